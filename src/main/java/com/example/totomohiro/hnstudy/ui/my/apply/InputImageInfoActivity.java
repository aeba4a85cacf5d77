/*
 * Lets a student pick nine document images, uploads each one as it is chosen, and saves the
 * collected image URLs. initData creates the presenter and loads the existing student record; when
 * one exists its images are previewed and saving switches to update mode. Each image button opens
 * a picker with its own request code, onActivityResult turns that code into a slot index, previews
 * the picked file and hands it to upImage, whose success callback stores the returned URL in
 * jsonObject under the slot's key. Save and Next send jsonObject through the presenter, and a
 * successful save or update closes the screen.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.BannerBean;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.apply.StudentInfoBean;
import com.example.totomohiro.hnstudy.entity.city.CityBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.InputStudentInfoInteractor;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.InputStudentInfoView;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.InputStudentPersenter;
import com.example.totomohiro.hnstudy.utils.Select_ImageUtils;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 填写图片信息
 */

public class InputImageInfoActivity extends BaseActivity implements InputStudentInfoView {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.imgIdCardFront)
    ImageButton imgIdCardFront;
    @BindView(R.id.imgIdCardOther)
    ImageButton imgIdCardOther;
    @BindView(R.id.imgNameCardFront)
    ImageButton imgNameCardFront;
    @BindView(R.id.imgNameCardOther)
    ImageButton imgNameCardOther;
    @BindView(R.id.imgNameCardEnFront)
    ImageButton imgNameCardEnFront;
    @BindView(R.id.imgNameCardEnOther)
    ImageButton imgNameCardEnOther;
    @BindView(R.id.imgRecommendLetterFront)
    ImageButton imgRecommendLetterFront;
    @BindView(R.id.imgRecommendLetterOther)
    ImageButton imgRecommendLetterOther;
    @BindView(R.id.imgStudentImg)
    ImageButton imgStudentImg;
    @BindView(R.id.saveBtn)
    Button saveBtn;
    @BindView(R.id.nextBtn)
    Button nextBtn;
    @BindView(R.id.returnBtn)
    Button returnBtn;
    private InputStudentPersenter inputStudentPersenter;
    /**
     * Null until getStudentInfoSuccess finds a record; saveData reads it only in update mode,
     * which is set only when it is non-null.
     */
    private StudentInfoBean.DataBean data;
    private List<String> listUri = new ArrayList<>();
    /**
     * Payload shared by the upload callbacks and saveData: starts empty and only gains the URLs of
     * images uploaded on this visit, plus studentId in update mode.
     */
    private JSONObject jsonObject = new JSONObject();
    /**
     * One request code per image button; onActivityResult maps 100 to slot 0 up to 900 to slot 8,
     * so for example 300 gives slot 2, which upImage stores as nameCardFront.
     */
    public static final int SELECT_IMAGE_ONE = 100;
    public static final int SELECT_IMAGE_TWO = 200;
    public static final int SELECT_IMAGE_THREE = 300;
    public static final int SELECT_IMAGE_FOUR = 400;
    public static final int SELECT_IMAGE_FIVE = 500;
    public static final int SELECT_IMAGE_SIX = 600;
    public static final int SELECT_IMAGE_SEVEN = 700;
    public static final int SELECT_IMAGE_EIGHT = 800;
    public static final int SELECT_IMAGE_NINE = 900;


    @Override
    protected void initData() {
        // The presenter is created here, before the record is requested, so the save, update and
        // info callbacks all go through this instance.
        inputStudentPersenter = new InputStudentPersenter(new InputStudentInfoInteractor(), this);
        inputStudentPersenter.getStudentInfo(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_image_info;
    }

    @Override
    protected void initView() {
        // Registers with the ISNav picker a loader that draws each image path with Glide, so the
        // picker can show thumbnails.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
        menuBtn.setVisibility(View.GONE);
        titlePublic.setText("学员申请");
    }

    /**
     * Chooses between update and save in saveData; it stays false until a record arrives, so
     * pressing save before the record has loaded takes the save path.
     */
    boolean isUpdata = false;


    @OnClick({R.id.imgIdCardFront,R.id.returnPublic, R.id.returnBtn, R.id.saveBtn, R.id.nextBtn, R.id.imgIdCardOther, R.id.imgNameCardFront, R.id.imgNameCardOther, R.id.imgNameCardEnFront, R.id.imgNameCardEnOther, R.id.imgRecommendLetterFront, R.id.imgRecommendLetterOther, R.id.imgStudentImg})
    public void onClick(View view) {
        // Save and Next do the same thing; both back controls just close the screen, and each
        // image button opens the picker with its own request code.
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.returnBtn:
                finish();
                break;
            case R.id.saveBtn:
            case R.id.nextBtn:
                //保存信息
                saveData();
                break;
            case R.id.imgIdCardFront:
                Select_ImageUtils.showSelectPopup(this, 1, SELECT_IMAGE_ONE);
                break;
            case R.id.imgIdCardOther:
                Select_ImageUtils.showSelectPopup(this, 1, SELECT_IMAGE_TWO);
                break;
            case R.id.imgNameCardFront:
                Select_ImageUtils.showSelectPopup(this, 1, SELECT_IMAGE_THREE);
                break;
            case R.id.imgNameCardOther:
                Select_ImageUtils.showSelectPopup(this, 1, SELECT_IMAGE_FOUR);
                break;
            case R.id.imgNameCardEnFront:
                Select_ImageUtils.showSelectPopup(this, 1, SELECT_IMAGE_FIVE);
                break;
            case R.id.imgNameCardEnOther:
                Select_ImageUtils.showSelectPopup(this, 1, SELECT_IMAGE_SIX);
                break;
            case R.id.imgRecommendLetterFront:
                Select_ImageUtils.showSelectPopup(this, 1, SELECT_IMAGE_SEVEN);
                break;
            case R.id.imgRecommendLetterOther:
                Select_ImageUtils.showSelectPopup(this, 1, SELECT_IMAGE_EIGHT);
                break;
            case R.id.imgStudentImg:
                Select_ImageUtils.showSelectPopup(this, 1, SELECT_IMAGE_NINE);
                break;
        }
    }

    private void saveData() {

        // JSONObject.put replaces an existing key, so saving again in update mode does not add a
        // second studentId.
        if (isUpdata) {
            //修改
            try {
                jsonObject.put("studentId", data.getStudentId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            inputStudentPersenter.updataStudentInfo(this, jsonObject);
        } else {
            //保存
            inputStudentPersenter.saveStudentInfo(this, jsonObject, "", "", "");
        }
    }




    /**
     * Uploads the picked file and, on success, stores the returned URL in jsonObject under the key
     * for slot flag; an error, a failure or a non-success code only logs and shows a toast,
     * leaving the slot as it was.
     */
    private void upImage(String uri, final int flag) {
        File file = new File(uri);
        HttpFactory.createOK().upload("https://file.upload-server.example/file-server/upload", null, file, new NetWorkCallBack<PublicBean>() {

            @Override
            public void onSuccess(PublicBean publicBean) {
                // Only code 1000 means the upload worked; any other code is logged and shown, and
                // the slot keeps its earlier value.
                if (publicBean.getCode()==Urls.SUCCESSOCDE){
                    String imgUrl = publicBean.getData();
                    Log.e("ImageUrl", imgUrl);
                    try {
                        // Slot order matches the buttons: 0 and 1 the ID card, 2 to 5 the name
                        // cards, 6 recommendLetter, 7 recommendLetterEn from
                        // imgRecommendLetterOther, 8 studentPic; any other flag stores nothing.
                        if (flag == 0) {
                            jsonObject.put("idCardFront", imgUrl);
                        } else if (flag == 1) {
                            jsonObject.put("idCardOther", imgUrl);
                        } else if (flag == 2) {
                            jsonObject.put("nameCardFront", imgUrl);
                        } else if (flag == 3) {
                            jsonObject.put("nameCardOther", imgUrl);
                        } else if (flag == 4) {
                            jsonObject.put("nameCardFrontEn", imgUrl);
                        } else if (flag == 5) {
                            jsonObject.put("nameCardOtherEn", imgUrl);
                        } else if (flag == 6) {
                            jsonObject.put("recommendLetter", imgUrl);
                        } else if (flag == 7) {
                            jsonObject.put("recommendLetterEn", imgUrl);
                        } else if (flag == 8) {
                            jsonObject.put("studentPic", imgUrl);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    Log.e("ImageUrl", publicBean.getMessage());
                    ToastUtil.showMessage(InputImageInfoActivity.this, getString(R.string.upImgError));
                }
            }

            @Override
            public void onError(int code, String errorInfo) {
                Log.e("ImageUrl", errorInfo);
                ToastUtil.showMessage(InputImageInfoActivity.this, getString(R.string.upImgError));
            }

            @Override
            public void onFail(String errorInfo) {
                Log.e("ImageUrl", errorInfo);
                ToastUtil.showMessage(InputImageInfoActivity.this, getString(R.string.upImgError));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs RESULT_OK and a non-null intent, so a cancelled pick changes nothing;
        // the preview appears at once, whether or not the upload then succeeds.
        if (requestCode == SELECT_IMAGE_ONE
                && resultCode == RESULT_OK && null != data) {
            // Only the first path of the result list is used, since each pick is for a single
            // slot.
            List<String> list = data.getStringArrayListExtra("result");
            String uri = list.get(0);
            ShowImageUtils.showUriImageView(this, uri, imgIdCardFront);
            upImage(uri, 0);
        } else if (requestCode == SELECT_IMAGE_TWO
                && resultCode == RESULT_OK && null != data) {
            List<String> list = data.getStringArrayListExtra("result");
            String uri = list.get(0);
            ShowImageUtils.showUriImageView(this, uri, imgIdCardOther);
            upImage(uri, 1);
        } else if (requestCode == SELECT_IMAGE_THREE
                && resultCode == RESULT_OK && null != data) {
            List<String> list = data.getStringArrayListExtra("result");
            String uri = list.get(0);
            upImage(uri, 2);
            ShowImageUtils.showUriImageView(this, uri, imgNameCardFront);
        } else if (requestCode == SELECT_IMAGE_FOUR
                && resultCode == RESULT_OK && null != data) {
            List<String> list = data.getStringArrayListExtra("result");
            String uri = list.get(0);
            upImage(uri, 3);
            ShowImageUtils.showUriImageView(this, uri, imgNameCardOther);
        } else if (requestCode == SELECT_IMAGE_FIVE
                && resultCode == RESULT_OK && null != data) {
            List<String> list = data.getStringArrayListExtra("result");
            String uri = list.get(0);
            upImage(uri, 4);
            ShowImageUtils.showUriImageView(this, uri, imgNameCardEnFront);
        } else if (requestCode == SELECT_IMAGE_SIX
                && resultCode == RESULT_OK && null != data) {
            List<String> list = data.getStringArrayListExtra("result");
            String uri = list.get(0);
            upImage(uri, 5);
            ShowImageUtils.showUriImageView(this, uri, imgNameCardEnOther);
        } else if (requestCode == SELECT_IMAGE_SEVEN
                && resultCode == RESULT_OK && null != data) {
            List<String> list = data.getStringArrayListExtra("result");
            String uri = list.get(0);
            upImage(uri, 6);
            ShowImageUtils.showUriImageView(this, uri, imgRecommendLetterFront);
        } else if (requestCode == SELECT_IMAGE_EIGHT
                && resultCode == RESULT_OK && null != data) {
            List<String> list = data.getStringArrayListExtra("result");
            String uri = list.get(0);
            upImage(uri, 7);
            ShowImageUtils.showUriImageView(this, uri, imgRecommendLetterOther);
        } else if (requestCode == SELECT_IMAGE_NINE
                && resultCode == RESULT_OK && null != data) {
            List<String> list = data.getStringArrayListExtra("result");
            String uri = list.get(0);
            upImage(uri, 8);
            ShowImageUtils.showUriImageView(this, uri, imgStudentImg);
        }
    }

    @Override
    public void onSaveSuccess(String message) {
        // Logs the payload that was sent, then closes the screen.
        Log.e("jsonObjects", jsonObject.toString());
        finish();
    }

    @Override
    public void onSaveError(String msg) {

    }

    @Override
    public void onUpdataSuccess(String message) {
        // Same as onSaveSuccess, for the update path.
        Log.e("jsonObject", jsonObject.toString());
        finish();
    }

    @Override
    public void onUpdataError(String message) {

    }

    @Override
    public void getStudentInfoSuccess(StudentInfoBean studentInfoBean) {
        // A record switches to update mode and previews its stored images; those URLs feed only
        // the previews, and jsonObject is not filled from them.
        data = studentInfoBean.getData();
        if (data != null) {
            isUpdata = true;

            String idCardFront = data.getIdCardFront(); //身份证（正）
            String idCardOther = data.getIdCardOther();//身份证（副）
            String nameCardFront = data.getNameCardFront();//名片（正）
            String nameCardOther = data.getNameCardOther();//名片（副）
            String nameCardFrontEn = data.getNameCardFrontEn();//名片（英正）
            String nameCardOtherEn = data.getNameCardOtherEn();//名片（英副）
            String recommendLetter = data.getRecommendLetter(); //推荐信（正）
            String recommendLetterEn = data.getRecommendLetterEn(); //推荐信（英文）
            String studentPic = data.getStudentPic(); //学生照片
            ShowImageUtils.showImageView(this, idCardFront, imgIdCardFront);
            ShowImageUtils.showImageView(this, idCardOther, imgIdCardOther);
            ShowImageUtils.showImageView(this, nameCardFront, imgNameCardFront);
            ShowImageUtils.showImageView(this, nameCardOther, imgNameCardOther);
            ShowImageUtils.showImageView(this, nameCardFrontEn, imgNameCardEnFront);
            ShowImageUtils.showImageView(this, nameCardOtherEn, imgNameCardEnOther);
            ShowImageUtils.showImageView(this, recommendLetter, imgRecommendLetterFront);
            ShowImageUtils.showImageView(this, recommendLetterEn, imgRecommendLetterOther);
            ShowImageUtils.showImageView(this, studentPic, imgStudentImg);

        } else {
            // No record means saveData will create one rather than update.
            isUpdata = false;
        }
    }

    @Override
    public void getStudentInfoError(String msg) {

    }

    /**
     * This screen uses only the student info, save and update callbacks; the lookup callbacks
     * below are left empty.
     */
    @Override
    public void getCitySuccess(CityBean cityBeen) {

    }

    @Override
    public void getProvinceSuccess(CityBean cityBeen) {

    }

    @Override
    public void getCountySuccess(CityBean cityBeen) {

    }

    @Override
    public void getChannelCodeSuccess(BannerBean bannerBean) {

    }

    @Override
    public void getChannelCodeError(String msg) {

    }

    @Override
    public void getEducationSuccess(BannerBean bannerBean) {

    }

    @Override
    public void getWorkingLifeSuccess(BannerBean bannerBean) {

    }

    @Override
    public void getCountrySuccess(BannerBean bannerBean) {

    }

    @Override
    public void getMajorListSuccess(BannerBean bannerBean) {

    }

    @Override
    public void getMajorListError(String msg) {

    }
}
