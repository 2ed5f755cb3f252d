/*
 * Loads one wrong-answer item from the server and shows its title, question images, correct
 * answers and the user's answers in three vertical lists. Every load, whether the first from the
 * intent extras or a later one from buttons or swipes, goes through SubjectApi.getWrongDetail.
 * Each reply comes back as a GET_WRONG_DETAIL event, which replaces subjectDetail and rebuilds the
 * lists. subjectDetail is the shared state: it supplies the eid for removal and the neighbour ids,
 * grade and subject for navigation. Removal runs from the dialog, then onConfirmed, then
 * deleteWrong, and ends with a DEL_WRONG event that closes the screen on success.
 */
package com.allelia.ywyapp.teacher.ui.activity.wrong;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.StringUtils;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.SubjectDetail;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.SubjectApi;
import com.allelia.ywyapp.teacher.tools.PreferenceUtils;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.widget.ConfirmDialog;
import com.allelia.ywyapp.teacher.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one wrong-answer item at a time and moves to the previous or next item by the up/next
 * buttons or a horizontal swipe. Removal is confirmed through ConfirmDialog, whose callback is
 * onConfirmed.
 */
public class WrongActivity extends BaseActivity implements GestureDetector.OnGestureListener, View.OnTouchListener, ConfirmDialog.ConfirmDialogListener {

    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_2)
    RecyclerView recyclerView2;
    @BindView(R.id.recycler_3)
    RecyclerView recyclerView3;
    @BindView(R.id.viewpager_name)
    TextView nameText;
    @BindView(R.id.viewpager_view)
    View viewPagerView;
    @BindView(R.id.wrong_bottom)
    View bottomView;
    @BindView(R.id.wrong_remove_view)
    View addProject;
    @BindView(R.id.wrong_remove)
    TextView remove;
    @BindView(R.id.wrong_remove_icon)
    ImageView removeIcon;

    @BindView(R.id.viewpager2_desc)
    TextView image2_text;

    @BindView(R.id.viewpager3_desc)
    TextView image3_text;

    @BindView(R.id.wrong_up)
    View up;
    @BindView(R.id.wrong_next)
    View next;
    /**
     * Rebuilt on every showDetail call from the semicolon-separated strings of the current item.
     */
    private List<String> imageItems;
    private List<String> pendingItems;
    private List<String> answerItems;
    private List<String> myAnswerItems;
    /**
     * Kept so onConfirmed can dismiss the dialog that onClick opened.
     */
    private ConfirmDialog confirmDialog;
    /**
     * Null until the first successful GET_WRONG_DETAIL reply; onFling does nothing while it is
     * null.
     */
    private SubjectDetail subjectDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wrong);
    }

    @Override
    public void initData() {
        // The content panes stay hidden until a detail arrives; onActivityReciveEvent makes them
        // visible again.
        bottomView.setVisibility(View.GONE);
        nameText.setVisibility(View.GONE);
        viewPagerView.setVisibility(View.GONE);
        titleBar.setLeftBtnIcon(R.mipmap.back);
        titleBar.setTitleText("例题表");
        titleBar.setTitleTextColor(getResources().getColor(R.color.white));
        titleBar.setLeftOnClickListener(new BackClickListener(this));
        // The activity itself is the gesture listener. onTouch and dispatchTouchEvent both feed
        // this detector.
        gestureDetector = new GestureDetector(this);
        showLoadingDialog();
        // The first item comes from the item_ids, grade_ids and subject_ids extras, with an empty
        // fourth argument. The reply is handled under GET_WRONG_DETAIL, where the loading dialog
        // is dismissed.
        SubjectApi.getWrongDetail(this, UserUtils.getToken(this), getIntent().getStringExtra("item_ids"), "" , getIntent().getStringExtra("grade_ids"), getIntent().getStringExtra("subject_ids"));
        viewPagerView.setOnTouchListener(this);
        // onDown returns false, so the touch listener does not consume ACTION_DOWN. Making the
        // view long-clickable lets the view consume the down itself, so the later move and up
        // events still reach it and the detector can see the fling.
        viewPagerView.setLongClickable(true);
    }
    /**
     * Each list comes from String.split on ";", which drops trailing empty parts. For example, img
     * "a.png;b.png;" gives two rows. An empty string still gives one row holding "".
     */
    private void showDetail(SubjectDetail detail) {
        subjectDetail = detail;
        if (StringUtils.isEmpty(detail.getTitle())) {
            nameText.setVisibility(View.GONE);
        } else {
            nameText.setVisibility(View.VISIBLE);
            nameText.setText(detail.getTitle());
        }
        imageItems = new ArrayList<>();
        pendingItems = new ArrayList<>();
        answerItems = new ArrayList<>();
        myAnswerItems = new ArrayList<>();
        imageUrls = detail.getImg().split(";");
        answers = detail.getAnswers().split(";");
        myAnswers = detail.getMyanswers().split(";");
        for (int i = 0; i < imageUrls.length; i++) {
            imageItems.add(imageUrls[i]);
        }
        for (int i = 0; i < answers.length; i++){
            answerItems.add(answers[i]);
        }
        for (int i = 0; i < myAnswers.length; i++){
            myAnswerItems.add(myAnswers[i]);
        }
        // Every call sets a new layout manager and adapter on each list, so rows from the previous
        // item are replaced, not appended.
        bindRecycler(recyclerView, imageItems);
        bindRecycler(recyclerView2, answerItems);
        bindRecycler(recyclerView3, myAnswerItems);
        image2_text.setText(detail.getAnswer());
        image3_text.setText(detail.getMyanswer());
        // The remove controls are reset to the same look the DEL_WRONG failure branch restores.
        removeIcon.setImageResource(R.mipmap.c15_shanchu_tip1);
        remove.setTextColor(getResources().getColor(R.color.text_color));
        remove.setText("移除例题");
        addProject.setClickable(true);

    }
    /**
     * Nested scrolling is turned off so the list does not scroll on its own but moves with its
     * enclosing scroll container.
     */
    private void bindRecycler(RecyclerView recycler, List<String> urls){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setNestedScrollingEnabled(false);
        WrongAdapter adapter = new WrongAdapter(this, R.layout.layout_image_show, urls, urls);
        recycler.setAdapter(adapter);

    }

    /**
     * up and next follow the same rule. An empty neighbour id only shows a toast. Otherwise the
     * panes are hidden and the neighbour is requested with the current item's grade and subject
     * ids. The reply goes through the same GET_WRONG_DETAIL handling as the first load.
     */
    @OnClick({R.id.wrong_remove, R.id.wrong_up, R.id.wrong_next})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.wrong_remove:
                // The dialog carries this item's eid. Confirmation comes back through
                // onConfirmed.
                confirmDialog = new ConfirmDialog(this, "您确定要移除该错题吗？", subjectDetail.getEid(), this);
                confirmDialog.show();
                break;
            case R.id.wrong_up:
                if (StringUtils.isEmpty(subjectDetail.getPrevious_itemid())){
                    showToast("已经是第一页啦");
                }else {
                    showLoadingDialog();
                    nameText.setVisibility(View.GONE);
                    viewPagerView.setVisibility(View.GONE);
                    SubjectApi.getWrongDetail(this, UserUtils.getToken(this), subjectDetail.getPrevious_itemid(), "", subjectDetail.getGradeid(), subjectDetail.getSubjectid());
                }
                break;
            case R.id.wrong_next:
                if (StringUtils.isEmpty(subjectDetail.getNext_itemid())){
                    showToast("已经是最后一页啦");
                }else {
                    showLoadingDialog();
                    nameText.setVisibility(View.GONE);
                    viewPagerView.setVisibility(View.GONE);
                    SubjectApi.getWrongDetail(this, UserUtils.getToken(this), subjectDetail.getNext_itemid(), "", subjectDetail.getGradeid(), subjectDetail.getSubjectid());
                }
                break;
        }
    }

    /**
     * The loading dialog is dismissed for every event, whatever its type. The two type checks are
     * independent, and code 1 means success.
     */
    @Override
    public void onActivityReciveEvent(CommonEvent event) {
        super.onActivityReciveEvent(event);
        dismissLoadingDialog();
        if (event.getEventType().equals("GET_WRONG_DETAIL")) {
            if (event.getCode() == 1) {
                SubjectDetail detail = (SubjectDetail) event.getData();
                // A null detail leaves the panes as they were, so after navigation they stay
                // hidden.
                if (detail == null) {
                    return;
                }
                // The panes are made visible before showDetail, because showDetail may hide
                // nameText again when the title is empty.
                bottomView.setVisibility(View.VISIBLE);
                nameText.setVisibility(View.VISIBLE);
                viewPagerView.setVisibility(View.VISIBLE);
                showDetail(detail);

            } else {
                showToast(event.getMessage());
            }
        }

        if (event.getEventType().equals("DEL_WRONG")) {
            if (event.getCode() == 1) {
                showToast("移除例题成功");
                // On success the screen finishes and a marker is written to preferences under the
                // key del_wrongs.
                finish();
                PreferenceUtils.put(this, "del_wrongs", "refresh_wrong");

            } else {
                showToast(event.getMessage());
                // On failure the remove controls get back the same appearance showDetail sets, so
                // the user can try again.
                removeIcon.setImageResource(R.mipmap.c15_shanchu_tip1);
                remove.setTextColor(getResources().getColor(R.color.text_color));
                remove.setText("移除例题");
                addProject.setClickable(true);
            }
        }

    }

    @Override
    public void onConfirmed(String HW_ids) {
        showLoadingDialog();
        SubjectApi.deleteWrong(this, UserUtils.getToken(this), HW_ids);
        // Uses the dialog field assigned in onClick.
        confirmDialog.dismiss();

    }
    private GestureDetector gestureDetector;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The detector's result decides whether this touch listener consumes the event.
        return gestureDetector.onTouchEvent(motionEvent);
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    /**
     * Not read by any of the methods shown.
     */
    float downX = 0, downY = 0;
    float upX = 0, upY = 0;

    // Swiping left loads the next item, swiping right the previous one.
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Only the horizontal distance decides the direction; any nonzero horizontal velocity
        // passes. For example, a start x of 800 and an end x of 300 travel 500 px to the left,
        // which is over 450, so the next item loads. A travel of 300 px does nothing. The method
        // always returns false, so the fling is never consumed.
        if (e1!=null&&e2!=null&&subjectDetail!=null){
            if (e1.getX()-e2.getX()>450&&Math.abs(velocityX)>0){
                if (StringUtils.isEmpty(subjectDetail.getNext_itemid())){
                    showToast("已经是最后一页啦");
                }else {
                    showLoadingDialog();
                    nameText.setVisibility(View.GONE);
                    viewPagerView.setVisibility(View.GONE);
                    SubjectApi.getWrongDetail(this, UserUtils.getToken(this), subjectDetail.getNext_itemid(), "", subjectDetail.getGradeid(), subjectDetail.getSubjectid());
                }
            }else if (e2.getX()-e1.getX()>450&&Math.abs(velocityX)>0) {
                if (StringUtils.isEmpty(subjectDetail.getPrevious_itemid())) {
                    showToast("已经是第一页啦");
                } else {
                    showLoadingDialog();
                    nameText.setVisibility(View.GONE);
                    viewPagerView.setVisibility(View.GONE);
                    SubjectApi.getWrongDetail(this, UserUtils.getToken(this), subjectDetail.getPrevious_itemid(), "", subjectDetail.getGradeid(), subjectDetail.getSubjectid());
                }
            }
        }
        return false;
    }

    // Every touch also goes to the gesture detector so swipes work over child views.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        // The detector only observes here; normal dispatch still decides the result.
        return super.dispatchTouchEvent(ev);
    }
    /**
     * Hold the raw split results of the last showDetail call; each call overwrites them.
     */
    String[] imageUrls;
    String[] answers;
    String[] myAnswers;
}
