package com.netease.nim.uikit.business.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.netease.nimlib.ImCloud;
import com.netease.nimlib.ImCloudListView;

/**
 * Stand-in for the NetEase UI kit's contact list (the kit's contacts page), as a view a layout
 * names by class: one row per friend of the logged-in account (name and account), refreshed
 * whenever the in-memory IM changes (log-in, a friend added).
 */
public class ContactsListView extends ImCloudListView {
    public ContactsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void refresh() {
        removeAllViews();
        for (ImCloud.Account friend : ImCloud.friendsOf(ImCloud.currentAccount())) {
            TextView row = new TextView(getContext());
            row.setText(friend.name + "  " + friend.accid);
            row.setTextSize(16);
            row.setPadding(24, 24, 24, 24);
            addView(row);
        }
    }
}
