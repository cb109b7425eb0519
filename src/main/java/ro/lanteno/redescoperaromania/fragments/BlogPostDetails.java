/*
 * Shows one blog article: author, title, image, HTML content with clickable web links, and date.
 * onCreate takes the five strings from saved state when the fragment is recreated, and otherwise
 * deserializes a BlogItem from the hosting activity's intent extra. onSaveInstanceState writes the
 * strings back under the same keys, and onCreateView binds them to the views.
 */
package ro.lanteno.redescoperaromania.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;

import ro.lanteno.redescoperaromania.R;
import ro.lanteno.redescoperaromania.adapters.BlogItem;
import ro.lanteno.redescoperaromania.util.ObjectSerializer;

public class BlogPostDetails extends Fragment {
	public TextView titluArticol;
	public ImageView imgArticol;
	public TextView continutArticol;
	public TextView dataArticol;
	public TextView autorArticol;
	String autor;
	String titlu;
	String continut;
	String data;
	String img;

	public static BlogPostDetails newInstance() {
		BlogPostDetails mFragment = new BlogPostDetails();
		return mFragment;
	}
	
	@Override
	public void onCreate( Bundle savedInstanceState ) 
	{
	   super.onCreate( savedInstanceState );
	   // Saved state is checked first, so a recreated fragment uses its own copy instead of
	   // decoding the intent extra again.
	   if (savedInstanceState != null)
	   {
	       autor = savedInstanceState.getString("AUTOR");
	       titlu= savedInstanceState.getString("TITLU");
	       continut = savedInstanceState.getString("CONTINUT");
	       data = savedInstanceState.getString("DATA");
	       img = savedInstanceState.getString("IMG");
	   }
	   else if(getActivity().getIntent()!=null){
		   // The extra is a BlogItem turned into a string by ObjectSerializer. If deserialize
		   // throws IOException, all five fields stay null.
		   String serialized = getActivity().getIntent().getStringExtra("selected_blog_item");
		   try {
			BlogItem item = (BlogItem) ObjectSerializer.deserialize(serialized);
			autor = item.author;
			titlu = item.title;
			continut = item.content;
			data = item.date;
			img = item.img;
		} catch (IOException e) {

		}
	   }
	}
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// These keys must match the ones read back in onCreate.
		outState.putString("AUTOR", autor);
		outState.putString("TITLU", titlu);
		outState.putString("CONTINUT", continut);
		outState.putString("DATA", data);
		outState.putString("IMG", img);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View mView = inflater.inflate(R.layout.blog_details, container, false);

		autorArticol = (TextView) mView
				.findViewById(R.id.autorArticolTextView);
		titluArticol = (TextView) mView
				.findViewById(R.id.titluArticolTextView);
		imgArticol = (ImageView) mView.findViewById(R.id.imgArticolImageView);
		continutArticol = (TextView) mView
				.findViewById(R.id.contentArticolTextView);
		dataArticol = (TextView) mView.findViewById(R.id.dataArticolTextView);

		// String concatenation turns a null autor into the literal text "null" after the author
		// label.
		autorArticol.setText(getResources().getString(R.string.stringAuthor) + " " +autor);
		titluArticol.setText(titlu);

		ImageLoader.getInstance().displayImage(img, imgArticol);
		// The HTML is parsed into styled text first, and Linkify then makes web addresses in that
		// text clickable.
		continutArticol.setText(Html.fromHtml(continut));
		Linkify.addLinks(continutArticol, Linkify.WEB_URLS);
		dataArticol.setText(data);

		return mView;
	}
}
