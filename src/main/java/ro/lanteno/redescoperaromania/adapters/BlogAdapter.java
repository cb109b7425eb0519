/*
 * Binds blog posts to rows of the shared list item layout: the post image, its title and its HTML
 * content as styled text. Rows are reused through a ViewHolder kept in each row's tag, so
 * findViewById runs only when a row is first inflated.
 */
package ro.lanteno.redescoperaromania.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import ro.lanteno.redescoperaromania.R;

public class BlogAdapter extends ArrayAdapter<BlogItem> {

	/**
	 * Shows the twitter drawable while an image loads, for an empty URL and on failure. Bitmaps
	 * are decoded as RGB_565, which uses two bytes per pixel instead of four.
	 */
	DisplayImageOptions options = null;

	public BlogAdapter(Context context, int textViewResourceId,
			List<BlogItem> objects) {
		super(context, textViewResourceId, objects);
		options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.twitter)
				.showImageForEmptyUri(R.drawable.twitter)
				.showImageOnFail(R.drawable.twitter).bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		View rowView = convertView;
		if (rowView == null) {
			LayoutInflater vi = (LayoutInflater) this.getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView = vi.inflate(R.layout.layout_list_item, null);
			ViewHolder viewHolder = new ViewHolder();
			viewHolder.title = (TextView) rowView.findViewById(R.id.mTextViewLineOne);
			viewHolder.content = (TextView) rowView.findViewById(R.id.mTextViewRatting);
			viewHolder.imgPost = (ImageView) rowView.findViewById(R.id.mImageViewListItem);
			viewHolder.lastLine = (TextView) rowView.findViewById(R.id.mTextViewLineTwo);
			viewHolder.imgMic = (ImageView) rowView.findViewById(R.id.mImageViewCategory);
			
			rowView.setTag(viewHolder);
		}
		// Every shown field is set on each call, so a recycled row keeps nothing from the post it
		// held before.
		ViewHolder mHolder = (ViewHolder) rowView.getTag();
		// Hide the second line & category image fields
		mHolder.lastLine.setVisibility(View.GONE);
		mHolder.imgMic.setVisibility(View.GONE);
		ImageLoader.getInstance().displayImage(getItem(position).img, mHolder.imgPost, options);
		mHolder.title.setText(getItem(position).title);
		
		// The content is HTML, and Html.fromHtml turns its tags into styled text instead of
		// showing them literally.
		mHolder.content.setText(Html.fromHtml(getItem(position).content));
		
		mHolder.title.setMaxLines(2);
		mHolder.content.setMaxLines(4);
		return rowView;
	}

	static class ViewHolder {
		public TextView title;
		public TextView content;
		public ImageView imgPost;
		public ImageView imgMic;
		public TextView lastLine;
	}
}
