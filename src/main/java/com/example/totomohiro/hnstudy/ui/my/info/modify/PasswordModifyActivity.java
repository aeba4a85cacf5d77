/*
 * Lets the user change their password from three text fields. initView builds a
 * PasswoedModifyPersenter from a new PasswoedModifyInteractor and this activity, which implements
 * PasswoedModifyView. A modifyBtn click hands the three trimmed entries to the presenter's upPwd.
 * onSuccess shows 修改成功 and closes the screen, while onError only shows the message it is given.
 */
package com.example.totomohiro.hnstudy.ui.my.info.modify;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.ui.my.info.modify.pwd.PasswoedModifyInteractor;
import com.example.totomohiro.hnstudy.ui.my.info.modify.pwd.PasswoedModifyPersenter;
import com.example.totomohiro.hnstudy.ui.my.info.modify.pwd.PasswoedModifyView;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import org.json.JSONException;

/**
 * 修改密码
 */

public class PasswordModifyActivity extends BaseActivity implements PasswoedModifyView {
    /**
     * Assigned in initView, so a modifyBtn click before initView has run would dereference null.
     */
    private PasswoedModifyPersenter passwoedModifyPersenter;
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.mobileEdit)
    EditText mobileEdit;
    @BindView(R.id.mobileEditto)
    EditText mobileEditto;
    @BindView(R.id.mobileEditOld)
    EditText mobileEditOld;
    @BindView(R.id.modifyBtn)
    Button modifyBtn;


    @Override
    protected void initView() {
        titlePublic.setText("修改密码");
        passwoedModifyPersenter = new PasswoedModifyPersenter(new PasswoedModifyInteractor(), this);
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void initData() {
    }


    @Override
    public void onSuccess(PublicBean bean) {
        ToastUtil.showMessage(PasswordModifyActivity.this, "修改成功");
        // finish closes the form after the success toast has been queued, and the toast still
        // shows after the activity is gone.
        finish();
    }

    @Override
    public void onError(String error) {
        ToastUtil.showMessage(PasswordModifyActivity.this, error);

    }

    @OnClick(R.id.modifyBtn)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.modifyBtn:
                // mobileEditOld holds the current password, mobileEdit the new one and
                // mobileEditto its repeat. trim turns an entry of only spaces, such as "   ", into
                // "", so it counts as empty.
                String oldPwd = mobileEditOld.getText().toString().trim();
                String newPwd = mobileEdit.getText().toString().trim();
                String newPwdRepeat = mobileEditto.getText().toString().trim();
                // This method does not compare the new password with its repeat; both are passed
                // on to upPwd.
                if (!TextUtils.isEmpty(oldPwd) && !TextUtils.isEmpty(newPwd) && !TextUtils.isEmpty(newPwdRepeat)) {
                    try {
                        Log.e("modifyPwd", "修改");
                        passwoedModifyPersenter.upPwd(PasswordModifyActivity.this, oldPwd, newPwd, newPwdRepeat);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Reached when any one of the three entries is empty after trimming.
                    ToastUtil.showMessage(PasswordModifyActivity.this, getString(R.string.infornull));
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_modify;
    }
}
