package com.mobile2win.j2me.deviceConstant;

/**
 * Screen of the Nokia 176 by 208 handset that the game paints.
 */
public interface DeviceConstant_NK_176X208
{
	int g_iScreenWidth	= 176;
	int g_iScreenHeight	= 208;

	int SCREEN_WIDTH	= g_iScreenWidth;
	int SCREEN_HEIGHT	= g_iScreenHeight;
}
