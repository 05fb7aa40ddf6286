/*
 * Models one passenger at map point p_X, p_Y who walks toward the point p_ColX, p_ColY, and who
 * walks away again after being dropped. Each draw subtracts ovrX and ovrY to get screen
 * coordinates and sets a clip one frame in size there. It then draws the whole sprite sheet
 * shifted so the chosen frame lands inside the clip, and restores the full-screen clip. Motion is
 * paced by GameScreen.gc, and several methods read or clear static GameScreen flags, so calls
 * change shared game state as well as this object.
 */
import com.mobile2win.j2me.deviceConstant.DeviceConstant_NK_176X208;
import com.mobile2win.j2me.deviceConstant.KEY;

import javax.microedition.lcdui.Graphics;

class Passanger implements GameConst,DeviceConstant_NK_176X208, KEY
{
	int p_X;
	int p_Y;
	int p_ClipX;
	int p_ClipY;
	int p_ClipW;
	int	p_ClipH;
	int p_Type;
	int pAnimCnt;
	int passRan;

	int p_ColX;
	int p_ColY;
	int p_ColW;
	int p_ColH;
	int p_Move;
	int pWalkCnt;
	int p_Which;
	int p_Start;
	int clipDropX;

	boolean p_Walk;
	boolean p_Blink;

	int dropPosX;
	int dropPosY;

	boolean dropped;

	public Passanger(int type,int x,int y,int clipX,int clipY,int w,int h
					 ,int cx,int cy,int which,int clipDrop,int start)
	{
		p_X = x;
		p_Y = y;
		p_ClipX = clipX;
		p_ClipY = clipY;
		p_ClipW = w;
		p_ClipH = h;
		p_ColX = cx;
		p_ColY = cy;
		p_ColW = 15;
		p_ColH = 15;

		p_Blink = true;
		clipDropX = clipDrop;
		p_Type = type;
		p_Which = which;
		p_Start = start;
		if(type==1)
			passRan = GameScreen.genRan(2);

		// The direction comes from the axis the two points share: 1 when the target is above, 3
		// below, 2 to the right and 4 to the left. A passenger at (100,50) with target (100,80)
		// gets 3. If neither axis matches, or both do, p_Move stays 0.
		if(p_ColX==p_X)
		{
        if( p_ColY > p_Y )
        {
           p_Move = 3;
        }
        else if( p_ColY < p_Y )
        {
           p_Move = 1;
        }
		}
		
		else if(p_ColY==p_Y)
		{
        if( p_ColX > p_X )
        {
           p_Move = 2;
        }
        else if( p_ColX < p_X )
        {
           p_Move = 4;
        }

		}
	}

	public void drawPassanger(Graphics g,int ovrX,int ovrY)
	{
	  // collidedP sets p_Move to 100 once the passenger reaches the target, and this value hides
	  // the passenger here.
	  if(p_Type==0&&p_Move!=100)
	  {
		g.setClip(p_X-ovrX,p_Y-ovrY,p_ClipW, p_ClipH);
		g.drawImage( GameScreen.g_imgPassanger,
					 (p_X-p_ClipX-ovrX),
					 (p_Y-p_ClipY-ovrY),
					  Graphics.TOP | Graphics.LEFT);
		g.setClip(0,0,g_iScreenWidth,g_iScreenHeight);
	  }

	  else if(p_Type==1&&p_Move!=100)
	  {
		 g.setClip(p_X-ovrX,p_Y-ovrY,p_ClipW, p_ClipH);

		 // pAnimCnt % 2 shifts the sheet by one frame width, so with p_ClipW 24 an odd count draws
		 // the frame 24 pixels along. The count advances on even gc ticks.
		 g.drawImage( GameScreen.g_imgAnimPsg[passRan],
					  (p_X-p_ClipX-(p_ClipW*(pAnimCnt%2))-ovrX),

					 (p_Y-p_ClipY-ovrY),
					  Graphics.TOP | Graphics.LEFT);

		 g.setClip(0,0,g_iScreenWidth,g_iScreenHeight);

		 if(GameScreen.gc%2==0)
		 {
		  pAnimCnt++;
		 }
	  }

	}

	public void drawDroppedP(Graphics g,int ovrX, int ovrY)
	{
		// walking direction per destination: 1 up, 2 right, 3 down, 4 left
		int dropDirs[] = {1,1,2,4,4,2,4,1,4,2,4};
		// dropDirs is indexed by GameScreen.g_iDest, so g_iDest must be 0 to 10. Both flags are
		// cleared on every call while the drop plays.
		GameScreen.g_bDestSelected = false;
		GameScreen.g_bChkCollision = false;

		// For type 1, the frame column follows passRan: 0 gives 0 and 1 gives 24. Any other value
		// keeps the clipDrop value passed to the constructor.
		if(p_Type==1)
		{
		  if(passRan==0)
		   clipDropX = 0;
		  else
		  if(passRan==1)
		   clipDropX = 24;
		}


		 p_ClipX = clipDropX;
		 p_ClipY = 0;

	  g.setClip(dropPosX-ovrX,
				dropPosY-ovrY,
				p_ClipW, p_ClipH);
	  g.drawImage( GameScreen.g_imgDnWalk[p_Type], (dropPosX-ovrX)-p_ClipX,(dropPosY-ovrY)-p_ClipY,
						  Graphics.TOP | Graphics.LEFT );

	  g.setClip(0,0,g_iScreenWidth,g_iScreenHeight);

		// GameScreen.cntDrop is shared and only incremented here. Ten calls move the sprite one
		// pixel each, and the next call ends the drop by clearing the picked and drop flags and
		// setting dropped.
		if(GameScreen.cntDrop<10)
		{
		 GameScreen.cntDrop++;
		 switch(dropDirs[GameScreen.g_iDest])
		 {
		  case 1: dropPosY--;break;
		  case 2: dropPosX++;break;
		  case 3: dropPosY++;break;
		  case 4: dropPosX--;break;
		 }
		}
		else
		{
		 GameScreen.pickedNReached = false;
			GameScreen.dropPassenger = false;
			GameScreen.g_bPassPicked= false;
		 dropped = true;
		}
	}

	public boolean collided(Graphics g,int x1,int y1,int w1,int h1
							,int x2,int y2, int w2,int h2)
	{
	  boolean hit = false;
	  // Edges are inclusive, so boxes that only touch count as a hit: x1 = 0, w1 = 10 and x2 = 10
	  // passes because 10 >= 10.
	  if ( ( (x1+w1)>= x2 ) && (x1 <= (x2+w2) ) &&
		   ( (y1+h1)>= y2 ) && (y1 <= (y2+h2) ) )
	  {
		hit = true;
	  }
	  return(hit);
	}

	public boolean collidedC(Graphics g,int ox,int oy)
	{
		// Only the target box is shifted by the offset; the taxi position is used as given.
		return collided(g,p_ColX-ox,p_ColY-oy,p_ColW,p_ColH
									,GameScreen.g_iTaxiX,GameScreen.g_iTaxiY,TAXI_WIDTH,TAXI_HEIGHT);
	}

	public boolean collidedP(Graphics g,int ox,int oy)
	{
		// On a hit, walking stops and p_Move becomes 100.
		boolean col = collided(g,p_X-ox,p_Y-oy,p_ColW,p_ColH
		                       ,p_ColX-ox,p_ColY-oy,12,17);
		if(col)
		{
			p_Walk = false;
			p_Move = 100;
		}
		return col;
	}

	public void walkPassanger(Graphics g,int ovrX,int ovrY)
	{
	  	GameScreen.g_bTaxiStop = true;

		// The else below pairs with this if, because the switch is its whole body. Each case draws
		// a frame, and on gc ticks divisible by 3 it moves 4 pixels and flips pWalkCnt between 0
		// and 1.
		if(p_Type==0&&
		   p_Walk==true)
			switch(p_Move)
			{
			case 2: g.setClip(p_X-ovrX,p_Y-ovrY,p_ClipW, p_ClipH);

					g.drawImage( GameScreen.g_imgPassanger,
								 (p_X-p_ClipX-(p_ClipW*pWalkCnt)-ovrX),
								 (p_Y-p_ClipY-ovrY),
								  Graphics.TOP | Graphics.LEFT);

									g.setClip(0,0,g_iScreenWidth,g_iScreenHeight);

									if(GameScreen.gc%3==0)
									{
									 p_X += 4;
									 pWalkCnt++;
									 if(pWalkCnt>1)
									  pWalkCnt = 0;
									}
									break;

			// The downward sheet is chosen by type, and its column is 18 pixels per p_Which for
			// type 0 and 24 for type 1.
			case 3: p_ClipX = 18*p_Which;
					g.setClip(p_X-ovrX,p_Y-ovrY,p_ClipW, p_ClipH);

					g.drawImage( GameScreen.g_imgDnWalk[p_Type],
								 (p_X-p_ClipX-(p_ClipW*pWalkCnt)-ovrX),
								 (p_Y-p_ClipY-ovrY),
								  Graphics.TOP | Graphics.LEFT);

									g.setClip(0,0,g_iScreenWidth,g_iScreenHeight);

									if(GameScreen.gc%3==0)
									{
									 p_Y += 4;
									 pWalkCnt++;
									 if(pWalkCnt>1)
									  pWalkCnt = 0;
									}
									break;

			case 4: g.setClip(p_X-ovrX,p_Y-ovrY,p_ClipW, p_ClipH);

					// Walking left adds the frame offset where walking right subtracts it, so the
					// left and right frames lie on opposite sides of p_ClipX.
					g.drawImage( GameScreen.g_imgPassanger,
								 (p_X-p_ClipX+(p_ClipW*pWalkCnt)-ovrX),
								 (p_Y-p_ClipY-ovrY),
								  Graphics.TOP | Graphics.LEFT);

									g.setClip(0,0,g_iScreenWidth,g_iScreenHeight);

									if(GameScreen.gc%3==0)
									{
									 p_X -= 4;
									 pWalkCnt++;
									 if(pWalkCnt>1)
									  pWalkCnt = 0;
									}
									break;
			}

		//Anim Passanger

		else
		if(p_Type==1&&p_Walk==true)
		  switch(p_Move)
		  {
		   case 2: p_ClipX = 0;
					 g.setClip(p_X-ovrX,p_Y-ovrY,p_ClipW, p_ClipH);
                   g.drawImage( GameScreen.g_imgAnimPsg[passRan],(p_X-p_ClipX+(p_ClipW*pWalkCnt)-ovrX),(p_Y-p_ClipY-ovrY),Graphics.TOP | Graphics.LEFT);

										 g.setClip(0,0,g_iScreenWidth,g_iScreenHeight);

										 if(GameScreen.gc%3==0)
										 {
											p_X += 4;
											pWalkCnt++;
											if(pWalkCnt>1)
											 pWalkCnt = 0;
										 }
										 break;

			case 3: p_ClipX = 24*p_Which;
					 g.setClip(p_X-ovrX,p_Y-ovrY,p_ClipW, p_ClipH);
					 g.drawImage( GameScreen.g_imgDnWalk[p_Type],(p_X-p_ClipX-(p_ClipW*pWalkCnt)-ovrX),(p_Y-p_ClipY-ovrY),Graphics.TOP | Graphics.LEFT);
										 g.setClip(0,0,g_iScreenWidth,g_iScreenHeight);

										 if(GameScreen.gc%3==0)
										 {
											p_Y += 4;
											pWalkCnt++;
											if(pWalkCnt>1)
											 pWalkCnt = 0;
										 }
										 break;

			case 4: p_ClipX = 24;
					 g.setClip(p_X-ovrX,p_Y-ovrY,p_ClipW, p_ClipH);

					 g.drawImage( GameScreen.g_imgAnimPsg[passRan],(p_X-p_ClipX-(p_ClipW*pWalkCnt)-ovrX),(p_Y-p_ClipY-ovrY),Graphics.TOP | Graphics.LEFT);

										 g.setClip(0,0,g_iScreenWidth,g_iScreenHeight);

										 if(GameScreen.gc%3==0)
										 {
											p_X -= 4;
											pWalkCnt++;
											if(pWalkCnt>1)
											 pWalkCnt = 0;
										 }
										 break;
		  }

	}
}
