/*
 * Saves a string array to an app-private file with "|" after each element and reads it back by
 * splitting on "|"; failures give false or null.
 */
package com.obmevik.util;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * 파일저장소
 */
public class FileStorage {
	/**
	 * 파일 저장 기능
	 */
	public static boolean writeLines(Context c, String[] lines, String filename) {
		try (FileOutputStream fos = c.openFileOutput(filename, Context.MODE_PRIVATE)) {
			StringBuffer buf = new StringBuffer();
			for (int i = 0; i < lines.length; i++) {
				buf.append(lines[i] + "|");
			}
			fos.write(buf.toString().getBytes());
			
			return true;
		} catch (Exception e) {
		
		}
		return false;
	}
	
	/**
	 * 파일 읽기 기능 (없으면 null)
	 */
	public static String[] readLines(Context c, String filename) {
		String[] buf = null;
		try (FileInputStream fis = c.openFileInput(filename)) {
			// An empty file also returns null, like a missing one.
			if (fis.available() > 0) {
				byte[] b = new byte[fis.available()];
		        fis.read(b);
		        // Split drops the trailing empty piece, so "1|2|" reads back as ["1","2"].
		        buf = new String(b).split("\\|");
			}
		} catch (Exception e) {
			buf = null;
		}
		
		return buf;
	}
}
