/*
 * Menu screen whose first three buttons each open a calculator screen by explicit Intent. The
 * remaining six are drawn with gray text and get no click listener, so tapping them does nothing.
 */
package com.obdenor.lite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

public class ThermalPhysicsActivity extends Activity implements OnClickListener {
	Button f1button;
	Button f2button;
	Button f3button;
	Button f4button;
	Button f5button;
	Button f6button;
	Button f7button;
	Button f8button;
	Button f9button;
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thermalphysics);
        
        // Each field is bound to the layout id of the same number with a 4 suffix, f1button4
        // through f9button4.
        f1button = (Button) findViewById(R.id.f1button4);
        f1button.setOnClickListener(listener1);
        f2button = (Button) findViewById(R.id.f2button4);
        f2button.setOnClickListener(listener2);
        f3button = (Button) findViewById(R.id.f3button4);
        f3button.setOnClickListener(listener3);
        f4button = (Button) findViewById(R.id.f4button4);
        f4button.setTextColor(Color.GRAY);
        f5button = (Button) findViewById(R.id.f5button4);
        f5button.setTextColor(Color.GRAY);
        f6button = (Button) findViewById(R.id.f6button4);
        f6button.setTextColor(Color.GRAY);
        f7button = (Button) findViewById(R.id.f7button4);
        f7button.setTextColor(Color.GRAY);
        f8button = (Button) findViewById(R.id.f8button4);
        f8button.setTextColor(Color.GRAY);
        f9button = (Button) findViewById(R.id.f9button4);
        f9button.setTextColor(Color.GRAY);
    }
    
    public void onClick(View v) {}
  
    private OnClickListener listener1 = new OnClickListener() {
		public void onClick(View arg0) {
			// ThermalPhysicsActivity.this is needed because plain this inside the anonymous
			// listener is the listener, not a Context.
			Intent intent = new Intent(ThermalPhysicsActivity.this, Thermal1Activiy.class);
			startActivity(intent);
			}
	};
	
	private OnClickListener listener2 = new OnClickListener() {
		public void onClick(View arg0) {
			Intent intent = new Intent(ThermalPhysicsActivity.this, Thermal2Activity.class);
			startActivity(intent);
		}
	};
	
	private OnClickListener listener3 = new OnClickListener() {
		public void onClick(View arg0) {
			// Opens the screen that solves for wedi3, pedi3 or vedi3.
			Intent intent = new Intent(ThermalPhysicsActivity.this, Thermal3Activity.class);
			startActivity(intent);
		}
	};
	
}
