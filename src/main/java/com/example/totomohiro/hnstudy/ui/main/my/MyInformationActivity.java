/*
 * Shows the user's profile screen and sends taps on its rows to other screens. initView creates
 * the presenter, and initData then asks it for the binding status and the user info, so initView
 * must run first. The presenter answers through the MyInformationView callbacks. isBind stores the
 * status in isBindFlag and, when the account is bound, asks for the bound details, which fill the
 * masked ID number and the student name. On each tap, onNoDoubleClick reads the stored token and
 * the flag to choose between a feature screen, a bind or major screen, or the login screen.
 */
package com.example.totomohiro.hnstudy.ui.main.my;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.MyClassBean;
import com.example.totomohiro.hnstudy.entity.MyMajorBean;
import com.example.totomohiro.hnstudy.entity.MySchoolBean;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.StudyLogBean;
import com.example.totomohiro.hnstudy.entity.user.BindUserInfoBean;
import com.example.totomohiro.hnstudy.entity.user.GetUserInfrBean;
import com.example.totomohiro.hnstudy.ui.login.LoginActivity;
import com.example.totomohiro.hnstudy.ui.main.im.IMActivity;
import com.example.totomohiro.hnstudy.ui.my.about.AboutActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.ApplyStudentActivity;
import com.example.totomohiro.hnstudy.ui.my.bindingclass.BinDingClassActivity;
import com.example.totomohiro.hnstudy.ui.my.info.modify.PasswordModifyActivity;
import com.example.totomohiro.hnstudy.ui.my.major.MyMajorActivity;
import com.example.totomohiro.hnstudy.ui.my.myclass.MyClassActivity;
import com.example.totomohiro.hnstudy.ui.my.school.MySchoolActivity;
import com.example.totomohiro.hnstudy.ui.my.shopRecord.ShopRecordActivity;
import com.example.totomohiro.hnstudy.ui.my.signin.SignInActivity;
import com.example.totomohiro.hnstudy.utils.AntiShake;
import com.example.totomohiro.hnstudy.utils.BarUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.PhoneUtils;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.example.totomohiro.hnstudy.view.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyInformationActivity extends BaseActivity implements MyInformationView {

    @BindView(R.id.myPortrait)
    RoundImageView myPortrait;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.introduce)
    TextView introduce;
    @BindView(R.id.idCard)
    TextView idCard;
    @BindView(R.id.stuNo)
    TextView stuNo;
    @BindView(R.id.returnBtn)
    ImageView returnBtn;
    @BindView(R.id.signOut)
    Button signOut;
    @BindView(R.id.signInLayoutMy)
    AutoRelativeLayout signInLayoutMy;
    @BindView(R.id.shopLayoutMy)
    AutoRelativeLayout shopLayoutMy;
    @BindView(R.id.bbsLayoutMy)
    AutoRelativeLayout bbsLayoutMy;
    @BindView(R.id.majorLayoutMy)
    AutoRelativeLayout majorLayoutMy;
    @BindView(R.id.classLayoutMy)
    AutoRelativeLayout classLayoutMy;
    @BindView(R.id.applyStudent)
    AutoRelativeLayout applyStudent;
    @BindView(R.id.aboutLayoutMy)
    AutoRelativeLayout aboutLayoutMy;
    @BindView(R.id.modifyPwdLayoutMy)
    AutoRelativeLayout modifyPwdLayoutMy;
    @BindView(R.id.IMMy)
    AutoRelativeLayout IMMy;

    /**
     * Set in initView; initData and isBind dereference it, so they rely on initView having run
     * before them.
     */
    private MyInformationPersenter myInformationPersenter;
    /**
     * Read again from the "user" preferences on every tap that needs the token instead of once, so
     * the check sees the token as it is at tap time.
     */
    private SharedPreferences user;

    @Override
    protected int getLayoutId() {
        // The binding class looks up all of its view ids in this layout.
        return R.layout.activity_my_information;
    }

    /**
     * Becomes 1 only when isBind receives "1", and 0 otherwise; it starts at 0, so taps made
     * before the isBind reply arrives take the unbound routes.
     */
    int isBindFlag = 0;

    @Override
    protected void initData() {
        // Both requests go out back to back; the bound details are not requested here but only
        // from isBind, once binding is confirmed.
        myInformationPersenter.isBind();
        myInformationPersenter.getInfo();
    }

    @Override
    protected void initView() {
        //设置沉浸式
        BarUtils.setStatusBarFullTransparent(this);
        myInformationPersenter = new MyInformationPersenter(this, new MyInformationInteractor());
    }

    /**
     * Compares the data string with "1" exactly, so "0" or any other value counts as unbound.
     * getInfoBind is chained only on the bound path, so for unbound users idCard and stuNo keep
     * their layout text.
     */
    @Override
    public void isBind(PublicBean tokenInfo) {
        if (tokenInfo.getData().equals("1")) {
            isBindFlag = 1;
            myInformationPersenter.getInfoBind();

        } else {
            isBindFlag = 0;
        }
    }

    /**
     * The school, study log, class and major callbacks, with their errors, are left empty: this
     * screen ignores those results.
     */
    @Override
    public void getSchoolSuccess(MySchoolBean mySchoolBean) {

    }

    @Override
    public void getStudyLogSuccess(StudyLogBean studyLogBeanBase) {

    }

    @Override
    public void getStudyLogError(String mess) {

    }

    @Override
    public void getSchoolError(String mess) {

    }

    @Override
    public void getClassSuccess(MyClassBean myClassBean) {

    }

    @Override
    public void getClassError(String mess) {

    }

    @Override
    public void getMajorSuccess(MyMajorBean myMajorBean) {

    }

    @Override
    public void getMajorError(String mess) {

    }

    /**
     * The ID number goes through PhoneUtils.hideId before display and is never shown as received;
     * the student name is written into the stuNo view.
     */
    @Override
    public void getInfoBindSuccess(BindUserInfoBean bindUserInfoBean) {
        BindUserInfoBean.DataBean data = bindUserInfoBean.getData();
        String idCard1 = data.getIdCard();
        String hideId = PhoneUtils.hideId(idCard1);
        idCard.setText(hideId);
        stuNo.setText(data.getStudentName());
    }

    /**
     * The error only appears as a toast, and the views keep whatever they showed before.
     */
    @Override
    public void getInfoBindError(String errorMsg) {
        ToastUtil.showMessage(MyInformationActivity.this, errorMsg);
    }

    @Override
    public void getInfoSuccess(GetUserInfrBean getUserInfrBean) {
        // Only the username is taken from this reply; other fields of the bean are not displayed.
        name.setText(getUserInfrBean.getUsername());
    }

    @Override
    public void getInfoError(String errorMsg) {
        ToastUtil.showMessage(MyInformationActivity.this, errorMsg);
    }

    /**
     * Neither outcome of a user-info change affects this screen.
     */
    @Override
    public void modifyUserInfoSuccess(PublicBean baseBean) {

    }

    @Override
    public void modifyUserInfoError(String errorMsg) {

    }

    /**
     * One handler serves all eleven listed views and switches on the view id. AntiShake.check sees
     * the id first, and when it returns true the tap is dropped, which keeps a fast repeat tap
     * from opening a screen twice.
     */
    @OnClick({R.id.signInLayoutMy, R.id.shopLayoutMy, R.id.bbsLayoutMy, R.id.majorLayoutMy, R.id.classLayoutMy, R.id.aboutLayoutMy
            , R.id.IMMy, R.id.returnBtn, R.id.signOut, R.id.modifyPwdLayoutMy, R.id.applyStudent})
    public void onNoDoubleClick(View v) {
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.signInLayoutMy:
                //我的签到
                user = SP_Utils.getSp(MyInformationActivity.this, "user");
                // A missing token is read as "", so TextUtils.isEmpty treats a missing and an
                // empty token alike, and both send the user to LoginActivity.
                String token = user.getString("token", "");
                if (!TextUtils.isEmpty(token))
                    IntentUtil.showIntent(MyInformationActivity.this, SignInActivity.class, null, null);
                else
                    IntentUtil.showIntent(MyInformationActivity.this, LoginActivity.class, null, null);
                break;
            case R.id.shopLayoutMy:
                //我的积分
                user = SP_Utils.getSp(MyInformationActivity.this, "user");
                String token1 = user.getString("token", "");
                if (!TextUtils.isEmpty(token1))
                    IntentUtil.showIntent(MyInformationActivity.this, ShopRecordActivity.class, null, null);
                else
                    IntentUtil.showIntent(MyInformationActivity.this, LoginActivity.class, null, null);
                break;
            case R.id.bbsLayoutMy:
                //我的论坛
                user = SP_Utils.getSp(MyInformationActivity.this, "user");
                String token2 = user.getString("token", "");
                // Needs a token and a bound account: bound goes to MySchoolActivity, unbound to
                // BinDingClassActivity. Without a token, the flag is not consulted.
                if (!TextUtils.isEmpty(token2)) {
                    if (isBindFlag == 1) {
                        IntentUtil.showIntent(MyInformationActivity.this, MySchoolActivity.class, null, null);
                    } else {
                        IntentUtil.showIntent(MyInformationActivity.this, BinDingClassActivity.class, null, null);
                    }
                } else {
                    IntentUtil.showIntent(MyInformationActivity.this, LoginActivity.class, null, null);

                }
                break;
            case R.id.majorLayoutMy:
                //我的专业
                user = SP_Utils.getSp(MyInformationActivity.this, "user");
                String token3 = user.getString("token", "");
                // Same routing as the class row below: bound opens MyClassActivity, unbound opens
                // MyMajorActivity.
                if (!TextUtils.isEmpty(token3)) {
                    if (isBindFlag == 1) {
                        IntentUtil.showIntent(MyInformationActivity.this, MyClassActivity.class, null, null);
                    } else {
                        IntentUtil.showIntent(MyInformationActivity.this, MyMajorActivity.class, null, null);
                    }
                } else {
                    IntentUtil.showIntent(MyInformationActivity.this, LoginActivity.class, null, null);
                }
                break;
            case R.id.applyStudent:
                //申请
                user = SP_Utils.getSp(MyInformationActivity.this, "user");
                String token5 = user.getString("token", "");
                if (!TextUtils.isEmpty(token5))
                    IntentUtil.showIntent(MyInformationActivity.this, ApplyStudentActivity.class, null, null);
                else
                    IntentUtil.showIntent(MyInformationActivity.this, LoginActivity.class, null, null);
                break;
            case R.id.classLayoutMy:
                //我的班级
                user = SP_Utils.getSp(MyInformationActivity.this, "user");
                String token4 = user.getString("token", "");
                if (!TextUtils.isEmpty(token4)) {
                    if (isBindFlag == 1) {
                        IntentUtil.showIntent(MyInformationActivity.this, MyClassActivity.class, null, null);
                    } else {
                        IntentUtil.showIntent(MyInformationActivity.this, MyMajorActivity.class, null, null);
                    }
                } else {
                    IntentUtil.showIntent(MyInformationActivity.this, LoginActivity.class, null, null);
                }
                break;
            // The about and change-password rows skip the token check and open even when no one is
            // logged in.
            case R.id.aboutLayoutMy:
                //关于我们
                IntentUtil.showIntent(MyInformationActivity.this, AboutActivity.class, null, null);
                break;
            case R.id.modifyPwdLayoutMy:
                //修改密码
                IntentUtil.showIntent(MyInformationActivity.this, PasswordModifyActivity.class, null, null);
                break;
            case R.id.IMMy:
                //聊天功能
                user = SP_Utils.getSp(MyInformationActivity.this, "user");
                String token6 = user.getString("token", "");
                if (!TextUtils.isEmpty(token6)) {
                    IntentUtil.showIntent(MyInformationActivity.this, IMActivity.class, null, null);
                } else {
                    IntentUtil.showIntent(MyInformationActivity.this, LoginActivity.class, null, null);
                }
                break;
            case R.id.returnBtn:
                // Closes only this screen; stored preferences are left as they are.
                finish();
                break;
            case R.id.signOut:
                // Calls SP_Utils.sp_clear on this context before finish(); it does not open
                // LoginActivity itself.
                SP_Utils.sp_clear(MyInformationActivity.this);
                finish();
                break;
            default:
                break;
        }

    }
}
