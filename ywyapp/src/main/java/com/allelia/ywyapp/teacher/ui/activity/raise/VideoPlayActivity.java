/*
 * Full-screen player for the URL in the "video_url" extra. It starts from the "current" position
 * and shows the "progress" value on a 0–100 seek bar. initData reads the extras and the duration,
 * then playVideo sets the path and seeks. When the player is prepared, onVideoPrepared starts
 * playback and a timer task that runs every 100 ms while playing. A seek from the bar shows the
 * spinner; when the seek completes, resumeIfPrepared restarts playback. Vertical drags set the
 * music volume, and a short tap toggles the control bars. Back, big and the back key all return
 * currentPosition and savedProgress with RESULT_OK.
 */
package com.allelia.ywyapp.teacher.ui.activity.raise;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.tools.DateUtils;
import com.allelia.ywyapp.teacher.tools.DisplayUtil;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.widget.CustomVideoPlayer;
import com.orhanobut.logger.Logger;

import java.util.Timer;

public class VideoPlayActivity extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    @BindView(R.id.videoplayer) CustomVideoPlayer videoplayer;
    @BindView(R.id.progress) SeekBar seekBar;
    @BindView(R.id.tv_back) View tvBack;
    @BindView(R.id.start) ImageView ivStart;
    @BindView(R.id.big) View big_small;
    @BindView(R.id.activity_video_play) FrameLayout activityVideoPlay;
    @BindView(R.id.layout_bottom) RelativeLayout layoutBottom;
    @BindView(R.id.layout_top) LinearLayout layoutTop;
    @BindView(R.id.iv_refresh) ImageView ivRefresh;
    @BindView(R.id.video_start) TextView startDate;
    @BindView(R.id.video_end) TextView endDate;
    /**
     * Null whenever no progress task is running; see cancelProgressTimer.
     */
    Timer progressTimer;
    /**
     * Created on first use and then reused as a 2000 ms count-down each time the controls are
     * shown.
     */
    CountDownTimer hideTimer;
    private String videoUrl;
    /**
     * Set once the player is prepared; gates bar seeks and seek-complete resumes.
     */
    boolean isPrepared = false;
    Handler handler = new ProgressHandler(this);
    AudioManager audioManager;
    int maxVolume;
    /**
     * currentVolume is the music volume when a drag starts; newVolume is the value set during the
     * drag and saved on release.
     */
    float currentVolume, newVolume;
    float touchDownY;
    /**
     * currentPosition is passed to seekTo; savedProgress is on the seek bar's 0–100 scale.
     */
    int currentPosition, savedProgress;
    /** The player's portrait width (the screen's) and greatest portrait height. */
    int portraitWidth, maxPortraitHeight;
    /**
     * The linear interpolator keeps the spinner turning at a constant speed.
     */
    private void startRotateAnimation() {
        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);//一直旋转
        ivRefresh.startAnimation(rotate);
    }
    /**
     * Besides stopping the spin, this hides the spinner view.
     */
    private void stopRotateAnimation() {
        ivRefresh.clearAnimation();
        ivRefresh.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        // The music stream's maximum bounds the volume that a drag can set.
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);//设置为STREAM_MUSIC
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);//获得当前的音量
        videoUrl = getIntent().getStringExtra("video_url");
        portraitWidth = DisplayUtil.getScreenSize(this).x;
        // Portrait height cap is 300 dp converted to pixels.
        maxPortraitHeight = DisplayUtil.dp2px(this, 300f);
        currentPosition = getIntent().getIntExtra("current", 0);
        savedProgress = getIntent().getIntExtra("progress", 0);
        Logger.d(videoUrl);
        // The duration comes back as a string of milliseconds. If it is null, the end label keeps
        // its layout text.
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        retr.setDataSource(videoUrl);
        String time = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try {
            // A failure while releasing the retriever is only logged, so playback setup goes on.
            retr.release();
        } catch (Exception e) {
            Log.w("info", "release", e);
        }
        if (time != null) {
            endDate.setText(DateUtils.formatTime(Long.valueOf(time)));
        }
        // A 0–100 scale, so progress is a percentage of the duration; onStopTrackingTouch converts
        // it back.
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(this);
        startRotateAnimation();
        playVideo(videoUrl);
        videoplayer.setOnCompletionListener(mp -> {
            onPlayCompleted(mp);
        });
    }

    /**
     * Starting and then pausing leaves the player stopped, with the pause icon and no progress
     * task. The bar goes back to 0, and a message carrying time 0 is sent to the handler.
     */
    void onPlayCompleted(MediaPlayer mp) {
        resumePlayback();
        pausePlayback();
        seekBar.setProgress(0);
        Message msg=new Message();
        Bundle data=new Bundle();
        data.putInt("time", 0);
        msg.setData(data);
        handler.sendMessage(msg);
    }

    /**
     * The seek and the bar position are set before preparation, so the bar already matches the
     * starting point when playback begins.
     */
    private void playVideo(String url) {
        videoplayer.setVideoPath(url);
        videoplayer.seekTo(currentPosition);
        seekBar.setProgress(savedProgress);
        videoplayer.setOnPreparedListener(mp -> {
            onVideoPrepared(mp);
        });
    }

    void onVideoPrepared(MediaPlayer mp) {
        // Registered on the MediaPlayer, so each later seek that completes restarts playback
        // through resumeIfPrepared.
        mp.setOnSeekCompleteListener(player -> {
            resumeIfPrepared(player);
        });
        stopRotateAnimation();
        resumePlayback();
        // Set only after playback has started, so seeks made before this point are ignored by the
        // bar handlers.
        isPrepared = true;
        // Sets the player's own gain to full; the system music volume still scales it.
        mp.setVolume(1, 1);
        startHideTimer();

    }

    void resumeIfPrepared(MediaPlayer mp) {
        if (isPrepared) {
            stopRotateAnimation();
            resumePlayback();
        }
    }

    /**
     * Cancelling first keeps at most one task scheduled; the new task runs at once and then every
     * 100 ms.
     */
    private void startProgressTimer() {
        cancelProgressTimer();
        // A cancelled Timer cannot schedule again, which is why cancelProgressTimer nulls it and a
        // fresh Timer is built here.
        if (progressTimer == null) {
            progressTimer = new Timer();
        }
        PlayerProgressTimerTask task = new PlayerProgressTimerTask(this);
        progressTimer.schedule(task, 0, 100);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Playback and both timers are stopped so no timer callback runs after destruction.
        videoplayer.stopPlayback();
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        if (hideTimer != null) {
            hideTimer.cancel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        pausePlayback();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, so the order of these calls
        // matters.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_play);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.start, R.id.tv_back, R.id.big})
    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.start:
                if (videoplayer.isPlaying()) {
                    // Background level 1 marks playing and level 2 marks paused, the same levels
                    // used by resumePlayback and pausePlayback.
                    ivStart.getBackground().setLevel(2);
                    videoplayer.pause();
                    cancelProgressTimer();
                } else {
                    ivStart.getBackground().setLevel(1);
                    videoplayer.start();
                    startProgressTimer();
                }
                break;
            // Big and back return the same result: the saved position and progress, with
            // RESULT_OK.
            case R.id.big:
                intent.putExtra("current", currentPosition);
                intent.putExtra("progress", savedProgress);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_back:
                intent.putExtra("current", currentPosition);
                intent.putExtra("progress", savedProgress);
                setResult(RESULT_OK, intent);
                finish();
        }

    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("current", currentPosition);
        intent.putExtra("progress", savedProgress);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Reuses one count-down instead of creating a new one each time the controls appear.
     */
    private void startHideTimer() {
        if (hideTimer == null) {
            hideTimer = new HideControlsTimer(this, 2000, 2000);
            hideTimer.start();
        } else {
            hideTimer.start();
        }
    }

    /**
     * Any pending count-down is cancelled first. Showing the bars resets their alpha to fully
     * opaque and restarts the count-down; hiding does not restart it.
     */
    private void toggleControls() {
        Logger.d("点击");
        if (hideTimer != null) {
            hideTimer.cancel();
        }
        if (layoutBottom.getVisibility() == View.VISIBLE) {
            layoutBottom.setVisibility(View.GONE);
            layoutTop.setVisibility(View.GONE);
        } else {
            layoutTop.setAlpha(1f);
            layoutBottom.setAlpha(1f);
            layoutBottom.setVisibility(View.VISIBLE);
            layoutTop.setVisibility(View.VISIBLE);
            startHideTimer();
        }
    }

    private void cancelProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        progressTimer = null;
    }

    /**
     * The progress task is cancelled before the pause, so no update runs against a paused player.
     */
    private void pausePlayback() {
        cancelProgressTimer();
        videoplayer.pause();
        ivStart.getBackground().setLevel(2);

    }

    private void resumePlayback() {
        startProgressTimer();
        videoplayer.start();
        ivStart.getBackground().setLevel(1);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Logger.d("onStartTrackingTouch");
        // While the user drags, the progress task is stopped; it starts again when playback
        // resumes after the seek.
        if (videoplayer.isPlaying()) {
            cancelProgressTimer();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Logger.d("onStopTrackingTouch");

        if (isPrepared) {
            // Maps the bar's percentage to a time in the video. Example: progress 25 with
            // getDuration 200000 gives 0.25 × 200000 = 50000. The float division keeps this from
            // rounding to 0.
            int time = (int) ((float) seekBar.getProgress() / 100.0F * videoplayer.getDuration());
            Logger.d("see time" + time);
            // The spinner runs until the seek-complete listener calls resumeIfPrepared.
            startRotateAnimation();
            videoplayer.seekTo(time);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the player fills the whole screen and the window stays full-screen.
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams) videoplayer.getLayoutParams();
            lps.width = DisplayUtil.getScreenSize(this).x;
            lps.height = DisplayUtil.getScreenSize(this).y;
            lps.gravity = Gravity.CENTER;
            videoplayer.setLayoutParams(lps);
            videoplayer.requestLayout();
            videoplayer.invalidate();
            Log.i("info", "landscape");
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams) videoplayer.getLayoutParams();
            int playerWidth = videoplayer.getWidth();
            int playerHeight = videoplayer.getHeight();
            // In portrait the player takes the screen width and keeps the current aspect ratio.
            // Example: width 1080 and a 1920×1080 player give 1080 × 1080 / 1920 = 607.
            // Multiplying before dividing keeps the integer result from truncating early.
            int newHeight = portraitWidth * playerHeight / playerWidth;
            lps.width = portraitWidth;
            Logger.d("" + portraitWidth);
            // The height is capped at maxPortraitHeight, which is 300 dp.
            if (newHeight > maxPortraitHeight) newHeight = maxPortraitHeight;
            lps.height = newHeight;
            Logger.d("" + newHeight);
            lps.gravity = Gravity.CENTER;
            videoplayer.setLayoutParams(lps);
            videoplayer.requestLayout();
            videoplayer.invalidate();
            Log.i("info", "portrait");
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = event.getY();
                // a tap without moving keeps the current volume
                newVolume = currentVolume;
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag of 300 dp changes the volume by the full range. Downward drags lower it
                // and upward drags raise it. Example: maxVolume 15 and an upward drag of half that
                // distance give value −7.5, so newVolume is currentVolume + 7.5, clamped to 0..15.
                float value = (event.getY() - touchDownY) / DisplayUtil.dp2px(this, 300f);
                value = value * maxVolume;
                newVolume = currentVolume - value;
                if (newVolume > maxVolume) {
                    newVolume = (float) maxVolume;
                }
                if (newVolume < 0) {
                    newVolume = 0;
                }
                // The cast truncates the volume, so 7.9 is set as 7.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) newVolume, 0);

                break;
            case MotionEvent.ACTION_UP:
                // Saving the result makes the next drag start from the volume reached now.
                currentVolume = newVolume;
                // A release within 100 px of the touch-down point counts as a tap and toggles the
                // controls.
                if (Math.abs(touchDownY - event.getY()) <= 100) {
                    toggleControls();
                }
                break;
        }
        // Every touch is consumed, so drags and taps never reach other handlers.
        return true;
    }

}
