/*
 * Holds one shared static map from url strings to SvgPaint: putColour stores, hasColour and
 * getColour look up by key, and clear empties it.
 */
package com.caverock.androidsvg.utils;

import com.caverock.androidsvg.model.css.SvgPaint;

import java.util.HashMap;

public class ColorUtils {
    private static HashMap<String, SvgPaint> fillColors;
    static {
        fillColors = new HashMap<>();
    }

    public static void putColour(String url, SvgPaint fill) {
        fillColors.put(url, fill);
    }

    public static boolean hasColour(String url) {
        // A key stored with a null paint reports false here.
        return fillColors.get(url) != null;
    }

    public static SvgPaint getColour(String url) {
        return fillColors.get(url);
    }

    public static void clear() {
        fillColors.clear();
    }


}
