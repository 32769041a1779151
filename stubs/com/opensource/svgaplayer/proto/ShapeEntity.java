// Stand-in for SVGAPlayer (com.opensource.svgaplayer, not served): the shape entry of its animation
// format; only the enums the app switches over.
package com.opensource.svgaplayer.proto;

public final class ShapeEntity {
    private ShapeEntity() {
    }

    public enum ShapeType {
        SHAPE, RECT, ELLIPSE, KEEP
    }

    public static final class ShapeStyle {
        private ShapeStyle() {
        }

        public enum LineCap {
            LineCap_BUTT, LineCap_ROUND, LineCap_SQUARE
        }

        public enum LineJoin {
            LineJoin_MITER, LineJoin_ROUND, LineJoin_BEVEL
        }
    }
}
