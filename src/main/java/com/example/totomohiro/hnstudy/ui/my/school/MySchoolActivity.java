/*
 * Loads the user's school entries from the server into a list and opens a text page with an
 * entry's description when it is tapped. initView builds the adapter around listData and attaches
 * the item listener. initData creates the presenter and starts the fetch, and the result comes
 * back later through the MySchoolView callbacks. The activity and the adapter share the one
 * listData instance, so results are copied into it in place and the adapter is notified.
 */
package com.example.totomohiro.hnstudy.ui.my.school;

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
import com.example.totomohiro.hnstudy.adapter.my.MySchoolAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.MySchoolBean;
import com.example.totomohiro.hnstudy.ui.h5.WebTextActivity;
import com.example.totomohiro.hnstudy.utils.BarUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MySchoolActivity extends BaseActivity implements MySchoolView{

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.recyclerSchool)
    RecyclerView recyclerSchool;

    private MySchoolPersenter mySchoolPersenter;
    private MySchoolAdapter mySchoolAdapter;
    /**
     * The adapter holds this same reference, so the field is never reassigned; it is only cleared
     * and refilled.
     */
    private List<MySchoolBean.DataBean.ContentBean> listData=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_school;
    }

    @Override
    protected void initData() {
        // The activity passes itself as the view, so the presenter's callbacks land in onSuccess
        // and onError below; getData returns before the response arrives.
        mySchoolPersenter=new MySchoolPersenter(new MySchoolInteractor(),this);
        mySchoolPersenter.getData();

        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarFullTransparent(this);
        titlePublic.setText("我的大学");
        // The adapter must exist before the listener is attached, because setListener dereferences
        // mySchoolAdapter.
        setAdapter();
        setListener();

    }

    private void setListener() {
        mySchoolAdapter.setOnSelectListener(new MySchoolAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // The position indexes listData directly, which works because the adapter renders
                // this same list.
                MySchoolBean.DataBean.ContentBean bean=listData.get(position);

                // Names and values pair by index: "title" gets the fixed heading and "content"
                // gets the tapped school's description.
                String[] parameterNames = {"title","content"};
                String[] parameterValues={"我的大学",bean.getSchoolDesc()};
                IntentUtil.showIntent(MySchoolActivity.this,WebTextActivity.class,parameterNames,parameterValues);
            }
        });
    }

    private void setAdapter() {
        mySchoolAdapter=new MySchoolAdapter(this,listData);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerSchool.setLayoutManager(manager);
        recyclerSchool.setAdapter(mySchoolAdapter);
    }

    @Override
    public void onSuccess(MySchoolBean mySchoolBean) {
        // The list is cleared and refilled rather than replaced, so the adapter's reference stays
        // valid before notifyDataSetChanged.
        listData.clear();
        listData.addAll(mySchoolBean.getData().getContent());
        mySchoolAdapter.notifyDataSetChanged();

    }

    @Override
    public void onError(int code, String msg) {
        // For code 2001, the dialog is built from the stored name and the teacher's phone in the
        // "user" preferences, and missing keys fall back to empty strings. Confirming the dialog
        // closes the activity. Every other code, including the 500 used for transport failures,
        // only shows a toast.
        if (code==2001){
          SharedPreferences sharedPreferences=SP_Utils.getSp(this, "user");
          String localname=sharedPreferences.getString("name","");
          String localeacher=sharedPreferences.getString("teacher","");
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.tips))
                    .setMessage(localname+"学员您好，您是新录取学员，还没有分班，不能查看班级课程，请联系教学部老师进行分配班级，电话："+localeacher+"\n      或请耐心等候，教学部会统一分配班级，给你造成的不便，敬请谅解。")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .create()
                    .show();
        }else {
            ToastUtil.showMessage(this,msg);
        }
    }
}
