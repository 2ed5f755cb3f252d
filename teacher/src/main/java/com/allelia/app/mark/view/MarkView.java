/*
 * Displays a vertical stack of page bitmaps scaled to viewWidth, draws question boxes, marking
 * labels (lines, circles, text symbols) and per-question scores over them, and turns touches into
 * marking, selection, panning, pinch zoom and swipe-to-review callbacks. onDraw scales the canvas
 * by zoomScale about the screen centre and then translates it by panOffsetX/panOffsetY. The touch
 * handlers undo that transform to hit-test or place marks. setBitmaps fixes the height that
 * onMeasure reports, and setReactCoordinates builds the box tops and score anchors that
 * drawScoreText reads by index alongside scores. paintMode decides what a single-finger touch
 * does, and the static gestureMode is shared by every instance of the class.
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

/**
 * Box, circle and score-anchor coordinates are kept in unscaled canvas units. A canvas point p
 * appears on screen at C + (p + pan − C)·zoomScale, where C is the screen centre.
 */
public class MarkView extends ImageView {


    /*当前手势*/
    public static int gestureMode = 0;
    /*手势缩放*/
    public static final int GESTURE_ZOOM = 1;
    /*手势拖动*/
    public static final int GESTURE_DRAG = 2;
    /*没有手势*/
    public static final int GESTURE_NONE = 0;


    /*当前笔迹模式的集合*/
    /**
     * 选择模式
     */
    public static final int MODE_SELECT = 0;

    /**
     * These share their values with MODE_CIRCLE, MODE_THREE_ALT and MODE_CHECK, so a paintMode
     * comparison cannot tell the two names apart. The default paintMode, MODE_THREE, matches none
     * of the paintMode branches in onTouchEvent, so until setNowPaintstyle is called a single
     * finger neither marks nor pans. touchMode also starts at MODE_THREE, which turns on box
     * hit-testing at touch down.
     */
    public static final int MODE_TWO_ALT = 2;
    public static final int MODE_THREE = 3;
    public static final int MODE_FOUR = 4;

    /*当前笔迹模式*/
    public int paintMode = MODE_THREE;

    /**
     * 画线
     */
    public static final int MODE_LINE = 1;
    /**
     * 画圆
     */
    public static final int MODE_CIRCLE = 2;
    public static final int MODE_THREE_ALT = 3;
    /**
     * 标记为对勾
     */
    public static final int MODE_CHECK = 4;
    /**
     * 标记为叉号
     */
    public static final int MODE_CROSS = 5;
    /**
     * 标记为优秀
     */
    public static final int MODE_GOOD = 6;
    /**
     * 标记为疑似
     */
    public static final int MODE_DOUBT = 7;
    /**
     * 橡皮擦
     */
    public static final int MODE_ERASE = 8;

    /**
     * 文字模式
     */
    public static final int MODE_TEXT = 9;
    /*各符号定义*/
    public static final String CHECK_TEXT = "√";
    /**
     * Each symbol is stored as the text of a LABEL_TEXT label and drawn with textPaint, which is
     * 60 px and red.
     */
    public static final String CROSS_TEXT = "×";
    public static final String GOOD_TEXT = "优";
    public static final String DOUBT_TEXT = "疑";

    /*当前触摸模式，为MODE_THREE时按下会判断点中了哪个题目框*/
    public int touchMode = MODE_THREE;
/*
    手势相关参数
    决定当前的手势是多指的还是单指的
    那么多指手势下需要移动、缩放下，进行单独的处理即可
 */

    /*单指滑动回评*/
    private long touchDownTime;
    /**
     * While panning in MODE_SELECT, touchDownX and touchDownY are overwritten on every
     * ACTION_MOVE, so they hold the previous move position rather than the down position.
     */
    private float touchDownY;
    /**
     * Signed sum of horizontal steps since touch down, which equals the net horizontal travel. For
     * example, steps of +30 and −10 give 20. It is compared with totalAbsDeltaY on release to
     * detect a swipe.
     */
    private float scrollDeltaX;
    private float touchDownX;
    /**
     * Sum of the absolute vertical steps, so a zigzag counts in full. Steps of +10 and −10 give
     * 20, not 0.
     */
    private float totalAbsDeltaY;


    /*最近一次绘制所用的画布*/
    private Canvas canvas;

    /*画笔部分*/
    /**
     * 图片定位
     */
    private Matrix imageMatrix;
    /*书写的笔迹*/
    private Paint strokePaint;
    /*文字画笔*/
    private Paint textPaint;
    /*题目选框画笔*/
    private Paint boxPaint;
    /*图片的画笔*/
    private Paint bitmapPaint;
    /*笔刷的宽度*/
    private int strokeWidth = 5;
    /*橡皮擦命中直线的距离范围*/
    int hitTolerance = 15;

    /*当前触摸点坐标*/
    private PointF lastTouchPoint = new PointF(0, 0);
    /**
     * 当前题目号
     */
    public int selectedIndex = 0; // 当前选中的题目索引
    /**
     * 各题号的分数
     */
    public List<String> scores = new ArrayList<>(); // 每个题目的分数
    /**
     * Top edge of each box in canvas units, rebuilt by setReactCoordinates and handed out live by
     * getHeights.
     */
    private List<Float> heights = new ArrayList<>(); // 每个题目的坐标Y
    /*已经标注的标签信息*/
    private List<LabelBean> labelBeans = new ArrayList(); // 所有标记数据
    /*正在书写中的直线信息，用于解决画线时直观效果*/
    private LabelBean pendingLine; // 当前正在绘制的直线（临时）
    /*画线的起点和终点*/
    private int startX;
    /**
     * startX/startY and endX/endY are raw event coordinates for the line being drawn. They are
     * copied into pendingLine as they are.
     */
    private int startY;
    private int endX;
    private int endY;
    /**
     * Used both as the radius every circle label is drawn with and as the distance within which an
     * eraser touch removes a circle.
     */
    private float eraseRadius = 30; // 圆圈半径，也是橡皮擦命中圆圈的范围
    /*反应框数据*/
    private List<ReactBox> reactBoxes = new ArrayList<>();
    /**
     * Score anchor for each box, at the same index as reactBoxes and scores. drawScoreText calls
     * points.get(i) for every score, so it needs at least as many points as scores.
     */
    private List<PlotPoint> points = new ArrayList<>();

    /*画布上当前的位图文件*/
    private Bitmap currentBitmap;
    /**
     * 来源位图的框
     */
    private Rect frameSource;
    /**
     * 在View的中框
     */
    private Rect frameDestination;

    /*当前所在页写的笔迹缓存*/
    private static List<Path> pathCache;
    /*当前正在画的笔迹*/
    private Path currentPath;
    /**
     * Bitmap缓存
     */
    private Bitmap bitmapCache;
    private static final float DEFAULT_STROKE_WIDTH = 4f;


    /*双指间的距离，直接被用来计算当前放大的比例*/
    private float pinchStartDistance;
    private PointF midPoint;
    /**
     * Cached in the constructors and used only for the pan clamps. onDraw and the hit tests query
     * ScreenUtils again for the zoom centre.
     */
    private float screenWidth;
    private float screenHeight;

    /**
     * Pan offsets in canvas units, applied after the scale. A finger moving d pixels therefore
     * shifts the content by d·zoomScale on screen.
     */
    private float panOffsetX = 0;
    private float panOffsetY = 0;

    /**
     * Set from outside. When either flag is true and zoomScale > 1, vertical drags pan this view
     * and the parent is told not to intercept. Otherwise the parent may take the drag.
     */
    private boolean canScrollTop = false;
    private boolean canScrollBottom = false;
    private OnItemClickListener itemClickListener;
    private OnReviewListener reviewListener;
    private OnBigScaleListener bigScaleListener;
    private OnLineCancelListener lineCancelListener;


    private List<Bitmap> bitmaps = new ArrayList<Bitmap>();
    /**
     * 记录当前的缩放比例
     */
    public float zoomScale = 1.0f;
    /**
     * Base that each pinch step multiplies. It is resynced to zoomScale after every move and
     * release, so ratios compound: 200→220 px takes 1.0 to 1.1, then 220→242 px takes it to 1.21.
     */
    private float lastZoomScaleValue = 1.0f;

    /**
     * Total scaled bitmap height plus a 200 dp margin, computed only in setBitmaps.
     */
    private int viewHeight;
    /**
     * Width every bitmap is scaled to. The XML constructors leave it 0 until setViewWidth is
     * called.
     */
    private int viewWidth;

    /**
     * Gates the review callbacks and, on the single-finger release path, the zoom callback.
     * setNowPaintstyle(MODE_LINE) sets it false, and only setCanSlideHuiping sets it back.
     */
    private boolean canSlideHuiping = true;

    private Context context;


    /**
     * onDraw never calls super.onDraw, so this identity matrix does not position the pages;
     * frameDestination does.
     */
    private void initImageMatrix() {
        imageMatrix = new Matrix();
        setImageMatrix(imageMatrix); // 将矩阵应用到ImageView
    }

    /**
     * strokePaint (red, width 5) draws lines, circles, the path and the selected box. boxPaint
     * (green) draws every other box. textPaint draws symbols and scores, with each string's left
     * edge at x and its baseline at y.
     */
    private void initStrokePaints() {
        strokePaint = new Paint();
        // 初始化画笔
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.RED);
        //文字画笔
        textPaint = new Paint();
        textPaint.setStrokeWidth(10);
        textPaint.setTextSize(60); // 设置文字大小
        textPaint.setColor(Color.RED);
        textPaint.setTextAlign(Paint.Align.LEFT); // 设置对齐方式
        //题目选框画笔
        boxPaint = new Paint();
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeJoin(Paint.Join.ROUND);
        boxPaint.setStrokeCap(Paint.Cap.ROUND);
        boxPaint.setAntiAlias(true);
        boxPaint.setDither(true);
        boxPaint.setStrokeWidth(strokeWidth);
        boxPaint.setColor(Color.GREEN); // 默认未选中颜色
    }

    /**
     * 用于更新当前索引的成绩
     *
     * @param score 分值
     * @return true表示分值更新成功，否则为false
     */
    public boolean updateCurrentScore(String score) {
        // Fails without change when selectedIndex is past the end. For example, with 3 scores and
        // selectedIndex 3 it returns false.
        if (selectedIndex >= scores.size()) {
            return false;
        }
        // Writes into the same list object that setScores received, so the caller's list sees the
        // new value.
        scores.set(selectedIndex, score);
        invalidate();
        return true;
    }

    /**
     * 获取指定索引的分数
     *
     * @param index
     * @return 分数
     */
    public String getScore(int index) {
        // Unlike getScoreAt, this has no range check, so an out-of-range index goes straight to
        // List.get.
        return scores.get(index);
    }

    /**
     * @return 获取画板题目y坐标
     */
    public List<Float> getHeights() {
        // The live list, so changes a caller makes to it are visible here.
        return heights;
    }

    public List<LabelBean> getLabelBeans() {
        // The live list, shared with setLabelBeans' argument. Additions or removals show on the
        // next redraw.
        return labelBeans;
    }

    /**
     * 返回当前页的分数
     *
     * @return
     */
    public List<String> getScores() {
        return scores;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    /**
     * Every constructor forces a software layer, caches the screen size, and creates the paints
     * and an identity image matrix. Only this one sets viewWidth.
     */
    public MarkView(Context context, int viewWidth) {
        super(context);
        this.context = context;
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);  //硬件层切换为软件层
        this.viewWidth = viewWidth;
        screenWidth = ScreenUtils.getScreenWidth(context);
        screenHeight = ScreenUtils.getScreenHeight(context);
        initPaints();
        initImageMatrix();
    }


    public MarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);  //硬件层切换为软件层
        screenWidth = ScreenUtils.getScreenWidth(context);
        screenHeight = ScreenUtils.getScreenHeight(context);
        initPaints();
        initImageMatrix();
    }


    public MarkView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);  //硬件层切换为软件层
        screenWidth = ScreenUtils.getScreenWidth(context);
        screenHeight = ScreenUtils.getScreenHeight(context);
        initPaints();
        initImageMatrix();
    }

    @Override
    public void onDraw(Canvas canvas) {
        this.canvas = canvas;
        // Scales about the screen centre rather than the view centre, then pans in scaled units.
        // With zoomScale 2, C.x 540 and pan 0, canvas x 270 lands at 540 + (270 − 540)·2 = 0.
        canvas.scale(zoomScale, zoomScale, ScreenUtils.getScreenWidth(context) / 2.0F, ScreenUtils.getScreenHeight(context) / 2.0F);
        canvas.translate(panOffsetX, panOffsetY);
        int width = viewWidth; // 绘制宽度
        int startY = 0;       // 当前绘制的起始 Y 坐标
        for (Bitmap bitmap : bitmaps) {
            currentBitmap = bitmap;
            // 获取原始位图的宽度和高度
            int originalWidth = currentBitmap.getWidth();
            int originalHeight = currentBitmap.getHeight();
            // 计算源矩形（原始位图的完整区域）
            frameSource = new Rect(0, 0, originalWidth, originalHeight);

            // Keeps each page's aspect ratio with integer math. A 2000×3000 bitmap at width 1080
            // gets 1080·3000/2000 = 1620 px, and the next page starts at y 1620.
            int endY = startY + (width * originalHeight / originalWidth);

            // 设置目标矩形（按比例缩放到 View 宽度，高度自适应）
            frameDestination = new Rect(0, startY, width, endY);
            startY = endY;
            canvas.drawBitmap(currentBitmap, frameSource, frameDestination, bitmapPaint);
        }

        // Later layers cover earlier ones: pages, then boxes, then labels, then scores, then the
        // current path.
        drawBoxes(canvas);
        drawLabels(canvas);
        drawScoreText(canvas);
        // 绘制当前路径
        if (currentPath != null) {
            canvas.drawPath(currentPath, strokePaint);
        }
    }

    /*宽度为viewWidth，高度为setBitmaps中算出的总高度*/
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores both measure specs and always reports viewWidth × viewHeight, so the parent's
        // constraints have no effect on the size.
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * 处理手势事件啊
     *
     * @param event
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // One pointer handles marking, selection, panning and swipes; two pointers handle the
        // pinch. Events with more pointers are consumed without effect, because the method returns
        // true on every path.
        int pointerCount = event.getPointerCount();
        switch (pointerCount) {

            case 1:
                //用于单指移动、拖动、选择等
                int x = (int) event.getX();
                int y = (int) event.getY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchDownTime = System.currentTimeMillis();
                        touchDownX = event.getX();
                        touchDownY = event.getY();
                        scrollDeltaX = 0;
                        totalAbsDeltaY = 0;
                        System.out.println("单指按下手触碰位置X:" + x + "Y:" + y);
                        lastTouchPoint.x = (int) event.getX();
                        lastTouchPoint.y = (int) event.getY();
                        // Every single-finger down starts as a drag. This lets ACTION_MOVE pan and
                        // lets release run the swipe check.
                        gestureMode = GESTURE_DRAG;
                        if (touchMode == MODE_THREE) {
                            //如果当前是缩放后的状态，那么就需要进行适当的偏移量计算
                            int index;
                            if (zoomScale < 1) {
                                System.out.println("当前处于缩小状态");

                                // Maps each box to the screen with C + (edge + pan − C)·zoomScale
                                // and stops at the first box containing the touch. When none
                                // matches, index ends at reactBoxes.size(). Example: zoomScale
                                // 0.5, C.x 540, pan 0, box x 100..500 → 320..520, so a touch at x
                                // 400 passes the X test.
                                for (index = 0; index < reactBoxes.size(); index++) {
                                    ReactBox box = reactBoxes.get(index);
                                    float zoomCenterX = ScreenUtils.getScreenWidth(context) / 2.0F;
                                    float zoomCenterY = ScreenUtils.getScreenHeight(context) / 2.0F;
                                    System.out.print("第" + index + "个框左" + ((zoomCenterX - box.left) * (1.0 - zoomScale) + panOffsetX) + "右"
                                            + ((box.right - zoomCenterX) * zoomScale + zoomCenterX + panOffsetX));
                                    /*先判断X方向的两侧*/
                                    if (zoomCenterX + (box.left + panOffsetX - zoomCenterX) * zoomScale > x || zoomCenterX + (box.right + panOffsetX - zoomCenterX) * zoomScale < x) {
                                        continue;//到下一个循环
                                    }
                                    /*再判断Y方向的两侧*/
                                    if (box.top > zoomCenterY) {
                                        if (zoomCenterY + (box.top + panOffsetY - zoomCenterY) * zoomScale > y || zoomCenterY + (box.bottom + panOffsetY - zoomCenterY) * zoomScale < y) {
                                            continue;//到下一个循环
                                        }
                                    } else {
                                        System.out.println("上" + ((zoomCenterY - box.top) * (1.0 - zoomScale) + panOffsetY) + "下"
                                                + ((box.bottom - zoomCenterY) * zoomScale + zoomCenterY + panOffsetY));
                                        if (zoomCenterY + (box.top + panOffsetY - zoomCenterY) * zoomScale > y || zoomCenterY + (box.bottom + panOffsetY - zoomCenterY) * zoomScale < y) {
                                            continue;//到下一个循环
                                        }
                                    }
                                    break;
                                }

                            } else {
                                System.out.println("当前处于放大状态");

                                // Same forward mapping as the zoomed-out branch. At zoomScale 2,
                                // C.x 540 and pan 0, a box at x 400..600 covers screen 260..660.
                                for (index = 0; index < reactBoxes.size(); index++) {
                                    ReactBox box = reactBoxes.get(index);
                                    System.out.print("第" + index + "个框左" + box.left * zoomScale + "右" + box.right * zoomScale);
                                    System.out.println("上" + box.top * zoomScale + "下" + box.bottom * zoomScale);
                                    float zoomCenterX = ScreenUtils.getScreenWidth(context) / 2.0F;
                                    float zoomCenterY = ScreenUtils.getScreenHeight(context) / 2.0F;
                                    if ((zoomCenterX + (box.left + panOffsetX - zoomCenterX) * zoomScale > x || zoomCenterX + (box.right + panOffsetX - zoomCenterX) * zoomScale < x)) {
                                        continue;//到下一个循环
                                    }
                                    if ((zoomCenterY + (box.top + panOffsetY - zoomCenterY) * zoomScale > y || zoomCenterY + (box.bottom + panOffsetY - zoomCenterY) * zoomScale < y)) {
                                        continue;//到下一个循环
                                    }
                                    break;
                                }
                            }
                            // An index equal to reactBoxes.size() means no box was hit, so nothing
                            // changes. A hit only becomes the selection in MODE_SELECT.
                            if (index < reactBoxes.size() && paintMode == MODE_SELECT) {
                                selectedIndex = index;
                                itemClickListener.onItemClick(selectedIndex);
                                invalidate(); // 触发重绘以更新颜色
                            }
                        }

                        if (paintMode == MODE_CIRCLE) {
                            System.out.println("当前处于画圈状态");
                            float zoomCenterX = ScreenUtils.getScreenWidth(context) / 2.0F;
                            float zoomCenterY = ScreenUtils.getScreenHeight(context) / 2.0F;
                            // Inverts the draw transform so the circle appears under the finger: p
                            // = (touch − C)/zoomScale + C − pan. With zoomScale 2, C.x 540, pan 10
                            // and touch 740, p = 630, and forward 540 + (630 + 10 − 540)·2 = 740.
                            LabelBean label = new LabelBean(LabelBean.LABEL_CIRCLE, (int) ((x - zoomCenterX) / zoomScale + zoomCenterX - panOffsetX),
                                    (int) ((y - zoomCenterY) / zoomScale + zoomCenterY - panOffsetY), 0, 0, "");
                            labelBeans.add(label);
                            invalidate();
                        }
                        if (paintMode == MODE_ERASE) {
                            System.out.println("当前处于橡皮状态");
                            float zoomCenterX = ScreenUtils.getScreenWidth(context) / 2.0F;
                            float zoomCenterY = ScreenUtils.getScreenHeight(context) / 2.0F;
                            // Walks from the newest label back and removes at most one label per
                            // touch.
                            for (int i = labelBeans.size() - 1; i >= 0; i--) {
                                LabelBean label = labelBeans.get(i);
                                if (label.labelType == LabelBean.LABEL_TEXT) {
                                    Rect textBounds = new Rect();
                                    // Text bounds come from textPaint, the same paint used to
                                    // draw. The hit box spans textWidth to the right of startX and
                                    // textHeight above the baseline at startY, mapped to the
                                    // screen with the zoom/pan formula.
                                    textPaint.getTextBounds(label.text, 0, label.text.length(), textBounds);
                                    int textWidth = textBounds.width();
                                    int textHeight = textBounds.height();
                                    //计算删除时的判定位置
                                    if (x >= zoomCenterX + (label.startX + panOffsetX - zoomCenterX) * zoomScale && x <= zoomCenterX + (label.startX + textWidth + panOffsetX - zoomCenterX) * zoomScale
                                            && y <= zoomCenterY + (label.startY + panOffsetY - zoomCenterY) * zoomScale && y >= zoomCenterY + (label.startY - textHeight + panOffsetY - zoomCenterY) * zoomScale) {
                                        labelBeans.remove(i);
                                        invalidate();
                                        break;
                                    }

                                } else if (label.labelType == LabelBean.LABEL_LINE) {
                                    // Lines and circles are compared using the touch point as is,
                                    // without the zoom/pan mapping applied to text labels.
                                    if (isNearLine(label.startX, label.startY, label.endX, label.endY, x, y)) {
                                        labelBeans.remove(i);
                                        invalidate();
                                        break;
                                    }
                                } else if (label.labelType == LabelBean.LABEL_CIRCLE) {
                                    if (distance(label.startX, label.startY, x, y) <= eraseRadius) {
                                        labelBeans.remove(i);
                                        invalidate();
                                        break;
                                    }
                                }
                            }
                            invalidate();
                        }

                        if (paintMode == MODE_CHECK || paintMode == MODE_CROSS || paintMode == MODE_GOOD ||
                                paintMode == MODE_DOUBT || paintMode == MODE_TEXT) {
                            System.out.println("当前处于画字符状态");
                            // Symbols are stored at the touch point minus the pan, without
                            // dividing out zoomScale. In MODE_TEXT the label keeps its empty text
                            // and is still added, while the listener receives the same position,
                            // for example to pass to addTextLabel.
                            LabelBean label = new LabelBean(LabelBean.LABEL_TEXT, (int) (x - panOffsetX), (int) (y - panOffsetY), 0, 0, "");
                            switch (paintMode) {
                                case MODE_CHECK:
                                    label = new LabelBean(LabelBean.LABEL_TEXT, (int) (x - panOffsetX), (int) (y - panOffsetY), 0, 0, CHECK_TEXT);
                                    break;
                                case MODE_CROSS:
                                    label = new LabelBean(LabelBean.LABEL_TEXT, (int) (x - panOffsetX), (int) (y - panOffsetY), 0, 0, CROSS_TEXT);
                                    break;
                                case MODE_GOOD:
                                    label = new LabelBean(LabelBean.LABEL_TEXT, (int) (x - panOffsetX), (int) (y - panOffsetY), 0, 0, GOOD_TEXT);
                                    break;
                                case MODE_DOUBT:
                                    label = new LabelBean(LabelBean.LABEL_TEXT, (int) (x - panOffsetX), (int) (y - panOffsetY), 0, 0, DOUBT_TEXT);
                                    break;
                                case MODE_TEXT:
                                    if (onTextClickListener != null) {
                                        onTextClickListener.onTextClick((int) (x - panOffsetX), (int) (y - panOffsetY));
                                    }
                                    break;
                            }
                            labelBeans.add(label);
                            invalidate();
                        }

                        if (paintMode == MODE_LINE) {
                            System.out.println("当前处于画线状态");
                            startX = x;
                            startY = y;
                            // Keeps the whole line drag in this view, so a scrolling parent cannot
                            // take it.
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }


                        break;
                    case MotionEvent.ACTION_MOVE:
                        System.out.println("移动也触发了");

                        if (gestureMode == GESTURE_DRAG) {
                            if (paintMode == MODE_SELECT) {


                                // Accumulates from the previous move position, then moves the
                                // reference point up to the current one.
                                totalAbsDeltaY += Math.abs(event.getY() - touchDownY);
                                scrollDeltaX += (event.getX() - touchDownX);

                                touchDownX = event.getX();
                                touchDownY = event.getY();


                                System.out.println("单指移动，平移中");
                                // Horizontal pan works only when zoomed in and is clamped to
                                // ±screenWidth·(zoomScale/2 − 0.5). At width 1080 and zoomScale 2
                                // the limit is 540. At zoomScale ≤ 1 the pan snaps back to 0.
                                if ((int) event.getX() != lastTouchPoint.x) {
                                    if (zoomScale > 1) {
                                        panOffsetX += (int) (event.getX()) - lastTouchPoint.x;
                                        //但是也不能超出图片
                                        float left = zoomScale / 2;
                                        /*屏幕宽度中心往左右出去的界限*/
                                        double outSpacingWitte = screenWidth * (zoomScale / 2 - 0.5);
                                        Logger.d("移动中的x" + panOffsetX + "缩放倍数" + left + "缩放超出屏幕距离" + outSpacingWitte, new Object[0]);
                                        //左超限和右超限
                                        if (panOffsetX > outSpacingWitte) {
                                            System.out.println("左越界");
                                            panOffsetX = (float) (screenWidth * (zoomScale / 2 - 0.5));
                                        } else if (panOffsetX < -outSpacingWitte) {
                                            System.out.println("右越界");
                                            panOffsetX = -(float) (screenWidth * (zoomScale / 2 - 0.5));
                                        }
                                    } else {
                                        panOffsetX = 0;
                                    }

                                    lastTouchPoint.x = (int) event.getX();

                                }

                                // Vertical pan needs a scroll flag and zoomScale > 1. panOffsetY
                                // is capped above at screenHeight·(zoomScale/2 − 0.5), and this
                                // branch applies no lower cap.
                                if (canScrollTop || canScrollBottom) {
                                    System.out.println("缩放倍数" + zoomScale);
                                    if (zoomScale > 1) {
                                        getParent().requestDisallowInterceptTouchEvent(true);
                                        System.out.println("到头或者到底了");
                                        if ((int) (event.getY()) != lastTouchPoint.y) {
                                            panOffsetY += (int) (event.getY()) - lastTouchPoint.y;
                                            //但是也不能超出上端界限
                                            if (panOffsetY > (screenHeight * (zoomScale / 2 - 0.5))) {
                                                System.out.println("上越界");
                                                panOffsetY = (float) (screenHeight * (zoomScale / 2 - 0.5));
                                            }
                                            lastTouchPoint.y = (int) event.getY();
                                        }
                                    }
                                } else {
                                    // Hands vertical drags back to the parent when this view may
                                    // not scroll.
                                    getParent().requestDisallowInterceptTouchEvent(false);
                                }

                                invalidate();
                            }
                        }


                        /*画线时更新正在绘制的直线*/
                        if (paintMode == MODE_LINE) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                            System.out.println("当前处于画线状态");
                            endX = x;
                            endY = y;
                            // The preview line is replaced on every move and only becomes a stored
                            // label on ACTION_UP.
                            pendingLine = new LabelBean(LabelBean.LABEL_LINE, startX, startY, endX, endY, "");
                            invalidate();
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        System.out.println("取消了");
                        // A cancelled drag, such as one taken by the parent, still runs the swipe
                        // test. It needs more than 100 ms, over 50 px of net horizontal travel,
                        // and horizontal travel greater than the summed vertical steps. Net +80
                        // with vertical steps of 10 and 15 triggers onReview(1).
                        if (gestureMode == GESTURE_DRAG && zoomScale <= 1) {
                            long deltaTime = System.currentTimeMillis() - touchDownTime;
                            System.out.println("单指抬起，回评状态");
                            if (deltaTime > 100 && scrollDeltaX > 50
                                    && scrollDeltaX > Math.abs(totalAbsDeltaY)
                            ) { // 判断是否右滑
                                System.out.println("回评操作");
                                if (reviewListener != null && canSlideHuiping) {
                                    reviewListener.onReview(1);
                                }
                            }
                            if (deltaTime > 100 && scrollDeltaX < -50 && Math.abs(scrollDeltaX) > Math.abs(totalAbsDeltaY)
                            ) { // 判断是否左滑
                                System.out.println("回评操作");
                                if (reviewListener != null && canSlideHuiping) {
                                    reviewListener.onReview(0);
                                }
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:

                        // A tap with no move leaves pendingLine null, so no line is stored.
                        if (paintMode == MODE_LINE && pendingLine != null) {
                            labelBeans.add(pendingLine);
                            Logger.d("存储一条直线", new Object[0]);
                            invalidate();
                            pendingLine = null;
                        }

                        // After a pinch, the last finger's ACTION_UP arrives as a single-pointer
                        // event while gestureMode is still GESTURE_ZOOM. The zoom is clamped to
                        // 0.5..2 here. Resetting gestureMode to GESTURE_NONE stops the swipe check
                        // below from treating the release as a swipe.
                        if (gestureMode == GESTURE_ZOOM) {
                            System.out.println("缩放抬起");


                            if (zoomScale < 0.5) {
                                zoomScale = (float) 0.5;
                            }
                            if (zoomScale > 2) {
                                zoomScale = (float) 2;
                            }
                            if (bigScaleListener != null && canSlideHuiping) {
                                if (zoomScale > 1) {
                                    bigScaleListener.onScaleChanged(true);

                                } else {
                                    bigScaleListener.onScaleChanged(false);
                                }
                            }
                            for (int k = 0; k < reactBoxes.size(); k++) {
                                ReactBox box = reactBoxes.get(k);
                                System.out.print("第" + k + "个框左" + box.left * zoomScale + "右" + box.right * zoomScale);
                                System.out.println("上" + box.top * zoomScale + "下" + box.bottom * zoomScale);

                            }
                            Logger.d("检查缩放倍数后的" + zoomScale, new Object[0]);
                            lastZoomScaleValue = zoomScale;
                            invalidate();
                            gestureMode = GESTURE_NONE;
                        }
                        // Swipes trigger review only when not zoomed in. A right swipe reports 1
                        // and a left swipe reports 0.
                        if (gestureMode == GESTURE_DRAG && zoomScale <= 1) {
                            long deltaTime = System.currentTimeMillis() - touchDownTime;
                            System.out.println("单指抬起");
                            if (deltaTime > 100 && scrollDeltaX > 50 && ((scrollDeltaX > totalAbsDeltaY))) { // 判断是否右滑
                                if (reviewListener != null && canSlideHuiping) {
                                    reviewListener.onReview(1);
                                }
                            }
                            if (deltaTime > 100 && scrollDeltaX < -50 && ((Math.abs(scrollDeltaX) > totalAbsDeltaY))) { // 判断是否左滑
                                if (reviewListener != null && canSlideHuiping) {
                                    reviewListener.onReview(0);
                                }
                            }

                        }

                        break;
                }
                break;
            case 2:
                //缩放
                gestureMode = GESTURE_ZOOM;
                getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_POINTER_DOWN:
                        System.out.println("双指按下");
                        if (gestureMode == GESTURE_ZOOM) {
                            // Baseline finger distance taken when the second finger goes down.
                            pinchStartDistance = getPinchDistance(event);

                        }

                        break;
                    case MotionEvent.ACTION_MOVE:
                        System.out.println("双指移动");
                        if (gestureMode == GESTURE_ZOOM) {
                            float pinchCurrentDistance = getPinchDistance(event);
                            // Multiplies the zoom by the distance ratio since the last move, then
                            // makes the current distance the new baseline. Zoom is not clamped
                            // until release.
                            float coefficient = pinchCurrentDistance / pinchStartDistance;

                            zoomScale = coefficient * lastZoomScaleValue;
                            invalidate();
                            pinchStartDistance = pinchCurrentDistance;
                            lastZoomScaleValue = zoomScale;
                        }

                        break;
                    case MotionEvent.ACTION_UP:
                        System.out.println("双指抬起");
                        // Same 0.5..2 clamp as the single-pointer release path.
                        if (zoomScale < 0.5) {
                            zoomScale = (float) 0.5;
                        }
                        if (zoomScale > 2) {
                            zoomScale = (float) 2;
                        }
                        if (zoomScale > 1 && canSlideHuiping) {
                            bigScaleListener.onScaleChanged(true);
                        } else {
                            bigScaleListener.onScaleChanged(false);
                        }
                        System.out.println("检查缩放倍数后的" + zoomScale);
                        Logger.d("检查缩放倍数后的" + zoomScale, new Object[0]);
                        lastZoomScaleValue = zoomScale;
                        invalidate();
                        break;
                }
                break;
        }

        return true;
    }

    public void setCanSlideHuiping(boolean canSlideHuiping) {
        this.canSlideHuiping = canSlideHuiping;
    }

    /**
     * Stores the reference without redrawing. New marks and erasures then change the caller's list
     * directly.
     */
    public void setLabelBeans(List<LabelBean> labelBean) {
        this.labelBeans = labelBean;
    }

    public void setNowPaintstyle(int paintMode) {
        // Fires whenever the previous mode was MODE_LINE, even when MODE_LINE is set again. The
        // listener is called before paintMode changes.
        if (this.paintMode == MODE_LINE && lineCancelListener != null) {
            lineCancelListener.onLineCancel();
        }
        this.paintMode = paintMode;
        if (paintMode == MODE_LINE) {
            canSlideHuiping = false;
        }
    }

    public void setOnBigScaleListener(OnBigScaleListener onBigScaleListener) {
        this.bigScaleListener = onBigScaleListener;
    }

    /**
     * Takes an OnItemClickListener, so this overloads View.setOnClickListener instead of replacing
     * it. The listener is called with the index of a box tapped in MODE_SELECT.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnHuiPingListener(OnReviewListener listener) {
        this.reviewListener = listener;
    }

    public void setOnLineCancelClickListener(OnLineCancelListener listener) {
        this.lineCancelListener = listener;
    }

    public void setOnTextClickListener(OnTextClickListener listener) {


        this.onTextClickListener = listener;
    }

    public void setReactCoordinates(List<ReactBox> reacts) {
        this.reactBoxes = reacts;
        // heights is rebuilt on each call, while points is only appended to; clearAll is what
        // empties points. Each anchor sits 80 right and 90 below the box's top-left, so a box at
        // (100, 200) gets its score drawn at (180, 290).
        heights = new ArrayList<Float>();
        for (int i = 0; i < reactBoxes.size(); i++) {
            ReactBox box = reactBoxes.get(i);
            heights.add(box.getTop());
            PlotPoint plotPoint = new PlotPoint(box.getLeft() + 80, box.getTop() + 90);
            points.add(plotPoint);
        }
        invalidate(); // 触发重绘
    }

    public void setScores(List<String> scores) {
        // Stores the reference without redrawing. Every entry must parse as a float, or be "-1" or
        // "-1.0", for drawScoreText to draw it.
        this.scores = scores;
    }

    public void setScrollBottom(boolean canScrollBottom) {
        this.canScrollBottom = canScrollBottom;
    }

    public void setScrollTop(boolean canScrollTop) {
        this.canScrollTop = canScrollTop;
    }

    public void setViewWidth(int viewWidth) {
        // viewHeight is recomputed only in setBitmaps, so call this first for the measured height
        // to match the new width.
        this.viewWidth = viewWidth;
        invalidate();
    }

    public void setBitmaps(List<Bitmap> bitmap) {
        this.bitmaps = bitmap;
        int heightTotal = 0;
        for (Bitmap bmp : bitmaps) {
            // Uses the same integer scaling as onDraw, so the measured height equals the drawn
            // page stack. Example: two 2000×3000 pages at width 1080 give 3240 plus 200 dp.
            heightTotal += bmp.getHeight() * viewWidth / bmp.getWidth();
        }

        this.viewHeight = (int) (heightTotal + ScreenUtils.dp2px(context, 200));
        // Needed so onMeasure reports the new viewHeight. invalidate alone would only redraw.
        requestLayout();
        invalidate();
    }

    /**
     * 初始化画笔
     */
    public void initPaints() {
        initStrokePaints();
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
    }

    private void drawScoreText(Canvas canvas) {
        for (int i = 0; i < scores.size(); i++) {
            PlotPoint point = points.get(i);
            // "-1" and "-1.0" mark an unscored question and are skipped, which keeps the index
            // aligned with points.
            if (scores.get(i).equals("-1") || scores.get(i).equals("-1.0")) {
                //-1表示未标注，不做显示
                continue;
            }
            float f = Float.parseFloat(scores.get(i));
            // Drops the fraction for whole numbers: "5.0" is drawn as 5, while "4.5" stays 4.5.
            if (f % 1 == 0) {

                canvas.drawText("" + (int) f, point.getX(), point.getY(), textPaint);
            } else {
                canvas.drawText("" + f, point.getX(), point.getY(), textPaint);
            }

        }

    }


    public String getScoreAt(int index) {
        // Returns "-1", the same marker drawScoreText skips, when the list is null or the index is
        // too large.
        if (scores != null && scores.size() > index) {
            return scores.get(index);
        } else {
            return "-1";
        }
    }

    /**
     * Coordinates are stored unchanged, in the same space as the other text labels (touch minus
     * pan), such as the values OnTextClickListener delivers.
     */
    public void addTextLabel(int x, int y, String text) {
        LabelBean bean = new LabelBean(LabelBean.LABEL_TEXT, x, y, 0, 0, text);
        labelBeans.add(bean);
        invalidate();
    }


    private void drawBoxes(Canvas canvas) {
        for (int i = 0; i < reactBoxes.size(); i++) {
            ReactBox card = reactBoxes.get(i);
            // The selected box is drawn with the red stroke paint, so changing selectedIndex and
            // invalidating moves the highlight.
            if (i == selectedIndex) {
                canvas.drawRect(card.left, card.top, card.right, card.bottom, strokePaint);
            } else {
                canvas.drawRect(card.left, card.top, card.right, card.bottom, boxPaint);
            }
        }
    }

    private void drawLabels(Canvas canvas) {
        if (labelBeans != null) {
            for (LabelBean label : labelBeans) {
                if (label.labelType == LabelBean.LABEL_LINE) {
                    canvas.drawLine(label.startX, label.startY, label.endX, label.endY, strokePaint);
                } else if (label.labelType == LabelBean.LABEL_CIRCLE) {

                    // Every circle gets the fixed eraseRadius radius, and its centre comes from
                    // startX/startY.
                    canvas.drawCircle(label.startX, label.startY, eraseRadius, strokePaint);
                } else if (label.labelType == LabelBean.LABEL_TEXT) {

                    canvas.drawText(label.text, label.startX, label.startY, textPaint);
                }
            }
        }
        // 绘制正在创建的直线
        if (pendingLine != null) {
            Logger.d("画了移动中的一条线", new Object[0]);
            canvas.drawLine(pendingLine.startX, pendingLine.startY, pendingLine.endX, pendingLine.endY, strokePaint);
        }
    }

    /**
     * Plain getX/getY read pointer index 0, so this measures the straight distance between the
     * first two pointers.
     */
    private float getPinchDistance(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float xx = event.getX(1);
        float yy = event.getY(1);
        x = x - xx;
        y = y - yy;
        double length = Math.sqrt(x * x + y * y);
        return (float) length;
    }

    private double distance(int x1, int y1, int x2, int y2) {
        // Squares are formed in int arithmetic before sqrt, with the coordinates in whatever space
        // the caller passes.
        return Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
    }


    private PointF midpoint(MotionEvent event) {
        PointF point = new PointF();
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
        return point;
    }


    public void clearAll() {
        // Replaces the lists with new ones, so lists handed in earlier are no longer touched.
        // selectedIndex, zoom and pan keep their values.
        scores = new ArrayList<>();
        reactBoxes = new ArrayList<>();
        points = new ArrayList<>();
        bitmaps = new ArrayList<>();
        labelBeans = new ArrayList<>();

        invalidate();
    }

    public static interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnReviewListener {
        void onReview(int swipeDirection); // 1=右滑，0=左滑
    }

    /**
     * true when the clamped zoom after a pinch is above 1. On the single-finger release path it is
     * called only while canSlideHuiping is true.
     */
    public interface OnBigScaleListener {
        void onScaleChanged(boolean isZoomedIn);
    }

    /**
     * Called from setNowPaintstyle when the mode being left is MODE_LINE.
     */
    public interface OnLineCancelListener {
        void onLineCancel();
    }

    private OnTextClickListener onTextClickListener;
    /**
     * 判断点 (x, y) 是否在直线 (x1, y1)-(x2, y2) 的附近
     *
     * @return true=命中直线，false=未命中
     */
    private boolean isNearLine(int x1, int y1, int x2, int y2, int x, int y) {
        double a = distance(x1, y1, x2, y2); // 直线总长度
        double b = distance(x1, y1, x, y);   // 点到起点的距离
        double c = distance(x2, y2, x, y);   // 点到终点的距离

        // 海伦公式计算三角形面积
        double s = (a + b + c) / 2;
        // Rounding can make this product slightly negative for points almost on the line, so it
        // is clamped at zero before sqrt.
        double area = Math.sqrt(Math.max(0, (s - a) * s * (s - b) * (s - c)));
        // Example: line (0,0)–(100,0) and point (50,10). Here a = 100, b = c ≈ 50.99 and the area
        // is 500, so the distance is 1000/100 = 10 ≤ 15, a hit. For a zero-length line this is 0/0
        // = NaN, and NaN <= hitTolerance is false, so such a line is never matched.
        double distance = (area * 2) / a; // 垂线距离 = 面积*2 / 底边长度

        return distance <= hitTolerance;
    }

    public interface OnTextClickListener {
        /**
         * Receives the touch point minus the pan when a MODE_TEXT touch goes down.
         */
        void onTextClick(int x, int y);
    }

    /**
     * 题目框在位图上的坐标
     */
    public static class ReactBox {
        float left;
        float top;
        float right;
        float bottom;

        public ReactBox(float left, float top, float right, float bottom) {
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


    /**
     * For circles startX/startY is the centre, and for text it is the baseline start. endX/endY
     * are used only by lines.
     */
    public static class LabelBean {

        public static final int LABEL_LINE = 2;
        public static final int LABEL_CIRCLE = 3;
        public static final int LABEL_TEXT = 4;

        public LabelBean(int labelType, int startX, int startY, int endX, int endY, String text) {
            this.labelType = labelType;
            this.startX = startX;
            this.startY = startY;
            this.endX = endX;
            this.endY = endY;
            this.text = text;
        }


        public int labelType; // 2直线，3圆圈，4文字
        public int startX, startY, endX, endY;
        public String text; // 文字标记的内容
    }


    /**
     * Inner class anchoring one score's text, created by setReactCoordinates.
     */
    class PlotPoint {
        float x; // 画点X坐标
        float y; // 画点Y坐标


        public PlotPoint(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }
    }
}
