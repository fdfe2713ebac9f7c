/*
 * SurfaceView that owns a GameThread and forwards to it the lifecycle calls, key and touch events,
 * and billing callbacks. surfaceCreated starts the thread the first time and resumes it on later
 * creations. surfaceDestroyed only records that the surface is gone, which blocks resume() until
 * the surface is created again.
 */
package com.obmevik.slotmania.free;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

@SuppressLint("ViewConstructor")
public class GameSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

	private GameThread engine;
	/**
	 * True between surfaceDestroyed and the next surfaceCreated.
	 */
	private boolean destroyed;
	
	public GameSurfaceView(Context context, Handler uiHandler) {
		
		super(context);
		SurfaceHolder holder= getHolder();
		holder.addCallback(this);
		engine= new GameThread(holder, context, uiHandler);
	}
	
	public void resume() {
		
		// Resuming without a surface is skipped; surfaceCreated resumes the engine later.
		if (engine != null && !destroyed)
	    	engine.resumeGame();
	}
	
	public void pause() {
		
		if (engine != null)
	    	engine.pauseGame();
	}
	
	public void stop() {
		
		if (engine != null)
			engine.shutdown();
	}
	
	public void release() {
		
		if (engine != null)
			engine.recycle();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// engine is assigned in the constructor, so these input handlers call it without a null
		// check.
		return engine.handleKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		
		return engine.handleKeyUp(keyCode, event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		return engine.handleTouch(event);
	}
	
	public void setArm(boolean arm) {
		
		// Despite the name, this toggles the engine's sound flag.
		engine.setSoundEnabled(arm);
	}
	
	public void setHasPurchase(String sku) {
		
		engine.handlePurchase(sku);
	}

	public void setItemAuthentication(boolean authenticated) {
		
		// Item authentication sets the engine's running flag.
		engine.setRunningFlag(authenticated);
	}
	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		
		destroyed = false;
		// On the first creation the thread is marked paused before start, then prepareGame is
		// called. If the thread is already active, a recreated surface just resumes it.
		if (!engine.isActive()) {
			
			engine.setPaused(true);
			engine.start();
	        engine.prepareGame();
		} else
			engine.resumeGame();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		
		destroyed = true;
	}
}
