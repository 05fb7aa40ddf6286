/*
 * Stand-in for the Nokia UI API's DirectGraphics, which no registry serves: the image
 * manipulations the game draws with.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Image;

public interface DirectGraphics
{
	int FLIP_HORIZONTAL	= 0x2000;
	int FLIP_VERTICAL	= 0x4000;

	/**
	 * Draws img flipped or turned counter-clockwise by 90, 180 or 270 degrees.
	 */
	void drawImage(Image img, int x, int y, int anchor, int manipulation);
}
