/*
 * Shows a two-button menu and starts a new screen for each tap. The first button's listener
 * launches AandN1Activity and the second's launches AandN2Activity.
 */
package com.obdenor.lite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

/**
 * Menu screen. The two buttons open AandN1Activity and AandN2Activity.
 */
public class AtomicAndNuclearPhysicsActivity extends Activity implements OnClickListener
{
	Button f1button, f2button;

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        setContentView(R.layout.atomicandnuclearphysics);

        // The ids end in 5, so the atomicandnuclearphysics layout must define f1button5 and
        // f2button5. For an id it lacks, findViewById returns null and the next line throws.
        f1button = (Button) findViewById(R.id.f1button5);
        f1button.setOnClickListener(listener1);
        f2button = (Button) findViewById(R.id.f2button5);
        f2button.setOnClickListener(listener2);
	}

	public void onClick(View v)
	{

	}

	private OnClickListener listener1 = new OnClickListener(){
		   public void onClick(View v){
				Intent intent = new Intent(AtomicAndNuclearPhysicsActivity.this, AandN1Activity.class);
		    	startActivity(intent);
		   }
		  };

	private OnClickListener listener2 = new OnClickListener(){
		   public void onClick(View v){
				Intent intent = new Intent(AtomicAndNuclearPhysicsActivity.this, AandN2Activity.class);
		    	startActivity(intent);
		   }
		  };
}
