/*
 * Stand-in for the push SDK's PushManager, which no package registry here serves: it has only the
 * two members the app calls, and initialize starts no push service.
 */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
	private static final PushManager instance = new PushManager();

	public static PushManager getInstance() {
		return instance;
	}

	public void initialize(Context context) {
	}
}
