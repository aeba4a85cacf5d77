/*
 * Shows the about screen: the app version in two text views, plus rows that open an external
 * profile, a QR-code screen, a privacy page in a web view, and a version check.
 * AboutActivity_ViewBinding finds the views and sends their clicks to onClick, which dispatches on
 * the clicked view's id.
 */
package com.example.totomohiro.hnstudy.ui.my.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.ui.h5.WebViewActivity;
import com.example.totomohiro.hnstudy.utils.APKVersionCodeUtils;
import com.example.totomohiro.hnstudy.utils.BarUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.TheThirdPartyUtils;
import com.example.totomohiro.hnstudy.utils.UpDataUtils;
import com.zhy.autolayout.AutoLinearLayout;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.versionTitle)
    TextView versionTitle;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.weiboAbout)
    AutoLinearLayout weiboAbout;
    @BindView(R.id.privacyAbout)
    AutoLinearLayout privacyAbout;
    @BindView(R.id.weixingAbout)
    AutoLinearLayout weixingAbout;
    @BindView(R.id.versionAbout)
    AutoLinearLayout versionAbout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {
        // The same version name feeds both labels; for a version name "2.1", version reads "当前
        // V2.1" and versionTitle reads "V2.1".
        String vId = APKVersionCodeUtils.getVerName(this);
        version.setText("当前 V" + vId);
        versionTitle.setText("V" + vId);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarFullTransparent(this);
    }

    @OnClick({R.id.weiboAbout, R.id.privacyAbout, R.id.returnPublic, R.id.weixingAbout, R.id.version, R.id.versionAbout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.weiboAbout:
                TheThirdPartyUtils.startWeibo(this, "1000000001", "https://weibo.com/u/1000000001?topnav=1&wvr=6&topsug=1");
                break;
            case R.id.returnPublic:
                finish();
                break;
            case R.id.weixingAbout:
                // Passing null for both the key and value arrays starts QRCodeActivity without
                // extras.
                IntentUtil.showIntent(this, QRCodeActivity.class, null, null);
                break;
            case R.id.privacyAbout:
                // Keys and values are parallel arrays, so the web view receives the privacy page
                // address under the key "url".
                IntentUtil.showIntent(this, WebViewActivity.class, new String[]{"url"}, new String[]{"https://privacy.example/pages/a/index.html"});
                break;
            case R.id.versionAbout:
                // Any exception from the version check is printed and swallowed, so a failed check
                // leaves this screen open and running.
                try {
                    UpDataUtils.versionAbout(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
