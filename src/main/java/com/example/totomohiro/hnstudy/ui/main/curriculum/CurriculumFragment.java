/*
 * CurriculumFragment is the class screen: a tab strip over a ViewPager, with one
 * LiveCourseFragment per line type. initView creates the presenter. initData wires the adapter
 * and, if no tabs exist yet, requests course types. Success there chains a line-type request,
 * whose reply appends a title and a page per kept entry. Both lists are shared with
 * GrabViewPagerAdapter, which is told to refresh after each change.
 */
package com.example.totomohiro.hnstudy.ui.main.curriculum;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.GrabViewPagerAdapter;
import com.example.totomohiro.hnstudy.base.BaseFragment;
import com.example.totomohiro.hnstudy.entity.HomeListBean;
import com.example.totomohiro.hnstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.hnstudy.entity.course.VideoLogBean;
import com.example.totomohiro.hnstudy.entity.live.LiveDataBean;
import com.example.totomohiro.hnstudy.ui.main.curriculum.curriculumClass.LiveCourseFragment;
import com.example.totomohiro.hnstudy.ui.main.live.LiveInteractor;
import com.example.totomohiro.hnstudy.ui.main.live.LivePersenter;
import com.example.totomohiro.hnstudy.ui.main.live.LiveView;
import com.example.totomohiro.hnstudy.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 上课界面
 */

public class CurriculumFragment extends BaseFragment implements LiveView {
    @BindView(R.id.tabLayoutCurriculum)
    TabLayout tabLayoutCurriculum;
    @BindView(R.id.pagerCurriculum)
    ViewPager pagerCurriculum;
    @BindView(R.id.myPortrait)
    RoundImageView myPortrait;
    /**
     * Tab titles, parallel to listFragment: index i is the title of page i. Its size also tells
     * initData whether tabs were already loaded.
     */
    private List<String> listString = new ArrayList<>();
    private List<String> listCourse = new ArrayList<>();
    private List<String> listLine = new ArrayList<>();
    private List<Fragment> listFragment = new ArrayList<>();
    private FragmentActivity activity;
    private GrabViewPagerAdapter grabViewPagerAdapter;
    private LivePersenter livePersenter;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_curriculum;
    }

    @Override
    protected void initData() {
        setAdapter();
        setListener();
        try {
            // Requests only when no titles exist. This prevents a repeated initData on the same
            // instance from appending a second set of tabs.
            if(listString.size()==0){
                livePersenter.getCourseTyep();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setAdapter() {
        // Uses the child fragment manager because the pages are nested inside this fragment.
        grabViewPagerAdapter = new GrabViewPagerAdapter(listFragment,listString,getChildFragmentManager());
        pagerCurriculum.setAdapter(grabViewPagerAdapter);
        // Links the tabs to the pager so they follow the adapter's titles and page changes.
        tabLayoutCurriculum.setupWithViewPager(pagerCurriculum);
    }

    @Override
    public void setBundle(Bundle extras) {

    }

    @Override
    protected void initView(View view) {
        activity = getActivity();
        // The presenter is created here, and initData and both type callbacks use it.
        livePersenter = new LivePersenter(new LiveInteractor(), this);
    }

    @Override
    public void onVideoLogSuccess(int courseId, VideoLogBean videoLogData) {

    }

    @Override
    public void onVideoLogError(String error) {

    }

    @Override
    public void onOnlineVideoLogSuccess(int courseId, VideoLogBean videoLogData) {

    }

    @Override
    public void onOnlineVideoLogError(String error) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onOnlineVideoSuccess(HomeListBean studentCourse) {

    }

    @Override
    public void onOnlineVideoError(String error) {

    }

    @Override
    public void onCourseSuccess(HomeListBean studentCourse) {

    }

    @Override
    public void onCourseError(String error) {

    }

    @Override
    public void onCourseAddSuccess() {

    }

    @Override
    public void onLiveSuccess(LiveDataBean iLiveDataBean) {

    }

    @Override
    public void onLiveError(String error) {

    }

    @Override
    public void onLiveListAddSuccess() {

    }

    @Override
    public void onGetCourseTypeSuccess(IndustryListBean iIndustryBean) {
        // The course-type reply adds no tabs. It refreshes the adapter and then requests line
        // types, so line types are fetched only after course types succeed.
        List<IndustryListBean.DataBean.ContentBean> content = iIndustryBean.getData().getContent();
        for (int i =0;i<content.size();i++) {
        }
        // 刷新Adapter
        grabViewPagerAdapter.notifyDataSetChanged();
        try {
            livePersenter.getLineTyep();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGetLineTypeSuccess(IndustryListBean iIndustryBean) {
        // For each entry except ids 22 and 23, the value becomes the tab title and the key goes to
        // the new page's fragment. For example, ids 21, 22 and 24 yield two tabs, from entries 21
        // and 24.
        List<IndustryListBean.DataBean.ContentBean> content = iIndustryBean.getData().getContent();
        for (int i =0;i<content.size();i++){
            if(content.get(i).getId()!=22&&content.get(i).getId()!=23){
                listString.add(content.get(i).getValue());
                LiveCourseFragment courseFragment = LiveCourseFragment.newInstance(content.get(i).getKey());
                listFragment.add(courseFragment);
            }
        }
        // 刷新Adapter
        grabViewPagerAdapter.notifyDataSetChanged();

    }

    private void setListener() {

    }
}
