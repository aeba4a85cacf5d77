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
import com.example.totomohiro.hnstudy.entity.apply.TrainingCertListBean;
import com.example.totomohiro.hnstudy.ui.my.apply.trainingCertModel.AddTrainingCertActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.trainingCertModel.InputTrainingCertInteractor;
import com.example.totomohiro.hnstudy.ui.my.apply.trainingCertModel.InputTrainingCertPersenter;
import com.example.totomohiro.hnstudy.ui.my.apply.trainingCertModel.InputTrainingCertView;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Lists a student's training certificates and lets the user add, open or long-press delete them;
 * the list is reloaded from the server whenever the screen resumes. Opened by ApplyStudentActivity
 * with "studentId".
 */
public class InputTrainingCertInfoActivity extends BaseActivity implements InputTrainingCertView, View.OnClickListener {

    private InputTrainingCertPersenter inputTrainingCertPersenter;
    private String studentId;
    private ApplyInfoListAdapter<TrainingCertListBean.DataBean.ContentBean> certListAdapter;
    private List<TrainingCertListBean.DataBean.ContentBean> listData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_training_cert_info;
    }

    @Override
    protected void initView() {
        studentId = getIntent().getStringExtra("studentId");
        ((TextView) findViewById(R.id.titlePublic)).setText("学员申请");
        findViewById(R.id.returnPublic).setOnClickListener(this);
        findViewById(R.id.addNewCert).setOnClickListener(this);
        inputTrainingCertPersenter = new InputTrainingCertPersenter(new InputTrainingCertInteractor(), this);
        certListAdapter = new ApplyInfoListAdapter<>(this, listData, new ApplyInfoListAdapter.TextOf<TrainingCertListBean.DataBean.ContentBean>() {
            @Override
            public String title(TrainingCertListBean.DataBean.ContentBean bean) {
                return bean.getCertificationName();
            }

            @Override
            public String detail(TrainingCertListBean.DataBean.ContentBean bean) {
                return bean.getIssuingAgency() + "  " + DateUtils.getMillisecondDate4(bean.getGetTime());
            }
        });
        RecyclerView recyclerCert = findViewById(R.id.recyclerCert);
        recyclerCert.setLayoutManager(new LinearLayoutManager(this));
        recyclerCert.setAdapter(certListAdapter);
        certListAdapter.setOnSelectListener(new ApplyInfoListAdapter.OnSelectListener() {
            @Override
            public void onItemListener(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", listData.get(position));
                IntentUtil.setBundle(InputTrainingCertInfoActivity.this, AddTrainingCertActivity.class, bundle, "data");
            }

            @Override
            public void onItemLongListener(View view, int position) {
                final TrainingCertListBean.DataBean.ContentBean contentBean = listData.get(position);
                new AlertDialog.Builder(InputTrainingCertInfoActivity.this).setTitle("提示")
                        .setMessage("确定删除此条经历?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Map<String, String> map = new HashMap<>();
                                map.put("studentTrainingCertId", contentBean.getStudentTrainingCertId() + "");
                                inputTrainingCertPersenter.deleteEducation(map);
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
            case R.id.addNewCert:
                IntentUtil.showIntent(this, AddTrainingCertActivity.class, new String[]{"studentId"}, new String[]{studentId});
                break;
        }
    }

    /**
     * Runs on first start too, and picks up certificates added or edited in AddTrainingCertActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadList();
    }

    private void loadList() {
        try {
            inputTrainingCertPersenter.getTrainingCertList(studentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGetTrainingCertListSuccess(TrainingCertListBean data) {
        TrainingCertListBean.DataBean dataBean = data.getData();
        if (dataBean != null) {
            listData.clear();
            listData.addAll(dataBean.getContent());
            certListAdapter.notifyDataSetChanged();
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

    @Override
    public void onDeleteSuccess(String str) {
        ToastUtil.showMessage(this, str);
        loadList();
    }

    @Override
    public void onDeleteError(String str) {
        ToastUtil.showMessage(this, str);
    }
}
