/*
 * Displays a fixed screen of text, built entirely from the activity_profile layout, in a window
 * with no title bar.
 */
package weldalix.vola.muslimkids.ku;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

/**
 * Shows the app's description, about, developer and support texts.
 */
public class ProfileActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, because window features cannot be requested once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_profile);
	}
}
