/*
 * Runs a camera QR scan and checks the decoded text against the logged-in phone number. When the
 * text is JSON whose mobile field equals the number in the "phone" preferences, it opens
 * AutographActivity for the student id from the "user" preferences and closes itself; any other
 * mobile gets a toast. The camera is stopped in onStop, restarted in onRestart and the scanner is
 * torn down in onDestroy. user must be loaded by initData before the first result arrives.
 */
package com.example.totomohiro.hnstudy.ui.scanCode;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.autograph.AutographActivity;
import com.example.totomohiro.hnstudy.utils.ProgressUtils;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanCodeActivity extends BaseActivity implements QRCodeView.Delegate {


    @BindView(R.id.zxingview)
    ZXingView mQRCodeView;
    private Dialog dialog;
    private SharedPreferences user;

    @Override
    protected void initData() {
        user = SP_Utils.getSp(this, "user");
    }

    @Override
    protected void initView() {
        mQRCodeView.startSpotDelay(800);//开始
        // The delegate routes decoded results to onScanQRCodeSuccess and camera events to the two
        // callbacks below.
        mQRCodeView.setDelegate(this);
        mQRCodeView.startSpot();
        dialog = ProgressUtils.showMyProgress(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_code;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Opens the camera and spots again when the screen comes back after onStop.
        mQRCodeView.startSpot();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mQRCodeView.stopCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mQRCodeView.onDestroy();  //销毁扫描界面
    }


    @Override
    public void onScanQRCodeSuccess(String result) {

        SharedPreferences phone = SP_Utils.getSp(this, "phone");
        String phoneStr = phone.getString("phone", "");
        // Missing values fall back to an empty phone and student id 0, so an absent phone matches
        // only an empty mobile field.
        int studentId = user.getInt("studentId", 0);

        Log.i("onScanQRCodeSuccess", result+","+phoneStr+","+studentId);

        try {
            // Text that is not a JSON object, or has no mobile key, throws JSONException, which is
            // only printed.
            JSONObject object = new JSONObject(result);
            String mobile = object.getString("mobile");
            if (phoneStr.equals(mobile)) {
                Intent intent = new Intent(this, AutographActivity.class);
                intent.putExtra("type", 1);
                // The id travels as a String, so 42 becomes "42".
                intent.putExtra("studentId", ""+studentId);
                startActivity(intent);
                finish();
            } else {
                ToastUtil.showMessage(this, "APP当前登陆用户和web端不是同一用户");
            }

        } catch (JSONException e) {
            e.printStackTrace();

        }


    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }
}
