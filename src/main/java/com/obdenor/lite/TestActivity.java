/*
 * Shows the main menu layout and wires its buttons: the first four open other activities through
 * explicit intents, while the rest are only looked up and drawn with gray text. Each active button
 * has its own anonymous listener field instead of the activity's own onClick. Those listener
 * fields are created when the activity object is constructed, so they already exist when onCreate
 * registers them.
 */
package com.obdenor.lite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class TestActivity extends Activity implements View.OnClickListener {
	
	/**
	 * f1button to f4button become navigation entries in onCreate; f5button onward and
	 * radialforcebutton are only recolored there.
	 */
	Button f1button;
	Button f2button;
	Button f3button;
	Button f4button;
	Button f5button;
	Button f6button;
	Button f7button;
	Button f8button;
	Button f9button;
	Button f10button;
	Button f11button;
	Button f12button;
	Button f13button;
	Button f14button;
	Button f15button;
	Button f16button;
	Button f17button;
	Button f18button;
	Button f19button;
	Button f20button;
	Button f21button;
	Button radialforcebutton;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        // findViewById returns null when the main layout has no view with this id, and the
        // setOnClickListener call that follows would then throw, so each id used here must exist
        // in that layout.
        f1button = (Button)findViewById(R.id.f1button);
        f1button.setOnClickListener(listener1);
        
        f2button = (Button)findViewById(R.id.f2button);
        f2button.setOnClickListener(listener2);
        
        f3button = (Button)findViewById(R.id.f3button);
        f3button.setOnClickListener(listener3);
        
        f4button = (Button)findViewById(R.id.f4button);
        f4button.setOnClickListener(listener4);
        
        // From here to the end of onCreate the buttons get gray text and no click listener, so
        // they stay enabled but a tap starts nothing.
        f5button = (Button)findViewById(R.id.f5button);
        f5button.setTextColor(Color.GRAY);
        
        f6button = (Button)findViewById(R.id.f6button);
        f6button.setTextColor(Color.GRAY);
        
        f7button = (Button)findViewById(R.id.f7button);
        f7button.setTextColor(Color.GRAY);
        
        f8button = (Button)findViewById(R.id.f8button);
        f8button.setTextColor(Color.GRAY);
        
        f9button = (Button)findViewById(R.id.f9button);
        f9button.setTextColor(Color.GRAY);
        
        f10button = (Button)findViewById(R.id.f10button);
        f10button.setTextColor(Color.GRAY);
        
        f11button = (Button)findViewById(R.id.f11button);
        f11button.setTextColor(Color.GRAY);
        
        f12button = (Button)findViewById(R.id.f12button);
        f12button.setTextColor(Color.GRAY);
        
        f13button = (Button)findViewById(R.id.f13button);
        f13button.setTextColor(Color.GRAY);
        
        f14button = (Button)findViewById(R.id.f14button);
        f14button.setTextColor(Color.GRAY);
        
        f15button = (Button)findViewById(R.id.f15button);
        f15button.setTextColor(Color.GRAY);
        
        f16button = (Button)findViewById(R.id.f16button);
        f16button.setTextColor(Color.GRAY);
        
        f17button = (Button)findViewById(R.id.f17button);
        f17button.setTextColor(Color.GRAY);
        
        f18button = (Button)findViewById(R.id.f18button);
        f18button.setTextColor(Color.GRAY);
        
        f19button = (Button)findViewById(R.id.f19button);
        f19button.setTextColor(Color.GRAY);
        
        f20button = (Button)findViewById(R.id.f20button);
        f20button.setTextColor(Color.GRAY);
        
        f21button = (Button)findViewById(R.id.f21button);
        f21button.setTextColor(Color.GRAY);
        
        radialforcebutton = (Button)findViewById(R.id.radialforcebutton);
        radialforcebutton.setTextColor(Color.GRAY);
    }
    
    /**
     * TestActivity.this is needed because inside the anonymous class a plain this is the listener,
     * not a Context; startActivity opens the new screen on top of this one.
     */
    private View.OnClickListener listener1 = new View.OnClickListener(){
    	public void onClick(View v) {		
			Intent i = new Intent(TestActivity.this, VelocityActivity.class);
			startActivity(i);
		}    		
    };
    
    /**
     * Same pattern as listener1, targeting Formula2Activity; listener3 and listener4 repeat it for
     * Formula3Activity and Formula4Activity.
     */
    private View.OnClickListener listener2 = new View.OnClickListener(){
    	public void onClick(View v) {		
    		Intent i = new Intent(TestActivity.this, Formula2Activity.class);
			startActivity(i);
		}    		
    };
    
    private View.OnClickListener listener3 = new View.OnClickListener(){
    	public void onClick(View v) {		
			Intent i = new Intent(TestActivity.this, Formula3Activity.class);
			startActivity(i);
		}    		
    };
    
    private View.OnClickListener listener4 = new View.OnClickListener(){
    	public void onClick(View v) {		
			Intent i = new Intent(TestActivity.this, Formula4Activity.class);
			startActivity(i);
		}    		
    };
	/**
	 * Required by the View.OnClickListener interface the class declares; onCreate never registers
	 * the activity itself on a button, so taps go to the listener fields.
	 */
	@Override
	public void onClick(View v) {
		
	}
}
