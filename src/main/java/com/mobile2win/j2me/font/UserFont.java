package com.mobile2win.j2me.font;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Bitmap font cut from one sheet image. Glyph i is the rectangle g_iArrX[i], g_iArrY[i],
 * g_bytArrWidth[i], g_bytArrHeight[i] of the sheet and stands for the character g_bytArrCode[i].
 */
public class UserFont
{
	Image g_imgSheet;
	byte g_bytLineSpacing;	// height of a line, for the BOTTOM and VCENTER anchors
	byte g_bytSpaceWidth;	// advance of a blank or of a character the sheet lacks
	byte g_bytArrCode[],g_bytArrWidth[],g_bytArrHeight[];
	int g_iArrX[],g_iArrY[];
	int g_iMaxWidth,g_iMaxHeight;	// the screen, whose clip drawString can restore

	/**
	 * Glyphs are drawn one pixel apart, as the text sheet lays them out; blankSpcOffset and
	 * nSpcOffset_Y are not needed for that.
	 */
	public UserFont(String strPath,byte lineSpacing,byte nSpcOffset,byte[] charactersArr,byte[] charactersWidthArr,byte[] charactersHeightArr,int[] charactersXArr,int[] charactersYArr,byte blankSpcOffset,byte nSpcOffset_Y,int Max_Width,int Max_Height)
	{
		try
		{
			g_imgSheet = Image.createImage(strPath);
		}
		catch(Exception e)
		{
			System.out.println("Exception during creating font sheet " + strPath + " " + e);
		}
		g_bytLineSpacing = lineSpacing;
		g_bytSpaceWidth = nSpcOffset;
		g_bytArrCode = charactersArr;
		g_bytArrWidth = charactersWidthArr;
		g_bytArrHeight = charactersHeightArr;
		g_iArrX = charactersXArr;
		g_iArrY = charactersYArr;
		g_iMaxWidth = Max_Width;
		g_iMaxHeight = Max_Height;
	}

	int indexOf(char ch)
	{
		for(int i = 0; i < g_bytArrCode.length; i++)
		{
			if(g_bytArrCode[i] == ch)
				return i;
		}
		return -1;
	}

	/**
	 * How far the glyph at index, or a blank for -1, moves the pen.
	 */
	int advance(int index)
	{
		return (index < 0 ? g_bytSpaceWidth : g_bytArrWidth[index]) + 1;
	}

	int stringWidth(String str)
	{
		int iWidth = 0;
		for(int i = 0; i < str.length(); i++)
			iWidth += advance(indexOf(str.charAt(i)));
		return iWidth;
	}

	/**
	 * Draws str with the anchor's point at x, y (TOP, BOTTOM or VCENTER with LEFT, RIGHT or
	 * HCENTER). With bResetClip the clip is the whole screen afterwards, else the caller's.
	 */
	public void drawString(Graphics g,String str,int x,int y,int anchor,boolean bResetClip)
	{
		int iClipX = g.getClipX(), iClipY = g.getClipY(), iClipW = g.getClipWidth(), iClipH = g.getClipHeight();
		if((anchor & Graphics.RIGHT) != 0)
			x -= stringWidth(str);
		else if((anchor & Graphics.HCENTER) != 0)
			x -= stringWidth(str) >> 1;
		if((anchor & Graphics.BOTTOM) != 0)
			y -= g_bytLineSpacing;
		else if((anchor & Graphics.VCENTER) != 0)
			y -= g_bytLineSpacing >> 1;

		for(int i = 0; i < str.length(); i++)
		{
			int index = indexOf(str.charAt(i));
			if(index >= 0)
			{
				g.setClip(x,y,g_bytArrWidth[index],g_bytArrHeight[index]);
				g.drawImage(g_imgSheet,x - g_iArrX[index],y - g_iArrY[index],Graphics.TOP | Graphics.LEFT);
			}
			x += advance(index);
		}
		if(bResetClip)
			g.setClip(0,0,g_iMaxWidth,g_iMaxHeight);
		else
			g.setClip(iClipX,iClipY,iClipW,iClipH);
	}
}
