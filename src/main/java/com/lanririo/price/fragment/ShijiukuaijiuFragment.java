/*
 * The second goods page builds its view through initGoodsView, using layout_fragment2 and category
 * id "2".
 */
package com.lanririo.price.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanririo.price.R;
import com.lanririo.price.base.BaseFragment;

/**
 * 19.9商品页
 */
public class ShijiukuaijiuFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return initGoodsView(inflater, container, R.layout.layout_fragment2, "2");
	}
}
