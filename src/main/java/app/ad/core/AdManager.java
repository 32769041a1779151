/*
 * Keeps one shared AdManager that getInstance creates on its first call and returns on every later
 * call.
 */
package app.ad.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.HashSet;

public class AdManager {

	public static AdManager instance;

	public AdManager() {
		new HashMap<>();
		new HashSet<>();
		new HashSet<>();
		new HashSet<>();
		new HashSet<>();
		new HashSet<>();
		new HashSet<>();
		new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				int i = msg.what;

			}
		};
	}

	public static AdManager getInstance() {

		// The null check and the creation both run under the class lock, so concurrent first
		// callers all receive the same object.
		synchronized (AdManager.class) {
			if (instance == null) {
				instance = new AdManager();
			}
			return instance;
		}
	}

}
