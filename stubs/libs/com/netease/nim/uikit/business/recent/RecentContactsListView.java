package com.netease.nim.uikit.business.recent;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.ImCloud;
import com.netease.nimlib.ImCloudListView;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Stand-in for the NetEase UI kit's recent-chats list (the kit's recent contacts page), as a view
 * a layout names by class: one row per chat of the logged-in account, newest first, with the
 * chat's name and its last message (a tip, shown by the holder registered with
 * NimUIKit.registerTipMsgViewHolder); refreshed whenever the in-memory IM changes.
 */
public class RecentContactsListView extends ImCloudListView {
    public RecentContactsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void refresh() {
        removeAllViews();
        for (IMMessage message : ImCloud.recentOf(ImCloud.currentAccount())) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(VERTICAL);
            row.setPadding(24, 24, 24, 24);
            TextView name = new TextView(getContext());
            name.setText(ImCloud.sessionName(message.getSessionId()));
            name.setTextSize(16);
            row.addView(name);
            row.addView(contentView(message));
            addView(row);
        }
    }

    private android.view.View contentView(IMMessage message) {
        Class<? extends MsgViewHolderBase> holder = NimUIKit.getTipMsgViewHolder();
        if (holder != null) {
            try {
                return holder.newInstance().getView(getContext(), message);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        TextView text = new TextView(getContext());
        text.setText(message.getContent());
        return text;
    }
}
