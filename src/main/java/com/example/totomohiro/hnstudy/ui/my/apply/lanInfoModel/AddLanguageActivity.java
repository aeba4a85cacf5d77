/*
 * Screen for adding or editing one foreign-language record of a student. Start-up asks the
 * presenter for option lists. When the language-type, test-subject or level list arrives, its
 * callback stores it, reads studentId and an optional "data" bundle from the Intent, and with a
 * bundle switches to edit mode and fills the form. Pickers set both the shown text and the
 * matching key in lanCategory, lanSubject or lanLevel, and the time picker sets getTime. Save
 * requires all five fields to show text, then sends the keys as an update or an insert.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.lanInfoModel;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.example.totomohiro.hnstudy.entity.apply.LanguageInfoListBean;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.utils.SoftKeyBoardListener;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddLanguageActivity extends BaseActivity implements InputLanguageInfoView {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.languageType)
    TextView languageType;
    @BindView(R.id.schoolNameEn)
    EditText schoolNameEn;
    @BindView(R.id.level)
    TextView level;
    @BindView(R.id.examinationSubjects)
    TextView examinationSubjects;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.saveBtn)
    Button saveBtn;
    private InputLanguageInfoPersenter inputLanguageInfoPersenter;
    /**
     * Set by the list callbacks: true when the Intent carried a "data" bundle, which makes
     * saveData call update instead of insert.
     */
    private boolean isUpData = false;
    private String studentId;
    /**
     * Id of the edited record, copied in setData. It stays 0 for a new record and is still sent in
     * the body.
     */
    private int studentLanId;
    /**
     * Display texts for the language-type picker, kept index-aligned with listLanTypeBean so a
     * picked position maps back to its key.
     */
    private List<String> listLanType = new ArrayList<>();
    private List<IndustryListBean.DataBean.ContentBean> listLanTypeBean = new ArrayList<>();
    private List<IndustryListBean.DataBean.ContentBean> foreignTestType = new ArrayList<>();
    private List<IndustryListBean.DataBean.ContentBean> languageLevel = new ArrayList<>();

    /**
     * Keys of the current selections sent in the save body; empty until a picker or setData fills
     * them.
     */
    private String lanCategory = "";
    private String lanSubject = "";
    private String lanLevel = "";
    /**
     * Chosen date in epoch milliseconds, 0 until picked or loaded.
     */
    private long getTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_language;
    }

    @Override
    protected void initView() {
        inputLanguageInfoPersenter = new InputLanguageInfoPersenter(new InputLanguageInfoInteractor(), this);
        titlePublic.setText("学员申请");
    }

    @Override
    protected void initData() {
        inputLanguageInfoPersenter.getLanSelectList(this);
    }

    @OnClick({R.id.returnPublic, R.id.saveBtn, R.id.level, R.id.languageType, R.id.time, R.id.examinationSubjects})
    public void onClick(View view) {
        // Hide the keyboard first so it does not cover the picker that may open next.
        SoftKeyBoardListener.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.languageType:
                OptionsPickerView languageTypePicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        languageType.setText(listLanType.get(options1));
                        // The picked position indexes both parallel lists; for example, position 2
                        // shows listLanType.get(2) and stores the key of listLanTypeBean.get(2).
                        lanCategory = listLanTypeBean.get(options1).getKey();

                    }
                })
                        .setTitleText("外语语种")
                        .setDividerColor(Color.GRAY)
                        .setTextColorCenter(Color.GRAY)
                        .setContentTextSize(17)
                        .setOutSideCancelable(false)
                        .setTitleText("")
                        .build();
                // The picker reads the list when it opens, so a list that has not arrived yet
                // gives an empty picker.
                languageTypePicker.setPicker(listLanType);
                languageTypePicker.show();

                break;
            case R.id.level:
                OptionsPickerView levelPicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        level.setText(languageLevel.get(options1).getValue());
                        // The label shows the entry's value while the key is kept for saving, the
                        // same split as the other pickers.
                        lanLevel = languageLevel.get(options1).getKey();

                    }
                })
                        .setTitleText("等级")
                        .setDividerColor(Color.GRAY)
                        .setTextColorCenter(Color.GRAY)
                        .setContentTextSize(17)
                        .setOutSideCancelable(false)
                        .setTitleText("")
                        .build();
                levelPicker.setPicker(languageLevel);
                levelPicker.show();

                break;
            case R.id.time:
                TimePickerView timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The raw millisecond value is what saveData sends; the label only shows
                        // the formatted date.
                        getTime = date.getTime();
                        time.setText(DateUtils.getMillisecondDate4(date.getTime()));
                    }
                }).setType(new boolean[]{true, true, false, false, false, false})
                        .setLabel("年","月","", "", "", "")
                        .setRangDate(DateUtils.getStarTime(), DateUtils.getEndTime())
                        .build();
                // Opens on today's date each time, not on a previously chosen one.
                timePickerView.setDate(Calendar.getInstance());
                timePickerView.show();
                break;
            case R.id.examinationSubjects:
                OptionsPickerView pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        examinationSubjects.setText(foreignTestType.get(options1).getValue());
                        lanSubject = foreignTestType.get(options1).getKey();
                    }
                })
                        .setTitleText("考试科目")
                        .setDividerColor(Color.GRAY)
                        .setTextColorCenter(Color.GRAY)
                        .setContentTextSize(17)
                        .setOutSideCancelable(false)
                        .setTitleText("")
                        .build();
                pickerView.setPicker(foreignTestType);
                pickerView.show();

                break;
            case R.id.saveBtn:
                // Validation looks only at the visible texts; the keys behind them are not checked
                // again.
                if (isComplete()) {
                    try {
                        saveData();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showMessage(this, getString(R.string.infornull));
                }
        }

    }

    /**
     * Keys, not display texts, go into the body. lanGrade is the only free-text value and is
     * trimmed.
     */
    private void saveData() throws JSONException {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("studentId", studentId);
        jsonObject.put("studentLanId", studentLanId);
        jsonObject.put("lanCategory", lanCategory);
        jsonObject.put("lanSubject", lanSubject);
        jsonObject.put("lanGrade", schoolNameEn.getText().toString().trim());
        jsonObject.put("lanLevel", lanLevel);
        jsonObject.put("getTime", getTime);
        // isUpData is decided by the list callbacks, so a save made before any list arrived is
        // sent as an insert.
        if (isUpData) {
            inputLanguageInfoPersenter.upDataLanguageInfo(this, jsonObject);
        }else {
            inputLanguageInfoPersenter.saveLanguageInfo(this, jsonObject);

        }
    }

    /**
     * Returns false at the first blank field, checked in the order type, subject, grade, level,
     * time. In edit mode a field whose stored key matched no loaded option stays blank, so save is
     * refused until that field is picked again.
     */
    private boolean isComplete() {
        if (TextUtils.isEmpty(languageType.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(examinationSubjects.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(schoolNameEn.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(level.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(time.getText().toString().trim())) {
            return false;
        }

        return true;
    }


    @Override
    public void getLanguageInfoSuccess(LanguageInfoListBean languageInfoListBean) {

    }

    @Override
    public void getLanguageInfoError(String message) {

    }

    @Override
    public void onSaveSuccess(String message) {
        // Leaving the screen happens only on success; the error handlers keep the filled form so
        // the user can retry.
        ToastUtil.showMessage(this, message);
        finish();
    }

    @Override
    public void onSaveError(String message) {
        ToastUtil.showMessage(this, message);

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

    @Override
    public void onDeleteSuccess(String message) {

    }

    @Override
    public void onDeleteError(String message) {

    }

    @Override
    public void onLanTypeSuccess(IndustryListBean industryListBean) {
        // Builds the two parallel lists from the same entries, so an index means the same option
        // in both.
        listLanType.clear();
        List<IndustryListBean.DataBean.ContentBean> content = industryListBean.getData().getContent();
        for (int i = 0; i < content.size(); i++) {
            listLanType.add(content.get(i).getValue());
            listLanTypeBean.add(content.get(i));

        }
        // All three list callbacks repeat this Intent read, getLanguageInfo request and edit-mode
        // setup, so the form is refilled once for each list that arrives.
        Intent intent = getIntent();
        studentId = intent.getStringExtra("studentId");
        Bundle bundle = intent.getBundleExtra("data");
        try {
            inputLanguageInfoPersenter.getLanguageInfo(this, studentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A "data" bundle marks edit mode, and the Serializable under the same key is the record
        // to edit. Without a bundle the screen adds a new record.
        if (bundle != null) {
            LanguageInfoListBean.DataBean.ContentBean contentBean = (LanguageInfoListBean.DataBean.ContentBean) bundle.getSerializable("data");
            isUpData = true;
            setData(contentBean);
        } else {
            isUpData = false;
        }

    }

    @Override
    public void onForeignTestTypSuccess(IndustryListBean industryListBean) {
        // Replaces the subject list, then runs the same edit-mode setup as onLanTypeSuccess so the
        // subject label can now be resolved.
        foreignTestType.clear();
        foreignTestType.addAll(industryListBean.getData().getContent());
        Intent intent = getIntent();
        studentId = intent.getStringExtra("studentId");
        Bundle bundle = intent.getBundleExtra("data");
        try {
            inputLanguageInfoPersenter.getLanguageInfo(this, studentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (bundle != null) {
            LanguageInfoListBean.DataBean.ContentBean contentBean = (LanguageInfoListBean.DataBean.ContentBean) bundle.getSerializable("data");
            isUpData = true;
            setData(contentBean);
        } else {
            isUpData = false;
        }
    }

    @Override
    public void onLevelSuccess(IndustryListBean industryListBean) {
        // Replaces the level list, then runs the same edit-mode setup so the level label can now
        // be resolved.
        languageLevel.clear();
        languageLevel.addAll(industryListBean.getData().getContent());
        Intent intent = getIntent();
        studentId = intent.getStringExtra("studentId");
        Bundle bundle = intent.getBundleExtra("data");
        try {
            inputLanguageInfoPersenter.getLanguageInfo(this, studentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (bundle != null) {
            LanguageInfoListBean.DataBean.ContentBean contentBean = (LanguageInfoListBean.DataBean.ContentBean) bundle.getSerializable("data");
            isUpData = true;
            setData(contentBean);
        } else {
            isUpData = false;
        }
    }

    /**
     * Copies the record into the fields and turns each stored key into its label by scanning the
     * matching option list. A list not loaded yet leaves that label blank until a later list
     * callback runs setData again. If several entries share a key, the last one wins.
     */
    private void setData(LanguageInfoListBean.DataBean.ContentBean contentBean) {
        // Concatenating with an empty string turns the record's id into the String form saveData
        // sends.
        studentId = contentBean.getStudentId() + "";
        getTime = contentBean.getGetTime();
        studentLanId = contentBean.getStudentLanId();
        lanCategory = contentBean.getLanCategory();
        for (int i = 0; i < listLanTypeBean.size(); i++) {
            IndustryListBean.DataBean.ContentBean contentBean1 = listLanTypeBean.get(i);
            if (contentBean1.getKey().equals(lanCategory)){
                languageType.setText(contentBean1.getValue());
            }
        }
        lanSubject = contentBean.getLanSubject();
        for (int i = 0; i < foreignTestType.size(); i++) {
            IndustryListBean.DataBean.ContentBean contentBean1 = foreignTestType.get(i);
            if (contentBean1.getKey().equals(lanSubject)){
                examinationSubjects.setText(contentBean1.getValue());
            }
        }
        schoolNameEn.setText(contentBean.getLanGrade());
        lanLevel = contentBean.getLanLevel();
        for (int i = 0; i < languageLevel.size(); i++) {
            IndustryListBean.DataBean.ContentBean contentBean1 = languageLevel.get(i);
            if (contentBean1.getKey().equals(lanLevel)){
                level.setText(contentBean1.getValue());
            }
        }
        // Uses the same formatter as the time picker, so a loaded date and a picked date look
        // alike.
        time.setText(DateUtils.getMillisecondDate4(contentBean.getGetTime()));

    }
}
