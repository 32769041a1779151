// Stand-in for SVGAPlayer (com.opensource.svgaplayer, not served): the point class of
// utils/SVGAStructs.kt, `class SVGAPoint(val x: Float, val y: Float, val value: Float)`.
package com.opensource.svgaplayer.utils;

public final class SVGAPoint {
    private final float x;
    private final float y;
    private final float value;

    public SVGAPoint(float x, float y, float value) {
        this.x = x;
        this.y = y;
        this.value = value;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getValue() {
        return value;
    }
}
