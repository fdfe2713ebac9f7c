package com.obmevik.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * 앱 정보와 스토어 페이지 열기
 * 
 * 스토어 페이지는 작업 스레드에서도 열 수 있도록 새 태스크로 시작합니다.
 */
public class AppUtil {
	/**
	 * 이 앱의 versionCode (알 수 없으면 0)
	 */
	public static int getVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}
	
	/**
	 * 이 앱의 versionName (알 수 없으면 빈 문자열)
	 */
	public static String getVersionName(Context context) {
		try {
			String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			return name == null ? "" : name;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
	
	/**
	 * 해당 패키지가 설치되어 있는지 여부
	 */
	public static boolean isPackageInstalled(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
	
	/**
	 * 이 앱의 Play 스토어 페이지
	 */
	public static void openPlayStore(Context context) {
		openAppPage(context, context.getPackageName());
	}
	
	/**
	 * 이 앱의 리뷰(평가) 페이지
	 */
	public static void openReviewPage(Context context) {
		openPlayStore(context);
	}
	
	/**
	 * 해당 패키지의 Play 스토어 페이지
	 */
	public static void openAppPage(Context context, String packageName) {
		openUri(context, "market://details?id=" + packageName);
	}
	
	/**
	 * 이 앱의 T 스토어 페이지
	 */
	public static void openTstore(Context context, String appId) {
		openTStorePage(context, appId);
	}
	
	/**
	 * 해당 상품의 T 스토어 페이지
	 */
	public static void openTStorePage(Context context, String productId) {
		openUri(context, "tstore://PRODUCT_VIEW/" + productId + "/0");
	}
	
	private static void openUri(Context context, String uri) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
