/*
 * Solves the displacement relation Δx = v0·t + ½·a·t² for whichever of its four quantities is
 * selected by radio button, using the other three typed into the text fields. Pressing the solve
 * button runs validCriteria, which checks that the three inputs needed for the selected unknown
 * are not empty or just a sign or point, then dispatches to one solveFor method. Each solver
 * parses its inputs, writes the raw result back into the unknown's field and shows it in an
 * "Answer" dialog. That shown value goes through shortenAnswer and roundNumber unless it is
 * infinite.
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

public class Formula2Activity extends Activity implements OnClickListener {
	/**
	 * Selects which quantity is the unknown; deltaxradio2 starts checked, and both validCriteria
	 * and the solve listener test the buttons in this same order, so the first checked one wins.
	 */
	RadioButton deltaxradio2, v0radio2, aradio2, tradio2;
	/**
	 * Hold the inputs as text and receive the computed value of the unknown.
	 */
	TextView deltaxedit2, v0edit2, aedit2, tedit2;
	Button solve2;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.formula2);
		
		deltaxedit2 = (TextView) findViewById(R.id.deltaxedit2);
		v0edit2 = (TextView) findViewById(R.id.v0edit2);
		aedit2 = (TextView) findViewById(R.id.aedit2);
		tedit2 = (TextView) findViewById(R.id.tedit2);
		
		deltaxradio2 = (RadioButton) findViewById(R.id.deltaxradio2);
		deltaxradio2.setChecked(true);
		deltaxradio2.setOnClickListener(listener1);
		
		v0radio2 = (RadioButton) findViewById(R.id.v0radio2);
		v0radio2.setOnClickListener(listener1);
		
		aradio2 = (RadioButton) findViewById(R.id.aradio2);
		aradio2.setOnClickListener(listener1);
		
		tradio2 = (RadioButton) findViewById(R.id.tradio2);
		tradio2.setOnClickListener(listener1);
		
		solve2 = (Button) findViewById(R.id.solve2);
		solve2.setOnClickListener(listener);
	
	}
	private OnClickListener listener1 = new OnClickListener() {
		@Override
		public void onClick(View v){}};
	@Override
		public void onClick(View v) { }
	
	/**
	 * Runs nothing if validCriteria fails, so an empty or sign-only input leaves fields and
	 * dialogs untouched; any other text reaches Double.parseDouble in the solver.
	 */
	private OnClickListener listener = new OnClickListener() {
		@Override
			public void onClick(View v){
			if(validCriteria()){
				if(deltaxradio2.isChecked()){
					solveForDeltaX();}
				else if(v0radio2.isChecked()){
					solveForV0();}
				else if(aradio2.isChecked()){
					solveForA();}
				else if(tradio2.isChecked()){
					solveForT();}
			}
		}};
		
	protected void solveForDeltaX(){
		double v0 = Double.parseDouble(v0edit2.getText().toString());
		double a = Double.parseDouble(aedit2.getText().toString());
		double t = Double.parseDouble(tedit2.getText().toString());
		// Example: v0=3, a=2, t=4 gives 12 + 16 = 28.0.
		double answer = (v0*t)+(0.5*a*t*t);
		deltaxedit2.setText(Double.toString((v0*t)+ (0.5*a*t*t)));
		// Infinite results of either sign are shown unshortened, since "-Infinity" also contains
		// the word; all others go through shortenAnswer.
		if(deltaxedit2.getText().toString().contains("Infinity")){
			new AlertDialog.Builder(this).setTitle("Answer")
			.setMessage(Double.toString(answer)).setPositiveButton("OK",null).show();
		}else{
			new AlertDialog.Builder(this).setTitle("Answer")
			.setMessage(Double.toString(shortenAnswer(answer))).setPositiveButton("OK",null).show();
		}
	}
	
	protected void solveForV0(){
		double x = Double.parseDouble(deltaxedit2.getText().toString());
		double a = Double.parseDouble(aedit2.getText().toString());
		double t = Double.parseDouble(tedit2.getText().toString());
		// t = 0 divides by zero, giving Infinity, or NaN when the numerator is also zero.
		double answer = (x - (0.5) * a * t * t) / t;
		v0edit2.setText(Double.toString((x - (0.5) * a * t * t) / t));
		if(v0edit2.getText().toString().contains("Infinity")){
			new AlertDialog.Builder(this).setTitle("Answer")
			.setMessage(Double.toString(answer)).setPositiveButton("OK",null).show();
		}else{
			new AlertDialog.Builder(this).setTitle("Answer")
			.setMessage(Double.toString(shortenAnswer(answer))).setPositiveButton("OK",null).show();
		}
	}
	
	protected void solveForA(){
		double v0 = Double.parseDouble(v0edit2.getText().toString());
		double x = Double.parseDouble(deltaxedit2.getText().toString());
		double t = Double.parseDouble(tedit2.getText().toString());
		double answer = (x - (v0 * t)) / (0.5 * t*t);
		aedit2.setText(Double.toString((x - (v0 * t)) / (0.5 * t*t)));
		if(aedit2.getText().toString().contains("Infinity")){
			new AlertDialog.Builder(this).setTitle("Answer")
			.setMessage(Double.toString(answer)).setPositiveButton("OK",null).show();
		}else{
			new AlertDialog.Builder(this).setTitle("Answer")
			.setMessage(Double.toString(shortenAnswer(answer))).setPositiveButton("OK",null).show();
		}
	}
	
	protected void solveForT(){
		double v0 = Double.parseDouble(v0edit2.getText().toString());
		double a = Double.parseDouble(aedit2.getText().toString());
		double x = Double.parseDouble(deltaxedit2.getText().toString());
		// With nonzero a the equation is quadratic in t, so both roots of t = (-v0 ± √(v0² +
		// 2ax))/a are reported; e.g. v0=0, a=2, x=4 gives √16 = 4, so answer2 = 2.0 and answer1 =
		// -2.0, and the dialog reads "2.0 or -2.0".
		if(a != 0){
			// A negative radicand makes Math.sqrt return NaN, so both roots become NaN.
			double answer1 = -(Math.sqrt((v0*v0)+(2*a*x))+v0)/a;
			double answer2 = (Math.sqrt((v0*v0)+(2*a*x))-v0)/a;
			// Only answer1, the root with the minus sign, is written to the time field.
			tedit2.setText(Double.toString(answer1));
			new AlertDialog.Builder(this).setTitle("Answer")
			.setMessage(Double.toString(shortenAnswer(answer2))+" or "
					+Double.toString(shortenAnswer(answer1))).setPositiveButton("OK",null).show();
		}else{
			// With a = 0 the relation is linear, t = x / v0; v0 = 0 yields Infinity or NaN.
			double answer = x / v0;
			tedit2.setText(Double.toString(answer));
			if(aedit2.getText().toString().contains("Infinity")){
				new AlertDialog.Builder(this).setTitle("Answer")
				.setMessage(Double.toString(answer)).setPositiveButton("OK",null).show();
			}else{
				new AlertDialog.Builder(this).setTitle("Answer")
				.setMessage(Double.toString(shortenAnswer(answer))).setPositiveButton("OK",null).show();
			}
		}
	}
	
	
	//significant figure and number shorteners
	public Double shortenAnswer(Double number){
		// Double.toString switches to E notation for large or tiny magnitudes; when the E sits at
		// index 5 or later, only the first five characters before it are kept, so 12345678.0
		// ("1.2345678E7") becomes "1.234" + "E7" = 1.234E7. Shorter mantissas such as "1.0E7" are
		// returned as-is, and plain decimals go to roundNumber.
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
	 * Cuts the decimal text to three digits after the point without rounding, e.g. 3.14159 becomes
	 * "3.141" and -3.14159 becomes "-3.141"; "2.5" is already short enough and is returned
	 * unchanged. Text without a point, such as "NaN", is parsed back as it is.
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
	 * Checks only the three fields that feed the selected unknown; the unknown's own field may
	 * hold anything. Returns true when no radio button is checked, and the listener then calls no
	 * solver.
	 */
	public boolean validCriteria(){
		if(deltaxradio2.isChecked()==true){
			return !invalid(v0edit2,aedit2,tedit2);
		}else if(v0radio2.isChecked()==true){
			return !invalid(deltaxedit2,aedit2,tedit2);
		}else if(aradio2.isChecked()==true){
			return !invalid(v0edit2,deltaxedit2,tedit2);
		}else if(tradio2.isChecked()==true){
			return !invalid(v0edit2,aedit2,deltaxedit2);
		}
		return true;
	}
	
	/**
	 * Reports true when any field is exactly empty, ".", "-" or "-."; these partial entries cannot
	 * be parsed as numbers.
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
