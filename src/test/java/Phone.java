import java.lang.reflect.Field;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Boots the MIDlet in MicroEmulator's headless host, with the game's descriptor, and steps its
 * canvas by hand: the canvas thread is ended, and each frame is one paint.
 */
class Phone
{
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7, CLEAR = -8;

	static MainCanvas canvas;
	static Image screen;
	static Graphics g;

	static void boot() throws Exception
	{
		System.setProperty("java.awt.headless", "true");
		org.microemu.app.Headless.main(new String[]{"--quiet", "--appclassloader", "system", "MainMidlet", "--propertiesjad", "src/main/jad/taxi.jad"});
		canvas = MainCanvas.objMainMidlet.objMainCanvas;
		canvas.g_Thread = null;
		Thread.sleep(200);
		screen = Image.createImage(176, 208);
		g = screen.getGraphics();
	}

	/** Boots and goes past the loading bar and the intro picture to the main menu. */
	static void bootToMenu() throws Exception
	{
		boot();
		frames(18);
		press(FIRE);
	}

	static void frames(int n)
	{
		for (int i = 0; i < n; i++)
			canvas.paint(g);
	}

	/** Presses and releases a key within one frame; the next frame acts on it. */
	static void press(int code)
	{
		canvas.keyPressed(code);
		canvas.keyReleased(code);
		frames(2);
	}

	/** Holds a key down for n frames. */
	static void hold(int code, int n)
	{
		canvas.keyPressed(code);
		frames(n);
		canvas.keyReleased(code);
		frames(1);
	}

	/** From the main menu: START, level select, briefing, and the first frame of driving. */
	static GameScreen drive()
	{
		menu(0);
		frames(20);
		press(FIRE);
		press(FIRE);
		frames(1);
		return MainCanvas.objGameScreen;
	}

	/** Lets the level's clock run out with this much money collected. */
	static void endLevel(int money)
	{
		MainCanvas.objGameScreen.g_iMCollected = money;
		MainCanvas.objGameScreen.levelStartTime -= 240001;
		frames(1);
	}

	/** Picks the main menu's item, counted from the top, with DOWN and FIRE. */
	static void menu(int item)
	{
		for (int i = 0; i < 7 && MenuScreen.g_iMenuSelect != item; i++)
			press(DOWN);
		press(FIRE);
	}

	/** Reads a private static field of the game. */
	static Object field(Class c, String name) throws Exception
	{
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(null);
	}
}
