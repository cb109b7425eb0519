/*
 * Shows one page of blog articles in a list with Back and Next buttons in a footer. Each page is
 * fetched by a BlogParserTask stored on CustomApplication, and the page number lives in the static
 * CustomApplication.NR_PAG_BLOG, so both outlive this fragment. A new view attaches to any
 * existing parser and shows the progress bar while that parser runs. onViewCreated, Next and Back
 * start a fetch only when no parser exists or the last one finished. Tapping an article hands it
 * to MainActivity to show its details.
 */
package ro.lanteno.redescoperaromania.fragments;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import ro.lanteno.redescoperaromania.BlogParserTask;
import ro.lanteno.redescoperaromania.MainActivity;
import ro.lanteno.redescoperaromania.R;
import ro.lanteno.redescoperaromania.adapters.BlogItem;
import ro.lanteno.redescoperaromania.util.CustomApplication;

public class Blog extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {
	public ListView mResultsList;
	ProgressBar mProgressBar;
	private String selectedLanguage;
	public RelativeLayout footerLayout;
	public Button mNext;
	public Button mBack;

	public static Blog newInstance() {
		Blog mFragment = new Blog();
		return mFragment;
	}

	/**
	 * Retaining the instance keeps selectedLanguage and the fragment object across configuration
	 * changes.
	 */
	public Blog() {
		// Required empty public constructor
		setRetainInstance(true);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The stored language becomes a path segment of every articles URL built below.
		selectedLanguage = ((CustomApplication) getActivity().getApplication()).mPreferences
				.getObject("app_language").toString();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View mView = inflater.inflate(R.layout.layout_list, container, false);

		mResultsList = (ListView) mView.findViewById(R.id.mList);
		LayoutInflater inater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ViewGroup footerView =   (ViewGroup)inater.inflate(R.layout.layout_footer_list, mResultsList,false);
		// The footer is added here in onCreateView, before the list gets an adapter, and its
		// divider is turned off.
		mResultsList.addFooterView(footerView);
		mResultsList.setFooterDividersEnabled(false);
		footerLayout = (RelativeLayout)mView.findViewById(R.id.RelativeLayoutFooter);
		mNext = (Button)mView.findViewById(R.id.NextButton);
		mNext.setOnClickListener(this);
		mBack = (Button)mView.findViewById(R.id.BackButton);
		mBack.setOnClickListener(this);
		mResultsList.setOnItemClickListener(this);
		
		
		mProgressBar = (ProgressBar) mView.findViewById(R.id.mProgressBar);

		BlogParserTask parser = ((CustomApplication) getActivity()
				.getApplication()).blogParser;
		// attach hands the task this fragment, so results from a fetch started by an earlier
		// instance land in the current views.
		if (parser != null) {
			parser.attach(this);
			if (parser.getStatus() == AsyncTask.Status.RUNNING) {
				showDialog();
			}
		}

		return mView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// A new fetch starts only when no parser exists or the last one finished, and it asks for
		// the page currently held in NR_PAG_BLOG.
		if (((CustomApplication) getActivity().getApplication()).blogParser == null
				|| ((CustomApplication) getActivity().getApplication()).blogParser
						.getStatus() == AsyncTask.Status.FINISHED) {
			((CustomApplication) getActivity().getApplication()).blogParser = new BlogParserTask(
					this);
			((CustomApplication) getActivity().getApplication()).blogParser
					.execute("http://www.travel-portal.example/" + selectedLanguage
							+ "/api/articles?page="
							+ CustomApplication.NR_PAG_BLOG);
		}
	}

	/**
	 * The counter is advanced before the check and rolled back if a fetch is still in progress.
	 * For example, at page 3 with a fetch running it becomes 4, then 3 again, and no request is
	 * sent.
	 */
	private void loadMoreData() {
		
		CustomApplication.NR_PAG_BLOG++;
		if (((CustomApplication) getActivity().getApplication()).blogParser == null
				|| ((CustomApplication) getActivity().getApplication()).blogParser
						.getStatus() == AsyncTask.Status.FINISHED) {
			((CustomApplication) getActivity().getApplication()).blogParser = new BlogParserTask(
					this);
			((CustomApplication) getActivity().getApplication()).blogParser
					.execute("http://www.travel-portal.example/" + selectedLanguage
							+ "/api/articles?page="
							+ CustomApplication.NR_PAG_BLOG);
		} else
			CustomApplication.NR_PAG_BLOG--;
	}
	
	
	
	/**
	 * At page 1 nothing happens. Otherwise the counter drops by one: page 1 is requested without a
	 * page parameter and any higher page with ?page=. For example, going back from page 2 sets the
	 * counter to 1 and the URL ends in /api/articles.
	 */
	private void loadBackData() {
		if (CustomApplication.NR_PAG_BLOG == 1) {
			return;
		}else{
		CustomApplication.NR_PAG_BLOG--;
		if(CustomApplication.NR_PAG_BLOG <2){
				if (((CustomApplication) getActivity().getApplication()).blogParser == null
						|| ((CustomApplication) getActivity()
								.getApplication()).blogParser
								.getStatus() == AsyncTask.Status.FINISHED) {
					((CustomApplication) getActivity().getApplication()).blogParser = new BlogParserTask(
							this);
					((CustomApplication) getActivity().getApplication()).blogParser
							.execute("http://www.travel-portal.example/" + selectedLanguage
									+ "/api/articles");
				}
		}
		else{
			if (((CustomApplication) getActivity().getApplication()).blogParser == null
					|| ((CustomApplication) getActivity()
							.getApplication()).blogParser
							.getStatus() == AsyncTask.Status.FINISHED) {
				((CustomApplication) getActivity().getApplication()).blogParser = new BlogParserTask(
						this);
				((CustomApplication) getActivity().getApplication()).blogParser
						.execute("http://www.travel-portal.example/" + selectedLanguage
								+ "/api/articles?page="
								+ CustomApplication.NR_PAG_BLOG);
			}
		}
		}
	}

	/**
	 * Swaps the list out for the progress bar; dismissDialog reverses the swap.
	 */
	public void showDialog() {
		mProgressBar.setVisibility(View.VISIBLE);
		mResultsList.setVisibility(View.GONE);
	}

	public void dismissDialog() {
		mProgressBar.setVisibility(View.GONE);
		mResultsList.setVisibility(ListView.VISIBLE);
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.BackButton:
			loadBackData();
			break;
		case R.id.NextButton:
			loadMoreData();
			break;
		}
		
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The item comes through the list's own adapter, which wraps the footer. With no header
		// views, position maps straight onto the articles.
		BlogItem selected = (BlogItem) parent.getAdapter().getItem(position);
		((MainActivity) getActivity()).displayBlogPostDetail(selected);
	}
}
