/*
 * Solves the five-field relation ped2 = p0ed2 + roed2 * ged2 * hed2 for the field picked by the
 * checked radio button. Pressing sb2 (held in solve) runs the listener. The listener checks with
 * validCriteria that the four other fields are usable, then calls the matching solveFor method.
 * That method parses the four inputs, writes the raw result into the target field and shows an
 * Answer dialog. Finite answers are shortened for the dialog only, through shortenAnswer and
 * roundNumber, while the field keeps full precision.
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

public class F2Activity extends Activity implements OnClickListener
{
	TextView ped2, p0ed2, roed2, ged2, hed2;
	RadioButton pra2, p0ra2, rora2, gra2, hra2;
	Button solve;
	
	public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fl2);
        
        ped2= (TextView) findViewById(R.id.ped2);
        p0ed2= (TextView) findViewById(R.id.p0ed2);
        roed2= (TextView) findViewById(R.id.roed2);
        ged2= (TextView) findViewById(R.id.ged2);
        hed2= (TextView) findViewById(R.id.hed2);
        
        pra2= (RadioButton) findViewById(R.id.pra2);
        // pra2 starts checked, so ped2 is the default target.
        pra2.setChecked(true);
        pra2.setOnClickListener(listener1);
        p0ra2= (RadioButton) findViewById(R.id.p0ra2);
        p0ra2.setOnClickListener(listener1);
        rora2= (RadioButton) findViewById(R.id.rora2);
        rora2.setOnClickListener(listener1);
        gra2= (RadioButton) findViewById(R.id.gra2);
        gra2.setOnClickListener(listener1);
        hra2= (RadioButton) findViewById(R.id.hra2);
        hra2.setOnClickListener(listener1);
        
        solve=(Button) findViewById(R.id.sb2);
        solve.setOnClickListener(listener);
      }
		
	public void onClick(View v) 
	{
		
	}
	
	private OnClickListener listener = new OnClickListener(){
		   public void onClick(View v){
			   // The checks run in a fixed order, so if the layout let several radios be checked,
			   // the first match in this chain would win.
			   if (validCriteria())
			   {
				   if(pra2.isChecked())
				   {
						solveForP();
				   }
				   else if (p0ra2.isChecked())
				   {
					   solveForP0();
				   }
				   else if (rora2.isChecked())
				   {
					   solveForRo();
				   }
				   else if (gra2.isChecked())
				   {
					   solveForG();
				   }
				   else if (hra2.isChecked())
				   {
					   solveForH();
				   }
			   }
		   }
		  };
		  
		  /**
		   * Radio clicks run no code here; the target is read from isChecked when the solve button
		   * is pressed.
		   */
		  private OnClickListener listener1 = new OnClickListener(){
			   public void onClick(View v){
				   
			   }
			  };
			  
			  protected void solveForP()
			  {
					double p0 = Double.parseDouble(p0ed2.getText().toString());
					double ro = Double.parseDouble(roed2.getText().toString());
					double g = Double.parseDouble(ged2.getText().toString());
					double h = Double.parseDouble(hed2.getText().toString());
					// Example: p0 = 100, ro = 1000, g = 9.8, h = 2 gives 100 + 19600 = 19700.0,
					// whose text already has at most three decimals and is displayed as is.
					double answer=p0+ro*g*h;
					ped2.setText(Double.toString(answer));
					if (ped2.getText().toString().contains("Infinity"))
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
			  
			  protected void solveForP0()
			  {
					double p = Double.parseDouble(ped2.getText().toString());
					double ro = Double.parseDouble(roed2.getText().toString());
					double g = Double.parseDouble(ged2.getText().toString());
					double h = Double.parseDouble(hed2.getText().toString());
					// Rearranged form of the same relation: with p = 19700 and the other inputs
					// from the solveForP example, this gives back 100.0.
					double answer=p-ro*g*h;
					p0ed2.setText(Double.toString(answer));
					if (p0ed2.getText().toString().contains("Infinity"))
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
			  
			  protected void solveForRo()
			  {
					double p0 = Double.parseDouble(p0ed2.getText().toString());
					double p = Double.parseDouble(ped2.getText().toString());
					double g = Double.parseDouble(ged2.getText().toString());
					double h = Double.parseDouble(hed2.getText().toString());
					// With the example numbers, (19700 - 100) / (9.8 * 2) gives 1000 up to
					// floating-point error. A zero g or h makes the divisor 0, giving Infinity, or
					// NaN when p equals p0.
					double answer=(p-p0)/(g*h);
					roed2.setText(Double.toString(answer));
					if (roed2.getText().toString().contains("Infinity"))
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
			  
			  protected void solveForG()
			  {
					double p0 = Double.parseDouble(p0ed2.getText().toString());
					double ro = Double.parseDouble(roed2.getText().toString());
					double p = Double.parseDouble(ped2.getText().toString());
					double h = Double.parseDouble(hed2.getText().toString());
					// Same rearrangement with ro * h as divisor; a zero in either gives Infinity
					// or NaN.
					double answer=(p-p0)/(ro*h);
					ged2.setText(Double.toString(answer));
					if (ged2.getText().toString().contains("Infinity"))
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
			  
			  protected void solveForH()
			  {
					double p0 = Double.parseDouble(p0ed2.getText().toString());
					double ro = Double.parseDouble(roed2.getText().toString());
					double p = Double.parseDouble(ped2.getText().toString());
					double g = Double.parseDouble(ged2.getText().toString());
					// Same rearrangement with ro * g as divisor; the Infinity check below catches
					// a zero divisor only when p differs from p0.
					double answer=(p-p0)/(ro*g);
					hed2.setText(Double.toString(answer));
					if (hed2.getText().toString().contains("Infinity"))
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
				 * Double.toString switches to E notation at 10^7 and above or below 10^-3, so a
				 * tiny answer such as 0.000123456 prints as 1.23456E-4 and is cut to 1.234E-4.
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
				 * Plain decimals keep at most three digits after the point by string cutting:
				 * 19.6789 gives 19.678, not 19.679.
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
				 * Each branch hands invalid the four fields other than the checked target,
				 * matching what that solve method parses.
				 */
				public boolean validCriteria()
				{
					if (pra2.isChecked())
					{
						return !(invalid(p0ed2, roed2, ged2, hed2));
					}
					else if (p0ra2.isChecked())
					{
						return !(invalid(ped2, roed2, ged2, hed2));
					}
					else if (rora2.isChecked())
					{
						return !(invalid(ped2, p0ed2, ged2, hed2));
					}
					else if (gra2.isChecked())
					{
						return !(invalid(ped2, p0ed2, roed2, hed2));
					}
					else if (hra2.isChecked())
					{
						return !(invalid(ped2, p0ed2, roed2, ged2));
					}
					else
					{
						return true;
					}
				}
				
				/**
				 * Rejects when any of the four texts is empty or exactly ".", "-" or "-."; other
				 * text is passed on to Double.parseDouble unchecked.
				 */
				public boolean invalid(TextView one, TextView two, TextView three, TextView four)
				{
					return (one.getText().toString().equals("") || two.getText().toString().equals("") || three.getText().toString().equals("") || four.getText().toString().equals("")
							|| (one.getText().toString().equals(".") || two.getText().toString().equals(".") || three.getText().toString().equals(".") || four.getText().toString().equals("."))
							|| (one.getText().toString().equals("-") || two.getText().toString().equals("-") || three.getText().toString().equals("-") || four.getText().toString().equals("-"))
							|| (one.getText().toString().equals("-.") || two.getText().toString().equals("-.") || three.getText().toString().equals("-.") || four.getText().toString().equals("-.")));
				}
	
}
