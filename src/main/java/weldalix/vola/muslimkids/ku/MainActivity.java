/*
 * The main screen hides the title bar, loads its layout and wires image buttons to open a profile
 * screen, an external profile link and a pre-filled plain-text email. It also starts looping
 * background music when it is created. The sound button pauses or restarts that music, and the
 * status field records the choice. The pause, resume and destroy callbacks stop, recreate or
 * release the single player according to that flag. The p1 to p22 methods each take a View, as
 * click handlers do, and open ShowActivity with a numbered asset URL under the "pathtext" extra.
 */
package weldalix.vola.muslimkids.ku;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

public class MainActivity extends Activity {
    final Context context=this;
    
    /**
     * Holds the asset URL most recently sent to ShowActivity; each pN method overwrites it before
     * building its intent.
     */
    private String text;
    /**
     * Reused for every button lookup in onCreate, so afterwards it refers to the sound button,
     * which the sound listener relies on when it swaps the speaker image.
     */
    private ImageButton ib;
	/**
	 * The one background player; the sound toggle and onResume release it and assign a new one, so
	 * code must read this field each time rather than keep an old reference.
	 */
	MediaPlayer mp;
	/**
	 * 0 means sound is wanted and 1 means the user muted it; onResume only restarts music when
	 * this is 0.
	 */
	int status = 0;
	
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, so these two
        // calls must stay in this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);
        
        //profile
        ib = findViewById(R.id.ibprofile);
		ib.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(MainActivity.this, ProfileActivity.class);

				startActivity(i);
			}
		});        
        
        
        //facebook
        ib=findViewById(R.id.ibfb);
        ib.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
            	
                // If no installed app handles the fb: URI, startActivity throws, and the catch
                // opens the web address instead.
                try 
                {
                	// get the Facebook app if possible
                	startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/100000000000001"))); 
                }
                catch (Exception e) 
                {
                	// no Facebook app, revert to browser
                	startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sampleapps")));
               
                } 
            }
        }); 
        
     // gmail
        ib=findViewById(R.id.ibgmail);
        ib.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
            	// ACTION_SEND with a text/plain type lets any app that accepts shared text take
            	// it; EXTRA_EMAIL must be a String array, even for one address.
            	Intent i = new Intent(Intent.ACTION_SEND);
            	i.setType("text/plain");
            	i.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
            	// The subject and body are fixed strings written as Unicode escapes.
            	i.putExtra(Intent.EXTRA_SUBJECT, "\u0695\u0627\u062a \u0686\u06cc\u06d5 \u0644\u06d5\u0633\u06d5\u0631 \u0628\u06d5\u0631\u0646\u0627\u0645\u06d5\u06a9\u06d5 \u060c \u0695\u06d5\u062e\u0646\u06d5\u0648\u067e\u06ce\u0634\u0646\u06cc\u0627\u0631");
            	i.putExtra(Intent.EXTRA_TEXT   , "\u062a\u06a9\u0627\u06cc\u06d5 \u0644\u06ce\u0631\u06d5 \u0628\u06cc\u0646\u0648\u0633\u06d5");
            	startActivity(i);
            }
        }); 
 
        
      //play music
      			mp = MediaPlayer.create(getBaseContext(), R.raw.music);
      			// A player from MediaPlayer.create is prepared but not started, so at launch this
      			// branch sets looping and starts playback.
      			if (!mp.isPlaying()) {
      				mp.setLooping(true);
      				mp.start();
      			}
      		
      			
      			
      		// sound on off button
      			ib = findViewById(R.id.ibsound);
      			ib.setOnClickListener(new View.OnClickListener() {
      				@Override
      				public void onClick(View v) {
      					// Playing means the press is a mute: pause keeps the position, the icon
      					// changes to speaker_off and status becomes 1.
      					if (mp.isPlaying()) {
      						mp.pause();

      						ib.setImageResource(R.drawable.speaker_off);
      						status = 1;
      					} else {
      						// A player stopped in onPause cannot simply be started again without
      						// being prepared, so this branch releases the old player and creates
      						// a new one instead of calling start on it.
      						if (mp != null) {
      							mp.release();
      							mp = MediaPlayer.create(getBaseContext(),
      									R.raw.music);
      							mp.setLooping(true);

      							mp.start();

      							ib.setImageResource(R.drawable.speaker_on);
      							// Resetting status to 0 lets onResume restart music after the next
      							// pause.
      							status = 0;
      						}

      					}
      				}
      			});
    }//end of on create
	
	
	//PAUSE MUSIC
		@Override
		public void onPause() {
			super.onStop();
			// The player is stopped whatever the mute state, so every return to this screen goes
			// through the check in onResume.
			mp.stop();

		}

		// RELEASE MUSIC PLAYER
		@Override
		public void onDestroy() {
			super.onDestroy();
			// After release the player cannot be used, so nothing may touch mp once the activity
			// is destroyed.
			mp.release();

		}

		@Override
		public void onResume() {
			super.onResume();
			// After onCreate the music is already playing, so the first resume skips this branch;
			// after a pause the stopped player is never playing, so status decides whether music
			// restarts.
			if (!mp.isPlaying()) {
				// Sound left on but stopped in onPause: play again from a new player.
				if (status == 0) {
					// The stopped player is released before it is replaced so its resources are
					// freed and not leaked.
					mp.release();
					mp = MediaPlayer.create(getBaseContext(), R.raw.music);
					mp.start();
				}
				mp.setLooping(true);
			}
		}	
		
    
    /**
     * Opens page 1 in ShowActivity; p2 to p22 repeat this with their own page number.
     */
    public void p1(View v)
    {
    	// The application context only names the target class here; startActivity is still called
    	// on this activity.
    	Intent i = new Intent(getApplicationContext(),ShowActivity.class);
    	text="file:///android_asset/1.htm";
    	// "pathtext" is the only extra sent, so any change to the key must match the code that
    	// reads it.
    	i.putExtra("pathtext", text);
    	startActivity(i);
    	
    }
    
    
    public void p2(View v)
    {
    	Intent i = new Intent(getApplicationContext(),ShowActivity.class);
    	text="file:///android_asset/2.htm";
    	i.putExtra("pathtext", text);
    	startActivity(i);
    	
    }
    
    public void p3(View v)
    {
    	Intent i = new Intent(getApplicationContext(),ShowActivity.class);
    	text="file:///android_asset/3.htm";
    	i.putExtra("pathtext", text);
    	startActivity(i);
    	
    }
    public void p4(View v)
    {
    	Intent i = new Intent(getApplicationContext(),ShowActivity.class);
    	text="file:///android_asset/4.htm";
    	i.putExtra("pathtext", text);
    	startActivity(i);
    	
    }
    
    
    public void p5(View v)
    {
    	Intent i = new Intent(getApplicationContext(),ShowActivity.class);
    	text="file:///android_asset/5.htm";
    	i.putExtra("pathtext", text);
    	startActivity(i);
    	
    }
    public void p6(View v)
    {
    	Intent i = new Intent(getApplicationContext(),ShowActivity.class);
    	text="file:///android_asset/6.htm";
    	i.putExtra("pathtext", text);
    	startActivity(i);
    	
    }
    
    public void p7(View v)
    {
    	Intent i = new Intent(getApplicationContext(),ShowActivity.class);
    	text="file:///android_asset/7.htm";
    	i.putExtra("pathtext", text);
    	startActivity(i);
    	
    }
    
    
    public void p8(View v)
    {
    	Intent i = new Intent(getApplicationContext(),ShowActivity.class);
    	text="file:///android_asset/8.htm";
    	i.putExtra("pathtext", text);
    	startActivity(i);
    	
    }
    
    
    public void p9(View v)
    {
    	Intent i = new Intent(getApplicationContext(),ShowActivity.class);
    	text="file:///android_asset/9.htm";
    	i.putExtra("pathtext", text);
    	startActivity(i);
    	
    }
    
    
    public void p10(View v)
    {
    	Intent i = new Intent(getApplicationContext(),ShowActivity.class);
    	text="file:///android_asset/10.htm";
    	i.putExtra("pathtext", text);
    	startActivity(i);
    	
    }
    
    public void p11(View v)
    {
    	Intent i = new Intent(getApplicationContext(),ShowActivity.class);
    	text="file:///android_asset/11.htm";
    	i.putExtra("pathtext", text);
    	startActivity(i);
    	
    }
    
    
    public void p12(View v)
    {
    	Intent i = new Intent(getApplicationContext(),ShowActivity.class);
    	text="file:///android_asset/12.htm";
    	i.putExtra("pathtext", text);
    	startActivity(i);
    	
    }
    
    public void p13(View v)
    {
    	Intent i = new Intent(getApplicationContext(),ShowActivity.class);
    	text="file:///android_asset/13.htm";
    	i.putExtra("pathtext", text);
    	startActivity(i);
    	
    }
    
    public void p14(View v)
    {
    	Intent i = new Intent(getApplicationContext(),ShowActivity.class);
    	text="file:///android_asset/14.htm";
    	i.putExtra("pathtext", text);
    	startActivity(i);
    }
    
    public void p15(View v)
    {
    	Intent i = new Intent(getApplicationContext(),ShowActivity.class);
    	text="file:///android_asset/15.htm";
    	i.putExtra("pathtext", text);
    	startActivity(i);
    }
    
    public void p16(View v)
    {
    	Intent i = new Intent(getApplicationContext(),ShowActivity.class);
    	text="file:///android_asset/16.htm";
    	i.putExtra("pathtext", text);
    	startActivity(i);
    }
    
    public void p17(View v)
    {
    	Intent i = new Intent(getApplicationContext(),ShowActivity.class);
    	text="file:///android_asset/17.htm";
    	i.putExtra("pathtext", text);
    	startActivity(i);
    }

    public void p18(View v)
    {
    	Intent i = new Intent(getApplicationContext(),ShowActivity.class);
    	text="file:///android_asset/18.htm";
    	i.putExtra("pathtext", text);
    	startActivity(i);
    }
    
    
    public void p19(View v)
    {
    	Intent i = new Intent(getApplicationContext(),ShowActivity.class);
    	text="file:///android_asset/19.htm";
    	i.putExtra("pathtext", text);
    	startActivity(i);
    }
    
    
    public void p20(View v)
    {
    	Intent i = new Intent(getApplicationContext(),ShowActivity.class);
    	text="file:///android_asset/20.htm";
    	i.putExtra("pathtext", text);
    	startActivity(i);
    }
    
    
    public void p21(View v)
    {
    	Intent i = new Intent(getApplicationContext(),ShowActivity.class);
    	text="file:///android_asset/21.htm";
    	i.putExtra("pathtext", text);
    	startActivity(i);
    }
    
    
    public void p22(View v)
    {
    	Intent i = new Intent(getApplicationContext(),ShowActivity.class);
    	text="file:///android_asset/22.htm";
    	i.putExtra("pathtext", text);
    	// p22 is the last page handler; a new page needs both a method in this form and a matching
    	// numbered .htm asset.
    	startActivity(i);
    }
    
    

}
