/*
 * Solves vet1 = fet1 × let1 for whichever field the checked radio button selects, dividing vet1 by
 * the other input when fet1 or let1 is the unknown. Pressing the button bound to R.id.b1 runs
 * validCriteria on the two needed inputs, then the matching solveFor method, which writes the full
 * result into the unknown field and shows a dialog. Infinite results are shown as is; others are
 * cut to five leading characters in exponent form or to three decimals otherwise.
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

public class WandO1Activity extends Activity implements OnClickListener {
	Button sb1;
	TextView vet1;
	TextView fet1;
	TextView let1;
	RadioButton vrd1;
	RadioButton frd1;
	RadioButton lrd1;
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wando1);
        vet1 = (TextView) findViewById(R.id.vet1);
        fet1 = (TextView) findViewById(R.id.fet1);
        let1 = (TextView) findViewById(R.id.let1);
        vrd1 = (RadioButton) findViewById(R.id.vrd1);
        // vrd1 starts checked, so the first solve fills vet1 from fet1 and let1.
        vrd1.setChecked(true);
        vrd1.setOnClickListener(listener1);
        frd1 = (RadioButton) findViewById(R.id.frd1);
        frd1.setOnClickListener(listener1);
        lrd1 = (RadioButton) findViewById(R.id.lrd1);
        lrd1.setOnClickListener(listener1);
        sb1 = (Button) findViewById(R.id.b1);
        sb1.setOnClickListener(listener);
    }
    
   public void onClick(View v) {}
    
    private OnClickListener listener = new OnClickListener() {
		public void onClick(View arg0) {
			if(validCriteria()){
				if(vrd1.isChecked()){
					solveForV();
				} else if(frd1.isChecked()){
					solveForF();
				} else if(lrd1.isChecked()){
					solveForL();
				} 
			}
		}
	};
	
	private OnClickListener listener1 = new OnClickListener() {
		public void onClick(View arg0) {

		}
	};
	
	protected void solveForV() {
		double f = Double.parseDouble(fet1.getText().toString());
		double l = Double.parseDouble(let1.getText().toString());
		
		// Example: fet1 = 2.5 and let1 = 4 give 10.0, short enough that roundNumber returns it
		// unchanged.
		double answer = (f*l);
		vet1.setText(Double.toString(answer));
		if(vet1.getText().toString().contains("Infinity")){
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

	protected void solveForF() {
		double v = Double.parseDouble(vet1.getText().toString());
		double l = Double.parseDouble(let1.getText().toString());
		
		// let1 = 0 gives Infinity or -Infinity, shown unshortened; with vet1 also 0 the result is
		// NaN, which roundNumber parses back from its own text, so the dialog shows NaN.
		double answer = (v / l);
		fet1.setText(Double.toString(answer));
		if(fet1.getText().toString().contains("Infinity")){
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
	
	protected void solveForL() {
		double f = Double.parseDouble(fet1.getText().toString());
		double v = Double.parseDouble(vet1.getText().toString());
		
		// Example: vet1 = 10 and fet1 = 3 give 3.3333333333333335, written in full to let1 and
		// shown as 3.333.
		double answer = (v/f);
		let1.setText(Double.toString(answer));
		if(let1.getText().toString().contains("Infinity")){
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
	 * Only the first five characters before the exponent survive, so 1.23456789E9 becomes 1.234E9
	 * and -9.87654E-5 becomes -9.87E-5.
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
	
	
	/**
	 * shortAnswer defaults to the full text, so with no point (Infinity, NaN) the value parses
	 * back unchanged. Cutting at indexOfPoint + 4 keeps three decimals and truncates toward zero:
	 * 0.9999 gives 0.999.
	 */
	public Double roundNumber(Double number){ //truncates any number to 3 places after decimal
		String shortAnswer = number.toString();
		
		String answer = number.toString();
		int indexOfPoint = answer.indexOf(".");
		if (indexOfPoint > -1) { //makes sure a point is in the string
			if (answer.length() <= (indexOfPoint + 4) ) { //makes sure the index of the point is enough away from the end
				return number;
			} else {
				shortAnswer = answer.substring(0, indexOfPoint+4); //if not, cut the number to 3 places after decimal
			} 
		} 
		  return Double.parseDouble(shortAnswer);
	}
	
	/**
	 * Tests only the two inputs the checked unknown needs; with no radio button checked it returns
	 * true, and the listener then calls no solver.
	 */
	public boolean validCriteria(){
			 if (vrd1.isChecked()){ 
				return (!invalid(fet1, let1));
			} else if(frd1.isChecked()){
					return (!invalid(vet1, let1));
			} else if(lrd1.isChecked()){
				return (!invalid(fet1, vet1));
			} else {
				return true;
			}
	}
	
	/**
	 * Rejects empty text and the partial entries '.', '-' and '-.', none of which
	 * Double.parseDouble can read.
	 */
	public boolean invalid(TextView one, TextView two){
		return (one.getText().toString().equals("")||two.getText().toString().equals("")||
				one.getText().toString().equals(".")||two.getText().toString().equals(".")||
				one.getText().toString().equals("-")||two.getText().toString().equals("-")||
				one.getText().toString().equals("-.")||two.getText().toString().equals("-."));
	}
	
}
