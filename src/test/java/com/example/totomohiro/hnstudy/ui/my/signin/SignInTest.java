/*
 * Exercises the check-in screen for the signed-in user's class, whose three plans must all be
 * listed. The first row's sign-in and sign-out buttons record both times in the signs table and
 * change which buttons the row shows. The third row's leave icon opens a popup of reasons, and the
 * chosen reason is stored in the leaves table. The static helpers read the rows and popup windows.
 * visibility returns -1 while a row is missing or still awaiting layout, so waitUntil conditions
 * can poll it without hitting a null holder.
 */
package com.example.totomohiro.hnstudy.ui.my.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.GridView;

import com.example.totomohiro.hnstudy.BackendTest;
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Check-in and leave against the stand-in, as zhangsan (class 1: plans 1 and 2 in 2019, plan 3 in
 * 2030) uses them.
 */
public class SignInTest extends BackendTest {

    static SignInActivity openPlans() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        RecyclerView plans = activity.findViewById(R.id.recyclerSignIn);
        // Waiting for the first view holder as well as the count makes sure rows are bound before
        // callers read from them.
        waitUntil(() -> plans.getAdapter().getItemCount() == 3 && plans.findViewHolderForAdapterPosition(0) != null);
        return activity;
    }

    static View row(SignInActivity activity, int position) {
        // Throws a NullPointerException if the row at position has no view holder yet, so callers
        // scroll to it and wait first.
        return ((RecyclerView) activity.findViewById(R.id.recyclerSignIn)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The visibility of the view with id in the row at position, once the row is laid out. */
    static int visibility(SignInActivity activity, int position, int id) {
        RecyclerView.ViewHolder holder = ((RecyclerView) activity.findViewById(R.id.recyclerSignIn))
                .findViewHolderForAdapterPosition(position);
        // -1 matches none of the View visibility constants, so a condition comparing with VISIBLE
        // or GONE stays false until the rebound row has finished layout.
        return holder == null || holder.itemView.isLayoutRequested() ? -1 : holder.itemView.findViewById(id).getVisibility();
    }

    /** The view with id in the popup window shown over the app. */
    static View popupView(int id) {
        // Popups are separate view roots outside the activity's content, so every root known to
        // WindowManagerGlobal is searched. The first match is returned, and null means no root has
        // the id.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View found = windows.getRootView(name).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void thePlansOfTheClassAreListed() {
        signIn("zhangsan", "1");
        SignInActivity activity = openPlans();
        assertTrue(shows(activity, "签到信息"));
        assertTrue(shows(activity, "Android 开发"));
        assertTrue(shows(activity, "数据结构与算法"));
        // The expected start text is built with the same DateUtils formatter the screen uses, so
        // it follows whatever time zone the JVM has.
        assertTrue(shows(activity, "开始时间 " + DateUtils.getMillisecondDate(1567382400000L)));
        ((RecyclerView) activity.findViewById(R.id.recyclerSignIn)).scrollToPosition(2);
        // The third plan is further down the list; once it is scrolled into view, it must show the
        // text for a plan that has not begun.
        waitUntil(() -> shows(activity, "未开始"));
    }

    @Test
    public void signingInThenOutRecordsBothTimes() {
        signIn("zhangsan", "1");
        SignInActivity activity = openPlans();
        click(row(activity, 0).findViewById(R.id.signInBtn));
        // Waits for both the toast and the rebound row, since the toast can appear before the
        // row's buttons change.
        waitUntil(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()) && visibility(activity, 0, R.id.signInBtn) == View.GONE);
        assertTrue(visibility(activity, 0, R.id.signBackBtn) == View.VISIBLE);
        // The check-in for plan 1 must be stored with its first time set.
        JsonObject sign = server.store.find("signs", "coursePlanId", "1");
        assertTrue(sign.has("firstSignTime"));

        click(row(activity, 0).findViewById(R.id.signBackBtn));
        waitUntil(() -> "签退成功".equals(ShadowToast.getTextOfLatestToast()) && visibility(activity, 0, R.id.signBackBtn) == View.GONE);
        assertTrue(visibility(activity, 0, R.id.leaveBtnIcon) == View.GONE && visibility(activity, 0, R.id.signInBtn) == View.GONE);
        // The recorded sign-out time must not be earlier than the check-in time.
        assertTrue(sign.get("lastSignTime").getAsLong() >= sign.get("firstSignTime").getAsLong());
        // the other plans are left as they were
        assertTrue(visibility(activity, 1, R.id.signInBtn) == View.VISIBLE);
    }

    @Test
    public void leaveWithAReasonIsAccepted() {
        signIn("zhangsan", "1");
        SignInActivity activity = openPlans();
        RecyclerView plans = activity.findViewById(R.id.recyclerSignIn);
        plans.scrollToPosition(2);
        waitUntil(() -> plans.findViewHolderForAdapterPosition(2) != null);
        // The leave icon opens a popup window, so its views are found through popupView rather
        // than through the activity.
        click(row(activity, 2).findViewById(R.id.leaveBtnIcon));
        GridView reasons = (GridView) popupView(R.id.gridLeave);
        assertNotNull(reasons);
        // The reason grid fills asynchronously with three entries. Position 1 is the one chosen,
        // and its reason is what the stored leave must carry.
        waitUntil(() -> reasons.getAdapter().getCount() == 3);
        reasons.performItemClick(null, 1, 0);
        click(popupView(R.id.submit));
        waitUntil(() -> "请假成功".equals(ShadowToast.getTextOfLatestToast()) && visibility(activity, 2, R.id.leaveBtnIcon) == View.GONE);
        JsonObject leave = server.store.find("leaves", "coursePlanId", "3");
        assertEquals("事假", leave.get("reason").getAsString());
        // After a leave is accepted, the row offers neither check-in nor sign-out.
        assertTrue(visibility(activity, 2, R.id.signInBtn) == View.GONE && visibility(activity, 2, R.id.signBackBtn) == View.GONE);
    }
}
