/*
 * Shows the settings screen, with a back button and a row that empties the app's cache directory.
 * initListener and initData both use views that initView looks up, so initView has to run before
 * them. Both clickable views are given the activity itself as their listener, and processClick
 * picks the action from the view id.
 */
package com.lanririo.price;

import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

/**
 * 设置页：返回，清除缓存
 */
public class SettingActivity extends BaseActivity {
	TextView back_btn, appTitle_txt;
	LinearLayout ll_huanchun;

	@Override
	public void initView() {
		// The no-title feature has to be requested before setContentView, because Android throws
		// if it is requested after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_setting);
		back_btn = (TextView) findViewById(R.id.back_btn);
		appTitle_txt = (TextView) findViewById(R.id.appTitle_txt);
		ll_huanchun = (LinearLayout) findViewById(R.id.ll_huanchun);
	}

	@Override
	public void initListener() {
		back_btn.setOnClickListener(this);
		ll_huanchun.setOnClickListener(this);
	}

	@Override
	public void initData() {
		appTitle_txt.setText("设置");
	}

	@Override
	public void processClick(View v) {
		switch (v.getId()) {
		case R.id.back_btn:
			finish();
			break;
		case R.id.ll_huanchun:
			deleteFiles(getCacheDir());
			Toast.makeText(this, "缓存已清除", Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}

	/** 删除dir中的所有文件和目录，dir本身保留 */
	private void deleteFiles(File dir) {
		File[] files = dir.listFiles();
		// listFiles gives null when dir is not a directory or cannot be read, so the recursion
		// simply stops at such an entry.
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (file.isDirectory()) {
				// A folder's children are removed first because File.delete fails on a directory
				// that is not empty.
				deleteFiles(file);
			}
			file.delete();
		}
	}
}
