/*
 * Lists the papers a teacher can mark in a RecyclerView and opens the marking screen for the paper
 * tapped. setPapers must run before rows are bound: it supplies the list, the task type string
 * compared on every bind, and the teacher name, then refreshes the view. Each bind picks one of
 * two row styles from the paper's maximum work count: a progress-bar style with one start button,
 * or a count-only style with a review button. Clicks pass the row position to startMarking, which
 * re-reads that paper, works out a paper type and sends it with the paper's ids in an Intent to
 * MarkYWYActivity.
 */
package com.allelia.app.mark.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.allelia.app.mark.MarkYWYActivity;
import com.allelia.app.mark.R;
import com.allelia.app.mark.model.BasePaperRoleModel;
import com.allelia.app.mark.utils.ClickThrottle;
import com.allelia.app.mark.utils.SharedPrefsUtils;

import java.text.NumberFormat;
import java.util.List;

/**
 * 试卷列表数据
 */

public class PapersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set only by setPapers and passed to the marking screen as the "teachername" extra.
     */
    private String teacherName;
    private final Context context;
    private List<BasePaperRoleModel.Paperrole> papers;
    /**
     * Shared by all rows: each bind and each startMarking call overwrites them with the paper last
     * touched, and startMarking refills them just before building the Intent. teacherId alone
     * comes from the constructor.
     */
    private String paperId, markRole, itemName, roleId, itemFlags, teacherId, itemId, projectId;
    private int versionType;
    private String taskType;//0 等待评卷   90 我的半评卷
    /**
     * Set from taskType on each bind (0 gives 0, 90 gives 1, 92 gives 2, anything else gives 3).
     * The count-only style then overrides it. The review button uses the value it held when its
     * row was bound.
     */
    private int markState = 0;
    /**
     * Scratch values for the progress-style row being bound; the next bind of that style resets
     * them.
     */
    int maxWorkCnt;
    int finishCnt;
    float progress;

    public PapersAdapter(Context context, String teacherid) {
        this.context = context;
        this.teacherId = teacherid;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows nothing until setPapers supplies data.
        return papers == null ? 0 : papers.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        System.out.println("onBindViewHolder" + position);

        // onCreateViewHolder always returns a PaperHolder, so every row passes this check.
        if (holder instanceof PaperHolder) {
            PaperHolder firstHolder = (PaperHolder) holder;
            List<BasePaperRoleModel.Paperrole> list = papers;
            if (list != null && list.size() > 0) {
                BasePaperRoleModel.Paperrole paperrole = list.get(position);
                if (paperrole != null) {
                    paperId = paperrole.getPaperid();
                    markRole = paperrole.getMarkrole();
                    itemName = paperrole.getItemname();
                    roleId = paperrole.getRoleid();
                    itemFlags = paperrole.getItemflags();
                    // taskType is dereferenced here, so setPapers must already have given it a
                    // non-null value.
                    if (taskType.equals("0")) {
                        markState = 0;
                    } else if (taskType.equals("90")) {
                        markState = 1;
                    } else if (taskType.equals("92")) {
                        markState = 2;
                    } else {
                        markState = 3;
                    }
                    // projectId is reread from preferences on every bind, with "" as the default.
                    // startMarking sends the value left by the most recent bind.
                    projectId = SharedPrefsUtils.getSharedPreference(context, "usermark", "projectid", "");
                    versionType = (int) SharedPrefsUtils.getSharedPreference(context, "usermark", "vertion_type", 0);

                    // The two names are joined with no separator: "Math" and "Q1" give "MathQ1".
                    // When both are empty the title is cleared, so a recycled row never keeps the
                    // previous paper's title.
                    if (!TextUtils.isEmpty(paperrole.getPapername()) && !TextUtils.isEmpty(paperrole.getItemname())) {
                        firstHolder.titleView.setText(paperrole.getPapername() + paperrole.getItemname());
                    } else if (!TextUtils.isEmpty(paperrole.getPapername())) {
                        firstHolder.titleView.setText(paperrole.getPapername());
                    } else if (!TextUtils.isEmpty(paperrole.getItemname())) {
                        firstHolder.titleView.setText(paperrole.getItemname());
                    } else {
                        firstHolder.titleView.setText("");
                    }

                    //当maxWorkCnt>0 显示条形图  1、2 按钮显示跟随条形图样式
                    //maxWorkCnt=0 没有条形图样式  1、没有开放样式  2、重阅样式
                    if (!TextUtils.isEmpty(paperrole.getTeacherMaxWorkCnt()) && Integer.parseInt(paperrole.getTeacherMaxWorkCnt()) > 0 && Integer.parseInt(paperrole.getTeacherMaxWorkCnt()) != 1000000) {
                        // This branch runs when the maximum count parses to a positive value other
                        // than 1000000. A non-numeric string throws NumberFormatException from
                        // parseInt.
                        maxWorkCnt = Integer.parseInt(paperrole.getTeacherMaxWorkCnt());
                        firstHolder.styleOneLayout.setVisibility(View.VISIBLE);
                        firstHolder.styleTwoLayout.setVisibility(View.GONE);
                        // finishCnt and the button label are reset first, so an empty finish count
                        // still leaves the start label and a zero bar instead of values from a
                        // recycled row.
                        finishCnt = 0;
                        firstHolder.startButton.setText(context.getString(R.string.start_look_paper));
                        if (!TextUtils.isEmpty(paperrole.getFinishcnt())) {
                            // The label follows finish against max, for example with max 20: 0
                            // gives start, 5 gives continue, 20 or more gives review. A negative
                            // finish count keeps the start label set above.
                            finishCnt = Integer.parseInt(paperrole.getFinishcnt());
                            if (Integer.parseInt(paperrole.getFinishcnt()) == 0) {//  没有批阅卷  显示开始批阅按钮
                                firstHolder.startButton.setText(context.getString(R.string.start_look_paper));
                            } else if (!TextUtils.isEmpty(paperrole.getTeacherMaxWorkCnt()) && (Integer.parseInt(paperrole.getFinishcnt())) >= Integer.parseInt(paperrole.getTeacherMaxWorkCnt())) {//显示重阅按钮
                                firstHolder.startButton.setText(context.getString(R.string.review_paper));
                            } else if ((Integer.parseInt(paperrole.getFinishcnt()) > 0) && !TextUtils.isEmpty(paperrole.getTeacherMaxWorkCnt()) && (Integer.parseInt(paperrole.getFinishcnt())) < Integer.parseInt(paperrole.getTeacherMaxWorkCnt())) {//显示继续批阅的按钮
                                firstHolder.startButton.setText(context.getString(R.string.continue_look_paper));
                            }
                        }
                        //计算进度条比例
                        progress = finishCnt / (float) maxWorkCnt * 100;
                        // The ratio above is clamped to 0..100 so a finish count over the max, or
                        // a negative one, still fits the bar. For example 7 of 20 gives 35.0, and
                        // 25 of 20 gives 125, which is cut to 100.
                        if (progress > 100.0f) {
                            progress = 100.0f;
                        }
                        if (progress < 0.0f) {
                            progress = 0.0f;
                        }
                        // The int cast truncates, so 33.33 fills the bar to 33.
                        firstHolder.progressBar.setProgress((int) progress);

                        // For 1 finished of 3 the text reads "进度：33.33% (1/3)", with the
                        // percentage formatted by formatProgress.
                        String progressText = "进度：" + formatProgress(progress) + "% (" + finishCnt + "/" + maxWorkCnt + ")";
                        firstHolder.progressTextView.setText(progressText);

                        // A new listener is set on every bind, so a recycled button opens the
                        // paper at the position bound now. It always starts non-review marking,
                        // and ClickThrottle drops clicks that come too fast.
                        firstHolder.startButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Log.e("???", taskType + "");
                                if (ClickThrottle.isClickAllowed()) {
                                    startMarking(position, false);
                                }
                            }
                        });
                        //没有条形图的布局不显示，独立布局显示
                    } else if (TextUtils.isEmpty(paperrole.getTeacherMaxWorkCnt()) || Integer.parseInt(paperrole.getTeacherMaxWorkCnt()) == 0 || Integer.parseInt(paperrole.getTeacherMaxWorkCnt()) == 1000000) {
                        // The count-only style shows the separate layout instead of the bar.
                        firstHolder.styleOneLayout.setVisibility(View.GONE);
                        firstHolder.styleTwoLayout.setVisibility(View.VISIBLE);

                        // When the finish count is empty, nothing in this block runs, so the count
                        // text and button labels keep whatever the view already held.
                        if (!TextUtils.isEmpty(paperrole.getFinishcnt())) {
                            // The raw finish count string from the model is put into the
                            // comment_count format resource.
                            firstHolder.finishCountView.setText(String.format(context.getString(R.string.comment_count), paperrole.getFinishcnt()));
                            if (Integer.parseInt(paperrole.getFinishcnt()) == 0) {//  没有批阅卷  显示开始批阅按钮
                                // In this style markState is overridden by the finish count: 0
                                // gives 2 and above 0 gives 3. The continue button is hidden in
                                // both cases, and the review button carries the label.
                                markState = 2;
                                firstHolder.continueButton.setVisibility(View.INVISIBLE);
                                firstHolder.reviewButton.setText(context.getString(R.string.start_look_paper));
                            } else if ((Integer.parseInt(paperrole.getFinishcnt()) > 0)) {//显示继续批阅的按钮
                                markState = 3;//继续批阅状态；
                                //有批阅卷 但是没有显示继续批阅
                                firstHolder.continueButton.setVisibility(View.INVISIBLE);
                                firstHolder.continueButton.setText(context.getString(R.string.continue_look_paper));
                                //有批阅卷 显示重阅按钮
                                firstHolder.reviewButton.setVisibility(View.VISIBLE);
                                firstHolder.reviewButton.setText(context.getString(R.string.continue_look_paper));
                            }
                        }
                        // The continue button always starts non-review marking for this row's
                        // position.
                        firstHolder.continueButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ClickThrottle.isClickAllowed()) {
                                    startMarking(position, false);
                                }
                            }
                        });

                        // markState is one field for the whole adapter. Copying it into a final
                        // local fixes the value for this row, so later binds of other rows cannot
                        // change what this button does.
                        final int rowMarkState = markState;
                        firstHolder.reviewButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ClickThrottle.isClickAllowed()) {
                                    // The state is taken at bind time for this row. A value of
                                    // 2 starts fresh marking; any other value opens review.
                                    if (rowMarkState == 2) {
                                        startMarking(position, false);
                                    } else {
                                        startMarking(position, true);
                                    }
                                }
                            }
                        });
                    }
                }
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Every row inflates the same layout whatever the viewType, and binding chooses which of
        // the two styles inside it is visible.
        view = LayoutInflater.from(context).inflate(R.layout.papger_listview_itmes, parent, false);
        return new PaperHolder(view);
    }

    /**
     * 设置试卷显示列表
     *
     * @param papers  试卷列表数据
     * @param tasktye
     */
    public void setPapers(List<BasePaperRoleModel.Paperrole> papers, String tasktye, String teacherName) {
        // The list is kept by reference, so later changes to it need another notify call.
        // notifyDataSetChanged rebinds every visible row with the new task type.
        this.papers = papers;
        this.taskType = tasktye;
        this.teacherName = teacherName;
        notifyDataSetChanged();
    }

    /**
     * 获取批阅试卷数据
     */
    private void startMarking(int position, boolean isReview) {
        // The paper's ids are reloaded into the shared fields from the current list at the clicked
        // position, so the Intent carries this paper's values and not those of whichever row was
        // bound last.
        BasePaperRoleModel.Paperrole paperrole = papers.get(position);
        if (paperrole != null) {
            itemId = paperrole.getItemid();
            paperId = paperrole.getPaperid();
            markRole = paperrole.getMarkrole();
            itemName = paperrole.getItemname();
            roleId = paperrole.getRoleid();
            itemFlags = paperrole.getItemflags();

            // papertype starts at 3 and keeps it when no branch changes it. In the progress style
            // with max 20: finish 0 gives startType 1 and papertype 1, finish 5 gives papertype 0
            // then 1, and finish 20 or more stays 3.
            int papertype = 3;
            int startType = 0;
            if (!TextUtils.isEmpty(paperrole.getTeacherMaxWorkCnt()) && Integer.parseInt(paperrole.getTeacherMaxWorkCnt()) > 0 && Integer.parseInt(paperrole.getTeacherMaxWorkCnt()) != 1000000) {
                // An empty finish count is treated as 0 here, while the display branch leaves
                // finishCnt at 0 as well.
                int finish = TextUtils.isEmpty(paperrole.getFinishcnt()) ? 0 : Integer.parseInt(paperrole.getFinishcnt());
                if (finish == 0) {
                    startType = 1;//正常批阅
                }
                if (finish < Integer.parseInt(paperrole.getTeacherMaxWorkCnt())) {
                    papertype = startType;
                }
                if ((finish > 0) && finish < Integer.parseInt(paperrole.getTeacherMaxWorkCnt())) {
                    papertype = 1;//继续批阅
                }
            } else if (!TextUtils.isEmpty(paperrole.getTeacherMaxWorkCnt()) && Integer.parseInt(paperrole.getTeacherMaxWorkCnt()) != 0 && Integer.parseInt(paperrole.getTeacherMaxWorkCnt()) != 1000000) {
                papertype = 0;
            } else {
                // This branch covers a maximum that is empty, 0 or 1000000. Any non-empty finish
                // count of 0 or more sets startType 1, so a non-review start sends 1, while an
                // empty or negative finish count sends 0. Review keeps 3.
                if (!TextUtils.isEmpty(paperrole.getFinishcnt())) {
                    if (Integer.parseInt(paperrole.getFinishcnt()) == 0) {
                        startType = 1;
                    }
                    if (Integer.parseInt(paperrole.getFinishcnt()) > 0) {
                        startType = 1;
                    }
                }
                if (!isReview) {
                    papertype = startType;
                }
            }

            // Every extra except papertype is a string. projectId is the value left by the last
            // bind, not one read for this paper.
            Intent intent = new Intent(context, MarkYWYActivity.class);
            intent.putExtra("teacherid", teacherId);
            intent.putExtra("itemid", itemId);
            intent.putExtra("paperid", paperId);
            intent.putExtra("markrole", markRole);
            intent.putExtra("projectid", projectId);
            intent.putExtra("teachername", teacherName);
            intent.putExtra("itemname", itemName);
            intent.putExtra("roleid", roleId);
            intent.putExtra("Itemflags", itemFlags);
            intent.putExtra("tasktype", taskType);
            intent.putExtra("papertype", papertype);
            context.startActivity(intent);
        }
    }


    //获取不同样式布局View
    class PaperHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the views of both row styles, and each bind toggles styleOneLayout and
         * styleTwoLayout to show only one of them.
         */
        private final TextView titleView;
        private final TextView finishCountView;
        private final TextView progressTextView;
        private final ProgressBar progressBar;
        private final Button startButton;
        private final Button reviewButton;
        private final Button continueButton;
        private final LinearLayout styleOneLayout;
        private final LinearLayout styleTwoLayout;

        public PaperHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.itmes_id_tv_title);
            finishCountView = itemView.findViewById(R.id.itmes_tv_finishe_count);
            progressTextView = itemView.findViewById(R.id.itmes_tv_show_progress);
            startButton = (Button) itemView.findViewById(R.id.itmes_btn_start);
            reviewButton = (Button) itemView.findViewById(R.id.itmes_btn_review);
            continueButton = (Button) itemView.findViewById(R.id.itmes_btn_continue);
            progressBar = itemView.findViewById(R.id.look_progress);
            styleOneLayout = (LinearLayout) itemView.findViewById(R.id.itmes_style_one);
            styleTwoLayout = (LinearLayout) itemView.findViewById(R.id.itmes_style_two);
        }

    }

    /**
     * 处理进度格式
     *
     * @param progress
     * @return
     */
    public String formatProgress(float progress) {
        // getNumberInstance follows the device's default locale, so the decimal separator and
        // digit grouping can vary. At most two fraction digits are kept: 33.333 gives "33.33" and
        // 50.0 gives "50".
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(2);
        String result = format.format(progress);
        if (!TextUtils.isEmpty(result)) {
            return result;
        } else {
            return "";
        }
    }
}
