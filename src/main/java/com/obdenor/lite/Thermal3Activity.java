/*
 * Solves a three-way relation for whichever field the checked radio button selects: wedi3 =
 * -(pedi3 × vedi3), pedi3 = -wedi3 / vedi3, or vedi3 = -wedi3 / pedi3. Pressing the solve button
 * first runs validCriteria on the two inputs the unknown needs, then the matching solveFor method.
 * That method parses those inputs, writes the unrounded result into the third field and shows it
 * in a dialog. Finite results are shown after shortenAnswer, which cuts exponent forms to five
 * leading characters and plain decimals to three places through roundNumber.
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

public class Thermal3Activity extends Activity implements OnClickListener {
	Button sb1;
	TextView wedi3;
	TextView pedi3;
	TextView vedi3;
	RadioButton wrad3;
	RadioButton prad3;
	RadioButton vrad3;
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thermal3);
        wedi3 = (TextView) findViewById(R.id.wedi3);
        pedi3 = (TextView) findViewById(R.id.pedi3);
        vedi3 = (TextView) findViewById(R.id.vedi3);
        wrad3 = (RadioButton) findViewById(R.id.wrad3);
        wrad3.setChecked(true);
        wrad3.setOnClickListener(listener1);
        prad3 = (RadioButton) findViewById(R.id.prad3);
        prad3.setOnClickListener(listener1);
        vrad3 = (RadioButton) findViewById(R.id.vrad3);
        vrad3.setOnClickListener(listener1);
        sb1 = (Button) findViewById(R.id.solveb3);
        sb1.setOnClickListener(listener);
    }
    
   public void onClick(View v) {}
    
    /**
     * Reads which radio button is checked at click time, so radio clicks need no handling of their
     * own; when validation fails nothing is written and no dialog appears.
     */
    private OnClickListener listener = new OnClickListener() {
		public void onClick(View arg0) {
			if(validCriteria()){
				if(wrad3.isChecked()){
					solveForW();
				} else if(prad3.isChecked()){
					solveForP();
				} else if(vrad3.isChecked()){
					solveForV();
				}
			}

		}
	};
	
	private OnClickListener listener1 = new OnClickListener() {
		public void onClick(View arg0) {
		
		}
	};
	
	protected void solveForW() {
		double p = Double.parseDouble(pedi3.getText().toString());
		double v = Double.parseDouble(vedi3.getText().toString());
		
		// The field receives the full Double.toString text, and only the dialog shows the
		// shortened value; the Infinity test reads that field text.
		double answer = (-p*v);
		wedi3.setText(Double.toString(answer));
		if(wedi3.getText().toString().contains("Infinity")){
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

	protected void solveForP() {
		double w = Double.parseDouble(wedi3.getText().toString());
		double v = Double.parseDouble(vedi3.getText().toString());
		
		// vedi3 = 0 gives Infinity or -Infinity, or NaN when wedi3 is also 0; NaN has no Infinity
		// text, so it goes through shortenAnswer and roundNumber, which parse it back from its own
		// text as NaN.
		double answer = (-w / v);
		pedi3.setText(Double.toString(answer));
		if(pedi3.getText().toString().contains("Infinity")){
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
	
	protected void solveForV() {
		double p = Double.parseDouble(pedi3.getText().toString());
		double w = Double.parseDouble(wedi3.getText().toString());
		
		double answer = (-w/p);
		vedi3.setText(Double.toString(answer));
		if(vedi3.getText().toString().contains("Infinity")){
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
	 * Example: 12345678.9 prints as 1.23456789E7, E sits at index 10, and the first five
	 * characters 1.234 joined to E7 parse back as 1.234E7. 1.0E10 has E at index 3 and is returned
	 * unchanged. A leading minus uses one of the five characters, so -1.23456E8 keeps only
	 * -1.23E8.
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
	 * Cuts the Double.toString text three characters after the point and parses it back,
	 * truncating toward zero: 3.14159 gives 3.141 and -2.71828 gives -2.718, while 2.5 is shorter
	 * than the cut and returns as is. Infinity and NaN have no point and parse back unchanged.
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
	 * Only the two inputs the checked unknown uses are tested; the unknown's own field is
	 * overwritten, so its content does not matter.
	 */
	public boolean validCriteria(){
			 if (wrad3.isChecked()){ 
				return (!invalid(pedi3, vedi3));
			} else if(prad3.isChecked()){
					return (!invalid(wedi3, vedi3));
			} else if(vrad3.isChecked()){
				return (!invalid(pedi3, wedi3));
			} else {
				return true;
			}
	}
	
	/**
	 * True for empty text or the partial entries '.', '-' and '-.', none of which
	 * Double.parseDouble can read.
	 */
	public boolean invalid(TextView one, TextView two){
		return (one.getText().toString().equals("")||two.getText().toString().equals("")||
				one.getText().toString().equals(".")||two.getText().toString().equals(".")||
				one.getText().toString().equals("-")||two.getText().toString().equals("-")||
				one.getText().toString().equals("-.")||two.getText().toString().equals("-."));
	}
	
}
