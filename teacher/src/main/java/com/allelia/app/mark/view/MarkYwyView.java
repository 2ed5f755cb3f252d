/*
 * Draws a stack of page bitmaps, each scaled to one shared width, and overlays question boxes,
 * marking labels and per-question scores, then turns touches into marking actions. onDraw pans by
 * offsetX/offsetY, then scales by scale about the screen centre, so everything stored in content
 * coordinates moves together. onTouchEvent maps box edges through that same transform for its hit
 * tests. paintMode decides what a single-finger press does: select a question, erase, place a
 * circle, symbol or score label, or start a line. Two fingers change scale, and horizontal swipes
 * are passed to a listener. scores, reactRects and points are indexed by question number, and
 * setReactCoordinates builds points that drawScores reads for each score index, so it must run
 * before scores with entries are drawn.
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
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.orhanobut.logger.Logger;

import com.allelia.app.mark.utils.BigDecimalUtil;
import com.allelia.app.mark.utils.ScreenUtils;
import com.allelia.app.mark.utils.MarkStringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Callers hand in content-space data through the setters and read the live score and label lists
 * back through the getters. Listeners report selection, limit errors, zoom state, swipes and text
 * placement.
 */
public class MarkYwyView extends ImageView {

    /**
     * Page images drawn top to bottom. Each is stretched to viewWidth, and its height is scaled by
     * the same factor.
     */
    private List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Annotations by type code: 1 score label, 2 line, 3 circle, 4 symbol or free text. Null
     * entries are skipped when drawing and erasing.
     */
    private List<LabelBean> labels = new ArrayList<>();
    /**
     * Question boxes in unscaled content coordinates. A box's list index is the question index
     * used by scores, points and selectedIndex.
     */
    private List<ReactRect> reactRects = new ArrayList<>();
    /**
     * Score drawing anchors, one per box, appended in setReactCoordinates and emptied only by
     * reset().
     */
    private List<ScreenPoint> points = new ArrayList<>();
    /**
     * One score string per question. "-1" marks a question with no score, and drawScores hides it.
     * Other values must parse as numbers because drawing and erasing call Float.parseFloat on
     * them.
     */
    private List<String> scores = new ArrayList<>();
    /**
     * Top edge of each box, rebuilt on every setReactCoordinates call.
     */
    private List<Float> heights = new ArrayList<>();
    private Paint strokePaint;
    private Paint labelPaint;
    private Paint greenPaint;
    private int strokeWidth = 5;
    /**
     * Swipe tracking: the last pointer Y and the summed absolute vertical travel since the press.
     */
    private float lastTouchY, totalAbsDy;
    private String caption;
    /**
     * Swipe tracking: the signed net horizontal travel and the last pointer X. Right is positive.
     */
    private float totalDx, lastTouchX;
    /**
     * Press time used to require a gesture longer than 100 ms before it counts as a swipe.
     */
    private long lastTouchTime;
    private Paint bitmapPaint;
    /**
     * When above 1, score mode limits how many labels a question can hold and caps the summed
     * score at maxMark. setMaxtagqty(1) also drops paintMode back to MODE_NONE.
     */
    private int maxTagQty = 1;
    /**
     * Upper bound for the running score total in multi-label score mode, set from a string by
     * setMaxmark.
     */
    private double maxMark = .0;
    /**
     * When false, no circle, symbol, score or line label is created. Selection, erasing and zoom
     * still work.
     */
    private boolean canTag = true;
    /**
     * Values for paintMode. Several share numbers with LabelBean type codes, and the erase branch
     * compares label types against MODE_CORRECT (4) and MODE_LINE (1).
     */
    public static final int MODE_LINE = 1;
    public static final int MODE_CIRCLE = 2;
    public static final int MODE_OTHER = 3;
    public static final int MODE_CORRECT = 4;
    public static final int MODE_WRONG = 5;
    public static final int MODE_GOOD = 6;
    public static final int MODE_DOUBT = 7;
    public static final int MODE_TEXT = 9;
    public static final int MODE_SCORE = 11;
    public static final int MODE_ERASE = 8;    //橡皮
    public static final int MODE_NONE = 0;
    /**
     * Chooses what a single-finger press does in onTouchEvent. Change it through setNowPaintstyle
     * so line-mode cleanup runs.
     */
    public int paintMode = MODE_NONE;
    /**
     * Question selection on press runs only while this holds 3, its starting value.
     */
    public int zoomMode = 3;
    int lineTolerance = 35;
    /**
     * Gesture phase: 2 after a single-finger press, 1 while two fingers pinch, 0 after a pinch is
     * released. Being static, all instances share it.
     */
    public static int touchMode;
    private static final float ZOOM_STEP = 4.0f;
    private float screenWidth;
    private float screenHeight;
    /**
     * Radius used both to draw circle labels and as the erase hit distance from a circle's centre.
     */
    private float circleRadius = 30;   //圈圆的大小
    /**
     * Height reported by onMeasure: summed page height plus 200 dp, computed in setBitmaps.
     */
    private int measuredHeight;
    /**
     * Value placed by the next score label. It is cleared whenever a press selects a different
     * question.
     */
    private String currentScore = "";

    public static final int POINTER_DOWN_STATE = 2;
    public static final int POINTER_MOVE_STATE = 3;
    public static final int POINTER_UP_STATE = 4;

    private static List<Path> paths;
    private Path currentPath;
    private Bitmap bitmap;
    private Canvas canvas;
    /**
     * Texts placed by the correct, wrong, good and doubt symbol modes as type-4 labels.
     */
    public static final String LABEL_CORRECT = "√";
    public static final String LABEL_WRONG = "×";
    public static final String LABEL_GOOD = "优";
    public static final String LABEL_DOUBT = "疑";
    public static final int LAYOUT_SINGLE = 1;
    public static final int LAYOUT_DOUBLE = 2;
    public static final int LAYOUT_NONE = 0;
    /**
     * FLAG_ONE is what onHuiPing receives for a rightward swipe. A leftward swipe passes 0.
     */
    public static final int FLAG_ONE = 1;
    public static final int FLAG_TWO = 1;
    public static final int FLAG_THREE = 2;
    private TextPaint textPaint;
    private int viewWidth;
    private Bitmap currentBitmap;
    private int lineStartX;
    private int lineStartY;
    private int lineEndX;
    private int lineEndY;
    /**
     * Pan reference point. It is separate from lastTouchX/lastTouchY, which feed the swipe totals.
     */
    private PointF lastTouch = new PointF(0, 0);
    /**
     * Pan translation in screen pixels, applied before scaling. Single-finger moves keep it within
     * plus or minus screen size times (scale/2 - 0.5), and it is forced to 0 horizontally at scale
     * 1 or below.
     */
    private float offsetX = .0f;
    private float offsetY = .0f;
    /**
     * Set by the owner when an outer scroller reaches an end. Vertical panning only happens while
     * one of these flags is true and the view is zoomed in.
     */
    private boolean scrollTop = false;
    private boolean scrollBottom = false;
    /**
     * Gates swipe and zoom-state callbacks on release. Entering line mode sets it false, and only
     * setCanSlideHuiping turns it back on.
     */
    private boolean canSlideHuiping = true;
    private PointF anchorPoint;
    /**
     * Finger distance at the previous pinch step, so each move scales by the ratio since the last
     * event.
     */
    private float pinchStartDistance;
    private Matrix imageMatrix;
    private Rect destRect;
    private Rect srcRect;
    public int selectedIndex = 0;
    private Context context;
    /**
     * Line being dragged, rebuilt from the fixed start point on each move and appended to labels
     * on release.
     */
    private LabelBean drawingLine;
    /**
     * Zoom factor applied about the screen centre. Releasing a pinch clamps it to the range 0.5 to
     * 2.
     */
    public float scale = 1.0f;//当前的缩放倍数
    /**
     * Scale at the previous pinch step. The next step multiplies from this value.
     */
    private float lastScale = 1.0f;//上一次的缩放倍数
    private OnQuestionClickListener questionListener;
    private MarkYwyView.OnTagQtyListener maxTagQtyListener;
    private OnBigScaleListener bigScaleListener;
    private MarkYwyView.OnHuiPingListener huiPingListener;
    private MarkYwyView.OnLineCancelListener lineCancelListener;
    private MarkYwyView.OnTextClickListener textClickListener;

    /**
     * Software layer rendering for every bitmap and shape drawn here. mViewWidth becomes the page
     * width and measured width.
     */
    public MarkYwyView(Context context, int mViewWidth) {
        super(context);
        this.context = context;
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);//使用软件绘制
        viewWidth = mViewWidth;
        screenWidth = ScreenUtils.getScreenWidth(context);
        screenHeight = ScreenUtils.getScreenHeight(context);
        init();
        initMatrix();
    }

    private void initMatrix() {
        imageMatrix = new Matrix();
        setImageMatrix(imageMatrix);
    }

    /**
     * strokePaint (red) outlines the selected box and draws lines, circles and any in-progress
     * path. greenPaint outlines every other box. labelPaint draws symbols and scores as 60 px
     * text.
     */
    private void initPaints() {
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);  //设置画笔为空心
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.RED);

        labelPaint = new Paint();
        labelPaint.setStrokeWidth(10);
        labelPaint.setTextSize(60);
        labelPaint.setColor(Color.RED);
        labelPaint.setTextAlign(Paint.Align.LEFT);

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
     * Overwrites the selected question's score and redraws. Returns false without change when
     * selectedIndex has no entry in scores.
     */
    public boolean applyScore(String newScore) {
        if (selectedIndex >= scores.size()) {
            return false;
        }
        scores.set(selectedIndex, newScore);
        invalidate();
        return true;
    }

    /**
     * Returns "-1" for a null list or an out-of-range index, the same value an unscored question
     * holds.
     */
    public String getScore(int index) {
        if (scores != null && scores.size() > index && index >= 0) {
            return scores.get(index);
        }
        return "-1";
    }

    /**
     * No bounds check: an out-of-range index throws IndexOutOfBoundsException.
     */
    public String getScoreAt(int index) {
        return scores.get(index);
    }

    /**
     * Returns the field itself, so changes made by the caller show up in this view, and the
     * reverse.
     */
    public List<Float> getHeights() {
        return heights;
    }

    public List<LabelBean> getLabelBeans() {
        return labels;
    }

    public List<String> getScores() {
        return scores;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    //重写这个函数，实现多张bitmap绘制在一张canvas上面
    @Override
    public void onDraw(Canvas canvas) {
        this.canvas = canvas;
        // Scaling is about the screen centre, and the hit tests in onTouchEvent use the same
        // centre. The translate comes before the scale, so it is applied in screen coordinates.
        canvas.translate(offsetX, offsetY);
        canvas.scale(scale, scale, ScreenUtils.getScreenWidth(context) / 2f, ScreenUtils.getScreenHeight(context) / 2f);
        // Pages stack vertically, each height scaled by width/w with integer math. A 1000x1500
        // page at viewWidth 800 fills y 0 to 1200, and the next starts at 1200.
        int x = 0, y = 0;
        int width = viewWidth;
        for (Bitmap bitmap : bitmaps) {
            currentBitmap = bitmap;
            int w = currentBitmap.getWidth();
            int h = currentBitmap.getHeight();
            srcRect = new Rect(0, 0, w, h); // 源图像的矩形区域
            destRect = new Rect(x, y, x + width, y + h * width / w); // 目标画布上的矩形区域
            y += h * width / w;
            canvas.drawBitmap(bitmap, srcRect, destRect, bitmapPaint);
        }


        drawRects(canvas);


        drawLabels(canvas);

        drawScores(canvas);
        if (currentPath != null) {
            canvas.drawPath(currentPath, strokePaint);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs. The width is viewWidth, and the height is whatever
        // setBitmaps last computed, 0 before any call.
        setMeasuredDimension(viewWidth, measuredHeight);
    }

    /**
     * 处理触摸点
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 首次判断第 1 个触摸点的事件类型：按下？还是移动？
        int count = event.getPointerCount();//手触碰屏幕的点数
        // One pointer: press, move, release and cancel handling. A second finger switches to the
        // pinch branch below.
        if (count == 1) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            System.out.println("手触碰位置X:" + x + "Y:" + y);
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN://单指按下或者手指离开屏幕后再次按下屏幕，系统会改会传ACTION_DOWN消息
                    // Start a new swipe measurement from this press.
                    lastTouchTime = System.currentTimeMillis();
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                    totalDx = 0; // 重置总水平移动距离
                    totalAbsDy = 0; // 重置总绝对垂直移动距离

                    System.out.println("单指按下手触碰位置X:" + x + "Y:" + y);
                    // Reset the pan reference so the first move doesn't jump by the distance from
                    // the previous gesture.
                    lastTouch.x = (int) event.getX();
                    lastTouch.y = (int) event.getY();
                    // Marks a single-finger gesture. A later second finger overwrites this with 1.
                    touchMode = 2;

                    if (zoomMode == 3) {
                        System.out.println("当前处于缩小状态");
                        int j = 0;
                        // Finds the first box containing the press. Each edge is mapped to the
                        // screen as centre + (edge - centre) * scale + offset. For example, with a
                        // centre of 540, scale 2 and no offset, a left edge at 300 maps to 60. The
                        // press is inside only if no edge test rejects it. j ends equal to the box
                        // count when nothing is hit.
                        for (int i = 0; i < reactRects.size(); i++) {
                            boolean isTouch = false;
                            ReactRect reactRect = reactRects.get(i);
                            float centerX = ScreenUtils.getScreenWidth(context) / 2f;
                            float centerY = ScreenUtils.getScreenHeight(context) / 2f;

                            if (reactRect.left < centerX && (centerX - (centerX - reactRect.left) * scale) + offsetX > x) {
                                System.out.println("左边界1" + ((centerX - (centerX - reactRect.left) * scale)) + offsetX);
                            } else if (reactRect.left > centerX && (reactRect.left - centerX) * scale + centerX + offsetX > x) {
                                System.out.println("左边界2" + (centerX + (reactRect.left - centerX) * scale + offsetX));
                            } else if (reactRect.right < centerX && (centerX - (centerX - reactRect.right) * scale + offsetX) < x) {
                                System.out.println("右边界1" + ((centerX - (centerX - reactRect.right * scale)) + offsetX));
                            } else if (reactRect.right > centerX && (reactRect.right - centerX) * scale + centerX + offsetX < x) {
                                System.out.println("右边界2" + (centerX + (reactRect.right - centerX) * scale + offsetX));
                            } else if (reactRect.top < centerY && (centerY - (centerY - reactRect.top) * scale) + offsetY > y) {
                                System.out.println("上边界1" + ((centerY - (centerY - reactRect.top) * scale) + offsetY));
                            } else if (reactRect.top > centerY && (reactRect.top - centerY) * scale + centerY + offsetY > y) {
                                System.out.println("上边界2" + ((reactRect.top - centerY) * scale + centerY + offsetY));
                            } else if (reactRect.bottom < centerY && (centerY - (centerY - reactRect.bottom) * scale + offsetY) < y) {
                                System.out.println("下边界1" + ((centerY - (centerY - reactRect.bottom) * scale)) + offsetY);
                            } else if (reactRect.bottom > centerY && (reactRect.bottom - centerY) * scale + centerY + offsetY < y) {
                                System.out.println("下边界2" + (centerY + (reactRect.bottom - centerY) * scale + offsetY));
                            } else {
                                isTouch = true;
                            }
                            if (isTouch) {
                                break;
                            }
                            j++;
                        }
                        // Selection happens only in the plain, score and erase modes.
                        // questionListener is called without a null check, so it must be set
                        // before a press lands in a box.
                        if (j < reactRects.size() && (paintMode == MODE_NONE || paintMode == MODE_SCORE || paintMode == MODE_ERASE)) {
                            // Runs before the placement code below, so a score-mode press that
                            // switches boxes leaves currentScore empty when the score branch
                            // checks it.
                            if (selectedIndex != j) {
                                currentScore = "";
                            }
                            selectedIndex = j;

                            questionListener.onQuestionClick(selectedIndex);
                            invalidate();
                            System.out.println("当前小题下标--------------" + selectedIndex);
                        }
                    }

                    // Circles are stored at the raw touch position, without removing offset or
                    // scale. The radius is applied only when drawing.
                    if (paintMode == MODE_CIRCLE && canTag) {
                        System.out.println("当前处于画圈状态");
                        LabelBean bean = new LabelBean(3, x, y, 0, 0, "");
                        labels.add(bean);
                        invalidate();// 根据x,y的坐标绘制，圈圆的
                    }
                    // Scans from the newest label to the oldest and removes at most one, because
                    // every removal ends the scan with break.
                    if (paintMode == MODE_ERASE) {
                        System.out.println("当前处于橡皮状态-----------------------------");
                        for (int i = labels.size() - 1; i >= 0; i--) {
                            LabelBean bean = labels.get(i);
                            if (bean == null) {
                                continue;
                            }
                            // Types 4 (symbols and text) and 1 (score labels) are tested against
                            // their text bounds. Lines and circles use geometric tests further
                            // down.
                            if (bean.type == MODE_CORRECT || bean.type == MODE_LINE) {
                                Rect bounds = new Rect();
                                // The hit box starts at (startX, startY) and extends right and
                                // up by the text bounds. bean.text must be non-null.
                                labelPaint.getTextBounds(bean.text, 0, bean.text.length(), bounds);
                                int textWidth = bounds.width() * 1;
                                int textHeight = bounds.height() * 1;
                                System.out.println("点击X" + x + "点击Y" + y + "文本高度" + textHeight + "文本宽度" + textWidth);
                                float centerX = ScreenUtils.getScreenWidth(context) / 2f;
                                float centerY = ScreenUtils.getScreenHeight(context) / 2f;
                                System.out.println("当前处于缩小状态=========================");
                                // Same edge mapping as the box selection test. The label box spans
                                // startX to startX + textWidth and startY - textHeight to startY,
                                // because text is drawn with its baseline at startY.
                                if (bean.startX < centerX && (centerX - (centerX - bean.startX) * scale) + offsetX > x) {
                                    System.out.println("左边界1" + ((centerX - (centerX - bean.startX) * scale)) + offsetX);
                                } else if (bean.startX > centerX && (bean.startX - centerX) * scale + centerX + offsetX > x) {
                                    System.out.println("左边界2" + (centerX + (bean.startX - centerX) * scale + offsetX));
                                } else if (bean.startX + textWidth < centerX && (centerX - (centerX - bean.startX - textWidth) * scale + offsetX) < x) {
                                    System.out.println("右边界1" + (centerX - bean.startX - textWidth) * (1.0 - scale) + offsetX);
                                } else if (bean.startX + textWidth > centerX && (bean.startX + textWidth - centerX) * scale + centerX + offsetX < x) {
                                    System.out.println("右边界2" + (centerX + (bean.startX + textWidth - centerX) * scale + offsetX));
                                } else if (bean.startY - textHeight < centerY && (centerY - (centerY - bean.startY + textHeight) * scale) + offsetY > y) {
                                    System.out.println("上边界1" + ((centerY - (centerY - bean.startY + textHeight) * scale) + offsetY));
                                } else if (bean.startY - textHeight > centerY && (bean.startY - textHeight - centerY) * scale + centerY + offsetY > y) {
                                    System.out.println("上边界2" + ((bean.startY - textHeight - centerY) * scale + centerY + offsetY));
                                } else if (bean.startY < centerY && (centerY - (centerY - bean.startY) * scale + offsetY) < y) {
                                    System.out.println("下边界1" + ((centerY - (centerY - bean.startY) * scale)) + offsetY);
                                } else if (bean.startY > centerY && (bean.startY - centerY) * scale + centerY + offsetY < y) {
                                    System.out.println("下边界2" + (centerY + (bean.startY - centerY) * scale + offsetY));
                                } else {
                                    //分数标签
                                    if (bean.type == MODE_LINE) {
                                        // A score label is removed only when it is tied to a
                                        // question and scores has an entry for selectedIndex.
                                        // Otherwise the scan stops without removing it.
                                        if (scores.size() > selectedIndex && bean.questionIndex != -1) {
                                            // Counts every label tied to the same question,
                                            // including the one being erased.
                                            int qty = 0;
                                            for (LabelBean labelBean : labels) {
                                                if (labelBean != null && labelBean.questionIndex == bean.questionIndex) {
                                                    qty++;
                                                }
                                            }
                                            //当前分数-判断正确的那一项的分数
                                            String score = BigDecimalUtil.subtract(scores.get(bean.questionIndex), bean.text);

                                            // Removing the last label of a question whose total
                                            // drops to 0 returns it to "-1", unscored. For
                                            // example, total "2" with a single label "2" gives
                                            // "-1", but total "5" minus label "2" stores "3".
                                            if (Float.parseFloat(score) == 0 && qty == 1) {
                                                scores.set(bean.questionIndex, "-1");
                                            } else {
                                                scores.set(bean.questionIndex, score);
                                            }

                                            // Removing by index is valid here because the scan
                                            // runs backwards and stops right after.
                                            labels.remove(i);
                                        }
                                        break;
                                    }
                                    labels.remove(i);

                                    invalidate();
                                    break;
                                }
                            } else if (bean.type == 2) {
                                // Tests distance to the infinite line through the endpoints, so a
                                // press beyond either end but close to the extended line also
                                // erases it.
                                if (isNearSegment(bean.startX, bean.startY, bean.endX, bean.endY, x, y)) {
                                    labels.remove(i);
                                    invalidate();
                                    break;
                                }
                            } else if (bean.type == 3 && distance(bean.startX, bean.startY, x, y) <= circleRadius) {
                                labels.remove(i);
                                invalidate();
                                break;
                            }

                        }
                        // Redraws even when nothing was removed.
                        invalidate();
                    }
                    // Both sides of the || require canTag, because && binds tighter. Only the pan
                    // offset is subtracted from the touch position stored below.
                    if ((paintMode == MODE_CORRECT || paintMode == MODE_WRONG || paintMode == MODE_GOOD || paintMode == MODE_DOUBT || paintMode == MODE_TEXT) && canTag || paintMode == MODE_SCORE && canTag) {
                        System.out.println("当前处于画字符状态");
                        // Default label with empty text. The switch replaces it for the symbol and
                        // score modes.
                        LabelBean labelBean = new LabelBean(4, (int) (x - offsetX), (int) (y - offsetY), 0, 0, "");
                        switch (paintMode) {
                            case MODE_CORRECT:
                                labelBean = new LabelBean(4, (int) (x - offsetX), (int) (y - offsetY), 0, 0, LABEL_CORRECT);
                                break;
                            case MODE_WRONG:
                                labelBean = new LabelBean(4, (int) (x - offsetX), (int) (y - offsetY), 0, 0, LABEL_WRONG);
                                break;
                            case MODE_GOOD:
                                labelBean = new LabelBean(4, (int) (x - offsetX), (int) (y - offsetY), 0, 0, LABEL_GOOD);
                                break;
                            case MODE_DOUBT:
                                labelBean = new LabelBean(4, (int) (x - offsetX), (int) (y - offsetY), 0, 0, LABEL_DOUBT);
                                break;
                            // No new label is built here. The listener gets the position, and the
                            // empty-text default label above still reaches the final else and is
                            // added.
                            case MODE_TEXT:
                                if (textClickListener != null) {
                                    textClickListener.onTextClick((int) (x - offsetX), (int) (y - offsetY));

                                }

                                break;
                            // Tagging the score label with the selected question lets erase and
                            // finishSubitem find it later.
                            case MODE_SCORE:
                                labelBean = new LabelBean(1, (int) (x - offsetX), (int) (y - offsetY), 0, 0, currentScore);
                                labelBean.setQuestionIndex(selectedIndex);
                                break;
                        }

                        // Multi-label score mode: the press must fall inside the selected box, or
                        // it is consumed with no effect.
                        if (paintMode == MODE_SCORE && maxTagQty > 1) {
                            if (!isInsideSelected(x, y)) {
                                return true;
                            }
                            // Counts labels of any type tied to the selected question.
                            int qty = 0;
                            for (LabelBean bean : labels) {
                                if (bean == null) {
                                    continue;
                                }
                                if (bean.questionIndex == selectedIndex) {
                                    qty++;
                                }
                            }
                            // The question already holds maxTagQty labels, so report error type 1
                            // and add nothing.
                            if (qty >= maxTagQty) {
                                if (maxTagQtyListener != null) {
                                    maxTagQtyListener.onTagQtyChanged(1);
                                }
                            } else {
                                // Nothing happens when no score value is chosen or scores has no
                                // entry for this question.
                                if (scores.size() > selectedIndex && !currentScore.equals("")) {
                                    // The first label sets the total to currentScore, replacing
                                    // "-1" or any total left when no labels exist. For example,
                                    // "-1" with currentScore "2" becomes "2".
                                    if (scores.get(selectedIndex).equals("-1") || qty == 0) {
                                        scores.set(selectedIndex, BigDecimalUtil.add("0", currentScore));
                                        labels.add(labelBean);
                                        invalidate();
                                    } else {
                                        // Later labels add to the total. For example, total "6"
                                        // plus "3" with maxMark 8 gives 9, which is rejected as
                                        // error type 2 and stores nothing.
                                        String score = BigDecimalUtil.add(scores.get(selectedIndex), currentScore);
                                        if (Float.parseFloat(score) > maxMark) {
                                            if (maxTagQtyListener != null) {
                                                maxTagQtyListener.onTagQtyChanged(2);
                                            }
                                        } else {
                                            scores.set(selectedIndex, score);
                                            labels.add(labelBean);
                                            invalidate();
                                        }
                                    }
                                }
                            }

                        } else {
                            // Single-label mode, and every non-score mode, adds the label without
                            // touching scores.
                            labels.add(labelBean);
                            invalidate();
                        }
                    }
                    // 画线
                    if (paintMode == MODE_LINE && canTag) {
                        System.out.println("当前处于画线状态");
                        // Line start uses raw touch coordinates. The parent is told not to
                        // intercept so the drag stays here.
                        lineStartX = x;
                        lineStartY = y;
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // The dragged line is stored on release. A press without movement leaves
                    // drawingLine null, so a null entry is added, which the draw and erase loops
                    // skip.
                    if (paintMode == MODE_LINE) {
                        if (canTag) {
                            labels.add(drawingLine);
                        }
                        Logger.d("存储一条直线", new Object[0]);
                        invalidate();
                        drawingLine = null;
                    }
                    // The last finger of a pinch lifts with a pointer count of 1, so the pinch is
                    // finalized here. For example, a pinch ending at 2.6 is clamped to 2.
                    if (touchMode == 1) {
                        System.out.println("缩放抬起");
                        if (scale < 0.5) {
                            scale = 0.5f;
                        }
                        if (scale > 2) {
                            scale = 2f;
                        }
                        // Reports whether the view ended up zoomed in, but only while swiping is
                        // allowed.
                        if (bigScaleListener != null && canSlideHuiping) {
                            if (scale > 1) {
                                bigScaleListener.onBigScale(true);
                            } else {
                                bigScaleListener.onBigScale(false);
                            }
                        }

                        for (int i = 0; i < reactRects.size(); i++) {
                            ReactRect reactRect = reactRects.get(i);
                            System.out.print("第" + i + "个框左" + (reactRect.left * scale) + "右" + (reactRect.right * scale));
                            System.out.println("上" + (reactRect.top * scale) + "下" + (reactRect.bottom * scale));

                        }
                        Logger.d("检查缩放倍数后的" + scale, new Object[0]);
                        // Syncs lastScale with the clamped value so the next pinch starts from it.
                        lastScale = scale;
                        invalidate();
                        // Resetting to 0 keeps the swipe check below from running for a pinch
                        // release.
                        touchMode = 0;
                    }

                    // A swipe only counts when not zoomed in and the gesture lasted over 100 ms.
                    // The net horizontal travel must exceed 50 px and also the summed vertical
                    // travel. For example, dx 80 and |dy| 30 over 150 ms is a right swipe
                    // (FLAG_ONE). The totals only grow in MOVE when paintMode is MODE_NONE, so no swipe
                    // fires in any paint mode.
                    if (touchMode == 2 && scale <= 1) {
                        // A right swipe passes FLAG_ONE (1) and a left swipe passes 0.
                        long deltaTime = System.currentTimeMillis() - lastTouchTime;
                        System.out.println("单指抬起");
                        // 单指向右滑动
                        if (deltaTime > 100 && totalDx > 50 && totalDx > totalAbsDy) {
                            if (huiPingListener != null && canSlideHuiping) {
                                huiPingListener.onHuiPing(FLAG_ONE);
                            }
                        }
                        // 单指向左滑动
                        if (deltaTime > 100 && totalDx < -50 && Math.abs(totalDx) > totalAbsDy) {
                            if (huiPingListener != null && canSlideHuiping) {
                                huiPingListener.onHuiPing(0);
                            }
                        }
                    }

                    break;
                case MotionEvent.ACTION_MOVE:
                    System.out.println("移动也触发了");
                    // Panning and swipe tracking run only for a single-finger press in MODE_NONE.
                    if (touchMode == 2 && paintMode == MODE_NONE) {
                        totalAbsDy += Math.abs(event.getY() - lastTouchY);
                        totalDx += event.getX() - lastTouchX;
                        lastTouchX = event.getX();
                        lastTouchY = event.getY();

                        System.out.println("单指移动，平移中");
                        // 左右移动
                        if ((int) event.getX() != lastTouch.x) {
                            if (scale > 1) {
                                offsetX = offsetX + ((int) event.getX() - lastTouch.x);
                                Logger.d("移动中的x" + offsetX + "缩放倍数" + (scale / 2) + "缩放超出屏幕距离" + (screenWidth * ((scale / 2) - 0.5)), new Object[0]);

                                if (offsetX > screenWidth * ((scale / 2) - 0.5)) {
                                    System.out.println("左越界");
                                    offsetX = (float) (screenWidth * ((scale / 2) - 0.5));
                                } else if (offsetX < -screenWidth * ((scale / 2) - 0.5)) {
                                    System.out.println("右越界");
                                    offsetX = -(float) (screenWidth * ((scale / 2) - 0.5));
                                }
                            } else {
                                // At scale 1 or below the content fits the width, so any
                                // horizontal pan is dropped.
                                offsetX = 0;
                            }
                            lastTouch.x = (int) event.getX();
                        }


                        // 正在滚动到头或到底了
                        if (scrollTop || scrollBottom) {
                            System.out.println("缩放倍数" + scale);
                            if (scale > 1) {
                                getParent().requestDisallowInterceptTouchEvent(true);
                                System.out.println("到头或者到底了");
                                if ((int) event.getY() != lastTouch.y) {
                                    offsetY = offsetY + ((int) event.getY() - lastTouch.y);
                                    if (offsetY > screenHeight * ((scale / 2) - 0.5)) {
                                        System.out.println("上越界");
                                        offsetY = (float) (screenHeight * ((scale / 2) - 0.5));
                                    } else if (offsetY < -screenHeight * ((scale / 2) - 0.5)) {
                                        System.out.println("下越界");
                                        offsetY = -(float) (screenHeight * ((scale / 2) - 0.5));
                                    }
                                    lastTouch.y = (int) event.getY();
                                }
                            }
                        } else {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                        invalidate();
                    }

                    // Each move rebuilds the in-progress line from the press point to the current
                    // raw touch point and redraws it.
                    if (paintMode == MODE_LINE && canTag) {//如果当前选择了画线
                        // 请求父类不要处理，防止发生父类拦截本次事件的现象
                        getParent().requestDisallowInterceptTouchEvent(true);
                        System.out.println("当前处于画线状态");
                        lineEndX = x;
                        lineEndY = y;
                        drawingLine = new LabelBean(2, lineStartX, lineStartY, lineEndX, lineEndY, "");
                        invalidate();
                    }
                    break;
                // Applies the same swipe test as release, so a gesture the parent takes over can
                // still count as a swipe.
                case MotionEvent.ACTION_CANCEL:
                    System.out.println("取消了");
                    if (touchMode == 2 && scale <= 1) {

                        long deltaTime = System.currentTimeMillis() - lastTouchTime;
                        System.out.println("单指抬起，回评状态");
                        // 单指向右滑动
                        if (deltaTime > 100 && totalDx > 50 && Math.abs(totalDx) > Math.abs(totalAbsDy)) {
                            System.out.println("回评操作");
                            if (huiPingListener != null && canSlideHuiping) {
                                huiPingListener.onHuiPing(FLAG_ONE);
                            }
                        }
                        // 单指向左滑动
                        if (deltaTime > 100 && totalDx < -50 && Math.abs(totalDx) > Math.abs(totalAbsDy)) {
                            System.out.println("回评操作");
                            if (huiPingListener != null && canSlideHuiping) {
                                huiPingListener.onHuiPing(0);
                            }
                        }
                    }
                    break;
            }

        } else if (count == 2) {//多指触碰，默认手动缩放
            // Set before the switch, so the touchMode checks inside always pass.
            touchMode = 1;
            // 请求父类不要处理，防止发生父类拦截本次事件的现象
            getParent().requestDisallowInterceptTouchEvent(true);
            // 读取事件动作
            int action = event.getAction() & MotionEvent.ACTION_MASK;
            switch (action) {
                case MotionEvent.ACTION_POINTER_DOWN:
                    System.out.println("双指按下");
                    if (touchMode == 1) {
                        // Starting finger distance for the ratio in the move step.
                        pinchStartDistance = spacing(event);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    System.out.println("双指移动");
                    if (touchMode == 1) {
                        float newDist = spacing(event);
                        // Multiplies by the distance ratio since the last event, so the result is
                        // the start scale times current distance over start distance. For example,
                        // from 1.0, moving 200 to 250 gives 1.25, then 250 to 300 gives 1.5.
                        scale = (newDist / pinchStartDistance) * lastScale;
                        invalidate();
                        pinchStartDistance = newDist;
                        lastScale = scale;
                    }

                    break;
                case MotionEvent.ACTION_UP:
                    System.out.println("双指抬起");
                    // Clamps to the range 0.5 to 2 and reports the zoom state. bigScaleListener is
                    // called without a null check in this branch.
                    if (scale < 0.5) {
                        scale = 0.5f;
                    }
                    if (scale > 2) {
                        scale = 2f;
                    }
                    if (scale > 1 && canSlideHuiping) {
                        bigScaleListener.onBigScale(true);
                    } else {
                        bigScaleListener.onBigScale(false);
                    }
                    System.out.println("检查缩放倍数后的" + scale);
                    Logger.d("检查缩放倍数后的" + scale, new Object[0]);
                    lastScale = scale;
                    invalidate();
                    break;
            }
        }

        // Every event is consumed, so this view receives the whole gesture.
        return true;
    }

    /**
     * Keeps the given list itself. The measured height is the summed scaled page heights plus 200
     * dp. For example, two 1000x1500 pages at viewWidth 800 give 2400 px plus 200 dp.
     * requestLayout makes onMeasure report it.
     */
    public void setBitmaps(List<Bitmap> bitmaps) {
        this.bitmaps = bitmaps;
        int height = 0;
        int viewWidth = this.viewWidth;
        for (Bitmap bitmap : this.bitmaps) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            height += h * viewWidth / w;
        }

        measuredHeight = (int) (height + ScreenUtils.dp2px(context, 200));

        requestLayout();

        invalidate();
    }

    public void setCanSlideHuiping(boolean canSlideHuiping) {
        this.canSlideHuiping = canSlideHuiping;
    }

    public void setCanTag(boolean canTag) {
        this.canTag = canTag;
    }

    /**
     * Replaces the label list without redrawing. Call setReactCoordinates afterwards so symbol
     * labels get their question indexes.
     */
    public void setLabelBeans(List<LabelBean> labelBeans) {
        this.labels = labelBeans;
    }

    /**
     * Double.parseDouble throws on text that isn't a number and on null.
     */
    public void setMaxmark(String maxmark) {
        this.maxMark = Double.parseDouble(maxmark);
    }

    /**
     * A limit of 1 drops back to MODE_NONE, so any placement mode is cleared.
     */
    public void setMaxtagqty(int maxtagqty) {
        maxTagQty = maxtagqty;
        if (maxTagQty == 1) {
            paintMode = MODE_NONE;
        }
    }

    //当前处于画线状态时，先通知取消画线
    public void setNowPaintstyle(int nowPaintstyle) {
        if (this.paintMode == MODE_LINE && lineCancelListener != null) {
            lineCancelListener.onLineCancel();
        }
        paintMode = nowPaintstyle;
        if (paintMode == MODE_LINE) {
            canSlideHuiping = false;
        }
    }

    public void setOnBigScaleListener(OnBigScaleListener onBigScaleListener) {
        bigScaleListener = onBigScaleListener;
    }

    /**
     * Overloads View's click setter by parameter type. It sets the box selection callback and
     * leaves the ordinary click listener alone.
     */
    public void setOnClickListener(OnQuestionClickListener onClickListener) {
        this.questionListener = onClickListener;
    }

    public void setOnGetMaxtagqtyListener(OnTagQtyListener onTagQtyListener) {
        maxTagQtyListener = onTagQtyListener;
    }

    public void setOnHuiPingListener(OnHuiPingListener onHuiPingListener) {
        this.huiPingListener = onHuiPingListener;

    }

    public void setOnLineCancelClickListener(OnLineCancelListener onLineCancelListener) {
        this.lineCancelListener = onLineCancelListener;
    }

    public void setOnTextClickListener(OnTextClickListener onTextClickListener) {
        textClickListener = onTextClickListener;
    }

    /**
     * Keeps the given list itself and rebuilds heights, then redraws.
     */
    public void setReactCoordinates(List<ReactRect> coordinates) {
        this.reactRects = coordinates;
        this.heights = new ArrayList<>();
        for (int i = 0; i < reactRects.size(); i++) {
            ReactRect rect = reactRects.get(i);
            heights.add(rect.getTop());
            // Each score is drawn 80 px right of and 90 px below its box's top-left corner.
            ScreenPoint point = new ScreenPoint(rect.getLeft() + 80, rect.getTop() + 90);// 显示的分数
            points.add(point);
        }

        if (labels != null) {
            for (int i = 0; i < labels.size(); i++) {
                LabelBean label = labels.get(i);
                // Ties each non-empty type-4 label to a box containing its start point. When boxes
                // overlap, the last matching index wins.
                if (label != null && label.type == MODE_CORRECT && MarkStringUtils.isNotEmpty(label.text)) {
                    for (int j = 0; j < reactRects.size(); j++) {
                        ReactRect rect = reactRects.get(j);
                        if (rect.left <= label.startX && rect.right >= label.startX && rect.top <= label.startY && rect.bottom >= label.startY) {
                            label.questionIndex = j;
                        }
                    }
                }
            }
        }

        invalidate();

    }

    /**
     * The next score label carries this text, and it is added to the question total.
     */
    public void setScore(String score) {
        currentScore = score;
    }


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
     * Redraws only. The measured height from setBitmaps still reflects the width in use when it
     * ran.
     */
    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
        invalidate();
    }


    /**
     * Called by every constructor before initMatrix.
     */
    public void init() {
        initPaints();
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
    }
    /**
     * Drops every score label but leaves the scores list and the screen as they are until the next
     * invalidate.
     */
    public void clearScoreLabels() {
        Iterator<LabelBean> iter = labels.iterator();
        while (iter.hasNext()) {
            LabelBean bean = iter.next();
            if (bean != null && bean.type == 1) {
                iter.remove();
            }
        }
    }
    /**
     * Skips unscored entries and prints whole numbers without a decimal: "3.0" shows as 3, "2.5"
     * as 2.5. points must hold at least as many entries as scores.
     */
    private void drawScores(Canvas canvas) {
        for (int i = 0; i < scores.size(); i++) {
            ScreenPoint oScore = points.get(i);
            if (!scores.get(i).equals("-1") && !scores.get(i).equals("-1.0")) {
                float floatNum = Float.parseFloat(scores.get(i));
                if (floatNum % 1 == 0) {
                    int num = (int) floatNum;
                    canvas.drawText("" + num, oScore.getX(), oScore.getY(), labelPaint);
                } else {
                    canvas.drawText("" + floatNum, oScore.getX(), oScore.getY(), labelPaint);
                }
            }
        }
    }
    /** Every question scores 0, and the score labels go. */
    public void markAllZero() {
        clearScoreLabels();
        for (int i = 0; i < scores.size(); i++) {
            scores.set(i, "0");
        }
        invalidate();
    }
    /**
     * The position is used as given, in the same coordinates onTextClick reports.
     */
    public void addText(int x, int y, String content) {
        LabelBean labelBean = new LabelBean(4, x, y, 0, 0, content);
        labels.add(labelBean);
        invalidate();
    }
    /**
     * Removes only one question's score labels. Its total in scores stays, and no redraw is
     * requested.
     */
    public void finishSubitem(int questionIndex) {
        Iterator<LabelBean> iter = labels.iterator();
        while (iter.hasNext()) {
            LabelBean bean = iter.next();
            if (bean.type == 1 && bean.questionIndex == questionIndex) {
                iter.remove();
            }
        }
    }
    /**
     * The selected box is outlined in red and every other box in green, in content coordinates.
     */
    private void drawRects(Canvas canvas) {

        for (int i = 0; i < reactRects.size(); i++) {
            ReactRect rect = reactRects.get(i);
            if (i == selectedIndex) {
                canvas.drawRect(rect.left, rect.top, rect.right, rect.bottom, strokePaint);
            } else {
                canvas.drawRect(rect.left, rect.top, rect.right, rect.bottom, greenPaint);
            }
        }
    }

    /**
     * Score and symbol labels both draw their text with the baseline at the start point. The line
     * being dragged is drawn last, on top.
     */
    private void drawLabels(Canvas canvas) {
        if (labels != null) {
            for (LabelBean bean : labels) {
                if (bean == null) {
                    continue;
                }
                if (bean.type == 2) {
                    canvas.drawLine(bean.startX, bean.startY, bean.endX, bean.endY, strokePaint);
                } else if (bean.type == 3) {
                    canvas.drawCircle(bean.startX, bean.startY, circleRadius, strokePaint);
                } else if (bean.type == 4) {
                    canvas.drawText(bean.text, bean.startX, bean.startY, labelPaint);
                } else if (bean.type == 1) {
                    canvas.drawText(bean.text, bean.startX, bean.startY, labelPaint);
                }
            }
        }

        if (drawingLine != null) {
            Logger.d("画了移动中的一条线", new Object[0]);
            canvas.drawLine(drawingLine.startX, drawingLine.startY, drawingLine.endX, drawingLine.endY, strokePaint);
        }
    }

    /**
     * Distance between the first two pointers, the basis of the pinch ratio.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float x1 = event.getX(1);
        float y1 = event.getY(1);
        float deltaX = x - x1;
        float deltaY = y - y1;
        return (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
    }
    /**
     * Empties content lists and the chosen score, but leaves scale, offsets, selectedIndex,
     * heights, paintMode and listeners as they are.
     */
    public void reset() {
        scores = new ArrayList<>();
        currentScore = "";
        reactRects = new ArrayList<>();
        points = new ArrayList<>();
        bitmaps = new ArrayList<>();
        labels = new ArrayList<>();
        invalidate();
    }
    /**
     * Uses the same centre-scaled edge mapping as the press selection. Returns false when no box
     * exists for selectedIndex.
     */
    private boolean isInsideSelected(int x, int y) {
        if (reactRects == null || reactRects.size() <= selectedIndex) {
            return false;
        }
        ReactRect rect = reactRects.get(selectedIndex);
        float centerX = ScreenUtils.getScreenWidth(context) / 2f;
        float centerY = ScreenUtils.getScreenHeight(context) / 2f;
        if (rect.left < centerX && (centerX - (centerX - rect.left) * scale) + offsetX > x) {
            System.out.println("左边界1" + ((centerX - (centerX - rect.left) * scale)) + offsetX);
            return false;
        } else if (rect.left > centerX && (rect.left - centerX) * scale + centerX + offsetX > x) {
            System.out.println("左边界2" + (centerX + (rect.left - centerX) * scale + offsetX));
            return false;
        } else if (rect.right < centerX && (centerX - (centerX - rect.right) * scale + offsetX) < x) {
            System.out.println("右边界1" + ((centerX - (centerX - rect.right) * scale)) + offsetX);
            return false;
        } else if (rect.right > centerX && (rect.right - centerX) * scale + centerX + offsetX < x) {
            System.out.println("右边界2" + (centerX + (rect.right - centerX) * scale + offsetX));
            return false;
        } else if (rect.top < centerY && (centerY - (centerY - rect.top) * scale) + offsetY > y) {
            System.out.println("上边界1" + ((centerY - (centerY - rect.top) * scale) + offsetY));
            return false;
        } else if (rect.top > centerY && (rect.top - centerY) * scale + centerY + offsetY > y) {
            System.out.println("上边界2" + ((rect.top - centerY) * scale + centerY + offsetY));
            return false;
        } else if (rect.bottom < centerY && (centerY - (centerY - rect.bottom) * scale + offsetY) < y) {
            System.out.println("下边界1" + ((centerY - (centerY - rect.bottom) * scale)) + offsetY);
            return false;
        } else if (rect.bottom > centerY && (rect.bottom - centerY) * scale + centerY + offsetY < y) {
            System.out.println("下边界2" + (centerY + (rect.bottom - centerY) * scale + offsetY));
            return false;
        }
        return true;
    }

    //判断点(x0,y0)到线段所在直线的距离是否在容差之内
    private boolean isNearSegment(int x1, int y1, int x2, int y2, int x0, int y0) {
        double a = distance(x1, y1, x2, y2);//线条的长度
        double b = distance(x1, y1, x0, y0);//点到线条中的起点距离
        double c = distance(x2, y2, x0, y0);//点到线条中的终点距离

        double p = (a + b + c) / 2; //半周长
        double s = Math.sqrt((p - a) * p * (p - b) * (p - c)); // 海伦公式求三角形面积
        double h = 2 * s / a;//点到直线的距离
        if (h <= lineTolerance) {
            return true;
        }
        return false;
    }
    /**
     * Straight-line distance between two integer points.
     */
    private double distance(int x1, int y1, int x2, int y2) {
        int a = x1 - x2;
        int b = y1 - y2;
        return Math.sqrt(a * a + b * b);
    }
    private PointF midPoint(MotionEvent event) {
        PointF point = new PointF();
        point.x = (event.getX() + event.getX(1)) / 2;
        point.y = (event.getY() + event.getY(1)) / 2;
        return point;
    }

    /**
     * questionIndex stays -1 until a score label is placed or setReactCoordinates finds a
     * containing box.
     */
    public static class LabelBean {
        public int type;
        public int startX;
        public int startY;
        public int endX;
        public int endY;
        public int questionIndex = -1;
        public String text;

        public LabelBean(int type, int startX, int startY, int endX, int endY, String text) {
            this.type = type;
            this.startX = startX;
            this.startY = startY;
            this.endX = endX;
            this.endY = endY;
            this.text = text;
        }

        public void setQuestionIndex(int i) {
            this.questionIndex = i;
        }
    }

    /**
     * The constructor takes left, top, right, bottom, which differs from the field declaration
     * order.
     */
    public static class ReactRect {
        float left, top, bottom, right;

        public ReactRect(float left, float top, float right, float bottom) {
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
     * Inner class holding one score drawing position in content coordinates.
     */
    class ScreenPoint {
        float x, y;

        public ScreenPoint(float x, float y) {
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

    /**
     * Receives true when a pinch ends above scale 1.
     */
    public interface OnBigScaleListener {
        void onBigScale(boolean isBigScale);
    }

    /**
     * direction is FLAG_ONE (1) for a rightward swipe and 0 for a leftward one.
     */
    public interface OnHuiPingListener {
        void onHuiPing(int direction);
    }

    public interface OnLineCancelListener {
        void onLineCancel();
    }

    public interface OnQuestionClickListener {
        void onQuestionClick(int questionIndex);
    }

    /**
     * errorType 1 means the question's label limit is reached, and 2 means the sum would exceed
     * maxMark.
     */
    public interface OnTagQtyListener {
        void onTagQtyChanged(int errorType);
    }

    /**
     * Receives the press position minus the pan offset, matching what addText expects.
     */
    public interface OnTextClickListener {
        void onTextClick(int x, int y);
    }

    /**
     * Layout constructor: viewWidth stays 0 until setViewWidth, so measuring and page drawing use
     * a zero width until then.
     */
    public MarkYwyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);//使用软件绘制
        screenWidth = ScreenUtils.getScreenWidth(context);
        screenHeight = ScreenUtils.getScreenHeight(context);
        init();
        initMatrix();
    }

    public MarkYwyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);//使用软件绘制
        screenWidth = ScreenUtils.getScreenWidth(context);
        screenHeight = ScreenUtils.getScreenHeight(context);
        init();
        initMatrix();
    }
}
