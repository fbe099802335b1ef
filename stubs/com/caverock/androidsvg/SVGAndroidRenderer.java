/*
 * Stand-in for part of a modified AndroidSVG (com.caverock.androidsvg.SVGAndroidRenderer), which
 * no registry serves. Written for this project from its caller (PathShape): only the path
 * converter it uses.
 */
package com.caverock.androidsvg;

import android.graphics.Path;

public class SVGAndroidRenderer {

    /**
     * Hands on the Path that SVGUtils.parsePath made from SVG path data.
     */
    public static class PathConverter {
        private final Path path;

        public PathConverter(Path pathDefinition) {
            this.path = pathDefinition;
        }

        public Path getPath() {
            return path;
        }
    }
}
