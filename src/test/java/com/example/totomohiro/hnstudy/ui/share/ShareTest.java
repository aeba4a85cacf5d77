package com.example.totomohiro.hnstudy.ui.share;

import static com.example.totomohiro.hnstudy.ui.main.homework.HomeworkTest.choosePictures;
import static com.example.totomohiro.hnstudy.ui.main.homework.HomeworkTest.pictures;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;

import com.example.totomohiro.hnstudy.BackendTest;
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.ui.main.MainActivity;
import com.example.totomohiro.hnstudy.ui.my.share.MyShareListActivity;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Sharing with images, and the user's own shares, against the stand-in, as zhangsan uses them.
 */
public class ShareTest extends BackendTest {

    /** Pulls the circle tab down, which is when it asks for the shares. */
    static void pullCircle(MainActivity main) throws Exception {
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipeHome);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    @Test
    public void aShareWithTwoImagesShowsInTheCircleAndMySharesUntilDeleted() throws Exception {
        signIn("zhangsan", "1");
        pictures("trip1.png", "trip2.png");
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        ((EditText) share.findViewById(R.id.title)).setText("春游");
        ((EditText) share.findViewById(R.id.content)).setText("白云山一日游");
        GridView grid = share.findViewById(R.id.imgGrid);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        choosePictures(share, 2);
        assertEquals(3, grid.getAdapter().getCount());
        click(share.findViewById(R.id.submitBtn));
        waitUntil(share::isFinishing);
        JsonObject saved = server.store.find("shares", "shareTitle", "春游");
        assertEquals(2, saved.get("sharePic").getAsString().split("\\|").length);

        MyShareListActivity mine = Robolectric.buildActivity(MyShareListActivity.class).setup().get();
        waitUntil(() -> shows(mine, "春游") && shows(mine, "白云山一日游"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        pullCircle(main);
        waitUntil(() -> shows(main, "春游"));

        RecyclerView list = mine.findViewById(R.id.shareRecycler);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteBtn));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !shows(mine, "春游") && shows(mine, "我的第一个程序"));
        pullCircle(main);
        waitUntil(() -> !shows(main, "春游") && shows(main, "实训心得"));
    }

    @Test
    public void anEmptyTitleIsRefused() {
        signIn("zhangsan", "1");
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        ((EditText) share.findViewById(R.id.content)).setText("白云山一日游");
        click(share.findViewById(R.id.submitBtn));
        assertEquals("请输入要分享的内容", ShadowToast.getTextOfLatestToast());
        assertFalse(share.isFinishing());
        assertEquals(2, server.store.table("shares").size());
    }
}
