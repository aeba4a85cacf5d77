/*
 * Plays one course video in a MyJzvdStd player and reports how much of it was watched through
 * VideoInteractor. initData reads the video path, thumbnail, resume position, total length and
 * required view ratio from Intent string extras. It then sets up the player with the JZMediaExo
 * engine and starts playback at the saved position. Player pause and error, the activity's back
 * handling and onPause all funnel into saveProgress, which works out the time watched since the
 * resume point and uploads it. The isComplete flag is set once the video auto-completes and stops
 * any later partial upload; it is never reset, so replays after completion are not reported.
 */
package com.example.totomohiro.hnstudy.ui.video;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.config.JZMediaExo;
import com.example.totomohiro.hnstudy.entity.event.HomeEventBean;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class Video3Activity extends BaseActivity {


    @BindView(R.id.videoplayer)
    MyJzvdStd videoplayer;
    private long currentPositionWhenPlaying;
    private long duration;
    private String courseVideoId;
    private long watchTime;
    private long currentTime;
    private String title;
    private double viewRatio;
    private long totalTime;
    boolean isComplete = false;

    @Override
    protected void initData() {

        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String imgUrl = intent.getStringExtra("imgUrl");
        String currentT = intent.getStringExtra("currentTime");
        // Every numeric extra must be present and hold a plain integer string (viewRatio a
        // decimal), otherwise parseInt or parseDouble throws inside initData.
        currentTime = Integer.parseInt(currentT);
        courseVideoId = intent.getStringExtra("courseVideoId");
        title = intent.getStringExtra("title");
        String viewratio = intent.getStringExtra("viewRatio");
        viewRatio = Double.parseDouble(viewratio);
        totalTime = Integer.parseInt(intent.getStringExtra("totalTime"));
        // A saved position equal to the full length means the video was already watched to the
        // end, so playback starts over at 0 instead of at the end.
        if (currentTime == totalTime) {
            currentTime = 0;
        }

        // The path extra is appended to the fixed media host, and JZMediaExo is passed as the
        // media engine class.
        videoplayer.setUp("http://media.learnsite.example/" + url, title, 0, JZMediaExo.class);

        if (!TextUtils.isEmpty(imgUrl)) {
            ShowImageUtils.showImageView(this, "" + imgUrl, videoplayer.thumbImageView);
        }


        /**
         * 最大观看进度判断是否能完成作业
         */
        videoplayer.currentPositionWhenMax = (long) (totalTime * viewRatio);
        // seekToInAdvance makes the player jump to the resume position once started, so it must be
        // set before startVideo. The threshold just above scales the length by the ratio, e.g.
        // totalTime 600000 and viewRatio 0.8 give 480000.
        videoplayer.seekToInAdvance = currentTime;
        videoplayer.startVideo();


    }

    @Override
    protected void initView() {
        setListener();

    }


    private void setListener() {
        // Finishing the activity runs onPause, and that is where progress is saved for this
        // button.
        videoplayer.backButton.setOnClickListener(view -> {
            MyJzvdStd.backPress();
            finish();
        });
        videoplayer.setOnVideoListener(new MyJzvdStd.OnVideoListener() {
            @Override
            public void startVideo() {
                Log.e("setListener", "开始");

            }

            @Override
            public void onStatePause() {
                Log.e("setListener", "暂停");
                saveProgress();
            }

            @Override
            public void onStateError() {
                Log.e("setListener", "失败");
                saveProgress();
            }

            @Override
            public void onStateAutoComplete() {
                Log.e("setListener", "完成");
                // The flag is set before uploading, so the saveProgress calls that follow (pause,
                // onPause) skip the partial upload and cannot overwrite the completion record.
                isComplete = true;
                videoplayer.getCurrentPositionWhenPlaying();
                long duration = videoplayer.getDuration();
                Log.e("currenenPlayingss", duration + "," + duration + "," + watchTime);
                try {
                    // The duration is sent as current time, total time and watch time alike,
                    // recording the whole video as watched; playback then restarts from 0.
                    VideoInteractor.upVideoCurrentTime(courseVideoId, duration + "", duration + "", duration + "");
                    videoplayer.seekToInAdvance = 0;
                    videoplayer.startVideo();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 保存进度
     */


    public void saveProgress() {
        try {
            if (!isComplete) {
                currentPositionWhenPlaying = videoplayer.getCurrentPositionWhenPlaying();
                duration = videoplayer.getDuration();
                // The watched time is the span since the resume point, e.g. resumed at 30000 and
                // now at 90000 gives 60000. With no resume point the whole position counts. If a
                // resume point exists but the position reads 0, watchTime keeps its previous
                // value.
                if (currentTime != 0 && currentPositionWhenPlaying != 0) {
                    watchTime = currentPositionWhenPlaying - currentTime;
                } else if (currentTime == 0) {
                    watchTime = currentPositionWhenPlaying;
                }


                // Nothing is uploaded until the player reports a positive position and length;
                // VideoInteractor also drops records whose total is "0".
                if (currentPositionWhenPlaying > 0 && duration > 0) {
                    VideoInteractor.upVideoCurrentTime(courseVideoId, currentPositionWhenPlaying + "", duration + "", watchTime + "");
                    Log.e("currenenPlaying", currentPositionWhenPlaying + "," + duration + "," + watchTime);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press itself, the activity stays open and nothing is
        // saved.
        if (Jzvd.backPress()) {
            return;
        }
        saveProgress();
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Progress is read from the player before releaseAllVideos tears the players down.
        saveProgress();
        Jzvd.releaseAllVideos();
        // A HomeEventBean carrying 100 is broadcast on the default EventBus to whatever subscribes
        // to it.
        EventBus.getDefault().post(new HomeEventBean(100));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the player's pending runnable so it does not run against the destroyed activity.
        videoplayer.handle.removeCallbacks(videoplayer.runnable);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_video3;
    }


}
