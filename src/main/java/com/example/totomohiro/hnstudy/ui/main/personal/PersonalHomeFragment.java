/*
 * Builds the personal profile page and routes its menu entries to other screens, based on the
 * login token kept in the "user" preferences and on a bind flag from the server. On each resume a
 * logged-out user gets a placeholder header. A logged-in user starts a presenter chain: isBind
 * reports back, then getInfoBind or getInfo fills the name, student number, id card and portrait.
 * Tapping the portrait opens an image picker. onActivityResult passes the chosen path to upImage,
 * which uploads it and asks the presenter to save the new URL, and modifyUserInfoSuccess then
 * shows it. The fields headPic, isBindFlag and user are shared across these callbacks, and
 * activity and myInformationPersenter must be set by initView before onResume runs.
 */
package com.example.totomohiro.hnstudy.ui.main.personal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseFragment;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.MyClassBean;
import com.example.totomohiro.hnstudy.entity.MyMajorBean;
import com.example.totomohiro.hnstudy.entity.MySchoolBean;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.StudyLogBean;
import com.example.totomohiro.hnstudy.entity.user.BindUserInfoBean;
import com.example.totomohiro.hnstudy.entity.user.GetUserInfrBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.ui.h5.WebViewActivity;
import com.example.totomohiro.hnstudy.ui.login.LoginActivity;
import com.example.totomohiro.hnstudy.ui.main.homework.HomeWorkActivity;
import com.example.totomohiro.hnstudy.ui.main.im.IMActivity;
import com.example.totomohiro.hnstudy.ui.main.my.MyInformationInteractor;
import com.example.totomohiro.hnstudy.ui.main.my.MyInformationPersenter;
import com.example.totomohiro.hnstudy.ui.main.my.MyInformationView;
import com.example.totomohiro.hnstudy.ui.my.about.AboutActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.ApplyStudentActivity;
import com.example.totomohiro.hnstudy.ui.my.bindingclass.BinDingClassActivity;
import com.example.totomohiro.hnstudy.ui.my.info.modify.PasswordModifyActivity;
import com.example.totomohiro.hnstudy.ui.my.myclass.MyClassActivity;
import com.example.totomohiro.hnstudy.ui.my.school.MySchoolActivity;
import com.example.totomohiro.hnstudy.ui.my.share.MyShareListActivity;
import com.example.totomohiro.hnstudy.ui.my.shopRecord.ShopRecordActivity;
import com.example.totomohiro.hnstudy.ui.my.signin.SignInActivity;
import com.example.totomohiro.hnstudy.utils.AntiShake;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.PhoneUtils;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.Select_ImageUtils;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.example.totomohiro.hnstudy.view.RoundImageView;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalHomeFragment extends BaseFragment implements MyInformationView {
    /**
     * Request code handed to the picker in the portrait click handler and matched again in
     * onActivityResult, so both places must use this same value.
     */
    public static final int SELECT_IMAGE = 100;
    @BindView(R.id.onLineIMLayout)
    AutoRelativeLayout onLineIMLayout;
    @BindView(R.id.IMMy)
    AutoRelativeLayout IMMy;
    @BindView(R.id.bbsLayoutMy)
    AutoRelativeLayout bbsLayoutMy;
    @BindView(R.id.shareMy)
    AutoRelativeLayout shareMy;
    @BindView(R.id.aboutLayoutMy)
    AutoRelativeLayout aboutLayoutMy;
    @BindView(R.id.signOut)
    Button signOut;
    @BindView(R.id.myPortrait)
    RoundImageView myPortrait;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.idCard)
    TextView idCard;
    @BindView(R.id.stuNo)
    TextView stuNo;
    @BindView(R.id.introduce)
    TextView introduce;
    @BindView(R.id.idCardLayout)
    AutoLinearLayout idCardLayout;
    @BindView(R.id.majorLayoutMy)
    AutoRelativeLayout majorLayoutMy;
    @BindView(R.id.classLayoutMy)
    AutoRelativeLayout classLayoutMy;
    @BindView(R.id.modifyPwdLayoutMy)
    AutoRelativeLayout modifyPwdLayoutMy;
    @BindView(R.id.homeWorkLayout)
    AutoRelativeLayout homeWorkLayout;
    @BindView(R.id.shopLayoutMy)
    AutoRelativeLayout shopLayoutMy;
    @BindView(R.id.signInLayoutMy)
    AutoRelativeLayout signInLayoutMy;
    @BindView(R.id.applyStudent)
    AutoRelativeLayout applyStudent;
    /**
     * Portrait URL, set by the upload, the bound-info load or the plain-info load.
     * modifyUserInfoSuccess displays whatever it holds, so upImage sets it before modifyUserInfo
     * is called.
     */
    private String headPic;
    private SharedPreferences user;
    private MyInformationPersenter myInformationPersenter;
    private FragmentActivity activity;
    /**
     * 1 after isBind reports bound, 0 otherwise. It starts at 0, so before the first isBind
     * callback every entry gated on binding opens the binding screen.
     */
    int isBindFlag=0;

    @Override
    protected void initData() {
        // Gives the image selector library a Glide-backed loader, so the picker opened from the
        // portrait can draw its images.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A missing token defaults to the empty string, so isEmpty treats a missing token and a
        // blank one alike as logged out.
        if(TextUtils.isEmpty(SP_Utils.getSp(activity,"user").getString("token",""))){
            idCardLayout.setVisibility(View.GONE);
            name.setText("登录/注册");
            name.setTextColor(Color.parseColor("#0070E1"));
            signOut.setVisibility(View.GONE);
            myPortrait.setImageResource(R.drawable.hnicon);
        }else{
            name.setTextColor(Color.parseColor("#000000"));
            signOut.setVisibility(View.VISIBLE);
            idCardLayout.setVisibility(View.VISIBLE);
            // Runs again on every resume, so coming back from login or binding screens refreshes
            // the header. The result arrives in isBind below.
            myInformationPersenter.isBind();
        }

    }


    /**
     * Uploads the picked file. A success code puts the returned URL in headPic and sends it with
     * the stored mobile number to the presenter. Any other code, error or failure is only logged,
     * so the portrait stays unchanged.
     */
    private void upImage(String path) {
        File file = new File(path);
        HttpFactory.createOK().upload("https://files.example/file-server/upload", null, file, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {
                if (publicBean.getCode() == Urls.SUCCESSOCDE) {
                    headPic = publicBean.getData();
                    Log.e("ImageUrl", headPic);
                    JSONObject jsonObject = new JSONObject();
                    // The preferences are read again here, not taken from the field, because this
                    // runs later in the upload callback.
                    user = SP_Utils.getSp(activity, "user");
                    try {
                        jsonObject.put("headPic", headPic);
                        jsonObject.put("mobile", user.getString("mobile", ""));
                        // The stored mobile value also fills the account key. A missing mobile
                        // sends empty strings for both.
                        jsonObject.put("account", user.getString("mobile", ""));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The portrait is not changed here. It is redrawn only when
                    // modifyUserInfoSuccess confirms the save.
                    myInformationPersenter.modifyUserInfo(jsonObject);

                } else {
                    Log.e("ImageUrl", publicBean.getMessage());
                }

            }

            @Override
            public void onError(int code, String message) {
                Log.e("ImageUrl", message);
            }

            @Override
            public void onFail(String errMsg) {
                Log.e("ImageUrl", errMsg);
            }
        });


    }

    @Override
    protected void initView(View v) {
        // The fragment passes itself as the view, so the presenter's results come back through the
        // callback methods below. The activity is cached for preferences, toasts and intents.
        activity=getActivity();
        myInformationPersenter=new MyInformationPersenter(this,new MyInformationInteractor());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_personal_home;
    }

    @Override
    public void setBundle(Bundle arguments) {

    }

    @Override
    public void getStudyLogSuccess(StudyLogBean studyLogBean) {

    }

    @Override
    public void getStudyLogError(String errMsg) {

    }

    @Override
    public void getSchoolSuccess(MySchoolBean schoolBean) {

    }

    @Override
    public void getSchoolError(String errMsg) {

    }

    @Override
    public void getMajorSuccess(MyMajorBean majorBean) {

    }

    @Override
    public void getMajorError(String errMsg) {

    }

    @Override
    public void getClassSuccess(MyClassBean classBean) {

    }


    @Override
    public void modifyUserInfoSuccess(PublicBean publicBean) {
        ToastUtil.showMessage(activity,"修改成功");
        // Shows the URL that upImage stored in headPic just before the save request.
        ShowImageUtils.showImageView(activity,headPic,myPortrait);
    }

    @Override
    public void modifyUserInfoError(String errMsg) {
        ToastUtil.showMessage(activity,errMsg);
    }
    @Override
    public void isBind(PublicBean publicBean) {
        // Only the data value "1" counts as bound. For example, "0" or any other string sets the
        // flag to 0 and loads plain account info instead.
        if(publicBean.getData().equals("1")){
            isBindFlag=1;
            // Bound users get the bound record plus the major name. Both requests are started
            // together, with no order between their replies.
            myInformationPersenter.getInfoBind();
            myInformationPersenter.getMajorName();

        }else {
            isBindFlag=0;
            myInformationPersenter.getInfo();
        }
    }

    @Override
    public void getInfoBindSuccess(BindUserInfoBean bindUserInfoBean) {
        // Null data falls back to the plain info request, so the name and portrait are still
        // filled even when the bound record is empty.
        BindUserInfoBean.DataBean bindUserInfoBeanData=bindUserInfoBean.getData();
       if(bindUserInfoBeanData!=null){
         // The id card is masked through PhoneUtils.hideId before display. When it is null the
         // field keeps its previous text.
         if(bindUserInfoBeanData.getIdCard()!=null){
             String hideId = PhoneUtils.hideId(bindUserInfoBeanData.getIdCard());
             idCard.setText(hideId);
         }
           stuNo.setText(bindUserInfoBeanData.getStudentNo());
           // An empty student name leaves the current name text in place.
           if(!TextUtils.isEmpty(bindUserInfoBeanData.getStudentName())){
               name.setText(bindUserInfoBeanData.getStudentName());
           }
           user = SP_Utils.getSp(activity, "user");
           // A non-empty headPic in the stored preferences wins over the student photo from the
           // bound record. The photo is used only when the stored value is missing or empty.
           headPic = user.getString("headPic", "");
           if (!TextUtils.isEmpty(headPic)) {
               ShowImageUtils.showImageView(activity,headPic,myPortrait);
           }else {
               ShowImageUtils.showImageView(activity,bindUserInfoBeanData.getStudentPic(),myPortrait);
           }
       }else {
           myInformationPersenter.getInfo();
       }



    }

    @Override
    public void getInfoBindError(String errMsg) {
        ToastUtil.showMessage(activity,errMsg);
    }

    @Override
    public void getInfoSuccess(GetUserInfrBean getUserInfrBean) {
        // When a username is present it replaces the name, and the student number and id card are
        // cleared, since they may still show a previous bound user's data.
        if(!TextUtils.isEmpty(getUserInfrBean.getUsername())){
            name.setText(getUserInfrBean.getUsername());
            stuNo.setText("");
            idCard.setText("");
        }
        headPic =getUserInfrBean.getHeadPic();
        // An empty headPic leaves whatever portrait is already shown.
        if(!TextUtils.isEmpty(headPic)){
            ShowImageUtils.showImageView(activity,headPic,myPortrait);
        }
    }

    @Override
    public void getInfoError(String errMsg) {
        ToastUtil.showMessage(activity,errMsg);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SELECT_IMAGE is the request code passed to the image picker. Only the first returned path
        // is uploaded, which matches the single image the picker is asked for.
        if (requestCode == SELECT_IMAGE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The picker returns its paths under the "result" key. Only the first entry is
                // used, since the picker was asked for one image.
                List<String> pathList = data.getStringArrayListExtra("result");
                String path = pathList.get(0);
                upImage(path);
            }
        }
    }

    @OnClick({R.id.applyStudent,R.id.IMMy, R.id.shareMy, R.id.onLineIMLayout, R.id.modifyPwdLayoutMy, R.id.bbsLayoutMy, R.id.signOut, R.id.homeWorkLayout,
            R.id.myPortrait, R.id.majorLayoutMy, R.id.classLayoutMy, R.id.aboutLayoutMy, R.id.shopLayoutMy, R.id.signInLayoutMy,R.id.name})
    public void onNoDoubleClick(View v) {
        // When AntiShake.check returns true for this view id, the click is dropped before any
        // branch runs.
        if(AntiShake.check(v.getId())){
            return;
        }
        switch (v.getId()) {
            case R.id.signOut:
                // Confirming sign-out resets the portrait and clears preferences through
                // SP_Utils.sp_clear. The name, id card and sign-out button are switched to the
                // logged-out layout by onResume, not here.
                new AlertDialog.Builder(activity).setTitle("提示").setMessage("确定退出?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        myPortrait.setImageResource(R.drawable.hnicon);
                        SP_Utils.sp_clear(activity);
                        dialog.dismiss();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();

                break;
            // The name works as a login entry only while logged out. A logged-in tap does nothing.
            case R.id.name:
                user = SP_Utils.getSp(activity, "user");
                if (TextUtils.isEmpty(user.getString("token", ""))) {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);

                }
                break;
            case R.id.myPortrait:
                user = SP_Utils.getSp(activity, "user");
                if (!TextUtils.isEmpty(user.getString("token", ""))) {
                    // Opens the picker for one image with SELECT_IMAGE as its request code, so the
                    // result comes back to onActivityResult.
                    Select_ImageUtils.showSelectPopup(this, 1, SELECT_IMAGE);
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }


                break;
            // The class and major entries both open MyClassActivity when bound. When not bound
            // they send the user to the binding screen first.
            case R.id.classLayoutMy:
                user = SP_Utils.getSp(activity, "user");
                if (!TextUtils.isEmpty(user.getString("token", ""))) {
                    if(isBindFlag==1) {
                        IntentUtil.showIntent(activity, MyClassActivity.class, null, null);
                    }else {
                        IntentUtil.showIntent(activity, BinDingClassActivity.class, null, null);
                    }
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }
                break;
            case R.id.majorLayoutMy:
                user = SP_Utils.getSp(activity, "user");
                if (!TextUtils.isEmpty(user.getString("token", ""))) {
                    if(isBindFlag==1){
                        IntentUtil.showIntent(activity, MyClassActivity.class, null, null);
                    }else {
                        IntentUtil.showIntent(activity,BinDingClassActivity.class,null,null);
                    }
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }

                break;
            case R.id.modifyPwdLayoutMy:
                // Password change needs login only, not binding, as do messaging, homework, shares
                // and the student application below.
                user = SP_Utils.getSp(activity, "user");
                if (!TextUtils.isEmpty(user.getString("token", ""))) {
                    IntentUtil.showIntent(activity, PasswordModifyActivity.class, null, null);
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }

                break;
            case R.id.IMMy:
                user = SP_Utils.getSp(activity, "user");
                if (!TextUtils.isEmpty(user.getString("token", ""))) {
                    IntentUtil.showIntent(activity, IMActivity.class, null, null);
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }

                break;
            case R.id.homeWorkLayout:
                user = SP_Utils.getSp(activity, "user");
                if (!TextUtils.isEmpty(user.getString("token", ""))) {
                    IntentUtil.showIntent(activity, HomeWorkActivity.class, null, null);
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }

                break;
            // The forum entry opens MySchoolActivity, and only for bound users.
            case R.id.bbsLayoutMy:
                user = SP_Utils.getSp(activity, "user");
                if (!TextUtils.isEmpty(user.getString("token", ""))) {
                    if (isBindFlag == 1) {
                        IntentUtil.showIntent(activity, MySchoolActivity.class, null, null);
                    } else {
                        IntentUtil.showIntent(activity, BinDingClassActivity.class, null, null);
                    }
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }

                break;
            // The about page and the online chat are the only entries here that open without any
            // token check.
            case R.id.aboutLayoutMy:
                IntentUtil.showIntent(activity, AboutActivity.class, null, null);

                break;
            case R.id.onLineIMLayout:
                // key and value are parallel arrays. Index 0 pairs the extra name "url" with the
                // chat address that WebViewActivity receives.
                String[] key = new String[]{"url"};
                String[] value = new String[]{"http://p.qiao.baidu.com/cps/chat?siteId=YOUR_SITE_ID&userId=YOUR_USER_ID"};
                IntentUtil.showIntent(activity, WebViewActivity.class, key, value);
                break;
            case R.id.shopLayoutMy:
                user = SP_Utils.getSp(activity, "user");
                if (!TextUtils.isEmpty(user.getString("token", ""))) {
                    // Purchase records need both a token and binding. An unbound user is sent to
                    // the binding screen instead.
                    if(isBindFlag==1) {
                        IntentUtil.showIntent(activity, ShopRecordActivity.class, null, null);
                    }else {
                        IntentUtil.showIntent(activity,BinDingClassActivity.class,null,null);
                    }
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }
                break;
            case R.id.shareMy:
                user = SP_Utils.getSp(activity, "user");
                if (!TextUtils.isEmpty(user.getString("token", ""))) {
                    IntentUtil.showIntent(activity, MyShareListActivity.class, null, null);
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }

                break;
            case R.id.signInLayoutMy:
                user = SP_Utils.getSp(activity, "user");
                if (!TextUtils.isEmpty(user.getString("token", ""))) {
                    // Sign-in records follow the same rule, with login first and then binding.
                    if (isBindFlag == 1) {
                        IntentUtil.showIntent(activity, SignInActivity.class, null, null);
                    } else {
                        IntentUtil.showIntent(activity, BinDingClassActivity.class, null, null);
                    }
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }

                break;
            case R.id.applyStudent:
                user = SP_Utils.getSp(activity, "user");
                // The student application needs login only, so unbound users can open it.
                if (!TextUtils.isEmpty(user.getString("token", ""))) {
                    IntentUtil.showIntent(activity, ApplyStudentActivity.class, null, null);
                }else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }

                break;
        }
    }


    @Override
    public void getClassError(String errMsg) {

    }
}
