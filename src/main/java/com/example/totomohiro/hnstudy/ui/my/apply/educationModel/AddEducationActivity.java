/*
 * Lets a student add a new education record or edit an existing one: school, major, education
 * level, enrollment type, two uploaded certificate images and a year-month date range, all sent
 * together as one JSON object. initView builds the presenter and requests the education-level
 * list. getEducationSuccess stores that list and only then reads the launching intent; when a
 * bundle is present it fills the form through setData and switches saving to update mode. Pickers
 * and upload callbacks write shared fields (education, isUnified, beginTimeLong, endTimeLong,
 * diploma, degree) that saveData reads later. The presenter callbacks report the result as a toast
 * and close the screen on success.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.educationModel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.BannerBean;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.apply.EducationInfoBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.utils.Select_ImageUtils;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.example.totomohiro.hnstudy.utils.SoftKeyBoardListener;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.yuyh.library.imgsel.ISNav;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class AddEducationActivity extends BaseActivity implements InputEducationInfoView {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.schoolName)
    EditText schoolName;
    @BindView(R.id.schoolNameEn)
    EditText schoolNameEn;

    @BindView(R.id.education)
    TextView educationText;

    @BindView(R.id.certificateImg1)
    ImageButton certificateImg1;

    @BindView(R.id.certificateImg2)
    ImageButton certificateImg2;

    @BindView(R.id.major)
    EditText major;
    @BindView(R.id.majorEn)
    EditText majorEn;
    @BindView(R.id.startTime)
    TextView startTime;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.saveBtn)
    Button saveBtn;
    @BindView(R.id.spinnerRecruit)
    TextView spinnerRecruit;

    /**
     * Education-level options from the presenter, each with a key that is stored in education and
     * a value that is shown in educationText. The list is empty until getEducationSuccess runs, so
     * both the level picker and setData's label lookup depend on that callback.
     */
    private ArrayList<BannerBean.DataBean.ContentBean> listEducation = new ArrayList<>();
    /**
     * Labels for the enrollment picker; this order fixes the mapping where index 0 becomes
     * isUnified "1" and index 1 becomes "2".
     */
    private ArrayList<String> listRecruit = new ArrayList<>();
    private InputEducationInfoPersenter inputEducationInfoPersenter;
    /**
     * education and isUnified start as empty strings and are sent that way if never set; diploma
     * and degree hold values returned by the upload, not local file paths.
     */
    private String education = "", diploma, isUnified = "", degree;
    private boolean isUpData = false;//是否为增加还是修改
    /**
     * Milliseconds of the picked or loaded dates, sent as they are; they stay 0 until a date is
     * chosen, while isComplete checks the label text instead.
     */
    private long beginTimeLong, endTimeLong;
    /**
     * Stays 0 when adding a record, and is still put into the JSON in that case.
     */
    private int studentEducationId;//修改时候需要的id
    private String studentId;//添加时候需要的id

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_education;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> pathList = data.getStringArrayListExtra("result");
            // The preview is set from the local file before the upload starts, so it shows the
            // newly picked image whatever the upload returns.
            ShowImageUtils.showUriImageView(this, pathList.get(0), certificateImg1);
            File file = new File(pathList.get(0));
            HttpFactory.createOK().upload("https://upload.example/file-server/upload", null, file, new NetWorkCallBack<PublicBean>() {
                @Override
                public void onSuccess(PublicBean publicBean) {
                    // Only code 1000 counts as success; only then is the returned value stored,
                    // otherwise the field keeps its previous value and isComplete() still blocks
                    // saving if it was empty.
                    if (publicBean.getCode() == Urls.SUCCESSOCDE) {
                        // The image from request 100 is shown in certificateImg1 and its uploaded
                        // value goes into diploma, while request 200 fills degree, as setData loads
                        // them; both paths must change together.
                        diploma = publicBean.getData();
                        Log.e("ImageUrl", publicBean.getData() + "-----");
                    } else {
                        Log.e("ImageUrl", publicBean.getMessage());
                        ToastUtil.showMessage(AddEducationActivity.this, getString(R.string.upImgError));
                    }
                }

                // Network errors and failures are only logged; no toast is shown and diploma keeps
                // its value.
                @Override
                public void onError(int errorCode, String message) {
                    Log.e("ImageUrl", message);
                }

                @Override
                public void onFail(String t) {
                    Log.e("ImageUrl", t);
                }
            });
        } else if (requestCode == 200 && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> pathList = data.getStringArrayListExtra("result");
            ShowImageUtils.showUriImageView(this, pathList.get(0), certificateImg2);
            File file = new File(pathList.get(0));
            HttpFactory.createOK().upload("https://upload.example/file-server/upload", null, file, new NetWorkCallBack<PublicBean>() {
                @Override
                public void onSuccess(PublicBean publicBean) {
                    // Same success rule as the first upload, but the returned value goes into
                    // degree.
                    if (publicBean.getCode() == Urls.SUCCESSOCDE) {
                        degree = publicBean.getData();
                        Log.e("ImageUrl", publicBean.getData() + "-----");
                    } else {
                        ToastUtil.showMessage(AddEducationActivity.this, getString(R.string.upImgError));
                        Log.e("ImageUrl", publicBean.getMessage());
                    }
                }

                @Override
                public void onError(int errorCode, String message) {
                    Log.e("ImageUrl", message);
                }

                @Override
                public void onFail(String t) {
                    Log.e("ImageUrl", t);
                }
            });
        }
    }

    @Override
    protected void initData() {
        titlePublic.setText("学员申请");
        listRecruit.add("是");
        listRecruit.add("否");
    }

    /**
     * Copies an existing record into the fields and views; it is called only from
     * getEducationSuccess, after listEducation is filled, so the level label can be looked up.
     */
    private void setData(EducationInfoBean.DataBean.ContentBean dataBean) {
        degree = dataBean.getDegree();
        diploma = dataBean.getDiploma();
        studentEducationId = dataBean.getStudentEducationId();
        schoolName.setText(dataBean.getSchoolName());
        schoolNameEn.setText(dataBean.getSchoolNameEn());
        int i = dataBean.getIsUnified();
        isUnified = i + "";
        // Example: a stored 1 shows 是, while 2 (what the picker stores for 否) or any other number
        // shows 否; isUnified keeps the raw number as text.
        if (i == 1) {
            spinnerRecruit.setText("是");
        } else {
            spinnerRecruit.setText("否");
        }
        education = dataBean.getEducation();
        // The loop does not stop at the first match, so with duplicate keys the last matching
        // value is shown; with no match the label stays empty and isComplete() blocks saving.
        for (int j = 0; j < listEducation.size(); j++) {
            BannerBean.DataBean.ContentBean c = listEducation.get(j);
            if (c.getKey().equals(education)) {
                educationText.setText(c.getValue());
            }
        }
        ShowImageUtils.showImageView(this, dataBean.getDegree(), certificateImg2);
        ShowImageUtils.showImageView(this, dataBean.getDiploma(), certificateImg1);
        major.setText(dataBean.getMajorName());
        majorEn.setText(dataBean.getMajorNameEn());
        // Dates are kept in milliseconds for saving and shown in DateUtils format.
        beginTimeLong = dataBean.getBeginTime();
        endTimeLong = dataBean.getEndTime();
        startTime.setText(DateUtils.getMillisecondDate4(dataBean.getBeginTime()));
        endTime.setText(DateUtils.getMillisecondDate4(dataBean.getEndTime()));
    }
    

    /**
     * Builds the request body from the views and shared fields, sending trimmed text just as
     * isComplete checked it. In update mode the body goes to upDataEducation, keyed by
     * studentEducationId; otherwise studentId is added and saveEducation is called. A
     * JSONException goes up to onClick, which only prints it.
     */
    private void saveData() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("studentEducationId", studentEducationId);
        jsonObject.put("schoolName", schoolName.getText().toString().trim());
        jsonObject.put("schoolNameEn", schoolNameEn.getText().toString().trim());
        jsonObject.put("isUnified", isUnified);
        jsonObject.put("degree", degree);
        jsonObject.put("education", education);
        jsonObject.put("diploma", diploma);
        jsonObject.put("majorName", major.getText().toString().trim());
        jsonObject.put("majorNameEn", majorEn.getText().toString().trim());
        jsonObject.put("beginTime", beginTimeLong);
        jsonObject.put("endTime", endTimeLong);
        Log.e("jsonData", jsonObject.toString());
        if (isUpData) {
            inputEducationInfoPersenter.upDataEducation(this, jsonObject);
        } else {
            jsonObject.put("studentId", studentId);
            inputEducationInfoPersenter.saveEducation(this, jsonObject);
        }

    }

    //信息是否填写完整
    private boolean isComplete() {
        // Checks run in form order and return at the first blank one. The level is checked by its
        // shown label and the certificates by their uploaded values. The enrollment choice is not
        // checked, so isUnified can be sent empty.
        if (TextUtils.isEmpty(schoolName.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(schoolNameEn.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(educationText.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(degree)) {
            return false;
        }
        if (TextUtils.isEmpty(diploma)) {
            return false;
        }
        if (TextUtils.isEmpty(major.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(majorEn.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(startTime.getText().toString().trim())) {
            return false;
        }

        if (TextUtils.isEmpty(endTime.getText().toString().trim())) {
            return false;
        }
        return true;
    }

    @Override
    protected void initView() {
        //设置图片加载器
        ISNav.getInstance().init((context, path, imageView) -> Glide.with(context).load(path).into(imageView));
        // The presenter reports back through this activity's InputEducationInfoView methods; the
        // list request made here leads to getEducationSuccess.
        inputEducationInfoPersenter = new InputEducationInfoPersenter(
                new InputEducationInfoInteractor(), this);
        try {
            inputEducationInfoPersenter.getEducationList();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @OnClick({R.id.returnPublic, R.id.education, R.id.saveBtn, R.id.certificateImg1, R.id.startTime,
            R.id.endTime, R.id.certificateImg2, R.id.spinnerRecruit})
    public void onClick(View view) {
        // Runs before the switch, so the keyboard closes on every bound click, including the
        // pickers and save.
        SoftKeyBoardListener.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.returnPublic://返回
                finish();
                break;
            case R.id.education://学历下拉框
                // The picked row index options1 reads the same listEducation passed to setPicker;
                // the key is stored for saving and the value is shown. The later setTitleText("")
                // replaces "学历", so the picker has no title.
                OptionsPickerView educationView = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
                    //返回的分别是三个级别的选中位置
                    BannerBean.DataBean.ContentBean c = listEducation.get(options1);
                    educationText.setText(c.getValue());
                    education = c.getKey();
                }).setTitleText("学历").setDividerColor(Color.GRAY)//设置分割线的颜色
                        .setTextColorCenter(Color.GRAY)//设置选中项的颜色
                        .setContentTextSize(17)//字体大小
                        .setOutSideCancelable(false)//点击外部dismiss
                        .setTitleText("")
                        .build();
                educationView.setPicker(listEducation);
                educationView.show();
                break;
            case R.id.certificateImg1://毕业证书
                // Code 100 must match the onActivityResult branch that fills diploma; 200 below
                // fills degree.
                Select_ImageUtils.showSelectPopup(this, 1, 100);
                break;
            case R.id.certificateImg2://相关证书
                Select_ImageUtils.showSelectPopup(this, 1, 200);
                break;
            case R.id.saveBtn:
                //保存按钮
                if (isComplete()) {
                    // Saving runs only when isComplete passes; a JSONException is printed and
                    // nothing is sent.
                    try {
                        saveData();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showMessage(this, "请将信息填写完善");
                }
                break;
            case R.id.startTime:
                //开始时间
                TimePickerView pvTime = new TimePickerView.Builder(AddEducationActivity.this, (date, v) -> {

                    // The stored milliseconds and the shown label both come from the same picked
                    // date.
                    beginTimeLong = date.getTime();
                    startTime.setText(DateUtils.getMillisecondDate3(date.getTime()));
                }).setType(new boolean[]{true, true, false, false, false, false})//只显示年月
                        .setLabel("年", "月", "", "", "", "")
                        .setRangDate(DateUtils.getStarTime(), DateUtils.getEndTime())//控制开始与结束的时间
                        .build();
                // The picker opens on the current date, not on a value chosen before, and is
                // limited to the DateUtils range.
                Calendar calendar = Calendar.getInstance();
                pvTime.setDate(calendar);
                pvTime.show();
                break;
            case R.id.endTime:
                //结束时间
                TimePickerView pvTime2 = new TimePickerView.Builder(AddEducationActivity.this, (date, v) -> {
                    endTimeLong = date.getTime();
                    endTime.setText(DateUtils.getMillisecondDate4(date.getTime()));

                }).setType(new boolean[]{true, true, false, false, false, false})//只显示年月
                        .setLabel("年", "月", "", "", "", "")
                        .setRangDate(DateUtils.getStarTime(), DateUtils.getEndTime())//控制开始与结束的时间
                        .build();

                Calendar calendar2 = Calendar.getInstance();
                pvTime2.setDate(calendar2);
                pvTime2.show();
                break;
            case R.id.spinnerRecruit:
                //是否统招
                OptionsPickerView spinnerView = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
                    //返回的分别是三个级别的选中位置
                    spinnerRecruit.setText(listRecruit.get(options1));
                    // Index 0 (是) becomes "1" and index 1 (否) becomes "2"; setData reads these
                    // values back.
                    isUnified = (options1 + 1) + "";
                }).setTitleText("学历").setDividerColor(Color.GRAY)//设置分割线的颜色
                        .setTextColorCenter(Color.GRAY)//设置选中项的颜色
                        .setContentTextSize(17)//字体大小
                        .setOutSideCancelable(false)//点击外部dismiss
                        .setTitleText("")
                        .build();
                spinnerView.setPicker(listRecruit);
                spinnerView.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void getEducationSuccess(BannerBean bannerBean) {
        // Clearing first keeps a repeated callback from duplicating the options.
        listEducation.clear();
        listEducation.addAll(bannerBean.getData().getContent());
        //获取相关的id
        Intent intent = getIntent();
        studentId = intent.getStringExtra("studentId");
        Bundle bundle = intent.getBundleExtra("data");
        if (bundle != null) {
            // A bundle means edit mode: the record is cast from the Serializable stored under
            // "data" and loaded into the form.
            EducationInfoBean.DataBean.ContentBean dataBean = (EducationInfoBean.DataBean.ContentBean) bundle.getSerializable("data");
            isUpData = true;
            //设置值
            setData(dataBean);
        } else {
            isUpData = false;
        }
    }

    @Override
    public void getEducationInfoSuccess(EducationInfoBean dataBean) {
    }

    @Override
    public void getEducationInfoError(String message) {

    }

    @Override
    public void onSaveSuccess(String message) {
        // Save success and update success both close the screen, while the error callbacks only
        // show a toast and keep the form open for another try.
        ToastUtil.showMessage(this, message);
        finish();
    }

    @Override
    public void onSaveError(String message) {
        ToastUtil.showMessage(this, message);
    }

    @Override
    public void onDeleteSuccess(String message) {

    }

    @Override
    public void onDeleteError(String message) {

    }

    @Override
    public void onUpdataSuccess(String message) {
        ToastUtil.showMessage(this, message);
        finish();
    }

    @Override
    public void onUpdataError(String message) {
        ToastUtil.showMessage(this, message);
    }
}
