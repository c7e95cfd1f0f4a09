/*
 * Flies a bitmap along a cubic Bezier curve from a start point, through two control points, to an
 * end point. Each paint call advances the curve parameter by 0.03 and draws the bitmap with its
 * top-left corner at the curve point. Once the parameter passes 1, it clears the shared
 * MainGameView.scoreFlyList, so the flight lasts about 34 frames.
 */
package ma.gnmgame.unblockpuzzel;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class MovingScore {

	Paint paint ;
	Paint paint1;

	PhysicsClass startPoint;
	PhysicsClass controlPoint1;
	PhysicsClass controlPoint2;
	PhysicsClass endPoint;
	Bitmap bitmap;

	/**
	 * Curve parameter that grows from 0 and stops a little past 1, since 0.03 steps reach about
	 * 1.02.
	 */
	float progress=0;
	AngalRotation rotation=new AngalRotation();

	boolean canMove;

	public MovingScore(PhysicsClass startPoint,PhysicsClass controlPoint1,PhysicsClass controlPoint2,PhysicsClass endPoint,Bitmap bitmap){
		paint=new Paint ();
		paint.setTextSize(MainGameView.screenH/14.0f);
		paint.setAntiAlias(true);
		paint.setSubpixelText(true);
		paint.setTypeface(MainActivity.levelCompletetext2);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(3);
		paint.setColor(Color.WHITE);
		paint1=new Paint();
		paint1.setTextSize(MainGameView.screenH/14.0f);
		paint1.setTypeface(MainActivity.levelCompletetext2);
		paint1.setAntiAlias(true);
		paint1.setSubpixelText(true);
		this.startPoint=startPoint;
		this.controlPoint1=controlPoint1;
		this.controlPoint2=controlPoint2;
		this.endPoint=endPoint;
		this.bitmap=bitmap;
		canMove=false;
	}

	public void paint(Canvas c){
	
		if (progress<1){
			progress+=0.03f;
		}
		PhysicsClass newPoint = GetPoint(progress, startPoint, controlPoint1, controlPoint2, endPoint) ;
		c.drawBitmap(bitmap,newPoint.X,newPoint.Y,paint);
		// The check comes after drawing, so the last frame is still drawn at the slightly overshot
		// point.
		if (progress>1){
			MainGameView.scoreFlyList.clear();
		}

	}

	// Cubic Bezier curve point at parameter u
	private PhysicsClass GetPoint(float u, PhysicsClass A,PhysicsClass B,PhysicsClass C, PhysicsClass D){   
		// Uses the power-basis form: X values 0, 0, 100, 100 give cx=0, bx=300 and ax=-200, so
		// u=0.5 yields x = -25 + 75 = 50.
		float ax,bx,cx,ay,by,cy,x,y,u2,u3;
		   
		cx = (B.X - A.X) * 3.0f;   
		bx = ((C.X - B.X) * 3.0f) - cx;   
		ax = D.X - A.X - cx - bx;   

		cy = (B.Y - A.Y) * 3.0f;   
		by = ((C.Y - B.Y) * 3.0f) - cy;   
		ay = D.Y - A.Y - cy - by;   
		u3 = u*u*u;
		u2 = u*u;

		x = (ax * u3) + (bx * u2) + (cx * u) + A.X;    
		y = (ay * u3) + (by * u2) + (cy * u) + A.Y;  

		return new PhysicsClass(x,y);  
	} 
}
