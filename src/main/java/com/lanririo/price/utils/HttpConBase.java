/*
 * Sends one POST request and reads the whole reply as text. Connecting has a 10-second limit, and
 * each read has its own 10-second limit.
 */
package com.lanririo.price.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 网络请求
 */
public class HttpConBase {

	/**
	 * 以charset编码POST body到url，返回服务器的回复；请求失败时抛出异常
	 */
	public static String getJsonByPost(String url, String body, String charset) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			// The header always declares JSON, whatever the body holds, and names the same charset
			// used to encode the body.
			conn.setRequestProperty("Content-Type", "application/json; charset=" + charset);
			OutputStream out = conn.getOutputStream();
			out.write(body.getBytes(charset));
			out.close();
			// Any status other than 200 throws, including other 2xx codes. The second
			// getResponseCode call in the message reuses the status already read.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + conn.getResponseCode() + " from " + url);
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// The reply is read in 4096-byte chunks until read returns -1, then decoded with the
			// same charset as the request.
			for (int n; (n = in.read(buffer)) != -1;) {
				reply.write(buffer, 0, n);
			}
			in.close();
			return new String(reply.toByteArray(), charset);
		} finally {
			// The connection is disconnected on every path, including after the IOException above.
			conn.disconnect();
		}
	}
}
