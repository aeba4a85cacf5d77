/*
 * Works with the "user" SharedPreferences file for login state: it reports whether a token is
 * stored, and on logout it wipes the file, opens the login screen and signs out of IM. getSp opens
 * any named preferences file in private mode.
 */
package com.example.totomohiro.hnstudy.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.example.totomohiro.hnstudy.ui.login.LoginActivity;
import com.example.totomohiro.hnstudy.ui.main.im.utils.IsRegisterIM;

import java.util.HashSet;

public class SP_Utils {
    /**
     * The region value read into the set is not written back, so clear() removes it along with
     * everything else.
     */
    public static void sp_clear(FragmentActivity activity) {
        SharedPreferences sp = activity.getSharedPreferences("user",
                Context.MODE_PRIVATE);
        HashSet<String> regions = new HashSet<>();
        String region = sp.getString("region", "");
        regions.add(region);
        SharedPreferences.Editor editor = sp.edit();
        // apply() updates the in-memory preferences right away and writes to disk in the
        // background, so isSign returns false as soon as this line has run.
        editor.clear();
        editor.apply();
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing LoginActivity forward and removes the
        // activities above it in the task.
        activity.startActivity(new Intent(activity, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        IsRegisterIM.signOutIM();
    }
    public static  SharedPreferences getSp(Context mContext,String shareName) {
        return mContext.getSharedPreferences(shareName,
                Context.MODE_PRIVATE);
    }
    /**
     * True only when a non-empty token is stored. A missing key reads as "" and counts as signed
     * out.
     */
    public static boolean isSign(Context context) {
        String token =context.getSharedPreferences("user",
                Context.MODE_PRIVATE).getString("token", "");
        return !TextUtils.isEmpty(token);
    }

}
