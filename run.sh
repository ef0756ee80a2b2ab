#!/usr/bin/env bash
# Builds the game and starts it in the MicroEmulator window (240x320), with the score server
# stand-in on 127.0.0.1:${SCORE_PORT:-8765} as the MIDlet's HTTP proxy.
set -e
cd "$(dirname "$0")"
mvn -q -B compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
PORT=${SCORE_PORT:-8765}
java -cp target/classes ScoreServer "$PORT" &
trap 'kill $!' EXIT
ALSA_CONFIG_PATH="$PWD/stubs/asound.conf" java -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort="$PORT" \
  -cp "$(cat target/classpath.txt)" org.microemu.app.Main --quit \
  --resizableDevice 240 320 --appclasspath target/classes MainMidlet
