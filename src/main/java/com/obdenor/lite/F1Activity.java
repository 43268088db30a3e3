/*
 * Solves the relation ped1 = med1 / ved1 for whichever of the three fields the checked radio
 * button selects. Pressing sb1 runs the listener, which asks validCriteria whether the two fields
 * feeding that mode are filled. It then calls solveForP, solveForM or solveForV. Each solve method
 * parses its inputs, stores the raw result back in the target field and shows an Answer dialog,
 * trimming finite results with shortenAnswer and roundNumber.
 */
package com.obdenor.lite;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

public class F1Activity extends Activity implements OnClickListener
{
	TextView ped1, med1, ved1;
	RadioButton pra1, mra1, vra1;
	Button sb1;
	
	public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fl1);
        
        ped1= (TextView) findViewById(R.id.ped1);
        med1= (TextView) findViewById(R.id.med1);
        ved1= (TextView) findViewById(R.id.ved1);
        
        pra1= (RadioButton) findViewById(R.id.pra1);
        // pra1 starts checked, so solving for ped1 is the default mode.
        pra1.setChecked(true);
        pra1.setOnClickListener(listener1);
        mra1= (RadioButton) findViewById(R.id.mra1);
        mra1.setOnClickListener(listener1);
        vra1= (RadioButton) findViewById(R.id.vra1);
        vra1.setOnClickListener(listener1);
        
        sb1=(Button) findViewById(R.id.sb1);
        sb1.setOnClickListener(listener);
      }
		
	/**
	 * Required by the OnClickListener interface; the button and radio clicks are routed through
	 * the listener fields instead.
	 */
	public void onClick(View v) 
	{
		
	}
	
	private OnClickListener listener = new OnClickListener(){
		   public void onClick(View v){
			   // If validation fails, the press is ignored with no message and no field changes.
			   if (validCriteria())
			   {
				   if(pra1.isChecked())
				   {
						solveForP();
				   }
				   else if (mra1.isChecked())
				   {
					   solveForM();
				   }
				   else if (vra1.isChecked())
				   {
					   solveForV();
				   }
			   }
		   }
		  };
		  
		  /**
		   * Runs no code on a radio click; the chosen mode only matters when sb1 is pressed.
		   */
		  private OnClickListener listener1 = new OnClickListener(){
			   public void onClick(View v){
				   
			   }
			  };
			  
			  protected void solveForP()
			  {
					double m = Double.parseDouble(med1.getText().toString());
					double v = Double.parseDouble(ved1.getText().toString());
					// Example: m = 12, v = 4 gives 3.0. With v = 0 the answer is Infinity; 0/0
					// gives NaN, which fails the Infinity test and goes on through shortenAnswer
					// unchanged.
					double answer=m/v;
					ped1.setText(Double.toString(answer));
					if (ped1.getText().toString().contains("Infinity"))
					{
						new AlertDialog.Builder(this)
				 		.setTitle("Answer")
				 		.setMessage(Double.toString(answer))
						.setPositiveButton("OK", null)
						.show();
					}
					else
					{
						new AlertDialog.Builder(this)
				 		.setTitle("Answer")
				 		.setMessage(Double.toString(shortenAnswer(answer)))
						.setPositiveButton("OK", null)
						.show();
					}
						}
			  
			  protected void solveForM()
			  {
					double p = Double.parseDouble(ped1.getText().toString());
					double v = Double.parseDouble(ved1.getText().toString());
					// Inverse of solveForP: 3.0 times 4 gives back 12.0.
					double answer=p*v;
					med1.setText(Double.toString(answer));
					if (med1.getText().toString().contains("Infinity"))
					{
						new AlertDialog.Builder(this)
				 		.setTitle("Answer")
				 		.setMessage(Double.toString(answer))
						.setPositiveButton("OK", null)
						.show();
					}
					else
					{
						new AlertDialog.Builder(this)
				 		.setTitle("Answer")
				 		.setMessage(Double.toString(shortenAnswer(answer)))
						.setPositiveButton("OK", null)
						.show();
					}
						}
			  
			  protected void solveForV()
			  {
					double m = Double.parseDouble(med1.getText().toString());
					double p = Double.parseDouble(ped1.getText().toString());
					// A zero in ped1 makes this division yield Infinity, which is shown without
					// trimming.
					double answer=m/p;
					ved1.setText(Double.toString(answer));
					if (ved1.getText().toString().contains("Infinity"))
					{
						new AlertDialog.Builder(this)
				 		.setTitle("Answer")
				 		.setMessage(Double.toString(answer))
						.setPositiveButton("OK", null)
						.show();
					}
					else
					{
						new AlertDialog.Builder(this)
				 		.setTitle("Answer")
				 		.setMessage(Double.toString(shortenAnswer(answer)))
						.setPositiveButton("OK", null)
						.show();
					}
						}
			  
				/**
				 * For a negative number the sign counts among the five kept characters, so
				 * -1.23456E9 becomes -1.23E9.
				 */
				public Double shortenAnswer(Double number)
				{
					String answer= number.toString();
					Double roundedNum;
					if (answer.indexOf("E") > -1)
					{
						if (answer.indexOf("E") >= 5)
						{
							int indexOfE= answer.indexOf("E");
							String exponent= answer.substring(indexOfE,answer.length());
							String truncatedNum= answer.substring(0,5);
							String shortAnswer= truncatedNum + exponent;
							roundedNum= Double.parseDouble(shortAnswer);
						}
						else
						{
							roundedNum= number;
						}
					}
					else
					{
						roundedNum= roundNumber(number);
					}
					return roundedNum;
				}
				
				/**
				 * Cuts the string three characters past the point: 0.1256 becomes 0.125, while
				 * 0.125 already fits and is returned unchanged.
				 */
				public Double roundNumber(Double number)
				{
					String shortAnswer= number.toString();
					String answer= number.toString();
					int indexOfPoint= answer.indexOf(".");
					if (indexOfPoint > -1)
					{
						if ((answer.length() - 1)<=indexOfPoint + 3)
						{
							return number;
						}
						shortAnswer= answer.substring(0,indexOfPoint+4);
					}
					return Double.parseDouble(shortAnswer);
				}
	
				/**
				 * Each branch passes invalid only the two fields that the checked mode parses.
				 */
				public boolean validCriteria()
				{
					if (pra1.isChecked())
					{
						return !(invalid(med1, ved1));
					}
					else if (mra1.isChecked())
					{
						return !(invalid(ped1, ved1));
					}
					else if (vra1.isChecked())
					{
						return !(invalid(med1, ped1));
					}
					else
					{
						return true;
					}
				}
				
				/**
				 * One bad field is enough to block solving; the four rejected texts are exactly
				 * "", ".", "-" and "-.".
				 */
				public boolean invalid(TextView one, TextView two)
				{
					return (one.getText().toString().equals("") || two.getText().toString().equals("")
							|| (one.getText().toString().equals(".") || two.getText().toString().equals("."))
							|| (one.getText().toString().equals("-") || two.getText().toString().equals("-"))
							|| (one.getText().toString().equals("-.") || two.getText().toString().equals("-.")));
				}
	
}
