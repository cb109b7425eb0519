/*
 * Shows one page of posts at a time in a list, fetched by a TwitterPostsParserTask stored on
 * CustomApplication so the task outlives this fragment's views. The page number is the static
 * CustomApplication.NR_PAG_TWITTER, which every instance shares, so a recreated fragment asks
 * again for the page last shown. onCreateView builds the list and footer buttons and reattaches
 * any stored task. onViewCreated, Next and Back start a new task only when none is stored or the
 * stored one has FINISHED. Tapping a row opens a dialog with the post text and time, with web
 * links made clickable.
 */
package ro.lanteno.redescoperaromania.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ro.lanteno.redescoperaromania.R;
import ro.lanteno.redescoperaromania.TwitterPostsParserTask;
import ro.lanteno.redescoperaromania.adapters.TwitterPostsItem;
import ro.lanteno.redescoperaromania.util.CustomApplication;

public class TwitterPosts extends Fragment implements View.OnClickListener , AdapterView.OnItemClickListener{
	public ListView resultsList;
	public RelativeLayout footerLayout;
	public Button mNext;
	public Button mBack;
	private ProgressBar pb;
	public TwitterPosts() {
	}

	 public static TwitterPosts newInstance()  {
		 TwitterPosts mFragment = new TwitterPosts();
	     return mFragment;
	 }
	 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View mView = inflater.inflate(R.layout.layout_list, container, false);
		resultsList = (ListView) mView.findViewById(R.id.mList);
		
		// The footer holding Back and Next is inflated with the list as parent only for its layout
		// parameters; addFooterView attaches it, before any adapter is set, an order older Android
		// versions require.
		ViewGroup footerView = (ViewGroup) 
				((LayoutInflater) getActivity().getSystemService(
						Context.LAYOUT_INFLATER_SERVICE)).inflate(
								R.layout.layout_footer_list, resultsList, false);
		resultsList.addFooterView(footerView);
		resultsList.setFooterDividersEnabled(false);
		footerLayout = (RelativeLayout)mView.findViewById(R.id.RelativeLayoutFooter);
 
    	mNext = (Button) mView.findViewById(R.id.NextButton);
    	mNext.setOnClickListener(this);
    	mBack = (Button) mView.findViewById(R.id.BackButton);
    	mBack.setOnClickListener(this);
    	resultsList.setOnItemClickListener(this);
		pb = (ProgressBar) mView.findViewById(R.id.mProgressBar);

		// Reattach a task kept by the application across view recreation
		TwitterPostsParserTask parser = ( (CustomApplication) getActivity().getApplication() ).twitterPostsParser;
        // The stored task may have been started for an earlier instance, so it is pointed at this
        // one; if it is still RUNNING its result has not arrived, so the progress bar replaces the
        // list meanwhile.
        if( parser != null )
        {
           parser.attach( this );
           if( parser.getStatus() == AsyncTask.Status.RUNNING )
           	showDialog();
        }
		return mView;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// A PENDING or RUNNING task is left alone, so rebuilding the view does not fire a
		// duplicate request; otherwise the current NR_PAG_TWITTER page is requested.
		if( ( (CustomApplication) getActivity().getApplication()).twitterPostsParser == null || ( (CustomApplication) getActivity().getApplication()).twitterPostsParser.getStatus() == AsyncTask.Status.FINISHED )
		{
		
			( (CustomApplication) getActivity().getApplication()).twitterPostsParser = new TwitterPostsParserTask(this);

			( (CustomApplication) getActivity().getApplication()).twitterPostsParser.execute(
					   "http://www.tourapp.example/api/notifications?page="+CustomApplication.NR_PAG_TWITTER);
		}
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
	}
	
	/**
	 * The counter is raised before the URL is built so the request names the next page; if a task
	 * is still unfinished nothing is sent and the counter is put back, e.g. 3 becomes 4 and then 3
	 * again.
	 */
	private void loadMoreData()
	{
		CustomApplication.NR_PAG_TWITTER++;
		if( ( (CustomApplication) getActivity().getApplication()).twitterPostsParser == null || ( (CustomApplication) getActivity().getApplication()).twitterPostsParser.getStatus() == AsyncTask.Status.FINISHED )
		{
		
			( (CustomApplication) getActivity().getApplication()).twitterPostsParser = new TwitterPostsParserTask(this);

			( (CustomApplication) getActivity().getApplication()).twitterPostsParser.execute(
					   "http://www.tourapp.example/api/notifications?page="+CustomApplication.NR_PAG_TWITTER);
		}
		else
			CustomApplication.NR_PAG_TWITTER--;
	}

	/**
	 * Does nothing on page 1. Otherwise the counter drops by one; reaching 1 requests the URL with
	 * no page parameter, and because execute marks the task RUNNING at once the second check below
	 * then skips. So 2 fetches only the parameterless URL, while 4 fetches only ?page=3.
	 */
	private void loadBackData()
	{
		if(CustomApplication.NR_PAG_TWITTER != 1)
		{
			CustomApplication.NR_PAG_TWITTER--;		
			if( CustomApplication.NR_PAG_TWITTER < 2)
			{
				if( ( (CustomApplication) getActivity().getApplication()).twitterPostsParser == null || ( (CustomApplication) getActivity().getApplication()).twitterPostsParser.getStatus() == AsyncTask.Status.FINISHED )
				{
					( (CustomApplication) getActivity().getApplication()).twitterPostsParser = new TwitterPostsParserTask(this);

					( (CustomApplication) getActivity().getApplication()).twitterPostsParser.execute(
							   "http://www.tourapp.example/api/notifications");

				
				}
			}
			
			if( ( (CustomApplication) getActivity().getApplication()).twitterPostsParser == null || ( (CustomApplication) getActivity().getApplication()).twitterPostsParser.getStatus() == AsyncTask.Status.FINISHED )
			{
				( (CustomApplication) getActivity().getApplication()).twitterPostsParser = new TwitterPostsParserTask(this);

				( (CustomApplication) getActivity().getApplication()).twitterPostsParser.execute(
						   "http://www.tourapp.example/api/notifications?page="+CustomApplication.NR_PAG_TWITTER);
			}
		}
	}
	
    /**
     * Swaps the list for the progress bar while a request is under way; dismissDialog reverses it.
     */
    public void showDialog()
    {
    	pb.setVisibility(View.VISIBLE);
    	resultsList.setVisibility(View.GONE);
    }  

    public void dismissDialog()
    {
    	pb.setVisibility(View.GONE);
    	resultsList.setVisibility(View.VISIBLE);
    }
    
	@Override
	public void onClick(View v) {
		// Both footer buttons share this listener and are told apart by view id.
		switch (v.getId()) {
		case R.id.BackButton:
			loadBackData();
			break;
		case R.id.NextButton:
			loadMoreData();
			break;
		}
		
	}

			

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {	
				String content = ((TwitterPostsItem)parent.getAdapter().getItem(position)).content;
				String time = ((TwitterPostsItem)parent.getAdapter().getItem(position)).time;
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setCancelable(true);
								
				builder.setTitle("@ExampleBrand");
				// The post content is parsed as HTML and the time is appended after a line break.
				builder.setMessage(Html.fromHtml(content+"<br>"+time+"</br>"));
				builder.setInverseBackgroundForced(true);
				
				builder.setPositiveButton("Ok",
				  new DialogInterface.OnClickListener() {
				    @Override
				    public void onClick(DialogInterface dialog, int which) {
				      dialog.dismiss();
				    }
				  });
		

				AlertDialog alert = builder.create();		
				alert.show();
				// The message TextView exists only once show() has built the dialog views, so
				// links are added afterwards; Linkify turns plain web URLs into clickable spans.
				TextView txt = (TextView) alert.findViewById(android.R.id.message);
				Linkify.addLinks(txt, Linkify.WEB_URLS);

			}
}
