/*
 * Form screen for adding or editing one honor entry of a student application. initData reads the
 * launching Intent. A "data" bundle holding a HonorInfoListBean content entry switches the screen
 * to edit mode and fills the fields; otherwise the screen adds an entry for the "studentId" extra.
 * The save button checks that every field is filled, builds a JSON body and sends it through
 * InputHonorInfoPersenter as an update or an insert. The presenter answers through the
 * InputHonorInfoView callbacks, which toast the message and close the screen on success.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.honorInfoModel;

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
import com.example.totomohiro.hnstudy.entity.apply.HonorInfoListBean;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.utils.SoftKeyBoardListener;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AddHonorActivity extends BaseActivity implements InputHonorInfoView {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.honorName)
    EditText honorName;
    @BindView(R.id.honorNameEn)
    EditText honorNameEn;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.authorityName)
    EditText authorityName;
    @BindView(R.id.authorityNameEn)
    EditText authorityNameEn;
    @BindView(R.id.HonorDescribe)
    EditText HonorDescribe;
    @BindView(R.id.HonorDescribeEn)
    EditText HonorDescribeEn;
    @BindView(R.id.saveBtn)
    Button saveBtn;

    /**
     * Award time in epoch milliseconds, sent as getTime. It stays 0 until setData or the month
     * picker assigns it.
     */
    private long getTime;
    private InputHonorInfoPersenter inputHonorInfoPersenter;
    private String studentId;
    /**
     * Assigned only in setData, so it is 0 for a new entry, yet it is still included in the saved
     * body.
     */
    private int studentHonorId;
    /**
     * Decides in saveData whether the body goes to upDataHonorInfo or saveHonorInfo.
     */
    private boolean isUpData=false;
    @Override
    protected void initData() {
           Intent intent=getIntent();
           Bundle mBundle=intent.getBundleExtra("data");
           studentId=intent.getStringExtra("studentId");
            if(mBundle !=null){
                // The bundle's "data" value must be a serializable
                // HonorInfoListBean.DataBean.ContentBean, or this cast throws.
                HonorInfoListBean.DataBean.ContentBean honorInfoBean=(HonorInfoListBean.DataBean.ContentBean)mBundle.getSerializable("data");
                isUpData=true;
                setData(honorInfoBean);
            }else{
                isUpData=false;
            }

    }

    private void setData(HonorInfoListBean.DataBean.ContentBean honorInfoBean) {
        // The entry's own studentId replaces the Intent extra, so an edit stays with the entry's
        // student.
        studentId=honorInfoBean.getStudentId()+"";
        studentHonorId=honorInfoBean.getStudentHonorId();
        honorName.setText(honorInfoBean.getHonorName());
        getTime=honorInfoBean.getGetTime();
        honorNameEn.setText(honorInfoBean.getHonorNameEn());
        // The label is produced from the same millisecond value by DateUtils.getMillisecondDate4,
        // so the shown date and the stored getTime agree.
        time.setText(DateUtils.getMillisecondDate4(honorInfoBean.getGetTime()));
        authorityName.setText(honorInfoBean.getAuthority());
        authorityNameEn.setText(honorInfoBean.getAuthorityEn());
        HonorDescribe.setText(honorInfoBean.getHonorDesc());
        HonorDescribeEn.setText(honorInfoBean.getHonorDescEn());
    }

    @Override
    protected void initView() {
          inputHonorInfoPersenter=new InputHonorInfoPersenter(new InputHonorInfoInteractor(),this);
          titlePublic.setText("学员申请");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_honor;
    }
    @OnClick({R.id.returnPublic,R.id.saveBtn,R.id.time})
    public void onClick(View view){
        // The keyboard is hidden for every handled click, before the branch is chosen.
        SoftKeyBoardListener.hideSoftKeyboard(view);
        switch (view.getId()){
            case R.id.returnPublic:
                finish();
                break;
            case R.id.saveBtn:
                // isComplete returns true when all fields are filled, so true here means the input
                // is valid.
                if(isComplete()){
                    try {
                        saveData();
                    } catch (JSONException e) {
                        // A JSONException while building the body is only printed, so no request
                        // is sent and the user sees no message.
                        e.printStackTrace();
                    }
                }else{
                    ToastUtil.showMessage(this,getString(R.string.infornull));
                }

                break;
            case R.id.time:
                // The picker shows only year and month (the first two flags true), is limited to
                // the DateUtils start and end times, and opens at the current date. A selection
                // stores its milliseconds in getTime and updates the label in the same step.
                TimePickerView pvTime=new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        getTime=date.getTime();
                        time.setText(DateUtils.getMillisecondDate4(date.getTime()));

                    }
                }).setType(new boolean[]{true, true, false, false, false, false})
                        .setLabel("年","月","","","","")
                        .setRangDate(DateUtils.getStarTime(), DateUtils.getEndTime()).build();
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;
        }
    }

    /**
     * Every text field is trimmed before it is put; studentHonorId and getTime go as numbers and
     * studentId as a string.
     */
    private void saveData()throws JSONException {

        JSONObject jsonObject=new JSONObject();
        jsonObject.put("studentId",studentId);
        jsonObject.put("studentHonorId",studentHonorId);
        jsonObject.put("honorName",honorName.getText().toString().trim());
        jsonObject.put("honorNameEn",honorNameEn.getText().toString().trim());
        jsonObject.put("getTime",getTime);
        jsonObject.put("authority",authorityName.getText().toString().trim());
        jsonObject.put("authorityEn",authorityNameEn.getText().toString().trim());
        jsonObject.put("honorDesc",HonorDescribe.getText().toString().trim());
        jsonObject.put("honorDescEn",HonorDescribeEn.getText().toString().trim());
        if(isUpData){
            inputHonorInfoPersenter.upDataHonorInfo(this,jsonObject);
        }else{
            inputHonorInfoPersenter.saveHonorInfo(this,jsonObject);
        }

    }

    /**
     * Checks the seven fields in order and returns false at the first one that is empty after
     * trimming. The time label counts as a field, which is how a missing award date is caught.
     */
    private boolean isComplete() {

        if(TextUtils.isEmpty(honorName.getText().toString().trim())){

            return false;
        }
        if(TextUtils.isEmpty(honorNameEn.getText().toString().trim())){
            return false;
        }
        if(TextUtils.isEmpty(time.getText().toString().trim())){
            return false;
        }
        if(TextUtils.isEmpty(authorityName.getText().toString().trim())){
            return false;
        }

        if(TextUtils.isEmpty(authorityNameEn.getText().toString().trim())){
            return false;
        }
        if(TextUtils.isEmpty(HonorDescribe.getText().toString().trim())){
            return false;
        }
        if(TextUtils.isEmpty(HonorDescribeEn.getText().toString().trim())){
            return false;
        }
        return true;
    }

    @Override
    public void onSaveSuccess(String message) {
        ToastUtil.showMessage(this,message);
        // The screen closes only on success, so after an error the user's input stays for a retry.
        finish();

    }

    @Override
    public void onSaveError(String message) {
          ToastUtil.showMessage(this,message);
    }

    @Override
    public void onUpdataSuccess(String message) {
        ToastUtil.showMessage(this,message);
        finish();
    }

    @Override
    public void onUpdataError(String message) {
        ToastUtil.showMessage(this,message);
    }

    /**
     * The delete and list callbacks of the view interface are not used by this form and do
     * nothing.
     */
    @Override
    public void onDeleteSuccess(String message) {

    }

    @Override
    public void onDeleteError(String message) {

    }

    @Override
    public void getHonorInfoSuccess(HonorInfoListBean honorInfoListBean) {

    }

    @Override
    public void getHonorInfoError(String message) {

    }
}
