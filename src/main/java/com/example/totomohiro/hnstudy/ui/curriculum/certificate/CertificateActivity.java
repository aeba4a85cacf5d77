/*
 * Shows a completion certificate for one course, combining the course name and completion time
 * passed in the launching Intent with the name and birth date stored in the "user" preferences.
 * BaseActivity supplies the layout through getLayoutId and calls initView and initData; initData
 * reads the preferences that initView opens.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.certificate;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.utils.SP_Utils;

public class CertificateActivity extends BaseActivity {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.courseNameText)
    TextView courseNameText;
    @BindView(R.id.nameText)
    TextView nameText;
    @BindView(R.id.birthTimeText)
    TextView birthTimeText;
    @BindView(R.id.lastTimeText)
    TextView lastTimeText;
    @BindView(R.id.nameText2)
    TextView nameText2;
    /**
     * Preferences opened in initView; initData reads the "name" and "birth" keys from it.
     */
    private SharedPreferences user;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certificate;
    }

    /**
     * Opens the "user" preferences and sets the title text of the shared header bar.
     */
    @Override
    protected void initView() {
        user= SP_Utils.getSp(this,"user");
        titlePublic.setText("结课证书");
    }

    /**
     * Depends on initView having already assigned user, or the getString calls below hit a null
     * reference.
     */
    @Override
    protected void initData() {
        Intent intent=getIntent();
        String courseName= intent.getStringExtra("courseName");
        String lastTime= intent.getStringExtra("lastTime");

        // A missing key yields an empty string, so the certificate lines then show only their
        // fixed text.
        String name= user.getString("name","");
        String birth= user.getString("birth","");

        courseNameText.setText(courseName);
        nameText.setText("This course certification is awarded to "+name);
        birthTimeText.setText("Born on "+birth);
        // lastTime must be a decimal count of milliseconds in an extra named "lastTime"; if it is
        // absent or not numeric, Long.parseLong throws NumberFormatException and the screen does
        // not fill in.
        lastTimeText.setText("Done at Brest (France)"+"this course on "
                +DateUtils.getMillisecondDate2(Long.parseLong(lastTime)));
        nameText2.setText("Holder:"+name);
    }

    /**
     * The header's back arrow closes the certificate screen.
     */
    @OnClick(R.id.returnPublic)
    public void onViewClicked() {
        finish();
    }
}
