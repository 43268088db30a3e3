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
 * Converts between the two fields with E = p*c, using the fixed value c = 3E8.
 */
public class AandN2Activity extends Activity implements OnClickListener {
	
	TextView eedi2;
	TextView pedi2;
	RadioButton ero2;
	RadioButton pro2;
	Button solve;
	
	/**
	 * For example, p = 2 gives E = 6.0E8, and E = 1E9 gives p = 3.3333333333333335, shown as
	 * 3.333.
	 */
	double c = 3*Math.pow(10, 8);
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aandn2);
		
		//Register and Declare Text Fields
		eedi2 = (TextView)findViewById(R.id.eedt2);		
		pedi2 = (TextView)findViewById(R.id.pedt2);		
	
		//Register and Declare Radio Buttons
		ero2 = (RadioButton)findViewById(R.id.ero2);
		// Energy mode is the default, so at first the momentum field must be filled.
		ero2.setChecked(true);
		ero2.setOnClickListener(listener1);
		pro2 = (RadioButton)findViewById(R.id.pro2);
		pro2.setOnClickListener(listener1);
		
		//Register and Declare Other Objects
		solve = (Button)findViewById(R.id.solveb2);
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
			if (validCriteria() == true) {
				if (ero2.isChecked()) {
					solveForE();
				}
				else if (pro2.isChecked()) {
					solveForP();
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
	 * Solves for Energy
	 */
	protected void solveForE() {
		double p = Double.parseDouble(pedi2.getText().toString());
		double answer = p * c;
		
		// The field keeps the full-precision value; only the dialog text is shortened.
		eedi2.setText(Double.toString(answer));
		// This test also matches "-Infinity". Such values bypass shortenAnswer and are shown
		// exactly as produced.
		if(eedi2.getText().toString().contains("Infinity")){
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
	 * Solves for Momentum
	 */
	protected void solveForP() {
		double e = Double.parseDouble(eedi2.getText().toString());
		double answer = e / c;
		
		pedi2.setText(Double.toString(answer));
		if(pedi2.getText().toString().contains("Infinity")){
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
				// Truncates an exponent-form mantissa to its first 5 characters. "6.0E8" has E at
				// index 3, so it is returned unchanged.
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
				// Keeps at most 3 digits after the point without rounding, so 3.3333333333333335
				// becomes 3.333.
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
				// True when the field read by the chosen mode holds usable text: energy mode needs
				// momentum, and momentum mode needs energy. With neither button checked it returns
				// true, and the solve listener then does nothing.
				if(ero2.isChecked()) {
					if (invalid(pedi2) == true) {return false;}
					else return true;
				}
				else if (pro2.isChecked()) {
					if (invalid(eedi2) == true) {return false;}
					else return true;
				}
				else {return true;}
			}
			
			/**
			 * Returns true if the Text View is empty or equal
			 * to a decimal point, a minus sign or a minus sign in front of a decimal point
			 * **/
			
			public boolean invalid(TextView one) {
				if (one.getText().toString().equals("")|| one.getText().toString().equals(".")
						||one.getText().toString().equals("-") ||one.getText().toString().equals("-.")) {return true;}
				else {return false;}
			}

}
