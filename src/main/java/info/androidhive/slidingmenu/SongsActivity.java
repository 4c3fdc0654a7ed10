/*
 * Shows the songs_layout screen and does nothing else.
 */
package info.androidhive.slidingmenu;

import android.app.Activity;
import android.os.Bundle;

public class SongsActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.songs_layout);
	}
}
