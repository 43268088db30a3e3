package com.obdenor.lite;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * Converts between the two fields with E = h*f. The checked radio button picks the field to
 * compute, and h1/h2 pick which constant is used.
 */
public class AandN1Activity extends Activity implements OnClickListener {
	
	TextView eet1;
	TextView fet1;
	RadioButton ero1;
	RadioButton fro1;
	CheckBox h1;
	CheckBox h2;
	Button solve;
	
	/**
	 * These are two alternative values of h: h1 checked selects hOne, otherwise hTwo is used. For
	 * f = 1E15, hOne gives about 6.63E-19 and hTwo about 4.14.
	 */
	double hOne = (6.63)*Math.pow(10,-34);
	double hTwo = (4.14)*Math.pow(10, -15);
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aandn1);
		
		//Register and Declare Text Fields
		eet1 = (TextView)findViewById(R.id.eedt1);		
		fet1 = (TextView)findViewById(R.id.fedt1);		
		
		//Register and Declare Radio Buttons
		ero1 = (RadioButton)findViewById(R.id.ero1);
		// Energy mode is the default, so at first the frequency field is the one that must be
		// filled.
		ero1.setChecked(true);
		ero1.setOnClickListener(listener1);
		fro1 = (RadioButton)findViewById(R.id.fro1);
		fro1.setOnClickListener(listener1);
		
		//Register and Declare Check Boxes
		h1 = (CheckBox)findViewById(R.id.h1);
		h1.setChecked(true);
		h1.setOnClickListener(listener2);
		h2 = (CheckBox)findViewById(R.id.h2);
		h2.setOnClickListener(listener3);

		
		//Register and Declare Other Objects
		solve = (Button)findViewById(R.id.solveb1);
		solve.setOnClickListener(listener);
	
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
			// Validation runs first because both solve methods pass the input field straight to
			// parseDouble.
			if (validCriteria() == true) {
				if (ero1.isChecked()) {
					solveForE();
				}
				else if (fro1.isChecked()) {
					solveForF();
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
	 * Listener for CheckBox Buttons
	 */
	private OnClickListener listener2 = new OnClickListener() {
			// Makes h1 and h2 a mutually exclusive pair. Clicking either one always leaves it
			// checked and the other unchecked, even when the click itself had just unchecked it.
			public void onClick(View v) {
				if(h2.isChecked()){
					h2.setChecked(false);
					h1.setChecked(true);
				}else h1.setChecked(true);					
			}
	};
	
	private OnClickListener listener3 = new OnClickListener() {
		public void onClick(View v) {
			if(h1.isChecked()){
				h1.setChecked(false);
				h2.setChecked(true);
			}else h2.setChecked(true);
		}
	};
	
	
	/**
	 * Solves for Energy
	 */
	protected void solveForE() {
		double f = Double.parseDouble(fet1.getText().toString());
		double answer=0;
		
		// Any state with h1 unchecked uses hTwo.
		if(h1.isChecked()){
			answer = hOne * f;
		}else answer = hTwo * f;
		
		// The field gets the full-precision value; only the dialog text goes through
		// shortenAnswer.
		eet1.setText(Double.toString(answer));
		if(eet1.getText().toString().contains("Infinity")){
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
	 * Solves for Frequency
	 */
	protected void solveForF() {
		double e = Double.parseDouble(eet1.getText().toString());
		double answer = 0;
		
		if(h1.isChecked()){
			answer = e / hOne;
		}else answer = e/ hTwo;
		
		fet1.setText(Double.toString(answer));
		if(fet1.getText().toString().contains("Infinity")){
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
				// Double.toString uses "d.dddE±n" form for magnitudes of 1E7 and above or below
				// 1E-3. Keeping the first 5 characters truncates the mantissa, so
				// "6.6300000000000001E-19" becomes "6.630E-19". A minus sign takes one of those 5
				// characters, so negatives keep only 2 decimals. Short mantissas such as "1.0E10"
				// have E before index 5 and come back unchanged.
				String numberAsString = number.toString();
				String shortAnswer;
				Double roundedNum;
							
				if(numberAsString.indexOf("E") > -1) {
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
				// Cuts rather than rounds to 3 decimals: 3.14159 gives 3.141, -1.23456 gives
				// -1.234, and 2.5 is returned as is. "NaN" and "Infinity" have no point and are
				// parsed back unchanged.
				String shortAnswer = number.toString();
				String numberAsString = number.toString();
				
				int indexOfPoint = numberAsString.indexOf(".");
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
				// Returns true when the input for the chosen mode is usable. Energy mode reads the
				// frequency field, and frequency mode reads the energy field.
				if(ero1.isChecked()) {
					if (invalid(fet1) == true) {return false;}
					else return true;
				}
				else if (fro1.isChecked()) {
					if (invalid(eet1) == true) {return false;}
					else return true;
				}
				else {return true;}
			}
			
			/**
			 * Returns true if the Text View is empty or equal
			 * to a decimal point, a minus sign or a minus sign in front of a decimal point
			 * **/
			
			public boolean invalid(TextView one) {
				// True means the field holds one of these four texts and must not be parsed.
				if (one.getText().toString().equals("")|| one.getText().toString().equals(".")
						||one.getText().toString().equals("-") ||one.getText().toString().equals("-.")) {return true;}
				else {return false;}
			}


}
