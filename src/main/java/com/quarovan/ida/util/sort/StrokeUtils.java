/*
 * Looks up stroke counts of Chinese characters in a bundled asset file. The single instance reads
 * the whole file into a map once, on the first newInstance call. getStroke then answers from that
 * map and wraps each hit in a new Stroke.
 */
package com.quarovan.ida.util.sort;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * 汉字笔画数查询。数据来自 assets/stroke.txt,每行 "十进制码点,笔画数"
 */
public class StrokeUtils {

    private static final String STROKE_FILE = "stroke.txt";
    private static StrokeUtils instance;
    /**
     * Keys and values are the trimmed text of the first two comma fields, e.g. the line "12345, 7"
     * maps "12345" to "7"; a later duplicate key overwrites an earlier one.
     */
    private final Map<String, String> strokes = new HashMap<>();

    private StrokeUtils(Context context) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open(STROKE_FILE), StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines with fewer than two fields, such as blank lines, are skipped; fields after
                // the second are ignored.
                String[] parts = line.split(",");
                if (parts.length >= 2) {
                    strokes.put(parts[0].trim(), parts[1].trim());
                }
            }
        } catch (IOException e) {
            Timber.e("笔画数据读取失败:" + e.getMessage());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static synchronized StrokeUtils newInstance(Context context) {
        if (instance == null) {
            // The application context is used instead of the caller's, so the singleton holds no
            // activity; later calls ignore their context argument.
            instance = new StrokeUtils(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * @param unicode 字符的十进制码点
     * @return 笔画数据,没有时返回 null
     */
    public Stroke getStroke(String unicode) {
        String sum = strokes.get(unicode);
        return sum == null ? null : new Stroke(unicode, sum);
    }
}
