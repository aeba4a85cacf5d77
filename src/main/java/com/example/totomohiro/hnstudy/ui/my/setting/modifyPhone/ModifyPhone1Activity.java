/*
 * Shows the stored phone number with its middle digits hidden and starts the phone-change flow.
 * The modify button opens ModifyPhone2Activity and finishes this screen, so backing out of the
 * next step does not land here again. Layout, data and views come from the getLayoutId, initData
 * and initView overrides of BaseActivity, and clicks arrive through onViewClicked.
 */
package com.example.totomohiro.hnstudy.ui.my.setting.modifyPhone;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;

public class ModifyPhone1Activity extends BaseActivity {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.mobileText)
    TextView mobileText;
    @BindView(R.id.modifyBtn)
    Button modifyBtn;

    /**
     * Both clickable views share this handler and are told apart by view id; any other id falls
     * through and does nothing.
     */
    @OnClick({R.id.returnPublic, R.id.modifyBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.modifyBtn:
                IntentUtil.showIntent(this, ModifyPhone2Activity.class);
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_phone1;
    }

    @Override
    protected void initData() {
        // Read from the preferences named "phone" under the same key, with an empty string when
        // nothing was saved.
        String phone = SP_Utils.getSp(this, "phone").getString("phone", "");
        StringBuffer sb = new StringBuffer(phone);
        // Masks characters 3 to 6, e.g. "13812345678" becomes "138****5678". A stored value
        // shorter than 3 characters is shown as it is; one of 3 to 7 characters has its tail
        // replaced by the stars.
        if (phone.length() >= 3) {
            sb.replace(3, 7, "****");
        }
        mobileText.setText(sb.toString());
        titlePublic.setText("绑定手机号");
    }

    @Override
    protected void initView() {

    }
}
