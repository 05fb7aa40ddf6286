/*
 * Runs the game's front-end screens: splash, intro, main menu, scrolling text pages, top-score
 * table, high-score name entry and hall of fame. updateScreen reads the key bits held on
 * MainCanvas and moves between pages through initPage, which sets g_iPage and loads that page's
 * images, fonts and text. paintScreen draws whichever page g_iPage names. All state is static, so
 * every instance shares it. INTRO_PAGE must run before MENU_PAGE, because it allocates the font
 * array and reads stored settings; text pages wrap their string with readIntoBuffer and scroll it
 * with the three scrolling methods.
 */
import com.mobile2win.j2me.deviceConstant.DeviceConstant_NK_176X208;
import com.mobile2win.j2me.deviceConstant.KEY;
import com.mobile2win.j2me.font.UserFont;
import com.mobile2win.j2me.rms.RmsDemo;
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;

import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Page ids, anchor constants and key bits are used unqualified throughout; none are declared here,
 * so they come from the implemented interfaces.
 */
public class MenuScreen implements GameConst, DeviceConstant_NK_176X208,KEY
{
	// Fonts
	public static final Font
	fPS	= Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL),
	fBS	= Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);

	//!-----------key data-------------------------------------------------------
	/*!<these are character 0 to 9 and characters mapped to  their respective keys*/
	public static final char CharAlphaNum_Key0[] = { '0' };
	public static final char CharAlphaNum_Key1[] = { '1', '.', '-' };
	public static final char CharAlphaNum_Key2[] = { 'a', 'b', 'c', '2' };
	public static final char CharAlphaNum_Key3[] = { 'd', 'e', 'f', '3' };
	public static final char CharAlphaNum_Key4[] = { 'g', 'h', 'i', '4' };
	public static final char CharAlphaNum_Key5[] = { 'j', 'k', 'l', '5' };
	public static final char CharAlphaNum_Key6[] = { 'm', 'n', 'o', '6' };
	public static final char CharAlphaNum_Key7[] = { 'p', 'q', 'r', 's', '7' };
	public static final char CharAlphaNum_Key8[] = { 't', 'u', 'v', '8' };
	public static final char CharAlphaNum_Key9[] = { 'w', 'x', 'y', 'z', '9' };
	/**
	 * g_iPage selects the branch taken by initPage, paintScreen and updateScreen; g_iGamelevel is
	 * read from RMS and copied into the game screen; g_iGamescore holds the score waiting for a
	 * name.
	 */
	protected static int g_iPage,g_iGamelevel,g_iGamescore;
	/**
	 * g_iCount drives the splash progress bar and the intro blink. g_intWaiting, g_intKeyNo and
	 * g_intScrollCharIndex together run the multi-tap name entry: frames left to cycle the last
	 * letter, the key that typed it, and its index in that key's character list.
	 */
	static int g_iPlayerPosition,g_iMenuSelect,g_iCount,g_iCntHOF,g_intWaiting = 20,g_intKeyNo,g_intScrollCharIndex = 0 ;
	/**
	 * Scrolling state set by initTextScrolling; g_iScrollStartY runs from 0 down to
	 * -g_iScrollHeight and offsets every line.
	 */
	static int g_iDisp,g_iLinesperpage,g_iYplay,g_iDisplayHeight,g_iTotalHeight,g_iScrollStartY,g_iScrollHeight;
	/**
	 * g_iCounter drives the slide-in of the panel image on the text pages; MENU_PAGE resets it to
	 * 0.
	 */
	public static int g_iCounter;
	/**
	 * Only the selected entry is drawn. Its index here matches the cases handled on SELECT in
	 * updateScreen, and paintMenu rewrites entry 0 once the game has loaded.
	 */
	private static String g_strMenuArr[] = {"START","INSTRUCTIONS","CONTROLS","TOP SCORE","HALL OF FAME","ABOUT","EXIT"};
	/**
	 * Ten hall-of-fame rows, filled by formatHOF and drawn by showHallOfFame; "empty" and "--" are
	 * the placeholders restored at the start of every parse.
	 */
	private static String g_strNameHOF[] 	= {"empty","empty","empty","empty","empty","empty","empty","empty","empty","empty"};
	private static String g_strScoreHOF[] = {"--","--","--","--","--","--","--","--","--","--"};
	static protected String g_strPlayerName;
	/**
	 * g_strTextScrollArr is the line list being scrolled; initTextScrolling points it at
	 * g_vecTextBuff, so both refer to the same Vector until a page assigns a new buffer.
	 */
	private static Vector g_strTextScrollArr = new Vector() ,g_vecTextBuff = new Vector();
	/**
	 * Name being typed on the high score page, capped at 8 characters by the key handling.
	 */
	private static StringBuffer g_sbuffTmpName = new StringBuffer();
	/**
	 * g_bGettingHOF is set by a key press, g_bGettingHOF1 keeps the request thread from being
	 * started twice, and g_bGotHOF is set by formatHOF after a reply is parsed; g_bSetHOF records
	 * the outcome of setHallOfFame.
	 */
	protected static boolean g_bGotHOF,g_bSetHOF,g_bSettingHOF1,g_bGettingHOF,g_bGettingHOF1,g_bSetHOF1;
	/**
	 * Static, so every instance uses the canvas passed to the most recent constructor call.
	 */
	private static MainCanvas objMainCanvas;
	private static SendRequest objsendRequest;

	//-----------Graphics Objects------
	static Image g_imgLoad,g_imgIntro,g_imgJoystk,g_imgUpArrow,g_imgDnArrow;
	static Image g_imgMenuBg,g_imgMenuBg1;
	static Image g_imgArrow,g_imgMenuArrow,g_imgMenu_Panel;
	/**
	 * objRmsDemo is created on the intro page; objUserFont holds two fonts, slot 0 for the menu
	 * label and commands and slot 1 for body text.
	 */
	protected static RmsDemo objRmsDemo;
	protected static UserFont objUserFont[];

	/**
	 * Records the canvas and starts on the splash page, which only loads the loading image.
	 */
	public MenuScreen(MainCanvas objMainCanvas)
	{
		this.objMainCanvas = objMainCanvas;
		initPage(SPLASH_PAGE);
	}

	/**
	 * Sets g_iPage and loads what the page needs. Pages reached from the menu reuse the images and
	 * fonts loaded by MENU_PAGE, so MENU_PAGE must have run before them.
	 */
	public void initPage(int iPage)
	{
		switch(iPage)
		{
			case SPLASH_PAGE:
				g_iPage = SPLASH_PAGE;
				try
				{
					// A failure is only printed, leaving g_imgLoad null for the splash paint.
					g_imgLoad = Image.createImage("/loading.png");
				}
				catch(Exception e)
				{
					System.out.println("Exception during creating loading img " + e);
				}
				break;
			case INTRO_PAGE:
				g_iPage = INTRO_PAGE;
				// g_iCount restarts at 0 so the intro blink begins fresh, and the splash image is
				// released because only the splash page paints it.
				g_iCount = 0;
				g_imgLoad = null;
				try
				{
					g_imgIntro = Image.createImage("/intro.png");
					g_imgJoystk = Image.createImage("/pressjoystick_60.png");
				}
				catch(Exception e)
				{
					System.out.println("Exception during creating imgs for INTRO_PAGE" + e);
				}
				// This new two-slot array is what lets initFont create both fonts on the menu
				// page; reaching MENU_PAGE first would find objUserFont null.
				objUserFont = new UserFont[2];
				//!< create or read me from RMS
				objRmsDemo =new RmsDemo("Template");
				// readRMS fills the stored level and sound flag read just below; a stored level of
				// 0 is replaced by 1.
				objRmsDemo.readRMS();

				//for level variable
				if(objRmsDemo.g_iGamelevel == 0)//!< to ensure that 0 is not the level.
					g_iGamelevel = 1;
				else
					g_iGamelevel = objRmsDemo.g_iGamelevel;

				System.out.println("get level from rms " + objRmsDemo.g_iGamelevel);
				System.out.println("get sound from rms " + objRmsDemo.g_bSoundOn  );
				break;

			case MENU_PAGE:
				g_iPage = MENU_PAGE;
				// Resetting g_iCounter makes each page opened from the menu replay the panel slide
				// from the top.
				g_iCounter = 0;
				try
				{
						// The intro images are released, and each menu image is loaded only while
						// its field is still null, so coming back to the menu reloads nothing.
						if( g_imgIntro != null ) 	g_imgIntro = null;
						if( g_imgJoystk != null ) g_imgJoystk = null;
						if( g_imgMenuBg == null ) g_imgMenuBg = Image.createImage("/menu-screen_02.png");
						if( g_imgMenuBg1 == null ) g_imgMenuBg1 = Image.createImage("/panel.png");
						if( g_imgArrow == null ) g_imgArrow = Image.createImage("/menu_scroll.png");
						if( g_imgUpArrow == null ) g_imgUpArrow = Image.createImage("/au.png");
						if( g_imgDnArrow == null ) g_imgDnArrow = Image.createImage("/ad.png");
						if( g_imgMenu_Panel == null ) g_imgMenu_Panel = Image.createImage("/menu-screen.png");
						if( g_imgMenuArrow == null ) g_imgMenuArrow = Image.createImage("/green-arrow.png");
						// Builds font 0 from equal-length parallel per-glyph arrays of codes,
						// widths, heights, x and y positions; once slot 0 exists initFont ignores
						// the call.
						initFont(0,"/menu-font_.png",(byte)12,(byte)5,
						new byte[]{65,66,67,68,69,70,71,72,73,74,75,76,77,78,79,80,81,82,83,84,85,86,87,88,89,90,48,49,50,51,52,53,54,55,56,57,37,47,46,43,45,63,33,38},
						new byte[]{8,8,7,8,7,7, 8,8,4,7,8,7, 10,8,8,7,8,8, 7,8,8,7,10,7, 8,7,7,4,7,7, 8,7,7,8,7,7, 15,7,5, 8,8, 6,4,6},
						new byte[]{14,14,14,14,14,14,14,14,14,14, 14,14,14,14,14,14,14,14,14,14, 14,14,14,14,14,14,14,14,14,14, 14,14,14,14,14,14,14,14,14,14, 14,14,14,14},
						new int[]{0,8,16,23,31,38,45,53,61,65,72,80,87,97,105,113,120,128,136,143,151,159,166,176,183,191,198,205,209,216,223,231,238,245,253,260,267,282,289,294,302,310,316,320},
						new int[]{0,0,0,0,0,0,0,0,0,0, 0,0,0,0,0,0,0,0,0,0, 0,0,0,0,0,0,0,0,0,0, 0,0,0,0,0,0,0,0,0,0, 0,0,0,0},
						(byte) 36,(byte) 2,g_iScreenWidth,g_iScreenHeight);
						//initialixer for panel font

						// this is an array of characters ,
						//	to create mapping for corresponding display image.
						final byte charCodes[] =
						{65,66,67,68,69,70,71,72,73,74,75,76,77,78,79,80,81,82,83,84,85,86,87,88,89,90,//CAPITAL
							48,49,50,51,52,53,54,55,56,57,											//NUMBERS
							97,98,99,100,101,102,103,104,105,106,107,108,109,110,111,112,113,114,115,116,117,118,119,120,121,122, 	//small
							63,38,33,47,40,41,42,45,35,37,36,58,59,44,95,39,46,-3,64,96,124};

						//this variable stores the width value of ecah single character

						final byte charWidths[] =
						{5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,   //CAPITALS
							5,5,5,5,5,5,5,5,5,5,										//NUMBERS
							6,5,5,5,5,4,5,5,1,3,4,1,5,5,5,5,5,5,5,5,5,5,5,5,5,5,       //smalls
							5,5,1,5,2,2,5,5,5,5,5,1,2,2,5,3,1,7,7,1,1};
						//this variable stores the height value of ecah single character

						final byte charHeights[] = new byte[charCodes.length];
						//stores x and y cordinates of rectangle of corresponding character
						final int charX[] = new int[charCodes.length];
						final int charY[] = new int[charCodes.length];
						// last character index of each row in the font image
						int n1 = 0 ,n2 = 0, rowEnds[] = {19,39,61,82};
						// Only the first glyph of each row gets its y, x and height set by hand;
						// the loop copies y and height from that row start to the rest of the row.
						// The preset indexes 0, 20, 40 and 62 must equal 0 and rowEnds[i-1]+1, or
						// later glyphs copy zeros.
						charY[0] = 0;
						charY[20] = 8;
						charY[40] = 16;
						charY[62] = 26 ;
						charX[62] = 0;
						charX[40] = 0;
						charX[20] = 0;
						charX[0]  = 0;
						charHeights[0] = 8;
						charHeights[20] = 8;
						charHeights[40] = 10;
						charHeights[62] = 8;
						// For each glyph after a row start, x is the previous glyph's x plus its
						// width plus a 1-pixel gap. Example: charX[1] = 0 + 5 + 1 = 6 and charX[2]
						// = 6 + 5 + 1 = 12. n1 then moves to the next row start, so that start
						// keeps its preset x of 0.
						for(int i =0 ; i<rowEnds.length; i++)
						{
							n2 = rowEnds[i];
							for(int j = n1+1; j<= n2; j++)
							{
								charHeights[j] = charHeights[i-1>=0? rowEnds[i-1]+1 : 0];
								charX[j] = charX[j-1] + charWidths[j-1] +1;
								charY[j] = charY[i-1>=0? rowEnds[i-1]+1 : 0];
							}
							n1 = n2 +1;
						}

						// Font 1 is built from the layout just computed; as with font 0, only the
						// first call per slot takes effect.
						initFont(1,"/text.png",(byte)12,(byte)5,charCodes,charWidths,charHeights,charX,charY,(byte) 36,(byte) 2,g_iScreenWidth,g_iScreenHeight);

				}
				catch(Exception e)
				{
					// An exception from any image load skips the remaining images and both fonts
					// of this branch.
					System.out.println("Exception during creating imgs for MENU_PAGE " + e);
				}
				break;

			case GAME2PLAY_PAGE:
					 g_iPage = GAME2PLAY_PAGE;
					 	// readIntoBuffer wraps to lines narrower than 106 pixels (116 minus its
					 	// 10-pixel margin), and initTextScrolling gives them a 60-pixel window.
					 	g_vecTextBuff.removeAllElements();
						g_vecTextBuff = readIntoBuffer(strG2P,116);
						initTextScrolling(g_vecTextBuff,60);
						break;

			case HOW2PLAY_PAGE:
						g_iPage = HOW2PLAY_PAGE;
						g_vecTextBuff.removeAllElements();
						g_vecTextBuff = readIntoBuffer(strH2P,116);
						initTextScrolling(g_vecTextBuff,60);
					break;

			case HIGHSCORE_PAGE:
							g_iPage = HIGHSCORE_PAGE;
							// Zero makes the first key press append a letter rather than cycle
							// one. g_sbuffTmpName is not cleared here; it is emptied when a
							// non-empty name is accepted.
							g_intWaiting = 0 ;
							break;

			case WANNACOMPET_PAGE:
							g_iPage = WANNACOMPET_PAGE;
							g_vecTextBuff.removeAllElements();
							g_vecTextBuff = readIntoBuffer(strSUB,116);
							initTextScrolling(g_vecTextBuff,60);
							break;

			case TOPSCORE_PAGE:
							g_iPage = TOPSCORE_PAGE;
							break;

			case HALLOFFAME_PAGE:
							g_iPage = HALLOFFAME_PAGE;
							g_vecTextBuff.removeAllElements();
							g_vecTextBuff = readIntoBuffer(strHOF,116);
							initTextScrolling(g_vecTextBuff,60);
							break;

			case ABOUT_PAGE:
						g_iPage = ABOUT_PAGE;
						g_vecTextBuff.removeAllElements();
						// Line breaks are marked with '^', and each one follows a space, which
						// commits the word before the break to the current line.
						g_vecTextBuff = readIntoBuffer("^LoveTaxi ^============================== ^Support & Information : ^support@games.example ^www.games.example ^\ufffd Examplesoft Ltd. ^============================== ^^CREDITS : ^^Creative Director : ^Alex Carter ^^Concept : ^Sam Porter ^^Art Director : ^Jordan Reed ^^Graphics : ^Taylor Brooks ^^Team Leader : ^Morgan Hale ^^Programming : ^Casey Dunn ^^Testing : ^Riley Stone",116);
						initTextScrolling(g_vecTextBuff,60);
						break;

			case EXIT_PAGE:
							g_iPage = EXIT_PAGE;
							g_vecTextBuff.removeAllElements();
							// The exit text is wrapped but not passed to initTextScrolling;
							// paintScreen draws every line at a fixed spacing.
							g_vecTextBuff = readIntoBuffer(strExit,116);
							break;

			case CHANGE_SCREEN:
						System.out.println("in change screen");
						// Loads the menu assets and sets g_iPage to MENU_PAGE before handing over.
						// The game screen is created only on the first entry; on later entries a
						// level above 7 wraps back to 1.
						initPage(MENU_PAGE);
						if( !objMainCanvas.g_bgameimageLoaded){
							try
							{
								objMainCanvas.objGameScreen = new GameScreen(objMainCanvas);
								objMainCanvas.objGameScreen.g_iGamelevel = g_iGamelevel;
							}
							catch(Exception e)
							{
								System.out.println("error in creation game object menu class" + e);
							}
						}
						else
							if(objMainCanvas.objGameScreen.g_iGamelevel>7)
								objMainCanvas.objGameScreen.g_iGamelevel =1;
						objMainCanvas.g_iSCREEN =GAME_SCREEN;
						break;

			case SOUND_PAGE:
							g_iPage = SOUND_PAGE;
							break;
		}

	}

	/**
	 * Each panel page draws the panel at y = -187 + g_iCounter and adds 10 per frame while the
	 * counter is below the limit. The counter steps 0, 10, ..., 190, so the panel settles at y = 3
	 * after 19 frames, and only then is the page content drawn.
	 */
	public void paintScreen(Graphics gr)
	{
		DirectGraphics dg = DirectUtils.getDirectGraphics(gr);

		switch(g_iPage)
		{
			case SPLASH_PAGE:
					gr.drawImage(g_imgLoad,0, 0, gTL);
					gr.setColor(0,255,0);
					// The bar grows 10 pixels per update; updateScreen leaves the splash once
					// g_iCount passes 16, so the bar reaches 160 pixels.
					gr.fillRect(10,195,10*g_iCount,6);
					break;

			case INTRO_PAGE:
					gr.drawImage(g_imgIntro,0, 0, gTL);
					// g_iCount cycles 0 to 10 in updateScreen, so the prompt is hidden at 0, 5 and
					// 10, which makes it blink.
					if(g_iCount%5!=0)
						gr.drawImage(g_imgJoystk,MID_WIDTH, 190, gTH);
					break;

			 case MENU_PAGE:
										gr.drawImage(g_imgMenuBg,0, 0, gTL);
										gr.drawImage(g_imgMenu_Panel,0, 0, gTL);
										gr.drawImage(g_imgMenuArrow,MID_WIDTH, 0, gTL);
										// DirectGraphics draws the same arrow flipped vertically
										// below the first; plain Graphics has no flip.
										dg.drawImage(g_imgMenuArrow,MID_WIDTH, 34, gTL,DirectGraphics.FLIP_VERTICAL);
										paintMenu(gr,g_strMenuArr,94,15,g_iMenuSelect);
										break;

			case GAME2PLAY_PAGE:
										gr.drawImage(g_imgMenuBg,0, 0, gTL);
										// The counter steps by 10, so this limit of 188 stops at
										// 190, the same as the 187 used on the other pages.
										if(g_iCounter<188)
										  {
											gr.drawImage(g_imgMenuBg1,17, -187+g_iCounter, gTL);
											g_iCounter +=10;
			                                }
			                            else
			                            {
											gr.drawImage(g_imgMenuBg1,17, -187+g_iCounter, gTL);
											paintTextScrolling(gr,70);
			                            }
										gr.drawImage(g_imgMenu_Panel,0, 0, gTL);
										paintMenu(gr,g_strMenuArr,94,15,g_iMenuSelect);
										gr.setColor(0,0,0);
									paintRightCommand(gr,"BACK");
										break;

			case HOW2PLAY_PAGE:
										gr.drawImage(g_imgMenuBg,0, 0, gTL);
										if(g_iCounter<187)
										  {
											gr.drawImage(g_imgMenuBg1,17, -187+g_iCounter, gTL);
											g_iCounter +=10;
			                                }
			                            else
			                            {
											gr.drawImage(g_imgMenuBg1,17, -187+g_iCounter, gTL);
											paintTextScrolling(gr,70);
			                            }
										gr.drawImage(g_imgMenu_Panel,0, 0, gTL);
										paintMenu(gr,g_strMenuArr,94,15,g_iMenuSelect);
										gr.setColor(0,0,0);
										paintRightCommand(gr,"BACK");
										break;

			case SOUND_PAGE:
										gr.drawImage(g_imgMenuBg,0, 0, gTL);
										break;

			case TOPSCORE_PAGE:
										gr.drawImage(g_imgMenuBg,0, 0, gTL);
					  					if(g_iCounter<187)
										  {
											gr.drawImage(g_imgMenuBg1,17, -187+g_iCounter, gTL);
											g_iCounter +=10;
			                            }
			                            else
			                            {
											gr.drawImage(g_imgMenuBg1,17, -187+g_iCounter, gTL);
											showHighScore(gr);
										}
										gr.drawImage(g_imgMenu_Panel,0, 0, gTL);
										paintMenu(gr,g_strMenuArr,94,15,g_iMenuSelect);
										paintLeftCommand(gr,"OK");
										paintRightCommand(gr,"BACK");
										break;

			case HALLOFFAME_PAGE:
										gr.drawImage(g_imgMenuBg,0, 0, gTL);
										if(g_iCounter<187)
										  {
											gr.drawImage(g_imgMenuBg1,17, -187+g_iCounter, gTL);
											g_iCounter +=10;
			                            }
			                            else
			                            {
											gr.drawImage(g_imgMenuBg1,17, -187+g_iCounter, gTL);
											// The three flag states: neither set shows the intro
											// text, getting but not yet got shows a waiting
											// message and starts the request, and both set shows
											// the table.
											if(!g_bGettingHOF && !g_bGotHOF)
											{
												paintTextScrolling(gr,70);
												paintLeftCommand(gr,"OK");
												paintRightCommand(gr,"BACK");
											}
											else if(g_bGettingHOF && !g_bGotHOF)
											{
												objUserFont[1].drawString(gr,"getting score ...",MID_WIDTH,MID_HEIGHT,gVH,true);
												// Waits five painted frames after the key press, so
												// the waiting message is on screen before the
												// request thread starts.
												if(g_iCntHOF < 5)
												{
													g_iCntHOF++;
												}
												else
												{ if(!g_bGettingHOF1)
													{
														// Set before the thread starts so later frames skip
														// this block; it is cleared only when the page is
														// left through bit 0x10000.
														g_bGettingHOF1 = true;
														try
														{
														objsendRequest = new SendRequest(0);
														objsendRequest.start();
														}
														catch(Exception e)
														{
															System.out.println("Exception in in");
														}
													}
												}
											}
											else if(g_bGettingHOF && g_bGotHOF)
											{
												// The background is redrawn over the slid-in panel
												// so the table replaces it.
												gr.drawImage(g_imgMenuBg,0, 0, gTL);
												showHallOfFame(gr);
												gr.drawImage(g_imgMenu_Panel,0, 0, gTL);
												paintMenu(gr,g_strMenuArr,94,15,g_iMenuSelect);
											}
			                            }
										gr.drawImage(g_imgMenu_Panel,0, 0, gTL);
										paintMenu(gr,g_strMenuArr,94,15,g_iMenuSelect);
										break;

			case ABOUT_PAGE:
										gr.drawImage(g_imgMenuBg,0, 0, gTL);
										if(g_iCounter<187)
										  {
											gr.drawImage(g_imgMenuBg1,17, -187+g_iCounter, gTL);
											g_iCounter +=10;
			                            }
			                            else
			                            {
											gr.drawImage(g_imgMenuBg1,17, -187+g_iCounter, gTL);
											paintTextScrolling(gr,70);
			                            }
										gr.drawImage(g_imgMenu_Panel,0, 0, gTL);
										paintMenu(gr,g_strMenuArr,94,15,g_iMenuSelect);
										paintRightCommand(gr,"BACK");
										break;

			case EXIT_PAGE:
										gr.drawImage(g_imgMenuBg,0, 0, gTL);
										if(g_iCounter<187)
										  {
											gr.drawImage(g_imgMenuBg1,17, -187+g_iCounter, gTL);
											g_iCounter +=10;
			                            }
			                            else
			                            {
											gr.drawImage(g_imgMenuBg1,17, -187+g_iCounter, gTL);
											// Lines are not scrolled here; they are drawn 15
											// pixels apart from y = 100.
											for(int i = 0; i<g_vecTextBuff.size(); i++)
											  objUserFont[1].drawString(gr,(String)g_vecTextBuff.elementAt(i),MID_WIDTH,100+(i*15),gBH,true);
			                            }
										gr.drawImage(g_imgMenu_Panel,0, 0, gTL);
										paintMenu(gr,g_strMenuArr,94,15,g_iMenuSelect);
										paintLeftCommand(gr,"YES");
										paintRightCommand(gr,"NO");
										break;
			case HIGHSCORE_PAGE:
										gr.drawImage(g_imgMenuBg,0, 0, gTL);
										if(g_iCounter<187)
										{
											gr.drawImage(g_imgMenuBg1,17, -187+g_iCounter, gTL);
											g_iCounter +=10;
										}
										else
										{
											gr.drawImage(g_imgMenuBg1,17, -187+g_iCounter, gTL);
										}
										// g_intWaiting drops by one per painted frame while the
										// name has room; once it reaches 0, the next press of the
										// same key appends a new letter instead of cycling the
										// last one. At 8 characters it stops counting down.
										if((g_sbuffTmpName.length()<8) && (g_intWaiting > 0))
											g_intWaiting--;
										objUserFont[1].drawString(gr,"You have a new high ",20,65,gTL,true);
										objUserFont[1].drawString(gr,"score ...",MID_WIDTH,80,gTH,true);
										objUserFont[1].drawString(gr,"Enter your name",40,115,gTL,true);
										objUserFont[1].drawString(gr,g_sbuffTmpName.toString(),60,141,gTL,true);
										// The cursor sits 2 pixels past the typed name, measured
										// with fBS.
										objUserFont[1].drawString(gr,"_",(60 + fBS.stringWidth(g_sbuffTmpName.toString())+2),141,gTL,true);
									   	// Restores the full-screen clip before the commands are
									   	// drawn.
									   	gr.setClip(0,0,g_iScreenWidth,g_iScreenHeight);
										paintLeftCommand(gr,"OK");
										paintRightCommand(gr,"CANCEL");
										break;

			 case WANNACOMPET_PAGE: 
										gr.drawImage(g_imgMenuBg,0, 0, gTL);
										if(g_iCounter<187)
										  {
											gr.drawImage(g_imgMenuBg1,17, -187+g_iCounter, gTL);
											g_iCounter +=10;
			                            }
			                            else
											gr.drawImage(g_imgMenuBg1,17, -187+g_iCounter, gTL);
										gr.drawImage(g_imgMenu_Panel,0, 0, gTL);
										paintMenu(gr,g_strMenuArr,94,15,g_iMenuSelect);
										paintLeftCommand(gr,"OK");
										paintRightCommand(gr,"CANCEL");
										paintTextScrolling(gr,70);
										break;

		}
	}

	/**
	 * Handles keys for the page in g_iPage, using the one-shot bits in g_iKeyPressed. Bit 0x10000
	 * returns to the menu on most pages, while 0x8000 runs each page's own action; page changes go
	 * through initPage.
	 */
	public void updateScreen()
	{
			switch(g_iPage)
			{
				case SPLASH_PAGE:
										g_iCount++;
										// The splash lasts 17 updates before the intro page is
										// opened.
										if(g_iCount>16)
											initPage(INTRO_PAGE);
										break;

				case INTRO_PAGE:
					if((objMainCanvas.g_iKeyPressed & SELECT) != 0)
						initPage(MENU_PAGE);
					  g_iCount++;
					  if(g_iCount>10)
					  	g_iCount =0;
					  break;

				case MENU_PAGE:
					if((objMainCanvas.g_iKeyPressed & UP) != 0)
						 {
						 	// Selection wraps in both directions across the entries of
						 	// g_strMenuArr.
						 	g_iMenuSelect--;
						 	if(g_iMenuSelect<0)g_iMenuSelect = g_strMenuArr.length-1;
					  	}

					else if((objMainCanvas.g_iKeyPressed & DOWN) != 0)
						 {
						 	g_iMenuSelect++;
						 	if(g_iMenuSelect> g_strMenuArr.length-1)g_iMenuSelect = 0;
					  	}
					if((objMainCanvas.g_iKeyPressed & SELECT) != 0)
					{
							System.out.println("1");
							// The case numbers follow the order of g_strMenuArr; entry 0 starts or
							// resumes the game through CHANGE_SCREEN.
							switch(g_iMenuSelect)
							{
								case 0:
								initPage(CHANGE_SCREEN);
												break;
								case 1:
												initPage(GAME2PLAY_PAGE);
												break;
								case 2:
												initPage(HOW2PLAY_PAGE);
												break;
								case 3:
												initPage(TOPSCORE_PAGE);
												break;
								case 4:
												initPage(HALLOFFAME_PAGE);
												break;
								case 5:
												initPage(ABOUT_PAGE);
												break;
								case 6:
												initPage(EXIT_PAGE);
												break;
							}
							System.out.println("g_iPage " +g_iPage +" g_iMenuSelect " +g_iMenuSelect);
					}
					break;

				case GAME2PLAY_PAGE:
						if((objMainCanvas.g_iKeyPressed & 0x10000) != 0)
						{
						 	initPage(MENU_PAGE);
						 	g_iCounter = 0;
					  	}
						// Scrolling reads the held-key bits in g_iKeyKeptPressed, which are
						// separate from the one-shot bits tested above.
						updateTextScrolling();
						break;

				case HOW2PLAY_PAGE:
						if((objMainCanvas.g_iKeyPressed & 0x10000) != 0)
						{
						 	initPage(MENU_PAGE);
						 	g_iCounter = 0;
					  	}
						updateTextScrolling();
						break;

				case SOUND_PAGE:
					 	break;

				case TOPSCORE_PAGE:
						if((objMainCanvas.g_iKeyPressed & 0x10000) != 0)
						{
						 	initPage(MENU_PAGE);
						 	g_iCounter = 0;
					  	}
						if((objMainCanvas.g_iKeyPressed & 0x8000) != 0)
						{
										initPage(WANNACOMPET_PAGE);
									 	g_iCounter = 0;
										System.out.println("in Top score page");
					  	}
						break;

				case HALLOFFAME_PAGE:
											 // Only raises the flag; paintScreen shows the waiting
											 // message and starts the request.
											 if((objMainCanvas.g_iKeyPressed & 0x8000) != 0)
												{
													if(!g_bGettingHOF)
														g_bGettingHOF = true;
													System.out.println("in hallof fame left key page");
												}
											 if((objMainCanvas.g_iKeyPressed & 0x10000) != 0)
												{
													// Leaving tears down the request and clears every
													// hall-of-fame flag and the frame count, so the next
													// visit starts with the text page again.
													SendRequest.NullConnection();
													objsendRequest = null;
													g_iCntHOF = 0;
													g_bGotHOF = false;
													g_bGettingHOF1 = false;
													g_bGettingHOF = false;
													initPage(MENU_PAGE);
													g_iCounter = 0;
												}
										 updateTextScrolling();
										 break;

				case ABOUT_PAGE:
						if((objMainCanvas.g_iKeyPressed & 0x10000) != 0)
						{
						 	initPage(MENU_PAGE);
						 	g_iCounter = 0;
					  	}
						updateTextScrolling();
						break;

				case EXIT_PAGE:
												if((objMainCanvas.g_iKeyPressed & 0x10000) != 0)
												{
												 	initPage(MENU_PAGE);
												 	g_iCounter = 0;
												}
												else if((objMainCanvas.g_iKeyPressed & 0x8000) != 0)
												{
														// The game screen's level is copied into objRmsDemo
														// and g_iGamelevel only when it is higher than the
														// stored one, so a reached level is never lowered.
														if(objMainCanvas.g_bgameimageLoaded){
												 		if(objMainCanvas.objGameScreen.g_iGamelevel > g_iGamelevel ){
														 		objRmsDemo.g_iGamelevel= g_iGamelevel =objMainCanvas.objGameScreen.g_iGamelevel;
														 	}}
														 	objMainCanvas.exitGame();
														 	g_iMenuSelect = 0;
															System.out.println("in exit page");
												}
												break;

				case HIGHSCORE_PAGE:
											if((objMainCanvas.g_iKeyPressed & 0x8000) != 0)
												{
													// With an empty buffer, g_strPlayerName keeps the ""
													// set by highScoreCalc, and that empty name is what
													// gets stored.
													if( g_sbuffTmpName.length() > 0 )
												  	{
															g_strPlayerName=g_sbuffTmpName.toString();
															g_sbuffTmpName.setLength(0);
													}

													objRmsDemo.storeHighScore(g_iPlayerPosition,g_iGamescore,g_strPlayerName);
													// g_iMenuSelect ends at 0 after this branch,
													// whatever value is set in between.
													g_iMenuSelect = 4;
												 	initPage(TOPSCORE_PAGE);
												 	System.out.println(g_strPlayerName + " g_iPlayerPosition " + g_iPlayerPosition);
											 	 	g_iMenuSelect = 0;
												 	System.out.println("in High score page");
										 		}
										 		else if((objMainCanvas.g_iKeyPressed & 0x10000) != 0)
												 {
												 	initPage(MENU_PAGE);
													g_iMenuSelect = 0;
												}
												else if((objMainCanvas.g_iKeyPressed & 0x20000) != 0)
												{
													if( g_sbuffTmpName.length() >0 )
													{
														// Deleting sets g_intWaiting to 0, so the next digit
														// press appends instead of cycling.
														g_sbuffTmpName.setLength(g_sbuffTmpName.length()-1);
													}
													g_intWaiting = 0 ;
												}
												//for key 0
												else if((objMainCanvas.g_iKeyPressed & 1) != 0)
												{
													// Multi-tap rule, the same for every digit key
													// below. A letter is appended when there is room and
													// either the key differs from g_intKeyNo or
													// g_intWaiting has run out; otherwise the last
													// letter is replaced by the next one in that key's
													// list. Example with key 2: presses within the wait
													// give a, b, c, 2, then a again, and a press after
													// the wait appends a new a.
													if((g_sbuffTmpName.length()<8 && (g_intKeyNo != 0 || ( g_intKeyNo == 0 && g_intWaiting == 0 ) )) )
													{
														//store new char in StringBuffer at the end of it
														g_intKeyNo = 0 ; g_intScrollCharIndex = 0 ;
				                            			g_sbuffTmpName.append(CharAlphaNum_Key0[g_intScrollCharIndex]);
													}
				                            		else if((g_sbuffTmpName.length()<8 || (g_sbuffTmpName.length() == 8 && g_intWaiting > 0 ) ))
													{
														//increase ScrollCharIndex amount

														if( g_intScrollCharIndex < CharAlphaNum_Key0.length - 1 )
															g_intScrollCharIndex++;
														else
															g_intScrollCharIndex = 0;
														//replace previous char by new one
														g_sbuffTmpName.setCharAt((g_sbuffTmpName.length()-1),CharAlphaNum_Key0[g_intScrollCharIndex]);
													}
													// Every press restarts the 20-frame wait that allows
													// cycling.
													g_intWaiting = 20 ;
												}
												//for key 1
												else if((objMainCanvas.g_iKeyPressed & 2) != 0)
												{
													if((g_sbuffTmpName.length()<8 && (g_intKeyNo != 1 || ( g_intKeyNo == 1 && g_intWaiting == 0 ) )) )
													{
														//store new char to StringBuffer at the end
														g_intKeyNo = 1 ; g_intScrollCharIndex = 0 ;
				                            			g_sbuffTmpName.append(CharAlphaNum_Key1[g_intScrollCharIndex]);
													}
													else if((g_sbuffTmpName.length()<8 || (g_sbuffTmpName.length() == 8 && g_intWaiting > 0 ) ))
													{
														//increase ScrollCharIndex as required

														if(g_intScrollCharIndex < CharAlphaNum_Key1.length - 1)
															g_intScrollCharIndex++;
														else
															g_intScrollCharIndex = 0 ;
														//replace previous char by current one
														g_sbuffTmpName.setCharAt((g_sbuffTmpName.length()-1),CharAlphaNum_Key1[g_intScrollCharIndex]);
													}

													g_intWaiting = 20 ;
												}
												//for key	2
												else if((objMainCanvas.g_iKeyPressed & 4) != 0)
												{
													if((g_sbuffTmpName.length()<8 && (g_intKeyNo != 2 || ( g_intKeyNo == 2 && g_intWaiting == 0 ) )) )
													{
														//store new char to StringBuffer at the end
														g_intKeyNo = 2 ; g_intScrollCharIndex = 0 ;
					                            		g_sbuffTmpName.append(CharAlphaNum_Key2[g_intScrollCharIndex]);
													}
													else if((g_sbuffTmpName.length()<8 || (g_sbuffTmpName.length() == 8 && g_intWaiting > 0 ) ))
													{
														//increase ScrollCharIndex as required
														if( g_intScrollCharIndex < CharAlphaNum_Key2.length - 1 )
															g_intScrollCharIndex++;
														else
															g_intScrollCharIndex = 0;
														//replace previous char by new one
														g_sbuffTmpName.setCharAt((g_sbuffTmpName.length()-1),CharAlphaNum_Key2[g_intScrollCharIndex]);
													}
													g_intWaiting = 20 ;
												}
												// for key3
												else if((objMainCanvas.g_iKeyPressed & 8) != 0)
												{
													if((g_sbuffTmpName.length()<8 && (g_intKeyNo != 3 || ( g_intKeyNo == 3 && g_intWaiting == 0 ) )) )
													{
														//!store new char to StringBuffer at the end of
														g_intKeyNo = 3 ; g_intScrollCharIndex = 0 ;
														g_sbuffTmpName.append(CharAlphaNum_Key3[g_intScrollCharIndex]);
													}
													else if((g_sbuffTmpName.length()<8 || (g_sbuffTmpName.length() == 8 && g_intWaiting > 0 ) ))
													{
														//increase ScrollCharIndex as required
														if( g_intScrollCharIndex < CharAlphaNum_Key3.length - 1 )
															g_intScrollCharIndex++;
														else
															g_intScrollCharIndex = 0;
														//replace previous char by new one
														g_sbuffTmpName.setCharAt((g_sbuffTmpName.length()-1),CharAlphaNum_Key3[g_intScrollCharIndex]);
													}
													g_intWaiting = 20 ;
												}
												//for key4
												else if((objMainCanvas.g_iKeyPressed & 0x10) != 0)
												{
													if((g_sbuffTmpName.length()<8 && (g_intKeyNo != 4 || ( g_intKeyNo == 4 && g_intWaiting == 0 ) )) )
													{
														//store new char to StringBuffer at the end of
														g_intKeyNo = 4 ; g_intScrollCharIndex = 0 ;
														g_sbuffTmpName.append(CharAlphaNum_Key4[g_intScrollCharIndex]);
													}
													else if((g_sbuffTmpName.length()<8 || (g_sbuffTmpName.length() == 8 && g_intWaiting > 0 ) ))
													{
														// The scroll index grows only while it is below
														// length-1 and otherwise resets to 0. It therefore
														// stays inside whichever key's array is used, even
														// when the previous letter came from a key with a
														// longer list.
														if( g_intScrollCharIndex < CharAlphaNum_Key4.length - 1 )
															g_intScrollCharIndex++;
														else
															g_intScrollCharIndex = 0;
														//replace previous char by new one
														g_sbuffTmpName.setCharAt((g_sbuffTmpName.length()-1),CharAlphaNum_Key4[g_intScrollCharIndex]);
													}
													g_intWaiting = 20 ;
												}
												//for key 5
												else if((objMainCanvas.g_iKeyPressed & 0x20) != 0)
												{
													if((g_sbuffTmpName.length()<8 && (g_intKeyNo != 5 || ( g_intKeyNo == 5 && g_intWaiting == 0 ) )) )
													{
														//store new char to stringbuffer at end
														 g_intKeyNo = 5 ; g_intScrollCharIndex = 0 ;
														 g_sbuffTmpName.append(CharAlphaNum_Key5[g_intScrollCharIndex]);
													}
													else if((g_sbuffTmpName.length()<8 || (g_sbuffTmpName.length() == 8 && g_intWaiting > 0 ) ))
													{
														//increase index
														if( g_intScrollCharIndex < CharAlphaNum_Key5.length - 1 )
															  g_intScrollCharIndex++;
														else
															  g_intScrollCharIndex = 0;
														//replace previous char by new one
													  	g_sbuffTmpName.setCharAt((g_sbuffTmpName.length()-1),CharAlphaNum_Key5[g_intScrollCharIndex]);
													}
													g_intWaiting = 20 ;
												}
												// for key 6
												else if((objMainCanvas.g_iKeyPressed & 0x40) != 0)
												{
													if((g_sbuffTmpName.length()<8 && (g_intKeyNo != 6 || ( g_intKeyNo == 6 && g_intWaiting == 0 ) )) )
													{
														//store new char to stringbuffer at end
														 g_intKeyNo = 6 ; g_intScrollCharIndex = 0 ;
														 g_sbuffTmpName.append(CharAlphaNum_Key6[g_intScrollCharIndex]);
													}
													else if((g_sbuffTmpName.length()<8 || (g_sbuffTmpName.length() == 8 && g_intWaiting > 0 ) ))
													{
														//increase index
														if( g_intScrollCharIndex < CharAlphaNum_Key6.length - 1 )
															  g_intScrollCharIndex++;
														else
															  g_intScrollCharIndex = 0;
														//replace previous char by new one
														g_sbuffTmpName.setCharAt((g_sbuffTmpName.length()-1),CharAlphaNum_Key6[g_intScrollCharIndex]);
													}
													g_intWaiting = 20 ;
												}
												//for key 7
												else if((objMainCanvas.g_iKeyPressed & 0x80) != 0)
												{
													if((g_sbuffTmpName.length()<8 && (g_intKeyNo != 7 || ( g_intKeyNo == 7 && g_intWaiting == 0 ) )) )
													{
														g_intKeyNo = 7 ; g_intScrollCharIndex = 0 ;
														// Key 7 has five entries, so repeated presses cycle
														// p, q, r, s, 7.
														g_sbuffTmpName.append(CharAlphaNum_Key7[g_intScrollCharIndex]);
													}
													else if((g_sbuffTmpName.length()<8 || (g_sbuffTmpName.length() == 8 && g_intWaiting > 0 ) ))
													{
														if( g_intScrollCharIndex < CharAlphaNum_Key7.length - 1 )
															  g_intScrollCharIndex++;
														else
															  g_intScrollCharIndex = 0;
														//replace previous char by new one
														g_sbuffTmpName.setCharAt((g_sbuffTmpName.length()-1),CharAlphaNum_Key7[g_intScrollCharIndex]);
													}
													g_intWaiting = 20 ;
												}
												//for key 8
												else if((objMainCanvas.g_iKeyPressed & 0x100) != 0)
												{
													if((g_sbuffTmpName.length()<8 && (g_intKeyNo != 8 || ( g_intKeyNo == 8 && g_intWaiting == 0 ) )) )
													{
														//store new char to string buffer
														g_intKeyNo = 8 ; g_intScrollCharIndex = 0 ;
														g_sbuffTmpName.append(CharAlphaNum_Key8[g_intScrollCharIndex]);
													}
													else if((g_sbuffTmpName.length()<8 || (g_sbuffTmpName.length() == 8 && g_intWaiting > 0 ) ))
													{
														//increase index
														if( g_intScrollCharIndex < CharAlphaNum_Key8.length - 1 )
															  g_intScrollCharIndex++;
														else
															  g_intScrollCharIndex = 0;
														//replace previous char
														g_sbuffTmpName.setCharAt((g_sbuffTmpName.length()-1),CharAlphaNum_Key8[g_intScrollCharIndex]);
													}
													g_intWaiting = 20 ;
												}
												//for key9
												else if((objMainCanvas.g_iKeyPressed & 0x200) != 0)
												{
													if((g_sbuffTmpName.length()<8 && (g_intKeyNo != 9 || ( g_intKeyNo == 9 && g_intWaiting == 0 ) )) )
													{
														//store char to stringbuffer at end
														g_intKeyNo = 9 ; g_intScrollCharIndex = 0 ;
														g_sbuffTmpName.append(CharAlphaNum_Key9[g_intScrollCharIndex]);
													}
													else if((g_sbuffTmpName.length()<8 || (g_sbuffTmpName.length() == 8 && g_intWaiting > 0 ) ))
													{
														//increase index
														if( g_intScrollCharIndex < CharAlphaNum_Key9.length - 1 )
															  g_intScrollCharIndex++;
														else
															  g_intScrollCharIndex = 0;
														//replace prev char by new one
														g_sbuffTmpName.setCharAt((g_sbuffTmpName.length()-1),CharAlphaNum_Key9[g_intScrollCharIndex]);
													}
													g_intWaiting = 20 ;
												}
		    										break;

				 case WANNACOMPET_PAGE:
												if((objMainCanvas.g_iKeyPressed & 0x8000) != 0)
												{
													try
													{
															// The page returns to the menu in the finally block,
															// whether or not creating or starting the request
															// thread threw.
															objsendRequest = new SendRequest(1);
															objsendRequest.start();
													}
													catch(Exception e)
													{
															System.out.println("error in connection " + e);
													}
													finally
													{
														initPage(MENU_PAGE);
													}
												 	g_iMenuSelect = 0;
												 	System.out.println("in Wann complete page");
												}
												else if((objMainCanvas.g_iKeyPressed & 0x10000) != 0)
												{
													initPage(MENU_PAGE);
												 	g_iMenuSelect = 0;
												 	System.out.println("in Wanna page");
												}
												// Scrolling runs on every frame of this page,
												// including the frame that left it.
												updateTextScrolling();
												break;
			}

	}

	//---------------------------------------------------------------------------
	/*!this function reads the data from a string and stores it in vector after splitting it.
	*/
	//---------------------------------------------------------------------------
  	public static Vector readIntoBuffer(String strBuff,int iWidth)
  	{
		// Word wrap. Characters gather in strStringBuffer1 until a space. The word and its space
		// then join the current line if the result stays under iWidth-10 pixels in fPS; otherwise
		// the line is closed and the word starts the next one. Example: "^ab cd ^" with a wide
		// limit gives "", "ab cd ", "".
		Vector vStrVec = new Vector(0);
		int strLen = strBuff.length(),i=0;
		char ch;
		StringBuffer strStringBuffer = new StringBuffer();
		StringBuffer strStringBuffer1 = new StringBuffer();
		while( i < strLen)
		{
			ch = strBuff.charAt(i); i++;
			switch(ch)
			{
				// A '^' closes the current line at once; a word not yet followed by a space stays
				// in strStringBuffer1 and carries into the next line.
				case '^': if(strStringBuffer != null)
										vStrVec.addElement(strStringBuffer.toString());
										strStringBuffer.delete(0,strStringBuffer.length());
										break;
				case ' ': strStringBuffer1.append(ch);
									if( fPS.stringWidth(strStringBuffer.toString()+strStringBuffer1.toString()) < iWidth-10 )
										{
											strStringBuffer.append(strStringBuffer1);
											strStringBuffer1.delete(0,strStringBuffer1.length());
										}
									else
									 {
										vStrVec.addElement(strStringBuffer.toString());
										strStringBuffer.delete(0,strStringBuffer.length());
										strStringBuffer.append(strStringBuffer1);
										strStringBuffer1.delete(0,strStringBuffer1.length());
									}
									break;
				default : strStringBuffer1.append(ch);
			}
		}

		// The unfinished word either joins the last line or becomes its own line; in both branches
		// the last line is added, even when it is empty.
		if( fPS.stringWidth(strStringBuffer.toString()+strStringBuffer1.toString()) < iWidth-10 )
		{
			if(strStringBuffer1.length()>0 && strStringBuffer1.charAt(0)=='^')strStringBuffer1.deleteCharAt(0);
			strStringBuffer.append(strStringBuffer1);
			vStrVec.addElement(strStringBuffer.toString());
		}
		else
		{
			if(strStringBuffer1.length()>0 && strStringBuffer1.charAt(0)=='^')strStringBuffer1.deleteCharAt(0);
			vStrVec.addElement(strStringBuffer.toString());
			vStrVec.addElement(strStringBuffer1.toString());
		}
		return vStrVec;
  	}
	//---------------------------------------------------------------------------
	/*!this function  is involved in scrolling the text.

 	*/
	//---------------------------------------------------------------------------
	protected static void initTextScrolling(Vector p_strTextScrollArr, int p_iDisplayHeight)
	{
		// Each line gets 15 pixels, and g_iScrollHeight is how far the text can move up. Example:
		// 10 lines give 150 - 60 = 90, so g_iScrollStartY ranges from -90 to 0.
		g_iDisplayHeight = p_iDisplayHeight;
		// alloc 15 pixel for each string
		g_iTotalHeight = p_strTextScrollArr.size() * 15 ;
		g_iScrollHeight = ( g_iTotalHeight - g_iDisplayHeight );
		g_iScrollStartY = 0;
		g_strTextScrollArr = p_strTextScrollArr;
}

	//---------------------------------------------------------------------------
	/*!this function  is involved in painting the text for scrolling.
   *p_iStartY gives the start y cordinate
	*/
	//---------------------------------------------------------------------------
	protected static void paintTextScrolling(Graphics gr,int p_iStartY )
	{
				// Line i sits at y = i*15 + g_iScrollStartY + p_iStartY. Only lines with
				// p_iStartY-12 < y < p_iStartY+g_iDisplayHeight are drawn, and the loop stops once
				// y is 100 pixels past the window's bottom. With a start of 70 and a window of 60,
				// lines at y 59 to 129 show.
				int y = 0;
				for( int i=0 ; i<g_strTextScrollArr.size() ; i++ )
				{
					y = i*15 + g_iScrollStartY + p_iStartY ;
					if(y>=p_iStartY-15)
					{
							if(y>p_iStartY + g_iDisplayHeight + 100)
							{
								break;
							}
							if(y>p_iStartY -12 && y<p_iStartY + g_iDisplayHeight )
								objUserFont[1].drawString(gr,(String)g_strTextScrollArr.elementAt(i),20,y,gTL,true);
					}
	       }
				gr.setClip(0,0,g_iScreenWidth,g_iScreenHeight);

				// The up arrow shows once the text has moved from the top; the down arrow shows
				// while more text remains below.
				if( g_iScrollStartY != 0 )
				{
					gr.drawImage(g_imgUpArrow ,MID_WIDTH, p_iStartY - 20  , gTH );

				}
				if( g_iScrollStartY > -g_iScrollHeight )
				{
					gr.drawImage(g_imgDnArrow ,MID_WIDTH, p_iStartY + g_iDisplayHeight + 15 , gTH );
			 }
	}

	//---------------------------------------------------------------------------
	/*!this function  updates the scrolling text.
 	*/
	//---------------------------------------------------------------------------
	protected static void updateTextScrolling()
	{
		// Each held direction is tested twice, so a frame moves the text 6 pixels. The result is
		// then clamped to the range -g_iScrollHeight to 0.
		if( ( objMainCanvas.g_iKeyKeptPressed & DOWN ) != 0 )
				{
				 	g_iScrollStartY -= 2;
				}
		if(  (objMainCanvas.g_iKeyKeptPressed & DOWN) != 0 )
		{
					 	g_iScrollStartY -= 4;
		}
		if( ( objMainCanvas.g_iKeyKeptPressed & UP ) != 0 )
		{
					g_iScrollStartY += 2;
		}
		if( (objMainCanvas.g_iKeyKeptPressed & UP) != 0 )
		{
					g_iScrollStartY += 4;
		}
		if( g_iScrollStartY > 0)
				g_iScrollStartY = 0;
		if( g_iScrollStartY < -g_iScrollHeight  )
				g_iScrollStartY = -g_iScrollHeight ;
	}

	//---------------------------------------------------------------------------
	/*!this function  paints the menuitems
   *objMenu is an array which contains list of lenu items,
   *(m_iPosx,m_iStarty) starting coridinate of the menu items,
   *m_iCurrentSelect is the number of menu item currently selected.
 	*/
	//---------------------------------------------------------------------------
	public void paintMenu(Graphics gr,String objMenu[],int m_iPosx,int m_iStarty,int m_iCurrentSelect)
  {
  		// objMenu is g_strMenuArr at every call, so relabelling entry 0 changes the shared array
  		// for all later draws.
  		if(objMainCanvas.g_bgameimageLoaded)
		{
			if(objMainCanvas.objGameScreen.g_bnewGame)
				objMenu[0] = "PLAY AGAIN";
			else
				objMenu[0] = "RESUME";
		}
  	// Only the selected item is drawn, offset one pixel right and down from the given point.
  	objUserFont[0].drawString(gr,objMenu[m_iCurrentSelect],m_iPosx+1,m_iStarty+1,gTH,true);
  }

  public static void paintLeftCommand(Graphics gr,String str)
  {
   		// Drawn at fixed coordinates with a bottom-left anchor; paintRightCommand mirrors this
   		// with a bottom-right anchor at x 161.
   		objUserFont[0].drawString(gr,str, 5 ,203,gBL,true);
  }

  public static void paintRightCommand(Graphics gr,String str)
  {
		objUserFont[0].drawString(gr,str,161,203,gBR,true);
  }

  	/**
  	 * Rows are 20 pixels apart from y = 70. The row count comes from the name array, and the score
  	 * array is indexed in step, so it must be at least as long.
  	 */
  	private static void showHighScore(Graphics gr)
	{
		  objUserFont[1].drawString(gr,"name",59,50,gTH,true);
		  objUserFont[1].drawString(gr,"score",103,50,gTH,true);
		  int length = objRmsDemo.g_strArrHighScoreName.length;
		  for(int i=0;i<length;i++)
		  {
			objUserFont[1].drawString(gr,objRmsDemo.g_strArrHighScoreName[i],59,70+i*20,gTH,true);
			objUserFont[1].drawString(gr,""+objRmsDemo.g_iArrHighScoreVal[i],103,70+i*20,gTH,true);
		}
    }


    //---------------------------------------------------------------------------
	/*!highScoreCalc(int iGameScore_i)
	 * Finds the position the new score takes in the stored high score table.
	 * If the score qualifies, the name entry page is shown, otherwise
	 * the main menu is shown again.
	 *@ param iGameScore_i, is the game score of the player as they exited the game.
	 */
	//-------------------------------------------------------------------------------
	protected void highScoreCalc(int iGameScore_i)
	{
		// compareHighScore returning -1 sends the player back to the menu; any other value is the
		// row that storeHighScore later fills after name entry. The debug print reads five rows,
		// so the stored tables need at least five entries.
		g_iGamescore = iGameScore_i;	//update the variable in the screen
		g_strPlayerName =""; 	//reset the player name
		g_iPlayerPosition = -1 ;

		g_iPlayerPosition = objRmsDemo.compareHighScore(iGameScore_i);
		if(g_iPlayerPosition != -1)
		{
			for(int i=0;i<5;i++)
				System.out.println(""+objRmsDemo.g_strArrHighScoreName[i]+"   "+objRmsDemo.g_iArrHighScoreVal[i]);
			initPage(HIGHSCORE_PAGE);
		}
		else
		{
			g_iMenuSelect = 0;
			initPage(MENU_PAGE);
		}
	}

    /**
     * Opening the connection and reading the response code perform the request; getting past that
     * call counts as success. Any exception sets g_bSetHOF false and shows an error alert, and the
     * connection is closed in both cases.
     */
    void setHallOfFame() throws Exception
	{
		HttpConnection c = null;
		try
		{
			// The player name and score are inserted into the query string exactly as they are.
			String url = "http://" + SendRequest.getServer() + "/wapsite/SubmitScore.asp?game=TemplateNew&name=" + g_strPlayerName + "&score="+ g_iGamescore +"&series=60";
			c = (HttpConnection)Connector.open(url);

			// The response code is read to send the request, but its value is not checked.
			c.getResponseCode();

			g_bSetHOF = true;
			Alert ale = new Alert("Submitted","Score successfully submitted.",null,AlertType.CONFIRMATION);
			Display.getDisplay(objMainCanvas.objMainMidlet).setCurrent(ale);

		}
		catch(Exception e)
		{
			g_bSetHOF = false;
			Alert ale = new Alert("Error!","Cannot submit score ...",null,AlertType.ERROR);
			Display.getDisplay(objMainCanvas.objMainMidlet).setCurrent(ale);
		}
		finally
		{
			if(c != null)
			{
				c.close();
				c = null;
			}
		}

	}

	/**
	 * Rows sit at y = 62 + 15*i, so row 0 is at 62 and row 9 at 197; rows with a null name or
	 * score are skipped and leave a gap.
	 */
	public static void showHallOfFame(Graphics gr)
	{
		  objUserFont[1].drawString(gr,"No.",20,50,gTL,true);
		  objUserFont[1].drawString(gr,"Name",50,50,gTL,true);
		  objUserFont[1].drawString(gr,"Score",120,50,gTL,true);
		  for(int i=0;i<g_strNameHOF.length;i++)
		  {
			  if(g_strNameHOF[i] != null && g_strScoreHOF[i] != null)
			  {
				objUserFont[1].drawString(gr,""+(i+1) +".",20,50+27+i*15 -15,gTL,true);
				objUserFont[1].drawString(gr,g_strNameHOF[i],50,50+27+i*15 -15,gTL,true);
				objUserFont[1].drawString(gr,g_strScoreHOF[i],120,50+27+i*15 -15,gTL,true);
			  }
	      }

	}

	/**
	 * Parses a reply of name~~score~~ pairs into the ten rows. Example: "ann~~120~~bob~~90~~"
	 * fills two rows. A "null~~null" reply keeps the placeholders. g_bGotHOF is set even when
	 * nothing was parsed, which switches paintScreen to the table.
	 */
	static void formatHOF(String strVal)
	{
	    //initialise the array
	    for(int i=0;i<10;i++){
	    	g_strNameHOF[i]=	"empty";
			g_strScoreHOF[i]=	"--";
		}

		// entries come as name~~score~~ pairs
		String token = "";
		String tmpStr = "";
		int cnt = 0 ;
		strVal = strVal.trim();
		if( !strVal.equals("null~~null") )
		{
			// Stops after ten rows, when two or fewer characters remain, or when a '~' is missing.
			while( strVal.length() > 2 && cnt < g_strNameHOF.length && cnt < g_strScoreHOF.length )
			{
					token = "";
					int nameEnd = strVal.indexOf('~');
					// This guards the substring below, which skips the two separators after the
					// name.
					if( nameEnd < 0 || nameEnd + 2 > strVal.length() )
						break;
					tmpStr=strVal.substring(0,nameEnd);
					token+=tmpStr;
					String nameStr = tmpStr;
					tmpStr=strVal.substring(token.length()+2,strVal.length());
					int scoreEnd = tmpStr.indexOf('~');
					if( scoreEnd < 0 )
						break;
					// A name is stored only after its score's terminator is found, so a trailing
					// name with no terminated score is left as "empty".
					g_strNameHOF[cnt] = nameStr;
					token="";
					tmpStr=tmpStr.substring(0,scoreEnd);
					token+=tmpStr;
					g_strScoreHOF[cnt++] = tmpStr;
     				// Drops the name, two separators, the score and two more. For
     				// "ann~~120~~bob~~90~~" that is 3+2+3+2 = 10 characters, leaving "bob~~90~~".
     				strVal=strVal.substring(nameStr.length()+2+token.length()+2,strVal.length());
			}
		}
		g_bGotHOF = true;

	}

	/**
	 * Only the first call for a slot builds a UserFont; later calls with other arguments have no
	 * effect, and objUserFont must already be allocated.
	 */
	protected static void initFont(int iIndex,String strPath,byte lineSpacing,byte nSpcOffset,byte[] charactersArr,byte[] charactersWidthArr,byte[] charactersHeightArr,int[] charactersXArr,int[] charactersYArr,byte blankSpcOffset,byte nSpcOffset_Y,int Max_Width,int Max_Height )
	{
		if( objUserFont[iIndex] == null )
		{
				objUserFont[iIndex] = new UserFont(strPath,lineSpacing,nSpcOffset,charactersArr,charactersWidthArr,charactersHeightArr,charactersXArr,charactersYArr,blankSpcOffset,nSpcOffset_Y,Max_Width,Max_Height);
		}
	}

}
