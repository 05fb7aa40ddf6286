/*
 * Runs a taxi game's pages as a state machine. initPage switches g_iPage and prepares the texts or
 * images a page needs. updateScreen applies the key bits in MainCanvas.g_iKeyPressed to the
 * current page once per frame, and paintScreen draws that page. The constructor enters the loading
 * page, which reads a 30 by 30 tile map; later loading frames create the images one group at a
 * time and then call initializeAllVariables and setLevel. During play, static fields hold the
 * taxi's screen position, the view's offset into the world, the carried passenger and the level
 * clock, and paintScreen reads the tile bounds, timer strings and blink offset that updateScreen
 * computes.
 */
import com.mobile2win.j2me.deviceConstant.DeviceConstant_NK_176X208;
import com.mobile2win.j2me.deviceConstant.KEY;
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Page ids, key bits, screen sizes and tile sizes used here without qualification come from the
 * implemented interfaces. Most game state lives in static fields, so every instance shares it.
 */
class GameScreen implements GameConst,DeviceConstant_NK_176X208,KEY {
		
	//VARIABLE DECLARATION
		
		MainCanvas objMainCanvas;
		
		/**
		 * Unit of 16 pixels for the taxi's screen limits. The taxi starts at 6 and 5 units, which
		 * is (96, 80). The view scrolls only while the taxi lies between 3 and 8 units (48 to 128)
		 * horizontally or between 4 and 9 units (64 to 144) vertically. The mini-map also scales
		 * world pixels down by 16.
		 */
		static final int g_iShrink = 16;
		/**
		 * World pixel offset of the screen's top-left corner; a world coordinate from the tables
		 * below minus this gives a screen position. The Temp copies hold last frame's values so
		 * that a collision can undo this frame's move.
		 */
		int g_iViewX, g_iTempViewX;//for initial start position
		int g_iViewY, g_iTempViewY;//for initial start position
		
		/**
		 * Movement direction for the next update, copied from g_bytTaxiFrame at the end of each
		 * gameplay update. The even values 0 to 14 select one of eight directions in the move
		 * switch; an odd value matches no case, so the taxi does not move.
		 */
		byte g_bytMove	,		g_bytTempMove;
		/**
		 * Vertical offset for the passenger arrows: -4 on frames where gc is a multiple of 4 and 0
		 * otherwise, which makes the arrows bob.
		 */
		byte g_bytBlink;
		/**
		 * Taxi heading and sprite cell, made even by the snap in updateScreen: 0 up, 2 up-right, 4
		 * right, 6 down-right, 8 down, 10 down-left, 12 left, 14 up-left. It also picks the
		 * 28-pixel cell drawn from the taxi strip and the probe offsets in dis_x, dis_y, dis_x1
		 * and dis_y1.
		 */
		byte g_bytTaxiFrame ,  g_bytTempTaxiFrame;
		/**
		 * Taxi position on the screen, not in the world; add g_iViewX and g_iViewY to get the
		 * world position.
		 */
		static int g_iTaxiX; 
		static int g_iTaxiY;
		static int g_iTaxiDisp;
		static int g_iTempTaxiX; 
		static int g_iTempTaxiY;
		static boolean g_bTurnTaxi; 
		static boolean g_bDrawTaxi; 
		/**
		 * Set when this frame's move overlapped an obstacle. Every move branch refuses to move
		 * while this flag or g_bTaxiStop is set.
		 */
		static boolean g_bTaxiCollided; 
		/**
		 * True while the taxi stands still. It is set at level start, by DOWN and by any
		 * collision, and cleared only by UP when no drop is under way.
		 */
		static boolean g_bTaxiStop; 
		static boolean g_bRight, g_bCollide;
		
	    static boolean g_bLoose;
				
		/**
		 * Index into g_VecPassanger of the passenger the taxi is next to this frame, or 100 when
		 * there is none; SELECT picks up only when it is not 100.
		 */
		static int g_iPassPick;
		/**
		 * Index of the passenger being carried or dropped, used to look that element up in
		 * g_VecPassanger.
		 */
		static  int g_iPassId;
		
		/**
		 * Taxi dot position on the mini-map, in world pixels divided by 16; the destination dot
		 * uses g_iDX and g_iDY, and the Temp pair is restored on collision.
		 */
		static int g_iCX , g_iCY;
		static int g_iDX ;
		static int g_iDY;
		static int g_iTempCX ;
		static int g_iTempCY;		
		/**
		 * Index into g_strDestArr and the parallel g_iDCol arrays, chosen by genRanDest when a
		 * passenger is picked up.
		 */
		static int g_iDest;
		
		static int g_iPSX;
		static int g_iPSY;
		static int g_iPX;
		static int g_iPY;
		static int g_iAPX;
		static int g_iAPY;
		/**
		 * Fare countdown for the current passenger, started at 60 to 100 by genRan(6,5,10). It
		 * drops by one every 40 frames while carrying, and its value at the drop becomes the money
		 * paid.
		 */
		static int g_iPTime;
		static int cntDrop;
		static boolean g_bPassPicked;
		static boolean g_bDestSelected;
		static boolean g_bDestGen;
		static boolean g_bShowPanel;
		static boolean g_bDrawShadow;
		static boolean g_bRedAlert;
		static boolean g_bTimerStart;
		static boolean g_bChkCollision;
		/**
		 * Current page id; updateScreen and paintScreen both switch on it, and initPage writes it.
		 */
		protected static int g_iPage;
		/**
		 * Counts loading frames. Steps 0 to 8 each create a group of images, step 16 finishes, and
		 * the loading bar is 10 pixels wide per count.
		 */
		protected static int g_iloadingCounter;
		protected static int g_iSelectedMenuItem;
						
		/**
		 * Current level, starting at 1. Every per-level table is indexed with g_iGamelevel-1, and
		 * the tables hold seven entries.
		 */
		protected static int g_iGamelevel;
		protected static int g_iGamescore;
		protected static int g_iGameMode;

		String g_strMsg;
		byte g_bytFactor;
		int g_iSpeed;
		/**
		 * Fare paid for the last drop, shown under the thank-you message by showpopup.
		 */
		int g_iMoney;
		int g_iMCollected;	//money collected in the current game
		int g_iTotalBonus;
		
		protected static boolean g_bnewGame;
		
		/**
		 * Pause menu labels indexed by g_iSelectedMenuItem, which UP and DOWN wrap within 0 to 2.
		 */
		private static  String[] PAUSEMENU= {"RESUME","NEW GAME","MAIN MENU"};
		/**
		 * Level intro texts, one per level; initPage wraps the entry for the current level into
		 * lines for MenuScreen's scrolling.
		 */
		private String[] PRELEVEL = {
					"You must earn at least $300 so that you can save up enough money to buy a diamond ring for your girlfriend at the end.",
									"Your earnings must reach a total of $700 today",
									"Your earnings must reach a total of $1200 today",
									"Today is a non working day so you may find it difficult to get passengers. But every penny counts!"+
									" Your earnings must reach a total of $1850 today",
									"It may be a holiday for everyone else, but not for you. It's going to be a tough day. So gear up!!"+
									" Your earnings must reach a total of $2600 today",
									"No time for Monday morning blues kid! Get ready to rock the road!!"+
									" Your earnings must reach a total of $3750 today",
									"Today is your day! You must earn enough money to buy that ring for Sandra. And you would not want to upset....right?"+
									" Your earnings must reach a total of $5000 today"
								};
		/**
		 * Level end texts. Levels 1 to 3 draw their entry as one unwrapped line, while initPage
		 * wraps the entries for levels 4 to 7 into g_vector.
		 */
		private String[] POSTLEVEL ={"That was great! ",
								 "Good Going!",
								  "Fantastic !!",
								  "You doing well....keep it up !!",
								  "Great Job! You are getting there !",
								  "That's the way! Just one more day and you will have earned enough money!.",
								  "Congratulations!!! You have finally managed to earn enough cash to buy that beautiful diamond ring. Sandra is going to be really happy!."
								};
		String g_strLevelUp;
		/**
		 * Wrapped text lines for the intro, level-up and game-over pages; initPage replaces it
		 * with the Vector that MenuScreen.readIntoBuffer returns.
		 */
		Vector g_vector=new Vector();	
				
		/**
		 * pickedNReached turns true when SELECT is pressed while the taxi is stopped, carrying a
		 * passenger and overlapping the destination. dropPassenger then stays true, which draws
		 * the drop, blocks steering and blocks restarting; setLevel clears both flags.
		 */
		static boolean pickedNReached,dropPassenger;
			
		/**
		 * Map size in tiles, 30 by 30, set by readMap.
		 */
		byte g_bytHorizontalTiles;
		byte g_bytVerticalTiles;		
		/**
		 * Range of tile columns and rows that paintScreen loops over, with the end excluded;
		 * updateScreen recomputes the ends from the view each frame.
		 */
		int g_iStartTile_X;
		int g_iEndTile_X;
		int g_iStartTile_Y;
		int g_iEndTile_Y;		
		int g_iMapWidth;		
		int[][] g_intArr_Map;		// to store the tile index in map 
		static Random rgenerator =new Random();	//generate random no		
		/**
		 * Also drives the arrow bob, the hoarding animation, the fare tick every 40 frames and the
		 * mini-map dots, which are drawn on every third frame.
		 */
		protected static int gc;	//frame counter
		
		//timer variables for drawing time
		public String secString = "XX";
		public String minString = "XX";
		/**
		 * -1 differs from any real value, so the first update after setLevel always rebuilds the
		 * "XX" strings.
		 */
		public int sec = -1;
		public int min = -1;
		/**
		 * Level length in milliseconds, set by setLevel to 240000, which is four minutes.
		 */
		public static int levelTimeLimit;
		public long levelStartTime;
		public long pauseStartTime;//for stopping and restarting clock when pause is pressed
		public long textStartTime;
			
		//images
		static Image g_imgBg;
		static Image g_imgTaxi;		
		static Image g_imgTree;
		static Image g_imgPassanger; 
		static Image g_imgTS;
		static Image g_imgTS1;
		static Image g_imgMap;
		static Image g_imgHording;
		static Image g_imgBC;
		static Image g_imgCarRed;
		static Image g_imgCarBlue;
		static Image g_imgCar01;
		static Image g_imgCar02;
		static Image g_imgCar03;
		static Image g_imgRed;		
		static Image g_imgPual;
		static Image g_imgDnWalk[];
		static Image g_imgBgArr[];
		static Image g_imgAnimPsg[];
		static Image g_imgAir;
		static Image g_imgGarden;
		static Image g_imgBank;
		static Image g_imgCar;
		static Image g_imgPlane,g_imgPlane1,g_imgPlaneSh;	
		static Image g_imgLock;
		static Image g_imgTree1,g_imgTree2,g_imgTree3,g_imgTree4;
		static Image g_imgPopUp,g_imgScoreBd,g_imgSlide[];
		static Image g_imgMenuBg,g_imgPanel;
		static Image g_imgWin,g_imgLoose;
		static Image g_imgJoystk;
		static Image g_imgBlink,g_imgMiniMap;
		
		/**
		 * Width and height of one taxi cell in the sprite strip. Frame n is drawn by shifting the
		 * strip 28*n pixels left under a 28 by 28 clip.
		 */
		int g_iTY=0;
		int g_iTW=28; 
		int g_iTH=28;
		
		/**
		 * Per-frame offsets, indexed by g_bytTaxiFrame, of a 14 by 9 collision probe from the
		 * taxi's top-left corner. For frame 0 (up) the probe sits at (7, 1), at the front of the
		 * cell.
		 */
		int[] dis_x={7,9,13, 14, 13   , 1, 2   , 5, 7, 8, 13, 13, 13, 0, 3, 6};
		int[] dis_y={1,0,2, 3,   10, 3, 1, 0, 1   , 0, 1, 2, 10, 2   , 1, 0 };
		
		/**
		 * Second probe offsets per frame. For frame 0 this probe sits at (7, 19), at the rear; for
		 * sideways frames it is tested 10 pixels wide.
		 */
		int[] dis_x1={7,4,2, 1,   0, 14, 13, 11, 7, 4, 0, 0, 0, 13, 14, 12};
		int[] dis_y1={19,19,18, 17, 10   , 17, 17, 19, 19, 19, 19, 16, 10, 16, 17, 19 };

		// MAP TABLE X,Y CO-ORD		
		int[] g_iTreeX = { 554, 555, 555, 555, 170, 170, 170,170,327,426,321 };
		int[] g_iTreeY = { 615, 655, 691, 724, 141, 179, 226,278,794,797,756 };
		int[] g_iTree1X = { 459, 420, 450, 350,304 };
		int[] g_iTree1Y =  { 752, 755, 800, 755,754 };
		
		/**
		 * Each slide position pairs with the g_imgSlide image of the same index, and loading step
		 * 7 creates one image per entry.
		 */
		int[] g_iSlideX = { 422, 336 };
		int[] g_iSlideY=   { 747, 790 };
		/**
		 * Traffic signal world positions. Entries 0 and 1 use g_imgTS, entries 2 to 4 use the same
		 * image flipped horizontally, and the rest use g_imgTS1.
		 */
		int[] g_iTrafSigX = { 279, 80, 150, 535 ,534,846,924,345};
		int[] g_iTrafSigY = { 170, 109, 427, 525,90,801,133,4 };
		
		/**
		 * Top-left world positions where parked car images are drawn. The collision arrays below
		 * are kept separately and differ for entry 3.
		 */
		int [] g_iCarX ={486,941, 528, 192, 668, 781,898, 935, 778,765};
		int [] g_iCarY = { 614,540,694, 353, 161, 604, 411, 308, 271,871 };
		
		/**
		 * Collision rectangles for the parked cars in world pixels. The move check skips any car
		 * lying more than 64 pixels outside the tested window.
		 */
		int [] g_iCarCX = {486,941, 528, 190, 668, 781,898, 935, 778,765};
		int [] g_iCarCY = { 614,540,694, 353, 161, 604, 411, 308, 271,871 };
		
		int [] g_iCarW = {23,23,13, 81, 79, 26,16, 20, 20,58};
		int [] g_iCarH = { 10, 10, 25, 20, 20, 16,26, 58, 58,20 };
		
		/**
		 * Hoarding world positions; each hoarding draws one cell of the g_imgHording sheet.
		 */
		int g_iHX[] = {195, 374, 573, 828, 762,827};
		int g_iHY[] = {511, 255, 33, 260, 39, 539 };
		/**
		 * Cells of the hoarding sheet: cell k starts at (g_iHClipX[k], g_iHClipY[k]) and measures
		 * g_iHClipW[k] by g_iHClipH[k]. Hoardings 0 and 1 use cells 0 to 3, and hoarding i from 2
		 * up uses cell i+2, so hoarding 5 takes cell 7.
		 */
		int g_iHClipX[] = {0, 29, 58, 100, 142, 176,0,45};
		int g_iHClipY[] = {0, 0, 0, 0, 0, 0, 27,27 };
		int g_iHClipW[] = {29, 29, 42, 42, 34, 38,45,42 };
		int g_iHClipH[] = {27, 27, 27, 27, 27, 27, 27,29 };
				
		/**
		 * Passenger world positions, parallel to g_iPassgStart, g_iPColX and g_iPColY. setLevel
		 * builds one Passanger per entry and gives entries 0 to 14 and entries 15 to 21 different
		 * sprite settings.
		 */
		int g_iPassgX[]= { 432, 365,171, 700, 363, 172, 715, 560, 651, 363, 812, 267,174,730,643,
								881,886,880,76,269,268,462 };
		int g_iPassgY[] = { 485, 167, 475, 811, 145, 601, 812, 588, 146, 257, 356, 20,617,812,434,
								300,292,580,290,266,513,772};
		/**
		 * Start destination index for each passenger, matching g_strDestArr; genRanDest avoids
		 * returning it.
		 */
		int g_iPassgStart[] = { 11, 9, 3, 0, 9, 11, 0, 11, 7, 9, 11, 11,11,0,11,
								6, 6, 8, 10, 4, 3, 2 };
		/**
		 * Second world point for each passenger, passed to the Passanger constructor together with
		 * the position above.
		 */
		int g_iPColX[] = { 432, 345, 151, 700, 344, 148, 715, 530, 651, 342, 790, 267,148,730,643,
								900,903,900,105,298,294,486};
		int g_iPColY[] = { 510, 167, 475, 843, 145, 601, 838, 588, 173, 257, 356, 43,617,843,460,
								300,292,580,290,266,513,772};
		
		/**
		 * World positions of the g_imgRed markers, drawn every gameplay frame without a view
		 * check.
		 */
		int g_iRedMarkX[] = { 844, 558,556,557,78};
		int g_iRedMarkY[] = { 899, 772, 570, 87,428};
		
		/**
		 * Destination names, 11 entries, parallel to the g_iDCol arrays; genRanDest(11, ...) draws
		 * an index into them.
		 */
		String g_strDestArr[] = {"Airport","Bank","Garden","Shopping Mall","Car Parking","School","Hotel","Library","Casino","Theatre","Bussiness Centre"};
		
		/**
		 * Destination rectangles in world pixels. The taxi's 28 by 28 box must overlap one of them
		 * to allow the drop, and paintScreen outlines the chosen one in red.
		 */
		int[] g_iDColX = { 745, 590, 272, 290,290,514,900,772,900,328,105 };
		int[] g_iDColY = { 838, 326, 772, 478,214,38,245,160,536,235,354 };
		int[] g_iDColW = { 26, 26, 18, 26 ,28,32,26,26,26,25,28};
		int[] g_iDColH = { 22, 18, 30, 28,28,27,26,20,20,25,32 };
		
		int g_iPickGift, g_iGifts;
		/**
		 * Gift prices, most expensive first. setLevel copies them into g_VGift for calculateScore,
		 * and pickGift compares the money against the first six.
		 */
		int g_iGPrice[] = {2000,1200,800,350,200,70,3,1};
		/**
		 * Bonus added by calculateScore, indexed by the gift's current position in g_VGift.
		 */
		int g_iBonus[] = {30000,	20000,	14000,	5000,	3000,	0,	0};
		/**
		 * Money total needed when a level's time runs out, indexed by level-1. g_iMCollected
		 * carries over between levels, so these are running totals.
		 */
		int g_iArrLevelScore[] = {300,	700,  1200,	 1850,  2600, 3750,	5000};
		byte []g_bytArrGift = {0, 0, 0, 0, 0, 0, 0};
		String []g_strGifts = {"Diamond Ring ","Gold Necklace ","Designer Wear ","Perfume Bottle ","Soft Toy ","Rose Bouquet ","Greeting Card ","A rose "};
		
		String[] g_strDay = {"Wednesday","Thursday","Friday","Saturday","Sunday","Monday","Tuesday"};
		
		Vector g_VGift = new Vector();
		Vector g_VGiftList = new Vector();
		Vector g_VecPassanger = new Vector();
		
		 /**
		  * Obstacle rectangles in world pixels. Every gameplay frame subtracts the view offset and
		  * tests each one against the taxi's probes.
		  */
		 final int[] g_iCollX ={ 164, 354,162,162,287,546,546, 546,546,802,802,355,90,548,550,223,213,92,86};
		 final int[] g_iCollY ={ 100,97, 419, 577, 737, 227, 387,515,739, 515, 227,417,23,25,152,896,743,739,26};
		 final int[] g_iCollW ={ 127,125, 124, 316, 192, 188, 189,189,349,93,94,124,460,8,411,738,11,130,8};
		 final int[] g_iCollH ={ 254, 253, 158, 94, 96, 92, 61,223, 92,158, 220, 95,11,135,9,12,162,8,710};
		
		/**
		 * Column and row of each tile's image in the tile sheet. readMap derives them from the
		 * tile index as index % 10 and index / 10, which treats the sheet as 10 tiles wide.
		 */
		byte[][] m_bytArr_Map_X;	// to store the tile index in map
		byte[][] m_bytArr_Map_Y;	// to store the tile index in map
		/**
		 * popupOffset is the animation step of showpopup's sliding panel: callers set it to 0 to
		 * start the panel, and showpopup sets it to -500 when the panel ends. redBarOffset counts
		 * the red bar's frames.
		 */
		int popupOffset, redBarOffset, index; 
		String text1,text2,text3;
		/**
		 * True while showpopup is drawing the thank-you message; it is cleared when the panel
		 * ends.
		 */
		boolean g_bNotMove;

	
	//CONSTRUCTOR DECLARATION
	// constructor
		public GameScreen(MainCanvas _objMainCanvas) {
		// Keeps the canvas and enters the loading page, which reads the tile map right away.
		objMainCanvas = _objMainCanvas;
		initPage(LOADING_PAGE);
		}	
	
	
	//FUNCTION DECLARATION
		public void initPage(int _iTempPageNo) {
		
		// Each case sets g_iPage, and some also prepare what the page draws, such as wrapped text
		// or an image. Page changes therefore go through here rather than assigning g_iPage
		// directly.
		switch (_iTempPageNo) {				
				
			case LOADING_PAGE:
			g_iPage = LOADING_PAGE;			
			readMap();
			break;
				 
			case SELECTLEVEL_PAGE:
			g_iPage = SELECTLEVEL_PAGE;			
			break;
			 
			case LEVELINTRO_PAGE:						
			g_iPage = LEVELINTRO_PAGE;			
			try {
			// The image is created only if it is not already set, since loading step 8 also
			// creates it.
			if (g_imgMenuBg == null) 			
			g_imgMenuBg = Image.createImage("/menu-screen_02.png");									
			}
			catch(Exception e) {
			System.out.println("Unable to create g_imgMenuBg ");
			}
						
			// load text to be scrolled..
			g_vector.removeAllElements();
			
			// Wraps the current level's intro to a width 65 pixels less than the screen width;
			// level 1 uses entry 0.
			g_vector =  MenuScreen.readIntoBuffer(PRELEVEL[g_iGamelevel-1], g_iScreenWidth-65);											
			
			// Hands the wrapped lines to MenuScreen's scroller, with the screen height minus 148
			// as its height argument.
			MenuScreen.initTextScrolling(g_vector, g_iScreenHeight-148);
			break;
			
			case GAMESTART_PAGE:				
			g_iPage = GAMESTART_PAGE;																
			g_bnewGame = false;
			break;
			
			
			case PAUSEMENU_PAGE: 			
			g_iPage = PAUSEMENU_PAGE;			
			break;
			
			case LVELUP_PAGE:			 			
			g_iPage = LVELUP_PAGE;					
			System.out.println("g_iGamelevel "+g_iGamelevel+" POSTLEVEL[g_iGamelevel-1] "+POSTLEVEL[g_iGamelevel-1]);										
			// load text to be scrolled..
			g_vector.removeAllElements();
			
			// Only levels 4 to 7 need wrapped lines. paintScreen draws the short texts of levels 1
			// to 3 directly, so g_vector stays empty for them.
			if(g_iGamelevel>3)
				g_vector =  MenuScreen.readIntoBuffer(POSTLEVEL[g_iGamelevel-1], g_iScreenWidth-70);				
			
			g_strLevelUp = "You have collected ";
			
			break;
			
			case GAMEOVER_PAGE:
			
			g_iPage = GAMEOVER_PAGE;
			
			// load text to be scrolled..
			g_vector.removeAllElements();
			// The lose text is wrapped for the game-over page to a width 80 pixels less than the
			// screen width.
			g_vector =  MenuScreen.readIntoBuffer("Oops!! Sorry to say but you failed to earn enough money to buy what you had promised.But hey! Don't be disappointed....why don't you try again?", g_iScreenWidth-80);		
				
			break;
			
			case YOULOOSE_PAGE:
									
			g_iPage = YOULOOSE_PAGE;
			
			try {
			// The lose and win images are created anew each time their page opens; if creation
			// fails, the field keeps any earlier image.
			g_imgLoose =Image.createImage("/game-over_01.png");
			}
			catch(Exception e) 
			{
			System.out.println("Unable to create g_imgLoose "+e);
			}
			break;
			
			case YOUWIN_PAGE:
			
			g_iPage = YOUWIN_PAGE;
			try {
			g_imgWin =Image.createImage("/game-over.png");
			}
			catch(Exception e) {
			System.out.println("Unable to create g_imgWin "+e);
			}
			break;
			
			case SCOREBOARD_PAGE:
			
			g_iPage = SCOREBOARD_PAGE;
			break;	
			
			case NEW_GAME:			 
			g_iPage = NEW_GAME;
			break;
			
			}
			}
		 
		//function to initialize all the varables
		public void initializeAllVariables() {
						// Resets the menu state and, only when g_bnewGame is set, the gift list,
						// score and money; it then rebuilds the level through setLevel.
						System.out.println(" initialize all variables");
						g_iGameMode = NORMAL_MODE;
						g_iloadingCounter = 0;
						g_iSelectedMenuItem = 0;
						
						if (g_bnewGame) {
							g_VGiftList.removeAllElements();
							g_iGamescore = 0;
							g_iMCollected = 0;
						}
											
						setLevel(g_iGamelevel);						
					}
		
		 //Level information setting programme
		public void setLevel(int level) {
			// Rebuilds everything one level needs: taxi, passenger flags, fare, view, popup,
			// clock, tile bounds, gift list and all passengers. It leaves g_iMCollected and
			// g_iGamescore as they are, so money carries over between levels.
			gc=0;
			pickedNReached = false; dropPassenger=false;
		
			g_bytFactor=5;
			g_iSpeed=6;
			g_bytTaxiFrame=0;
			// The taxi starts stopped at screen position (96, 80), with the view at the world
			// origin and the taxi facing up in frame 0.
			g_iTaxiX = 6*g_iShrink;
			g_iTaxiY = 5*g_iShrink;
			g_bDrawTaxi=true;
			g_bTaxiStop =true;
			g_bTaxiCollided =false;
			g_iTaxiDisp=0; 
			
			g_bPassPicked=false;		
			g_iPassId=0;
			g_iPassPick=0;
			g_bChkCollision=false;
			g_bDestGen=false;
			g_bDestSelected =false;
			g_iPTime =0;
			g_bTimerStart = false;
			g_bRedAlert =false;
			
			// Starting values for fields that updateScreen moves every frame. g_iPX falls by
			// g_iSpeed while the g_iAPX/g_iAPY point is near the view, and g_iPSX/g_iPSY then
			// drift diagonally.
			g_iPSX = 160; 
			g_iPSY = 186; 
			g_iPX=15*g_iShrink; 
			g_iPY=182;
			g_iAPX=577;
			g_iAPY=750-11;
		
			g_iViewX=0;
			g_iViewY=0;
			
			popupOffset=0;
			g_bShowPanel = false;			
					
			g_iTempViewX=0;
			g_iTempViewY=0;
			g_iTempTaxiX=0;
			g_iTempTaxiY=0;
			
			sec = -1;
			min = -1;
			secString = "XX";
			minString = "XX";
			// The clock counts from now; on resume, doTimeCorrection pushes levelStartTime forward
			// by the length of each pause.
			levelTimeLimit=240000;
			levelStartTime=System.currentTimeMillis();			
			
			// The start bounds are set to 0 here, and updateScreen recomputes them only while they
			// are positive, so drawing starts at row and column 0. paintScreen's on-screen test
			// skips the tiles above or left of the view.
			g_iStartTile_X = 0;
			g_iEndTile_X = 0;
			g_iStartTile_Y= 0;
			g_iEndTile_Y = 0;
								
			//setting list of gifts
			g_VGift.removeAllElements();
			// Refills the gift list with every price, largest first.
			for (int i = 0; i<g_iGPrice.length; i++)
			g_VGift.addElement(new Integer(g_iGPrice[i]));					
			   
			//passengers code	
			   
			g_VecPassanger.removeAllElements();	
			// genRan(5) gives 0 to 4. A roll of 0 to 2 builds a type-0 Passanger whose frame and
			// source values come from the roll, and a roll of 3 or 4 builds a type-1 Passanger
			// with fixed values.
			for (int i = 0; i<(g_iPassgX.length); i++) 			
			{						
			int genRan = genRan(5);						
			byte bytSrc = 0, by = 0; 
			int frx=0;
			// For entries 0 to 14, a roll of 0, 1 or 2 gives a frame x of 9, 27 or 45 and a source
			// of 0, 18 or 36, at frame y 0.
			if(i<15) {								
			if(genRan<3)
			{	
			frx =9+18*genRan;					
			if(genRan==0)	
			bytSrc =0;				
			else if(genRan==1)
			bytSrc =18;				
			else if(genRan==2)	
			bytSrc =36;
			g_VecPassanger.addElement(new Passanger(0,g_iPassgX[i],g_iPassgY[i], frx,by,9,18, g_iPColX[i],g_iPColY[i], genRan,bytSrc, g_iPassgStart[i]));
					}			 
					else
					{												
						g_VecPassanger.addElement(new Passanger(1,g_iPassgX[i],g_iPassgY[i],0,17,12,17, g_iPColX[i],g_iPColY[i], genRan,bytSrc, g_iPassgStart[i]));
					}			
			}
			else {
			// For entries 15 to 21, the same rolls give frame x 0, 18 or 36 at y 19, with the
			// sources in reverse order (36, 18, 0); a type-1 entry uses frame (24, 0) here instead
			// of (0, 17).
			if(genRan<3)
			{	
				frx =      18*genRan;					
						if(genRan==0)	
					bytSrc =       36;
						else if(genRan==1)
					bytSrc =18;
						else if(genRan==2)	
						bytSrc =0;				
						g_VecPassanger.addElement(new Passanger(0,g_iPassgX[i],g_iPassgY[i], frx,19,9,18,g_iPColX[i],g_iPColY[i], genRan,bytSrc, g_iPassgStart[i]));		
					}						
			else
			{					
						g_VecPassanger.addElement(new Passanger(1,g_iPassgX[i],g_iPassgY[i],24,0,12,17, g_iPColX[i],g_iPColY[i], genRan,bytSrc, g_iPassgStart[i]));				
					}
			}
			}
			}
		
			public final void readMap() {
		 
			g_bytHorizontalTiles = 30;
			g_bytVerticalTiles = 30;			
			// Map width in pixels is the tile width times the tile count.
			g_iMapWidth = TILE_WIDTH*g_bytVerticalTiles;
			System.out.println(" g_iMapWidth "+g_iMapWidth);
			g_intArr_Map = new int[g_bytHorizontalTiles][g_bytVerticalTiles];						
			m_bytArr_Map_X = new byte [g_bytHorizontalTiles][g_bytVerticalTiles];			
			m_bytArr_Map_Y= new byte [g_bytHorizontalTiles][g_bytVerticalTiles];

			InputStream inputstream ;
			DataInputStream Filestream;
			try {
			// The /tile1 resource holds one byte per tile, row by row, 900 bytes in all.
			inputstream = this.getClass().getResourceAsStream("/tile1");
			 
			Filestream = new DataInputStream(inputstream);
			for (int i = 0; i < g_bytHorizontalTiles; i++) {
			for (int x = 0; x < g_bytVerticalTiles; x++) {							
			byte b = Filestream.readByte();	 				
			
			// Each tile is stored as the byte minus 1, so a 0 byte becomes -1, which marks an
			// empty cell that paintScreen skips.
			g_intArr_Map[i][x] = b-1;
			
			if(g_intArr_Map[i][x] !=-1 )
		{
				// Example: tile index 23 gives sheet column 3 and row 2.
				m_bytArr_Map_X[i][x]=(byte)(g_intArr_Map[i][x] % 10);
			m_bytArr_Map_Y[i][x]=(byte)(g_intArr_Map[i][x] / 10);
			
			}
			else
			{
				m_bytArr_Map_X[i][x]=0;
				m_bytArr_Map_Y[i][x]=0;
			}
				}
			}
			Filestream.close();
			}
			catch (Exception e) {
			// On any error, such as a short file, the message is printed and the cells not yet
			// read keep the array default of 0. A 0 draws sheet cell (0, 0) rather than leaving
			// the cell empty.
			System.out.println("Error in reading map"+e);
			}
		 						
			}
		
		//update screen function is to process information
			
		public void updateScreen(Graphics g) {
			
			// Advances the current page by one frame, reading the pressed keys from
			// MainCanvas.g_iKeyPressed; page changes go through initPage.
			switch (g_iPage) {
					
					case  LOADING_PAGE:
					// While images are not yet loaded, each call performs the step for the current
					// count. Counts 9 to 15 match no case and only lengthen the bar.
					if (!MainCanvas.g_bgameimageLoaded) {
					try {		
								// A group that fails is logged and loading goes on, leaving that
								// group's image fields unset.
								switch (g_iloadingCounter) {			
									case 0:	
										try {						
												g_imgBg = Image.createImage("/town-tile_01.png");										
												}
													catch(Exception e) {
													System.out.println("Unable to create town tiles  "+e);
												}		
											break;
									case 1:						
										try {	
										g_imgTaxi = Image.createImage("/user-taxi.png");//taxi
										}
											catch(Exception e) {
											System.out.println("Unable to create taxi imgs "+e);
										}		
										break;
									case 2:	
											
										try
												{
												g_imgTree = Image.createImage("/tree.png");
												g_imgTree1 = Image.createImage("/tree1.png");
												g_imgTree2 = Image.createImage("/tree2.png");
												g_imgTree3 = Image.createImage("/tree3.png");
												g_imgTree4 = Image.createImage("/tree4.png");
												g_imgTS =Image.createImage("/traffic-signal.png");
												g_imgTS1 =Image.createImage("/traffic-signal_01.png");
												
												g_imgCarRed =Image.createImage("/red-car.png");
												g_imgCarBlue =Image.createImage("/blue-car.png");
												g_imgCar01 =Image.createImage("/01.png");
												g_imgCar02 =Image.createImage("/02.png");
												g_imgCar03 =Image.createImage("/03.png");
												g_imgRed =Image.createImage("/red.png");
												
												}
												catch(Exception e) 
												{
												System.out.println("Unable to create objects img  "+e);
												}											
										break;
									case 3:
												
										try
												{				
													
												g_imgPassanger = Image.createImage("/w_03.png");
												
														g_imgAnimPsg = new Image[2];
														for (int iCounter = 0; iCounter< 2; iCounter++) 
														{
														g_imgAnimPsg[iCounter] = Image.createImage("/w_0"+ (iCounter+1)+ ".png");																
														}						
												
												g_imgDnWalk = new Image[2];
														for (int i = 0; i< 2; i++) 
														g_imgDnWalk[i] = Image.createImage("/w_0"+ (i+5)+ ".png");
												
												}
													catch(Exception e) 
												{
												System.out.println("Unable to create g_imgPassanger "+e);
												}	
											break;
									case 4:
										try
												{
												g_imgPual = Image.createImage("/pual.png");
												g_imgMap = Image.createImage("/map.png");
												g_imgBlink=Image.createImage("/arrow.png");
												}
												catch(Exception e) 
												{
												System.out.println("Unable to create g_imgPual or map"+e);
												}
											break;
									case 5:
										try
												{
												g_imgHording = Image.createImage("/holding.png");
												g_imgBC =Image.createImage("/business-centre.png");
												g_imgLock =Image.createImage("/lock.png");
												g_imgJoystk=Image.createImage("/pressjoystick_60.png");
												}
												catch(Exception e) 
												{
												System.out.println("Unable to create g_imgHording or g_imgBC"+e);
												}
											
											break;
									case 6:
										try
												{
												g_imgAir = Image.createImage("/air.png");
												g_imgGarden = Image.createImage("/garden.png");
												g_imgBank = Image.createImage("/bank.png");
												g_imgCar = Image.createImage("/car-parking.png");
												g_imgPlane = Image.createImage("/plan.png");
												g_imgPlane1 = Image.createImage("/plan-shadow_01.png");
												g_imgPlaneSh = Image.createImage("/plan-shadow.png");
												}
												catch(Exception e) 
												{
												System.out.println(" Unable to create boards "+e);
												}
													
										break;
									case 7:
											
											try {
												g_imgPopUp = Image.createImage("/text-panel.png");
												g_imgScoreBd = Image.createImage("/scor-bord.png");						
												g_imgSlide= new Image[2];				
												for (int i = 0; i< g_iSlideX.length; i++) {
													g_imgSlide[i] = Image.createImage("/"+ (i + 1)+ ".png");
												 
												}						
											}
											catch(Exception e) 
											{
											System.out.println(" Unable to create g_imgPopUp or scoreboard"+e);
											} 	
											break;
									case 8:
											try {
												g_imgMenuBg = Image.createImage("/menu-screen_02.png");
												g_imgPanel = Image.createImage("/panel.png");							
												g_imgMiniMap = Image.createImage("/mini-map.png");
											}
												catch(Exception e) 
											{
											System.out.println(" Unable to create img "+e);
											} 
											
											break;
											
									// After the images are loaded, the level is set up. The game
									// goes to level select when g_iGamelevel is at least 1 and to
									// the intro otherwise.
									case 16: 			
												
												initializeAllVariables();												
												g_bnewGame = false;
												MainCanvas.g_bgameimageLoaded = true;												
												if (g_iGamelevel >=1 )
													initPage(SELECTLEVEL_PAGE);
												else
													 initPage(LEVELINTRO_PAGE);
												System.out.println("  Loading all images ");											 
											break;
								}
												} catch (Exception e) {
											 		System.out.println("exception in  g_iloadingCounter "+ g_iloadingCounter+" error is "+e);
												 
												}			
								}
									else {						
											// When images were loaded before, nothing is created.
											// After 17 frames the level is rebuilt; a new game
											// resets and goes to level select, and otherwise play
											// returns to the level intro.
											if (g_iloadingCounter>=17)
											{								
												setLevel(g_iGamelevel);
												
												if (g_bnewGame)	{						
														initializeAllVariables();
														initPage(SELECTLEVEL_PAGE);					 
														g_bnewGame = false;
														}
													else
													initPage(LEVELINTRO_PAGE); 
												System.out.println("  don't Load all images ");					
											}
										}
												
								// Incremented on every loading frame in both paths, so the bar
								// grows 10 pixels per frame.
								g_iloadingCounter++;
							break;
									case SELECTLEVEL_PAGE:		
									// UP and DOWN move between level 1 and the bound in
									// MenuScreen.g_iGamelevel; SELECT opens that level's intro.
									if ((MainCanvas.g_iKeyPressed & SELECT)!= 0) {
												initPage(LEVELINTRO_PAGE);						
									}
									else if ((MainCanvas.g_iKeyPressed & UP)!= 0){
												if (g_iGamelevel > 1) 
												g_iGamelevel--;										
									}
									else if ((MainCanvas.g_iKeyPressed & DOWN)!= 0) {
										if(MenuScreen.g_iGamelevel>g_iGamelevel)
										g_iGamelevel ++;
												}			
							break;
							case LEVELINTRO_PAGE:						
									// SELECT starts play; otherwise the intro text keeps
									// scrolling.
									if ((MainCanvas.g_iKeyPressed & SELECT) != 0) {
										initPage(GAMESTART_PAGE);					
									}
									MenuScreen.updateTextScrolling();
									break;
																	
							case GAMESTART_PAGE:				
											// Snapshot of this frame's starting positions; every
											// collision branch below copies them back to cancel
											// the move.
											g_iTempCX=g_iCX;
											g_iTempCY=g_iCY;
											g_iTempViewX=g_iViewX;
											g_iTempViewY=g_iViewY;
											g_iTempTaxiX=g_iTaxiX;
											g_iTempTaxiY=g_iTaxiY;
											// Moves in the direction set last frame. Straight
											// moves step g_iSpeed pixels and diagonals half of
											// that (6 >> 1 = 3 on each axis). If the taxi is
											// inside the central band and the view is not at its
											// edge, the view scrolls and the taxi stays put;
											// otherwise the taxi moves on screen within its
											// limits. Example: moving right at x 100 with the view
											// at 0, the view becomes 6; at x 140 the taxi moves to
											// 146 instead.
											switch (g_bytMove){						
											case 0: // up 
												if (g_iViewY > 0 && g_iTaxiY > 4*g_iShrink && g_iTaxiY < 9*g_iShrink &&		!g_bTaxiCollided &&!g_bTaxiStop)				
												g_iViewY-= (g_iSpeed);
												else {
													if (g_iTaxiY  > 0 && !g_bTaxiCollided && !g_bTaxiStop)
												g_iTaxiY -= (g_iSpeed);
												}
												break;
											case 2:// up right
												// Diagonals scroll the view when either the
												// horizontal band or the vertical band holds the
												// taxi, and then move both axes together.
												if(g_iViewY > 0 &&g_iViewX <(784)&&((g_iTaxiX > 3*g_iShrink && g_iTaxiX < 8*g_iShrink) ||
												(g_iTaxiY > 4*g_iShrink && g_iTaxiY < 9*g_iShrink)) && !g_bTaxiCollided && !g_bTaxiStop) {						
												g_iViewX+=(g_iSpeed>> 1); g_iViewY-=(g_iSpeed>> 1);
												}
												else {
													if(g_iTaxiY  > 0 && g_iTaxiX <= (148) && !g_bTaxiCollided && !g_bTaxiStop) {						
												g_iTaxiX+=(g_iSpeed>> 1);  g_iTaxiY-=(g_iSpeed>> 1);
												}
												}
												break; 
													case 4://right							
														if (g_iViewX <(784) && g_iTaxiX > 3*g_iShrink &&g_iTaxiX < 8*g_iShrink &&	!g_bTaxiCollided && !g_bTaxiStop)
												g_iViewX+=(g_iSpeed);
													else {
																if(g_iTaxiX <= (148) && !g_bTaxiCollided && !g_bTaxiStop)
												g_iTaxiX+=(g_iSpeed);
												}
												break;
											case 6: // downright
												if(g_iViewX <(784) &&g_iViewY <(752) && ((g_iTaxiX > 3*g_iShrink && g_iTaxiX < 8*g_iShrink) ||
												(g_iTaxiY > 4*g_iShrink && g_iTaxiY < 9*g_iShrink)) && !g_bTaxiCollided && !g_bTaxiStop) {						
												g_iViewX+=(g_iSpeed>> 1); g_iViewY+=(g_iSpeed>> 1);
												}
												else {
													// The taxi's lowest screen y is 180 minus the score
													// board height, which keeps it above the board; this
													// reads g_imgScoreBd, which loading step 7 creates.
													if(g_iTaxiY <(180-(g_imgScoreBd.getHeight())) && g_iTaxiX <= (148) && !g_bTaxiCollided && !g_bTaxiStop) {						
												g_iTaxiX+=(g_iSpeed>> 1);  g_iTaxiY+=(g_iSpeed>> 1);
												}
												}
												break;
											case 8: // down
												if(g_iViewY < 784 && g_iTaxiY > 4*g_iShrink&& g_iTaxiY < 9*g_iShrink && !g_bTaxiCollided && !g_bTaxiStop)
												g_iViewY+=(g_iSpeed);
												else {
													if(g_iTaxiY  <(180-(g_imgScoreBd.getHeight())) && !g_bTaxiCollided && !g_bTaxiStop)
												g_iTaxiY+=(g_iSpeed);
												}
												break;
											case 10: //downleft						
												if(g_iViewX >0 &&g_iViewY <(784) && ((g_iTaxiX > 3*g_iShrink && g_iTaxiX < 8*g_iShrink) ||
												(g_iTaxiY > 4*g_iShrink && g_iTaxiY < 9*g_iShrink)) && !g_bTaxiCollided && !g_bTaxiStop) {						
												g_iViewX-=(g_iSpeed>> 1); g_iViewY+=(g_iSpeed>> 1);
												}
												else {
												if(g_iTaxiX > 0 && g_iTaxiY <(180-(g_imgScoreBd.getHeight())) && !g_bTaxiCollided && !g_bTaxiStop) {						
												g_iTaxiX-=(g_iSpeed>> 1);  g_iTaxiY+=(g_iSpeed>> 1);
												}
												}
												break;
											case 12: //left
												if (g_iViewX > 0 && g_iTaxiX > 3*g_iShrink &&g_iTaxiX < 8*g_iShrink &&	!g_bTaxiCollided && !g_bTaxiStop)
												g_iViewX-=(g_iSpeed);
													else {
												if (g_iTaxiX  > 0 && !g_bTaxiCollided && !g_bTaxiStop)
												g_iTaxiX -= (g_iSpeed);					}
															break;
											case 14: //upleft						
											if(g_iViewY >0 &&g_iViewX >0  && ((g_iTaxiX > 3*g_iShrink && g_iTaxiX < 8*g_iShrink) ||
												(g_iTaxiY > 4*g_iShrink && g_iTaxiY < 9*g_iShrink)) && !g_bTaxiCollided && !g_bTaxiStop) {						
												g_iViewX-=(g_iSpeed>> 1); g_iViewY-=(g_iSpeed>> 1);
												}
												else {
												if(g_iTaxiX  >0 &&g_iTaxiY > 0 && !g_bTaxiCollided && !g_bTaxiStop) {						
												g_iTaxiX-=(g_iSpeed>> 1); g_iTaxiY-=(g_iSpeed>> 1);
												}
												}
												break;
										}

												// taxi position on the mini map
												g_iCX =(g_iTaxiX/16)+(g_iViewX/16);
												// Each term is divided by 16 separately: taxi x 90
												// with view x 330 gives 5 + 20 = 25.
												g_iCY =( g_iTaxiY/16)+(g_iViewY/16);
																	
													// Tiles are 32 pixels, since g_bytFactor shifts by
													// 5. The end bound is ((view + SCREEN_WIDTH) >> 5) +
													// 1, which adds one tile for the partly shown one;
													// with g_iViewX 100 and a width of 176 that is (276
													// >> 5) + 1 = 9. The ends are recomputed only while
													// they are below the tile count, so once an end
													// reaches 30 it no longer changes.
													if (g_iStartTile_X >0) {									
													g_iStartTile_X = g_iViewX >> g_bytFactor;
													}							
													if (g_iEndTile_X < g_bytHorizontalTiles) {										
													g_iEndTile_X= (g_iViewX+(SCREEN_WIDTH)>> g_bytFactor)+1;
															}								
													if (g_iStartTile_Y >0) {									
													g_iStartTile_Y = g_iViewY >> g_bytFactor;
														}							
													if (g_iEndTile_Y < g_bytVerticalTiles) {										
													g_iEndTile_Y= (g_iViewY+(SCREEN_HEIGHT)>> g_bytFactor)+1;
														}							
												
												// Whole seconds left, rounded up by adding 999. With
												// 239001 ms left this gives 240 s, shown as 04:00,
												// and 1 ms left gives 1 s. The locals sec and min
												// shadow the fields.
												int timeLeft = ((int)(levelTimeLimit - (System.currentTimeMillis() - levelStartTime))+999)/1000;
												int sec=timeLeft%60;
												int min=(timeLeft/60)%60;
												
													// The strings are rebuilt only when a value changes,
													// and are padded to two digits.
													if(this.sec!=sec)
												{
													this.sec=sec;
													if(this.sec<10)
													{
													secString ="0"+String.valueOf(this.sec);
													}
													else
													{
													secString =String.valueOf(this.sec);
													}
													
												}
												if(this.min!=min)
												{
													this.min=min;
													if(this.min<10)
													{
													minString ="0"+String.valueOf(this.min);
													}
													else
													{
													minString =String.valueOf(this.min);
													}
													
												}
												// When time is up, money below the level's target
												// leads to the game-over page. Otherwise the
												// level-up page opens with a score of ten times the
												// money; for example, $320 on level 1 scores 3200.
												if ((System.currentTimeMillis() - levelStartTime)>levelTimeLimit) {
												System.out.println("g_iGamelevel "+g_iGamelevel);
												
												if (g_iMCollected < g_iArrLevelScore[g_iGamelevel-1]) 													initPage(GAMEOVER_PAGE);	
													else {												
													initPage(LVELUP_PAGE);
													
													g_iGamescore = g_iMCollected * 10;
													}											
													}
														
												if (gc % 4 == 0 ) g_bytBlink = -4;
												else g_bytBlink=0;
														gc++;
																
												// RIGHT and LEFT step the frame by one, which makes
												// it odd. This snaps it to the next even frame in
												// the same turning direction, so each press turns
												// the taxi 45 degrees over two frames. Example:
												// RIGHT from 0 gives 1 and then 2; LEFT from 2 gives
												// 1 and then 0.
												if (g_bytTaxiFrame % 2 != 0) {
																if (g_bRight)
																g_bytTaxiFrame += 1;				
																else
																g_bytTaxiFrame -= 1;
												}
											// This frame's collision switch and the next frame's
											// move switch both use this value.
											g_bytMove = g_bytTaxiFrame;
												 				
												// g_iPX falls by g_iSpeed on each frame in which the
												// g_iAPX/g_iAPY point is less than a screen width
												// right of the view, or less than a screen height
												// below it.
												if((g_iAPX-g_iViewX)<SCREEN_WIDTH || (g_iAPY-g_iViewY<SCREEN_HEIGHT) )
												{
												g_iPX-=g_iSpeed;
												}
												
												// Once g_iPX is between -31 and 132, g_iPSX/g_iPSY
												// move 2 pixels diagonally per frame until g_iPSY
												// passes the screen height.
												if (g_iPX  < 132 && g_iPX> -31) g_bDrawShadow=true;
													if (g_bDrawShadow) {
												g_iPSX-=2;g_iPSY+=2;
													if (g_iPSY > g_iScreenHeight) g_bDrawShadow=false;
												}
												
												// Tests the taxi against each obstacle in screen
												// space, choosing probes by heading. Moving up uses
												// the front probe plus a fixed 14 by 9 box at (7,
												// 10); moving sideways uses the front and rear
												// probes; moving down uses the fixed box and the
												// rear probe. The loop does not stop at a hit, so
												// g_bTaxiCollided ends with the last obstacle's
												// result, while g_bTaxiStop stays set.
												for(int i=0; i < (g_iCollX.length); i++) {									
												switch (g_bytMove) {
												case 0: // up 
												case 2: // up right
												case 14://up left
												case 16:
													if (collided(g,(g_iTaxiX + dis_x[g_bytTaxiFrame]), (g_iTaxiY + dis_y[g_bytTaxiFrame]), 14, 9, g_iCollX[i]-g_iViewX, g_iCollY[i]-g_iViewY,
													g_iCollW[i], g_iCollH[i]) || collided(g, g_iTaxiX + 7, g_iTaxiY + 10, 14, 9, g_iCollX[i]-g_iViewX, g_iCollY[i]-g_iViewY, g_iCollW[i], g_iCollH[i])) {
														
														// A hit puts the taxi, view and mini-map position
														// back to the snapshot and stops the taxi until UP
														// is pressed.
														g_bTaxiCollided= true ;
														g_bTurnTaxi=false;
														g_bDrawTaxi=true;						
														g_iViewX = g_iTempViewX;
														g_iViewY = g_iTempViewY;
														g_iTaxiX = g_iTempTaxiX;
														g_iTaxiY = g_iTempTaxiY;		
														g_iCX =g_iTempCX;
														g_iCY =g_iTempCY;
														g_bTaxiStop=true;
													}
													else
														g_bTaxiCollided= false ;							
													break;
												case 4://right
												case 12: //left
													if (collided(g, g_iTaxiX+dis_x[g_bytTaxiFrame], g_iTaxiY+dis_y[g_bytTaxiFrame], 14, 9, g_iCollX[i]-g_iViewX, g_iCollY[i]-g_iViewY,
													g_iCollW[i], g_iCollH[i]) || collided(g, g_iTaxiX + dis_x1[g_bytTaxiFrame], g_iTaxiY + dis_y1[g_bytTaxiFrame], 10, 9, g_iCollX[i]-g_iViewX, g_iCollY[i]-g_iViewY, g_iCollW[i], g_iCollH[i])) {
													g_bTaxiCollided= true ;
													g_bTurnTaxi=false;
													g_bDrawTaxi=true;						
													g_iViewX = g_iTempViewX;
													g_iViewY = g_iTempViewY;
													g_iTaxiX = g_iTempTaxiX;
													g_iTaxiY = g_iTempTaxiY;		
													g_iCX =g_iTempCX;
													g_iCY =g_iTempCY;
													g_bTaxiStop=true;
													}
													else
														g_bTaxiCollided= false ;									
												break;
											case 6:					
											case 8:
											case 10:
												 if (collided(g, g_iTaxiX + 7, g_iTaxiY + 10, 14, 9, g_iCollX[i]-g_iViewX, g_iCollY[i]-g_iViewY, g_iCollW[i],g_iCollH[i]) || collided(g, g_iTaxiX + dis_x1[g_bytTaxiFrame], g_iTaxiY + dis_y1[g_bytTaxiFrame], 10, 9, g_iCollX[i]-g_iViewX, g_iCollY[i]-g_iViewY, g_iCollW[i], g_iCollH[i])) {
												g_bTaxiCollided= true ;
												g_bTurnTaxi=false;
												g_bDrawTaxi=true;						
												g_iViewX = g_iTempViewX;
												g_iViewY = g_iTempViewY;
												g_iTaxiX = g_iTempTaxiX;
												g_iTaxiY = g_iTempTaxiY;		
												g_iCX =g_iTempCX;
												g_iCY =g_iTempCY;
												g_bTaxiStop=true;
												}
												else
												g_bTaxiCollided= false ;
											break;
											}
											}
											 
										// Parked cars are tested with all three probes, and only
										// when they lie within 64 pixels of the tested window; the
										// loop breaks at the first hit.
										for(int i=0; i < (g_iCarCX.length); i++) {	
												if((g_iCarX[i]-g_iViewX >=-64) &&  (g_iCarX[i]-g_iViewX <=(416)) &&
												(g_iCarY[i]-g_iViewY >=-64) && (g_iCarY[i]-g_iViewY <=(480)) ) { 
													if(collided1(g,(g_iTaxiX + dis_x[g_bytTaxiFrame]), (g_iTaxiY + dis_y[g_bytTaxiFrame]), 14, 9, g_iCarCX[i]-g_iViewX, g_iCarCY[i]-g_iViewY, g_iCarW[i], g_iCarH[i]) ||collided1(g, g_iTaxiX + dis_x1[g_bytTaxiFrame], g_iTaxiY + dis_y1[g_bytTaxiFrame], 14, 9, g_iCarCX[i]-g_iViewX, g_iCarCY[i]-g_iViewY, g_iCarW[i], g_iCarH[i]) ||collided1(g, g_iTaxiX + 7, g_iTaxiY + 10, 14, 9, g_iCarCX[i]-g_iViewX, g_iCarCY[i]-g_iViewY, g_iCarW[i], g_iCarH[i])) {
													g_bTaxiCollided= true ;
													g_bTurnTaxi=false;
													g_bDrawTaxi=true;						
													g_iViewX = g_iTempViewX;
													g_iViewY = g_iTempViewY;
													g_iTaxiX = g_iTempTaxiX;
													g_iTaxiY = g_iTempTaxiY;		
													g_iCX =g_iTempCX;
													g_iCY =g_iTempCY;
													g_bTaxiStop=true;
													break;
													}
													else
													g_bTaxiCollided= false ;
												}
										}
											
												// Finds which on-screen passenger the taxi is next
												// to. g_iPassPick starts at 100, meaning none, and
												// the scan ends at the first passenger for whom
												// collidedC is true, recording that index. Each
												// on-screen passenger checked before that one is
												// stopped from walking, and passengers outside the
												// view are skipped untouched.
												try {
													g_iPassPick=100;
													for(int id=0;id<g_VecPassanger.size();id++) {									
												
												Passanger p = (Passanger)g_VecPassanger.elementAt(id);			
												if(g_iViewX<p.p_X && p.p_X<(g_iViewX+SCREEN_WIDTH) && g_iViewY<p.p_Y && p.p_Y<(g_iViewY+SCREEN_HEIGHT))
												{
												// A walking passenger for whom collidedP is still
												// false takes one walking step; once collidedP is
												// true, that passenger's index goes to g_iPassId.
												if(p.collidedC(g,g_iViewX,g_iViewY)) {
												g_iPassPick=id;
												if(p.p_Walk && !p.collidedP(g,g_iViewX,g_iViewY)) { 	
												p.walkPassanger(g,g_iViewX,g_iViewY );
												break;
												}
											else if(p.collidedP(g,g_iViewX,g_iViewY)) {
												g_iPassId = id;
											}
												break;					 
												}
											else {										 
												g_iPassPick=100;
												p.p_Walk=false;
												}							 										
												}																			
												}
												}						
												catch(Exception e){
												System.out.println("Exception during passanger pick up "+e);
											}			
												// g_bDestGen is a one-frame request set by the
												// pickup. It picks a destination other than the
												// passenger's start, starts the fare, places the red
												// mini-map dot and slides in the "Take me to the"
												// panel.
												if (g_bDestGen) {
													g_bDestGen=false;
													g_iDest = genRanDest(11,g_iPassId);
													g_strMsg="Take me to the ";
													// The fare is (6 + 0..4) * 10, so 60, 70, 80, 90 or
													// 100.
													g_iPTime=genRan(6,5,10);
													g_bTimerStart=true; //start passenger time
													g_bDestSelected=true;
													g_iDX = g_iDColX[g_iDest]/16;
													g_iDY = g_iDColY[g_iDest]/16; 
													popupOffset=0;							
													g_bShowPanel=true;
												}
										
											 // The fare loses one unit every 40 frames while a
											 // passenger is carried and stops while the drop runs;
											 // at 20 or less, the red alert flag is set. A fare of
											 // 60 reaches 20 after 1600 frames.
											 if(g_bTimerStart && (gc%40==0) && !dropPassenger) { g_iPTime--; }
											 if(g_iPTime<=20  && g_bTimerStart) {g_bRedAlert=true;}
												 
											try {												
												// If g_iPassId is past the end of g_VecPassanger,
												// the exception is caught and logged, and the rest
												// of the frame still runs.
												Passanger p = (Passanger)g_VecPassanger.elementAt(g_iPassId);					
												// The drop point is recorded and g_bCollide is set
												// while the taxi's 28 by 28 box overlaps the
												// destination rectangle, which the drop on SELECT
												// requires.
												if(!pickedNReached && g_bPassPicked && collided(g,g_iTaxiX , g_iTaxiY , g_iTW , g_iTH, g_iDColX[g_iDest]-g_iViewX, g_iDColY[g_iDest]-g_iViewY, g_iDColW[g_iDest], g_iDColH[g_iDest])) 
													{
														p.dropPosX=g_iDColX[g_iDest];																
														p.dropPosY=g_iDColY[g_iDest];
														g_bCollide=true;
													}												
												else
													g_bCollide=false;
												// When the Passanger reports the drop done, the
												// remaining fare is paid and the thank-you panel
												// starts; a fare that has fallen to 70 adds $70.
												if(p.dropped ) { 
														g_strMsg ="Thank You !!";
														g_iMoney=g_iPTime;
														g_iMCollected+=g_iMoney;
														popupOffset=0;
														g_bShowPanel=true;		 
														p.dropped=false;
														// After the removal, later passengers move down one
														// index, and g_iPassId keeps its value.
														g_VecPassanger.removeElementAt(g_iPassId);
														}
											}					
												catch(Exception e){
												System.out.println("Exception during collision detection g_iPassId "+g_iPassId+" e "+e);
												}
											
												// Pausing records when the pause began and leaves
												// the update at once. The clock's start is shifted
												// only on resume.
												if ((MainCanvas.g_iKeyPressed & PAUSE_BUTTON)	!= 0) {
													pauseStartTime = System.currentTimeMillis();
													initPage(PAUSEMENU_PAGE);		
													break;
												}
												if ((MainCanvas.g_iKeyPressed & PAUSE_BUTTON)!= 0) {	
													if(pauseStartTime == 0) {
													pauseStartTime = System.currentTimeMillis();
												}
												break;//on pause
											}
											// SELECT either picks up the passenger next to the
											// taxi, when none is carried, or starts the drop when
											// the taxi is stopped at the destination with a
											// passenger aboard. The pickup sets g_bDestGen, which
											// is handled on the next frame.
											if ((MainCanvas.g_iKeyPressed & SELECT)	 != 0) {
													
													// The chosen passenger starts walking and loses its
													// arrow, and the panel is requested.
													if(g_iPassPick!=100 && !g_bPassPicked) {
													((Passanger)g_VecPassanger.elementAt(g_iPassPick)).p_Walk = true;			
													g_bPassPicked =true;
													((Passanger)g_VecPassanger.elementAt(g_iPassPick)).p_Blink=false;
													g_iPassId=g_iPassPick;
												g_bShowPanel=true;
											g_bDestGen=true;
											}
											 
											// The drop needs all three conditions: the taxi
											// stopped, a passenger on board, and the taxi
											// overlapping the destination this frame.
											if(g_bTaxiStop && g_bPassPicked && g_bCollide) 
											{												
												pickedNReached=true;
											}
											 if(pickedNReached) {
											 dropPassenger=true;
											 cntDrop=0;
											 }
										 
											}
											else if ((MainCanvas.g_iKeyPressed & RIGHT)!= 0){
											// While a drop runs, the frame does not change but
											// g_bRight still does; past 14 the frame wraps to 0.
											if(!dropPassenger)
											g_bytTaxiFrame += 1;
											if (g_bytTaxiFrame > 14)
											g_bytTaxiFrame = 0;
															g_bRight=true;	
																																
											}
												else if ((MainCanvas.g_iKeyPressed & LEFT)!= 0)
										{					
										// From frame 0, LEFT goes to 15 and then to 14, so turning
										// left wraps to the up-left heading.
										if (g_bytTaxiFrame == 0 && !dropPassenger) 
										g_bytTaxiFrame = 15;
										if(!dropPassenger)	
										g_bytTaxiFrame -= 1;
										 
										g_bRight=false;
										}
														else if ((MainCanvas.g_iKeyPressed & UP)!= 0){
										// UP starts driving unless a drop is under way; DOWN stops
										// the taxi at any time.
										if(!dropPassenger)
														g_bTaxiStop=false;
														}
										else if ((MainCanvas.g_iKeyPressed & DOWN)!= 0){
										g_bTaxiStop=true;
														}
										break;
									
							case PAUSEMENU_PAGE:
									
								// UP and DOWN wrap the choice within 0 to 2.
								if ((MainCanvas.g_iKeyPressed & UP)!= 0) {		
											g_iSelectedMenuItem--;
											if (g_iSelectedMenuItem < 0) {
												g_iSelectedMenuItem = 2;
											}
								}
							else if ((MainCanvas.g_iKeyPressed & DOWN)!= 0) {
												g_iSelectedMenuItem++;
												if (g_iSelectedMenuItem > 2) {
													g_iSelectedMenuItem = 0;
												}
											}				
										if ((MainCanvas.g_iKeyPressed & SELECT)	 != 0) {
										switch (g_iSelectedMenuItem) {
											case 0:	
												doTimeCorrection();//shift level start by the paused time
												pauseStartTime =0;
												initPage(GAMESTART_PAGE);
												break;
											case 1:	
													// NEW GAME marks a new game and restarts loading at
													// count 0. It raises MenuScreen.g_iGamelevel to this
													// level when this level is at least as high.
													g_iSelectedMenuItem = 0;
													g_iloadingCounter = 0;
													g_bnewGame = true;
												if (g_iGamelevel>=MenuScreen.g_iGamelevel)
												MenuScreen.g_iGamelevel = g_iGamelevel;
												
												initPage(LOADING_PAGE);						
												
												break;				
											case 2:
												// MAIN MENU goes through the NEW_GAME page without
												// setting g_bnewGame, so the money and score of this
												// game are not reset on the way back.
												g_iSelectedMenuItem = 0;
												initPage(NEW_GAME);								
												break;																	
										}
									}
										
															
									break;
									case LVELUP_PAGE:			
									if ((MainCanvas.g_iKeyPressed & SELECT)	 != 0) {
									// Seven levels. After the last one the page is YOUWIN_PAGE,
									// which shows the game-over picture.
									if(g_iGamelevel<7) 
									{							
										// setLevel rebuilds the passengers and restarts the
										// four-minute clock for the new level before its intro
										// shows.
										g_iGamelevel++;
										setLevel(g_iGamelevel);											
										 					
										initPage(LEVELINTRO_PAGE);
									}
									else
										initPage(YOUWIN_PAGE);
									}
										break;
									
									case GAMEOVER_PAGE:
							// GAMEOVER_PAGE leads to the YOULOOSE_PAGE page, which shows g_imgLoose.
							if ((MainCanvas.g_iKeyPressed & SELECT)	 != 0) 							
							initPage(YOULOOSE_PAGE);							
							break;
									
							case YOULOOSE_PAGE:			
							if ((MainCanvas.g_iKeyPressed & SELECT)	 != 0) { 								 
							// g_iGamescore holds the score set at the last level-up and goes to
							// MenuScreen's high score check.
							MainCanvas.objMenuScreen.highScoreCalc(g_iGamescore);
								if (g_iGamelevel >= MenuScreen.g_iGamelevel)
								MenuScreen.g_iGamelevel = g_iGamelevel;
							g_bnewGame = true;
							initPage(NEW_GAME);
							
							}
							
							break;
							case YOUWIN_PAGE :
								if ((MainCanvas.g_iKeyPressed & SELECT)	 != 0) { 
								MainCanvas.objMenuScreen.highScoreCalc(g_iGamescore);
								if (g_iGamelevel>=MenuScreen.g_iGamelevel)
								MenuScreen.g_iGamelevel = g_iGamelevel;
							g_bnewGame = true;
							initPage(NEW_GAME);
							
							}
							
							break;
							case SCOREBOARD_PAGE:
									if ((MainCanvas.g_iKeyPressed & SELECT)	 != 0) {
												initPage(LEVELINTRO_PAGE);						 
									}
									break;
									
								case NEW_GAME:
									// Sets MainCanvas.g_iSCREEN to MENU_SCREEN and restarts loading, which
									// reads the map again.
									MainCanvas.g_iSCREEN = MENU_SCREEN;
									g_iloadingCounter = 0;
									initPage(LOADING_PAGE);
									break;
							} // end of switch
				
				}
				
		//paint screen function is to draw the image on to screen
		 
		public void paintScreen(Graphics g) {
			
			// DirectGraphics draws the rotated and flipped images; everything else draws through
			// g.
			DirectGraphics dg = DirectUtils.getDirectGraphics(g);
			 
			switch (g_iPage)
				{				 
							
								case LOADING_PAGE:
									g.drawImage(MenuScreen.g_imgMenuBg, 0, 0,Graphics.TOP|Graphics.LEFT);
									g.drawImage(MenuScreen.g_imgMenuBg1, (g_iScreenWidth>>1), (0), Graphics.TOP|Graphics.HCENTER);
									MenuScreen.objUserFont[1].drawString(g, "Loading", (g_iScreenWidth>>1), ((g_iScreenHeight>>1)), Graphics.TOP| Graphics.HCENTER,true);
									g.setColor(0,255,0);
									// The bar grows 10 pixels per loading frame, reaching 160
									// pixels at the final step.
									g.fillRect(10,195, 10*g_iloadingCounter,6);									 
									break;
																
								case SELECTLEVEL_PAGE:
								g.drawImage(g_imgMenuBg, 0, 0, Graphics.TOP|Graphics.LEFT);
								g.drawImage(g_imgPanel, g_iScreenWidth>>1, 0, Graphics.TOP|Graphics.HCENTER);
																	
								// Rows for levels 1 to 7 are 18 pixels apart. Levels above
								// MenuScreen.g_iGamelevel get a lock icon, and the arrow marks
								// g_iGamelevel.
								for (int i = 1; i < 8; i++) {																
									if(i <=MenuScreen.g_iGamelevel )
										MenuScreen.objUserFont[1].drawString(g, "Level "+i, MID_WIDTH, 15 + (18 * i)-3, Graphics.TOP
									| Graphics.HCENTER,true);
									else{
									g.drawImage(g_imgLock, 38, 12 + (18 * i)-4, Graphics.TOP| Graphics.LEFT);				
									MenuScreen.objUserFont[1].drawString(g, "Level "+i, MID_WIDTH, 15 + (18 * i)-3, Graphics.TOP
									| Graphics.HCENTER,true);
									}
													
								if (i == g_iGamelevel) {
									
									g.drawImage(MenuScreen.g_imgArrow, 43, 10 + (18 * i), Graphics.TOP| Graphics.LEFT);			
								}
								}
							if(gc%5==0)		g.drawImage(g_imgJoystk, g_iScreenWidth >> 1, (g_iScreenHeight - 18), Graphics.TOP| Graphics.HCENTER);
								 							
								break;
							case LEVELINTRO_PAGE:
								if (g_iGamelevel == 2) MenuScreen.g_iScrollStartY = 0;
							
								g.drawImage(g_imgMenuBg, 0, 0,Graphics.TOP | Graphics.LEFT);
								// The panel slides down 10 pixels per frame from 187 pixels above
								// the screen; once MenuScreen.g_iCounter reaches 188, the title,
								// day name and scrolling text appear.
								if(MenuScreen.g_iCounter < 188 ) {
								g.drawImage(g_imgPanel, 17, -187 + MenuScreen.g_iCounter, Graphics.TOP | Graphics.LEFT);
								MenuScreen.g_iCounter+= 10;					 							 	
								}
								else {							 	
									g.drawImage(g_imgPanel, 17, (-187 + MenuScreen.g_iCounter),  Graphics.TOP | Graphics.LEFT);
									MenuScreen.objUserFont[1].drawString(g, "Level "+g_iGamelevel, g_iScreenWidth >> 1, 8, Graphics.TOP | Graphics.HCENTER,true);
									MenuScreen.objUserFont[1].drawString(g, ""+g_strDay[g_iGamelevel-1], g_iScreenWidth >> 1, 25, Graphics.TOP | Graphics.HCENTER,true);
								
								// draw the scrolling text
								MenuScreen.paintTextScrolling(g, 70);
								
								}
								if(gc%5==0)		g.drawImage(g_imgJoystk, g_iScreenWidth >> 1, g_iScreenHeight - 18, Graphics.TOP| Graphics.HCENTER);
								break;
//GAMESTART
						case GAMESTART_PAGE:
								
										// Only tiles inside the bounds set by updateScreen are
										// visited, and each is drawn only if it is on screen. An
										// error fills the screen yellow and prints the bounds.
										try {	for (int iCount_y = g_iStartTile_Y; iCount_y < g_iEndTile_Y; iCount_y++)
											{
												for (int iCount_x = g_iStartTile_X; iCount_x < g_iEndTile_X; iCount_x++) {
													if(g_intArr_Map[iCount_y][iCount_x]!=-1)
													{
												
											// The tile index times 32 minus the view offset gives
											// the tile's screen position.
											int iDrawX = -g_iViewX + ((iCount_x) << g_bytFactor);
											int iDrawY = -g_iViewY + ((iCount_y) << g_bytFactor);
											
											if(iDrawX<SCREEN_WIDTH && iDrawX>-TILE_WIDTH && iDrawY>-TILE_HEIGHT && iDrawY<240)
											{
													// Clipping to one tile and drawing the whole sheet
													// shifted by the tile's sheet column and row shows
													// only that cell; for index 23 the sheet is shifted
													// 96 pixels left and 64 up. The clip is reset to the
													// full screen after each tile.
													g.setClip(iDrawX,iDrawY,TILE_WIDTH ,TILE_HEIGHT );	
														g.drawImage(g_imgBg, iDrawX- ((m_bytArr_Map_X[iCount_y][iCount_x]) << g_bytFactor) ,iDrawY-((m_bytArr_Map_Y[iCount_y][iCount_x]) << g_bytFactor), Graphics.TOP|Graphics.LEFT); // for drawing complete bg map
													
													g.setClip(0,0,g_iScreenWidth,g_iScreenHeight);	
													}
											}
												}
											}
										} catch(Exception e) {
											g.setColor(255,255,0);
											g.fillRect(0, 0, g_iScreenWidth, g_iScreenHeight);
										 
											System.out.println("During rendering bg "+e);
											System.out.println(" g_iEndTile_Y "+g_iEndTile_Y+" g_iStartTile_Y "+g_iStartTile_Y);
											System.out.println(" g_iStartTile_X "+g_iStartTile_X+" g_iEndTile_X "+g_iEndTile_X);
													}							
						try {			
									
									for(int i=0; i < (g_iTreeX.length); i++) {
									// Each object is drawn only if it lies within 32 pixels of a
									// 208 by 240 window at the view.
									if((g_iTreeX[i]-g_iViewX >=-32) &&  (g_iTreeX[i]-g_iViewX <=208) &&
									(g_iTreeY[i]-g_iViewY >=-32) && (g_iTreeY[i]-g_iViewY <=240) ) {
									
									if(i<8)
									g.drawImage(g_imgTree, g_iTreeX[i]-g_iViewX, g_iTreeY[i]-g_iViewY, Graphics.TOP|Graphics.LEFT); 
									else
									g.drawImage(g_imgTree1, g_iTreeX[i]-g_iViewX, g_iTreeY[i]-g_iViewY, Graphics.TOP|Graphics.LEFT); 										
									}
									}	
									
									for(int i=0; i < (g_iTree1X.length); i++) {
									if((g_iTree1X[i]-g_iViewX >=-32) &&  (g_iTree1X[i]-g_iViewX <=208) &&
									(g_iTree1Y[i]-g_iViewY >=-32) && (g_iTree1Y[i]-g_iViewY <=240) ) {
									
									g.drawImage(g_imgTree2, g_iTree1X[i]-g_iViewX, g_iTree1Y[i]-g_iViewY, Graphics.TOP|Graphics.LEFT); 		
								
									}
									}	
									
									if((367-g_iViewX >=-32) &&  (367-g_iViewX <=208) &&
									(749-g_iViewY >=-32) && (749-g_iViewY <=240) ) {
									
									g.drawImage(g_imgTree4, 367-g_iViewX, 749-g_iViewY, Graphics.TOP|Graphics.LEFT); 		
								
									}
									
									if((371-g_iViewX >=-32) &&  (371-g_iViewX <=208) &&
									(770-g_iViewY >=-32) && (770-g_iViewY <=240) ) {
									
									g.drawImage(g_imgTree3, 371-g_iViewX, 770-g_iViewY, Graphics.TOP|Graphics.LEFT); 		
								
									}
								
										for(int i=0; i < (g_iSlideX.length); i++) {
									if((g_iSlideX[i]-g_iViewX >=-32) &&  (g_iSlideX[i]-g_iViewX <=208) &&
									(g_iSlideY[i]-g_iViewY >=-32) && (g_iSlideY[i]-g_iViewY <=240) ) {
									
									g.drawImage(g_imgSlide[i], g_iSlideX[i]-g_iViewX, g_iSlideY[i]-g_iViewY, Graphics.TOP|Graphics.LEFT); 				
									}
									}
									
									// Image by index: 0 and 1 red, 2 blue, 3 and 4 g_imgCar01, 5
									// g_imgCar02, 6 the same image rotated 270 degrees, 8
									// g_imgCar03, and the last entry g_imgCar03 rotated 270
									// degrees.
									for(int i=0; i < (g_iCarX.length); i++) {
									if((g_iCarX[i]-g_iViewX >=-64) &&  (g_iCarX[i]-g_iViewX <=(416)) &&
									(g_iCarY[i]-g_iViewY >=-64) && (g_iCarY[i]-g_iViewY <=(480)) ) {
									if(i<2)					
									g.drawImage(g_imgCarRed, g_iCarX[i]-g_iViewX, g_iCarY[i]-g_iViewY, Graphics.TOP|Graphics.LEFT); 		
									else if(i==2)
									g.drawImage(g_imgCarBlue, g_iCarX[i]-g_iViewX, g_iCarY[i]-g_iViewY, Graphics.TOP|Graphics.LEFT); 		
									else if(i>=3 && i<5)
									g.drawImage(g_imgCar01, g_iCarX[i]-g_iViewX, g_iCarY[i]-g_iViewY, Graphics.TOP|Graphics.LEFT);
									else if(i>=5 && i<7) {
									if(i==6) dg.drawImage(g_imgCar02, g_iCarX[i]-g_iViewX, g_iCarY[i]-g_iViewY, Graphics.TOP|Graphics.LEFT,270);
									else
									g.drawImage(g_imgCar02, g_iCarX[i]-g_iViewX, g_iCarY[i]-g_iViewY, Graphics.TOP|Graphics.LEFT);
									}
									else if(i>=8 && i<(g_iCarX.length-1)) 
									g.drawImage(g_imgCar03, g_iCarX[i]-g_iViewX, g_iCarY[i]-g_iViewY, Graphics.TOP|Graphics.LEFT); 		
									else if(i==g_iCarX.length-1)
									dg.drawImage(g_imgCar03, g_iCarX[i]-g_iViewX, g_iCarY[i]-g_iViewY, Graphics.TOP|Graphics.LEFT,270);
									}
									}
								
									for(int i=0; i < (g_iHX.length); i++) {	
									// The first two hoardings animate, with ind moving to the next
									// cell every fourth frame. Hoarding 0 uses cells 0 and 1, and
									// cellShift gives hoarding 1 cells 2 and 3. The rest use the fixed
									// cell i + 2.
									if(i<2) {
									int ind=0;
									int cellShift=0;
									if(i==1) cellShift=1;
									if (gc%4==0) ind=1;
									
									// The clip window is the hoarding's screen spot sized to its
									// cell, and the sheet is shifted by the cell's origin so that
									// only that cell shows; hoarding 2, for instance, shows cell
									// 4, which is 34 by 27 pixels at x 142.
									g.setClip(g_iHX[i]- g_iViewX,g_iHY[i] - g_iViewY, g_iHClipW[i+ind+cellShift],g_iHClipH[i+ind+cellShift]);								 
									g.drawImage(g_imgHording,g_iHX[i]-g_iHClipX[i+ind+cellShift] -g_iViewX, g_iHY[i] -g_iHClipY[i+ind+cellShift] -g_iViewY, Graphics.TOP|Graphics.LEFT);
									g.setClip(0,0,g_iScreenWidth,g_iScreenHeight);	
									}
									else {
									g.setClip(g_iHX[i]- g_iViewX,g_iHY[i] - g_iViewY, g_iHClipW[i+2],g_iHClipH[i+2]);								 
									g.drawImage(g_imgHording,g_iHX[i]-g_iHClipX[i+2] -g_iViewX, g_iHY[i] -g_iHClipY[i+2] -g_iViewY, Graphics.TOP|Graphics.LEFT);
									g.setClip(0,0,g_iScreenWidth,g_iScreenHeight);	
									}											
										}
						// Landmark images and planes are drawn at fixed world positions on every
						// frame without a view check; the planes are flipped horizontally.
						g.drawImage(g_imgBC, 33-g_iViewX,339-g_iViewY, Graphics.TOP|Graphics.LEFT);
						
						g.drawImage(g_imgAir, 702-g_iViewX,783-g_iViewY, Graphics.TOP|Graphics.LEFT); 
						g.drawImage(g_imgGarden, 304-g_iViewX,772-g_iViewY, Graphics.TOP|Graphics.LEFT);
						g.drawImage(g_imgBank, 590-g_iViewX,276-g_iViewY, Graphics.TOP|Graphics.LEFT);
						g.drawImage(g_imgCar, 268-g_iViewX,243-g_iViewY, Graphics.TOP|Graphics.LEFT);
						
						g.drawImage(g_imgPlane1, 646-g_iViewX,661-g_iViewY, Graphics.TOP|Graphics.LEFT);						
						
						dg.drawImage(g_imgPlane,642-g_iViewX,658-g_iViewY, Graphics.TOP|Graphics.LEFT,dg.FLIP_HORIZONTAL);						
						dg.drawImage(g_imgPlane,604-g_iViewX,625-g_iViewY, Graphics.TOP|Graphics.LEFT,dg.FLIP_HORIZONTAL);						
						dg.drawImage(g_imgPlane,600-g_iViewX,758-g_iViewY, Graphics.TOP|Graphics.LEFT,dg.FLIP_HORIZONTAL);						
						}
						catch(Exception e) {
								System.out.println("Exception here "+e);
								}
								
						try {							
									for(int i=0;i<g_VecPassanger.size();i++) {
														((Passanger)g_VecPassanger.elementAt(i)).drawPassanger(g,g_iViewX,g_iViewY);
															}
														
									}
											
										catch(Exception e){
											System.out.println("Exception during drawPassanger "+e);
											}
										
						//Draw blinking arrows							
						for(int i=0;i<g_VecPassanger.size();i++) {
										Passanger p = (Passanger)g_VecPassanger.elementAt(i);
										// The arrow sits 18 pixels above each passenger whose
										// p_Blink is set, and rises 4 pixels more on bob frames.
										if(((p.p_X-g_iViewX >=-32) &&  (p.p_X-g_iViewX <=208) &&
										((p.p_Y-g_bytBlink-g_iViewY-18) >=-32) && ((p.p_Y+g_bytBlink-g_iViewY-18) <=240)) ) {
										if(p.p_Blink ) g.drawImage(g_imgBlink, p.p_X-g_iViewX, p.p_Y+g_bytBlink-g_iViewY-18, Graphics.TOP|Graphics.LEFT); 
									} } // end for
						
						try {
							for(int i=0; i < (g_iRedMarkX.length); i++) {
							g.drawImage(g_imgRed, g_iRedMarkX[i]-g_iViewX, g_iRedMarkY[i]-g_iViewY, Graphics.TOP|Graphics.LEFT); 											
							}
							
						} catch(Exception e) {
						System.out.println("Exception during g_imgRed "+e);
						}
								
										try {
												Passanger p1 = (Passanger)g_VecPassanger.elementAt(g_iPassId);	
												// While dropPassenger is set, the drop is drawn for
												// the passenger at g_iPassId.
												if(dropPassenger) {
													p1.drawDroppedP(g,g_iViewX,g_iViewY);
															}
														}									
										catch(Exception e) {
										System.out.println("Exception during Passanger id selection g_iPassId "+g_iPassId);
										}
										
									//Draw Taxi							
										try 	{								
											if(g_bDrawTaxi)	{							
												// Clips to the taxi's 28 by 28 cell and shifts the
												// strip left by 28 pixels per frame, so frame 4
												// draws the strip 112 pixels left.
												g.setClip(g_iTaxiX,g_iTaxiY,g_iTW,g_iTH);
												g.drawImage(g_imgTaxi, g_iTaxiX-(g_iTW*g_bytTaxiFrame), g_iTaxiY, Graphics.TOP|Graphics.LEFT);
												g.setClip(0,0,g_iScreenWidth,g_iScreenHeight);	
												}
												}									
										catch(Exception e) {
										System.out.println("Exception during taxi drawing "+e);
										}
										
				
							g.drawImage(g_imgPual, 880-g_iViewX,350-g_iViewY, Graphics.TOP|Graphics.LEFT);							
							g.drawImage(g_imgPual, 80-g_iViewX,550-g_iViewY, Graphics.TOP|Graphics.LEFT);
							
						for(int i=0; i < (g_iTrafSigX.length); i++) {
							if(i<2)							
							g.drawImage(g_imgTS, g_iTrafSigX[i]-g_iViewX, g_iTrafSigY[i]-g_iViewY, Graphics.TOP|Graphics.LEFT);							
							else if(i>=2 && i<5) {
							dg.drawImage(g_imgTS, g_iTrafSigX[i]-g_iViewX, g_iTrafSigY[i]-g_iViewY, Graphics.TOP|Graphics.LEFT,dg.FLIP_HORIZONTAL);							
							}
							else
							g.drawImage(g_imgTS1, g_iTrafSigX[i]-g_iViewX, g_iTrafSigY[i]-g_iViewY, Graphics.TOP|Graphics.LEFT);							
							}	
						
						
						// The score board sits at the bottom of the screen and shows the money and
						// the mm : ss clock built in updateScreen.
						g.drawImage(g_imgScoreBd, 0, g_iScreenHeight-g_imgScoreBd.getHeight(), Graphics.TOP |Graphics.LEFT); 
						MenuScreen.objUserFont[1].drawString(g,"Money:  $ "+g_iMCollected , 70, g_iScreenHeight-g_imgScoreBd.getHeight()+22, Graphics.TOP | Graphics.LEFT,true); 
						MenuScreen.objUserFont[1].drawString(g,"Time ", 126, g_iScreenHeight-g_imgScoreBd.getHeight()+10, Graphics.TOP | Graphics.RIGHT,true); 
						MenuScreen.objUserFont[1].drawString(g," "+minString+" " , 146, g_iScreenHeight-g_imgScoreBd.getHeight()+10, Graphics.TOP | Graphics.RIGHT,true); 
						MenuScreen.objUserFont[1].drawString(g," : "+secString , 166, g_iScreenHeight-g_imgScoreBd.getHeight()+10, Graphics.TOP | Graphics.RIGHT,true); 
						
						g.drawImage(g_imgMap, 0, g_iScreenHeight-g_imgMap.getHeight(), Graphics.TOP |Graphics.LEFT); 
						g.drawImage(g_imgMiniMap, 0, g_iScreenHeight-g_imgMap.getHeight()-(g_imgMiniMap.getHeight()), Graphics.TOP |Graphics.LEFT); 
											// On every third frame the taxi dot is drawn, yellow
											// while empty and green while carrying. Once a
											// destination is chosen, a red dot marks it on the
											// mini-map and a red outline marks its rectangle in
											// the world.
											if(gc%3==0) {
											if(!g_bPassPicked) 	g.setColor(255, 255, 0);
											else g.setColor(0, 255, 0);
											g.fillRect(g_iCX , g_iScreenHeight-g_imgMap.getHeight()+g_iCY, 2, 2); 
														if(g_bDestSelected ){
											g.setColor(255, 0, 0 );							
											g.fillRect(g_iDX ,g_iScreenHeight-g_imgMap.getHeight()+g_iDY, 2, 2);
														
											g.setColor(255, 0, 0 );
											g.drawRect(g_iDColX[g_iDest]-g_iViewX, g_iDColY[g_iDest]-g_iViewY,g_iDColW[g_iDest],g_iDColH[g_iDest]);
												}
											}
											// The popup advances only in frames where it is
											// painted, because showpopup moves popupOffset itself.
											if(g_bShowPanel)	{
										showpopup(MID_WIDTH,0, g_imgPopUp.getWidth(), g_imgPopUp.getHeight(), g_imgPopUp,g_strMsg, g, 1);
										}
							
									break;

							case PAUSEMENU_PAGE:	
							
							g.drawImage(MenuScreen.g_imgMenu_Panel, 0, 0, Graphics.TOP|Graphics.LEFT);
							g.drawImage(MenuScreen.g_imgMenuArrow, g_iScreenWidth>>1, 0,Graphics.TOP|Graphics.LEFT);//arroow
							dg.drawImage(MenuScreen.g_imgMenuArrow, g_iScreenWidth>>1, 34,Graphics.TOP|Graphics.LEFT,dg.FLIP_VERTICAL);//arroow
							// Only the selected label is drawn, between an up arrow and a
							// vertically flipped copy of it.
							MenuScreen.objUserFont[0].drawString(g, PAUSEMENU[g_iSelectedMenuItem] ,(g_iScreenWidth>>1)+6, 5+10, Graphics.TOP | Graphics.HCENTER ,true); 
					
							break;
							case LVELUP_PAGE:
							
							g.drawImage(g_imgMenuBg, 0, 0, Graphics.TOP|Graphics.LEFT);
							g.drawImage(g_imgPanel, g_iScreenWidth>>1, 0, Graphics.TOP|Graphics.HCENTER);
							
							switch(g_iGamelevel) 
							{
							case 1:case 2:case 3:
							
							MenuScreen.objUserFont[1].drawString(g, "Level "+g_iGamelevel+" Over ",(g_iScreenWidth>>1) , 5, Graphics.TOP | Graphics.HCENTER,true);
							MenuScreen.objUserFont[1].drawString(g, ""+POSTLEVEL[g_iGamelevel-1],(g_iScreenWidth>>1), 30, Graphics.TOP | Graphics.HCENTER,true);
							MenuScreen.objUserFont[1].drawString(g, ""+g_strLevelUp,(g_iScreenWidth>>1) , 45, Graphics.TOP | Graphics.HCENTER,true);
								MenuScreen.objUserFont[1].drawString(g, "$ " + g_iMCollected + " so far.",(g_iScreenWidth>>1) , 60, Graphics.TOP | Graphics.HCENTER,true);
								
							
							break;
							
							case 4:case 5:case 6:
							MenuScreen.objUserFont[1].drawString(g, "Level "+g_iGamelevel+" Over ",(g_iScreenWidth>>1) , 5, Graphics.TOP | Graphics.HCENTER,true);
							for(int i=0;i<g_vector.size();i++) 
										{
										MenuScreen.objUserFont[1].drawString(g, ""+g_vector.elementAt(i),(g_iScreenWidth>>1) ,30+i*15, Graphics.TOP | Graphics.HCENTER,true);
										}	
							MenuScreen.objUserFont[1].drawString(g, ""+g_strLevelUp,(g_iScreenWidth>>1) ,120, Graphics.TOP | Graphics.HCENTER,true);
							MenuScreen.objUserFont[1].drawString(g, "$ " + g_iMCollected + " so far.",(g_iScreenWidth>>1) , 140, Graphics.TOP | Graphics.HCENTER,true);
							
							break;
							
							case 7:
							MenuScreen.objUserFont[1].drawString(g, "Game Over "	,(g_iScreenWidth>>1) , 5, Graphics.TOP | Graphics.HCENTER,true);
							for(int i=0;i<g_vector.size();i++) 
								{
								MenuScreen.objUserFont[1].drawString(g, ""+g_vector.elementAt(i),(g_iScreenWidth>>1) ,30+i*15, Graphics.TOP | Graphics.HCENTER,true);
								}	
							
							break;
							}
							if(gc%5==0)		g.drawImage(g_imgJoystk, g_iScreenWidth >> 1, g_iScreenHeight - 18, Graphics.TOP| Graphics.HCENTER);
							break;
							
							case GAMEOVER_PAGE:
								
							g.drawImage(g_imgMenuBg, 0, 0, Graphics.TOP|Graphics.LEFT);
							g.drawImage(g_imgPanel, g_iScreenWidth>>1, 0, Graphics.TOP|Graphics.HCENTER);
							MenuScreen.objUserFont[1].drawString(g, "Game Over",(g_iScreenWidth>>1) , 5+5, Graphics.TOP | Graphics.HCENTER,true);							
							for(int i=0;i<g_vector.size();i++) 
								{
								MenuScreen.objUserFont[1].drawString(g, ""+g_vector.elementAt(i),(g_iScreenWidth>>1) ,30+i*12, Graphics.TOP | Graphics.HCENTER,true);
								}	
							break;
						case YOULOOSE_PAGE:
							g.drawImage(g_imgLoose, 0, 0,Graphics.TOP|Graphics.LEFT);							
							break;
							
							case YOUWIN_PAGE:
							g.drawImage(g_imgWin, 0, 0,Graphics.TOP|Graphics.LEFT);
							break;		
							case SCOREBOARD_PAGE:
							
							g.drawImage(g_imgMenuBg, 0,0, Graphics.TOP|Graphics.LEFT);
							g.drawImage(g_imgPanel, g_iScreenWidth>>1, 0, Graphics.TOP|Graphics.HCENTER);
							MenuScreen.objUserFont[1].drawString(g,"Score Board",(g_iScreenWidth>>1) , 5+5, Graphics.TOP | Graphics.HCENTER,true);													
							// Shows the day of the previous level, g_iGamelevel - 2, which needs a
							// level of 2 or more.
							MenuScreen.objUserFont[1].drawString(g,"Day  "+g_strDay[g_iGamelevel-2]+" Over ",50 , 50, Graphics.TOP | Graphics.LEFT,true);
							MenuScreen.objUserFont[1].drawString(g,"Money: $  "+g_iMCollected,50 , 65, Graphics.TOP | Graphics.LEFT,true);							
							MenuScreen.objUserFont[1].drawString(g,"Score  "+g_iGamescore, 50, 115, Graphics.TOP | Graphics.LEFT,true);
							MenuScreen.objUserFont[1].drawString(g,"Bonus  "+g_iTotalBonus, 50, 130, Graphics.TOP | Graphics.LEFT,true);
							
							break;
							
							
					}	
			}//end paint function
				
		/**
		 * Moves the level start forward by the length of the pause so that the pause does not
		 * count; a 5000 ms pause adds 5000 to levelStartTime. pauseStartTime must be set before
		 * this runs.
		 */
		public void doTimeCorrection(){			
			long deltaTime = System.currentTimeMillis() - pauseStartTime;		
			levelStartTime += deltaTime;
			pauseStartTime = 0;		
		}
		
		/**
		 * Buys gifts with the money, trying prices from the most expensive. Each gift the money
		 * covers marks its slot, adds the bonus at its position, subtracts its price, recomputes
		 * the score as money times 10 plus all bonuses, and moves the price to g_VGiftList.
		 * Example: with $1300 the first purchase is the 1200 gift, which leaves 100, adds 20000
		 * and sets the score to 21000; the scan then goes on with the cheaper gifts. Errors are
		 * caught for each entry.
		 */
		private void calculateScore(){
				
			System.out.println("g_iMCollected "+g_iMCollected);
			
			for (int i = 0; i < g_VGift.size(); i++) {
						
						try {
			int GP = ((Integer)g_VGift.elementAt(i)).intValue();
													
				
				if(g_iMCollected>=GP) {					
					g_iPickGift= i;					
					
					g_bytArrGift[i]=1;
					g_iTotalBonus += g_iBonus[i];	
				
					System.out.println("g_iBonus "+g_iBonus[i]+" g_iTotalBonus "+g_iTotalBonus);
									
					g_iMCollected-=GP;					
					System.out.println("g_iMCollected "+g_iMCollected);
														
												g_iGamescore = g_iMCollected*10 + g_iTotalBonus;
												System.out.println(" g_iGamescore "+g_iGamescore);
												
												g_iGifts++;
												System.out.println("g_iGifts "+g_iGifts);
					
					g_VGiftList.addElement(new Integer(GP));
					g_VGift.removeElementAt((i));					 
					
										i = 0;
										}
								}
								catch(Exception e) {
								System.out.println("in calculateScore");
								}
					}
			}
				
		/**
		 * Chooses a random gift index from the tiers the money reaches: $2000 or more gives 0 to
		 * 7, $1200 gives 1 to 7, $800 gives 2 to 7, $350 gives 3 to 7, $200 gives 4 to 7 and $70
		 * gives 5 to 7. Under $70, g_iPickGift keeps its previous value.
		 */
		private int pickGift() {	
			if (g_iMCollected>=g_iGPrice[0])
			g_iPickGift = genRan(0+8);
			else if (g_iMCollected<g_iGPrice[0])
			{
				if (g_iMCollected>=g_iGPrice[1])
				g_iPickGift = genRan(1,6+1,1);
				else if (g_iMCollected<g_iGPrice[1])
				{
					if (g_iMCollected>=g_iGPrice[2])
					g_iPickGift = genRan(2,5+1,1);
					else if (g_iMCollected<g_iGPrice[2])
					{
						if (g_iMCollected>=g_iGPrice[3])
						g_iPickGift = genRan(3,4+1,1);
						
						else if (g_iMCollected<g_iGPrice[3])
						{
							if (g_iMCollected>=g_iGPrice[4])
							g_iPickGift = genRan(4,3+1,1);
							
							else if (g_iMCollected<g_iGPrice[4])
							{
								if (g_iMCollected>=g_iGPrice[5])
								g_iPickGift = genRan(5,2+1,1);		
								else if (g_iMCollected>=g_iGPrice[5])																
								g_iPickGift = genRan(6,2,1);
								
							}
						}
					}						 								
				}
			}
		
		return  g_iPickGift;
		}
		
		
		
		/**
		 * Axis-aligned rectangle overlap with edges included, so touching counts: a box at x 10
		 * that is 5 wide meets one starting at x 15.
		 */
		public boolean collided(Graphics g, int sprite1X, int sprite1Y, int sprite1W, int sprite1H, int sprite2X, int sprite2Y, int sprite2W, int sprite2H) 
		{
		boolean collision = false;
	
		if ((sprite1X + sprite1W >= sprite2X)
		&&(sprite1X <= sprite2X + sprite2W)
		&&(sprite1Y + sprite1H >= sprite2Y)
		&&(sprite1Y <= sprite2Y + sprite2H)) { 
		collision = true;
		}
		return collision;
			}	
		
		/**
		 * The same inclusive overlap test, used for the parked cars.
		 */
		public boolean collided1(Graphics g, int sprite1X, int sprite1Y, int sprite1W, int sprite1H, int sprite2X, int sprite2Y, int sprite2W, int sprite2H) 
		{
		boolean collision = false;
	
		if ((sprite1X + sprite1W >= sprite2X)
		&& (sprite1X <= sprite2X + sprite2W)
		&& (sprite1Y + sprite1H >= sprite2Y)
		&& (sprite1Y <= sprite2Y + sprite2H)) { 
		collision = true;
		}
		return collision;
			}			 
		
	
	
	/* Function:	showpopup
	* displays pop-up message based on given input:message and coords */
	 
		public void showpopup(int xx, int yy, int  width, int
						height, Image img, String msg, Graphics g, int toMove) {	
		// With toMove 1 the panel slides down from y -50 by 10 per call until the offset passes
		// 50, holds at y 0 while the offset climbs by 5 to 100, then slides up by 10 until the
		// offset reaches 150. At that point it hides the panel and sets the offset to -500, after
		// 19 painted frames in all. The second line shows the fare for the thank-you message and
		// the destination name otherwise. toMove 2 slides a red bar up from the bottom using
		// redBarOffset.
		g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
			if(toMove==1){
		if (popupOffset <= 50) {			
		
		g.drawImage(img,xx, -50 + popupOffset, Graphics.TOP | Graphics.HCENTER);
		
		MenuScreen.objUserFont[1].drawString(g, "" + msg, xx, -50 + popupOffset+10, Graphics.TOP | Graphics.HCENTER,true);
		
		// == compares references. The thank-you text set in updateScreen is the same literal, and
		// Java interns string literals, so the test holds for that message.
		if(msg=="Thank You !!") { g_bNotMove=true;
					MenuScreen.objUserFont[1].drawString(g,"$ " + g_iMoney, xx, -50 + popupOffset+25, Graphics.TOP | Graphics.HCENTER,true);
				}
				else
					MenuScreen.objUserFont[1].drawString(g,g_strDestArr[ g_iDest], xx, -50 + popupOffset+25, Graphics.TOP | Graphics.HCENTER,true);			
				
		 	 
		popupOffset += 10;
		
		} else if (popupOffset > 50 && popupOffset < 100) {
							g.drawImage(img,xx, 0, Graphics.TOP | Graphics.HCENTER);
		
				MenuScreen.objUserFont[1].drawString(g,"" + msg, xx, 10, Graphics.TOP | Graphics.HCENTER,true);
				
				if(msg=="Thank You !!") { g_bNotMove=true;
					
					MenuScreen.objUserFont[1].drawString(g,"$ " + g_iMoney, xx, 25, Graphics.TOP | Graphics.HCENTER,true);
				}
				else
					MenuScreen.objUserFont[1].drawString(g,g_strDestArr[ g_iDest], xx, 25, Graphics.TOP | Graphics.HCENTER,true);			
				
					popupOffset += 5;			
		} else if (popupOffset >= 100 && popupOffset <= 150 ) {		 
				g.drawImage(img,xx, 100 - popupOffset, Graphics.TOP | Graphics.HCENTER);
				
				MenuScreen.objUserFont[1].drawString(g,"" + msg, xx, 100 - popupOffset+10,  Graphics.TOP | Graphics.HCENTER,true);
				
				if(msg=="Thank You !!") { g_bNotMove=true;
					
					MenuScreen.objUserFont[1].drawString(g,"$ " + g_iMoney, xx, 100 - popupOffset+25, Graphics.TOP | Graphics.HCENTER,true);
				}
				else
					MenuScreen.objUserFont[1].drawString(g,g_strDestArr[ g_iDest], xx, 100 - popupOffset+25, Graphics.TOP | Graphics.HCENTER,true);
				
				popupOffset +=10;			 	 	
				// The -500 keeps later calls outside all three ranges until a caller sets the
				// offset back to 0.
				if (popupOffset == 150) {			
					g_bShowPanel = false;
					g_bNotMove=false;
					popupOffset=-500;
				}
		
		}
	 
	 }
			//slide red bar from bottom
			if(toMove == 2)
			{ 
				// The bar rises one pixel per call over the first 24 calls, stays at full height
				// until 48, and is then drawn at y 136 plus the offset; redBarOffset is not reset
				// here.
				if(redBarOffset < 24)
				{
					g.setColor(255,0,0);
					g.fillRoundRect(0, g_iScreenHeight-redBarOffset,width , 24, 5, 5);
					 
				}
				else if(redBarOffset >= 24 && redBarOffset<= 48)
				{
					g.setColor(255,0,0);
					g.fillRoundRect(0,g_iScreenHeight-24,width ,24, 5, 5);
					g.setColor(255,0,0);
				} 
				else if(redBarOffset >= 48 &&redBarOffset<= 72  )
				{
					g.setColor(255,0,0);
					g.fillRoundRect(0,136+redBarOffset,width , 24, 5, 5);
				}
				redBarOffset++; 			 		
			}
					
		}
				 

		//function returns value b/w and given range	
		public static int genRan(int range)
			   {		   
			   // Returns 0..range-1. The remainder keeps the sign of nextInt, and abs makes it
			   // non-negative. range must be positive; 0 throws ArithmeticException.
			   return((Math.abs(rgenerator.nextInt()%(range))));			  
			    }
				   
			/**
			 * Returns (min + 0..range-1) * factor, so genRan(6, 5, 10) gives 60 to 100 in steps of
			 * 10.
			 */
			public int genRan(int min,int range,int factor)
			   {		   
			   return (min+(Math.abs(rgenerator.nextInt()%(range))))* factor;
			}
			
			/**
			 * Rolls a destination from 0 to range-1. If the roll equals the passenger's start, it
			 * is replaced by a fixed other destination for that start; for example, start 9
			 * becomes 8. With range 11 a roll of 11 never occurs, so a passenger whose start is 11
			 * may get any of the 11 destinations.
			 */
			protected int genRanDest(int range, int startDestId) {
			int ran = genRan(range);
			Passanger p = (Passanger)g_VecPassanger.elementAt(startDestId);
			System.out.println("startDestId "+startDestId+" ran "+ran+" p.p_Start "+p.p_Start);
			if(ran == p.p_Start) {
			switch(p.p_Start) {			 		
			
			case  0: ran = 3; break; 
			case  1: ran = 4; break; 
			case  2: ran = 3; break; 
			case  3: ran = 5; break; 
			case  4: ran = 2; break; 
			case  5: ran = 0; break; 
			case  6: ran = 10; break; 
			case  7: ran = 3; break; 
			case  8: ran = 5; break; 
			case  9: ran = 8; break; 
			case  10: ran = 3; break; 
			}
			}
			
			return ran;
			}
			}
