/*
 * Builds parameter maps for API requests and turns them into encrypted request bodies.
 * buildCommonParams starts from an empty map and adds the channel identifiers and a device
 * description as a JSON string. toEncryptRequest passes any such map through
 * CodecUtil.encryptParams and wraps the text in an EncryptRequest. buildEncryptedRequest does the
 * same for an empty map.
 */
package com.quarovan.instory.app.network.api;

import android.os.Build;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.library.http.EncryptRequest;
import com.quarovan.library.util.CodecUtil;

import java.util.HashMap;
import java.util.Map;

public class RequestBuilder2 {

	public static HashMap<String, Object> buildCommonParams() {
		HashMap<String, Object> params = newParams();

		// The device map is nested as a JSON string under "device", not as a map, so the encoder
		// sees one string value.
		String deviceInfoJson = new Gson().toJson(buildDeviceInfo());

		params.put("channelId", UserDataStore.getChannelId());
		params.put("channelApp", "YOUR_CHANNEL_APP_ID");
		params.put("device", deviceInfoJson);
		return params;
	}

	public static HashMap<String, Object> newParams() {
		return new HashMap<>();
	}

	public static EncryptRequest buildEncryptedRequest() {
		return toEncryptRequest(newParams());
	}

	/**
	 * Lowercases the result of EncryptUtils.e on the input.
	 */
	public static String toLowerDigest(String input) {
		// encryptMD5ToString gives the MD5 digest as a hex string, and this returns it in
		// lowercase.
		return EncryptUtils.encryptMD5ToString(input).toLowerCase();
	}

	private static Map<String, Object> buildDeviceInfo() {
		Map<String, Object> deviceInfoMap = new HashMap<>();
		deviceInfoMap.put("device_name", DeviceUtils.getModel());
		deviceInfoMap.put("device_sysVersion", Build.VERSION.RELEASE);
		deviceInfoMap.put("device_brand", Build.MANUFACTURER);
		deviceInfoMap.put("bundleId", "com.quarovan.ida");
		deviceInfoMap.put("appVersion", "5.0.5");
		// Joins ScreenUtils.getScreenWidth() and ScreenUtils.getScreenHeight() with "*", e.g. 1080 and 2340 give "1080*2340".
		deviceInfoMap.put("dpi", ScreenUtils.getScreenWidth() + "*" + ScreenUtils.getScreenHeight());

		return deviceInfoMap;
	}

	public static EncryptRequest toEncryptRequest(HashMap<String, Object> paramsMap) {
		// The whole map becomes a single string, so the request body carries only the encoded
		// text.
		String encryptedText = CodecUtil.encryptParams(paramsMap);
		return new EncryptRequest(encryptedText);
	}
}
