/*
 * Lets the user choose a start and an end locality from one combined list built from the three
 * Localitati tables, turns each choice into a two-element coordinate array, and opens MapActivity
 * with both. A choice can come from either dropdown or from a dialog of up to five substring
 * matches. Both paths go through getLatLngPressedIndex and store the result in latLngSource or
 * latLngDest. These two arrays are the shared state: they are saved and restored across
 * recreation, checked by onClick before launching, and cleared once the map starts. The map only
 * opens when Google Play services reports SUCCESS.
 */
package ro.lanteno.redescoperaromania.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.util.ArrayList;

import ro.lanteno.redescoperaromania.R;
import ro.lanteno.redescoperaromania.util.Localitati_1;
import ro.lanteno.redescoperaromania.util.Localitati_2;
import ro.lanteno.redescoperaromania.util.Localitati_3;

public class CreatePathForMap extends Fragment implements
		View.OnClickListener {

	public Button creazaTraseuButton;
	/**
	 * Each array holds the values parsed from columns 2 and 3 of a Localitati row. It stays null
	 * until a locality is chosen, and onClick also requires a length of 2.
	 */
	double latLngSource[],latLngDest[];
	public AutoCompleteTextView mAutoCompleteTextSourceGeoPoint;
	public AutoCompleteTextView mAutoCompleteTextDestinationGeoPoint;
	/**
	 * Entries read "localitate, judet" (column 1, then column 0), and every handler splits on ", "
	 * relying on that order.
	 */
	public ArrayList<String> adapterContent;

	public static CreatePathForMap newInstance() {
		CreatePathForMap mFragment = new CreatePathForMap();
		return mFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keys are present only for picks that were non-null when saved, so an absent key leaves
		// its field null.
		if(savedInstanceState!=null)
		{
			latLngSource=savedInstanceState.getDoubleArray("SOURCE");
			latLngDest=savedInstanceState.getDoubleArray("DEST");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View mView = inflater.inflate(R.layout.layout_create_path, container,
				false);

		creazaTraseuButton = (Button) mView
				.findViewById(R.id.mButtonCreatePath);
		creazaTraseuButton.setOnClickListener(this);

		mAutoCompleteTextSourceGeoPoint = (AutoCompleteTextView) mView
				.findViewById(R.id.mAutoCompleteTextSource);

		mAutoCompleteTextDestinationGeoPoint = (AutoCompleteTextView) mView
				.findViewById(R.id.mAutoCompleteTextViewDestination);
		// The list is rebuilt on each view creation, with Localitati_1 rows first, then _2, then
		// _3; showSelectionDialog scans it in that same order.
		adapterContent = new ArrayList<String>();

		for (int i = 0; i < Localitati_1.localitati.length; i++)
			adapterContent.add(Localitati_1.localitati[i][1] + ", "
					+ Localitati_1.localitati[i][0]);

		for (int i = 0; i < Localitati_2.localitati.length; i++)
			adapterContent.add(Localitati_2.localitati[i][1] + ", "
					+ Localitati_2.localitati[i][0]);

		for (int i = 0; i < Localitati_3.localitati.length; i++)
			adapterContent.add(Localitati_3.localitati[i][1] + ", "
					+ Localitati_3.localitati[i][0]);

		

		// One adapter serves both fields, so both offer the same suggestions.
		ArrayAdapter<String> autoCompleteAdapter = new ArrayAdapter<String>(
				getActivity(), android.R.layout.simple_dropdown_item_1line,
				adapterContent);

		mAutoCompleteTextSourceGeoPoint.setAdapter(autoCompleteAdapter);

		// Suggestions appear once two characters are typed.
		mAutoCompleteTextSourceGeoPoint.setThreshold(2);

		mAutoCompleteTextSourceGeoPoint
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// For an entry "X, Y", element 0 is the locality and element 1 is the
						// judet, which is the argument order getLatLngPressedIndex needs swapped.
						String localitate = ((String) parent
								.getItemAtPosition(position)).split(", ")[0];
						String judet = ((String) parent
								.getItemAtPosition(position)).split(", ")[1];
						latLngSource = getLatLngPressedIndex(judet,
								localitate);
					}
				});

		mAutoCompleteTextDestinationGeoPoint.setAdapter(autoCompleteAdapter);

		mAutoCompleteTextDestinationGeoPoint.setThreshold(2);

		mAutoCompleteTextDestinationGeoPoint
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						String localitate = ((String) parent
								.getItemAtPosition(position)).split(", ")[0];
						String judet = ((String) parent
								.getItemAtPosition(position)).split(", ")[1];
						latLngDest = getLatLngPressedIndex(judet,
								localitate);
					}
				});

		return mView;
	}
@Override
public void onSaveInstanceState(Bundle outState) {
	super.onSaveInstanceState(outState);
	// Only non-null picks are stored, which matches the restore in onCreate.
	if(latLngSource!=null)
	outState.putDoubleArray("SOURCE", latLngSource);
	if(latLngDest!=null)
	outState.putDoubleArray("DEST", latLngDest);
}
	/**
	 * Searches the three tables in order and returns the first row whose column 0 equals the
	 * trimmed judet and whose column 1 equals the trimmed localitate. Columns 2 and 3 are parsed
	 * with Double.valueOf, which throws NumberFormatException on text that is not a number. When
	 * no row matches, the result is {0.0, 0.0} rather than null, so onClick's null and length
	 * checks still pass.
	 */
	public double[] getLatLngPressedIndex(String judet, String localitate) {
		double ret[] = new double[2];
		judet = judet.trim();
		localitate = localitate.trim();
		for (int i = 0; i < Localitati_1.localitati.length; i++) {
			if (Localitati_1.localitati[i][0].compareTo(judet) == 0
					&& Localitati_1.localitati[i][1].compareTo(localitate) == 0) {
				ret[0] = Double.valueOf(Localitati_1.localitati[i][2]);
				ret[1] = Double.valueOf(Localitati_1.localitati[i][3]);
				return ret;
			}

		}

		for (int i = 0; i < Localitati_2.localitati.length; i++) {
			if (Localitati_2.localitati[i][0].compareTo(judet) == 0
					&& Localitati_2.localitati[i][1].compareTo(localitate) == 0) {
				ret[0] = Double.valueOf(Localitati_2.localitati[i][2]);
				ret[1] = Double.valueOf(Localitati_2.localitati[i][3]);
				return ret;
			}

		}
		for (int i = 0; i < Localitati_3.localitati.length; i++) {
			if (Localitati_3.localitati[i][0].compareTo(judet) == 0
					&& Localitati_3.localitati[i][1].compareTo(localitate) == 0) {
				ret[0] = Double.valueOf(Localitati_3.localitati[i][2]);
				ret[1] = Double.valueOf(Localitati_3.localitati[i][3]);
				return ret;
			}

		}
		return ret;
	}

	@Override
	public void onClick(View v) {
		int status = GooglePlayServicesUtil
				.isGooglePlayServicesAvailable(getActivity());
		// A status that is neither SUCCESS nor user-recoverable falls through with no feedback.
		if (status == ConnectionResult.SUCCESS) {
			switch (v.getId()) {
			case R.id.mButtonCreatePath:
				if (latLngDest != null && latLngSource != null
						&& latLngDest.length==2 && latLngSource.length==2) {

					Intent startHarta = new Intent(getActivity(),
							MapActivity.class);
					startHarta.putExtra("START", latLngSource);
					startHarta.putExtra("END", latLngDest);
					// Picks and text are cleared before startActivity, so none of this selection
					// remains in the fields or in saved state when the host activity finishes.
					latLngSource=null;
					latLngDest=null;
					mAutoCompleteTextSourceGeoPoint.setText("");
					mAutoCompleteTextDestinationGeoPoint.setText("");
					startActivity(startHarta);
					getActivity().finish();
				} else {
					// With the source resolved, the user is asked for the destination; otherwise
					// the source is asked for first, even when the destination is already set.
					if (latLngSource != null && latLngSource.length==2)
						showSelectionDialog(getResources().getString(
							R.string.stringSelectB),
							mAutoCompleteTextDestinationGeoPoint);
					else
						showSelectionDialog(getResources().getString(
								R.string.stringSelectA),
								mAutoCompleteTextSourceGeoPoint);

				}
				break;
			}
		} else if (GooglePlayServicesUtil.isUserRecoverableError(status))// error
																			// recoverable
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setCancelable(true);
			builder.setTitle(getResources().getString(R.string.stringTitluErr));
			builder.setMessage(getResources().getString(R.string.stringMesajErr));
			builder.setInverseBackgroundForced(true);
			builder.setPositiveButton("Ok",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
			AlertDialog alert = builder.create();

			alert.show();
		}

	}

	private void showSelectionDialog(String title,
			final AutoCompleteTextView searchTerm) {

		final ArrayList<String> searchResults = new ArrayList<String>();

		// The match is a case-insensitive substring test against whatever is typed. For example,
		// an empty field matches every entry, so the first five entries in table order are
		// offered.
		final String lowerSearchTerm = searchTerm.getText().toString()
				.toLowerCase();

		for (int i = 0; i < adapterContent.size()
				&& searchResults.size() != 5; i++) {

			if (adapterContent.get(i).toLowerCase().contains(lowerSearchTerm)) {
				searchResults.add(adapterContent.get(i));
				if (searchResults.size() == 5)
					break;
			}
		}
		// With no match there is only a toast, and neither coordinate changes.
		if (searchResults.size() == 0)
			Toast.makeText(getActivity(),
					getResources().getString(R.string.stringErrCreate),
					Toast.LENGTH_LONG).show();
		else {

			final CharSequence[] items = searchResults.toArray(new CharSequence[searchResults.size()]);

			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

			builder.setTitle(title);

			builder.setItems(items, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int item) {
					String localitate = searchResults.get(item)
							.split(", ")[0];
					String judet = searchResults.get(item)
							.split(", ")[1];
// The field's view id decides which coordinate the chosen item fills, so this dialog serves both
// fields.
if(searchTerm.getId()==R.id.mAutoCompleteTextSource)
					latLngSource = getLatLngPressedIndex(judet, localitate);
else
latLngDest = getLatLngPressedIndex(judet, localitate);
					// The field shows the exact chosen entry, so it matches the stored
					// coordinates.
					searchTerm.setText(searchResults.get(item));
					dialog.dismiss();
				}
			}).show();
		}

	}

}
