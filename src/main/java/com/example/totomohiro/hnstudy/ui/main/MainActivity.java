/*
 * MainActivity hosts the home screen: a bottom tab bar with three fragment tabs and a chat button.
 * On start it checks for app updates, asks for storage and camera permissions on newer Android
 * versions, and asks the server whether the student is bound to a class. The three parallel arrays
 * below drive how the tabs are built. The chat button and the bind check both use the "user"
 * preferences: the button reads the tokens, and the bind check writes an isBind flag there.
 */
package com.example.totomohiro.hnstudy.ui.main;

import android.Manifest;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentTabHost;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.ui.login.LoginActivity;
import com.example.totomohiro.hnstudy.ui.main.curriculum.CurriculumFragment;
import com.example.totomohiro.hnstudy.ui.main.find.FindHomeFragment;
import com.example.totomohiro.hnstudy.ui.main.im.IMActivity;
import com.example.totomohiro.hnstudy.ui.main.im.utils.IsRegisterIM;
import com.example.totomohiro.hnstudy.ui.main.personal.PersonalHome2Fragment;
import com.example.totomohiro.hnstudy.ui.my.bindingclass.BinDingClassActivity;
import com.example.totomohiro.hnstudy.utils.BarUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.UpDataUtils;

import org.json.JSONObject;

public class MainActivity extends BaseActivity {

    @BindView(R.id.realtabcontent)
    FrameLayout realtabcontent;
    @BindView(android.R.id.tabcontent)
    FrameLayout tabcontent;
    @BindView(R.id.tabhost)
    FragmentTabHost mTabHost;
    @BindView(R.id.chatBtn)
    ImageView chatBtn;
    /**
     * The three arrays are parallel, so index i gives tab i its fragment class, icon and label.
     * The tab loop counts by mFragmentArray.length and indexes the other two arrays with it, so
     * all three must keep the same length and order.
     */
    private Class mFragmentArray[] = {FindHomeFragment.class, CurriculumFragment.class ,PersonalHome2Fragment.class};
    private int mImageArray[] = {R.drawable.find_hone, R.drawable.user_home, R.drawable.friend_home};
    private String mTextArray[] = {"圈子","知识", "我的"};
    /**
     * Assigned in initView and read by getTabItemView, so it must be set before any tab indicator
     * is built.
     */
    private LayoutInflater mLayoutInflater;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        //检查更新
        try {
            UpDataUtils.inspectUpData(this);
        }catch (Exception e){
            e.printStackTrace();
        }
        //请求权限
        if (Build.VERSION.SDK_INT >= 23) {
            String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
            ActivityCompat.requestPermissions(this, mPermissionList, 123);
        }
        // A transparent divider removes the separator lines between tab indicators.
        mTabHost.getTabWidget().setDividerDrawable(android.R.color.transparent);
        isBindClass();
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarFullTransparent(this);
        mLayoutInflater = LayoutInflater.from(this);
        // setup must run before any addTab. R.id.realtabcontent is the container where the
        // selected tab's fragment is placed.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        int count = mFragmentArray.length;
        for (int i = 0; i < count; i++) {
            // Each tab's tag is its label text, so labels must stay distinct to keep tags unique.
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(mTextArray[i]).setIndicator(getTabItemView(i));
            mTabHost.addTab(tabSpec, mFragmentArray[i], null);
            // getChildAt(i) is the indicator just added for tab i, so each tab gets the selector
            // background.
            mTabHost.getTabWidget().getChildAt(i).setBackgroundResource(R.drawable.selector_tab_background);
        }
        chatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chat target depends on stored tokens. A non-empty imToken opens the IM
                // screen. Otherwise a non-empty login token opens class binding. Otherwise the
                // login screen opens. For example, a user who is logged in but has no imToken
                // lands on BinDingClassActivity.
                SharedPreferences sp = SP_Utils.getSp(MainActivity.this, "user");
                String imToken = sp.getString("imToken", "");
                String token = sp.getString("token", "");
                if (!TextUtils.isEmpty(imToken)){
                    IntentUtil.showIntent(MainActivity.this,IMActivity.class,null,null);
                }else {
                    if(!TextUtils.isEmpty(token)){
                        IntentUtil.showIntent(MainActivity.this,BinDingClassActivity.class,null,null);
                    }else{
                        IntentUtil.showIntent(MainActivity.this,LoginActivity.class,null,null);
                    }
                }
            }
        });
    }

    /**
     * 获取是否绑定了班级
     */
    public void isBindClass() {
        // Posts an empty JSON body and records the answer as isBind "1" or "0" in the "user"
        // preferences. Only a "1" answer also starts fetching the IM token.
        JSONObject postInfo= new JSONObject();
        SharedPreferences sp = SP_Utils.getSp(MainActivity.this, "user");
        SharedPreferences.Editor edit = sp.edit();
        HttpFactory.createOK().postJson("https://api.school.example/biz-server/user-student/is-bind", postInfo, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {
                // A non-success code is treated like "not bound" and overwrites any earlier flag
                // with "0".
                if (publicBean.getCode() == Urls.SUCCESSOCDE) {
                    String data = publicBean.getData();
                    if (data.equals("1")){
                        edit.putString("isBind","1");
                        IsRegisterIM.getImToken(MainActivity.this);
                    }else{
                        edit.putString("isBind","0");
                    }
                }else {
                    edit.putString("isBind","0");
                }
                // A single apply covers whichever branch ran. It writes asynchronously, so a read
                // made at once elsewhere may briefly see the old value.
                edit.apply();
            }

            // Failures and errors leave the stored isBind value as it was.
            @Override
            public void onFail(String error) {

            }

            @Override
            public void onError(int code, String error) {
            }
        });
    }
    /**
     * 获取Tab显示的内容
     */
    private View getTabItemView(int index) {
        // Builds one tab indicator from tab_item_view, taking its icon and label from the arrays
        // at the same index.
        View view = mLayoutInflater.inflate(R.layout.tab_item_view, null);
        ImageView imageView = view.findViewById(R.id.home_icon);
        imageView.setImageResource(mImageArray[index]);
        TextView textView = view.findViewById(R.id.home_text);
        textView.setText(mTextArray[index]);
        return view;
    }

}
