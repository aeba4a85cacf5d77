package com.example.totomohiro.hnstudy.ui.my.apply;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.apply.ApplyInfoListAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.hnstudy.entity.apply.StudentWorkListBean;
import com.example.totomohiro.hnstudy.ui.my.apply.workInfoModel.AddWorkActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.workInfoModel.InputWorkInfoInteractor;
import com.example.totomohiro.hnstudy.ui.my.apply.workInfoModel.InputWorkInfoPersenter;
import com.example.totomohiro.hnstudy.ui.my.apply.workInfoModel.InputWorkInfoView;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Lists a student's work records and lets the user add, open or long-press delete them; the list
 * is reloaded from the server whenever the screen resumes. Opened by ApplyStudentActivity with
 * "studentId".
 */
public class InputWorkInfoActivity extends BaseActivity implements InputWorkInfoView, View.OnClickListener {

    private InputWorkInfoPersenter inputWorkInfoPersenter;
    private String studentId;
    private ApplyInfoListAdapter<StudentWorkListBean.DataBean.ContentBean> workListAdapter;
    private List<StudentWorkListBean.DataBean.ContentBean> listData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_work_info;
    }

    @Override
    protected void initView() {
        studentId = getIntent().getStringExtra("studentId");
        ((TextView) findViewById(R.id.titlePublic)).setText("学员申请");
        findViewById(R.id.returnPublic).setOnClickListener(this);
        findViewById(R.id.addNewWork).setOnClickListener(this);
        inputWorkInfoPersenter = new InputWorkInfoPersenter(new InputWorkInfoInteractor(), this);
        workListAdapter = new ApplyInfoListAdapter<>(this, listData, new ApplyInfoListAdapter.TextOf<StudentWorkListBean.DataBean.ContentBean>() {
            @Override
            public String title(StudentWorkListBean.DataBean.ContentBean bean) {
                return bean.getCompanyName();
            }

            @Override
            public String detail(StudentWorkListBean.DataBean.ContentBean bean) {
                return bean.getPosition() + "  " + DateUtils.getMillisecondDate4(bean.getBeginTime())
                        + " - " + DateUtils.getMillisecondDate4(bean.getEndTime());
            }
        });
        RecyclerView recyclerWork = findViewById(R.id.recyclerWork);
        recyclerWork.setLayoutManager(new LinearLayoutManager(this));
        recyclerWork.setAdapter(workListAdapter);
        workListAdapter.setOnSelectListener(new ApplyInfoListAdapter.OnSelectListener() {
            @Override
            public void onItemListener(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", listData.get(position));
                IntentUtil.setBundle(InputWorkInfoActivity.this, AddWorkActivity.class, bundle, "data");
            }

            @Override
            public void onItemLongListener(View view, int position) {
                final StudentWorkListBean.DataBean.ContentBean contentBean = listData.get(position);
                new AlertDialog.Builder(InputWorkInfoActivity.this).setTitle("提示")
                        .setMessage("确定删除此条经历?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Map<String, String> map = new HashMap<>();
                                map.put("studentWorkId", contentBean.getStudentWorkId() + "");
                                inputWorkInfoPersenter.onDelWork(InputWorkInfoActivity.this, map);
                                dialog.dismiss();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.addNewWork:
                IntentUtil.showIntent(this, AddWorkActivity.class, new String[]{"studentId"}, new String[]{studentId});
                break;
        }
    }

    /**
     * Runs on first start too, and picks up records added or edited in AddWorkActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadList();
    }

    private void loadList() {
        try {
            inputWorkInfoPersenter.getWorkInfo(this, studentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getWorkInfoSuccess(StudentWorkListBean studentWorkListBean) {
        StudentWorkListBean.DataBean dataBean = studentWorkListBean.getData();
        if (dataBean != null) {
            listData.clear();
            listData.addAll(dataBean.getContent());
            workListAdapter.notifyDataSetChanged();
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

    @Override
    public void onDeleteSuccess(String data) {
        ToastUtil.showMessage(this, data);
        loadList();
    }

    @Override
    public void onDeleteError(String data) {
        ToastUtil.showMessage(this, data);
    }
}
