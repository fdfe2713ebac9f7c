package com.obmevik.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * SecureCounter
 * 값을 인코딩해서 보관하는 카운터 클래스입니다.
 * 
 * 값은 파일로 저장합니다. (데이터 파일 2개와 로그 파일 1개)
 *  - 저장된 두개의 파일 데이터로 교차 검증이 가능합니다.
 * 
 * loadCounters 하우스키핑 작업 
 * - 로그기록이 없으면 위변조 파일로 판단합니다.
 * - 로그기록이 있고 생성된 count값과 다르면 위변조 파일로 판단합니다.
 * - 두개의 파일데이터를 비교해서 다르면 위변조 파일로 판단합니다.
 * 
 * saveCounters 하우스키핑 작업
 * - 두개의 파일 데이터를 생성합니다.
 * - 생성된 count값 로그기록을 작성합니다.
 */
public class SecureCounter {
	/** 인코딩된 값 */
	private long value = 0;
	
 	/**
	 * 카운터 객체 생성
	 * @param v 초기값
	 */
	public SecureCounter(long v) {
		// The stored field holds encode(v) = -3v, so 5 is kept as -15 and getValue() decodes it
		// back to 5.
		this.value = encode(v);
	}
	
	/**
	 * 값을 로드하는 도중 무결성 위반, 데이터 손상이 발생하면 null을 반환합니다.
	 */
	public static ArrayList loadCounters(Context context, String name) {
		// An empty name returns null before any file is read.
		if (name.length() == 0) return null;
		
		try {
			//여기서 오류가 발생할 수 있으니 exception을 처리 해줘야 함..
			String[] dat = FileStorage.readLines(context, name + ".dat");
			String[] bak = FileStorage.readLines(context, name + ".bak");
			String[] log = FileStorage.readLines(context, name + ".log");
	
			// readLines yields null for a missing or empty file, so all three files must exist and
			// have content.
			if ((dat == null) || (bak == null) || (log == null)) {
				return null;
			}
	
			// 로그 파일이 있었다면 데이터에 차이가 없어야 함.
			if (log.length != 0) {
				// The .dat file holds decoded values, so this sum must match the sum that
				// saveCounters logged.
				long sum = 0;
				for (String num : dat) {
					sum += Long.parseLong(num);
				}
	
				if (!checksum(sum).equals(log[0])) {
					return null;
				}
			} else {
				return null;
			}
	
			// 이중화 파일을 비교하여 일치해야만 함.
			for (int i = 0; i < dat.length; i++) {
				// Any parse error, or a .bak with fewer entries than .dat, throws and ends in the
				// null below.
				if (Long.parseLong(dat[i]) != Long.parseLong(bak[i])) {
					return null;
				}
			}
	
			// 조건을 만족하면 카운터 객체 목록을 반환함.
			ArrayList buf = new ArrayList(dat.length);
			for (int i = 0; i < dat.length; i++) {
				// Each value read from the file is re-encoded by the constructor.
				buf.add(new SecureCounter(Long.parseLong(dat[i])));
			}
			
			return buf;
		} catch (Exception e) {
			
		}
		return null;
	}
	
	/**
	 * 값을 파일에 저장합니다.
	 */
	public static boolean saveCounters(Context context, ArrayList counters, String name) {
		if ((counters == null) || (counters.size() == 0) || (name.length() == 0)) return false;
		
		try {
			String[] buf = new String[counters.size()];
			for (int i = 0; i < buf.length; i++) {
				SecureCounter cnt = (SecureCounter)counters.get(i);
				// getValue() writes decoded values, which is the form loadCounters parses.
				buf[i] = "" + cnt.getValue();
			}
			
			// 데이터 저장
			boolean saved = FileStorage.writeLines(context, buf, name + ".dat");
			// The same lines go to .bak so that loadCounters can compare the two files entry by
			// entry.
			saved &= FileStorage.writeLines(context, buf, name + ".bak");
			
			// 로그 저장
			long sum = 0;
			// The values are the same ones written above, so the logged checksum matches the .dat
			// sum on load.
			for (Iterator it = counters.iterator(); it.hasNext(); ) {
				SecureCounter obj = (SecureCounter)it.next();
				sum += obj.getValue();
			}
			String[] log = new String[1];
			log[0] = checksum(sum);
			saved &= FileStorage.writeLines(context, log, name + ".log");
			
			return saved;
		} catch (Exception e) {
			
		}
		
		return false;
	}
	
	
	
	// 내부 보관용 인코딩
	private long encode(long n) {
		// The round trip is exact only while |n| <= Long.MAX_VALUE / 3.
		return -n * 3;
	}
	
	// 내부 보관값 디코딩
	private long decode(long n) {
		return -n / 3;
	}
	
	// 체크섬 생성
	private static String checksum(long n) {
		long m = (n + 9) % 10;
		// For example, n = 12 gives m = 1 and "2013" + "1" + "12" = "2013112". Negative n gives a
		// negative m.
		return ("2013" + m + m * n);
	}
	
	/**
	 * 저장된 값을 반환합니다.
	 */
	public synchronized long getValue() {
		return this.decode(this.value);
	}
	
	/**
	 * 원하는 값을 더합니다.
	 * @param v
	 */
	public synchronized void add(long v) {
		// encode is linear, so encode(a) + encode(b) = encode(a + b) and the stored value stays a
		// multiple of 3.
		this.value += this.encode(v);
	}
	
	/**
	 * 원하는 값으로 변경합니다.
	 * @param v
	 */
	public synchronized void setValue(long v) {
		this.value = this.encode(v);
	}
}
