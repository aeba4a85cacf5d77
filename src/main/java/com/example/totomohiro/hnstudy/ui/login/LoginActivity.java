/*
 * Lets a user sign in either with a password or with a code sent to their phone. The codeLogin
 * flag decides which layout shows and which presenter call the login button makes. The presenter
 * answers through the LoginView methods. Each of them closes the progress dialog opened on the
 * button tap. On success, navigateToHome saves the number, checks the class binding and returns
 * home. A running code countdown is cancelled when the screen is destroyed.
 */
package com.example.totomohiro.hnstudy.ui.login;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.ui.my.bindingclass.BinDingClassInteractor;
import com.example.totomohiro.hnstudy.ui.register.RegisterActivity;
import com.example.totomohiro.hnstudy.ui.register.RetrievePwdActivity;
import com.example.totomohiro.hnstudy.utils.BarUtils;
import com.example.totomohiro.hnstudy.utils.CountDownTimerUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

/**
 * 登录页面：密码登录或验证码登录，可去注册、找回密码
 */
public class LoginActivity extends BaseActivity implements LoginView {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.mobileEdit)
    EditText mobileEdit;
    @BindView(R.id.passwordLayout)
    LinearLayout passwordLayout;
    @BindView(R.id.passwordEdit)
    EditText passwordEdit;
    @BindView(R.id.showPassword)
    ImageView showPassword;
    @BindView(R.id.codeLayout)
    LinearLayout codeLayout;
    @BindView(R.id.codeEdit)
    EditText codeEdit;
    @BindView(R.id.sendCode)
    TextView sendCode;
    @BindView(R.id.loginBtn)
    Button loginBtn;
    @BindView(R.id.loginType)
    TextView loginType;
    @BindView(R.id.registerText)
    TextView registerText;
    @BindView(R.id.forgetPwd)
    TextView forgetPwd;
    /**
     * True while the password is shown as plain text. It starts false, matching the masked field.
     */
    boolean canSee = false;
    //是否验证码登录
    boolean codeLogin = false;
    private LoginPresenter loginPresenter;
    private ProgressDialog dialog;
    private CountDownTimerUtils countDownTimerUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarFullTransparent(this);
        titlePublic.setText("登录");
        dialog = new ProgressDialog(this);
        dialog.setMessage("正在登录");
        loginPresenter = new LoginPresenter(this, new LoginInteractor());
    }

    @Override
    protected void initData() {

    }

    /**
     * The trimmed phone number is read once per click, whichever button was tapped.
     */
    @OnClick({R.id.returnPublic, R.id.showPassword, R.id.sendCode, R.id.loginBtn, R.id.loginType, R.id.registerText, R.id.forgetPwd})
    public void onClick(View view) {
        String mobile = mobileEdit.getText().toString().trim();
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.showPassword:
                // Each tap flips both the masking and the eye icon together, so icon and text stay
                // in step.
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
            //发送登录验证码
            case R.id.sendCode:
                if (!TextUtils.isEmpty(mobile)) {
                    // 60000 ms counted down in 1000 ms steps, i.e. 60 ticks on the button. The
                    // timer starts before the request, so it runs even if sending the code fails.
                    countDownTimerUtils = new CountDownTimerUtils(sendCode, 60000, 1000);
                    countDownTimerUtils.start();
                    loginPresenter.sendCode(mobile);
                } else {
                    ToastUtil.showMessage(this, getString(R.string.phonenull));
                }
                break;
            case R.id.loginBtn:
                // Shown before either request is made. codeError, onError and navigateToHome each
                // dismiss it.
                dialog.show();
                if (codeLogin) {
                    loginPresenter.codeLogin(mobile, codeEdit.getText().toString().trim());
                } else {
                    loginPresenter.validateCredentials(mobile, passwordEdit.getText().toString().trim());
                }
                break;
            //切换密码登录 / 验证码登录
            case R.id.loginType:
                // Only visibility changes here; text typed into the hidden field is kept.
                codeLogin = !codeLogin;
                passwordLayout.setVisibility(codeLogin ? View.GONE : View.VISIBLE);
                codeLayout.setVisibility(codeLogin ? View.VISIBLE : View.GONE);
                loginType.setText(codeLogin ? "密码登录" : "验证码登录");
                break;
            case R.id.registerText:
                IntentUtil.showIntent(this, RegisterActivity.class);
                break;
            case R.id.forgetPwd:
                IntentUtil.showIntent(this, RetrievePwdActivity.class);
                break;
        }
    }

    @Override
    public void navigateToHome() {
        dialog.dismiss();
        // apply writes in the background, so the number is saved without blocking the switch to
        // home.
        SharedPreferences.Editor editor = SP_Utils.getSp(this, "phone").edit();
        editor.putString("phone", mobileEdit.getText().toString().trim());
        editor.apply();
        // Runs before backHome with this activity as its argument.
        BinDingClassInteractor.isBindClass(this);
        IntentUtil.backHome(this);
    }

    @Override
    public void codeError() {
        dialog.dismiss();
        ToastUtil.showMessage(this, "请输入验证码");
    }

    @Override
    public void onError(String message) {
        dialog.dismiss();
        ToastUtil.showMessage(this, message);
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
