/*
 * Solves v² = v0² + 2·a·Δx for the quantity whose radio button is checked, taking the other three
 * from text fields. The solve button's listener first calls validCriteria to reject empty or
 * sign-only entries among the three needed fields, then calls the matching solveFor method. Each
 * solver parses its inputs and writes the unrounded result into the unknown's field. It then shows
 * an "Answer" dialog, passing the value through shortenAnswer unless the field text contains
 * "Infinity".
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

public class Formula3Activity extends Activity implements OnClickListener {
	/**
	 * vradio3 starts checked; validCriteria and the listener both test the buttons in declaration
	 * order, so the first checked one is the unknown.
	 */
	RadioButton vradio3, v0radio3, aradio3, deltaxradio3;
	TextView vedit3, v0edit3, aedit3, deltaxedit3;
	Button solve3;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.formula3);
		
		vedit3 = (TextView) findViewById(R.id.vedit3);
		v0edit3 = (TextView) findViewById(R.id.v0edit3);
		aedit3 = (TextView) findViewById(R.id.aedit3);
		deltaxedit3 = (TextView) findViewById(R.id.deltaxedit3);
		
		vradio3 = (RadioButton) findViewById(R.id.vradio3);
		vradio3.setChecked(true);
		vradio3.setOnClickListener(listener1);
		
		v0radio3 = (RadioButton) findViewById(R.id.v0radio3);
		v0radio3.setOnClickListener(listener1);
		
		aradio3 = (RadioButton) findViewById(R.id.aradio3);
		aradio3.setOnClickListener(listener1);
		
		deltaxradio3 = (RadioButton) findViewById(R.id.deltaxradio3);
		deltaxradio3.setOnClickListener(listener1);
		
		solve3 = (Button) findViewById(R.id.solve3);
		solve3.setOnClickListener(listener);
	
	}
	private OnClickListener listener1 = new OnClickListener() {
		@Override
		public void onClick(View v){}};
	@Override
		public void onClick(View v) { }
	
	/**
	 * Does nothing unless validCriteria passes; text other than the rejected partial entries goes
	 * straight to Double.parseDouble.
	 */
	private OnClickListener listener = new OnClickListener() {
		@Override
			public void onClick(View v){
			if(validCriteria()){
				if(vradio3.isChecked()){
					solveForV();}
				else if(v0radio3.isChecked()){
					solveForV0();}
				else if(aradio3.isChecked()){
					solveForA();}
				else if(deltaxradio3.isChecked()){
					solveForX();}
			}
		}

		
	};
	
	protected void solveForV(){
		double v0 = Double.parseDouble(v0edit3.getText().toString());
		double a = Double.parseDouble(aedit3.getText().toString());
		double x = Double.parseDouble(deltaxedit3.getText().toString());
		// Only the non-negative root is given; e.g. v0=3, a=2, x=4 gives √(9 + 16) = 5.0. A
		// negative radicand yields NaN, which shortenAnswer passes through.
		double answer = Math.sqrt((v0*v0)+(2*a*x));
		vedit3.setText(Double.toString(Math.sqrt((v0*v0)+(2*a*x))));
		if(vedit3.getText().toString().contains("Infinity")){
			new AlertDialog.Builder(this).setTitle("Answer")
			.setMessage(Double.toString(answer)).setPositiveButton("OK",null).show();
		}else{
			new AlertDialog.Builder(this).setTitle("Answer")
			.setMessage(Double.toString(shortenAnswer(answer))).setPositiveButton("OK",null).show();
		}
	}
	
	protected void solveForV0(){
		double v = Double.parseDouble(vedit3.getText().toString());
		double a = Double.parseDouble(aedit3.getText().toString());
		double x = Double.parseDouble(deltaxedit3.getText().toString());
		// Also the non-negative root only; v=5, a=2, x=4 gives √(25 - 16) = 3.0.
		double answer = Math.sqrt((v*v) - (2 * a * x));
		v0edit3.setText(Double.toString(answer));
		if(v0edit3.getText().toString().contains("Infinity")){
			new AlertDialog.Builder(this).setTitle("Answer")
			.setMessage(Double.toString(answer)).setPositiveButton("OK",null).show();
		}else{
			new AlertDialog.Builder(this).setTitle("Answer")
			.setMessage(Double.toString(shortenAnswer(answer))).setPositiveButton("OK",null).show();
		}
	}
	
	protected void solveForA(){
		double v0 = Double.parseDouble(v0edit3.getText().toString());
		double v = Double.parseDouble(vedit3.getText().toString());
		double x = Double.parseDouble(deltaxedit3.getText().toString());
		// x = 0 divides by zero: Infinity when v² ≠ v0², otherwise NaN, which goes through
		// shortenAnswer unchanged.
		double answer = (v*v - v0*v0)/(2*x);
		aedit3.setText(Double.toString(answer));
		if(aedit3.getText().toString().contains("Infinity")){
			new AlertDialog.Builder(this).setTitle("Answer")
			.setMessage(Double.toString(answer)).setPositiveButton("OK",null).show();
		}else{
			new AlertDialog.Builder(this).setTitle("Answer")
			.setMessage(Double.toString(shortenAnswer(answer))).setPositiveButton("OK",null).show();
		}
	}
	
	protected void solveForX(){
		double v0 = Double.parseDouble(v0edit3.getText().toString());
		double a = Double.parseDouble(aedit3.getText().toString());
		double v = Double.parseDouble(vedit3.getText().toString());
		// Example: v=5, v0=3, a=2 gives (25 - 9)/4 = 4.0; a = 0 gives Infinity or NaN.
		double answer = (v*v - v0*v0)/(2*a);
		deltaxedit3.setText(Double.toString(answer));
		if(deltaxedit3.getText().toString().contains("Infinity")){
			new AlertDialog.Builder(this).setTitle("Answer")
			.setMessage(Double.toString(answer)).setPositiveButton("OK",null).show();
		}else{
			new AlertDialog.Builder(this).setTitle("Answer")
			.setMessage(Double.toString(shortenAnswer(answer))).setPositiveButton("OK",null).show();
		}
	}
	
	
	//significant figure and number shorteners
	public Double shortenAnswer(Double number){
		// Large or tiny values print in E notation; if the E sits at index 5 or later, the text
		// before it is cut to five characters and the exponent re-attached, so "-1.2345678E7"
		// becomes "-1.23E7". An earlier E, as in "1.0E7", leaves the value as it is.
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
	 * Truncates plain decimal text to at most three fractional digits, e.g. 0.123456 gives
	 * "0.123"; values already that short are returned as the same object.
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
	 * Validates only the three inputs the selected formula reads; with nothing checked it returns
	 * true and the listener solves nothing.
	 */
	public boolean validCriteria(){
		if(vradio3.isChecked()==true){
			return !invalid(v0edit3,aedit3,deltaxedit3);
		}else if(v0radio3.isChecked()==true){
			return !invalid(vedit3,aedit3,deltaxedit3);
		}else if(aradio3.isChecked()==true){
			return !invalid(v0edit3,vedit3,deltaxedit3);
		}else if(deltaxradio3.isChecked()==true){
			return !invalid(v0edit3,aedit3,vedit3);
		}
		return true;
	}
	
	/**
	 * True for any field that is empty or holds only ".", "-" or "-.".
	 */
	public boolean invalid(TextView one, TextView two, TextView three){
		if(one.getText().toString().equals("")||two.getText().toString().equals("")
				||three.getText().toString().equals("")
				||one.getText().toString().equals(".")||two.getText().toString().equals(".")
				||three.getText().toString().equals(".")||one.getText().toString().equals("-")
				||two.getText().toString().equals("-")||three.getText().toString().equals("-")
				||one.getText().toString().equals("-.")||two.getText().toString().equals("-.")
				||three.getText().toString().equals("-.")){
			return true;
		}
		return false;
	}
}
