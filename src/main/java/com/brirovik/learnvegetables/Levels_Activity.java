package com.brirovik.learnvegetables;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Level menu, opened by the splash and by the exit dialogs. One button leads to the list of
 * vegetables, the other to the picture-matching game.
 */
public class Levels_Activity extends Activity {

	Button learn,recognize;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		setContentView(R.layout.levels_activity);
		learn=findViewById(R.id.learn);
		recognize=findViewById(R.id.recognize);
		learn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(Levels_Activity.this,LearnVegetables.class);
				startActivity(intent);
				finish();
			}
		});
		recognize.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(Levels_Activity.this,Recognize_image.class);
				startActivity(intent);
				finish();
			}
		});
	}
}
