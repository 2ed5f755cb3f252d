/*
 * Shows a vertical stack of page bitmaps, each scaled to viewWidth, and draws over them the
 * question frames, their scores, and red circles and lines. Touch input selects frames, adds
 * marks, pans and pinch-zooms, and reports horizontal swipes through listeners. onDraw and the
 * touch hit tests share scale, offsetX and offsetY: the canvas is scaled about the screen centre
 * and then translated by the offsets. Set the width (constructor or setViewWidth) before
 * setBitmaps, and supply frames before scores, because scores are drawn at positions that
 * setReactCoordinates records per frame.
 */
package com.allelia.app.mark.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.orhanobut.logger.Logger;

import com.allelia.app.mark.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class MyView extends ImageView {
    public static final int TOUCH_SCALE_STATE = 1;    //缩放状态
    public static final int TOUCH_MOVE_STATE = 2;     //单指移动状态
    public static final int TOUCH_NONE_STATE = 0;
    /**
     * Static, so the gesture state and the operating mode below are shared by every instance
     * rather than kept per view.
     */
    public static int touchState;
    public static int mode = 3;    //当前操作模式，默认为框框模式
    /**
     * Unused here; MAX_SCALE and the 0.5 floor in onTouchEvent are the actual zoom limits.
     */
    private static final float RATIO = 4f;
    public static final int MODE_LINE = 1;
    public static final int MODE_CIRCLE = 2;
    public static final int MODE_FRAME = 3;
    public static final int MODE_NONE = 4;
    /**
     * Static and not referenced by any method in this class.
     */
    private static List<Path> savedPaths;
    private Context context;
    private PointF midPoint;
    private Bitmap bufferBitmap;
    private Canvas canvas;
    private Path path;
    private Paint bitmapPaint;
    private float pinchStartDistance;    //缩放时两指之间的距离
    /**
     * Frame coordinates are in content space, the same space the bitmaps are laid out in before
     * scale and offset are applied.
     */
    private List<Frame> frames = new ArrayList<>();    //所有的题目框框
    /**
     * Parallel to frames: entry i is where score i is drawn, filled by setReactCoordinates.
     */
    private List<TextPosition> scorePositions = new ArrayList<>();
    /**
     * One score string per frame; "-1" or "-1.0" means not yet scored and is not drawn.
     */
    public List<String> scores = new ArrayList<>();
    private List<Float> heights = new ArrayList<>();    //所有框框的高度信息

    private PointF lastTouchPoint = new PointF(0.0F, 0.0F); //上次触摸点的坐标
    private float lastX;

    /**
     * Sums the absolute vertical steps, so a wobbling drag still counts against the swipe test in
     * ACTION_UP.
     */
    private float totalAbsDeltaY; //当次事件Y轴的总移动长度（绝对值）
    /**
     * Signed sum of horizontal steps; its sign picks the page swipe direction.
     */
    private float totalDeltaX; //当次事件总的X轴移动长度

    private boolean scrollBottom = false;    //是否滚动到了底部
    private boolean scrollTop = false;
    private float lastY;
    /**
     * When false, page swipes are not reported, and the big-scale callback is either skipped or
     * reported as false.
     */
    private boolean canSlideHuiping = true;    //是否能够判断回评
    private Bitmap currentBitmap;
    private BigScaleListener bigScaleListener;
    private PageSwipeListener pageSwipeListener;
    private long touchDownTime;
    private Line currentLine;
    private List<Circle> circles = new ArrayList<>();

    private List<Line> lines = new ArrayList<>();

    private int viewWidth;            //view的总体宽度
    private List<Bitmap> bitmaps = new ArrayList<>();    //所有传入的bitmap集合

    private float screenWidth;    //屏幕宽度
    private float screenHeight;   //屏幕高度
    private Rect srcRect;
    private Rect dstRect;
    public float scale = 1f; //当前缩放比例
    private float offsetX = 0f; //X方向偏移距离
    private float offsetY = 0f; //Y方向偏移距离
    private float lastScale = 1f;
    private static final int MAX_SCALE = 2;
    public int selectedIndex = 0;
    private int startX;
    private int startY;
    private int endX;
    private int endY;
    /**
     * Total laid-out height: the scaled bitmap heights plus 200dp of extra space, computed in
     * setBitmaps and returned by onMeasure.
     */
    private int contentHeight;    //实际内容的高度
    private Paint redPaint;

    private ItemClickListener itemClickListener;
    private Matrix imageMatrix;

    private Paint greenPaint;
    private Paint textPaint;

    /**
     * Called from init() during construction; strokeWidth is already 5 by then because field
     * initializers run before the constructor body.
     */
    private void initPaints() {
        redPaint = new Paint(); //一个红色的Paint
        redPaint.setStyle(Paint.Style.STROKE);
        redPaint.setStrokeJoin(Paint.Join.ROUND);
        redPaint.setStrokeCap(Paint.Cap.ROUND);
        redPaint.setAntiAlias(true);
        redPaint.setDither(true);
        // The selected frame is drawn with redPaint and the others with greenPaint, so both
        // strokes need the same width for the frames to look alike.
        redPaint.setStrokeWidth(strokeWidth);
        redPaint.setColor(Color.RED);

        textPaint = new Paint();
        textPaint.setStrokeWidth(10);
        textPaint.setTextSize(60);
        textPaint.setColor(Color.RED);
        textPaint.setTextAlign(Paint.Align.LEFT);

        greenPaint = new Paint(); //一个绿色的Paint
        greenPaint.setStyle(Paint.Style.STROKE);
        greenPaint.setStrokeJoin(Paint.Join.ROUND);
        greenPaint.setStrokeCap(Paint.Cap.ROUND);
        greenPaint.setAntiAlias(true);
        greenPaint.setDither(true);
        greenPaint.setStrokeWidth(strokeWidth);
        greenPaint.setColor(Color.GREEN);

    }

    private int strokeWidth = 5;    //画笔宽度

    /**
     * Replaces the score of the currently selected frame; returns false without changing anything
     * when selectedIndex has no matching score entry.
     */
    public boolean setCurrentScore(String score) {
        if (selectedIndex >= scores.size()) {
            return false;
        } else {
            scores.set(selectedIndex, score);
            invalidate();
            return true;
        }
    }

    public String getScore(int index) {
        return scores.get(index);
    }

    public interface ItemClickListener {
        void onItemClick(int index);
    }

    public interface BigScaleListener {
        void onBigScaleChanged(boolean isBig);
    }

    public interface PageSwipeListener {
        void onPageSwipe(int direction);
    }

    public List<Float> getHeights() {
        return heights;
    }

    public List<String> getScores() {
        return scores;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    /**
     * Baseline-left point for a score's text, in content coordinates.
     */
    class TextPosition{
        float x;
        float y;

        public TextPosition(float x,float y ) {
            this.x=x;
            this.y=y;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }
    }

    /**
     * Does not call the ImageView implementation, so the view's own drawable is never painted;
     * everything visible comes from bitmaps and the overlay lists.
     */
    @Override
    public void onDraw(Canvas canvas) {
        this.canvas = canvas;
        /**
         * 先对图片进行缩放(锁定屏幕中点)
         */
        canvas.scale(scale, scale, ScreenUtils.getScreenWidth(context) / 2f, ScreenUtils.getScreenHeight(context) / 2f);
        /**
         * 平移
         */
        canvas.translate(offsetX, offsetY);//并不会影响画布内已有的内容，只是影响后续操作的坐标系统
        // a is the top of the next bitmap; e.g. a 1000x1500 bitmap at viewWidth 800 fills 0..1200,
        // and the next one starts at 1200.
        int a=0;
        Bitmap bitmap;
        int dstWidth = viewWidth;
        int dstHeight = 0;
        for (int i = 0; i < bitmaps.size(); i++) {
            bitmap=bitmaps.get(i);
            currentBitmap=bitmap;
            int srcWidth = currentBitmap.getWidth();
            int srcHeight = currentBitmap.getHeight();
            srcRect=new Rect(0, 0, srcWidth, srcHeight);
            dstRect=new Rect(0, a, viewWidth, viewWidth * srcHeight / srcWidth + dstHeight);
            dstHeight = dstHeight + srcHeight * viewWidth / srcWidth;
            canvas.drawBitmap(currentBitmap, srcRect, dstRect, bitmapPaint);
            a = dstHeight;
        }
        // Drawing order sets the stacking: frames first, then circles, scores and lines, with the
        // path on top.
        drawFrames(canvas);
        drawCircles(canvas);
        drawScores(canvas);
        drawLines(canvas);
        if (path != null) {
            canvas.drawPath(path, redPaint);
        }
    }

    private void drawFrames(Canvas canvas) {
        for (int i = 0; i < frames.size(); i++) {
            Frame r = frames.get(i);
            // The selected frame is red and all others green, so changing selectedIndex needs an
            // invalidate to update the highlight.
            if (i == selectedIndex) {
                canvas.drawRect(r.left, r.top, r.right, r.bottom, redPaint);
            } else {
                canvas.drawRect(r.left, r.top, r.right, r.bottom, greenPaint);
            }
        }
    }

    private void drawLines(Canvas canvas) {
        if(lines.size()>0){
            for (Line line : lines) {
                Logger.d("画了存储的一条线" + lines.size(), new Object[0]);
                canvas.drawLine(line.startX, line.startY, line.endX, line.endY, redPaint);
            }
        }

        if (currentLine != null) {
            Logger.d("画了移动中的一条线", new Object[0]);
            canvas.drawLine(currentLine.startX, currentLine.startY, currentLine.endX, currentLine.endY, redPaint);

        }

    }

    /**
     * Returns the same "-1" marker that drawScores treats as unscored when the index is past the
     * end of the list.
     */
    public String getScoreOrDefault(int index) {
        if (scores != null && scores.size() > index) {
            return scores.get(index);
        }
        return "-1";
    }

    private void drawCircles(Canvas canvas) {
        for (Circle circle : circles) {
            Logger.d("画圈了" + circle.x + "    " + circle.y, new Object[0]);
            // Fixed radius of 50 in content units, drawn at the stored touch point.
            canvas.drawCircle(circle.x, circle.y, 50, redPaint);
        }
    }

    class Line {
        int startX;
        int startY;
        int endX;
        int endY;

        public Line(int startX, int startY, int endX, int endY) {
            this.startX = startX;
            this.startY = startY;
            this.endX = endX;
            this.endY = endY;
        }
    }


    class Circle {
        int x;
        int y;

        public Circle(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }

    //清空当前页面所有的信息
    public void reset() {
        scores = new ArrayList<>();
        frames = new ArrayList<>();
        scorePositions = new ArrayList<>();
        bitmaps = new ArrayList<>();
        invalidate();
    }

    /**
     * Euclidean distance between pointer 0 and pointer 1; the event must carry at least two
     * pointers.
     */
    private float spanBetween(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float x_2 = event.getX(1);
        float y_2 = event.getY(1);
        float result = (float) Math.sqrt(((x - x_2) * (x - x_2) + (y - y_2) * (y - y_2)));
        return result;
    }

    /**
     * Halfway point between the first two pointers, using the same two-pointer requirement as
     * spanBetween.
     */
    private PointF midpoint(MotionEvent event) {
        PointF point = new PointF();
        point.x = (event.getX() + event.getX(1)) / 2;
        point.y = (event.getY() + event.getY(1)) / 2;
        return point;
    }


    /**
     * Iterates over scores but reads scorePositions by the same index, so scorePositions must have
     * at least as many entries as scores.
     */
    private void drawScores(Canvas canvas) {
        for (int i = 0; i < scores.size(); i++) {
            TextPosition p=scorePositions.get(i);
            if (scores.get(i).equals("-1")||scores.get(i).equals("-1.0")) {    //如果有的框没有打分，就不进行显示，进行跳过
                continue;
            }
            // Float.parseFloat throws NumberFormatException for a non-numeric string, so every
            // entry other than the unscored markers must be numeric.
            float a=Float.parseFloat(scores.get(i));
            // Whole values drop the decimal: "5.0" is drawn as "5", while "4.5" stays "4.5".
            if(a%1==0){
                canvas.drawText("" + (int)a, p.getX(),p.getY(), textPaint);
            }else{
                canvas.drawText("" + a, p.getX(),p.getY(), textPaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(viewWidth, contentHeight);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int touchPointsNum=event.getPointerCount();
        if(touchPointsNum==1){
            int touchX=(int)event.getX();
            int touchY=(int)event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Down time and both accumulators are reset here, so the swipe test on lift
                    // only measures this gesture.
                    touchDownTime=System.currentTimeMillis();
                    lastX=event.getX();
                    lastY = event.getY();
                    totalDeltaX=0;
                    totalAbsDeltaY=0;
                    System.out.println("单指按下手触碰位置X:" + touchX + "Y:" + touchY);
                    lastTouchPoint.x = (int)event.getX();
                    lastTouchPoint.y = (int)event.getY();
                    touchState=TOUCH_MOVE_STATE;
                    if (mode == MODE_FRAME) {    //框框操作模式
                        int i=0;
                        //在框框模式下，按下的时候，检测按下的点是否是在框框内，是的话，就是选中该框。
                        if (scale < 1) {
                        System.out.println("当前处于缩小状态");
                        for (i = 0; i < frames.size(); i++) {
                            Frame r = frames.get(i);
                            float centerX = ScreenUtils.getScreenWidth(context) / 2f;
                            float centerY = ScreenUtils.getScreenHeight(context) / 2f;
                             System.out.print("第" + i + "个框左" + ((centerX - r.left) * (1.0 - scale) + offsetX) + "右" + ((r.right - centerX) * scale + centerX + offsetX));

                            if (centerX + (r.left - centerX) * scale + offsetX > touchX || centerX + (r.right -centerX) * scale + offsetX< touchX) {
                                continue;
                            }
                            // Both branches apply the same vertical bounds test; either way the
                            // loop breaks on the first frame containing the touch.
                            if (r.top > centerY) {
                                if ((r.top - centerY) * scale + centerY + offsetY > touchY || centerY + (r.bottom - centerY) * scale + offsetY < touchY) {
                                    continue;
                                } else {
                                    break;
                                }
                            }else {
                                System.out.println("上" + ((centerY -r.top) * (1.0 - scale) + offsetY) + "下" + ((r.bottom - centerY) * scale + centerY + offsetY));

                                if (centerY + (r.top - centerY) * scale + offsetY > touchY || centerY + (r.bottom - centerY) * scale + offsetY < touchY) {
                                    continue;
                                } else {
                                    break;
                                }
                            }
                        }
                        } else {
                            System.out.println("当前处于放大状态");
                            // At scale 1 or more the mapping is edge * scale + offset, without the
                            // screen-centre term.
                            for (i = 0; i < frames.size(); i++) {
                                Frame r = frames.get(i);

                                System.out.print("第" + i + "个框左" + r.left * scale + "右" + r.right * scale);
                                System.out.println("上" + r.top * scale + "下" + r.bottom * scale);
                               if (r.left * scale + offsetX > touchX || r.right * scale + offsetX < touchX) {
                                    continue;
                                }
                                if (r.top * scale + offsetY > touchY || r.bottom * scale + offsetY < touchY) {
                                    continue;
                                } else {
                                    break;
                                }
                        }
                    }
                        // If no frame matched, i equals frames.size() and the selection is left
                        // unchanged. A match requires itemClickListener to have been set.
                        if (i < frames.size()) {
                        selectedIndex=i;
                        itemClickListener.onItemClick(selectedIndex);
                        invalidate();
                    }
                    }if (mode == MODE_CIRCLE) {
                        System.out.println("当前处于画圈状态");
                        Circle c=new Circle(touchX, touchY);
                        circles.add(c);
                        invalidate();
                    }
                    if (mode == MODE_LINE) {
                        System.out.println("当前处于画线状态");
                        startX = touchX;
                        startY = touchY;
                    }


                    break;
                case MotionEvent.ACTION_MOVE:
                    System.out.println("移动也触发了");
                    // Pinch gestures leave touchState at TOUCH_SCALE_STATE, so a finger left after
                    // a pinch does not pan.
                    if (touchState == TOUCH_MOVE_STATE) {
                        totalAbsDeltaY=totalAbsDeltaY + Math.abs(event.getY() - lastY);
                        totalDeltaX=totalDeltaX + event.getX() - lastX;
                        lastX=event.getX();
                        lastY= event.getY();
                        System.out.println("单指移动，平移中");
                        //表示X方向移动，则进行横向偏移
                        if ((int) event.getX() != lastTouchPoint.x) {
                            if (scale > 1f) {    //只有在放大的时候才能移动x
                                offsetX += (int) event.getX() - lastTouchPoint.x;
                                Logger.d("移动中的x" + offsetX + "缩放倍数" + scale / 2f + "缩放超出屏幕距离" + (screenWidth * (scale / 2f - 0.5)), new Object[0]);
                                // The limit screenWidth * (scale/2 - 0.5) equals half the
                                // overflow. At scale 2 with screenWidth 1080 the scaled width is
                                // 2160, so the offset is held within ±540.
                                if (offsetX > (screenWidth * (scale / 2f - 0.5))) {    //最左边
                                    System.out.println("左越界");
                                    offsetX = (float) (screenWidth * (scale / 2f - 0.5));
                                } else if (offsetX < (-screenWidth * (scale / 2f - 0.5))) {
                                    System.out.println("右越界");
                                    offsetX = -(float) (screenWidth * (scale / 2f - 0.5));
                                }
                            } else {
                                // At scale 1 or less there is nothing to pan horizontally, so the
                                // offset snaps back to 0.
                                offsetX = 0;
                            }
                            lastTouchPoint.x = (int) event.getX();    //重新设置X坐标
                        }
                        // Vertical panning is done here only after the outer scroller has reported
                        // its top or bottom edge; otherwise the parent is allowed to intercept and
                        // scroll the page itself.
                        if (scrollTop || scrollBottom) {
                            System.out.println("缩放倍数" + scale);
                            //如果在到头或者到底的移动
                            if ( scale> 1f) {
                                this.getParent().requestDisallowInterceptTouchEvent(true);
                                System.out.println("到头或者到底了");
                                // lastTouchPoint.y is only refreshed inside this branch, so the
                                // first vertical step here is measured from the down point or from
                                // the last time this branch ran.
                                if ((int) event.getY() != lastTouchPoint.y) {
                                    offsetY += (int) event.getY() - lastTouchPoint.y;
                                    if (offsetY > (screenHeight * (scale / 2f - 0.5))) {
                                        System.out.println("上越界");
                                        offsetY = (float) (screenHeight * (scale / 2f - 0.5));
                                    } else if (offsetY < (-screenHeight * (scale / 2f - 0.5))) {
                                        offsetY = -(float) (screenHeight * (scale / 2f - 0.5));
                                    }
                                    lastTouchPoint.y = (int) event.getY();
                                }
                            }
                        }else{
                            this.getParent().requestDisallowInterceptTouchEvent(false);

                        }
                        invalidate();
                    }
                    // The line preview is rebuilt from the fixed start point and the current
                    // finger on each move; ACTION_UP commits it.
                    if (mode == MODE_LINE) {
                        System.out.println("当前处于画圈状态");
                        endX = touchX;
                        endY = touchY;
                        currentLine=new Line(startX, startY, endX, endY);
                        invalidate();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (mode == MODE_LINE) {
                        // currentLine is null when no move happened since the last lift, so a
                        // plain tap in line mode stores nothing.
                        if (currentLine != null) {
                            lines.add(currentLine);
                        }
                        Logger.d("存储一条直线", new Object[0]);
                        invalidate();
                        currentLine = null;

                    }
                    // Reached when the last finger of a pinch lifts: the two-pointer branch set
                    // TOUCH_SCALE_STATE, and the final ACTION_UP arrives with one pointer. Scale
                    // is clamped to 0.5..MAX_SCALE.
                    if (touchState == TOUCH_SCALE_STATE) {
                        System.out.println("缩放抬起");
                        if (scale < 0.5) {
                            scale = 0.5f;
                        }
                        if (scale > MAX_SCALE) {
                            scale = MAX_SCALE;
                        }
                        if (bigScaleListener != null&&canSlideHuiping) {
                            //如果当前的回评状态（true）是可更改的时候调用
                            if (scale > 1) {
                                bigScaleListener.onBigScaleChanged(true);
                            } else {
                                bigScaleListener.onBigScaleChanged(false);
                            }
                        }
                        for (int i2 = 0; i2 < frames.size(); i2++) {
                            Frame rect = frames.get(i2);
                            System.out.print("第" + i2 + "个框左" + rect.left * scale + "右" + rect.right * scale);
                            System.out.println("上" + rect.top * scale + "下" + rect.bottom * scale);
                        }
                        Logger.d("检查缩放倍数后的" + scale, new Object[0]);
                        lastScale = scale;
                        invalidate();
                        // Resetting the state here, before the swipe check below, stops the end of
                        // a pinch from being read as a page swipe.
                        touchState = TOUCH_NONE_STATE;
                    }
                    // Swipes are only reported when not zoomed in, because at scale above 1
                    // horizontal drags pan instead.
                    if (touchState == TOUCH_MOVE_STATE&&scale<=1) {

                            long deltaT=System.currentTimeMillis() - touchDownTime;
                            System.out.println("单指抬起");
                            /*
                             * 按下和抬起的时间间隔大于100毫秒，且X方向的距离大于Y方向的距离
                             * 说明当前手势操作为单指左右滑动，则进行翻页
                             * */
                            if ((deltaT > 100) && (totalDeltaX > 50) && (totalDeltaX > totalAbsDeltaY)) {
                                    if ((pageSwipeListener != null) && canSlideHuiping) {
                                        pageSwipeListener.onPageSwipe(1);
                                    }
                                }

                            if ((deltaT > 100) && (totalDeltaX < -50) && (Math.abs(totalDeltaX) > totalAbsDeltaY)) {
                                if ((pageSwipeListener != null) && canSlideHuiping) {
                                    pageSwipeListener.onPageSwipe(0);
                                }
                            }

                    }

                    break;
                // Runs the same swipe check as ACTION_UP, so a swipe is still reported when the
                // parent takes over the gesture and cancels this view's stream.
                case MotionEvent.ACTION_CANCEL:
                    System.out.println("取消了");
                    if (touchState == TOUCH_MOVE_STATE&&scale<=1) {
                        long deltaT=System.currentTimeMillis() - touchDownTime;
                        System.out.println("单指抬起，回评状态");
                            /*
                             * 按下和抬起的时间间隔大于100毫秒，且X方向的距离大于Y方向的距离
                             * 说明当前手势操作为单指左右滑动，则进行翻页
                             * */
                        if ((deltaT > 100) && (totalDeltaX > 50) && (Math.abs(totalDeltaX) > Math.abs(totalAbsDeltaY))) {
                            if ((pageSwipeListener != null) && canSlideHuiping) {
                                pageSwipeListener.onPageSwipe(1);
                            }
                        }

                        if ((deltaT > 100) && (totalDeltaX < -50) && (Math.abs(totalDeltaX) > Math.abs(totalAbsDeltaY))) {
                            if ((pageSwipeListener != null) && canSlideHuiping) {
                                pageSwipeListener.onPageSwipe(0);
                            }
                        }

                    }
                    break;
            }
        }else if(touchPointsNum==2){
             // Set on every two-pointer event and keeps the parent from intercepting, so the pinch
             // is not taken as a scroll.
             touchState = TOUCH_SCALE_STATE;    //缩放状态
             this.getParent().requestDisallowInterceptTouchEvent(true);
            // The mask removes the pointer index bits so ACTION_POINTER_DOWN matches whichever
            // finger went down second.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_POINTER_DOWN: //两个手指按下
                    System.out.println("双指按下");
                    if (touchState == TOUCH_SCALE_STATE) {
                       pinchStartDistance = spanBetween(event); //测量最初的两个手指之间的距离
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    System.out.println("双指抬起");
                    if (scale < 0.5) {
                        scale = 0.5f;
                    }
                    if (scale > MAX_SCALE) {
                        scale = MAX_SCALE;
                    }
                    // Reports true only when zoomed in and canSlideHuiping allows it, and false
                    // otherwise. Unlike the single-pointer path, bigScaleListener must not be null
                    // here.
                    if ((scale > 1) && canSlideHuiping) {
                        bigScaleListener.onBigScaleChanged(true);
                    } else {
                        bigScaleListener.onBigScaleChanged(false);
                    }
                    System.out.println("检查缩放倍数后的" + scale);
                    Logger.d("检查缩放倍数后的" + scale, new Object[0]);
                    lastScale = scale;
                    invalidate();
                    break;

                case MotionEvent.ACTION_MOVE:
                    System.out.println("双指移动");
                    if (touchState == TOUCH_SCALE_STATE) {
                        float currentSpan =spanBetween(event);
                        // The zoom is applied in steps: each move multiplies by the span ratio,
                        // then rebases span and lastScale. For example, 1.0 with a span going from
                        // 200 to 220 gives 1.1. The result is clamped only on lift.
                        scale = lastScale * (currentSpan / pinchStartDistance);
                        invalidate();
                        pinchStartDistance = currentSpan;
                        lastScale = scale;
                    }
                    break;
            }
        }

        return true;

    }

    /**
     * 将所有的bitmap信息传入
     *
     * @param bitmaps
     */
    public void setBitmaps(List<Bitmap> bitmaps) {
        // Keeps the caller's list rather than copying it. contentHeight is the sum of each
        // bitmap's height at viewWidth plus 200dp: two 1000x1500 bitmaps at 800 give 2400 + 200dp.
        this.bitmaps = bitmaps;
        int totalHeight = 0;
        for (Bitmap mBitmap : this.bitmaps) {
            totalHeight += mBitmap.getHeight() * viewWidth / mBitmap.getWidth();
        }
        contentHeight = (int) (totalHeight + ScreenUtils.dp2px(context, 200f));
        // The content height changed, so a new layout pass is needed for onMeasure to report it;
        // invalidate alone would only redraw.
        requestLayout();
        invalidate();
    }

    public void setCanSlideHuiping(boolean canSlide) {
        canSlideHuiping = canSlide;
    }

    public void setOnBigScaleListener(BigScaleListener bigScaleListener) {
        this.bigScaleListener = bigScaleListener;
    }

    /**
     * Overloads rather than overrides View.setOnClickListener, since it takes an
     * ItemClickListener; this is the listener called when a frame is tapped in frame mode.
     */
    public void setOnClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }


    public void setOnHuiPingListener(PageSwipeListener listener) {
        this.pageSwipeListener = listener;
    }


    /**
     * 设置所有的框框坐标，同时记录每个框的顶部位置和分数的显示位置
     *
     * @param coordinates
     */
    public void setReactCoordinates(List<Frame> coordinates) {
        // Keeps the caller's list and rebuilds heights from each frame's top.
        this.frames = coordinates;
        heights = new ArrayList<>();
        for (int i = 0; i < frames.size(); i++) {
            Frame frame = frames.get(i);
            heights.add(frame.getTop());
            // The score is drawn 80 to the right of and 90 below the frame's top-left corner.
            // Positions are appended, so reset() should run before a new set of frames to keep
            // index i aligned with score i.
            TextPosition p=new TextPosition(frame.getLeft() + 80, frame.getTop() + 90);
             scorePositions.add(p);
        }
        invalidate();
    }


    /**
     * Stores the list without redrawing; the list should hold one entry per frame, in frame order,
     * to match scorePositions.
     */
    public void setScores(List<String> scores) {
        this.scores = scores;
    }

    public void setScrollBottom(boolean scrollBottom) {
        this.scrollBottom = scrollBottom;
    }

    public void setScrollTop(boolean scrollTop) {
        this.scrollTop = scrollTop;
    }

    /**
     * Does not recompute contentHeight, so set the width before calling setBitmaps.
     */
    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
        invalidate();
    }

    public void init() {
        initPaints();

        // Bitmap filtering smooths the stretching when page bitmaps are drawn into rectangles of a
        // different size.
        bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    }

    public MyView(Context context, int viewWidth) {
        super(context);
        this.context = context;
        // Software layer for the whole view, so onDraw renders through the software pipeline.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.viewWidth = viewWidth;
        screenWidth = ScreenUtils.getScreenWidth(context);
        screenHeight = ScreenUtils.getScreenHeight(context);
        init();
        initMatrix();
    }

    private void initMatrix() {
        imageMatrix = new Matrix();
        // Gives the ImageView an identity matrix; onDraw does its own scaling and does not use it.
        setImageMatrix(imageMatrix);
    }

    /**
     * This constructor and the next leave viewWidth at 0, so setViewWidth must be called before
     * anything has a width to measure or draw.
     */
    public MyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        screenWidth = ScreenUtils.getScreenWidth(context);
        screenHeight = ScreenUtils.getScreenHeight(context);
        init();
        initMatrix();
    }

    public MyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        screenWidth = ScreenUtils.getScreenWidth(context);
        screenHeight = ScreenUtils.getScreenHeight(context);
        init();
        initMatrix();
    }

    /**
     * A frame rectangle in content coordinates; the hit test in onTouchEvent reads its fields
     * directly.
     */
    public static class Frame {
        float left;
        float top;
        float right;
        float bottom;

        public Frame(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public float getLeft() {
            return left;
        }

        public float getTop() {
            return top;
        }
    }
}
