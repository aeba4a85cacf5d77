/*
 * Lists the homework of the course whose id is held in CurriculumDetailsActivity.courseId and
 * opens a homework's detail screen when a row is tapped. Each call to initData rebuilds the
 * adapter and click listener over the shared listHomeworkData list and asks HomeworkPersenter for
 * the first page. Results come back through the HomeworkView callbacks, which replace or extend
 * that same list and refresh the adapter. The list is requested in onCreateView and again on every
 * onResume, so it refreshes when the user comes back from the detail screen.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.homework;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.homework.HomeworkListAdapter;
import com.example.totomohiro.hnstudy.entity.homework.HomeWorkListBean;
import com.example.totomohiro.hnstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.hnstudy.ui.main.homework.HomeworkInteractor;
import com.example.totomohiro.hnstudy.ui.main.homework.HomeworkPersenter;
import com.example.totomohiro.hnstudy.ui.main.homework.HomeworkView;
import com.example.totomohiro.hnstudy.ui.main.homework.detail.HomeworkDetailActivity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.example.totomohiro.hnstudy.view.ExpandRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeWorkFragment extends Fragment implements HomeworkView {


    @BindView(R.id.recyclerHomework)
    ExpandRecyclerView recyclerHomework;
    @BindView(R.id.nullLayout)
    AutoLinearLayout nullLayout;
    private HomeworkListAdapter homeworkListAdapter;
    /**
     * One list instance is shared with the adapter; callbacks change it in place and then notify
     * the adapter, so it must never be reassigned.
     */
    private List<HomeWorkListBean.DataBean.ContentBean> listHomeworkData=new ArrayList<>();
    /**
     * Holds the binding that onDestroyView releases.
     */
    Unbinder unbinder;

    private FragmentActivity activity;

    private HomeworkPersenter homeworkPersenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_home_work2, container, false);

        unbinder= ButterKnife.bind(this,view);

        activity=getActivity();

        // The presenter gets this fragment as its view, so it answers through
        // onGetHomeWorkSuccess, onGetAddHomeWorkSuccess or onGetHomeWorkError.
        homeworkPersenter=new HomeworkPersenter(new HomeworkInteractor(),this);

        initData();

        unbinder= ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the full load again: a new adapter, a new listener and a new request for page 1.
        initData();
    }

    /**
     * setAdapter must come before setListener, because the listener is attached to the adapter
     * that setAdapter creates.
     */
    private void initData() {

        setAdapter();
        setListener();

        try {
            JSONObject jsonObject=new JSONObject();
            // One page of up to 1000 items starting at page 1, so in practice the whole list
            // arrives in a single onGetHomeWorkSuccess call.
            jsonObject.put("pageNum",1);
            jsonObject.put("pageSize","1000");
            // Reads a static field, so the course must already have been chosen on
            // CurriculumDetailsActivity before this fragment loads.
            jsonObject.put("courseId",CurriculumDetailsActivity.courseId);

            homeworkPersenter.getHomeWorkList(activity,jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setListener() {

        // position indexes listHomeworkData directly, so it matches the row only while the adapter
        // shows that same list in the same order.
        homeworkListAdapter.setOnSelectListener(new HomeworkListAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int position) {
                HomeWorkListBean.DataBean.ContentBean contentBean= listHomeworkData.get(position);
                // Parallel arrays: the key at index i goes with the value at index i, and each
                // number is turned into a string with +"", so an answer id of 7 is passed as "7".
                String[] strings=new String[]{"id","name","desc","detail","answerState","homeworkAnswerId"};
                String[] strings2=new String[]{contentBean.getHomeworkId()+"",contentBean.getHomeworkName()
                        ,contentBean.getHomeworkDesc(),contentBean.getHomeworkDetail(),contentBean.getAnswerState()+""
                        ,contentBean.getAnswerId()+""};
                IntentUtil.showIntent(activity, HomeworkDetailActivity.class,strings,strings2);
            }
        });

    }

    private void setAdapter() {
        homeworkListAdapter=new HomeworkListAdapter(activity,listHomeworkData);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerHomework.setLayoutManager(linearLayoutManager);
        recyclerHomework.setAdapter(homeworkListAdapter);
    }


    /**
     * Replaces the whole list, then shows the recycler only if it has at least one entry.
     */
    @Override
    public void onGetHomeWorkSuccess(List<HomeWorkListBean.DataBean.ContentBean> listBeans) {
        // Clearing before adding keeps a reload from doubling the rows.
        listHomeworkData.clear();
        listHomeworkData.addAll(listBeans);
        homeworkListAdapter.notifyDataSetChanged();

        // The response can arrive after onDestroyView has unbound the view, leaving it null.
        if (recyclerHomework == null) {
            return;
        }
        if (listHomeworkData.size()==0){
            recyclerHomework.setVisibility(View.GONE);
        }else {
            recyclerHomework.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds a further page after the current rows without clearing them and without changing
     * visibility.
     */
    @Override
    public void onGetAddHomeWorkSuccess(List<HomeWorkListBean.DataBean.ContentBean> listBeans) {
        listHomeworkData.addAll(listBeans);
        homeworkListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetHomeWorkError(String error) {
        ToastUtil.showMessage(activity,error);
    }

    /**
     * Releases the view fields; callbacks that come later find recyclerHomework null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
