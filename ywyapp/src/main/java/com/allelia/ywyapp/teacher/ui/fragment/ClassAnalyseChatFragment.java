package com.allelia.ywyapp.teacher.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allelia.teacher.widget.CommScrollView;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.tools.ImageFileUtils;
import com.allelia.ywyapp.teacher.tools.ShareUtils;
import com.allelia.ywyapp.teacher.ui.activity.main.ScoreActivity;
import com.allelia.ywyapp.teacher.ui.activity.main.SubjectActivity;

/**
 * One class's page of a paper's analysis: the class's name, the chart areas, and the two tips
 * that open the class's items (SubjectActivity) and students' scores (ScoreActivity). Its
 * arguments name the class (projectid, districtid, paperid, schoolid, classid, kldm, classname).
 */
public class ClassAnalyseChatFragment extends NewBaseFragment {
    View barchart, mChart, mChart_Two, combinde_chart_three, combinde_chart_four, combinde_chart_five,
            combinde_chart_six, horizontal_bar_chart_six, analyse_linechart_two_view, analyse_linechart_six,
            analyse_linechart_seven, bottom_view, linechartView;
    TextView analyse_name;
    RecyclerView rv_hint, rv_chat_two_hint, rv_chat_six_hint, rv_combinde_chart_four_hint, rv_paper_kganalysis_content,
            rv_shouw_content, rv_student_mark_shouw_content, rv_paper_font_ranking_content;
    LinearLayout llayout_add_horizontal_item, llayout_add_vertical_item, llayout_show_chart_three, llayout_show_chart_five,
            llayout_show_chart_six, llayout_show_paper_font_ranking, llayout_combinde_chart_four,
            llayout_history_point_avg, llayout_history_student_mark, llayout_student_mark_add_horizontal_item,
            llayout_student_mark_add_vertical_item;
    TextView tvTablePaperFontRankingOne, tvTablePaperFontRankingTwo, tvTablePaperFontRankingThree,
            tvTablePaperFontRankingFour, tvTablePaperFontRankingFive, tvTablePaperFontRankingSix;
    TextView tvPaperKganalysisOne, tvPaperKganalysisTwo, tvPaperKganalysisThree, tvPaperKganalysisFour,
            tvPaperKganalysisFive;
    CommScrollView scroll_view_chat;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_analyse_chat;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        analyse_name.setText(getArguments().getString("classname"));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void loadData() {
    }

    public void onClick(View view) {
        Intent intent = new Intent(getActivity(), view.getId() == R.id.bottom_analyse_tip1 ? SubjectActivity.class
                : ScoreActivity.class);
        for (String key : new String[]{"projectid", "districtid", "paperid", "schoolid", "classid", "kldm"}) {
            intent.putExtra(key, getArguments().getString(key));
        }
        startActivity(intent.putExtra("project_name", getArguments().getString("classname")));
    }

    /** Shares a picture of this page. */
    public void shareScreenshot() {
        Bitmap shot = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
        rootView.draw(new Canvas(shot));
        String path = ImageFileUtils.saveBitmap(getActivity(), System.currentTimeMillis() + "screenshot.jpg", shot);
        if (path != null) {
            ShareUtils.share(getActivity(), "1", path);
        }
    }
}
