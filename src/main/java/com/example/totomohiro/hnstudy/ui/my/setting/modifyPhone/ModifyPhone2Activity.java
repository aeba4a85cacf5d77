/*
 * Second step of the phone change, which proves ownership of the stored number by a code sent to
 * it. initData reads and masks the number, and initView builds the presenter with a new
 * ModifyPhoneInteractor and this screen as its view. onViewClicked either requests a code,
 * starting a 60-second countdown on the send label, or submits the code for checking. The
 * presenter reports back through the ModifyPhoneView callbacks, and a verified code opens
 * ModifyPhone3Activity and closes this screen. Only the old-number and verify callbacks act here,
 * since this screen calls no other presenter method.
 */
package com.example.totomohiro.hnstudy.ui.my.setting.modifyPhone;

import android.content.Intent;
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
import com.example.totomohiro.hnstudy.utils.CountDownTimerUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyPhone2Activity extends BaseActivity implements ModifyPhoneView {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.mobileText)
    TextView mobileText;
    @BindView(R.id.codeEdit)
    EditText codeEdit;
    @BindView(R.id.sendCode)
    TextView sendCode;
    @BindView(R.id.nextBtn)
    Button nextBtn;
    /**
     * Unmasked stored number, set in initData and sent as the mobile field of both requests; the
     * masking only affects the displayed text.
     */
    private String phone;
    private ModifyPhonePersenter modifyPhonePersenter;
    /**
     * Each send-code click creates and starts a new timer in this field, so onDestroy can cancel
     * only the latest one.
     */
    private CountDownTimerUtils countDownTimerUtils;
    private Intent intent;

    @OnClick({R.id.returnPublic, R.id.sendCode, R.id.nextBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.sendCode:
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("mobile", phone);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // 60000 ms in total with a 1000 ms interval gives 60 ticks; the timer starts
                // before the request, so it runs whether or not sending succeeds.
                countDownTimerUtils = new CountDownTimerUtils(sendCode, 60000, 1000);
                countDownTimerUtils.start();
                modifyPhonePersenter.sendCodeOld(jsonObject);
                break;
            case R.id.nextBtn:
                // The trimmed code goes out with no local check, so an empty entry is still
                // submitted and rejection is left to the server's reply.
                String code = codeEdit.getText().toString().trim();
                JSONObject jsonData = new JSONObject();
                try {
                    jsonData.put("mobile", phone);
                    jsonData.put("mobileCode", code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                modifyPhonePersenter.verifyCode(jsonData);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_phone2;
    }

    @Override
    protected void initData() {
        // An empty string is used if no number is stored; the masking below needs at least
        // 3 characters, and a shorter value is shown as it is.
        phone = SP_Utils.getSp(this, "phone").getString("phone", "");
        StringBuffer sb = new StringBuffer(phone);
        if (phone.length() >= 3) {
            sb.replace(3, 7, "****");
        }
        // For a stored "13812345678" the label embeds "+86 138****5678" between the fixed texts.
        mobileText.setText("通过+86 " + sb.toString() + " 验证");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        titlePublic.setText("安全监测");
        modifyPhonePersenter = new ModifyPhonePersenter(new ModifyPhoneInteractor(), this);
    }

    @Override
    public void sendCodeOldSuccess(PublicBean publicBean) {
        ToastUtil.showMessage(this, publicBean.getMessage());
    }

    @Override
    public void sendCodeOldError(String error) {
        ToastUtil.showMessage(this, error);
    }

    @Override
    public void verifyCodeSuccess(PublicBean publicBean) {
        ToastUtil.showMessage(this, publicBean.getMessage());
        // Finishing after the navigation keeps this step off the back stack, so leaving step three
        // does not return here.
        IntentUtil.showIntent(this, ModifyPhone3Activity.class);
        finish();
    }

    @Override
    public void verifyCodeError(String error) {
        ToastUtil.showMessage(this, error);
    }

    @Override
    public void sendCodeNewSuccess(PublicBean publicBean) {

    }

    @Override
    public void sendCodeNewError(String error) {

    }

    @Override
    public void updateMobileSuccess(PublicBean publicBean) {

    }

    @Override
    public void updateMobileError(String error) {

    }

    @Override
    protected void onDestroy() {
        // a countdown still running would keep updating this screen after it is gone
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
        super.onDestroy();
    }
}
