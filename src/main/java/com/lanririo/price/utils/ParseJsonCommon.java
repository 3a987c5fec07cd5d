/*
 * Turns a JSON array text into a list of new objects of one class by copying each JSON object's
 * values into the class's same-named fields.
 */
package com.lanririo.price.utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * JSON解析
 */
public class ParseJsonCommon {

	/**
	 * 把JSON数组解析为clazz对象的列表：每个JSON对象一个新对象，其String字段取同名键的值
	 */
	public static List<Object> parseJsonData(String json, Class<?> clazz) throws Exception {
		List<Object> list = new ArrayList<Object>();
		JSONArray array = new JSONArray(json);
		for (int i = 0; i < array.length(); i++) {
			JSONObject item = array.getJSONObject(i);
			// newInstance needs an accessible no-argument constructor; otherwise it throws, and so
			// does the whole parse.
			Object object = clazz.newInstance();
			// getDeclaredFields covers only fields declared in clazz itself, not inherited ones.
			// Keys that have no matching field are ignored. For example,
			// {"title":"a","url":"b","x":1} gives a BannersInfo with title a and url b.
			for (Field field : clazz.getDeclaredFields()) {
				if (item.has(field.getName())) {
					field.setAccessible(true);
					// getString also turns numbers and booleans into text. Setting that String
					// into a field of any other type throws IllegalArgumentException.
					field.set(object, item.getString(field.getName()));
				}
			}
			list.add(object);
		}
		return list;
	}
}
