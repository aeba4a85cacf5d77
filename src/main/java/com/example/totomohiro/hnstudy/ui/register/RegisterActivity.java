/*
 * Drives the new-user registration screen. The register button reads the three text fields, shows
 * a progress dialog and hands the values to RegisterPresenter, which verifies the SMS code and
 * then creates the account. On registerSuccess the same mobile and password go to LoginPresenter.
 * A successful login ends in navigateToHome, which saves the phone number, calls
 * BinDingClassInteractor.isBindClass and goes home. Both presenters report back into this one
 * object, and every error callback here dismisses the shared dialog.
 */
package com.example.totomohiro.hnstudy.ui.register;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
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
import com.example.totomohiro.hnstudy.ui.h5.WebViewActivity;
import com.example.totomohiro.hnstudy.ui.login.LoginInteractor;
import com.example.totomohiro.hnstudy.ui.login.LoginPresenter;
import com.example.totomohiro.hnstudy.ui.login.LoginView;
import com.example.totomohiro.hnstudy.ui.my.bindingclass.BinDingClassInteractor;
import com.example.totomohiro.hnstudy.utils.BarUtils;
import com.example.totomohiro.hnstudy.utils.CountDownTimerUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import org.json.JSONException;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity implements RegisterView, LoginView {
    @BindView(R.id.userNameEdit)
    EditText userNameEdit;
    @BindView(R.id.passwordEdit)
    EditText passwordEdit;
    @BindView(R.id.loginBtn)
    Button loginBtn;
    @BindView(R.id.mobileEdit)
    EditText mobileEdit;
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.showPassword)
    ImageView showPassword;
    /**
     * True while the password is shown as plain text. onClick flips it together with the field's
     * transformation and the eye icon, so the three always change together.
     */
    boolean canSee = false;
    private LoginPresenter loginPresenter;
    /**
     * Shown when the register button is pressed. It stays up through registration and the login
     * that follows, and is dismissed by the error callbacks or by navigateToHome.
     */
    private ProgressDialog dialog;
    /**
     * 发送验证码
     */
    @BindView(R.id.sendCode)
    TextView sendCode;
    /**
     * 协议
     */
    @BindView(R.id.agreement)
    TextView agreement;
    /**
     * A new timer is created on each send-code tap, and only the latest one is kept in this field;
     * that is the one onDestroy cancels.
     */
    private CountDownTimerUtils countDownTimerUtils;
    /**
     * Preferences opened under the name "phone" in initData. navigateToHome stores the registered
     * number in them under the key "phone".
     */
    private SharedPreferences user;
    private RegisterPresenter registerPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initData() {
        user = SP_Utils.getSp(this, "phone");
    }

    @Override
    protected void initView() {
        // The activity passes itself as the RegisterView, so registration results come back to the
        // callbacks below.
        registerPresenter = new RegisterPresenter(new RegisterInteractor(), this);
        BarUtils.setStatusBarFullTransparent(this);
        dialog = new ProgressDialog(this);
        dialog.setMessage("正在登录");
        titlePublic.setText("新用户注册");
        // LoginPresenter is used only after a successful registration, to log the new account in
        // with the same credentials.
        loginPresenter = new LoginPresenter(this, new LoginInteractor());
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userName = userNameEdit.getText().toString().trim();
                String password = passwordEdit.getText().toString().trim();
                String mobile = mobileEdit.getText().toString().trim();
                try {
                    dialog.show();
                    // The presenter's parameters are (userName, mobile, password, code). Here the
                    // mobile number fills both the user-name and mobile slots, and the text of
                    // userNameEdit is sent as the SMS code. The dialog is shown first so that
                    // every validation callback has something to dismiss, even one that fires
                    // synchronously before any request.
                    registerPresenter.validateCredentials(mobile, mobile, password, userName);
                } catch (JSONException e) {
                    // A JSONException from building the request body in the interactor is only
                    // logged here.
                    e.printStackTrace();
                }
            }
        });

        /**
         * 头部返回
         */
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * From RegisterPresenter this is reached when the user-name argument is empty, which on this
     * screen means the mobile field was empty.
     */
    @Override
    public void setUsernameError() {
        dialog.dismiss();
        ToastUtil.showMessage(this, getString(R.string.userNameError));
    }

    /**
     * Reached when the mobile number is not exactly 11 characters long.
     */
    @Override
    public void setPhoneError() {
        dialog.dismiss();
        ToastUtil.showMessage(this, getString(R.string.mobileError));
    }

    /**
     * From RegisterPresenter this means the server accepted the code but the password field was
     * empty.
     */
    @Override
    public void setPasswordError() {
        dialog.dismiss();
        ToastUtil.showMessage(this, getString(R.string.passwordError));
    }

    /**
     * Final step after the login that follows registration. It persists the trimmed mobile number
     * before leaving, then calls BinDingClassInteractor.isBindClass and IntentUtil.backHome.
     * apply() updates the preferences in memory at once and writes to disk in the background.
     */
    @Override
    public void navigateToHome() {
        dialog.dismiss();
        SharedPreferences.Editor editor = user.edit();
        editor.putString("phone", mobileEdit.getText().toString().trim());
        editor.apply();
        BinDingClassInteractor.isBindClass(this);
        IntentUtil.backHome(this);
    }

    /**
     * Not declared in RegisterView. It only dismisses the dialog and shows no message.
     */
    @Override
    public void codeError() {
        dialog.dismiss();
    }

    @Override
    public void onError(String message) {
        dialog.dismiss();
        ToastUtil.showMessage(this, message);
    }


    /**
     * Does not dismiss the dialog, which stays up while the new account is logged in; the login
     * callbacks dismiss it. Mobile and password are read again from the fields.
     */
    @Override
    public void registerSuccess() {
        ToastUtil.showMessage(this, getString(R.string.registerSuccess));
        String mobile = mobileEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString().trim();
        loginPresenter.validateCredentials(mobile, password);
    }

    /**
     * Handles the three views wired through the binding class. The register button and the back
     * arrow get their listeners in initView instead.
     */
    @OnClick({R.id.sendCode, R.id.showPassword, R.id.agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            //发送验证码
            case R.id.sendCode:
                String mobile = mobileEdit.getText().toString().trim();
                // Only emptiness is checked here. The 11-character check happens in the
                // interactor, after the countdown has already started.
                if (!TextUtils.isEmpty(mobile)) {
                    try {
                        // 60000 and 1000 are the total time and the tick interval in milliseconds:
                        // a 60-second countdown given the sendCode view, ticking once a second.
                        countDownTimerUtils = new CountDownTimerUtils(sendCode, 60000, 1000);
                        countDownTimerUtils.start();
                        registerPresenter.sendCode(mobile);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showMessage(this, getString(R.string.phonenull));
                }
                break;
            case R.id.showPassword:
                // PasswordTransformationMethod masks the text, while
                // HideReturnsTransformationMethod leaves it readable. This branch therefore
                // switches between hidden and visible.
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
            case R.id.agreement:
                // Opens WebViewActivity with one extra, under the key "url", holding the agreement
                // page address.
                IntentUtil.showIntent(this, WebViewActivity.class, new String[]{"url"}, new String[]{"https://bbs.agreement-site.example/pages/a/index.html"});
                break;
        }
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
