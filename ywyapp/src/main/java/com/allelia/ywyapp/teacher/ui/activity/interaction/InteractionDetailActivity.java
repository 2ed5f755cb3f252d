/*
 * Shows one interaction topic with its comments and lets the user comment on, report or delete it.
 * The topic id and type come from the launching intent, and a detail request is sent; the replies
 * handled here come back through onActivityReciveEvent as a CommonEvent keyed by event type. The
 * detail reply fills a header view that sits above a paged comment list and then requests the
 * author's profile and the first comment page. Later pages are appended through the pull-up
 * callback, and pull-down fetches everything again. page, lastTime, the image URL lists and the
 * report lists are shared state that these callbacks reset or advance.
 */
package com.allelia.ywyapp.teacher.ui.activity.interaction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aries.ui.widget.action.sheet.UIActionSheetView;
import com.blankj.utilcode.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.CommentBean;
import com.allelia.ywyapp.teacher.model.InteractionDetailBean;
import com.allelia.ywyapp.teacher.model.JuBao;
import com.allelia.ywyapp.teacher.model.UserMsgBean;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.AccountApi;
import com.allelia.ywyapp.teacher.net.ApiClient;
import com.allelia.ywyapp.teacher.net.ReportApi;
import com.allelia.ywyapp.teacher.tools.ImageLoader;
import com.allelia.ywyapp.teacher.tools.PreferenceUtils;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.ui.activity.refresh.LoadMoreFooterView;
import com.allelia.ywyapp.teacher.ui.activity.refresh.PtrRefreshHelper;
import com.allelia.ywyapp.teacher.ui.activity.refresh.PtrRefreshListener;
import com.allelia.ywyapp.teacher.widget.CircleImageView;
import com.allelia.ywyapp.teacher.widget.CommentDeleteDialog;
import com.allelia.ywyapp.teacher.widget.ConfirmDialog;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;

import java.util.ArrayList;
import java.util.List;

public class InteractionDetailActivity extends BaseActivity implements PtrRefreshListener, CommentDeleteDialog.CommentDeleteListener, ConfirmDialog.ConfirmDialogListener {
    /**
     * Author of the loaded topic, null until the detail reply arrives; the delete button compares
     * it with the current user's author id.
     */
    private String authorId;
    private PtrRefreshHelper refreshHelper;
    /**
     * Comment page to request next: load-more increments it, a failed load-more decrements it
     * again, and reloads reset it to 1.
     */
    private int page = 1;
    /**
     * Time value from the latest detail or comment reply, sent with load-more requests next to the
     * page number.
     */
    private String lastTime = "";
    private BaseQuickAdapter<CommentBean, BaseViewHolder> commentAdapter;
    /**
     * Local copy of received comments, kept next to the adapter's own data.
     */
    private List<CommentBean> comments;
    @BindView(R.id.title_text)
    TextView title;
    @BindView(R.id.detail_hot_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.detail_hot_mine_content)
    EditText mineText;
    @BindView(R.id.detail_hot_mine_replay)
    View submit;
    @BindView(R.id.buttom_view)
    View botton_view;
    @BindView(R.id.ptr)
    PtrFrameLayout mPtrFrame;
    /**
     * Topic type from the intent, -1 when the extra is missing; it is stored under release_refresh
     * after a comment is posted or deleted and after the topic is deleted.
     */
    private int type;
    private View headerView;
    ViewHolder holder;
    /**
     * Sources for the two-column grid (2 to 4 images) and the three-column grid (5 to 9 images);
     * bindDetail appends to them, so each refetch clears them first.
     */
    private List<String> imageUrls;
    private List<String> moreImageUrls;
    /**
     * URL of the single large picture, read by the tap handler that opens ImageDetailDialog.
     */
    String imageUrl = "";
    private ConfirmDialog topicDeleteDialog;
    CommentDeleteDialog dialog;
    @BindView(R.id.title_state)
    View titleBar_state;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interaction_detail);
        // The header is inflated and bound before the adapter is built, because
        // createCommentAdapter attaches headerView to the comment list.
        headerView = View.inflate(this, R.layout.layout_interaction_header, null);
        holder = new ViewHolder(headerView);
        holder.contentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageDetailDialog imageDetailDialog = new ImageDetailDialog(InteractionDetailActivity.this, imageUrl);
                imageDetailDialog.show();
                imageDetailDialog.setDialogPosition(300, 650);
            }
        });
        // The pull-to-refresh helper receives the window's content root, which holds the layout
        // set above.
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        refreshHelper = new PtrRefreshHelper(viewGroup);
        //初始化下拉刷新及上拉加载
        refreshHelper.initRefreshHeader(this, createRefreshHeader());
        // Builds the adapter with its header, a vertical layout manager and the footer view; this
        // activity, a PtrRefreshListener, is passed to both setup calls.
        refreshHelper.initRecyclerView(this, createCommentAdapter(), createLayoutManager(), createLoadMoreView());
    }

    @Override
    public void initData() {
        comments = new ArrayList<>();
        // The list and the reply bar stay hidden until a detail reply with data makes them
        // visible.
        botton_view.setVisibility(View.INVISIBLE);
        recyclerView.setVisibility(View.INVISIBLE);
        type = getIntent().getIntExtra("type", -1);
        String titleText = getIntent().getStringExtra("title");
        // A missing title extra is concatenated as the text null in front of the suffix.
        title.setText(titleText+"详情");
        topicId = getIntent().getStringExtra("tid");
        imageUrls = new ArrayList<>();
        moreImageUrls = new ArrayList<>();
        imageUrls.clear();
        moreImageUrls.clear();
        showLoadingDialog();
        // The loading dialog shown here is dismissed when the next event reaches
        // onActivityReciveEvent.
        ApiClient.getNoticeDetail(this, UserUtils.getToken(this), topicId);

    }

    /**
     * Reuses this screen for another topic: it reads the new extras, empties the comment list and
     * the image URLs, resets the page and fetches the new detail, much as initData does.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        title.setText("");
        topicId = intent.getStringExtra("tid");
        type = intent.getIntExtra("type", -1);
        String topicName=intent.getStringExtra("title");
        title.setText(topicName+"详情");
        commentAdapter.setNewData(new ArrayList<>());
        recyclerView.setVisibility(View.INVISIBLE);
        botton_view.setVisibility(View.INVISIBLE);
        imageUrls.clear();
        moreImageUrls.clear();
        page = 1;
        showLoadingDialog();
        ApiClient.getNoticeDetail(this, UserUtils.getToken(this), topicId);
    }

    /**
     * One handler for four views, chosen by id; the binder wraps each view in a debouncing
     * listener.
     */
    @OnClick({R.id.detail_hot_mine_replay, R.id.back, R.id.title_jubao, R.id.title_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.title_jubao:
                // Placeholder only; the real type id is set in SheetItemListener once the report
                // types arrive and one is picked.
                jubaoType = "all_1";
                showLoadingDialog();
                ReportApi.getReportTypes(this, UserUtils.getToken(this), "GET_JUBAO_TYPE");
                break;
            case R.id.title_del:
                // Only the topic's author may delete it. Before the detail loads, authorId is
                // null, equals returns false and the empty check below suppresses the toast, so
                // the tap does nothing.
                if (UserUtils.getUser(this).getAuthor_id().equals(authorId)) {
                    topicDeleteDialog = new ConfirmDialog(this, "您确定要删除该帖子吗？", topicId, this);
                    topicDeleteDialog.show();
                } else {
                    if (!StringUtils.isEmpty(authorId)) {
                        showToast("您没有权限");
                    }
                }
                break;
            case R.id.detail_hot_mine_replay:
                // The comment is trimmed, so input made only of whitespace counts as empty and is
                // rejected.
                String comment = mineText.getText().toString().trim();
                if (StringUtils.isEmpty(comment)) {
                    showToast("请输入有效评论");
                } else {
                    showLoadingDialog();
                    ApiClient.postComment(this, UserUtils.getToken(this), topicId, comment);
                }
                break;
        }

    }

    /**
     * Fills the header from a detail reply and starts two follow-up requests: the author's
     * profile, which comes back as GET_USER_MSG and sets the avatar, and comment page 1, which
     * comes back as GET_NOTICE_COMMENT and replaces the list.
     */
    private void bindDetail(InteractionDetailBean detailBean) {
        authorId = detailBean.getAuthor_id();
        AccountApi.getUserMsg(detailBean.getAuthor_id());
        ApiClient.getNoticeComments(this, UserUtils.getToken(this), topicId, "1", "", "GET_NOTICE_COMMENT");
        if (detailBean.isIsHot()) {
            holder.hotIcon.setVisibility(View.VISIBLE);
        } else {
            holder.hotIcon.setVisibility(View.INVISIBLE);
        }
        holder.hotText.setText(detailBean.getNoticetitle());
        holder.teacherName.setText(detailBean.getAuthor());
        holder.content.setText(detailBean.getContent());
        // Keeps the first 19 characters of the timestamp, so the string must be at least that
        // long.
        holder.date.setText(detailBean.getLast_update_time().substring(0, 19));


        //展示图片
        if (StringUtils.isEmpty(detailBean.getImgs())) {
            holder.iamgesView.setVisibility(View.GONE);
        } else {
            String contentImage = detailBean.getImgs();
            // imgs is a comma-separated list, and the count picks the layout: two names give
            // length 2 and the two-column grid, six give the three-column grid, and counts of ten
            // or more match no branch.
            String[] contentImages = contentImage.split(",");
            if (contentImages.length == 1) {
                holder.iamgesView.setVisibility(View.VISIBLE);
                holder.contentImage.setVisibility(View.VISIBLE);
                holder.contentImage1.setVisibility(View.GONE);
                holder.contentImage2.setVisibility(View.GONE);
                // Only in the single-image case, an entry without http is treated as a relative
                // name and prefixed with a fixed storage host.
                if (contentImages[0].contains("http")) {
                    imageUrl = contentImages[0];
                } else {
                    imageUrl = "http://oss-bucket.example/" + contentImages[0];
                }
                ImageLoader.getInstance().displayImage(InteractionDetailActivity.this, imageUrl, R.mipmap.place, holder.contentImage);

            } else if (contentImages.length > 1 && contentImages.length < 5) {
                holder.iamgesView.setVisibility(View.VISIBLE);
                holder.contentImage.setVisibility(View.GONE);
                holder.contentImage1.setVisibility(View.VISIBLE);
                holder.contentImage2.setVisibility(View.GONE);
                for (int i = 0; i < contentImages.length; i++) {
                    // Appends, so imageUrls must be cleared before each bind or earlier images
                    // would repeat.
                    imageUrls.add(contentImages[i]);
                }
                showTwoColumnImages(imageUrls);

            } else if (contentImages.length > 4 && contentImages.length < 10) {
                holder.iamgesView.setVisibility(View.VISIBLE);
                holder.contentImage.setVisibility(View.GONE);
                holder.contentImage1.setVisibility(View.GONE);
                holder.contentImage2.setVisibility(View.VISIBLE);
                for (int i = 0; i < contentImages.length; i++) {
                    moreImageUrls.add(contentImages[i]);
                }
                showThreeColumnImages(moreImageUrls);
            }
        }
    }

    /**
     * A new adapter is set on every bind, so the grid shows exactly the list passed in; the same
     * list goes into both list parameters of the adapter.
     */
    private void showTwoColumnImages(List<String> urls) {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        holder.contentImage1.setLayoutManager(layoutManager);
        // This local is separate from the commentAdapter field, so the comment list adapter is not
        // replaced.
        BaseQuickAdapter<String, BaseViewHolder> imageAdapter = new TwoColumnImageAdapter(this, R.layout.layout_interaction_image_item, urls, urls);
        holder.contentImage1.setAdapter(imageAdapter);
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Same as the two-column case, but with three columns on the second picture RecyclerView.
     */
    private void showThreeColumnImages(List<String> urls) {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        holder.contentImage2.setLayoutManager(layoutManager);
        BaseQuickAdapter<String, BaseViewHolder> imageAdapter = new ThreeColumnImageAdapter(this, R.layout.layout_interaction_image2_item, urls, urls);
        holder.contentImage2.setAdapter(imageAdapter);
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Each reply handled here is dispatched by its event type string, and the loading dialog is
     * dismissed first whatever the event is. A code of 1 means success; any other code shows the
     * reply's message.
     */
    @Override
    public void onActivityReciveEvent(CommonEvent commonEvent) {
        super.onActivityReciveEvent(commonEvent);
        dismissLoadingDialog();
        if (commonEvent.getEventType().equals("GET_NOTICE_DETAIL")) {
            if (commonEvent.getCode() == 1) {
                InteractionDetailBean interactionDetail = (InteractionDetailBean) commonEvent.getData();
                if (interactionDetail != null) {
                    botton_view.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // lastTime is taken from this reply before bindDetail requests comment page 1.
                    lastTime = commonEvent.getTime();
                    bindDetail(interactionDetail);
                }
                // The pull-to-refresh header is closed whether the call succeeded or failed, and
                // also when the data is null.
                mPtrFrame.refreshComplete();
            } else {
                showToast(commonEvent.getMessage());
                mPtrFrame.refreshComplete();
            }

        } else if (commonEvent.getEventType().equals("GET_NOTICE_COMMENT1")) {
            if (commonEvent.getCode() == 1) {
                List<CommentBean> comment = (List<CommentBean>) commonEvent.getData();
                if (comment == null || comment.size() == 0) {// 如果没有收到数据
                    commentAdapter.loadMoreComplete();
                    commentAdapter.loadMoreEnd();
                } else {
                    lastTime = commonEvent.getTime();
                    for (int i = 0; i < comment.size(); i++) {
                        comments.add(comment.get(i));
                    }
                    commentAdapter.addData(comment);
                    // A page shorter than 8 is taken as the last one: 5 comments are appended and
                    // further loading ends, while a full page of 8 keeps load-more enabled.
                    if (comment.size() < 8) {
                        commentAdapter.loadMoreComplete();
                        commentAdapter.loadMoreEnd();
                    }
                    commentAdapter.notifyDataSetChanged();
                    commentAdapter.loadMoreComplete();
                }
            } else {
                // Undoes the increment from onLoadMoreRequested so a retry asks for the same page.
                page--;
                commentAdapter.loadMoreFail();
                showToast(commonEvent.getMessage());
            }
        } else if (commonEvent.getEventType().equals("GET_NOTICE_COMMENT")) {
            dismissLoadingDialog();
            if (commonEvent.getCode() == 1) {
                List<CommentBean> comment = (List<CommentBean>) commonEvent.getData();
                if (comment == null || comment.size() == 0) {// 如果没有收到数据
                    // An empty first page clears the list and ends load-more, so the footer does
                    // not ask for more.
                    commentAdapter.setNewData(new ArrayList<>());
                    commentAdapter.loadMoreComplete();
                    commentAdapter.loadMoreEnd();
                } else {
                    lastTime = commonEvent.getTime();
                    comments.addAll(comment);
                    commentAdapter.setNewData(comment);
                    if (comment.size() < 8) {
                        commentAdapter.loadMoreComplete();
                        commentAdapter.loadMoreEnd();
                    }
                    commentAdapter.notifyDataSetChanged();
                }
            } else {
                showToast(commonEvent.getMessage());
            }
        } else if (commonEvent.getEventType().equals("POST_COMMENT")) {
            dismissLoadingDialog();
            if (commonEvent.getCode() == 1) {
                showToast("评论成功");
                mineText.setText("");
                // After a successful comment, the list is reloaded from page 1 so the new comment
                // shows; the footer state is reset before the request, and release_refresh records
                // the topic type.
                comments.clear();
                commentAdapter.loadMoreComplete();
                commentAdapter.loadMoreFail();
                commentAdapter.loadMoreEnd(false);
                page = 1;
                ApiClient.getNoticeComments(this, UserUtils.getToken(this), topicId, "1", "", "GET_NOTICE_COMMENT");
                PreferenceUtils.put(this, "release_refresh", type);
            } else {
                showToast(commonEvent.getMessage());
            }
        } else if (commonEvent.getEventType().equals("DEL_COMMENT")) {
            dismissLoadingDialog();
            if (commonEvent.getCode() == 1) {
                showToast("删除评论成功");
                comments.clear();
                commentAdapter.loadMoreComplete();
                commentAdapter.loadMoreFail();
                commentAdapter.loadMoreEnd(false);
                page = 1;
                ApiClient.getNoticeComments(this, UserUtils.getToken(this), topicId, "1", "", "GET_NOTICE_COMMENT");
                PreferenceUtils.put(this, "release_refresh", type);
            } else {
                showToast(commonEvent.getMessage());
            }
        } else if (commonEvent.getEventType().equals("GET_USER_MSG")) {
            if (commonEvent.getCode() == 1) {
                UserMsgBean userMsgBean = (UserMsgBean) commonEvent.getData();
                // The avatar is loaded only when a non-empty URL comes back; otherwise the header
                // keeps its current image.
                if (userMsgBean != null && !StringUtils.isEmpty(userMsgBean.getAvatar())) {
                    ImageLoader.getInstance().load(this, userMsgBean.getAvatar()).into(holder.teacherPhoto);
                }
            } else {
                showToast(commonEvent.getMessage());
            }
        } else if (commonEvent.getEventType().equals("DEL_NOTICE")) {
            if (commonEvent.getCode() == 1) {
                showToast("帖子删除成功");
                // After the topic is deleted, release_refresh records the type and the screen
                // closes.
                PreferenceUtils.put(this, "release_refresh", type);
                finish();
            } else {
                showToast(commonEvent.getMessage());
            }
        } else if (commonEvent.getEventType().equals("GET_JUBAO_TYPE")) {
            if (commonEvent.getCode() == 1) {
                List<JuBao> juBaos = (List<JuBao>) commonEvent.getData();
                if (juBaos != null && juBaos.size() != 0) {
                    // Names are rebuilt in the same order as jubaoList, so the index picked in the
                    // sheet maps back to the matching JuBao.
                    jubaoList.clear();
                    jubaoTypeNames.clear();
                    jubaoList = juBaos;
                    //转化为string
                    for (int i = 0; i < juBaos.size(); i++) {
                        jubaoTypeNames.add(juBaos.get(i).getTypename());
                    }
                    UIActionSheetView sheetView = new UIActionSheetView(this);
                    sheetView.setTitle("举报").setTitleColorResoure(R.color.text3_color)
                            .setCancelMessage("取消").setCancelColorResource(R.color.blue_color)
                            .setItems(jubaoTypeNames, sheetItemListener).setItemsTextColorResource(R.color.blue_color)
                            .show();
                }
            } else {
                showToast(commonEvent.getMessage());
            }
        } else if (commonEvent.getEventType().equals("POST_REPORT")) {
            if (commonEvent.getCode() == 1) {
                showToast("举报成功");
            } else {
                showToast(commonEvent.getMessage());
            }
        }
    }

    //举报
    private UIActionSheetView.OnSheetItemListener sheetItemListener = new SheetItemListener(this);
    /**
     * Report type id sent with POST_REPORT; SheetItemListener sets it from the picked JuBao.
     */
    String jubaoType;
    List<JuBao> jubaoList = new ArrayList<>();
    private List<String> jubaoTypeNames = new ArrayList<>();

    /**
     * Id of the topic on screen, taken from the tid extra; it is sent with the detail,
     * comment-list, post-comment and report requests.
     */
    String topicId = "";

    /**
     * Called by the topic ConfirmDialog, which was built with topicId, so id is the topic to
     * delete; the DEL_NOTICE reply then closes the screen.
     */
    @Override
    public void onConfirmed(String id) {
        showLoadingDialog();
        ApiClient.deleteNotice(this, UserUtils.getToken(this), id);
        topicDeleteDialog.dismiss();
    }

    /**
     * Holds the header's views; the constructor binds them from the inflated header view.
     */
    public class ViewHolder {
        @BindView(R.id.detail_hot_icon)
        ImageView hotIcon;
        @BindView(R.id.detail_hot_title)
        TextView hotText;
        @BindView(R.id.detail_hot_teacher_photo)
        CircleImageView teacherPhoto;
        @BindView(R.id.detail_hot_name)
        TextView teacherName;
        @BindView(R.id.detail_hot_type)
        TextView teacherType;
        @BindView(R.id.detail_hot_date)
        TextView date;
        @BindView(R.id.detail_hot_content)
        TextView content;
        @BindView(R.id.detail_hot_picture)
        ImageView contentImage;
        @BindView(R.id.detail_hot_picture_1)
        RecyclerView contentImage1;
        @BindView(R.id.detail_hot_picture_2)
        RecyclerView contentImage2;
        @BindView(R.id.detail_hot_view)
        View conentView;
        @BindView(R.id.detail_hot_picture_view)
        View iamgesView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Sends the delete for the given comment; the DEL_COMMENT reply reloads comment page 1.
     */
    @Override
    public void onCommentDeleteConfirmed(String commentId) {
        showLoadingDialog();
        ApiClient.deleteComment(this, UserUtils.getToken(this), commentId);
        dialog.dismiss();
    }

    // 适配器
    public BaseQuickAdapter createCommentAdapter() {
        // Stores the adapter in commentAdapter for the event handlers; headerView must already
        // exist when this runs.
        commentAdapter = new CommentAdapter(this, R.layout.layout_interaction_deatail_item);
        commentAdapter.addHeaderView(headerView);
        return commentAdapter;
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL,
                false);
    }

    public PtrUIHandler createRefreshHeader() {
        return new PtrClassicDefaultHeader(this);
    }

    public LoadMoreView createLoadMoreView() {
        return new LoadMoreFooterView();
    }

    // 轻拉上拉加载
    @Override
    public void onLoadMoreRequested() {
        // Advances the page first and then requests it, sending lastTime along; the reply comes
        // back as GET_NOTICE_COMMENT1.
        page++;
        ApiClient.getNoticeComments(this, UserUtils.getToken(this), topicId, page + "", lastTime, "GET_NOTICE_COMMENT1");
    }

    // 轻拉下拉刷新
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame,
                                     View content, View header) {
        // Pull-down is allowed only while the content cannot scroll further up, meaning the list
        // is at its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Clears the image lists because bindDetail appends to them; the detail reply then fetches
        // comment page 1 again.
        imageUrls.clear();
        moreImageUrls.clear();
        page = 1;
        ApiClient.getNoticeDetail(this, UserUtils.getToken(this), topicId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        commentAdapter.setNewData(new ArrayList<>());
    }

    /**
     * Handles a pick from the report sheet: index is a position in jubaoTypeNames, which lines up
     * with jubaoList, and the chosen type id is posted as a report on this topic. The POST_REPORT
     * reply shows the result.
     */
    class SheetItemListener implements UIActionSheetView.OnSheetItemListener {
        Context context;


        public SheetItemListener(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(int index) {
            jubaoType = jubaoList.get(index).getTypeid();
            showLoadingDialog();
            ReportApi.postReport(InteractionDetailActivity.this, UserUtils.getToken(context), "POST_REPORT", jubaoType, topicId, "");
        }

        /**
         * Cancelling the sheet sends nothing.
         */
        @Override
        public void onCancel() {
        }
    }
}
