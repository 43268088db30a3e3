/*
 * Entry menu of the app: onCreate inflates the categories layout and binds each of the seven
 * buttons to its own anonymous listener. Each listener starts one screen with an explicit Intent.
 * The listeners share no state, and the button fields are only read inside onCreate.
 */
package com.obdenor.lite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

/**
 * Launcher screen. Each of the seven buttons opens the menu of its category.
 */
public class CategoriesActivity extends Activity implements OnClickListener
{
	Button newtonianmechanics, eandm, fluidmechanics, thermalphysics, atomicandnuclearphysics,
			wavesandoptics, geometryandtrigonometry;

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        setContentView(R.layout.categories);

        // Each lookup must come before its setOnClickListener call. An id absent from the
        // categories layout makes findViewById return null, and onCreate then throws a
        // NullPointerException.
        newtonianmechanics = (Button) findViewById(R.id.newtonianmechanics);
        newtonianmechanics.setOnClickListener(listener1);
        eandm = (Button) findViewById(R.id.eandm);
        eandm.setOnClickListener(listener2);
        fluidmechanics = (Button) findViewById(R.id.fluidmechanics);
        fluidmechanics.setOnClickListener(listener3);
        thermalphysics = (Button) findViewById(R.id.thermalphysics);
        thermalphysics.setOnClickListener(listener4);
        atomicandnuclearphysics = (Button) findViewById(R.id.atomicandnuclearphysics);
        atomicandnuclearphysics.setOnClickListener(listener5);
        wavesandoptics = (Button) findViewById(R.id.wavesandoptics);
        wavesandoptics.setOnClickListener(listener6);
        geometryandtrigonometry = (Button) findViewById(R.id.geometryandtrigonometry);
        geometryandtrigonometry.setOnClickListener(listener7);
	}

	public void onClick(View v)
	{

	}

	/**
	 * Bound to the newtonianmechanics button, this launches TestActivity, so that is the screen
	 * this category opens.
	 */
	private OnClickListener listener1 = new OnClickListener(){
		   public void onClick(View v){
				Intent intent = new Intent(CategoriesActivity.this, TestActivity.class);
		    	startActivity(intent);
		   }
		  };

	private OnClickListener listener2 = new OnClickListener(){
		   public void onClick(View v){
				Intent intent = new Intent(CategoriesActivity.this, EAndMFormulasActivity.class);
		    	startActivity(intent);
		   }
		  };

	private OnClickListener listener3 = new OnClickListener(){
		   public void onClick(View v){
				Intent intent = new Intent(CategoriesActivity.this, FluidMechanicsActivity.class);
		    	startActivity(intent);
		   }
		  };

	/**
	 * The category-to-screen mapping lives only in these listeners and in the order onCreate
	 * attaches them. Adding a category takes a new button field, a lookup and a new listener.
	 */
	private OnClickListener listener4 = new OnClickListener(){
		   public void onClick(View v){
				Intent intent = new Intent(CategoriesActivity.this, ThermalPhysicsActivity.class);
		    	startActivity(intent);
		   }
		  };

	/**
	 * Opens the atomic and nuclear menu, which in turn offers AandN1Activity and AandN2Activity.
	 */
	private OnClickListener listener5 = new OnClickListener(){
		   public void onClick(View v){
				Intent intent = new Intent(CategoriesActivity.this, AtomicAndNuclearPhysicsActivity.class);
		    	startActivity(intent);
		   }
		  };

	private OnClickListener listener6 = new OnClickListener(){
		   public void onClick(View v){
				Intent intent = new Intent(CategoriesActivity.this, WavesAndOpticsActivity.class);
		    	startActivity(intent);
		   }
		  };

	/**
	 * Geometry and trigonometry opens GandTFormulasActivity, whose two buttons lead on to
	 * SinActivity and CosActivity.
	 */
	private OnClickListener listener7 = new OnClickListener(){
		   public void onClick(View v){
				Intent intent = new Intent(CategoriesActivity.this, GandTFormulasActivity.class);
		    	startActivity(intent);
		   }
		  };
}
