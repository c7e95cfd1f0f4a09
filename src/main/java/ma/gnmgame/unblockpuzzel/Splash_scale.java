/*
 * Maps coordinates from a 480 by 800 layout onto LoadingScreen's actual screen size.
 */
package ma.gnmgame.unblockpuzzel;

public class Splash_scale {

	static float w_f(float x){
		return (x/480)*LoadingScreen.screenW;
	}
	static float h_f(float x){
		return (x/800)*LoadingScreen.screenH;
	}
}
