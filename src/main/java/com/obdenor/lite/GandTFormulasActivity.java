/*
 * Menu in the geometry and trigonometry branch, reached from CategoriesActivity. The sin button's
 * listener starts SinActivity and the cos button's listener starts CosActivity.
 */
package com.obdenor.lite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

/**
 * Menu screen. The two buttons open SinActivity and CosActivity.
 */
public class GandTFormulasActivity extends Activity implements OnClickListener
{
	Button sin, cos;

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        setContentView(R.layout.gandtformulas);

        // If the gandtformulas layout lacks this id, findViewById returns null and the following
        // setOnClickListener throws.
        sin = (Button) findViewById(R.id.sin);
        sin.setOnClickListener(listener1);
        cos = (Button) findViewById(R.id.cos);
        cos.setOnClickListener(listener2);
	}

	public void onClick(View v)
	{

	}

	private OnClickListener listener1 = new OnClickListener(){
		   public void onClick(View v){
				Intent intent = new Intent(GandTFormulasActivity.this, SinActivity.class);
		    	startActivity(intent);
		   }
		  };

	private OnClickListener listener2 = new OnClickListener(){
		   public void onClick(View v){
				Intent intent = new Intent(GandTFormulasActivity.this, CosActivity.class);
		    	startActivity(intent);
		   }
		  };
}
