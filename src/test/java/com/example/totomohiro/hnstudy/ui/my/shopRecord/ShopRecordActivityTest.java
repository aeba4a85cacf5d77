/*
 * Drives the purchase-record screen against the test backend. Each test signs in and may add
 * my_courses rows. It then opens the screen with a courseSource extra and polls the XRecyclerView
 * until the expected items arrive. openSixteenOnlineCourses fills a first page of fifteen items so
 * the tests can scroll to its end and trigger page 2. One test loads that page normally. The other
 * first swaps the stored token so the request is refused, then signs in again and checks that the
 * page is requested again.
 */
package com.example.totomohiro.hnstudy.ui.my.shopRecord;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.example.totomohiro.hnstudy.BackendTest;
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.server.Store;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The purchase record: the user's own courses of the source the knowledge tab asks for. */
public class ShopRecordActivityTest extends BackendTest {

    @Test
    public void listsTheUsersLiveCourses() {
        signIn("zhangsan", "1");
        // The extra "0" picks the live source, so the course checked as absent below must be left
        // out of this list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopRecordActivity.class).putExtra("courseSource", "0");
        ShopRecordActivity activity = Robolectric.buildActivity(ShopRecordActivity.class, intent).setup().get();
        waitUntil(() -> shows(activity, "安卓开发实战") && shows(activity, "数据结构"));
        assertFalse(shows(activity, "Java 入门"));
    }

    /** zhangsan with sixteen online courses and sixteen live ones, opened on the online ones. */
    private ShopRecordActivity openSixteenOnlineCourses() {
        signIn("zhangsan", "1");
        // Together with the course the user already has, this gives the sixteen online courses
        // named in the method comment. The wait below stops at fifteen items, which leaves exactly
        // one item for page 2.
        for (int i = 1; i <= 15; i++) {
            server.store.insert("my_courses", Store.row("userId", 1, "courseId", 2, "courseSource", "1", "createTime", i));
        }
        // Fourteen live rows are added so the other source also has enough rows for a second page;
        // paging the online list must not pull any of them in.
        for (int i = 1; i <= 14; i++) {
            server.store.insert("my_courses", Store.row("userId", 1, "courseId", 5, "courseSource", "0", "createTime", i));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopRecordActivity.class).putExtra("courseSource", "1");
        ShopRecordActivity activity = Robolectric.buildActivity(ShopRecordActivity.class, intent).setup().get();
        XRecyclerView list = activity.findViewById(R.id.recyclerMyCourse);
        waitUntil(() -> list.getAdapter().getItemCount() == 15);
        return activity;
    }

    @Test
    public void theNextPageIsOfTheSameSource() {
        ShopRecordActivity activity = openSixteenOnlineCourses();
        XRecyclerView list = activity.findViewById(R.id.recyclerMyCourse);
        // Scrolling to the last loaded item, index 14, makes the list ask for the next page, and
        // the count grows from 15 to 16.
        list.scrollToPosition(14);
        waitUntil(() -> list.getAdapter().getItemCount() == 16);
        list.scrollToPosition(15);
        // The sixteenth item must be an online course, and no live course may appear among the
        // loaded rows.
        waitUntil(() -> list.findViewHolderForAdapterPosition(15) != null && shows(activity, "护理基础"));
        assertFalse(shows(activity, "Python 试听"));
    }

    @Test
    public void aFailedNextPageKeepsTheListAndIsAskedForAgain() {
        ShopRecordActivity activity = openSixteenOnlineCourses();
        XRecyclerView list = activity.findViewById(R.id.recyclerMyCourse);
        // the session's token is refused for a while: loading page 2 fails
        SP_Utils.getSp(activity, "user").edit().putString("token", "expired").commit();
        list.scrollToPosition(14);
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed page the loaded items stay on screen, and the empty-state layout stays
        // hidden.
        assertTrue(list.isShown());
        assertFalse(activity.findViewById(R.id.nullLayout).isShown());
        // Signing in again restores a valid token. Scrolling back to the top and then to the end
        // has to send a new request for page 2, which brings the count to sixteen.
        signIn("zhangsan", "1");
        list.scrollToPosition(0);
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.scrollToPosition(14);
        waitUntil(() -> list.getAdapter().getItemCount() == 16);
    }
}
