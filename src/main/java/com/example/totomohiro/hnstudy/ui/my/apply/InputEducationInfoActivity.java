/*
 * Shows a student's education entries in a list and lets the user open, add or delete them.
 * Loading and deleting go through InputEducationInfoPersenter, which answers through the
 * InputEducationInfoView callbacks. initView builds the presenter and the adapter. initData and
 * onResume then ask the presenter for the entries of the studentId taken from the launching
 * intent. getEducationInfoSuccess refills listData and refreshes the adapter, and a successful
 * delete triggers the same reload.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.apply.EducationListAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.BannerBean;
import com.example.totomohiro.hnstudy.entity.apply.EducationInfoBean;
import com.example.totomohiro.hnstudy.ui.my.apply.educationModel.AddEducationActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.educationModel.InputEducationInfoInteractor;
import com.example.totomohiro.hnstudy.ui.my.apply.educationModel.InputEducationInfoPersenter;
import com.example.totomohiro.hnstudy.ui.my.apply.educationModel.InputEducationInfoView;
import com.example.totomohiro.hnstudy.utils.BarUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.example.totomohiro.hnstudy.view.ExpandRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class InputEducationInfoActivity extends BaseActivity implements InputEducationInfoView {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.recyclerEducation)
    ExpandRecyclerView recyclerEducation;
    @BindView(R.id.saveBtn)
    Button saveBtn;
    @BindView(R.id.addNewEducation)
    Button addNewEducation;
    @BindView(R.id.returnBtn)
    Button returnBtn;
    @BindView(R.id.nextBtn)
    Button nextBtn;
    /**
     * Created in initView; initData, onResume and the delete handler all use it, so initView must
     * run before any of them.
     */
    private InputEducationInfoPersenter inputEducationInfoPersenter;
    /**
     * Read from the "studentId" intent extra in initData; getStringExtra gives null when the extra
     * is missing, and that null is then passed to every load request and to AddEducationActivity.
     */
    private String studentId;
    private EducationListAdapter educationListAdapter;

    boolean isNext = false;
    /**
     * Set to true when the last load returned a data block and to false when it did not.
     */
    boolean isUpData = false;
    /**
     * Rows for the adapter, refilled in place rather than replaced; positions that the adapter
     * reports index straight into this list.
     */
    private List<EducationInfoBean.DataBean.ContentBean> listData = new ArrayList<>();
    private List<String> listEducation = new ArrayList<>();
    int selectImgPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_education_info;
    }

    @Override
    protected void initData() {
        studentId = getIntent().getStringExtra("studentId");
        try {
            // A JSONException while building the request is only logged, and the list stays as it
            // was.
            inputEducationInfoPersenter.getEducationInfo(this, studentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarFullTransparent(this);
        titlePublic.setText("学员申请");
        inputEducationInfoPersenter = new InputEducationInfoPersenter(new InputEducationInfoInteractor(), this);
        setAdapter();
        setListener();
    }

    private void setListener() {
        // A tap opens the chosen entry; a long press asks for confirmation before the entry is
        // deleted.
        educationListAdapter.setOnSelectListener(new EducationListAdapter.OnSelectListener() {
            @Override
            public void itemListener(View view, int position) {
                // The position indexes listData directly, so it is valid only while the adapter is
                // showing listData's current contents.
                EducationInfoBean.DataBean.ContentBean contentBean = listData.get(position);
                Bundle mBundle = new Bundle();
                // The whole entry is passed as a Serializable under "data", so
                // AddEducationActivity receives the existing entry, while the add button sends
                // only studentId.
                mBundle.putSerializable("data", contentBean);
                IntentUtil.setBundle(InputEducationInfoActivity.this, AddEducationActivity.class, mBundle, "data");
            }

            @Override
            public void itemLongListener(View view, int position) {
                // Captured as final so the dialog handler, which runs later, deletes the entry
                // that was long-pressed even if listData is refilled in the meantime.
                final EducationInfoBean.DataBean.ContentBean contentBean = listData.get(position);
                new AlertDialog.Builder(InputEducationInfoActivity.this).setTitle("提示").setMessage("确定删除此条经历?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Map<String, String> param = new HashMap<>();
                        // String concatenation turns the id into text for the request map; the row
                        // is not removed here, and onDeleteSuccess reloads the list instead.
                        param.put("studentEducationId", contentBean.getStudentEducationId() + "");
                        try {
                            inputEducationInfoPersenter.delEducation(InputEducationInfoActivity.this, param);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        dialogInterface.dismiss();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).create().show();
            }
        });
    }

    private void setAdapter() {
        educationListAdapter = new EducationListAdapter(this, listData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerEducation.setLayoutManager(linearLayoutManager);
        recyclerEducation.setAdapter(educationListAdapter);
    }

    @OnClick({R.id.returnPublic, R.id.saveBtn, R.id.addNewEducation, R.id.returnBtn, R.id.nextBtn})
    public void onClick(View view) {
        // Ids without a case here do nothing; nextBtn closes the screen the same way returnPublic
        // does.
        switch (view.getId()) {
            case R.id.addNewEducation:
                // Opens AddEducationActivity with only the studentId extra and no "data" bundle,
                // unlike a tap on an existing row.
                IntentUtil.showIntent(this, AddEducationActivity.class, new String[]{"studentId"}, new String[]{studentId});
                break;
            case R.id.returnPublic:
                finish();
                break;
            case R.id.nextBtn:
                finish();
                break;
        }
    }

    @Override
    public void getEducationInfoError(String msg) {

    }

    @Override
    public void getEducationSuccess(BannerBean bannerBean) {

    }

    @Override
    public void getEducationInfoSuccess(EducationInfoBean educationInfoBean) {
        // The list is cleared before the null check, so a response without data leaves an empty
        // list; the adapter is notified either way, so no stale rows stay shown.
        listData.clear();
        EducationInfoBean.DataBean dataBean = educationInfoBean.getData();
        if (dataBean != null) {
            isUpData = true;
            List<EducationInfoBean.DataBean.ContentBean> content = dataBean.getContent();
            listData.addAll(content);
        } else {
            isUpData = false;
        }
        educationListAdapter.notifyDataSetChanged();

    }

    @Override
    public void onSaveSuccess(String s) {
        ToastUtil.showMessage(this, s);
        // Save and update successes both close the screen after the toast, while the error
        // callbacks only show the message.
        finish();
    }

    @Override
    public void onSaveError(String s) {
        ToastUtil.showMessage(this, s);
    }

    @Override
    public void onUpdataSuccess(String s) {
        ToastUtil.showMessage(this, s);
        finish();
    }

    @Override
    public void onUpdataError(String s) {
        ToastUtil.showMessage(this, s);
    }

    @Override
    public void onDeleteSuccess(String s) {
        ToastUtil.showMessage(this, s);
        // Reloading after a delete fetches listData again through the presenter instead of
        // removing the row locally.
        try {
            inputEducationInfoPersenter.getEducationInfo(this, studentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDeleteError(String s) {
        ToastUtil.showMessage(this, s);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Repeating the load here reloads the list each time the activity comes back to the
            // foreground, for example after AddEducationActivity closes.
            inputEducationInfoPersenter.getEducationInfo(this, studentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
