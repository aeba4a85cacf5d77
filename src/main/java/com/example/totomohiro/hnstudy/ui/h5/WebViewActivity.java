package com.example.totomohiro.hnstudy.ui.h5;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;

/**
 * Shows the web page named by the "url" extra (banners, agreements, online service); the page's
 * own title becomes the screen title.
 */
public class WebViewActivity extends BaseActivity {

    private ImageView returnPublic;
    private TextView titlePublic;
    private WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        returnPublic = findViewById(R.id.returnPublic);
        titlePublic = findViewById(R.id.titlePublic);
        webView = findViewById(R.id.webView);
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // JavaScript is on for the pages this screen opens.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this screen, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        // Called again on every page load, so the title follows navigation; it stays empty until
        // the first title arrives.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                titlePublic.setText(title);
            }
        });
    }

    @Override
    protected void initData() {
        // The screen has nothing to show without the "url" extra.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
