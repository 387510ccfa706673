/*
 * Reads the stroke asset once, inside a lazily created singleton, into a map from code-point text
 * to stroke-count text, and answers each lookup by building a Stroke from the stored pair. Both
 * values stay strings exactly as trimmed from the file.
 */
package com.quarovan.library.util.text;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stroke counts of Chinese characters, read once from assets/stroke.txt, one
 * "decimal code point,stroke count" a line.
 */
public final class StrokeDictionary {

    private static final String STROKE_FILE = "stroke.txt";
    private static StrokeDictionary instance;
    private final Map<String, String> strokes = new HashMap<>();

    private StrokeDictionary(Context context) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(STROKE_FILE), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines with fewer than two fields are skipped and extra fields are ignored; when
                // a code appears twice, the later line overwrites the earlier one.
                String[] parts = line.split(",");
                if (parts.length >= 2) {
                    strokes.put(parts[0].trim(), parts[1].trim());
                }
            }
        } catch (IOException e) {
            // After a read error the map keeps the lines loaded so far, so later lookups return
            // null rather than fail.
            e.printStackTrace();
        }
    }

    public static synchronized StrokeDictionary getInstance(Context context) {
        if (instance == null) {
            // The application context is used so that the singleton does not keep an activity
            // alive.
            instance = new StrokeDictionary(context.getApplicationContext());
        }
        return instance;
    }

    /** @param unicode the character's decimal code point; null when the character is unknown */
    public Stroke lookup(String unicode) {
        // Keys are the file's trimmed text, so the argument must match it exactly, e.g. the same
        // decimal digits with no spaces.
        String sum = strokes.get(unicode);
        if (sum == null) {
            return null;
        }
        Stroke stroke = new Stroke();
        stroke.setCode(unicode);
        stroke.setStrokeSum(sum);
        return stroke;
    }
}
