/*
 * Walks from MainActivity's setting row into SettingActivity, clears a cache that holds a nested
 * folder and a file, and presses back. The settings screen is built from the exact Intent the main
 * screen started.
 */
package com.lanririo.price;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	@Test
	public void settingRowOpensTheScreenWhichClearsTheCacheAndGoesBack() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.ll_setting.performClick();
		ShadowActivity shadowMain = shadowOf(main);
		// getNextStartedActivity only returns the Intent, and the next lines launch
		// SettingActivity from it by hand.
		Intent started = shadowMain.getNextStartedActivity();
		assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());
		// These two ids show that overridePendingTransition was called with to_right for entering
		// and to_left for leaving.
		assertEquals(R.anim.to_right, shadowMain.getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.to_left, shadowMain.getPendingTransitionExitAnimationResourceId());

		SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, started).setup().get();
		// A nested folder holding a file checks that the deletion recurses into subfolders.
		File folder = new File(setting.getCacheDir(), "images");
		assertTrue(folder.mkdirs());
		assertTrue(new File(folder, "a.jpg").createNewFile());
		assertTrue(new File(setting.getCacheDir(), "b.json").createNewFile());
		setting.findViewById(R.id.ll_huanchun).performClick();
		// list() returning an empty array, not null, shows the cache directory itself still
		// exists.
		assertEquals(0, setting.getCacheDir().list().length);
		assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());

		setting.findViewById(R.id.back_btn).performClick();
		assertTrue(setting.isFinishing());
	}
}
