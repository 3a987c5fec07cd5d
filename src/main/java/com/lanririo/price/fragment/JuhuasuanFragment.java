/*
 * The group-buy page is a WebView with JavaScript enabled, and it loads MainActivity.jhsurl once,
 * when its view is created. The url is read at that moment, so a later change to jhsurl only
 * appears after the view is recreated.
 */
package com.lanririo.price.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanririo.price.MainActivity;
import com.lanririo.price.R;
import com.lanririo.price.base.BaseFragment;

/**
 * 聚划算页：在WebView中打开MainActivity.jhsurl
 */
public class JuhuasuanFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_juhuasuan, container, false);
		WebView webviewContent = (WebView) view.findViewById(R.id.webviewContent);
		webviewContent.getSettings().setJavaScriptEnabled(true);
		// Links open inside this WebView rather than in a browser.
		webviewContent.setWebViewClient(new WebViewClient());
		webviewContent.loadUrl(MainActivity.jhsurl);
		return view;
	}
}
