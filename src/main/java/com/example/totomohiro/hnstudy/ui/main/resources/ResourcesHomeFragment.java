/*
 * Drives a course-resources home screen with an image banner, a grid of category tags, a paged
 * vertical list of the user's project courses and a horizontal row of public courses. initView
 * must run before initData or onResume, because both use the host activity and the presenter that
 * initView stores. Each load request goes fragment → ResourcesHomePersenter →
 * ResourcesHomeInteractor, and the results come back through the ResourcesHomeView callbacks
 * below, which refill the lists the adapters read. The saved login token and the btnFlag field
 * decide what the empty-state layout shows and what its button opens.
 */
package com.example.totomohiro.hnstudy.ui.main.resources;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.FindRecyclerAdapter;
import com.example.totomohiro.hnstudy.adapter.MyCurriculumAdapter;
import com.example.totomohiro.hnstudy.base.BaseFragment;
import com.example.totomohiro.hnstudy.entity.BannerBean;
import com.example.totomohiro.hnstudy.entity.HomeListBean;
import com.example.totomohiro.hnstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.hnstudy.ui.login.LoginActivity;
import com.example.totomohiro.hnstudy.ui.main.MainActivity;
import com.example.totomohiro.hnstudy.ui.my.bindingclass.BinDingClassActivity;
import com.example.totomohiro.hnstudy.utils.GlideImageLoader;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.example.totomohiro.hnstudy.view.RoundImageView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 资源页面
 */

public class ResourcesHomeFragment extends BaseFragment implements ResourcesHomeView {


    /**
     * Views are looked up and assigned by ResourcesHomeFragment_ViewBinding, so these fields are
     * null until that binding runs and again after it is unbound.
     */
    @BindView(R.id.myPortrait)
    RoundImageView myPortrait;
    @BindView(R.id.recyclerProject)
    XRecyclerView recyclerProject;
    @BindView(R.id.bannerHome)
    Banner bannerHome;
    @BindView(R.id.gridTable)
    GridView gridTable;
    @BindView(R.id.nullBtn)
    Button nullBtn;
    @BindView(R.id.nullLayout)
    AutoLinearLayout nullLayout;
    @BindView(R.id.nullText)
    TextView nullText;
    @BindView(R.id.recyclerPublic)
    RecyclerView recyclerPublic;

    private MyCurriculumAdapter projectRecyclerAdapter;
    private FindRecyclerAdapter findRecyclerAdapter;
    /**
     * Backing list for the project adapter. Refresh results replace its contents, load-more
     * results are appended, and the click handler indexes it by adapter position, so it must only
     * change together with a notifyDataSetChanged call.
     */
    private List<HomeListBean.DataBean.ContentBean> listData = new ArrayList<>();
    private List<HomeListBean.DataBean.ContentBean> listPublicData = new ArrayList<>();
    /**
     * Full image addresses handed to the banner, rebuilt from scratch on every banner response.
     */
    private ArrayList<String> bannerList = new ArrayList<>();
    /**
     * Category tags read directly by TableAdapter for its count and its item views.
     */
    private ArrayList<BannerBean.DataBean.ContentBean> tableList = new ArrayList<>();
    private TableAdapter tableAdapter;
    private ResourcesHomePersenter resourcesHomePersenter;
    /**
     * Page of project courses last asked for. Refresh and every successful first-page load reset
     * it to 1, and load-more increments it before sending, so successive load-mores request pages
     * "2", "3", and so on.
     */
    private int pageNo = 1;
    private MainActivity activity;
    /**
     * 0 means the empty-state button does nothing when clicked; a successful project load sets it
     * back to 0.
     */
    private int btnFlag = 0;//1为去绑定，2为登录

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_resources_home;
    }

    @Override
    protected void initData() {
        // An empty token means no user is logged in. The empty-state layout then offers login, and
        // the public-course row is shown in place of the personal project list.
        SharedPreferences cache = SP_Utils.getSp(activity, "user");
        String token = cache.getString("token", "");
        String isBind = cache.getString("isBind", "");
        if (TextUtils.isEmpty(token)) {
            nullLayout.setVisibility(View.VISIBLE);
            btnFlag = 2;//登录
            nullBtn.setText("去登录");
            recyclerPublic.setVisibility(View.VISIBLE);
        } else {
            nullLayout.setVisibility(View.GONE);
            recyclerPublic.setVisibility(View.GONE);
        }
        // setAdapter must come first, because setListener registers click listeners on the
        // adapters that setAdapter creates.
        setAdapter();
        setListener();
        // If building one request body throws JSONException, the error is only logged and the
        // requests after it in this block are not sent.
        try {
            resourcesHomePersenter.getBannerList();
            resourcesHomePersenter.getProjectList("1", "15");
            resourcesHomePersenter.getTagList();
            resourcesHomePersenter.getPublicData("1", "5");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        // Repeats the login check on every resume. With no token, the project list is hidden and
        // the login button is forced visible, since onProjectError may have hidden it. With a
        // token, the first project page is requested and the list is shown.
        super.onResume();
        SharedPreferences cache = SP_Utils.getSp(activity, "user");
        String token = cache.getString("token", "");
        String isBind = cache.getString("isBind", "");
        if (TextUtils.isEmpty(token)) {
            nullLayout.setVisibility(View.VISIBLE);
            btnFlag = 2;//登录
            nullBtn.setText("去登录");
            nullBtn.setVisibility(View.VISIBLE);
            recyclerPublic.setVisibility(View.VISIBLE);
            recyclerProject.setVisibility(View.GONE);
        } else {
            try {
                resourcesHomePersenter.getProjectList("1", "15");
                recyclerProject.setVisibility(View.VISIBLE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            nullLayout.setVisibility(View.GONE);
            recyclerPublic.setVisibility(View.GONE);
        }
        // Creates new adapters and listeners on each resume; the new adapters wrap the same list
        // objects, so data that has already loaded stays in place.
        setAdapter();
        setListener();
        try {
            resourcesHomePersenter.getBannerList();
            resourcesHomePersenter.getProjectList("1", "15");
            resourcesHomePersenter.getTagList();
            resourcesHomePersenter.getPublicData("1", "5");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The project list scrolls vertically and the public courses scroll horizontally. Both
     * adapters hold the fragment's own lists, so the callbacks only need to call
     * notifyDataSetChanged.
     */
    private void setAdapter() {
        projectRecyclerAdapter = new MyCurriculumAdapter(activity, listData, "");
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerProject.setLayoutManager(layoutManager);
        recyclerProject.setAdapter(projectRecyclerAdapter);
        tableAdapter = new TableAdapter();
        gridTable.setAdapter(tableAdapter);

        findRecyclerAdapter = new FindRecyclerAdapter(activity, listPublicData);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(activity);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerPublic.setLayoutManager(layoutManager1);
        recyclerPublic.setAdapter(findRecyclerAdapter);
    }

    private void setListener() {
        // Pull-to-refresh always asks for page "1" with 15 items. Load-more asks for the next page
        // through getAddProjectList, whose results are appended rather than replacing the list.
        recyclerProject.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                try {
                    resourcesHomePersenter.getProjectList("1", "15");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadMore() {
                pageNo++;
                try {
                    resourcesHomePersenter.getAddProjectList(pageNo + "", "15");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        projectRecyclerAdapter.setOnSelectListener(new MyCurriculumAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int position) {
                HomeListBean.DataBean.ContentBean contentBean = listData.get(position);
                int courseId = contentBean.getCourseId();//课程id
                String title = contentBean.getCourseTitle();//课程标题
                String content = contentBean.getCourseDesc();//课程描述
                String courseDetail = contentBean.getCourseDetail();//课程详情
                String url = contentBean.getCourseCoverUrl();//课程图片地址
                String[] keys = {"courseId", "title", "content", "courseCoverUrl", "courseDetail"};
                String[] values = {courseId + "", title + "", content, url, courseDetail};
                IntentUtil.showIntent(activity, CurriculumDetailsActivity.class, keys, values);
            }
        });

        nullBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btnFlag == 1) {//去绑定
                    IntentUtil.showIntent(activity, BinDingClassActivity.class, null, null);
                } else if (btnFlag == 2) {//登录
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }
            }
        });

        findRecyclerAdapter.setOnSelectListener(new FindRecyclerAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // Same detail launch as for project courses, but the course is read from the
                // public-course list.
                HomeListBean.DataBean.ContentBean contentBean = listPublicData.get(position);
                int courseId = contentBean.getCourseId();//课程id
                String title = contentBean.getCourseTitle();//课程标题
                String content = contentBean.getCourseDesc();//课程描述
                String courseDetail = contentBean.getCourseDetail();//课程详情
                String url = contentBean.getCourseCoverUrl();//课程图片地址
                String[] keys = {"courseId", "title", "content", "courseCoverUrl", "courseDetail"};
                String[] values = {courseId + "", title + "", content, url, courseDetail};
                IntentUtil.showIntent(activity, CurriculumDetailsActivity.class, keys, values);
            }
        });
    }

    @Override
    protected void initView(View view) {
        // The cast fails with ClassCastException if the fragment is hosted by any activity other
        // than MainActivity. The presenter reports back to this fragment as its ResourcesHomeView.
        activity = (MainActivity) getActivity();
        resourcesHomePersenter = new ResourcesHomePersenter(new ResourcesHomeInteractor(), this);
    }

    @Override
    public void setBundle(Bundle arguments) {

    }

    @Override
    public void onBannerSuccess(BannerBean bean) {
        // Each entry's value is appended to a fixed download address as its fileUrl query
        // parameter. For example, value "a.png" becomes that address followed by "a.png".
        bannerList.clear();
        List<BannerBean.DataBean.ContentBean> content = bean.getData().getContent();
        for (int i = 0; i < content.size(); i++) {
            String value = content.get(i).getValue();
            String replace = "https://file.example/file-server/download?fileUrl=" + value;
            bannerList.add(replace);
        }
        // The loader, images and display options are set first, and start() is called last to
        // begin showing the images.
        bannerHome.setImageLoader(new GlideImageLoader());
        bannerHome.setImages(bannerList);
        bannerHome.setIndicatorGravity(7);
        bannerHome.setBannerStyle(1);
        bannerHome.setDelayTime(2000);
        bannerHome.start();
    }

    @Override
    public void onBannerError(String message) {

    }

    @Override
    public void onProjectSuccess(HomeListBean bean) {
        // A successful load means nothing needs to be done from the empty state, so the button
        // action is cleared, paging restarts and the list contents are replaced.
        btnFlag = 0;
        recyclerProject.refreshComplete();
        pageNo = 1;
        listData.clear();
        List<HomeListBean.DataBean.ContentBean> content = bean.getData().getContent();
        listData.addAll(content);
        projectRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onProjectError(String message) {
        // Any project failure shows the empty layout. The exact server text asking the user to
        // bind student information switches the button to binding. Otherwise, unless the login
        // prompt is active (btnFlag 2), the button is hidden and the text is shown. Load-more
        // failures also arrive here.
        nullLayout.setVisibility(View.VISIBLE);
        if (message.equals("请绑定学员信息！")) {
            btnFlag = 1;//去绑定
            nullBtn.setText("去绑定");
            nullBtn.setVisibility(View.VISIBLE);
        } else if (btnFlag != 2) {
            nullBtn.setVisibility(View.GONE);
            nullText.setVisibility(View.VISIBLE);
        }
        // Stops the pull-to-refresh indicator, including after a failed load.
        recyclerProject.refreshComplete();
    }

    @Override
    public void onAddProjectSuccess(HomeListBean bean) {
        // Ends the load-more indicator and appends the new page after the rows already shown.
        recyclerProject.loadMoreComplete();
        List<HomeListBean.DataBean.ContentBean> content = bean.getData().getContent();
        listData.addAll(content);
        projectRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTagSuccess(BannerBean bean) {
        // The category tags are replaced as a whole with each response.
        tableList.clear();
        List<BannerBean.DataBean.ContentBean> content = bean.getData().getContent();
        tableList.addAll(content);
        tableAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTagError(String message) {

    }

    @Override
    public void onPublicSuccess(HomeListBean bean) {
        // The public-course row is replaced with each response.
        listPublicData.clear();
        List<HomeListBean.DataBean.ContentBean> data = bean.getData().getContent();
        listPublicData.addAll(data);
        findRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPublictError(String message) {
        // Only public-course failures are reported to the user, as a toast.
        ToastUtil.showMessage(activity, message);
    }

    //分类标签适配器
    class TableAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return tableList.size();
        }

        /**
         * The grid only needs the item views, so getItem returns null and getItemId returns 0.
         */
        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        /**
         * Inflates a new item view on every call instead of reusing the passed view. The tag's
         * value is shown as its title, and its dictInfo is passed to ShowImageUtils for the image.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View v = LayoutInflater.from(activity).inflate(R.layout.item_table, null);
            ImageView image = v.findViewById(R.id.image);
            TextView title = v.findViewById(R.id.title);
            BannerBean.DataBean.ContentBean contentBean = tableList.get(i);
            String dictInfo = contentBean.getDictInfo();
            String value = contentBean.getValue();
            title.setText(value);
            ShowImageUtils.showImageView(activity, dictInfo, image);
            return v;
        }
    }
}
