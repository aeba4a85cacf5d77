/*
 * Last step of the phone change: it takes a new number and a code sent to it, then asks the server
 * to update the account's mobile. initData seeds a shared request object with the stored number as
 * account, and initView builds the presenter with a new ModifyPhoneInteractor and this screen as
 * view. onViewClicked either checks the new number and requests a code for it, or submits the
 * update. Only the new-number and update callbacks act here, and a successful update shows the
 * server message and calls IntentUtil.backHome.
 */
package com.example.totomohiro.hnstudy.ui.my.setting.modifyPhone;

import android.text.TextUtils;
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
import com.example.totomohiro.hnstudy.view.NumberFormatEditText;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyPhone3Activity extends BaseActivity implements ModifyPhoneView {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.newMobileEdit)
    NumberFormatEditText newMobileEdit;
    @BindView(R.id.codeEdit)
    EditText codeEdit;
    @BindView(R.id.sendCode)
    TextView sendCode;
    @BindView(R.id.modifyBtn)
    Button modifyBtn;
    private CountDownTimerUtils countDownTimerUtils;
    private ModifyPhonePersenter modifyPhonePersenter;
    /**
     * Built once in initData with the account key; every modify click adds or overwrites mobile
     * and mobileCode on this same object, so repeated submissions reuse the account value.
     */
    private JSONObject jsonObject;

    @OnClick({R.id.returnPublic, R.id.sendCode, R.id.modifyBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.sendCode:
                // The number is checked twice: an empty value shows the phonenull string resource,
                // and any length other than 11 shows a message, both without starting the timer or
                // a request.
                String phone = this.newMobileEdit.getRealNumber();
                if (!TextUtils.isEmpty(phone)) {
                    if (phone.length() == 11) {
                        try {
                            countDownTimerUtils = new CountDownTimerUtils(sendCode, 60000, 1000);
                            countDownTimerUtils.start();
                            // This local object shadows the field, so the send-code request
                            // carries only the new mobile and not the account.
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("mobile", phone);
                            modifyPhonePersenter.sendCodeNew(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtil.showMessage(ModifyPhone3Activity.this, "请输入正确的手机号");
                    }
                } else {
                    ToastUtil.showMessage(ModifyPhone3Activity.this, getString(R.string.phonenull));
                }
                break;
            case R.id.modifyBtn:
                // Number and trimmed code are sent as they are; e.g. account 13800000000, new
                // number 13900000000 and code 123456 give a body with account, mobile and
                // mobileCode set to those three values.
                String realNumber = this.newMobileEdit.getRealNumber();
                String code = codeEdit.getText().toString().trim();
                try {
                    jsonObject.put("mobile", realNumber);
                    jsonObject.put("mobileCode", code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                modifyPhonePersenter.upDateMobile(jsonObject);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_phone3;
    }

    @Override
    protected void initData() {
        String account = SP_Utils.getSp(this, "phone").getString("phone", "");
        jsonObject = new JSONObject();
        try {
            jsonObject.put("account", account);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        titlePublic.setText("更换手机号");
        modifyPhonePersenter = new ModifyPhonePersenter(new ModifyPhoneInteractor(), this);
    }

    @Override
    public void sendCodeOldSuccess(PublicBean publicBean) {

    }

    @Override
    public void sendCodeOldError(String error) {

    }

    @Override
    public void verifyCodeSuccess(PublicBean publicBean) {

    }

    @Override
    public void verifyCodeError(String error) {

    }

    @Override
    public void sendCodeNewSuccess(PublicBean publicBean) {
        ToastUtil.showMessage(this, publicBean.getMessage());
    }

    @Override
    public void sendCodeNewError(String error) {
        ToastUtil.showMessage(this, error);
    }

    @Override
    public void updateMobileSuccess(PublicBean publicBean) {
        ToastUtil.showMessage(this, publicBean.getMessage());
        // backHome is only reached once the response code matched the success code in the
        // interactor.
        IntentUtil.backHome(this);
    }

    @Override
    public void updateMobileError(String error) {
        ToastUtil.showMessage(this, error);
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
