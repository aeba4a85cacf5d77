/*
 * Shows the user's classes in a vertical list and opens a class's description when it is tapped.
 * initData builds the adapter over listData, starts the load through a presenter and interactor,
 * and wires the back button and item clicks. Results then arrive through the ClassesView
 * callbacks. On success, listData is refilled and the adapter is notified. Error code 2001 shows a
 * dialog that closes the screen, and other codes show a toast with the server message.
 */
package com.example.totomohiro.hnstudy.ui.my.myclass;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.my.MyClassesAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.MyClassBean;
import com.example.totomohiro.hnstudy.ui.h5.WebTextActivity;
import com.example.totomohiro.hnstudy.utils.BarUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MyClassActivity extends BaseActivity implements ClassesView {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.recyclerClass)
    RecyclerView recyclerClass;

    private MyClassesAdapter myClassesAdapter;
    /**
     * This same list object is given to the adapter and indexed by item clicks. success refills it
     * in place rather than replacing it.
     */
    private List<MyClassBean.DataBean.ContentBean> listData=new ArrayList<>();

    @Override
    protected void initData() {
        // setAdapter must run first, because setListener calls into myClassesAdapter, which stays
        // null until then.
        setAdapter();
        // The presenter is only a local variable. The interactor's request callback keeps a
        // reference to it as the listener until the result arrives.
        ClassesPersenter classesPersenter = new ClassesPersenter(this,new ClassesInteractor());
        classesPersenter.getMajorData();
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setListener();
    }

    private void setListener() {
        myClassesAdapter.setOnSelectListener(new MyClassesAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int position) {
                MyClassBean.DataBean.ContentBean contentBean = listData.get(position);
                // The key and value arrays are paired by index: title gets the fixed heading, and
                // content gets the selected class's description text.
                String[] key={"title","content"};
                String[] value={"我的班级",contentBean.getClassDesc()};
                IntentUtil.showIntent(MyClassActivity.this,WebTextActivity.class,key,value);
            }
        });
    }

    private void setAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        myClassesAdapter = new MyClassesAdapter(this,listData);
        recyclerClass.setLayoutManager(linearLayoutManager);
        recyclerClass.setAdapter(myClassesAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_class;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarFullTransparent(this);
        titlePublic.setText("我的班级");
    }

    @Override
    public void success(MyClassBean myClassBean) {
        // Clearing first makes a repeated load replace the rows instead of appending duplicates.
        // notifyDataSetChanged then redraws the whole list.
        listData.clear();
        listData.addAll(myClassBean.getData().getContent());
        myClassesAdapter.notifyDataSetChanged();
    }

    @Override
    public void error(int code, String message) {
        // Code 2001 is handled apart from all others. Instead of a toast, a dialog is built from
        // the stored name and teacher values, and confirming it dismisses the dialog and finishes
        // the activity.
        if(code==2001){
            SharedPreferences sp = SP_Utils.getSp(MyClassActivity.this, "user");
            // Missing preferences fall back to empty strings, so the message still builds, with
            // blank parts.
            String name = sp.getString("name", "");
            String teacher = sp.getString("teacher", "");
            new AlertDialog.Builder(MyClassActivity.this)
                    .setTitle(getString(R.string.tips))
                    .setMessage(name+"学员您好，您是新录取学员，还没有分班，不能查看班级课程，请联系教学部老师进行分配班级，电话："+teacher+"\n      或请耐心等候，教学部会统一分配班级，给你造成的不便，敬请谅解。")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    }).create().show();
        }else {
            ToastUtil.showMessage(MyClassActivity.this,message);
        }
    }
}
