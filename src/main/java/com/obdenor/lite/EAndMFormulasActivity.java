/*
 * Menu screen of formula buttons. The first four buttons each open their own formula activity
 * through an explicit Intent. The buttons five through nineteen are only looked up and drawn in
 * gray, with no click listener set on them here. The class's own onClick is empty and is not
 * registered on any button, so navigation from this screen goes only through the four anonymous
 * listeners.
 */
package com.obdenor.lite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

public class EAndMFormulasActivity extends Activity implements OnClickListener {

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
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eandm);
		
		//Register and Declare Buttons
		f1button = (Button)findViewById(R.id.f1button2);
		// Each of the four active buttons gets its own listener; swapping listeners here would
		// open the wrong formula screen.
		f1button.setOnClickListener(listener1);
		
		f2button = (Button)findViewById(R.id.f2button2);
		f2button.setOnClickListener(listener2);
		
		f3button = (Button)findViewById(R.id.f3button2);
		f3button.setOnClickListener(listener3);
		
		f4button = (Button)findViewById(R.id.f4button2);
		f4button.setOnClickListener(listener4);
		
		//Buttons without a formula screen are greyed out
		f5button = (Button)findViewById(R.id.f5button2);
		// Gray text is the only change made to these buttons, and since this class attaches no
		// listener to them, a tap starts nothing from here.
		f5button.setTextColor(Color.GRAY);
		
		f6button = (Button)findViewById(R.id.f6button2);
		f6button.setTextColor(Color.GRAY);
		
		f7button = (Button)findViewById(R.id.f7button2);
		f7button.setTextColor(Color.GRAY);
		
		f8button = (Button)findViewById(R.id.f8button2);
		f8button.setTextColor(Color.GRAY);
		
		f9button = (Button)findViewById(R.id.f9button2);
		f9button.setTextColor(Color.GRAY);
		
		f10button = (Button)findViewById(R.id.f10button2);
		f10button.setTextColor(Color.GRAY);
		
		f11button = (Button)findViewById(R.id.f11button2);
		f11button.setTextColor(Color.GRAY);
		
		f12button = (Button)findViewById(R.id.f12button2);
		f12button.setTextColor(Color.GRAY);
		
		f13button = (Button)findViewById(R.id.f13button2);
		f13button.setTextColor(Color.GRAY);
		
		f14button = (Button)findViewById(R.id.f14button2);
		f14button.setTextColor(Color.GRAY);
		
		f15button = (Button)findViewById(R.id.f15button2);
		f15button.setTextColor(Color.GRAY);
		
		f16button = (Button)findViewById(R.id.f16button2);
		f16button.setTextColor(Color.GRAY);
		
		f17button = (Button)findViewById(R.id.f17button2);
		f17button.setTextColor(Color.GRAY);
		
		f18button = (Button)findViewById(R.id.f18button2);
		f18button.setTextColor(Color.GRAY);
		
		f19button = (Button)findViewById(R.id.f19button2);
		f19button.setTextColor(Color.GRAY);

		}

	//Dummy
	@Override
	public void onClick(View v) {

	}
	
	/**Listen for button One*/
	private OnClickListener listener1 = new OnClickListener() {
		public void onClick(View v) {
			// The outer instance is named explicitly because inside the anonymous listener "this"
			// refers to the listener, which is not a Context.
			Intent intent = new Intent(EAndMFormulasActivity.this, EandM1Activity.class);
			EAndMFormulasActivity.this.startActivity(intent);
		}
	};
	
	/**Listen for button Two*/
	private OnClickListener listener2 = new OnClickListener() {
		public void onClick(View v) {
			// This follows the same pattern as button one, with the second formula activity as the
			// target.
			Intent intent = new Intent(EAndMFormulasActivity.this, EandM2Activity.class);
			EAndMFormulasActivity.this.startActivity(intent);	
		}
	};
	
	/**Listen for button Three*/
	private OnClickListener listener3 = new OnClickListener() {
		public void onClick(View v) {
			Intent intent = new Intent(EAndMFormulasActivity.this, EandM3Activity.class);
			EAndMFormulasActivity.this.startActivity(intent);
		}	
	};
	
	/**Listen for button Four*/
	private OnClickListener listener4 = new OnClickListener() {
		public void onClick(View v) {
			Intent intent = new Intent(EAndMFormulasActivity.this, EandM4Activity.class);
			EAndMFormulasActivity.this.startActivity(intent);	
		}
	};

}
