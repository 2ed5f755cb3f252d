/*
 * An EditText that puts one drawable beside its text at a size given in pixels. The drawable,
 * width, height and side are read from XML attributes at construction time and applied at once.
 * The setters only store new values, and update() applies them again through drawDrawable.
 */
package com.galvaza.teacher.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.galvaza.teacher.R;

/**
 *          可以绘制drawable的EditText，其中宽高的单位是px
 *          <p>
 */

public class DrawableEditText extends AppCompatEditText {

    /**
     * Side codes passed to drawDrawable and setLocation; any other value leaves the current
     * compound drawables as they are.
     */
    public static final int LEFT = 1;
    public static final int TOP = 2;
    public static final int RIGHT = 3;
    public static final int BOTTOM = 4;

    /**
     * left top right bottom四个位置的preDrawable
     */
    private Drawable mDrawable;
    /**
     * preDrawable的宽高
     */
    private int mDrawableWidth, mDrawableHeight;
    /**
     * preDrawable显示的位置
     */
    private int mLocation = LEFT;

    public DrawableEditText(Context context) {
        this(context, null);
    }

    public DrawableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableEditText(Context context, AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // When the view is built from code, attrs is null and nothing is drawn until the setters
        // and update() are called.
        if (attrs != null) {
            TypedArray ta = this.getContext().obtainStyledAttributes(attrs,
                    R.styleable.DrawableEditText);
            // Attributes are read by index into R.styleable.DrawableEditText, so each index must
            // match where that attribute sits in the styleable.
            mDrawableWidth = ta.getDimensionPixelSize(3, 0);
            mDrawableHeight = ta.getDimensionPixelSize(0, 0);
            mDrawable = ta
                    .getDrawable(2);
            // Falls back to LEFT when the XML gives no location.
            mLocation = ta.getInt(1, LEFT);
            // 回收
            ta.recycle();
            // 显示preDrawable
            this.drawDrawable(mDrawable, mDrawableWidth, mDrawableHeight,
                    mLocation);
        }

    }

    /**
     * 绘制Drawable
     *
     * @param preDrawable   要绘制的 preDrawable
     * @param drawableWidth drawable宽
     * @param drawableHeigh drawable高
     * @param location      preDrawable显示的位置
     */
    public void drawDrawable(Drawable preDrawable, int drawableWidth, int drawableHeigh, int location) {
        if (preDrawable != null) {
            // setCompoundDrawables draws with the drawable's existing bounds, so if either size is
            // 0 the bounds stay unchanged, and a drawable whose bounds are still empty shows
            // nothing.
            if (drawableWidth != 0 && drawableHeigh != 0) {
                preDrawable.setBounds(0, 0, drawableWidth, drawableHeigh);
            }
            // Each call sets all four sides at once, clearing the other three, so only one
            // drawable is ever shown.
            switch (location) {
                case LEFT:
                    setCompoundDrawables(preDrawable, null, null, null);
                    break;
                case TOP:
                    setCompoundDrawables(null, preDrawable, null, null);
                    break;
                case RIGHT:
                    setCompoundDrawables(null, null, preDrawable, null);
                    break;
                case BOTTOM:
                    setCompoundDrawables(null, null, null, preDrawable);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only stores the drawable; nothing changes on screen until update() is called.
     */
    public void setDrawable(Drawable mDrawable) {
        this.mDrawable = mDrawable;
    }

    public void setDrawableHeight(int mDrawableHeight) {
        this.mDrawableHeight = mDrawableHeight;
    }

    public void setDrawableWidth(int mDrawableWidth) {
        this.mDrawableWidth = mDrawableWidth;
    }

    /**
     * 设置图标位置
     *
     * @param mLocation location
     */
    public void setLocation(int mLocation) {
        this.mLocation = mLocation;
    }

    /**
     * 刷新Drawable
     */
    public void update() {
        // For example, after setDrawable(d), setDrawableWidth(40), setDrawableHeight(40) and
        // setLocation(RIGHT), this sets d's bounds to 40 x 40 and shows it at the right edge.
        this.drawDrawable(mDrawable, mDrawableWidth, mDrawableHeight,
                mLocation);
    }
}
