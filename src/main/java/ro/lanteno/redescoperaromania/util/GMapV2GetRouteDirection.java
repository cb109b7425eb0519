package ro.lanteno.redescoperaromania.util;

import com.google.android.gms.maps.model.LatLng;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Asks the directions service for a route as XML and turns its steps into the points of a
 * polyline.
 */
public class GMapV2GetRouteDirection {

	/**
	 * Returns the parsed answer, or null when the request or the parsing fails.
	 */
	public Document getDocument(LatLng start, LatLng end, String mode) {
		// Locale.US makes %f write a decimal point; a Romanian locale would write a comma and
		// break the query.
		String url = String.format(Locale.US,
				"http://maps.googleapis.com/maps/api/directions/xml?origin=%f,%f&destination=%f,%f&sensor=false&units=metric&mode=%s",
				start.latitude, start.longitude, end.latitude, end.longitude, mode);
		DefaultHttpClient client = new DefaultHttpClient();
		try {
			HttpResponse response = client.execute(new HttpGet(url));
			InputStream in = response.getEntity().getContent();
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
		} catch (Exception e) {
			return null;
		} finally {
			// Runs after parse has read the whole stream, and also when the request or the parse
			// fails.
			client.getConnectionManager().shutdown();
		}
	}

	/**
	 * The start of each step, the points of its encoded polyline, then its end. Null without a
	 * document.
	 */
	public ArrayList<LatLng> getDirection(Document doc) {
		if (doc == null)
			return null;
		ArrayList<LatLng> points = new ArrayList<LatLng>();
		// Every step element in document order, from all the legs of the answer.
		NodeList steps = doc.getElementsByTagName("step");
		for (int i = 0; i < steps.getLength(); i++) {
			Element step = (Element) steps.item(i);
			points.add(location(step, "start_location"));
			Element polyline = (Element) step.getElementsByTagName("polyline").item(0);
			points.addAll(decodePoly(text(polyline, "points")));
			points.add(location(step, "end_location"));
		}
		return points;
	}

	private LatLng location(Element step, String name) {
		Element location = (Element) step.getElementsByTagName(name).item(0);
		return new LatLng(Double.parseDouble(text(location, "lat")), Double.parseDouble(text(location, "lng")));
	}

	private String text(Element parent, String name) {
		// The first descendant with that name; a missing one makes getTextContent throw on null.
		return parent.getElementsByTagName(name).item(0).getTextContent();
	}

	/**
	 * Decodes an encoded polyline: each coordinate is a zigzag-coded difference to the previous
	 * one, in units of 1e-5 degrees, written in 5-bit chunks offset by 63.
	 */
	private ArrayList<LatLng> decodePoly(String encoded) {
		ArrayList<LatLng> poly = new ArrayList<LatLng>();
		int index = 0, lat = 0, lng = 0;
		while (index < encoded.length()) {
			// value[0] is the latitude difference, value[1] the longitude difference.
			int[] value = new int[2];
			for (int k = 0; k < 2; k++) {
				int b, shift = 0, result = 0;
				do {
					// A string that ends in the middle of a value throws
					// StringIndexOutOfBoundsException here.
					b = encoded.charAt(index++) - 63;
					// The low 5 bits carry data; a set 0x20 bit means another chunk follows.
					result |= (b & 0x1f) << shift;
					shift += 5;
				} while (b >= 0x20);
				// Zigzag: an even result is the positive half, an odd one the negated half plus
				// one, e.g. 4 gives 2 and 3 gives -2.
				value[k] = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
			}
			lat += value[0];
			lng += value[1];
			// Running sums in units of 1e-5 degrees, e.g. 4551490 becomes 45.5149.
			poly.add(new LatLng(lat / 1E5, lng / 1E5));
		}
		return poly;
	}
}
