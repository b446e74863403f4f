/*
 * Shows two logo frames, three seconds each, then opens Levels_Activity and closes itself.
 * onCreate locks landscape and calls launchGame, which picks one of two near-identical setups from
 * the display metrics. Each setup builds a one-shot AnimationDrawable, starts it through a posted
 * Starter and arms a 6000 ms CountDownTimer whose onFinish hands off to the next screen. The
 * shared fields animation and timer_animation are stopped or cancelled by onUserLeaveHint and
 * onDestroy.
 */
package com.brirovik.learnvegetables;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class Animation extends Activity {
	
	public AnimationDrawable animation;
	ImageView cast_view_anim;
	CountDownTimer timer_animation;
	DisplayMetrics displayMetrics;
	RelativeLayout relativeLayout ; 

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.animation_logo);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		launchGame();
		relativeLayout = findViewById(R.id.relativeLayout1);
	}

	private void launchGame() {
		displayMetrics = new DisplayMetrics();
		// The default display's real size and density fill displayMetrics. A screen of exactly 800
		// by 444 pixels takes the large path before the density test runs, so it gets that path
		// even at low or high density.
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		if (displayMetrics.widthPixels == 800 && displayMetrics.heightPixels == 444) {			
			animateCastBheemLarge();
		}

		else if (displayMetrics.densityDpi == DisplayMetrics.DENSITY_LOW || displayMetrics.densityDpi == DisplayMetrics.DENSITY_HIGH) {
			// The small variant differs only in a 1500 ms tick interval. onTick is empty, so both
			// variants end after 6000 ms.
			animateCastBheemSmall();
		}

		else {
			animateCastBheemLarge();
		}
	}

	public void animateCastBheemLarge() {

		animation = new AnimationDrawable();

		animation.addFrame(getResources().getDrawable(R.drawable.gg_logo_1), 3000);
		animation.addFrame(getResources().getDrawable(R.drawable.tigris_logo_1), 3000);
		
		cast_view_anim = findViewById(R.id.animation);

		cast_view_anim.setImageDrawable(animation);
		// Starting from a posted Runnable rather than inline means start runs after the view is
		// attached and laid out.
		cast_view_anim.post(new Starter());

		// One-shot keeps the drawable on its last frame instead of looping. Two 3000 ms frames
		// exactly fill the 6000 ms timer.
		animation.setOneShot(true);

		timer_animation = new CountDownTimer(6000, 3000) {
			public void onTick(long millisUntilFinished) {
			}

			public void onFinish() {
				cast_view_anim.setVisibility(View.INVISIBLE);
				animation.stop();				
				Intent intent = new Intent(
						com.brirovik.learnvegetables.Animation.this,
						Levels_Activity.class);
				startActivity(intent);
				// Background callbacks are cleared and the views removed only after the next
				// activity has been started.
				unbindDrawables(findViewById(R.id.relativeLayout1));
				finish();
			}
		}.start();
	}

	public void animateCastBheemSmall() {

		animation = new AnimationDrawable();

		animation.addFrame(getResources().getDrawable(R.drawable.gg_logo_1), 3000);
		animation.addFrame(getResources().getDrawable(R.drawable.tigris_logo_1), 3000);
		
		cast_view_anim = findViewById(R.id.animation);

		cast_view_anim.setImageDrawable(animation);
		cast_view_anim.post(new Starter());

		animation.setOneShot(true);

		timer_animation = new CountDownTimer(6000, 1500) {
			public void onTick(long millisUntilFinished) {
			}

			public void onFinish() {
				cast_view_anim.setVisibility(View.INVISIBLE);
				animation.stop();
				Intent intent = new Intent(
						com.brirovik.learnvegetables.Animation.this,
						Levels_Activity.class);
				startActivity(intent);
				unbindDrawables(findViewById(R.id.relativeLayout1));
				finish();
			}
		}.start();
	}

	class Starter implements Runnable {
		public void run() {
			animation.start();
		}
	}

	public void onUserLeaveHint() {
		super.onUserLeaveHint();
		// Cancelling here keeps onFinish from opening Levels_Activity after the user has pressed
		// Home.
		if (timer_animation != null)
			timer_animation.cancel();
		animation.stop();
		finish();
	}
	
	
	/**
	 * Walks the view tree depth-first and detaches each background drawable's callback. Each
	 * ViewGroup is emptied only after all its children have been processed.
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
	
	public void onDestroy() {
		super.onDestroy();
		animation.stop();
		if (timer_animation != null)
			timer_animation.cancel();
		unbindDrawables(findViewById(R.id.relativeLayout1));
	}

}
