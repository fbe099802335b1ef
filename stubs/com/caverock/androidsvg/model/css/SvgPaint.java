/*
 * Stand-in for part of a modified AndroidSVG (com.caverock.androidsvg.model.css.SvgPaint), which
 * no registry serves. Written for this project from its caller (utils.ColorUtils), which only
 * stores and returns references to one.
 */
package com.caverock.androidsvg.model.css;

public class SvgPaint {
}
