package com.allelia.app.mark.smarttablayout;

/**
 * How the tab indicator's edges follow the scroll offset (0..1) between two tabs: 0 moves both
 * edges together; 1 moves the leading edge first and stretches the indicator in between.
 */
public abstract class ScrollInterpolator {

    public static ScrollInterpolator of(int id) {
        return id == 0 ? new ScrollInterpolator() {
            @Override
            public float leftEdge(float offset) {
                return offset;
            }

            @Override
            public float rightEdge(float offset) {
                return offset;
            }
        } : new ScrollInterpolator() {
            @Override
            public float leftEdge(float offset) {
                return offset * offset;
            }

            @Override
            public float rightEdge(float offset) {
                return (float) Math.sqrt(offset);
            }

            @Override
            public float thickness(float offset) {
                return 1f + rightEdge(offset) - leftEdge(offset);
            }
        };
    }

    public abstract float leftEdge(float offset);

    public abstract float rightEdge(float offset);

    public float thickness(float offset) {
        return 1f;
    }
}
