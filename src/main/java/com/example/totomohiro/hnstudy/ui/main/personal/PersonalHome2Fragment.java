/*
 * Shows the learner's profile page. On each resume it checks the stored login token, and if one
 * exists it asks the presenter whether the account is bound to a class. The presenter's callbacks
 * then fill in the name, student number, school, major, class and a seven-day study-time chart.
 * Tap handlers send the user to login, class binding or a feature screen, depending on the token
 * and on isBindFlag, which isBind sets. A picked portrait goes through onActivityResult to
 * upImage, which uploads it and then asks the presenter to save the returned picture address.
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
import butterknife.Unbinder;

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
import com.example.totomohiro.hnstudy.ui.login.LoginActivity;
import com.example.totomohiro.hnstudy.ui.main.my.MyInformationInteractor;
import com.example.totomohiro.hnstudy.ui.main.my.MyInformationPersenter;
import com.example.totomohiro.hnstudy.ui.main.my.MyInformationView;
import com.example.totomohiro.hnstudy.ui.my.about.AboutActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.ApplyStudentActivity;
import com.example.totomohiro.hnstudy.ui.my.bindingclass.BinDingClassActivity;
import com.example.totomohiro.hnstudy.ui.my.info.modify.PasswordModifyActivity;
import com.example.totomohiro.hnstudy.ui.my.major.MyMajorActivity;
import com.example.totomohiro.hnstudy.ui.my.myclass.MyClassActivity;
import com.example.totomohiro.hnstudy.ui.my.school.MySchoolActivity;
import com.example.totomohiro.hnstudy.ui.my.setting.SettingActivity;
import com.example.totomohiro.hnstudy.ui.my.shopRecord.ShopRecordActivity;
import com.example.totomohiro.hnstudy.ui.scanCode.ScanCodeActivity;
import com.example.totomohiro.hnstudy.utils.AntiShake;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.Select_ImageUtils;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.example.totomohiro.hnstudy.view.RoundImageView;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view side of MyInformationPersenter: it starts requests through the presenter, and
 * each result or error returns through one of the MyInformationView callbacks below, which writes
 * only its own views.
 */
public class PersonalHome2Fragment extends BaseFragment implements MyInformationView {
    /**
     * Request code given to the image picker popup and checked again in onActivityResult, so only
     * results from that picker trigger an upload.
     */
    public static final int SELECT_IMAGE = 100;
    @BindView(R.id.myPortrait)
    RoundImageView myPortrait;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.studentNo)
    TextView studentNo;
    @BindView(R.id.saoyisaoBtn)
    ImageView saoyisaoBtn;
    @BindView(R.id.settingBtn)
    ImageView settingBtn;
    @BindView(R.id.schoolName)
    TextView schoolName;
    @BindView(R.id.schoolLayout)
    AutoLinearLayout schoolLayout;
    @BindView(R.id.majorName)
    TextView majorName;
    @BindView(R.id.majorLayout)
    AutoLinearLayout majorLayout;
    @BindView(R.id.className)
    TextView className;
    @BindView(R.id.classLayout)
    AutoLinearLayout classLayout;
    @BindView(R.id.applyLayout)
    AutoLinearLayout applyLayout;
    @BindView(R.id.aboutLayout)
    AutoLinearLayout aboutLayout;
    @BindView(R.id.signOutBtn)
    AutoLinearLayout signOutBtn;
    @BindView(R.id.passwordLayout)
    AutoLinearLayout passwordLayout;
    @BindView(R.id.goStudy)
    Button goStudy;
    @BindView(R.id.minuteText)
    TextView minuteText;
    @BindView(R.id.dayText)
    TextView dayText;
    @BindView(R.id.line_chart)
    LineChartView lineChart;
    Unbinder unbinder;

    private FragmentActivity activity;
    private MyInformationPersenter myInformationPersenter;
    private SharedPreferences user;
    /**
     * Set to 1 when isBind reports data "1" and to 0 otherwise; the school, major, class, apply
     * and study buttons open their screens only when it is 1, and open the binding screen when it
     * is 0.
     */
    int isBindFlag = 0;
    /**
     * Portrait address, set from the unbound user info, from the stored "headPic" preference, or
     * from the upload result; modifyUserInfoSuccess redraws whatever value it holds.
     */
    private String headPic;

    /**
     * Chart inputs rebuilt from score and date; point i and label i share x position i, so both
     * lists must be rebuilt before initLineChart reads them.
     */
    private List<PointValue> mPointValues = new ArrayList<>();
    private List<AxisValue> mAxisXValues = new ArrayList<AxisValue>();

    /**
     * Parallel lists: date.get(i) is the label for the day whose minutes are score.get(i);
     * getStudyLogSuccess refills both to the same length.
     */
    private List<String>  date =  new ArrayList<>();
    private List<Float> score =  new ArrayList<>();
    /**
     * 折线的颜色
     */
    private static final int POINT_COLOR = Color.parseColor("#FFCD41");

    @Override
    public void setBundle(Bundle savedInstanceState) {


    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_personal_home2;
    }



    @Override
    protected void initData() {
        // Cached host activity, used as the context for preferences, intents, toasts and image
        // loading in every later callback.
        activity = getActivity();

        // Registers a process-wide image loader for the image selector library so its picker
        // thumbnails load through Glide; this must happen before the portrait popup is opened.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                //Glide 加载图片简单用法
                Glide.with(context).load(path).into(imageView);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Preferences are read again on every resume, so a login or sign-out done on another
        // screen shows up when the user returns here.
        user = SP_Utils.getSp(activity, "user");
        // A missing or empty token counts as logged out: the header shows the placeholder text and
        // default icon, and the sign-out row is hidden.
        if (TextUtils.isEmpty(user.getString("token", ""))) {
            name.setText("登录/注册");
            studentNo.setText("");
            signOutBtn.setVisibility(View.GONE);
            myPortrait.setImageResource(R.drawable.hnicon);
        } else {
            signOutBtn.setVisibility(View.VISIBLE);
            // Starts the chain isBind, then the info/school/major/class/study-log requests, using
            // the presenter created in initView.
            myInformationPersenter.isBind();
        }
    }

    @Override
    protected void initView(View view) {
        // The presenter gets this fragment as its view and a fresh interactor; every network
        // result comes back through the callbacks in this class.
        myInformationPersenter = new MyInformationPersenter(this, new MyInformationInteractor());

    }

    /**
     * Builds a single straight, unfilled line from mPointValues, with an X axis labelled from
     * mAxisXValues and a plain Y axis, then hands the data to the chart. Value labels are switched
     * on, but their text size is 0.
     */
    private void initLineChart(){//初始化

        Line line = new Line(mPointValues).setColor(POINT_COLOR);
        List<Line> lines = new ArrayList<Line>();
        line.setShape(ValueShape.CIRCLE);  //折线图上每个数据点的形状  这里是圆形
        line.setCubic(false);  //曲线是否平滑，即是曲线还是折线
        line.setFilled(false);  //是否填充曲线的面积
        line.setHasLabels(true); //曲线的数据坐标是否加上备注
        line.setHasLines(true);
        line.setHasPoints(true);
        lines.add(line);
        line.setPointRadius(2);
        line.setStrokeWidth(2);
        LineChartData data = new LineChartData();//包装一定的参数 作用类似于一个中间类

        data.setLines(lines);//为lineChartData 设置line
        data.setValueLabelTextSize(0);
        data.setValueLabelBackgroundColor(Color.RED);
        data.setValueLabelBackgroundEnabled(false);
        Axis axis = new Axis();

        axis.setHasTiltedLabels(true);

        axis.setTextColor(Color.parseColor("#D6D6D9"));  //坐标轴字体颜色
        axis.setTextSize(8);  //坐标轴字体大小
        axis.setMaxLabelChars(8);
        axis.setValues(mAxisXValues);//设置标注
        data.setAxisXBottom(axis);  //这里只设置X轴在下方
        axis.setHasLines(true); //X轴竖切割线

        // Y轴
        Axis axisY = new Axis();

        axisY.setName("");
        axisY.setTextSize(8);
        axisY.setMaxLabelChars(5);
        data.setAxisYLeft(axisY);


        lineChart.setInteractive(true);
        // The user can zoom only along the X axis, to at most three times.
        lineChart.setZoomType(ZoomType.HORIZONTAL);  //缩放类型，水平
        lineChart.setMaxZoom(3f);//缩放比例
        lineChart.setLineChartData(data);
        lineChart.setVisibility(View.VISIBLE);

        // 初始视口只显示x轴0到7的范围
        Viewport v = new Viewport(lineChart.getMaximumViewport());
        // With seven days at x = 0..6, a viewport from 0 to 7 keeps the whole week on screen at
        // first.
        v.left = 0;
        v.right= 7;
        lineChart. setCurrentViewport(v);


    }

    /**
     * Puts one label per day at x = i; for example, the third date string sits under x = 2.
     */
    private void getAxisXLables(){//获取x轴的标注
        mAxisXValues.clear();
        for (int i = 0; i < date.size(); i++) {
            mAxisXValues.add(new AxisValue(i).setLabel(date.get(i)));
        }
    }
    /**
     * Each day's minutes become a point at (i, minutes); a day with no log stays at y = 0 because
     * score was pre-filled with zeros.
     */
    private void getAxisPoints(){//获取坐标点
        mPointValues.clear();
        for (int i = 0; i < score.size(); i++) {
            mPointValues.add(new PointValue(i, score.get(i)));
        }
    }

    @OnClick({R.id.myPortrait, R.id.name, R.id.saoyisaoBtn, R.id.settingBtn, R.id.schoolLayout, R.id.majorLayout, R.id.classLayout, R.id.applyLayout, R.id.aboutLayout, R.id.signOutBtn, R.id.passwordLayout, R.id.goStudy})
    public void onNoDoubleClick(final View view) {

        // AntiShake.check returns true for a repeated quick tap on the same view id, and that tap
        // is ignored.
        if (AntiShake.check(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.myPortrait:
                // The token is read again at tap time rather than taken from onResume, because a
                // sign-out in this fragment clears preferences without a resume.
                user = SP_Utils.getSp(activity, "user");
                if (!TextUtils.isEmpty(user.getString("token", ""))) {
                    // Opens a picker for one image with SELECT_IMAGE as the request code; the
                    // chosen path comes back in onActivityResult.
                    Select_ImageUtils.showSelectPopup(this, 1, SELECT_IMAGE);
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }
                break;
            case R.id.name:
                user = SP_Utils.getSp(activity, "user");
                if (!TextUtils.isEmpty(user.getString("token", ""))) {


                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }
                break;
            case R.id.saoyisaoBtn:
                user = SP_Utils.getSp(activity, "user");
                if (!TextUtils.isEmpty(user.getString("token", ""))) {
                    IntentUtil.showIntent(activity, ScanCodeActivity.class, null, null);
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }

                break;
            // Settings and About open whether or not a token is stored.
            case R.id.settingBtn:
                IntentUtil.showIntent(activity, SettingActivity.class, null, null);
                break;
            case R.id.schoolLayout:
                user = SP_Utils.getSp(activity, "user");
                if (!TextUtils.isEmpty(user.getString("token", ""))) {
                    // Logged-in users who are not yet bound are sent to the binding screen instead
                    // of the school page; the major, class, apply and study cases follow the same
                    // rule.
                    if (isBindFlag == 1) {
                        IntentUtil.showIntent(activity, MySchoolActivity.class, null, null);
                    } else {
                        IntentUtil.showIntent(activity, BinDingClassActivity.class, null, null);
                    }
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }
                break;
            case R.id.majorLayout:
                user = SP_Utils.getSp(activity, "user");
                if (!TextUtils.isEmpty(user.getString("token", ""))) {
                    if (isBindFlag == 1) {
                        IntentUtil.showIntent(activity, MyMajorActivity.class, null, null);
                    } else {
                        IntentUtil.showIntent(activity, BinDingClassActivity.class, null, null);
                    }
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }
                break;
            case R.id.classLayout:
                user = SP_Utils.getSp(activity, "user");
                if (!TextUtils.isEmpty(user.getString("token", ""))) {
                    if (isBindFlag == 1) {
                        IntentUtil.showIntent(activity, MyClassActivity.class, null, null);
                    } else {
                        IntentUtil.showIntent(activity, BinDingClassActivity.class, null, null);
                    }
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }
                break;
            case R.id.applyLayout:
                user = SP_Utils.getSp(activity, "user");
                if (!TextUtils.isEmpty(user.getString("token", ""))) {
                    if (isBindFlag == 1) {
                        IntentUtil.showIntent(activity, ApplyStudentActivity.class, null, null);
                    } else {
                        IntentUtil.showIntent(activity, BinDingClassActivity.class, null, null);
                    }
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }
                break;
            case R.id.aboutLayout:
                IntentUtil.showIntent(activity, AboutActivity.class, null, null);
                break;
            case R.id.passwordLayout:
                user = SP_Utils.getSp(activity, "user");
                if (!TextUtils.isEmpty(user.getString("token", ""))) {
                    IntentUtil.showIntent(activity, PasswordModifyActivity.class, null, null);
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }
                break;
            case R.id.signOutBtn:
                new AlertDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage("确定退出?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Resets every profile field, both counters and the chart to the
                                // logged-out look; initLineChart runs with the cleared lists, so
                                // an empty chart is drawn.
                                name.setText("登录/注册");
                                studentNo.setText("");
                                schoolName.setText("");
                                majorName.setText("");
                                className.setText("");

                                myPortrait.setImageResource(R.drawable.hnicon);
                                minuteText.setText("0");
                                dayText.setText("0");
                                mAxisXValues.clear();
                                mPointValues.clear();
                                initLineChart();
                                lineChart.refreshDrawableState();
                                // Clearing stored preferences removes the token, so the next
                                // onResume and every token check in this switch treat the user as
                                // logged out.
                                SP_Utils.sp_clear(activity);
                                dialogInterface.dismiss();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).create().show();
                break;
            case R.id.goStudy:
                user = SP_Utils.getSp(activity, "user");
                if (!TextUtils.isEmpty(user.getString("token", ""))) {
                    if (isBindFlag == 1) {
                        // Opens the record screen with the extra courseSource set to "0".
                        IntentUtil.showIntent(activity, ShopRecordActivity.class, new String[]{"courseSource"}, new String[]{"0"});
                    } else {
                        IntentUtil.showIntent(activity, BinDingClassActivity.class, null, null);
                    }
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }

                break;
        }
    }

    @Override
    public void isBind(PublicBean publicBean) {
        // Bound accounts ("1") fire five independent requests whose callbacks each fill their own
        // view. Unbound accounts fetch only the basic user info, so the school, major and class
        // texts keep their earlier contents.
        if (publicBean.getData().equals("1")) {
            isBindFlag = 1;
            myInformationPersenter.getInfoBind();
            myInformationPersenter.getMajorName();
            myInformationPersenter.getSchool();
            myInformationPersenter.getMajor();
            myInformationPersenter.getClassMy();
        } else {
            isBindFlag = 0;
            myInformationPersenter.getInfo();
        }
    }

    @Override
    public void getInfoBindSuccess(BindUserInfoBean bindUserInfoBean) {
        BindUserInfoBean.DataBean dataBean = bindUserInfoBean.getData();
        // When the bind response carries no data, the basic user info request is used to fill the
        // header.
        if (dataBean != null) {
            studentNo.setText(dataBean.getStudentNo());
            if (!TextUtils.isEmpty(dataBean.getStudentName())) {
                name.setText(dataBean.getStudentName());
            }
            user = SP_Utils.getSp(activity, "user");
            // Caches mobile, studentId, name and birth in the "user" preferences; upImage later
            // reads mobile from here.
            user.edit().putString("mobile", dataBean.getMobile())
                    .putInt("studentId", dataBean.getStudentId())
                    .putString("name", dataBean.getStudentName())
                    .putString("birth", dataBean.getBirth()).apply();
            // The portrait comes from the stored "headPic" preference, not from the bind data.
            headPic = user.getString("headPic", "");
            if (!TextUtils.isEmpty(headPic)) {
                ShowImageUtils.showImageView(activity, headPic, myPortrait);
            }
        } else {
            myInformationPersenter.getInfo();
        }
        // Asks for the log from six days ago through today inclusive, which is seven days and
        // matches the seven slots built in getStudyLogSuccess.
        String pastDate = DateUtils.getPastDate(6);
        String pastDate1 = DateUtils.getPastDate(0);
        Log.e("beginDate",pastDate+","+pastDate1);
        // getStudyLog declares JSONException, presumably while building its request, so the call
        // has to be wrapped.
        try {
            myInformationPersenter.getStudyLog(pastDate,pastDate1);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

    }

    @Override
    public void getInfoSuccess(GetUserInfrBean userInfrBean) {
        // An empty username leaves the current name text in place; the student number is cleared
        // only when a name is shown.
        if (!TextUtils.isEmpty(userInfrBean.getUsername())) {
            name.setText(userInfrBean.getUsername());
            studentNo.setText("");
        }
        // headPic is always overwritten, but the portrait is redrawn only when the new value is
        // non-empty.
        headPic = userInfrBean.getHeadPic();
        if (!TextUtils.isEmpty(headPic)) {
            ShowImageUtils.showImageView(activity, headPic, myPortrait);
        }
    }

    @Override
    public void modifyUserInfoSuccess(PublicBean publicBean) {
        ToastUtil.showMessage(activity, "修改成功");
        // Redraws the portrait from the address that upImage stored in headPic before it sent the
        // modify request.
        ShowImageUtils.showImageView(activity, headPic, myPortrait);

    }

    @Override
    public void getSchoolSuccess(MySchoolBean mySchoolBean) {
        // Only the first entry is shown; an empty list leaves the current school text unchanged.
        // The major and class callbacks below work the same way.
        if (!mySchoolBean.getData().getContent().isEmpty()) {
            String schoolName1 = mySchoolBean.getData().getContent().get(0).getSchoolName();
            schoolName.setText(schoolName1);
        }
    }

    @Override
    public void getMajorSuccess(MyMajorBean myMajorBean) {
        if (!myMajorBean.getData().getContent().isEmpty()) {
            String majorName1 = myMajorBean.getData().getContent().get(0).getMajorName();
            majorName.setText(majorName1);
        }
    }

    @Override
    public void getClassSuccess(MyClassBean myClassBean) {
        if (!myClassBean.getData().getContent().isEmpty()) {
            String className1 = myClassBean.getData().getContent().get(0).getClassName();
            className.setText(className1);
        }
    }

    @Override
    public void getStudyLogSuccess(StudyLogBean studyLogBean) {
        // Both lists are cleared first, so a repeated callback rebuilds the week instead of
        // appending to it.
        date.clear();
        score.clear();
        StudyLogBean.DataBean data = studyLogBean.getData();

        // DateUtils.test(7) supplies the day labels; each slot starts at 0 minutes, so days
        // without a log entry chart as zero.
        final ArrayList<String> test = DateUtils.test(7);
        for (int i = 0; i < test.size(); i++) {
            date.add(test.get(i));
            score.add((float) 0);
        }


        // Each log entry's date is formatted and compared with every slot label. On a match, that
        // slot becomes the entry's watch time converted by generateTime and parsed as a whole
        // number; for example, an entry matching date.get(3) sets score.get(3).
        List<StudyLogBean.DataBean.DateListBean> dateList = data.getDateList();
        for (int i = 0; i < dateList.size(); i++) {
            for (int j = 0; j < date.size(); j++) {
                if (DateUtils.getMillisecondDate3(dateList.get(i).getStateDate()).equals(date.get(j))) {
                    score.set(j, (float) Integer.parseInt(DateUtils.generateTime(dateList.get(i).getWatchTime())));
                    Log.e("时长x",String.valueOf(score.get(j)));
                } else {
                    if (score.get(j) == 0) {
                        score.set(j, (float) 0);
                    }
                }
            }
        }
        // Order matters: labels and points must be rebuilt from date and score before
        // initLineChart builds the line from them.
        getAxisXLables();
        getAxisPoints();
        initLineChart();



        Log.e("时长s",score.size()+"");

        for (int i = 0; i < 7; i++) {
            Log.e("时长",i +" "+ score.get(i));
        }

        // The learned-days total from the server is shown as it is, independent of the seven-day
        // window.
        int learnDays = data.getLearnDays();
        dayText.setText(learnDays+"");
        // Only the last log entry is checked. Its minutes are shown when its date equals today;
        // otherwise the counter shows 0. With an empty log the counter keeps its previous text.
        if (dateList.size() > 0) {
            StudyLogBean.DataBean.DateListBean dateListBean = dateList.get(dateList.size() - 1);
            long watchTime = dateListBean.getWatchTime();
            String millisecondDate2 = DateUtils.getMillisecondDate2(dateListBean.getStateDate());
            if (millisecondDate2.equals(DateUtils.getPastDate(0))) {
                String minutes = DateUtils.generateTime(watchTime);
                minuteText.setText(minutes);
            } else {
                minuteText.setText("0");
            }
        }

    }

    @Override
    public void getClassError(String msg) {
        className.setText("");
    }

    @Override
    public void getMajorError(String msg) {
        majorName.setText("");
    }

    @Override
    public void getSchoolError(String msg) {
        // Unlike the class and major errors, which clear their text, a school error shows the
        // error message in the school field.
        schoolName.setText(msg);
    }

    @Override
    public void getStudyLogError(String msg) {

    }

    @Override
    public void modifyUserInfoError(String msg) {
        ToastUtil.showMessage(activity, msg);
    }

    @Override
    public void getInfoBindError(String msg) {
        ToastUtil.showMessage(activity, msg);
    }

    @Override
    public void getInfoError(String msg) {
        ToastUtil.showMessage(activity, msg);
    }

    /**
     * Uploads the chosen image file, with no extra parameters, through the shared OK client. On a
     * success code it stores the returned address in headPic and sends headPic and the cached
     * mobile to the presenter to update the profile.
     */
    private void upImage(String imageUrl) {
        File file = new File(imageUrl);
        HttpFactory.createOK().upload("https://files.upload-host.example/file-server/upload", null, file, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(final PublicBean imgBean) {
                if (imgBean.getCode() == Urls.SUCCESSOCDE) {
                    headPic = imgBean.getData();
                    Log.e("ImageUrl", headPic);
                    JSONObject jsonObject = new JSONObject();
                    user = SP_Utils.getSp(activity, "user");
                    try {
                        jsonObject.put("headPic", headPic);
                        // The mobile value is sent as both mobile and account; it comes from the
                        // preferences written by getInfoBindSuccess and is empty if that never
                        // ran.
                        jsonObject.put("mobile", user.getString("mobile", ""));
                        jsonObject.put("account", user.getString("mobile", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    myInformationPersenter.modifyUserInfo(jsonObject);

                } else {
                    Log.e("ImageUrl", imgBean.getMessage());
                }
            }

            // Upload errors and failures are only logged; the portrait and headPic keep their old
            // values.
            @Override
            public void onError(int code, String error) {
                Log.e("ImageUrl", error);
            }

            @Override
            public void onFail(String mag) {
                Log.e("ImageUrl", mag);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the portrait picker that carries data triggers an upload. The
        // first path in the "result" list is used, matching the one-image selection.
        if (requestCode == SELECT_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            List<String> images = data.getStringArrayListExtra("result");
            upImage(images.get(0));
        }
    }
}
