/*
 * Reads bundled JSON assets and turns JSON text into Java objects. getJson returns an asset's
 * text, Gson maps the Config.json and IdaWhoDetail2.json assets into bean lists, and getConfigBean
 * picks one config entry using the status stored in preferences as its index. jsonToMap
 * recursively converts org.json arrays and objects into nested maps of strings, and getThemeColor
 * parses the application's theme color string into an int.
 */
package com.quarovan.ida.util;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarovan.ida.Model.ConfigBean;
import com.quarovan.ida.Model.IdaWhoDetail2Model;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.sp.PreferenceConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonResolutionUtils {

    private static String getJson(String fileName) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assets = MyApplication.getContext().getAssets();
        try {
            // The asset is decoded as UTF-8. An IOException from opening or reading is only
            // printed, and the text read so far, possibly none, is returned.
            InputStreamReader inputStreamReader = new InputStreamReader(assets.open(fileName), "utf-8");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // readLine drops line breaks, so lines are joined directly. The JSON stays valid
                // because a JSON string literal cannot contain a raw newline.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    //获取配置列表
    private static ArrayList<ConfigBean> getConfigArr() {
        String jsonStr = getJson("Config.json");
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds ConfigBean objects rather than generic maps.
        return JsonHelper.getGson().fromJson(jsonStr, new TypeToken<ArrayList<ConfigBean>>() {
        }.getType());
    }

    //获取配置列表
    public static ArrayList<IdaWhoDetail2Model> getIdaWhoDetail2Arr() {
        String jsonStr = getJson("IdaWhoDetail2.json");
        return JsonHelper.getGson().fromJson(jsonStr, new TypeToken<ArrayList<IdaWhoDetail2Model>>() {
        }.getType());
    }

    //获取缓存的配置
    public static ConfigBean getConfigBean() {
        int status = PreferenceConfig.getStatus();
        // The asset is read and parsed again on every call. The stored status is used directly as
        // an index, so status 2 selects the third entry, and a status outside the list's range
        // throws IndexOutOfBoundsException.
        return getConfigArr().get(status);
    }

    //获取主题色
    public static int getThemeColor() {
        // Color.parseColor accepts forms like #RRGGBB, #AARRGGBB and some color names, and throws
        // IllegalArgumentException for anything else.
        return Color.parseColor(MyApplication.getInstance().getThemeColor());
    }

    /**
     * json字符串转换为map
     *
     * @param jsonString json字符串
     * @return java.util.Map
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> jsonToMap(String jsonString) {
        // A null argument throws NullPointerException here. An input with nothing left after
        // trimming makes charAt(0) throw, which the JSONException handler does not catch.
        jsonString = jsonString.trim();// 去前后空格

        Map<String, Object> result = new HashMap<>();

        try {
            if (jsonString.charAt(0) == '[') {//如果是数组
                //强转jsonString为JSONArray
                JSONArray jsonArray = new JSONArray(jsonString);
                for (int i = 0; i < jsonArray.length(); i++) {
                    Object obj = jsonArray.get(i);
                    if (obj instanceof JSONArray || obj instanceof JSONObject) {//判断元素是否是另外一个json或者数组
                        Map<String, Object> objectMap = jsonToMap(obj.toString().trim());
                        // Elements are keyed by their index as a string. For example,
                        // ["a",{"b":1}] becomes {"0":"a","1":{"b":"1"}}, since the nested object
                        // is converted by the recursive call.
                        result.put("" + i, objectMap);
                    } else {
                        result.put("" + i, jsonArray.getString(i));
                    }
                }
            } else if (jsonString.charAt(0) == '{') {
                //将jsonString强转JSONObject
                JSONObject jsonObject = new JSONObject(jsonString);
                //把jsonObject的keys值放到一个叠代器中（“name”，”age”）
                Iterator<String> keys = jsonObject.keys();
                String key;
                Object value;
                //遍历每一个key值
                while (keys.hasNext()) {
                    key = keys.next();
                    value = jsonObject.get(key);
                    //如果value的值是另外一个json类型，就再进行递归调用，否则直接添加到结果中
                    if (value instanceof JSONArray || value instanceof JSONObject) {
                        Map<String, Object> valueMap = jsonToMap(value.toString().trim());
                        result.put(key, valueMap);
                    } else {
                        // Numbers, booleans and JSON null are all stored as their trimmed string
                        // form, so their JSON types are not kept.
                        result.put(key, value.toString().trim());
                    }

                }
            } else {
                // Input starting with neither bracket only logs, and the method returns an empty
                // map rather than null.
                Log.e("异常", "json2Map: " + "字符串格式错误");
            }
        } catch (JSONException e) {
            Log.e("异常", "json2Map: ", e);
            // Malformed JSON returns null instead of a partial map, so callers must handle both an
            // empty map and null.
            result = null;
        }
        return result;
    }

    public static <T> T stringToArray(Object o, Class<T> tClass) {
        Gson gson = new Gson();
        // Parses the text from o.toString() into tClass with a new Gson instance rather than
        // JsonHelper's shared one. A null o throws NullPointerException.
        return gson.fromJson(o.toString(), tClass);

    }
}
