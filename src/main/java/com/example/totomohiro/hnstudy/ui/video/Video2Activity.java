/*
 * Plays one course video in the standard player with no seek limit. initData builds the address
 * from the extra and starts playback at once, and onPause releases every player.
 */
package com.example.totomohiro.hnstudy.ui.video;

import android.content.Intent;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.config.JZMediaExo;

/**
 * Plays the video whose path on the media host comes as the "url" extra (VideoListFragment), from
 * the beginning; nothing is reported back.
 */
public class Video2Activity extends BaseActivity {

    private JzvdStd videoplayer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video2;
    }

    @Override
    protected void initView() {
        videoplayer = findViewById(R.id.videoplayer);
        // Leaves fullscreen if it is active, then closes the screen.
        videoplayer.backButton.setOnClickListener(view -> {
            Jzvd.backPress();
            finish();
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        // A missing extra is appended as the text "null". The title is empty and JZMediaExo is the
        // playback engine.
        videoplayer.setUp("http://media.learnsite.example/" + url, "", Jzvd.SCREEN_NORMAL, JZMediaExo.class);
        videoplayer.startVideo();
    }

    @Override
    public void onBackPressed() {
        // True means the player used the press to leave fullscreen, so the screen stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }
}
