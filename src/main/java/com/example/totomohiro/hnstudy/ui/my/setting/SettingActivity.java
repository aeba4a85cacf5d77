/*
 * The settings screen shows the app's cache size and can clear the cache. It reveals the
 * account-security entry only for a signed-in user and opens SecurityActivity from it. The cache
 * label is filled once in initData and reset by hand after clearing.
 */
package com.example.totomohiro.hnstudy.ui.my.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.utils.CacheUtil;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.zhy.autolayout.AutoRelativeLayout;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.clearText)
    TextView clearText;
    @BindView(R.id.clearBtn)
    AutoRelativeLayout clearBtn;
    @BindView(R.id.securityLayout)
    AutoRelativeLayout securityLayout;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        // Any exception while measuring the cache is printed and swallowed. The label then keeps
        // the text from the layout.
        try {
            String totalsize=CacheUtil.getTotalCacheSize(this);
            clearText.setText(totalsize);
        }catch (Exception e){
            e.printStackTrace();
        }

        // The security entry is only ever made visible here, never hidden. When isSign is false,
        // the layout's own visibility stands.
        if (SP_Utils.isSign(this)){
            securityLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView() {
        titlePublic.setText("设置");

    }

    @OnClick({R.id.returnPublic, R.id.clearBtn,R.id.securityLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.clearBtn:
                CacheUtil.clearAllCache(this);
                ToastUtil.showMessage(this,"缓存已清理");
                // The label is set to "0M" directly instead of measuring the cache again after
                // clearing it.
                clearText.setText("0M");

                break;
            case R.id.securityLayout:
                IntentUtil.showIntent(this,SecurityActivity.class);
                break;
        }
    }
}
