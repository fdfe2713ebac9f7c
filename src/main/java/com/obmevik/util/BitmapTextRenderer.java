package com.obmevik.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Rect;

/**
 * Bitmap 기반의 문자 렌더링
 * 
 * Paint.Align
 * LEFT(x 좌표값 기준) RIGHT(x 좌표값 으로부터 왼쪽에 그려짐) CENTER(중앙에 그려짐)
 */
public class BitmapTextRenderer {
	
	/**
     * 이미지 크기를 변환한 Bitmap을 반환합니다.
     * 이미지 크기를 변환하면 기존 이미지는 recycle 됩니다.
     * 그러므로 주의해서 사용해야 합니다. 
     * @param scale 확대 비율
     * @param bitmap 확대 대상 이미지
     * @return 변환된 이미지 (비율이 1이면 입력 이미지)
     */
    public static Bitmap scaleBitmap(float scale, Bitmap bitmap) {
    	// At scale 1 the input is returned as is. Otherwise the input is recycled and must not be
    	// drawn again.
    	if (scale == 1.0f) return bitmap;
    	
    	int newWidth = (int)(bitmap.getWidth() * scale);
    	int newHeight = (int)(bitmap.getHeight() * scale);

    	Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    	bitmap.recycle();
    	return scaledBitmap;
    }
	
	/**
	 * 그래이스케일 효과를 적용한 Paint 객체를 생성합니다.
	 * @return Paint 객체
	 */
	public static Paint createGrayscalePaint() {
		ColorMatrix matrix = new ColorMatrix();
		matrix.setSaturation(0);
		Paint grayscalePaint = new Paint();
		grayscalePaint.setColorFilter(new ColorMatrixColorFilter(matrix));
		return grayscalePaint;
	}
	
	/**
	 * 정렬 기준에 맞춰 크기 변환을 해서 이미지를 출력하는 기능입니다.
	 */
	public static void drawBitmapAligned(Canvas canvas, Paint paint, Bitmap bitmap, float x, float y, Align align, float scale) {
		if (bitmap == null || scale <= 0.0f) return;
		
		// The alignment places the unscaled box; the scaled image then grows evenly around it.
		final int bitmapWidth = bitmap.getWidth();
		
		int dx = 0;
		switch (align) {
			case CENTER:
				dx = -(bitmapWidth / 2);
				break;
			case RIGHT:
				dx = -(bitmapWidth);
				break;
			case LEFT: // default left
			default:
				break;
		}
		
		Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		// The destination grows evenly around the unscaled box. For width 40 at scale 1.5, the
		// offset is 10, so with LEFT the image spans x-10 to x+50.
		float widthOffset = (src.width() * scale - src.width()) / 2;
		float heightOffset = (src.height() * scale - src.height()) / 2;
		
		Rect dist = new Rect((int)(dx + x - widthOffset), 
				(int)(y - heightOffset), 
				(int)(dx + x + src.width() + widthOffset), 
				(int)(y + src.height() + heightOffset));
		canvas.drawBitmap(bitmap, src, dist, paint);
	}
	
	/**
	 * 숫자를 Bitmap 비트맵으로 출력하는 기능
	 * @param numberText 출력할 숫자
	 * @param x 기준 X좌표
	 * @param y 상단 Y좌표
	 * @param align 정렬
	 */
	public static void drawNumber(
			Canvas canvas, Paint paint, Bitmap[] bitmapDigits, String numberText, float x, float y, Align align) {
		
		// Fewer than 10 digit bitmaps draws nothing. Every character must be 0-9, otherwise
		// parseInt throws.
		if (bitmapDigits != null && bitmapDigits.length >= 10) {
			final int numberTextSize = numberText.length();
			// Every glyph advances by the width of digit 0.
			final int digitSpace = bitmapDigits[0].getWidth();
			
			int dx = 0;
			switch (align) {
				case CENTER:
					// For "123" with 20px digits, dx = -30, so the run is centred on x.
					dx = -(numberTextSize * digitSpace / 2);
					break;
				case RIGHT:
					dx = -(numberTextSize * digitSpace);
					break;
				case LEFT: // default left
				default:
					break;
			}
			
			for (int i = 0; i < numberTextSize; i++) {
				canvas.drawBitmap(
						bitmapDigits[Integer.parseInt(Character.toString(numberText.charAt(i)))],
						dx + x + i * digitSpace, y, paint);
			}
		}
	}
	
	/**
	 * 숫자를 Bitmap 비트맵으로 출력하는 기능
	 * @param numberText 출력할 숫자
	 * @param x 기준 X좌표
	 * @param y 상단 Y좌표
	 * @param align 정렬
	 * @param zoom 확대 비율
	 */
	public static void drawScaledNumber(
			Canvas canvas, Paint paint, Bitmap[] bitmapDigits, String numberText, float x, float y, Align align, float zoom) {
		
		if (bitmapDigits != null && bitmapDigits.length >= 10) {
			// Zoom 1 reuses the unscaled path, and zoom <= 0 draws nothing.
			if (zoom == 1.0f) {
				drawNumber(canvas, paint, bitmapDigits, numberText, x, y, align);
			} else if (!(zoom <= 0.0f)){
				final int numberTextSize = numberText.length();
				final int bitmapWidth = (int)(bitmapDigits[0].getWidth() * zoom);
				
				int dx = 0;
				switch (align) {
					case CENTER:
						dx = -(numberTextSize * bitmapWidth / 2);
						break;
					case RIGHT:
						dx = -(numberTextSize * bitmapWidth);
						break;
					case LEFT: // default left
					default:
						break;
				}
				
				Rect src = new Rect(0, 0, bitmapDigits[0].getWidth(), bitmapDigits[0].getHeight());
				// The top moves up by heightOffset, so the vertical centre stays at y + height /
				// 2.
				float heightOffset = (src.height() * zoom - src.height()) / 2;
				
				Rect dist;
				for (int i = 0; i < numberTextSize; i++) {
					dist = new Rect((int)(dx + x + i * bitmapWidth), 
							(int)(y - heightOffset), 
							(int)(dx + x + i * bitmapWidth + bitmapWidth), 
							(int)(y + src.height() + heightOffset));
					canvas.drawBitmap(
							bitmapDigits[Integer.parseInt(Character.toString(numberText.charAt(i)))],
							src, dist, paint);
				}
			}
		}
	}
	
	/**
	 * 숫자를 Bitmap 비트맵으로 출력하는 기능 
	 * (간격 표시 bitmap[10] 필요 ','시작점을 높이의 중심에 찍음)
	 * @param bitmapDigits 숫자와 구분자 비트맵 배열 10이면 숫자, 11이면 숫자에 구분자
	 * @param numberText 출력할 숫자
	 * @param x 기준 X좌표
	 * @param y 상단 Y좌표
	 * @param align 정렬
	 */
	public static void drawNumberWithSeparators(
			Canvas canvas, Paint paint, Bitmap[] bitmapDigits, String numberText, float x, float y, Align align) {
		
		// Index 10 must hold the separator bitmap.
		if (bitmapDigits == null || bitmapDigits.length < 11) return;
		
		final int numberTextSize = numberText.length();
		final int digitWidth = bitmapDigits[0].getWidth();
		final int digitHeight = bitmapDigits[0].getHeight();
		
		boolean[] isSep = new boolean[numberTextSize];
		int separatorCount = 0;
		
		// 구분자 표시
		for (int i = 0; i < numberTextSize; i++) {
			// p counts the digits to the right. For "1234567", separators follow '1' (p=6) and '4'
			// (p=3), giving 1,234,567.
			int p = numberTextSize - i - 1;
			if (p > 0) {
				if (p % 3 == 0) {
					isSep[i] = true;
					separatorCount++;
				}
			}
		}
		
		final int separatorWidth = bitmapDigits[10].getWidth();
		
		int dx = 0;
		switch (align) {
			case CENTER:
				// Each half is truncated by integer division separately.
				dx = -(separatorCount * separatorWidth / 2 + numberTextSize * digitWidth / 2);
				break;
			case RIGHT:
				dx = -(separatorCount * separatorWidth + numberTextSize * digitWidth);
				break;
			case LEFT: // default left
			default:
				break;
		}
		
		int sepCount = 0;
		for (int i = 0; i < numberTextSize; i++) {
			canvas.drawBitmap(
					bitmapDigits[Integer.parseInt(Character.toString(numberText.charAt(i)))],
					dx + x + i * digitWidth + sepCount * separatorWidth, y, paint);
			if (isSep[i]) {
				canvas.drawBitmap(
						bitmapDigits[10],
						dx + x + i * digitWidth + digitWidth + sepCount * separatorWidth, 
						y + digitHeight - bitmapDigits[10].getHeight() / 2, paint);
				sepCount++;
			}
		}
	}
	
	/**
	 * 숫자를 Bitmap 비트맵으로 출력하는 기능 
	 * (간격 표시 bitmap[10] 필요 ','시작점을 높이의 중심에 찍음)
	 * @param bitmapDigits 숫자와 구분자 비트맵 배열 10이면 숫자, 11이면 숫자에 구분자
	 * @param numberText 출력할 숫자
	 * @param x 기준 X좌표
	 * @param y 상단 Y좌표
	 * @param align 정렬
	 * @param zoom 확대 비율
	 */
	public static void drawScaledNumberWithSeparators(
			Canvas canvas, Paint paint, Bitmap[] bitmapDigits, String numberText, float x, float y, Align align, float zoom) {
		
		if (bitmapDigits == null || bitmapDigits.length < 11) return;
		
		if (zoom == 1.0f) {
			drawNumberWithSeparators(canvas, paint, bitmapDigits, numberText, x, y, align);
		} else if (!(zoom <= 0.0f)){		
			final int numberTextSize = numberText.length();
			final int bitmapWidth = (int)(bitmapDigits[0].getWidth() * zoom);
			
			boolean[] isSep = new boolean[numberTextSize];
			int separatorCount = 0;
			
			// 구분자 표시
			for (int i = 0; i < numberTextSize; i++) {
				int p = numberTextSize - i - 1;
				if (p > 0) {
					if (p % 3 == 0) {
						isSep[i] = true;
						separatorCount++;
					}
				}
			}
			
			// It is scaled and truncated like the digit width, so the offsets in the loop agree
			// with dx.
			final int separatorWidth = (int)(bitmapDigits[10].getWidth() * zoom);
			
			int dx = 0;
			switch (align) {
				case CENTER:
					dx = -(separatorCount * separatorWidth / 2 + numberTextSize * bitmapWidth / 2);
					break;
				case RIGHT:
					dx = -(separatorCount * separatorWidth + numberTextSize * bitmapWidth);
					break;
				case LEFT: // default left
				default:
					break;
			}	
			
			Rect src = new Rect(0, 0, bitmapDigits[0].getWidth(), bitmapDigits[0].getHeight());
			float heightOffset = (src.height() * zoom - src.height()) / 2;
			
			Rect distLeft;
			Rect distRight;
			Rect splRect = new Rect(0, 0, bitmapDigits[10].getWidth(), bitmapDigits[10].getHeight());
			
			int sepCount = 0;
			for (int i = 0; i < numberTextSize; i++) {
				distLeft = new Rect(
						(int)(dx + x + i * bitmapWidth + sepCount * separatorWidth), 
						(int)(y - heightOffset), 
						(int)(dx + x + i * bitmapWidth + bitmapWidth + sepCount * separatorWidth), 
						(int)(y + src.height() + heightOffset));
				
				canvas.drawBitmap(
						bitmapDigits[Integer.parseInt(Character.toString(numberText.charAt(i)))],
						src, distLeft, paint);
				
				if (isSep[i]) {
					distRight = new Rect(
							(int)(dx + x + i * bitmapWidth + bitmapWidth + sepCount * separatorWidth), 
							(int)(y + src.height() + heightOffset - splRect.height() * zoom / 2.0f),
							(int)(dx + x + i * bitmapWidth + bitmapWidth + sepCount * separatorWidth + separatorWidth), 
							(int)(y + src.height() + heightOffset + splRect.height() * zoom / 2.0f));
					canvas.drawBitmap(
							bitmapDigits[10],
							splRect, distRight, paint);
					sepCount++;
				}
			}
		}
	}
}
