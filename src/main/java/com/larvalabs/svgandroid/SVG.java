package com.larvalabs.svgandroid;

import android.graphics.Picture;
import android.graphics.RectF;
import android.graphics.drawable.PictureDrawable;

/**
 * Wrapper around an {@link android.graphics.Picture} holding the vector data, together with its
 * {@link RectF} bounds and optional {@link RectF} limits.
 */
public class SVG {

    private final Picture picture;
    private final RectF bounds;
    /**
     * Stays null until setLimits is called, so getLimits may return null.
     */
    private RectF limits = null;
    private PictureDrawable drawable = null;


    SVG(Picture picture, RectF bounds) {
        this.picture = picture;
        this.bounds = bounds;
    }

    public void setLimits(RectF limits) {
        this.limits = limits;
    }


    /**
     * Created on the first call and cached, so every later call returns the same drawable
     * instance.
     */
    public PictureDrawable getDrawable() {
        if (drawable == null) {
            drawable = new PictureDrawable(picture);
        }
        return drawable;
    }

    public Picture getPicture() {
        return picture;
    }

    public RectF getBounds() {
        return bounds;
    }

    public RectF getLimits() { return limits; }
}
