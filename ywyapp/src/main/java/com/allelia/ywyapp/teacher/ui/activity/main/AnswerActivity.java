/*
 * Shows one exam question's standard answer and analysis, lets the teacher step through the
 * paper's questions, and lets them add the current question to the question bank. initData reads
 * ids and the question list from the intent and requests the item detail through PaperApi. Replies
 * come back as CommonEvents in onActivityReciveEvent, which shows the detail and then requests an
 * existence check whose reply sets the add control's state. The previous and next buttons and
 * horizontal flings change position, clear paperDetail and request that question's detail. Adding
 * opens a DescriptionDialog, whose callback saves the loaded item together with the entered
 * description.
 */
package com.allelia.ywyapp.teacher.ui.activity.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.utils.StringUtils;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.PaperDetail;
import com.allelia.ywyapp.teacher.model.PaperList;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.PaperApi;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.widget.DescriptionDialog;
import com.allelia.ywyapp.teacher.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 *Describe:题目解析页面
 */
public class AnswerActivity extends BaseActivity implements GestureDetector.OnGestureListener, View.OnTouchListener, DescriptionDialog.DescriptionListener {
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_2)
    RecyclerView recyclerView2;
    @BindView(R.id.recycler_3)
    RecyclerView recyclerView3;
    @BindView(R.id.wrong_remove)
    TextView remove;
    @BindView(R.id.wrong_remove_icon)
    ImageView removeIcon;
    @BindView(R.id.wrong_up)
    View up;
    @BindView(R.id.wrong_next)
    View next;
    @BindView(R.id.viewpager_name)
    TextView nameText;
    /**
     * Receives the touch listener for swipes and is hidden while a question loads.
     */
    @BindView(R.id.viewpager_view)
    View viewPagerView;
    @BindView(R.id.wrong_bottom)
    View bottomView;
    /**
     * Tapping this opens the description dialog. It is made unclickable once the item is known to
     * be in the bank.
     */
    @BindView(R.id.wrong_remove_view)
    View addProject;
    @BindView(R.id.analyse_barchart_view1)
    LinearLayout analyseBarchartView1;
    @BindView(R.id.analyse_barchart_view2)
    LinearLayout analyseBarchartView2;
    @BindView(R.id.viewpager2_desc)
    TextView image2_text;
    @BindView(R.id.viewpager3_desc)
    TextView image3_text;
    /**
     * Shows the current question's score rate as a whole percentage.
     */
    @BindView(R.id.tv_score_lv)
    TextView tv_score_lv;
    
    String token;
    GestureDetector gestureDetector;
    private DescriptionDialog descriptionDialog;
    /**
     * Query ids read from the intent in initData. Every detail request reuses all of them except
     * the item id: itemId is used only for the first load, and later loads take the id from
     * paperList.
     */
    String projectId, districtId, paperId, schoolId, classId, knowledgeCode, itemId;
    /**
     * Null while a question is loading. onDescriptionEntered checks it to refuse saving until the
     * detail for the current position has arrived.
     */
    private PaperDetail paperDetail;
    private PaperList paperList;
    /**
     * Index into paperList.items of the question being shown. The navigation checks keep it
     * between 0 and size minus 1.
     */
    private int position;
    /**
     * Image URL lists built from the current detail's semicolon-separated URL strings. All three
     * are rebuilt on every showPaperDetail.
     */
    private List<String> answerImgList;
    private List<String> itemImgList;
    private List<String> questionImgList;
    String[] questionImgs;
    String[] answerImgs;
    String[] itemImgs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer);
        // Must run after setContentView, so that the ids in activity_answer exist when the views
        // are looked up.
        ButterKnife.bind(this);
    }

    /**
     * Sets up the title bar and hides the content until a detail arrives, then reads the intent
     * extras and issues the first detail request.
     */
    @Override
    public void initData() {
        // These stay hidden until a GET_PAPER_ITEM_DETAIL event carrying data makes them visible.
        bottomView.setVisibility(View.GONE);
        nameText.setVisibility(View.GONE);
        viewPagerView.setVisibility(View.GONE);
        remove.setText("加入题库");
        titleBar.setLeftBtnIcon(R.mipmap.back);
        titleBar.setTitleText("试题标答与解析");
        titleBar.setTitleTextColor(getResources().getColor(R.color.white));
        titleBar.setLeftOnClickListener(v -> onBackClick(v));
        token = UserUtils.getToken(activity);
        projectId = getIntent().getStringExtra("projectid");
        districtId = getIntent().getStringExtra("districtid");
        paperId = getIntent().getStringExtra("paperid");
        schoolId = getIntent().getStringExtra("schoolid");
        classId = getIntent().getStringExtra("classid");
        knowledgeCode = getIntent().getStringExtra("kldm");
        itemId = getIntent().getStringExtra("itemid");
        // Defaults to 1 when the extra is absent. The value indexes paperList.items, so with a
        // missing extra the second question is treated as current.
        position = getIntent().getIntExtra("position", 1);
        // Holds every question of the paper. Navigation, the score rate and the save call all read
        // paperList.items at position.
        paperList = (PaperList) getIntent().getSerializableExtra("paperList");
        // The activity itself is the gesture listener, so detected flings reach onFling.
        gestureDetector = new GestureDetector(this);
        showLoadingDialog();
        // This first request uses the itemid extra. Later requests take the item id from
        // paperList.items at the new position.
        PaperApi.getPaperItemDetail(this, UserUtils.getToken(this), projectId, districtId,
                paperId, schoolId, classId, knowledgeCode, itemId);
        // Touches on the content area go to the gesture detector. Making the view long-clickable
        // makes it consume the down event, so it keeps receiving the rest of the gesture.
        viewPagerView.setOnTouchListener(this);
        viewPagerView.setLongClickable(true);
    }

    void onBackClick(View view) {
        finish();
    }

    /**
     * Stores the detail, splits its three URL strings into the lists, and fills the texts and
     * lists. It then asks whether the item is already in the bank.
     */
    private void showPaperDetail(PaperDetail data) {
        paperDetail = data;
        answerImgList = new ArrayList<>();
        itemImgList = new ArrayList<>();
        questionImgList = new ArrayList<>();
        // split(";") drops trailing empty entries, so "a.png;b.png;" gives two URLs, while an
        // empty string gives one empty entry.
        answerImgs = data.answerimgurl.split(";");
        itemImgs = data.itemimgurl.split(";");
        questionImgs = data.questionimgurl.split(";");
        for (int i = 0; i < answerImgs.length; i++) {
            answerImgList.add(answerImgs[i]);
        }
        for (int j = 0; j < itemImgs.length; j++) {
            itemImgList.add(itemImgs[j]);
        }
        for (int k = 0; k < questionImgs.length; k++) {
            questionImgList.add(questionImgs[k]);
        }
        // Question text is shown only when present, which overrides the VISIBLE set just before
        // this call by the event handler.
        if (StringUtils.isEmpty(data.questioncontent)) {
            nameText.setVisibility(View.GONE);
        } else {
            nameText.setVisibility(View.VISIBLE);
            nameText.setText(data.questioncontent);
        }
        // dfl is parsed as a fraction and truncated to a whole percent: "0.756" becomes 75.6 and
        // then 75, giving 75%. A dfl that is not a number throws NumberFormatException here.
        tv_score_lv.setText("得分率：" + (int) (Double.parseDouble(paperList.items.get(position).dfl) * 100) + "%");
        // Answer images go to the second list, item images to the third and question images to the
        // first, matching image2_text and image3_text below.
        setupRecycler(recyclerView2, answerImgList);
        setupRecycler(recyclerView3, itemImgList);
        setupRecycler(recyclerView, questionImgList);
        image2_text.setText(data.answercontent);
        image3_text.setText(data.itemcontent);
        // The reply arrives as an IS_EXIST_PAPER event, which sets the add control's icon, text
        // and clickability.
        PaperApi.isExistPaper(this, UserUtils.getToken(this), projectId, paperId,
                paperList.items.get(position).itemid, paperDetail.subitemid, paperDetail.cardtype,
                paperDetail.gradeid);
    }

    /**
     * Builds a fresh vertical layout manager and AnswerImageAdapter on every call, replacing any
     * earlier adapter. The same URL list is passed for both of the adapter's list arguments.
     */
    private void setupRecycler(RecyclerView recyclerView, List<String> imageUrls) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        AnswerImageAdapter adapter = new AnswerImageAdapter(this, R.layout.layout_image_show, imageUrls, imageUrls);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The add area opens the description dialog. Previous and next move position by one within the
     * bounds of paperList.items.
     */
    @OnClick({R.id.wrong_remove_view, R.id.wrong_up, R.id.wrong_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wrong_remove_view:
                descriptionDialog = new DescriptionDialog(this, this);
                descriptionDialog.show();
                break;
            case R.id.wrong_up:
                // At the first question nothing is requested; only a toast is shown.
                if (position == 0) {
                    showToast("已经是第一页啦");
                } else {
                    next.setClickable(true);
                    up.setClickable(true);
                    position--;
                    // Clearing paperDetail blocks saving until the new question's detail arrives,
                    // so the dialog cannot save the previous item's content under the new
                    // position.
                    paperDetail = null;
                    showLoadingDialog();
                    nameText.setVisibility(View.GONE);
                    viewPagerView.setVisibility(View.GONE);
                    PaperApi.getPaperItemDetail(this, UserUtils.getToken(this), projectId, districtId,
                            paperId, schoolId, classId, knowledgeCode, paperList.items.get(position).itemid);
                }
                break;
            case R.id.wrong_next:
                // With 10 items the last index is 9, so tapping next at position 9 shows the
                // last-page toast instead.
                if (position == (paperList.items.size() - 1)) {
                    showToast("已经是最后一页啦");
                } else {
                    next.setClickable(true);
                    up.setClickable(true);
                    position++;
                    paperDetail = null;
                    showLoadingDialog();
                    nameText.setVisibility(View.GONE);
                    viewPagerView.setVisibility(View.GONE);
                    PaperApi.getPaperItemDetail(this, UserUtils.getToken(this), projectId, districtId,
                            paperId, schoolId, classId, knowledgeCode, paperList.items.get(position).itemid);
                }
                break;
        }
    }

    /**
     * Callback from DescriptionDialog. An empty description keeps the dialog open and prompts for
     * text. While a question is still loading, the dialog is closed and nothing is saved.
     */
    @Override
    public void onDescriptionEntered(String description) {
        if (StringUtils.isEmpty(description)) {
            showToast("请输入描述");
        } else if (paperDetail == null) {
            descriptionDialog.dismiss();
            showToast("题目加载中，请稍候");
        } else {
            descriptionDialog.dismiss();
            showLoadingDialog();
            // Sends the loaded detail's fields plus the description, with the item id taken from
            // paperList at position. The reply is a SAVE_PAPER_ITEM event.
            PaperApi.savePaperItem(this, UserUtils.getToken(this)
                    , projectId,
                    paperId, paperList.items.get(position).itemid,
                    paperDetail.subitemid, paperDetail.cardtype,
                    paperDetail.gradeid, paperDetail.pointid,
                    "", "1", "android",
                    paperDetail.itemcontent, paperDetail.itemimgurl,
                    paperDetail.questioncontent, paperDetail.questionimgurl,
                    paperDetail.answercontent, paperDetail.answerimgurl,
                    description);
        }
    }

    /**
     * Every event, of any type, first dismisses the loading dialog and is then matched by type. A
     * code of 1 is treated as success.
     */
    @Override
    public void onActivityReciveEvent(CommonEvent event) {
        super.onActivityReciveEvent(event);
        dismissLoadingDialog();
        if (event.getEventType().equals("GET_PAPER_ITEM_DETAIL")) {
            if (event.getCode() == 1) {
                PaperDetail data = (PaperDetail) event.getData();
                // A successful reply with null data leaves the content hidden and shows no
                // message.
                if (data != null) {
                    bottomView.setVisibility(View.VISIBLE);
                    nameText.setVisibility(View.VISIBLE);
                    viewPagerView.setVisibility(View.VISIBLE);
                    showPaperDetail(data);
                }
            } else {
                showToast(event.getMessage());
            }
        } else if (event.getEventType().equals("IS_EXIST_PAPER")) {
            if (event.getCode() == 1) {
                removeIcon.setImageResource(R.mipmap.c6_icon1_p_tip1);
                remove.setTextColor(getResources().getColor(R.color.error3_color));
                remove.setText("已加入题库");
                addProject.setClickable(false);
            } else {
                removeIcon.setImageResource(R.mipmap.c6_icon1_tip1);
                remove.setTextColor(getResources().getColor(R.color.text_color));
                remove.setText("加入题库");
                addProject.setClickable(true);
            }
        } else if (event.getEventType().equals("SAVE_PAPER_ITEM")) {
            if (event.getCode() == 1) {
                removeIcon.setImageResource(R.mipmap.c6_icon1_p_tip1);
                remove.setTextColor(getResources().getColor(R.color.error3_color));
                remove.setText("已加入题库");
                addProject.setClickable(false);
                showToast("加入例题成功");
            } else {
                removeIcon.setImageResource(R.mipmap.c6_icon1_tip1);
                remove.setTextColor(getResources().getColor(R.color.text_color));
                remove.setText("加入题库");
                addProject.setClickable(true);
                showToast(event.getMessage());
            }
        }
    }

    /**
     * Returns the detector's result, so touches the detector handles are consumed for
     * viewPagerView.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    float touchOffsetX = 0;
    float touchOffsetY = 0;
    float touchRawX = 0;
    float touchRawY = 0;

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    /**
     * A fling turns the page when the finger moved more than 450 pixels horizontally. A leftward
     * move goes to the next question and a rightward move to the previous one, using the same
     * bounds and reload steps as the buttons. The method returns false in every case.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Both events are checked before their positions are compared.
        if (e1 != null && e2 != null) {
            // Example: e1.getX() of 800 and e2.getX() of 300 differ by 500, which is more than
            // 450, so this counts as a leftward swipe to the next question.
            if (e1.getX() - e2.getX() > 450 && Math.abs(velocityX) > 0) {
                if (position == (paperList.items.size() - 1)) {
                    showToast("已经是最后一页啦");
                } else {
                    next.setClickable(true);
                    up.setClickable(true);
                    position++;
                    paperDetail = null;
                    showLoadingDialog();
                    nameText.setVisibility(View.GONE);
                    viewPagerView.setVisibility(View.GONE);
                    PaperApi.getPaperItemDetail(this, UserUtils.getToken(this), projectId, districtId,
                            paperId, schoolId, classId, knowledgeCode, paperList.items.get(position).itemid);
                }
            } else if (e2.getX() - e1.getX() > 450 && Math.abs(velocityX) > 0) {
                if (position == 0) {
                    showToast("已经是第一页啦");
                } else {
                    next.setClickable(true);
                    up.setClickable(true);
                    position--;
                    paperDetail = null;
                    showLoadingDialog();
                    nameText.setVisibility(View.GONE);
                    viewPagerView.setVisibility(View.GONE);
                    PaperApi.getPaperItemDetail(this, UserUtils.getToken(this), projectId, districtId,
                            paperId, schoolId, classId, knowledgeCode, paperList.items.get(position).itemid);
                }
            }
        }
        return false;
    }

    /**
     * Every touch on the activity goes through the detector before normal dispatch, so a fling
     * anywhere on the screen can turn the page, not only a fling on viewPagerView.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

}
