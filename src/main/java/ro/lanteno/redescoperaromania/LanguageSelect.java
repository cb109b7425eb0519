/*
 * Shows a language picker with a background image and two buttons, both handled by onClick. A
 * choice stores the language code in the application's preferences, starts SplashActivity, closes
 * this screen and sends an analytics event naming the language.
 */
package ro.lanteno.redescoperaromania;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import ro.lanteno.redescoperaromania.util.CustomApplication;
import ro.lanteno.redescoperaromania.util.EfficientBitmapLoader;

public class LanguageSelect extends Activity implements View.OnClickListener {

    /**
     * Use this to set the app language
     */
    private int[] mButtons = {R.id.mButtonRomanianLanguage, R.id.mButtonEnglishLanguage};
    private ImageView mImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_select_language);	
        mImageView = (ImageView) findViewById(R.id.mImageViewSelectLanguage);
        // The image is chosen by CustomApplication.RANDOM_PICTURE_NUMBER.
        EfficientBitmapLoader.loadEfficientBitmap(this, mImageView, CustomApplication.RANDOM_PICTURE_NUMBER);

        // Each id in mButtons must exist in layout_select_language, or findViewById returns null
        // and this call throws.
        for (int i : mButtons)
        {
            findViewById(i).setOnClickListener(this);
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.mButtonRomanianLanguage:
                restartApp("ro");
                // restartApp has already called finish, but finish does not stop this method, so
                // the event is still sent.
                EasyTracker easyTracker = EasyTracker.getInstance(this);
                easyTracker.send(MapBuilder
                    .createEvent("Redescopera Romania - Android",   // Event category (required)
                                 "Limba selectata",  // Event action (required)
                                 "Romana",   // Event label
                                 null)            // Event value
                    .build()
                );
                break;
            case R.id.mButtonEnglishLanguage:
                restartApp("en");
                EasyTracker easyTracker2 = EasyTracker.getInstance(this);
                easyTracker2.send(MapBuilder
                    .createEvent("Redescopera Romania - Android",   // Event category (required)
                                 "Limba selectata",  // Event action (required)
                                 "Engleza",   // Event label
                                 null)            // Event value
                    .build()
                );
                break;
        }
    }

    /**
     * Both keys get the code, so user_has_made_language_selection holds "ro" or "en" rather than a
     * flag, while getDefaultLanguage in the parser tasks reads app_language. SplashActivity then
     * starts, and finish removes this screen from the back stack.
     */
    private void restartApp(String argLanguage){

        ((CustomApplication)getApplication()).mPreferences.putObject("app_language",argLanguage );
        ((CustomApplication)getApplication()).mPreferences.putObject("user_has_made_language_selection",argLanguage );

        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent);
        finish();
    }
}
