/*
 * Runs the forgot-password screen, using the same view ids as the register screen. The field bound
 * as userNameEdit holds the SMS code, and the phone comes from NumberFormatEditText.getRealNumber.
 * One onClick handles every tap: it requests a recovery code with a 60-second countdown, toggles
 * password visibility, submits the reset or closes the screen. The reset result arrives as toasts,
 * plus a finish() that RegisterInteractor calls on this activity on success. It does not come
 * through the RegisterView callbacks, which are left empty.
 */
package com.example.totomohiro.hnstudy.ui.register;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.utils.BarUtils;
import com.example.totomohiro.hnstudy.utils.CountDownTimerUtils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.example.totomohiro.hnstudy.view.NumberFormatEditText;

import org.json.JSONException;

/**
 * 找回密码页面
 */
public class RetrievePwdActivity extends BaseActivity implements RegisterView {
  @BindView(R.id.userNameEdit)
  EditText userNameEdit;
  @BindView(R.id.passwordEdit)
  EditText passwordEdit;
  @BindView(R.id.loginBtn)
  Button loginBtn;
  @BindView(R.id.mobileEdit)
  NumberFormatEditText mobileEdit;
  @BindView(R.id.returnPublic)
  ImageView returnPublic;
  @BindView(R.id.titlePublic)
  TextView titlePublic;
  @BindView(R.id.showPassword)
  ImageView showPassword;
  boolean canSee = false;
  private RegisterPresenter registerPresenter;
  /**
   * 发送验证码
   */
  @BindView(R.id.sendCode)
  TextView sendCode;
  private CountDownTimerUtils countDownTimerUtils;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_retrieve_pwd;
  }

  @Override
  protected void initData() {
    // Created in initData; the click handler below needs it to be set before any tap.
    registerPresenter = new RegisterPresenter(new RegisterInteractor(), this);
  }

  @Override
  protected void initView() {
    BarUtils.setStatusBarFullTransparent(this);
    titlePublic.setText("忘记密码");
  }

  @OnClick({R.id.sendCode, R.id.showPassword, R.id.loginBtn, R.id.returnPublic})
  public void onClick(View view) {
    switch (view.getId()) {
      //发送验证码
      case R.id.sendCode:
        // Both checks on the value from getRealNumber run before the countdown, so an empty or
        // wrong-length number starts no timer.
        String number = mobileEdit.getRealNumber();
        if (!TextUtils.isEmpty(number)) {
          if (number.length() == 11) {
            try {
              // 60000 ms in total with a 1000 ms tick, given the sendCode view. Each tap replaces
              // the field, so onDestroy cancels only the newest timer.
              countDownTimerUtils = new CountDownTimerUtils(sendCode, 60000, 1000);
              countDownTimerUtils.start();
              // Uses the find-password code endpoint rather than the registration one.
              registerPresenter.sendCodeBack(number);
            } catch (JSONException e) {
              e.printStackTrace();
            }
          } else {
            ToastUtil.showMessage(this, "请输入正确的手机号");
          }
        } else {
          ToastUtil.showMessage(this, "请输入手机号");
        }
        break;
      //是否显示密码
      case R.id.showPassword:
        if (canSee) {
          passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
          showPassword.setImageResource(R.drawable.eye_close);
          canSee = false;
        } else {
          passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
          showPassword.setImageResource(R.drawable.eye_open);
          canSee = true;
        }
        break;
      //提交找回密码
      case R.id.loginBtn:
        String phone = mobileEdit.getRealNumber();
        // On this screen the field bound as userNameEdit carries the SMS code.
        String mobileCode = userNameEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString().trim();
        // Only emptiness is checked. The interactor repeats the same check and does not test the
        // phone's length.
        if ((!TextUtils.isEmpty(phone)) && (!TextUtils.isEmpty(mobileCode)) && (!TextUtils.isEmpty(password))) {
          try {
            // Passing this lets the interactor finish the screen once the password update
            // succeeds.
            registerPresenter.retrievePwd(this, phone, mobileCode, password);
          } catch (JSONException e) {
            e.printStackTrace();
          }
        } else {
          ToastUtil.showMessage(this, "请将信息填写完整");
        }
        break;
      //返回
      case R.id.returnPublic:
        finish();
        break;
    }
  }

  /**
   * Left empty: this screen calls only sendCodeBack and retrievePwd, and both report through the
   * interactor's toasts rather than these callbacks.
   */
  @Override
  public void setUsernameError() {

  }

  @Override
  public void setPhoneError() {

  }

  @Override
  public void setPasswordError() {

  }

  @Override
  public void registerSuccess() {

  }

  @Override
  public void onError(String s) {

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
