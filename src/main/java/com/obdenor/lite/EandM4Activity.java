/*
 * Solves a three-field relation in which ee4 equals fe4 divided by qe4. The user checks a radio
 * button to pick the field to compute, fills in the other two and presses s4. The s4 listener
 * validates the two input fields with validCriteria and invalid, then calls one solveFor method.
 * That method parses the inputs, writes the full result into the chosen field and shows it in an
 * Answer dialog; finite results are trimmed by shortenAnswer before display.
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

public class EandM4Activity extends Activity implements OnClickListener
{
	TextView ee4, fe4, qe4;
	RadioButton er4, fr4, qr4;
	Button s4;
	
	public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eandm4);
        
        ee4= (TextView) findViewById(R.id.ee4);
        fe4= (TextView) findViewById(R.id.fe4);
        qe4= (TextView) findViewById(R.id.qe4);
        
        er4= (RadioButton) findViewById(R.id.er4);
        // With er4 checked at start, a press on s4 before any choice solves for ee4.
        er4.setChecked(true);
        er4.setOnClickListener(listener1);
        fr4= (RadioButton) findViewById(R.id.fr4);
        fr4.setOnClickListener(listener1);
        qr4= (RadioButton) findViewById(R.id.qr4);
        qr4.setOnClickListener(listener1);
        
        s4=(Button) findViewById(R.id.s4);
        s4.setOnClickListener(listener);
        
	}
	public void onClick(View v) 
	{
		
	}
	
	/**
	 * Dispatches on whichever radio button is checked at the moment s4 is pressed.
	 */
	private OnClickListener listener = new OnClickListener(){
		   public void onClick(View v){
			   // Validation comes first, so the solve methods are not reached when a needed input
			   // is empty or is just ".", "-" or "-.".
			   if (validCriteria())
			   {
				   if(er4.isChecked())
				   {
						solveForE();
				   }
				   else if (fr4.isChecked())
				   {
					   solveForF();
				   }
				   else if (qr4.isChecked())
				   {
					   solveForQ();
				   }
			   }
		   }
		  };
		  
		  /**
		   * Attached to every radio button but runs no code, so the mode is read only later,
		   * through isChecked.
		   */
		  private OnClickListener listener1 = new OnClickListener(){
			   public void onClick(View v){
				   
			   }
			  };
			  
	protected void solveForE()
	{
		double f = Double.parseDouble(fe4.getText().toString());
		double q = Double.parseDouble(qe4.getText().toString());
		// Example: f = 10, q = 4 gives 2.5; q = 0 gives Infinity, or NaN when f is also 0.
		double answer = f/q;
		ee4.setText(Double.toString(answer));
		// The test reads the text just written, so both Infinity and -Infinity are shown
		// unshortened.
		if(ee4.getText().toString().contains("Infinity"))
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
	
	protected void solveForF()
	{
		double e = Double.parseDouble(ee4.getText().toString());
		double q = Double.parseDouble(qe4.getText().toString());
		double answer = e*q;
		fe4.setText(Double.toString(answer));
		if(fe4.getText().toString().contains("Infinity"))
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
	
	protected void solveForQ()
	{
		double f = Double.parseDouble(fe4.getText().toString());
		double e = Double.parseDouble(ee4.getText().toString());
		double answer = f/e;
		qe4.setText(Double.toString(answer));
		if(qe4.getText().toString().contains("Infinity"))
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
	 * Works on Double.toString's text. In scientific form with five or more characters before the
	 * E, the mantissa is cut to its first five characters, so 1.23456789E10 becomes 1.234E10; a
	 * shorter one such as 1.0E10 is kept. Plain decimal forms go to roundNumber.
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
	 * Truncates rather than rounds, keeping at most three digits after the point: 3.14159 gives
	 * 3.141, while 2.5 has fewer digits and is returned as is.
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
	 * Checks only the two fields that the checked mode reads; with no radio checked it returns
	 * true and the listener then calls nothing.
	 */
	public boolean validCriteria()
	{
		if (er4.isChecked())
		{
			return !(invalid(fe4,qe4));
		}
		else if (fr4.isChecked())
		{
			return !(invalid(ee4,qe4));
		}
		else if (qr4.isChecked())
		{
			return !(invalid(ee4,fe4));
		}
		else
		{
			return true;
		}
	}
	
	/**
	 * True when either text is empty or exactly ".", "-" or "-.", the partial entries that
	 * Double.parseDouble cannot parse.
	 */
	public boolean invalid(TextView one, TextView two)
	{
		return (one.getText().toString().equals("") || two.getText().toString().equals("")
				|| (one.getText().toString().equals(".") || two.getText().toString().equals("."))
				|| (one.getText().toString().equals("-") || two.getText().toString().equals("-"))
				|| (one.getText().toString().equals("-.") || two.getText().toString().equals("-.")));
	}
}
