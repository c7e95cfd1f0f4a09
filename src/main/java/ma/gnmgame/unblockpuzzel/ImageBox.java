/*
 * Decodes each game bitmap from the app's drawable resources and replaces it with a copy scaled to
 * a size given in design units through Splash_scale.w_f and h_f. The results sit in public static
 * fields that the drawing code reads directly, so one ImageBox fills them for the whole app and
 * any later one overwrites them. Building an ImageBox runs Load at once. Load sets
 * LoadingScreen.imageloadingvalue to 0, loads the images and then the sounds, and only then sets
 * it to 100, which LoadingScreen waits for before moving on.
 */
package ma.gnmgame.unblockpuzzel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageBox {
	/**
	 * Shared bitmaps for every screen; each stays null until Load has assigned it.
	 */
	public static Bitmap levellock,hsmall1,vsmall1,hsmall,vsmall,play1,play,left,right,arrow,levelcomplete1;
	/**
	 * One block size of 75 design units on each axis, the short side of vsmall (150 by 75) and
	 * hsmall (225 by 75), which therefore span two and three of these units.
	 */
	public static float matblockwidth1, matblockheight1;
	public static Bitmap car5,button1,button2,button3,button4,button5,button6,button7,button8,button9,continu,quit,moreapp,paused;
	public static Bitmap exitdialog,levelfailed,gamebg1,homebg1,homebg;
	public static Bitmap name;
	/**
	 * Static context set by the constructor before Load, which needs it for every getResources
	 * call.
	 */
	static Context ctx;
	public static Bitmap soundon1,soundoff1,musicon1,musicoff1;
	/**
	 * One-element array holding the unlocked level button; LevelDesign takes its width and height
	 * as the level grid's spacing.
	 */
	public static Bitmap[] lbutton=new Bitmap[1];
	LoadingScreen splash;
	
	/**
	 * All decoding runs on the caller's thread; LoadingScreen builds this object on a worker
	 * thread, so its UI thread is not blocked.
	 */
	public ImageBox(Context baseContext,LoadingScreen splash) {
		ctx=baseContext;
		this.splash=splash;
		Load();
	}
	public void Load() {
		// Reset first, so a check made after an earlier load cannot see a stale 100.
		LoadingScreen.imageloadingvalue=0;
		matblockwidth1=Splash_scale.w_f(75);
		matblockheight1=Splash_scale.h_f(75);
		play=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.playbig);
		// Decode the full-size image, then keep only the filtered, scaled copy; the float design
		// sizes are cut down to whole pixels by the int casts.
		play=Bitmap.createScaledBitmap(play,(int)Splash_scale.w_f(226), (int)Splash_scale.h_f(103), true);
		play1=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.playsmall);
		play1=Bitmap.createScaledBitmap(play1,(int)Splash_scale.w_f(226), (int)Splash_scale.h_f(96), true);
		lbutton[0] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.unlock);
		lbutton[0]=Bitmap.createScaledBitmap(lbutton[0],(int)Splash_scale.w_f(80), (int)Splash_scale.h_f(80), true);
		
		vsmall = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.vsmall);
		vsmall = Bitmap.createScaledBitmap(vsmall,
				(int) Splash_scale.w_f(150),
				(int) Splash_scale.h_f(75), true);
		vsmall1 = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.vsmall1);
		vsmall1 = Bitmap.createScaledBitmap(vsmall1,
				(int) Splash_scale.w_f(75),
				(int) Splash_scale.h_f(150), true);
		hsmall = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.vsmall);
		// Built from the already scaled vsmall (150 by 75) and stretched to 225 by 75, so the
		// bitmap decoded just above is discarded.
		hsmall = Bitmap.createScaledBitmap(vsmall,
				(int) Splash_scale.w_f(225),
				(int) Splash_scale.h_f(75), true);
		hsmall1 = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.vsmall1);
		// Likewise built from the scaled vsmall1 (75 by 150) and stretched to 75 by 225.
		hsmall1 = Bitmap.createScaledBitmap(vsmall1,
				(int) Splash_scale.w_f(75),
				(int) Splash_scale.h_f(225), true);
		
		car5 = BitmapFactory
				.decodeResource(ctx.getResources(), R.drawable.car5);
		car5 = Bitmap.createScaledBitmap(car5,
				(int) Splash_scale.w_f(150),
				(int) Splash_scale.h_f(75), true);
		levellock=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.levellock);
		levellock=Bitmap.createScaledBitmap(levellock, (int)Splash_scale.w_f(80), (int)Splash_scale.h_f(80), true);
		
		left=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.left);
		left=Bitmap.createScaledBitmap(left, (int)Splash_scale.w_f(80), (int)Splash_scale.h_f(80), true);
		

		right=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.right);
		right=Bitmap.createScaledBitmap(right, (int)Splash_scale.w_f(80), (int)Splash_scale.h_f(80), true);
		

		arrow=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.arrow);
		arrow=Bitmap.createScaledBitmap(arrow, (int)Splash_scale.w_f(44), (int)Splash_scale.h_f(49), true);
		
		
		levelcomplete1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.levelcomplete1);
		levelcomplete1 = Bitmap.createScaledBitmap(levelcomplete1,
				(int) Splash_scale.w_f(390),
				(int) Splash_scale.h_f(400), true);
		
		gamebg1=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.gamebg);
		// Backgrounds are scaled to 480 by 800 design units and drawn at the origin by the screens
		// that use them.
		gamebg1=Bitmap.createScaledBitmap(gamebg1, (int)Splash_scale.w_f(480), (int)Splash_scale.h_f(800), true);

		homebg1=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.bg2);
		homebg1=Bitmap.createScaledBitmap(homebg1, (int)Splash_scale.w_f(480), (int)Splash_scale.h_f(800), true);
		
		homebg = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.homepage);
		homebg = Bitmap.createScaledBitmap(homebg,(int) Splash_scale.w_f(480), (int) Splash_scale.h_f(800), true);
		
		paused = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.paused);
		paused = Bitmap.createScaledBitmap(paused,(int) Splash_scale.w_f(390), (int) Splash_scale.h_f(400), true);
		
		name = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.name);
		name = Bitmap.createScaledBitmap(name,(int) Splash_scale.w_f(323), (int) Splash_scale.h_f(93), true);
		
		soundon1 = BitmapFactory.decodeResource(ctx.getResources(),	R.drawable.soundon1);
		soundon1 = Bitmap.createScaledBitmap(soundon1,(int) Splash_scale.w_f(70), (int) Splash_scale.h_f(70), true);
		soundoff1 = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.soundoff1);
		soundoff1 = Bitmap.createScaledBitmap(soundoff1,(int) Splash_scale.w_f(70), (int) Splash_scale.h_f(70), true);

		moreapp = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.moreapp);
		moreapp = Bitmap.createScaledBitmap(moreapp,(int) Splash_scale.w_f(70), (int) Splash_scale.h_f(70), true);

		musicon1 = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.musicon1);
		musicon1 = Bitmap.createScaledBitmap(musicon1,
				(int) Splash_scale.w_f(70), (int) Splash_scale.h_f(70), true);
		musicoff1 = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.musicoff1);
		musicoff1 = Bitmap.createScaledBitmap(musicoff1,(int) Splash_scale.w_f(70), (int) Splash_scale.h_f(70), true);
		quit=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.exit);
		quit = Bitmap.createScaledBitmap(quit,(int) Splash_scale.w_f(350),(int) Splash_scale.h_f(350), true);
		
		// Sounds load inside Load, so the progress flag covers them as well as the images.
		SoundPage.initSounds(ctx);
		// Reached only when every decode and the sound setup have returned without throwing; if
		// any step throws, the value stays 0.
		LoadingScreen.imageloadingvalue=100;
		
	}

	
}
