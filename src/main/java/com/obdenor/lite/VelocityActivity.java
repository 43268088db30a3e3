/*
 * Solves the linear relation vedit = v0edit + aedit × tedit for whichever of the four fields the
 * checked radio button selects. The solve button runs validCriteria on the other three fields,
 * then the matching solveFor method. That method parses those three values, writes the unrounded
 * result into the chosen field and shows it in a dialog. Finite results pass through shortenAnswer
 * first, and its roundNumber truncates arithmetically through a long rather than by cutting text.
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

public class VelocityActivity extends Activity implements OnClickListener {
	Button solve;
	TextView vedit;
	TextView v0edit;
	TextView aedit;
	TextView tedit;
	RadioButton vradio;
	RadioButton v0radio;
	RadioButton aradio;
	RadioButton tradio;
	
	 /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.velocity);
        vedit = (TextView) findViewById(R.id.vedit);
        v0edit = (TextView) findViewById(R.id.v0edit);
        aedit = (TextView) findViewById(R.id.aedit);
        tedit = (TextView) findViewById(R.id.tedit);
        vradio = (RadioButton) findViewById(R.id.vradio);
        // vradio starts checked, so until another is chosen the solve button fills vedit from the
        // other three.
        vradio.setChecked(true);
        vradio.setOnClickListener(listener1);
        v0radio = (RadioButton) findViewById(R.id.v0radio);
        v0radio.setOnClickListener(listener1);
        aradio = (RadioButton) findViewById(R.id.aradio);
        aradio.setOnClickListener(listener1);
        tradio = (RadioButton) findViewById(R.id.tradio);
        tradio.setOnClickListener(listener1);
        solve = (Button) findViewById(R.id.solve);
        solve.setOnClickListener(listener);
    }
    
   public void onClick(View v) {}
    
    /**
     * Dispatch follows whichever radio button is checked when the button is pressed, so switching
     * the unknown keeps no state of its own; a failed validation writes nothing and shows no
     * dialog.
     */
    private OnClickListener listener = new OnClickListener() {
		public void onClick(View arg0) {
			if(validCriteria()){
				if(vradio.isChecked()){
					solveForV();
				} else if(v0radio.isChecked()){
					solveForV0();
				} else if(aradio.isChecked()){
					solveForA();
				} else if(tradio.isChecked()){
					solveForT();
				} 
			}
		}
	};
	
	private OnClickListener listener1 = new OnClickListener() {
		public void onClick(View arg0) {

		}
	};
	
	protected void solveForV() {
		double v0double = Double.parseDouble(v0edit.getText().toString());
		double adouble = Double.parseDouble(aedit.getText().toString());
		double tdouble = Double.parseDouble(tedit.getText().toString());
		
		// A result of 1e7 or more prints in exponent form: v0 = 2, a = 3, t = 1e7 gives
		// 3.0000002E7, which shortenAnswer cuts to 3.0E7 without reaching roundNumber.
		double answer = (v0double + (adouble * tdouble));
		vedit.setText(Double.toString(v0double + (adouble * tdouble)));
		// Must follow setText. Without this branch an infinite result would reach roundNumber,
		// where the long cast turns it into 9.223372036854776E15.
		if(vedit.getText().toString().contains("Infinity")){
			 new AlertDialog.Builder(this)
		     .setTitle("Answer")
		     .setMessage(Double.toString(answer))
		     .setPositiveButton("OK", null)
		     .show();
		} else {
			new AlertDialog.Builder(this)
		     .setTitle("Answer")
		     .setMessage(Double.toString(shortenAnswer(answer)))
		     .setPositiveButton("OK", null)
		     .show();
		}
		
	}

	protected void solveForV0() {
		double vdouble = Double.parseDouble(vedit.getText().toString());
		double adouble = Double.parseDouble(aedit.getText().toString());
		double tdouble = Double.parseDouble(tedit.getText().toString());
		
		// Same shape as solveForV with the product subtracted: v = 10, a = 2, t = 3 gives 4.0.
		double answer = (vdouble - (adouble * tdouble));
		
		v0edit.setText(Double.toString(vdouble - (adouble * tdouble)));
		if(v0edit.getText().toString().contains("Infinity")){
			 new AlertDialog.Builder(this)
		     .setTitle("Answer")
		     .setMessage(Double.toString(answer))
		     .setPositiveButton("OK", null)
		     .show();
		} else {
			new AlertDialog.Builder(this)
		     .setTitle("Answer")
		     .setMessage(Double.toString(shortenAnswer(answer)))
		     .setPositiveButton("OK", null)
		     .show();
		}
	}
	
	protected void solveForA() {
		double v0double = Double.parseDouble(v0edit.getText().toString());
		double vdouble = Double.parseDouble(vedit.getText().toString());
		double tdouble = Double.parseDouble(tedit.getText().toString());
		
		// t = 0 gives plus or minus Infinity, or NaN when v equals v0; the dialog shows either as is.
		double answer = ((vdouble - v0double) / tdouble);
		
		aedit.setText(Double.toString((vdouble - v0double) / tdouble));
		// The NaN test keeps NaN away from roundNumber, where casting NaN to long yields 0 and the
		// dialog would show 0.0 instead of NaN.
		if(aedit.getText().toString().contains("Infinity") || Double.isNaN(answer)){
			 new AlertDialog.Builder(this)
		     .setTitle("Answer")
		     .setMessage(Double.toString(answer))
		     .setPositiveButton("OK", null)
		     .show();
		} else {
			new AlertDialog.Builder(this)
		     .setTitle("Answer")
		     .setMessage(Double.toString(shortenAnswer(answer)))
		     .setPositiveButton("OK", null)
		     .show();
		}
	}
	
	protected void solveForT() {
		double v0double = Double.parseDouble(v0edit.getText().toString());
		double adouble = Double.parseDouble(aedit.getText().toString());
		double vdouble = Double.parseDouble(vedit.getText().toString());
		
		// a = 0 gives plus or minus Infinity, or NaN when v equals v0; the dialog shows either as is.
		double answer =((vdouble - v0double) / adouble);
		
		tedit.setText(Double.toString((vdouble - v0double) / adouble));
		if(tedit.getText().toString().contains("Infinity") || Double.isNaN(answer)){
			 new AlertDialog.Builder(this)
		     .setTitle("Answer")
		     .setMessage(Double.toString(answer))
		     .setPositiveButton("OK", null)
		     .show();
		} else {
			new AlertDialog.Builder(this)
		     .setTitle("Answer")
		     .setMessage(Double.toString(shortenAnswer(answer)))
		     .setPositiveButton("OK", null)
		     .show();
		}
	}
	
	/**
	 * Example: 0.000123456 prints as 1.23456E-4; E is at index 7, so 1.234 plus E-4 parses to
	 * 1.234E-4. 5.0E-4 has E at index 3 and is returned as is.
	 */
	public Double shortenAnswer(Double number){
		String answer = number.toString();
		Double roundedNum;
		if(answer.indexOf("E") > -1){ //if the number has an exponent
			if(answer.indexOf("E") >= 5){ //if the number has an exponent and too many digits
				int indexOfE = answer.indexOf("E");
				String exponent = answer.substring(indexOfE, answer.length());
				String truncatedNum = answer.substring(0, 5); //keep only the first 5 characters of the number
				String shortAnswer = (truncatedNum + exponent); //reconstruct number to be of truncated 
				roundedNum = Double.parseDouble(shortAnswer); // form and same exponent
			} else { //exponent with few enough digits, keep as is
				roundedNum = number;
			}
		} else { //number has no exponent
			roundedNum = roundNumber(number);
		}
		
		return roundedNum;
	}
	
	
	
	public Double roundNumber(Double number){ //truncates any number to 3 places after decimal
		// Truncates toward zero by way of a long: 3.14159 gives 3141 and then 3.141; -2.71828
		// gives -2718 and then -2.718.
		double temp = (long)(number * 1000);
		// temp holds a whole number, so dividing by 1000 restores three decimal places. Finite
		// values reaching here print without an exponent, which keeps number × 1000 well inside
		// the long range.
		return temp / 1000;
	}
	
	/**
	 * Each branch passes only when none of the three inputs for the checked unknown is empty, '.',
	 * '-' or '-.'. A negated | group fails when any of its tests is true, so the mix of && and |
	 * groups still covers all twelve field-and-string pairs in every branch. The field being
	 * solved for is not checked, since it is overwritten.
	 */
	public boolean validCriteria(){
			 if (vradio.isChecked()){ 
				return (!v0edit.getText().toString().equals("")&&!aedit.getText().toString().equals("")&&
						!(tedit.getText().toString().equals("")|
						v0edit.getText().toString().equals("."))&&!aedit.getText().toString().equals(".")&&
						!(tedit.getText().toString().equals(".")|
						v0edit.getText().toString().equals("-"))&&!aedit.getText().toString().equals("-")&&
						!(tedit.getText().toString().equals("-")|
						v0edit.getText().toString().equals("-."))&&!aedit.getText().toString().equals("-.")&&
						!tedit.getText().toString().equals("-."));
			} else if(v0radio.isChecked()){
				return (!vedit.getText().toString().equals("")&&!aedit.getText().toString().equals("")&&
						!(tedit.getText().toString().equals("")|
						vedit.getText().toString().equals("."))&&!aedit.getText().toString().equals(".")&&
						!(tedit.getText().toString().equals(".")|
						vedit.getText().toString().equals("-"))&&!aedit.getText().toString().equals("-")&&
						!(tedit.getText().toString().equals("-")|
						vedit.getText().toString().equals("-."))&&!aedit.getText().toString().equals("-.")&&
						!tedit.getText().toString().equals("-."));
			} else if(aradio.isChecked()){
				return (!v0edit.getText().toString().equals("")&&!vedit.getText().toString().equals("")&&
						!(tedit.getText().toString().equals("")|
						v0edit.getText().toString().equals(".")|
						vedit.getText().toString().equals(".")|
						tedit.getText().toString().equals(".")|
						v0edit.getText().toString().equals("-")|
						vedit.getText().toString().equals("-")|
						tedit.getText().toString().equals("-")|
						v0edit.getText().toString().equals("-.")|
						vedit.getText().toString().equals("-.")|
						tedit.getText().toString().equals("-.")));
			} else if(tradio.isChecked()){
				return (!v0edit.getText().toString().equals("")&&!aedit.getText().toString().equals("")&&
						!(vedit.getText().toString().equals("")|
						v0edit.getText().toString().equals("."))&&
						!(aedit.getText().toString().equals(".")|
						vedit.getText().toString().equals(".")|
						v0edit.getText().toString().equals("-"))&&
						!(aedit.getText().toString().equals("-")|
						vedit.getText().toString().equals("-")|
						v0edit.getText().toString().equals("-."))&&
						!(aedit.getText().toString().equals("-.")|
						vedit.getText().toString().equals("-.")));
			} else {
				// Reached only with no radio button checked; the solve listener then calls no
				// solver, so true has no effect.
				return true;
			}
	}
	
}
