/*
 * Edits the second page of a student application. It loads any saved record into contact,
 * emergency-contact and work fields, lets the user pick a birthplace from province, city and
 * county lists in a bottom popup and a working-life range from a picker, then sends the form as
 * one JSON object. A presenter fetches data and calls back into this activity through the view
 * interface, and those callbacks fill the fields, lists and adapters that the click handlers and
 * submitData read later. Whether a saved record was found decides between an update carrying
 * studentId and a plain save.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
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
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.BannerBean;
import com.example.totomohiro.hnstudy.entity.apply.StudentInfoBean;
import com.example.totomohiro.hnstudy.entity.city.CityBean;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.InputStudentInfoInteractor;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.InputStudentInfoView;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.InputStudentPersenter;
import com.example.totomohiro.hnstudy.utils.DownloadUtil;
import com.example.totomohiro.hnstudy.utils.SoftKeyBoardListener;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InputPersonalInfo2Activity extends BaseActivity implements InputStudentInfoView{

    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.weiXingText)
    EditText weiXingText;
    @BindView(R.id.qqText)
    EditText qqText;
    @BindView(R.id.emailText)
    EditText emailText;
    @BindView(R.id.urgentContactName)
    EditText urgentContactName;
    @BindView(R.id.urgentContactNameEn)
    EditText urgentContactNameEn;
    @BindView(R.id.urgentContactRelationship)
    EditText urgentContactRelationship;
    @BindView(R.id.urgentContactRelationshipEn)
    EditText urgentContactRelationshipEn;
    @BindView(R.id.urgentContactMobile)
    EditText urgentContactMobile;
    @BindView(R.id.urgentContactEmail)
    EditText urgentContactEmail;
    @BindView(R.id.spinnerWorkingLife)
    TextView spinnerWorkingLife;
    @BindView(R.id.industryText)
    EditText industryText;
    @BindView(R.id.industryEnText)
    EditText industryEnText;
    @BindView(R.id.positionText)
    EditText positionText;
    @BindView(R.id.positionEnText)
    EditText positionEnText;
    @BindView(R.id.motivationLetterText)
    TextView motivationLetterText;
    @BindView(R.id.motivationLetterEnText)
    TextView motivationLetterEnText;
    @BindView(R.id.applyReasonEnText)
    TextView applyReasonEnText;
    @BindView(R.id.applyReasonText)
    TextView applyReasonText;
    @BindView(R.id.selectBornCity)
    TextView selectBornCity;
    @BindView(R.id.nextBtn)
    Button nextBtn;
    @BindView(R.id.saveInfoBtn)
    Button saveInfoBtn;
    @BindView(R.id.returnBtn)
    Button returnBtn;

    /**
     * The three lists live inside the city popup and are looked up again each time selectCity
     * inflates a new popup, so they only point at the popup that is currently open.
     */
    private ListView listProvince;
    private ListView listCity;
    private ListView listCounty;
    /**
     * Created in initView. Every data request goes through it, and its answers come back through
     * the InputStudentInfoView callbacks below.
     */
    private InputStudentPersenter inputStudentPersenter;
    /**
     * Adapters for the province, city and county lists. setAdapter replaces them each time a popup
     * opens, and the get*Success callbacks fill whichever set is current.
     */
    private ArrayAdapter<String> stringArrayAdapter;
    private ArrayAdapter<String> stringArrayAdapter2;
    private ArrayAdapter<String> stringArrayAdapter3;
    /**
     * Area lists from the latest province, city and county responses. The item-click listeners
     * index into them by list position, so a list and its adapter must be filled from the same
     * response.
     */
    private List<CityBean.DataBean.ContentBean> provinceList;
    private List<CityBean.DataBean.ContentBean> cityList;
    private List<CityBean.DataBean.ContentBean> countyList;
    /**
     * The open city popup. The cancel and determine handlers dismiss it through this field.
     */
    private PopupWindow popWindow;
    /**
     * The saved record from getStudentInfoSuccess. It stays null when no record came back, and the
     * download rows and the update path depend on it being set.
     */
    private StudentInfoBean.DataBean data;
    /**
     * True once a saved record was loaded. submitData then sends an update with studentId instead
     * of a new save.
     */
    boolean isUpdata=false;
    String province = ""; // 省
    String city = "";     // 市
    String county = "";   // 区
    /**
     * Area ids of the last clicked province, city and county. They are cleared in the same steps
     * as the names, so an id never outlives its name.
     */
    private String provinceAreaId;
    private String cityAreaId;
    private String countyAreaId;
    /**
     * Stored city values from the loaded record. While one is non-empty, submitData leaves that
     * city key out of the JSON. Confirming a birthplace in the popup clears bornCityPrevious so
     * the new choice is sent.
     */
    private String bornCityPrevious;
    private String liveCityPrevious;
    /**
     * Key of the chosen working-life option. It is sent as is, while isComplete checks the visible
     * label instead.
     */
    private String workingLife = "";
    /**
     * Province, city and county ids for each city field, filled by the determine button. Empty
     * entries are dropped from the end before the list is sent.
     */
    private String[] bornCityText={"","",""};
    private String[] liveCityText={"","",""};

    /**
     * Builds the presenter first, because initData and every later request use it, and then asks
     * for the saved student record.
     */
    @Override
    protected void initView() {
        inputStudentPersenter = new InputStudentPersenter(new InputStudentInfoInteractor(),this);
        //获取游客信息
        inputStudentPersenter.getStudentInfo(this);
    }

    /**
     * Fetches the working-life options that the picker will show. This needs the presenter created
     * in initView to exist already.
     */
    @Override
    protected void initData() {
        titlePublic.setText("学员申请");
        menuBtn.setVisibility(View.GONE);
        try {
            inputStudentPersenter.getWorkingLife(this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the picker options in place, so a second response does not add duplicates.
     */
    @Override
    public void getWorkingLifeSuccess(BannerBean bean) {
        workLife.clear();
        workLife.addAll(bean.getData().getContent());
    }

    /**
     * A successful save or update shows the server message and closes the screen. Errors only show
     * a toast and leave the form open for another try.
     */
    @Override
    public void onSaveSuccess(String t){
        ToastUtil.showMessage(InputPersonalInfo2Activity.this,t);
        finish();
    }

    @Override
    public void onSaveError(String msg){
        ToastUtil.showMessage(InputPersonalInfo2Activity.this,msg);
    }

    @Override
    public void onUpdataSuccess(String t){
        ToastUtil.showMessage(InputPersonalInfo2Activity.this,t);
        finish();
    }

    @Override
    public void onUpdataError(String msg){
        ToastUtil.showMessage(InputPersonalInfo2Activity.this,msg);
    }

    /**
     * Left empty because this screen shows none of these lists.
     */
    @Override
    public void getCountrySuccess(BannerBean bean){
    }

    @Override
    public void getEducationSuccess(BannerBean bean){
    }

    @Override
    public void getMajorListSuccess(BannerBean bean){
    }

    @Override
    public void getChannelCodeSuccess(BannerBean bean){
    }

    /**
     * Fills the province list of the open popup. City and county are cleared too, so no lower
     * level from a previous province stays visible.
     */
    @Override
    public void getProvinceSuccess(CityBean bean) {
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
     * Loading new cities also clears counties, which belong to the previous city.
     */
    @Override
    public void getCitySuccess(CityBean bean) {
        stringArrayAdapter2.clear();
        stringArrayAdapter3.clear();
        cityList = bean.getData().getContent();
        for (int i = 0; i < cityList.size(); i++) {
            stringArrayAdapter2.add(cityList.get(i).getAreaName());
        }
        stringArrayAdapter2.notifyDataSetChanged();
    }

    /**
     * Fills the county list for the city the user clicked last.
     */
    @Override
    public void getCountySuccess(CityBean bean) {
        stringArrayAdapter3.clear();
        countyList = bean.getData().getContent();
        for (int i = 0; i < countyList.size(); i++) {
            stringArrayAdapter3.add(countyList.get(i).getAreaName());
        }
        stringArrayAdapter3.notifyDataSetChanged();
    }

    /**
     * A null payload means nothing was saved yet and leaves the form blank for a new save.
     * Otherwise each field is filled from the record and isUpdata switches submitData to the
     * update call.
     */
    @Override
    public void getStudentInfoSuccess(StudentInfoBean bean) {
        data = bean.getData();
        if (data!=null){
            isUpdata = true;
            if (TextUtils.isEmpty(data.getBornCityText())){

            }
            // Keeps the stored city values so that, unless the user picks again, submitData does
            // not overwrite them with an empty selection.
            bornCityPrevious = data.getBornCity();
            liveCityPrevious = data.getLiveCity();
            selectBornCity.setText(data.getBornCityText());
            weiXingText.setText(data.getWeixin());
            qqText.setText(data.getQq());
            emailText.setText(data.getEmail());
            urgentContactName.setText(data.getUrgentContact());
            urgentContactNameEn.setText(data.getUrgentContactSurname());
            urgentContactRelationship.setText(data.getUrgentContactRelationship());
            urgentContactRelationshipEn.setText(data.getUrgentContactRelationshipEn());
            urgentContactMobile.setText(data.getUrgentContactMobile());
            urgentContactEmail.setText(data.getUrgentContactEmail());
            industryText.setText(data.getIndustry());
            industryEnText.setText(data.getIndustryEn());
            positionText.setText(data.getPosition());
            positionEnText.setText(data.getPositionEn());

            // Maps the stored working-life key "1" to "6" onto its display label. Any other
            // non-empty key leaves the label blank, so isComplete() will reject the form until the
            // user picks a value again.
            workingLife = data.getWorkingLife();
            if (!TextUtils.isEmpty(workingLife)){
                if (workingLife.equals("1")){
                    spinnerWorkingLife.setText("1-5年");
                }else if (workingLife.equals("2")){
                    spinnerWorkingLife.setText("5-10年");
                }else if (workingLife.equals("3")){
                    spinnerWorkingLife.setText("10-15年");
                }else if (workingLife.equals("4")){
                    spinnerWorkingLife.setText("15-20年");
                }else if (workingLife.equals("5")){
                    spinnerWorkingLife.setText("20-25年");
                }else if (workingLife.equals("6")){
                    spinnerWorkingLife.setText("25年以上");
                }
            }

            // For each of the four documents, the label reads "please upload on a computer" when
            // no file is stored, or "tap to download preview" when one exists. The click handler
            // downloads whatever path is stored.
            if (TextUtils.isEmpty(data.getMotivationLetter())){
                motivationLetterText.setText("请在电脑端上传");
            }else {
                motivationLetterText.setText("点击下载预览");
            }
            if (TextUtils.isEmpty(data.getMotivationLetterEn())){
                motivationLetterEnText.setText("请在电脑端上传");
            }else {
                motivationLetterEnText.setText("点击下载预览");
            }
            if (TextUtils.isEmpty(data.getApplyReason())){
                applyReasonText.setText("请在电脑端上传");
            }else {
                applyReasonText.setText("点击下载预览");
            }
            if (TextUtils.isEmpty(data.getApplyReasonEn())){
                applyReasonEnText.setText("请在电脑端上传");
            }else {
                applyReasonEnText.setText("点击下载预览");
            }

        }else {
            // No record was found, so submitData will call save instead of update.
            isUpdata = false;
        }
    }

    /**
     * Only shows the message. The form stays editable and submitData will take the save path
     * because isUpdata stays false.
     */
    @Override
    public void getStudentInfoError(String msg) {
        ToastUtil.showMessage(InputPersonalInfo2Activity.this,msg);
    }

    /**
     * Left empty because this screen shows no major or channel list.
     */
    @Override
    public void getMajorListError(String msg){
    }

    @Override
    public void getChannelCodeError(String msg){

    }

    /**
     * Working-life options from getWorkingLifeSuccess. The picker shows them in this order and
     * maps the chosen position back to a key. Until that response arrives the list is empty.
     */
    private ArrayList<BannerBean.DataBean.ContentBean> workLife = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_personal_info2;
    }

    /**
     * Dispatches every bound click: closing the screen, opening the city popup or the working-life
     * picker, submitting, or downloading one of the four documents.
     */
    @OnClick({R.id.selectBornCity,R.id.returnPublic,R.id.nextBtn,R.id.returnBtn,R.id.spinnerWorkingLife,R.id.motivationLetterText,
    R.id.motivationLetterEnText,R.id.applyReasonEnText,R.id.applyReasonText,R.id.saveInfoBtn})
    public void onClick(View view){
        // Hides the keyboard before any popup or picker opens over the form.
        SoftKeyBoardListener.hideSoftKeyboard(view);
        switch (view.getId()){
            case R.id.returnBtn:
                finish();
                break;

            case R.id.returnPublic:
                finish();
                break;

            case R.id.selectBornCity:
                selectCity(selectBornCity,bornCityText,1);
                break;

            // The next and save buttons do exactly the same thing here. Both run the completeness
            // check and then send the form.
            case R.id.nextBtn:
                try {
                    submitData();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case R.id.saveInfoBtn:
                try {
                    submitData();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case R.id.spinnerWorkingLife:
                // The picker offers a single column. Its first index selects an entry of workLife.
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(InputPersonalInfo2Activity.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // The label shows the option's value and workingLife keeps its key. For
                        // example, picking position 0 shows workLife.get(0).getValue() and submits
                        // workLife.get(0).getKey().
                        spinnerWorkingLife.setText(workLife.get(options1).getValue());
                        workingLife = workLife.get(options1).getKey();
                    }
                }).setTitleText("工作年限")
                        .setDividerColor(Color.GRAY)
                        .setTextColorCenter(Color.GRAY)
                        .setContentTextSize(17)
                        .setOutSideCancelable(false)
                        .setTitleText("")
                        .build();
                pvOptions.setPicker(workLife);
                pvOptions.show();
                break;

            // data is set only when getStudentInfoSuccess had a record; if these are tapped before
            // that, data is null and there is nothing to download.
            case R.id.motivationLetterText:
                if (data != null){
                    download(data.getMotivationLetter());
                }
                break;
            case R.id.motivationLetterEnText:
                if (data != null){
                    download(data.getMotivationLetterEn());
                }
                break;
            case R.id.applyReasonEnText:
                if (data != null){
                    download(data.getApplyReasonEn());
                }
                break;
            case R.id.applyReasonText:
                if (data != null){
                    download(data.getApplyReason());
                }
                break;
        }
    }

    /**
     * Opens a bottom popup with three cascading lists and writes the chosen names into textView
     * and the ids into idArray. num tells which stored value to clear, so that submitData sends
     * the new choice.
     */
    private void selectCity(TextView textView,String[] idArray,int num) {
        View rootview = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        final View textEntryView = View.inflate(this, R.layout.popup_selectcity, null);
        int width = getResources().getDisplayMetrics().widthPixels;
        // The popup spans the full screen width and one third of its height. For example, a screen
        // 1920 pixels high gives a popup 640 pixels high.
        int height = getResources().getDisplayMetrics().heightPixels / 3;
        popWindow = new PopupWindow(textEntryView, width, height);
        popWindow.setAnimationStyle(R.style.Search_PopupWindowAnimation);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(false);
        ColorDrawable dw = new ColorDrawable(0x30000000);
        popWindow.setBackgroundDrawable(dw);
        // Dims the activity window to 70 percent while the popup is shown.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        // The listener restores full opacity on every dismissal: cancel, confirm, or the popup
        // closing by itself.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        popWindow.showAtLocation(rootview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        listProvince = textEntryView.findViewById(R.id.listProvince);
        listCity = textEntryView.findViewById(R.id.listCity);
        listCounty = textEntryView.findViewById(R.id.listCounty);
        TextView cancel = textEntryView.findViewById(R.id.cancel);
        TextView determine = textEntryView.findViewById(R.id.determine);
        // The adapters must exist before the province request, because getProvinceSuccess clears
        // and fills them.
        setAdapter();
        try {
            inputStudentPersenter.getProvince(this);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });

        determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the stored value makes submitData build this city field from idArray on
                // the next submit.
                if (num == 1){
                    bornCityPrevious = "";
                }
                if (num == 2 ){
                    liveCityPrevious = "";
                }
                // Uses whatever province, city and county were last clicked, including ones from
                // an earlier popup. Picking a new province resets city and county, and a new city
                // resets county, so no stale lower level is combined with a new upper one.
                textView.setText(province+city+county);
                // The ids are written into the caller's array, so bornCityText is updated in place
                // for submitData.
                idArray[0] = provinceAreaId;
                idArray[1] = cityAreaId;
                idArray[2] = countyAreaId;
                popWindow.dismiss();
            }
        });
    }

    /**
     * Builds new adapters for the popup's lists and wires the cascade: a province click loads
     * cities, a city click loads counties, and a county click only records the choice.
     */
    private void setAdapter() {
        stringArrayAdapter = new ArrayAdapter<String>(InputPersonalInfo2Activity.this, R.layout.support_simple_spinner_dropdown_item);
        listProvince.setAdapter(stringArrayAdapter);
        stringArrayAdapter2 = new ArrayAdapter<String>(InputPersonalInfo2Activity.this, R.layout.support_simple_spinner_dropdown_item);
        listCity.setAdapter(stringArrayAdapter2);
        stringArrayAdapter3 = new ArrayAdapter<String>(InputPersonalInfo2Activity.this, R.layout.support_simple_spinner_dropdown_item);
        listCounty.setAdapter(stringArrayAdapter3);
        listProvince.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Takes the clicked row's name and id from provinceList by the same position the
                // adapter shows.
                CityBean.DataBean.ContentBean contentBean = provinceList.get(i);
                province = contentBean.getAreaName();
                provinceAreaId = contentBean.getAreaId();
                // Clears city and county, so confirming right after a province pick gives only the
                // province, and the lower lists are reloaded by getCitySuccess.
                city = "";
                cityAreaId = "";
                county = "";
                countyAreaId = "";
                try {
                    // Appending an empty string turns the id into the string the request expects.
                    // A null id would become the text "null".
                    inputStudentPersenter.getCity(InputPersonalInfo2Activity.this, provinceAreaId + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        listCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Takes the city at the clicked position and clears the county, so the county list
                // must be picked again.
                CityBean.DataBean.ContentBean contentBean = cityList.get(i);
                city = contentBean.getAreaName();
                cityAreaId = contentBean.getAreaId();
                county = "";
                countyAreaId = "";
                try {
                    inputStudentPersenter.getCounty(InputPersonalInfo2Activity.this, cityAreaId + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        listCounty.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The county is the last level. The choice is only stored here and used when the
                // user confirms.
                CityBean.DataBean.ContentBean contentBean = countyList.get(i);
                county = contentBean.getAreaName();
                countyAreaId = contentBean.getAreaId();
            }
        });
    }

    /**
     * Opens a downloaded file with any app that handles application/msword. A missing file returns
     * silently, and if no app can take the intent the exception is caught and only printed.
     */
    private void openAssignFolder(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The content type is fixed to application/msword whatever file was downloaded, which may
        // limit which apps can open it.
        intent.setDataAndType(Uri.fromFile(file), "application/msword");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty or null url does nothing. Otherwise a progress dialog is shown and the file is
     * fetched on a new thread.
     */
    public void download(String demoUrl){
        if (!TextUtils.isEmpty(demoUrl)){
            final ProgressDialog progressDialog = new ProgressDialog(InputPersonalInfo2Activity.this);
            progressDialog.setMessage("正在下载");
            progressDialog.show();
            // The download runs off the UI thread. Only the success path goes back to it, through
            // runOnUiThread, to open the file and show the toast.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String path = Environment.getExternalStorageDirectory().getAbsolutePath();
                    UUID uuid = UUID.randomUUID();
                    // Saves into a folder under external storage with a random UUID name, so
                    // repeated downloads never overwrite each other. Every file gets a .docx
                    // extension.
                    DownloadUtil.get().download(demoUrl, path + "/海纳易学/", uuid + ".docx", new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(File file) {
                            // Opening the file, showing the toast and dismissing the dialog all
                            // touch the UI, so they are posted to the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    openAssignFolder(file.getPath());
                                    ToastUtil.showMessage(InputPersonalInfo2Activity.this, "下载成功");
                                    progressDialog.dismiss();
                                }
                            });
                        }

                        // Each of these callbacks also dismisses the progress dialog.
                        @Override
                        public void onDownloading(int progress) {
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onDownloadFailed(Exception e) {
                            progressDialog.dismiss();
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * Only runs when isComplete() returns true, which means every required field is
     * filled; otherwise a toast asks the user to complete the form and nothing is sent.
     */
    private void submitData() throws JSONException {
        // Gathers every field trimmed. The two city keys are added only when their stored value is
        // empty, and the object goes to update or save depending on isUpdata.
        if (isComplete()){
            JSONObject jsonObject = new JSONObject();
            String weixin = weiXingText.getText().toString().trim();
            String qq =qqText.getText().toString().trim();
            String email = emailText.getText().toString().trim();
            String contact = urgentContactName.getText().toString().trim();
            String contactEn =urgentContactNameEn.getText().toString().trim();
            String contactRelationship = urgentContactRelationship.getText().toString().trim();
            String urgentContactRelationshipEn =this.urgentContactRelationshipEn.getText().toString().trim();
            String contactMobile = urgentContactMobile.getText().toString().trim();
            String contactEmail = urgentContactEmail.getText().toString().trim();
            String industry = industryText.getText().toString().trim();
            String industryEn = industryEnText.getText().toString().trim();
            String position = positionText.getText().toString().trim();
            String positionEn = positionEnText.getText().toString().trim();
            // Builds bornCity from bornCityText only when no stored value is kept. Trailing empty
            // levels are removed first: an empty city drops the city and county, and an empty
            // county drops only the county.
            if (TextUtils.isEmpty(bornCityPrevious)){
                StringBuffer stringBuffer = new StringBuffer();
                String allArea = "";
                // For example, {p, c, ""} becomes {p, c}, and {p, "", ""} becomes {p}. The
                // untouched array {"", "", ""} becomes {""}, whose Arrays.toString is "[]", so an
                // empty array is sent.
                if (TextUtils.isEmpty(bornCityText[1])){
                    allArea = Arrays.toString(delete(delete(bornCityText, 2), 1));
                }else {
                    if (TextUtils.isEmpty(bornCityText[2])){
                        allArea = Arrays.toString(delete(bornCityText, 2));
                    }else {
                        allArea = Arrays.toString(bornCityText);
                    }
                }
                // Arrays.toString gives text such as "[p, c]" with unquoted items. Parsing that
                // text splits it back into its elements.
                JSONArray json = new JSONArray(allArea);
                // Rebuilds the list with every element in double quotes and joined by commas
                // without spaces. For example, p and c become ["p","c"].
                stringBuffer.append("[");
                for (int j = 0; j < json.length(); j++) {
                    if (j == json.length() - 1) {
                        stringBuffer.append("\"" + json.get(j).toString() + "\"");
                    }else {
                        stringBuffer.append("\"" + json.get(j).toString() + "\"" + ",");
                    }
                }
                stringBuffer.append("]");
                // The value is put as a string holding array text, not as a nested JSONArray, so
                // the JSON body contains the escaped text.
                jsonObject.put("bornCity",stringBuffer.toString());
            }
            // The live city is built the same way from liveCityText and liveCityPrevious.
            if (TextUtils.isEmpty(liveCityPrevious)){
                StringBuffer stringBuffer2 = new StringBuffer();
                String allArea = "";
                if (TextUtils.isEmpty(liveCityText[1])){
                    allArea = Arrays.toString(delete(delete(liveCityText, 2), 1));
                }else {
                    if (TextUtils.isEmpty(liveCityText[2])){
                        allArea = Arrays.toString(delete(liveCityText, 2));
                    }else {
                        allArea = Arrays.toString(liveCityText);
                    }
                }
                JSONArray json = new JSONArray(allArea);
                stringBuffer2.append("[");
                for (int j = 0; j < json.length(); j++) {
                    if (j == json.length() - 1) {
                        stringBuffer2.append("\"" + json.get(j).toString()  + "\"");
                    }else {
                        stringBuffer2.append("\"" + json.get(j).toString()  + "\"" + ",");
                    }
                }
                stringBuffer2.append("]");
                jsonObject.put("liveCity",stringBuffer2.toString());
            }

            jsonObject.put("weixin",weixin);
            jsonObject.put("qq",qq);
            jsonObject.put("email",email);
            jsonObject.put("urgentContact",contact);
            jsonObject.put("urgentContactSurname",contactEn);
            jsonObject.put("urgentContactRelationship",contactRelationship);
            jsonObject.put("urgentContactRelationshipEn",urgentContactRelationshipEn);
            jsonObject.put("urgentContactMobile",contactMobile);
            jsonObject.put("urgentContactEmail",contactEmail);
            // Sends the stored key, not the label shown on screen.
            jsonObject.put("workingLife",workingLife);
            jsonObject.put("industry",industry);
            jsonObject.put("industryEn",industryEn);
            jsonObject.put("position",position);
            jsonObject.put("positionEn",positionEn);
            // Logs the whole body, personal fields included, at error level before it is sent.
            Log.e("jsonData", jsonObject.toString());

            // Updating needs the loaded record's studentId. isUpdata is only true when data was
            // set, so data is not null here.
            if (isUpdata){
                jsonObject.put("studentId",data.getStudentId());
                inputStudentPersenter.updataStudentInfo(InputPersonalInfo2Activity.this,jsonObject);
            }else {
                // A first save passes three empty strings as the extra arguments.
                inputStudentPersenter.saveStudentInfo(InputPersonalInfo2Activity.this,jsonObject,"","","");

            }
        }else {
            ToastUtil.showMessage(InputPersonalInfo2Activity.this,"请将信息填写完善");
        }
    }

    /**
     * Checks required fields in order and stops at the first one that is blank after trimming.
     * WeChat and QQ are optional, and the city fields and the four documents are not checked.
     */
    private boolean isComplete(){
        if (TextUtils.isEmpty(emailText.getText().toString().trim())){
            return false;
        }
        if (TextUtils.isEmpty(urgentContactName.getText().toString().trim())){
            return false;
        }
        if (TextUtils.isEmpty(urgentContactNameEn.getText().toString().trim())){
            return false;
        }
        if (TextUtils.isEmpty(urgentContactRelationship.getText().toString().trim())){
            return false;
        }
        if (TextUtils.isEmpty(urgentContactRelationshipEn.getText().toString().trim())){
            return false;
        }
        if (TextUtils.isEmpty(urgentContactMobile.getText().toString().trim())){
            return false;
        }
        if (TextUtils.isEmpty(urgentContactEmail.getText().toString().trim())){
            return false;
        }
        // Checks the visible label rather than the key, so a loaded key outside 1 to 6 leaves the
        // label blank and fails the check.
        if (TextUtils.isEmpty(spinnerWorkingLife.getText().toString().trim())){
            return false;
        }
        if (TextUtils.isEmpty(industryText.getText().toString().trim())){
            return false;
        }
        if (TextUtils.isEmpty(industryEnText.getText().toString().trim())){
            return false;
        }
        if (TextUtils.isEmpty(positionText.getText().toString().trim())){
            return false;
        }
        if (TextUtils.isEmpty(positionEnText.getText().toString().trim())){
            return false;
        }
        return true;
    }

    /**
     * 删除指定下标的元素，下标越界时返回原数组
     */
    public static String[] delete( String[] array, int index ) {
        // Returns the same array object when the index is out of range, so a caller cannot assume
        // it got a new copy.
        if ( index < 0 || index >= array.length ) {
            return array;
        }
        // Copies every element except the one at index, keeping their order. For example, deleting
        // index 1 from {a, b, c} gives {a, c}.
        String[] newArr = new String[ array.length - 1 ];
        for ( int i = 0, j = 0; i < array.length; i++ ) {
            if ( i != index ) {
                newArr[ j ] = array[ i ];
                j++;
            }
        }
        return newArr;
    }

}
