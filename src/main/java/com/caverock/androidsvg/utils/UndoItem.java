/*
 * Pairs an element id with a Style as a plain mutable record with public fields.
 */
package com.caverock.androidsvg.utils;

import com.caverock.androidsvg.model.css.Style;

public class UndoItem {
    public UndoItem(String id, Style style) {
        this.id = id;
        this.style = style;
    }
    public String id;
    public Style style;
}
