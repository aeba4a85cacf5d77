/*
 * Backs the certificate detail screen; its one behaviour is returning
 * R.layout.activity_certificate_desc from getLayoutId, the layout hook it overrides from
 * BaseActivity.
 */
package com.example.totomohiro.hnstudy.ui.my.certificate;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;

/**
 * 证书详情
 */

public class CertificateDescActivity extends BaseActivity {
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certificate_desc;
    }
}
