/*
 * Screen where a student binds their account to a class by entering an ID number and a name and
 * picking a major from a list. initView creates the presenter and requests the major list. That
 * reply arrives in getMajorListSuccess and fills majorList, which the picker opened from majorText
 * reads. Tapping the bind button checks that all three fields are filled, then bindClass posts
 * them. On the success code the bound flag is stored and the screen closes. On the second code a
 * confirmation dialog lets the user submit the same data through the presenter's saveStudentInfo,
 * whose onSaveSuccess opens ApplyStudentActivity.
 */
package com.example.totomohiro.hnstudy.ui.my.bindingclass;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.BannerBean;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.apply.StudentInfoBean;
import com.example.totomohiro.hnstudy.entity.city.CityBean;
import com.example.totomohiro.hnstudy.entity.user.BindUserInfoBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.ui.my.apply.ApplyStudentActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.InputStudentInfoInteractor;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.InputStudentInfoView;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.InputStudentPersenter;
import com.example.totomohiro.hnstudy.utils.BarUtils;
import com.example.totomohiro.hnstudy.utils.CountDownTimerUtils;
import com.example.totomohiro.hnstudy.utils.PhoneUtils;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.SoftKeyBoardListener;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BinDingClassActivity extends BaseActivity implements InputStudentInfoView {


    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.bindingText)
    TextView bindingText;
    @BindView(R.id.majorText)
    TextView majorText;
    @BindView(R.id.spinnerBindType)
    Spinner spinnerBindType;
    @BindView(R.id.bindCode)
    EditText bindCode;
    @BindView(R.id.nameText)
    EditText nameText;
    @BindView(R.id.bindBtn)
    Button bindBtn;
    @BindView(R.id.cancelBtn)
    Button cancelBtn;
    /**
     * Created in initView before any request is made, and used for both the major-list request and
     * the confirmed save.
     */
    private InputStudentPersenter inputStudentPersenter;
    /**
     * Position last chosen in the bind-type spinner, written by the spinner listener in initData.
     */
    private int select = 0;
    /**
     * Spinner options; initData adds exactly one entry, so position 0 is the only one the listener
     * can receive.
     */
    private List<String> listSelect = new ArrayList<>();
    /**
     * Stays empty until the major-list reply arrives, so opening the picker before then shows no
     * choices. Replies are appended, never cleared.
     */
    private List<String> majorList = new ArrayList<>();
    /**
     * Mobile number returned by the student-info lookup in getStudentInfo, to which the SMS code
     * is sent.
     */
    private String userMobile;
    private CountDownTimerUtils countDownTimerUtils;

    /**
     * Layout resource for this screen, handed to BaseActivity.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_bin_ding_class;
    }

    /**
     * Builds the bind-type spinner and records each selection in select, setting the input hint
     * for the chosen type.
     */
    @Override
    protected void initData() {

        listSelect.add("身份证号");
        // Stock platform layouts render the closed spinner and its drop-down rows from listSelect.
        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, listSelect);
        stringArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerBindType.setAdapter(stringArrayAdapter);

        spinnerBindType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Both handled positions set the same hint, so the prompt stays the same whichever
                // type is chosen.
                select = i;
                if (i == 0) {
                    bindCode.setHint("请输入身份证号");
                } else if (i == 1) {
                    bindCode.setHint("请输入身份证号");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * The presenter must exist before getMajorList is called a few lines below; the reply comes
     * back through this activity's view callbacks.
     */
    @Override
    protected void initView() {
        BarUtils.setStatusBarFullTransparent(this);
        // The "user" preferences file holds the teacher contact shown in the help text, and
        // receives the isBind flag after a successful bind.
        SharedPreferences sp = SP_Utils.getSp(this, "user");
        titlePublic.setText("绑定学员");
        inputStudentPersenter = new InputStudentPersenter(new InputStudentInfoInteractor(), this);
        // Falls back to an empty string, so the help text then ends with no number.
        String teacher = sp.getString("teacher", "");
        bindingText.setText("此学号由教务部提供，如果没有收到，请致电教务部教师。电话：" + teacher);

        // A JSONException while building the request is only printed, which leaves majorList empty
        // and the picker without choices.
        try {
            inputStudentPersenter.getMajorList();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * ButterKnife routes taps on these four views here. The keyboard is hidden first for every
     * tap, so the picker and dialogs are not covered by it.
     */
    @OnClick({R.id.returnPublic, R.id.majorText, R.id.bindBtn, R.id.cancelBtn})
    public void onClick(View view) {
        SoftKeyBoardListener.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.cancelBtn:
                finish();
                break;
            case R.id.majorText:
                //条件选择器
                OptionsPickerView pvCustomOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String tx = majorList.get(options1);
                        majorText.setText(tx);
                    }
                })
                        .setTitleText("性别")
                        .setDividerColor(Color.GRAY)
                        .setTextColorCenter(Color.GRAY) //设置选中项的颜色
                        .setContentTextSize(17)
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .setTitleText("")
                        .build();
                // The picker lists majorList as it is at the moment of the tap; entries arriving
                // later are not shown until it is opened again.
                pvCustomOptions.setPicker(majorList);//添加数据源
                pvCustomOptions.show();
                break;
            case R.id.bindBtn:

                // Values are trimmed, so a field holding only spaces counts as empty in the check
                // below.
                String code = bindCode.getText().toString().trim();
                String name = nameText.getText().toString().trim();
                String major = majorText.getText().toString().trim();
                // Example: code "12345", name "  " and any major gives an empty name after
                // trimming, so the toast shows and no request is sent.
                if (TextUtils.isEmpty(code) || TextUtils.isEmpty(name) || TextUtils.isEmpty(major)) {
                    ToastUtil.showMessage(BinDingClassActivity.this, "请将信息填写完整");
                } else {
                    try {
                        // The bind code is passed as the idCard argument.
                        bindClass(name, code, major);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
        }
    }

    /**
     * Posts the mobile, ID card and student number to the student-info lookup. On the success code
     * it keeps the returned mobile in userMobile and sends an SMS code to it; otherwise it shows
     * the server message. Both failure callbacks show the network-error string.
     */
    public void getStudentInfo(Context context, String mobile, String idCard, String studentNo) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile", mobile);
        jsonObject.put("idCard", idCard);
        jsonObject.put("studentNo", studentNo);
        HttpFactory.createOK().postJson("https://service.school.example/biz-server/student/info-pram",
                jsonObject, new NetWorkCallBack<BindUserInfoBean>() {
                    @Override
                    public void onSuccess(BindUserInfoBean bindUserInfoBean) {
                        if (bindUserInfoBean.getCode() == Urls.SUCCESSOCDE) {
                            userMobile = bindUserInfoBean.getData().getMobile();
                            PhoneUtils.sendCode(context, userMobile);
                        } else {
                            ToastUtil.showMessage(context, bindUserInfoBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int responseCode, String descCode) {
                        ToastUtil.showMessage(context, context.getString(R.string.netWorkError));
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        ToastUtil.showMessage(context, context.getString(R.string.netWorkError));
                    }
                });
    }

    //绑定学生
    public void bindClass(String studentName, String idCard, String tempMajor) throws JSONException {
        // Body carries the typed ID card, name and major with empty studentNo and mobile. The
        // dialog's confirm button later passes this same object to saveStudentInfo.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("studentNo", "");
            jsonObject.put("mobile", "");
            jsonObject.put("idCard", idCard);
            jsonObject.put("studentName", studentName);
            jsonObject.put("tempMajor", tempMajor);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The reply is handled by code: success, a second code that asks for confirmation, and
        // anything else.
        HttpFactory.createOK().postJson2000("https://service.school.example/biz-server/user-student/bind", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {
                if (publicBean.getCode() == Urls.SUCCESSOCDE) {
                    //记录已绑定班级
                    SharedPreferences sp = SP_Utils.getSp(BinDingClassActivity.this, "user");
                    SharedPreferences.Editor editor = sp.edit();
                    // Same "isBind" = "1" flag that BinDingClassInteractor writes after its own
                    // bind checks.
                    editor.putString("isBind", "1");
                    editor.apply();
                    finish();
                } else if (publicBean.getCode() == Urls.SUCCESSOCDE1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(BinDingClassActivity.this);
                    AlertDialog dialog = builder.setTitle("提示:请确认输入的信息")
                            .setMessage("姓名：" + studentName + "\n身份证号：" + idCard + "\n专业：" + tempMajor)
                            .setPositiveButton("重填", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).setNegativeButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Saves through the presenter with an empty third argument;
                                    // the outcome returns in onSaveSuccess or onSaveError.
                                    inputStudentPersenter.saveStudentInfo(BinDingClassActivity.this, jsonObject, "", studentName, idCard);
                                }
                            }).create();
                    dialog.show();
                } else {
                    // Any other code shows the server's message and keeps the screen open.
                    ToastUtil.showMessage(BinDingClassActivity.this, publicBean.getMessage());
                }
            }

            @Override
            public void onError(int responseCode, String descCode) {
                ToastUtil.showMessage(BinDingClassActivity.this, getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String errorMsg) {
                // Failure uses a different string resource than onError above.
                ToastUtil.showMessage(BinDingClassActivity.this, getString(R.string.netWorkFail));
            }
        });
    }

    /**
     * Address and country callbacks are left empty because this screen asks the presenter only for
     * the major list and a save.
     */
    @Override
    public void getProvinceSuccess(CityBean cityBean) {

    }

    @Override
    public void getCitySuccess(CityBean cityBean) {

    }

    @Override
    public void getCountySuccess(CityBean cityBean) {

    }

    @Override
    public void getCountrySuccess(BannerBean bannerBean) {

    }

    @Override
    public void onSaveSuccess(String text) {
        // isShow is set to true for ApplyStudentActivity, and finish removes this screen so Back
        // does not return to it.
        final Intent intent = new Intent(this, ApplyStudentActivity.class);
        intent.putExtra("isShow", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void onSaveError(String text) {
        ToastUtil.showMessage(this, text);
    }

    /**
     * Update, student-info, channel, education and working-life results are not requested here, so
     * these callbacks do nothing.
     */
    @Override
    public void onUpdataSuccess(String data) {

    }

    @Override
    public void onUpdataError(String data) {

    }

    @Override
    public void getStudentInfoSuccess(StudentInfoBean studentInfoBean) {

    }

    @Override
    public void getStudentInfoError(String error) {

    }

    @Override
    public void getChannelCodeSuccess(BannerBean bannerBean) {

    }

    @Override
    public void getChannelCodeError(String error) {

    }

    @Override
    public void getEducationSuccess(BannerBean bannerBean) {

    }

    @Override
    public void getWorkingLifeSuccess(BannerBean bannerBean) {

    }

    /**
     * Appends the value of each content entry in order. Example: a reply with three entries adds
     * three names, and a second reply adds three more after them.
     */
    @Override
    public void getMajorListSuccess(BannerBean bannerBean) {
        List<BannerBean.DataBean.ContentBean> content = bannerBean.getData().getContent();
        for (int i = 0; i < content.size(); i++) {
            majorList.add(content.get(i).getValue());
        }
    }

    /**
     * Shows the presenter's error text; majorList stays as it was.
     */
    @Override
    public void getMajorListError(String error) {
        ToastUtil.showMessage(this, error);
    }
}
