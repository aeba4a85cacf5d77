/*
 * Plays a course video in a JCVideoPlayer built from the url extra and reports its progress when
 * the activity pauses. onPause uploads the progress through VideoInteractor with an empty watch
 * time, then releases all players; onDestroy releases this player. saveProgress picks one of two
 * records based on the isComplete flag.
 */
package com.example.totomohiro.hnstudy.ui.video;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;

import com.example.totomohiro.hnstudy.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import org.json.JSONException;

public class VideoActivity extends AppCompatActivity {


    private JCVideoPlayer player;
    private long currentPositionWhenPlaying;
    private long duration;
    private String courseVideoId;
    boolean isComplete=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String imgUrl = intent.getStringExtra("imgUrl");
        String currentT = intent.getStringExtra("currentTime");
        courseVideoId = intent.getStringExtra("courseVideoId");


        player = findViewById(R.id.player_list_video);
        player.setUp("http://media.learnsite.example/" + url, 1, "");
        if (!TextUtils.isEmpty(imgUrl)) {
        }

        player.startVideo();

    }

    public void saveProgress() {
        try {
            // In the complete branch the duration is sent as both current and total time, and only
            // when it is non-zero.
            if (isComplete){
                duration = player.getDuration();
                if (duration != 0) {
                    VideoInteractor.upVideoCurrentTime(courseVideoId, duration + "", duration + "","");
                }
                Log.e("currenenPlaying", duration + "," + duration);
            }else{
                currentPositionWhenPlaying = player.getCurrentPositionWhenPlaying();
                duration = player.getDuration();


                // A partial record is uploaded only when both the position and the duration are
                // positive; the log line after it runs either way.
                if (currentPositionWhenPlaying > 0 && duration > 0) {
                    VideoInteractor.upVideoCurrentTime(courseVideoId, currentPositionWhenPlaying + "", duration + "","");
                }
                Log.e("currenenPlaying", currentPositionWhenPlaying + "," + duration);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        saveProgress();
        // Players are released only after saveProgress has read their position.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }
}
