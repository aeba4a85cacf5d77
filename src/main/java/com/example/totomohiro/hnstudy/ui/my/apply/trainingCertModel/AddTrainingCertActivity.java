/*
 * Lets a student add a new training or certificate record, or edit an existing one, and send it to
 * the server. initData picks the mode: a record under the "data" bundle switches to edit mode and
 * fills the form, otherwise the form starts empty for a new record. On save every field must be
 * filled; saveData then builds a JSON body and hands it to InputTrainingCertPersenter, which calls
 * InputTrainingCertInteractor and reports back through the InputTrainingCertView methods here. A
 * success callback closes the screen, while an error only shows a toast so the user can retry.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.trainingCertModel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.apply.TrainingCertListBean;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.utils.SoftKeyBoardListener;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加证书和培训界面
 */

public class AddTrainingCertActivity extends BaseActivity implements InputTrainingCertView{
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.certificationNameText)
    EditText certificationNameText;
    @BindView(R.id.certificationNameEnText)
    EditText certificationNameEnText;
    @BindView(R.id.getTimeText)
    TextView getTimeText;
    @BindView(R.id.issuingAgencyText)
    EditText issuingAgencyText;
    @BindView(R.id.issuingAgencyEnText)
    EditText issuingAgencyEnText;
    @BindView(R.id.introductionText)
    EditText introductionText;
    @BindView(R.id.introductionEnText)
    EditText introductionEnText;
    @BindView(R.id.saveBtn)
    Button saveBtn;

    /**
     * Owner of the record; taken from the "studentId" intent extra, but replaced by the edited
     * record's own student ID in edit mode.
     */
    private String studentId;
    private InputTrainingCertPersenter inputTrainingCertPersenter;
    /**
     * Stays 0 for a new record; saveData only sends it when non-zero, so inserts carry no ID.
     */
    private int studentTrainingCertId;

    /**
     * True only when initData received a record to edit; saveData uses it to choose update over
     * insert.
     */
    private boolean isUpData = false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_training_cert;
    }

    @Override
    protected void initData() {
        //获取上个界面传递的学生ID
        Intent intent = getIntent();
        // The record to edit is read from a Bundle nested under the "data" extra, not from the
        // intent's own extras.
        Bundle bundle = intent.getBundleExtra("data");
        studentId = intent.getStringExtra("studentId");
        if (bundle != null){
            TrainingCertListBean.DataBean.ContentBean data = (TrainingCertListBean.DataBean.ContentBean) bundle.getSerializable("data");
            isUpData = true;
            setData(data);
        }else {
            isUpData = false;
        }
    }

    //设置编辑数据显示
    private void setData(TrainingCertListBean.DataBean.ContentBean data) {
        // Appending "" turns the numeric ID into the String form that saveData puts into the JSON.
        studentId = data.getStudentId()+"";
        studentTrainingCertId = data.getStudentTrainingCertId();
        certificationNameText.setText(data.getCertificationName());
        certificationNameEnText.setText(data.getCertificationNameEn());
        // The stored time is in milliseconds and is shown with the same formatter the picker uses,
        // so edited and newly picked dates look alike.
        getTimeText.setText(DateUtils.getMillisecondDate4(data.getGetTime()));
        issuingAgencyText.setText(data.getIssuingAgency());
        issuingAgencyEnText.setText(data.getIssuingAgencyEn());
        introductionText.setText(data.getIntroduction());
        introductionEnText.setText(data.getIntroductionEn());
    }

    @Override
    protected void initView() {
        titlePublic.setText("学员申请");
        // Passing this as the view makes the activity receive the save and update results.
        inputTrainingCertPersenter = new InputTrainingCertPersenter(new InputTrainingCertInteractor(),this);
    }

    @OnClick({R.id.returnPublic, R.id.getTimeText, R.id.saveBtn})
    public void onViewClicked(View view) {
        // Hides the soft keyboard first so it does not cover the picker or stay open after the
        // screen closes.
        SoftKeyBoardListener.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            // Opens a picker with only the year and month columns enabled, labelled 年 and 月,
            // limited to the range from DateUtils.getStarTime to DateUtils.getEndTime.
            case R.id.getTimeText:
                //选择时间
                TimePickerView pickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked date becomes milliseconds and then display text; that text is
                        // what saveData later sends as getTime.
                        getTimeText.setText(DateUtils.getMillisecondDate4(date.getTime()));
                    }
                })
                        .setType(new boolean[]{true, true, false, false, false, false})
                        .setLabel("年","月","","","","")
                        .setRangDate(DateUtils.getStarTime(),DateUtils.getEndTime())
                        .build();
                // The picker opens at today's date, not at the date already in the field.
                pickerView.setDate(Calendar.getInstance());
                pickerView.show();
                break;
            case R.id.saveBtn:
                if (isComplete()){
                    try {
                        saveData();
                    } catch (JSONException e) {
                        // A JSONException while building the body is only printed; no request is
                        // sent and the user sees no message.
                        e.printStackTrace();
                    }
                }else {
                    // Shown when any field is empty or only whitespace.
                    ToastUtil.showMessage(this,getString(R.string.infornull));
                }
                break;
        }
    }

    /**
     * Sends the same key set for insert and update, with every value trimmed; getTime goes out as
     * the displayed text, not as milliseconds.
     */
    private void saveData() throws JSONException {
        String certificationNameTextStr = certificationNameText.getText().toString().trim();
        String certificationNameEnTextStr = certificationNameEnText.getText().toString().trim();
        String getTimeTextStr = getTimeText.getText().toString().trim();
        String introductionTextStr = introductionText.getText().toString().trim();
        String introductionEnTextStr = introductionEnText.getText().toString().trim();
        String issuingAgencyTextStr = issuingAgencyText.getText().toString().trim();
        String issuingAgencyEnTextStr = issuingAgencyEnText.getText().toString().trim();


        JSONObject jsonObject = new JSONObject();
        jsonObject.put("studentId",studentId);
        jsonObject.put("certificationName", certificationNameTextStr);
        jsonObject.put("certificationNameEn", certificationNameEnTextStr);
        jsonObject.put("getTime", getTimeTextStr);
        jsonObject.put("introduction", introductionTextStr);
        jsonObject.put("introductionEn", introductionEnTextStr);
        jsonObject.put("issuingAgency", issuingAgencyTextStr);
        jsonObject.put("issuingAgencyEn", issuingAgencyEnTextStr);

        // Example: editing record 12 adds "studentTrainingCertId":12, while a new record leaves
        // the key out.
        if (studentTrainingCertId != 0 ) {
            jsonObject.put("studentTrainingCertId",studentTrainingCertId);//编辑的ID
        }

        if (isUpData){
            //编辑
            inputTrainingCertPersenter.upDataTrainingCert(jsonObject);
        }else {
            //保存
            inputTrainingCertPersenter.saveTrainingCert(jsonObject);
        }
    }

    /**
     * Checks the seven inputs in order and returns false at the first one that is empty after
     * trimming; the title and menu views are not checked.
     */
    private boolean isComplete() {
        if (TextUtils.isEmpty(certificationNameText.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(certificationNameEnText.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(getTimeText.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(issuingAgencyText.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(issuingAgencyEnText.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(introductionText.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(introductionEnText.getText().toString().trim())) {
            return false;
        }
        return true;
    }

    @Override
    public void onSaveSuccess(String str) {
        ToastUtil.showMessage(this,str);
        // Closing the screen returns the user to the caller once the server accepts the insert.
        finish();
    }

    @Override
    public void onSaveError(String str) {
        // Leaves the form as typed so the user can correct it and save again.
        ToastUtil.showMessage(this,str);
    }


    @Override
    public void onUpdataSuccess(String str) {
        ToastUtil.showMessage(this,str);
        finish();
    }

    @Override
    public void onUpdataError(String str) {
        ToastUtil.showMessage(this,str);
    }

    /**
     * This screen never requests listing or deleting, so these callbacks do nothing.
     */
    @Override
    public void onGetTrainingCertListSuccess(TrainingCertListBean bean) {

    }

    @Override
    public void onGetTrainingCertListError(String str) {

    }

    @Override
    public void onDeleteSuccess(String str) {

    }

    @Override
    public void onDeleteError(String str) {

    }
}
