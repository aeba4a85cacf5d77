/*
 * Hosts the instant-messaging tab: a two-page ViewPager holding a contacts page and a chat-list
 * page, a header whose friendLine and msgLine images follow the current page, and a menu for
 * creating teams or adding a friend. onCreateView binds the views and reads the IM token and user
 * name from the "user" preferences. It then registers forward and revoke filters with NimUIKit,
 * wires the listeners and fills the pages the first time only. Team creation starts the UI kit's
 * contact selector with request code 1 or 2, and onActivityResult uses that code to choose which
 * kind of team to create from the selection. The ButterKnife bindings are released in
 * onDestroyView.
 */
package com.example.totomohiro.hnstudy.ui.main.im;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.IMFragmentPagerAdapter;
import com.example.totomohiro.hnstudy.ui.login.LoginActivity;
import com.example.totomohiro.hnstudy.ui.main.im.add.AddFriendActivity;
import com.example.totomohiro.hnstudy.ui.main.my.MyInformationActivity;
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

public class IMFragment extends Fragment {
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
    Unbinder unbinder;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;

    /**
     * Pages for the pager. The list is passed to the adapter in onCreateView, and initData adds to
     * it and then calls notifyDataSetChanged. As a fragment field it outlives view recreation,
     * which is why onCreateView fills it only when it is empty.
     */
    private List<Fragment> listFragment = new ArrayList<>();
    /**
     * Tab titles, filled in initData in the same call that adds the pages.
     */
    private List<String> listString = new ArrayList<>();
    private IMFragmentPagerAdapter tabFragmentPagerAdapter;
    private FragmentActivity activity;
    /**
     * Both values are read from the "user" preferences on each onCreateView and default to an
     * empty string when nothing is stored.
     */
    private String imToken;
    /**
     * userName is the account the forward and revoke filters compare against, and the entry placed
     * in the selector's starting list in createTeamMsg.
     */
    private String userName;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_im, container, false);
        unbinder = ButterKnife.bind(this, view);
        activity = getActivity();
        // The adapter must exist before initData runs, because initData notifies it after adding
        // the pages.
        tabFragmentPagerAdapter = new IMFragmentPagerAdapter(getChildFragmentManager(),listFragment);
        pagerIM.setAdapter(tabFragmentPagerAdapter);
        SharedPreferences sp = SP_Utils.getSp(activity, "user");
        imToken = sp.getString("imToken", "");
        userName = sp.getString("userName", "");
        // The filters are set again on every view creation, each one capturing the userName just
        // read.
        registerMsgRevokeFilter(userName);
        registerMsgForwardFilter(userName);
        setListener();
        // When the view is recreated, the fragment keeps its filled listFragment, so this guard
        // stops the two pages being added a second time, which would make four.
        if (listFragment.size() == 0){
            initData();
        }

        return view;
    }
    @Override
    public void onResume() {
        super.onResume();

    }
    /**
     * Index 0 becomes ContactsFragment and index 1 ChatListFragment; the header taps and
     * onPageSelected rely on that order.
     */
    protected void initData() {

        listString.add("会话");
        listString.add("列表");

        listFragment.add(new ContactsFragment());
        listFragment.add(new ChatListFragment());
        tabFragmentPagerAdapter.notifyDataSetChanged();
    }

    private void setListener() {
        pagerIM.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With exactly two pages these two branches cover every position: page 0 shows
                // friendLine and hides msgLine, page 1 does the reverse.
                if (position == 0){
                    friendLine.setVisibility(View.VISIBLE);
                    msgLine.setVisibility(View.GONE);
                }else if (position == 1){
                    friendLine.setVisibility(View.GONE);
                    msgLine.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        myPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Signed-in users open their profile. Otherwise the login screen opens and the
                // hosting activity is finished, so Back does not return to it.
                if (SP_Utils.isSign(activity)) {
                    IntentUtil.showIntent(activity, MyInformationActivity.class, null,  null);

                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                    activity.finish();
                }
            }
        });
        menuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("操作");
                // The item index decides the action: 0 calls createTeamMsg(1), 1 calls
                // createTeamMsg(2), and 2 opens AddFriendActivity.
                final String items[] = {"创建群", "创建讨论组", "添加好友"};
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            createTeamMsg(1);
                        } else if (which == 1) {
                            createTeamMsg(2);
                        }else if (which == 2){
                            IntentUtil.showIntent(activity,AddFriendActivity.class,null,null);
                        }
                    }
                });
                builder.show();
            }
        });
    }
    // requestCode 1 creates an advanced team, 2 a normal team (see onActivityResult)
    private void createTeamMsg(int requestCode) {
        // A one-item list holding userName and the number 50 are passed to TeamHelper to build the
        // selector option. The selector is then started under requestCode, the value
        // onActivityResult below checks.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList .add(userName);
        ContactSelectActivity.Option option = TeamHelper.getCreateContactSelectOption(
                arrayList, 50);
        NimUIKit.startContactSelector(activity, option, requestCode);
    }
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
                // size() - 1 is the last page, which is index 1 with the two pages added in
                // initData.
                pagerIM.setCurrentItem(listFragment.size() - 1);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null until the next onCreateView binds them again.
        unbinder.unbind();
    }

    // Messages whose session is the given account are excluded from forwarding
    private boolean registerMsgForwardFilter(final String account) {
        // The filter keeps the account it was given at registration, so a later change of user
        // name only takes effect when onCreateView runs again.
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

    // Messages whose session is the given account are excluded from revoking
    private boolean registerMsgRevokeFilter(final String account) {
        // As with the forward filter, the comparison is with the session id, using the account
        // captured when this method ran.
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
        // Any result other than RESULT_OK, such as a cancelled selector, is ignored, and data is
        // only read inside this branch.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1){
                // For request 1, a null or empty selection shows a toast asking for at least one
                // contact. Otherwise the selected account ids go to createAdvancedTeam.
                final ArrayList<String> selected = data.getStringArrayListExtra(ContactSelectActivity.RESULT_DATA);
                if(selected == null || selected.isEmpty()){
                    Toast.makeText(activity,"请选择至少一个联系人！",Toast.LENGTH_SHORT).show();
                }else{
                    TeamCreateHelper.createAdvancedTeam(activity, selected);
                }
            }else if (requestCode == 2){
                final ArrayList<String> selected = data.getStringArrayListExtra(ContactSelectActivity.RESULT_DATA);
                if(selected == null || selected.isEmpty()){
                    Toast.makeText(activity,"请选择至少一个联系人！",Toast.LENGTH_SHORT).show();
                }else{
                    // For request 2, a normal team is created from the selection with the flag
                    // true. Only success shows a toast; the failure and exception callbacks do
                    // nothing.
                    TeamCreateHelper.createNormalTeam(activity, selected, true, new RequestCallback<CreateTeamResult>() {
                        @Override
                        public void onSuccess(CreateTeamResult result) {
                            Toast.makeText(activity,"创建成功",Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onFailed(int code) {

                        }

                        @Override
                        public void onException(Throwable exception) {

                        }
                    });
                }
            }
        }
    }
}
