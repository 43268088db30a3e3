/*
 * Validation, solving and display run in that order on each tap of the solve button: validCriteria
 * confirms the three fields other than the checked unknown hold more than a sign or point, then
 * the matching solveFor method parses them, applies the formula and replaces the unknown's field
 * text with the raw result. The Answer dialog shows that raw value when it reads as Infinity or
 * -Infinity, and otherwise the cut-down form from shortenAnswer. The checked radio button is read
 * only at click time, so switching the unknown between taps needs no other state.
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

/**
 * Solves one of four fields from the other three, using f = q1 * q2 / (4 * pi * e0 * r^2) with
 * e0 = 8.85E-12. The checked radio button picks the unknown and the solve button runs it; the
 * first button starts checked.
 */
public class EandM2Activity extends Activity implements OnClickListener
{
	TextView fe2, q1e2, q2e2, re2;
	RadioButton fr2, q1r2, q2r2, rr2;
	Button s2;
	/**
	 * Every formula uses it inside 4 * Math.PI * e0, about 1.112E-10; with q1 = q2 = r = 1,
	 * solveForF puts about 8.9918E9 in the field and 8.991E9 in the dialog.
	 */
	double e0 = 8.85E-12;
	
	public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eandm2);
        
        fe2= (TextView) findViewById(R.id.fe2);
        q1e2= (TextView) findViewById(R.id.q1e2);
        q2e2= (TextView) findViewById(R.id.q2e2);
        re2= (TextView) findViewById(R.id.re2);
        
        fr2= (RadioButton) findViewById(R.id.fr2);
        fr2.setChecked(true);
        fr2.setOnClickListener(listener1);
        q1r2= (RadioButton) findViewById(R.id.q1r2);
        q1r2.setOnClickListener(listener1);
        q2r2= (RadioButton) findViewById(R.id.q2r2);
        q2r2.setOnClickListener(listener1);
        rr2= (RadioButton) findViewById(R.id.rr2);
        rr2.setOnClickListener(listener1);
        
        s2=(Button) findViewById(R.id.s2);
        s2.setOnClickListener(listener);
        
	}
	public void onClick(View v) 
	{
		
	}
	
	private OnClickListener listener = new OnClickListener(){
		   public void onClick(View v){
			   // Without passing validCriteria nothing is parsed, so a blank or lone "-" input
			   // never reaches Double.parseDouble, which would throw on it.
			   if (validCriteria())
			   {
				   if(fr2.isChecked())
				   {
					   solveForF();
				   }
				   else if(q1r2.isChecked())
				   {
					   solveForQ1();
				   }
				   else if(q2r2.isChecked())
				   {
					   solveForQ2();
				   }
				   else if(rr2.isChecked())
				   {
					   solveForR();
				   }
			   }
		   }
		  };
		  
		  private OnClickListener listener1 = new OnClickListener(){
			   public void onClick(View v){
				   
			   }
			  };
			  
	protected void solveForF()
	{
		double q1 = Double.parseDouble(q1e2.getText().toString());
		double q2 = Double.parseDouble(q2e2.getText().toString());
		double r = Double.parseDouble(re2.getText().toString());
		// Written as one division by 4 * pi * e0 * r * r, so r = 0 makes the result Infinity or
		// -Infinity, or NaN when either charge is also 0.
		double answer = q1*q2/(4*Math.PI*e0*r*r);
		fe2.setText(Double.toString(answer));
		if(fe2.getText().toString().contains("Infinity"))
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
	
	protected void solveForQ1()
	{
		double f = Double.parseDouble(fe2.getText().toString());
		double q2 = Double.parseDouble(q2e2.getText().toString());
		double r = Double.parseDouble(re2.getText().toString());
		double answer = f*4*Math.PI*e0*r*r/q2;
		q1e2.setText(Double.toString(answer));
		if(q1e2.getText().toString().contains("Infinity"))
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
	
	protected void solveForQ2()
	{
		double f = Double.parseDouble(fe2.getText().toString());
		double q1 = Double.parseDouble(q1e2.getText().toString());
		double r = Double.parseDouble(re2.getText().toString());
		double answer = f*4*Math.PI*e0*r*r/q1;
		q2e2.setText(Double.toString(answer));
		if(q2e2.getText().toString().contains("Infinity"))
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
	
	protected void solveForR()
	{
		double f = Double.parseDouble(fe2.getText().toString());
		double q1 = Double.parseDouble(q1e2.getText().toString());
		double q2 = Double.parseDouble(q2e2.getText().toString());
		// Only the positive root is given; F and q1 * q2 of opposite signs give NaN.
		double answer = Math.sqrt(q1*q2/(4*Math.PI*e0*f));
		re2.setText(Double.toString(answer));
		if(re2.getText().toString().contains("Infinity"))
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
	 * Works on the Double.toString text, cutting rather than rounding. Scientific text whose E is
	 * at index 5 or later keeps only its first five characters plus the exponent, so 8.991804E9
	 * becomes 8.991E9 and a minus sign costs one digit; shorter scientific text such as 1.0E-5 is
	 * kept, and plain decimals are handed to roundNumber.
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
	 * Keeps at most three digits after the point by cutting the text: 0.123456 becomes 0.123,
	 * whereas 12.75 already fits and is returned. Finite doubles always print with a point, so
	 * only NaN or Infinity text skips the cut and is parsed back unchanged.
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
	 * Picks which three fields to test from the checked button, leaving the unknown's field free
	 * to hold anything, including a previous answer; with none checked it returns true and the
	 * listener then does nothing.
	 */
	public boolean validCriteria()
	{
		if (fr2.isChecked())
		{
			return !(invalid(q1e2,q2e2,re2));
		}
		else if (q1r2.isChecked())
		{
			return !(invalid(fe2,q2e2,re2));
		}
		else if (q2r2.isChecked())
		{
			return !(invalid(fe2,q1e2,re2));
		}
		else if (rr2.isChecked())
		{
			return !(invalid(fe2,q1e2,q2e2));
		}
		else
		{
			return true;
		}
	}
	
	/**
	 * Returns true when any field is unusable, so callers negate it.
	 */
	public boolean invalid(TextView one, TextView two, TextView three)
	{
		// Tests exact matches only: text like "1." or ".5" passes here and parses, while any other
		// non-numeric text is left to Double.parseDouble.
		return (one.getText().toString().equals("") || two.getText().toString().equals("") || three.getText().toString().equals("")
				|| (one.getText().toString().equals(".") || two.getText().toString().equals(".") || three.getText().toString().equals("."))
				|| (one.getText().toString().equals("-") || two.getText().toString().equals("-") || three.getText().toString().equals("-"))
				|| (one.getText().toString().equals("-.") || two.getText().toString().equals("-.") || three.getText().toString().equals("-.")));
	}
}
