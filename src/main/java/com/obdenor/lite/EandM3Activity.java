/*
 * Each tap of the solve button checks the two inputs of the checked unknown with validCriteria;
 * the matching solver then parses them, writes the raw product or quotient into the unknown's
 * field and shows it in an Answer dialog. That dialog shows shortenAnswer's cut-down value unless
 * the field text contains Infinity.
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
 * Solves one of three fields from the other two, using u = q * v. The checked radio button picks
 * the unknown and the solve button runs it; the first button starts checked.
 */
public class EandM3Activity extends Activity implements OnClickListener
{
	TextView ue3, qe3, ve3;
	RadioButton ur3, qr3, vr3;
	Button s3;
	
	public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eandm3);
        
        ue3= (TextView) findViewById(R.id.ue3);
        qe3= (TextView) findViewById(R.id.qe3);
        ve3= (TextView) findViewById(R.id.ve3);
        
        ur3= (RadioButton) findViewById(R.id.ur3);
        ur3.setChecked(true);
        ur3.setOnClickListener(listener1);
        qr3= (RadioButton) findViewById(R.id.qr3);
        qr3.setOnClickListener(listener1);
        vr3= (RadioButton) findViewById(R.id.vr3);
        vr3.setOnClickListener(listener1);
        
        s3=(Button) findViewById(R.id.s3);
        s3.setOnClickListener(listener);
        
	}
	public void onClick(View v) 
	{
		
	}
	
	private OnClickListener listener = new OnClickListener(){
		   public void onClick(View v){
			   // Skipping this check would let the solvers call Double.parseDouble on blank or
			   // lone-sign text, which throws.
			   if (validCriteria())
			   {
				   if(ur3.isChecked())
				   {
					   solveForU();
				   }
				   else if(qr3.isChecked())
				   {
					   solveForQ();
				   }
				   else if(vr3.isChecked())
				   {
					   solveForV();
				   }
			   }
		   }
		  };
		  
		  private OnClickListener listener1 = new OnClickListener(){
			   public void onClick(View v){
				   
			   }
			  };
			  
	protected void solveForU()
	{
		double q = Double.parseDouble(qe3.getText().toString());
		double v = Double.parseDouble(ve3.getText().toString());
		// For example q = 2 and v = 1.03125 put 2.0625 in the field and 2.062 in the dialog, since
		// the extra digit is cut, not rounded.
		double answer = q*v;
		ue3.setText(Double.toString(answer));
		if(ue3.getText().toString().contains("Infinity"))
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
		double u = Double.parseDouble(ue3.getText().toString());
		double v = Double.parseDouble(ve3.getText().toString());
		// v = 0 gives Infinity or -Infinity, shown unshortened, or NaN when u is also 0, which
		// shortenAnswer passes back as NaN.
		double answer = u/v;
		qe3.setText(Double.toString(answer));
		if(qe3.getText().toString().contains("Infinity"))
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
		double u = Double.parseDouble(ue3.getText().toString());
		double q = Double.parseDouble(qe3.getText().toString());
		// q = 0 behaves like v = 0 in solveForQ: Infinity or -Infinity for nonzero u, NaN for u =
		// 0.
		double answer = u/q;
		ve3.setText(Double.toString(answer));
		if(ve3.getText().toString().contains("Infinity"))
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
	 * Cuts digits from the Double.toString text: scientific text with E at index 5 or beyond keeps
	 * its first five characters and the exponent, so 6.0221E23 would become 6.022E23, while text
	 * like 1.5E-4 is left alone and plain decimals go to roundNumber.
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
	 * Drops all but three decimals without rounding, so 0.6666 becomes 0.666 while 1.25 is
	 * returned as is; NaN or Infinity text has no point and parses straight back.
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
	 * Tests the two fields the checked unknown depends on; the unknown's own field is never
	 * checked, and with nothing checked it returns true.
	 */
	public boolean validCriteria()
	{
		if (ur3.isChecked())
		{
			return !(invalid(qe3,ve3));
		}
		else if (qr3.isChecked())
		{
			return !(invalid(ue3,ve3));
		}
		else if (vr3.isChecked())
		{
			return !(invalid(ue3,qe3));
		}
		else
		{
			return true;
		}
	}
	
	/**
	 * Returns true when any field is unusable, so callers negate it.
	 */
	public boolean invalid(TextView one, TextView two)
	{
		// Only exact "", ".", "-" and "-." count; any other text goes to Double.parseDouble as is.
		return (one.getText().toString().equals("") || two.getText().toString().equals("")
				|| (one.getText().toString().equals(".") || two.getText().toString().equals("."))
				|| (one.getText().toString().equals("-") || two.getText().toString().equals("-"))
				|| (one.getText().toString().equals("-.") || two.getText().toString().equals("-.")));
	}
}
