package ma.gnmgame.unblockpuzzel;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class AngalRotation {

	/**
	 * Returns the bitmap turned by the given angle in degrees.
	 */
	public Bitmap getOrientedPic(Bitmap bitmap, int degrees) {
		Matrix matrix = new Matrix();
		matrix.postRotate(degrees);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}
}
