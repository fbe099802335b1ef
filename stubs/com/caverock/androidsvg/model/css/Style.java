/*
 * Stand-in for part of a modified AndroidSVG (com.caverock.androidsvg.model.css.Style), which no
 * registry serves. Written for this project from its caller (utils.UndoItem), which only holds a
 * reference to one.
 */
package com.caverock.androidsvg.model.css;

public class Style {
}
