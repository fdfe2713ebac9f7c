/*
 * Input filter for a text field: an insertion passes only if it consists solely of ASCII letters
 * and digits.
 */
package com.obmevik.slotmania.free;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class AlphaNumFilter implements InputFilter {
	
	final MainActivity activity;
	
	AlphaNumFilter(MainActivity activity) {
		
		this.activity= activity;
	}
	
	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		
	    // The pattern is matched against the whole source sequence, and an empty insertion
	    // matches. Returning "" drops the typed text, while null keeps it as typed.
	    Pattern ps = Pattern.compile("^[a-zA-Z0-9]*$");
	    Matcher ms = ps.matcher(source);
	    if (!ms.matches()) {
	    	
	        return "";
	    }
	    
	    return null;
	}
}
