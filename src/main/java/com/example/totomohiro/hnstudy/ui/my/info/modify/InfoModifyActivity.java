/*
 * Backs the personal-info edit screen; its one behaviour is returning
 * R.layout.activity_info_modify from getLayoutId, the layout hook it overrides from BaseActivity.
 */
package com.example.totomohiro.hnstudy.ui.my.info.modify;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;

/**
 *  个人信息修改
 */

public class InfoModifyActivity extends BaseActivity {
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_modify;
    }
}
