/*
 * Stand-in for the game's score server, which can't be had here: a small HTTP server on this
 * machine. It keeps in memory the scores that SubmitScore.asp sends it and answers GetScore.asp
 * with the top ten as name~~score~~ pairs, best first, or null~~null while it holds none.
 */
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class ScoreServer
{
	final List<String> names = new ArrayList<String>();
	final List<Integer> scores = new ArrayList<Integer>();
	HttpServer server;

	public static void main(String[] args) throws Exception
	{
		new ScoreServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
	}

	public ScoreServer(int port) throws Exception
	{
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/wapsite/SubmitScore.asp", this::submit);
		server.createContext("/wapsite/GetScore.asp", this::top);
		server.start();
		System.out.println("score server on 127.0.0.1:" + port);
	}

	public void stop()
	{
		server.stop(0);
	}

	synchronized void submit(HttpExchange ex) throws java.io.IOException
	{
		String name = "", score = null;
		String query = ex.getRequestURI().getRawQuery();
		for (String pair : (query == null ? "" : query).split("&"))
		{
			String[] kv = pair.split("=", 2);
			if (kv.length < 2)
				continue;
			if (kv[0].equals("name"))
				name = URLDecoder.decode(kv[1], "UTF-8");
			else if (kv[0].equals("score"))
				score = kv[1];
		}
		int value;
		try
		{
			value = Integer.parseInt(score);
		}
		catch (NumberFormatException e)
		{
			reply(ex, 400, "bad score");
			return;
		}
		int i = 0;
		while (i < scores.size() && scores.get(i) >= value)
			i++;
		names.add(i, name);
		scores.add(i, value);
		reply(ex, 200, "OK");
	}

	synchronized void top(HttpExchange ex) throws java.io.IOException
	{
		StringBuilder body = new StringBuilder();
		for (int i = 0; i < names.size() && i < 10; i++)
			body.append(names.get(i)).append("~~").append(scores.get(i)).append("~~");
		reply(ex, 200, body.length() == 0 ? "null~~null" : body.toString());
	}

	static void reply(HttpExchange ex, int code, String body) throws java.io.IOException
	{
		byte[] bytes = body.getBytes("UTF-8");
		ex.sendResponseHeaders(code, bytes.length);
		OutputStream out = ex.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
