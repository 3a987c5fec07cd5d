/*
 * Base screen that runs the subclass hooks initView, initListener and initData in that order
 * during creation, sends every click it receives to processClick, and reports whether an active
 * network is available.
 */
package com.lanririo.price;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * Activity基类，初始化/点击等事务交由子类实现，并提供网络连接检查
 * 
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {

	/** 初始化视图 */
	public abstract void initView();

	/** 初始化监听 */
	public abstract void initListener();

	/** 初始化数据 */
	public abstract void initData();

	/** 处理点击事件 */
	public abstract void processClick(View v);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Views must exist before listeners and data use them, so initView has to set the layout
		// first.
		initView();
		initListener();
		initData();
	}

	@Override
	public void onClick(View v) {
		processClick(v);
	}

	/**
	 * 是否连接网络
	 */
	public boolean getNetConnection() {
		return isConnectInternet();
	}

	public boolean isConnectInternet() {
		ConnectivityManager conManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = conManager.getActiveNetworkInfo();

		// No active network gives null, which counts as offline.
		if (networkInfo != null) {
			return networkInfo.isAvailable();
		}

		return false;
	}
}
