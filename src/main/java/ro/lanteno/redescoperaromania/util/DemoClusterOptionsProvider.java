/*
 * Builds the icon for a marker cluster. getClusterOptions picks a fill colour from the marker
 * count and measures the count as text. It then draws a blurred shadow circle and an inner-blurred
 * fill circle sized to hold that text, and returns the bitmap as the cluster icon. The constructor
 * reads every size and colour from resources once. The three paints and the bounds rect are shared
 * by all calls, and each call overwrites the fill colour and the measured bounds.
 */
package ro.lanteno.redescoperaromania.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import java.util.List;

import pl.mg6.android.maps.extensions.ClusterOptions;
import pl.mg6.android.maps.extensions.ClusterOptionsProvider;
import pl.mg6.android.maps.extensions.Marker;

import ro.lanteno.redescoperaromania.R;

/**
 * Draws the icon of a cluster: a shadowed circle with the number of its markers, coloured by
 * size (under 10, under 100, under 1000, more).
 */
public class DemoClusterOptionsProvider implements ClusterOptionsProvider {

	/**
	 * Exclusive upper bounds paired by index with colors. MAX_VALUE makes the scan in
	 * getClusterOptions stop for any smaller count.
	 */
	private static final int[] forCounts = { 10, 100, 1000, Integer.MAX_VALUE };
	private static final int[] colors = { R.color.ame_default_cluster_circle_color_small,
			R.color.ame_default_cluster_circle_color_medium, R.color.ame_default_cluster_circle_color_large,
			R.color.ame_default_cluster_circle_color_extra_large };

	private final Resources resources;
	private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint circleShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float shadowOffsetX, shadowOffsetY;
	private final int textPadding;
	private final Rect bounds = new Rect();

	public DemoClusterOptionsProvider(Resources resources) {
		this.resources = resources;

		circlePaint.setMaskFilter(new BlurMaskFilter(
				resources.getDimension(R.dimen.ame_default_cluster_circle_blur_radius), BlurMaskFilter.Blur.INNER));
		circleShadowPaint.setColor(resources.getColor(R.color.ame_default_cluster_circle_shadow_color));
		circleShadowPaint.setMaskFilter(new BlurMaskFilter(
				resources.getDimension(R.dimen.ame_default_cluster_circle_shadow_blur_radius), BlurMaskFilter.Blur.NORMAL));
		shadowOffsetX = resources.getDimension(R.dimen.ame_default_cluster_circle_shadow_offset_x);
		shadowOffsetY = resources.getDimension(R.dimen.ame_default_cluster_circle_shadow_offset_y);

		textPaint.setColor(resources.getColor(R.color.ame_default_cluster_text_color));
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTextSize(resources.getDimension(R.dimen.ame_default_cluster_text_size));
		textPaint.setShadowLayer(resources.getDimension(R.dimen.ame_default_cluster_text_shadow_blur_radius),
				resources.getDimension(R.dimen.ame_default_cluster_text_shadow_offset_x),
				resources.getDimension(R.dimen.ame_default_cluster_text_shadow_offset_y),
				resources.getColor(R.color.ame_default_cluster_text_shadow_color));
		textPadding = resources.getDimensionPixelSize(R.dimen.ame_default_cluster_text_padding);
	}

	@Override
	public ClusterOptions getClusterOptions(List<Marker> markers) {
		int markersCount = markers.size();
		int i = 0;
		// The scan stops at the first bound above the count. For 57 markers, 57 >= 10 moves to i =
		// 1 and 57 < 100 stops there, giving the medium colour. A count of 9 gives i = 0 and a
		// count of 100 gives i = 2.
		while (markersCount >= forCounts[i])
			i++;
		circlePaint.setColor(resources.getColor(colors[i]));

		String text = String.valueOf(markersCount);
		textPaint.getTextBounds(text, 0, text.length(), bounds);
		// The side of the circle's square is the larger text dimension plus padding on both sides.
		// For example, text bounds of 20 by 14 with padding 6 give 32.
		int size = Math.max(bounds.width(), bounds.height()) + 2 * textPadding;
		// A margin on every side wide enough for the shifted shadow circle, rounded up to whole
		// pixels. For example, offsets of 1.5 and -2 give 2.
		int offset = (int) Math.ceil(Math.max(Math.abs(shadowOffsetX), Math.abs(shadowOffsetY)));

		Bitmap bitmap = Bitmap.createBitmap(size + 2 * offset, size + 2 * offset, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		float radius = size / 2.0f;
		// The shadow is drawn first so the fill circle covers all of it except the shifted edge.
		canvas.drawCircle(offset + radius + shadowOffsetX, offset + radius + shadowOffsetY, radius, circleShadowPaint);
		canvas.drawCircle(offset + radius, offset + radius, radius, circlePaint);
		// exactCenterY is negative because the bounds are measured from the baseline, so
		// subtracting it lowers the baseline until the glyphs are vertically centred. Align.CENTER
		// centres them horizontally.
		canvas.drawText(text, offset + radius, offset + radius - bounds.exactCenterY(), textPaint);

		return new ClusterOptions().icon(BitmapDescriptorFactory.fromBitmap(bitmap));
	}
}
