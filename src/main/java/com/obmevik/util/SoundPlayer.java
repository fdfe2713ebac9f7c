package com.obmevik.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

/**
 * 사운드 플레이어 클래스
 */
public class SoundPlayer {
	private Context context;
	private SoundPool soundPool;
	private AudioManager audioManager;
	private HashMap soundIds;
	private int streamType;
	
	/** 사운드 재생 활성화 여부 */
	public boolean enabled = true;
	
	/**
	 * 초기화 
	 * @param context
	 * @param maxStreams 채널개수
	 * @param streamType 스트림 종류 참조 :: AudioManager.STREAM_SYSTEM
	 */
	public SoundPlayer(Context context, int maxStreams, int streamType) {
		this.context = context;
		this.streamType = streamType;
		// srcQuality is 0.
		soundPool = new SoundPool(maxStreams, streamType, 0);
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

		soundIds = new HashMap();
	}
	
	/**
	 * 사운드 재생
	 * @param sound 사운드 식별자
	 * @param volume 소리 크기 0.0 ~ 1.0
	 * @param repeat 반복 회수 
	 * @return 채널번호 
	 */
	public int playSound(int sound, float volume, int repeat) {
		if (!enabled) {
			return 0;
		}

		// 현재 볼륨과 설정된 볼륨값을 곱해서 사운드 크기를 결정함.
		int currentVolume = audioManager.getStreamVolume(streamType);
		int maxVolume = audioManager.getStreamMaxVolume(streamType);

		// 볼륨값이 0.0 ~ 1.0 이 아닐 경우 보정함.
		if (volume > 1.0f) volume = 1.0f;
		else if (volume < 0.0f) volume = 0.0f;

		// 최종 볼륨값, 로컬 마스터 볼륨과 곱한 값
		float resultVolume = ((float) currentVolume / maxVolume) * volume;

		// A muted stream or a zero result returns 0 without playing. SoundPool.play also returns 0
		// on failure.
		if (currentVolume <= 0 || !(resultVolume > 0.0f)) {
			return 0;
		}

		// The sound must be loaded first, because a missing id unboxes null and throws.
		return soundPool.play((Integer) soundIds.get(sound), resultVolume, resultVolume, 1, repeat, 1.0f);
	}
	
	/**
	 * 모든 사운드 해제
	 */
	public void unloadAll() {
		for (Object id : this.soundIds.values()) {
			soundPool.unload((Integer) id);
		}
		this.soundIds.clear();
	}
	
	/**
	 * 해당 사운드 해제 
	 * @param sound 사운드 식별자
	 */
	public void unloadSound(int sound) {
		Integer id = (Integer) this.soundIds.remove(sound);
		if (id != null) {
			soundPool.unload(id);
		}
	}
	
	/** 
	 * 사운드 준비, 해당 사운드 식별자에 등록 
	 * @param sound 사운드 식별자
	 * @param resId 자원정보
	 */
	public void loadSound(int sound, int resId) {
		// SoundPool.load is asynchronous, so playing right after loading may produce nothing.
		this.soundIds.put(sound, soundPool.load(context, resId, 1));
	}
	
	/**
	 * 자원 삭제 
	 */
	public void release() {
		if (soundPool != null) {
			// After release() the pool cannot play, stop or load.
			soundPool.release();
		}
		if (soundIds != null) {
			soundIds.clear();
		}
	}
	
	/**
	 * 사운드스트림 중단(채널 stream번호는 play의 재생 결과)
	 * @param stream 채널번호 
	 */
	public void stop(int stream) {
		soundPool.stop(stream);
	}
	
	/**
	 * 볼륨 변경 없이 현재 볼륨으로 효과음 재생
	 */
	public void showVolumeUi() {
		audioManager.adjustStreamVolume(streamType, AudioManager.ADJUST_SAME,
				AudioManager.FLAG_PLAY_SOUND);
	}
	
	/**
	 * 볼륨 올림 (볼륨 UI 표시)
	 */
	public void raiseVolume() {
		audioManager.adjustStreamVolume(streamType,
				AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
	}
	
	/**
	 * 볼륨 내림 (볼륨 UI 표시)
	 */
	public void lowerVolume() {
		audioManager.adjustStreamVolume(streamType,
				AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
	}
}
