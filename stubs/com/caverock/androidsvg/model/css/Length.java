/*
 * Stand-in for part of a modified AndroidSVG (com.caverock.androidsvg.model.css.Length), which no
 * registry serves. Written for this project from its caller (utils.FontSizeKeywords).
 */
package com.caverock.androidsvg.model.css;

import com.caverock.androidsvg.enums.Unit;

/**
 * A CSS length: a number and its unit, e.g. 12 pt.
 */
public class Length {
    public final float value;
    public final Unit unit;

    public Length(float value, Unit unit) {
        this.value = value;
        this.unit = unit;
    }
}
