/*
 * Shows a form for one student work record that either creates a new record or edits one passed in
 * through the launching intent, and sends it through InputWorkInfoPersenter. initData needs the
 * presenter that initView creates, because it uses it to request the industry dictionary; a Bundle
 * extra named data switches the form into edit mode and fills it. The industry picker and the date
 * pickers keep their chosen values in trade, beginTimeLong and endTimeLong rather than reading
 * them back from the text views. Save checks that every field is filled, builds a JSON body and
 * picks insert or update from isUpData; results come back through the InputWorkInfoView methods as
 * toasts, and the screen closes only on success.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.workInfoModel;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.hnstudy.entity.apply.StudentWorkListBean;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.utils.SoftKeyBoardListener;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddWorkActivity extends BaseActivity implements InputWorkInfoView {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.companyName)
    EditText companyName;
    @BindView(R.id.companyNameEn)
    EditText companyNameEn;
    @BindView(R.id.industryType)
    TextView industryType;
    @BindView(R.id.departmentName)
    EditText departmentName;
    @BindView(R.id.industryTypeEn)
    EditText industryTypeEn;
    @BindView(R.id.positionName)
    EditText positionName;
    @BindView(R.id.positionNameEn)
    EditText positionNameEn;
    @BindView(R.id.startTime)
    TextView startTime;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.workDescribe)
    EditText workDescribe;
    @BindView(R.id.workDescribeEn)
    EditText workDescribeEn;
    @BindView(R.id.saveBtn)
    Button saveBtn;
    /**
     * Created in initView; every network request from this screen goes through it, and its results
     * return to this activity's InputWorkInfoView methods.
     */
    private InputWorkInfoPersenter inputWorkInfoPersenter;
    /**
     * Industry labels shown by the picker, kept in the same order as content so one picker index
     * selects both a label and its key.
     */
    private List<String> listIndustryData = new ArrayList<>();
    /**
     * Taken from the studentId extra, then replaced by the record's own studentId in edit mode;
     * sent as a string in the save body.
     */
    private String studentId;
    /**
     * Key of the chosen industry, not its label; set by setData or by the picker, and sent as
     * trade.
     */
    private String trade;
    /**
     * Only setData assigns this, so a new record sends 0 as studentWorkId.
     */
    private int studentWorkId;
    /**
     * Chooses update over insert in saveData; true only when a data Bundle was passed.
     */
    private boolean isUpData = false;
    /**
     * Last industry dictionary from onIndustrySuccess; stays null until that callback runs.
     */
    private List<IndustryListBean.DataBean.ContentBean> content;
    /**
     * Milliseconds of the chosen dates, sent as endTime and beginTime; both stay 0 until setData
     * or a picker sets them.
     */
    private long endTimeLong;
    private long beginTimeLong;

    @Override
    protected void initData() {
        Intent intent = getIntent();
        studentId = intent.getStringExtra("studentId");
        // Starts only the industry dictionary request; a JSONException while building its body is
        // printed and the form still opens.
        try {
            inputWorkInfoPersenter.getInputWorkInfo(this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Bundle bundle = intent.getBundleExtra("data");
        // A data Bundle means an existing record is being edited; without it the form starts empty
        // for an insert.
        if (bundle != null) {
            StudentWorkListBean.DataBean.ContentBean data = (StudentWorkListBean.DataBean.ContentBean) bundle.getSerializable("data");
            // The record's own studentId replaces the intent extra, turned into the string form
            // that saveData sends.
            studentId = data.getStudentId() + "";
            isUpData = true;
            setData(data);
        } else {
            isUpData = false;
        }
    }

    /**
     * Copies an existing record into the form. It sets trade but leaves industryType blank; the
     * label appears only when onIndustrySuccess finds a matching key, and until then isComplete
     * rejects the form.
     */
    private void setData(StudentWorkListBean.DataBean.ContentBean data) {
        studentWorkId = data.getStudentWorkId();
        companyName.setText(data.getCompanyName());
        companyNameEn.setText(data.getCompanyNameEn());
        departmentName.setText(data.getDepartment());
        trade = data.getTrade();
        // The departmentEn value goes into the industryTypeEn field, and saveData sends that field
        // back as departmentEn, so the value survives an edit.
        industryTypeEn.setText(data.getDepartmentEn());
        positionName.setText(data.getPosition());
        positionNameEn.setText(data.getPositionEn());
        // The raw millisecond values are kept, so an unchanged date is saved exactly as loaded,
        // even though the text shows only what getMillisecondDate4 formats.
        endTimeLong = data.getEndTime();
        beginTimeLong = data.getBeginTime();
        startTime.setText(DateUtils.getMillisecondDate4(data.getBeginTime()));
        endTime.setText(DateUtils.getMillisecondDate4(data.getEndTime()));
        workDescribe.setText(data.getWorkDesc());
        workDescribeEn.setText(data.getWorkDescEn());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_work;
    }

    @Override
    protected void initView() {
        inputWorkInfoPersenter = new InputWorkInfoPersenter(new InputWorkInfoInteractor(), this);
        titlePublic.setText("学员申请");
    }

    @OnClick({R.id.returnPublic, R.id.endTime, R.id.startTime, R.id.industryType, R.id.saveBtn})
    public void onClick(View view) {
        // The soft keyboard is hidden for every handled click, before any picker opens.
        SoftKeyBoardListener.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.endTime:
                //时间选择器
                TimePickerView pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The millisecond value is what gets saved; the text is only its formatted
                        // display.
                        endTimeLong = date.getTime();
                        endTime.setText(DateUtils.getMillisecondDate4(date.getTime()));
                    }
                }).setType(new boolean[]{true, true, false, false, false, false})
                        .setLabel("年", "月", "", "", "", "")
                        .setRangDate(DateUtils.getStarTime(), DateUtils.getEndTime())
                        .build();
                // Only year and month columns are shown, and the picker opens on the current date,
                // not on the previously chosen end time.
                pvTime1.setDate(Calendar.getInstance());
                pvTime1.show();
                break;
            case R.id.startTime:
                //时间选择器
                TimePickerView pvTime2 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Same as the end-time picker, but this one writes beginTimeLong and the
                        // start text.
                        beginTimeLong = date.getTime();
                        startTime.setText(DateUtils.getMillisecondDate4(date.getTime()));
                    }
                }).setType(new boolean[]{true, true, false, false, false, false})
                        .setLabel("年", "月", "", "", "", "")
                        .setRangDate(DateUtils.getStarTime(), DateUtils.getEndTime())
                        .build();
                pvTime2.setDate(Calendar.getInstance());
                pvTime2.show();
                break;
            case R.id.industryType:
                OptionsPickerView typePickerView = new OptionsPickerView.Builder(AddWorkActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes both lists, which onIndustrySuccess keeps aligned; the
                        // label goes to the view and the key goes to trade.
                        industryType.setText(listIndustryData.get(options1));
                        trade = content.get(options1).getKey();
                    }
                }).setTitleText("所属行业")
                        .setDividerColor(Color.GRAY)
                        .setTextColorCenter(Color.GRAY)
                        .setContentTextSize(17)
                        .setOutSideCancelable(false)
                        .setTitleText("")
                        .build();
                // Filled from listIndustryData at click time, so it offers whatever the last
                // onIndustrySuccess loaded, or nothing if no response has arrived.
                typePickerView.setPicker(listIndustryData);
                typePickerView.show();
                break;
            case R.id.saveBtn:
                // isComplete returns true when every field is filled.
                if (isComplete()) {
                    try {
                        saveData();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // With any empty field nothing is sent, and the infornull string is shown
                    // instead.
                    ToastUtil.showMessage(AddWorkActivity.this, getString(R.string.infornull));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the body from trimmed field text plus the stored trade, id and millisecond values,
     * then sends it as an update when isUpData is set and as an insert otherwise. For example,
     * editing a record with studentWorkId 7 sends 7 to the update call, while a new record sends 0
     * to insert.
     */
    private void saveData() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("studentId", studentId);
        jsonObject.put("studentWorkId", studentWorkId);
        jsonObject.put("companyName", companyName.getText().toString().trim());
        jsonObject.put("companyNameEn", companyNameEn.getText().toString().trim());
        jsonObject.put("trade", trade);
        jsonObject.put("department", departmentName.getText().toString().trim());
        jsonObject.put("departmentEn", industryTypeEn.getText().toString().trim());
        jsonObject.put("position", positionName.getText().toString().trim());
        jsonObject.put("positionEn", positionNameEn.getText().toString().trim());
        jsonObject.put("beginTime", beginTimeLong);
        jsonObject.put("endTime", endTimeLong);
        jsonObject.put("workDesc", workDescribe.getText().toString().trim());
        jsonObject.put("workDescEn", workDescribeEn.getText().toString().trim());
        Log.e("jsonData", jsonObject.toString());
        if (isUpData) {
            inputWorkInfoPersenter.onUpDataWork(this, jsonObject);
        } else {
            inputWorkInfoPersenter.onSaveWork(this, jsonObject);
        }
    }

    /**
     * Checks trimmed text, so a field holding only spaces counts as empty; the first empty field
     * returns false.
     */
    private boolean isComplete() {
        if (TextUtils.isEmpty(companyName.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(companyNameEn.getText().toString().trim())) {
            return false;
        }
        // The industry and both dates are checked by their displayed text, not by trade or the
        // millisecond fields.
        if (TextUtils.isEmpty(industryType.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(departmentName.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(industryTypeEn.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(positionName.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(positionNameEn.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(startTime.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(endTime.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(workDescribe.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(workDescribeEn.getText().toString().trim())) {
            return false;
        }
        return true;
    }

    @Override
    public void getWorkInfoSuccess(StudentWorkListBean studentWorkListBean) {

    }

    @Override
    public void getWorkInfoError(String msg) {

    }

    /**
     * Shows the message and closes the screen; the error callbacks only show the message, so the
     * form stays open for another try.
     */
    @Override
    public void onSaveSuccess(String msg) {
        ToastUtil.showMessage(AddWorkActivity.this, msg);
        finish();
    }

    @Override
    public void onSaveError(String msg) {
        ToastUtil.showMessage(AddWorkActivity.this, msg);
    }

    @Override
    public void onUpdataSuccess(String msg) {
        ToastUtil.showMessage(AddWorkActivity.this, msg);
        finish();
    }

    @Override
    public void onUpdataError(String msg) {
        ToastUtil.showMessage(AddWorkActivity.this, msg);
    }

    @Override
    public void onIndustrySuccess(IndustryListBean industryListBean) {
        // Cleared first so a repeated response replaces the labels instead of appending to them.
        listIndustryData.clear();
        content = industryListBean.getData().getContent();
        // Labels are added in content order, which is what lets one picker index select from both
        // lists.
        for (int i = 0; i < content.size(); i++) {
            listIndustryData.add(content.get(i).getValue());
        }
        // show the name of the already chosen trade
        for (int i = 0; i < content.size(); i++) {
            // There is no break, so if two entries share a key the later label wins; a null trade
            // matches nothing. With three entries and trade equal to the second key, the picker
            // offers three labels and industryType shows the second.
            if (content.get(i).getKey().equals(trade)) {
                industryType.setText(content.get(i).getValue());
            }
        }
    }

    @Override
    public void onDeleteSuccess(String msg) {

    }

    @Override
    public void onDeleteError(String msg) {

    }
}
