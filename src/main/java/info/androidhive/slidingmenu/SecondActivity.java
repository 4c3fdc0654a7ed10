/*
 * Plays one of six bundled audio tracks and shows matching text, chosen by the int extra "BUTTON
 * NUMBER" that SongsFragment sends, while showing ads from three SDKs. onCreate starts a RevMob
 * session, loads two banners, picks the raw resource and text, starts playback and then asks for
 * full-screen ads. The lifecycle methods then pause, stop and release the shared mPlayer, and most
 * of them also call showInterstitial. That method shows a loaded interstitial or else asks for a
 * new one through selinganIklan. currentSong is kept so onResume can rebuild a null player, and
 * startRevMobSession must run before showFullscreen or loadVideo, which read revmob and
 * currentActivity.
 */
package info.androidhive.slidingmenu;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.revmob.RevMob;
import com.revmob.RevMobAdsListener;
import com.revmob.ads.banner.RevMobBanner;
import com.revmob.ads.interstitial.RevMobFullscreen;
import com.revmob.ads.link.RevMobLink;
import com.revmob.ads.popup.RevMobPopup;
import com.revmob.internal.RMLog;

public class SecondActivity extends Activity {

	/**
	 * Two banner views looked up in onCreate; each gets its own AdRequest there.
	 */
	private AdView mAdView;
	private AdView mAdView2;
	/**
	 * Created in onCreate with an ad unit id from a string resource; it has no ad until
	 * selinganIklan has loaded one.
	 */
	private InterstitialAd mInterstitialAd;
	
	/**
	 * Session handle set by startRevMobSession; null until then, and showFullscreen and loadVideo
	 * call it directly.
	 */
	RevMob revmob;
	
	RevMobBanner banner;
	RevMobLink link;
	RevMobPopup popup;
	RevMobFullscreen fullscreen;
	RevMobFullscreen rewardedVideo;
	/**
	 * Set by loadVideo and read by showVideo; while it is null, showVideo does nothing.
	 */
	RevMobFullscreen video;

	/**
	 * Chooses between calling RevMob on the current thread and handing the call to a new Thread
	 * through runOnAnotherThread; it starts true, so the direct branches are taken.
	 */
	boolean useUIThread = true;
	
	/**
	 * Set to this in startRevMobSession and used as the Activity for RevMob calls and toasts, so
	 * those calls need the session started first.
	 */
	Activity currentActivity;
	
    /**
     * Created in onCreate, or again in onResume when null; paused by onPause, stopped by onStop
     * and released in onDestroy.
     */
    private MediaPlayer mPlayer;
    /**
     * Raw resource id of the song chosen in onCreate, kept so onResume can rebuild the player when
     * mPlayer is null.
     */
    private int currentSong = 0;
    
	/**
	 * Passed to RevMob when the session starts, when the fullscreen ad is shown on the UI-thread
	 * path and when a video is created. Only the three EULA callbacks do anything, each logging
	 * one line through RMLog; every other callback is empty.
	 */
	RevMobAdsListener revmobListener = new RevMobAdsListener() {

		public void onRevMobSessionIsStarted() {
		}

		public void onRevMobSessionNotStarted(String message) {
		}

		public void onRevMobAdReceived() {
		}

		public void onRevMobAdNotReceived(String message) {
		}

		public void onRevMobAdDismissed() {
		}

		public void onRevMobAdClicked() {
		}

		public void onRevMobAdDisplayed() {
		}

		public void onRevMobVideoLoaded() {
		}

		public void onRevMobVideoNotCompletelyLoaded() {
		}

		public void onRevMobVideoStarted() {
		}

		public void onRevMobVideoFinished() {
		}

		public void onRevMobRewardedVideoLoaded() {
		}

		public void onRevMobRewardedVideoNotCompletelyLoaded() {
		}

		public void onRevMobRewardedPreRollDisplayed() {
		}

		public void onRevMobRewardedVideoStarted() {
		}

		public void onRevMobRewardedVideoFinished() {
		}

		public void onRevMobRewardedVideoCompleted() {
		}

		@Override
		public void onRevMobEulaIsShown() {
			RMLog.i("[RevMob Sample App] Eula is shown.");
		}

		@Override
		public void onRevMobEulaWasAcceptedAndDismissed() {
			RMLog.i("[RevMob Sample App] Eula was accepeted and dismissed.");
		}

		@Override
		public void onRevMobEulaWasRejected() {
			RMLog.i("[RevMob Sample App] Eula was rejected.");
		}
	};
	
	/**
	 * currentActivity is assigned first because startWithListener and every later RevMob call take
	 * it as their Activity.
	 */
	public void startRevMobSession() {
		currentActivity = this;
		revmob = RevMob.startWithListener(currentActivity, revmobListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_second);

        // The key is set before caching, and the cache is filled here, well before the
        // AdBuddiz.showAd call at the end of onCreate.
        AdBuddiz.setPublisherKey("YOUR_ADBUDDIZ_PUBLISHER_KEY");
        AdBuddiz.cacheAds(this);

        // The interstitial is built but not loaded here, so the first showInterstitial at the end
        // of onCreate finds it not loaded and only starts a load through selinganIklan.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        // Must run before showFullscreen at the end of this method, which calls methods on revmob.
        startRevMobSession();

		mAdView = (AdView) findViewById(R.id.ad_view);
		mAdView2 = (AdView) findViewById(R.id.ad_view2);

        // A separate request is built for each banner, and both mark the emulator as a test
        // device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();

        AdRequest adRequest2 = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();

		mAdView.loadAd(adRequest);
		mAdView2.loadAd(adRequest2);

		// Defaults to 1 when the extra is missing, so a bare launch plays the first song. Values 1
		// to 6 match the buttons in SongsFragment. Any other value sets a title text and plays
		// the first song.
		int number = getIntent().getIntExtra("BUTTON NUMBER", 1);
        // Filled by whichever branch below matches number.
        TextView lirik = (TextView) findViewById(R.id.lirik);

        // Each branch sets mPlayer and currentSong from the same raw resource so that onResume can
        // rebuild the same track. For example, number 4 selects indoterimakasihcikgu for both and
        // sets the matching text.
        if(number == 1) {
            mPlayer = MediaPlayer.create(this, R.raw.gurumalaysiavokal);
            currentSong = R.raw.gurumalaysiavokal;
            lirik.setText("\n\n\n" +
                            "Kami Guru Malaysia\n\n" +
                            "Kami guru Malaysia\n" +
                            "Berikrar dan berjanji\n" +
                            "Mendidik dan memimpin\n" +
                            "Putra putri negara kita\n" +
                            "Pada Seri Paduka\n" +
                            "Kami tumpahkan setia\n" +
                            "Rukun Negara kita\n" +
                            "Panduan hidup kami semua\n\n" +

                            "Di bidang pembangunan\n" +
                            "Kami tetap bersama\n" +
                            "Membantu, membina\n" +
                            "Negara yang tercinta\n\n" +

                            "Amanah yang diberi\n" +
                            "Kami tak persiakan\n" +
                            "Apa yang kami janji\n" +
                            "Tunai tetap kami tunaikan\n\n" +

                            "Lagu & Lirik : Hashim Ahmad\n\n" +

                            "\n" +
                            "");
        } else if(number == 2) {
            mPlayer = MediaPlayer.create(this, R.raw.gurumalaysiaminusone);
            currentSong = R.raw.gurumalaysiaminusone;
            lirik.setText("\n\n\n" +
                            "Kami Guru Malaysia (minus one)\n\n" +
                            "Kami guru Malaysia\n" +
                            "Berikrar dan berjanji\n" +
                            "Mendidik dan memimpin\n" +
                            "Putra putri negara kita\n" +
                            "Pada Seri Paduka\n" +
                            "Kami tumpahkan setia\n" +
                            "Rukun Negara kita\n" +
                            "Panduan hidup kami semua\n\n" +

                            "Di bidang pembangunan\n" +
                            "Kami tetap bersama\n" +
                            "Membantu, membina\n" +
                            "Negara yang tercinta\n\n" +

                            "Amanah yang diberi\n" +
                            "Kami tak persiakan\n" +
                            "Apa yang kami janji\n" +
                            "Tunai tetap kami tunaikan\n\n" +

                            "Lagu & Lirik : Hashim Ahmad\n\n" +

                            "\n" +
                            "");
        } else if(number == 3) {
            mPlayer = MediaPlayer.create(this, R.raw.terimakasihcikgu);
            currentSong = R.raw.terimakasihcikgu;
            lirik.setText("\n\n\n" +
                            "Terima Kasih Cikgu (Najwa Latif feat Upin Ipin)\n\n" +

                            "Tulus setiamu cikgu telah mengajar kami\n" +
                            "Membekalkan ilmu untuk masa depan\n" +
                            "Dari ABCDE 12 dan 3\n" +
                            "Hingga aku tahu baca dan kira\n\n" +

                            "Tak terhingga pengorbananmu\n" +
                            "Hingga aku besar kan kuingat selalu\n" +
                            "Terima kasih padamu cikgu\n" +
                            "Jasamu akan kukenang selalu\n\n" +

                            "Tak pernah lelah tunjuk ajarku\n" +
                            "Terima kasihku padamu cikgu\n" +
                            "Terima kasih cikgu\n\n" +

                            "Kaulah pelita hidup\n" +
                            "Bagi kami semua\n" +
                            "Menuju jalan kearah yang benar\n" +
                            "Penuh ikhlas dan tulus\n\n" +

                            "Membimbing dan mengajar\n" +
                            "Untuk memastikan kami Berjaya\n" +
                            "Tak terhingga pengorbananmu\n" +
                            "Hingga aku besar kan kuingat selalu\n\n" +

                            "Terima kasih padamu cikgu\n" +
                            "Jasamu akan kukenang selalu\n" +
                            "Tak pernah lelah tunjuk ajarku\n" +
                            "Terima kasih ku kepadamu cikgu\n\n" +

                            "Tak terhingga pengorbananmu\n" +
                            "Hingga aku besar kan kuingat selalu\n" +
                            "Terima kasih padamu cikgu\n" +
                            "Jasamu akan kukenang selalu\n" +
                            "Tak pernah lelah tunjuk ajarku\n" +
                            "Terima kasih ku kepadamu cikgu\n\n" +

                            "Terima kasih padamu cikgu\n" +
                            "Jasamu akan kukenang selalu\n" +
                            "Tak pernah lelah tunjuk ajarku\n" +
                            "Terima kasih ku kepadamu cikgu\n\n" +

                            "Terima kasih padamu cikgu\n" +
                            "Jasamu akan kukenang selalu\n" +
                            "Tak pernah lelah tunjuk ajarku\n" +
                            "Terima kasih ku kepadamu cikgu\n\n" +

                            "\n" +
                            "");
        } else if(number == 4) {
            mPlayer = MediaPlayer.create(this, R.raw.indoterimakasihcikgu);
            currentSong = R.raw.indoterimakasihcikgu;
            lirik.setText("\n\n\n" +
                            "Terima Kasih Guruku (Indonesia)\n\n" +
                            "Pagiku cerahku\n" +
                            "matahari bersinar\u2026\n" +
                            "ku gendong tas merahku\n" +
                            "di pundak\u2026\n\n" +
                            "Slamat pagi semua\n" +
                            "ku nantikan dirimu\n" +
                            "di depan kelasku \n" +
                            "menantikan kami..\n\n" +
                            "Guruku tersayang\n" +
                            "guru tercinta\n" +
                            "tanpamu apa jadinya aku\u2026\n\n" +
                            "Tak bisa baca tulis\n" +
                            "mengerti banyak hal..\n" +
                            "guruku terima kasihku\u2026\n\n" +
                            "Nakalnya diriku kadang buatmu marah\u2026\n" +
                            "namun segala maaf kau berikan..\n\n" +

                            "chorus:\n" +
                            "Guruku tersayang \u2026\n" +
                            "guru tercinta tanpamu apa jadinya aku\u2026\n" +
                            "tak bisa baca tulis mengerti banyak hal\u2026\n" +
                            "guruku terima kasihku\u2026\n" +
                            "\n" +
                            "\n" +
                            "");
        } else if(number == 5) {
            mPlayer = MediaPlayer.create(this, R.raw.lagutemahariguru2016);
            currentSong = R.raw.lagutemahariguru2016;
            lirik.setText("\n\n\n" +
                            "Guru Pembina Negara Bangsa\n\n" +
                            "Bersedia melangkah megah\n" +
                            "Walaupun sukar baktiku curah\n" +
                            "Demi mu ibu pertiwi\n" +
                            "Sumpah ku lafaz janji kukota\n\n" +

                            "Berikrar eratkan bangsa\n" +
                            "Kukuhkan cinta kepada Negara\n" +
                            "Berjasa terus berjasa\n" +
                            "Menyebarkan ilmu tiada batasnya\n\n" +

                            "Guru Pembina Negara Bangsa\n" +
                            "Gagah perjuangkan visi Negara\n" +
                            "Bangunkan jiwa yang pelbagai rupa\n" +
                            "Demi agama dan nusa tercinta\n\n" +

                            "Guru Pembina Negara Bangsa\n" +
                            "Tetap Unggul senadakan suara\n" +
                            "Sehaluan menggapai matlamatnya\n" +
                            "Cemerlang dan gemilangkan Malaysia\n\n" +

                            "Pencipta Lagu : Khairulrizam bin Khalid\n" +
                            "Pencipta Lirik : Ili Nurbahirah bt Baharudin\n" +
                            "Pengubah Muzik : Marzuki bin Tambi\n\n" +

                            "\n" +
                            "\n" +
                            "\n" +
                            "");
        } else if(number == 6) {
            mPlayer = MediaPlayer.create(this, R.raw.guru_pembina_negara_bangsa_minus);
            currentSong = R.raw.guru_pembina_negara_bangsa_minus;
            lirik.setText("\n\n\n" +
                            "Guru Pembina Negara Bangsa (Minus One)\n\n" +
                            "Bersedia melangkah megah\n" +
                            "Walaupun sukar baktiku curah\n" +
                            "Demi mu ibu pertiwi\n" +
                            "Sumpah ku lafaz janji kukota\n\n" +

                            "Berikrar eratkan bangsa\n" +
                            "Kukuhkan cinta kepada Negara\n" +
                            "Berjasa terus berjasa\n" +
                            "Menyebarkan ilmu tiada batasnya\n\n" +

                            "Guru Pembina Negara Bangsa\n" +
                            "Gagah perjuangkan visi Negara\n" +
                            "Bangunkan jiwa yang pelbagai rupa\n" +
                            "Demi agama dan nusa tercinta\n\n" +

                            "Guru Pembina Negara Bangsa\n" +
                            "Tetap Unggul senadakan suara\n" +
                            "Sehaluan menggapai matlamatnya\n" +
                            "Cemerlang dan gemilangkan Malaysia\n\n" +

                            "Pencipta Lagu : Khairulrizam bin Khalid\n" +
                            "Pencipta Lirik : Ili Nurbahirah bt Baharudin\n" +
                            "Pengubah Muzik : Marzuki bin Tambi\n\n" +

                            "\n" +
                            "\n" +
                            "\n" +
                            "");
        } else {
            // Reached for any number outside 1 to 6, such as 0 or 7: it plays the first track and
            // shows only a short title instead of the full text.
            mPlayer = MediaPlayer.create(this, R.raw.gurumalaysiavokal);
            currentSong = R.raw.gurumalaysiavokal;
            lirik.setText("\n\n\nHari Guru App\n\n\n");
        }

        // Playback starts before any ad is requested, and the three ad calls run in this order:
        // the interstitial, or a load request if none is ready, then the RevMob fullscreen, then
        // AdBuddiz.
        mPlayer.start();
        showInterstitial();
        showFullscreen();
        AdBuddiz.showAd(this); // Show an ad
	}
	
/**
 * When useUIThread is true, the ad is shown on the calling thread with revmobListener attached.
 * Otherwise a new thread calls the overload that takes no listener.
 */
public void showFullscreen() {
		
		if (useUIThread) {
			revmob.showFullscreen(currentActivity, revmobListener);
		} else {
			runOnAnotherThread(new Runnable() {

				public void run() {
					revmob.showFullscreen(currentActivity);
				}
			});	
		}
	}
	
	/**
	 * Stores the created video ad in video. On the background branch the assignment happens later
	 * on the new thread, so a showVideo call made right after may still see null and do nothing.
	 */
	public void loadVideo() {
		if (useUIThread) {
			video = revmob.createVideo(currentActivity, revmobListener);
		} else {
			runOnAnotherThread(new Runnable() {

				public void run() {
					video = revmob.createVideo(currentActivity, revmobListener);
				}
			});
		}
	}
	
	/**
	 * Both branches check video for null, so calling this before loadVideo has stored an ad does
	 * nothing.
	 */
	public void showVideo() {
		if (useUIThread) {
			if (video != null) {
				video.showVideo();
			}
		} else {
			runOnAnotherThread(new Runnable() {

				public void run() {
					if (video != null) {
						video.showVideo();
					}
				}
			});
		}
	}
	
	/**
	 * Starts a new Thread for each call with no pooling, so the action runs off the UI thread.
	 */
	void runOnAnotherThread(Runnable action) {
		new Thread(action).start();
	}

	/**
	 * Posts the toast through runOnUiThread, so it can be called from threads started by
	 * runOnAnotherThread. It uses currentActivity as the Context, so startRevMobSession must have
	 * run first.
	 */
	void toastOnUiThread(final String message) {
		runOnUiThread(new Runnable() {

			public void run() {
				Toast.makeText(currentActivity, message, Toast.LENGTH_SHORT)
						.show();
			}
		});
	}

    /**
     * onResume also runs right after onCreate, so at launch start and showInterstitial run a
     * second time on the player and ad created there.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Start playing again.
        if (mPlayer == null) {
            // Rebuilds the player from the track saved in onCreate; currentSong is never 0 once
            // onCreate has finished.
            mPlayer = MediaPlayer.create(this, currentSong);
        }
        mPlayer.start();
        showInterstitial();
    }

    /**
     * Acts only while music is playing, so a second pause, or a pause with nothing playing,
     * neither pauses nor tries an ad.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Pause the music.
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            showInterstitial();
        }
    }

    /**
     * After a normal onPause the player is already paused, isPlaying is false, and this branch is
     * skipped; it runs only if playback is still going when the activity stops.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Stop the music.
        if (mPlayer.isPlaying()) {
            mPlayer.stop();
            showInterstitial();
        }
    }

    /**
     * Frees the player's native decoder and audio resources when the screen goes away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player after the superclass call; mPlayer still refers to the released player
        // afterwards.
        mPlayer.release();
    }

    /**
     * A call that finds no loaded ad shows nothing now and only starts a load, so the ad can
     * appear on a later call, such as the next onPause, once loading has finished.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            selinganIklan();
        }
    }

    /**
     * Unlike the banner requests, this request has no test-device setting, and it reuses the same
     * mInterstitialAd for each load.
     */
    private void selinganIklan() {
        // Create the next interstitial
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

	
	/**
	 * Returning true lets the inflated menu be displayed.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.second, menu);
		return true;
	}

	/**
	 * For the settings item, finish only schedules the close, so the second showInterstitial still
	 * runs on this instance. Any other item goes to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		switch (item.getItemId()) {
        case R.id.action_settings:  
    		showInterstitial();
            finish();
            showInterstitial();
            return true;
        default:
            return super.onOptionsItemSelected(item);
    }
	}
}
