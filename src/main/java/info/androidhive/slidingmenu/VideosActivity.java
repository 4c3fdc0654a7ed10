/*
 * Shows the videos_layout screen and does nothing else.
 */
package info.androidhive.slidingmenu;

import android.app.Activity;
import android.os.Bundle;

public class VideosActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.videos_layout);
	}
}
