/*
 * Launches SecondActivity with "BUTTON NUMBER" extras and checks which raw song its MediaPlayer
 * plays, the lyrics shown in R.id.lirik, pause and resume, the settings item, and the ad calls.
 * The @Before step registers every song with ShadowMediaPlayer so the activity's players can load
 * them. It also installs a create listener that gathers each new MediaPlayer into players. Tests
 * then read players by creation order. Ad calls are checked by counting exact log messages,
 * because the ad classes here only log each call.
 */
package info.androidhive.slidingmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {

	// In the order of the "BUTTON NUMBER" values 1 to 6.
	static final int[] SONGS = { R.raw.gurumalaysiavokal, R.raw.gurumalaysiaminusone,
			R.raw.terimakasihcikgu, R.raw.indoterimakasihcikgu, R.raw.lagutemahariguru2016,
			R.raw.guru_pembina_negara_bangsa_minus };
	/**
	 * Expected openings of the lyrics after three leading newlines. Entries ending in a newline
	 * must match the whole first line, while the others only need to match a prefix of it.
	 */
	static final String[] TITLES = { "Kami Guru Malaysia\n", "Kami Guru Malaysia (minus one)",
			"Terima Kasih Cikgu (Najwa Latif", "Terima Kasih Guruku (Indonesia)",
			"Guru Pembina Negara Bangsa\n", "Guru Pembina Negara Bangsa (Minus One)" };

	final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

	/** The host's part: Robolectric plays no audio, so each raw song is made known to it. */
	@Before
	public void registerSongs() {
		for (int song : SONGS) {
			// Each song is keyed by the android.resource URI built from the package and its
			// numeric id, with a 1000 ms duration and no preparation delay.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
					"android.resource://info.androidhive.slidingmenu/" + song),
					new ShadowMediaPlayer.MediaInfo(1000, 0));
		}
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	static ActivityController<SecondActivity> launch(Intent intent) {
		return Robolectric.buildActivity(SecondActivity.class, intent).setup();
	}

	static Intent song(int number) {
		return new Intent(RuntimeEnvironment.getApplication(), SecondActivity.class)
				.putExtra("BUTTON NUMBER", number);
	}

	String lirik(SecondActivity activity) {
		return ((TextView) activity.findViewById(R.id.lirik)).getText().toString();
	}

	@Test
	public void eachNumberPlaysItsSongAndShowsItsLyrics() {
		for (int number = 1; number <= 6; number++) {
			// Clearing makes index 0 the player created by this launch.
			players.clear();
			SecondActivity activity = launch(song(number)).get();
			assertEquals(1, players.size());
			assertEquals(SONGS[number - 1], shadowOf(players.get(0)).getSourceResId());
			assertTrue(players.get(0).isPlaying());
			assertTrue(lirik(activity).startsWith("\n\n\n" + TITLES[number - 1]));
		}
	}

	@Test
	public void bareLaunchOrOtherNumberPlaysTheFirstSong() {
		SecondActivity activity = launch(new Intent(RuntimeEnvironment.getApplication(),
				SecondActivity.class)).get();
		assertEquals(R.raw.gurumalaysiavokal, shadowOf(players.get(0)).getSourceResId());
		assertTrue(players.get(0).isPlaying());
		assertTrue(lirik(activity).startsWith("\n\n\nKami Guru Malaysia\n"));

		// Number 7 is outside 1 to 6. The activity still plays the first song, but the lyrics fall
		// back to the app title text. players is not cleared, so this launch's player sits at
		// index 1.
		activity = launch(song(7)).get();
		assertEquals(R.raw.gurumalaysiavokal, shadowOf(players.get(1)).getSourceResId());
		assertTrue(players.get(1).isPlaying());
		assertEquals("\n\n\nHari Guru App\n\n\n", lirik(activity));
	}

	@Test
	public void pausePausesTheSongAndResumePlaysIt() {
		ActivityController<SecondActivity> controller = launch(song(5));
		MediaPlayer player = players.get(0);
		// controller.pause runs onPause, which must stop playback, and resume must start it again.
		controller.pause();
		assertFalse(player.isPlaying());
		controller.resume();
		assertTrue(player.isPlaying());
	}

	@Test
	public void settingsItemClosesTheScreen() {
		SecondActivity activity = launch(song(2)).get();
		// clickMenuItem returns true only when the activity handled the item.
		assertTrue(shadowOf(activity).clickMenuItem(R.id.action_settings));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void adsAreRequestedAtEachStep() {
		ActivityController<SecondActivity> controller = launch(song(1));
		SecondActivity activity = controller.get();
		assertEquals(2, count("Ads", "banner request, test devices [" + AdRequest.DEVICE_ID_EMULATOR + "]"));
		// No ad server exists, so every step starts a new interstitial load: create and resume.
		String interstitial = "interstitial request for " + activity.getString(R.string.ad_unit_id)
				+ ", test devices []";
		assertEquals(2, count("Ads", interstitial));
		controller.pause();
		// Pausing must add exactly one more interstitial request, for three in total.
		assertEquals(3, count("Ads", interstitial));
		assertEquals(1, count("RevMob", "session started"));
		assertEquals(1, count("RevMob", "fullscreen shown"));
		assertEquals(1, count("AdBuddiz", "caching ads for YOUR_ADBUDDIZ_PUBLISHER_KEY"));
		assertEquals(1, count("AdBuddiz", "ad shown for YOUR_ADBUDDIZ_PUBLISHER_KEY"));

		// Calling showVideo before loadVideo must show nothing; after loadVideo, one video is
		// created and shown once.
		activity.showVideo();
		assertEquals(0, count("RevMob", "video shown"));
		activity.loadVideo();
		activity.showVideo();
		assertEquals(1, count("RevMob", "video created"));
		assertEquals(1, count("RevMob", "video shown"));
	}

	/**
	 * Counts the log entries under tag whose message equals message exactly, returning 0 when
	 * there are none.
	 */
	static int count(String tag, String message) {
		int n = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.equals(message)) {
				n++;
			}
		}
		return n;
	}
}
