/*
 * Main screen: a three-page ViewPager of fragments, three tab labels, a red indicator bar that
 * slides under them, a settings button and an exit dialog on Back. When online, initView starts
 * BannerThread, which posts a JSON request off the main thread and hands the response to
 * bannerHandler. The handler parses banners on the main thread and may replace the static jhsurl.
 * Tab clicks and swipes both change the current page, and ChangeTextColor recolors the labels from
 * it.
 */
package com.lanririo.price;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.lanririo.price.adapter.MainPagerAdapter;
import com.lanririo.price.base.BaseFragment;
import com.lanririo.price.fragment.JiukuaijiuFragment;
import com.lanririo.price.fragment.JuhuasuanFragment;
import com.lanririo.price.fragment.ShijiukuaijiuFragment;
import com.lanririo.price.model.BannersInfo;
import com.lanririo.price.utils.HttpConBase;
import com.lanririo.price.utils.ParseJsonCommon;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MainActivity extends BaseActivity {
	ViewPager viewPager;
	View view_red;
	RelativeLayout rl_high;
	LinearLayout ll_goodsju, ll_good, ll_goodshare, ll_setting;
	TextView tv_good, tv_sharegood, tv_goodsju;
	List<Fragment> fragments;
	MainPagerAdapter adapter;
	boolean hasMeasured = false;
	int titlhigh = 0;
	private List<Object> bannerList;
	/**
	 * Set to 1 once a banner response reports success; initView only starts the banner request
	 * while it is still 0.
	 */
	public int juhuasuan = 0;
	/**
	 * Keeps this value until bannerHandler finds a banner with the matching title and replaces it;
	 * being static, the new value is shared through the class.
	 */
	public static String jhsurl = "http://s.click.taobao.com/t?e=m%3D2%26s%3DIzVpx29jtG9w4vFB6t2Z2iperVdZeJviEViQ0P1Vf2lyINtkUhsv0M9EwUL6BAhEUukTSLZXHV%2B9AmARIwX9K3HFd9TCmEKTeEV%2BM%2BWE6mfZL%2FrExw0TRqb6h%2BauVgdyXhvQRrBlV3jGDmntuH4VtA%3D%3D&pid=YOUR_PID";

	@Override
	public void initView() {
		// The no-title feature must be requested before setContentView, or the framework rejects
		// it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		PushManager.getInstance().initialize(this.getApplicationContext());
		ll_setting = (LinearLayout) findViewById(R.id.ll_setting);
		rl_high = (RelativeLayout) findViewById(R.id.rl_high);
		ll_good = (LinearLayout) findViewById(R.id.ll_good);
		ll_goodshare = (LinearLayout) findViewById(R.id.ll_goodshare);
		tv_good = (TextView) findViewById(R.id.tv_good);
		tv_sharegood = (TextView) findViewById(R.id.tv_sharegood);
		view_red = findViewById(R.id.view_red);
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		ll_goodsju = (LinearLayout) findViewById(R.id.ll_goodsju);
		tv_goodsju = (TextView) findViewById(R.id.tv_goodsju);
		bannerList = new ArrayList<Object>();

		if (getNetConnection() && juhuasuan == 0) {
			BannerThread bannerThread = new BannerThread();
			bannerThread.start();
		}
	}

	@Override
	public void initListener() {
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// On a 720 px screen tabs are 240 px and the bar 120 px: settled on page 1,
				// translationX is 120 * 1 * 2 = 240, one tab over; halfway from page 0 in a 720 px
				// pager, 360 / 3 = 120 moves it half a tab.
				int distance = positionOffsetPixels / 3;
				ViewPropertyAnimator.animate(view_red).translationX(distance + view_red.getWidth() * position * 2).setDuration(0);
			}

			@Override
			public void onPageSelected(int position) {
				ChangeTextColor();
			}
		});
		ll_good.setOnClickListener(this);
		ll_goodshare.setOnClickListener(this);
		ll_setting.setOnClickListener(this);
		ll_goodsju.setOnClickListener(this);
	}

	public void getWidth() {
		ViewTreeObserver vto = rl_high.getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// The listener removes itself so the height is read only on the first layout pass.
				rl_high.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				titlhigh = rl_high.getMeasuredHeight();
			}
		});
	}

	private void computeIndicateLineWidth() {
		titlhigh = rl_high.getMeasuredHeight();
		System.out.println("titlhigh=======" + titlhigh);
		WindowManager wm = this.getWindowManager();
		int width = wm.getDefaultDisplay().getWidth();
		RelativeLayout.LayoutParams searchParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Tabs are width/3 each; a width/6 bar with a width/12 left margin sits centred under the
		// first tab, e.g. 60 px margin and 120 px bar at 720 px.
		searchParams.leftMargin = width / 12;
		searchParams.height = 8;
		searchParams.width = width / 6;
		// The 8 px bar is placed at the bottom edge of rl_high, using its layout-params height.
		searchParams.topMargin = rl_high.getLayoutParams().height - 8;
		view_red.setLayoutParams(searchParams);

	}

	@Override
	public void initData() {
		fragments = new ArrayList<Fragment>();
		Fragment f1 = new JiukuaijiuFragment();
		Fragment f2 = new ShijiukuaijiuFragment();
		Fragment f3 = new JuhuasuanFragment();

		fragments.add(f1);
		fragments.add(f2);
		fragments.add(f3);

		// Fragment order in this list fixes page indexes 0, 1, 2 used by processClick and
		// ChangeTextColor.
		adapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
		viewPager.setAdapter(adapter);
		// Called here because onPageSelected does not fire for the initial page.
		ChangeTextColor();
		computeIndicateLineWidth();

		try {
			File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/yiqi/tiantianwuzhe");
			File newfile = new File(file, ".nomedia");
			// A .nomedia file tells the media scanner to skip the folder; if the folder is absent,
			// the IOException is caught below.
			if (!newfile.exists()) {
				newfile.createNewFile();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void processClick(View v) {
		switch (v.getId()) {
		case R.id.ll_setting:
			Intent it = new Intent(this, SettingActivity.class);
			startActivity(it);
			MainActivity.this.overridePendingTransition(R.anim.to_right, R.anim.to_left);
			break;
		case R.id.ll_good:
			viewPager.setCurrentItem(0);
			break;
		case R.id.ll_goodshare:
			viewPager.setCurrentItem(1);
			break;
		case R.id.ll_goodsju:
			viewPager.setCurrentItem(2);
			break;
		default:
			break;
		}
	}

	protected void ChangeTextColor() {
		int item = viewPager.getCurrentItem();
		tv_good.setTextColor((item == 0 ? getResources().getColor(R.color.theme_main_color) : getResources().getColor(R.color.theme_tab_color)));
		tv_sharegood.setTextColor((item == 1 ? getResources().getColor(R.color.theme_main_color) : getResources().getColor(R.color.theme_tab_color)));
		tv_goodsju.setTextColor((item == 2 ? getResources().getColor(R.color.theme_main_color) : getResources().getColor(R.color.theme_tab_color)));

	}

	public static int dip2px(Context context, float dipValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 rounds instead of truncating: at density 1.5, 10 dp gives 15 + 0.5 = 15.5,
		// cast to 15; 11 dp gives 16.5 + 0.5 = 17.
		return (int) (dipValue * scale + 0.5f);
	}

	public void showExitDialog() {  
	    AlertDialog.Builder builder = new AlertDialog.Builder(this);  
	    builder.setTitle("温馨提示");  
	    builder.setMessage("是否退出折扣价户端?");  
	    builder.setPositiveButton("确定",  
	            new DialogInterface.OnClickListener() {  
	                public void onClick(DialogInterface dialog, int which) {  
	                    dialog.dismiss();  
	                    MainActivity.this.finish();  
	                }  
	            });  
	    builder.setNegativeButton("返回",  
	            new DialogInterface.OnClickListener() {  
	                public void onClick(DialogInterface dialog, int which) {  
	                    dialog.cancel();  
	                }  
	            });  
	    builder.show();  
	}
	
	@Override  
	public boolean onKeyDown(int keyCode, KeyEvent event) {  
	    // Only the first Back event opens the dialog, so holding the key does not stack dialogs;
	    // returning true keeps the default Back from finishing the activity.
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {  //判断触发键为back键的处理代码  
	          
	        showExitDialog();  
	          
	        return true;  
	    }  
	    return super.onKeyDown(keyCode, event);  
	}  
	
	/**
	 * Runs the banner request off the main thread and reports only through bannerHandler: what 0
	 * carries the response string, what 1 signals any exception.
	 */
	class BannerThread extends Thread {
		@Override
		public void run() {
			super.run();
			try {
				JSONObject json = new JSONObject();
				json.put("userid", "");
				json.put("gender", "");
				json.put("category_type", "1");
				json.put("category_id", "2");
				json.put("page", "1");
				json.put("page_size", "10");
				json.put("timestamp", "");
				// The object is serialized only after this call, so anything it adds to json is
				// sent in the request.
				BaseFragment.setPublicfragment("app_banner", json, MainActivity.this);
				String jsonData = HttpConBase.getJsonByPost(getResources().getString(R.string.appurl), json.toString(), "utf-8");
				Message msg = Message.obtain();
				msg.what = 0;
				msg.obj = jsonData;
				bannerHandler.sendMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
				bannerHandler.sendEmptyMessage(1);
			}
		}
	}

	/**
	 * Created with the activity on the main thread, so handleMessage runs there and may touch
	 * fields and views; what 1 arrives but is ignored.
	 */
	private Handler bannerHandler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				// 获取banner数据成功
				try {
					JSONObject j = new JSONObject((String) msg.obj);
					// Any other error code, or a malformed body caught below, leaves bannerList,
					// juhuasuan and jhsurl unchanged.
					if (j.getString("error_code").equals("0000")) {
						juhuasuan=1;
						String banners = j.getString("banners");
						if (!banners.equals("") && banners != null&&!banners.equals("[]")) {
							bannerList.clear();
							bannerList = ParseJsonCommon.parseJsonData(banners, BannersInfo.class);
							if (bannerList.size() > 0) {
								// Only the first banner whose title equals the fixed title
								// replaces jhsurl; if none matches, jhsurl keeps its previous
								// value.
								for (int ibanner = 0; ibanner < bannerList.size(); ibanner++) {
									BannersInfo bi = (BannersInfo) bannerList.get(ibanner);
		                               if(bi.getTitle().equals("无所不能聚")){
		                            	   jhsurl=bi.getUrl();
		                            	   System.out.println("jhsurl============="+jhsurl);
		                            	   break;
		                            	   }

								}
							}

						}
					}
				} catch (Exception e) {

					e.printStackTrace();
				}
			}
		}

	};

}
