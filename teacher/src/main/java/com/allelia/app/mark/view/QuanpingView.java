/*
 * Shows a list of bitmaps stacked top to bottom in one view, each scaled to the view width, and
 * lets the user pan with one finger and pinch-zoom with two. setBitmaps stores the list and sums
 * the scaled heights into viewHeight, which onMeasure reports as the view's height. onTouchEvent
 * updates the shared translateX, translateY and scale fields and calls invalidate. onDraw then
 * applies the scale and translation to the canvas before drawing each bitmap below the previous
 * one.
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
import android.widget.ImageView;

import common.log.core.Logger;

import com.allelia.app.mark.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class QuanpingView extends ImageView {

    private static final float MAX_ZOOM = 4.0F;
    /**
     * Static, so it would be shared by every instance of this view.
     */
    private static List<Path> paths;
    private Path path;        //当前正在绘制的路径
    private Paint bitmapPaint; //绘制Bitmap的画笔
    private Paint strokePaint; //画笔样式
    private Paint textPaint;
    private Paint greenPaint;//绿色画笔样式
    private Bitmap canvasBitmap;    //放到画布控件上显示的图
    private Rect dstRect; //图片的绘制区域（在屏幕上的区域）
    /**
     * Read only when initPaints runs, so changing it later does not change the existing paints.
     */
    private int strokeWidth = 5;//笔宽
    /**
     * Unlike this field, lastMovePoint is the point that drags are actually measured from.
     */
    private PointF downPoint = new PointF(0f, 0f);//触控按下的起点坐标
    private PointF lastTouch;
    private float lastSpacing;
    /**
     * Scale at the end of the previous zoom step; each pinch move multiplies it by the change in
     * finger spacing.
     */
    private float lastScale = 1.0f;
    private Rect srcRect;//图片的绘制区域 （原始图大小）
    private Matrix imageMatrix;
    private List<Bitmap> bitmaps = new ArrayList<>();//图片集合
    /**
     * 定义一个标注的区域
     */
    private Bounds region;
    private int viewWidth;
    private int viewHeight;

    /**
     * 记录当前正在标注的是第几张图片
     */
    public int selectedIndex = 0;

    private Context context;


    /**
     * Every constructor runs init before initMatrix, so the paints and viewWidth are ready before
     * the first measure or draw.
     */
    public QuanpingView(Context context) {
        super(context);
        this.context = context;
        this.setLayerType(LAYER_TYPE_SOFTWARE, null);//关闭硬件加速   使用软件加速
        this.viewHeight = this.viewHeight;
        init();
        initMatrix();

    }

    public QuanpingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.setLayerType(LAYER_TYPE_SOFTWARE, null);//关闭硬件加速    使用软件加速
        init();
        initMatrix();

    }

    public QuanpingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.setLayerType(LAYER_TYPE_SOFTWARE, null);//关闭硬件加速  使用软件加速
        init();
        initMatrix();
    }


    /**
     * 初始化矩阵
     */
    private void initMatrix() {
        // Starts as the identity matrix; zoom and pan are applied to the canvas in onDraw, not
        // through this matrix.
        imageMatrix = new Matrix();
        setImageMatrix(imageMatrix);
    }


    /**
     * 初始化各个画笔
     */
    private void initPaints() {

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.RED);


        textPaint = new Paint();
        textPaint.setStrokeWidth(10);
        textPaint.setTextSize(50);
        textPaint.setColor(Color.RED);
        textPaint.setTextAlign(Paint.Align.LEFT);


        greenPaint = new Paint();
        greenPaint.setStyle(Paint.Style.STROKE);
        greenPaint.setStrokeJoin(Paint.Join.ROUND);
        greenPaint.setStrokeCap(Paint.Cap.ROUND);
        greenPaint.setAntiAlias(true);
        greenPaint.setDither(true);
        greenPaint.setStrokeWidth(strokeWidth);
        greenPaint.setColor(Color.GREEN);


    }

    /**
     * Replaces the list but does not call requestLayout, so the measured height stays at whatever
     * setBitmaps last computed.
     */
    public void clearBitmaps() {
        bitmaps = new ArrayList<Bitmap>();
        invalidate();
    }

    public void init() {
        initPaints();
        bitmapPaint = new Paint(Paint.DITHER_FLAG);//画笔
        //初始化宽高
        viewWidth = (int) (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 50));
        // Used as a placeholder height until setBitmaps replaces it with the total height of the
        // images.
        viewHeight = (int) ScreenUtils.getScreenHeight(context);
    }

    private Canvas canvas;


    public float scale = 1;
    private float translateX = 0f;
    private float translateY = 0f;
    private PointF lastMovePoint = new PointF(0f, 0f);


    /**
     * Static flags, so setting them affects the vertical dragging of every instance.
     */
    public static boolean allowVerticalMove = true;//移动过程中是否允许垂直滑动
    public static boolean forceVertical;//用于强制设置为垂直滑动

    /**
     * Drawing
     */
    @Override
    public void onDraw(Canvas canvas) {

        this.canvas = canvas;
        // Scales around the screen centre, not the view centre. The translate that follows is
        // applied inside this scale, so at scale 2 a 100px drag moves the content 200px on screen.
        canvas.scale(scale, scale, ScreenUtils.getScreenWidth(context) / 2.0F, ScreenUtils.getScreenHeight(context) / 2.0F);
        Logger.debug("移动x" + translateX + "移动y" + translateY);
        canvas.translate(translateX, translateY);

        // Running top edge: each bitmap is drawn where the previous one ended.
        int cy = 0;

        int dx;    //绘制区域宽度（在屏幕上）
        dx = viewWidth;

        int imagW;
        int imagH;
        // Null entries are skipped and take up no height, which matches how setBitmaps sums the
        // heights.
        for (Bitmap bitmap : bitmaps) {
            currentBitmap = bitmap;
            if (currentBitmap != null) {
                imagW = currentBitmap.getWidth();    //原始图片宽
                imagH = currentBitmap.getHeight();    //原始图片高

                this.srcRect = new Rect(0, 0, imagW, imagH);    //绘制的原始图片区域

                //dstRect左侧、上侧、右侧、底侧所对应的屏幕上图片绘制的左上、右下顶点坐标
                dstRect = new Rect(
                        0, cy, dx, cy + (this.viewWidth * imagH / imagW)
                );
                // Same value as the dstRect height. For example, a 2000x3000 image at viewWidth
                // 1000 is 1500 tall, so the next image starts at cy=1500. A bitmap with zero width
                // makes this integer division throw ArithmeticException.
                int y = imagH * viewWidth / imagW;
                cy += y;

                canvas.drawBitmap(currentBitmap, srcRect, dstRect, bitmapPaint);
                //图片 原始图片所绘制区域  在屏幕上显示的区域 绘图的画笔
            }

        }


    }

    private Bitmap currentBitmap;


    /**
     * 绘制之前的操作
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        System.out.println("onMeasure执行了");
        // Ignores the parent's measure specs: width is the screen width minus 50dp, and height is
        // the summed image height, or the screen height before any images are set.
        this.setMeasuredDimension(viewWidth, viewHeight);//设置组件宽（屏幕宽），高（图片高度）
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    /**
     * Plain holder for the four edges of a rectangle, in int coordinates.
     */
    class Bounds {
        int left;
        int top;
        int right;
        int bottom;

        public Bounds(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }


    public final static int MODE_ZOOM = 1;    //缩放模式
    public final static int MODE_DRAG = 2;    //拖拽模式

    /**
     * Static, so it is shared across instances; it is reset by every event according to the
     * pointer count.
     */
    public static int touchMode;        //触控模式

    private OnItemClickListener clickListener;

    /**
     * 单指拖动，双指缩放
     *
     * @param event
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //触控点个数
        int eventCount = event.getPointerCount();
        // Mode is chosen by the pointer count of each event. This is why the MODE_DRAG and
        // MODE_ZOOM checks inside each branch always pass.
        if (eventCount == 1)//一个点 则进行拖动
        {
            touchMode = MODE_DRAG;
            float x = event.getX();
            float y = event.getY();
            // Uses the raw action, which matches DOWN, MOVE and UP only while a single pointer is
            // down.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (touchMode == MODE_DRAG) {

                        //设置按下的起始值
                        lastMovePoint.x = (int) event.getX();
                        lastMovePoint.y = (int) event.getY();

                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (touchMode == MODE_DRAG) {//拖拽模式
                        int currentX = (int) event.getX();
                        if (currentX != lastMovePoint.x) {
                            //在左右边缘滑动时，禁止父类拦截事件，否则左滑右滑会被拦截
                            getParent().requestDisallowInterceptTouchEvent(true);
                            Logger.debug("移动中x" + (int) event.getX() + "起始x" + lastMovePoint.x);
                            // Adds only the movement since the last event, then moves the
                            // reference point forward, so the deltas add up to the total drag.
                            translateX += ((int) event.getX() - lastMovePoint.x);
                            lastMovePoint.x = (int) event.getX();//更新 手势按下的点
                        }
                        //允许垂直移动的条件下，才可以移动
                        if (allowVerticalMove || forceVertical) {
                            if ((int) event.getY() != lastMovePoint.y) {
                                Logger.debug("移动中y" + (int) event.getY() + "起始y" + lastMovePoint.y);
                                translateY += ((int) event.getY() - lastMovePoint.y);
                                Logger.debug("移动的" + translateY);
                                lastMovePoint.y = (int) event.getY();
                            }
                        }
                        invalidate();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    Logger.debug("抬起时的缩放倍数");
                    // Scale is clamped to 0.5..2 only when the finger lifts; during a pinch it can
                    // go outside this range for a moment.
                    if (scale < 0.5) {
                        scale = 0.5f;
                    }
                    if (scale > 2) {
                        scale = 2f;
                    }
                    Logger.debug("检查缩放倍数后的" + scale);
                    lastScale = scale;//赋值最新的缩放倍数
                    invalidate();
                    break;

            }
        } else if (eventCount == 2)//两个点 进行缩放
        {
            touchMode = MODE_ZOOM;
            //在进行双点触控的放大缩小时，不允许父类拦截事件，否则当他滑动到两边缘时会被破坏，导致拉伸缩小不能实现
            getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_POINTER_DOWN:
                    if (touchMode == MODE_ZOOM) {
                        lastSpacing = spacing(event);//计算双手指之间的距离
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // When one of two fingers lifts, the remaining finger becomes the drag
                    // reference, so the next single-finger MOVE does not jump.
                    int keepIndex = event.getActionIndex() == 0 ? 1 : 0;
                    lastMovePoint.x = (int) event.getX(keepIndex);
                    lastMovePoint.y = (int) event.getY(keepIndex);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (touchMode == MODE_ZOOM) { //缩放模式
                        float newDist = spacing(event);
                        //设置重新计算后的缩放比例
                        scale = (newDist / lastSpacing) * lastScale;
                        invalidate();
                        lastSpacing = newDist;//更新 手势按下时候的值
                        //重置上一次 缩放倍数
                        lastScale = scale;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    Logger.debug("抬起时的缩放倍数");
                    if (scale < 0.5) {
                        scale = 0.5f;
                    }
                    if (scale > 2) {
                        scale = 2f;
                    }
                    Logger.debug("检查缩放倍数后的" + scale);
                    lastScale = scale;//赋值最新的缩放倍数
                    invalidate();
                    requestLayout();
                    break;
            }
        }
        // Consumes every event, so none pass through to views underneath.
        return true;
    }

    private PointF tempPoint = new PointF(0f, 0f);

    /**
     * 多点触屏专用
     * 计算多点之间的中心点
     */
    private PointF midPoint(MotionEvent event) {

        PointF point = new PointF();
        // Averages pointer 0 and pointer 1, so the event must contain at least two pointers.
        float x = event.getX() + event.getX(1);
        float y = event.getY() + event.getY(1);
        point.set(x / 2, y / 2);

        return point;    //返回多点中心点
    }


    /**
     * 多点触屏专用
     * 计算多点之间的距离
     */
    private float spacing(MotionEvent event) {
        float x1 = event.getX();
        float y1 = event.getY();
        float x2 = event.getX(1);
        float y2 = event.getY(1);
        float x = x1 - x2;
        float y = y1 - y2;
        return (float) Math.sqrt(x * x + y * y);
    }


    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show on the next
     * draw.
     */
    public void setBitmaps(List<Bitmap> bitmaps) {
        this.bitmaps = bitmaps;
        int totalHeight = 0;
        for (Bitmap b : this.bitmaps) {
            if (b != null) {
                int imgW = b.getWidth();
                int imgH = b.getHeight();
                // Uses the same integer formula as onDraw, so the measured height matches the
                // stacked drawing.
                totalHeight += ((imgH * this.viewWidth) / imgW);
            }
        }
        this.viewHeight = totalHeight;
        // Needed so onMeasure runs again and reports the new total height; invalidate alone would
        // keep the old size.
        requestLayout();
        invalidate();
    }


    /**
     * An overload that takes this class's own listener type; it does not replace
     * View.setOnClickListener.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }
}
