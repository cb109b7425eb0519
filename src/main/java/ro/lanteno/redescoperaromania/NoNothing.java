/*
 * Shows the no_nothing layout on creation and holds no other logic or state.
 */
package ro.lanteno.redescoperaromania;

import android.app.Activity;
import android.os.Bundle;

public class NoNothing extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.no_nothing);
    }

}
