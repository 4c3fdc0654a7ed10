/*
 * Drives MainActivity under Robolectric and checks what each screen reached from it does. Card
 * buttons should write a JPEG to one fixed Pictures path and open a share chooser, and an empty
 * recipient name should share nothing. Information dialogs should toast when confirmed, the song
 * list should launch SecondActivity with a button number, and the menu should open the songs and
 * videos screens. JUnit builds a new instance for each test, so the field initializers give every
 * test a fresh activity. The card file on disk is shared by all tests, so each test deletes it
 * before clicking.
 */
package info.androidhive.slidingmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Each job as the app's start, MainActivity, reaches it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Parallel with CARDS: clicking CARD_BUTTONS[i] must write the image of CARDS[i], so ekad13,
	 * ekad14 and ekad15 map to kadkpm1, kadkpm2 and bt_jpnperak. Both arrays hold 12 entries and
	 * must stay the same length.
	 */
	static final int[] CARD_BUTTONS = { R.id.ekad01, R.id.ekad02, R.id.ekad03, R.id.ekad04,
			R.id.ekad05, R.id.ekad06, R.id.ekad07, R.id.ekad08, R.id.ekad09, R.id.ekad13,
			R.id.ekad14, R.id.ekad15 };
	static final int[] CARDS = { R.drawable.ekad_01, R.drawable.ekad_02, R.drawable.ekad_03,
			R.drawable.ekad_04, R.drawable.ekad_05, R.drawable.ekad_06, R.drawable.ekad_07,
			R.drawable.ekad_08, R.drawable.ekad_09, R.drawable.kadkpm1, R.drawable.kadkpm2,
			R.drawable.bt_jpnperak };

	final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
	final File card = new File(Environment.getExternalStoragePublicDirectory(
			Environment.DIRECTORY_PICTURES), "ekadhariguru.jpg");

	@Test
	public void eachCardButtonSharesItsCard() throws IOException {
		((EditText) activity.findViewById(R.id.txtteachername)).setText("Ali");
		for (int i = 0; i < CARD_BUTTONS.length; i++) {
			// Deleting first makes readAllBytes throw if this click wrote nothing, instead of
			// reading the previous card.
			card.delete();
			activity.findViewById(CARD_BUTTONS[i]).performClick();

			// A JPEG starts with the bytes FF D8.
			byte[] jpeg = Files.readAllBytes(card.toPath());
			assertEquals((byte) 0xFF, jpeg[0]);
			assertEquals((byte) 0xD8, jpeg[1]);
			// JPEG is lossy, so one pixel at (30, 20) is compared with the drawable, allowing each
			// channel to differ by under 8. For example, written red 200 against drawn 205 differs
			// by 5 and passes. Both images must be at least 31 by 21 pixels.
			int written = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getPixel(30, 20);
			int drawn = BitmapFactory.decodeResource(activity.getResources(), CARDS[i]).getPixel(30, 20);
			assertTrue(Math.abs(Color.red(written) - Color.red(drawn)) < 8
					&& Math.abs(Color.green(written) - Color.green(drawn)) < 8
					&& Math.abs(Color.blue(written) - Color.blue(drawn)) < 8);

			// getNextStartedActivity removes the intent it returns, so each loop pass sees only
			// the chooser from its own click.
			Intent chooser = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			assertEquals("Hantar e-kad...", chooser.getStringExtra(Intent.EXTRA_TITLE));
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertEquals("image/jpg", send.getType());
			// The share text must embed the name typed into txtteachername before the loop.
			assertEquals("Selamat Hari Guru 2017. Terima Kasih Cikgu Ali.\n"
					+ "\"Guru Pembina Negara Bangsa\"\n"
					+ "- E-Kad ini dihantar dari apps Hari Guru https://play.google.com/store/apps/details?id=example.sambutan.hariguru",
					send.getStringExtra(Intent.EXTRA_TEXT));
			assertEquals(Uri.fromFile(card), send.getParcelableExtra(Intent.EXTRA_STREAM));
		}

		// A card that can't be written (here a folder stands at its path) is not shared.
		card.delete();
		// A folder at the file's path makes the write fail. The test then expects no started
		// activity and a toast saying the card could not be saved.
		card.mkdir();
		activity.findViewById(R.id.ekad01).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("E-kad tidak dapat disimpan", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void emptyNameSharesNothing() {
		card.delete();
		activity.findViewById(R.id.ekad07).performClick();
		EditText name = activity.findViewById(R.id.txtteachername);
		// Without a name, the click must set an error on the name field and neither write the file
		// nor start a chooser.
		assertEquals("Sila masukkan nama penerima e-kad", name.getError().toString());
		assertFalse(card.exists());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void informationDialogsShowTheirToast() {
		// Three parallel arrays: button i must open a dialog titled titles[i], whose positive
		// button then toasts toasts[i].
		int[] buttons = { R.id.ekadapps, R.id.ekadrph, R.id.ekad12 };
		String[] titles = { "Promosi Apps Android Frog VLE Mac-Jun 2016",
				"Award Winning Innovation - Online RPH System", "Sistem Guru Penyayang" };
		String[] toasts = { "Promosi tamat 30 Jun 2016",
				"Layari http://rphonline.example untuk demonstrasi sistem",
				"Tempah segera Sistem Guru Penyayang" };
		for (int i = 0; i < buttons.length; i++) {
			activity.findViewById(buttons[i]).performClick();
			AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			assertEquals(titles[i], shadowOf(dialog).getTitle().toString());
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			// Idling the main looper runs work posted by the click, so the toast exists before it
			// is read.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void songListOpensEachSong() {
		shadowOf(activity).clickMenuItem(R.id.menu_lagu);
		// Fragment transactions commit asynchronously, so the looper is idled before the song
		// buttons are looked up.
		shadowOf(Looper.getMainLooper()).idle();
		int[] buttons = { R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5,
				R.id.button6 };
		for (int i = 0; i < buttons.length; i++) {
			activity.findViewById(buttons[i]).performClick();
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(SecondActivity.class.getName(), intent.getComponent().getClassName());
			// Button index i must send number i + 1. The fallback 0 makes a missing extra fail the
			// check.
			assertEquals(i + 1, intent.getIntExtra("BUTTON NUMBER", 0));
		}
	}

	@Test
	public void menuOpensSongsAndVideosScreens() {
		shadowOf(activity).clickMenuItem(R.id.menu_songs);
		Intent songs = shadowOf(activity).getNextStartedActivity();
		// Building each screen from the intent the menu started checks that the intent leads to a
		// screen with the expected heading.
		assertEquals("Lagu-lagu Hari Guru", text(Robolectric.buildActivity(SongsActivity.class, songs).setup().get()));
		shadowOf(activity).clickMenuItem(R.id.menu_videos);
		Intent videos = shadowOf(activity).getNextStartedActivity();
		assertEquals("Video Hari Guru", text(Robolectric.buildActivity(VideosActivity.class, videos).setup().get()));
	}

	/**
	 * Returns the text of the content view's first child, which must be a TextView or the cast
	 * throws.
	 */
	static String text(Activity screen) {
		ViewGroup content = screen.findViewById(android.R.id.content);
		return ((TextView) content.getChildAt(0)).getText().toString();
	}
}
