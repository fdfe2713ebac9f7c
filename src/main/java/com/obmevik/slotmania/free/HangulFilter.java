/*
 * Input filter that lets an insertion pass only when every character is a Hangul jamo or a Hangul
 * syllable.
 */
package com.obmevik.slotmania.free;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class HangulFilter implements InputFilter {
	
	final MainActivity activity;
	
	HangulFilter(MainActivity activity) {
		
		this.activity= activity;
	}
	
	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		
	    // Matches the whole source, so one non-Hangul character rejects the entire insertion by
	    // returning "". An empty insertion matches, and null accepts the text unchanged.
	    Pattern ps = Pattern.compile("^[ㄱ-ㅣ가-힣]*$");
	    Matcher ms = ps.matcher(source);
	    if (!ms.matches()) {
	    	
	        return "";
	    }
	    
	    return null;
	}
}
