/*
 * Solves H = k·a·t / l for whichever of the five quantities the checked radio button marks as
 * unknown, using the other four text fields as inputs. The solve button and the hrad2 button run
 * validCriteria, then the matching solveFor method. Each solveFor method writes the full-precision
 * answer into the unknown's field and shows a dialog. Unless the answer is infinite, the dialog
 * value goes through shortenAnswer and, for plain notation, roundNumber. The radio checks in the
 * listener and in validCriteria follow the same order, so both pick the same unknown.
 */
package com.obdenor.lite;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

public class Thermal2Activity extends Activity implements View.OnClickListener {

	TextView hedi2;
	TextView kedi2;
	TextView aedi2;
	TextView tedi2;
	TextView ledi2;
	RadioButton hrad2;
	RadioButton krad2;
	RadioButton arad2;
	RadioButton trad2;
	RadioButton lrad2;
	Button solve;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thermal2);
        
        hedi2 = (TextView)findViewById(R.id.hedi2);
        kedi2 = (TextView)findViewById(R.id.kedi2);
        aedi2 = (TextView)findViewById(R.id.aedi2);
        tedi2 = (TextView)findViewById(R.id.tedi2);
        ledi2 = (TextView)findViewById(R.id.ledi2);
        
        hrad2 = (RadioButton)findViewById(R.id.hrad2);
        // hrad2 starts checked so an unknown is selected on first display; like the solve button
        // it uses the solving listener, so tapping it tries a solve at once, while krad2, arad2,
        // trad2 and lrad2 get listener1, which does nothing.
        hrad2.setChecked(true);
        hrad2.setOnClickListener(listener);
        krad2 = (RadioButton)findViewById(R.id.krad2);
        krad2.setOnClickListener(listener1);
        arad2 = (RadioButton)findViewById(R.id.arad2);
        arad2.setOnClickListener(listener1);
        trad2 = (RadioButton)findViewById(R.id.trad2);
        trad2.setOnClickListener(listener1);
        lrad2 = (RadioButton)findViewById(R.id.lrad2);
        lrad2.setOnClickListener(listener1);
        
        solve = (Button)findViewById(R.id.solveb2);
        solve.setOnClickListener(listener);
        

       
    }
    
    private View.OnClickListener listener = new View.OnClickListener(){
    	public void onClick(View v) {
    		
    		// This guard keeps the parseDouble calls in the solveFor methods from seeing empty or
    		// partial entries; a failed check leaves every field and the screen unchanged.
    		if (validCriteria()) {
        		if (hrad2.isChecked()) {
        			solveForH();
        		} else if (krad2.isChecked()) {
        			solveForK();
        		} else if (arad2.isChecked()) {
        			solveForA();
        		} else if (trad2.isChecked()) {
        			solveForT();
        		} else if (lrad2.isChecked()) {
        			solveForL();
        		}
    		}
    	
    	}
    };
    
    private View.OnClickListener listener1 = new View.OnClickListener(){
    	public void onClick(View v) {
    		

    	}
    };
    /**
     * Example: k=2, a=3, t=4, l=6 gives 24/6 = 4.0. A zero l with a nonzero numerator gives
     * Infinity, which the branch below shows without shortening.
     */
    protected void solveForH() {

		double k = Double.parseDouble(kedi2.getText().toString());
		double a = Double.parseDouble(aedi2.getText().toString());
		double t = Double.parseDouble(tedi2.getText().toString());
		double l = Double.parseDouble(ledi2.getText().toString());
		
		double answer = (k*a*t) / l;
		hedi2.setText(Double.toString(answer));
		
		// Double.toString writes infinite values as "Infinity" or "-Infinity", so this substring
		// test catches both signs.
		if (hedi2.getText().toString().contains("Infinity")) {
			AlertDialog.Builder alert = new AlertDialog.Builder(Thermal2Activity.this);
			alert.setTitle("Answer");
			alert.setMessage(Double.toString(answer));
			alert.setPositiveButton("OK", null);
			alert.show();
		} else {
			AlertDialog.Builder alert = new AlertDialog.Builder(Thermal2Activity.this);
			alert.setTitle("Answer");
			alert.setMessage(Double.toString(shortenAnswer(answer)));
			alert.setPositiveButton("OK", null);
			alert.show();
		}
		
		
	}

	/**
	 * Inverts the relation as h·l / (a·t); with h=4, l=6, a=3, t=4 this is 24/12 = 2.0, matching k
	 * in the solveForH example.
	 */
	protected void solveForK() {
		double h = Double.parseDouble(hedi2.getText().toString());
		double a = Double.parseDouble(aedi2.getText().toString());
		double t = Double.parseDouble(tedi2.getText().toString());
		double l = Double.parseDouble(ledi2.getText().toString());
		
		double answer = (h*l) / (a*t);
		kedi2.setText(Double.toString(answer));
		if (kedi2.getText().toString().contains("Infinity")) {
			AlertDialog.Builder alert = new AlertDialog.Builder(Thermal2Activity.this);
			alert.setTitle("Answer");
			alert.setMessage(Double.toString(answer));
			alert.setPositiveButton("OK", null);
			alert.show();
		} else {
			AlertDialog.Builder alert = new AlertDialog.Builder(Thermal2Activity.this);
			alert.setTitle("Answer");
			alert.setMessage(Double.toString(shortenAnswer(answer)));
			alert.setPositiveButton("OK", null);
			alert.show();
		}
	}
	
	/**
	 * Same rearrangement with k in place of a: h·l / (k·t).
	 */
	protected void solveForA() {
		double k = Double.parseDouble(kedi2.getText().toString());
		double h = Double.parseDouble(hedi2.getText().toString());
		double t = Double.parseDouble(tedi2.getText().toString());
		double l = Double.parseDouble(ledi2.getText().toString());
		
		double answer = (h*l) / (k*t);
		aedi2.setText(Double.toString(answer));
		if (aedi2.getText().toString().contains("Infinity")) {
			AlertDialog.Builder alert = new AlertDialog.Builder(Thermal2Activity.this);
			alert.setTitle("Answer");
			alert.setMessage(Double.toString(answer));
			alert.setPositiveButton("OK", null);
			alert.show();
		} else {
			AlertDialog.Builder alert = new AlertDialog.Builder(Thermal2Activity.this);
			alert.setTitle("Answer");
			alert.setMessage(Double.toString(shortenAnswer(answer)));
			alert.setPositiveButton("OK", null);
			alert.show();
		}
	}
	
	/**
	 * h·l / (k·a); e.g. h=4, l=6, k=2, a=3 gives 24/6 = 4.0.
	 */
	protected void solveForT() {
		double k = Double.parseDouble(kedi2.getText().toString());
		double a = Double.parseDouble(aedi2.getText().toString());
		double h = Double.parseDouble(hedi2.getText().toString());
		double l = Double.parseDouble(ledi2.getText().toString());
		
		double answer = (h*l) / (k*a);
		tedi2.setText(Double.toString(answer));
		if (tedi2.getText().toString().contains("Infinity")) {
			AlertDialog.Builder alert = new AlertDialog.Builder(Thermal2Activity.this);
			alert.setTitle("Answer");
			alert.setMessage(Double.toString(answer));
			alert.setPositiveButton("OK", null);
			alert.show();
		} else {
			AlertDialog.Builder alert = new AlertDialog.Builder(Thermal2Activity.this);
			alert.setTitle("Answer");
			alert.setMessage(Double.toString(shortenAnswer(answer)));
			alert.setPositiveButton("OK", null);
			alert.show();
		}
	}
	
	/**
	 * Multiplies k·a·t and divides by h, the reverse of solveForH: with the values used there,
	 * 24/4 = 6.0.
	 */
	protected void solveForL() {
		double k = Double.parseDouble(kedi2.getText().toString());
		double a = Double.parseDouble(aedi2.getText().toString());
		double h = Double.parseDouble(hedi2.getText().toString());
		double t = Double.parseDouble(tedi2.getText().toString());
		
		double answer = (k*a*t) / h;
		ledi2.setText(Double.toString(answer));
		if (ledi2.getText().toString().contains("Infinity")) {
			AlertDialog.Builder alert = new AlertDialog.Builder(Thermal2Activity.this);
			alert.setTitle("Answer");
			alert.setMessage(Double.toString(answer));
			alert.setPositiveButton("OK", null);
			alert.show();
		} else {
			AlertDialog.Builder alert = new AlertDialog.Builder(Thermal2Activity.this);
			alert.setTitle("Answer");
			alert.setMessage(Double.toString(shortenAnswer(answer)));
			alert.setPositiveButton("OK", null);
			alert.show();
		}
	}
	
	/**
	 * Shortens scientific notation by keeping the first five printed characters before the
	 * exponent: 6.02214E23 becomes "6.022" plus "E23". When E is at an index below 5, as in
	 * "2.5E-7", nothing is cut. Plain notation is handed to roundNumber.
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
	 * Cuts the printed value to at most three digits after the point without rounding, so 1.23456
	 * becomes 1.234 and -0.0019 becomes -0.001. Values printed with three or fewer decimals, such
	 * as "4.0", come back unchanged.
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
		// Each branch checks the four fields other than the selected unknown; the matching
		// solveFor method never reads the unknown's own field before overwriting it.
		boolean validCriteria = true;
		
		if (hrad2.isChecked()) {
			if (invalid(kedi2, aedi2, tedi2, ledi2)) {
				validCriteria = false;
			}
		} else if (krad2.isChecked()) {
			if (invalid(hedi2, aedi2, tedi2, ledi2)) {
				validCriteria = false;
			}		
		} else if (arad2.isChecked()) {
			if (invalid(hedi2, kedi2, tedi2, ledi2)) {
				validCriteria = false;
			}
		} else if (trad2.isChecked()) {
			if (invalid(hedi2, kedi2, aedi2, ledi2)) {
				validCriteria = false;
			}
		} else if (lrad2.isChecked()) {
			if (invalid(hedi2, kedi2, aedi2, tedi2)) {
				validCriteria = false;
			}
		}
		return validCriteria;
	}
	
	// Returns true when any field is empty or holds only a partial number
	public boolean invalid(TextView one, TextView two, TextView three, TextView four) {
		if (one.getText().toString().equals("") || two.getText().toString().equals("")
				|| three.getText().toString().equals("") || four.getText().toString().equals("")
				|| one.getText().toString().equals(".") || two.getText().toString().equals(".") 
				|| three.getText().toString().equals(".") || four.getText().toString().equals(".")
				|| one.getText().toString().equals("-") || two.getText().toString().equals("-") 
				|| three.getText().toString().equals("-") || four.getText().toString().equals("-")
				|| one.getText().toString().equals("-.") || two.getText().toString().equals("-.") 
				|| three.getText().toString().equals("-.") || four.getText().toString().equals("-.")) 
		{
				return true;
		}
		return false;
	}
	
	/**
	 * Satisfies the View.OnClickListener interface; clicks reach this screen only through listener
	 * and listener1.
	 */
	@Override
	public void onClick(View v) {
		
	}

}
