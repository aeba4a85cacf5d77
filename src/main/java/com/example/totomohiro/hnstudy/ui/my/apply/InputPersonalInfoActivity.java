/*
 * Collects a student's personal details for an application and submits them as JSON, either
 * creating a new record or updating an existing one. initView builds the presenter, then initData
 * sets up the sex options and a student-number watcher and requests nationality, education,
 * working-life and channel-code lists. The education callback goes on to request the saved student
 * record, which fills the form and sets isUpdata. A bottom popup chains province, city and county
 * requests into a three-id array, once for birthplace and once for residence. Save and Next both
 * validate with isComplete, assemble the JSON, and then update directly or look the student number
 * up first to choose between update-and-bind and save.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.BannerBean;
import com.example.totomohiro.hnstudy.entity.apply.StudentInfoBean;
import com.example.totomohiro.hnstudy.entity.city.CityBean;
import com.example.totomohiro.hnstudy.entity.user.BindUserInfoBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.InputStudentInfoInteractor;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.InputStudentInfoView;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.InputStudentPersenter;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.utils.SoftKeyBoardListener;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InputPersonalInfoActivity extends BaseActivity implements InputStudentInfoView {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;//返回
    @BindView(R.id.titlePublic)
    TextView titlePublic;//标题
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.studentNoText)//准考证号
            TextView studentNoText;
    @BindView(R.id.studentXin)//姓
            EditText studentXin;
    @BindView(R.id.studentMin)//名
            EditText studentMin;
    @BindView(R.id.declarantText)//申报者姓名
            EditText declarantText;
    @BindView(R.id.declarantEnText)//申报者姓名拼音
            EditText declarantEnText;
    @BindView(R.id.statementDateText)//申报日期
            TextView statementDateText;
    @BindView(R.id.mobileText)//移动电话
            EditText mobileText;
    @BindView(R.id.highSchoolGraduationYearText)//中学毕业年份
            TextView highSchoolGraduationYearText;
    @BindView(R.id.nextPersonal1)//下一步
            Button nextPersonal1;
    @BindView(R.id.savePersonal1)//保存
            Button savePersonal1;
    /**
     * True only after getStudentInfoSuccess finds a record whose studentId is nonzero. It sends
     * submitData down the update path and stops the student-number watcher from querying the
     * server.
     */
    boolean isUpdata = false;
    @BindView(R.id.spinnerCountry)
    TextView spinnerCountry;
    @BindView(R.id.spinnerEducation)
    TextView spinnerEducation;
    @BindView(R.id.spinnerSex)
    TextView spinnerSex;//性别
    @BindView(R.id.studentName)
    TextView studentName;
    @BindView(R.id.studentIdCard)
    EditText studentIdCard;
    @BindView(R.id.birthText)
    TextView birthText;
    @BindView(R.id.contactAddressText)
    EditText contactAddressText;
    @BindView(R.id.contactAddressEnText)
    EditText contactAddressEnText;
    @BindView(R.id.channelCodeText)
    TextView channelCodeText;
    @BindView(R.id.selectBornCity)
    TextView selectBornCity;
    @BindView(R.id.selectLiveCity)
    TextView selectLiveCity;
    /**
     * Created in initView. initData, the popup and every callback chain call through it, so it
     * must exist before initData runs.
     */
    private InputStudentPersenter inputStudentPersenter;
    /**
     * Recreated by setAdapter each time the region popup opens. They back the province, city and
     * county lists and are refilled by the three get*Success callbacks.
     */
    private ArrayAdapter<String> stringArrayAdapter, stringArrayAdapter2, stringArrayAdapter3;
    /**
     * Replaced wholesale by getProvinceSuccess. The item click handlers index into this list with
     * the adapter position, which relies on the adapter holding names in the same order as the
     * list.
     */
    private List<CityBean.DataBean.ContentBean> provinceList;//省集合
    private List<CityBean.DataBean.ContentBean> cityList;//市集合
    private List<CityBean.DataBean.ContentBean> countyList;//区县集合
    //国籍
    private ArrayList<BannerBean.DataBean.ContentBean> nationalityList = new ArrayList<>();
    //学历
    private ArrayList<BannerBean.DataBean.ContentBean> educationList = new ArrayList<>();
    //渠道编码
    private ArrayList<BannerBean.DataBean.ContentBean> channelCodeList = new ArrayList<>();
    /**
     * Index 0 is "女" and index 1 is "男". The sex picker stores the chosen index as a string, so
     * "0" stands for 女, which matches the "0" test used when prefilling.
     */
    private ArrayList<String> sexList = new ArrayList<>();//性别
    /**
     * Keys chosen in the pickers, or taken from the server when prefilling, are sent unchanged by
     * submitData. They start as empty strings, so an untouched picker submits "".
     */
    private String country = "", education = "", sex = "", channelCode = "", birth = "", contactAddress = "", contactAddressEn = "", declarant = "", declarantEn = "";
    private PopupWindow popWindow;
    /**
     * Names picked in the region popup, shared by the birthplace and residence popups. Each
     * confirm joins them as the displayed text, so picking 广东省 and then 广州市 with no county shows
     * "广东省广州市".
     */
    String province = "", city = "", county = "";
    private String provinceAreaId;//省id
    private String cityAreaId;//市id
    private String countyAreaId;//区县id;

    private StudentInfoBean.DataBean data;
    /**
     * Area ids for birthplace (and the next field for residence) in province, city, county order,
     * written only by the popup's confirm button and trimmed of trailing empty levels by
     * submitData.
     */
    private String[] bornCityText = {"", "", ""};
    private String[] liveCityText = {"", "", ""};
    /**
     * Hold the server's stored bornCity and liveCity after prefill. While either one is nonempty,
     * submitData leaves that key out of the JSON. Confirming in the matching popup clears it, so a
     * new choice gets sent.
     */
    private String bornCityPrevious, liveCityPrevious;//判断先前是否选择过省市县这里
    private TextWatcher textWatcher;
    int i = 0;

    /**
     * The sex list must be filled before the picker opens. Only the education request chains into
     * loading the saved record, through getEducationSuccess, so nationality, education and channel
     * lists may finish in any order relative to each other.
     */
    @Override
    protected void initData() {
        sexList.add("女");
        sexList.add("男");
        setListener();
        // A JSONException from building any request is only printed, so the later requests in this
        // block are skipped if an earlier one throws.
        try {
            inputStudentPersenter.getCountry(this);//国籍
            inputStudentPersenter.getEducation(this);//学历，在回调里面执行初始化用户信息
            inputStudentPersenter.getWorkingLife(this);//工作经历
            inputStudentPersenter.getChannelCode(this);//渠道
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private ListView listProvince;
    private ListView listCity;
    private ListView listCounty;

    /**
     * Opens the region popup for one address. textView shows the joined names, s receives the
     * three ids, and num (1 for birthplace, 2 for residence) picks which "previous" marker to
     * clear on confirm. A new PopupWindow and new adapters are built on every call.
     */
    private void selectCity(final TextView textView, final String[] s, final int num) {
        final View popView;
        popView = View.inflate(this, R.layout.popup_selectcity, null);
        // 获取屏幕的宽度和三分之一高度
        int weight = getResources().getDisplayMetrics().widthPixels;
        // The popup spans the full screen width and one third of its height, so a screen 2400 px
        // high gives an 800 px popup.
        int height = getResources().getDisplayMetrics().heightPixels / 3;
        // 创建PopupWindow对象，参数依次是PopupWindow中的View、宽度、高度
        popWindow = new PopupWindow(popView, weight, height);
        // 设置PopupWindow的动画
        popWindow.setAnimationStyle(R.style.Search_PopupWindowAnimation);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(false);
        popWindow.setBackgroundDrawable(new ColorDrawable(0x30000000));
        // The activity window is dimmed to 0.7 alpha while the popup shows. The dismiss listener
        // below restores it to 1 on both cancel and confirm, because both call dismiss.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 设置屏幕透明度
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        // 在PoPupWindow消失的时候恢复成原来的透明度
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // 在底部居中显示PopupWindow
        popWindow.showAtLocation(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        listProvince = popView.findViewById(R.id.listProvince);
        listCity = popView.findViewById(R.id.listCity);
        listCounty = popView.findViewById(R.id.listCounty);
        TextView cancel = popView.findViewById(R.id.cancel);
        TextView determine = popView.findViewById(R.id.determine);
        // The adapters must exist before getProvince is called, because getProvinceSuccess clears
        // and fills all three of them.
        setAdapter();
        try {
            inputStudentPersenter.getProvince(this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        // On confirm, the matching previous marker is emptied so submitData rebuilds that address
        // from s. For example, picking only a province with id 11 shows its name and leaves s as
        // {"11", "", ""}.
        determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (num == 1) {
                    bornCityPrevious = "";
                }
                if (num == 2) {
                    liveCityPrevious = "";
                }
                textView.setText(province + city + county);
                s[0] = provinceAreaId;
                s[1] = cityAreaId;
                s[2] = countyAreaId;
                popWindow.dismiss();
            }
        });
    }

    /**
     * The three lists form a cascade. A province click resets the city and county selections and
     * requests cities, and a city click resets the county selection and requests counties. A
     * county click only records the choice and sends no request.
     */
    private void setAdapter() {
        stringArrayAdapter = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item);
        listProvince.setAdapter(stringArrayAdapter);

        stringArrayAdapter2 = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item);
        listCity.setAdapter(stringArrayAdapter2);

        stringArrayAdapter3 = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item);
        listCounty.setAdapter(stringArrayAdapter3);

        listProvince.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CityBean.DataBean.ContentBean contentBean = provinceList.get(position);
                province = contentBean.getAreaName();
                provinceAreaId = contentBean.getAreaId();//省id
                // 重新选择省后清空之前选择的市和区县
                city = "";
                cityAreaId = "";
                county = "";
                countyAreaId = "";
                try {
                    inputStudentPersenter.getCity(InputPersonalInfoActivity.this, provinceAreaId + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        listCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CityBean.DataBean.ContentBean contentBean = cityList.get(position);
                city = contentBean.getAreaName();
                cityAreaId = contentBean.getAreaId();
                // 重新选择市后清空之前选择的区县
                county = "";
                countyAreaId = "";
                try {
                    inputStudentPersenter.getCounty(InputPersonalInfoActivity.this, cityAreaId + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        listCounty.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CityBean.DataBean.ContentBean contentBean = countyList.get(position);
                county = contentBean.getAreaName();
                countyAreaId = contentBean.getAreaId();
            }
        });
    }

    /**
     * The watcher fires on every character typed into the student-number field. Each change sends
     * a lookup request unless isUpdata is true, and getStudentInfoforIDCard2 backfills the form
     * from whatever the server returns.
     */
    private void setListener() {
        //准考证输入监听
        studentNoText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // getStudentInfoSuccess sets isUpdata before it writes studentNoText, so the
                    // text it writes there does not start a lookup of its own.
                    if (!isUpdata) {
                        getStudentInfoforIDCard2(studentNoText.getText().toString().trim());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initView() {
        // The presenter is built here with this activity as its view, ready for initData and the
        // click handlers.
        titlePublic.setText("学员申请");
        inputStudentPersenter = new InputStudentPersenter(new InputStudentInfoInteractor(), this);
        menuBtn.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_personal_info;
    }

    /**
     * Every listed view routes here. The soft keyboard is hidden first so a picker or popup opened
     * from an edit field is not covered.
     */
    @OnClick({R.id.returnPublic, R.id.savePersonal1, R.id.selectBornCity, R.id.selectLiveCity, R.id.birthText, R.id.statementDateText, R.id.spinnerSex, R.id.spinnerCountry, R.id.spinnerEducation, R.id.highSchoolGraduationYearText, R.id.channelCodeText, R.id.nextPersonal1})
    public void onClick(View view) {
        //隐藏软键盘
        SoftKeyBoardListener.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.channelCodeText:
                // The channel-code picker both shows and stores the entry's key, while the
                // nationality and education pickers show the value and store the key.
                final OptionsPickerView channleCodepickerView = new OptionsPickerView.Builder(InputPersonalInfoActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        channelCodeText.setText(channelCodeList.get(options1).getKey());
                        channelCode = channelCodeList.get(options1).getKey();
                    }
                })
                        .setTitleText("渠道编码")
                        .setDividerColor(Color.GRAY)
                        .setTextColorCenter(Color.GRAY)
                        .setContentTextSize(17)
                        .setOutSideCancelable(false)
                        .setTitleText("")
                        .build();
                channleCodepickerView.setPicker(channelCodeList);
                channleCodepickerView.show();
                break;
            case R.id.birthText:
                //时间选择器
                TimePickerView pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The chosen birth date is stored in the birth field and shown in
                        // birthText. submitData reads the date back from birthText.
                        birth = DateUtils.dateToStr(date);
                        birthText.setText(DateUtils.dateToStr(date));
                    }
                }).setDividerColor(Color.GRAY)
                        .setTextColorCenter(Color.GRAY).setOutSideCancelable(false)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "", "", "")
                        .setTitleText("").build();
                pvTime1.show();
                break;
            case R.id.statementDateText:
                //时间选择器
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        statementDateText.setText(DateUtils.dateToStr(date));
                    }
                }).setDividerColor(Color.GRAY)
                        .setTextColorCenter(Color.GRAY).setOutSideCancelable(false)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "", "", "")
                        .setTitleText("").build();
                pvTime.show();
                break;
            case R.id.highSchoolGraduationYearText:
                //时间选择器
                TimePickerView yearTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        highSchoolGraduationYearText.setText(DateUtils.dateToStr2(date));
                    }
                }).setDividerColor(Color.GRAY)
                        .setTextColorCenter(Color.GRAY).setOutSideCancelable(false)
                        .setType(new boolean[]{true, false, false, false, false, false})
                        .setLabel("年", "", "", "", "", "")
                        .setTitleText("").build();
                yearTime.show();
                break;
            // Save and Next run the same submission, and both leave the screen only through the
            // save or update success callbacks.
            case R.id.savePersonal1:
                try {
                    submitData();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.nextPersonal1:
                try {
                    submitData();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.returnPublic:
                finish();
                break;
            case R.id.spinnerCountry://国籍
                final OptionsPickerView countryPickerView = new OptionsPickerView.Builder(InputPersonalInfoActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        spinnerCountry.setText(nationalityList.get(options1).getValue());
                        country = nationalityList.get(options1).getKey();
                    }
                })
                        .setTitleText("国籍")
                        .setDividerColor(Color.GRAY)
                        .setTextColorCenter(Color.GRAY)
                        .setContentTextSize(17)
                        .setOutSideCancelable(false)
                        .setTitleText("")
                        .build();
                countryPickerView.setPicker(nationalityList);
                countryPickerView.show();
                break;
            case R.id.spinnerEducation://学历
                final OptionsPickerView educationPickerView = new OptionsPickerView.Builder(InputPersonalInfoActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        spinnerEducation.setText(educationList.get(options1).getValue());
                        education = educationList.get(options1).getKey();
                    }
                })
                        .setTitleText("学历")
                        .setDividerColor(Color.GRAY)
                        .setTextColorCenter(Color.GRAY)
                        .setContentTextSize(17)
                        .setOutSideCancelable(false)
                        .setTitleText("")
                        .build();
                educationPickerView.setPicker(educationList);
                educationPickerView.show();
                break;
            case R.id.spinnerSex:
                final OptionsPickerView sexPickerView = new OptionsPickerView.Builder(InputPersonalInfoActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        spinnerSex.setText(sexList.get(options1));
                        // The stored sex is the picker index as a string, for example "1" after
                        // choosing 男.
                        sex = options1 + "";
                    }
                })
                        .setTitleText("性别")
                        .setDividerColor(Color.GRAY)
                        .setTextColorCenter(Color.GRAY)
                        .setContentTextSize(17)
                        .setOutSideCancelable(false)
                        .setTitleText("")
                        .build();
                sexPickerView.setPicker(sexList);
                sexPickerView.show();
                break;
            case R.id.selectBornCity://选择出生地址
                // The birthplace popup writes into bornCityText and, through num 1, clears
                // bornCityPrevious on confirm.
                selectCity(selectBornCity, bornCityText, 1);
                break;
            case R.id.selectLiveCity://选择居住地址
                selectCity(selectLiveCity, liveCityText, 2);
                break;
        }
    }

    /**
     * Nothing is sent unless isComplete passes. The address keys are added only when no stored
     * value is held, and the remaining fields are read fresh from the views. Update mode adds
     * studentId and updates at once, while create mode first looks up the student number.
     */
    private void submitData() throws JSONException {
        if (isComplete()) {
            JSONObject jsonObject = new JSONObject();
            String studentName = this.studentName.getText().toString().trim();//学生姓名
            String studentNo = this.studentNoText.getText().toString().trim();//准考证号
            String studentXin = this.studentXin.getText().toString().trim();//姓
            String studentMin = this.studentMin.getText().toString().trim();//名
            String mobileText = this.mobileText.getText().toString().trim();//电话
            String studentIdCard = this.studentIdCard.getText().toString().trim();//身份证
            String birthText = this.birthText.getText().toString().trim();//出生日期
            String contactAddressText = this.contactAddressText.getText().toString().trim();//联系地址
            String contactAddressEnText = this.contactAddressEnText.getText().toString().trim();//拼音
            String declarantText = this.declarantText.getText().toString().trim();//申请者
            String declarantEnText = this.declarantEnText.getText().toString().trim();//申报者
            String statementDateText = this.statementDateText.getText().toString().trim();//申报日期
            String highSchoolGraduationYearText = this.highSchoolGraduationYearText.getText().toString().trim();//中学毕业年份
            // Trailing empty levels are dropped before encoding. {"11", "1101", ""} becomes {"11",
            // "1101"}, and {"11", "", ""} becomes {"11"}. If the city slot is empty, the county
            // slot is removed as well whatever it holds.
            if (TextUtils.isEmpty(bornCityPrevious)) {//这里判断是不是之前另选择过，，如果是的话就不用再次组装
                StringBuffer bornCity = new StringBuffer();
                Object[] objects;
                if (TextUtils.isEmpty(bornCityText[1])) {
                    objects = delete(delete(bornCityText, 2), 1);
                } else if (TextUtils.isEmpty(bornCityText[2])) {
                    objects = delete(bornCityText, 2);
                } else {
                    objects = bornCityText;
                }
                // Arrays.toString gives "[11, 1101]", which JSONArray parses. Each element is then
                // written back in quotes, giving the string "[\"11\",\"1101\"]". A parse failure
                // throws JSONException out to onClick, where it is only printed.
                JSONArray bornCityJsonArray = new JSONArray(Arrays.toString(objects));//把数组转换成json格式
                bornCity.append("[");
                for (int i = 0; i < bornCityJsonArray.length(); i++) {
                    if (i != (bornCityJsonArray.length() - 1)) {
                        bornCity.append("\"" + bornCityJsonArray.get(i).toString() + "\",");
                    } else {
                        bornCity.append("\"" + bornCityJsonArray.get(i).toString() + "\"");
                    }
                }
                // The value is a string holding JSON array text, not a nested JSONArray, so it is
                // escaped again when the whole object is serialised.
                jsonObject.put("bornCity", bornCity.append("]").toString());
            }
            // Same trimming and encoding as bornCity, applied to the residence ids.
            if (TextUtils.isEmpty(liveCityPrevious)) {//这里判断是不是之前另选择过，，如果是的话就不用再次组装
                StringBuffer liveCity = new StringBuffer();
                Object[] objects2;
                if (TextUtils.isEmpty(liveCityText[1])) {
                    objects2 = delete(delete(liveCityText, 2), 1);
                } else if (TextUtils.isEmpty(liveCityText[2])) {
                    objects2 = delete(liveCityText, 2);
                } else {
                    objects2 = liveCityText;
                }
                JSONArray liveCityJsonArray = new JSONArray(Arrays.toString(objects2));//把数组转换成json格式
                liveCity.append("[");
                for (int i = 0; i < liveCityJsonArray.length(); i++) {
                    if (i != (liveCityJsonArray.length() - 1)) {
                        liveCity.append("\"" + liveCityJsonArray.get(i).toString() + "\",");
                    } else {
                        liveCity.append("\"" + liveCityJsonArray.get(i).toString() + "\"");
                    }
                }
                jsonObject.put("liveCity", liveCity.append("]").toString());
            }

            jsonObject.put("studentNo", studentNo);
            jsonObject.put("studentName", studentName);
            jsonObject.put("surname", studentXin);//姓
            jsonObject.put("theName", studentMin);//名
            jsonObject.put("studentSex", sex);//性别
            jsonObject.put("country", country);//国籍
            jsonObject.put("idCard", studentIdCard);//身份证
            jsonObject.put("education", education);//学历
            jsonObject.put("mobile", mobileText);//手机
            jsonObject.put("birth", birthText);//出生日期
            jsonObject.put("channelCode", channelCode);//渠道编码
            jsonObject.put("contactAddress", contactAddressText);//地址
            jsonObject.put("contactAddressEn", contactAddressEnText);//拼音
            jsonObject.put("highSchoolGraduationYear", highSchoolGraduationYearText);//中学毕业年份
            jsonObject.put("declarant", declarantText);//申报者
            jsonObject.put("declarantEn", declarantEnText);//申报者拼音
            jsonObject.put("statementDate", statementDateText);//申报日期
            // The update path uses the prefetched record's studentId when one is loaded. The
            // create path sends the record through getStudentInfoforIDCard, which may still end in
            // an update.
            if (isUpdata) {
                if (data != null) {
                    jsonObject.put("studentId", data.getStudentId());
                }
                inputStudentPersenter.updataStudentInfo(this, jsonObject);
            } else {
                getStudentInfoforIDCard(studentNo, studentName, jsonObject);
            }
        } else {
            ToastUtil.showMessage(this, "请将信息填写完善");
        }
    }

    /**
     * 根据index删除String数组中的一个元素
     *
     * @param str   原始String数组
     * @param index 要删除的元素下标
     * @return 新的String数组
     */
    public static String[] delete(String[] str, int index) {
        // An index outside 0..length-1 returns the same array object unchanged. Otherwise a copy
        // one element shorter is built that skips the index, so delete({"a", "b", "c"}, 1) gives
        // {"a", "c"}. A one-element array with index 0 gives an empty array.
        if (index < 0 || index >= str.length) // 检查传入的index是否在合理的范围内
            return str;
        String[] newArr = new String[str.length - 1]; // 定义一个新数组，数组大小比原数组少一个元素
        int j = 0;
        for (int i = 0; i < str.length; i++) {
            if (i != index) { // 当i不等于index的时候复制到新数组中，跳过index位置
                newArr[j] = str[i];
                j++;
            }
        }
        return newArr;
    }

    /**
     * The checks run in order and stop at the first empty trimmed field. The ID number must also
     * be exactly 18 characters after trimming. Sex, declarant, declarant pinyin and statement date
     * are not checked here.
     */
    private boolean isComplete() {
        if (TextUtils.isEmpty(selectBornCity.getText().toString().trim())) {//出生地
            return false;
        }
        if (TextUtils.isEmpty(selectLiveCity.getText().toString().trim())) {//居住地
            return false;
        }
        if (TextUtils.isEmpty(studentNoText.getText().toString().trim())) {//准考证号
            return false;
        }
        if (TextUtils.isEmpty(studentName.getText().toString().trim())) {//姓名
            return false;
        }
        if (TextUtils.isEmpty(studentXin.getText().toString().trim())) {//姓
            return false;
        }
        if (TextUtils.isEmpty(studentMin.getText().toString().trim())) {//名
            return false;
        }
        if (TextUtils.isEmpty(mobileText.getText().toString().trim())) {//移动电话
            return false;
        }
        if (TextUtils.isEmpty(spinnerCountry.getText().toString().trim())) {//国籍
            return false;
        }
        String str = studentIdCard.getText().toString().trim();
        if (TextUtils.isEmpty(str)) {//身份证号
            return false;
        }
        if (str.length() != 18) {//身份证号
            return false;
        }
        if (TextUtils.isEmpty(spinnerEducation.getText().toString().trim())) {//学历
            return false;
        }
        if (TextUtils.isEmpty(channelCodeText.getText().toString().trim())) {//渠道
            return false;
        }
        if (TextUtils.isEmpty(birthText.getText().toString().trim())) {//出生日期
            return false;
        }
        if (TextUtils.isEmpty(contactAddressText.getText().toString().trim())) {//联系地址
            return false;
        }
        if (TextUtils.isEmpty(contactAddressEnText.getText().toString().trim())) {//拼音地址
            return false;
        }
        if (TextUtils.isEmpty(highSchoolGraduationYearText.getText().toString().trim())) {//中学毕业年份
            return false;
        }
        return true;
    }

    /**
     * 根据准考证号查询学号，有学号则更新并绑定，否则保存
     */
    public void getStudentInfoforIDCard(final String studentNo, final String studentName, JSONObject jsonObject) throws JSONException {
        // The server is asked for a record matching only the student number. A success code means
        // the record exists, so its studentId is added and both an update and a bind are sent with
        // the same object. Any other code falls through to a plain save with an empty last
        // argument.
        JSONObject obj = new JSONObject();
        obj.put("studentNo", studentNo);
        HttpFactory.createOK().postJson2000("https://api.example/biz-server/student/info-pram", obj, new NetWorkCallBack<BindUserInfoBean>() {
            @Override
            public void onSuccess(BindUserInfoBean response) {
                if (response.getCode() == Urls.SUCCESSOCDE) {
                    int studentId = response.getData().getStudentId();//获取到学号，就调用更新的接口
                    try {
                        jsonObject.put("studentId", studentId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The update and bind requests go out one after the other without waiting for
                    // the update's result. The bind can still throw JSONException, which is only
                    // printed.
                    inputStudentPersenter.updataStudentInfo(InputPersonalInfoActivity.this, jsonObject);
                    try {
                        inputStudentPersenter.bindStudent(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    //说明没有学号，就直接保存
                    inputStudentPersenter.saveStudentInfo(InputPersonalInfoActivity.this, jsonObject, studentNo, studentName, "");
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Both transport failure paths show the same network-error message and leave the
                // form as it is.
                ToastUtil.showMessage(InputPersonalInfoActivity.this, getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String errorMsg) {
                ToastUtil.showMessage(InputPersonalInfoActivity.this, getString(R.string.netWorkError));
            }
        });
    }

    /**
     * 根据准考证号查询并回填学生信息
     */
    public void getStudentInfoforIDCard2(String studentNo) throws JSONException {
        // Backfills the form from a student-number lookup without touching the number itself or
        // either address, so the address popups and their previous markers keep their state. Error
        // and failure callbacks do nothing.
        JSONObject obj = new JSONObject();
        obj.put("studentNo", studentNo);
        Log.e("getStudentInfofor", obj.toString());
        HttpFactory.createOK().postJson2000("https://api.example/biz-server/student/info-pram", obj, new NetWorkCallBack<BindUserInfoBean>() {
            @Override
            public void onSuccess(BindUserInfoBean response) {
                Log.e("getStudentInfofor", response.toString());
                if (response.getCode() == Urls.SUCCESSOCDE) {
                    final BindUserInfoBean.DataBean dataBeanX = response.getData();
                    //赋值
                    studentName.setText(dataBeanX.getStudentName());
                    studentXin.setText(dataBeanX.getSurname());
                    studentMin.setText(dataBeanX.getTheName());
                    mobileText.setText(dataBeanX.getMobile());
                    birthText.setText(dataBeanX.getBirth());//出生日期
                    contactAddressText.setText(dataBeanX.getContactAddress());//联系地址
                    contactAddressEnText.setText(dataBeanX.getContactAddressEn());//联系地址拼音
                    declarantText.setText(dataBeanX.getDeclarant());//申报者
                    declarantEnText.setText(dataBeanX.getDeclarantEn());//申报者拼音
                    statementDateText.setText(DateUtils.getMillisecondDate2(dataBeanX.getStatementDate()));//申报日期
                    highSchoolGraduationYearText.setText(dataBeanX.getHighSchoolGraduationYear());//毕业时间
                    // The server's "0" maps to 女 and any other nonempty value to 男, matching the
                    // index encoding of sexList.
                    if (!TextUtils.isEmpty(dataBeanX.getStudentSex())) {
                        if (dataBeanX.getStudentSex().equals("0")) {
                            spinnerSex.setText("女");
                        } else {
                            spinnerSex.setText("男");
                        }
                    }
                    //赋值国籍
                    country = dataBeanX.getCountry();
                    for (int i = 0; i < nationalityList.size(); i++) {
                        BannerBean.DataBean.ContentBean contentBean = nationalityList.get(i);
                        if (contentBean.getKey().equals(dataBeanX.getCountry())) {
                            spinnerCountry.setText(contentBean.getValue());
                        }
                    }
                    sex = dataBeanX.getStudentSex();
                    studentIdCard.setText(dataBeanX.getIdCard());
                    //赋值学历
                    education = dataBeanX.getEducation();
                    if (!TextUtils.isEmpty(education)) {
                        for (int i = 0; i < educationList.size(); i++) {
                            BannerBean.DataBean.ContentBean contentBean = educationList.get(i);
                            if (contentBean.getKey().equals(education)) {
                                spinnerEducation.setText(contentBean.getValue());
                            }
                        }
                    }
                    //赋值渠道
                    channelCode = dataBeanX.getChannelCode();
                    channelCodeText.setText(channelCode);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    /**
     * 根据准考证去查询学生相关信息
     */
    @Override
    public void getStudentInfoSuccess(StudentInfoBean studentInfoBean) {
        // isUpdata becomes true as soon as any data object arrives and falls back to false below
        // if studentId is 0. It is set before studentNoText is written so the watcher skips that
        // change.
        isUpdata = studentInfoBean.getData() != null;
        if (studentInfoBean.getData() != null) {
            int studentId = studentInfoBean.getData().getStudentId();
            if (studentId != 0) {
                data = studentInfoBean.getData();
                final StudentInfoBean.DataBean dataBeanX = studentInfoBean.getData();
                studentNoText.setText(dataBeanX.getStudentNo());//准考证
                studentName.setText(dataBeanX.getStudentName());//姓名
                studentXin.setText(dataBeanX.getSurname());//姓
                studentMin.setText(dataBeanX.getTheName());//名
                mobileText.setText(dataBeanX.getMobile());
                birthText.setText(dataBeanX.getBirth());//出生日期
                contactAddressText.setText(dataBeanX.getContactAddress());//联系地址
                contactAddressEnText.setText(dataBeanX.getContactAddressEn());//联系地址拼音
                declarantText.setText(dataBeanX.getDeclarant());//申报者
                declarantEnText.setText(dataBeanX.getDeclarantEn());//申报者拼音
                statementDateText.setText(DateUtils.getMillisecondDate2(dataBeanX.getStatementDate()));//申报日期
                highSchoolGraduationYearText.setText(dataBeanX.getHighSchoolGraduationYear());//毕业时间
                // Keeping the stored address strings makes submitData leave bornCity and liveCity
                // out unless the user confirms a new choice in the popup.
                bornCityPrevious = dataBeanX.getBornCity();//防止修改完出生地址和居住地址会再次修改
                liveCityPrevious = dataBeanX.getLiveCity();
                selectBornCity.setText(dataBeanX.getBornCityText());
                selectLiveCity.setText(dataBeanX.getLiveCityText());//赋值出生地址居住地址
                if (!TextUtils.isEmpty(dataBeanX.getStudentSex())) {
                    if (dataBeanX.getStudentSex().equals("0")) {
                        spinnerSex.setText("女");
                    } else {
                        spinnerSex.setText("男");
                    }
                }
                //赋值国籍
                country = dataBeanX.getCountry();
                // Labels can only be resolved if nationalityList was filled by getCountrySuccess
                // before this callback ran. The education list is already loaded, because this
                // call is chained from getEducationSuccess.
                for (int i = 0; i < nationalityList.size(); i++) {
                    BannerBean.DataBean.ContentBean contentBean = nationalityList.get(i);
                    if (contentBean.getKey().equals(dataBeanX.getCountry())) {
                        spinnerCountry.setText(contentBean.getValue());
                    }
                }
                sex = dataBeanX.getStudentSex();
                studentIdCard.setText(dataBeanX.getIdCard());
                //赋值学历
                education = dataBeanX.getEducation();
                for (int i = 0; i < educationList.size(); i++) {
                    BannerBean.DataBean.ContentBean contentBean = educationList.get(i);
                    if (contentBean.getKey().equals(education)) {
                        spinnerEducation.setText(contentBean.getValue());
                    }
                }
                //赋值渠道
                channelCode = dataBeanX.getChannelCode();//赋值渠道编码
                // An empty channel code skips the lookup, so the label stays as laid out and
                // isComplete will reject the form until a code is picked.
                if (!TextUtils.isEmpty(channelCode)) {
                    for (int i = 0; i < channelCodeList.size(); i++) {
                        BannerBean.DataBean.ContentBean contentBean = channelCodeList.get(i);
                        if (contentBean.getKey().equals(channelCode)) {
                            channelCodeText.setText(contentBean.getValue());
                        }
                    }
                }

            } else {
                isUpdata = false;
            }
        }
    }

    @Override
    public void getStudentInfoError(String msg) {
        // A failed record lookup leaves the screen in create mode, so submissions go through
        // getStudentInfoforIDCard.
        isUpdata = false;
    }

    /**
     * 保存学生基础信息成功
     */
    @Override
    public void onSaveSuccess(String successMsg) {
        // A successful save closes the screen with the server's message.
        ToastUtil.showMessage(InputPersonalInfoActivity.this, successMsg);
        finish();
    }

    /**
     * 保存学生基础信息失败
     */
    @Override
    public void onSaveError(String errorMsg) {
        // A failed save keeps the screen open so the user can retry with the same input.
        ToastUtil.showMessage(InputPersonalInfoActivity.this, errorMsg);
        Log.e("onSaveError", "onSaveError");
    }

    /**
     * 更新学生基础信息成功
     */
    @Override
    public void onUpdataSuccess(String successMsg) {
        // A successful update also closes the screen with the server's message.
        ToastUtil.showMessage(InputPersonalInfoActivity.this, successMsg);
        finish();
    }

    /**
     * 更新学生基础信息失败
     */
    @Override
    public void onUpdataError(String errorMsg) {
        // A failed update keeps the screen open, and isUpdata stays as it was.
        ToastUtil.showMessage(InputPersonalInfoActivity.this, errorMsg);
        Log.e("onSaveSuccess", "onUpdataError");
    }

    @Override
    public void getCountrySuccess(BannerBean bean) {
        // The list is cleared before adding, so a repeated request replaces the entries rather
        // than duplicating them.
        nationalityList.clear();
        nationalityList.addAll(bean.getData().getContent());
    }

    @Override
    public void getEducationSuccess(BannerBean bean) {
        educationList.clear();
        educationList.addAll(bean.getData().getContent());
        // The saved record is requested only once education entries exist, so its education key
        // can be turned into a display label.
        inputStudentPersenter.getStudentInfo(this);//去查询最新的信息
    }

    @Override
    public void getMajorListSuccess(BannerBean bean) {

    }

    @Override
    public void getMajorListError(String msg) {

    }

    @Override
    public void getWorkingLifeSuccess(BannerBean bean) {

    }

    /**
     * 获取省回调
     */
    @Override
    public void getProvinceSuccess(CityBean bean) {
        // All three adapters are emptied, so city and county names from a previous popup session
        // do not show under a new province list.
        stringArrayAdapter.clear();
        stringArrayAdapter2.clear();
        stringArrayAdapter3.clear();
        provinceList = bean.getData().getContent();
        for (int i = 0; i < provinceList.size(); i++) {
            stringArrayAdapter.add(provinceList.get(i).getAreaName());
        }
        stringArrayAdapter.notifyDataSetChanged();
    }

    /**
     * 获取市回调
     */
    @Override
    public void getCitySuccess(CityBean cityBean) {
        // Clearing the county adapter too keeps it from showing counties of a city that belonged
        // to the previously clicked province.
        stringArrayAdapter2.clear();
        stringArrayAdapter3.clear();
        cityList = cityBean.getData().getContent();
        for (int i = 0; i < cityList.size(); i++) {
            stringArrayAdapter2.add(cityList.get(i).getAreaName());
        }
        stringArrayAdapter2.notifyDataSetChanged();
    }

    /**
     * 获取区县回调
     */
    @Override
    public void getCountySuccess(CityBean cityBean) {
        // Only the county level is replaced. The province and city lists stay as loaded.
        stringArrayAdapter3.clear();
        countyList = cityBean.getData().getContent();
        for (int i = 0; i < countyList.size(); i++) {
            stringArrayAdapter3.add(countyList.get(i).getAreaName());
        }
        stringArrayAdapter3.notifyDataSetChanged();
    }

    /**
     * 获取渠道编码回调
     */
    @Override
    public void getChannelCodeSuccess(BannerBean bannerBean) {
        // The list is replaced in place because the channel picker is handed this same object when
        // it opens.
        channelCodeList.clear();
        channelCodeList.addAll(bannerBean.getData().getContent());
    }

    @Override
    public void getChannelCodeError(String msg) {
    }
}
