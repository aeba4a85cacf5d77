/*
 * Shows a QR-code screen with the app version and a button that hands off through
 * TheThirdPartyUtils.openWeiXin, while the back arrow closes it. QRCodeActivity_ViewBinding
 * supplies its views, but the clicks are wired here by hand rather than through the binding.
 */
package com.example.totomohiro.hnstudy.ui.my.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.utils.APKVersionCodeUtils;
import com.example.totomohiro.hnstudy.utils.BarUtils;
import com.example.totomohiro.hnstudy.utils.TheThirdPartyUtils;

public class QRCodeActivity extends BaseActivity {
    @BindView(R.id.goWeChat)
    TextView goWeChat;
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.vId)
    TextView vId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    @Override
    protected void initData() {
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        goWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TheThirdPartyUtils.openWeiXin(QRCodeActivity.this);
            }
        });
    }

    @Override
    protected void initView() {
        // Tints the status bar with a fixed color, rather than making it fully transparent as the
        // about screen does.
        BarUtils.modifyBarColor(this, 0x55000000);
        titlePublic.setText("");
        // A version name "2.1" shows as "V 2.1", with a space, unlike the about screen's "V2.1".
        vId.setText("V " + APKVersionCodeUtils.getVerName(this));
    }
}
