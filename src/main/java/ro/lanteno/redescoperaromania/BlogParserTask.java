/*
 * Downloads one page of blog articles as JSON and shows them in the Blog fragment's list with
 * paging buttons. doInBackground fetches the URL in params[0], stores the page count in the static
 * nr_pages and turns each article into a BlogItem. displayData then fills the fragment's views.
 * The fragment can detach and reattach through dettach and attach, so when results arrive parent
 * may be null or a newer fragment, and both paths show the same blog list.
 */
package ro.lanteno.redescoperaromania;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONObject;

import ro.lanteno.redescoperaromania.adapters.BlogAdapter;
import ro.lanteno.redescoperaromania.adapters.BlogItem;
import ro.lanteno.redescoperaromania.fragments.Blog;
import ro.lanteno.redescoperaromania.util.CustomApplication;
import ro.lanteno.redescoperaromania.util.StringUtils;

public class BlogParserTask extends AsyncTask<String, Void, Void>{

	Blog parent;
	public List<BlogItem> blog;
	/**
	 * Holds any failure of the request or of JSON parsing, and onPostExecute turns it into a
	 * toast.
	 */
	Exception e;
	/**
	 * Because it is static, every task shares it, and it keeps the last parsed count if a later
	 * request fails before "pages" is read.
	 */
	public static int nr_pages = 0;
	
	public BlogParserTask(Blog argParent){
		parent = argParent;
		blog = new ArrayList<BlogItem>();
	}
	
	//reattach the fragment and show the loaded data
	public void attach(Blog argParent){

		// Reattaching shows finished data at once. While loading is still running, onPostExecute
		// shows it to the new fragment.
		synchronized (this) {
			parent = argParent;
			if (getStatus() == Status.FINISHED)
				displayData();
		}
	}
	
	//detach from the fragment
	public void dettach(){
		// While parent is null, onPostExecute and displayData skip all UI work, and the items wait
		// in blog until attach is called.
		synchronized (this){
			parent = null;
		}
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		if(parent!=null) {
			parent.showDialog();
		}

	}
	

	@Override
	protected Void doInBackground(String... params) {
	
		try {
			
			HttpClient client = new DefaultHttpClient();
			URI website = new URI(params[0]);
			HttpGet request = new HttpGet();

			request.setURI(website);
			HttpResponse response = client.execute(request);
			
			String line = StringUtils.inputStreamToString(response.getEntity().getContent());
			
        	JSONObject jResponse =  new JSONObject(line);

        	nr_pages = jResponse.getInt("pages");
        	
        	JSONArray jArray = jResponse.getJSONArray("articles");
        	
        	int arrayLenght = jArray.length();
        	for (int i =0; i<arrayLenght; i++){
        		JSONObject current = jArray.getJSONObject(i);
        		
	            BlogItem item = null;
	    		// An article missing any of the five fields throws here and is left out, while the
	    		// rest of the page still loads.
	    		try{
	    			item = new BlogItem(current.getString("title"),current.getString("content"),current.getString("created_at"),current.getString("author"), current.getString("picture"));
	    		}
	    		catch(Exception e){}

	    		if(item!=null)
	    			blog.add(item);
        	}
			
   
		} catch (Exception ex) {
			this.e  = ex; // keep the error
		} 
		
		return null;
  
	}

	@Override
	protected void onPostExecute(Void result) {
	    super.onPostExecute(result);
	    // Shows whatever items were parsed before an error, then shows the toast if one was kept.
	    displayData();
	    if (e != null && parent != null && parent.getActivity() != null)
	    	Toast.makeText(parent.getActivity(), parent.getString(R.string.stringTitluErr), Toast.LENGTH_LONG).show();
	}
	
	//show the loaded articles and set the paging buttons
	private void displayData(){
	    if(blog!=null && parent!=null && parent.getActivity()!=null) {
	    	
	        parent.dismissDialog();
	    	parent.mResultsList.setAdapter(new BlogAdapter(parent.getActivity(),R.layout.layout_list_item,blog));
             parent.mNext.setVisibility(View.VISIBLE);
             parent.mBack.setVisibility(View.VISIBLE);
             parent.footerLayout.setVisibility(View.VISIBLE);

			// A single page hides the whole footer. The checks below compare against the current
			// page in CustomApplication.NR_PAG_BLOG, and later checks override earlier ones. On
			// page 3 of 3, Next hides and Back shows. On page 1 of 5, the last check shows Next
			// and hides Back.
			if(nr_pages==1) parent.footerLayout.setVisibility(View.INVISIBLE);

             if(CustomApplication.NR_PAG_BLOG==nr_pages){
                 parent.mNext.setVisibility(View.INVISIBLE);
                 parent.mBack.setVisibility(View.VISIBLE);
             }
             if(CustomApplication.NR_PAG_BLOG<nr_pages){
                 parent.mNext.setVisibility(View.VISIBLE);
                 parent.mBack.setVisibility(View.VISIBLE);
             }
             if(CustomApplication.NR_PAG_BLOG<=1){
                 parent.mNext.setVisibility(View.VISIBLE);
                 parent.mBack.setVisibility(View.INVISIBLE);
             }
	    }
	}
}
