/*
 * Holds one banner's title and url. With no setters, these fields can only be filled by
 * reflection, as ParseJsonCommon.parseJsonData does.
 */
package com.lanririo.price.model;

/**
 * banner数据，字段名与服务器返回的键同名
 */
public class BannersInfo {
	private String title;
	private String url;

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}
}
