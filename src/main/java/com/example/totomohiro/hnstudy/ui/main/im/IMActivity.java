/*
 * Hosts the messaging screen: a two-page pager, two tab headers with indicator lines, and a menu
 * for creating groups or adding a friend. initData reads the account name from the "user"
 * preferences, installs forward and revoke filters keyed on that account, and fills the pager. Tab
 * clicks and page swipes drive the same indicator state. The menu's group choices come back
 * through onActivityResult with request codes 1 and 2, which pick the kind of group to create.
 */
package com.example.totomohiro.hnstudy.ui.main.im;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.IMFragmentPagerAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.ui.main.im.add.AddFriendActivity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.team.TeamCreateHelper;
import com.example.totomohiro.hnstudy.view.RoundImageView;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class IMActivity extends BaseActivity {

    Unbinder unbinder;
    /**
     * Set in initView and used as the Context for preferences, dialogs, toasts and the contact
     * selector. Any use before initView runs sees null.
     */
    private FragmentActivity activity;
    private String imToken;
    /**
     * Account name read from preferences, empty if the key is absent. It seeds the group member
     * list and is the value both message filters compare against.
     */
    private String userName;
    /**
     * Pager pages in order: index 0 is the contacts page and index 1 is the chat list. The msgList
     * tab relies on the chat list being last.
     */
    private List<Fragment> listFragment = new ArrayList<>();
    private List<String> listString = new ArrayList<>();

    private IMFragmentPagerAdapter tabFragmentPagerAdapter;

    @BindView(R.id.myPortrait)
    RoundImageView myPortrait;
    @BindView(R.id.friendLine)
    ImageView friendLine;
    @BindView(R.id.friendList)
    AutoRelativeLayout friendList;
    @BindView(R.id.msgLine)
    ImageView msgLine;
    @BindView(R.id.msgList)
    AutoRelativeLayout msgList;
    @BindView(R.id.pagerIM)
    ViewPager pagerIM;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_im;
    }

    @Override
    protected void initView() {
        activity =this;
    }

    /**
     * Depends on initView having set activity, since that field is what SP_Utils.getSp receives.
     */
    @Override
    protected void initData() {
        // The adapter is built while the list is still empty. Pages are added at the end of this
        // method, and notifyDataSetChanged then reports them.
        tabFragmentPagerAdapter = new IMFragmentPagerAdapter(getSupportFragmentManager(),listFragment);
        pagerIM.setAdapter(tabFragmentPagerAdapter);
        SharedPreferences sp = SP_Utils.getSp(activity, "user");
        imToken = sp.getString("imToken", "");
        userName = sp.getString("userName", "");
        // 注册消息撤回过滤器
        registerMsgRevokeFilter(userName);
        // 注册消息转发过滤器
        registerMsgForwardFilter(userName);
        setListener();

        listString.add("会话");
        listString.add("列表");
        listFragment.add(new ContactsFragment());
        listFragment.add(new ChatListFragment());
        // Needed because ViewPager expects notifyDataSetChanged after its adapter's contents
        // change.
        tabFragmentPagerAdapter.notifyDataSetChanged();
    }

    private void setListener() {
        pagerIM.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator lines in step when the page changes by swipe. Position 0
                // shows friendLine, position 1 shows msgLine, and any other position leaves both
                // unchanged.
                if (position == 0) {
                    friendLine.setVisibility(View.VISIBLE);
                    msgLine.setVisibility(View.GONE);
                } else if (position == 1) {
                    friendLine.setVisibility(View.GONE);
                    msgLine.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        menuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("操作");
                // The item index decides the action. Indices 0 and 1 open the contact selector
                // with request codes 1 and 2, which onActivityResult maps to an advanced and a
                // normal group. Index 2 opens AddFriendActivity.
                final String[] items = {"创建群", "创建讨论组", "添加好友"};
                builder.setItems(items, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            createTeamMsg(1);
                        } else if (which == 1) {
                            createTeamMsg(2);
                        } else if (which == 2) {
                            // 好友
                            IntentUtil.showIntent(activity, AddFriendActivity.class, null, null);
                        }
                    }
                });
                builder.show();
            }
        });
    }

    /**
     * Opens the contact selector with the current account already in the member list. requestCode
     * is the value onActivityResult later tests to choose the group type.
     */
    private void createTeamMsg(int requestCode) {
        ArrayList<String> member = new ArrayList<>();
        member.add(userName);
        ContactSelectActivity.Option option = TeamHelper.getCreateContactSelectOption(member, 50);
        NimUIKit.startContactSelector(activity, option, requestCode);
    }

    /**
     * Tab clicks set the indicators directly as well as moving the page. This keeps the indicators
     * right even when the page is already current and no page change is reported.
     */
    @OnClick({R.id.friendList, R.id.msgList})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.friendList:
                friendLine.setVisibility(View.VISIBLE);
                msgLine.setVisibility(View.GONE);
                pagerIM.setCurrentItem(0);
                break;
            case R.id.msgList:
                friendLine.setVisibility(View.GONE);
                msgLine.setVisibility(View.VISIBLE);
                // With two pages this is index 1, the chat list. The target follows the list size
                // rather than a fixed index.
                pagerIM.setCurrentItem(listFragment.size() - 1);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Registers with NimUIKit a forward filter that ignores a message exactly when its session id
     * equals account. For example, with account "a1", a message in session "a1" is ignored and one
     * in session "b2" is not.
     */
    private boolean registerMsgForwardFilter(final String account) {
        NimUIKit.setMsgForwardFilter(new MsgForwardFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                if (account.equals(message.getSessionId())) {
                    return true;
                }
                return false;
            }
        });
        return false;
    }
    /**
     * Same rule as registerMsgForwardFilter, applied to message revocation.
     */
    private boolean registerMsgRevokeFilter(final String account) {
        NimUIKit.setMsgRevokeFilter(new MsgRevokeFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                if (account.equals(message.getSessionId())) {
                    return true;
                }
                return false;
            }
        });
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result is handled, so any other result code is ignored. The chosen
        // accounts are read from the RESULT_DATA extra.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                ArrayList<String> userAccounts = data.getStringArrayListExtra("RESULT_DATA");
                // A null or empty selection shows a toast instead of creating a group.
                if (userAccounts != null && !userAccounts.isEmpty()) {
                    // 创建高级群
                    TeamCreateHelper.createAdvancedTeam(activity, userAccounts);
                } else {
                    Toast.makeText(activity, "请选择至少一个联系人！", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == 2) {
                ArrayList<String> userAccounts = data.getStringArrayListExtra("RESULT_DATA");
                if (userAccounts != null && !userAccounts.isEmpty()) {
                    // 创建普通群
                    TeamCreateHelper.createNormalTeam(activity, userAccounts, true, new RequestCallback<CreateTeamResult>() {
                        @Override
                        public void onSuccess(CreateTeamResult param) {
                            Toast.makeText(activity, "创建成功", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onFailed(int code) {

                        }

                        @Override
                        public void onException(Throwable exception) {

                        }
                    });
                } else {
                    Toast.makeText(activity, "请选择至少一个联系人！", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
