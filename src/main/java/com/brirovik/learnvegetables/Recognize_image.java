/*
 * Runs a picture quiz. Each round shows one vegetable picture in iv and four choices in iv1 to
 * iv4, and only one choice matches it. The play button's listener draws four distinct indices into
 * the three parallel arrays, puts the match in a random slot and marks that slot in its clickflag;
 * onClick reads those flags to judge a tap. A right tap locks the choices, reveals the name and
 * starts a two-second timer that clicks play again, so rounds chain on their own until the count
 * limit brings up a replay-or-exit dialog. Lifecycle methods cancel or restart that timer and stop
 * or release the sound player and speech engine.
 */
package com.brirovik.learnvegetables;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;
import java.util.Random;

@SuppressWarnings("deprecation")
public class Recognize_image extends Activity implements View.OnClickListener
{
	Button play;
	LinearLayout l1,l2;
	/**
	 * Once a round is set up, exactly one of these is true. It marks the slot that holds the match
	 * for r1, and onClick checks the tapped slot against it.
	 */
	boolean clickflag1,clickflag2,clickflag3,clickflag4;
	/**
	 * r1 is the index of the shown picture and of the right choice, and r2 to r4 are the wrong
	 * choices; all four lie in 1 to 30 and differ. r6, from 1 to 4, is the slot of the right
	 * choice.
	 */
	int r1,r2,r3,r4,r5,r6;
	/**
	 * Holds the only live sound player; onClick releases it before making the next one, and
	 * onDestroy releases it last.
	 */
	MediaPlayer player;
	ImageView iv,iv1,iv2,iv3,iv4;
	TextView tv;
	/**
	 * Holds the pending two-second wait after a right answer, kept so the lifecycle methods can
	 * cancel or restart it.
	 */
	CountDownTimer timer;
	RelativeLayout relative;
	FirebaseAnalytics firebaseAnalytics;
	DisplayMetrics displayMetrics;
	private InterstitialAd interstitial;//GOOGLE INTERSTITIALS
	/**
	 * Counts the rounds started so far; see the check in the play listener for how many rounds
	 * run.
	 */
	int count=0;
	TextToSpeech tts;
	
	/**
	 * str, main_image and total_images are parallel, so one index names a vegetable, its shown
	 * picture and its choice image. Each has 31 entries, and since draws range over 1 to 30, index
	 * 0 is never picked.
	 */
	String[] str={"Broccoli","Broccoli","Cabbage","Cauliflower","Potato","Cucumber","Beetroot","Onion","Mushrooms","Radish","Carrot","Peas","Pumpkin","Okra","Spinach","Eggplant", "Corn",
				  "Chilli","Beans","Lettuce","Bottlegourd","Snakegourd","Ridgegourd","Tindora","Babycorn","Capsicum","Sweetpotato","Tomato","Drumstick","Garlic","Ginger"};
	
	int[] main_image={R.drawable.broccoli,R.drawable.broccoli,R.drawable.cabbage,R.drawable.cauliflower,R.drawable.potato,R.drawable.cucumber,R.drawable.beetroot,R.drawable.onion,R.drawable.mushrooms,
					  R.drawable.radish,R.drawable.carrot,R.drawable.peas,R.drawable.pumpkin,R.drawable.okra,R.drawable.spinach,R.drawable.eggplant,R.drawable.corn,
					  R.drawable.chilli,R.drawable.beans,R.drawable.lettuce,R.drawable.bottlegourd,
					  R.drawable.snakegourd,R.drawable.ridgegourd,R.drawable.tindora,R.drawable.babycorn,R.drawable.capsicum,R.drawable.sweetpotato,R.drawable.tomato,R.drawable.drumstick,R.drawable.garlic,R.drawable.ginger};
	
	int[] total_images={R.drawable.broccoli_image,R.drawable.broccoli_image,R.drawable.cabbage_image,R.drawable.cauliflower_image,R.drawable.potato_image,R.drawable.cucumber_image,R.drawable.beetroot_image,R.drawable.onion_image,R.drawable.mushrooms_image,
					    R.drawable.radish_image,R.drawable.carrot_imagge,R.drawable.peas_image,R.drawable.pumpkin_image,R.drawable.okra_image,R.drawable.spinach_image,R.drawable.eggplant_image,R.drawable.corn_image,
					    R.drawable.chilli_image,R.drawable.beans_image,R.drawable.lettuce_image,R.drawable.bottlegourd_image,R.drawable.snakegourd_image,
					    R.drawable.ridgegourd_image,R.drawable.tindora_image,R.drawable.babycorn_image,R.drawable.capsicum_image,R.drawable.sweetpotato_image,R.drawable.tomato_image,R.drawable.drumstick_images,R.drawable.garlic_image,R.drawable.ginger_image};
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		displayMetrics=new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		firebaseAnalytics=FirebaseAnalytics.getInstance(this);//GOOGLE ANALYTICS
		Bundle bundle=new Bundle();
		bundle.putString(FirebaseAnalytics.Param.ITEM_ID,"LearnVegetables");
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "RecognizeImage");
		bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
		firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,bundle);
		 //for different sizes of devices
		if(displayMetrics.widthPixels==800  && displayMetrics.heightPixels==444)
		{
			setContentView(R.layout.funbook_recognize_image);
		}
		else
		{
			setContentView(R.layout.recognize_image);
		}
		
	    //for get string in speech format
		tts=new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
			
			
			@Override
			public void onInit(int status) 
			{
				// The language is set in the init callback, after the engine has started.
				tts.setLanguage(Locale.US);
			}
		});
		relative=findViewById(R.id.relativeLayout1);
		l1=findViewById(R.id.linearLayout1);
		l2=findViewById(R.id.linearLayout2);
		play=findViewById(R.id.button);
		iv=findViewById(R.id.imageView);
		iv1=findViewById(R.id.imageView1);
		iv2=findViewById(R.id.imageView2);
		iv3=findViewById(R.id.imageView3);
		iv4=findViewById(R.id.imageView4);
		tv=findViewById(R.id.textView);
		// The four choice images share the activity's onClick, which tells them apart by view id.
		iv1.setOnClickListener(this);
		iv2.setOnClickListener(this);
		iv3.setOnClickListener(this);
		iv4.setOnClickListener(this);
		play.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v)
			{
				// Each press shows the quiz views and hides the name until a right answer reveals
				// it.
				iv.setVisibility(View.VISIBLE);
				iv1.setVisibility(View.VISIBLE);
				iv2.setVisibility(View.VISIBLE);
				iv3.setVisibility(View.VISIBLE);
				iv4.setVisibility(View.VISIBLE);
				l1.setVisibility(View.VISIBLE);
				l2.setVisibility(View.VISIBLE);
				tv.setVisibility(View.INVISIBLE);
				// count is checked before it is raised, so presses with count 0 to 20 start rounds
				// 1 to 21, and the press with count 21 goes to the closing dialog.
				if(count<=20)
				{
					count++;
				       iv1.setClickable(true);
				       iv2.setClickable(true);
				       iv3.setClickable(true);
				       iv4.setClickable(true);
				 // Clearing the flags and making every choice clickable again undoes the locks
				 // left by the previous round's taps.
				 clickflag1=false;
				 clickflag2=false;
				 clickflag3=false;
				 clickflag4=false;
				 // The button stays hidden during a round. The timer starts the next round through
				 // performClick, which runs this listener even on a hidden button.
				 play.setVisibility(View.INVISIBLE);
				 Random Random_image1=new Random();
				 Random Random_image2=new Random();
				 Random Random_image3=new Random();
				 Random Random_image4=new Random();
				 Random Random_answer=new Random();
				 Random Random_position=new Random();
				 // Each draw lies in 1 to 30; for example, nextInt(30) returning 0 gives 1, and
				 // returning 29 gives 30.
				 r1=Random_image1.nextInt(30)+1;
				 r2=Random_image2.nextInt(30)+1;
				 r3=Random_image3.nextInt(30)+1;
				 r4=Random_image4.nextInt(30)+1;
				 r5=Random_position.nextInt(4)+1;//1 to 4
				 r6=Random_answer.nextInt(4)+1;//flag1,flag2,flag3,flag4
				 Log.d("before   r1 value", "r1 value"+r1);
				 Log.d("before r2 value", "r2 value"+r2);
				 Log.d("before r3 value", "r3 value"+r3);
				 Log.d("before r4 value", "r4 value"+r4);
				 Log.d("before r5 value", "r5 value"+r5);
				 Log.d("before r6 value", "r6 value"+r6);
				 
				 // The checks below redraw until r1 to r4 all differ, so no picture appears twice
				 // among the choices. r4 is checked against r1 first and then against all three
				 // once r3 is settled. Example: r1=5, r2=5, r3=9, r4=9 redraws r2 to, say, 12,
				 // passes the r4 and r3 checks, then redraws r4 until it is not 9, 12 or 5.
				 if(r2==r1)
				 {
					 r2=Random_image2.nextInt(30)+1;
					 while(r1==r2)
					 {
						 r2=Random_image2.nextInt(30)+1;
					 }
				 }
				 if(r1==r4)
				 {
					 r4=Random_image4.nextInt(30)+1;
					 while(r1==r4)
					 {
						 r4=Random_image4.nextInt(30)+1;
					 }
				 }
				 if(r3==r2||r1==r3)
				 {
					 r3=Random_image3.nextInt(30)+1;
					 while(r3==r2||r1==r3)
					 {
						 r3=Random_image3.nextInt(30)+1;
					 }
				 }
				 if(r3==r4|| r2==r4|| r1==r4)
				 {
					 r4=Random_image4.nextInt(30)+1;
					 while(r3==r4|| r2==r4|| r1==r4)
					 {
						 r4=Random_image4.nextInt(30)+1;
					 }
				 }
				 
				 Log.d("after    r1 value", "r1 value"+r1);
				 Log.d("after r2 value", "r2 value"+r2);
				 Log.d("after r3 value", "r3 value"+r3);
				 Log.d("after r4 value", "r4 value"+r4);
				 Log.d("after r5 value", "r5 value"+r5);
				 Log.d("after r6 value", "r6 value"+r6);
				 // The shown picture and the name both come from r1, and displayAnswerInSlot
				 // places total_images[r1] in slot r6, so the right choice always matches them.
				 iv.setBackgroundResource(main_image[r1]);
				 displayAnswerInSlot(r6);
				 String word=str[r1];
				 tv.setText(word);
				 Log.d("display string value", "display string value"+word);
				}
				else
				{
					// After the last round every quiz view is hidden, so only the dialog remains.
					play.setVisibility(View.INVISIBLE);
					tv.setVisibility(View.INVISIBLE);
					iv.setVisibility(View.INVISIBLE);
					iv1.setVisibility(View.INVISIBLE);
					iv2.setVisibility(View.INVISIBLE);
					iv3.setVisibility(View.INVISIBLE);
					iv4.setVisibility(View.INVISIBLE);
					l1.setVisibility(View.INVISIBLE);
					l2.setVisibility(View.INVISIBLE);
					
					AlertDialog.Builder alertDialogBuilder=new AlertDialog.Builder(Recognize_image.this);
					alertDialogBuilder.setTitle("CONGRATULATIONS");
					// The dialog cannot be cancelled, so the user must pick replay or exit.
					alertDialogBuilder.setCancelable(false);
					alertDialogBuilder.setPositiveButton("REPLAY", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int id) 
						{
							// Replay starts a fresh instance of this activity and finishes this
							// one, so count begins again at 0.
							Intent intent=new Intent(Recognize_image.this,Recognize_image.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		    				startActivity(intent);
		    				finish();
						}
					});
					alertDialogBuilder.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int id) 
						{
							Intent intent = new Intent(Recognize_image.this,Levels_Activity.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			                startActivity(intent); // to navigate on the Levels activity screen
			                finish();
						}
					});
					
					AlertDialog alertDialog=alertDialogBuilder.create();
					alertDialog.show();
				}
				
				
			}

			// Puts the right choice total_images[r1] in slot r6, spreads r2 to r4 over the other
			// three slots, and sets only the flag of slot r6. Example: r6=3 gives iv1=r3, iv2=r4,
			// iv3=r1, iv4=r2 and sets clickflag3 to true.
			private void displayAnswerInSlot(int r6) 
			{
				switch(r6)
				{
				case 1:
					{
						iv1.setBackgroundResource(total_images[r1]);
						iv2.setBackgroundResource(total_images[r2]);
						iv3.setBackgroundResource(total_images[r3]);
						iv4.setBackgroundResource(total_images[r4]);
					  Log.d("enter position 1", "enter position 1");
					  clickflag1=true;
					  clickflag2=clickflag3=clickflag4=false;
					 
					  break;
					}
				case 2:
					{
						iv1.setBackgroundResource(total_images[r2]);
						iv2.setBackgroundResource(total_images[r1]);
						iv3.setBackgroundResource(total_images[r4]);
						iv4.setBackgroundResource(total_images[r3]);
						 Log.d("enter position 2", "enter position 2");
						clickflag2=true;
						clickflag1=clickflag3=clickflag4=false;
						break;
					}
				case 3:
					{
						iv1.setBackgroundResource(total_images[r3]);
						iv2.setBackgroundResource(total_images[r4]);
					    iv3.setBackgroundResource(total_images[r1]);
					    iv4.setBackgroundResource(total_images[r2]);
					    Log.d("enter position 3", "enter position 3");
					    clickflag3=true;
					    clickflag1=clickflag2=clickflag4=false;
						break;
					}
				case 4:
				   {
					   iv1.setBackgroundResource(total_images[r4]);
					   iv2.setBackgroundResource(total_images[r3]);
					   iv3.setBackgroundResource(total_images[r2]);
					   iv4.setBackgroundResource(total_images[r1]);
					   Log.d("enter position 4", "enter position 4");
					  clickflag4=true;
					  clickflag1=clickflag2=clickflag3=false;
					  break;
				   }
				}
				
			}
		});
	}
	/**
	 * Builds a new interstitial on each call and requests an ad. The listener calls
	 * displayInterstitial when the ad has loaded, so it shows as soon as it is ready.
	 */
	private void interstitialAd()
	{
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest =new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener() {
			
			@Override
			public void onAdLoaded()
			{
				displayInterstitial();
			}
		});
	}
	public void displayInterstitial() 
	{
			// Nothing is shown unless an ad has finished loading.
			if (interstitial.isLoaded())
			{
				interstitial.show();
			}
	}
	@Override
	public void onClick(View v) 
	{
		// Every choice below plays its sound on a new player, so the previous one is released.
		if(player!=null)
		{
			player.release();
		}
		// Each slot is handled the same way: a tap on the flagged slot is right, and a tap on any
		// other slot is wrong.
		switch(v.getId())
		{
		case R.id.imageView1:
			{
				// A right tap locks all four choices, so a second tap cannot start another timer.
				// It then shows the name, and after 2000 ms it clicks play to start the next
				// round; the 1000 ms ticks do nothing.
				if(clickflag1==true)
				{
					 iv1.setClickable(false);
					   iv2.setClickable(false);
					   iv3.setClickable(false);
					   iv4.setClickable(false);
					tv.setVisibility(View.VISIBLE);
					 player=MediaPlayer.create(Recognize_image.this, R.raw.correctanswer1);
					 player.start();
					 Log.d("right ans in flag1","right ans in flag1");
					 Toast.makeText(getApplicationContext(),"right ans",Toast.LENGTH_SHORT).show();
					 timer=new CountDownTimer(2000, 1000) 
					 {
						
						@Override
						public void onTick(long arg0) {
							
						}
						
						@Override
						public void onFinish()
						{
							play.performClick();
							
						}
					}.start();
				}
				else
				{
					  // A wrong tap disables only this choice, so the user can keep trying the
					  // others while the name stays hidden.
					  iv1.setClickable(false);
					 Log.d("wrong ans in flag1","wrong ans in flag1");
					 player=MediaPlayer.create(Recognize_image.this, R.raw.wronganswer1);
					 player.start();
					 Toast.makeText(getApplicationContext(),"wrong ans",Toast.LENGTH_SHORT).show();
					 tv.setVisibility(View.INVISIBLE);
				}
				break;
			}
		case R.id.imageView2:
			{
				if(clickflag2==true)
				{
				   iv1.setClickable(false);
				   iv2.setClickable(false);
				   iv3.setClickable(false);
				   iv4.setClickable(false);
					tv.setVisibility(View.VISIBLE);
					 Log.d("right ans in flag2","right ans in flag2");
					 player=MediaPlayer.create(Recognize_image.this, R.raw.correctanswer2);
					 player.start();
					 Toast.makeText(getApplicationContext(),"awsome ans",Toast.LENGTH_SHORT).show();
					 timer=new CountDownTimer(2000, 1000) {
							
							@Override
							public void onTick(long millisUntilFinished) {
								
							}
							
							@Override
							public void onFinish() 
							{
								play.performClick();
								
							}
						}.start();
				}
				else
				{
					 iv2.setClickable(false);
					 Log.d("wrong ans in flag2","wrong ans in flag2");
					 player=MediaPlayer.create(Recognize_image.this, R.raw.wronganswer2);
					 player.start();
					 Toast.makeText(getApplicationContext(),"try again",Toast.LENGTH_SHORT).show();
					 tv.setVisibility(View.INVISIBLE);
				}
				break;
			}
		case R.id.imageView3:
			{
				if(clickflag3==true)
				{
					 iv1.setClickable(false);
					   iv2.setClickable(false);
					   iv3.setClickable(false);
					   iv4.setClickable(false);
					tv.setVisibility(View.VISIBLE);
					 Log.d("right ans in flag3","right ans in flag3");
					 player=MediaPlayer.create(Recognize_image.this, R.raw.correctanswer3);
					 player.start();
					 Toast.makeText(getApplicationContext(),"superb ans",Toast.LENGTH_SHORT).show();
					 timer=new CountDownTimer(2000, 1000) {
							
							@Override
							public void onTick(long millisUntilFinished) {
								
							}
							
							@Override
							public void onFinish() {
								play.performClick();
							}
						}.start();
				}
				else
				{
					  iv3.setClickable(false);
					 Log.d("wrong ans in flag3","wrong ans in flag3");
					 player=MediaPlayer.create(Recognize_image.this, R.raw.wronganswer3);
					 player.start();
					 Toast.makeText(getApplicationContext(),"sorry",Toast.LENGTH_SHORT).show();
					 tv.setVisibility(View.INVISIBLE);
				}
				break;
			}
		case R.id.imageView4:
			{
				if(clickflag4==true)
				{
					 iv1.setClickable(false);
					   iv2.setClickable(false);
					   iv3.setClickable(false);
					   iv4.setClickable(false);
					tv.setVisibility(View.VISIBLE);
					 Log.d("right ans in flag 4","right ans in flag4");
					 player=MediaPlayer.create(Recognize_image.this, R.raw.correctanswer2);
					 player.start();
					 Toast.makeText(getApplicationContext(),"splendid ans",Toast.LENGTH_SHORT).show();
					 timer=new CountDownTimer(2000, 1000) {
							
							@Override
							public void onTick(long millisUntilFinished) {
								
							}
							
							@Override
							public void onFinish() {
								play.performClick();
							}
						}.start();
				}
				else
				{
					iv4.setClickable(false);
					 Log.d("wrong ans in flag4","wrong ans in flag4");
					 player=MediaPlayer.create(Recognize_image.this, R.raw.wronganswer2);
					 player.start();
					 Toast.makeText(getApplicationContext(),"Ohhh try again",Toast.LENGTH_SHORT).show();
					 tv.setVisibility(View.INVISIBLE);
				}
				break;
			}
		}
	}
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Cancelling the timer first stops its finish from clicking play after the activity is
		// destroyed.
		if(timer!=null)
		{
			timer.cancel();
		}
		// The speech engine is stopped and shut down, and the player is stopped and released,
		// because this instance will not use them again.
		if(tts!=null)
		{
			tts.stop(); //Stops the tts service 
			tts.shutdown();
		}finish();//for ending the activity
		if(player!=null)
		{
			player.stop();
			player.release();
		}
	}
	@Override
	protected void onResume()
	{
		super.onResume();
		// The word stays shown only while a right answer waits for the next round. If leaving the
		// app cancelled that wait, it starts again here.
		if(timer!=null && tv.getVisibility()==View.VISIBLE)
		{
			timer.cancel();
			timer.start();
		}
	}
	@Override
	public void onUserLeaveHint() {
		// Leaving the app cancels any pending auto-advance (onResume starts it again) and stops
		// sound and speech.
		super.onUserLeaveHint();
		if(timer!=null)
		{
			timer.cancel();
		}
		if(tts!=null)
		{
			tts.stop(); //Stops the tts service 
		}
		if(player!=null)
		{
			player.stop();
		}
		
		
	}
	@Override
	public void onBackPressed()
	{
		// The ad starts loading as the dialog opens, so it may appear while the dialog is still
		// up.
		interstitialAd();//for displaying interstitial ad
		AlertDialog.Builder exit_alert=new AlertDialog.Builder(this);
		exit_alert.setCancelable(false);
		exit_alert.setMessage("Do you want to exit ?");
		exit_alert.setPositiveButton("Yes ", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int id) 
			{
				// Yes opens the levels screen and finishes this activity; No only closes the
				// dialog, and the quiz goes on.
				Intent level1=new Intent(getApplicationContext(),Levels_Activity.class);
				startActivity(level1);
				 finish();
			}
		});
		exit_alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int id) 
			{
				
				
			}
		});
		AlertDialog exit = exit_alert.create();
		 exit.show();
		
	}
}
