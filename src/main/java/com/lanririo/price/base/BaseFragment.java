/*
 * Supplies the fields every server request carries, plus the shared body of the goods pages. That
 * body inflates a layout, POSTs a goods request for one category on a background thread, and fills
 * the layout's list from the reply. The worker thread never touches views. It hands either the
 * reply text or a failure to a Handler created on the calling thread, here the main thread, and
 * only that Handler builds the adapter. Nothing is requested when there is no connection, and any
 * failure leaves the list without an adapter.
 */
package com.lanririo.price.base;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.lanririo.price.BaseActivity;
import com.lanririo.price.R;
import com.lanririo.price.utils.HttpConBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment基类，提供每个请求共有的字段，以及商品页的请求与列表
 */
public class BaseFragment extends Fragment {

	/** 放入每个请求都带的字段：method和api_version */
	public static void setPublicfragment(String method, JSONObject json, Context context) throws JSONException {
		// Both keys overwrite any values already in json, and api_version is read from a string
		// resource on each call.
		json.put("method", method);
		json.put("api_version", context.getResources().getString(R.string.api_version));
	}

	/**
	 * 填充商品页layout，联网时在子线程请求category_id分类的第1页商品，成功后每个商品一行列入listView
	 */
	protected View initGoodsView(LayoutInflater inflater, ViewGroup container, int layout, final String categoryId) {
		View view = inflater.inflate(layout, container, false);
		final ListView listView = (ListView) view.findViewById(R.id.listView);
		final Context context = getActivity();
		// getNetConnection belongs to BaseActivity, so this cast throws if the fragment is placed
		// in any other activity.
		if (!((BaseActivity) getActivity()).getNetConnection()) {
			return view;
		}
		final Handler goodsHandler = new Handler() {
			public void handleMessage(Message msg) {
				// what 1 is a failed request, and the list then stays empty.
				if (msg.what != 0) {
					return;
				}
				try {
					JSONObject j = new JSONObject((String) msg.obj);
					// A reply whose error_code is not 0000 is dropped, and the list stays empty. A
					// reply with no error_code key throws JSONException, which the catch below
					// handles.
					if (!j.getString("error_code").equals("0000")) {
						return;
					}
					JSONArray goods = j.getJSONArray("goods");
					List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
					for (int i = 0; i < goods.length(); i++) {
						JSONObject good = goods.getJSONObject(i);
						Map<String, Object> row = new HashMap<String, Object>();
						// Every key of a good is copied into its row, but the adapter only reads
						// title, price and ori_price.
						for (Iterator<String> keys = good.keys(); keys.hasNext();) {
							String key = keys.next();
							row.put(key, good.get(key));
						}
						rows.add(row);
					}
					// Each row's three TextViews show title, price and ori_price in that order.
					// For example, a good {"title":"纯棉毛巾","price":"9.9","ori_price":"25.0"} shows
					// those three texts.
					listView.setAdapter(new SimpleAdapter(context, rows, R.layout.layout_main_item_small,
							new String[] { "title", "price", "ori_price" },
							new int[] { R.id.good_Title, R.id.goods_discount_price, R.id.goods_ori_price }));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		};
		new Thread() {
			@Override
			public void run() {
				try {
					JSONObject json = new JSONObject();
					// userid, gender and timestamp are sent empty, and every value is sent as a
					// string. Page 1 with page_size 10 asks for the first ten goods of the
					// category.
					json.put("userid", "");
					json.put("gender", "");
					json.put("category_type", "1");
					json.put("category_id", categoryId);
					json.put("page", "1");
					json.put("page_size", "10");
					json.put("timestamp", "");
					setPublicfragment("app_goods", json, context);
					// getJsonByPost throws on a network error or any status other than 200. The
					// catch below turns that into message 1.
					String jsonData = HttpConBase.getJsonByPost(context.getResources().getString(R.string.appurl), json.toString(), "utf-8");
					Message msg = Message.obtain();
					msg.what = 0;
					msg.obj = jsonData;
					goodsHandler.sendMessage(msg);
				} catch (Exception e) {
					e.printStackTrace();
					goodsHandler.sendEmptyMessage(1);
				}
			}
		}.start();
		return view;
	}
}
