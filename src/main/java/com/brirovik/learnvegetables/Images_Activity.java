/*
 * Shows one vegetable, chosen by an integer code in the launching Intent. The screen has a
 * picture, two tappable name images that play English and Hindi voice clips, a button that opens
 * an animation screen for the same code, and an info button that switches to an info background
 * and reads a description aloud with text-to-speech. onCreate picks a layout by screen size, hides
 * every control, then shows and wires up only the views for the vegetable whose code matches value
 * or value1. infoCode and the back2 handler toggle between the picture view and the info view,
 * sharing the view fields and the two MediaPlayer fields. Audio and speech stop when the user
 * leaves and are released in onDestroy, and Back loads an interstitial ad and asks before going to
 * the levels screen.
 */
package com.brirovik.learnvegetables;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

/**
 * One instance serves one vegetable for its whole life, because the code is read only in onCreate.
 * Showing a different vegetable means starting a new instance with different extras, which is what
 * back1 and the anim handlers do by finishing this one.
 */
public class Images_Activity extends Activity {
     /**
      * Vegetable codes read from the launching extras with getInt, so a missing key gives 0. Zero
      * matches none of the fifteen blocks and leaves only back1 visible. Codes 1 to 15 are checked
      * below, and a match in either field is enough to select a vegetable.
      */
     int value,value1;
     /**
      * iv shows the vegetable picture. ivText and ivText1 show the Hindi and English name images,
      * and tapping them plays the matching voice clip through player2 and player1 respectively.
      */
     ImageView iv,ivText,ivText1;
     /**
      * anim opens the animation screen, info switches to the info view, back1 returns to the
      * vegetable list, and back2 returns from the info view to the picture view. Every handler
      * here sets back1 and back2 so that at most one of them is visible at a time.
      */
     Button anim,info,back1,back2;
     /**
      * Receives the description string that each info handler sets, and that same text is what
      * gets spoken.
      */
     TextView tv2;
     /**
      * Created once in onCreate. It is stopped on leaving and by back2, and shut down in
      * onDestroy.
      */
     TextToSpeech tts;
     /**
      * Root layout whose background switches between a per-vegetable info image and bg2, which
      * back2 restores.
      */
     RelativeLayout r1;
     /**
      * Used only in onCreate to log one analytics event each time the screen is created.
      */
     FirebaseAnalytics firebaseAnalytics;
     /**
      * Filled in onCreate with the current display size in pixels; it is read only to choose the
      * layout.
      */
     DisplayMetrics displayMetrics;
     /**
      * player1 plays English clips and player2 plays Hindi clips. Each holds at most one live
      * MediaPlayer, because a tap releases the previous one before creating the next, and the two
      * can play at the same time.
      */
     MediaPlayer player1,player2;
     /**
      * Replaced on every Back press by interstitialAd, so it always refers to the most recent ad
      * request; displayInterstitial reads it.
      */
     private InterstitialAd interstitial;
    /**
     * Builds the whole screen in one pass: layout, speech engine, view lookups, default
     * visibility, then the blocks for the matching code and the two back buttons. Every listener
     * attached here reads the view fields, so the lookups must complete before any block runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        displayMetrics=new DisplayMetrics();
        // Copies the current display width and height in pixels into displayMetrics, which the
        // layout choice below reads.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        firebaseAnalytics= FirebaseAnalytics.getInstance(this);
        // The bundle tags this screen with an item id, item name and content type. The event is
        // logged on every onCreate, so recreating the activity logs it again.
        Bundle bundle=new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID,"LearnVegetables");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,"Images");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE,"image");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,bundle);
        // Only a display of exactly 800 by 444 pixels gets the funbook layout. Any other size
        // falls through to images_activity, for example 1280 by 720, or 800 by 480, which differs
        // only in height. Both layouts must define every id looked up below, or findViewById
        // returns null for it.
        if(displayMetrics.widthPixels == 800 && displayMetrics.heightPixels == 444){
            setContentView(R.layout.funbook_image_activity);
        }else {
            setContentView(R.layout.images_activity);
        }
        // The engine initializes asynchronously. onInit runs after the constructor has returned,
        // so tts is already assigned when the callback uses it.
        tts= new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // The language is set whatever status is reported, including when initialization
                // did not succeed.
                tts.setLanguage(Locale.US);
            }
        });
        // These lookups must follow setContentView, because they search the layout that was just
        // inflated.
        r1= findViewById(R.id.relativeLayout1);
        ivText= findViewById(R.id.imageTextView);
        ivText1= findViewById(R.id.imageTextView1);
        tv2= findViewById(R.id.textView2);
        anim= findViewById(R.id.animation);
        info= findViewById(R.id.moreinfo);
        back1= findViewById(R.id.back1);
        back2= findViewById(R.id.back2);
        iv= findViewById(R.id.imageView);
        // Everything except back1 starts hidden, and info starts unclickable. If no code matches,
        // the screen therefore offers only the way back to the vegetable list.
        info.setClickable(false);
        anim.setVisibility(View.INVISIBLE);
        info.setVisibility(View.INVISIBLE);
        back1.setVisibility(View.VISIBLE);
        back2.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        ivText.setVisibility(View.INVISIBLE);
        ivText1.setVisibility(View.INVISIBLE);
        // The Intent is expected to carry extras, because the Bundle is used directly with no
        // check.
        Bundle b=getIntent().getExtras();
        value=b.getInt("value");
        value1=b.getInt("value1");
        // Code 1 selects tomato. Each of the fifteen blocks below has the same shape: set the
        // picture and the two name images, show the controls, make info clickable, then attach
        // four listeners. The blocks are separate ifs rather than an else chain. If value and
        // value1 match different codes, both blocks run, and the later block's images and
        // listeners are the ones left in place.
        if(value ==1 || value1 == 1){
            iv.setImageResource(R.drawable.tomato);
            iv.setVisibility(View.VISIBLE);
            anim.setVisibility(View.VISIBLE);
            info.setVisibility(View.VISIBLE);
            ivText.setVisibility(View.VISIBLE);
            ivText.setImageResource(R.drawable.tomato_hindi);
            ivText1.setVisibility(View.VISIBLE);
            ivText1.setImageResource(R.drawable.tomato_eng);
            // info becomes clickable only inside a matching block. Without a match it stays both
            // unclickable and invisible.
            info.setClickable(true);
            // Each tap releases the previous player1 and creates a new MediaPlayer. back2 and
            // onUserLeaveHint stop the current one, and onDestroy releases it.
            ivText1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(player1!=null){ player1.release(); }
                    player1 = MediaPlayer.create(Images_Activity.this,R.raw.tomato_engvoice);
                    player1.start();
                }
            });
            // Hindi counterpart of the English handler above. It uses its own field, player2, so
            // releasing or restarting one language never touches the other clip.
            ivText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                       if(player2!=null){ player2.release(); }
                       player2 = MediaPlayer.create(Images_Activity.this,R.raw.tomato_hinvoice);
                       player2.start();
                }
            });
            // animcode hides the navigation buttons first. The code is then forwarded under the
            // key value1, one of the two keys this screen reads, so the animation screen receives
            // the same numbering. The new activity is started before finish, so it is the next
            // screen shown and this one leaves the back stack.
            anim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animcode();
                    int tomato = 1;
                    Bundle b1 = new Bundle();
                    b1.putInt("value1", tomato);
                    Intent i1 = new Intent(Images_Activity.this, Animation_level.class);
                    i1.putExtras(b1);
                    startActivity(i1);
                    finish();
                }
            });
            // Switches to the info view. The background becomes the tomato info image, the
            // description goes into tv2 and is spoken from tv2's text, then infoCode hides the
            // picture-view controls and shows back2. Because speech reads tv2, editing the setText
            // string also changes what is spoken.
            info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    r1.setBackgroundResource(R.drawable.tomato_info);
                    tv2.setText(" Everybody is familiar with a tomato, but perhaps not everybody knows that tomato is a fruit. Depending on the variety, tomatoes vary in size, shape and color (red, yellow, orange, green, black and white). Tomatoes are an incredibly versatile food, they are delicious eaten raw, in salads or on sandwiches.Tomatoes are rich in moisture, vitamins and minerals, and phytonutrients. The benefits of tomatoes include improved eye sight, good stomach health,  reduced blood pressure,and skin problems.  It reduces the risk of heart disease and  prevent DNA damage.");
                    tts.speak(tv2.getText().toString(), -1, null);
                    infoCode();
                }
            });
        }
        // Code 2 selects potato, with the same controls and four listeners as code 1 but potato
        // resources.
        if(value ==2 || value1==2){
            iv.setImageResource(R.drawable.potato);
            iv.setVisibility(View.VISIBLE);
            anim.setVisibility(View.VISIBLE);
            info.setVisibility(View.VISIBLE);
            ivText.setVisibility(View.VISIBLE);
            ivText.setImageResource(R.drawable.potato_hindi);
            ivText1.setVisibility(View.VISIBLE);
            ivText1.setImageResource(R.drawable.potato_eng);
            info.setClickable(true);
            // Tapping a name image again while its clip is still playing releases that player and
            // starts the clip over from a new MediaPlayer.
            ivText1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(player1!=null){ player1.release(); }
                    player1 = MediaPlayer.create(Images_Activity.this,R.raw.potato_engvoice);
                    player1.start();
                }
            });
            ivText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(player2!=null){ player2.release(); }
                    player2 = MediaPlayer.create(Images_Activity.this,R.raw.potato_hinvoice);
                    player2.start();
                }
            });
            // Sends code 2 under value1 and closes this screen. The local constant must equal the
            // code tested by this block, or the animation screen would show a different item.
            anim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animcode();
                    int potato = 2;
                    Bundle b17 = new Bundle();
                    b17.putInt("value1", potato);
                    Intent i17 = new Intent(Images_Activity.this, Animation_level.class);
                    i17.putExtras(b17);
                    startActivity(i17);
                    finish();
                }
            });
            // Same info flow as tomato, with the potato background and text. info cannot be tapped
            // twice in a row, because infoCode hides it until back2 shows it again.
            info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    r1.setBackgroundResource(R.drawable.potato_info);
                    tv2.setText(" Potatoes originated in the Andean mountain region of South America. It is a nutritionally rich tuberous root vegetable and is a good source of starch, vitamins and fiber. It is better to eat boiled potatoes as they are naturally rich in vitamins and minerals.Certain types of potatoes, particularly red and russet potatoes, contain high levels of flavonoid antioxidants.Eating potatoes can increase brain functioning. ");
                    tts.speak(tv2.getText().toString(), -1, null);
                    infoCode();
                }
            });
        }
        // Code 3 selects beetroot; its resources are named beetroot_* throughout.
        if(value ==3 || value1==3){
            iv.setImageResource(R.drawable.beetroot);
            iv.setVisibility(View.VISIBLE);
            anim.setVisibility(View.VISIBLE);
            info.setVisibility(View.VISIBLE);
            ivText.setVisibility(View.VISIBLE);
            ivText.setImageResource(R.drawable.beetroot_hindi);
            ivText1.setVisibility(View.VISIBLE);
            ivText1.setImageResource(R.drawable.beetroot_eng);
            info.setClickable(true);
            ivText1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(player1!=null){ player1.release(); }
                    player1 = MediaPlayer.create(Images_Activity.this,R.raw.beetroot_engvoice);
                    player1.start();
                }
            });
            ivText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(player2!=null){ player2.release(); }
                    player2 = MediaPlayer.create(Images_Activity.this,R.raw.beetroot_hinvoice);
                    player2.start();
                }
            });
            // While the new activity starts, animcode leaves back1, back2 and info hidden, and
            // hidden views take no taps.
            anim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animcode();
                    int beetroot = 3;
                    Bundle b1 = new Bundle();
                    b1.putInt("value1", beetroot);
                    Intent i1 = new Intent(Images_Activity.this, Animation_level.class);
                    i1.putExtras(b1);
                    startActivity(i1);
                    finish();
                }
            });
            // The beetroot info background stays in place until back2 sets bg2 again.
            info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    r1.setBackgroundResource(R.drawable.beetroot_info);
                    tv2.setText(" Beet is a root vegetable which is known very well for its numerous health benefits. The taste of beetroot is salty and sweet at the same time. Its roots and leaves are of medicinal values. Beetroot is rich in calcium, iron, Vitamins A, C and is a very good source of fibre, manganese and potassium.  It contains betaine which helps in reducing blood pressure as well as its associated risks such as heart attacks and strokes. Beetroot juice is one of the richest dietary sources of antioxidants and naturally occurring nitrates.It is low in calories and rich in fiber, nutrients, vitamins and minerals it help a lot in losing the body fat. ");
                    tts.speak(tv2.getText().toString(), -1, null);
                    infoCode();
                }
            });
        }
        // Code 4 selects sweet potato; its resources are named sweetpotato_* with no separator.
        if(value ==4 || value1==4){
            iv.setImageResource(R.drawable.sweetpotato);
            iv.setVisibility(View.VISIBLE);
            anim.setVisibility(View.VISIBLE);
            info.setVisibility(View.VISIBLE);
            ivText.setVisibility(View.VISIBLE);
            ivText.setImageResource(R.drawable.sweetpotato_hindi);
            ivText1.setVisibility(View.VISIBLE);
            ivText1.setImageResource(R.drawable.sweetpotato_eng);
            info.setClickable(true);
            ivText1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(player1!=null){ player1.release(); }
                    player1 = MediaPlayer.create(Images_Activity.this,R.raw.sweetpotato_engvoice);
                    player1.start();
                }
            });
            ivText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(player2!=null){ player2.release(); }
                    player2 = MediaPlayer.create(Images_Activity.this,R.raw.sweetpotato_hinvoice);
                    player2.start();
                }
            });
            // The constant 4 matches this block's test, so the animation screen receives the sweet
            // potato code.
            anim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animcode();
                    int sweetpotato = 4;
                    Bundle b18 = new Bundle();
                    b18.putInt("value1", sweetpotato);
                    Intent i18 = new Intent(Images_Activity.this, Animation_level.class);
                    i18.putExtras(b18);
                    startActivity(i18);
                    finish();
                }
            });
            // Each info handler speaks a new description on its own tap. Speech from an earlier
            // info view was already stopped by back2 before info could be tapped again.
            info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    r1.setBackgroundResource(R.drawable.sweetpotato_info);
                    tv2.setText(" Sweet potatoes are grown mainly in the tropical and warm temperate regions.  There are many varieties of sweet potatoes with flesh ranging from white, yellow, orange and purple.  Sweet potato is not only is sweet to taste but is also very good for our heart. They are packed with calcium, potassium and vitamins A and C. This starchy root vegetable is rich source of flavonoid anti-oxidants, vitamins, minerals and dietary fiber.");
                    tts.speak(tv2.getText().toString(), -1, null);
                    infoCode();
                }
            });
        }
        // Code 5 selects radish.
        if(value ==5 || value1==5){
            iv.setImageResource(R.drawable.radish);
            iv.setVisibility(View.VISIBLE);
            anim.setVisibility(View.VISIBLE);
            info.setVisibility(View.VISIBLE);
            ivText.setVisibility(View.VISIBLE);
            ivText.setImageResource(R.drawable.radish_hindi);
            ivText1.setVisibility(View.VISIBLE);
            ivText1.setImageResource(R.drawable.radish_eng);
            info.setClickable(true);
            ivText1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(player1!=null){ player1.release(); }
                    player1 = MediaPlayer.create(Images_Activity.this,R.raw.radish_engvoice);
                    player1.start();
                }
            });
            ivText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(player2!=null){ player2.release(); }
                    player2 = MediaPlayer.create(Images_Activity.this,R.raw.radish_hinvoice);
                    player2.start();
                }
            });
            // Each anim handler builds its own Bundle and Intent. The differing local names share
            // no state between blocks.
            anim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animcode();
                    int radish = 5;
                    Bundle b3 = new Bundle();
                    b3.putInt("value1", radish);
                    Intent i3 = new Intent(Images_Activity.this, Animation_level.class);
                    i3.putExtras(b3);
                    startActivity(i3);
                    finish();
                }
            });
            // Replaces bg2 with the radish info image until back2 restores it.
            info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    r1.setBackgroundResource(R.drawable.radish_info);
                    tv2.setText("Radish, is a root vegetable, pungent or sweet in taste. Radishes can be white, red, purple or black, long cylindrical or round in shape. They are eaten raw, cooked or pickled. It contains vitamin C, B6, E, A, K, antioxidants and fiber.  Eating Radish helps in improving the eye-sight.");
                    tts.speak(tv2.getText().toString(), -1, null);
                    infoCode();
                }
            });
        }
        // Code 6 selects carrot.
        if(value ==6 || value1==6){
            iv.setImageResource(R.drawable.carrot);
            iv.setVisibility(View.VISIBLE);
            anim.setVisibility(View.VISIBLE);
            info.setVisibility(View.VISIBLE);
            ivText.setVisibility(View.VISIBLE);
            ivText.setImageResource(R.drawable.carrot_hindi);
            ivText1.setVisibility(View.VISIBLE);
            ivText1.setImageResource(R.drawable.carrot_eng);
            info.setClickable(true);
            ivText1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(player1!=null){ player1.release(); }
                    player1 = MediaPlayer.create(Images_Activity.this,R.raw.carrot_engvoice);
                    player1.start();
                }
            });
            ivText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(player2!=null){ player2.release(); }
                    player2 = MediaPlayer.create(Images_Activity.this,R.raw.carrot_hinvoice);
                    player2.start();
                }
            });
            // Forwards code 6 under value1 and finishes, like the other anim handlers.
            anim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animcode();
                    int carrot = 6;
                    Bundle b19 = new Bundle();
                    b19.putInt("value1", carrot);
                    Intent i19 = new Intent(Images_Activity.this, Animation_level.class);
                    i19.putExtras(b19);
                    startActivity(i19);
                    finish();
                }
            });
            // Same info flow as the other blocks, with the carrot background and description.
            info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    r1.setBackgroundResource(R.drawable.carrot_info);
                    tv2.setText("Carrots are known to be good for the overall health especially to organs like the skin, eyes, digestive system and teeth. They are rich in vitamin A, beta carotene and antioxidant agents which keep the skin safe from sunrays. They are very good for eye-sight. Carrots are also great for dental health as they kill harmful germs in the mouth and prevent tooth decay.  They improve the mind\ufffds ability to respond against different things as well as improving the power of remembering things.");
                    tts.speak(tv2.getText().toString(), -1, null);
                    infoCode();
                }
            });
        }
        // Code 7 selects baby corn; its resources are named babycorn_*.
        if(value ==7 || value1==7){
            iv.setImageResource(R.drawable.babycorn);
            iv.setVisibility(View.VISIBLE);
            anim.setVisibility(View.VISIBLE);
            info.setVisibility(View.VISIBLE);
            ivText.setVisibility(View.VISIBLE);
            ivText.setImageResource(R.drawable.babycorn_hindi);
            ivText1.setVisibility(View.VISIBLE);
            ivText1.setImageResource(R.drawable.babycorn_eng);
            info.setClickable(true);
            ivText1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(player1!=null){ player1.release(); }
                    player1 = MediaPlayer.create(Images_Activity.this,R.raw.babycorn_engvoice);
                    player1.start();
                }
            });
            ivText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(player2!=null){ player2.release(); }
                    player2 = MediaPlayer.create(Images_Activity.this,R.raw.babycorn_hinvoice);
                    player2.start();
                }
            });
            // Forwards code 7 under value1. Keeping the constant equal to the tested code is the
            // only link between this screen's numbering and the animation screen's.
            anim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animcode();
                    int babycorn = 7;
                    Bundle b4 = new Bundle();
                    b4.putInt("value1", babycorn);
                    Intent i4 = new Intent(Images_Activity.this, Animation_level.class);
                    i4.putExtras(b4);
                    startActivity(i4);
                    finish();
                }
            });
            info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    r1.setBackgroundResource(R.drawable.babycorn_info);
                    tv2.setText(" Babycorn is grown from miniature corn plants, but it's actually just regular corn that has been picked before its matured.  Babycorn is also called as Candle corn.It is usually pale yellow, blue, pink to off white in colour depending on the variety.  Babycorn is high in fibre and vitamin C.  It is low-calorie food, baby corn can fill you up without costing you too many calories.");
                    tts.speak(tv2.getText().toString(), -1, null);
                    infoCode();
                }
            });
        }
        // Code 8 selects corn. Code 7 is a separate item even though its resource names also
        // contain corn.
        if(value ==8 || value1==8){
            iv.setImageResource(R.drawable.corn);
            iv.setVisibility(View.VISIBLE);
            anim.setVisibility(View.VISIBLE);
            info.setVisibility(View.VISIBLE);
            ivText.setVisibility(View.VISIBLE);
            ivText.setImageResource(R.drawable.corn_hindi);
            ivText1.setVisibility(View.VISIBLE);
            ivText1.setImageResource(R.drawable.corn_eng);
            info.setClickable(true);
            ivText1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(player1!=null){ player1.release(); }
                    player1 = MediaPlayer.create(Images_Activity.this,R.raw.corn_engvoice);
                    player1.start();
                }
            });
            ivText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(player2!=null){ player2.release(); }
                    player2 = MediaPlayer.create(Images_Activity.this,R.raw.corn_hinvoice);
                    player2.start();
                }
            });
            anim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animcode();
                    int corn = 8;
                    Bundle b20 = new Bundle();
                    b20.putInt("value1", corn);
                    Intent i20 = new Intent(Images_Activity.this, Animation_level.class);
                    i20.putExtras(b20);
                    startActivity(i20);
                    finish();
                }
            });
            // Corn info view; the background and text are specific to code 8.
            info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    r1.setBackgroundResource(R.drawable.corn_info);
                    tv2.setText("Corn is actually considered as a grain, like wheat and rice. Corn is a cereal grain and is also eaten as a vegetable. Corn has high nutrients which are useful for a human body in many ways.It has vitamin B1, B5, C, folate, phosphorus, dietary fiber and manganese.Nutrition factors in corn can be useful for curing many hazardous diseases like neural tube problem in new born babies, diabetes and hypertension.");
                    tts.speak(tv2.getText().toString(), -1, null);
                    infoCode();
                }
            });
        }
        // Code 9 selects pumpkin.
        if(value ==9 || value1==9){
            iv.setImageResource(R.drawable.pumpkin);
            iv.setVisibility(View.VISIBLE);
            anim.setVisibility(View.VISIBLE);
            info.setVisibility(View.VISIBLE);
            ivText.setVisibility(View.VISIBLE);
            ivText.setImageResource(R.drawable.pumpkin_hindi);
            ivText1.setVisibility(View.VISIBLE);
            ivText1.setImageResource(R.drawable.pumpkin_eng);
            info.setClickable(true);
            ivText1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(player1!=null){ player1.release(); }
                    player1 = MediaPlayer.create(Images_Activity.this,R.raw.pumpkin_engvoice);
                    player1.start();
                }
            });
            ivText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(player2!=null){ player2.release(); }
                    player2 = MediaPlayer.create(Images_Activity.this,R.raw.pumpkin_hinvoice);
                    player2.start();
                }
            });
            // Forwards code 9 under value1 and finishes.
            anim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animcode();
                    int pumpkin = 9;
                    Bundle b5 = new Bundle();
                    b5.putInt("value1", pumpkin);
                    Intent i5 = new Intent(Images_Activity.this, Animation_level.class);
                    i5.putExtras(b5);
                    startActivity(i5);
                    finish();
                }
            });
            info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    r1.setBackgroundResource(R.drawable.pumpkin_info);
                    tv2.setText("Pumpkin is one of the widely grown vegetables that is incredibly rich in vital antioxidants and vitamins.  Pumpkins in general vary greatly in shape, size and colors. They have different colors such as dark to pale green, brown, white, red and gray. One of the benefits of eating pumpkin is to obtain this nutrient called Beta Carotene. Pumpkin is a storehouse of many anti-oxidant vitamins such as vitamin-A, C and E. It is also an excellent source of potassium and magnesium.");
                    tts.speak(tv2.getText().toString(), -1, null);
                    infoCode();
                }
            });
        }
        // Code 10 selects eggplant.
        if(value ==10 || value1==10){
            iv.setImageResource(R.drawable.eggplant);
            iv.setVisibility(View.VISIBLE);
            anim.setVisibility(View.VISIBLE);
            info.setVisibility(View.VISIBLE);
            ivText.setVisibility(View.VISIBLE);
            ivText.setImageResource(R.drawable.eggplant_hindi);
            ivText1.setVisibility(View.VISIBLE);
            ivText1.setImageResource(R.drawable.eggplant_eng);
            info.setClickable(true);
            ivText1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(player1!=null){ player1.release(); }
                    player1 = MediaPlayer.create(Images_Activity.this,R.raw.eggplant_engvoice);
                    player1.start();
                }
            });
            ivText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(player2!=null){ player2.release(); }
                    player2 = MediaPlayer.create(Images_Activity.this,R.raw.eggplant_hinvoice);
                    player2.start();
                }
            });
            // Forwards code 10 under value1; two-digit codes pass through getInt and putInt
            // exactly like single-digit ones.
            anim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animcode();
                    int eggplant = 10;
                    Bundle b21 = new Bundle();
                    b21.putInt("value1", eggplant);
                    Intent i21 = new Intent(Images_Activity.this, Animation_level.class);
                    i21.putExtras(b21);
                    startActivity(i21);
                    finish();
                }
            });
            info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    r1.setBackgroundResource(R.drawable.eggplant_info);
                    tv2.setText("Eggplant has originated from India. Eggplant comes in various shapes, sizes and colors. It has excellent amounts of fiber, folate, potassium and manganese, as well as vitamins C, K, B6 and phosphorus.The iron, calcium and other minerals in eggplant supply the essential nutrients required by the body. Eggplant contain certain essential phyto nutrients which improve blood circulation.");
                    tts.speak(tv2.getText().toString(), -1, null);
                    infoCode();
                }
            });
        }
        // Code 11 selects mushrooms. The drawables here are named mushrooms_* while the voice
        // clips are mushroom_*, so renaming either set means updating these references to match.
        if(value ==11 || value1==11){
            iv.setImageResource(R.drawable.mushrooms);
            iv.setVisibility(View.VISIBLE);
            anim.setVisibility(View.VISIBLE);
            info.setVisibility(View.VISIBLE);
            ivText.setVisibility(View.VISIBLE);
            ivText.setImageResource(R.drawable.mushrooms_hindi);
            ivText1.setVisibility(View.VISIBLE);
            ivText1.setImageResource(R.drawable.mushrooms_eng);
            info.setClickable(true);
            // Plays the English clip from the singular-named raw resource.
            ivText1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(player1!=null){ player1.release(); }
                    player1 = MediaPlayer.create(Images_Activity.this,R.raw.mushroom_engvoice);
                    player1.start();
                }
            });
            ivText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(player2!=null){ player2.release(); }
                    player2 = MediaPlayer.create(Images_Activity.this,R.raw.mushroom_hinvoice);
                    player2.start();
                }
            });
            anim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animcode();
                    int mushrooms = 11;
                    Bundle b6 = new Bundle();
                    b6.putInt("value1", mushrooms);
                    Intent i6 = new Intent(Images_Activity.this, Animation_level.class);
                    i6.putExtras(b6);
                    startActivity(i6);
                    finish();
                }
            });
            info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    r1.setBackgroundResource(R.drawable.mushrooms_info);
                    tv2.setText("A mushroom is neither a fruit nor a vegetable; technically mushrooms aren\ufffdt even plants. They are a special type of fungus \ufffd a notion that puts some people off. Mushroom contain B vitamins, vitamin C, protein, iron, potassium, selenium and other minerals.Mushrooms are the only non-animal source of vitamin D, the 'sunshine vitamin' in which so many children are deficient. Mushrooms are also said to be good for the heart, eyesight, blood circulation, migraines, tumors and cancer.");
                    tts.speak(tv2.getText().toString(), -1, null);
                    infoCode();
                }
            });
        }
        // Code 12 selects chilli.
        if(value ==12 || value1==12){
            iv.setImageResource(R.drawable.chilli);
            iv.setVisibility(View.VISIBLE);
            anim.setVisibility(View.VISIBLE);
            info.setVisibility(View.VISIBLE);
            ivText.setVisibility(View.VISIBLE);
            ivText.setImageResource(R.drawable.chilli_hindi);
            ivText1.setVisibility(View.VISIBLE);
            ivText1.setImageResource(R.drawable.chilli_eng);
            info.setClickable(true);
            ivText1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(player1!=null){ player1.release(); }
                    player1 = MediaPlayer.create(Images_Activity.this,R.raw.chilli_engvoice);
                    player1.start();
                }
            });
            ivText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(player2!=null){ player2.release(); }
                    player2 = MediaPlayer.create(Images_Activity.this,R.raw.chilli_hinvoice);
                    player2.start();
                }
            });
            // Forwards code 12 under value1 and finishes.
            anim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animcode();
                    int chilli = 12;
                    Bundle b22 = new Bundle();
                    b22.putInt("value1", chilli);
                    Intent i22 = new Intent(Images_Activity.this, Animation_level.class);
                    i22.putExtras(b22);
                    startActivity(i22);
                    finish();
                }
            });
            info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    r1.setBackgroundResource(R.drawable.chilli_info);
                    tv2.setText("The chilli plant is native to Central American region where it was used as the chief spice in Mexican cuisine for centuries. Chilli peppers are one of very popular spices known for medicinal and health benefiting properties.They contain a substance called capsaicin which produces mild to intense spice when eaten. Chillies are excellent source of vitamin, A, B, C and E. It contains seven times more vitamin C than orange.  Chillies acts as detoxifiers as they removes waste products from our body and increases supply nutrients to the tissues. ");
                    tts.speak(tv2.getText().toString(), -1, null);
                    infoCode();
                }
            });
        }
        // Code 13 selects onion.
        if(value ==13 || value1==13){
            iv.setImageResource(R.drawable.onion);
            iv.setVisibility(View.VISIBLE);
            anim.setVisibility(View.VISIBLE);
            info.setVisibility(View.VISIBLE);
            ivText.setVisibility(View.VISIBLE);
            ivText.setImageResource(R.drawable.onion_hindi);
            ivText1.setVisibility(View.VISIBLE);
            ivText1.setImageResource(R.drawable.onion_eng);
            info.setClickable(true);
            ivText1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(player1!=null){ player1.release(); }
                    player1 = MediaPlayer.create(Images_Activity.this,R.raw.onion_engvoice);
                    player1.start();
                }
            });
            ivText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(player2!=null){ player2.release(); }
                    player2 = MediaPlayer.create(Images_Activity.this,R.raw.onion_hinvoice);
                    player2.start();
                }
            });
            anim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animcode();
                    int onion = 13;
                    Bundle b7 = new Bundle();
                    b7.putInt("value1", onion);
                    Intent i7 = new Intent(Images_Activity.this, Animation_level.class);
                    i7.putExtras(b7);
                    startActivity(i7);
                    finish();
                }
            });
            // Onion info view; like the others, it switches views through infoCode after starting
            // speech.
            info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    r1.setBackgroundResource(R.drawable.onion_info);
                    tv2.setText(" Onion is a member of the lily family, a close relation of garlic.  The humble onion is found in every kitchen, but its curative powers make it an important medicinal plant too.  There are many varieties of the onions. They are white, yellow, red and green globes. They also differ in size, color and taste.  It is a powerful antiseptic that is rich in vitamins A, B and C.  Onion helps reduce inflammation and is very good for those suffering from high blood pressure. Onions have antibiotic, antiseptic, antimicrobial and carminative properties to help you stay away from infections.");
                    tts.speak(tv2.getText().toString(), -1, null);
                    infoCode();
                }
            });
        }
        // Code 14 selects garlic.
        if(value ==14 || value1==14){
            iv.setImageResource(R.drawable.garlic);
            iv.setVisibility(View.VISIBLE);
            anim.setVisibility(View.VISIBLE);
            info.setVisibility(View.VISIBLE);
            ivText.setVisibility(View.VISIBLE);
            ivText.setImageResource(R.drawable.garlic_hindi);
            ivText1.setVisibility(View.VISIBLE);
            ivText1.setImageResource(R.drawable.garlic_eng);
            info.setClickable(true);
            ivText1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(player1!=null){ player1.release(); }
                    player1 = MediaPlayer.create(Images_Activity.this,R.raw.garlic_engvoice);
                    player1.start();
                }
            });
            ivText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(player2!=null){ player2.release(); }
                    player2 = MediaPlayer.create(Images_Activity.this,R.raw.garlic_hinvoice);
                    player2.start();
                }
            });
            // Forwards code 14 under value1 and finishes.
            anim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animcode();
                    int garlic = 14;
                    Bundle b23 = new Bundle();
                    b23.putInt("value1", garlic);
                    Intent i23 = new Intent(Images_Activity.this, Animation_level.class);
                    i23.putExtras(b23);
                    startActivity(i23);
                    finish();
                }
            });
            info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    r1.setBackgroundResource(R.drawable.garlic_info);
                    tv2.setText("Garlic is cultivated and widely used in almost every culture in the world for its medicinal values. It not only enhances the flavor of foods but also gives endless health benefits.Garlic is an excellent source of vitamins A, B-complex and C. It amazingly contains more than 12 types of anti-oxidants. Garlic juice significantly reduces the oxidation of the blood cholesterol and decreasing the risks of heart diseases.");
                    tts.speak(tv2.getText().toString(), -1, null);
                    infoCode();
                }
            });
        }
        // Code 15 selects ginger and is the highest code checked. Any value above 15 or below 1
        // leaves the default hidden state.
        if(value ==15 || value1==15){
            iv.setImageResource(R.drawable.ginger);
            iv.setVisibility(View.VISIBLE);
            anim.setVisibility(View.VISIBLE);
            info.setVisibility(View.VISIBLE);
            ivText.setVisibility(View.VISIBLE);
            ivText.setImageResource(R.drawable.ginger_hindi);
            ivText1.setVisibility(View.VISIBLE);
            ivText1.setImageResource(R.drawable.ginger_eng);
            info.setClickable(true);
            ivText1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(player1!=null){ player1.release(); }
                    player1 = MediaPlayer.create(Images_Activity.this,R.raw.ginger_engvoice);
                    player1.start();
                }
            });
            ivText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(player2!=null){ player2.release(); }
                    player2 = MediaPlayer.create(Images_Activity.this,R.raw.ginger_hinvoice);
                    player2.start();
                }
            });
            // Forwards code 15 under value1 and finishes.
            anim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animcode();
                    int ginger = 15;
                    Bundle b8 = new Bundle();
                    b8.putInt("value1", ginger);
                    Intent i8 = new Intent(Images_Activity.this, Animation_level.class);
                    i8.putExtras(b8);
                    startActivity(i8);
                    finish();
                }
            });
            info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    r1.setBackgroundResource(R.drawable.ginger_info);
                    tv2.setText("Ginger is a wonderful spice prized for its taste and medicinal properties. It comprises of many essential nutrients and vitamins such as pyridoxine (vitamin B-6) and pantothenic acid (vitamin B-5).Ginger is fragrant, pungent, fleshy and juicy with a mild spicy taste.  Boil its slices in water with lemon or orange juice and honeyand it will relieve you from common cold, cough, and sore throat. Ginger contains  gingerols which makes it beneficial for those who have joint, muscle, nerve aches and pain. It has incredible immune-boosting and germ fighting abilities.");
                    tts.speak(tv2.getText().toString(), -1, null);
                    infoCode();
                }
            });
        }
        // Opens the vegetable list as a new activity and finishes this one, so Back from the list
        // does not come back to this screen.
        back1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             Intent intent = new Intent(Images_Activity.this,LearnVegetables.class);
             startActivity(intent);
             finish();
            }
        });
        // Restores the picture view: background back to bg2, the picture, name images, anim, info
        // and back1 shown, and tv2 and back2 hidden. It does not check whether a code matched.
        // back2 only becomes visible through infoCode, which runs only from an info handler inside
        // a matched block.
        back2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                r1.setBackgroundResource(R.drawable.bg2);
                iv.setVisibility(View.VISIBLE);
                back1.setVisibility(View.VISIBLE);
                ivText.setVisibility(View.VISIBLE);
                ivText1.setVisibility(View.VISIBLE);
                anim.setVisibility(View.VISIBLE);
                info.setVisibility(View.VISIBLE);
                 tv2.setVisibility(View.INVISIBLE);
                back2.setVisibility(View.INVISIBLE);
                // Stops speech and both clips. stop leaves each MediaPlayer allocated in its
                // stopped state. The next tap on a name image releases it before creating a new
                // one, and onDestroy releases whichever players remain.
                if(tts!=null){
                    tts.stop();
                }if(player1!=null){
                    player1.stop();
                }if(player2!=null){
                    player2.stop();
                }
            }
        });
    }
    /**
     * Hides back1, back2 and info just before the animation screen launches. It is called only
     * from the anim handlers, each of which finishes the activity right after.
     */
    private void animcode(){
        back1.setVisibility(View.INVISIBLE);
        back2.setVisibility(View.INVISIBLE);
        info.setVisibility(View.INVISIBLE);
    }
    /**
     * Enters the info view by hiding the picture, name images, anim, info, back1 and tv2, and
     * showing back2. The back2 handler reverses these visibility changes and also resets the
     * background, which this method leaves to the info handler.
     */
    private void infoCode(){
        iv.setVisibility(View.INVISIBLE);
        anim.setVisibility(View.INVISIBLE);
        tv2.setVisibility(View.INVISIBLE);
        back1.setVisibility(View.INVISIBLE);
        back2.setVisibility(View.VISIBLE);
        info.setVisibility(View.INVISIBLE);
        ivText.setVisibility(View.INVISIBLE);
        ivText1.setVisibility(View.INVISIBLE);
    }
    /**
     * Frees the speech engine and both players: shutdown releases the engine, and release frees
     * each MediaPlayer. The fields keep their references afterwards, so nothing may use them once
     * this has run.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        if(tts!=null){
            tts.stop();
            tts.shutdown();
        }if(player1!=null){
            player1.stop();
            player1.release();
        }if(player2!=null){
            player2.stop();
            player2.release();
        }
    }
    /**
     * Runs when the user sends the app to the background by their own action, such as pressing
     * Home. It only stops speech and audio and keeps the players, so they can be released later.
     */
    @Override
    public void onUserLeaveHint(){
        super.onUserLeaveHint();
        if(tts!=null){
            tts.stop();
        }if(player1!=null){
            player1.stop();
        }if(player2!=null){
            player2.stop();
        }
    }
    /**
     * Creates a new interstitial, starts loading it, and attaches a listener that shows it once
     * loaded. Each call replaces the field, so repeated Back presses start separate requests. Each
     * listener calls displayInterstitial, which checks the ad held by the field at that moment,
     * not necessarily the one that just loaded.
     */
    private void interstitialAd() {
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
    }
    /**
     * Shows the ad only if it has finished loading; otherwise the call has no effect.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
    /**
     * super is not called, so Back never closes this screen directly. Instead it starts an ad load
     * and shows a confirmation dialog. The dialog is not cancelable, so Back or a tap outside does
     * not dismiss it; only Yes or No closes it.
     */
    @Override
    public void onBackPressed(){
        interstitialAd();
        AlertDialog.Builder exit_alert=new AlertDialog.Builder(this);
        exit_alert.setCancelable(false);
        exit_alert.setMessage("Do you want to exit ?");
        exit_alert.setPositiveButton("Yes ", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Yes opens the levels screen and finishes this one. Exiting therefore leads to
                // Levels_Activity, not to the vegetable list that back1 opens.
                Intent level1=new Intent(getApplicationContext(),Levels_Activity.class);
                startActivity(level1);
                finish();
            }
        });
        // No has an empty handler. The dialog closes on the button press, and the screen and any
        // playing audio stay as they were.
        exit_alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        AlertDialog exit = exit_alert.create();
        exit.show();
    }
}
