/*
 * Draws the decorations of a tab strip around its child tab views: an indicator bar under the
 * selected tab, optional full-width overline and underline strips, and dividers between
 * neighbouring tabs. The constructor reads the stl_ attributes once into final fields. Sizes
 * default to density-scaled values, and line colors default to the theme foreground made
 * translucent. Callers then report scroll progress through onPageScrolled, which stores the
 * position and offset and invalidates. Each frame, onDraw or dispatchDraw calls drawIndicator,
 * which slides and blends the bar between the selected tab and the next one using the
 * ScrollInterpolator and the active colorizer.
 */
package com.allelia.app.mark.smarttablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.allelia.app.mark.R;

class TabIndicatorLayout extends LinearLayout {
    /**
     * Share of the strip height that a divider spans, clamped to 0..1 in drawDividers; 0.5 on a 48
     * px strip gives a 24 px divider.
     */
    private static final float DEFAULT_DIVIDER_FRACTION = 0.5f;

    // region:Fields

    private static final int DEFAULT_INDICATOR_THICKNESS = 8;
    private static final float DEFAULT_CORNER_RADIUS = 0f;
    /**
     * Opaque ARGB color used when neither stl_indicatorColor nor stl_indicatorColors is given.
     */
    private static final int DEFAULT_INDICATOR_COLOR = 0xFF33B5E5;

    /**
     * Values expected from stl_indicatorGravity; drawIndicatorLine treats any value other than top
     * or center as bottom.
     */
    private static final int GRAVITY_BOTTOM = 0;
    private static final int GRAVITY_TOP = 1;
    private static final int GRAVITY_CENTER = 2;

    private static final int DEFAULT_OVERLINE_THICKNESS = 0;
    /**
     * Alpha out of 255 applied to the theme foreground color, so 38 leaves the default overline at
     * about 15% opacity.
     */
    private static final byte OVERLINE_ALPHA = 38;

    private static final int DEFAULT_UNDERLINE_THICKNESS = 2;
    private static final byte UNDERLINE_ALPHA = 38;

    /**
     * Dividers get a slightly fainter default than the overline and underline: alpha 32 instead of
     * 38.
     */
    private static final byte DIVIDER_ALPHA = 32;
    private static final int DEFAULT_INTERPOLATION = 0;

    /**
     * Sentinel for "not given": for resource ids it means no color array, and for indicatorWidth
     * it means the bar spans the whole tab; match_parent, which getLayoutDimension also reports as
     * -1, gives the same result.
     */
    private static final int NO_VALUE = -1;

    private static final boolean DEFAULT_INDICATOR_ALWAYS_IN_CENTER = false;
    private static final boolean DEFAULT_INDICATOR_WITHOUT_PADDING = false;
    private static final boolean DEFAULT_INDICATOR_IN_FRONT = false;

    private static final boolean DEFAULT_DRAW_DECORATION_AFTER_TAB = false;
    // endregion

    private final TabColors defaultColors;
    private final boolean indicatorAlwaysInCenter;
    private final boolean indicatorWithoutPadding;
    private final boolean indicatorInFront;
    private final int indicatorThickness;
    /**
     * -1 spans the tab, 0 turns the indicator off, and a positive pixel width centres a bar of
     * that width on the tab.
     */
    private final int indicatorWidth;
    private final float indicatorCornerRadius;
    private final Paint indicatorPaint;
    private final float dividerFraction;
    private final int indicatorGravity;

    private final int overlineThickness;
    private final int overlineColor;

    private final int underlineThickness;
    private final int underlineColor;

    private final int dividerThickness;
    private final Paint dividerPaint;
    private final Paint decorationPaint;
    private final boolean drawDecorationAfterTab;

    /**
     * Reused on every draw so that no RectF is allocated per frame.
     */
    private final RectF indicatorRect = new RectF();

    /**
     * When non-null this replaces defaultColors in getColorizer; setIndicatorColors and
     * setDividerColors set it back to null.
     */
    private SmartTabLayout.TabColorizer customTabColorizer;
    /**
     * Only moves to selectedPosition once a scroll settles, that is, when onPageScrolled gets an
     * offset of exactly 0.
     */
    private int lastPosition;
    private int selectedPosition;
    /**
     * Fraction from 0 up to 1 of the way from selectedPosition towards the next tab, as passed to
     * onPageScrolled.
     */
    private float selectionOffset;
    private ScrollInterpolator interpolator;

    /**
     * Keeps the red, green and blue of color and replaces its alpha; for example
     * blendWithAlpha(0xFF000000, 38) gives 0x26000000.
     */
    private static int blendWithAlpha(int color, byte alpha) {
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    TabIndicatorLayout(Context context, AttributeSet attrs) {
        super(context);
        // A LinearLayout is a ViewGroup and skips onDraw by default, so without this the
        // decorations drawn from onDraw would never appear.
        setWillNotDraw(false);

        float density = getResources().getDisplayMetrics().density;

        TypedValue outValue = new TypedValue();
        // resolveRefs is true, so outValue.data holds the final color value from which the
        // translucent defaults below are derived.
        context.getTheme().resolveAttribute(android.R.attr.colorForeground,
                outValue, true);
        final int themeForegroundColor = outValue.data;

        // 默认的 指示器（指示条，指tab下面的线的样式）
        final int defaultIndicatorColor = DEFAULT_INDICATOR_COLOR;  // 指示器颜色
        // Converts dp to pixels: on a 3.0 density screen the 8 dp default becomes 24 px.
        final int defaultIndicatorThickness = (int) (DEFAULT_INDICATOR_THICKNESS * density);  // 指示器厚度（粗）
        final float defaultIndicatorCornerRadius = (DEFAULT_CORNER_RADIUS * density);  // 指示器圆角半径

        // 默认的 上线条
        final int defaultOverlineColor
                = blendWithAlpha(themeForegroundColor, OVERLINE_ALPHA);
        final int defaultOverlineThickness =
                (int) (DEFAULT_OVERLINE_THICKNESS * density);

        // 默认的 下线条
        final int defaultUnderlineColor
                = blendWithAlpha(themeForegroundColor, UNDERLINE_ALPHA);
        final int defaultUnderlineThickness =
                (int) (DEFAULT_UNDERLINE_THICKNESS * density);

        // 默认的 分割线（一个tab一个分割线，两个tab中间的划线）
        final int defaultDividerColor
                = blendWithAlpha(themeForegroundColor, DIVIDER_ALPHA);
        // A 1 dp default divider; the int cast truncates, so on a 0.75 density screen it becomes 0
        // px and drawDividers draws nothing.
        final int defaultDividerThickness = (int) (1 * density);

        // 直接取 控件 上的属性
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.stl_SmartTabLayout);

        // 静态属性
        final boolean indicatorAlwaysInCenter
                = a.getBoolean(R.styleable.stl_SmartTabLayout_stl_indicatorAlwaysInCenter,
                DEFAULT_INDICATOR_ALWAYS_IN_CENTER);
        final boolean indicatorWithoutPadding
                = a.getBoolean(R.styleable.stl_SmartTabLayout_stl_indicatorWithoutPadding,
                DEFAULT_INDICATOR_WITHOUT_PADDING);
        final boolean indicatorInFront =
                a.getBoolean(R.styleable.stl_SmartTabLayout_stl_indicatorInFront,
                        DEFAULT_INDICATOR_IN_FRONT);

        final int interpolation
                = a.getInt(R.styleable.stl_SmartTabLayout_stl_indicatorInterpolation,
                DEFAULT_INTERPOLATION);

        final int indicatorGravity
                = a.getInt(R.styleable.stl_SmartTabLayout_stl_indicatorGravity,
                GRAVITY_BOTTOM);

        final int indicatorColor = a.getColor(R.styleable.stl_SmartTabLayout_stl_indicatorColor,
                defaultIndicatorColor);
        final int indicatorColorsId
                = a.getResourceId(R.styleable.stl_SmartTabLayout_stl_indicatorColors,
                NO_VALUE);
        final int indicatorThickness =
                a.getDimensionPixelSize(R.styleable.stl_SmartTabLayout_stl_indicatorThickness,
                        defaultIndicatorThickness);
        // getLayoutDimension also accepts match_parent and wrap_content; -1 falls through to
        // NO_VALUE handling in drawIndicatorLine.
        final int indicatorWidth =
                a.getLayoutDimension(R.styleable.stl_SmartTabLayout_stl_indicatorWidth,
                        NO_VALUE);     // 长条长度
        final float indicatorCornerRadius =
                a.getDimension(R.styleable.stl_SmartTabLayout_stl_indicatorCornerRadius,
                        defaultIndicatorCornerRadius);

        final int overlineColor
                = a.getColor(R.styleable.stl_SmartTabLayout_stl_overlineColor,
                defaultOverlineColor);
        final int overlineThickness
                = a.getDimensionPixelSize(R.styleable.stl_SmartTabLayout_stl_overlineThickness,
                defaultOverlineThickness);

        final int underlineColor
                = a.getColor(R.styleable.stl_SmartTabLayout_stl_underlineColor,
                defaultUnderlineColor);
        final int underlineThickness
                = a.getDimensionPixelSize(R.styleable.stl_SmartTabLayout_stl_underlineThickness,
                defaultUnderlineThickness);

        // 分隔线属性
        final int dividerColor
                = a.getColor(R.styleable.stl_SmartTabLayout_stl_dividerColor, defaultDividerColor);
        final int dividerColorsId
                = a.getResourceId(R.styleable.stl_SmartTabLayout_stl_dividerColors, NO_VALUE);
        final int dividerThickness
                = a.getDimensionPixelSize(R.styleable.stl_SmartTabLayout_stl_dividerThickness,
                defaultDividerThickness);
        final boolean drawDecorationAfterTab
                = a.getBoolean(R.styleable.stl_SmartTabLayout_stl_drawDecorationAfterTab,
                DEFAULT_DRAW_DECORATION_AFTER_TAB);

        // The TypedArray must not be read after recycle, so every attribute is read into a local
        // before this line.
        a.recycle();

        // 如果没有 指示器 颜色属性的数组，那么 颜色存成 数组，只有一个 元素，该元素值为 指示器颜色
        final int[] indicatorColors = (indicatorColorsId == NO_VALUE)
                ? new int[]{indicatorColor}
                : getResources().getIntArray(indicatorColorsId);

        // 如果没有 分隔线 颜色属性的数组，那么 颜色存成 数组，只有一个 元素，该元素值为 分隔线颜色
        final int[] dividerColors = (dividerColorsId == NO_VALUE)
                ? new int[]{dividerColor}
                : getResources().getIntArray(dividerColorsId);

        // 默认颜色设置
        defaultColors = new TabColors();
        defaultColors.setIndicatorColors(indicatorColors);
        defaultColors.setDividerColors(dividerColors);

        // 上下 装饰线设置
        this.overlineThickness = overlineThickness;
        this.overlineColor = overlineColor;
        this.underlineThickness = underlineThickness;
        this.underlineColor = underlineColor;
        decorationPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // 指示器 设置
        this.indicatorAlwaysInCenter = indicatorAlwaysInCenter;
        this.indicatorWithoutPadding = indicatorWithoutPadding;
        this.indicatorInFront = indicatorInFront;
        this.indicatorThickness = indicatorThickness;
        this.indicatorWidth = indicatorWidth;
        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        this.indicatorCornerRadius = indicatorCornerRadius;

        this.indicatorGravity = indicatorGravity;

        dividerFraction = DEFAULT_DIVIDER_FRACTION;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setStrokeWidth(dividerThickness);
        this.dividerThickness = dividerThickness;
        this.drawDecorationAfterTab = drawDecorationAfterTab;

        // Turns the integer stl_indicatorInterpolation value into the curve that drawIndicator
        // uses while scrolling.
        interpolator = ScrollInterpolator.of(interpolation);
    }

    /**
     * Set all of the indicator colors. These colors
     * will be used in sequence for each of the visible tabs.
     * i.e. if two colors are set : colors[0], colors[1], colors[0], colors[1]...
     * <p>
     * Note: Setting these colors will override any indicator colors set using
     * {@link #setColorizer(SmartTabLayout.TabColorizer)} or
     * {@link #setIndicatorColors(int...)}
     *
     * @param colors the new colors to use
     */
    void setIndicatorColors(final int... colors) {
        // Clearing the custom colorizer is what makes these colors take effect, because
        // getColorizer prefers a custom one when set.
        customTabColorizer = null;
        defaultColors.setIndicatorColors(colors);
        invalidate();
    }

    // 在标签之后绘制装饰
    @Override
    protected void dispatchDraw(Canvas c) {
        super.dispatchDraw(c);
        // super.dispatchDraw paints the children first, so drawing here puts the decorations over
        // the tabs; onDraw runs before the children, so drawing there puts them underneath. The
        // two flags are opposite, so the decorations are drawn once per frame.
        if (drawDecorationAfterTab) {
            drawIndicator(c);
        }
    }

    @Override
    // 在标签之前绘制装饰
    protected void onDraw(Canvas c) {
        if (!drawDecorationAfterTab) {
            drawIndicator(c);
        }
    }

    /**
     * Blend {@code color1} and {@code color2} using the given ratio.
     *
     * @param ratio of which to blend. 1.0 will return {@code color1}, 0.5 will give an even blend,
     *              0.0 will return {@code color2}.
     */
    private static int blendColors(int color1, int color2, float ratio) {
        // Example with ratio 0.25: reds 200 and 100 give 200*0.25 + 100*0.75 = 125. Fractions are
        // truncated, and Color.rgb makes the result fully opaque whatever the input alphas were.
        final float inverseRatio = 1f - ratio;
        float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
        float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
        float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
        return Color.rgb((int) r, (int) g, (int) b);
    }

    // 取值函数
    boolean isIndicatorAlwaysInCenter() {
        return indicatorAlwaysInCenter;
    }

    private void drawDividers(Canvas canvas, int height, int tabCount) {
        if (dividerThickness <= 0) {
            return;
        }

        // left and top hold the divider's vertical start and end, not x coordinates: for height 48
        // the divider height is 24, left is (48-24)/2 = 12 and top is 36.
        int dividerHeightPx = (int) (Math.min(Math.max(0f, dividerFraction), 1f) * height);
        final SmartTabLayout.TabColorizer tabColorizer = getColorizer();
        final int left = (height - dividerHeightPx) / 2;
        final int top = left + dividerHeightPx;

        final boolean rtl = ViewUtils.isLayoutRtl(TabIndicatorLayout.this);
        // One divider after each tab except the last. It is placed at the tab's start plus its
        // width, or minus its width in RTL, where the start is the right-hand edge.
        for (int i = 0; i < tabCount - 1; i++) {
            View child = getChildAt(i);
            int dividerLeft = ViewUtils.getStart(child);
            final int width = ViewUtils.getWidth(child);
            if (rtl) {
                dividerLeft -= width;
            } else {
                dividerLeft += width;
            }
            // getDividerColor(i) cycles through the divider colors when the default colorizer is
            // in use.
            dividerPaint.setColor(tabColorizer.getDividerColor(i));
            canvas.drawLine(dividerLeft, left, dividerLeft, top, dividerPaint);
        }
    }

    void setInterpolator(ScrollInterpolator interpolator) {
        this.interpolator = interpolator;
        invalidate();
    }

    // ================================================================
    // region: Getters & Setters

    /**
     * Set the custom {@link SmartTabLayout.TabColorizer} to be used.
     * <p>
     * If you only require simple cutomization then you can use
     * {@link #setDividerColors(int...)} and {@link #setIndicatorColors(int...)} to achieve
     * similar effects.
     *
     * @param customTabColorizer 自定义颜色
     */
    void setColorizer(final SmartTabLayout.TabColorizer customTabColorizer) {
        this.customTabColorizer = customTabColorizer;
        invalidate();
    }

    /**
     * Set all of the divider colors. These colors
     * will be used in sequence for each of the visible tabs.
     * i.e. if two colors are set : colors[0], colors[1], colors[0], colors[1]...
     * <p>
     * Note: Setting these colors will override any divider colors set using
     * {@link #setColorizer(SmartTabLayout.TabColorizer)} or
     * {@link #setDividerColors(int...)}
     *
     * @param colors the new colors to use
     */
    void setDividerColors(final int... colors) {
        customTabColorizer = null;
        defaultColors.setDividerColors(colors);
        invalidate();
    }

    void onPageScrolled(int position,
                        float positionOffset) {
        // Position and offset are only stored here; drawIndicator reads them on the next draw that
        // invalidate schedules.
        selectedPosition = position;
        selectionOffset = positionOffset;
        if (positionOffset == 0f && lastPosition != selectedPosition) {
            lastPosition = selectedPosition;
        }
        invalidate();
    }

    SmartTabLayout.TabColorizer getColorizer() {
        // Every draw asks this for colors, so a colorizer set later takes over on the next frame.
        return (customTabColorizer != null) ? customTabColorizer : defaultColors;
    }

    // 在 canvas上画线
    private void drawIndicator(final Canvas canvas) {
        final int height = getHeight();
        final int width = getWidth();
        final int tabCount = getChildCount();
        final SmartTabLayout.TabColorizer tabColorizer = getColorizer();
        final boolean rtl = ViewUtils.isLayoutRtl(TabIndicatorLayout.this);

        // 上下的 装饰线
        if (indicatorInFront) {
            drawOverline(canvas, 0, width);
            drawUnderline(canvas, 0, width, height);
        }

        // 按照 TabLayout 的 长度 画 指示线
        if (tabCount > 0) {

            // selectedPosition must be a valid child index here, because getChildAt returns null
            // for an index out of range.
            final View selectedTitle = getChildAt(selectedPosition);
            int left = ViewUtils.getStart(selectedTitle, indicatorWithoutPadding);
            int right = ViewUtils.getEnd(selectedTitle, indicatorWithoutPadding);

            // After the swap, right holds the tab's start and left its end. The RTL branch below
            // therefore pairs right with the next tab's start and left with its end.
            if (rtl) {
                final int tmp = left;
                left = right;
                right = tmp;
            }

            int color = tabColorizer.getIndicatorColor(selectedPosition);
            float thickness = indicatorThickness;
            // The bar only moves towards another tab while an offset is pending and a next tab
            // exists; for the last tab it stays put.
            if (selectionOffset > 0f && selectedPosition < (getChildCount() - 1)) {

                int nextColor = tabColorizer.getIndicatorColor(selectedPosition + 1);
                if (color != nextColor) {
                    // ratio is the weight of nextColor, so an offset of 0.3 gives 30% of the next
                    // tab's color and 70% of the current one.
                    color = blendColors(nextColor, color, selectionOffset);
                }

                // Draw the selection partway between the tabs
                float tl = interpolator.leftEdge(selectionOffset);
                float tr = interpolator.rightEdge(selectionOffset);
                float th = interpolator.thickness(selectionOffset);

                final View nextTitle = getChildAt(selectedPosition + 1);
                int nextLeft = ViewUtils.getStart(nextTitle, indicatorWithoutPadding);
                int nextRight = ViewUtils.getEnd(nextTitle, indicatorWithoutPadding);

                if (rtl) {
                    right = (int) (tl * nextLeft + (1.0f - tl) * right);
                    left = (int) (tr * nextRight + (1.0f - tr) * left);
                } else {
                    // Linear blend of the edges: with left 0, nextLeft 200 and a leftEdge fraction
                    // of 0.5, left becomes 100.
                    left = (int) (tl * nextLeft + (1.0f - tl) * left);
                    right = (int) (tr * nextRight + (1.0f - tr) * right);
                }

                // th scales the thickness from the attribute, so the bar can shrink or grow while
                // it moves between tabs.
                thickness *= th;
            }

            // 画指示器，根据长度
            drawIndicatorLine(canvas, left, right, height, thickness, color);
        }

        if (!indicatorInFront) {
            drawOverline(canvas, 0, width);
            drawUnderline(canvas, 0, getWidth(), height);
        }

        // Dividers are drawn last, so they lie over the indicator and both lines.
        drawDividers(canvas, height, tabCount);
    }

    private void drawIndicatorLine(Canvas canvas, int left, int right, int height, float thickness,
                                   int color) {

        // Tests the configured indicatorThickness rather than the scaled thickness, so a bar
        // shrunk by th is still drawn.
        if (indicatorThickness <= 0 || indicatorWidth == 0) {
            return;
        }

        float centreY;
        // centreY uses the full configured thickness, so a bar that shrinks during a scroll still
        // shrinks around the same line. For example, with height 48, thickness 24 and bottom
        // gravity, centreY is 36 and the full bar spans 24 to 48.
        switch (indicatorGravity) {
            case GRAVITY_TOP:
                centreY = indicatorThickness / 2f;
                break;

            case GRAVITY_CENTER:
                centreY = height / 2f;
                break;

            default:
                centreY = height - (indicatorThickness / 2f);
                break;
        }

        final float top = centreY - (thickness / 2f);
        final float bottom = centreY + (thickness / 2f);

        indicatorPaint.setColor(color);
        if (indicatorWidth == NO_VALUE) {
            indicatorRect.set(left,
                    top,
                    right,
                    bottom);
        } else {
            // Trims the same amount from both ends to centre a bar of the given width: a tab 200
            // px wide with width 80 gives border 60. If the tab is narrower than the width, border
            // is negative and the bar extends past the tab.
            final float border = (Math.abs(left - right) - indicatorWidth) / 2f;
            indicatorRect.set(left + border, top, right - border, bottom);
        }

        // A radius of 0, the default, draws square corners.
        if (indicatorCornerRadius > 0f) {
            canvas.drawRoundRect(indicatorRect,
                    indicatorCornerRadius,
                    indicatorCornerRadius,
                    indicatorPaint);
        } else {
            canvas.drawRect(indicatorRect, indicatorPaint);
        }
    }

    private void drawOverline(final Canvas canvas,
                              final int left,
                              final int right) {
        if (overlineThickness <= 0) {
            return;
        } else {
            decorationPaint.setColor(overlineColor);
            // A strip along the top edge, from y 0 down to the overline thickness.
            canvas.drawRect(left, 0, right, overlineThickness, decorationPaint);
        }
    }

    private void drawUnderline(final Canvas canvas,
                               final int left,
                               final int right,
                               final int height) {
        if (underlineThickness <= 0) {
            return;
        } else {
            decorationPaint.setColor(underlineColor);
            // A strip along the bottom edge, occupying the last underlineThickness pixels of the
            // height.
            canvas.drawRect(left, height - underlineThickness, right, height, decorationPaint);
        }
    }

    /**
     * Simple helper class to hold the default indicator and divider colors.
     */
    private static class TabColors implements SmartTabLayout.TabColorizer {

        /**
         * Stores the arrays it is given as they are; setIndicatorColors and setDividerColors each
         * replace one array.
         */
        private int[] indicatorColors;
        private int[] dividerColors;

        @Override
        public final int getIndicatorColor(final int position) {
            // Positions wrap around the array: with two colors, position 3 uses 3 % 2 = 1, the
            // second color.
            return indicatorColors[position % indicatorColors.length];
        }

        @Override
        public final int getDividerColor(final int position) {
            return dividerColors[position % dividerColors.length];
        }

        void setDividerColors(final int... colors) {
            dividerColors = colors;
        }

        void setIndicatorColors(final int... colors) {
            indicatorColors = colors;
        }
    }
}
