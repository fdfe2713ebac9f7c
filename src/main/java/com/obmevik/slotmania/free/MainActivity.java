/*
 * Sets up a full-screen window without a title bar, chooses Korean or English texts from the
 * default locale, and creates the MainHandler before anything else. When agree.dat cannot be read,
 * the terms dialog is shown and no game view is built; otherwise initGame builds it at once. The
 * lifecycle callbacks pass resume, pause and destruction on to the view only once it exists.
 * Billing calls must follow initBilling, which creates the helper and both listeners.
 */
package com.obmevik.slotmania.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.obmevik.billing.BillingHelper;
import com.obmevik.util.FileStorage;

import java.util.Locale;

/**
 * The launcher activity: the terms on the first start, then the game view, the dialogs the game
 * asks for through MainHandler, and billing.
 */
public class MainActivity extends Activity {

	boolean paused;
	boolean isKorean;
	MainHandler gameModel;
	GameSurfaceView gameView;
	BillingHelper billingHelper;
	ItemAuthListener billingListener;
	ConsumeResultListener connectionListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before any content view is set, and that happens later,
		// in initGame.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		isKorean= "ko".equals(Locale.getDefault().getLanguage());
		gameModel= new MainHandler(this);

		// A null result stands for no stored agreement; the dialog cannot be cancelled, so the
		// player must choose Agree or Exit.
		if (FileStorage.readLines(this, "agree.dat") == null) {

			new AlertDialog.Builder(this)
				.setTitle(isKorean ? "이용 약관" : "Terms of use")
				.setMessage(isKorean ? "게임을 시작하려면 이용 약관과 개인정보 취급방침에 동의해 주세요." : "Please agree to the terms of use and the privacy policy to start the game.")
				.setCancelable(false)
				.setPositiveButton(isKorean ? "동의" : "Agree", new AgreeClickListener(this))
				.setNegativeButton(isKorean ? "종료" : "Exit", new ExitAppClickListener(this))
				.show();
		} else
			initGame();
	}

	void initGame() {

		gameView= new GameSurfaceView(this, gameModel);
		setContentView(gameView);
		gameView.setFocusable(true);
		gameView.requestFocus();
	}

	void initBilling() {

		billingHelper= new BillingHelper();
		billingListener= new ItemAuthListener(this);
		connectionListener= new ConsumeResultListener(this);
		billingHelper.startSetup(new BillingSetupListener(this));
	}

	void purchase(String sku) {

		billingHelper.launchPurchaseFlow(sku, new PurchaseResultListener(this));
	}

	void showConfirm(String message) {

		new AlertDialog.Builder(this)
			.setMessage(message)
			.setPositiveButton(isKorean ? "확인" : "OK", new ConfirmExitClickListener(this))
			.setNegativeButton(isKorean ? "취소" : "Cancel", new DismissClickListener(this))
			.show();
	}

	/**
	 * Unlike showAlert, this dialog cannot be dismissed with back or an outside touch, which
	 * leaves only its OK listener.
	 */
	void showError(String message) {

		new AlertDialog.Builder(this)
			.setMessage(message)
			.setCancelable(false)
			.setPositiveButton(isKorean ? "확인" : "OK", new FinishAppClickListener(this))
			.show();
	}

	void showAlert(String message) {

		new AlertDialog.Builder(this)
			.setMessage(message)
			.setPositiveButton(isKorean ? "확인" : "OK", new DismissClickListener(this))
			.show();
	}

	@Override
	protected void onResume() {

		super.onResume();
		// gameView stays null while the terms dialog is waiting, hence the checks here and below.
		if (gameView != null)
			gameView.resume();
	}

	@Override
	protected void onPause() {

		super.onPause();
		if (gameView != null)
			gameView.pause();
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
		if (gameView != null) {

			gameView.stop();
			gameView.release();
		}
	}
}
