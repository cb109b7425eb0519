package ro.lanteno.redescoperaromania.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.widget.ImageView;

/**
 * Decodes a drawable resource sampled down to the screen size, so large splash pictures do not
 * fill the memory.
 */
public class EfficientBitmapLoader {

	public static void loadEfficientBitmap(Context context, ImageView imageView, int resId) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();

		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the size and allocates no pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(context.getResources(), resId, options);

		options.inSampleSize = calculateInSampleSize(options, dm.widthPixels, dm.heightPixels);
		// Must be reset, or the second decode would return no bitmap either.
		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId, options);
		imageView.setImageBitmap(bitmap);
	}

	/**
	 * The largest power of two that keeps both sides at least as big as the requested ones.
	 */
	static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		int inSampleSize = 1;
		// Integer division; e.g. a 4320 x 7680 picture on a 1080 x 1920 screen gives 4, since 8
		// would leave 540 x 960.
		while (options.outWidth / (inSampleSize * 2) >= reqWidth
				&& options.outHeight / (inSampleSize * 2) >= reqHeight)
			inSampleSize *= 2;
		return inSampleSize;
	}
}
