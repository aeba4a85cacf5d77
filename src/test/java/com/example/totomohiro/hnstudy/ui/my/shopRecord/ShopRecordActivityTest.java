package com.example.totomohiro.hnstudy.ui.my.shopRecord;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.example.totomohiro.hnstudy.BackendTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The purchase record: the user's own courses of the source the knowledge tab asks for. */
public class ShopRecordActivityTest extends BackendTest {

    @Test
    public void listsTheUsersLiveCourses() {
        signIn("zhangsan", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopRecordActivity.class).putExtra("courseSource", "0");
        ShopRecordActivity activity = Robolectric.buildActivity(ShopRecordActivity.class, intent).setup().get();
        waitUntil(() -> shows(activity, "安卓开发实战") && shows(activity, "数据结构"));
        assertFalse(shows(activity, "Java 入门"));
    }
}
