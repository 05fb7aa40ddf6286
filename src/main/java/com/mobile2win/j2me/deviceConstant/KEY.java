package com.mobile2win.j2me.deviceConstant;

/**
 * Key masks as MainCanvas.getKeyMask builds them: each names the digit key and the device key
 * that do the same thing.
 */
public interface KEY
{
	int UP				= 0x404;	// 2 and -1
	int DOWN			= 0x900;	// 8 and -2
	int LEFT			= 0x1010;	// 4 and -3
	int RIGHT			= 0x2040;	// 6 and -4
	int SELECT			= 0x4020;	// 5 and -5
	int PAUSE_BUTTON	= 0x18000;	// left soft -6 and right soft -7
}
