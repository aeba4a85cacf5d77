/*
 * Fills the shared apply-info list screen with work records. The overrides give the base class its
 * layout, list and add-button ids, the add screen and the row text, and the presenter fetches and
 * deletes; unlike the certificate screen, both calls also pass this activity itself. Results come
 * back through getWorkInfoSuccess into showList, and errors through getWorkInfoError or
 * onSaveError, which both toast. The update and industry callbacks of the view interface are left
 * empty.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.apply.ApplyInfoListAdapter;
import com.example.totomohiro.hnstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.hnstudy.entity.apply.StudentWorkListBean;
import com.example.totomohiro.hnstudy.ui.my.apply.workInfoModel.AddWorkActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.workInfoModel.InputWorkInfoInteractor;
import com.example.totomohiro.hnstudy.ui.my.apply.workInfoModel.InputWorkInfoPersenter;
import com.example.totomohiro.hnstudy.ui.my.apply.workInfoModel.InputWorkInfoView;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * Lists a student's work records (company, position, dates) to add, open or delete.
 */
public class InputWorkInfoActivity extends ApplyInfoListActivity<StudentWorkListBean.DataBean.ContentBean> implements InputWorkInfoView {

    /**
     * Created in initView and then used by loadList and delete.
     */
    private InputWorkInfoPersenter inputWorkInfoPersenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_work_info;
    }

    @Override
    protected int getListId() {
        return R.id.recyclerWork;
    }

    @Override
    protected int getAddId() {
        return R.id.addNewWork;
    }

    @Override
    protected Class<?> getAddScreen() {
        return AddWorkActivity.class;
    }

    @Override
    protected ApplyInfoListAdapter.TextOf<StudentWorkListBean.DataBean.ContentBean> getTextOf() {
        return new ApplyInfoListAdapter.TextOf<StudentWorkListBean.DataBean.ContentBean>() {
            @Override
            public String title(StudentWorkListBean.DataBean.ContentBean bean) {
                return bean.getCompanyName();
            }

            @Override
            public String detail(StudentWorkListBean.DataBean.ContentBean bean) {
                // The position, two spaces, then the begin and end year-months joined by " - ".
                return bean.getPosition() + "  " + DateUtils.getMillisecondDate4(bean.getBeginTime())
                        + " - " + DateUtils.getMillisecondDate4(bean.getEndTime());
            }
        };
    }

    @Override
    protected void initView() {
        // Set before super.initView() so the presenter already exists if the base class's setup
        // reaches loadList or delete.
        inputWorkInfoPersenter = new InputWorkInfoPersenter(new InputWorkInfoInteractor(), this);
        super.initView();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void loadList() {
        try {
            // A JSONException here is only printed; no toast follows and the list is not
            // refreshed.
            inputWorkInfoPersenter.getWorkInfo(this, studentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void delete(StudentWorkListBean.DataBean.ContentBean entry) {
        Map<String, String> map = new HashMap<>();
        // Only the record's id is sent, as text, so an id of 7 becomes "7".
        map.put("studentWorkId", entry.getStudentWorkId() + "");
        inputWorkInfoPersenter.onDelWork(this, map);
    }

    @Override
    public void getWorkInfoSuccess(StudentWorkListBean studentWorkListBean) {
        // A reply without a data part leaves the list as it was.
        if (studentWorkListBean.getData() != null) {
            showList(studentWorkListBean.getData().getContent());
        }
    }

    @Override
    public void getWorkInfoError(String error) {
        ToastUtil.showMessage(this, error);
    }

    /**
     * The interactor reports list failures here too.
     */
    @Override
    public void onSaveError(String text) {
        ToastUtil.showMessage(this, text);
    }

    @Override
    public void onSaveSuccess(String text) {
    }

    @Override
    public void onUpdataSuccess(String data) {
    }

    @Override
    public void onUpdataError(String data) {
    }

    @Override
    public void onIndustrySuccess(IndustryListBean industryListBean) {
    }
}
