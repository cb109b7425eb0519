/*
 * Sends a new place to a remote API as a multipart POST, adding a JPEG file part only when the
 * place has an image path. onPreExecute runs on the UI thread and builds a spinner dialog from the
 * AddPlace fragment's activity, so the fragment must be attached when the task is executed.
 * doInBackground uses only the first PlaceWrapper, posts it with the X-API-KEY header and gathers
 * the reply into response. onPostExecute then dismisses this dialog and the fragment's own one,
 * and shows an error toast if the background step set the failed flag.
 */
package ro.lanteno.redescoperaromania;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ContentBody;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EncodingUtils;

import ro.lanteno.redescoperaromania.adapters.PlaceWrapper;
import ro.lanteno.redescoperaromania.fragments.AddPlace;

public class AddPlaceTask extends AsyncTask<PlaceWrapper, Void, Void> {
    public AddPlace parent;
    /**
     * Set only by the two catch blocks and read in onPostExecute, which runs after doInBackground
     * returns.
     */
    private boolean failed = false;
    private ProgressDialog pd;
    String response = "";

    public AddPlaceTask(AddPlace argParent) {
        parent = argParent;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        //initialize and show progress dialog
        pd = new ProgressDialog(parent.getActivity());
        // Neither Back nor a touch outside closes the dialog, so it stays up until onPostExecute
        // dismisses it.
        pd.setCancelable(false);
        pd.setTitle(parent.getString(R.string.stringTitleDialog));
        pd.setMessage(parent.getString(R.string.stringMesajDialog));
        pd.setCanceledOnTouchOutside(false);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setIndeterminate(true);
        pd.show();
    }

    @Override
    protected Void doInBackground(PlaceWrapper... params) {
        int tmpByteCount = 0;

        DefaultHttpClient mHttpClient = new DefaultHttpClient();
        try {

            HttpPost tmpHttpPost;

            if (params[0].img != null) {
                // multipart form with the image file and the place fields
                MultipartEntity mpEntity = new MultipartEntity();

                // Clock plus a random 0–9999 offset, summed as a long, so 1000 ms plus 0.5 × 10000
                // gives "6000.jpeg".
                String randomName = String.valueOf(System.currentTimeMillis() + (int) (Math.random() * 10000)) + ".jpeg";
                ContentBody cbFile = new FileBody(new File(params[0].img), randomName, "image/jpeg", "UTF-8");

                mpEntity.addPart("place[image]", cbFile);
                mpEntity.addPart("place[address]", new StringBody(params[0].locatie, Charset.forName("UTF-8")));
                mpEntity.addPart("place[name]", new StringBody(params[0].titlu, Charset.forName("UTF-8")));
                mpEntity.addPart("place[contents]", new StringBody(params[0].descriere, Charset.forName("UTF-8")));
                tmpHttpPost = new HttpPost("https://www.places-api.example/api/places");

                tmpHttpPost.setHeader("X-API-KEY", params[0].api_key);
                tmpHttpPost.setEntity(mpEntity);
            } else {
                // The same three text fields without the image part, so a place with no image path
                // still posts a multipart form.
                MultipartEntity mpEntity = new MultipartEntity();
                mpEntity.addPart("place[address]", new StringBody(params[0].locatie, Charset.forName("UTF-8")));
                mpEntity.addPart("place[name]", new StringBody(params[0].titlu, Charset.forName("UTF-8")));
                mpEntity.addPart("place[contents]", new StringBody(params[0].descriere, Charset.forName("UTF-8")));
                tmpHttpPost = new HttpPost("https://www.places-api.example/api/places");

                tmpHttpPost.setHeader("X-API-KEY", params[0].api_key);
                tmpHttpPost.setEntity(mpEntity);
            }


            // Runs on the background thread. An I/O or protocol failure jumps to the catch blocks,
            // which mark the upload as failed.
            HttpResponse httpResponse = mHttpClient.execute(tmpHttpPost);
            InputStream iStream = httpResponse.getEntity().getContent();

            byte[] buffer = new byte[1024];

            // read returns -1 at end of stream, which ends the loop. Each chunk is decoded as
            // ASCII on its own, so a 1500-byte body may arrive as 1024 bytes and then 476.
            while ((tmpByteCount = iStream.read(buffer, 0, buffer.length)) > 0) {
                response += EncodingUtils.getAsciiString(buffer, 0, tmpByteCount);
            }
        } catch (ClientProtocolException cpe) {
            failed = true;
        } catch (IOException ioe) {
            failed = true;
        }
        // This sits outside the try, so connections are released both after a reply and after a
        // caught error.
        mHttpClient.getConnectionManager().shutdown();


        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

        //dismiss progress dialog
        if (pd != null) {
            pd.dismiss();
        }
        // The dialog that a resumed AddPlace shows while this task runs
        if (parent.pd != null)
            parent.pd.dismiss();
        // The toast needs a live activity, so a failure is not reported once the fragment has
        // detached.
        if (failed && parent.getActivity() != null)
            Toast.makeText(parent.getActivity(), parent.getString(R.string.stringTitluErr), Toast.LENGTH_LONG).show();
    }

}
