package com.obmevik.util;

import java.text.DecimalFormat;

/**
 * 숫자 표기 유틸
 */
public class NumberFormatter {
	/**
	 * 3자리마다 콤마 표시
	 */
	public static String formatNumber(int n) {
		// Digits are grouped by three, so 1234567 becomes "1,234,567". The symbol follows the
		// default locale.
		DecimalFormat format = new DecimalFormat( "#,###" );
		return format.format(n);
	}
	
	/**
	 * 3자리마다 콤마 표시
	 */
	public static String formatNumber(long n) {
		DecimalFormat format = new DecimalFormat( "#,###" );
		return format.format(n);
	}
}
