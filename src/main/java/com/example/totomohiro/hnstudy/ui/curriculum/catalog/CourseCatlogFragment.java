/*
 * Shows a course's catalog list and switches between that list and an info layout on request.
 * onCreateView binds views, registers for EventBus, hands its view to the host pager at index 1,
 * starts the catalog load through PersonalCatalogPerserter and builds the adapter. The presenter
 * answers through onSuccess, which replaces listData and refreshes the adapter. HomeEventBean
 * types 1 and 2 swap which of the two views is visible, and type 100 reloads the catalog.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.catalog;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.curriculum.CurriculumCatLogAadpter;
import com.example.totomohiro.hnstudy.entity.CatlogBean;
import com.example.totomohiro.hnstudy.entity.event.HomeEventBean;
import com.example.totomohiro.hnstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.hnstudy.view.ExpandRecyclerView;
import com.example.totomohiro.hnstudy.view.SignViewPager;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Implements PersonalCatlogView so PersonalCatalogPerserter can deliver results back into this
 * fragment.
 */
public class CourseCatlogFragment extends Fragment implements PersonalCatlogView {


    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.infoLayout)
    AutoLinearLayout infoLayout;
    @BindView(R.id.recyclerPersonalCatalog)
    ExpandRecyclerView recyclerPersonalCatalog;

    private CurriculumCatLogAadpter curriculumCatLogAadpter;
    private List<CatlogBean.DataBean.ContentBean> listData = new ArrayList<>();
    private FragmentActivity activity;
    private PersonalCatalogPerserter personalCatalogPerserter;
    Unbinder unbinder;
    SignViewPager pagerPersonalDetails;

    /**
     * The pager is passed in so the inflated view can be registered with it at index 1; a fragment
     * the system recreates finds it in its host.
     */
    public CourseCatlogFragment(SignViewPager pagerPersonalDetails) {
        this.pagerPersonalDetails = pagerPersonalDetails;
    }

    public CourseCatlogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_catlog, container, false);
        unbinder = ButterKnife.bind(this, view);
        activity = getActivity();
        // onCreateView may run again for one instance while onDestroy unregisters only once;
        // EventBus throws on a repeated register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (pagerPersonalDetails == null) {
            pagerPersonalDetails = activity.findViewById(R.id.pagerPersonalDetails);
        }
        pagerPersonalDetails.setObjectForPosition(view, 1);
        // Replaces the activity taken above with the same object; the cast requires the host to be
        // CurriculumDetailsActivity and throws ClassCastException otherwise.
        activity = (CurriculumDetailsActivity) getActivity();
        personalCatalogPerserter = new PersonalCatalogPerserter(new PersonalCatalogInteractor(), this);
        try {
            // Requests page 1 with up to 1000 entries; + "" sends courseId's string form, so a
            // null id is sent as "null".
            personalCatalogPerserter.getList("1", "1000", CurriculumDetailsActivity.courseId + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setAdapter();
        setListener();
        return view;
    }

    private void setAdapter() {
        curriculumCatLogAadpter = new CurriculumCatLogAadpter(activity, listData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerPersonalCatalog.setLayoutManager(linearLayoutManager);
        recyclerPersonalCatalog.setAdapter(curriculumCatLogAadpter);
    }

    private void setListener() {

    }

    /**
     * Type 1 hides the list and shows the info layout, type 2 does the reverse, type 100 reloads
     * with the same arguments as onCreateView; any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(HomeEventBean homeEventBean) {
        if (homeEventBean.getType() == 1) {
            recyclerPersonalCatalog.setVisibility(View.GONE);
            infoLayout.setVisibility(View.VISIBLE);
        } else if (homeEventBean.getType() == 2) {
            recyclerPersonalCatalog.setVisibility(View.VISIBLE);
            infoLayout.setVisibility(View.GONE);
        } else if (homeEventBean.getType() == 100) {
            try {
                personalCatalogPerserter.getList("1", "1000", CurriculumDetailsActivity.courseId + "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onSuccess(CatlogBean catlogBean) {
        // Clearing first makes each load replace the rows, so a type-100 reload shows no
        // duplicates.
        listData.clear();
        listData.addAll(catlogBean.getData().getContent());
        curriculumCatLogAadpter.notifyDataSetChanged();
    }

    @Override
    public void onAddSuccess(CatlogBean catlogBean) {

    }

    @Override
    public void onError(String s) {

    }
}
