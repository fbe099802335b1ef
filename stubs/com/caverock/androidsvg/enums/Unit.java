/*
 * Stand-in for part of a modified AndroidSVG (com.caverock.androidsvg.enums.Unit), which no
 * registry serves. Written for this project from its caller (utils.FontSizeKeywords).
 */
package com.caverock.androidsvg.enums;

/**
 * Unit of a CSS length: pt (points) or percent.
 */
public enum Unit {
    pt,
    percent
}
