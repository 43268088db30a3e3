/*
 * One-entry menu reached from CategoriesActivity's waves and optics button. Tapping its only
 * button starts WandO1Activity.
 */
package com.obdenor.lite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

/**
 * Menu screen. Its one button opens WandO1Activity.
 */
public class WavesAndOpticsActivity extends Activity implements OnClickListener
{
	Button f1button;

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        setContentView(R.layout.wavesandoptics);

        // The id carries the suffix 6, unlike the atomic menu's f1button5, so each menu layout
        // keeps its own button ids.
        f1button = (Button) findViewById(R.id.f1button6);
        f1button.setOnClickListener(listener1);
	}

	public void onClick(View v)
	{

	}

	private OnClickListener listener1 = new OnClickListener(){
		   public void onClick(View v){
				Intent intent = new Intent(WavesAndOpticsActivity.this, WandO1Activity.class);
		    	startActivity(intent);
		   }
		  };
}
