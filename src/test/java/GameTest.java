/*
 * Plays one game in method-name order over shared state. start boots the emulator once and the
 * first test sets the static game, so each later test begins on the page the one before left. The
 * tests drive keys and frames through Phone and check pages, taxi, clock, passenger and money.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Jobs 4 to 8: one game played through, in the order a player meets them.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameTest implements GameConst
{
	static GameScreen game;

	@BeforeClass
	public static void start() throws Exception
	{
		Phone.bootToMenu();
	}

	/** The clock's seconds left, as it reads. */
	static int clock()
	{
		// Joins the minutes and seconds strings; for example "02" and "59" give 179.
		return Integer.parseInt(game.minString) * 60 + Integer.parseInt(game.secString);
	}

	static int pixel(Image img, int x, int y)
	{
		int rgb[] = new int[1];
		img.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0];
	}

	@Test
	public void job04_startLoadsTheMapAndShowsTheUnlockedLevels()
	{
		Phone.menu(0);
		assertEquals(1, MainCanvas.g_iSCREEN);
		game = MainCanvas.objGameScreen;
		Phone.frames(5);
		assertEquals(LOADING_PAGE, GameScreen.g_iPage);
		assertEquals(0, game.g_intArr_Map[0][0]);
		Phone.frames(15);
		assertEquals(SELECTLEVEL_PAGE, GameScreen.g_iPage);
		Phone.press(Phone.DOWN);
		// DOWN on the level select is expected to leave level 1 chosen, because level 2 is not
		// unlocked.
		assertEquals("level 2 is locked", 1, GameScreen.g_iGamelevel);

		Phone.press(Phone.FIRE);
		assertEquals(LEVELINTRO_PAGE, GameScreen.g_iPage);
		assertTrue(game.g_vector.size() > 3);
		Phone.hold(Phone.DOWN, 10);
		assertTrue(MenuScreen.g_iScrollStartY < 0);

		Phone.press(Phone.FIRE);
		Phone.frames(1);
		assertEquals(GAMESTART_PAGE, GameScreen.g_iPage);
		assertEquals("04", game.minString);
	}

	@Test
	public void job05_theTaxiDrivesTurnsStopsAndHitsBuildings()
	{
		Phone.press(Phone.UP);
		Phone.frames(3);
		// The taxi starts at y 80 and moves 6 pixels per frame, so three frames after UP it is at
		// 62.
		assertEquals(80 - 6 * 3, GameScreen.g_iTaxiY);
		Phone.frames(20);
		assertTrue("the building at the top stops it", GameScreen.g_bTaxiStop);
		assertTrue(GameScreen.g_iTaxiY > 23);

		// After four RIGHT presses the taxi shows frame 8, and one LEFT then takes it to frame 6.
		for (int i = 0; i < 4; i++)
			Phone.press(Phone.RIGHT);
		Phone.frames(1);
		assertEquals(8, game.g_bytTaxiFrame);
		Phone.press(Phone.LEFT);
		Phone.frames(1);
		assertEquals(6, game.g_bytTaxiFrame);
		Phone.press(Phone.UP);
		Phone.frames(5);
		assertTrue("down-right scrolls the view", game.g_iViewX > 0 && game.g_iViewY > 0);
		assertEquals(GameScreen.g_iTaxiX / 16 + game.g_iViewX / 16, GameScreen.g_iCX);
		Phone.press(Phone.DOWN);
		int iViewX = game.g_iViewX;
		Phone.frames(5);
		assertEquals(iViewX, game.g_iViewX);

		// Moving the start time back by 61 seconds makes the four-minute clock read just under
		// three minutes. The range allows for the time the frames take.
		game.levelStartTime -= 61000;
		Phone.frames(1);
		assertTrue("about 02:59", clock() > 175 && clock() <= 179);
	}

	@Test
	public void job06_aPassengerIsCarriedAndPays()
	{
		game.setLevel(1);
		Phone.press(Phone.FIRE);
		assertFalse("nobody is in reach at the start", GameScreen.g_bPassPicked);

		Passanger p = (Passanger)game.g_VecPassanger.elementAt(0);
		// The view and taxi are placed so that the taxi's map position, view plus screen, equals
		// the first passenger's collision point. FIRE there picks the passenger up.
		game.g_iViewX = 350;
		game.g_iViewY = 420;
		GameScreen.g_iTaxiX = p.p_ColX - 350;
		GameScreen.g_iTaxiY = p.p_ColY - 420;
		Phone.press(Phone.FIRE);
		assertTrue(GameScreen.g_bPassPicked);
		assertEquals(0, GameScreen.g_iPassId);
		Phone.frames(40);
		assertEquals("Take me to the ", game.g_strMsg);
		assertTrue(GameScreen.g_iPTime >= 55 && GameScreen.g_iPTime <= 100);

		int iDest = GameScreen.g_iDest;
		// The view is set 60 pixels above and left of the destination area, capped at 784 and 752.
		// The taxi goes at the area's bottom-right corner, in screen coordinates.
		game.g_iViewX = Math.min(game.g_iDColX[iDest] - 60, 784);
		game.g_iViewY = Math.min(game.g_iDColY[iDest] - 60, 752);
		GameScreen.g_iTaxiX = game.g_iDColX[iDest] + game.g_iDColW[iDest] - game.g_iViewX;
		GameScreen.g_iTaxiY = game.g_iDColY[iDest] + game.g_iDColH[iDest] - game.g_iViewY;
		Phone.press(Phone.DOWN);
		Phone.press(Phone.FIRE);
		// Waits at most 12 frames for the drop. It then compares the walking image's top-left
		// pixel with the screen pixel one inside the drop point.
		for (int i = 0; i < 12 && !p.dropped; i++)
			Phone.frames(1);
		assertEquals("the passenger walks off at the destination", pixel(GameScreen.g_imgDnWalk[p.p_Type], 0, 0), pixel(Phone.screen, p.dropPosX - game.g_iViewX + 1, p.dropPosY - game.g_iViewY + 1));
		Phone.frames(1);
		assertEquals("Thank You !!", game.g_strMsg);
		assertTrue(game.g_iMoney > 0);
		assertEquals(game.g_iMoney, game.g_iMCollected);
		assertEquals(21, game.g_VecPassanger.size());
	}

	@Test
	public void job07_pauseLeavesThePauseOutOfTheClock() throws Exception
	{
		game.setLevel(1);
		// With thirty seconds already gone, about 3:30 should show. The 1.5 second pause must not
		// shorten it further, whether the pause comes from the left soft key or from hideNotify.
		game.levelStartTime -= 30000;
		Phone.press(Phone.LEFT_SOFT);
		assertEquals(PAUSEMENU_PAGE, GameScreen.g_iPage);
		Thread.sleep(1500);
		Phone.press(Phone.FIRE);
		Phone.frames(1);
		assertEquals(GAMESTART_PAGE, GameScreen.g_iPage);
		assertTrue("about 03:30", clock() > 206 && clock() <= 210);

		Phone.canvas.hideNotify();
		assertEquals(PAUSEMENU_PAGE, GameScreen.g_iPage);
		Thread.sleep(1500);
		Phone.press(Phone.FIRE);
		Phone.frames(1);
		assertTrue("about 03:30", clock() > 206 && clock() <= 210);
		Phone.endLevel(0);
		assertEquals("the level still ends", GAMEOVER_PAGE, GameScreen.g_iPage);
	}

	@Test
	public void job07_pauseMenuNewGameAndMainMenu()
	{
		game.setLevel(1);
		game.initPage(GAMESTART_PAGE);
		game.g_iMCollected = 120;
		Phone.press(Phone.LEFT_SOFT);
		Phone.press(Phone.DOWN);
		Phone.press(Phone.FIRE);
		Phone.frames(20);
		assertEquals("NEW GAME: level select again", SELECTLEVEL_PAGE, GameScreen.g_iPage);
		assertEquals(0, game.g_iMCollected);

		Phone.press(Phone.FIRE);
		Phone.press(Phone.FIRE);
		Phone.press(Phone.RIGHT_SOFT);
		Phone.press(Phone.UP);
		Phone.press(Phone.FIRE);
		Phone.frames(1);
		assertEquals("MAIN MENU", 0, MainCanvas.g_iSCREEN);
		assertEquals(MENU_PAGE, MenuScreen.g_iPage);
		Phone.frames(1);
		Phone.press(Phone.FIRE);
		assertEquals("RESUME goes back into the game", 1, MainCanvas.g_iSCREEN);
		Phone.frames(20);
		assertEquals(LEVELINTRO_PAGE, GameScreen.g_iPage);
	}

	@Test
	public void job08_aPassedLevelLeadsOnAndLevel7EndsWithTheWinPicture()
	{
		Phone.press(Phone.FIRE);
		Phone.frames(1);
		Phone.endLevel(300);
		assertEquals(LVELUP_PAGE, GameScreen.g_iPage);
		assertEquals(3000, GameScreen.g_iGamescore);
		Phone.press(Phone.FIRE);
		assertEquals(LEVELINTRO_PAGE, GameScreen.g_iPage);
		assertEquals(2, GameScreen.g_iGamelevel);

		// Jumping straight to level 7 with $5000 checks the last level: after its level-up page
		// the win picture shows, and the score enters the high score table.
		GameScreen.g_iGamelevel = 7;
		Phone.press(Phone.FIRE);
		Phone.frames(1);
		Phone.endLevel(5000);
		assertEquals(LVELUP_PAGE, GameScreen.g_iPage);
		Phone.press(Phone.FIRE);
		assertEquals(YOUWIN_PAGE, GameScreen.g_iPage);
		assertNotNull(GameScreen.g_imgWin);
		Phone.press(Phone.FIRE);
		Phone.frames(1);
		assertEquals(MENU_SCREEN, MainCanvas.g_iSCREEN);
		assertEquals("the score enters the table", HIGHSCORE_PAGE, MenuScreen.g_iPage);
		assertEquals(7, MenuScreen.g_iGamelevel);
	}
}
