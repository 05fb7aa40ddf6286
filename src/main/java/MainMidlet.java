/*
 * The constructor builds the canvas, which starts the frame thread, and makes it current.
 * destroyApp copies MenuScreen's static level into the record object and writes it, and exitMidlet
 * runs destroyApp before notifyDestroyed.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class MainMidlet extends MIDlet
{
	MainCanvas objMainCanvas;
	public MainMidlet()
	{
        objMainCanvas=new MainCanvas(this);
		Display.getDisplay(this).setCurrent(objMainCanvas);
	} 
    public void startApp()
    {

    }
    public void pauseApp()
    {

    }
 
    public void destroyApp(boolean flag)
    {
    	objMainCanvas.objMenuScreen.objRmsDemo.g_iGamelevel = MenuScreen.g_iGamelevel;
    	objMainCanvas.objMenuScreen.objRmsDemo.writeRMS();
    }
	public void exitMidlet()
    {
    		destroyApp(true);
    		notifyDestroyed();
    }
}
