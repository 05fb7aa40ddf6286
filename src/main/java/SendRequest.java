import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/**
 * Talks to the score server in a thread of its own: GET_SCORE fetches the hall of fame for
 * MenuScreen.formatHOF, SET_SCORE submits the player's score through MenuScreen.setHallOfFame.
 */
public class SendRequest extends Thread implements GameConst
{
	private static HttpConnection objConnection;
	int g_iRequest;

	public SendRequest(int iRequest)
	{
		g_iRequest = iRequest;
	}

	/**
	 * The score server's address: the descriptor's Score-Server setting, else the game's own.
	 */
	static String getServer()
	{
		String strServer = MainCanvas.objMainMidlet.getAppProperty("Score-Server");
		return strServer == null ? "203.0.113.10" : strServer;
	}

	public void run()
	{
		try
		{
			if(g_iRequest == SET_SCORE)
			{
				MainCanvas.objMenuScreen.setHallOfFame();
				return;
			}
			HttpConnection c = (HttpConnection)Connector.open("http://" + getServer() + "/wapsite/GetScore.asp?game=TemplateNew&series=60");
			objConnection = c;
			InputStream in = c.openInputStream();
			StringBuffer sbuffReply = new StringBuffer();
			int ch;
			while((ch = in.read()) != -1)
				sbuffReply.append((char)ch);
			in.close();
			synchronized(SendRequest.class)
			{
				// BACK closed the connection meanwhile: the reply is dropped.
				if(objConnection == c)
				{
					NullConnection();
					MenuScreen.formatHOF(sbuffReply.toString());
				}
			}
		}
		catch(Exception e)
		{
			System.out.println("Exception in SendRequest " + e);
		}
	}

	/**
	 * Closes the open connection, so that its request changes nothing.
	 */
	static synchronized void NullConnection()
	{
		try
		{
			if(objConnection != null)
				objConnection.close();
		}
		catch(Exception e)
		{
			System.out.println("Exception in NullConnection " + e);
		}
		objConnection = null;
	}
}
