/*
 * Lets the user enter a title, location and description, optionally pick an image, and submit them
 * as a new place. Submission goes through an AddPlaceTask held on CustomApplication, so the task
 * outlives this fragment. A submit shows a toast for each empty field, builds a PlaceWrapper with
 * or without the image path plus the stored api key, starts the task only if none is still
 * running, and then clears the form. When the fragment resumes while that task is still running,
 * it sets itself as the task's parent and shows a non-cancelable progress dialog.
 */
package ro.lanteno.redescoperaromania.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import ro.lanteno.redescoperaromania.AddPlaceTask;
import ro.lanteno.redescoperaromania.R;
import ro.lanteno.redescoperaromania.adapters.PlaceWrapper;
import ro.lanteno.redescoperaromania.util.CustomApplication;
import ro.lanteno.redescoperaromania.util.ImageUtil;

public class AddPlace extends Fragment implements View.OnClickListener {

	private EditText titluLoc;
	private EditText locatieLoc;
	private EditText descriereLoc;

	private Button adaugaImg;
	private Button propuneLoc;

	private TextView label;

	PlaceWrapper place;

	/**
	 * Request code passed to the image chooser and checked again in onActivityResult.
	 */
	public static final int SELECT_PICTURE = 155;
	Intent photoPickerIntent;

	Uri selectedImageUri;

	public ProgressDialog pd;
	private String api_key;

	public static AddPlace newInstance() {
		AddPlace mFragment = new AddPlace();
		return mFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The retained instance keeps selectedImageUri, place and pd across configuration changes
		// instead of being rebuilt.
		setRetainInstance(true);
		// Reads the key from private shared preferences and falls back to an empty string when it
		// has never been stored.
		api_key = getActivity()
				.getApplicationContext()
				.getSharedPreferences("breeze.mobile.facebook",
						Context.MODE_PRIVATE).getString("api_key", "");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View mView = inflater.inflate(R.layout.layout_add_place, container,
				false);

		titluLoc = (EditText) mView.findViewById(R.id.mEditTextAddPlaceTitle);
		locatieLoc = (EditText) mView
				.findViewById(R.id.mEditTextAddPlaceLocation);
		descriereLoc = (EditText) mView
				.findViewById(R.id.mEditTextAddPlaceDescription);

		adaugaImg = (Button) mView.findViewById(R.id.mButtonAddPlaceBrowseImg);
		propuneLoc = (Button) mView.findViewById(R.id.mButtonSubmitPlace);

		label = (TextView) mView.findViewById(R.id.mTextViewImgPath);

		// One filter array is shared by title and location, so both are capped at 20 characters.
		InputFilter[] filters = new InputFilter[1];
		filters[0] = new InputFilter.LengthFilter(20);
		titluLoc.setFilters(filters);
		locatieLoc.setFilters(filters);
		

		InputFilter[] contentFilters = new InputFilter[1];
		// The description accepts up to 400 characters.
		contentFilters[0] = new InputFilter.LengthFilter(400);
		descriereLoc.setFilters(contentFilters);

		adaugaImg.setOnClickListener(this);
		propuneLoc.setOnClickListener(this);

		return mView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.mButtonAddPlaceBrowseImg:
			Intent intent = new Intent();
			intent.setType("image/*");
			intent.setAction(Intent.ACTION_GET_CONTENT);
			// Started from the fragment, so the chosen image comes back to this fragment's
			// onActivityResult with SELECT_PICTURE.
			startActivityForResult(Intent.createChooser(intent, getResources()
					.getString(R.string.stringSelectPic)), SELECT_PICTURE);
			break;
		case R.id.mButtonSubmitPlace:
			// addPlace runs first, and the analytics event below is sent on every click, including
			// those that fail validation.
			addPlace();

			// send propune loc
			EasyTracker easyTracker = EasyTracker.getInstance(getActivity());
			easyTracker.send(MapBuilder.createEvent("Redescopera Romania - Android", // Event category (required)
					"Meniu lateral", // Event action (required)
					"Propune loc", // Event label
					null) // Event value

					.build());
			
			break;

		default:
			break;
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == SELECT_PICTURE) {
				// A null result intent returns before the label is touched, so the previous
				// selection stays.
				if (data == null) {
					return;
				}
				selectedImageUri = data.getData();
			}
			// The label shows the file path resolved from the content URI, not the URI itself.
			label.setText(ImageUtil.getRealPathFromMediaStoreURI(
					getActivity(), selectedImageUri));
			
		}
	}

	/**
	 * An AsyncTask instance can execute only once, so a fresh task replaces a finished one. While
	 * one is still pending or running the call does nothing and argPlace is not sent.
	 */
	private void uploadPlace(PlaceWrapper argPlace) {
		if (((CustomApplication) getActivity().getApplication()).addPlace == null
				|| ((CustomApplication) getActivity().getApplication()).addPlace
						.getStatus() == AsyncTask.Status.FINISHED) {
			((CustomApplication) getActivity().getApplication()).addPlace = new AddPlaceTask(
					this);
			((CustomApplication) getActivity().getApplication()).addPlace
					.execute(argPlace);
		}
	}
	
	
	
	

	private void addPlace() {

		String titluString = titluLoc.getText().toString();
		String locatieString = locatieLoc.getText().toString();
		String descriereString = descriereLoc.getText().toString();

		// Each empty field shows its own toast, so an all-empty form queues three toasts before
		// the combined check below returns.
		if (titluLoc.getText().toString().isEmpty()) {
			Toast.makeText(getActivity(),
					getResources().getString(R.string.stringTitleNeeded),
					Toast.LENGTH_LONG).show();
		}
		if (locatieLoc.getText().toString().isEmpty()) {
			Toast.makeText(getActivity(),
					getResources().getString(R.string.stringLocationNeeded),
					Toast.LENGTH_LONG).show();
		}
		if (descriereLoc.getText().toString().isEmpty()) {
			Toast.makeText(getActivity(),
					getResources().getString(R.string.stringDecriptionNeeded),
					Toast.LENGTH_LONG).show();
		}
		if (titluString.isEmpty() || locatieString.isEmpty() || descriereString.isEmpty())
			return;

		// Without a chosen image the shorter PlaceWrapper constructor is used; otherwise the URI
		// is resolved to a file path first.
		if (selectedImageUri == null) {
			place = new PlaceWrapper(titluString, locatieString,
					descriereString, api_key);
		} else {
			String picPath = ImageUtil.getRealPathFromMediaStoreURI(
					getActivity(), selectedImageUri);
			place = new PlaceWrapper(picPath, titluString, locatieString,
					descriereString, api_key);
		}

		
		uploadPlace(place);
		// The form and the image choice are reset right after uploadPlace returns, whether or not
		// it started a new task.
		titluLoc.setText("");
		locatieLoc.setText("");
		descriereLoc.setText("");
		label.setText("");
		selectedImageUri = null;
	}

	@Override
	public void onResume() {
		super.onResume();

		if (((CustomApplication) getActivity().getApplication()).addPlace != null
				&& ((CustomApplication) getActivity().getApplication()).addPlace
						.getStatus() != AsyncTask.Status.FINISHED) {
			// you have to show the pd in this case! The task dismisses it when it ends.
			((CustomApplication) getActivity().getApplication()).addPlace.parent = this;
			// The dialog ignores back presses and touches outside it, so it stays up until
			// something calls dismiss on pd.
			pd = new ProgressDialog(getActivity());
			pd.setCancelable(false);
			pd.setTitle(getString(R.string.stringTitleDialog));
			pd.setMessage(getString(R.string.stringMesajDialog));
			pd.setCanceledOnTouchOutside(false);

			pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			pd.setIndeterminate(true);

			pd.show();
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

}
