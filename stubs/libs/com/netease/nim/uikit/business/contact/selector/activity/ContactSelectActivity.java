package com.netease.nim.uikit.business.contact.selector.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nimlib.ImCloud;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Stand-in for the NetEase UI kit's contact selector
 * (com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity, started by
 * NimUIKit.startContactSelector): offers the logged-in account's friends as check boxes and, on
 * "确定", returns the picked accounts in RESULT_DATA with RESULT_OK.
 */
public class ContactSelectActivity extends Activity {
    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String RESULT_DATA = "RESULT_DATA";

    /** What the selector offers (filled by TeamHelper). */
    public static class Option implements Serializable {
        public String title = "选择联系人";
        /** Accounts not offered (already in the team). */
        public ArrayList<String> itemDisableFilter = new ArrayList<>();
        public int maxSelectNum = Integer.MAX_VALUE;
    }

    private final ArrayList<CheckBox> boxes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Option option = (Option) getIntent().getSerializableExtra(EXTRA_DATA);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(option.title);
        title.setTextSize(18);
        root.addView(title);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (ImCloud.Account friend : ImCloud.friendsOf(ImCloud.currentAccount())) {
            if (option.itemDisableFilter.contains(friend.accid)) {
                continue;
            }
            CheckBox box = new CheckBox(this);
            box.setText(friend.name);
            box.setTag(friend.accid);
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean checked) {
                    if (checked && picked().size() > option.maxSelectNum) {
                        button.setChecked(false);
                        Toast.makeText(ContactSelectActivity.this, "最多选择" + option.maxSelectNum + "人",
                                Toast.LENGTH_SHORT).show();
                    }
                }
            });
            boxes.add(box);
            list.addView(box);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(RESULT_DATA, picked()));
                finish();
            }
        });
        root.addView(ok);
        setContentView(root);
    }

    private ArrayList<String> picked() {
        ArrayList<String> accounts = new ArrayList<>();
        for (CheckBox box : boxes) {
            if (box.isChecked()) {
                accounts.add((String) box.getTag());
            }
        }
        return accounts;
    }
}
