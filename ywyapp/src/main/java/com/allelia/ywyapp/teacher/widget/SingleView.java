/*
 * Draws a twelve-month bar chart: labels "1月" to "12月" along the bottom, and one rounded bar per
 * month rising from a baseline 100 px above the bottom edge, its height proportional to that
 * month's value. The horizontal geometry (column step width/13, bar width width/25, left edge of
 * the first bar) is recomputed from the current width in setList, onLayout and when the window
 * becomes visible. onDraw resets the running x positions on each pass. A touch on a month column
 * reports the month index to the listener and marks that single bar, which onDraw then paints in
 * the solid selected colour instead of the gradient.
 */
package com.allelia.ywyapp.teacher.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.allelia.ywyapp.teacher.AttrRes;

import java.util.ArrayList;
import java.util.List;

public class SingleView extends View {
    private Paint paint;
    private Paint mPaintBg;
    private int columnX;
    private int viewWidth;
    private int viewHeight;
    private int barWidth;
    private Rect rect;
    /**
     * Values per month, index 0 for the first month. onDraw reads indices 0 to 11 whenever the
     * list is not empty, so a non-empty list needs at least twelve entries.
     */
    private List<Float> mList = new ArrayList<Float>();
    private OnMonthSelectListener listener;
    private int barLeft;
    private int gradientStartColor, gradientEndColor;
    private int textColor;
    private int selectedIndex = 1000;
    private int lastSelectedIndex = -1;
    private int selectedBarColor;
    /**
     * Months drawn in the solid selected colour. The touch handler keeps at most one entry here,
     * and onDraw is the only reader.
     */
    private List<Integer> selectedIndices = new ArrayList<Integer>();

    /**
     * Keeps the given list object itself and recomputes the bar geometry from the current width.
     * Called before the first layout, getWidth() is 0, so these values stay 0 until onLayout sets
     * them again.
     */
    public void setList(List<Float> list) {
        this.mList = list;
        barWidth=getWidth()/25;
        columnX = getWidth() / 13;
        barLeft = getWidth() / 13 - barWidth / 2;
        invalidate();
    }

    public SingleView(Context context) {
        this(context, null);
    }

    public SingleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Each declared attribute index is mapped to a colour field. A colour whose attribute is
        // absent stays 0 (transparent), because the Color.BLACK default applies only to indices
        // that are present.
        TypedArray attributes = context.getTheme()
                .obtainStyledAttributes(attrs, AttrRes.Styleable.MyChartView,
                        defStyle, 0);
        final int N = attributes.getIndexCount();
        for (int i = 0; i < N; i++) {
            final int attr = attributes.getIndex(i);
            switch (attr) {
                case 0:
                    gradientEndColor = attributes.getColor(attr, Color.BLACK);
                    break;
                case 1:
                    gradientStartColor = attributes.getColor(attr, Color.BLACK);
                    break;
                case 2:
                    selectedBarColor = attributes.getColor(attr, Color.BLACK);
                    break;

                case 6:
                    textColor = attributes.getColor(attr, Color.BLACK);
                    break;

                // Any other present index only brings this view to the front of its parent; its
                // value is never read.
                default:
                    bringToFront();
                    break;

            }
        }
        // The TypedArray is recycled once read. initPaints follows so that onDraw has its paints
        // and rect.
        attributes.recycle();
        initPaints();

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = 0;
        int height = 0;
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // EXACTLY specs use the given size; AT_MOST and UNSPECIFIED take half of it, so an AT_MOST
        // width of 1000 px measures as 500 px.
        if(widthMode == MeasureSpec.EXACTLY){
            width = widthSize;
        } else{
            width = widthSize * 1 / 2;
        }
        if(heightMode == MeasureSpec.EXACTLY){
            height = heightSize;
        } else{
            height = heightSize * 1 / 2;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();


        // For a width of 1300 px: column step 100, bar width 52, first bar left edge 100 - 26 =
        // 74. Each bar is therefore centred under its label at x = 100, 200 and so on.
        columnX = getWidth() / 13;
        barWidth=viewWidth/25;
        barLeft = getWidth() / 13 - barWidth / 2;


    }

    private void initPaints() {
        paint = new Paint();
        paint.setAntiAlias(true);
        rect = new Rect();
        mPaintBg = new Paint();
        mPaintBg.setAntiAlias(true);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if(visibility == VISIBLE){

            // Recomputes the same geometry as onLayout from the width at this moment.
            barWidth=getWidth()/25;
            columnX = getWidth() / 13;
            barLeft = getWidth() / 13 - barWidth / 2;

        }
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // columnX and barLeft are advanced inside the loops below, so they are reset to the first
        // column at the start of every draw. barWidth keeps the value last set by setList,
        // onLayout or the visibility change.
        columnX = getWidth() / 13;
        barLeft = getWidth() / 13 - barWidth / 2;

        paint.setColor(textColor);
        for (int i = 0; i < 12; i++) {
            paint.setTextSize(35f);
            paint.setTextAlign(Paint.Align.CENTER);
            // The measured text height is used to centre each label vertically around viewHeight -
            // 60.
            paint.getTextBounds(String.valueOf(i + 1),0,String.valueOf(i).length(),rect);
            canvas.drawText(String.valueOf(i + 1)+"月", columnX, viewHeight - 60+rect.height()*1/2, paint);
            columnX += getWidth() / 13;
        }

        for (int i = 0; i < 12; i++) {
            // Pixels per value unit: a 600 px view gives 600/120 = 5, so a value of 40 draws a 200
            // px bar. Integer division makes this 0 for views under 120 px tall, which flattens
            // every bar.
            int yRate=viewHeight/120;
            mPaintBg.setStyle(Paint.Style.FILL);
            // With an empty list no bar is drawn and barLeft is not advanced.
            if (mList.size() > 0) {
                if(selectedIndices.contains(i)){
                    // The shader must be cleared, otherwise the gradient left from an earlier bar
                    // would be painted instead of the solid colour.
                    mPaintBg.setShader(null);
                    mPaintBg.setColor(selectedBarColor);
                }else{
                    // The gradient runs from the baseline (start colour) up to this bar's top (end
                    // colour), so its length matches the bar's own height.
                    Shader shader = new LinearGradient(barLeft, viewHeight-100, barLeft, viewHeight-100-mList.get(i)*yRate, gradientStartColor, gradientEndColor, Shader.TileMode.MIRROR);
                    mPaintBg.setShader(shader);
                }

                RectF barRect = new RectF();
                barRect.left = barLeft;  //左边
                barRect.right = barLeft + barWidth;   //右边
                barRect.bottom = viewHeight-100;             //下边
                barRect.top = viewHeight-100 - mList.get(i)*yRate;       //上边

                canvas.drawRoundRect(barRect, 20, 20, mPaintBg);

                // Steps to the next month's column by the same width/13 used for the labels.
                barLeft += getWidth() / 13;
            }
        }


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rawX = (int) event.getX();
        int rawY = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                int startX = 0;
                // Hit slots split the full width into twelve equal columns, unlike the width/13
                // drawing step, and run from the top down to the baseline. At 1200 px wide each
                // slot is 100 px, so x = 250 above the baseline selects index 2.
                int endX = viewWidth / 12;
                int endY = viewHeight - 100;
                for (int i = 0; i < 12; i++) {
                    Rect rect = new Rect(startX, 0, endX, endY);
                    startX += viewWidth / 12;
                    endX += viewWidth / 12;
                    if (rect.contains(rawX,rawY)) {
                        // The selection is recorded and the bar repainted only when a listener is
                        // set; without one, touches change nothing.
                        if (listener != null) {
                            listener.onMonthSelected(i,rawX,rawY);
                            selectedIndex = i;
                            lastSelectedIndex = selectedIndex;
                            // Clearing first leaves exactly one selected bar.
                            selectedIndices.clear();
                            selectedIndices.add(lastSelectedIndex);

                            invalidate();


                        }
                    }
                }

                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        // Returning true for every action consumes the gesture, so this view keeps receiving the
        // move and up events after a down.
        return true;
    }

    public void setListener(OnMonthSelectListener listener) {
        this.listener = listener;
    }

    public interface OnMonthSelectListener{
        void onMonthSelected(int position,int x,int y);
    }


}
