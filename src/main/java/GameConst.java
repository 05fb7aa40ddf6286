/**
 * Holds the game's shared constants: on-screen texts, screen and page identifiers, score and font
 * settings, menu string indices, colour values, and map and tile sizes. They are interface fields,
 * so they are implicitly public static final. MainCanvas and Passanger implement this interface
 * and read every name unqualified, such as gameSpeed in the repaint loop and TAXI_WIDTH in the
 * taxi collision test.
 */
public interface GameConst
{
	//Strings Displayed
	String	strG2P	= "Sandra is smitten by a beautiful diamond ring and has asked Tony to get it for her as a Valentine gift. But the ring costs $5000...ouch!! Tony, who drives a cab to earn a living, has decided to work extra hard this week to buy that ring for Sandra and keep his promise. Play as Tony, drive passengers to their destinations and earn cash. Are you the man? She thinks you are....";

	/**
	 * Each segment after the first starts with a caret, as in strHOF, strCRD, strSUB and strExit.
	 */
	String	strH2P	= "Press 2 / UP to start. "
					  + "^Press 4 / LEFT to turn left. "
					  + "^Press 6 / RIGHT to turn right. "
					  + "^Press 8 / DOWN to stop. "
					  + "^Drive to the people waiting for a taxi. Press 5 / FIRE to pick them up,take them to their destinations & then Press 5 / FIRE again to drop them. If you can do this in less time than expected, they will be impressed and you will get a generous tip! But do not offend them by driving slowly or you will lose money..";

	String	strHOF	= "List of top 10 players and their score. Downloading data may "
					  + "^take some time. This functionality is available only with compatible handsets and operator networks.";

	String	strCRD	= "^LoveTaxi "
					  + "^============================== "
					  + "^Support & Information : "
					  + "^support@studio.example "
					  + "^www.studio.example "
					  + "^\ufffd Example Studio Ltd. "
					  + "^============================== "
					  + "^^CREDITS : "
					  + "^^Creative Director : "
					  + "^Alex Reed "
					  + "^^Concept : "
					  + "^Jordan Blake "
					  + "^^Art Director : "
					  + "^Casey Morgan "
					  + "^^Graphics : "
					  + "^Riley Stone "
					  + "^^Team Leader : "
					  + "^Drew Parker "
					  + "^^Programming : "
					  + "^Sam Ellis "
					  + "^^Testing : "
					  + "^Jamie Fox";

	String strSUB = "Wanna compete with other gamers? "
					+ "^Submit your score now ... "
					+ "^^(Note: This function is available  only with compatible handsets & operator networks.)";

	String	strExit		= "Do you really want "
						  + "^to exit ?";


//Attribs
	int gTL		= 20;
	int gTR		= 24;
	int gTH		= 17;

	int gBL		= 36;
	int gBR		= 40;
	int gBH		= 33;

	int gVH		= 3;

	int MID_HEIGHT	= 104;
	int MID_WIDTH	= 88;
	/**
	 * MainCanvas switches on the static g_iSCREEN in its update and paint methods, and only
	 * MENU_SCREEN and GAME_SCREEN have cases there.
	 */
	int MENU_SCREEN			= 0;
	int GAME_SCREEN			= 1;
	int EXIT_SCREEN			= 2;

//Menu Pages
	int SPLASH_PAGE			= 0;
	/**
	 * Menu pages are numbered 0 to 12, separately from the game pages below, so SPLASH_PAGE and
	 * LOADING_PAGE both hold 0. A page value only has meaning together with its screen.
	 */
	int INTRO_PAGE			= 1;
	int MENU_PAGE			= 2;

	int GAME2PLAY_PAGE		= 3;
	int HOW2PLAY_PAGE		= 4;

	int SOUND_PAGE			= 5;

	int TOPSCORE_PAGE		= 6;

	int HALLOFFAME_PAGE		 = 7;

	int ABOUT_PAGE			= 8;
	int EXIT_PAGE			= 9;

	int CHANGE_SCREEN		= 10;
	int HIGHSCORE_PAGE		= 11;
	int WANNACOMPET_PAGE	= 12;

//Game pages
	int LOADING_PAGE		= 0;
	/**
	 * MainCanvas.hideNotify checks the game screen's page against GAMESTART_PAGE (3). When the
	 * canvas is hidden, it switches that page to PAUSEMENU_PAGE (4).
	 */
	int SELECTLEVEL_PAGE	= 1;
	int LEVELINTRO_PAGE		= 2;
	int GAMESTART_PAGE		= 3;

	int PAUSEMENU_PAGE		= 4;
	int LVELUP_PAGE			= 5;
	int GAMEOVER_PAGE		= 6;
	int YOULOOSE_PAGE		= 7;
	int YOUWIN_PAGE			= 8;
	int SCOREBOARD_PAGE		= 9;
	int NEW_GAME			= 10;

//Game Mode
	int NORMAL_MODE			= 0;
	int BONUS_MODE			= 1;

//Score Get Set
	int GET_SCORE				= 0;
	int SET_SCORE				= 1;
	/**
	 * Ten entries, matching the top 10 list that strHOF describes.
	 */
	int NO_OF_SCORES			= 10;

//Fonts
	int TEXT_FONT				= 1;
	int MENU_FONT				= 0;
	int PLAYER_NAME_LENGTH		= 8;

	int TOTAL_GIFTS				= 8;
	/**
	 * Target frame time in milliseconds. MainCanvas.run sleeps for gameSpeed minus the time its
	 * repaint request took, so a 3 ms request gives a 47 ms sleep, about 20 frames a second.
	 */
	int gameSpeed				= 50;

//Strings
	int STR_NEWGAME		= 0;
	/**
	 * The string indices run from 0 to 12 with no gaps.
	 */
	int STR_HOW2PLAY	= 1;
	int STR_GAME2PLAY	= 2;
	int STR_SOUND		= 3;
	int STR_HIGHSCORE	= 4;
	int STR_HALLOFFAME	= 5;
	int STR_ABOUT		= 6;
	int STR_EXIT		= 7;
	int STR_RESUMEGAME	= 8;
	int STR_BACK		= 9;
	int STR_SELECT		= 10;
	int STR_YES			= 11;
	int STR_NO			= 12;

//COLOR

	int SHAKINGFUNJAN_COLOR		= 0x517C85;

	/**
	 * Each byte is shifted into place. For example, COLOR_LRED is 0xFF<<24 | 0xFF<<16 | 0x25<<8 |
	 * 0x25 = 0xFFFF2525, and COLOR_WHITE is 0xFFFFFFFF, which is -1 as a Java int. MIDP
	 * Graphics.setColor(int) ignores the top byte, so there the alpha byte changes nothing.
	 */
	int COLOR_WHITE				= (0xFF << 24) | (0xFF << 16) | (0xFF << 8) | (0xFF);
	int COLOR_BLACK				= (0xFF << 24) | (0x00 << 16) | (0x00 << 8) | (0x00);

	int COLOR_MGRAY				= (0xFF << 24) | (0x80 << 16) | (0x80 << 8) | (0x80);
	int COLOR_DGRAY				= (0xFF << 24) | (0x04 << 16) | (0x04 << 8) | (0x04);

	int COLOR_GRAY1				= (0xFF << 24) | (0x10 << 16) | (0x10 << 8) | (0x10);
	int COLOR_GRAY2				= (0xFF << 24) | (0x20 << 16) | (0x20 << 8) | (0x20);
	int COLOR_GRAY4				= (0xFF << 24) | (0x40 << 16) | (0x40 << 8) | (0x40);

	int COLOR_LRED				= (0xFF << 24) | (0xFF << 16) | (0x25 << 8) | (0x25);
	int COLOR_RED				= (0xFF << 24) | (0xFF << 16) | (0x00 << 8) | (0x00);

	int COLOR_DRED				= (0xFF << 24) | (0x70 << 16) | (0x00 << 8) | (0x00);
	int COLOR_PRED				= (0xFF << 24) | (0xF9 << 16) | (0x9B << 8) | (0x8F);
	int COLOR_RED_SOLID			= (0xFF << 24) | (0xBD << 16) | (0x00 << 8) | (0x00);

	/**
	 * These three, and every value from COLOR_LPINK1 through COLOR_PERCIANBLUE, leave the top byte
	 * at zero and are plain 24-bit RGB; for example, COLOR_DORANGE is 0xFF5000.
	 */
	int COLOR_DORANGE			= (0xFF << 16) | (0x50 << 8) | (0x00);
	int COLOR_ORANGE			= (0xFF << 16) | (0x70 << 8) | (0x00);
	int COLOR_LORANGE			= (0xFF << 16) | (0xA0 << 8) | (0x10);

	int COLOR_DYELLOW			= (0xFF << 24) | (0xD8 << 16) | (0xD8 << 8) | (0x00);
	int COLOR_YELLOW			= (0xFF << 24) | (0xFF << 16) | (0xFF << 8) | (0x00);
	int COLOR_LYELLOW			= (0xFF << 24) | (0xFF << 16) | (0xFF << 8) | (0x30);
	int COLOR_PYELLOW			= (0xFF << 24) | (0xF9 << 16) | (0xF3 << 8) | (0x8F);

	int COLOR_DGREEN			= (0xFF << 24) | (0x00 << 16) | (0x80 << 8) | (0x00);
	int COLOR_GREEN				= (0xFF << 24) | (0x00 << 16) | (0xA0 << 8) | (0x00);
	int COLOR_LGREEN			= (0xFF << 24) | (0x00 << 16) | (0xC0 << 8) | (0x00);
	int COLOR_PGREEN			= (0xFF << 24) | (0x8F << 16) | (0xF9 << 8) | (0xAA);

	int COLOR_LPINK1			= (0xF7 << 16) | (0x72 << 8) | (0xAD);
	int COLOR_LPINK2			= (0xFF << 16) | (0xE3 << 8) | (0xEF);

	int COLOR_PINK1				= (0xFA << 16) | (0xB3 << 8) | (0xD8);
	int COLOR_PINK2				= (0xEB << 16) | (0x9C << 8) | (0xCC);
	int COLOR_PINK3				= (0xD5 << 16) | (0x8A << 8) | (0xC2);
	int COLOR_PINK4				= (0xFF << 16) | (0xAA << 8) | (0xD6);
	int COLOR_PINK5				= (0xFF << 16) | (0x97 << 8) | (0xCD);
	int COLOR_PINK6				= (0xF6 << 16) | (0x52 << 8) | (0x88);

	int COLOR_VIOLATE			= (0x4C << 16) | (0x5E << 8) | (0xA9);

	int COLOR_SKYBLUE1			= (0x5B << 16) | (0xA6 << 8) | (0xCD);
	int COLOR_SKYBLUE2			= (0x6F << 16) | (0xB4 << 8) | (0xD5);
	int COLOR_SKYBLUE3			= (0x97 << 16) | (0xD0 << 8) | (0xE4);

	int COLOR_PERCIANBLUE		= (0x19 << 16) | (0x1D << 8) | (0x89);
	int COLOR_LBLUE				= (0xFF << 24) | (0x30 << 16) | (0x30 << 8) | (0xFF);

	int COLOR_BLUE				= (0xFF << 24) | (0x00 << 16) | (0x00 << 8) | (0xE0);
	int COLOR_DBLUE				= (0xFF << 24) | (0x00 << 16) | (0x00 << 8) | (0xB0);
	int COLOR_PBLUE				= (0xFF << 24) | (0x8F << 16) | (0xE9 << 8) | (0xF9);

	int COLOR_DCYAN				= (0xFF << 24) | (0x00 << 16) | (0xB0 << 8) | (0xB0);
	int COLOR_CYAN				= (0xFF << 24) | (0x30 << 16) | (0xD8 << 8) | (0xD8);
	int COLOR_LCYAN				= (0xFF << 24) | (0x30 << 16) | (0xFF << 8) | (0xFF);

	int COLOR_DMAGENTA			= (0xFF << 24) | (0xB0 << 16) | (0x00 << 8) | (0xB0);
	int COLOR_MAGENTA			= (0xFF << 24) | (0xE0 << 16) | (0x00 << 8) | (0xE0);
	int COLOR_LMAGENTA			= (0xFF << 24) | (0xFF << 16) | (0x00 << 8) | (0xFF);

	int COLOR_GOLD				=(0xFF << 24) | (0xF8 << 16) | (0xD0 << 8) | (0x28);
	int COLOR_SILVER			=(0xFF << 24) | (0xA6 << 16) | (0xA6 << 8) | (0xA6);
	int COLOR_BRONZE			=(0xFF << 24) | (0xCD << 16) | (0x6F << 8) | (0x0B);


//NO of Tiles
	byte	NO_OF_HORIZ_TILES	= 10;
	byte	NO_OF_VER_TILES		= 10;

	/**
	 * The map is 30 by 30 tiles of 32 pixels: 30 * 32 = 960, which gives MAP_WIDTH and MAP_HEIGHT.
	 */
	byte	H_TILES				= 30;
	byte	V_TILES				= 30;


	byte	TILE_HEIGHT			= 32;
	byte	TILE_WIDTH			= 32;

	int     TAXI_CENTER_X		= 96;
	int     TAXI_CENTER_Y		= 80;

	int     MAP_WIDTH			= 960;
	int     MAP_HEIGHT			= 960;

	/**
	 * Passanger.collidedC tests the taxi as a box of this size at GameScreen.g_iTaxiX and
	 * g_iTaxiY.
	 */
	byte    TAXI_WIDTH			= 28;
	byte    TAXI_HEIGHT			= 28;

	byte	LIMIT				= 40;
}
