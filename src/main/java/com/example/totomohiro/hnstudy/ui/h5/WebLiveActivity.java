package com.example.totomohiro.hnstudy.ui.h5;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;

/**
 * Plays a live broadcast: the live room page named by the "url" extra, in a web view that may play
 * media without a tap.
 */
public class WebLiveActivity extends BaseActivity {

    private ImageView returnPublic;
    private WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_live;
    }

    @Override
    protected void initView() {
        returnPublic = findViewById(R.id.returnPublic);
        webView = findViewById(R.id.webView);
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The live room page runs with JavaScript and DOM storage enabled.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The stream may start without the user tapping play.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // With a WebViewClient set, links and redirects load inside this view instead of opening a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
    }

    @Override
    protected void initData() {
        // The screen has nothing to show without the "url" extra.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        // Stops the stream when the screen closes.
        webView.destroy();
        super.onDestroy();
    }
}
