/*
 * Backs the phone-number change screen; its one behaviour is returning
 * R.layout.activity_phone_modity from getLayoutId, the layout hook it overrides from BaseActivity.
 */
package com.example.totomohiro.hnstudy.ui.my.info.modify;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;

/**
 * 手机号码修改
 */

public class PhoneModifyActivity extends BaseActivity {
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_modity;
    }
}
