/*
 * Loads whatever URL arrives as the "pathtext" intent extra into a WebView, in a window with no
 * title bar.
 */
package weldalix.vola.muslimkids.ku;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

/**
 * Shows the page whose URL MainActivity puts under the extra "pathtext".
 */
public class ShowActivity extends Activity {
	WebView wv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_show);

		wv = findViewById(R.id.webView1);
		wv.loadUrl(getIntent().getStringExtra("pathtext"));
	}
}
