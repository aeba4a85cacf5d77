package com.example.totomohiro.hnstudy.ui.h5;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;

/**
 * Shows a text handed over in the extras: "title" in the title bar and "content" (rich text, HTML)
 * below it; used for news, activities, projects and the school / major / class descriptions.
 */
public class WebTextActivity extends BaseActivity {

    private ImageView returnPublic;
    private TextView titlePublic;
    private WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_text;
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
    }

    @Override
    protected void initData() {
        titlePublic.setText(getIntent().getStringExtra("title"));
        // loadDataWithBaseURL, unlike loadData, needs no escaping of '#' or '%' in the content. A
        // null base URL means relative links and images are not resolved against any site.
        // JavaScript stays at its default, off.
        webView.loadDataWithBaseURL(null, getIntent().getStringExtra("content"), "text/html", "utf-8", null);
    }
}
