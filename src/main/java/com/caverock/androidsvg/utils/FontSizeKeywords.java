/*
 * Maps CSS font-size keyword names to fixed Length values, filled once at class load; get returns
 * null for any other name, including differently cased ones.
 */
package com.caverock.androidsvg.utils;

import com.caverock.androidsvg.enums.Unit;
import com.caverock.androidsvg.model.css.Length;

import java.util.HashMap;
import java.util.Map;

public class FontSizeKeywords {
    //  字体大小
    private static final Map<String, Length> fontSizeKeywords = new HashMap<>(9);

    static {
        // Each absolute step is about 1.2 times the previous one, so medium at 12pt gives large at
        // 14.4pt.
        fontSizeKeywords.put("xx-small", new Length(6.94f, Unit.pt));
        fontSizeKeywords.put("x-small",  new Length(8.33f, Unit.pt));
        fontSizeKeywords.put("small",    new Length(10, Unit.pt));
        fontSizeKeywords.put("medium",   new Length(12, Unit.pt));
        fontSizeKeywords.put("large",    new Length(14.4f, Unit.pt));
        fontSizeKeywords.put("x-large",  new Length(17.3f, Unit.pt));
        fontSizeKeywords.put("xx-large", new Length(20.7f, Unit.pt));
        // Unlike the absolute keywords, these two are percentages rather than points; 83.33% of
        // 12pt is about 10pt.
        fontSizeKeywords.put("smaller",  new Length(83.33f, Unit.percent));
        fontSizeKeywords.put("larger",   new Length(120, Unit.percent));
    }

    public static Length get(String key) {
        return fontSizeKeywords.get(key);
    }
}
