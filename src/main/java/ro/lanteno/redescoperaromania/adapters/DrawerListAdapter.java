/*
 * Binds navigation drawer entries, each with an icon, a label and a count, to rows of the
 * drawer_menu_item layout. A ViewHolder in each row's tag holds the three views, so reused rows
 * skip findViewById.
 */
package ro.lanteno.redescoperaromania.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ro.lanteno.redescoperaromania.MainActivity;
import ro.lanteno.redescoperaromania.R;
import ro.lanteno.redescoperaromania.util.CustomApplication;

public class DrawerListAdapter extends ArrayAdapter<MainActivity.DrawerListItem> {
	CustomApplication parent;
	
	public DrawerListAdapter(Context context, int textViewResourceId,	List<MainActivity.DrawerListItem> objects) {
		super(context, textViewResourceId, objects);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View rowView = convertView;
		if (rowView == null) {
			LayoutInflater vi = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView = vi.inflate(R.layout.drawer_menu_item, null);
			ViewHolder viewHolder = new ViewHolder();
			viewHolder.imgListItem = (ImageView) rowView.findViewById(R.id.mImageViewDrawerListItem);
			viewHolder.butonListItem = (TextView) rowView.findViewById(R.id.mTextViewDrawerListItemName);
			viewHolder.nrNotificariListItem = (TextView) rowView.findViewById(R.id.mTextViewDrawerListItemNr);
			
			rowView.setTag(viewHolder);
		}
		
		// All three views are set for every position, so a recycled row keeps nothing from its
		// previous entry.
		ViewHolder mHolder = (ViewHolder) rowView.getTag();
		mHolder.imgListItem.setImageDrawable(getItem(position).imgDrawerListItem);
		mHolder.butonListItem.setText(getItem(position).butonDrawerListItem);
		mHolder.nrNotificariListItem.setText(getItem(position).nrNotificareDrawerListItem);
		
		return rowView;
	}
	
	/**
	 * Created once for each inflated row and stored as its tag; getView reads it back when a row
	 * is reused.
	 */
	static class ViewHolder {
		public ImageView imgListItem;
		public TextView  butonListItem;
		public TextView nrNotificariListItem; 
	}
}
