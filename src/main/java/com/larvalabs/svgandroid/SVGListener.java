/*
 * Callback receiving a completed list of path objects, or a string array.
 */
package com.larvalabs.svgandroid;

import java.util.ArrayList;

public interface SVGListener {
    void onPathCompleted(ArrayList<SVGPath> svgPaths);
    void onColorCompleted(String[] paths);
}
