/*
 * Adds another account as a friend from the typed id. The add button rejects empty input and the
 * user's own account (DemoCache.getAccount). Otherwise query looks the id up through the UI kit's
 * user info provider behind a progress dialog, and only when an existing user comes back does
 * addFriend send the request, with VerifyType.DIRECT_ADD and an empty message. The layout and
 * title are supplied through BaseActivity's getLayoutId and initView hooks.
 */
package com.example.totomohiro.hnstudy.ui.main.im.add;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.utils.ToastHelper;
import com.example.totomohiro.hnstudy.utils.team.DemoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class AddFriendActivity extends BaseActivity {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.friendNum)
    EditText friendNum;
    @BindView(R.id.add)
    Button add;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_friend;
    }

    @Override
    protected void initView() {
        titlePublic.setText("添加好友");
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.add, R.id.returnPublic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add:
                // Empty text shows the not_allow_empty message and stops before any lookup.
                if (TextUtils.isEmpty(friendNum.getText().toString())){
                    ToastHelper.showToast(this,R.string.not_allow_empty);
                    return;
                }else {
                    // Compares the text lowercased, as query looks it up.
                    if (friendNum.getText().toString().toLowerCase().equals(DemoCache.getAccount())){
                        // For example, if the user's own account is "alice", typing "Alice"
                        // lowercases to "alice" and ends here without a lookup.
                        ToastHelper.showToast(this,"不能添加自己为好友");
                    }else {
                        query();
                    }
                }
                break;
            case R.id.returnPublic:
                finish();
                break;
        }
    }

    // Checks that the account exists before adding it as a friend
    private void query() {
        DialogMaker.showProgressDialog(this, null, false);

        // The id is lowercased here just as in the self-check, so the lookup and the add request
        // use the same id that was compared.
        final String account = friendNum.getText().toString().toLowerCase();

        NimUIKit.getUserInfoProvider().getUserInfoAsync(account, new SimpleCallback<NimUserInfo>() {
            @Override
            public void onResult(boolean success, NimUserInfo result, int code) {
                // The dialog is dismissed before any branch, so the add request below runs with it
                // already closed.
                DialogMaker.dismissProgressDialog();
                if (success) {
                    // A successful lookup that returns null means no such user, which is reported
                    // in a one-button dialog.
                    if (result == null) {
                        EasyAlertDialogHelper.showOneButtonDiolag(AddFriendActivity.this, R.string.user_not_exsit,
                                R.string.user_tips, R.string.ok, false, null);
                    } else {
                        addFriend(account);
                    }
                } else if (code == ResponseCode.RES_ETIMEOUT) {
                    ToastHelper.showToast(AddFriendActivity.this, R.string.network_is_not_available);
                } else if (code == ResponseCode.RES_EXCEPTION) {
                    ToastHelper.showToast(AddFriendActivity.this, "on exception");
                } else {
                    ToastHelper.showToast(AddFriendActivity.this, "on failed:" + code);
                }
            }
        });
    }
    private void addFriend(String account) {
        // The request is asynchronous, and exactly one of the three callbacks below ends it.
        NIMClient.getService(FriendService.class).addFriend(new AddFriendData(account, VerifyType.DIRECT_ADD, ""))
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        DialogMaker.dismissProgressDialog();
                        ToastHelper.showToast(AddFriendActivity.this, "添加好友成功");
                        // The screen closes only on success, so after a failure the typed id stays
                        // in place for another try.
                        finish();
                    }

                    @Override
                    public void onFailed(int code) {
                        DialogMaker.dismissProgressDialog();
                        // Every failure code shows the same network message, whatever the code
                        // was.
                        ToastHelper.showToast(AddFriendActivity.this, R.string.network_is_not_available);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        DialogMaker.dismissProgressDialog();
                    }
                });
    }
}
