/*
 * Runs MainActivity and its pages against the local stub server. As these tests expect, the banner
 * request sets the static jhsurl and the field juhuasuan, and the two goods pages fill their
 * lists. Results come from background threads through the main looper, so tests poll with waitFor.
 * jhsurl is static and outlives each activity, so it is reset before every test; otherwise one
 * test's banner reply could satisfy another test's assertion.
 */
package com.lanririo.price;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The jobs that talk to the server stand-in in stubs/: the banner request and the three pages. */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {
	/**
	 * jhsurl is set to this before each test, so finding it unchanged afterwards means nothing
	 * replaced the url.
	 */
	static final String START_URL = "http://127.0.0.1:8088/start";
	static final String JU_URL = "http://127.0.0.1:8088/ju"; // the url of stubs/data.json's 无所不能聚 banner

	@BeforeClass
	public static void startServer() throws Exception {
		// Runs once for the class. StubServer.start also returns at once if a server already
		// answers.
		StubServer.start();
	}

	@Before
	public void resetJhsurl() {
		MainActivity.jhsurl = START_URL;
	}

	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Polls up to 200 times at 50ms, about ten seconds, idling the main looper each time. It
		// returns silently on timeout, so each caller asserts afterwards.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/**
	 * With no active network, the activity and fragments are expected to see no connection and
	 * send no requests.
	 */
	private static void goOffline() {
		Context context = RuntimeEnvironment.getApplication();
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	private static ListView goodsList(MainActivity activity, int page) {
		// getView is null until the fragment has created its view, so this helper only works after
		// setup.
		return (ListView) activity.adapter.getItem(page).getView().findViewById(R.id.listView);
	}

	/** Checks that list shows one row of title, discount price and original price for each of goods. */
	private static void assertRows(ListView list, String[][] goods) {
		int[] ids = { R.id.good_Title, R.id.goods_discount_price, R.id.goods_ori_price };
		assertEquals(goods.length, list.getAdapter().getCount());
		for (int i = 0; i < goods.length; i++) {
			// getView with a null convertView inflates a fresh row and binds the three texts from
			// the adapter's data.
			View row = list.getAdapter().getView(i, null, list);
			for (int k = 0; k < ids.length; k++) {
				assertEquals(goods[i][k], ((TextView) row.findViewById(ids[k])).getText().toString());
			}
		}
	}

	@Test
	public void bannerReplySetsTheGroupBuyUrl() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		waitFor(() -> activity.juhuasuan == 1);
		assertEquals(1, activity.juhuasuan);
		assertEquals(JU_URL, MainActivity.jhsurl);
	}

	@Test
	public void bannerHandlerKeepsTheUrlUnlessAMatchingBannerComesBack() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		waitFor(() -> activity.juhuasuan == 1);
		// jhsurl is reset after the real reply, so any change from here on could only come from
		// the messages below.
		MainActivity.jhsurl = START_URL;
		Field field = MainActivity.class.getDeclaredField("bannerHandler");
		field.setAccessible(true);
		Handler handler = (Handler) field.get(activity);
		// The replies are, in order: a wrong error code, banners that are not an array, an empty
		// array, and a banner with another title. None of them may change jhsurl, and neither may
		// the failure message 1.
		String[] replies = { "{\"error_code\":\"1001\",\"banners\":[{\"title\":\"无所不能聚\",\"url\":\"x\"}]}",
				"{\"error_code\":\"0000\",\"banners\":\"\"}", "{\"error_code\":\"0000\",\"banners\":[]}",
				"{\"error_code\":\"0000\",\"banners\":[{\"title\":\"品牌特卖\",\"url\":\"x\"}]}" };
		for (String reply : replies) {
			handler.sendMessage(Message.obtain(handler, 0, reply));
		}
		handler.sendEmptyMessage(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(START_URL, MainActivity.jhsurl);
	}

	@Test
	public void offlineThereIsNoRequestAndThePagesStayEmpty() throws Exception {
		goOffline();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Nothing is expected to arrive, so there is no condition to wait for, and a fixed pause
		// stands in. juhuasuan still at 0 and null adapters show that no request was made.
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, activity.juhuasuan);
		assertEquals(START_URL, MainActivity.jhsurl);
		assertNull(goodsList(activity, 0).getAdapter());
		assertNull(goodsList(activity, 1).getAdapter());
	}

	@Test
	public void pagesListTheirGoodsAndTheWebPageLoadsTheBannerUrl() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The banner and both lists come from separate threads in any order, so the wait covers
		// all three.
		waitFor(() -> activity.juhuasuan == 1 && goodsList(activity, 0).getAdapter() != null
				&& goodsList(activity, 1).getAdapter() != null);
		assertRows(goodsList(activity, 0), new String[][] { { "纯棉毛巾", "9.9", "25.0" }, { "陶瓷马克杯", "9.9", "29.0" },
				{ "手机支架", "9.9", "19.0" } });
		assertRows(goodsList(activity, 1), new String[][] { { "保温饭盒", "19.9", "59.0" }, { "无线鼠标", "19.9", "49.0" } });

		// The pager keeps only one page beside the current one by default, so page 2's view and
		// WebView exist only after switching to it. By then the banner reply has set jhsurl.
		activity.viewPager.setCurrentItem(2);
		shadowOf(Looper.getMainLooper()).idle();
		WebView web = (WebView) activity.adapter.getItem(2).getView().findViewById(R.id.webviewContent);
		assertEquals(JU_URL, shadowOf(web).getLastLoadedUrl());
	}
}
