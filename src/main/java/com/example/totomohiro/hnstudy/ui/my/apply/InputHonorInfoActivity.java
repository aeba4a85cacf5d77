/*
 * Shows a student's honor records in a list and lets the user open, add or delete them. initView
 * reads the studentId extra, builds the adapter over listData and creates the presenter. initData
 * and onResume both ask the presenter for the records, and getHonorInfoSuccess refills listData in
 * place so the adapter, which holds that same list, redraws it. A tap opens AddHonorActivity with
 * the chosen record; a long press asks for confirmation, sends the record's studentHonorId to the
 * presenter for deletion, and onDeleteSuccess reloads the list from the server.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.apply.HonorListAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.apply.HonorInfoListBean;
import com.example.totomohiro.hnstudy.ui.my.apply.honorInfoModel.AddHonorActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.honorInfoModel.InputHonorInfoInteractor;
import com.example.totomohiro.hnstudy.ui.my.apply.honorInfoModel.InputHonorInfoPersenter;
import com.example.totomohiro.hnstudy.ui.my.apply.honorInfoModel.InputHonorInfoView;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.example.totomohiro.hnstudy.view.ExpandRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * 填写学员申请信息
 */

public class InputHonorInfoActivity extends BaseActivity implements InputHonorInfoView {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.recyclerHonor)
    ExpandRecyclerView recyclerHonor;
    @BindView(R.id.saveBtn)
    Button saveBtn;
    @BindView(R.id.addNewEducation)
    Button addNewEducation;
    @BindView(R.id.returnBtn)
    Button returnBtn;
    @BindView(R.id.submitBtn)
    Button submitBtn;
    /**
     * Created in initView; initData, onResume, the delete dialog and onDeleteSuccess all call
     * through it, so none of them may run before initView has built it.
     */
    private InputHonorInfoPersenter inputHonorInfoPersenter;
    /**
     * Read from the launching intent's studentId extra, so it is null when the extra is absent; it
     * is passed unchanged to every reload and to AddHonorActivity.
     */
    private String studentId;
    private HonorListAdapter honorListAdapter;
    /**
     * The same list instance backs the adapter, so it is only changed in place with clear and
     * addAll and never reassigned; adapter positions index straight into it.
     */
    private List<HonorInfoListBean.DataBean.ContentBean> listData = new ArrayList<>();

    @Override
    protected void initData() {
        // Loads the records for studentId; a JSONException is only printed, leaving the list as it
        // was.
        try {
            inputHonorInfoPersenter.getHonorInfo(this, studentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_honor_info;
    }

    @Override
    protected void initView() {
        studentId = getIntent().getStringExtra("studentId");
        //适配器
        setAdapter();
        //监听器
        setListener();
        inputHonorInfoPersenter = new InputHonorInfoPersenter(new InputHonorInfoInteractor(), this);
        titlePublic.setText("学员申请");


    }

    private void setAdapter() {
        honorListAdapter = new HonorListAdapter(this, listData);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerHonor.setLayoutManager(mLayoutManager);
        recyclerHonor.setAdapter(honorListAdapter);
    }

    private void setListener() {
        honorListAdapter.setOnSelectListener(new HonorListAdapter.OnSelectListener() {
            @Override
            public void onItemListener(View view, int position) {
                // Opens the tapped record for editing, handing the record itself to
                // AddHonorActivity in a Bundle under the key data.
                HonorInfoListBean.DataBean.ContentBean contentBean = listData.get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", contentBean);
                IntentUtil.setBundle(InputHonorInfoActivity.this, AddHonorActivity.class, bundle, "data");
            }

            @Override
            public void onItemLongListener(View view, final int position) {
                // The record is captured when the dialog opens, so the id sent is the one that was
                // pressed even if the list reloads while the dialog is up; the negative button
                // only closes the dialog.
                final HonorInfoListBean.DataBean.ContentBean contentBean = listData.get(position);
                new AlertDialog.Builder(InputHonorInfoActivity.this).setTitle("提示")
                        .setMessage("确定删除此条经历?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Map<String, String> map = new HashMap<>();
                                // Sent as text; the empty concatenation turns the id into its
                                // string form, "0" if it is unset.
                                map.put("studentHonorId", contentBean.getStudentHonorId() + "");
                                inputHonorInfoPersenter.delHonorInfo(InputHonorInfoActivity.this, map);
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
    public void getHonorInfoSuccess(HonorInfoListBean honorInfoListBean) {
        // Replaces the list with the returned content and redraws it; when the response carries no
        // data object the current list stays as it is.
        HonorInfoListBean.DataBean dataBean = honorInfoListBean.getData();
        if (dataBean != null) {
            List<HonorInfoListBean.DataBean.ContentBean> content = dataBean.getContent();
            listData.clear();
            listData.addAll(content);
            honorListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSaveSuccess(String message) {

    }

    @Override
    public void onSaveError(String msg) {

    }

    @Override
    public void onDeleteSuccess(String message) {
        ToastUtil.showMessage(this, message);
        // After a delete the list is fetched again instead of the row being removed locally, so it
        // shows what the server now holds.
        try {
            inputHonorInfoPersenter.getHonorInfo(this, studentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDeleteError(String message) {
        ToastUtil.showMessage(this, message);
    }

    @Override
    public void onUpdataSuccess(String message) {

    }

    @Override
    public void onUpdataError(String message) {

    }

    @Override
    public void getHonorInfoError(String msg) {

    }

    @OnClick({R.id.returnPublic, R.id.addNewEducation, R.id.returnBtn, R.id.saveBtn, R.id.submitBtn})
    public void onViewClicked(View view) {
        // returnPublic, returnBtn and submitBtn all just close the screen; addNewEducation opens
        // AddHonorActivity with only the studentId, unlike the Bundle used when editing an
        // existing record.
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.addNewEducation:
                IntentUtil.showIntent(this, AddHonorActivity.class, new String[]{"studentId"}, new String[]{studentId});
                break;
            case R.id.returnBtn:
                finish();
                break;
            case R.id.submitBtn:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        // Reloads on every resume so records added or edited in AddHonorActivity appear when the
        // user comes back.
        super.onResume();
        try {
            inputHonorInfoPersenter.getHonorInfo(this, studentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
