/*
 * Tests name entry, the local table and the score server. One emulator is booted once, and a
 * ScoreServer on port 8089 is started before each test and stopped after it, so submitted scores
 * never carry over. Tests run in name order and share the device store: job09's name entry puts ib
 * with 4200 at the top, which job11 then submits.
 */
import static org.junit.Assert.*;

import java.io.InputStream;
import java.net.URL;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Display;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.mobile2win.j2me.rms.RmsDemo;

/**
 * Jobs 9 to 12: the high score name entry, the TOP SCORE table, and the score server behind
 * submitting and HALL OF FAME, which the descriptor points at 127.0.0.1:8089.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ScoreTest implements GameConst
{
	ScoreServer server;

	@BeforeClass
	public static void start() throws Exception
	{
		Phone.bootToMenu();
	}

	@Before
	public void startServer() throws Exception
	{
		server = new ScoreServer(8089);
	}

	@After
	public void stopServer()
	{
		server.stop();
	}

	static String name() throws Exception
	{
		// The name typed so far, read from MenuScreen's private buffer.
		return Phone.field(MenuScreen.class, "g_sbuffTmpName").toString();
	}

	static void type(String keys)
	{
		for (int i = 0; i < keys.length(); i++)
			Phone.press(keys.charAt(i) == 'c' ? Phone.CLEAR : keys.charAt(i));
	}

	@Test
	public void job09_aNewHighScoreTakesANameByMultiTap() throws Exception
	{
		Phone.canvas.objMenuScreen.highScoreCalc(0);
		assertEquals("0 enters no table", MENU_PAGE, MenuScreen.g_iPage);
		Phone.canvas.objMenuScreen.highScoreCalc(900);
		assertEquals(HIGHSCORE_PAGE, MenuScreen.g_iPage);
		Phone.press(Phone.RIGHT_SOFT);
		assertEquals("CANCEL", MENU_PAGE, MenuScreen.g_iPage);

		Phone.canvas.objMenuScreen.highScoreCalc(4200);
		type("0");
		assertEquals("0 as the first key", "0", name());
		type("c4c4");
		assertEquals("4, clear, 4", "g", name());
		type("4422");
		// Pressing 4 again within the wait cycles g to h to i. The new key 2 then keeps i and
		// starts a, which the second 2 turns into b.
		assertEquals("a key again within the wait cycles its letters", "ib", name());
		Phone.press(Phone.LEFT_SOFT);
		assertEquals(TOPSCORE_PAGE, MenuScreen.g_iPage);
		RmsDemo objRms = new RmsDemo("Template");
		objRms.readRMS();
		assertEquals("ib", objRms.g_strArrHighScoreName[0]);
		assertEquals(4200, objRms.g_iArrHighScoreVal[0]);
	}

	@Test
	public void job09_theTableKeepsFiveRowsBestFirst()
	{
		RmsDemo objRms = new RmsDemo("Table");
		for (int i = 1; i <= 5; i++)
			objRms.storeHighScore(objRms.compareHighScore(i * 100), i * 100, "p" + i);
		assertEquals(-1, objRms.compareHighScore(100));
		// 250 beats none of 500, 400 and 300 but beats 200, so it enters row 3 and 100 drops out.
		assertEquals(3, objRms.compareHighScore(250));
		objRms.storeHighScore(3, 250, "new");
		assertArrayEquals(new String[]{"p5", "p4", "p3", "new", "p2"}, objRms.g_strArrHighScoreName);
		assertArrayEquals(new int[]{500, 400, 300, 250, 200}, objRms.g_iArrHighScoreVal);
	}

	@Test
	public void job10_topScoreGoesBackOrOnToSubmitting()
	{
		Phone.press(Phone.RIGHT_SOFT);
		assertEquals(MENU_PAGE, MenuScreen.g_iPage);
		Phone.menu(3);
		Phone.frames(20);
		assertEquals(TOPSCORE_PAGE, MenuScreen.g_iPage);
		Phone.press(Phone.LEFT_SOFT);
		assertEquals(WANNACOMPET_PAGE, MenuScreen.g_iPage);
		Phone.press(Phone.RIGHT_SOFT);
		assertEquals("CANCEL", MENU_PAGE, MenuScreen.g_iPage);
		assertTrue(server.names.isEmpty());
	}

	@Test
	public void job11_submitSendsNameAndScoreToTheServer() throws Exception
	{
		Phone.menu(3);
		Phone.press(Phone.LEFT_SOFT);
		Phone.press(Phone.LEFT_SOFT);
		assertEquals(MENU_PAGE, MenuScreen.g_iPage);
		// Submitting runs in its own thread, so the test polls 100 times at 50 ms, up to five
		// seconds, for the server to record it.
		for (int i = 0; i < 100 && server.names.isEmpty(); i++)
			Thread.sleep(50);
		assertEquals("ib", server.names.get(0));
		assertEquals(4200, (int)server.scores.get(0));
		Display display = Display.getDisplay(MainCanvas.objMainMidlet);
		assertEquals("Submitted", alertTitle(display));
		display.setCurrent(Phone.canvas);

		server.stop();
		Phone.menu(3);
		Phone.press(Phone.LEFT_SOFT);
		Phone.press(Phone.LEFT_SOFT);
		assertEquals("no server", "Error!", alertTitle(display));
		display.setCurrent(Phone.canvas);
	}

	@Test
	public void job12_hallOfFameShowsTheServersTopTen() throws Exception
	{
		// Each row appends name, space, score, space. With an empty server every row reads "empty
		// --", so removing those leaves nothing.
		assertEquals("null~~null leaves every row empty", "", hallOfFame().replace("empty -- ", ""));
		submit("tony", 12345);
		submit("sandra", 7);
		submit("kim", 300);
		// The server keeps scores best first, so the rows come back as 12345, 300, 7 whatever
		// order they were sent in, followed by empty rows.
		assertTrue(hallOfFame().startsWith("tony 12345 kim 300 sandra 7 empty -- "));

		// Holding the server's lock blocks its synchronized top handler, so the reply cannot
		// arrive before BACK closes the connection. SendRequest then finds its connection gone and
		// drops the reply.
		synchronized (server)
		{
			Phone.menu(4);
			Phone.frames(20);
			Phone.press(Phone.LEFT_SOFT);
			Phone.frames(6);
			Thread.sleep(300);
			Phone.press(Phone.RIGHT_SOFT);
		}
		Thread.sleep(500);
		assertFalse("BACK abandoned the request", MenuScreen.g_bGotHOF);
	}

	/** Waits for the alert that says how submitting went. */
	static String alertTitle(Display display) throws Exception
	{
		for (int i = 0; i < 100 && !(display.getCurrent() instanceof Alert); i++)
			Thread.sleep(50);
		return ((Alert)display.getCurrent()).getTitle();
	}

	static void submit(String name, int score) throws Exception
	{
		InputStream in = new URL("http://127.0.0.1:8089/wapsite/SubmitScore.asp?game=TemplateNew&name=" + name + "&score=" + score).openStream();
		in.close();
	}

	/** HALL OF FAME, OK, and the rows of names and scores once they came; then BACK. */
	static String hallOfFame() throws Exception
	{
		Phone.menu(4);
		Phone.frames(20);
		Phone.press(Phone.LEFT_SOFT);
		// The hall of fame arrives from another thread, so frames keep painting while the test
		// waits up to about two seconds plus paint time.
		for (int i = 0; i < 100 && !MenuScreen.g_bGotHOF; i++)
		{
			Phone.frames(1);
			Thread.sleep(20);
		}
		String names[] = (String[])Phone.field(MenuScreen.class, "g_strNameHOF");
		String scores[] = (String[])Phone.field(MenuScreen.class, "g_strScoreHOF");
		StringBuffer rows = new StringBuffer();
		for (int i = 0; i < names.length; i++)
			rows.append(names[i] + " " + scores[i] + " ");
		assertTrue(MenuScreen.g_bGotHOF);
		Phone.press(Phone.RIGHT_SOFT);
		assertEquals(MENU_PAGE, MenuScreen.g_iPage);
		assertFalse(MenuScreen.g_bGotHOF);
		return rows.toString();
	}
}
