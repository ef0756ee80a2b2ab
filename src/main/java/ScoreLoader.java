/*
 * Runs one HTTP exchange on its own thread, chosen by mode. Mode 0 downloads the score list and
 * passes the response text to GameScreen.parseHighScores. Mode 1 sends GameScreen.playerName and
 * playerScore as query parameters. Results reach the game only through static GameScreen flags.
 * The connection and stream are kept in static fields so closeConnection can close them from
 * outside this thread.
 */
import java.io.InputStream;

import javax.microedition.io.Connection;
import javax.microedition.io.Connector;
import javax.microedition.io.ContentConnection;
import javax.microedition.io.HttpConnection;
import javax.microedition.io.InputConnection;

import app.keypad.KeypadCodesC;

public class ScoreLoader extends Thread implements GameConstants, KeypadCodesC
{

    public ScoreLoader(int mode)
    {
        serverUrl = "http://203.0.113.10/wapsite/ShowScore.asp?game=RomeoInLove&series=40&top=10";
        this.mode = mode;
    }

    public void run()
    {

        // Modes other than 0 and 1 return without opening a connection.
        switch(mode)
        {
        case 0:
            // download the top score list
            try
            {
                connection = (HttpConnection)Connector.open(serverUrl);
                inputStream = ((InputConnection) (connection)).openInputStream();
                ((ContentConnection) (connection)).getType();
                int length = (int)((ContentConnection) (connection)).getLength();
                // Any status other than 200 throws. The catch below then clears all three
                // GameScreen score flags, the same as for a network failure.
                int rc = ((HttpConnection) (connection)).getResponseCode();
                if(rc != 200)
                    throw new Exception((new StringBuffer()).append("Cannot connect ... ").append(rc).toString());
                String response = "";
                if(length > 0)
                {
                    byte data[] = new byte[length];
                    // read may return fewer bytes than asked for, so it is repeated until the
                    // buffer is full or read returns 0 or less. Any unfilled tail stays as zero
                    // bytes.
                    for(int read = 0, n; read < length && (n = inputStream.read(data, read, length - read)) > 0; read += n);
                    for(int i = 0; i < data.length; i++)
                        response = (new StringBuffer()).append(response).append((char)(data[i] & 0xff)).toString();

                } else
                {
                    // Used when the server gives no length (getLength returns -1). Reads one byte
                    // at a time until end of stream.
                    int ch;
                    while((ch = inputStream.read()) != -1)
                        response = (new StringBuffer()).append(response).append((char)ch).toString();
                }
                if(response != null)
                    GameScreen.parseHighScores(response);
            }
            catch(Exception exception)
            {
                GameScreen.fetchingScore = false;
                GameScreen.scoreRequested = false;
                GameScreen.scoresLoaded = false;
            }
            finally
            {
                // Closing here also nulls the static references, so a later closeConnection call
                // finds nothing left to close.
                try
                {
                    if(inputStream != null)
                    {
                        inputStream.close();
                        inputStream = null;
                    }
                    if(connection != null)
                    {
                        ((Connection) (connection)).close();
                        connection = null;
                    }
                }
                catch(Exception exception1) { }
            }
            break;

        case 1:
            // submit the player's score
            try
            {
                connection = (HttpConnection)Connector.open((new StringBuffer()).append("http://203.0.113.10/wapsite/SubmitScore.asp?game=RomeoInLove&name=").append(GameScreen.playerName).append("&score=").append(GameScreen.playerScore).append("&series=40").toString());
                ((HttpConnection) (connection)).getResponseCode();
                GameScreen.scoreSubmitted = true;
            }
            catch(Exception exception)
            {
                GameScreen.scoreSubmitted = false;
            }
            finally
            {
                try
                {
                    if(connection != null)
                    {
                        ((Connection) (connection)).close();
                        connection = null;
                    }
                }
                catch(Exception exception1) { }
            }
            break;

        default:
            break;
        }
    }

    /**
     * Closes whichever stream and connection are current and clears both fields. Close errors are
     * swallowed.
     */
    static void closeConnection()
    {
        try
        {
            if(inputStream != null)
                inputStream.close();
            inputStream = null;
            if(connection != null)
                ((Connection) (connection)).close();
            connection = null;
        }
        catch(Exception e) { }
    }

    public final String serverUrl;
    int mode;
    String nameBuffer;
    String scoreBuffer;
    /**
     * Static, so every ScoreLoader instance shares one connection and stream slot.
     */
    static HttpConnection connection;
    static InputStream inputStream;
}
