/*
 * Each test builds its own MainActivity and reads its fields directly, so those fields must stay
 * visible to this package. The pixel numbers follow from density 2: the 40dp tab row is 80px, and
 * each of the three tabs is 240px wide. Work that clicks or drags post to the main looper only
 * runs once the looper is idled.
 */
package com.lanririo.price;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanririo.price.adapter.MainPagerAdapter;
import com.lanririo.price.fragment.JiukuaijiuFragment;
import com.lanririo.price.fragment.JuhuasuanFragment;
import com.lanririo.price.fragment.ShijiukuaijiuFragment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The main screen, on a 720px wide screen (360dp at density 2): its pages and tabs, the exit dialog, the .nomedia file and the helpers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityTest {

	private MainActivity launch() {
		// setup drives the activity through create, start and resume and makes it visible, so
		// layout is done before any assertion.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Only the tab at index current should have the theme colour. Index order follows the pages:
	 * tv_good is page 0, tv_sharegood is 1 and tv_goodsju is 2.
	 */
	private void assertTabColors(MainActivity activity, int current) {
		TextView[] tabs = { activity.tv_good, activity.tv_sharegood, activity.tv_goodsju };
		for (int i = 0; i < tabs.length; i++) {
			int color = i == current ? R.color.theme_main_color : R.color.theme_tab_color;
			assertEquals(activity.getResources().getColor(color), tabs[i].getCurrentTextColor());
		}
	}

	@Test
	public void startsWithThreePagesInOrderAndTheBarUnderTheFirstTab() {
		MainActivity activity = launch();
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		MainPagerAdapter adapter = (MainPagerAdapter) activity.viewPager.getAdapter();
		assertEquals(3, adapter.getCount());
		assertTrue(adapter.getItem(0) instanceof JiukuaijiuFragment);
		assertTrue(adapter.getItem(1) instanceof ShijiukuaijiuFragment);
		assertTrue(adapter.getItem(2) instanceof JuhuasuanFragment);
		assertEquals(0, activity.viewPager.getCurrentItem());
		assertTabColors(activity, 0);
		RelativeLayout.LayoutParams bar = (RelativeLayout.LayoutParams) activity.view_red.getLayoutParams();
		// The bar is 720/6 = 120px wide, half a 240px tab. A 60px left margin centres it in the
		// first tab, since (240 - 120) / 2 = 60. Its height of 8px is 4dp.
		assertEquals(120, bar.width);
		assertEquals(8, bar.height);
		assertEquals(60, bar.leftMargin);
		assertEquals(80 - 8, bar.topMargin); // rl_high is 40dp
	}

	@Test
	public void tabLabelsAndSwipesSwitchPagesAndMoveTheColourAndBar() {
		MainActivity activity = launch();
		// Half a swipe from page 0 moves the bar a third of that offset: 360px / 3.
		activity.viewPager.beginFakeDrag();
		activity.viewPager.fakeDragBy(-360);
		// Idling runs anything the drag posted to the main looper before the bar's translation is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(120f, activity.view_red.getTranslationX(), 0f);
		activity.viewPager.endFakeDrag();
		View[] labels = { activity.ll_goodshare, activity.ll_goodsju, activity.ll_good };
		int[] pages = { 1, 2, 0 };
		// The clicks go to pages 1, 2 and then back to 0, so every click moves the pager and the
		// colours are checked after each move.
		for (int i = 0; i < labels.length; i++) {
			labels[i].performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(pages[i], activity.viewPager.getCurrentItem());
			assertTabColors(activity, pages[i]);
		}
	}

	@Test
	public void backAsksBeforeExitingAndAHeldKeyAsksOnce() {
		MainActivity activity = launch();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// Returning true means the back press is consumed, so the activity shows the dialog
		// instead of finishing.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("温馨提示", shadowOf(dialog).getTitle().toString());
		assertEquals("是否退出折扣价户端?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent.changeTimeRepeat(back, back.getEventTime(), 1));
		// getShownDialogs still lists the dismissed dialog, so a count of 1 means the repeated key
		// event opened no new dialog.
		assertEquals(1, ShadowDialog.getShownDialogs().size());

		// A fresh first press opens a new dialog, and its positive button finishes the activity.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void marksTheMediaFolderNoMediaWhenItExists() {
		File folder = new File(Environment.getExternalStorageDirectory(), "yiqi/tiantianwuzhe");
		File nomedia = new File(folder, ".nomedia");
		launch();
		// The activity does not create the folder itself, and when the folder is absent no marker
		// is written.
		assertFalse(nomedia.exists());

		// mkdirs returning true also proves that the first launch left no folder behind.
		assertTrue(folder.mkdirs());
		launch();
		assertTrue(nomedia.isFile());
		assertEquals(0, nomedia.length());
	}

	@Test
	public void dip2pxRoundsAndGetWidthTakesTheTabRowHeight() {
		MainActivity activity = launch();
		// These two values show that dip2px rounds to the nearest pixel rather than truncating.
		assertEquals(3, MainActivity.dip2px(activity, 1.3f)); // 2.6px
		assertEquals(2, MainActivity.dip2px(activity, 1.2f)); // 2.4px
		// titlhigh is reset to 0, so the expected 80 can only come from the layout listener that
		// getWidth registers. Dispatching the global layout by hand fires that listener, turning
		// rl_high's 40dp into 80px.
		activity.titlhigh = 0;
		activity.getWidth();
		activity.rl_high.getViewTreeObserver().dispatchOnGlobalLayout();
		assertEquals(80, activity.titlhigh);
	}
}
