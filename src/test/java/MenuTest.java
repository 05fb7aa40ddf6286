/*
 * Runs from a fresh boot through the menu pages in method-name order, each test starting on the
 * main menu the previous one left. It covers the splash bar, the intro with the stored level, menu
 * wrapping, and the wrapped, scrollable text pages.
 */
import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.mobile2win.j2me.rms.RmsDemo;

/**
 * Jobs 1 to 3: the start, the main menu and its text pages.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuTest implements GameConst
{
	@Test
	public void job01_startShowsTheLoadingBarThenTheIntroAndReadsTheLevelStored() throws Exception
	{
		Phone.boot();
		RmsDemo objRms = new RmsDemo("Template");
		objRms.g_iGamelevel = 3;
		// The level is stored after boot but before the splash ends, and the intro page is
		// expected to show it as 3.
		objRms.writeRMS();
		assertEquals(SPLASH_PAGE, MenuScreen.g_iPage);
		int iCount = MenuScreen.g_iCount;
		Phone.frames(5);
		assertEquals("the bar grows", iCount + 5, MenuScreen.g_iCount);
		Phone.frames(13);
		assertEquals(INTRO_PAGE, MenuScreen.g_iPage);
		assertEquals(3, MenuScreen.g_iGamelevel);
		Phone.press(Phone.FIRE);
		assertEquals(MENU_PAGE, MenuScreen.g_iPage);
	}

	@Test
	public void job02_upAndDownCycleTheMenuAndFireOpensTheItem()
	{
		assertEquals(0, MenuScreen.g_iMenuSelect);
		Phone.press(Phone.UP);
		// UP from START wraps to the last item, EXIT at 6.
		assertEquals("EXIT", 6, MenuScreen.g_iMenuSelect);
		Phone.press(Phone.DOWN);
		assertEquals("START", 0, MenuScreen.g_iMenuSelect);
		Phone.menu(3);
		assertEquals(TOPSCORE_PAGE, MenuScreen.g_iPage);
		Phone.press(Phone.RIGHT_SOFT);
		assertEquals(MENU_PAGE, MenuScreen.g_iPage);
	}

	@Test
	public void job03_textPagesAreWrappedToThePanelAndScroll() throws Exception
	{
		int items[] = {1, 2, 5}, pages[] = {GAME2PLAY_PAGE, HOW2PLAY_PAGE, ABOUT_PAGE};
		for (int i = 0; i < items.length; i++)
		{
			Phone.menu(items[i]);
			assertEquals(pages[i], MenuScreen.g_iPage);
			Phone.frames(20);
			Vector lines = (Vector)Phone.field(MenuScreen.class, "g_strTextScrollArr");
			assertTrue(lines.size() > 4);
			for (int j = 0; j < lines.size(); j++)
			{
				String line = ((String)lines.elementAt(j)).trim();
				// Each wrapped line must fit under 116 pixels in the page font, unless it is a
				// single word with no space to break at.
				assertTrue(line, MenuScreen.fPS.stringWidth(line) < 116 || line.indexOf(' ') < 0);
			}

			Phone.hold(Phone.DOWN, 3);
			assertTrue(MenuScreen.g_iScrollStartY < 0);
			Phone.hold(Phone.DOWN, 100);
			// Scrolling down stops at minus the text's scroll height and up at zero, so holding
			// past either end changes nothing.
			assertEquals("stops at the last line", -MenuScreen.g_iScrollHeight, MenuScreen.g_iScrollStartY);
			Phone.hold(Phone.UP, 100);
			assertEquals(0, MenuScreen.g_iScrollStartY);
			Phone.press(Phone.RIGHT_SOFT);
			assertEquals("BACK", MENU_PAGE, MenuScreen.g_iPage);
		}
	}
}
