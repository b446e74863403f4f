package com.brirovik.learnvegetables;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

/**
 * List of the 15 vegetables. A tap opens Images_Activity with the int extra "value" set to the
 * vegetable's number, in Images_Activity's order from 1 (tomato) to 15 (ginger).
 */
public class LearnVegetables extends Activity {

	int[] buttons={R.id.tomato,R.id.potato,R.id.beetroot,R.id.sweetpotato,R.id.radish,R.id.carrot,R.id.babycorn,R.id.corn,
				   R.id.pumpkin,R.id.eggplant,R.id.mushrooms,R.id.chilli,R.id.onion,R.id.garlic,R.id.ginger};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		setContentView(R.layout.learn_vegetables);
		for(int i=0;i<buttons.length;i++){
			final int value=i+1;
			findViewById(buttons[i]).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Bundle b=new Bundle();
					b.putInt("value",value);
					Intent intent=new Intent(LearnVegetables.this,Images_Activity.class);
					intent.putExtras(b);
					startActivity(intent);
					finish();
				}
			});
		}
	}
}
