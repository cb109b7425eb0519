/*
 * Binds visited places to rows of the shared list item layout. Each row shows the place photo, its
 * name, one line of address, the distance in km and the category pin, and the rating view is
 * hidden. Rows are reused through a ViewHolder in each row's tag. Photos use the placeholder
 * options below, while pins load with the image loader's defaults.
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

public class IwasHereListAdapter extends ArrayAdapter<PlacesListItem>{

	private DisplayImageOptions  options = new DisplayImageOptions.Builder()
. showStubImage(R.drawable.twitter)
. showImageForEmptyUri(R.drawable.twitter)
.showImageOnFail(R.drawable.twitter)
.bitmapConfig(Bitmap.Config.RGB_565)
.build();
	
	public IwasHereListAdapter(Context context, int textViewResourceId, List<PlacesListItem> objects) {
		super(context, textViewResourceId, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View rowView = convertView;
		if (rowView == null) {
			LayoutInflater vi = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflating against the list with attachToRoot false applies the row's layout params
			// without adding the row to the list, which the ListView does itself.
			rowView = vi.inflate(R.layout.layout_list_item, parent, false);
			ViewHolder viewHolder = new ViewHolder();
			viewHolder.imagePlace = (ImageView) rowView.findViewById(R.id.mImageViewListItem);
			viewHolder.name = (TextView) rowView.findViewById(R.id.mTextViewLineOne);
			viewHolder.address = (TextView) rowView.findViewById(R.id.mTextViewLineTwo);
			viewHolder.ratting = (TextView) rowView.findViewById(R.id.mTextViewRatting);
			viewHolder.distance = (TextView) rowView.findViewById(R.id.mTextViewDistance);
			viewHolder.imageCategory = (ImageView) rowView.findViewById(R.id.mImageViewCategory);
			rowView.setTag(viewHolder);
		}
		ViewHolder mHolder = (ViewHolder) rowView.getTag();
		
	ImageLoader.getInstance().displayImage(getItem(position).picPath, mHolder.imagePlace, options);
	mHolder.name.setText(getItem(position).name);
	if(getItem(position).bmpCategoryPinUrl != null){
		ImageLoader.getInstance().displayImage(getItem(position).bmpCategoryPinUrl, mHolder.imageCategory);
	} else {
		// a recycled row drops the pin of the place it showed before
		ImageLoader.getInstance().cancelDisplayTask(mHolder.imageCategory);
		// Cancelling first matters: a load still running for the previous place's pin could
		// otherwise finish after the clear and put that pin back.
		mHolder.imageCategory.setImageDrawable(null);
	}
		mHolder.address.setText(getItem(position).address);
		
		mHolder.name.setMaxLines(2);
		mHolder.address.setMaxLines(1);

		mHolder.ratting.setVisibility(View.GONE);	
		// distanta is shown as given with a km suffix, so 2.5 becomes "2.5 km".
		mHolder.distance.setText(getItem(position).distanta + " km");
	 
		return rowView;
	}
	
	
	
	 
	static class ViewHolder {
		public TextView name;
		public TextView address;
		public TextView ratting;
		public ImageView imagePlace;
		public ImageView imageCategory;
		public TextView distance;
	}
}
