package ro.lanteno.redescoperaromania.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class ImageUtil {

	/**
	 * Asks the media store for the file behind a picked picture. A Uri that the media store does
	 * not know, such as a file Uri, gives its own path.
	 */
	public static String getRealPathFromMediaStoreURI(Context context, Uri uri) {
		String[] projection = { MediaStore.Images.Media.DATA };
		// Null when the query cannot be run; the Uri's own path is then used.
		Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
		if (cursor == null)
			return uri.getPath();
		try {
			if (cursor.moveToFirst())
				return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
			return uri.getPath();
		} finally {
			// Closes the cursor on every return and on the throwing path.
			cursor.close();
		}
	}
}
