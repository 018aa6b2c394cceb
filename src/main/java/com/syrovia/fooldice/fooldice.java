/*
 * Main activity that holds the game state the roll classes read and write: round, diceCount,
 * diceDrawables, the six diceValue fields and handler. onCreate loads the layout, starts the
 * banner ad, reads the dice count from preferences, hides the sixth die for five, loads the face
 * drawables, sets the starting faces and attaches RollClickListener to the roll button. The
 * options menu shows the rules, switches between five and six dice, or shows the version.
 * Switching saves the new count and restarts the activity, so onCreate applies it and round starts
 * again at 1. The ad view is paused, resumed and destroyed with the activity.
 */
package com.syrovia.fooldice;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class fooldice extends Activity {
	
    private AdView adView;
	
	/**
	 * round starts at 1 and is never saved, so any restart, including a dice-count switch, begins
	 * again at round 1.
	 */
	int round=1;
	/**
	 * Only the value 5 hides the sixth die; any other stored value shows six.
	 */
	int diceCount=5;
	/**
	 * Indexed by face value minus 1, so diceDrawables[0] is face 1.
	 */
	Drawable[] diceDrawables=new Drawable[6];
	/**
	 * These match the starting faces 1 to 6 set in onCreate; each roll overwrites them.
	 */
	int diceValue1=1,diceValue2=2,diceValue3=3, diceValue4=4, diceValue5=5, diceValue6=6;
	/**
	 * The activity is built on the main thread, so this handler is bound to the UI looper and its
	 * messages run on the UI thread.
	 */
	Handler handler=new RollButtonHandler(this);
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        /** Create Admob */
        adView = (AdView) this.findViewById(R.id.adView);
    	AdRequest adRequest = new AdRequest.Builder().build();
    	adView.loadAd(adRequest);        
        // The same "tasks" file and "dice" key are written when the menu switches the dice count.
        SharedPreferences settings=getSharedPreferences("tasks",MODE_PRIVATE);
        diceCount=settings.getInt("dice",5);
        if(diceCount==5)
        {
        	ImageView sixthdice=(ImageView) findViewById(R.id.dice6);
        	sixthdice.setVisibility(View.GONE);
        }
        //set size of dice
        float scale=this.getResources().getDisplayMetrics().density;
        int width=(int)(320*scale);
        int height=(int)(52*scale);
        //set drawable for dice
        diceDrawables[0] = this.getResources().getDrawable(R.drawable.dice01a);
        diceDrawables[1] = this.getResources().getDrawable(R.drawable.dice02a);
        diceDrawables[2] = this.getResources().getDrawable(R.drawable.dice03a);
        diceDrawables[3] = this.getResources().getDrawable(R.drawable.dice04a);
        diceDrawables[4] = this.getResources().getDrawable(R.drawable.dice05a);
        diceDrawables[5] = this.getResources().getDrawable(R.drawable.dice06a);
        TextView round = (TextView) findViewById(R.id.round);
        round.setText(getString(R.string.rounda)+" "+this.round+" "+getString(R.string.roundb));
        ImageView diceImg1 = (ImageView) findViewById(R.id.dice1);
        diceImg1.setBackgroundResource(R.drawable.dice01a);
        ImageView diceImg2 = (ImageView) findViewById(R.id.dice2);
        diceImg2.setBackgroundResource(R.drawable.dice02a);
        ImageView diceImg3 = (ImageView) findViewById(R.id.dice3);
        diceImg3.setBackgroundResource(R.drawable.dice03a);
        ImageView diceImg4 = (ImageView) findViewById(R.id.dice4);
        diceImg4.setBackgroundResource(R.drawable.dice04a);
        ImageView diceImg5 = (ImageView) findViewById(R.id.dice5);
        diceImg5.setBackgroundResource(R.drawable.dice05a);
        ImageView diceImg6 = (ImageView) findViewById(R.id.dice6);
        diceImg6.setBackgroundResource(R.drawable.dice06a);
        //set up button click
        Button roll = (Button) findViewById(R.id.roll);
        roll.setOnClickListener(new RollClickListener(this));
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	// Item ids 1, 2 and 3 are the cases in onOptionsItemSelected; item 2 is labelled with the
    	// mode it will switch to.
    	menu.add(Menu.NONE, 1, Menu.NONE, getString(R.string.how));
    	if(diceCount==5)
    		menu.add(Menu.NONE,2,Menu.NONE,getString(R.string.sixdice));
    	else
    		menu.add(Menu.NONE,2,Menu.NONE,getString(R.string.fivedice));
    	menu.add(Menu.NONE, 3, Menu.NONE, getString(R.string.about));
    	return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	switch (item.getItemId()) {
    		//help
    		case 1:
    			showDialog(getString(R.string.rule),"OK",getString(R.string.how));
    			break; 
    			//dice count
    		case 2:
			// The opposite count is stored; commit writes it synchronously, so the new instance's
			// onCreate reads the new value.
			SharedPreferences settings=getSharedPreferences("tasks",MODE_PRIVATE);
			SharedPreferences.Editor edit=settings.edit();
        		if(diceCount==5)
			{
				edit.putInt("dice",6);
			}
			else
			{
				edit.putInt("dice",5);
			}
			edit.commit();
			// A fresh instance is started and this one finished; passing 0 and 0 asks for no
			// transition animation, so the restart looks like an in-place refresh.
			Intent i = new Intent(this,fooldice.class);
			startActivity(i);
			TransitionCompat.overrideTransition(this, 0, 0);
			finish();
       			break;
    		case 3:
    			// If the package lookup fails, ver stays empty and the dialog shows only its
    			// title.
    			String ver="";
    			PackageManager manager = getPackageManager();
    			try{
    				PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
    				ver=getString(R.string.version)+" "+info.versionName+" "+getString(R.string.about_des);
    			}catch(PackageManager.NameNotFoundException e){
    			}
    			// Callers pass the message first and the title last, so here the version text is
    			// the body.
    			showDialog(ver, "OK", getString(R.string.about_title));
    			break;
    	}
    	return super.onOptionsItemSelected(item);
    }
    
    /**
     * The positive button uses DismissListener, whose empty onClick leaves closing the dialog to
     * AlertDialog itself.
     */
    private void showDialog(String message, String button1String, String title) {
    	//build and show dialog box
    	AlertDialog dialog = new AlertDialog.Builder(this)
    				.setTitle(title)
    				.setMessage(message)
    				.setPositiveButton(button1String, new DismissListener(this))
    				.create(); 
    	dialog.show();
    }
    
    @Override
    public void onDestroy() {
    	// The ad view is tied to the activity lifecycle: it is paused before super.onPause and
    	// resumed after super.onResume.
    	adView.destroy();
      super.onDestroy();
    }

    @Override
    public void onPause() {
    	adView.pause();
    	super.onPause();
    }

    @Override
    public void onResume() {
    	super.onResume();
    	adView.resume();
    }
    
}
