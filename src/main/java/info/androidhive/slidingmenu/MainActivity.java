package info.androidhive.slidingmenu;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The app's start. Opens on the e-card screen; its menu shows the e-card screen or the song list,
 * or opens SongsActivity or VideosActivity.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// On re-creation the framework restores the fragment that was shown.
		if (savedInstanceState == null) {
			showFragment(new EkadFragment());
		}
	}

	private void showFragment(Fragment fragment) {
		getFragmentManager().beginTransaction()
				.replace(R.id.frame_container, fragment).commit();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_ekad:
			showFragment(new EkadFragment());
			return true;
		case R.id.menu_lagu:
			showFragment(new SongsFragment());
			return true;
		case R.id.menu_songs:
			startActivity(new Intent(this, SongsActivity.class));
			return true;
		case R.id.menu_videos:
			startActivity(new Intent(this, VideosActivity.class));
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
