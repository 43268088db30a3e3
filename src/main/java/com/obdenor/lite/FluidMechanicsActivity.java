/*
 * Menu screen whose first two buttons open F1Activity and F2Activity through explicit intents. The
 * other four buttons are only looked up and given gray text, with no click handler attached here.
 */
package com.obdenor.lite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

public class FluidMechanicsActivity extends Activity implements OnClickListener
{
	Button f1button, f2button, f3button, f4button, f5button, f6button;
	
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        setContentView(R.layout.fluidmechanics);
        
        f1button = (Button) findViewById(R.id.f1button3);
        f1button.setOnClickListener(listener1);
        f2button = (Button) findViewById(R.id.f2button3);
        f2button.setOnClickListener(listener2);
        f3button = (Button) findViewById(R.id.f3button3);
        f3button.setTextColor(Color.GRAY);
        f4button = (Button) findViewById(R.id.f4button3);
        f4button.setTextColor(Color.GRAY);
        f5button = (Button) findViewById(R.id.f5button3);
        f5button.setTextColor(Color.GRAY);
        f6button = (Button) findViewById(R.id.f6button3);
        f6button.setTextColor(Color.GRAY);
	}
	
	/**
	 * Required by the OnClickListener interface; clicks are handled by listener1 and listener2
	 * instead.
	 */
	public void onClick(View v) 
	{

	}
	
	private OnClickListener listener1 = new OnClickListener(){
		   public void onClick(View v){
				// FluidMechanicsActivity.this is needed because a bare this inside the anonymous
				// class is the listener, not a Context.
				Intent intent = new Intent(FluidMechanicsActivity.this, F1Activity.class); 
		    	startActivity(intent);
		   }
		  };
		  
	private OnClickListener listener2 = new OnClickListener(){
		   public void onClick(View v){
				Intent intent = new Intent(FluidMechanicsActivity.this, F2Activity.class); 
		    	startActivity(intent);
		   }
		  };
}
