/*
 * Shows the user's course plans in a list and lets them sign in, sign back or ask for leave on
 * each row. initData wires the adapter and row listener, builds the presenter, then requests the
 * course list and the leave reasons. Results return through the SignInView callbacks. The course
 * list refills listData, which the adapter was built with. Each successful sign in, sign back or
 * leave sends the same list request again so the rows show the new state. Leave reasons are kept
 * in listExcuseData for the leave popup.
 */
package com.example.totomohiro.hnstudy.ui.my.signin;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.signin.SigninListAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.LeaveExcuseBean;
import com.example.totomohiro.hnstudy.entity.SignInListBean;
import com.example.totomohiro.hnstudy.utils.BarUtils;
import com.example.totomohiro.hnstudy.utils.PopupUtils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class SignInActivity extends BaseActivity implements SignInView {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.recyclerSignIn)
    RecyclerView recyclerSignIn;
    /**
     * Passed to the adapter in setAdapter, and refilled in place by getCurriculumSuccsee with
     * clear and addAll before notifyDataSetChanged; row positions from the listener index into it.
     */
    private List<SignInListBean.DataBean.ContentBean> listData = new ArrayList<>();
    /**
     * Filled only by leaveExcuse, so it stays empty until the leave-reason request succeeds; a
     * leave popup opened earlier gets an empty list.
     */
    private List<LeaveExcuseBean.DataBean.ContentBean> listExcuseData = new ArrayList<>();
    private SigninListAdapter signinListAdapter;
    private SignInPersenter signInPersenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected void initData() {
        // setAdapter must run before setListener, which calls setOnSelectListener on the adapter
        // created here; the reverse order would dereference a null adapter.
        setAdapter();
        setListener();
        // The presenter is created after the listener is set, which works because the listener
        // only uses it when a row button is clicked.
        signInPersenter = new SignInPersenter(this, new SignInInteractor());
        try {
            // Asks for page "1" with page size "1000" as strings; every refresh below repeats
            // these exact arguments. JSONException can only come from building the request body,
            // and is just printed.
            signInPersenter.getCurriculumData("1", "1000");
            signInPersenter.getLeave();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void setListener() {
        signinListAdapter.setOnSelectListener(new SigninListAdapter.OnSelectListener() {
            @Override
            public void signInListener(View view, int position) {
                // The clicked adapter position indexes listData; the int id becomes a string by
                // concatenation, so 42 is sent as "42".
                int coursePlanId = listData.get(position).getCoursePlanId();
                Log.e("xxxx", "签到");
                try {
                    signInPersenter.signIn(coursePlanId + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void signBackListener(View view, int position) {
                int coursePlanId = listData.get(position).getCoursePlanId();
                Log.e("xxxx", "签退");
                try {
                    signInPersenter.signBack(coursePlanId + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void leaveListener(View view, int position) {
                int coursePlanId = listData.get(position).getCoursePlanId();
                Log.e("xxxx", "请假");
                // The int id, the current leave reasons and the presenter go to the popup; the
                // presenter's leave method takes the int and converts it itself.
                PopupUtils.backSign(SignInActivity.this, listExcuseData, signInPersenter, coursePlanId);
            }

            // Plain row clicks are deliberately ignored.
            @Override
            public void itemClickListener(View view, int position) {

            }
        });
    }

    private void setAdapter() {
        signinListAdapter = new SigninListAdapter(this, listData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerSignIn.setLayoutManager(linearLayoutManager);
        recyclerSignIn.setAdapter(signinListAdapter);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarFullTransparent(this);
        titlePublic.setText("签到信息");
        // The shared back arrow in the title bar closes this screen.
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void getCurriculumSuccsee(SignInListBean signInListBean) {
        listData.clear();
        listData.addAll(signInListBean.getData().getContent());
        if (signInListBean.getData().getContent().size() == 0) {
            ToastUtil.showMessage(this, getString(R.string.signDataNull));
        }
        signinListAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the server message passed on when the list response code is not the success code.
     */
    @Override
    public void getCurriculumError(String message) {
        ToastUtil.showMessage(this, message);
    }

    @Override
    public void signInSuccess() {
        // After a sign in the whole list is fetched again with page 1 and size 1000, so the row
        // reflects the server's new state.
        ToastUtil.showMessage(this, "签到成功");
        try {
            signInPersenter.getCurriculumData("1", "1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void signInError(String message) {
        ToastUtil.showMessage(this, message);
    }

    @Override
    public void signBackSuccsee() {
        // Same refresh as after a sign in.
        ToastUtil.showMessage(this, "签退成功");
        try {
            signInPersenter.getCurriculumData("1", "1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void signBackError(String message) {
        ToastUtil.showMessage(this, message);
    }

    @Override
    public void leaveSuccess() {
        // Same refresh as after a sign in, so the row picks up its leave state.
        ToastUtil.showMessage(this, "请假成功");
        try {
            signInPersenter.getCurriculumData("1", "1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void leaveError(String message) {
        ToastUtil.showMessage(this, message);
    }

    @Override
    public void leaveExcuse(LeaveExcuseBean leaveExcuseBean) {
        listExcuseData.clear();
        listExcuseData.addAll(leaveExcuseBean.getData().getContent());
    }
}
