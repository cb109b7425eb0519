package ro.lanteno.redescoperaromania.util;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Turns a Serializable object into a Base64 string and back, so it can be kept in the
 * preferences or passed as an intent extra.
 */
public class ObjectSerializer {

	public static String serialize(Serializable obj) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(obj);
		// close flushes the object stream's buffer; reading the bytes before it could give a
		// cut-off result.
		out.close();
		// NO_WRAP gives a single line with no newlines; deserialize decodes with the same flag.
		return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
	}

	/**
	 * A null or empty string, as read for a missing key, gives null.
	 */
	public static Object deserialize(String str) throws IOException {
		if (str == null || str.length() == 0)
			return null;
		try {
			ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.NO_WRAP)));
			return in.readObject();
		} catch (ClassNotFoundException e) {
			// An unknown class and bad Base64 both become IOException, so callers handle a single
			// type.
			throw new IOException(e);
		} catch (IllegalArgumentException e) {
			throw new IOException(e);
		}
	}
}
