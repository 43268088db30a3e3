/*
 * Solves the relation L = a × L0 × T for whichever of the four quantities is marked by the checked
 * radio button, reading the other three from text fields. Tapping solve, or the lrad1 button, runs
 * validCriteria first and then the matching solveFor method. That method writes the full-precision
 * result into the unknown's field and shows a dialog with the value shortened by shortenAnswer and
 * roundNumber. The listener and validCriteria test the radio buttons in the same order, so both
 * act on the same unknown.
 */
package com.obdenor.lite;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

public class Thermal1Activiy extends Activity implements View.OnClickListener {
	
	TextView ledi1;
	TextView tedi1;
	TextView aedi1;
	TextView l0edi1;
	RadioButton lrad1;
	RadioButton arad1;
	RadioButton l0rad1;
	RadioButton trad1;
	Button solve;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thermal1);
        
        ledi1 = (TextView)findViewById(R.id.ledi1);
        aedi1 = (TextView)findViewById(R.id.aedi1);
        l0edi1 = (TextView)findViewById(R.id.l0edi1);
        tedi1 = (TextView)findViewById(R.id.tedi1);
        
        lrad1 = (RadioButton)findViewById(R.id.lrad1);
        // lrad1 starts checked so an unknown is selected on first display; it is also bound to the
        // solving listener, so tapping it tries a solve at once, while the other three radios get
        // listener1, whose body is empty.
        lrad1.setChecked(true);
        lrad1.setOnClickListener(listener);
        arad1 = (RadioButton)findViewById(R.id.arad1);
        arad1.setOnClickListener(listener1);
        l0rad1 = (RadioButton)findViewById(R.id.l0rad1);
        l0rad1.setOnClickListener(listener1);
        trad1 = (RadioButton)findViewById(R.id.trad1);
        trad1.setOnClickListener(listener1);
        
        solve = (Button)findViewById(R.id.solveb1);
        solve.setOnClickListener(listener);
        

       
    }
    
    private View.OnClickListener listener = new View.OnClickListener(){
    	public void onClick(View v) {
    		
    		// Validation must come first, because every solveFor method calls Double.parseDouble
    		// on its inputs, which throws on the partial entries validCriteria rejects; when the
    		// check fails, the click does nothing.
    		if (validCriteria()) {
	    		if (lrad1.isChecked()) {
	    			solveForL();
	    		} else if (arad1.isChecked()) {
	    			solveForA();
	    		} else if (l0rad1.isChecked()) {
	    			solveForL0();
	    		} else if (trad1.isChecked()) {
	    			solveForT();
	    		}
    		}
    	}
    };
    
    private View.OnClickListener listener1 = new View.OnClickListener(){
    	public void onClick(View v) {
    		

    	}
    };
    /**
     * Multiplies the three inputs, e.g. a=2, l0=3, t=4 gives 24.0, which goes into ledi1
     * unshortened; the dialog then shows shortenAnswer(24.0), which is also 24.0.
     */
    protected void solveForL() {
		double a = Double.parseDouble(aedi1.getText().toString());
		double l0 = Double.parseDouble(l0edi1.getText().toString());
		double t = Double.parseDouble(tedi1.getText().toString());
		
		double answer = a * l0 * t;
		
		ledi1.setText(Double.toString(answer));
		
		// Double.toString writes an infinite result as "Infinity" or "-Infinity"; such a result is
		// shown as is, without going through shortenAnswer.
		if (ledi1.getText().toString().contains("Infinity")) {
			AlertDialog.Builder alert = new AlertDialog.Builder(Thermal1Activiy.this);
			alert.setTitle("Answer");
			alert.setMessage(Double.toString(answer));
			alert.setPositiveButton("OK", null);
			alert.show();
		} else {
			AlertDialog.Builder alert = new AlertDialog.Builder(Thermal1Activiy.this);
			alert.setTitle("Answer");
			alert.setMessage(Double.toString(shortenAnswer(answer)));
			alert.setPositiveButton("OK", null);
			alert.show();
		}
		
		
	}

	/**
	 * Divides l by the product l0·t, e.g. l=24, l0=3, t=4 gives 2.0; a zero factor in the divisor
	 * with a nonzero l makes the result infinite and takes the unshortened branch.
	 */
	protected void solveForA() {
		double l = Double.parseDouble(ledi1.getText().toString());
		double l0 = Double.parseDouble(l0edi1.getText().toString());
		double t = Double.parseDouble(tedi1.getText().toString());
		
		double answer = l / (l0 * t);
		
		aedi1.setText(Double.toString(answer));
		if (aedi1.getText().toString().contains("Infinity")) {
			AlertDialog.Builder alert = new AlertDialog.Builder(Thermal1Activiy.this);
			alert.setTitle("Answer");
			alert.setMessage(Double.toString(answer));
			alert.setPositiveButton("OK", null);
			alert.show();
		} else {
			AlertDialog.Builder alert = new AlertDialog.Builder(Thermal1Activiy.this);
			alert.setTitle("Answer");
			alert.setMessage(Double.toString(shortenAnswer(answer)));
			alert.setPositiveButton("OK", null);
			alert.show();
		}
	}
	
	/**
	 * Same rearrangement as solveForA with a in place of l0: l divided by a·t.
	 */
	protected void solveForL0() {
		double a = Double.parseDouble(aedi1.getText().toString());
		double l = Double.parseDouble(ledi1.getText().toString());
		double t = Double.parseDouble(tedi1.getText().toString());
		
		double answer = l / (a * t);
		
		l0edi1.setText(Double.toString(answer));
		if (l0edi1.getText().toString().contains("Infinity")) {
			AlertDialog.Builder alert = new AlertDialog.Builder(Thermal1Activiy.this);
			alert.setTitle("Answer");
			alert.setMessage(Double.toString(answer));
			alert.setPositiveButton("OK", null);
			alert.show();
		} else {
			AlertDialog.Builder alert = new AlertDialog.Builder(Thermal1Activiy.this);
			alert.setTitle("Answer");
			alert.setMessage(Double.toString(shortenAnswer(answer)));
			alert.setPositiveButton("OK", null);
			alert.show();
		}
	}
	
	/**
	 * l divided by l0·a; with l=24, l0=3, a=2 this gives 4.0.
	 */
	protected void solveForT() {
		double a = Double.parseDouble(aedi1.getText().toString());
		double l0 = Double.parseDouble(l0edi1.getText().toString());
		double l = Double.parseDouble(ledi1.getText().toString());
		
		double answer = l / (l0 * a);
		
		tedi1.setText(Double.toString(answer));
		if (tedi1.getText().toString().contains("Infinity")) {
			AlertDialog.Builder alert = new AlertDialog.Builder(Thermal1Activiy.this);
			alert.setTitle("Answer");
			alert.setMessage(Double.toString(answer));
			alert.setPositiveButton("OK", null);
			alert.show();
		} else {
			AlertDialog.Builder alert = new AlertDialog.Builder(Thermal1Activiy.this);
			alert.setTitle("Answer");
			alert.setMessage(Double.toString(shortenAnswer(answer)));
			alert.setPositiveButton("OK", null);
			alert.show();
		}
	}
	/**
	 * Keeps the first five printed characters of a scientific-notation value: 1.2345678E10 prints
	 * with E at index 9, so "1.234" plus "E10" parses back to 1.234E10. A negative value keeps one
	 * digit fewer, because the minus sign takes one of the five characters. When E sits before
	 * index 5, as in 1.5E10, the value is returned untouched; plain notation goes to roundNumber.
	 */
	public Double shortenAnswer(Double number) {
		Double roundedNum;
		String incoming = number.toString();
		if (incoming.indexOf("E") > -1) {
			if (incoming.indexOf("E") >= 5) {
				int indexOfE = incoming.indexOf("E");
				String exponent = incoming.substring(indexOfE, incoming.length());
				String truncatedNum = incoming.substring(0,5);
				String shortAnswer = truncatedNum + exponent;
				roundedNum = Double.parseDouble(shortAnswer);
			} else {
				roundedNum = number;
			}
		} else {
			roundedNum = roundNumber(number);
		}
		return roundedNum;
	}
	/**
	 * Truncates rather than rounds, cutting the printed string to three digits after the point:
	 * 3.14159 becomes 3.141 and 2.9999 becomes 2.999. A value already printed within three
	 * decimals, such as "24.0", is returned unchanged, and text with no point, such as "NaN", is
	 * parsed back as it is.
	 */
	public Double roundNumber(Double number) {
		String shortAnswer = number.toString();
		String answer = number.toString();
		int indexOfPoint = answer.indexOf(".");
		if (indexOfPoint > -1) {
			if (answer.length() <= (indexOfPoint + 4)) {
				return number;
			}
			shortAnswer = (answer.substring(0, indexOfPoint + 4));
		}
		return Double.parseDouble(shortAnswer);
		
	}
	/**
	 * Returns false when any input for the checked unknown is empty, ".", "-" or "-.", since
	 * Double.parseDouble throws on those. invalid() returns true for such input, so its result is
	 * inverted here.
	 */
	public boolean validCriteria() {
		// Each branch passes the three fields other than the checked unknown; the unknown's own
		// field is not checked, since the solve overwrites it.
		boolean validCriteria = true;
		
		if (lrad1.isChecked()) {
			if (invalid(aedi1, l0edi1, tedi1)) {
				validCriteria = false;
			}
		} else if (arad1.isChecked()) {
			if (invalid(ledi1, l0edi1, tedi1)) {
				validCriteria = false;
			}		
		} else if (l0rad1.isChecked()) {
			if (invalid(ledi1, aedi1, tedi1)) {
				validCriteria = false;
			}
		} else if (trad1.isChecked()) {
			if (invalid(ledi1, aedi1, l0edi1)) {
				validCriteria = false;
			}
		}
		return validCriteria;
	}
	// Returns true when any field is empty or holds only a partial number
	public boolean invalid(TextView one, TextView two, TextView three) {
		if (one.getText().toString().equals("") || two.getText().toString().equals("")
				|| three.getText().toString().equals("") || one.getText().toString().equals(".") 
				|| two.getText().toString().equals(".") || three.getText().toString().equals(".")
				|| one.getText().toString().equals("-") || two.getText().toString().equals("-") 
				|| three.getText().toString().equals("-") || one.getText().toString().equals("-.") 
				|| two.getText().toString().equals("-.") || three.getText().toString().equals("-.")) {
				return true;
		}
		return false;
	}

	/**
	 * Present to satisfy the View.OnClickListener interface; no view in onCreate is registered
	 * with the activity itself, so clicks arrive through the listener fields.
	 */
	@Override
	public void onClick(View v) {
		
	}

}
