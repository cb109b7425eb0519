/*
 * Utility that drains an InputStream into memory and decodes the text only at the end.
 */
package ro.lanteno.redescoperaromania.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StringUtils {

	/**
	 * Reads the whole stream and decodes it as UTF-8.
	 */
	public static String inputStreamToString(InputStream is) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int count;
		while ((count = is.read(buffer, 0, buffer.length)) > 0)
			bytes.write(buffer, 0, count);
		is.close();
		// Decoding all bytes at once keeps intact a UTF-8 letter that is split across two
		// 1024-byte reads.
		return bytes.toString("UTF-8");
	}
}
