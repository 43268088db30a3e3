/*
 * Right-triangle cosine solver. The user picks with a radio button which of angle T (in degrees),
 * adjacent side A or hypotenuse H is unknown, types the other two values and presses Solve. The
 * Solve listener runs validCriteria first, then the matching solveFor method. That method parses
 * the two inputs, computes with cos or acos, writes the full-precision result back into the
 * unknown's field and shows it in an alert dialog. The dialog value passes through shortenAnswer,
 * which truncates rather than rounds, except when the result text contains Infinity.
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

public class CosActivity extends Activity implements OnClickListener {
	
	TextView tcose;
	TextView acose;
	TextView hcose;
	RadioButton tcosr;
	RadioButton acosr;
	RadioButton hcosr;
	Button sb1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cos);
		
		//Register and Declare Text Field
		tcose = (TextView)findViewById(R.id.tcose);		
		acose = (TextView)findViewById(R.id.acose);		
		hcose = (TextView)findViewById(R.id.hcose);		
		
		//Register and Declare Radio Buttons
		tcosr = (RadioButton)findViewById(R.id.tcosr);
		// Preselecting T gives the Solve listener a branch to take before the user touches any
		// radio button.
		tcosr.setChecked(true);
		tcosr.setOnClickListener(listener1);
		acosr = (RadioButton)findViewById(R.id.acosr);
		acosr.setOnClickListener(listener1);
		hcosr = (RadioButton)findViewById(R.id.hcosr);
		hcosr.setOnClickListener(listener1);
		
		//Register and Declare Other Objects
		sb1 = (Button)findViewById(R.id.btwo);
		sb1.setOnClickListener(listener);
	}

	//Dummy
	@Override
	public void onClick(View v) {

	}

	/**
	 * Listener for Solve Button
	 */
	private OnClickListener listener = new OnClickListener() {
		public void onClick(View v) {
			// Solving happens only when the two inputs for the checked unknown pass validCriteria;
			// otherwise the click does nothing and no message is shown.
			if (validCriteria() == true) {
					if(tcosr.isChecked()){
						solveForT();
				}else if(acosr.isChecked()){
					solveForA();
				}else if(hcosr.isChecked()){
					solveForH();
				}
			}
		}
	};
	

	/**
	 * Dummy listener for Radio Buttons
	 */
	private OnClickListener listener1 = new OnClickListener() {
		public void onClick(View v) {
			
		}
	};
	
	/**
	 * Solves for T
	 */
	protected void solveForT() {
		double a = Double.parseDouble(acose.getText().toString());
		double h = Double.parseDouble(hcose.getText().toString());
		
		// Math.acos returns radians, which are converted here to degrees. Example: A=3 and H=5
		// give acos(0.6), about 53.1301 degrees, shown in the dialog as 53.13. If the absolute
		// value of A/H is above 1, acos returns NaN, which takes the non-Infinity branch and is
		// displayed as NaN.
		double answer = (Math.acos(a/h))*180/(Math.PI);
	
		tcose.setText(Double.toString(answer));
		// Only a result whose text contains Infinity is shown unshortened; every other result,
		// including NaN, goes through shortenAnswer.
		if(tcose.getText().toString().contains("Infinity")){
			AlertDialog.Builder adb = new AlertDialog.Builder(this);
			adb.setTitle("Answer");
			adb.setMessage(Double.toString(answer));
			adb.setPositiveButton("OK", null);
			adb.show();
		}
		else{
		AlertDialog.Builder adb1 = new AlertDialog.Builder(this);
		adb1.setTitle("Answer");
		adb1.setMessage(Double.toString(shortenAnswer(answer)));
		adb1.setPositiveButton("OK", null);
		adb1.show();
		}
	}
	
	/**
	 * Solve for A
	 */
	protected void solveForA() {
		double t = Double.parseDouble(tcose.getText().toString());
		double h = Double.parseDouble(hcose.getText().toString());
		
		// T is entered in degrees and converted to radians for Math.cos. Example: H=10 and T=60
		// give 5.000000000000001, which the dialog shows as 5.0 after truncation.
		double answer = h * Math.cos(Math.toRadians(t));
		acose.setText(Double.toString(answer));
		if(acose.getText().toString().contains("Infinity")){
				AlertDialog.Builder adb = new AlertDialog.Builder(this);
				adb.setTitle("Answer");
				adb.setMessage(Double.toString(answer));
				adb.setPositiveButton("OK", null);
				adb.show();
		}
		else{
		AlertDialog.Builder adb1 = new AlertDialog.Builder(this);
		adb1.setTitle("Answer");
		adb1.setMessage(Double.toString(shortenAnswer(answer)));
		adb1.setPositiveButton("OK", null);
		adb1.show();
		}
	}
	/**
	 * Solves for h
	 */
	protected void solveForH(){
		double a = Double.parseDouble(acose.getText().toString());
		double t = Double.parseDouble(tcose.getText().toString());
		
		// Example: A=5 and T=60 give 5 divided by 0.5000000000000001, about 9.999999999999998,
		// which truncates to 9.999 in the dialog.
		double answer = a/Math.cos(Math.toRadians(t));
		hcose.setText(Double.toString(answer));
		if(hcose.getText().toString().contains("Infinity")){
			AlertDialog.Builder adb = new AlertDialog.Builder(this);
			adb.setTitle("Answer");
			adb.setMessage(Double.toString(answer));
			adb.setPositiveButton("OK", null);
			adb.show();
		}
		else{
		AlertDialog.Builder adb1 = new AlertDialog.Builder(this);
		adb1.setTitle("Answer");
		adb1.setMessage(Double.toString(shortenAnswer(answer)));
		adb1.setPositiveButton("OK", null);
		adb1.show();
		}
	}
	
	
	//----------------------<shortenAnswer, roundNumber>--------------------------------
	
	/**
	 * This Method Truncates a Number to 3 Decimal Places
	 * 
	 * @param Double 
	 * @return Double
	 */
		public Double shortenAnswer(Double number) {
			String numberAsString = number.toString();
			String shortAnswer;
			Double roundedNum;
						
			// Double.toString switches to scientific notation, such as 1.2345678E-5, for
			// magnitudes below 10^-3 or at least 10^7.
			if(numberAsString.indexOf("E") > -1) {
				// When E sits at index 5 or later, the first five characters are kept and the
				// exponent is re-attached, so 1.2345678E-5 becomes 1.234E-5. A leading minus uses
				// one of the five, so -1.2345678E-5 becomes -1.23E-5. A shorter mantissa such as
				// 1.2E10 is returned unchanged.
				if (numberAsString.indexOf("E") >= 5) {
					int indexOfE = numberAsString.indexOf("E");
					
					String exponent = numberAsString.substring(indexOfE, numberAsString.length());
					String truncatedNum = numberAsString.substring(0,5);
					
					shortAnswer = truncatedNum + exponent;
					roundedNum = Double.parseDouble(shortAnswer);
				}
				else roundedNum = number;
			}
			else roundedNum = roundNumber(number);
			
			return roundedNum;
		}

		
		/**
		 * This Method does the actual truncating of a 
		 * Number without exponent to 3 Decimal Places
		 * 
		 * @param Double 
		 * @return Double
		 */
		public Double roundNumber(Double number) {
			String shortAnswer = number.toString();
			String numberAsString = number.toString();
			
			int indexOfPoint = numberAsString.indexOf(".");
			// Text without a point, such as NaN, falls through to parseDouble of the whole string.
			// The cut keeps the point plus three digits, so 2.9999 becomes 2.999, not 3.0. With
			// three or fewer decimals the number is returned as is.
			if (indexOfPoint > -1) {
				if (numberAsString.length() > indexOfPoint + 4) {
					shortAnswer = numberAsString.substring(0, indexOfPoint + 4);			
				}
				else return number;
			}
			return Double.parseDouble(shortAnswer);
		}
		
		//----------------------</shortenAnswer, roundNumber>--------------------------------
	

		/**
		 * This method makes sure the radio button selected has
		 * its corresponding edit text field filled out. Otherwise
		 * the program will crash.
		 */

		public boolean validCriteria() {
			// Each unknown requires the other two fields, and these pairs must match the fields
			// parsed in the corresponding solveFor method.
			if(tcosr.isChecked()) {
				if (invalid(acose,hcose) == true) {return false;}
				else return true;
			}
			else if (acosr.isChecked()) {
				if (invalid(tcose,hcose) == true){return false;}
				else return true;
			}
			else if(hcosr.isChecked()){
				if(invalid(acose,tcose) == true){return false;}
				else return true;
			}
			else {return true;}
		}
		
		/**
		 * Returns true if either of the 2 Text Views is empty or equal
		 * to a decimal point, a minus sign or a minus sign in front of a decimal point
		 * **/
		
		public boolean invalid(TextView one, TextView two) {
			// Only these four exact strings count as missing input; any other text is passed on to
			// Double.parseDouble.
			if (one.getText().toString().equals("") || two.getText().toString().equals("")
					|| one.getText().toString().equals(".")|| two.getText().toString().equals(".")
					||one.getText().toString().equals("-") ||two.getText().toString().equals("-")
					||one.getText().toString().equals("-.") ||two.getText().toString().equals("-.")) {return true;}
			else {return false;}
		}

}
