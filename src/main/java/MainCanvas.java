/*
 * Runs the game on a full-screen canvas. A background thread requests a repaint about every 50 ms.
 * Each paint updates the menu or game screen chosen by the static g_iSCREEN, draws it, and then
 * latches the keys gathered since the last frame. Key callbacks only OR bit masks into pending
 * fields, and updateKeyEvent turns those into the static pressed, released and held masks that the
 * screens read on the next update.
 */
import com.mobile2win.j2me.deviceConstant.DeviceConstant_NK_176X208;
import com.mobile2win.j2me.deviceConstant.KEY;
import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class MainCanvas extends FullCanvas implements Runnable,GameConst,DeviceConstant_NK_176X208,KEY
{
	Thread g_Thread;
	protected static MenuScreen objMenuScreen;
	protected static MainMidlet objMainMidlet;
	protected static GameScreen objGameScreen;
	static int g_iKeyPressed=0;
	static int g_iKeyReleased=0;
	static int g_iKeyKeptPressed=0;
	int g_iCurrentKeyPressed=0;
	int g_iCurrentKeyReleased=0;
	static int	g_iSCREEN=MENU_SCREEN;
	static boolean	g_bgameimageLoaded;
    static byte g_bySoundSel = 0;

	public MainCanvas(MainMidlet objMainMidlet)
	{
		this.objMainMidlet=objMainMidlet;
		objMenuScreen=new MenuScreen(this);
		g_Thread=new Thread(this);
		g_Thread.start();
	}

	public void showNotify()
	{

	}

	public void hideNotify()
	{
		// The flag is tested first, so objGameScreen is read only once that flag is true. If play
		// is running, the pause start time is recorded and the page moves to the pause menu.
		if(g_bgameimageLoaded == true)
		{

				if(objGameScreen.g_iPage==GAMESTART_PAGE)
				{
					objGameScreen.pauseStartTime=System.currentTimeMillis();
					objGameScreen.g_iPage=PAUSEMENU_PAGE;
				}
			}
	}


	public void paint(Graphics g)
	{
		// The screen updates before drawing, so each frame shows the new state. Keys are latched
		// last, so input that arrives during this frame reaches the screens on the next update.
		updateScreen(g);
		paintScreen(g);
		updateKeyEvent();
	}	
	 /**
     * Draws the currently active screen.
     * @param g graphics context to draw on.
     */
    public void paintScreen(Graphics g)
    {
        switch(g_iSCREEN)
        {
            case MENU_SCREEN:
                         objMenuScreen.paintScreen(g);
                         break;
            case GAME_SCREEN :
                         objGameScreen.paintScreen(g);
                         break;

        }
    }

	public void run()
	{
		// The loop ends once g_Thread refers to another thread.
		while(Thread.currentThread()==g_Thread)
		{
			try
			{
				long lInitialTime = System.currentTimeMillis();
				repaint(0,0,g_iScreenWidth,g_iScreenHeight);
				long lTotalTime = System.currentTimeMillis()-lInitialTime;
				// repaint only queues a request, so lTotalTime measures the request, not the
				// drawing. Any exception, including one from this sleep, is caught and logged, and
				// the loop carries on.
				Thread.currentThread().sleep(gameSpeed-lTotalTime);
			}
			catch(Exception _Ex)
			{
				System.out.println("Exception in thread run");
			}
		}
	}

	public void updateScreen(Graphics g)
	{
		switch(g_iSCREEN)
		{
			case MENU_SCREEN:
					objMenuScreen.updateScreen();
					break;
            case GAME_SCREEN:
            		objGameScreen.updateScreen(g);
                    break;
		}
	}

	public void exitGame()
	{
		objMenuScreen.objRmsDemo.writeRMS();
		objMainMidlet.exitMidlet();
	}


	protected void keyPressed(int keyCode)
	{
		 int keyMask = getKeyMask(keyCode);
		    g_iCurrentKeyPressed |= keyMask;
	}

	protected void keyReleased(int keyCode)
	{
		int keyMask = getKeyMask(keyCode);
	    g_iCurrentKeyReleased |= keyMask;
	}

	public void updateKeyEvent()
	{
        // A pending press appears in g_iKeyPressed for exactly one frame, while g_iKeyKeptPressed
        // keeps its bit until a release arrives. If key 5 is pressed and released within one
        // frame, it gives pressed 32 and held 0, so it counts as pressed but never as held.
        g_iKeyPressed=g_iCurrentKeyPressed;
        g_iKeyReleased=g_iCurrentKeyReleased;
        g_iKeyKeptPressed |= g_iCurrentKeyPressed;
        g_iKeyKeptPressed &= ~g_iCurrentKeyReleased;
        g_iCurrentKeyPressed = 0;
        g_iCurrentKeyReleased = 0;
	}
	public static int getKeyMask(int keyCode)
    {
        // Each known key gets its own bit: digits 0 to 9 map to 1 through 512, codes -1 to -8 to
        // 1024 through 131072, star to 262144 and pound to 524288. Any other code returns 0 and
        // sets no bit.
        switch(keyCode)
        {
        	case Canvas.KEY_NUM0:
        			return 1;
            case Canvas.KEY_NUM1:
                return 2;
            case Canvas.KEY_NUM2:
                return 4;
            case Canvas.KEY_NUM3:
                return 8;
            case Canvas.KEY_NUM4:
                return 16;
            case Canvas.KEY_NUM5:
                return 32;
            case Canvas.KEY_NUM6:
                return 64;
            case Canvas.KEY_NUM7:
                return 128;
            case Canvas.KEY_NUM8:
                return 256;
            case Canvas.KEY_NUM9:
                return 512;

            case Canvas.KEY_POUND:
                return 524288;

            case Canvas.KEY_STAR:
                return 262144;

            // device specific key codes
            case -1:
                return 1024;
            case -2:
                return 2048;
            case -3:
                return 4096;
            case -4:
                return 8192;
            case -5:
                return 16384;
            case -6:
                return 32768;
            case -7:
                return 65536;
            case -8:
                return 131072;
        }
        return 0;
    }


}
