/*
 * Runs a grading screen for scanned answer images: it fetches marking data and a task list,
 * downloads each task's page images into a shared LruCache on a background thread, lays the
 * subitem rectangles onto a MarkYwyView, and posts the chosen scores plus a detail string of drawn
 * labels. The tasks list mixes first-grading TaskBean items and re-grade BufferTaskBean items,
 * told apart by instanceof, with taskIndex and subitemIndex as cursors. canSubmit and requestIdle
 * act as busy flags, set before a request and cleared in its callbacks. loadMarkData must succeed
 * first, since loadTask and every submit read markData, paperImageUrl and pageNameCut.
 */
package com.allelia.app.mark;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.util.LruCache;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.orhanobut.logger.Logger;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.utils.KeyboardUtils;
import com.allelia.app.mark.adapter.BufferListAdapter;
import com.allelia.app.mark.adapter.ButtonListAdapter;
import com.allelia.app.mark.api.JsonCallback;
import com.allelia.app.mark.api.RetrofitClient;
import com.allelia.app.mark.model.BufferBean;
import com.allelia.app.mark.model.MarkBean;
import com.allelia.app.mark.model.InitMarkBean;
import com.allelia.app.mark.model.QuitSystemBean;
import com.allelia.app.mark.model.SubmitBean;
import com.allelia.app.mark.utils.BigDecimalUtil;
import com.allelia.app.mark.utils.DateUtils;
import com.allelia.app.mark.utils.ExceptionHandle;
import com.allelia.app.mark.utils.NetWorkStateReceiver;
import com.allelia.app.mark.utils.PreferenceStore;
import com.allelia.app.mark.utils.ScreenUtils;
import com.allelia.app.mark.utils.SharedPrefsUtils;
import com.allelia.app.mark.utils.MarkStringUtils;
import com.allelia.app.mark.utils.ToastUtils;
import com.allelia.app.mark.view.CustomDialog;
import com.allelia.app.mark.view.CustomDialogOnlyYes;
import com.allelia.app.mark.view.CustomFilterDialog;
import com.allelia.app.mark.view.CustomSettingAlertDialog;
import com.allelia.app.mark.view.CustomSettingScoreDialog;
import com.allelia.app.mark.view.GridViewForScrollView;
import com.allelia.app.mark.view.MarkPopupWindow;
import com.allelia.app.mark.view.MarkYwyView;
import com.allelia.app.mark.view.MultiDirectionSlidingDrawer;
import com.allelia.app.mark.view.MyPop;
import com.allelia.app.mark.view.StateButton;
import com.allelia.app.mark.view.SwitchView;
import com.allelia.app.mark.view.TitlePopupWindow;
import com.allelia.app.mark.widget.IMGText.IMGTextEditDialog;
import com.allelia.app.mark.widget.IMGText.IMGTextItem;
import com.allelia.app.mark.widget.refresh.CustomRefreshView;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class MarkYWYActivity extends BaseActivity implements View.OnClickListener, IMGTextEditDialog.OnTextListener {

    public static final int TYPE_SINGLE = 1;
    public static final int TYPE_MULTI = 3;
    /**
     * Sentinel stored in scores and in markView's score list for a subitem with no score yet;
     * hasInvalidScore, checkUnscored and submitScore look for it, and refreshTotalScore leaves it
     * out of the sum.
     */
    public static final String SCORE_UNSET = "-1";//分数未设置//
    /**
     * Milliseconds between tapping a score button and the delayed submitScore call; canSubmit
     * stays false over that gap so a second tap in the meantime is ignored.
     */
    private static final long AUTO_SUBMIT_DELAY = 200L;
    /**
     * Shared by every instance because it is static; onCreate replaces it with a new cache each
     * time the activity is created, so earlier entries are dropped.
     */
    public static LruCache<String, Bitmap> bitmapCache;
    /**
     * Only TASK_MODE_NORMAL makes loadTask compute zoomFactor and download pages, and
     * TASK_MODE_CHECK hides the paper and answer entries in the menu; taskMode starts at normal
     * and no method in this class assigns it again.
     */
    public static final int TASK_MODE_NORMAL = 1;
    public static final int TASK_MODE_CHECK = 2;
    /**
     * Milliseconds that must pass between two accepted commit-button clicks; a click 300 ms after
     * the previous accepted one returns at once.
     */
    private static final int MIN_COMMIT_INTERVAL = 500;

    private TextView exitTv;//退出系统
    private int popupWidth;
    private TextView subitemTv;//小题名称
    /**
     * Ratio of the markView width in re-grade list mode to its width in normal mode, both measured
     * as the screen width minus a dp margin.
     */
    private float scale;//放大因子
    private TextView subitemMarkTv;
    private LinearLayout scoreLayout;
    private Context appContext;//上下文
    private List<String> optionList;
    /**
     * Page-to-view ratio from loadTask: view width divided by the page width found in pageNameCut.
     * loadTask multiplies stored label coordinates by it and buildDetailJson divides drawn
     * coordinates by it, so the server always receives page coordinates.
     */
    private float zoomFactor;//图片缩放倍数
    private String markText;
    private TextView scoreTv;
    private Button commitBtn;//提交分数
    private Button allZeroBtn;
    private Button menuBtn;//菜单Button
    private List<MarkBean.DataBean.TaskBean> markTasks;
    private Button huipingLastBtn;
    private LinearLayout topLayout;
    private Button huipingNextBtn;
    private LinearLayout bottomLayout;
    private Button cancelBtn;
    private com.bigkoo.pickerview.view.TimePickerView timePicker;
    private Dialog abnormalDialog;
    private MarkBean.DataBean.TeacherBean teacherBean;
    private LinearLayout yichangLayout;
    private FrameLayout frameLayout;
    private View titleView;
    private ScrollView scrollView;//题目滑动ScrollView
    private TextView titleNumTv;
    private LinearLayout activityMark;
    private NetWorkStateReceiver networkReceiver;//网络广播监听器
    private TextView heroTv;//人名
    private GridViewForScrollView ryMark;//打分按钮网格布局
    /**
     * True while a delayed submitScore is pending after a score tap; the tap handler then leaves
     * canSubmit false for the delayed run to reset.
     */
    private boolean submitPending;
    private TextView numberTv;//已评份数
    private int screenWidth;
    private Context activityContext;
    private TextView weiNumberTv;//未评份数
    private int screenHeight;
    private TextView sumNumTv;
    /**
     * Filled from markView after setReactCoordinates; submitScore multiplies an entry by
     * markView.scale to scroll a subitem into view, so it must be refreshed whenever the
     * rectangles change.
     */
    private List<Float> heights;//每个小题坐标距页首高度列表//
    private LinearLayout animLayout;
    private TextView itemNameTv;
    /**
     * Raw list holding MarkBean TaskBean items for first grading and BufferBean BufferTaskBean
     * items for re-grading; every read checks the element type with instanceof before casting.
     */
    private List tasks;//任务对象
    private TextView messageTv;
    private LinearLayout menuLayout;//菜单详细布局
    private List<MarkBean.DataBean.SubitemBean> subitems;
    private LinearLayout bufferListLayout;
    private ImageView viewaImage;
    private List<MarkBean.DataBean.ProblemImageBean> problemImages;
    private CustomRefreshView bufferRefreshView;
    private SwitchView useBigBtnSwitch;
    /**
     * Semicolon-separated list of page entries from the item data; loadTask reads page widths and
     * image indexes from it, and preloadImages appends each entry to the image folder URL.
     */
    private String pageNameCut;//图片文件规则相关信息
    private Button filterBtn;
    private SwitchView useZeroSwitch;
    private String paperImageUrl;// 试卷图片URL
    private Button continueMarkBtn;//继续阅卷按钮
    private SwitchView autoCommitSwitch;
    private String projectId;//项目ID
    private BufferListAdapter bufferAdapter;
    private SwitchView settingAlertSwitch;
    private String itemId;
    private String itemFlags;//阅卷模式标识
    private MarkBean.DataBean markData;
    private String roleId;//阅卷角色ID
    /**
     * Filter values from the last successful requestBufferList call; load-more and refresh in the
     * re-grade list resend them so paging keeps the same filter.
     */
    private String filterStartTime;
    private String markRole;//阅卷角色
    private String filterEndTime;
    private String teacherName;//教师姓名
    private String filterScoreFrom;
    private String itemName;
    private String filterScoreTo;
    private String paperId;//试卷ID
    private Dialog filterDialog;
    private String taskType;//任务类型
    private MyPop bufferPopup;
    private CustomFilterDialog.Builder filterBuilder;//查询弹窗构造器
    private int paperType;
    private MultiDirectionSlidingDrawer slidingDrawer;//多方向拉动抽屉类
    private StateButton gouBtn;
    private StateButton chaBtn;
    private StateButton circleBtn;
    private StateButton lineBtn;
    private StateButton textBtn;
    private StateButton youBtn;
    private StateButton yiBtn;
    private StateButton eraserBtn;
    private MarkYwyView markView;
    private View menuView;
    private String teacherId;
    private Button titleBtn;//标题Button
    private StateButton selectedBtn;
    private MarkPopupWindow menuPopup;//选项弹窗
    private TitlePopupWindow titlePopup;//标题弹窗
    private GridViewForScrollView answerGrid;
    private CheckBox openCheckBox;//打开画笔选项的CheckBox
    private String imagePath;//当前题图片路径
    private EditText editText;
    /**
     * Position of the floating text box in markView coordinates; a tap inside a 120 by 80 dp box
     * starting here reopens the keyboard instead of committing the text.
     */
    private int textX;
    private TextView totalTv;
    private int textY;
    private TextView excetpTv;
    private int taskMode = TASK_MODE_NORMAL;
    private LinearLayout allTvLayout;
    /**
     * Maximum marks allowed on the current subitem, copied from its data in showSubitem; above 1,
     * and with auto commit off, a score tap waits for a tap on the image instead of submitting.
     */
    private int subitemMaxTagQty = 1;//小题最大标记数量//
    private LinearLayout paperTvLayout;
    private int lastTagMode = 0;
    private LinearLayout answerTvLayout;
    private LinearLayout huipingLayout;
    private LinearLayout setScoreLayout;
    private TextView exchangeTv;
    /**
     * Empty while first grading; set to the createtime of the last fetched re-grade task and sent
     * back so the server can return the next older or newer one.
     */
    private String createTime = "";//回评任务创建时间，用于加载下一份回评任务
    private long exitTime = 0L;
    /**
     * Page images for the current task in page order; loadTask replaces the list object, and
     * background results are written only while this field still holds the same object.
     */
    private List<Bitmap> bitmaps = new ArrayList<>();//试卷题目bitmap
    /**
     * Subitem rectangles already scaled by zoomFactor, rebuilt in loadTask and handed to markView.
     */
    private List<MarkYwyView.ReactRect> reactCoords = new ArrayList<>();
    private List taskListUnused = new ArrayList<>();
    /**
     * Cursor into tasks; submitBuffer and submitProblem read the task here, and their success
     * callbacks advance it and ask the server for more when it reaches the list end.
     */
    private int taskIndex = 0;//在任务列表中的位置
    /**
     * Cursor into markData's subitems for the subitem being scored; submitScore moves it forward
     * and can leave it equal to the subitem count until it wraps or submits.
     */
    private int subitemIndex = 0;//试卷小题下标
    private String totalScoreText = "0";//记录总分
    /**
     * Per-subitem score strings kept in step with markView's score list, holding SCORE_UNSET until
     * a subitem is scored.
     */
    private List<String> scores = new ArrayList<>();//小题分数
    private List<MarkYwyView.LabelBean> labelBeans = new ArrayList<>();
    /**
     * Default score-mark positions in page coordinates (rectangle corner plus 10 and plus 25);
     * buildDetailJson writes them for subitems that allow one mark.
     */
    private List<Integer> labelXs = new ArrayList<>();//每个小题分数标记X坐标//
    private List<Integer> labelYs = new ArrayList<>();//每个小题分数标记Y坐标//
    /**
     * True once a non-empty task list is held; the menu entries, all-zero action and submit paths
     * refuse to act while it is false.
     */
    private boolean isInit = false;//是否有阅卷任务//
    public boolean isBufferTask = false;//当前任务是否为回评任务
    private boolean isUseBigButton = false;//是否使用大样式按钮
    private boolean isUseZeroButton = false;//是否使用零分按钮
    private boolean isAutoCommit = false;//是否自动提交//
    private boolean isShowSetAlert = false;
    /**
     * Cleared by the network-loss listener; commitScore and submitScore then refuse to send
     * anything.
     */
    private boolean netMark = true;//记录网络状态
    /**
     * Set only after all pages of the current task are decoded; onClick and score taps are refused
     * until then unless the item is finished.
     */
    private boolean canMark = false;//试卷图片是否加载完毕
    /**
     * Busy flag for score submission: set false before a request and back to true in its callbacks
     * or on any early return, so double taps do not send twice.
     */
    private boolean canSubmit = true;//false时不可重复提交//
    private boolean skipMobileAlert = false;
    /**
     * Set when the server reports no first-grading tasks; the screen then runs only the re-grade
     * list, and continue-marking shows a closing dialog.
     */
    private boolean isFinished = false;//该题已评完
    /**
     * True while the re-grade list is open; commits then go through commitScore, and successful
     * submits reload the list instead of advancing taskIndex.
     */
    private boolean isBufferMode = false;//回评模式标识
    /**
     * False when the re-grade list came back empty, which blocks commit, score taps and the
     * all-zero action.
     */
    private boolean isToSubmit = true;//是否当前能提交//
    /**
     * Number of page entries for the current task; the handler enables marking when the loaded
     * bitmap count reaches it.
     */
    private int bitmapTotal = 0;
    /**
     * Task ids of recent submissions, oldest first; once it holds more than ten, submitBuffer
     * sends and drops the oldest as buffertaskid.
     */
    private List<MarkBean.DataBean.BuffertaskBean> bufferTaskList = new ArrayList<>();
    private int BUFFER_WIDTH_DIP = 60;
    private int BUTTON_HEIGHT_DIP = 50;
    private int SPECIAL_BUTTON_WIDTH_DIP = 72;
    private int SPECIAL_BUTTON_HEIGHT_DIP = 60;
    /**
     * Starts from the teacher's finish count, rises after each successful first-grading submit and
     * is compared with the teacher's maximum workload.
     */
    private int finishedCount = 0;//已阅试卷
    /**
     * Tasks left in the current batch, shown in the title and menu popups.
     */
    private int remainingCount = 0;//剩余评卷总数
    /**
     * Server time from the last response, sent as begintime with each submit.
     */
    private String systemTime = "";
    /**
     * Page number for the re-grade list, which is requested ten rows per page.
     */
    private int pageNo = 1;//当前回评第几页
    /**
     * Row of the re-grade list to load after each list response; reset to zero on paging and
     * filtering.
     */
    private int listIndex = 0;
    /**
     * Preload tasks still running; each removes itself in onPostExecute, and cancelTasks asks them
     * all to stop.
     */
    private Set<LoadBitmapTask> bitmapTasks = new HashSet<>();
    /**
     * Runs on the main thread; each downloaded page posts a message with what 2, and marking opens
     * once the page count matches bitmapTotal.
     */
    Handler mainHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 2 && bitmaps != null && bitmaps.size() == bitmapTotal) {
                canMark = true;
                openCheckBox.setEnabled(true);//试卷加载完毕才能使用画笔
                // Hands the page list to the view only when every page has arrived; a partial list
                // keeps canMark false.
                markView.setBitmaps(bitmaps);
            }
            return false;
        }
    });
    /**
     * Guards requestBufferTask: false from sending the request until its callback, so only one
     * previous/next request runs at a time.
     */
    public boolean requestIdle = true;
    /**
     * Set when the search for the next unscored subitem ran past the last one; submitScore and
     * score taps then step back to the last subitem instead of wrapping.
     */
    private boolean toFirstItem = false;//后续小题均已打分
    private long lastCommitTime = 0L;//上一次提交分数的时间//

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 10 marks a return from a screen started with that code, so the mobile-data
        // warning set up in onResume is skipped from then on.
        if (requestCode == 10) {
            skipMobileAlert = true;
        }
    }

    @Override
    public void onBackPressed() {
        // Two back presses within 2000 ms close the screen; presses at 10000 and 11500 ms uptime
        // differ by 1500 and finish, while a gap of 2500 only restarts the window.
        long currentTime = SystemClock.uptimeMillis();
        if ((currentTime - exitTime) < 2000) {
            finish();
        } else {
            exitTime = currentTime;
            ToastUtils.show(this, "再次点击退出");
        }
    }

    @Override
    public void onClick(View view) {
        // Every button is refused while pages are still loading, except when the item is finished
        // and only the re-grade list is in use.
        if (!canMark && !isFinished) {
            ToastUtils.show(this, "");
            return;
        }
        int id = view.getId();
        if (id == R.id.bt_title) {
            showTitlePopup();
        } else if (id == R.id.viewa) {
            if (menuPopup != null) {
                menuPopup.dismiss();
            }
        } else if (id == R.id.all_zero) {
            if (isToSubmit) {
                clearAllScores();
            }
        } else if (id == R.id.bt_commit) {
            // Debounce: a commit within MIN_COMMIT_INTERVAL of the previous accepted one is
            // dropped before any state changes.
            if (System.currentTimeMillis() - lastCommitTime < MIN_COMMIT_INTERVAL) {
                return;
            }
            lastCommitTime = System.currentTimeMillis();
            // Leaving any drawing tool before committing keeps a later tap on the image from
            // adding a stray label.
            if (selectedBtn != null) {
                selectedBtn.setBackgroundColor(getResources().getColor(R.color.label_color_nomal));
            }
            markView.paintMode = MarkYwyView.MODE_NONE;
            if (editText != null) {
                editText.setText("");
                editText.setVisibility(View.GONE);
            }
            if (isToSubmit) {
                // First grading validates and advances one subitem at a time through submitScore;
                // finished items and the re-grade list submit all scores at once through
                // commitScore.
                if (!isFinished && !isBufferMode) {
                    submitScore(true);
                } else {
                    commitScore();
                }
            }
        } else if (id == R.id.bt_menu) {
            showMenuPopup();
        } else if (id == R.id.huiping) {
            if (menuPopup != null) {
                menuPopup.dismiss();
            }
            // Switches into re-grade list mode: the list takes 124 dp on screen, so the view is
            // narrowed, swipe-to-previous is turned off and the list reloads from page one with no
            // filters.
            huipingNextBtn.setVisibility(View.GONE);
            huipingLastBtn.setVisibility(View.GONE);
            isBufferMode = true;
            bufferListLayout.setVisibility(View.VISIBLE);
            pageNo = 1;
            listIndex = 0;
            markView.setViewWidth((int) ScreenUtils.getScreenWidth(this)
                    - (int) ScreenUtils.dp2px(this, 124.0F));
            markView.setCanSlideHuiping(false);
            markView.reset();
            requestBufferList("", "", "", "", "");
        } else if (id == R.id.all_tv) {
            menuPopup.dismiss();
            if (!isInit) {
                ToastUtils.show(activityContext, "没有阅卷任务");
                return;
            }
            Intent intent = new Intent(this, QuanJuanActivity.class);
            intent.putExtra("projectid", projectId);
            intent.putExtra("paperid", paperId);
            // Clamps a cursor left past the end by a submit so the full-paper screen still
            // receives an image path.
            if (taskIndex >= tasks.size()) {
                taskIndex = tasks.size() - 1;
            }
            if (tasks.get(taskIndex) instanceof MarkBean.DataBean.TaskBean) {
                intent.putExtra("imagepath", ((MarkBean.DataBean.TaskBean) tasks.get(taskIndex)).getImagepath());
            }
            if (tasks.get(taskIndex) instanceof BufferBean.DataBean.BufferTaskBean) {
                intent.putExtra("imagepath", ((BufferBean.DataBean.BufferTaskBean) tasks.get(taskIndex)).getImagepath());
            }
            intent.putExtra("teacherid", teacherId);
            startActivity(intent);
        } else if (id == R.id.paper_tv) {
            menuPopup.dismiss();
            if (!isInit) {
                ToastUtils.show(activityContext, "没有阅卷任务");
                return;
            }
            Intent intent = QuanJuanActivity.newIntent(appContext, projectId, paperId, teacherId, 1);
            startActivity(intent);
        } else if (id == R.id.answer_tv) {
            menuPopup.dismiss();
            if (!isInit) {
                ToastUtils.show(activityContext, "没有阅卷任务");
                return;
            }
            Intent intent = QuanJuanActivity.newIntent(appContext, projectId, paperId, teacherId, 2);
            startActivity(intent);
        } else if (id == R.id.excetp_tv) {
            showAbnormalDialog();
        } else if (id == R.id.set_grading_score) {
            if (menuPopup != null) {
                menuPopup.dismiss();
            }
            showScoreSettingDialog();
        } else if (id == R.id.exchange_tv) {
            // Confirming finishes this screen so the previous one can choose another role;
            // cancelling only closes the dialog.
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setMessage("是否确认切换角色操作！");
            builder.setTitle("");
            builder.setPositiveButton("",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            MarkYWYActivity.this.finish();
                        }
                    });

            builder.setNegativeButton("",
                    new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
        } else if (id == R.id.exits_tv) {
            // Confirming calls exitSystem, which notifies the server, finishes this screen and
            // opens the login screen.
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setMessage("是否确认退出！");
            builder.setTitle("");
            builder.setPositiveButton("",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            exitSystem();//退出系统
                        }
                    });

            builder.setNegativeButton("",
                    new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }
                    });
            builder.create().show();
        } else if (id == R.id.bt_huipinglast) {
            // Previous and next re-grade buttons show the commit button, matching loadTask, which
            // shows it for every re-grade task.
            commitBtn.setVisibility(View.VISIBLE);
            requestBufferTask(1);
        } else if (id == R.id.bt_huipingnext) {
            commitBtn.setVisibility(View.VISIBLE);
            requestBufferTask(0);
        } else if (id == R.id.bt_filter) {
            showFilterDialog();
        } else if (id == R.id.bt_continue_mark) {
            // When the server reported no first-grading work, continuing only shows a dialog that
            // closes the screen.
            if (isFinished) {
                showDialogAndFinish("该题已评完，请返回后评阅其他题目。");
            } else {
                continueMarking();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title and full screen are set before setContentView, because requestWindowFeature
        // must run before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_mark_ywy);
        // 图片缓存占最大内存的八分之一
        int cacheSize = (int) Runtime.getRuntime().maxMemory() / 8;
        // sizeOf returns bytes, so the limit is in bytes too: with a 256 MB heap the cache keeps
        // about 32 MB of decoded pages and evicts the least recently used beyond that.
        bitmapCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmap.getByteCount();
            }
        };
        activityContext = this;
        Boolean defaultValue = false;
        // Button preferences are read before initViews because initViews decides the all-zero and
        // commit button visibility from them.
        isUseZeroButton = (Boolean) PreferenceStore.getSharedPreference(activityContext, "userButtonControl", "isUseZeroButton", defaultValue);
        isUseBigButton = (Boolean) PreferenceStore.getSharedPreference(activityContext, "userButtonControl", "", defaultValue);
        isAutoCommit = (Boolean) PreferenceStore.getSharedPreference(activityContext, "userButtonControl", "isAutoCommit", defaultValue);
        isShowSetAlert = (Boolean) PreferenceStore.getSharedPreference(activityContext, "userButtonControl", "isSettingAlert", defaultValue);
        screenWidth = (int) ScreenUtils.getScreenWidth(this);
        screenHeight = (int) ScreenUtils.getScreenHeight(this);
        titleBtn = (Button) findViewById(R.id.bt_title);
        titleBtn.setOnClickListener(this);
        frameLayout = (FrameLayout) findViewById(R.id.framelayout);
        optionList = new ArrayList<>();
        optionList.add("0");
        optionList.add("1");
        optionList.add("2");
        optionList.add("3");
        optionList.add("4");
        optionList.add("5");
        optionList.add("6");
        optionList.add("7");
        optionList.add("8");
        optionList.add("9");
        appContext = this;
        // initViews must run first: it reads the intent extras and creates markView, both of which
        // the marking-data request and its callback use.
        initViews();
        refreshTask();
    }

    @Override
    protected void onPause() {
        // Unregistering here pairs with the registration in onResume, so network changes are only
        // handled while the screen is in front.
        unregisterReceiver(networkReceiver);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The receiver survives pause and resume, but its three listeners are set again on every
        // resume before it is registered.
        if (networkReceiver == null) {
            networkReceiver = new NetWorkStateReceiver();
        }
        networkReceiver.setOnMOBILEOpenListener(new NetWorkStateReceiver.OnMobileOpenListener() {
            @Override
            public void onOpen() {
                netMark = true;
                // The mobile-data warning appears on each switch to mobile data until a result
                // with request code 10 sets skipMobileAlert; the negative button closes the
                // screen.
                if (!skipMobileAlert) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(MarkYWYActivity.this);
                    builder.setMessage("当前处于移动数据模式，是否继续评卷");
                    builder.setTitle("");
                    builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            MarkYWYActivity.this.finish();
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            }
        });
        networkReceiver.setOnIntenetCloseListener(new NetWorkStateReceiver.OnNetworkCloseListener() {
            @Override
            public void onClose() {
                // Losing the network blocks submits through netMark and shows a dialog that
                // finishes the screen.
                netMark = false;
                showDialogAndFinish("当前没有网络连接，无法继续评卷");
            }
        });
        networkReceiver.setOnIntenetOpenListener(new NetWorkStateReceiver.OnNetworkOpenListener() {
            @Override
            public void onOpen() {
                netMark = true;
            }
        });
        IntentFilter filter = new IntentFilter();
        // The connectivity broadcast is the only action this receiver is registered for.
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkReceiver, filter);
        super.onResume();
    }

    /**
     * 刷新任务
     */
    private void refreshTask() {
        loadMarkData();
    }

    /**
     * 请求阅卷数据
     */
    private void loadMarkData() {
        // Builds the initial request from the intent extras and the stored teacher id; the teacher
        // id is read into the field here and reused by later requests.
        JSONObject jsonObject = new JSONObject();
        teacherId = SharedPrefsUtils.getSharedPreference(this, "usermark", "teacherid", "");
        try {
            jsonObject.put("projectid", projectId);
            jsonObject.put("paperid", paperId);
            jsonObject.put("itemid", itemId);
            jsonObject.put("teacherid", teacherId);
            jsonObject.put("roleid", roleId);
            jsonObject.put("itemflags", itemFlags);
            jsonObject.put("markrole", markRole);
            jsonObject.put("tasktype", taskType);
            jsonObject.put("", SharedPrefsUtils.getSharedPreference(activityContext, "usermark", "", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RetrofitClient.getInstance().getMarkApi().initMarkInfo(jsonObject.toString()).enqueue(new JsonCallback<MarkBean>() {
            @Override
            public void onError(Call<MarkBean> call, Throwable t) {
                ToastUtils.show(activityContext, ExceptionHandle.toResponeThrowable(t).message);
            }

            @Override
            public void onSuccess(Call<MarkBean> call, MarkBean bean) throws JSONException {
                // Tagging is enabled on each response; the empty re-grade list path turns it off
                // again later.
                markView.setCanTag(true);
                bean.getData();
                // A login conflict hands control to the application callback and stops further
                // handling of this response.
                if (bean != null && bean.getFlag().equals("0") && bean.getMsg().contains("其他地方登录")) {
                    showLoginConflict(bean.getMsg());
                    return;
                }
                // Flag 1 carries tasks: the subitem buttons are built, paper, problem and teacher
                // data are stored, and the first and next tasks' pages start preloading before the
                // first task loads.
                if (bean != null && bean.getFlag().equals("1")) {
                    systemTime = bean.getSystime();
                    if (bean.getData() != null) {
                        showSubitem(bean.getData(), 0);
                        markData = bean.getData();
                        if (markData.getPaper() != null) {
                            MarkBean.DataBean.PaperBean paper = markData.getPaper();
                            paperImageUrl = paper.getImageurl();
                        }
                        if (markData.getProblem_image() != null) {
                            problemImages = markData.getProblem_image();
                        }
                        if (markData.getTeacher() != null) {
                            teacherBean = markData.getTeacher();
                            // The finish count arrives as text and is parsed with Integer.parseInt
                            // into finishedCount.
                            finishedCount = Integer.parseInt(teacherBean.getFinishcnt());
                        }
                        if (markData.getTask() != null) {
                            tasks = markData.getTask();
                            isInit = true;
                            remainingCount = markData.getTask().size();
                            if (markData.getItem() != null) {
                                MarkBean.DataBean.ItemBean item = markData.getItem();
                                pageNameCut = item.getPagenamecut();
                                // Preloading the current and the following task lets the next
                                // task's pages be cached while the grader works on the first.
                                preloadImages(paperImageUrl, pageNameCut, taskIndex);
                                preloadImages(paperImageUrl, pageNameCut, taskIndex + 1);
                                // Without pageNameCut no page URL can be built, so the task is not
                                // loaded and a toast is shown.
                                if (pageNameCut != null) {
                                    loadTask(paperImageUrl, pageNameCut, taskIndex);
                                } else {
                                    ToastUtils.show(activityContext, "没有图片信息");
                                }
                            }
                        }
                    } else {
                        ToastUtils.show(MarkYWYActivity.this, "没有阅卷数据");
                        isInit = false;
                    }
                } else if (bean.getFlag().equals("0")) {
                    if (bean.getMsg().equals("没有评卷任务!")) {
                        systemTime = bean.getSystime();
                        if (bean.getData() != null) {
                            showSubitem(bean.getData(), 0);
                            preloadImages(paperImageUrl, pageNameCut, taskIndex);
                            markData = bean.getData();
                            if (markData.getPaper() != null) {
                                MarkBean.DataBean.PaperBean paper = markData.getPaper();
                                paperImageUrl = paper.getImageurl();
                            }
                            if (markData.getProblem_image() != null) {
                                problemImages = markData.getProblem_image();
                            }
                            if (markData.getTeacher() != null) {
                                teacherBean = markData.getTeacher();
                                finishedCount = Integer.parseInt(teacherBean.getFinishcnt());
                            }
                            // An empty task list means every paper is graded: isFinished is set
                            // and the screen opens the re-grade list at page one in the narrower
                            // layout.
                            if (markData.getTask() != null && markData.getTask().size() == 0) {
                                // 没有新任务时直接进入回评列表
                                isFinished = true;
                                if (markData.getItem() != null) {
                                    MarkBean.DataBean.ItemBean item = markData.getItem();
                                    pageNameCut = item.getPagenamecut();
                                }
                                bufferListLayout.setVisibility(View.VISIBLE);
                                pageNo = 1;
                                markView.setViewWidth((int) ScreenUtils.getScreenWidth(MarkYWYActivity.this)
                                        - (int) ScreenUtils.dp2px(MarkYWYActivity.this, 124.0F));
                                markView.setCanSlideHuiping(false);
                                requestBufferList("", "", "", "", "");
                            }
                        } else {
                            ToastUtils.show(MarkYWYActivity.this, "没有阅卷数据");
                            isInit = false;
                        }
                    } else if (bean.getMsg().equals("")) {
                        AppContext.getInstance().getCallback().onOtherLogin(bean.getMsg());
                    } else {
                        showDialogAndFinish(bean.getMsg());
                    }
                    isInit = false;
                }
            }
        });
    }

    private void initViews() {
        // The drawing-tool drawer starts closed; the checkbox opens and closes it, and both drawer
        // listeners keep the checkbox icon in step.
        slidingDrawer = (MultiDirectionSlidingDrawer) findViewById(R.id.slidingDrawer);
        openCheckBox = (CheckBox) findViewById(R.id.bt_open);
        slidingDrawer.close();
        // 抽屉开启监听
        slidingDrawer.setOnDrawerOpenListener(new MultiDirectionSlidingDrawer.OnDrawerOpenListener() {
            @Override
            public void onDrawerOpened() {
                openCheckBox.setButtonDrawable(getResources().getDrawable(R.drawable.label_close));
            }
        });
        // 抽屉关闭监听
        slidingDrawer.setOnDrawerCloseListener(new MultiDirectionSlidingDrawer.OnDrawerCloseListener() {
            @Override
            public void onDrawerClosed() {
                openCheckBox.setButtonDrawable(getResources().getDrawable(R.drawable.label_open));
                // Closing the drawer drops the tool highlight, hides the text box and returns the
                // view to MODE_NONE, so no drawing stays active with its tools hidden.
                if (selectedBtn != null) {
                    selectedBtn.setBackgroundColor(getResources().getColor(R.color.label_color_nomal));
                }
                if (editText != null) {
                    editText.setText("");
                    editText.setVisibility(View.GONE);
                }
                markView.paintMode = MarkYwyView.MODE_NONE;

            }
        });

        openCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    slidingDrawer.animateOpen();
                else {
                    // Unchecking also clears selectedBtn, unlike the drawer-close listener, so the
                    // next tool tap starts with nothing highlighted.
                    slidingDrawer.animateClose();
                    markView.paintMode = MarkYwyView.MODE_NONE;
                    if (selectedBtn != null) {

                        selectedBtn.setBackgroundColor(getResources().getColor(R.color.label_color_nomal));
                        selectedBtn = null;
                    }
                }
            }
        });

        editText = (EditText) findViewById(R.id.edt_text);
        gouBtn = (StateButton) findViewById(R.id.bt_gou);
        chaBtn = (StateButton) findViewById(R.id.bt_cha);
        circleBtn = (StateButton) findViewById(R.id.bt_circle);
        lineBtn = (StateButton) findViewById(R.id.bt_line);
        textBtn = (StateButton) findViewById(R.id.bt_text);
        youBtn = (StateButton) findViewById(R.id.bt_you);
        yiBtn = (StateButton) findViewById(R.id.bt_yi);
        eraserBtn = (StateButton) findViewById(R.id.bt_eraser);
        // One shared listener handles all eight tool buttons and toggles the one tapped.
        PaintButtonListener listener = new PaintButtonListener();
        gouBtn.setOnClickListener(listener);
        chaBtn.setOnClickListener(listener);
        circleBtn.setOnClickListener(listener);
        lineBtn.setOnClickListener(listener);
        textBtn.setOnClickListener(listener);
        youBtn.setOnClickListener(listener);
        yiBtn.setOnClickListener(listener);
        eraserBtn.setOnClickListener(listener);

        scrollView = (ScrollView) findViewById(R.id.scrollView);
        // Lets markView know whether the scroll view sits at its top, bottom or in between.
        scrollView.setOnTouchListener(new ScrollTouchListener());
        activityMark = (LinearLayout) findViewById(R.id.activity_mark);
        ryMark = (GridViewForScrollView) findViewById(R.id.ry_mark);
        totalTv = (TextView) findViewById(R.id.total_tv);//总分
        subitemTv = (TextView) findViewById(R.id.subitem_tv);//小题名称
        subitemMarkTv = (TextView) findViewById(R.id.subitem_mark_tv);
        menuBtn = (Button) findViewById(R.id.bt_menu);
        scoreTv = (TextView) findViewById(R.id.tv_score);
        commitBtn = (Button) findViewById(R.id.bt_commit);
        allZeroBtn = (Button) findViewById(R.id.all_zero);
        animLayout = (LinearLayout) findViewById(R.id.ll_animator);
        messageTv = (TextView) findViewById(R.id.message);
        bufferListLayout = (LinearLayout) findViewById(R.id.ll_BufferList);
        bufferRefreshView = (CustomRefreshView) findViewById(R.id.allBufferList);
        filterBtn = (Button) findViewById(R.id.bt_filter);
        continueMarkBtn = (Button) findViewById(R.id.bt_continue_mark);
        huipingLastBtn = (Button) findViewById(R.id.bt_huipinglast);
        huipingLastBtn.setVisibility(View.GONE);
        huipingNextBtn = (Button) findViewById(R.id.bt_huipingnext);
        huipingNextBtn.setVisibility(View.GONE);
        // The view is created in code and placed first in the layout, 63 dp narrower than the
        // screen; the re-grade list narrows it to 124 dp less.
        markView = new MarkYwyView(activityContext, (int) ScreenUtils.getScreenWidth(this) - (int) ScreenUtils.dp2px(this, 63.0F));
        markView.setBackgroundResource(R.color.write);
        activityMark.addView(markView, 0);
        // Tapping a subitem region on the image selects it: subitemIndex is set before
        // updateSubitemLabel, which reads that field, and showSubitem then rebuilds the score
        // buttons.
        markView.setOnClickListener(new MarkYwyView.OnQuestionClickListener() {
            @Override
            public void onQuestionClick(int position) {
                subitemIndex = position;
                updateSubitemLabel(position);
                showSubitem(markData, subitemIndex);
            }
        });
        // Previous/next re-grade buttons are visible only while the view reports its enlarged
        // state.
        markView.setOnBigScaleListener(new MarkYwyView.OnBigScaleListener() {
            @Override
            public void onBigScale(boolean show) {
                if (show) {
                    huipingLastBtn.setVisibility(View.VISIBLE);
                    huipingNextBtn.setVisibility(View.VISIBLE);
                } else {
                    huipingLastBtn.setVisibility(View.GONE);
                    huipingNextBtn.setVisibility(View.GONE);
                }
            }
        });

        // A swipe on the view asks for the previous or next re-grade task just like the buttons.
        markView.setOnHuiPingListener(new MarkYwyView.OnHuiPingListener() {
            @Override
            public void onHuiPing(int next) {
                requestBufferTask(next);
            }
        });

        markView.setOnTextClickListener(new MarkYwyView.OnTextClickListener() {
            @Override
            public void onTextClick(int x, int y) {
                if (editText != null) {
                    // A tap inside the current text box, 120 by 80 dp from its corner, reopens the
                    // keyboard; a tap elsewhere writes the typed text onto the view at the old
                    // spot and moves the empty box to the tapped point.
                    if (x >= textX && x <= textX + ScreenUtils.dp2px(activityContext, 120.0F) &&
                            y >= textY && y <= textY + ScreenUtils.dp2px(activityContext, 80.0F)) {
                        KeyboardUtils.showSoftInput(editText);//显示键盘
                    } else if (markView != null && editText != null) {
                        markView.addText(textX, textY, editText.getText().toString());//把当前已输入的文字锁定显示在手写板上
                        KeyboardUtils.hideSoftInput(MarkYWYActivity.this);//隐藏键盘
                        editText.setText("");
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) editText.getLayoutParams();
                        layoutParams.leftMargin = x;
                        // The view scrolls inside scrollView while the text box does not, so the
                        // scroll offset is subtracted to place the box under the finger.
                        layoutParams.topMargin = y - scrollView.getScrollY();
                        editText.setLayoutParams(layoutParams);
                        textX = x;
                        textY = y;
                        editText.setVisibility(View.VISIBLE);
                    }

                }
            }
        });

        markView.setOnLineCancelClickListener(new MarkYwyView.OnLineCancelListener() {
            @Override
            public void onLineCancel() {
                // After a line is cancelled, swiping between re-grade tasks is turned back on,
                // except in list mode where it stays off.
                if (!isBufferMode) {
                    markView.setCanSlideHuiping(true);
                }
            }
        });

        markView.setOnGetMaxtagqtyListener(new MarkYwyView.OnTagQtyListener() {
            @Override
            public void onTagQtyChanged(int tagNumType) {
                // Code 1 means too many marks on the subitem and code 2 means the marks add up
                // past the subitem maximum; other codes are ignored.
                switch (tagNumType) {
                    case 1:
                        ToastUtils.showWithDuration(appContext, "超过该小题可达到的最大标记数", 1);
                        break;
                    case 2:
                        ToastUtils.showWithDuration(appContext, "总分不可超过小题最大分值", 1);
                        break;
                }
            }
        });

        // Visibility follows the preferences read in onCreate; with auto commit on, scores are
        // sent from the score tap, so the commit button is hidden.
        if (isUseZeroButton) {
            allZeroBtn.setVisibility(View.VISIBLE);
        } else {
            allZeroBtn.setVisibility(View.GONE);
        }
        if (isAutoCommit) {
            commitBtn.setVisibility(View.GONE);
        } else {
            commitBtn.setVisibility(View.VISIBLE);
        }

        bufferListLayout.setOnClickListener(this);
        filterBtn.setOnClickListener(this);
        continueMarkBtn.setOnClickListener(this);
        markView.setLayerType(View.LAYER_TYPE_NONE, null);
        commitBtn.setOnClickListener(this);
        menuBtn.setOnClickListener(this);
        allZeroBtn.setOnClickListener(this);
        huipingLastBtn.setOnClickListener(this);
        huipingNextBtn.setOnClickListener(this);

        // Intent extras identify the project, paper, item, role and task type sent with every
        // request; each is null when the caller did not supply it.
        if (getIntent() != null) {
            projectId = getIntent().getStringExtra("projectid");
            paperId = getIntent().getStringExtra("paperid");
            itemId = getIntent().getStringExtra("itemid");
            markRole = getIntent().getStringExtra("markrole");
            teacherName = getIntent().getStringExtra("teachername");
            itemName = getIntent().getStringExtra("itemname");
            roleId = getIntent().getStringExtra("roleid");
            itemFlags = getIntent().getStringExtra("Itemflags");
            taskType = getIntent().getStringExtra("tasktype");
            paperType = getIntent().getIntExtra("papertype", -1);
        }

        // Example: a 1200 px wide screen at density 2 gives (1200 - 252) / (1200 - 126) = 948 /
        // 1074, about 0.88.
        float width = ScreenUtils.getScreenWidth(appContext);
        scale = (width - ScreenUtils.dp2px(appContext, 126.0F)) / (width - ScreenUtils.dp2px(appContext, 63.0F));
    }

    /**
     * 标题菜单弹窗
     */
    private void showTitlePopup() {
        // The popup layout is inflated once and reused on later calls.
        if (titleView == null) {
            titleView = View.inflate(this, R.layout.title_pop, null);
        }
        // The menu keeps its own views of these numbers in the same fields, so they are found anew.
            titleNumTv = (TextView) titleView.findViewById(R.id.tv_titlenum);
            heroTv = (TextView) titleView.findViewById(R.id.hero_tv);//教师名
            numberTv = (TextView) titleView.findViewById(R.id.number_tv);//阅卷数
            weiNumberTv = (TextView) titleView.findViewById(R.id.wei_number_tv);//剩余试卷数
            sumNumTv = (TextView) titleView.findViewById(R.id.sumnum);//总分
            itemNameTv = (TextView) titleView.findViewById(R.id.itemName);
        //设置当前阅卷加密ID
        if (tasks != null && tasks.size() > taskIndex) {
            // The encrypted id of the cursor task is shown only when taskIndex is still inside the
            // list.
            if (tasks.get(taskIndex) instanceof MarkBean.DataBean.TaskBean) {
                titleNumTv.setText("" + ((MarkBean.DataBean.TaskBean) tasks.get(taskIndex)).getEncryptid());
            } else if (tasks.get(taskIndex) instanceof BufferBean.DataBean.BufferTaskBean) {
                titleNumTv.setText("" + ((BufferBean.DataBean.BufferTaskBean) tasks.get(taskIndex)).getEncryptid());
            }
        }
        heroTv.setText(teacherName);
        numberTv.setText("" + finishedCount);
        weiNumberTv.setText("" + remainingCount);
        // Total and subitem name are copied from the main screen's labels at the time the popup is
        // built.
        sumNumTv.setText("" + totalTv.getText());
        itemNameTv.setText(subitemTv.getText().toString());
        popupWidth = (int) ScreenUtils.getScreenWidth(activityContext);
        ScreenUtils.getScreenHeight(activityContext);
        // The popup spans the screen width and is 40 dp high; it is created anew on each call
        // around the refreshed view.
        titlePopup = new TitlePopupWindow(titleView, popupWidth, dpToPx(40), true);

        titlePopup.setBackgroundDrawable(new BitmapDrawable());
        titlePopup.setFocusable(true);
        titlePopup.setContentView(titleView);
    }

    /**
     * 回评过滤弹窗
     */
    private void showFilterDialog() {
        // The builder is kept in a field because showDatePicker recreates the dialog from it after
        // a time is picked.
        filterBuilder = new CustomFilterDialog.Builder(activityContext);
        filterBuilder.setStartTime(filterStartTime);
        filterBuilder.setEndTime(filterEndTime);
        filterBuilder.setScoreFrom(filterScoreFrom);
        filterBuilder.setScoreTo(filterScoreTo);
        filterBuilder.setCancelListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (filterDialog != null) {
                    filterDialog.dismiss();
                }
            }
        });
        filterBuilder.setOnTimeClickListener(new CustomFilterDialog.OnTimeClickListener() {
            @Override
            public void onTimeClick(boolean isStart) {
                showDatePicker(isStart);
            }
        });
        filterBuilder.setOnFilterListener(new CustomFilterDialog.OnFilterListener() {
            @Override
            public void onFilter(DialogInterface dialog, String timingFrom, String timingTo, String scoreFrom, String scoreTo) {
                // Each score bound may be blank or numeric, and when both are set they must be in
                // order; from 5 to 3 is refused.
                if (!MarkStringUtils.isNumeric(scoreFrom) && !scoreFrom.equals("")) {
                    ToastUtils.show(appContext, "请输入正确的起始分值");
                    return;
                }
                if (!MarkStringUtils.isNumeric(scoreTo) && !scoreTo.equals("")) {
                    ToastUtils.show(appContext, "");
                    return;
                }
                if (!scoreFrom.equals("") && !scoreTo.equals("")
                        && Float.parseFloat(scoreTo) - Float.parseFloat(scoreFrom) < 0.0F) {
                    ToastUtils.show(appContext, "起始分值不可大于截止分值");
                    return;
                }
                // Times are compared after parsing to milliseconds; an end time earlier than the
                // start is refused.
                if (new Date(DateUtils.parseMillis(timingTo)).compareTo(new Date(DateUtils.parseMillis(timingFrom))) < 0) {
                    ToastUtils.show(appContext, "起始时间不可大于截止时间");
                    return;
                }
                // A new filter restarts the list at page one and the first row; the filter fields
                // are stored only once the list request succeeds.
                pageNo = 1;
                listIndex = 0;
                requestBufferList("", scoreFrom, scoreTo, timingFrom, timingTo);
                if (filterDialog != null) {
                    filterDialog.dismiss();
                }
            }
        });

        filterDialog = filterBuilder.create();
        filterDialog.show();
        Window dialogWindow = filterDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // The dialog takes three fifths of the screen width and six sevenths of its height; on a
        // 1920 by 1200 screen that is 1152 by 1028 px.
        lp.width = (int) ScreenUtils.getScreenWidth(activityContext) * 3 / 5;
        lp.height = (int) ScreenUtils.getScreenHeight(activityContext) * 6 / 7;
        dialogWindow.setAttributes(lp);
    }

    /**
     * 主界面菜单
     */
    private void showMenuPopup() {
        // The menu layout is inflated and its views found only on the first call; later calls
        // reuse them.
        if (menuView == null) {
            menuView = View.inflate(this, R.layout.exame_popup_ywy, null);
            menuLayout = (LinearLayout) menuView.findViewById(R.id.ll);//获取菜单总布局
            ViewGroup.LayoutParams params = menuLayout.getLayoutParams();
            params.width = (int) ScreenUtils.getScreenWidth(activityContext);
            params.height = (int) ScreenUtils.getScreenHeight(activityContext);
            menuLayout.setLayoutParams(params);
            viewaImage = (ImageView) menuView.findViewById(R.id.viewa);
            excetpTv = (TextView) menuView.findViewById(R.id.excetp_tv);//异常卷
            allTvLayout = (LinearLayout) menuView.findViewById(R.id.all_tv);//全卷面
            paperTvLayout = (LinearLayout) menuView.findViewById(R.id.paper_tv);
            answerTvLayout = (LinearLayout) menuView.findViewById(R.id.answer_tv);//答案
            huipingLayout = (LinearLayout) menuView.findViewById(R.id.huiping);//回评
            setScoreLayout = (LinearLayout) menuView.findViewById(R.id.set_grading_score);//设分
            exchangeTv = (TextView) menuView.findViewById(R.id.exchange_tv);//切换角色
            exitTv = (TextView) menuView.findViewById(R.id.exits_tv);//退出系统
            useBigBtnSwitch = (SwitchView) menuView.findViewById(R.id.useBigBt_sw);
            useZeroSwitch = (SwitchView) menuView.findViewById(R.id.useZero_sw);
            autoCommitSwitch = (SwitchView) menuView.findViewById(R.id.useAutoCommit_sw);
            settingAlertSwitch = (SwitchView) menuView.findViewById(R.id.setAlert);
        }
        // The title bar keeps its own views of these numbers in the same fields, so they are found anew.
        titleNumTv = (TextView) menuView.findViewById(R.id.tv_titlenum);
        heroTv = (TextView) menuView.findViewById(R.id.hero_tv);//教师名
        numberTv = (TextView) menuView.findViewById(R.id.number_tv);//阅卷数
        weiNumberTv = (TextView) menuView.findViewById(R.id.wei_number_tv);//剩余试卷数

        // Switch states are reread from preferences each time, so they match what the listeners
        // last stored.
        isUseZeroButton = (Boolean) PreferenceStore.getSharedPreference(activityContext, "userButtonControl", "isUseZeroButton", false);
        isUseBigButton = (Boolean) PreferenceStore.getSharedPreference(activityContext, "userButtonControl", "", false);
        isAutoCommit = (Boolean) PreferenceStore.getSharedPreference(activityContext, "userButtonControl", "isAutoCommit", false);
        isShowSetAlert = (Boolean) PreferenceStore.getSharedPreference(activityContext, "userButtonControl", "isSettingAlert", false);

        if (isUseZeroButton) {
            useZeroSwitch.setOpened(true);
        } else {
            useZeroSwitch.setOpened(false);
        }
        if (isUseBigButton) {
            useBigBtnSwitch.setOpened(true);
        } else {
            useBigBtnSwitch.setOpened(false);
        }
        if (isAutoCommit) {
            autoCommitSwitch.setOpened(true);
        } else {
            autoCommitSwitch.setOpened(false);
        }
        if (isShowSetAlert) {
            settingAlertSwitch.setOpened(true);
        } else {
            settingAlertSwitch.setOpened(false);
        }

        //设置当前阅卷加密ID
        if (tasks != null && tasks.size() > taskIndex) {
            if (tasks.get(taskIndex) instanceof MarkBean.DataBean.TaskBean) {
                titleNumTv.setText("" + ((MarkBean.DataBean.TaskBean) tasks.get(taskIndex)).getEncryptid());
            } else if (tasks.get(taskIndex) instanceof BufferBean.DataBean.BufferTaskBean) {
                titleNumTv.setText("" + ((BufferBean.DataBean.BufferTaskBean) tasks.get(taskIndex)).getEncryptid());
            }
        }
        heroTv.setText(teacherName);
        numberTv.setText("" + finishedCount);
        weiNumberTv.setText("" + remainingCount);

        viewaImage.setOnClickListener(this);
        huipingLayout.setOnClickListener(this);
        setScoreLayout.setOnClickListener(this);
        excetpTv.setOnClickListener(this);
        allTvLayout.setOnClickListener(this);
        paperTvLayout.setOnClickListener(this);
        answerTvLayout.setOnClickListener(this);
        exchangeTv.setOnClickListener(this);
        exitTv.setOnClickListener(this);
        // Each switch writes its new state to preferences and updates the matching flag; the
        // big-button switch also rebuilds the score buttons and restyles the commit area.
        useBigBtnSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOff(SwitchView view) {
                PreferenceStore.putSharedPreference(activityContext, "userButtonControl", "", useBigBtnSwitch.isOpened());
                isUseBigButton = false;
                if (markData != null) {
                    showSubitem(markData, subitemIndex);
                }
                setButtonStyle(frameLayout);
            }

            @Override
            public void toggleToOn(SwitchView view) {
                PreferenceStore.putSharedPreference(activityContext, "userButtonControl", "", useBigBtnSwitch.isOpened());
                isUseBigButton = true;
                if (markData != null) {
                    showSubitem(markData, subitemIndex);
                }
                setButtonStyle(frameLayout);
            }
        });

        settingAlertSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOff(SwitchView view) {
                PreferenceStore.putSharedPreference(activityContext, "userButtonControl", "isSettingAlert", settingAlertSwitch.isOpened());
                isShowSetAlert = false;
            }

            @Override
            public void toggleToOn(SwitchView view) {
                PreferenceStore.putSharedPreference(activityContext, "userButtonControl", "isSettingAlert", settingAlertSwitch.isOpened());
                isShowSetAlert = true;
            }
        });

        // 零分按钮
        useZeroSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOff(SwitchView view) {
                PreferenceStore.putSharedPreference(activityContext, "userButtonControl", "isUseZeroButton", useZeroSwitch.isOpened());
                isUseZeroButton = false;
                allZeroBtn.setVisibility(View.GONE);
            }

            @Override
            public void toggleToOn(SwitchView view) {
                PreferenceStore.putSharedPreference(activityContext, "userButtonControl", "isUseZeroButton", useZeroSwitch.isOpened());
                isUseZeroButton = true;
                allZeroBtn.setVisibility(View.VISIBLE);
            }
        });


        autoCommitSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOff(SwitchView view) {
                PreferenceStore.putSharedPreference(activityContext, "userButtonControl", "isAutoCommit", autoCommitSwitch.isOpened());
                isAutoCommit = false;
                commitBtn.setVisibility(View.VISIBLE);
            }

            @Override
            public void toggleToOn(SwitchView view) {
                PreferenceStore.putSharedPreference(activityContext, "userButtonControl", "isAutoCommit", autoCommitSwitch.isOpened());
                isAutoCommit = true;
                // Turning on auto commit hides the commit button only during first grading; a
                // re-grade task on screen keeps it visible because such tasks are sent with the
                // button.
                if (!isFinished && !isBufferMode) {
                    commitBtn.setVisibility(View.GONE);
                }
                if (tasks != null && taskIndex < tasks.size() && tasks.get(taskIndex) instanceof BufferBean.DataBean.BufferTaskBean) {
                    commitBtn.setVisibility(View.VISIBLE);
                }


            }
        });

        // Check mode hides the paper and answer entries.
        if (taskMode == TASK_MODE_CHECK) {
            paperTvLayout.setVisibility(View.GONE);
            answerTvLayout.setVisibility(View.GONE);
        }

        popupWidth = (int) ScreenUtils.getScreenWidth(activityContext);
        // The popup covers the full screen width and height and takes focus; it is created anew on
        // each call.
        menuPopup = new MarkPopupWindow(menuView, (int) ScreenUtils.getScreenWidth(activityContext),
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        menuPopup.setBackgroundDrawable(new BitmapDrawable());
        menuPopup.setFocusable(true);
    }

    /**
     * 修改回评分数提示弹窗
     */
    private void showModifyScoreDialog() {
        // Shown on score taps for re-grade tasks when the alert switch is on; the negative button
        // turns the alert off both in preferences and in isShowSetAlert.
        CustomSettingAlertDialog.Builder builder = new CustomSettingAlertDialog.Builder(this);
        builder.setMessage("是否确定修改当前试卷分值");
        builder.setTitle("");
        builder.setPositiveButton("",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int whichButton) {
                        dialog.dismiss();
                    }
                });

        builder.setNegativeButton("",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int whichButton) {
                        PreferenceStore.putSharedPreference(activityContext, "userButtonControl", "isSettingAlert", false);
                        isShowSetAlert = false;
                        dialog.dismiss();
                    }

                });
        builder.create().show();
    }

    /**
     * 设定分数弹窗
     */
    private void showScoreSettingDialog() {
        // Both listeners here only dismiss the dialog.
        CustomSettingScoreDialog.Builder builder = new CustomSettingScoreDialog.Builder(this);
        builder.setTitle("");
        builder.setPositiveButton("",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int whichButton) {

                        dialog.dismiss();

                    }
                });

        builder.setNegativeButton("",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog,
                                        int whichButton) {

                        dialog.dismiss();

                    }
                });
        builder.create().show();
    }

    /**
     * 继续阅卷函数封装。
     * 标记非回评标识；
     * 隐藏回评列表布局；
     * 刷新新任务
     */
    private void continueMarking() {
        isBufferMode = false;//标记非回评标识
        bufferListLayout.setVisibility(View.GONE);//隐藏回评列表布局
        if (isAutoCommit) {
            commitBtn.setVisibility(View.GONE);
        }
        // Restores the normal view width and swiping, and clears what the re-grade view showed,
        // before refreshTask fetches fresh marking data.
        if (markView != null) {
            markView.setViewWidth((int) ScreenUtils.getScreenWidth(this) - (int) ScreenUtils.dp2px(this, 63.0F));
            markView.setCanSlideHuiping(true);
            markView.reset();
        }
        // Re-enables submitting, which an empty re-grade list may have blocked.
        isToSubmit = true;
        refreshTask();//刷新任务
    }

    /**
     * Sums with BigDecimal so decimals stay exact and skips unset entries: scores 2, unset, 1.5
     * show 3.5; if every entry is unset the label is emptied.
     */
    private void refreshTotalScore() {
        String totalScoreString = "";
        for (int i = 0; i < scores.size(); i++) {
            if (!scores.get(i).equals(SCORE_UNSET)) {
                totalScoreString = totalScoreString.equals("")
                        ? scores.get(i) : addDecimal(totalScoreString, scores.get(i));
            }
        }
        totalTv.setText("" + totalScoreString);
    }

    /**
     * Used for finished items and the re-grade list: refuses while busy or offline, refuses when
     * any subitem is unscored, and otherwise sends every score at once, leaving canSubmit false
     * for the request callback to reset.
     */
    private void commitScore() {//提交分数
        if (!canSubmit) {
            return;
        }
        boolean submitted = false;
        canSubmit = false;
        if (!netMark) {
            ToastUtils.show(activityContext, "没有网络连接");
            canSubmit = true;
            return;
        }
        if (hasInvalidScore()) {
            ToastUtils.show(activityContext, "提交分数不合理,不能为空");
        } else {
            submitCurrentScores();
            submitted = true;
        }
        if (!submitted)
            canSubmit = true;

    }

    /**
     * Adds every entry of scores to totalScoreText starting from 0, then submits the cursor task;
     * the marksum actually sent is recomputed from markView's scores inside submitBuffer.
     */
    private void submitCurrentScores() {
        totalScoreText = "0";
        for (int i = 0; i < scores.size(); i++) {
            totalScoreText = addDecimal(totalScoreText, scores.get(i));
        }
        submitBuffer(totalScoreText, taskIndex);
    }

    /**
     * canSubmit is taken before the dialog opens and stays false until the user chooses:
     * confirming submits zeros and the request callback frees it, cancelling frees it directly.
     */
    private void clearAllScores() {
        if (!canSubmit) {
            return;
        }
        if (!isInit) {
            return;
        }
        canSubmit = false;
        scoreTv.setText("");
        // Zero is written onto every subitem before asking, so the grader sees what a confirm
        // would send.
        refreshTagCount("0");
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("是否确认全零操作！");
        builder.setTitle("");
        builder.setPositiveButton("",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // scores is rebuilt at the subitem count with 0 in each slot.
                        markView.markAllZero();
                        totalScoreText = "0";
                        scores = new ArrayList<>();
                        for (int i = 0; i < markData.getSubitem().size(); i++) {
                            scores.add(i, "0");
                        }

                        canSubmit = false;
                        submitBuffer(totalScoreText, taskIndex);
                    }

                });

        builder.setNegativeButton("",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling redraws the earlier scores and selects the first unscored
                        // subitem, or the last one when all are scored; scores 1, unset, 2 select
                        // index 1.
                        refreshScoreTags(scores);
                        int firstUnscoredIndex = scores.size();
                        for (int i = 0; i < scores.size(); i++) {
                            if (scores.get(i).equals(SCORE_UNSET)) {
                                firstUnscoredIndex = i;
                                break;
                            }
                        }
                        if (firstUnscoredIndex == scores.size()) {
                            firstUnscoredIndex = scores.size() - 1;
                        }
                        markView.selectedIndex = firstUnscoredIndex;
                        dialog.dismiss();
                        canSubmit = true;
                    }

                });
        builder.create().show();
    }

    /**
     * 退出系统
     */
    private void exitSystem() {
        // The quit request runs in the background and its result only sets a preference; the
        // screen finishes and the login screen opens without waiting for it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("projectid", projectId);
            jsonObject.put("paperid", paperId);
            jsonObject.put("teacherid", teacherId);
            jsonObject.put("itemid", itemId);
            jsonObject.put("", SharedPrefsUtils.getSharedPreference(activityContext, "usermark", "", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RetrofitClient.getInstance().getMarkApi().quitSystem(jsonObject.toString()).enqueue(new JsonCallback<QuitSystemBean>() {
            @Override
            public void onSuccess(Call<QuitSystemBean> call, QuitSystemBean bean) throws JSONException {
                if (bean.getFlag().equals("1") && bean.getMsg().equals("")) {
                    SharedPrefsUtils.putSharedPreference(MarkYWYActivity.this, "usermark", "isMarkExits", true);
                }
            }

            @Override
            public void onError(Call<QuitSystemBean> call, Throwable t) {

            }
        });

        finish();
        Intent intent = new Intent(this, LoginYWYActivity.class);

        startActivity(intent);
    }

    /**
     * Writes marks as brace groups with no separators: first a {1,subitemid,x,y,score} group for
     * every subitem allowing one mark, at its default unscaled position, then one group per drawn
     * label.
     */
    private String buildDetailJson() {
        StringBuilder detailBuilder = new StringBuilder();
        List scores = markView.getScores();
        for (int i = 0; i < subitems.size(); i++) {
            if (subitems.get(i).getMaxtagqty() <= 1) {
                detailBuilder.append("{1," + subitems.get(i).getSubitemid() + "," + String.valueOf(labelXs.get(i)) + "," + String.valueOf(labelYs.get(i)) + "," + (String) scores.get(i) + "}");
            }
        }

        // Drawn labels are held in view coordinates, so each is divided by zoomFactor; a label at
        // x 450 with zoomFactor 0.5 is written as 900.0. Types 1 and 4 carry text, 2 carries two
        // end points and 3 a single point.
        for (MarkYwyView.LabelBean label : markView.getLabelBeans()) {
            switch (label.type) {
                case 1:
                    detailBuilder.append("{1," + subitems.get(label.questionIndex).getSubitemid()
                            + "," + label.startX / zoomFactor
                            + "," + label.startY / zoomFactor + "," + label.text + "}");
                    break;
                case 2:
                    detailBuilder.append("{2," + label.startX / zoomFactor
                            + "," + label.startY / zoomFactor
                            + "," + label.endX / zoomFactor
                            + "," + label.endY / zoomFactor + "}");
                    break;
                case 3:
                    detailBuilder.append("{3," + label.startX / zoomFactor
                            + "," + label.startY / zoomFactor + "}");
                    break;
                case 4:
                    detailBuilder.append("{4," + label.startX / zoomFactor
                            + "," + label.startY / zoomFactor + "," + label.text + "}");
                    break;
            }
        }

        Logger.d(detailBuilder.toString(), new Object[0]);
        return detailBuilder.toString();
    }

    /**
     * Finds the first unset subitem in markView's scores, selects it, updates the labels and
     * returns true; false means every subitem has a score.
     */
    private boolean checkUnscored() {
        List<String> scores = markView.getScores();
        for (int i = 0; i < scores.size(); i++) {
            if (scores.get(i).equals(SCORE_UNSET)) {
                ToastUtils.show(activityContext, "" + (i + 1) + "个小题还没有打分");
                markView.selectedIndex = i;
                markView.invalidate();
                scoreTv.setText("");
                subitemIndex = i;
                updateSubitemLabel(subitemIndex);
                refreshTotalScore();
                return true;
            }
        }
        return false;
    }

    /**
     * 是否有小题未打分
     *
     * @return
     */
    private boolean hasInvalidScore() {
        // A missing score list counts as invalid so commitScore refuses to send.
        List<String> scores = markView.getScores();
        if (scores == null) {
            return true;
        }
        for (int i = 0; i < scores.size(); i++) {
            if (scores.get(i).equals(SCORE_UNSET)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 请求新任务
     */
    public void requestNewTask() {
        // Asks for the next batch of first-grading tasks after the current list is used up.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("projectid", projectId);
            jsonObject.put("paperid", paperId);
            jsonObject.put("itemid", itemId);
            jsonObject.put("teacherid", teacherId);
            jsonObject.put("tasktype", taskType);
            jsonObject.put("roleid", roleId);
            jsonObject.put("itemflags", itemFlags);
            jsonObject.put("", SharedPrefsUtils.getSharedPreference(activityContext, "usermark", "", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RetrofitClient.getInstance().getMarkApi().getNewTask(jsonObject.toString()).enqueue(new JsonCallback<InitMarkBean>() {
            @Override
            public void onSuccess(Call<InitMarkBean> call, InitMarkBean bean) throws JSONException {
                if (bean != null) {
                    if (bean.getFlag().equals("0") && bean.getMsg().contains("其他地方登录")) {
                        showLoginConflict(bean.getMsg());
                    } else {
                        if (bean.getData() != null && bean.getFlag().equals("1")) {
                            // Each returned task is copied into a MarkBean TaskBean so the list
                            // holds the same type loadMarkData produced; the encrypted id is
                            // stored as text.
                            ArrayList<MarkBean.DataBean.TaskBean> tasks = new ArrayList<>();
                            if (bean.getData().getTask().size() > 0) {
                                for (int i = 0; i < bean.getData().getTask().size(); i++) {
                                    MarkBean.DataBean.TaskBean taskBean = new MarkBean.DataBean.TaskBean();
                                    InitMarkBean.DataBean.TaskBean task = (InitMarkBean.DataBean.TaskBean) bean.getData().getTask().get(i);
                                    taskBean.setTaskid(task.getTaskid());
                                    taskBean.setTasktype(task.getTasktype());
                                    taskBean.setImagepath(task.getImagepath());
                                    taskBean.setEncryptid("" + task.getEncryptid());
                                    tasks.add(taskBean);
                                }
                                MarkYWYActivity.this.tasks = tasks;
                                isInit = true;
                                remainingCount = tasks.size();
                            } else {
                                // An empty or missing batch clears the list and shows a closing
                                // dialog.
                                MarkYWYActivity.this.tasks.clear();
                                isInit = false;
                                showDialogAndFinish("没有评卷任务了！");
                            }
                        } else {
                            MarkYWYActivity.this.tasks.clear();
                            isInit = false;
                            showDialogAndFinish("没有评卷任务了！");
                        }
                        // Whatever the outcome, the cursor restarts at the first task; loadTask
                        // returns at once when the list is empty.
                        taskIndex = 0;
                        preloadImages(paperImageUrl, pageNameCut, taskIndex);
                        loadTask(paperImageUrl, pageNameCut, taskIndex);
                    }
                }
            }

            @Override
            public void onError(Call<InitMarkBean> call, Throwable t) {
                ToastUtils.show(activityContext, ExceptionHandle.toResponeThrowable(t).message);
            }
        });
    }

    /**
     * Sums markView's score strings with BigDecimalUtil starting from 0; this is the marksum sent
     * by submitBuffer.
     */
    public String totalScoreString() {
        String totalScoreString = "0";
        if (markView != null) {
            for (String score : markView.getScores()) {
                totalScoreString = BigDecimalUtil.add(totalScoreString, score);
            }
        }
        return totalScoreString;
    }


    /**
     * Starts a background download only for URLs not yet in bitmapCache; the task is remembered so
     * cancelTasks can reach it.
     */
    private void loadBitmap(String urlStr) {
        if (getCachedBitmap(urlStr) == null) {
            LoadBitmapTask task = new LoadBitmapTask();
            bitmapTasks.add(task);
            task.execute(urlStr);
        }
    }

    /**
     * Applies one score to each subitem in turn: selectedIndex starts at 0, moves on after each
     * accepted score and steps back once at the end, so with three subitems all accepted it ends
     * at 2, the last one filled.
     */
    private void refreshTagCount(String scoreStr) {
        markView.selectedIndex = 0;
        for (int i = 0; i < subitems.size(); i++) {
            if (markView.applyScore(scoreStr)) {
                markView.selectedIndex++;
            }
        }
        markView.selectedIndex--;
        markView.invalidate();
    }

    /**
     * 下载图片
     *
     * @param urlStr
     */
    private Bitmap downloadBitmap(String urlStr) {
        // Called from background threads only; returns null when the URL is malformed, the
        // connection fails, or the stream cannot be decoded.
        URL url;
        try {
            url = new URL(urlStr);
        } catch (MalformedURLException e1) {
            e1.printStackTrace();
            return null;
        }

        try {
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setDoInput(true);
            urlConnection.connect();
            InputStream istream = urlConnection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(istream);
            istream.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 请求上一份或下一份回评任务
     *
     * @param last 1为上一份，0为下一份
     */
    private void requestBufferTask(final int last) {
        // Asking for a newer task only makes sense while on a re-grade task, so it is refused
        // while createTime is empty.
        if (last == 0 && createTime.equals("")) {
            ToastUtils.show(activityContext, "当前处于正评");
            return;
        }
        // requestIdle drops taps while an earlier request is in flight; it is set back in both
        // callbacks.
        if (!requestIdle) {
            return;
        }
        requestIdle = false;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("projectid", projectId);
            jsonObject.put("paperid", paperId);
            jsonObject.put("itemid", itemId);
            jsonObject.put("teacherid", teacherId);
            jsonObject.put("last", "" + last);
            jsonObject.put("createtime", createTime);
            jsonObject.put("roleid", roleId);
            jsonObject.put("tasktype", taskType);
            jsonObject.put("", SharedPrefsUtils.getSharedPreference(activityContext, "usermark", "", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.d("" + jsonObject.toString(), new Object[0]);
        RetrofitClient.getInstance().getMarkApi().getBufferTask(jsonObject.toString()).enqueue(new JsonCallback<BufferBean>() {
            @Override
            public void onError(Call<BufferBean> call, Throwable t) {
                ToastUtils.show(activityContext, ExceptionHandle.toResponeThrowable(t).message);
                requestIdle = true;
            }

            @Override
            public void onSuccess(Call<BufferBean> call, BufferBean bean) {
                systemTime = bean.getSystime();
                if (bean != null && bean.getFlag().equals("0") && bean.getMsg().contains("其他地方登录")) {
                    showLoginConflict(bean.getMsg());
                } else if (bean.getFlag() != null && bean.getFlag().equals("1")) {
                    BufferBean.DataBean data = bean.getData();
                    if (data != null) {
                        List<BufferBean.DataBean.BufferTaskBean> bufferTask = data.getBufferTask();
                        if (bufferTask != null) {
                            if (bufferTask.size() > 0) {
                                Logger.d(bufferTask.get(0).toString(), new Object[0]);
                                BufferBean.DataBean.BufferTaskBean firstTask = bufferTask.get(0);
                                Context context = activityContext;
                                StringBuilder message = new StringBuilder()
                                        .append("当前回评密号:").append(firstTask.getEncryptid())
                                        .append("");
                                StringBuilder markSum;
                                // The toast shows the stored total without a decimal when it is
                                // whole: 5.0 shows as 5, 4.5 as 4.5.
                                if (firstTask.getMarksum() % 1.0F == 0.0F) {
                                    markSum = new StringBuilder();
                                    markSum.append((int) firstTask.getMarksum());
                                } else {
                                    markSum = new StringBuilder();
                                    markSum.append(firstTask.getMarksum());
                                }
                                ToastUtils.show(context, message.append(markSum.append("").toString()).toString());
                                // createTime advances to the fetched task so the next request
                                // continues from it, and insertBufferTask puts the task at the
                                // cursor and loads it.
                                createTime = bufferTask.get(0).getCreatetime();
                                insertBufferTask(bufferTask.get(0));
                            } else if (createTime.equals("")) {
                                ToastUtils.show(activityContext, "");
                            } else if (last == 1) {
                                ToastUtils.show(activityContext, "已回评至最后一份");
                            } else {
                                // 回评已到最新一份，回到正评任务
                                createTime = "";
                                // Leaving re-grade: createTime is cleared, scores and labels reset
                                // to unset, and the cursor moves past the re-grade slot to the
                                // next first-grading task, or a new batch is fetched when it ran
                                // off the end.
                                totalScoreText = "0";
                                totalTv.setText("");
                                subitemMarkTv.setText("");
                                scores = new ArrayList<>();
                                labelBeans = new ArrayList<>();
                                for (int i = 0; i < subitems.size(); i++) {
                                    scores.add(i, SCORE_UNSET);
                                }
                                totalTv.setText("" + totalScoreText);
                                for (int i = 0; i < subitems.size(); i++) {
                                    markView.getScores().set(i, SCORE_UNSET);
                                }
                                subitemIndex = 0;
                                if (++taskIndex == tasks.size()) {
                                    requestNewTask();
                                } else {
                                    loadTask(paperImageUrl, pageNameCut, taskIndex);
                                }
                            }
                        } else {
                            ToastUtils.show(activityContext, "没有回评数据");
                        }
                    } else {
                        ToastUtils.show(activityContext, "");
                    }
                } else {
                    ToastUtils.show(activityContext, bean.getMsg());
                }
                // requestIdle is reset on every success path, including the login-conflict and
                // error-message branches.
                requestIdle = true;
            }
        });
    }

    /**
     * 先取缓存，没有则下载
     */
    private Bitmap getBitmap(String urlStr) {
        // Cache first, then a blocking download; null when neither yields a bitmap.
        Bitmap bitmap = getCachedBitmap(urlStr);
        if (bitmap == null) {
            try {
                return downloadBitmap(urlStr);
            } catch (Exception e) {
                e.printStackTrace();
                return bitmap;
            }
        }
        return bitmap;
    }

    @SuppressLint("NewApi")
    public void cacheBitmap(String key, Bitmap bitmap) {
        // An existing entry is kept, so a second download of the same URL does not replace it.
        if (getCachedBitmap(key) == null) {
            bitmapCache.put(key, bitmap);
        }
    }

    @SuppressLint("NewApi")
    public Bitmap getCachedBitmap(String key) {
        return bitmapCache.get(key);
    }

    /**
     * Shows the tapped score in the overlay and hides it again when the score_toast animation
     * ends.
     */
    private void showScoreToast(String score) {
        animLayout.setVisibility(View.VISIBLE);
        messageTv.setText(score);
        AnimationSet anim = (AnimationSet) AnimationUtils.loadAnimation(this,
                R.anim.score_toast);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animLayout.setVisibility(View.GONE);
            }
        });
        animLayout.startAnimation(anim);
    }

    /**
     * Truncates toward zero: 50 dp at density 1.5 gives 75 px, 45 dp at 1.5 gives 67 px.
     */
    private int dpToPx(int dps) {
        float scale = getResources().getDisplayMetrics().density;
        int pixels = (int) (dps * scale);
        return pixels;
    }

    /**
     * Passes the server message to the application callback's onOtherLogin.
     */
    public void showLoginConflict(String msg) {
        AppContext.getInstance().getCallback().onOtherLogin(msg);
    }

    public void showAbnormalDialog() {
        // Builds one button per problem type from the marking data, each followed by a 1 dp
        // divider.
        abnormalDialog = new Dialog(this);
        abnormalDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_abnormal_volume, null);
        yichangLayout = (LinearLayout) view
                .findViewById(R.id.ll_yichang);

        // Falls back to the problem list in markData when loadMarkData did not store one.
        if (problemImages == null) {
            if (markData != null) {
                problemImages = markData.getProblem_image();
            }
        }

        if (problemImages != null) {
            for (int pi = 0; pi < problemImages.size(); pi++) {
                final MarkBean.DataBean.ProblemImageBean problem = problemImages.get(pi);
                Button button = new Button(this.activityContext);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        (int) ScreenUtils.dp2px(this.activityContext, 200.0F),
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_VERTICAL;
                button.setLayoutParams(params);
                button.setBackgroundResource(R.color.write);
                button.setTextColor(this.activityContext.getResources().getColor(R.color.dialog_text));
                button.setTextSize(15f);
                button.setText(problem.getDictionaryname());
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A problem choice submits the cursor task with total 0 and the chosen
                        // dictionary id, then closes the dialog.
                        submitProblem(0.0F, taskIndex, problem.getDictionaryid());
                        abnormalDialog.dismiss();
                    }
                });
                // Buttons go to even and dividers to odd child positions: the second problem type
                // lands at 2 with its divider at 3, ahead of any children the layout already had.
                yichangLayout.addView(button, pi * 2);

                View dividerView = new View(this.activityContext);
                dividerView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        (int) ScreenUtils.dp2px(this.activityContext, 1.0F)));
                dividerView.setBackgroundResource(R.color.boundary);
                yichangLayout.addView(dividerView,
                        pi * 2 + 1);
            }
        }
        cancelBtn = (Button) view.findViewById(R.id.bt_cansel);
        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                abnormalDialog.dismiss();
            }
        });
        abnormalDialog.setContentView(view);
        abnormalDialog.show();
    }

    /**
     * Sizes the score label and commit button from the dp constants: 60 by 50 dp normally, 72 by
     * 60 dp with big buttons; at density 2 that is 120 by 100 or 144 by 120 px.
     */
    private void setButtonStyle(FrameLayout frameLayout) {
        int normalButtonHeight = dpToPx(BUTTON_HEIGHT_DIP);
        int normalButtonWidth = dpToPx(BUFFER_WIDTH_DIP);
        if (isUseBigButton) {
            normalButtonHeight = dpToPx(SPECIAL_BUTTON_HEIGHT_DIP);
            normalButtonWidth = dpToPx(SPECIAL_BUTTON_WIDTH_DIP);
        }
        if (frameLayout != null) {
            LinearLayout.LayoutParams scoreParams = new LinearLayout.LayoutParams(normalButtonWidth,
                    normalButtonHeight, 1);
            scoreTv.setBackgroundResource(R.drawable.yushefenzhi_kuangxiao);
            scoreParams.setMargins(0, 1, 0, 0);
            scoreTv.setLayoutParams(scoreParams);
            LinearLayout.LayoutParams answerParams = new LinearLayout.LayoutParams(normalButtonWidth, normalButtonHeight, 1);
            answerParams.setMargins(0, 1, 0, 0);

            LinearLayout.LayoutParams commitParams = new LinearLayout.LayoutParams(normalButtonWidth, normalButtonHeight, 1);
            commitBtn.setBackgroundResource(R.drawable.bt_select1);
            commitBtn.setTextColor(getResources().getColor(R.color.write));
            // The commit listener is replaced with one that forwards to onClick, so commit
            // behaviour stays in one place.
            commitBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    MarkYWYActivity.this.onClick(v);
                }
            });

            commitParams.setMargins(0, 1, 0, 0);
            commitBtn.setLayoutParams(commitParams);
        }
    }

    /**
     * Replays a score list onto the view in subitem order with the same selectedIndex stepping as
     * refreshTagCount; the list must be at least as long as subitems.
     */
    private void refreshScoreTags(List<String> scores) {
        markView.selectedIndex = 0;
        for (int i = 0; i < subitems.size(); i++) {
            if (markView.applyScore("" + scores.get(i))) {
                markView.selectedIndex++;
            }
        }
        markView.selectedIndex--;
        markView.invalidate();
    }

    /**
     * 只带确定按钮的弹窗，确定后关闭页面
     *
     * @param msg
     */
    public void showDialogAndFinish(String msg) {
        // Used wherever grading cannot continue: the single button both dismisses the dialog and
        // finishes the screen.
        CustomDialogOnlyYes.Builder builder = new CustomDialogOnlyYes.Builder(activityContext);
        builder.setMessage(msg);
        builder.setTitle("");
        builder.setPositiveButton("",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        MarkYWYActivity.this.finish();
                    }
                });

        builder.create().show();
    }

    /**
     * 请求回评列表
     */
    private void requestBufferList(String encryptId, final String minScore, final String maxScore, final String startTime, final String endTime) {
        // Requests one page of ten previously graded tasks, filtered by score and time bounds;
        // empty strings leave a bound open.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("projectid", projectId);//项目ID
            jsonObject.put("paperid", paperId);
            jsonObject.put("itemid", itemId);
            jsonObject.put("teacherid", (String) SharedPrefsUtils.getSharedPreference(this, "usermark", "teacherid", ""));
            jsonObject.put("tasktype", taskType);//任务类型
            jsonObject.put("", SharedPrefsUtils.getSharedPreference(activityContext, "usermark", "", ""));
            jsonObject.put("encryptid", encryptId);
            jsonObject.put("scorefrom", minScore);
            jsonObject.put("scoreto", maxScore);
            jsonObject.put("timingfrom", startTime);
            jsonObject.put("timingto", endTime);
            jsonObject.put("pageno", "" + pageNo);
            jsonObject.put("pagesize", "10");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.d(jsonObject.toString(), new Object[0]);
        RetrofitClient.getInstance().getMarkApi().getAllBufferTask(jsonObject.toString()).enqueue(new JsonCallback<BufferBean>() {
            @Override
            public void onSuccess(Call<BufferBean> call, BufferBean bufferBean) throws JSONException {
                // The pull-to-refresh spinner stops on any success response, before the flag is
                // checked.
                bufferRefreshView.finishRefresh();
                if (bufferBean.getFlag() != null && bufferBean.getFlag().equals("1")) {
                    markView.setCanTag(true);
                    commitBtn.setVisibility(View.VISIBLE);
                    List<BufferBean.DataBean.BufferTaskBean> bufferTaskBeanList = bufferBean.getData().getBufferTask();

                    if (bufferTaskBeanList != null && bufferTaskBeanList.size() > 0) {
                        // A non-empty page replaces tasks, so taskIndex and the list rows share
                        // the same positions.
                        tasks = bufferTaskBeanList;
                        isInit = true;
                        // A page shorter than ten rows is the last one, so load-more stops.
                        if (bufferTaskBeanList.size() < 10) {
                            bufferRefreshView.onNoMore();
                            bufferRefreshView.setLoadMoreEnable(false);
                        }
                        isToSubmit = true;
                    } else {
                        // An empty page leaves nothing to grade: submits and score taps are
                        // blocked, the view is cleared and tagging is turned off.
                        tasks = new ArrayList<>();
                        isToSubmit = false;
                        bufferRefreshView.onNoMore();
                        bufferRefreshView.setLoadMoreEnable(false);
                        markView.reset();
                        markView.setCanTag(false);
                        ToastUtils.show(activityContext, "该题已评完，请返回后评阅其他题目");
                    }
                    // A new adapter is made for each page; tapping a row makes it the cursor task
                    // and loads it from its first subitem.
                    bufferAdapter = new BufferListAdapter(MarkYWYActivity.this);
                    bufferAdapter.setData(tasks);
                    bufferAdapter.setOnBufferListItemListener(new BufferListAdapter.OnBufferListItemListener() {
                        @Override
                        public void onItemClick(int position) {
                            subitemIndex = 0;
                            taskIndex = position;
                            listIndex = position;
                            loadTask(paperImageUrl, pageNameCut, listIndex);

                        }
                    });
                    bufferRefreshView.setAdapter(bufferAdapter);
                    bufferRefreshView.setOnLoadListener(new CustomRefreshView.LoadListener() {
                        @Override
                        public void onLoadMore() {
                            pageNo++;
                            listIndex = 0;
                            requestBufferList("", filterScoreFrom, filterScoreTo, filterStartTime, filterEndTime);

                        }

                        @Override
                        public void onRefresh() {
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            if (pageNo >= 1) {
                                listIndex = 0;
                                requestBufferList("", filterScoreFrom, filterScoreTo, filterStartTime, filterEndTime);
                            }
                            bufferRefreshView.setLoadMoreEnable(true);
                        }


                    });
                    // The filter is stored only after the server accepted it.
                    filterStartTime = startTime;
                    filterEndTime = endTime;
                    filterScoreFrom = minScore;
                    filterScoreTo = maxScore;
                    // The row at listIndex is highlighted and loaded right away, so the first row
                    // shows after paging or filtering.
                    if (tasks != null && tasks.size() > 0 && isToSubmit) {
                        bufferAdapter.setSelectedPosition(listIndex);
                        taskIndex = listIndex;
                        loadTask(paperImageUrl, pageNameCut, listIndex);
                    }
                } else if (bufferBean != null && bufferBean.getFlag().equals("0") && bufferBean.getMsg().contains("其他地方登录")) {
                    showLoginConflict(bufferBean.getMsg());
                } else {
                    ToastUtils.show(MarkYWYActivity.this, bufferBean.getMsg());
                }
            }

            @Override
            public void onError(Call<BufferBean> call, Throwable t) {
                ToastUtils.show(activityContext, ExceptionHandle.toResponeThrowable(t).message);
                bufferRefreshView.onError();
            }
        });
    }

    private void loadTask(final String qianzuiImageUrl, final String cut_image, int index) {

        // Returns when taskIndex is past the list; the type checks below also read taskIndex,
        // while index picks the entry whose scores and image path are used, so callers pass the
        // same value.
        if (taskIndex >= tasks.size()) {
            return;
        }
        // Marking stays closed until the handler has every page, and the new bitmaps object makes
        // the background loader drop pages from the previous task.
        canMark = false;
        bitmaps = new ArrayList<>();
        reactCoords = new ArrayList<>();
        markView.selectedIndex = 0;
        if (editText != null) {
            editText.setText("");
            editText.setVisibility(View.GONE);
        }
        if (tasks.size() == 0) {
            markView.reset();
            ToastUtils.show(activityContext, "");
            return;
        }
        // Subitem data comes from markData, so nothing loads before loadMarkData has stored it.
        if (markData == null) {
            return;
        }
        subitems = markData.getSubitem();
        showSubitem(markData, subitemIndex);
        scrollView.scrollTo(0, 0);
        zoomFactor = 1.0F;
        labelXs = new ArrayList<>();
        labelYs = new ArrayList<>();
        // Each ';' entry of pageNameCut is one page; its last two comma fields end in '_' and a
        // number, and the number in the second-to-last is taken as the page width. A 900 px view
        // over an 1800 wide page gives zoomFactor 0.5; with several pages the last one decides.
        final String[] pagesArray = cut_image.split(";");
        if (taskMode == TASK_MODE_NORMAL) {
            for (int i = 0; i < pagesArray.length; i++) {
                String[] piecePage = pagesArray[i].split(",");
                Integer.parseInt(piecePage[piecePage.length - 1].split("_")[1]);
                int pvWidth = Integer.parseInt(piecePage[piecePage.length - 2].split("_")[1]);
                screenWidth = markView.getViewWidth();
                zoomFactor = (float) screenWidth / pvWidth;
            }
        }

        // A re-grade task restores its earlier scores and marks so they can be changed.
        if (tasks.get(taskIndex) instanceof BufferBean.DataBean.BufferTaskBean) {
            BufferBean.DataBean.BufferTaskBean bufferTask = (BufferBean.DataBean.BufferTaskBean) tasks.get(index);
            // subitemmark holds id:score pairs separated by ';'; each score is read as a Float and
            // written back as text, so 2 becomes 2.0 and 1.5 stays 1.5.
            String[] subitemMarks = bufferTask.getSubitemmark().split(";");
            List<String> subitemScores = new ArrayList<>();
            scores = new ArrayList<>();
            float totalScore = 0;
            for (int i = 0; i < subitemMarks.length; i++) {
                Float singleSubitemScore = Float.valueOf(subitemMarks[i].split(":")[1]);
                subitemScores.add("" + singleSubitemScore);
                scores.add("" + singleSubitemScore);
                totalScore += singleSubitemScore;
            }
            markView.setScores(subitemScores);
            String detailStr = bufferTask.getDetail();
            Logger.d("" + detailStr, new Object[0]);
            // 解析标记：1分数 2线 3圈 4文字
            String[] rawLabels = detailStr.split("\\{");
            labelBeans = new ArrayList<>();
            for (int i = 0; i < rawLabels.length; i++) {
                String labelStr = rawLabels[i];
                if (labelStr.length() > 0) {
                    if (labelStr.charAt(0) == '2') {
                        String[] args = labelStr.split(",");
                        if (args.length >= 5) {
                            MarkYwyView.LabelBean labelBean = new MarkYwyView.LabelBean(2,
                                    (int) (Float.parseFloat(args[1]) * zoomFactor),
                                    (int) (Float.parseFloat(args[2]) * zoomFactor),
                                    (int) (Float.parseFloat(args[3]) * zoomFactor),
                                    (int) (Float.parseFloat(args[4].substring(0, args[4].length() - 1)) * zoomFactor), "");
                            labelBeans.add(labelBean);
                        }
                    } else if (labelStr.charAt(0) == '3') {
                        String[] args = labelStr.split(",");
                        if (args.length >= 3) {
                            MarkYwyView.LabelBean labelBean = new MarkYwyView.LabelBean(3,
                                    (int) (Float.parseFloat(args[1]) * zoomFactor),
                                    (int) (Float.parseFloat(args[2].substring(0, args[2].length() - 1)) * zoomFactor),
                                    0, 0, "");
                            labelBeans.add(labelBean);
                        }
                    } else if (labelStr.charAt(0) == '4') {
                        String[] args = labelStr.split(",");
                        if (args.length >= 4) {
                            MarkYwyView.LabelBean labelBean = new MarkYwyView.LabelBean(4,
                                    (int) (Float.parseFloat(args[1]) * zoomFactor),
                                    (int) (Float.parseFloat(args[2]) * zoomFactor),
                                    0, 0, args[3].substring(0, args[3].length() - 1));
                            labelBeans.add(labelBean);
                        }
                    } else if (labelStr.charAt(0) == '1') {
                        String[] args = labelStr.split(",");
                        if (args.length >= 5) {
                            MarkYwyView.LabelBean labelBean = new MarkYwyView.LabelBean(1,
                                    (int) (Float.parseFloat(args[2]) * zoomFactor),
                                    (int) (Float.parseFloat(args[3]) * zoomFactor),
                                    0, 0, args[4].substring(0, args[4].length() - 1));
                            // The subitem id in a score mark is matched to its position; with no
                            // match questionIndex keeps the LabelBean's default.
                            for (int k = 0; k < subitems.size(); k++) {
                                if (subitems.get(k).getSubitemid().equals(args[1])) {
                                    labelBean.questionIndex = k;
                                }
                            }
                            // 默认位置的分数标记由小题本身绘制
                            if (Float.parseFloat(args[2]) != (subitems.get(labelBean.questionIndex).getLtx() + 10)) {
                                labelBeans.add(labelBean);
                            }
                        }
                    }
                }
            }
            markView.setLabelBeans(labelBeans);
            isBufferTask = true;
            updateSubitemLabel(subitemIndex);
            // A whole total shows without decimals: 3.0 shows as 3, 3.5 as 3.5.
            totalTv.setText(totalScore % 1 == 0 ? String.valueOf((int) totalScore) : String.valueOf(totalScore));
            commitBtn.setVisibility(View.VISIBLE);
        } else {
            // A first-grading task: the commit button follows the auto-commit setting.
            isBufferTask = false;
            if (isAutoCommit) {
                commitBtn.setVisibility(View.GONE);
            } else {
                commitBtn.setVisibility(View.VISIBLE);
            }
        }
        // Preloading the next task now lets its pages download while this one is graded.
        preloadImages(qianzuiImageUrl, cut_image, index + 1);

        if (tasks != null && index < tasks.size()) {
            if (tasks.get(taskIndex) instanceof BufferBean.DataBean.BufferTaskBean) {
                imagePath = ((BufferBean.DataBean.BufferTaskBean) tasks.get(index)).getImagepath();
            } else {
                imagePath = ((MarkBean.DataBean.TaskBean) tasks.get(index)).getImagepath();
            }
        }
        // The thread captures this list object; pages arriving after another loadTask call see a
        // different bitmaps field and are dropped.
        final List<Bitmap> pageBitmaps = bitmaps;
        new Thread(new Runnable() {
            public int pageIdx = 0;
            List<String> urls = new ArrayList<>();

            @Override
            public void run() {
                // The first character of each page entry is an index into the task's ';'-separated
                // image paths; that path, prefixed with the paper image URL, forms the folder, and
                // duplicate page URLs are downloaded once.
                if (taskMode == TASK_MODE_NORMAL) {
                    String[] imagePaths = imagePath.split(";");
                    bitmapTotal = pagesArray.length;
                    String folder = "";
                    for (pageIdx = 0; pageIdx < pagesArray.length; pageIdx++) {
                        int pathIndex = Integer.parseInt(pagesArray[pageIdx].substring(0, 1));
                        if (imagePaths.length > pathIndex) {
                            folder = qianzuiImageUrl + imagePaths[pathIndex];
                        }
                        if (urls != null) {
                            if (urls.size() > 0) {
                                int urlIndex;
                                for (urlIndex = 0; urlIndex < urls.size(); urlIndex++) {
                                    if (urls.get(urlIndex).equals(folder + pagesArray[pageIdx])) {
                                        break;
                                    }
                                }
                                if (urlIndex == urls.size()) {
                                    urls.add(folder + pagesArray[pageIdx]);
                                }
                            } else {
                                urls.add(folder + pagesArray[pageIdx]);
                            }
                        }

                    }

                    for (int urlIndex = 0; urlIndex < urls.size(); urlIndex++) {
                        // Downloads run one after another on this thread; each decoded page is
                        // cached and posted to the main thread with its URL index.
                        final Bitmap bitmap = getBitmap(urls.get(urlIndex));
                        if (bitmap != null) {
                            cacheBitmap(urls.get(urlIndex), bitmap);
                            final int bitmapIndex = urlIndex;
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (pageBitmaps != bitmaps) {
                                        return;
                                    }
                                    // Posts arrive in download order, so each page is appended at
                                    // its own index; set replaces an entry if the same index comes
                                    // again.
                                    if (pageBitmaps.size() <= bitmapIndex) {
                                        pageBitmaps.add(bitmap);
                                    } else {
                                        pageBitmaps.set(bitmapIndex, bitmap);
                                    }
                                    // Each page sends one message; the handler opens marking on
                                    // the message after the last page.
                                    Message msg = new Message();
                                    msg.what = 2;
                                    mainHandler.sendMessage(msg);
                                }
                            });
                        }
                    }
                }
            }
        }).start();
        // A first-grading task starts with every subitem unset and no labels.
        if (!isBufferTask) {
            scores = new ArrayList<>();
            for (int i = 0; i < subitems.size(); i++) {
                scores.add(i, SCORE_UNSET);
            }
            List<String> subitemScores = new ArrayList<>();
            for (int i = 0; i < subitems.size(); i++) {
                subitemScores.add(SCORE_UNSET);
            }
            markView.setScores(subitemScores);
            markView.setLabelBeans(new ArrayList<MarkYwyView.LabelBean>());
        }

        if (subitems.size() > subitemIndex) {
            subitemTv.setText(subitems.get(subitemIndex).getSubitemname());
        }

        // Rectangles are scaled into view coordinates while default score positions stay in page
        // coordinates for buildDetailJson: ltx 200, lty 300 at zoom 0.5 give a rectangle from
        // 100,150 and a default position of 210,325.
        for (int i = 0; i < subitems.size(); i++) {
            MarkBean.DataBean.SubitemBean bean = subitems.get(i);
            MarkYwyView.ReactRect rect = new MarkYwyView.ReactRect(bean.getLtx() * zoomFactor,
                    bean.getLty() * zoomFactor,
                    bean.getRbx() * zoomFactor, bean.getRby() * zoomFactor);
            Logger.d("" + bean.getLtx() * zoomFactor + "       " + bean.getLty() * zoomFactor + "       " + bean.getRbx() * zoomFactor + "        " + bean.getRby() * zoomFactor, new Object[0]);
            labelXs.add((int) (bean.getLtx() + 10));
            labelYs.add((int) (bean.getLty() + 25));
            reactCoords.add(rect);
        }
        markView.setReactCoordinates(reactCoords);
        // Heights are read after the rectangles are set, since they come from them.
        heights = markView.getHeights();

    }

    /**
     * 显示小题可选分值
     */
    private void showSubitem(MarkBean.DataBean data, int index) {
        // Out-of-range indexes leave the current buttons in place.
        if (index < data.getSubitem().size() && index >= 0) {
            MarkBean.DataBean.SubitemBean subitem = data.getSubitem().get(index);
            // The view gets the subitem's mark limit and maximum so it can refuse extra marks or
            // totals above the maximum.
            subitemMaxTagQty = subitem.getMaxtagqty();
            markView.setMaxtagqty(subitemMaxTagQty);
            markView.setMaxmark(subitem.getMaxmark());
            String markchoice = subitem.getMarkchoice();
            List<String> options = new ArrayList<>();
            // A preset choice list a;b;c is used as given.
            if (!markchoice.equals("")) {
                if (!markchoice.equals("")) {
                    String[] choices = markchoice.split(";");
                    for (int i = 0; i < choices.length; i++) {
                        options.add(choices[i]);
                    }
                }
            } else {
                // 没有预设分值时按步长从最低分列到最高分
                String maxmark = subitem.getMaxmark();
                String minmark = subitem.getMinmark();
                String step = data.getItem().getStep();
                // Otherwise options run from minmark to maxmark in step increments added with
                // BigDecimal, whole values shown without decimals: min 0, max 2, step 0.5 gives 0,
                // 0.5, 1, 1.5, 2.
                for (; Float.valueOf(minmark) <= Float.valueOf(maxmark); minmark = addDecimal(minmark, step)) {
                    if (Float.valueOf(minmark).floatValue() % 1.0F == 0.0F) {
                        options.add("" + (int) Float.valueOf(minmark).floatValue());
                    } else {
                        options.add("" + minmark);
                    }
                }
            }
            ButtonListAdapter adapter = new ButtonListAdapter(activityContext, options);
            ryMark.setNumColumns(1);
            ryMark.setAdapter(adapter);
            ryMark.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The score is read from the tapped button's text, not from the adapter data.
                    String score = ((TextView) view.findViewById(R.id.bt_score)).getText().toString();
                    if (!canMark) {
                        ToastUtils.show(MarkYWYActivity.this, "");
                        return;
                    }
                    // While busy, blocked or past the end a tap is ignored, except past the end
                    // after a wrap with toFirstItem set, where the last subitem takes the score.
                    if (!canSubmit || !isToSubmit || subitemIndex >= markData.getSubitem().size()) {
                        if (subitemIndex < markData.getSubitem().size() || !toFirstItem) {
                            return;
                        }
                        subitemIndex--;
                    }
                    // Re-grade changes may first ask for confirmation; the score is applied either
                    // way.
                    if (isBufferTask && isShowSetAlert) {
                        showModifyScoreDialog();
                    } else {
                        showScoreToast(score);
                    }
                    if (selectedBtn != null) {
                        selectedBtn.setBackgroundColor(getResources().getColor(R.color.label_color_nomal));
                    }
                    markView.paintMode = MarkYwyView.MODE_NONE;
                    if (editText != null) {
                        editText.setText("");
                        editText.setVisibility(View.GONE);
                    }
                    // Multi-mark subitems without auto commit only arm the score; the grader then
                    // taps the image to place each mark.
                    if (!isAutoCommit && subitemMaxTagQty > 1) {
                        // 多标记小题：选中分值后在图上点击标记
                        markView.setNowPaintstyle(11);
                        markView.setScore(score);
                        return;
                    }
                    // canSubmit stays false until the delayed submit runs, so taps during the
                    // delay are ignored.
                    canSubmit = false;
                    submitPending = false;
                    if (markView.applyScore(score)) {
                        markView.invalidate();
                    }
                    scores.set(subitemIndex, score);
                    // Auto commit in first grading finishes the subitem and submits with
                    // isCommitClick true, which sends the task once the last subitem is scored.
                    if (isAutoCommit && !isFinished && !isBufferMode && !isBufferTask) {
                        if (subitemIndex >= markData.getSubitem().size()) {
                            return;
                        }
                        submitPending = true;
                        markView.finishSubitem(subitemIndex);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                canSubmit = true;
                                submitScore(true);
                            }
                        }, AUTO_SUBMIT_DELAY);
                    } else {
                        // Otherwise the score is only validated and the cursor advanced with
                        // isCommitClick false, so the task waits for the commit button.
                        if (isBufferTask && isAutoCommit) {
                            markView.finishSubitem(subitemIndex);
                        }
                        if (subitems.size() > subitemIndex) {
                            submitPending = true;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    canSubmit = true;
                                    submitScore(false);
                                }
                            }, AUTO_SUBMIT_DELAY);
                        }
                    }
                    // With no delayed submit scheduled, canSubmit is released here.
                    if (!submitPending) {
                        canSubmit = true;
                    }
                }
            });
        }
    }

    private class PaintButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.bt_gou) {
                if (markView != null) {
                    if (markView.paintMode == 4) {
                        markView.setNowPaintstyle(0);
                        gouBtn.setBackgroundColor(getResources().getColor(R.color.label_color_nomal));
                    } else {
                        markView.setNowPaintstyle(4);
                        gouBtn.setBackgroundColor(getResources().getColor(R.color.label_color_select));
                    }
                    if (editText != null) {
                        editText.setVisibility(View.GONE);
                    }
                }
            } else if (id == R.id.bt_cha) {
                if (markView != null) {
                    if (markView.paintMode == 5) {
                        markView.setNowPaintstyle(0);
                        chaBtn.setBackgroundColor(getResources().getColor(R.color.label_color_nomal));
                    } else {
                        markView.setNowPaintstyle(5);
                        chaBtn.setBackgroundColor(getResources().getColor(R.color.label_color_select));
                    }
                    if (editText != null) {
                        editText.setVisibility(View.GONE);
                    }
                }
            } else if (id == R.id.bt_circle) {
                if (markView != null) {
                    if (markView.paintMode == 2) {
                        markView.setNowPaintstyle(0);
                        circleBtn.setBackgroundColor(getResources().getColor(R.color.label_color_nomal));
                    } else {
                        markView.setNowPaintstyle(2);
                        circleBtn.setBackgroundColor(getResources().getColor(R.color.label_color_select));
                    }
                    if (editText != null) {
                        editText.setVisibility(View.GONE);
                    }
                }
            } else if (id == R.id.bt_line) {
                if (markView != null) {
                    if (markView.paintMode == 1) {
                        markView.setNowPaintstyle(0);
                        lineBtn.setBackgroundColor(getResources().getColor(R.color.label_color_nomal));
                    } else {
                        markView.setNowPaintstyle(1);
                        lineBtn.setBackgroundColor(getResources().getColor(R.color.label_color_select));
                    }
                    if (editText != null) {
                        editText.setVisibility(View.GONE);
                    }
                }
            } else if (id == R.id.bt_you) {
                if (markView != null) {
                    if (markView.paintMode == 6) {
                        markView.setNowPaintstyle(0);
                        youBtn.setBackgroundColor(getResources().getColor(R.color.label_color_nomal));
                    } else {
                        markView.setNowPaintstyle(6);
                        youBtn.setBackgroundColor(getResources().getColor(R.color.label_color_select));
                    }
                    if (editText != null) {
                        editText.setVisibility(View.GONE);
                    }
                }
            } else if (id == R.id.bt_yi) {
                if (markView != null) {
                    if (markView.paintMode == 7) {
                        markView.setNowPaintstyle(0);
                        yiBtn.setBackgroundColor(getResources().getColor(R.color.label_color_nomal));
                    } else {
                        markView.setNowPaintstyle(7);
                        yiBtn.setBackgroundColor(getResources().getColor(R.color.label_color_select));
                    }
                    if (editText != null) {
                        editText.setVisibility(View.GONE);
                    }
                }
            } else if (id == R.id.bt_text) {
                if (markView != null) {
                    if (markView.paintMode == 9) {
                        markView.setNowPaintstyle(0);
                        textBtn.setBackgroundColor(getResources().getColor(R.color.label_color_nomal));
                        // Only the text tool hides the text box when turned off and keeps it when
                        // turned on; the other tools hide it on every tap.
                        editText.setVisibility(View.GONE);
                    } else {
                        markView.setNowPaintstyle(9);
                        textBtn.setBackgroundColor(getResources().getColor(R.color.label_color_select));
                    }
                }
            } else if (id == R.id.bt_eraser && markView != null) {
                if (markView.paintMode == 8) {
                    markView.setNowPaintstyle(0);
                    eraserBtn.setBackgroundColor(getResources().getColor(R.color.label_color_nomal));
                } else {
                    markView.setNowPaintstyle(8);
                    eraserBtn.setBackgroundColor(getResources().getColor(R.color.label_color_select));
                }
                if (editText != null) {
                    editText.setVisibility(View.GONE);
                }
            }
            // selectedBtn ends as the tapped button even when it was toggled off, so its highlight
            // is reset by the next tool tap or commit.
            if (selectedBtn != null && selectedBtn.getId() != view.getId()) {
                selectedBtn.setBackgroundColor(getResources().getColor(R.color.label_color_nomal));
            }
            selectedBtn = (StateButton) view;
        }
    }

    private class ScrollTouchListener implements View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // On each move the view is told whether the scroll sits at the top, at the bottom
            // (scrollY plus visible height equals the content height), or in between; the touch is
            // never consumed, so scrolling goes on.
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_MOVE: {
                    int scrollY = view.getScrollY();
                    int height = view.getHeight();
                    int scrollViewMeasuredHeight = scrollView.getChildAt(0).getMeasuredHeight();
                    if (scrollY == 0) {
                        markView.setScrollTop(true);
                        System.out.println("滑动到了顶端 view.getScrollY()=" + scrollY);
                    } else if ((scrollY + height) == scrollViewMeasuredHeight) {
                        markView.setScrollBottom(true);
                        System.out.println("滑动到了底部 scrollY=" + scrollY);
                        System.out.println("滑动到了底部 height=" + height);
                        System.out.println("滑动到了底部 scrollViewMeasuredHeight=" + scrollViewMeasuredHeight);
                    } else {
                        System.out.println("滑动到了中间" + scrollY);
                        markView.setScrollTop(false);
                        markView.setScrollBottom(false);
                    }
                    break;
                }
            }
            return false;
        }
    }

    @Override
    public void onText(int x, int y, IMGTextItem textItem) {
        // Blank text from the edit dialog adds nothing.
        if (markView != null && textItem != null && !textItem.getText().equals("")) {
            markView.addText(x, y, textItem.getText());
        }
    }

    /**
     * Background preload: downloads one page, caches it when decoded, and on the main thread
     * removes itself from bitmapTasks; the result is only used through the cache.
     */
    class LoadBitmapTask extends AsyncTask<String, Void, Bitmap> {

        private String url;

        @Override
        protected Bitmap doInBackground(String... params) {
            url = params[0];
            Bitmap bitmap = downloadBitmap(params[0]);
            if (bitmap != null) {
                cacheBitmap(params[0], bitmap);
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bmp) {
            super.onPostExecute(bmp);
            bitmapTasks.remove(this);
        }
    }

    public void cancelTasks() {
        if (bitmapTasks != null) {
            for (LoadBitmapTask task : bitmapTasks) {
                // cancel(false) lets a download already running finish; a cancelled task gets
                // onCancelled instead of onPostExecute, so it stays in bitmapTasks.
                task.cancel(false);
            }
        }
    }

    /**
     * 回评列表弹窗
     *
     * @param tasks
     */
    private void showBufferPopup(final List<BufferBean.DataBean.BufferTaskBean> tasks) {
        // Builds the re-grade popup; a row tap swaps the chosen task into tasks, keeping at most
        // one re-grade entry near the cursor, and loads it.
        bufferPopup = new MyPop(this);
        bufferPopup.setData(tasks);
        bufferPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (firstBufferIndex(MarkYWYActivity.this.tasks) != -1) {
                    int bufferIndex = firstBufferIndex(MarkYWYActivity.this.tasks);

                    if (((BufferBean.DataBean.BufferTaskBean) MarkYWYActivity.this.tasks.get(bufferIndex)).getEncryptid() !=
                            tasks.get(position).getEncryptid()) {
                        MarkYWYActivity.this.tasks.set(bufferIndex, tasks.get(position));
                    }

                    if (bufferIndex != taskIndex) {
                        if (bufferIndex > taskIndex) {
                            MarkYWYActivity.this.tasks.remove(bufferIndex);
                            MarkYWYActivity.this.tasks.add(taskIndex - 1, tasks.get(position));
                            taskIndex--;
                        } else if (taskIndex > 0) {
                            MarkYWYActivity.this.tasks.add(taskIndex - 1, tasks.get(position));
                            MarkYWYActivity.this.tasks.remove(bufferIndex);
                            taskIndex--;
                        } else {
                            Logger.d("这种情况不知是否会出现", new Object[0]);
                        }
                    }
                } else {
                    MarkYWYActivity.this.tasks.add(taskIndex, tasks.get(position));
                }
                MarkYWYActivity.this.tasks.get(taskIndex);
                loadTask(paperImageUrl, pageNameCut, taskIndex);
                scoreTv.setText("");

                bufferPopup.dismiss();
            }
        });
    }

    /**
     * 把回评任务放到当前位置并加载
     */
    private void insertBufferTask(BufferBean.DataBean.BufferTaskBean bufferTask) {
        // At most one re-grade entry is kept in tasks: an existing one is replaced by the new
        // task, then moved so taskIndex points at it. Tasks B, T1, T2 with taskIndex 2 become B,
        // T1, Bnew, T2 after the add and T1, Bnew, T2 after the remove, with taskIndex 1 on Bnew.
        // With no re-grade entry the task is inserted at taskIndex, pushing the current task one
        // place on.
        if (firstBufferIndex(tasks) != -1) {
            int bufferIndex = firstBufferIndex(tasks);
            if (((BufferBean.DataBean.BufferTaskBean) tasks.get(bufferIndex)).getEncryptid() != bufferTask.getEncryptid()) {
                tasks.set(bufferIndex, bufferTask);
            } else if (((BufferBean.DataBean.BufferTaskBean) tasks.get(bufferIndex)).getSubitemmark() != bufferTask.getSubitemmark()) {
                tasks.set(bufferIndex, bufferTask);
            }
            Logger.d(bufferIndex + "" + taskIndex, new Object[0]);
            Logger.d(tasks.toString(), new Object[0]);
            int currentIndex = taskIndex;
            if (bufferIndex != currentIndex) {
                if (bufferIndex > currentIndex) {
                    tasks.remove(bufferIndex);
                    tasks.add(taskIndex - 1, bufferTask);
                    taskIndex--;
                } else if (currentIndex > 0) {
                    tasks.add(currentIndex, bufferTask);
                    tasks.remove(bufferIndex);
                    taskIndex--;
                } else {
                    Logger.d("这种情况不知是否会出现", new Object[0]);
                }
            }
        } else {
            tasks.add(taskIndex, bufferTask);
        }
        Logger.d("" + taskIndex, new Object[0]);
        Logger.d(tasks.toString(), new Object[0]);
        // Scoring restarts at the first subitem of the inserted task.
        subitemIndex = 0;
        loadTask(paperImageUrl, pageNameCut, taskIndex);
        scoreTv.setText("");
    }

    /**
     * Places the task like insertBufferTask, except the insert position is decremented before
     * adding when the old entry lies before the cursor, and subitemIndex is left unchanged.
     */
    private void replaceBufferTask(BufferBean.DataBean.BufferTaskBean bufferTask) {
        if (firstBufferIndex(tasks) != -1) {
            int bufferIndex = firstBufferIndex(tasks);
            if (((BufferBean.DataBean.BufferTaskBean) tasks.get(bufferIndex)).getEncryptid() != bufferTask.getEncryptid()) {
                tasks.set(bufferIndex, bufferTask);
            } else if (((BufferBean.DataBean.BufferTaskBean) tasks.get(bufferIndex)).getSubitemmark() != bufferTask.getSubitemmark()) {
                tasks.set(bufferIndex, bufferTask);
            }
            Logger.d(bufferIndex + "" + taskIndex, new Object[0]);
            int currentIndex = taskIndex;
            if (bufferIndex != currentIndex) {
                if (bufferIndex > currentIndex) {
                    tasks.remove(bufferIndex);
                    tasks.add(taskIndex - 1, bufferTask);
                    taskIndex--;
                } else if (currentIndex > 0) {
                    currentIndex--;
                    tasks.add(currentIndex, bufferTask);
                    tasks.remove(bufferIndex);
                    taskIndex--;
                } else {
                    Logger.d("这种情况不知是否会出现", new Object[0]);
                }
            }
        } else {
            tasks.add(taskIndex, bufferTask);
        }
        Logger.d("" + taskIndex, new Object[0]);
        Logger.d(tasks.toString(), new Object[0]);
        loadTask(paperImageUrl, pageNameCut, taskIndex);
        scoreTv.setText("");
    }

    /**
     * Position of the first re-grade entry, or -1 when the list holds only first-grading tasks.
     */
    private int firstBufferIndex(List tasks) {
        for (int i = 0; i < tasks.size(); i++) {
            if (tasks.get(i) instanceof BufferBean.DataBean.BufferTaskBean) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Position of the entry equal to the given task under BufferTaskBean.equals, or -1.
     */
    private int indexOfBuffer(BufferBean.DataBean.BufferTaskBean buffer, List list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof BufferBean.DataBean.BufferTaskBean
                    && ((BufferBean.DataBean.BufferTaskBean) list.get(i)).equals(buffer)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Sends the scores for the task at taskIndex (the index parameter must name the same entry)
     * and moves on when the server accepts them.
     */
    private void submitBuffer(String totalScore, int index) {
        if (index >= tasks.size()) {
            return;
        }
        // 记录最近提交的任务，超过10个时把最早的一个作为buffertaskid提交
        if (tasks.get(taskIndex) instanceof BufferBean.DataBean.BufferTaskBean) {
            // A re-graded task moves to the end of the recent list instead of appearing twice;
            // first-grading tasks are appended.
            int existingIndex;
            for (existingIndex = 0; existingIndex < bufferTaskList.size(); existingIndex++) {
                if (bufferTaskList.get(existingIndex).getTaskid().equals(((BufferBean.DataBean.BufferTaskBean) tasks.get(index)).getTaskid())) {
                    break;
                }
            }
            if (existingIndex != bufferTaskList.size()) {
                bufferTaskList.remove(existingIndex);
            }
            MarkBean.DataBean.BuffertaskBean bufferTask = new MarkBean.DataBean.BuffertaskBean();
            bufferTask.setTaskid(((BufferBean.DataBean.BufferTaskBean) tasks.get(index)).getTaskid());
            bufferTaskList.add(bufferTask);
        }
        if (tasks.get(taskIndex) instanceof MarkBean.DataBean.TaskBean) {
            MarkBean.DataBean.BuffertaskBean bufferTask = new MarkBean.DataBean.BuffertaskBean();
            bufferTask.setTaskid(((MarkBean.DataBean.TaskBean) tasks.get(index)).getTaskid());
            bufferTaskList.add(bufferTask);
        }

        String bufferId;
        // With eleven entries the oldest id is sent as buffertaskid and removed, keeping ten; with
        // ten or fewer an empty id is sent.
        if (bufferTaskList.size() > 10) {
            bufferId = bufferTaskList.get(0).getTaskid();
            bufferTaskList.remove(0);
        } else {
            bufferId = "";
        }

        JSONObject jsonObject = new JSONObject();
        // First-grading submits send isupdate 0; re-grade submits send isupdate 1 plus the
        // previous subitemmark prefixed with 0@. Both send marksum from markView, the id:score
        // list and the detail string.
        if (tasks.get(taskIndex) instanceof MarkBean.DataBean.TaskBean) {
            try {
                jsonObject.put("taskid", ((MarkBean.DataBean.TaskBean) (tasks.get(taskIndex))).getTaskid());
                jsonObject.put("buffertaskid", bufferId);
                jsonObject.put("projectid", projectId);
                jsonObject.put("paperid", paperId);
                jsonObject.put("itemid", itemId);
                jsonObject.put("encryptid", ((MarkBean.DataBean.TaskBean) (tasks.get(taskIndex))).getEncryptid() + "");
                jsonObject.put("tasktype", ((MarkBean.DataBean.TaskBean) (tasks.get(taskIndex))).getTasktype());
                jsonObject.put("teacherid", teacherId);
                jsonObject.put("marksum", totalScoreString());
                jsonObject.put("subitemmark", joinScores(markView.getScores()));
                jsonObject.put("detail", buildDetailJson());
                jsonObject.put("begintime", systemTime);
                jsonObject.put("itemflag", "0");
                jsonObject.put("problemtype", "0");
                jsonObject.put("isupdate", "0");
                jsonObject.put("roleid", roleId);
                jsonObject.put("problemflag", "0");
                jsonObject.put("", SharedPrefsUtils.getSharedPreference(activityContext, "usermark", "", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        if (tasks.get(taskIndex) instanceof BufferBean.DataBean.BufferTaskBean) {
            try {
                jsonObject.put("taskid", ((BufferBean.DataBean.BufferTaskBean) (tasks.get(taskIndex))).getTaskid());
                jsonObject.put("buffertaskid", bufferId);
                jsonObject.put("projectid", projectId);
                jsonObject.put("paperid", paperId);
                jsonObject.put("itemid", itemId);
                jsonObject.put("encryptid", "" + ((BufferBean.DataBean.BufferTaskBean) (tasks.get(taskIndex))).getEncryptid());
                jsonObject.put("tasktype", ((BufferBean.DataBean.BufferTaskBean) (tasks.get(taskIndex))).getTasktype());
                jsonObject.put("teacherid", teacherId);
                jsonObject.put("marksum", totalScoreString());
                jsonObject.put("subitemmark", joinScores(markView.getScores()));
                jsonObject.put("isupdate_subitemmark", "0@" + ((BufferBean.DataBean.BufferTaskBean) (tasks.get(taskIndex))).getSubitemmark());
                jsonObject.put("detail", buildDetailJson());
                jsonObject.put("begintime", systemTime);
                jsonObject.put("itemflag", "0");
                jsonObject.put("problemtype", "0");
                jsonObject.put("isupdate", "1");
                jsonObject.put("roleid", roleId);
                jsonObject.put("problemflag", "0");
                jsonObject.put("", SharedPrefsUtils.getSharedPreference(activityContext, "usermark", "", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        Logger.d(jsonObject.toString(), new Object[0]);
        RetrofitClient.getInstance().getMarkApi().submitMark(jsonObject.toString()).enqueue(new JsonCallback<SubmitBean>() {
            @Override
            public void onError(Call<SubmitBean> call, Throwable t) {
                ToastUtils.show(activityContext, ExceptionHandle.toResponeThrowable(t).message);
                canSubmit = true;
            }

            @Override
            public void onSuccess(Call<SubmitBean> call, SubmitBean bean) {
                // canSubmit is freed as soon as any reply arrives.
                canSubmit = true;
                if (bean != null && bean.getFlag().equals("0") && bean.getMsg().contains("其他地方登录")) {
                    showLoginConflict(bean.getMsg());
                    return;
                }
                if (bean != null) {
                    if (bean.getMsg().contains("")) {
                        showDialogAndFinish("当前禁止评卷");
                    } else if (bean.getFlag().equals("1") && bean.getMsg().contains("")) {
                        systemTime = bean.getSystime();
                        // After an accepted submit the screen resets to unset scores and no
                        // labels, clears createTime, and counts the paper only when it was a
                        // first-grading task.
                        totalScoreText = "0";
                        createTime = "";
                        totalTv.setText("");
                        subitemMarkTv.setText("");
                        scores = new ArrayList<>();
                        for (int i = 0; i < subitems.size(); i++) {
                            scores.add(i, SCORE_UNSET);
                        }

                        totalTv.setText("" + totalScoreText);
                        for (int idx = 0; idx < subitems.size(); idx++) {
                            markView.getScores().set(idx, SCORE_UNSET);
                        }
                        markView.setLabelBeans(new ArrayList<MarkYwyView.LabelBean>());

                        subitemIndex = 0;
                        if (tasks.get(taskIndex) instanceof MarkBean.DataBean.TaskBean) {// 正评时才计数
                            finishedCount++;
                            remainingCount--;
                        }

                        markView.paintMode = MarkYwyView.MODE_NONE;
                        if (selectedBtn != null) {
                            selectedBtn.setBackgroundColor(getResources().getColor(R.color.label_color_nomal));
                        }
                        if (!isFinished && !isBufferMode) {
                            // A maximum workload of -1 means no limit; reaching the limit shows a
                            // closing dialog, but the cursor still advances below.
                            if (!teacherBean.getTeacherMaxWorkCnt().equals("-1") &&
                                    finishedCount >= Integer.parseInt(teacherBean.getTeacherMaxWorkCnt())) {
                                showDialogAndFinish("当前评卷已达到最大评卷量");
                            }
                            // Moving past the last task asks for a new batch, otherwise the next
                            // task loads; in list modes the list is reloaded with the stored
                            // filter.
                            if (++taskIndex == tasks.size()) {
                                requestNewTask();
                            } else {
                                loadTask(paperImageUrl, pageNameCut, taskIndex);
                            }
                        } else {
                            requestBufferList("", filterScoreFrom, filterScoreTo, filterStartTime, filterEndTime);
                        }
                    } else {
                        showDialogAndFinish(bean.getMsg());
                    }
                }
            }
        });

    }

    /**
     * Joins id:score pairs with ';' and cuts the trailing separator: ids s1 and s2 with scores 2
     * and 1.5 give s1:2;s2:1.5. The list must not be longer than subitems.
     */
    private String joinScores(List<String> scores) {
        StringBuilder scoreStrBuilder = new StringBuilder();
        for (int i = 0; i < scores.size(); i++) {
            scoreStrBuilder.append(subitems.get(i).getSubitemid() + ":" + scores.get(i) + ";");
        }
        return scoreStrBuilder.substring(0, scoreStrBuilder.length() - 1);
    }

    /**
     * The picker is limited to a fixed range and starts at the current time; picking a value
     * rebuilds the filter dialog from filterBuilder with the new start or end, so the other fields
     * keep their values.
     */
    private void showDatePicker(final boolean isStart) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 2, 28);
        timePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (filterBuilder != null) {
                    if (filterDialog != null) {
                        filterDialog.dismiss();
                    }
                    if (isStart) {
                        filterDialog = filterBuilder.setStartTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)).create();
                    } else {
                        filterDialog = filterBuilder.setEndTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)).create();
                    }
                    filterDialog.show();
                    Window dialogWindow = filterDialog.getWindow();
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    dialogWindow.setGravity(Gravity.CENTER);
                    lp.width = (int) ScreenUtils.getScreenWidth(activityContext) * 3 / 5;
                    lp.height = (int) ScreenUtils.getScreenHeight(activityContext) * 6 / 7;
                    dialogWindow.setAttributes(lp);
                }
            }
        })
                .setCancelText("").setSubmitText("")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText("")
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.WHITE)
                .setTextColorOut(0xFF000000)
                .setCancelColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(getResources().getColor(R.color.background))
                .setDividerColor(getResources().getColor(R.color.background))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, true, true, true})//分别对应年月日时分秒
                .setLineSpacingMultiplier(1.2f)
                .setSubmitColor(-14373475)
                .isDialog(true)
                .build();

        // The picker dialog is pinned to the bottom at full width with the library's slide
        // animation.
        Dialog mDialog = timePicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);//底部显示
            }
        }
        timePicker.show();
    }

    /**
     * True when the subitem has no preset choices or the score equals one of them as a float, so
     * 1.0 matches a choice of 1; false when the index is outside the subitems or no choice
     * matches.
     */
    private boolean checkScoreOption(MarkBean.DataBean task, String score, int subtaskIndex) {
        List<MarkBean.DataBean.SubitemBean> subitems = task.getSubitem();
        if ((subitems != null) && subtaskIndex < subitems.size()) {
            String choiceStr = subitems.get(subtaskIndex).getMarkchoice();
            if (!choiceStr.equals("")) {
                String[] choiceArr = choiceStr.split(";");
                for (int i = 0; i < choiceArr.length; i++) {
                    float optionValue = Float.valueOf(choiceArr[i]);
                    float scoreValue = Float.valueOf(score);
                    if (score != null && optionValue == scoreValue) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * True only when minmark <= score <= maxmark for the subitem, compared as floats; a range of 0
     * to 5 accepts 5 and refuses 5.5.
     */
    private boolean checkScoreRange(String score, int subitemIndex) {
        if (subitems != null) {
            if (subitemIndex >= subitems.size()) {
                return false;
            }
            MarkBean.DataBean.SubitemBean subitem = subitems.get(subitemIndex);
            if ((Float.valueOf(subitem.getMinmark()) <= Float.valueOf(score))
                    && (Float.valueOf(subitem.getMaxmark()) >= Float.valueOf(score))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Applies an integer score to the selected subitem and redraws when the view accepts it.
     */
    private void refreshMark(int score, int index) {
        if (markView.applyScore("" + score)) {
            markView.invalidate();
        }
    }

    /**
     * 提交异常卷
     */
    private void submitProblem(float markSum, int index, String problemType) {
        // Reports the cursor task as a problem paper: every subitem is sent as 0 with itemflag and
        // problemflag 1 and the chosen problem type.
        if (!isInit) {
            ToastUtils.show(activityContext, "没有阅卷任务");
            return;
        }
        totalScoreText = "0";
        // scores is reset to zeros before joinScores so the sent list matches the subitem count.
        scores = new ArrayList<>();
        for (int i = 0; i < markData.getSubitem().size(); i++) {
            scores.add(i, "0");
        }
        canSubmit = false;
        JSONObject jsonObject = new JSONObject();
        if (tasks.get(taskIndex) instanceof MarkBean.DataBean.TaskBean) {
            try {
                jsonObject.put("taskid", ((MarkBean.DataBean.TaskBean) tasks.get(taskIndex)).getTaskid());
                jsonObject.put("buffertaskid", "");
                jsonObject.put("projectid", projectId);
                jsonObject.put("paperid", paperId);
                jsonObject.put("itemid", itemId);
                jsonObject.put("encryptid", ((MarkBean.DataBean.TaskBean) tasks.get(taskIndex)).getEncryptid() + "");
                jsonObject.put("tasktype", ((MarkBean.DataBean.TaskBean) tasks.get(taskIndex)).getTasktype());
                jsonObject.put("teacherid", teacherId);
                jsonObject.put("marksum", "" + markSum);
                jsonObject.put("subitemmark", joinScores(scores));
                jsonObject.put("detail", buildDetailJson());
                jsonObject.put("begintime", new SimpleDateFormat("").format(new Date(System.currentTimeMillis())));
                jsonObject.put("itemflag", "1");
                jsonObject.put("problemtype", problemType);
                jsonObject.put("problemflag", "1");
                jsonObject.put("isupdate", "0");
                jsonObject.put("", SharedPrefsUtils.getSharedPreference(activityContext, "usermark", "", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (tasks.get(taskIndex) instanceof BufferBean.DataBean.BufferTaskBean) {
            try {
                jsonObject.put("taskid", ((BufferBean.DataBean.BufferTaskBean) tasks.get(taskIndex)).getTaskid());
                jsonObject.put("buffertaskid", "");
                jsonObject.put("projectid", projectId);
                jsonObject.put("paperid", paperId);
                jsonObject.put("itemid", itemId);
                jsonObject.put("encryptid", "" + ((BufferBean.DataBean.BufferTaskBean) tasks.get(taskIndex)).getEncryptid());
                jsonObject.put("tasktype", ((BufferBean.DataBean.BufferTaskBean) tasks.get(taskIndex)).getTasktype());
                jsonObject.put("teacherid", teacherId);
                jsonObject.put("marksum", "" + markSum);
                jsonObject.put("subitemmark", joinScores(scores));
                jsonObject.put("detail", buildDetailJson());
                jsonObject.put("begintime", new SimpleDateFormat("").format(new Date(System.currentTimeMillis())));
                jsonObject.put("itemflag", "1");
                jsonObject.put("problemtype", "" + problemType);
                jsonObject.put("problemflag", "1");
                jsonObject.put("isupdate", "1");
                jsonObject.put("isupdate_subitemmark", "0@" + ((BufferBean.DataBean.BufferTaskBean) tasks.get(taskIndex)).getSubitemmark());
                jsonObject.put("", SharedPrefsUtils.getSharedPreference(activityContext, "usermark", "", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        RetrofitClient.getInstance().getMarkApi().submitMark(jsonObject.toString()).enqueue(new JsonCallback<SubmitBean>() {
            @Override
            public void onError(Call<SubmitBean> call, Throwable t) {
                ToastUtils.show(activityContext, ExceptionHandle.toResponeThrowable(t).message);
                canSubmit = true;
            }

            @Override
            public void onSuccess(Call<SubmitBean> call, SubmitBean bean) {
                if (bean != null) {
                    if (bean.getFlag().equals("1")) {
                        // An accepted report removes the task; if it was last, a new batch is
                        // requested and the cursor goes to 0, otherwise the next task slides into
                        // the cursor position. Only first-grading tasks raise finishedCount.
                        boolean wasTask = tasks.get(taskIndex) instanceof MarkBean.DataBean.TaskBean;
                        tasks.remove(taskIndex);
                        if (taskIndex == tasks.size()) {
                            requestNewTask();
                            taskIndex = 0;
                            if (wasTask) {
                                finishedCount++;
                            }
                            loadTask(paperImageUrl, pageNameCut, taskIndex);
                        } else {
                            if (wasTask) {
                                finishedCount++;
                                remainingCount--;
                            }
                            loadTask(paperImageUrl, pageNameCut, taskIndex);
                        }
                        ToastUtils.show(activityContext, bean.getMsg());
                    } else if (bean.getFlag().equals("0") && bean.getMsg().contains("其他地方登录")) {
                        showLoginConflict(bean.getMsg());
                    }
                    // menuPopup is dismissed here because the problem dialog is reached from the
                    // menu.
                    menuPopup.dismiss();
                } else {
                    ToastUtils.show(activityContext, "");
                    menuPopup.dismiss();
                }
                canSubmit = true;
            }
        });
    }

    /**
     * Validates and stores the score of the current subitem, then moves to the next unscored one;
     * when none are left it either submits the whole task on a commit click or returns to the
     * first subitem so the grader can review.
     */
    private void submitScore(boolean isCommitClick) {
        if (!canSubmit) {
            return;
        }
        boolean submitted = false;
        canSubmit = false;

        if (!netMark) {
            ToastUtils.show(activityContext, "没有网络连接");
            canSubmit = true;
            return;
        }

        if (!isInit) {
            canSubmit = true;
            return;
        }

        // After a wrap the cursor may sit one past the end; it is pulled back to the last subitem.
        if (subitemIndex == markData.getSubitem().size() && toFirstItem) {
            subitemIndex--;
        }

        String score = markView.getScore(subitemIndex);
        if (score.equals(SCORE_UNSET)) {
            ToastUtils.show(activityContext, "" + (subitemIndex + 1) + "个小题还没有打分");
            canSubmit = true;
            return;
        }

        // The score must be one of the preset choices and within minmark and maxmark; either
        // failure clears the labels and releases canSubmit.
        if (!checkScoreOption(markData, score, subitemIndex)) {
            ToastUtils.show(activityContext, "提交分数不合格，不在可选分值范围内");
            subitemMarkTv.setText("");
            scoreTv.setText("");
            canSubmit = true;
            return;
        }

        if (!checkScoreRange(score, subitemIndex)) {
            ToastUtils.show(activityContext, "提交分数不合格，超出范围");
            subitemMarkTv.setText("");
            scoreTv.setText("");
            canSubmit = true;
            return;
        }

        if (subitems.size() > subitemIndex) {//不能超出范围
            if (subitemIndex >= scores.size()) {
                ToastUtils.show(activityContext, "");
                canSubmit = true;
                return;
            }
            scores.set(subitemIndex, score);//保存分数
            // An accepted score moves the view's selection one on, matching the cursor step below.
            if (markView.applyScore("" + score)) {
                markView.selectedIndex++;
                markView.invalidate();
            }
            subitemIndex++;
            toFirstItem = false;
            // Past the last subitem, any unset one is selected so the grader sees which is
            // missing.
            if (subitemIndex >= subitems.size()) {
                List<String> scores = markView.getScores();
                for (int i = 0; i < scores.size(); i++) {
                    if (scores.get(i).equals(SCORE_UNSET)) {
                        ToastUtils.show(activityContext, "" + (i + 1) + "个小题还没有打分");
                        markView.selectedIndex = i;
                        markView.invalidate();
                        scoreTv.setText("");
                        subitemIndex = i;
                        updateSubitemLabel(subitemIndex);
                        refreshTotalScore();
                        break;
                    }
                }
            } else {
                if (!isBufferTask) {
                    // 跳到下一个未打分的小题
                    while (!markView.getScore(subitemIndex).equals(SCORE_UNSET)) {
                        subitemIndex++;
                        if (subitemIndex == subitems.size()) {
                            toFirstItem = true;
                            break;
                        }
                    }
                } else if (isCommitClick) {
                    createTime = "";
                    submitCurrentScores();
                    return;
                }
                if (subitemIndex < subitems.size()) {//小题跳转在范围内//
                    markView.selectedIndex = subitemIndex;
                    markView.invalidate();
                    scoreTv.setText("");
                    updateSubitemLabel(subitemIndex);
                    refreshTotalScore();
                } else if (subitemIndex == subitems.size()) {
                    // When the skip ran off the end, the last subitem is scrolled into view; its
                    // height is multiplied by the view's scale to get the scroll position.
                    scrollView.scrollTo(0, Math.round(heights.get(subitemIndex - 1) * markView.scale));
                }
            }
        }

        // At the end, re-grade and first-grading tasks take the same path: they submit only on a
        // commit click with every subitem scored, and otherwise the cursor returns to the first
        // subitem, or to the last one after a wrap.
        if (subitemIndex >= subitems.size()) {
            refreshTotalScore();
            if (taskIndex < tasks.size() && tasks.get(taskIndex) instanceof BufferBean.DataBean.BufferTaskBean) {
                if (checkUnscored() || !isCommitClick) {
                    if (!toFirstItem) {
                        subitemIndex = 0;
                        if (markView != null) {
                            markView.selectedIndex = 0;
                            markView.invalidate();
                        }
                        showSubitem(markData, subitemIndex);
                        scrollView.scrollTo(0, Math.round(heights.get(subitemIndex) * markView.scale));
                    } else {
                        subitemIndex--;
                        showSubitem(markData, subitemIndex);
                    }

                } else {
                    submitCurrentScores();
                    submitted = true;
                }
            } else {//正评//
                if (checkUnscored() || !isCommitClick) {
                    if (!toFirstItem) {
                        subitemIndex = 0;
                        if (markView != null) {
                            markView.selectedIndex = 0;
                            markView.invalidate();
                        }
                        showSubitem(markData, subitemIndex);
                        scrollView.scrollTo(0, Math.round(heights.get(subitemIndex) * markView.scale));
                    } else {
                        subitemIndex--;
                        showSubitem(markData, subitemIndex);
                    }

                } else {
                    submitCurrentScores();
                    submitted = true;
                }
            }
        } else {
            // Mid-task, the buttons are rebuilt for the new subitem and it is scrolled into view.
            showSubitem(markData, subitemIndex);
            scrollView.scrollTo(0, Math.round(heights.get(subitemIndex) * markView.scale));
        }

        scoreTv.setText("");
        // canSubmit stays false after a submit so the request callback frees it.
        if (!submitted) {
            canSubmit = true;
        }
    }

    private void updateSubitemLabel(int index) {
        // Reads subitemIndex rather than the argument, so callers set subitemIndex first; an unset
        // score shows as 0.0.
        if (subitems != null && subitems.size() > subitemIndex) {
            subitemTv.setText(subitems.get(subitemIndex).getSubitemname());
            if (scores.get(subitemIndex).equals(SCORE_UNSET)) {
                subitemMarkTv.setText("0.0");
            } else {
                subitemMarkTv.setText("" + scores.get(subitemIndex));
            }
        }
    }

    private void preloadImages(String qianzuiImageUrl, String cut_image, int taskIndex) {
        // Overwrites imagePath with the given task's path, then queues a cache download for each
        // page entry appended to the paper URL plus that path.
        if (tasks != null && taskIndex < tasks.size()) {
            if (tasks.get(taskIndex) instanceof BufferBean.DataBean.BufferTaskBean) {
                imagePath = ((BufferBean.DataBean.BufferTaskBean) tasks.get(taskIndex)).getImagepath();
            } else {
                imagePath = ((MarkBean.DataBean.TaskBean) tasks.get(taskIndex)).getImagepath();
            }
            String folder = qianzuiImageUrl + imagePath;
            String[] pages = cut_image.split(";");
            for (int i = 0; i < pages.length; i++) {
                loadBitmap(folder + pages[i]);
            }
        }
    }

    /**
     * Exact decimal sum of two numeric strings: 0.1 and 0.2 give 0.3 rather than a float
     * approximation; a non-numeric string throws NumberFormatException.
     */
    public static String addDecimal(String first, String second) {
        return new BigDecimal(first).add(new BigDecimal(second)).toString();
    }

}
