/*
 * Solves the sine relation of a right triangle: given two of angle in degrees, opposite side and
 * hypotenuse, it computes the third. The checked radio button marks which field is unknown. The
 * button's listener checks the other two fields, then dispatches to one of three solvers. Each
 * solver parses its two inputs, writes the raw result into the unknown's field, and shows a dialog
 * with a shortened value unless the text contains "Infinity".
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

public class SinActivity extends Activity implements OnClickListener  {

	TextView tsine;
	TextView osine;
	TextView hsine;
	RadioButton tsinr;
	RadioButton osinr;
	RadioButton hsinr;
	Button sb1;

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sin);
		// This content corresponds to the xml located in the res folder
		tsine = (TextView) this.findViewById(R.id.tsine);
		osine = (TextView) this.findViewById(R.id.osine);
		hsine = (TextView) this.findViewById(R.id.hsine);
		tsinr = (RadioButton) this.findViewById(R.id.tsinr);
		// The angle is the default unknown, so validation and dispatch always have a checked
		// button to start from.
		tsinr.setChecked(true);
		// Clicking a radio button only changes which field is the unknown; nothing is computed
		// until the button is pressed.
		tsinr.setOnClickListener(emptyListener);
		osinr = (RadioButton) this.findViewById(R.id.osinr);
		osinr.setOnClickListener(emptyListener);
		hsinr = (RadioButton) this.findViewById(R.id.hsinr);
		hsinr.setOnClickListener(emptyListener);
		sb1 = (Button) this.findViewById(R.id.bone);
		sb1.setOnClickListener(listener);
	}

	public void onClick(View v) {		
	}

	/**
	 * Solvers run only after validCriteria has passed, so each parse sees text beyond the partial
	 * entries that invalid rejects.
	 */
	private OnClickListener listener = new OnClickListener(){
		public void onClick(View v){
			if( validCriteria() ){
				if( tsinr.isChecked() ){
					solveForT(); 
				}else if( osinr.isChecked() ){
					solveForO();
				}else if( hsinr.isChecked() ){
					solveForH();
				}
			}
		}
	};
	
	private OnClickListener emptyListener = new OnClickListener(){
		public void onClick(View v){
			//No action
		}
	};

	protected void solveForT(){
		double o = Double.parseDouble( osine.getText().toString());
		double h = Double.parseDouble( hsine.getText().toString());
		// Converts radians to degrees, e.g. o=1, h=2 gives asin(0.5)*180/PI = 30.000000000000004,
		// shown as 30.0 after roundNumber.
		double answer = Math.asin( o/h ) * 180 / Math.PI;
		tsine.setText(Double.toString(answer));
		if( tsine.getText().toString().contains("Infinity") ){
			new AlertDialog.Builder(SinActivity.this)
			.setTitle("Answer")
			.setMessage(Double.toString(answer))
			.setPositiveButton("OK",null)
			.show();
		}else{
			new AlertDialog.Builder(SinActivity.this)
			.setTitle("Answer")
			.setMessage(Double.toString( shortenAnswer( answer ) ) )
			.setPositiveButton("OK",null)
			.show();
		}
	}
	protected void solveForO(){
		double t = Double.parseDouble( tsine.getText().toString());
		double h = Double.parseDouble( hsine.getText().toString());
		// The angle is converted to radians before sin, e.g. t=90, h=5 gives 1.0*5 = 5.0.
		double answer = Math.sin( Math.toRadians( t ) ) * h ;
		osine.setText(Double.toString(answer));
		if( osine.getText().toString().contains("Infinity") ){
			new AlertDialog.Builder(SinActivity.this)
			.setTitle("Answer")
			.setMessage(Double.toString(answer))
			.setPositiveButton("OK",null)
			.show();
		}else{
			new AlertDialog.Builder(SinActivity.this)
			.setTitle("Answer")
			.setMessage(Double.toString( shortenAnswer( answer ) ) )
			.setPositiveButton("OK",null)
			.show();
		}
	}
	protected void solveForH(){
		double o = Double.parseDouble( osine.getText().toString());
		double t = Double.parseDouble( tsine.getText().toString());
		// With t=0 the sine is 0, so o=5 gives 5/0 = Infinity, which takes the unshortened dialog
		// branch below.
		double answer = o/ ( Math.sin( Math.toRadians( t ) ) );
		hsine.setText(Double.toString(answer));
		if( hsine.getText().toString().contains("Infinity") ){
			new AlertDialog.Builder(SinActivity.this)
			.setTitle("Answer")
			.setMessage(Double.toString(answer))
			.setPositiveButton("OK",null)
			.show();
		}else{
			new AlertDialog.Builder(SinActivity.this)
			.setTitle("Answer")
			.setMessage(Double.toString( shortenAnswer( answer ) ) )
			.setPositiveButton("OK",null)
			.show();
		}
	}
	/**
	 * Plain notation goes to roundNumber. Scientific notation keeps its first five characters plus
	 * the exponent, e.g. "1.2345678E10" becomes "1.234"+"E10" = 1.234E10.
	 */
	public Double shortenAnswer( Double number ){
		String shortAnswer;
		String answer = number.toString();
		//Handle scientific notation numbers first
		if( answer.indexOf( "E" ) > -1 ){
			// A mantissa shorter than five characters, as in "1.0E10" with E at index 3, is
			// returned unchanged.
			if( answer.indexOf( "E" ) >= 5 ){
				int indexOfE = answer.indexOf( "E" );
				String exponent = answer.substring( indexOfE , answer.length() );
				String truncatedNum = answer.substring( 0, 5 );
				shortAnswer = truncatedNum + exponent;
				number = Double.parseDouble( shortAnswer );
			}
		}else{
			number = roundNumber( number );
		}
		return number;
	}
	/**
	 * Cuts the text to at most three digits after the point, without rounding, e.g.
	 * "30.000000000000004" has the point at 2 and becomes "30.000", which parses to 30.0.
	 */
	public Double roundNumber( Double number ){
		String shortAnswer = number.toString();
		String answer = number.toString();
		int indexOfPoint = answer.indexOf( "." );
		if( indexOfPoint > -1 ){
			if( answer.length() <= indexOfPoint + 4 ){
				return number;
			}else{
				shortAnswer =  answer.substring( 0,indexOfPoint + 4 );
			}
		}
		return Double.parseDouble( shortAnswer );
	}
	public boolean validCriteria(){
		if( tsinr.isChecked() ){
			return !(invalid( osine, hsine )); 
		}
		else if( osinr.isChecked() ){
			return !(invalid( tsine, hsine ));
		}
		else if( hsinr.isChecked() ){
			return !(invalid( osine, tsine ));
		}
		// With no radio button checked, nothing is rejected.
		return true;
	}
	/**
	 * Rejects empty text and the partial entries ".", "-" and "-.", on which Double.parseDouble
	 * would throw NumberFormatException.
	 */
	public boolean invalid( TextView one, TextView two  ){
		if( one.getText().toString().equals("") || two.getText().toString().equals("")
				|| one.getText().toString().equals(".") || two.getText().toString().equals(".")
				|| one.getText().toString().equals("-") || two.getText().toString().equals("-")
				|| one.getText().toString().equals("-.") || two.getText().toString().equals("-."))
			return true;
		else
			return false;
	}


}
