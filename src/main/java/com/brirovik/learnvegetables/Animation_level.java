/*
 * Plays one vegetable clip chosen by the int extra "value1", then opens Images_Activity with that
 * same number. onCreate logs a select_content event to Firebase Analytics. It then runs fifteen
 * if-blocks, one for each value from 1 to 15. Each block sets a raw resource URI on the shared
 * VideoView, attaches a MediaController, starts playback and registers a completion listener. For
 * any other value no clip is set and no listener is registered, so the screen never advances on
 * its own. Back opens an exit dialog that also returns to Images_Activity with value1.
 * onUserLeaveHint and onDestroy stop playback.
 */
package com.brirovik.learnvegetables;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

import com.google.firebase.analytics.FirebaseAnalytics;

public class Animation_level extends Activity {

	public AnimationDrawable animation;
	MediaController mediaController;
	VideoView view;
	/**
	 * Number of the chosen clip, read once in onCreate and reused by the back dialog, so
	 * Images_Activity gets the same value by either route.
	 */
	int value1;
	FirebaseAnalytics firebaseAnalytics;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		setContentView(R.layout.animation_level);
		view = findViewById(R.id.videoView);
		
		firebaseAnalytics = FirebaseAnalytics.getInstance(this);
		
		// Item id, name and content type are fixed strings, so every visit logs the same event
		// whatever value1 holds.
		Bundle params = new Bundle();
		params.putString(FirebaseAnalytics.Param.ITEM_ID, "LearnVegetables");
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "AnimationMain");
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
		
		Bundle extras = getIntent().getExtras();
		// getInt returns 0 when the key is absent, and 0 matches none of the blocks below.
		value1 = extras.getInt("value1");

		// Each block builds an android.resource URI from the package name and a raw resource name.
		// Value 1 maps to raw/tomato.
		if (value1 == 1) {
			Uri video = Uri.parse("android.resource://com.brirovik.learnvegetables/raw/tomato");
			// A new MediaController per block gives the user play, pause and seek controls over
			// the VideoView.
			mediaController = new MediaController(this);
			view.setMediaController(mediaController);
			view.setVideoURI(video);
			view.setBackgroundColor(Color.TRANSPARENT);
			// start is called right after setVideoURI. VideoView begins playing once the source
			// has been prepared.
			view.start();
			// The listener runs when the clip plays through. It sends 1 back under the key value1,
			// so Images_Activity receives the number that selected this clip.
			view.setOnCompletionListener(new OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer arg0) {
					int tomato = 1;
					Bundle b = new Bundle();
					Intent intent = new Intent(Animation_level.this, Images_Activity.class);
					b.putInt("value1", tomato);
					intent.putExtras(b);
					startActivity(intent);
					// Finishing removes this screen, so Back from Images_Activity does not return
					// to a video that has already ended.
					finish();
				}
			});
		}
		
		// These are separate ifs, not else-ifs. value1 holds a single number, so at most one block
		// matches. Value 2 maps to raw/potato.
		if (value1 == 2) {
			Uri video = Uri.parse("android.resource://com.brirovik.learnvegetables/raw/potato");
			mediaController = new MediaController(this);
			view.setMediaController(mediaController);
			view.setVideoURI(video);
			view.setBackgroundColor(Color.TRANSPARENT);
			view.start();
			view.setOnCompletionListener(new OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer arg0) {
					// Each handler hard-codes its own number instead of reading value1. Here that
					// number is 2, the same value that chose the block.
					int potato = 2;
					Bundle b1 = new Bundle();
					Intent intent1 = new Intent(Animation_level.this, Images_Activity.class);
					b1.putInt("value1", potato);
					intent1.putExtras(b1);
					startActivity(intent1);
					finish();
				}
			});
		}
		
		if (value1 == 3) {
			// Value 3 selects raw/beetroot. From here on the Bundle is filled before the Intent is
			// built, which gives the same result.
			Uri video = Uri.parse("android.resource://com.brirovik.learnvegetables/raw/beetroot");
			mediaController = new MediaController(this);
			view.setMediaController(mediaController);
			view.setVideoURI(video);
			view.setBackgroundColor(Color.TRANSPARENT);
			view.start();
			view.setOnCompletionListener(new OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer arg0) {
					int beetroot = 3;
					Bundle b2 = new Bundle();
					b2.putInt("value1", beetroot);
					Intent intent2 = new Intent(Animation_level.this, Images_Activity.class);
					intent2.putExtras(b2);
					startActivity(intent2);
					finish();
				}
			});
		}
		
		if (value1 == 4) {
			// Value 4 selects raw/sweetpotato. The resource name in the URI must match the raw
			// file name, or the clip will not load.
			Uri video = Uri.parse("android.resource://com.brirovik.learnvegetables/raw/sweetpotato");
			mediaController = new MediaController(this);
			view.setMediaController(mediaController);
			view.setVideoURI(video);
			view.setBackgroundColor(Color.TRANSPARENT);
			view.start();
			view.setOnCompletionListener(new OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer arg0) {
					int sweetpotato = 4;
					Bundle b18 = new Bundle();
					b18.putInt("value1", sweetpotato);
					Intent intent18 = new Intent(Animation_level.this, Images_Activity.class);
					intent18.putExtras(b18);
					startActivity(intent18);
					finish();
				}
			});
		}
		
		if (value1 == 5) {
			// Value 5 selects raw/radish, and completion passes 5 on.
			Uri video = Uri.parse("android.resource://com.brirovik.learnvegetables/raw/radish");
			mediaController = new MediaController(this);
			view.setMediaController(mediaController);
			view.setVideoURI(video);
			view.setBackgroundColor(Color.TRANSPARENT);
			view.start();
			view.setOnCompletionListener(new OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer arg0) {
					int radish = 5;
					Bundle b3 = new Bundle();
					b3.putInt("value1", radish);
					Intent intent3 = new Intent(Animation_level.this, Images_Activity.class);
					intent3.putExtras(b3);
					startActivity(intent3);
					finish();
				}
			});
		}
		
		if (value1 == 6) {
			// Value 6 selects raw/carrot, and completion passes 6 on.
			Uri video = Uri.parse("android.resource://com.brirovik.learnvegetables/raw/carrot");
			mediaController = new MediaController(this);
			view.setMediaController(mediaController);
			view.setVideoURI(video);
			view.setBackgroundColor(Color.TRANSPARENT);
			view.start();
			view.setOnCompletionListener(new OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer arg0) {
					int carrot = 6;
					Bundle b19 = new Bundle();
					b19.putInt("value1", carrot);
					Intent intent19 = new Intent(Animation_level.this, Images_Activity.class);
					intent19.putExtras(b19);
					startActivity(intent19);
					finish();
				}
			});
		}
		
		if (value1 == 7) {
			// Value 7 selects raw/babycorn, and completion passes 7 on.
			Uri video = Uri.parse("android.resource://com.brirovik.learnvegetables/raw/babycorn");
			mediaController = new MediaController(this);
			view.setMediaController(mediaController);
			view.setVideoURI(video);
			view.setBackgroundColor(Color.TRANSPARENT);
			view.start();
			view.setOnCompletionListener(new OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer arg0) {
					int babycorn = 7;
					Bundle b4 = new Bundle();
					b4.putInt("value1", babycorn);
					Intent intent4 = new Intent(Animation_level.this, Images_Activity.class);
					intent4.putExtras(b4);
					startActivity(intent4);
					finish();
				}
			});
		}
		
		if (value1 == 8) {
			// Value 8 selects raw/corn, which is a different resource from babycorn in the block
			// above.
			Uri video = Uri.parse("android.resource://com.brirovik.learnvegetables/raw/corn");
			mediaController = new MediaController(this);
			view.setMediaController(mediaController);
			view.setVideoURI(video);
			view.setBackgroundColor(Color.TRANSPARENT);
			view.start();
			view.setOnCompletionListener(new OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer arg0) {
					int corn = 8;
					Bundle b20 = new Bundle();
					b20.putInt("value1", corn);
					Intent intent20 = new Intent(Animation_level.this, Images_Activity.class);
					intent20.putExtras(b20);
					startActivity(intent20);
					finish();
				}
			});
		}
		
		if (value1 == 9) {
			// For value1 == 9 the URI reads raw/pumpkin, and the handler sends 9 back under
			// value1.
			Uri video = Uri.parse("android.resource://com.brirovik.learnvegetables/raw/pumpkin");
			mediaController = new MediaController(this);
			view.setMediaController(mediaController);
			view.setVideoURI(video);
			view.setBackgroundColor(Color.TRANSPARENT);
			view.start();
			view.setOnCompletionListener(new OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer arg0) {
					int pumpkin = 9;
					Bundle b5 = new Bundle();
					b5.putInt("value1", pumpkin);
					Intent intent5 = new Intent(Animation_level.this, Images_Activity.class);
					intent5.putExtras(b5);
					startActivity(intent5);
					finish();
				}
			});
		}
		
		if (value1 == 10) {
			// Value 10 selects raw/eggplant, and completion passes 10 on.
			Uri video = Uri.parse("android.resource://com.brirovik.learnvegetables/raw/eggplant");
			mediaController = new MediaController(this);
			view.setMediaController(mediaController);
			view.setVideoURI(video);
			view.setBackgroundColor(Color.TRANSPARENT);
			view.start();
			view.setOnCompletionListener(new OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer arg0) {
					int eggplant = 10;
					Bundle b21 = new Bundle();
					b21.putInt("value1", eggplant);
					Intent intent21 = new Intent(Animation_level.this, Images_Activity.class);
					intent21.putExtras(b21);
					startActivity(intent21);
					finish();
				}
			});
		}
		
		if (value1 == 11) {
			// Value 11 selects raw/mushrooms, and completion passes 11 on.
			Uri video = Uri.parse("android.resource://com.brirovik.learnvegetables/raw/mushrooms");
			mediaController = new MediaController(this);
			view.setMediaController(mediaController);
			view.setVideoURI(video);
			view.setBackgroundColor(Color.TRANSPARENT);
			view.start();
			view.setOnCompletionListener(new OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer arg0) {
					int mushrooms = 11;
					Bundle b6 = new Bundle();
					b6.putInt("value1", mushrooms);
					Intent intent6 = new Intent(Animation_level.this, Images_Activity.class);
					intent6.putExtras(b6);
					startActivity(intent6);
					finish();
				}
			});
		}
		
		if (value1 == 12) {
			// Value 12 selects raw/chilli, and completion passes 12 on.
			Uri video = Uri.parse("android.resource://com.brirovik.learnvegetables/raw/chilli");
			mediaController = new MediaController(this);
			view.setMediaController(mediaController);
			view.setVideoURI(video);
			view.setBackgroundColor(Color.TRANSPARENT);
			view.start();
			view.setOnCompletionListener(new OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer arg0) {
					int chilli = 12;
					Bundle b22 = new Bundle();
					b22.putInt("value1", chilli);
					Intent intent22 = new Intent(Animation_level.this, Images_Activity.class);
					intent22.putExtras(b22);
					startActivity(intent22);
					finish();
				}
			});
		}
		
		if (value1 == 13) {
			// Value 13 selects raw/onion, and completion passes 13 on.
			Uri video = Uri.parse("android.resource://com.brirovik.learnvegetables/raw/onion");
			mediaController = new MediaController(this);
			view.setMediaController(mediaController);
			view.setVideoURI(video);
			view.setBackgroundColor(Color.TRANSPARENT);
			view.start();
			view.setOnCompletionListener(new OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer arg0) {
					int onion = 13;
					Bundle b7 = new Bundle();
					b7.putInt("value1", onion);
					Intent intent7 = new Intent(Animation_level.this, Images_Activity.class);
					intent7.putExtras(b7);
					startActivity(intent7);
					finish();
				}
			});
		}
		
		if (value1 == 14) {
			// Value 14 selects raw/garlic, and completion passes 14 on.
			Uri video = Uri.parse("android.resource://com.brirovik.learnvegetables/raw/garlic");
			mediaController = new MediaController(this);
			view.setMediaController(mediaController);
			view.setVideoURI(video);
			view.setBackgroundColor(Color.TRANSPARENT);
			view.start();
			view.setOnCompletionListener(new OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer arg0) {
					int garlic = 14;
					Bundle b23 = new Bundle();
					b23.putInt("value1", garlic);
					Intent intent23 = new Intent(Animation_level.this, Images_Activity.class);
					intent23.putExtras(b23);
					startActivity(intent23);
					finish();
				}
			});
		}
		
		if (value1 == 15) {
			// Value 15, raw/ginger, is the highest value handled. A value of 16 or more plays
			// nothing.
			Uri video = Uri.parse("android.resource://com.brirovik.learnvegetables/raw/ginger");
			mediaController = new MediaController(this);
			view.setMediaController(mediaController);
			view.setVideoURI(video);
			view.setBackgroundColor(Color.TRANSPARENT);
			view.start();
			view.setOnCompletionListener(new OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer arg0) {
					int ginger = 15;
					Bundle b8 = new Bundle();
					b8.putInt("value1", ginger);
					Intent intent8 = new Intent(Animation_level.this, Images_Activity.class);
					intent8.putExtras(b8);
					startActivity(intent8);
					finish();
				}
			});
		}
	
	}

	/**
	 * stopPlayback releases the VideoView's player. Then the layout tree's background callbacks
	 * are cleared and its views removed.
	 */
	public void onDestroy() {
		super.onDestroy();
		if (view != null)
			view.stopPlayback();
		unbindDrawables(findViewById(R.id.relativeLayout));
	}

	/**
	 * Same depth-first cleanup as the splash activity uses: callbacks are cleared from children
	 * first, then each ViewGroup is emptied.
	 */
	private void unbindDrawables(View view) {
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				unbindDrawables(((ViewGroup) view).getChildAt(i));
			}
			((ViewGroup) view).removeAllViews();
		}
	}

	/**
	 * Leaving with Home only stops playback. The activity is not finished here.
	 */
	public void onUserLeaveHint() {
		super.onUserLeaveHint();
		if (view != null)
			view.stopPlayback();
	}

	/**
	 * super is never called, so Back alone never closes this screen. The dialog decides instead.
	 */
	public void onBackPressed() {
		AlertDialog.Builder exit_alert = new AlertDialog.Builder(this);
		// The dialog is not cancelable, so touching outside it or pressing Back does not dismiss
		// it. One of the two buttons must be chosen.
		exit_alert.setCancelable(false);
		exit_alert.setMessage("Do you want to exit ?");

		exit_alert.setPositiveButton("Yes ", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// putExtra stores the int under the same key that the completion handlers set
				// through a Bundle, so Images_Activity reads it the same way.
				Intent intent = new Intent(getApplicationContext(), Images_Activity.class);
				intent.putExtra("value1", value1);
				startActivity(intent);
				finish();
			}
		});

		// No only dismisses the dialog and leaves the video as it was.
		exit_alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		});

		AlertDialog exit = exit_alert.create();
		exit.show();
	}

}
