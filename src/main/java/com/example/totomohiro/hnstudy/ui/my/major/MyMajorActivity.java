/*
 * Shows the student's majors as a list and renders the first major's description as HTML in a
 * WebView. initView sets the title and configures the WebView. initData builds the adapter over
 * listData, hooks up item clicks and starts the load through MajorPersenter. success replaces the
 * contents of listData in place, so the adapter sees the new rows. error shows a dialog for one
 * code and a toast for the rest. Tapping a row opens the text screen with that major's
 * description.
 */
package com.example.totomohiro.hnstudy.ui.my.major;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.http.SslError;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.my.MyMajorAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.MyMajorBean;
import com.example.totomohiro.hnstudy.ui.h5.WebTextActivity;
import com.example.totomohiro.hnstudy.utils.BarUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MyMajorActivity extends BaseActivity implements MajorView{

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.recyclerMajor)
    RecyclerView recyclerMajor;
    @BindView(R.id.webView)
    WebView webView;

    private MajorPersenter majorPersenter ;
    /**
     * This list is shared with the adapter; it is cleared and refilled rather than replaced, so
     * the adapter keeps pointing at the same list.
     */
    private List<MyMajorBean.DataBean.ContentBean> listData=new ArrayList<>();
    private MyMajorAdapter myMajorAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_major;
    }

    @Override
    protected void initData() {
        // setAdapter must run before setListener, which registers on myMajorAdapter and would find
        // it null otherwise.
        setAdapter();
        setListener();
        // The request starts only after the adapter exists, so success has an adapter to notify.
        majorPersenter=new MajorPersenter(this,new MajorInteractor());
        majorPersenter.getMajorData();

        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setListener() {
        myMajorAdapter.setOnSelectListener(new MyMajorAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // position indexes listData directly, which relies on the adapter displaying that
                // same list in the same order.
                MyMajorBean.DataBean.ContentBean contentBean=listData.get(position);
                String [] key= {"title","content"};
                // The values pair with the keys by index: the fixed title goes under "title" and
                // the major's HTML description under "content".
                String [] val={"我的专业",contentBean.getMajorDesc()};
                IntentUtil.showIntent(MyMajorActivity.this, WebTextActivity.class,key,val);
            }
        });
    }

    private void setAdapter() {
        myMajorAdapter=new MyMajorAdapter(this,listData);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        recyclerMajor.setLayoutManager(manager);
        recyclerMajor.setAdapter(myMajorAdapter);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarFullTransparent(this);
        titlePublic.setText("我的专业");
        webView.setVisibility(View.VISIBLE);
        // Picks the default zoom from screen density: 240 dpi uses FAR, 160 dpi uses MEDIUM, and
        // every other density uses CLOSE.
        int density = getResources().getDisplayMetrics().densityDpi;
        if (density == 240) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (density == 160) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        }
        webView.setVerticalScrollBarEnabled(false);// 滚动条
        // JavaScript stays off, so descriptions render as static HTML.
        webView.getSettings().setJavaScriptEnabled(false);
        webView.getSettings().setBlockNetworkImage(false);
        //设置编码
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebChromeClient(new WebChromeClient() {
        });
        //支持放大缩小
        webView.getSettings().setSupportZoom(true);
        //不使用缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //排版适应屏幕
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView view,final SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load rather than continuing it.
                handler.cancel();
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        webView.getSettings().setDomStorageEnabled(false); // 关闭 DOM 存储 API
        // Android 5.0 起默认禁止https页面中引用http资源，这里允许混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // Applied only on API 21 and later, where this setter is available.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    @Override
    public void success(MyMajorBean myMajorBean) {
        // The list is refreshed before the empty check, so an empty reply still clears the old
        // rows.
        listData.clear();
        listData.addAll(myMajorBean.getData().getContent());
        myMajorAdapter.notifyDataSetChanged();
        if (listData.isEmpty()) {
            // With no majors the WebView keeps whatever it showed before.
            return;
        }
        // Only the first major's description is shown, wrapped in a page with 15px text and images
        // no wider than the view.
        String data = "<html><head><style>* {font-size:15px}{color:#212121;}img{max-width: 100%; width:auto; height: auto;}</style></head><body>" + myMajorBean.getData().getContent().get(0).getMajorDesc() + "</body></html>";
        // The page is loaded from the string as UTF-8 HTML with no base URL and no history URL.
        webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }

    @Override
    public void error(int code, String message) {
        // Errors reaching here come only from parsed replies, because network errors are handled
        // in the interactor. Code 2001 gets a dialog built from the stored name and phone, and
        // confirming it closes this screen.
        if(code==2001){
            SharedPreferences sp= SP_Utils.getSp(this,"user");
            String name=sp.getString("name","");
            // The phone shown is read from the "teacher" preference key; missing name or phone
            // values appear as empty text.
            String phone=sp.getString("teacher","");
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.tips))
                    .setMessage(name+"学员您好，您是新录取学员，还没有分班，不能查看班级课程，请联系教学部老师进行分配班级，电话："+phone+
                            "\n      或请耐心等候，教学部会统一分配班级，给你造成的不便，敬请谅解。")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            // The dialog is dismissed first, then the screen is finished, because
                            // it has no list to show.
                            finish();
                        }
                    }).create().show();
        }else{
            // Every other code just shows the server's message as a toast.
            ToastUtil.showMessage(this,message);
        }
    }
}
