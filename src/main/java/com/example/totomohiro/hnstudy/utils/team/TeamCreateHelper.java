/*
 * Creates IM teams through the NIM TeamService from a fixed team name and the given member
 * accounts, and reports the result asynchronously. Both methods open a progress dialog first, and
 * each of the three callback branches closes it, so every way the request ends clears it. Only the
 * discussion-group path can hand results back to a caller. The group path reports by toast alone,
 * and on an exception it shows nothing.
 */
package com.example.totomohiro.hnstudy.utils.team;

import android.content.Context;

import com.example.totomohiro.hnstudy.utils.ToastHelper;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;

import java.util.ArrayList;

/**
 * Makes a group (advanced team) or a discussion group (normal team) of the current IM user and
 * the picked accounts; the new team shows in the chat list.
 */
public class TeamCreateHelper {

    /**
     * Makes a discussion group. With isNeedBack the result goes to callback, which then tells the
     * user; otherwise a toast does.
     */
    public static void createNormalTeam(final Context context, ArrayList<String> memberAccounts, final boolean isNeedBack,
                                        final RequestCallback<CreateTeamResult> callback) {
        // The dialog stays up until one of the callback branches below dismisses it.
        DialogMaker.showProgressDialog(context, "正在创建讨论组...", false);
        NIMClient.getService(TeamService.class).createTeam("讨论组", memberAccounts)
                .setCallback(new RequestCallback<CreateTeamResult>() {
                    @Override
                    public void onSuccess(CreateTeamResult result) {
                        DialogMaker.dismissProgressDialog();
                        // callback is read only when isNeedBack is true, so with isNeedBack false
                        // it is never touched and may be null.
                        if (isNeedBack) {
                            callback.onSuccess(result);
                        } else {
                            ToastHelper.showToast(context, "创建讨论组成功");
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        DialogMaker.dismissProgressDialog();
                        // The failure toast with the error code shows in both modes; with
                        // isNeedBack the code is then also forwarded to the caller.
                        ToastHelper.showToast(context, "创建讨论组失败：" + code);
                        if (isNeedBack) {
                            callback.onFailed(code);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        // An exception only closes the dialog here; the user hears of it only if
                        // the caller's callback reports it.
                        DialogMaker.dismissProgressDialog();
                        if (isNeedBack) {
                            callback.onException(exception);
                        }
                    }
                });
    }

    /** Makes a group and tells the user how it went. */
    public static void createAdvancedTeam(final Context context, ArrayList<String> memberAccounts) {
        DialogMaker.showProgressDialog(context, "正在创建群...", false);
        // Same flow as the discussion group, but with its own fixed name, its own texts and no
        // caller callback.
        NIMClient.getService(TeamService.class).createTeam("高级群", memberAccounts)
                .setCallback(new RequestCallback<CreateTeamResult>() {
                    @Override
                    public void onSuccess(CreateTeamResult result) {
                        DialogMaker.dismissProgressDialog();
                        ToastHelper.showToast(context, "创建群成功");
                    }

                    @Override
                    public void onFailed(int code) {
                        DialogMaker.dismissProgressDialog();
                        ToastHelper.showToast(context, "创建群失败：" + code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        DialogMaker.dismissProgressDialog();
                    }
                });
    }
}
