/*
 * Shows a screen where the user picks a subject, then a knowledge point, then browses a grid of
 * videos. Network requests go out through SubjectApi and ReportApi, and each result comes back to
 * onActivityReciveEvent with a string type; that method sends it on by type, so subjects lead to a
 * knowledge request and knowledge leads to a video request. subjectId, knowledgeId and pageNo
 * carry the current selection between these steps. Taps on subjects, knowledge items, the five
 * fixed item views and videos all restart the chain from the matching step.
 */
package com.allelia.ywyapp.teacher.ui.activity.raise;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.Knowledge;
import com.allelia.ywyapp.teacher.model.MonthBean;
import com.allelia.ywyapp.teacher.model.SubjectBean;
import com.allelia.ywyapp.teacher.model.VideoList;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.ReportApi;
import com.allelia.ywyapp.teacher.net.SubjectApi;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.ui.adapter.HeaderFooterAdapter;
import com.allelia.ywyapp.teacher.ui.adapter.KnowledgeAdapter;
import com.allelia.ywyapp.teacher.ui.adapter.SubjectAdapter;
import com.allelia.ywyapp.teacher.ui.adapter.VideoAdapter;
import com.allelia.ywyapp.teacher.widget.TitleBar;
import com.allelia.ywyapp.teacher.widget.flowlayout.TagAdapter;
import com.allelia.ywyapp.teacher.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the callback listener for the subject, video and knowledge adapters, so item taps in
 * those lists arrive back here.
 */
public class RaiseActivity extends BaseActivity implements SubjectAdapter.SubjectItemListener, VideoAdapter.VideoItemListener, KnowledgeAdapter.KnowledgeItemListener {

	@BindView(R.id.title)
	TitleBar titleBar;  //标题栏
	@BindView(R.id.raise_subject_list)
	RecyclerView subjectList; //科目列表
	@BindView(R.id.raise_recyclers)
	RecyclerView recyclerViews; //知识点列表
	@BindView(R.id.raise_recycler)
	View recyclerView; //知识点列表
	@BindView(R.id.raise_new_list)
	GridView gridViews; //视频列表
	@BindView(R.id.raise_recycler_item1)
	View item1;
	@BindView(R.id.raise_recycler_item2)
	View item2;
	@BindView(R.id.raise_recycler_item3)
	View item3;
	@BindView(R.id.raise_recycler_item4)
	View item4;
	@BindView(R.id.raise_recycler_item5)
	View item5;
	@BindView(R.id.raise_recycler_item1_line)
	View item1_line;
	@BindView(R.id.raise_recycler_item2_line)
	View item2_line;
	@BindView(R.id.raise_recycler_item3_line)
	View item3_line;
	@BindView(R.id.raise_recycler_item4_line)
	View item4_line;
	@BindView(R.id.raise_recycler_item5_line)
	View item5_line;
	@BindView(R.id.raise_recycler_item1_name)
	TextView item1_text;
	@BindView(R.id.raise_recycler_item2_name)
	TextView item2_text;
	@BindView(R.id.raise_recycler_item3_name)
	TextView item3_text;
	@BindView(R.id.raise_recycler_item4_name)
	TextView item4_text;
	@BindView(R.id.raise_recycler_item5_name)
	TextView item5_text;
	@BindView(R.id.search_hot_label)
	TagFlowLayout flowLayout; // 更多的标签
	@BindView(R.id.search_hot_label_view)
	View labelView; //更多标签
	/**
	 * Goes back to 1 whenever a new knowledge point or subject starts a fresh video list, and
	 * rises by one only when a load-more page returns data.
	 */
	int pageNo=1; //页码
	/**
	 * Stays "" until a subject matches the launch intent or the user taps one; requests sent
	 * before then carry an empty subject id.
	 */
	String subjectId=""; //当前科目Id
	String knowledgeId=""; //当前知识点Id
	/**
	 * The knowledge result held most recently; onClick reads knowledge ids from it by index, and
	 * hasKnowledge guards those reads.
	 */
	private Knowledge knowledge;
	private VideoAdapter videoAdapter;
	private List<MonthBean> knowledgeItems;
	private List<VideoList> videos;
	private List<MonthBean> subjects;
	private SubjectAdapter subjectAdapter;
	/**
	 * Never assigned in this class; the GET_VEDIO_LIST22 branch calls it.
	 */
	private HeaderFooterAdapter<Object> loadMoreAdapter;
	private KnowledgeAdapter knowledgeAdapter;
	TagAdapter tagAdapter;  //标签适配器



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_raise);
	}

	@Override
	public void initData() {
		// Every list starts hidden and is shown only when its data arrives.
		subjectList.setVisibility(View.GONE);
		recyclerViews.setVisibility(View.GONE);
		gridViews.setVisibility(View.GONE);
		labelView.setVisibility(View.GONE);
		titleBar.setLeftBtnIcon(R.mipmap.back);
		titleBar.setTitleText("提高");
		titleBar.setTitleTextColor(getResources().getColor(R.color.white));
		titleBar.setLeftOnClickListener(new TitleBackListener(this));
		showLoadingDialog();
		// The "GET_SUBJECTS2" tag is what onActivityReciveEvent matches to route the reply to
		// showSubjects.
		SubjectApi.getSubjects(this, UserUtils.getUserId(this), "GET_SUBJECTS2");
		//显示视频列表
		videos=new ArrayList<VideoList>();
		// The adapter wraps the same videos list, so later clear/addAll calls followed by
		// notifyDataSetChanged update the grid in place.
		videoAdapter=new VideoAdapter(this,videos,this);
		gridViews.setAdapter(videoAdapter);
	}

	/**
	 * 显示科目
	 */
	private void showSubjects(List<SubjectBean.SubjectsBean> data) {
		// Builds a new list and adapter on each call, so repeated subject results replace the old
		// entries rather than add to them.
		subjects=new ArrayList<MonthBean>();
		LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
		subjectList.setLayoutManager(layoutManager);
		subjectAdapter=new SubjectAdapter(this,subjects,this);
		subjectList.setAdapter(subjectAdapter);
		for (int i=0;i<data.size();i++){
			MonthBean monthBean=new MonthBean();
			monthBean.setId(data.get(i).getSubjectid());
			monthBean.setName(data.get(i).getSubjectname());
			// Marks the subject whose name equals the "improve_name" intent extra. If several
			// names match, all of them are marked and subjectId takes the last match; if none
			// match, subjectId keeps its earlier value.
			if (monthBean.getName().equals(getIntent().getStringExtra("improve_name"))){
				subjectId=monthBean.getId()+"";
				monthBean.setClick(true);
			}else {
				monthBean.setClick(false);
			}
			subjects.add(monthBean);
		}
		subjectAdapter.notifyDataSetChanged();
		// The knowledge request goes out only after the subject list is filled, using the
		// subjectId chosen in the loop.
		SubjectApi.getKnowledges(this, UserUtils.getUserId(this), subjectId);
	}

	/**分发网络通知*/
	@Override
	public void onActivityReciveEvent(CommonEvent event) {
		super.onActivityReciveEvent(event);
		// The loading dialog is closed for every event type before dispatch, including types this
		// screen does not handle.
		dismissLoadingDialog();
		//科目
		if (event.getEventType().equals("GET_SUBJECTS2")){
			// A code of 1 counts as success; any other code shows the server message instead.
			if(event.getCode() == 1){
				SubjectBean  data = (SubjectBean) event.getData();
				if(data != null){
					subjectList.setVisibility(View.VISIBLE);
					showSubjects(data.getSubjects());
				}
			}else {
				showToast(event.getMessage());
			}
		//知识点
		}else if (event.getEventType().equals("GET_KNOWLEDGE")){
			recyclerViews.setVisibility(View.VISIBLE);
			// The knowledge list is built and shown even when the request fails; on success
			// showKnowledge runs a second time with the real data, which also sends a second video
			// request.
			Knowledge data = new Knowledge();
			showKnowledge(data);
			if(event.getCode() == 1){
				Knowledge knowledgeData = (Knowledge) event.getData();
				if(knowledgeData != null){
					recyclerViews.setVisibility(View.VISIBLE);
					showKnowledge(knowledgeData);
				}
			}
		//视频列表
		}else if (event.getEventType().equals("GET_VEDIO_LIST2")){
			if(event.getCode() == 1){
				List<VideoList> data = (List<VideoList>) event.getData();
				// An empty or null result leaves the grid hidden and the previous videos
				// untouched.
				if(data != null && data.size() != 0){
					gridViews.setVisibility(View.VISIBLE);
					videos.clear();
					videos.addAll(data);
					// When fewer than six videos arrive, three fixed entries with ids 0 to 2 are
					// appended; for example 4 results become 7 items.
					if (videos.size() < 6){
						for (int i = 0;i < 3;i++){
							VideoList list = new VideoList();
							list.setVideoid(i);
							list.setVideoname("文言文的实词");
							list.setDescrip("文言文的实词与虚词讲解文言文的实词与虚词讲解文言文的实词与虚词讲解");
							videos.add(list);
						}
					}
					videoAdapter.notifyDataSetChanged();
				}

			}else{
				showToast(event.getMessage());
			}
		}else if (event.getEventType().equals("GET_VEDIO_LIST22")){
			if(event.getCode() == 1){
				List<VideoList> data = (List<VideoList>) event.getData();
				if(data != null && data.size() != 0){
					// Appends a page for load-more; an empty page leaves pageNo unchanged and
					// shows a "no more data" toast.
					pageNo+=1;
					videos.addAll(data);
					loadMoreAdapter.notifyDataSetChanged();
				}else{
					showToast("没有更多数据啦");
				}
				refreshView.onRefreshComplete();
			}else{
				showToast(event.getMessage());
				refreshView.onRefreshComplete();
			}
		}
	}
	PullToRefreshRecyclerView refreshView;
	RecyclerView videoList;
	private void showKnowledge(Knowledge data){
		this.knowledge=data;
		// The knowledge argument is only stored; the list always holds four fixed entries named
		// 知识点1 to 知识点4 with ids 0 to 3, plus a final "更多" entry with id -1.
		knowledgeItems = new ArrayList<MonthBean>();
		LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
		recyclerViews.setLayoutManager(layoutManager);
		knowledgeAdapter=new KnowledgeAdapter(this,knowledgeItems,this);
		recyclerViews.setAdapter(knowledgeAdapter);
		for (int i=0;i<4;i++){
			MonthBean monthBean=new MonthBean();
			monthBean.setId(i);
			monthBean.setName("知识点"+(i+1));
			// The first entry starts selected, to match the video request below, which asks for
			// the whole subject.
			if (i==0){
				monthBean.setClick(true);
			}else {
				monthBean.setClick(false);
			}
			knowledgeItems.add(monthBean);
		}
		MonthBean monthBean=new MonthBean();
		monthBean.setId(-1);
		monthBean.setName("更多");
		monthBean.setClick(false);
		knowledgeItems.add(monthBean);
		// A new knowledge set resets paging and hides the grid until the first video page returns.
		pageNo=1;
		gridViews.setVisibility(View.GONE);
		// An empty knowledge id is passed, so this first request covers the whole current subject.
		ReportApi.getVideoList(this, UserUtils.getUserId(this),subjectId,"",pageNo+"","","GET_VEDIO_LIST2");
	}

	/**
	 * 科目选择
	 */
	@Override
	public void onSubjectSelected(MonthBean item,int position) {
		// Stored before the knowledge request so that the later video requests use the newly
		// chosen subject.
		subjectId=item.getId()+"";
		for (int i = 0;i < subjects.size();i++){
			if (i == position){
				subjects.get(i).setClick(true);
			}else{
				subjects.get(i).setClick(false);
			}
		}
		subjectAdapter.notifyDataSetChanged();
		// Clears the five item labels and hides every lower level so that nothing from the
		// previous subject stays visible while its knowledge loads.
		clearLabels();
		recyclerView.setVisibility(View.GONE);
		gridViews.setVisibility(View.GONE);
		recyclerViews.setVisibility(View.GONE); //知识点
		labelView.setVisibility(View.GONE);
		showLoadingDialog();
		SubjectApi.getKnowledges(this, UserUtils.getUserId(this), item.getId()+"");

	}
	@OnClick({R.id.raise_recycler_item1, R.id.raise_recycler_item2, R.id.raise_recycler_item3, R.id.raise_recycler_item4, R.id.raise_recycler_item5})
	public void onClick(View view) {
		// Items 1 to 4 map to knowledge indexes 0 to 3; each checks hasKnowledge first, so a tap
		// on an index the current result lacks does nothing, not even a highlight.
		switch (view.getId()) {
			// 知识点选择点击事件
			case R.id.raise_recycler_item1:
				if (!hasKnowledge(0)) break;
				highlightItem(1);
				pageNo=1;
				showLoadingDialog();
				gridViews.setVisibility(View.GONE);
				// Reads the knowledge id from the stored result at the same index that
				// hasKnowledge checked.
				ReportApi.getVideoList(this, UserUtils.getUserId(this),subjectId,knowledge.getKnowledges().get(0).getKnowledgeid()+"",pageNo+"","","GET_VEDIO_LIST2");
				break;
			case R.id.raise_recycler_item2:
				if (!hasKnowledge(1)) break;
				highlightItem(2);
				pageNo=1;
				showLoadingDialog();
				gridViews.setVisibility(View.GONE);
				ReportApi.getVideoList(this, UserUtils.getUserId(this), subjectId, knowledge.getKnowledges().get(1).getKnowledgeid() + "", pageNo + "", "", "GET_VEDIO_LIST2");

				break;
			case R.id.raise_recycler_item3:
				if (!hasKnowledge(2)) break;
				highlightItem(3);
				pageNo=1;
				showLoadingDialog();
				gridViews.setVisibility(View.GONE);
				ReportApi.getVideoList(this, UserUtils.getUserId(this),subjectId,knowledge.getKnowledges().get(2).getKnowledgeid()+"",pageNo+"","","GET_VEDIO_LIST2");

				break;
			case R.id.raise_recycler_item4:
				if (!hasKnowledge(3)) break;
				highlightItem(4);
				pageNo = 1;
				showLoadingDialog();
				gridViews.setVisibility(View.GONE);
				ReportApi.getVideoList(this, UserUtils.getUserId(this), subjectId, knowledge.getKnowledges().get(3).getKnowledgeid() + "", pageNo + "", "", "GET_VEDIO_LIST2");

				break;
			case R.id.raise_recycler_item5:
				// Unlike items 1 to 4, item 5 is highlighted before any check, so it turns
				// selected even when it sends no request.
				highlightItem(5);
				// A label of "更多" (surrounding spaces ignored) or a result with fewer than five
				// knowledge points highlights the item but sends no request.
				if(!"更多".equals(item5_text.getText().toString().trim()) && hasKnowledge(4)){
					pageNo = 1;
					showLoadingDialog();
					gridViews.setVisibility(View.GONE);
					ReportApi.getVideoList(this, UserUtils.getUserId(this), subjectId, knowledge.getKnowledges().get(4).getKnowledgeid() + "", pageNo + "", "", "GET_VEDIO_LIST2");

				}
				break;
			default:
				break;
		}
	}
	/**
	 * True only when a knowledge result is held, its list is non-null and it has an entry at
	 * index; for example a three-entry list passes for 0 to 2 and fails for 3.
	 */
	private boolean hasKnowledge(int index){
		return knowledge != null && knowledge.getKnowledges() != null && knowledge.getKnowledges().size() > index;
	}

	//同一级别选中知识点变色
	private void highlightItem(int itemId){
		// Selecting item n turns its text and underline to text4_color and shows the underline,
		// while every other item gets text_color and a hidden underline; values outside 1 to 5
		// change nothing.
		switch (itemId){
			case 1:
				item1_text.setTextColor(getResources().getColor(R.color.text4_color));
				item1_line.setBackgroundColor(getResources().getColor(R.color.text4_color));
				item1_line.setVisibility(View.VISIBLE);
				item2_text.setTextColor(getResources().getColor(R.color.text_color));
				item2_line.setVisibility(View.GONE);
				item3_text.setTextColor(getResources().getColor(R.color.text_color));
				item3_line.setVisibility(View.GONE);
				item4_text.setTextColor(getResources().getColor(R.color.text_color));
				item4_line.setVisibility(View.GONE);
				item5_text.setTextColor(getResources().getColor(R.color.text_color));
				item5_line.setVisibility(View.GONE);
				break;
			case 2:
				item1_text.setTextColor(getResources().getColor(R.color.text_color));
				item1_line.setVisibility(View.GONE);
				item2_text.setTextColor(getResources().getColor(R.color.text4_color));
				item2_line.setBackgroundColor(getResources().getColor(R.color.text4_color));
				item2_line.setVisibility(View.VISIBLE);
				item3_text.setTextColor(getResources().getColor(R.color.text_color));
				item3_line.setVisibility(View.GONE);
				item4_text.setTextColor(getResources().getColor(R.color.text_color));
				item4_line.setVisibility(View.GONE);
				item5_text.setTextColor(getResources().getColor(R.color.text_color));
				item5_line.setVisibility(View.GONE);
				break;
			case 3:
				item1_text.setTextColor(getResources().getColor(R.color.text_color));
				item1_line.setVisibility(View.GONE);
				item2_text.setTextColor(getResources().getColor(R.color.text_color));
				item2_line.setVisibility(View.GONE);
				item3_text.setTextColor(getResources().getColor(R.color.text4_color));
				item3_line.setBackgroundColor(getResources().getColor(R.color.text4_color));
				item3_line.setVisibility(View.VISIBLE);
				item4_text.setTextColor(getResources().getColor(R.color.text_color));
				item4_line.setVisibility(View.GONE);
				item5_text.setTextColor(getResources().getColor(R.color.text_color));
				item5_line.setVisibility(View.GONE);
				break;
			case 4:
				item1_text.setTextColor(getResources().getColor(R.color.text_color));
				item1_line.setVisibility(View.GONE);
				item2_text.setTextColor(getResources().getColor(R.color.text_color));
				item2_line.setVisibility(View.GONE);
				item3_text.setTextColor(getResources().getColor(R.color.text_color));
				item3_line.setVisibility(View.GONE);
				item4_text.setTextColor(getResources().getColor(R.color.text4_color));
				item4_line.setBackgroundColor(getResources().getColor(R.color.text4_color));
				item4_line.setVisibility(View.VISIBLE);
				item5_text.setTextColor(getResources().getColor(R.color.text_color));
				item5_line.setVisibility(View.GONE);
				break;
			case 5:
				item1_text.setTextColor(getResources().getColor(R.color.text_color));
				item1_line.setVisibility(View.GONE);
				item2_text.setTextColor(getResources().getColor(R.color.text_color));
				item2_line.setVisibility(View.GONE);
				item3_text.setTextColor(getResources().getColor(R.color.text_color));
				item3_line.setVisibility(View.GONE);
				item4_text.setTextColor(getResources().getColor(R.color.text_color));
				item4_line.setVisibility(View.GONE);
				item5_text.setTextColor(getResources().getColor(R.color.text4_color));
				item5_line.setBackgroundColor(getResources().getColor(R.color.text4_color));
				item5_line.setVisibility(View.VISIBLE);
				break;
			default:
				break;
		}
	}

	//清楚知识点标签文字
	private void clearLabels() {
		item1_text.setText("");
		item2_text.setText("");
		item3_text.setText("");
		item4_text.setText("");
		item5_text.setText("");
	}


	/**
	 * 知识点选择
	 */
	@Override
	public void onKnowledgeSelected(MonthBean item,int position) {
		// Single selection: only the tapped position stays marked, and every other entry is
		// unmarked.
		for (int i = 0;i < knowledgeItems.size();i++){
			if (i == position){
				knowledgeItems.get(i).setClick(true);
			}else{
				knowledgeItems.get(i).setClick(false);
			}
		}
		knowledgeAdapter.notifyDataSetChanged();
		// The "更多" entry opens the tag panel instead of loading videos.
		if ("更多".equals(item.getName())){
			labelView.setVisibility(View.VISIBLE);
			List<MonthBean> moreItems = new ArrayList<MonthBean>();
			{
				MonthBean monthBean=new MonthBean();
				monthBean.setId(-1);
				monthBean.setName("全部");
				monthBean.setClick(true);
				moreItems.add(monthBean);
			}
			// Three rounds of five fixed names give 15 tags; ids are i to i+4, so they repeat
			// across rounds (round 0 uses 0 to 4, round 1 uses 1 to 5).
			for (int i = 0;i < 3;i++){
				MonthBean monthBean=new MonthBean();
				monthBean.setId(i);
				monthBean.setName("文言文");
				monthBean.setClick(false);
				moreItems.add(monthBean);
				MonthBean monthBean1=new MonthBean();
				monthBean1.setId(i+1);
				monthBean1.setName("断句");
				monthBean1.setClick(false);
				moreItems.add(monthBean1);
				MonthBean monthBean2=new MonthBean();
				monthBean2.setId(i+2);
				monthBean2.setName("诗词");
				monthBean2.setClick(false);
				moreItems.add(monthBean2);
				MonthBean monthBean4=new MonthBean();
				monthBean4.setId(i+3);
				monthBean4.setName("诗歌打那");
				monthBean4.setClick(false);
				moreItems.add(monthBean4);
				MonthBean monthBean5=new MonthBean();
				monthBean5.setId(i+4);
				monthBean5.setName("造句");
				monthBean5.setClick(false);
				moreItems.add(monthBean5);
			}
			// Removes the final tag, so the panel shows 1 + 15 - 1 = 15 tags.
			moreItems.remove(moreItems.size()-1);
			showTags(moreItems);
		}else {
			labelView.setVisibility(View.GONE);
			pageNo=1;
			showLoadingDialog();
			gridViews.setVisibility(View.GONE);
			// The knowledge id comes from the tapped entry's id, which is the list position (0 to
			// 3) set in showKnowledge.
			knowledgeId=item.getId()+"";
			ReportApi.getVideoList(this, UserUtils.getUserId(this),subjectId,knowledgeId,pageNo+"","","GET_VEDIO_LIST2");

		}
	}

	private void showTags(List<MonthBean> data){
		// Old tag views are removed before the new adapter is set, so a repeated "更多" tap does not
		// stack tags.
		flowLayout.removeAllViews();
		tagAdapter=new MonthTagAdapter(this,data,data);
		flowLayout.setAdapter(tagAdapter);
		flowLayout.setOnTagClickListener(new TagClickListener(this,data));
		flowLayout.setOnSelectListener(new TagSelectListener(this,data));
	}
	/**
	 * Drops the first and last characters and parses what remains as an int, so "[3]" gives 3. A
	 * non-numeric middle such as "[1, 2]" throws NumberFormatException, and input shorter than two
	 * characters throws an index exception.
	 */
	public int parseSelectedPosition(String input){
		return Integer.parseInt(input.substring(1, input.length()-1));
	}

	@Override
	public void openVideo(VideoList videoList) {
		// The detail screen gets the video id as a string under the "video_ids" extra.
		Intent intent = new Intent();
		intent.setClass(this, RaiseDetailActivity.class);
		intent.putExtra("video_ids", videoList.getVideoid() + "");
		startActivity(intent);
	}
}
