/*
 * Drives one session through the emulated phone. NO on the exit page returns to the menu. A game
 * then passes level 1 with $300 and fails level 2 with $650 against a $700 goal. After the lose
 * pages and name entry, EXIT's left soft key leaves level 2 stored.
 */
import static org.junit.Assert.*;

import org.junit.Test;

import com.mobile2win.j2me.rms.RmsDemo;

/**
 * Jobs 8 and 13: a failed level ends the game, and EXIT saves the level reached.
 */
public class ExitTest implements GameConst
{
	@Test
	public void job13_exitSavesTheLevelReachedAfterAFailedLevel() throws Exception
	{
		Phone.bootToMenu();
		Phone.menu(6);
		assertEquals(EXIT_PAGE, MenuScreen.g_iPage);
		Phone.press(Phone.RIGHT_SOFT);
		assertEquals("NO", MENU_PAGE, MenuScreen.g_iPage);

		Phone.drive();
		Phone.endLevel(300);
		Phone.press(Phone.FIRE);
		Phone.press(Phone.FIRE);
		Phone.frames(1);
		Phone.endLevel(650);
		assertEquals("$700 was the goal", GAMEOVER_PAGE, GameScreen.g_iPage);
		Phone.press(Phone.FIRE);
		assertEquals(YOULOOSE_PAGE, GameScreen.g_iPage);
		Phone.press(Phone.FIRE);
		Phone.frames(1);
		assertEquals(HIGHSCORE_PAGE, MenuScreen.g_iPage);
		Phone.press(Phone.RIGHT_SOFT);

		Phone.menu(6);
		Phone.press(Phone.LEFT_SOFT);
		RmsDemo objRms = new RmsDemo("Template");
		objRms.readRMS();
		assertEquals(2, objRms.g_iGamelevel);

		// Lowering the in-memory level first proves that opening the intro page reloads it from
		// the store.
		MenuScreen.g_iGamelevel = 1;
		Phone.canvas.objMenuScreen.initPage(INTRO_PAGE);
		assertEquals("a new start opens level 2", 2, MenuScreen.g_iGamelevel);
	}
}
