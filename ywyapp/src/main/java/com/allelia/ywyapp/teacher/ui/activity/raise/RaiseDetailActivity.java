/*
 * Shows a detail screen for one video: an embedded player with a custom play button, seek bar and
 * elapsed and total time labels, plus a grid of related videos and a comment list filled with
 * fixed sample entries. initData builds the lists and then the player, which starts playing on its
 * own once prepared. A repeating timer task drives progress updates, which reach the UI through
 * progressHandler as a 0–100 percentage. Seek bar drags, completion, seek completion and the
 * lifecycle methods all go through pausePlayback, resumePlayback and the shared timer field. A
 * full-screen player is opened with request code 102, and the position it returns is applied when
 * it closes.
 */
package com.allelia.ywyapp.teacher.ui.activity.raise;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.NewVideo;
import com.allelia.ywyapp.teacher.tools.DateUtils;
import com.allelia.ywyapp.teacher.tools.ShareUtils;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.ui.adapter.VideoGridAdapter;
import com.allelia.ywyapp.teacher.widget.CustomVideoPlayer;
import com.allelia.ywyapp.teacher.widget.MyGridView;
import com.allelia.ywyapp.teacher.widget.ReportDialog;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Serves as its own listener for seek bar drags, related-video taps and report dialog
 * confirmations, so those callbacks share the player, timer and prepared state below.
 */
public class RaiseDetailActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener, VideoGridAdapter.VideoItemClickListener, ReportDialog.ReportListener {

    @BindView(R.id.back_detail)
    View back;
    @BindView(R.id.raise_detail_video)
    CustomVideoPlayer videoView;
    @BindView(R.id.raise_detail_num)
    TextView num;
    @BindView(R.id.raise_detail_collect_view)
    View collectView;
    @BindView(R.id.raise_detail_collect)
    TextView collectNum;
    @BindView(R.id.raise_detail_share_view)
    View shareView;
    @BindView(R.id.raise_detail_share)
    TextView shareNum;
    @BindView(R.id.raise_detail_video_name)
    TextView videoName;
    @BindView(R.id.raise_detail_video_name1)
    TextView videoName1;
    @BindView(R.id.raise_detail_video_name2)
    TextView videoName2;
    @BindView(R.id.raise_detail_video_date)
    TextView videoDate;
    @BindView(R.id.raise_detail_video_desc)
    TextView videoDesc;
    @BindView(R.id.raise_detail_video_zan)
    View zanView;
    @BindView(R.id.raise_detail_video_zan_num)
    TextView zanNum;
    @BindView(R.id.raise_detail_video_cai)
    View caiView;
    @BindView(R.id.raise_detail_video_cai_num)
    TextView caiNum;
    @BindView(R.id.raise_detail_video_jubao)
    View jubaoView;
    @BindView(R.id.raise_detail_video_empty)
    View videoEmpty;
    @BindView(R.id.raise_detail_video_view)
    View videoViews;
    @BindView(R.id.raise_new_list)
    MyGridView myGridView;
    @BindView(R.id.tv_release)
    View releaseView;
    @BindView(R.id.et_phone)
    EditText releaseText;
    @BindView(R.id.raise_detail_video_release_list)
    RecyclerView recyclerView;
    @BindView(R.id.start)
    ImageView ivStart;
    @BindView(R.id.progress)
    SeekBar seekBar;
    @BindView(R.id.video_start)
    TextView startDate;
    @BindView(R.id.video_end)
    TextView endDate;
    private List<NewVideo> videoList;
    private VideoGridAdapter gridAdapter;

    /**
     * Null means no progress task is scheduled; a new Timer is made whenever this is null, because
     * a cancelled Timer cannot schedule again.
     */
    Timer timer;
    /**
     * This one path feeds the player, the duration probe, the share call and the full-screen
     * intent.
     */
    private String videoPath = "/storage/emulated/0/Tencent/QQfile_recv/123.mp4";

    /**
     * Sent to the full-screen player as its "progress" extra, next to currentIndex as "current".
     */
    int playProgress;
    int currentIndex;
    private ReportDialog reportDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_raise_detail);
    }

    @Override
    public void initData() {
        reportDialog = new ReportDialog(this, this);
        // Colors the description from the first '简' through the first '：' in the secondary text
        // color.
        highlightText("\u7b80\u4ecb\uff1a\u89c6\u9891\u7b80\u4ecb\u89c6\u9891\u7b80\u4ecb\u89c6\u9891\u7b80\u4ecb\u89c6\u9891\u7b80\u4ecb\u89c6\u9891\u7b80\u4ecb\u89c6\u9891\u7b80\u4ecb\u89c6\u9891\u7b80\u4ecb\u89c6\u9891\u7b80\u4ecb\u89c6\u9891\u7b80\u4ecb\u89c6\u9891\u7b80\u4ecb\u89c6\u9891\u7b80\u4ecb\u89c6\u9891\u7b80\u4ecb\u89c6\u9891\u7b80\u4ecb\u89c6\u9891\u7b80\u4ecb\u89c6\u9891\u7b80\u4ecb",
                '简', '：', getResources().getColor(R.color.text2_color), videoDesc);
        initVideoList();
        initCommentList();
        setupVideo();
    }

    private void setupVideo() {
        // The prepared listener is registered here, before the duration probe, so playback begins
        // by itself once the player is ready.
        setVideoSource(videoPath);
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        // If the file at videoPath is missing or reports no numeric duration, the end label is
        // left unset.
        try {
            retr.setDataSource(videoPath);
            String time = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration metadata is a millisecond count stored as text; a non-numeric or absent
            // value throws and is caught below.
            endDate.setText(DateUtils.formatTime((Long.parseLong(time))));
        } catch (RuntimeException e) {
            Logger.d("duration " + e, new Object[0]);
        } finally {
            // Release gets its own try so that a failure while freeing the retriever is logged
            // instead of escaping setupVideo.
            try {
                retr.release();
            } catch (Exception e) {
                Logger.d("release " + e, new Object[0]);
            }
        }
        // The bar works in percent, so its progress is 0–100 whatever the video length, and every
        // position is scaled by getDuration.
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(this);
        videoView.setOnCompletionListener(mp -> {
            onVideoCompletion(mp);
        });
    }

    /**
     * Starting and then pausing leaves the timer stopped and the icon at level 2; the message with
     * time 0 then resets the bar and the elapsed label.
     */
    void onVideoCompletion(MediaPlayer mp) {
        resumePlayback();
        pausePlayback();
        seekBar.setProgress(0);
        Message msg = new Message();
        Bundle data = new Bundle();// 存放数据
        data.putInt("time", 0);
        msg.setData(data);
        progressHandler.sendMessage(msg);
    }

    private void setVideoSource(String path) {
        videoView.setVideoPath(path);
        videoView.setOnPreparedListener(mp -> {
            onPrepared(mp);
        });
    }

    /**
     * Stays false until the player is ready; until then finished drags and seek completions do
     * nothing.
     */
    boolean prepared = false;

    void onPrepared(MediaPlayer mp) {
        // A seek made from the bar ends here, which restarts playback and the timer that
        // onStartTrackingTouch stopped.
        mp.setOnSeekCompleteListener(player -> {
            onSeekComplete(player);
        });
        resumePlayback();
        prepared = true;
        mp.setVolume(1.0f, 1.0f);
    }

    CountDownTimer countDownTimer;

    void onSeekComplete(MediaPlayer mp) {
        if (prepared) {
            resumePlayback();
        }
    }

    /**
     * Fills the related-video grid with two identical sample entries, then notifies the adapter,
     * which holds the same list.
     */
    private void initVideoList() {
        videoList = new ArrayList<>();
        gridAdapter = new VideoGridAdapter(this, videoList, this);

        myGridView.setAdapter(gridAdapter);
        for (int i = 0; i < 2; i++) {
            NewVideo video = new NewVideo();
            video.setVideoname("文言文的实词");
            video.setDescrip("文言文的实词与虚词讲解文言文的实词与虚词讲解" +
                    "文言文的实词与虚词讲解");
            videoList.add(video);
        }
        gridAdapter.notifyDataSetChanged();
    }

    /**
     * Shows five identical sample names in a vertical list using the comment item layout.
     */
    private void initCommentList() {
        List<String> list = new ArrayList<>();
        list.add("张三");
        list.add("张三");
        list.add("张三");
        list.add("张三");
        list.add("张三");
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        CommentAdapter adapter = new CommentAdapter(this, R.layout.layout_comment_video_item, list);
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.start, R.id.raise_detail_collect_view, R.id.raise_detail_share_view, R.id.raise_detail_video_zan,
            R.id.raise_detail_video_cai, R.id.raise_detail_video_jubao, R.id.tv_release, R.id.big, R.id.back_detail})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start:
                // The player's own state decides the branch, so the icon level and timer follow
                // what is really playing: level 1 while playing, level 2 while paused.
                if (videoView.isPlaying()) {
                    ivStart.getBackground().setLevel(2);
                    videoView.pause();
                    stopProgressTimer();
                } else {
                    ivStart.getBackground().setLevel(1);
                    videoView.start();
                    startProgressTimer();

                }
                break;
            case R.id.big:
                // Passes the index, progress and path to VideoPlayActivity; request code 102 is
                // matched in onActivityResult.
                Intent intent = new Intent();
                intent.setClass(this, VideoPlayActivity.class);
                intent.putExtra("current", currentIndex);
                intent.putExtra("progress", playProgress);
                intent.putExtra("video_url", videoPath);
                startActivityForResult(intent, 102);
                break;
            case R.id.raise_detail_share_view:
                ShareUtils.share(this, "3", videoPath);
                break;
            case R.id.raise_detail_video_jubao:
                reportDialog.show();
                break;
            case R.id.back_detail:
                finish();
                break;
        }
    }

    private void startProgressTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        // Each call schedules a new task on the timer, run at once and then every 100 ms.
        DetailProgressTimerTask task = new DetailProgressTimerTask(this);
        timer.schedule(task, 0, 100);
    }

    private void pausePlayback() {
        // The timer is stopped before the player pauses, so no task is scheduled once playback
        // halts.
        stopProgressTimer();
        videoView.pause();
        ivStart.getBackground().setLevel(2);
    }

    private void resumePlayback() {
        // The timer starts before the player, and icon level 1 marks playing.
        startProgressTimer();
        videoView.start();
        ivStart.getBackground().setLevel(1);
    }

    private void stopProgressTimer() {
        if (timer != null) {
            timer.cancel();
        }
        // Nulled even when already null, so the next startProgressTimer builds a fresh Timer.
        timer = null;
    }

    @Override
    public void onItemClick(NewVideo video) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops progress ticks during a drag so that no task runs while the thumb is being moved.
        if (videoView.isPlaying()) {
            stopProgressTimer();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (prepared) {
            // Maps percent to milliseconds: progress 25 with a 200000 ms duration gives 0.25 ×
            // 200000 = 50000, and seekTo then leads to onSeekComplete.
            int time = (int) (seekBar.getProgress() / 100f * videoView.getDuration());
            Logger.d("see time" + time, new Object[0]);
            videoView.seekTo(time);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the player and cancels any scheduled work when the screen is destroyed.
        videoView.stopPlayback();
        if (timer != null) {
            timer.cancel();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback and progress ticks whenever the screen leaves the foreground.
        pausePlayback();
    }

    @SuppressLint("HandlerLeak")
    Handler progressHandler = new Handler() {
        public void handleMessage(Message msg) {// Handle messages in our queue
            Logger.d("progress" + msg.getData().getInt("time"), new Object[0]);
            seekBar.setProgress(msg.getData().getInt("time"));
            // Turns percent back into elapsed time: with a 200000 ms duration and time 25, 200000
            // / 100 × 25 = 50000 ms is formatted for the start label.
            String elapsedText = DateUtils.formatTime((long) (videoView.getDuration() / 100f * msg.getData().getInt("time")));
            startDate.setText(elapsedText);
        }
    };

    @Override
    public void onReport() {
        showToast("举报");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 102, from the full-screen player, is handled; its "current" extra goes to
        // seekTo and "progress" sets the bar.
        switch (requestCode) {
            case 102:
                int currentIndex = data.getIntExtra("current", 0);
                int progress = data.getIntExtra("progress", 0);
                videoView.seekTo(currentIndex);
                seekBar.setProgress(progress);
                break;
        }
    }
    /**
     * Colors from the first start char through the first end char, with +1 so the end char is
     * included; both chars must occur, start first.
     */
    private void highlightText(String wholeStr, char start, char end, int color, TextView textView) {
        int startIndex = wholeStr.indexOf(start);
        int endIndex = wholeStr.indexOf(end) + 1;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(wholeStr);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        spannableString.setSpan(span, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }
}
