/*
 * Solves F = m·a for force, mass or acceleration, whichever radio button is checked, from the
 * other two text fields. The solve listener calls validCriteria, which rejects empty or sign-only
 * entries in the two needed fields, then calls one of three solvers. Each solver writes the full
 * result into the unknown's field and shows it in an "Answer" dialog. That shown value is
 * shortened by shortenAnswer and roundNumber unless the result is infinite.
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

public class Formula4Activity extends Activity implements OnClickListener {
	/**
	 * fradio4 starts checked; the first checked button, in the order f, m, a, picks the unknown.
	 */
	RadioButton fradio4, mradio4, aradio4;
	TextView fedit4, medit4, aedit4;
	Button solve4;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.formula4);
		
		fedit4 = (TextView) findViewById(R.id.fedit4);
		medit4 = (TextView) findViewById(R.id.medit4);
		aedit4 = (TextView) findViewById(R.id.aedit4);
		
		fradio4 = (RadioButton) findViewById(R.id.fradio4);
		fradio4.setChecked(true);
		fradio4.setOnClickListener(listener1);
		
		mradio4 = (RadioButton) findViewById(R.id.mradio4);
		mradio4.setOnClickListener(listener1);
		
		aradio4 = (RadioButton) findViewById(R.id.aradio4);
		aradio4.setOnClickListener(listener1);

		solve4 = (Button) findViewById(R.id.solve4);
		solve4.setOnClickListener(listener);
	
	}
	private OnClickListener listener1 = new OnClickListener() {
		@Override
		public void onClick(View v){}};
	@Override
		public void onClick(View v) { }
	
	/**
	 * Nothing is computed or shown unless validCriteria returns true.
	 */
	private OnClickListener listener = new OnClickListener() {
		@Override
			public void onClick(View v){
			if(validCriteria()){
				if(fradio4.isChecked()){
					solveForF();}
				else if(mradio4.isChecked()){
					solveForM();}
				else if(aradio4.isChecked()){
					solveForA();}
			}
		}};
		
	protected void solveForF(){
		double m = Double.parseDouble(medit4.getText().toString());
		double a = Double.parseDouble(aedit4.getText().toString());
		// Example: m=2, a=3 gives 6.0; a product too large for a double becomes Infinity and is
		// shown unshortened.
		double answer = m*a;
		fedit4.setText(Double.toString(m*a));
		if(fedit4.getText().toString().contains("Infinity")){
			new AlertDialog.Builder(this).setTitle("Answer")
			.setMessage(Double.toString(answer)).setPositiveButton("OK",null).show();
		}else{
			new AlertDialog.Builder(this).setTitle("Answer")
			.setMessage(Double.toString(shortenAnswer(answer))).setPositiveButton("OK",null).show();
		}
	}
	
	protected void solveForM(){
		double f = Double.parseDouble(fedit4.getText().toString());
		double a = Double.parseDouble(aedit4.getText().toString());
		// a = 0 gives Infinity for nonzero f and NaN for f = 0.
		double answer = f/a;
		medit4.setText(Double.toString(f/a));
		if(medit4.getText().toString().contains("Infinity")){
			new AlertDialog.Builder(this).setTitle("Answer")
			.setMessage(Double.toString(answer)).setPositiveButton("OK",null).show();
		}else{
			new AlertDialog.Builder(this).setTitle("Answer")
			.setMessage(Double.toString(shortenAnswer(answer))).setPositiveButton("OK",null).show();
		}
	}
	
	protected void solveForA(){
		double m = Double.parseDouble(medit4.getText().toString());
		double f = Double.parseDouble(fedit4.getText().toString());
		// Example: f=10, m=4 gives 2.5, which roundNumber returns unchanged since it has at most
		// three fractional digits.
		double answer = f/m;
		aedit4.setText(Double.toString(f / m));
		if(aedit4.getText().toString().contains("Infinity")){
			new AlertDialog.Builder(this).setTitle("Answer")
			.setMessage(Double.toString(answer)).setPositiveButton("OK",null).show();
		}else{
			new AlertDialog.Builder(this).setTitle("Answer")
			.setMessage(Double.toString(shortenAnswer(answer))).setPositiveButton("OK",null).show();
		}
	}
	
	
	//significant figure and number shorteners
	public Double shortenAnswer(Double number){
		// E-notation results keep five characters before the exponent when the E is at index 5 or
		// beyond, e.g. 0.000123456 prints as "1.23456E-4" and becomes 1.234E-4; other values go to
		// roundNumber.
		Double roundedNum;
		String answer = number.toString();
		if(answer.indexOf("E")>-1){
			if(answer.indexOf("E")>=5){
				int indexOfE = answer.indexOf("E");
				String exponent = answer.substring(indexOfE, answer.length());
				String truncatedNum = answer.substring(0,5);
				String shortAnswer = truncatedNum+exponent;
				roundedNum = Double.parseDouble(shortAnswer);
			}else{roundedNum = number;}
		}else{
			roundedNum = roundNumber(number);
		}
		return roundedNum;	
	}
	/**
	 * Keeps at most three digits after the point by cutting the string, so 1.9999 becomes 1.999
	 * rather than 2.0.
	 */
	public Double roundNumber(Double n){
		String shortAnswer = n.toString();
		String answer = n.toString();
		int indexOfPoint = answer.indexOf(".");
		if(indexOfPoint>-1){
			if(answer.length()<=indexOfPoint+4){
				return n;}
			else{shortAnswer = answer.substring(0,indexOfPoint+4);}
		}
		return Double.parseDouble(shortAnswer);
	}
	
	/**
	 * Only the two inputs of the selected formula are checked; true is returned when no button is
	 * checked.
	 */
	public boolean validCriteria(){
		if(fradio4.isChecked()==true){
			return !invalid(medit4,aedit4);
		}else if(mradio4.isChecked()==true){
			return !invalid(fedit4,aedit4);
		}else if(aradio4.isChecked()==true){
			return !invalid(fedit4,medit4);
		}
		return true;
	}
	
	/**
	 * Two-field form of the same check: true if either field is empty, ".", "-" or "-.".
	 */
	public boolean invalid(TextView one, TextView two){
		if(one.getText().toString().equals("")||two.getText().toString().equals("")
				||one.getText().toString().equals(".")||two.getText().toString().equals(".")
				||one.getText().toString().equals("-")||two.getText().toString().equals("-")
				||one.getText().toString().equals("-.")||two.getText().toString().equals("-.")){
			return true;
		}
		return false;
	}
}
