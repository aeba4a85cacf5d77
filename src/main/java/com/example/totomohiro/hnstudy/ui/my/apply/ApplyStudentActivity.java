/*
 * Acts as the hub for a student application: one row opens the basic-information form, and the
 * other rows open separate forms that stay locked until basic information exists. Each onResume
 * asks InputStudentPersenter for the student record, and getStudentInfoSuccess then sets ifEntry
 * and studentId, which onViewClicked reads to gate the forms and pass them the id. When basic info
 * exists but no declarant is recorded, an agreement popup is shown, carrying image names that
 * onActivityResult stored earlier.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.BannerBean;
import com.example.totomohiro.hnstudy.entity.apply.StudentInfoBean;
import com.example.totomohiro.hnstudy.entity.city.CityBean;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.InputStudentInfoInteractor;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.InputStudentInfoView;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.InputStudentPersenter;
import com.example.totomohiro.hnstudy.utils.BarUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.PopupUtils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.zhy.autolayout.AutoRelativeLayout;

public class ApplyStudentActivity extends BaseActivity implements InputStudentInfoView {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.InfoEssential)
    AutoRelativeLayout InfoEssential;
    @BindView(R.id.infoHonor)
    AutoRelativeLayout infoHonor;
    @BindView(R.id.infoLanguage)
    AutoRelativeLayout infoLanguage;
    @BindView(R.id.infoEducation)
    AutoRelativeLayout infoEducation;
    @BindView(R.id.infoWork)
    AutoRelativeLayout infoWork;
    @BindView(R.id.infoImage)
    AutoRelativeLayout infoImage;
    @BindView(R.id.infoOther)
    AutoRelativeLayout infoOther;

    /**
     * Becomes true once the fetched record has a non-empty ID card; it gates every form row except
     * the basic-information one.
     */
    boolean ifEntry = false;
    /**
     * Stays empty until a record with data arrives, and is passed to the honor, language,
     * education, work and training-certificate forms under the key "studentId".
     */
    String studentId = "";

    Handler handler = new Handler();
    private InputStudentPersenter inputStudentPersenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_student;
    }

    @Override
    protected void initData() {
        getIntent().getBooleanExtra("isShow", false);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarFullTransparent(this);
        menuBtn.setVisibility(View.GONE);
        titlePublic.setText("学员申请");
        // The presenter reports back through this activity as InputStudentInfoView, so the
        // getStudentInfo callbacks below land on this instance.
        inputStudentPersenter = new InputStudentPersenter(new InputStudentInfoInteractor(), this);
    }

    /**
     * Hold the image names received in onActivityResult for the agreement popup; both stay empty
     * until that result arrives.
     */
    String nameImg = "";
    String nameEnImg = "";

    @Override
    protected void onResume() {
        super.onResume();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Refetching on each resume lets the gate open when the user returns from the
        // basic-information form, without restarting this screen.
        inputStudentPersenter.getStudentInfo(this);
    }

    @OnClick({R.id.InfoEssential, R.id.returnPublic, R.id.infoHonor, R.id.infoWork, R.id.infoEducation,
            R.id.trainingCert, R.id.infoLanguage, R.id.infoImage, R.id.infoOther})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.InfoEssential:
                IntentUtil.showIntent(this, InputPersonalInfoActivity.class, null, null);
                break;
            case R.id.returnPublic:
                finish();
                break;
            case R.id.infoHonor:
                if (ifEntry)
                    IntentUtil.showIntent(this, InputHonorInfoActivity.class, new String[]{"studentId"},
                            new String[]{studentId});
                else
                    ToastUtil.showMessage(this, "请先填写基本信息");
                break;
            case R.id.infoLanguage:
                if (ifEntry)
                    IntentUtil.showIntent(this, InputLanguageInfoActivity.class, new String[]{"studentId"},
                            new String[]{studentId});
                else
                    ToastUtil.showMessage(this, "请先填写基本信息");
                break;
            case R.id.infoEducation:
                if (ifEntry)
                    IntentUtil.showIntent(this, InputEducationInfoActivity.class, new String[]{"studentId"},
                            new String[]{studentId});
                else
                    ToastUtil.showMessage(this, "请先填写基本信息");
                break;
            case R.id.infoWork:
                if (ifEntry)
                    IntentUtil.showIntent(this, InputWorkInfoActivity.class, new String[]{"studentId"},
                            new String[]{studentId});
                else
                    ToastUtil.showMessage(this, "请先填写基本信息");
                break;
            case R.id.trainingCert:
                if (ifEntry)
                    IntentUtil.showIntent(this, InputTrainingCertInfoActivity.class, new String[]{"studentId"},
                            new String[]{studentId});
                else
                    ToastUtil.showMessage(this, "请先填写基本信息");
                break;
            case R.id.infoImage:
                // The image and other-info forms are opened without the student id.
                if (ifEntry)
                    IntentUtil.showIntent(this, InputImageInfoActivity.class, null, null);
                else
                    ToastUtil.showMessage(this, "请先填写基本信息");
                break;
            case R.id.infoOther:
                if (ifEntry)
                    IntentUtil.showIntent(this, InputPersonalInfo2Activity.class, null, null);
                else
                    ToastUtil.showMessage(this, "请先填写基本信息");
                break;
            default:
                break;
        }
    }

    @Override
    public void getStudentInfoSuccess(StudentInfoBean bean) {
        // A response without data leaves ifEntry and studentId as they were.
        if (bean.getData() != null) {
            // Concatenating with "" turns the id into a string, and an unset id becomes the text
            // "0".
            studentId = bean.getData().getStudentId() + "";
            // A record with a non-empty idCard and an empty declarant sets ifEntry to true and
            // opens the agreement popup; an empty idCard sets ifEntry to false and shows no popup.
            if (!TextUtils.isEmpty((bean.getData().getIdCard()))) {
                ifEntry = true;
                if (TextUtils.isEmpty((bean.getData().getDeclarant())))
                    PopupUtils.agreement(this, studentId, nameImg, nameEnImg);
            } else
                ifEntry = false;
        }
    }

    @Override
    public void getStudentInfoError(String error) {
        // A failed fetch closes the gate again, so the locked rows show the toast.
        ifEntry = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with result code 200 is handled; any other pair is ignored.
        if (requestCode == 100)
            if (resultCode == 200) {
                // Expects data with a "nameImg" extra of at least two comma-separated parts;
                // "a.png,b.png" gives nameImg "a.png" and nameEnImg "b.png".
                nameImg = data.getStringExtra("nameImg");
                Log.e("onActivityResult", nameImg);
                // the result holds two image names separated by a comma
                String[] image = nameImg.split(",");
                nameImg = image[0];
                nameEnImg = image[1];
            }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
    }

    @Override
    public void getChannelCodeSuccess(BannerBean bean) {
    }

    @Override
    public void getChannelCodeError(String eroor) {
    }

    @Override
    public void getCountrySuccess(BannerBean bean) {
    }

    @Override
    public void getProvinceSuccess(CityBean bean) {
    }

    @Override
    public void getCitySuccess(CityBean bean) {
    }

    @Override
    public void getCountySuccess(CityBean bean) {
    }

    @Override
    public void getWorkingLifeSuccess(BannerBean bean) {
    }

    @Override
    public void getMajorListSuccess(BannerBean bean) {
    }

    @Override
    public void getMajorListError(String eroor) {
    }

    @Override
    public void getEducationSuccess(BannerBean bean) {
    }

    @Override
    public void onSaveSuccess(String mailbox) {
    }

    @Override
    public void onSaveError(String eroor) {
    }

    @Override
    public void onUpdataSuccess(String isSucess) {
    }

    @Override
    public void onUpdataError(String error) {
    }


}
