/*
 * Binds place items into list rows the same way ResultsListAdapter does. The holder keeps child
 * views across recycled rows, the picture and the optional category pin load through ImageLoader,
 * and distance is shown in km. It differs in two ways: rows are inflated against the list parent,
 * and the rating view is removed entirely with GONE.
 */
package ro.lanteno.redescoperaromania.adapters;

import android.content.Context;
import android.graphics.Bitmap;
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

public class WantToGoListAdapter extends ArrayAdapter<PlacesListItem> {

	private DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showStubImage(R.drawable.twitter)
			.showImageForEmptyUri(R.drawable.twitter)
			.showImageOnFail(R.drawable.twitter).
			bitmapConfig(Bitmap.Config.RGB_565)
			.build();
	public WantToGoListAdapter(Context context, int textViewResourceId,
			List<PlacesListItem> objects) {
		super(context, textViewResourceId, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		if (rowView == null) {
			LayoutInflater inflater = (LayoutInflater) getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflating against parent with attachToRoot false applies the row root's layout
			// params without adding the row, and the ListView adds the row itself.
			rowView = inflater.inflate(R.layout.layout_list_item, parent, false);
			ViewHolder myHolder = new ViewHolder();
			myHolder.imagePlace = (ImageView) rowView
					.findViewById(R.id.mImageViewListItem);
			myHolder.name = (TextView) rowView
					.findViewById(R.id.mTextViewLineOne);
			myHolder.address = (TextView) rowView
					.findViewById(R.id.mTextViewLineTwo);
			myHolder.ratting = (TextView) rowView
					.findViewById(R.id.mTextViewRatting);
			myHolder.distance = (TextView) rowView
					.findViewById(R.id.mTextViewDistance);
			// The tag holds a reference to this same holder, so imageCategory, which is assigned
			// after it, is still reachable through getTag.
			rowView.setTag(myHolder);
			myHolder.imageCategory = (ImageView) rowView
					.findViewById(R.id.mImageViewCategory);
		}
		// fill data
		ViewHolder myViewHolder = (ViewHolder) rowView.getTag();
		ImageLoader.getInstance().displayImage(getItem(position).picPath, myViewHolder.imagePlace, options);
		myViewHolder.name.setText(getItem(position).name);
		if (getItem(position).bmpCategoryPinUrl != null) {
			// The pin is loaded without the options, so no placeholder shows for it.
			ImageLoader.getInstance().displayImage(
					getItem(position).bmpCategoryPinUrl,
					myViewHolder.imageCategory);
		} else {
			// a recycled row drops the pin of the place it showed before
			ImageLoader.getInstance().cancelDisplayTask(myViewHolder.imageCategory);
			myViewHolder.imageCategory.setImageDrawable(null);
		}
		myViewHolder.address.setText(getItem(position).address);
		myViewHolder.name.setMaxLines(2);
		myViewHolder.address.setMaxLines(1);
		// GONE takes the rating view out of the layout, unlike the INVISIBLE used in
		// ResultsListAdapter.
		myViewHolder.ratting.setVisibility(View.GONE);
		myViewHolder.distance.setText(""
				+ getItem(position).distanta + " km");
		return rowView;
	}

	static class ViewHolder {
		public TextView address;
		public TextView name;
		public ImageView imagePlace;
		public TextView ratting;
		public TextView distance;
		public ImageView imageCategory;

	}
}
