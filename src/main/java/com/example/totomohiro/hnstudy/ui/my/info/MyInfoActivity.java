/*
 * Shows the personal-info menu: a back arrow and three rows that open the info, password and phone
 * edit screens. MyInfoActivity_ViewBinding attaches onClick to the four listed ids, and onClick
 * picks the action from the clicked view's id.
 */
package com.example.totomohiro.hnstudy.ui.my.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.ui.my.info.modify.InfoModifyActivity;
import com.example.totomohiro.hnstudy.ui.my.info.modify.PasswordModifyActivity;
import com.example.totomohiro.hnstudy.ui.my.info.modify.PhoneModifyActivity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 个人信息
 */
public class MyInfoActivity extends BaseActivity {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.modifyPhone)
    AutoLinearLayout modifyPhone;
    @BindView(R.id.modifyPwd)
    AutoLinearLayout modifyPwd;
    @BindView(R.id.modifyInfo)
    AutoLinearLayout modifyInfo;


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Each id in this list must also have a case in the switch below; a listed view whose id has
     * no case is clicked without effect.
     */
    @OnClick({R.id.modifyInfo, R.id.modifyPwd, R.id.modifyPhone, R.id.returnPublic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                // The back arrow closes this screen and returns to the activity that started it.
                finish();
                break;
            case R.id.modifyInfo:
                // Each row opens its screen through IntentUtil.showIntent, with this activity as
                // the source and null for both trailing arguments.
                IntentUtil.showIntent(MyInfoActivity.this, InfoModifyActivity.class, null, null);
                break;
            case R.id.modifyPwd:
                IntentUtil.showIntent(MyInfoActivity.this, PasswordModifyActivity.class, null, null);
                break;
            case R.id.modifyPhone:
                IntentUtil.showIntent(MyInfoActivity.this, PhoneModifyActivity.class, null, null);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_info;
    }
}
