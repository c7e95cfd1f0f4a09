/*
 * Float 2D point or vector with optional int speed, row and col fields, plus helpers for
 * direction, unit length, difference, distance and exact-position tests.
 */
package ma.gnmgame.unblockpuzzel;

public class PhysicsClass {
	public float X;
	public float Y;
	int speed;
	int row;
	int col;


	public PhysicsClass(float x,float y){
		this.X=x;
		this.Y=y;
	}
	public PhysicsClass(float x,float y,int randomrow,int randomcol){
		this.X=x;
		this.Y=y;
		this.row=randomrow;
		this.col=randomcol;
	}
	
	/**
	 * Sets this to the unit direction from curr to fin times speed, so (0,0) to (3,4) at speed 10
	 * gives (6,8); equal points give NaN.
	 */
	public void Normalize(PhysicsClass curr,PhysicsClass fin,int speed){
		X=(fin.X-curr.X)/(float) Math.sqrt(((fin.X-curr.X)*(fin.X-curr.X))+((fin.Y-curr.Y)*(fin.Y-curr.Y)))*(speed);
		Y=(fin.Y-curr.Y)/(float) Math.sqrt(((fin.X-curr.X)*(fin.X-curr.X))+((fin.Y-curr.Y)*(fin.Y-curr.Y)))*speed;
	}
	public void Normalize(){
		float length=(float) Math.sqrt((X)*(X)+(Y)*(Y));
		X=X/length;
		Y=Y/length;
	}
	public void ReturnDiff(PhysicsClass curr,PhysicsClass fin){
		X=fin.X-curr.X;
		Y=fin.Y-curr.Y;
	}

	public static float getDistance(PhysicsClass curr,PhysicsClass fin){
		return (float) Math.sqrt(((fin.X-curr.X)*(fin.X-curr.X))+((fin.Y-curr.Y)*(fin.Y-curr.Y)));
	}
	/**
	 * Compares with no tolerance, so only an exact float match counts as reached.
	 */
	public static boolean isTargetReached(PhysicsClass current, PhysicsClass fin) {
		return current.X == fin.X && current.Y == fin.Y;
	}
}
