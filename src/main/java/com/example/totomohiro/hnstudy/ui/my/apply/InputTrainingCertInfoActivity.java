/*
 * Fills the shared apply-info list screen with training certificates. The overrides give the base
 * class its layout, list and add-button ids, the add screen and how a row reads, while the
 * presenter does the fetching and deleting. loadList asks for studentId's certificates, and the
 * answer comes back through onGetTrainingCertListSuccess into showList or through
 * onGetTrainingCertListError as a toast. delete sends only the entry's id; the save and update
 * callbacks of the view interface do nothing here.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.apply.ApplyInfoListAdapter;
import com.example.totomohiro.hnstudy.entity.apply.TrainingCertListBean;
import com.example.totomohiro.hnstudy.ui.my.apply.trainingCertModel.AddTrainingCertActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.trainingCertModel.InputTrainingCertInteractor;
import com.example.totomohiro.hnstudy.ui.my.apply.trainingCertModel.InputTrainingCertPersenter;
import com.example.totomohiro.hnstudy.ui.my.apply.trainingCertModel.InputTrainingCertView;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * Lists a student's training certificates (name, issuer, date) to add, open or delete.
 */
public class InputTrainingCertInfoActivity extends ApplyInfoListActivity<TrainingCertListBean.DataBean.ContentBean> implements InputTrainingCertView {

    /**
     * Created in initView and then used by loadList and delete.
     */
    private InputTrainingCertPersenter inputTrainingCertPersenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_training_cert_info;
    }

    @Override
    protected int getListId() {
        return R.id.recyclerCert;
    }

    @Override
    protected int getAddId() {
        return R.id.addNewCert;
    }

    @Override
    protected Class<?> getAddScreen() {
        return AddTrainingCertActivity.class;
    }

    @Override
    protected ApplyInfoListAdapter.TextOf<TrainingCertListBean.DataBean.ContentBean> getTextOf() {
        return new ApplyInfoListAdapter.TextOf<TrainingCertListBean.DataBean.ContentBean>() {
            @Override
            public String title(TrainingCertListBean.DataBean.ContentBean bean) {
                return bean.getCertificationName();
            }

            @Override
            public String detail(TrainingCertListBean.DataBean.ContentBean bean) {
                // The issuer, two spaces, then the date cut to year and month by
                // getMillisecondDate4.
                return bean.getIssuingAgency() + "  " + DateUtils.getMillisecondDate4(bean.getGetTime());
            }
        };
    }

    @Override
    protected void initView() {
        // Set before super.initView() so the presenter already exists if the base class's setup
        // reaches loadList or delete.
        inputTrainingCertPersenter = new InputTrainingCertPersenter(new InputTrainingCertInteractor(), this);
        super.initView();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void loadList() {
        try {
            // A JSONException while building the request is only printed; no toast follows and
            // showList is not called.
            inputTrainingCertPersenter.getTrainingCertList(studentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void delete(TrainingCertListBean.DataBean.ContentBean entry) {
        Map<String, String> map = new HashMap<>();
        // The id travels as text, made by appending "", so an id of 42 is sent as "42".
        map.put("studentTrainingCertId", entry.getStudentTrainingCertId() + "");
        inputTrainingCertPersenter.deleteTrainingCert(map);
    }

    @Override
    public void onGetTrainingCertListSuccess(TrainingCertListBean data) {
        // A reply without a data part changes nothing on screen.
        if (data.getData() != null) {
            showList(data.getData().getContent());
        }
    }

    @Override
    public void onGetTrainingCertListError(String msg) {
        ToastUtil.showMessage(this, msg);
    }

    @Override
    public void onSaveSuccess(String str) {
    }

    @Override
    public void onSaveError(String str) {
    }

    @Override
    public void onUpdataSuccess(String str) {
    }

    @Override
    public void onUpdataError(String str) {
    }
}
