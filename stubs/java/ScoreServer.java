import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the game's web score server, which is not rebuilt: a small HTTP server on
 * 127.0.0.1 that keeps the submitted scores in memory, per game and series. The MIDlet reaches it
 * as its HTTP proxy (http.proxyHost=127.0.0.1, http.proxyPort=PORT), so the address named in
 * the code is never called.
 *   /wapsite/SubmitScore.asp?game=&name=&score=&series=  keeps the entry
 *   /wapsite/ShowScore.asp?game=&series=&top=            the best top entries as
 *                                                        name~~score~~..., or null~~null
 * Start: java -cp target/classes ScoreServer PORT
 */
public class ScoreServer
{
	private final Map<String, List<String[]>> scores = new HashMap<String, List<String[]>>();

	public static HttpServer start(int port) throws IOException
	{
		final ScoreServer store = new ScoreServer();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/wapsite/SubmitScore.asp", exchange -> {
			Map<String, String> q = query(exchange);
			store.submit(q.get("game") + "/" + q.get("series"), q.get("name"), Integer.parseInt(q.get("score")));
			reply(exchange, "OK");
		});
		server.createContext("/wapsite/ShowScore.asp", exchange -> {
			Map<String, String> q = query(exchange);
			reply(exchange, store.top(q.get("game") + "/" + q.get("series"), Integer.parseInt(q.get("top"))));
		});
		server.start();
		return server;
	}

	private synchronized void submit(String key, String name, int score)
	{
		List<String[]> list = scores.get(key);
		if(list == null)
			scores.put(key, list = new ArrayList<String[]>());
		int i = 0;
		while(i < list.size() && Integer.parseInt(list.get(i)[1]) >= score)
			i++;
		list.add(i, new String[] {name, String.valueOf(score)});
	}

	private synchronized String top(String key, int top)
	{
		List<String[]> list = scores.get(key);
		if(list == null || list.isEmpty())
			return "null~~null";
		StringBuilder sb = new StringBuilder();
		for(int i = 0; i < list.size() && i < top; i++)
			sb.append(list.get(i)[0]).append("~~").append(list.get(i)[1]).append("~~");
		return sb.toString();
	}

	private static Map<String, String> query(HttpExchange exchange) throws IOException
	{
		Map<String, String> q = new HashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		for(String pair : (raw == null ? "" : raw).split("&"))
		{
			int eq = pair.indexOf('=');
			if(eq > 0)
				q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		return q;
	}

	private static void reply(HttpExchange exchange, String body) throws IOException
	{
		byte[] bytes = body.getBytes("UTF-8");
		exchange.sendResponseHeaders(200, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	public static void main(String[] args) throws IOException
	{
		start(Integer.parseInt(args[0]));
		System.out.println("Score server stand-in on 127.0.0.1:" + args[0]);
	}
}
