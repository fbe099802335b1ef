/*
 * Stand-in for part of a modified AndroidSVG (com.caverock.androidsvg.utils.SVGUtils), which no
 * registry serves. Written for this project from its caller (PathShape); the parsing itself is
 * androidx.core's PathParser.
 */
package com.caverock.androidsvg.utils;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

public class SVGUtils {

    private SVGUtils() {
    }

    /**
     * Turns SVG path data (the "d" attribute, e.g. "M0 0L10 0L10 10Z") into a Path.
     */
    public static Path parsePath(String svgPathData) {
        return PathParser.createPathFromPathData(svgPathData);
    }
}
