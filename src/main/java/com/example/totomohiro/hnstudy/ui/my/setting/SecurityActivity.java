/*
 * The account-and-security screen sets its title and handles two taps. The back arrow closes the
 * screen, and modifyLayout opens ModifyPhone1Activity through IntentUtil.
 */
package com.example.totomohiro.hnstudy.ui.my.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.ui.my.setting.modifyPhone.ModifyPhone1Activity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.zhy.autolayout.AutoRelativeLayout;

public class SecurityActivity extends BaseActivity {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.modifyLayout)
    AutoRelativeLayout modifyLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_security;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titlePublic.setText("账号与安全");
    }

    /**
     * One handler serves both bound ids, and the switch on getId picks the action; an id not
     * listed does nothing.
     */
    @OnClick({R.id.returnPublic, R.id.modifyLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.modifyLayout:
                IntentUtil.showIntent(this,ModifyPhone1Activity.class);
                break;
        }
    }
}
