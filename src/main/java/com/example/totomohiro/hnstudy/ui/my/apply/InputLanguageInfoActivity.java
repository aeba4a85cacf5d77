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
import com.example.totomohiro.hnstudy.entity.apply.LanguageInfoListBean;
import com.example.totomohiro.hnstudy.ui.my.apply.lanInfoModel.AddLanguageActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.lanInfoModel.InputLanguageInfoInteractor;
import com.example.totomohiro.hnstudy.ui.my.apply.lanInfoModel.InputLanguageInfoPersenter;
import com.example.totomohiro.hnstudy.ui.my.apply.lanInfoModel.InputLanguageInfoView;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Lists a student's language results (language type, then grade) and lets the user add, open or
 * long-press delete them; the list is reloaded from the server whenever the screen resumes. Opened
 * by ApplyStudentActivity with "studentId".
 */
public class InputLanguageInfoActivity extends BaseActivity implements InputLanguageInfoView, View.OnClickListener {

    private InputLanguageInfoPersenter inputLanguageInfoPersenter;
    private String studentId;
    private ApplyInfoListAdapter<LanguageInfoListBean.DataBean.ContentBean> lanListAdapter;
    private List<LanguageInfoListBean.DataBean.ContentBean> listData = new ArrayList<>();
    /**
     * Language-type dictionary, used to show a row's lanCategory key by its name.
     */
    private List<IndustryListBean.DataBean.ContentBean> listLanType = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_language_info;
    }

    @Override
    protected void initView() {
        studentId = getIntent().getStringExtra("studentId");
        ((TextView) findViewById(R.id.titlePublic)).setText("学员申请");
        findViewById(R.id.returnPublic).setOnClickListener(this);
        findViewById(R.id.addNewLanguage).setOnClickListener(this);
        inputLanguageInfoPersenter = new InputLanguageInfoPersenter(new InputLanguageInfoInteractor(), this);
        lanListAdapter = new ApplyInfoListAdapter<>(this, listData, new ApplyInfoListAdapter.TextOf<LanguageInfoListBean.DataBean.ContentBean>() {
            @Override
            public String title(LanguageInfoListBean.DataBean.ContentBean bean) {
                for (IndustryListBean.DataBean.ContentBean type : listLanType) {
                    if (type.getKey().equals(bean.getLanCategory())) {
                        return type.getValue();
                    }
                }
                return bean.getLanCategory();
            }

            @Override
            public String detail(LanguageInfoListBean.DataBean.ContentBean bean) {
                return bean.getLanGrade();
            }
        });
        RecyclerView recyclerLanguage = findViewById(R.id.recyclerLanguage);
        recyclerLanguage.setLayoutManager(new LinearLayoutManager(this));
        recyclerLanguage.setAdapter(lanListAdapter);
        lanListAdapter.setOnSelectListener(new ApplyInfoListAdapter.OnSelectListener() {
            @Override
            public void onItemListener(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", listData.get(position));
                IntentUtil.setBundle(InputLanguageInfoActivity.this, AddLanguageActivity.class, bundle, "data");
            }

            @Override
            public void onItemLongListener(View view, int position) {
                final LanguageInfoListBean.DataBean.ContentBean contentBean = listData.get(position);
                new AlertDialog.Builder(InputLanguageInfoActivity.this).setTitle("提示")
                        .setMessage("确定删除此条经历?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Map<String, String> map = new HashMap<>();
                                map.put("studentLanId", contentBean.getStudentLanId() + "");
                                inputLanguageInfoPersenter.delLanguageInfo(InputLanguageInfoActivity.this, map);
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
        inputLanguageInfoPersenter.getLanSelectList(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.addNewLanguage:
                IntentUtil.showIntent(this, AddLanguageActivity.class, new String[]{"studentId"}, new String[]{studentId});
                break;
        }
    }

    /**
     * Runs on first start too, and picks up results added or edited in AddLanguageActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadList();
    }

    private void loadList() {
        try {
            inputLanguageInfoPersenter.getLanguageInfo(this, studentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getLanguageInfoSuccess(LanguageInfoListBean languageInfoListBean) {
        LanguageInfoListBean.DataBean dataBean = languageInfoListBean.getData();
        if (dataBean != null) {
            listData.clear();
            listData.addAll(dataBean.getContent());
            lanListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getLanguageInfoError(String msg) {
        ToastUtil.showMessage(this, msg);
    }

    @Override
    public void onIndustrySuccess(IndustryListBean industryListBean) {
        listLanType.clear();
        listLanType.addAll(industryListBean.getData().getContent());
        lanListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onForeignTestTypSuccess(IndustryListBean industryListBean) {
    }

    @Override
    public void onLevelSuccess(IndustryListBean industryListBean) {
    }

    @Override
    public void onSaveSuccess(String msg) {
    }

    @Override
    public void onSaveError(String msg) {
    }

    @Override
    public void onUpdataSuccess(String msg) {
    }

    @Override
    public void onUpdataError(String msg) {
    }

    @Override
    public void onDeleteSuccess(String msg) {
        ToastUtil.showMessage(this, msg);
        loadList();
    }

    @Override
    public void onDeleteError(String msg) {
        ToastUtil.showMessage(this, msg);
    }
}
