/*
 * Shows post items in rows of the same list layout the place adapters use, reusing recycled rows
 * through a holder stored in the row tag. Each row shows the post's HTML content as styled text in
 * up to three lines and its time in the rating slot. The second text line and the category image
 * are hidden.
 */
package ro.lanteno.redescoperaromania.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ro.lanteno.redescoperaromania.R;

public class TwitterPostsAdapter extends ArrayAdapter<TwitterPostsItem> {

	public TwitterPostsAdapter(Context context, int textViewResourceId,
			List<TwitterPostsItem> objects) {
		super(context, textViewResourceId, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		// reuse views
		if (rowView == null) {
			LayoutInflater inflater = (LayoutInflater) getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView = inflater.inflate(R.layout.layout_list_item, null);
			// configure view holder
			ViewHolder myHolder = new ViewHolder();
			// The layout's views take on other roles here: the first text line holds the content
			// and the rating view holds the time.
			myHolder.content = (TextView) rowView
					.findViewById(R.id.mTextViewLineOne);
			myHolder.time = (TextView) rowView
					.findViewById(R.id.mTextViewRatting);
			myHolder.twitterImg = (ImageView) rowView
					.findViewById(R.id.mImageViewListItem);
			myHolder.lastLine = (TextView) rowView
					.findViewById(R.id.mTextViewLineTwo);
			myHolder.imgMic = (ImageView) rowView
					.findViewById(R.id.mImageViewCategory);
			rowView.setTag(myHolder);
		}
		// fill data
		ViewHolder myViewHolder = (ViewHolder) rowView.getTag();

		// Hidden on every fill, so any row, recycled or new, gives up the space of these two
		// views.
		myViewHolder.lastLine.setVisibility(View.GONE);
		myViewHolder.imgMic.setVisibility(View.GONE);

		// Html.fromHtml parses the tags in the post content into styled spans instead of showing
		// them as literal text.
		myViewHolder.content.setText(Html.fromHtml(getItem(position).content));
		myViewHolder.time.setText(getItem(position).time);
		myViewHolder.content.setMaxLines(3);

		myViewHolder.time.setMaxLines(1);

		return rowView;
	}

	/**
	 * Row cache stored as the view tag; twitterImg is looked up but not filled in getView.
	 */
	static class ViewHolder {
		public TextView content;
		public ImageView twitterImg;
		public TextView time;
		public TextView lastLine;
		public ImageView imgMic;
	}
}
