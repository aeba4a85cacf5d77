/*
 * Robolectric tests of MainActivity's third tab and the screens it opens. They cover where its
 * entries lead when signed out or unbound, class binding through a major picker, and avatar upload
 * through the image chooser. They also cover the study-time chart, signing out, and the school,
 * major and class list screens. meTab keeps the activity controller in main, so a test can pause
 * and resume the screen, which makes the tab reload the user's details. Checks read label texts
 * and server store rows. For the avatar, they read the model of the request stored as the
 * portrait's tag, through reflection.
 */
package com.example.totomohiro.hnstudy.ui.main.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.example.totomohiro.hnstudy.BackendTest;
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.server.Store;
import com.example.totomohiro.hnstudy.ui.h5.WebTextActivity;
import com.example.totomohiro.hnstudy.ui.login.LoginActivity;
import com.example.totomohiro.hnstudy.ui.main.MainActivity;
import com.example.totomohiro.hnstudy.ui.my.bindingclass.BinDingClassActivity;
import com.example.totomohiro.hnstudy.ui.my.major.MyMajorActivity;
import com.example.totomohiro.hnstudy.ui.my.myclass.MyClassActivity;
import com.example.totomohiro.hnstudy.ui.my.school.MySchoolActivity;
import com.yuyh.library.imgsel.ui.ISListActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The 我的 tab (PersonalHome2Fragment in MainActivity) and the screens it opens. */
public class PersonalHome2FragmentTest extends BackendTest {

    /**
     * This holds the controller from the latest meTab call and stays null until then.
     */
    private ActivityController<MainActivity> main;

    @Test
    public void loggedOutEntriesLeadToLogIn() {
        MainActivity activity = meTab();
        assertEquals("登录/注册", text(activity, R.id.name));
        // While signed out, each of the three entries must open LoginActivity. Every click
        // consumes its own recorded Intent.
        for (int id : new int[]{R.id.schoolLayout, R.id.saoyisaoBtn, R.id.goStudy}) {
            click(activity.findViewById(id));
            assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void unboundEntriesLeadToBinding() {
        signIn("lisi", null);
        MainActivity activity = meTab();
        waitUntil(() -> "lisi".equals(text(activity, R.id.name)));
        click(activity.findViewById(R.id.classLayout));
        assertEquals(BinDingClassActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bindingShowsTheStudentsSchoolMajorAndClass() {
        signIn("lisi", null);
        MainActivity activity = meTab();
        waitUntil(() -> "lisi".equals(text(activity, R.id.name)));
        // The tab is paused while the binding screen runs, so the resume afterward goes through
        // the tab's reload.
        main.pause();
        BinDingClassActivity bind = Robolectric.buildActivity(BinDingClassActivity.class).setup().get();
        // The picker is opened over and over until the majors have loaded. majorPicker closes an
        // empty one each time.
        waitUntil(() -> majorPicker(bind) != null);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) picker.findViewWithTag("options1")).setValue(1);
        click(picker.findViewWithTag("submit"));
        assertEquals("护理学", text(bind, R.id.majorText));
        ((EditText) bind.findViewById(R.id.nameText)).setText("李四");
        ((EditText) bind.findViewById(R.id.bindCode)).setText("440101199202025678");
        click(bind.findViewById(R.id.bindBtn));
        waitUntil(bind::isFinishing);

        // The resume reloads the user's details. All five labels must show the bound school,
        // major, class, name and student number.
        main.resume();
        waitUntil(() -> "广州医科大学".equals(text(activity, R.id.schoolName)) && "护理学".equals(text(activity, R.id.majorName))
                && "护理学2班".equals(text(activity, R.id.className)) && "李四".equals(text(activity, R.id.name))
                && "20190002".equals(text(activity, R.id.studentNo)));
    }

    @Test
    public void aNewAvatarIsUploadedAndShownFromTheUserDetail() throws Exception {
        signIn("lisi", null);
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "me.png");
        picture.getParentFile().mkdirs();
        // A small file named me.png gives the chooser one image to list.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        MainActivity activity = meTab();
        waitUntil(() -> "lisi".equals(text(activity, R.id.name)));

        click(activity.findViewById(R.id.myPortrait));
        ShadowActivity.IntentForResult chooserIntent = shadowOf(activity).getNextStartedActivityForResult();
        ISListActivity chooser = Robolectric.buildActivity(ISListActivity.class, chooserIntent.intent).setup().get();
        ListView images = chooser.getWindow().getDecorView().findViewWithTag("images");
        // Row 0 is the only image, and no confirm button is pressed before the result is handed
        // back.
        shadowOf(images).performItemClick(0);
        shadowOf(activity).receiveResult(chooserIntent.intent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stored headPic path must end with the chosen file's name.
        String headPic = Store.text(server.store.find("users", "username", "lisi"), "headPic");
        assertTrue(headPic.endsWith("me.png"));

        main.pause().resume();
        View portrait = activity.findViewById(R.id.myPortrait);
        // After a pause and resume, the portrait must load Urls.IPIMG followed by the stored path.
        waitUntil(() -> (Urls.IPIMG + headPic).equals(glideModel(portrait)));
    }

    @Test
    public void theChartShowsTheStudyLog() {
        signIn("zhangsan", null);
        MainActivity activity = meTab();
        // The day and minute labels come from the same study log as the chart.
        waitUntil(() -> "4".equals(text(activity, R.id.dayText)));
        assertEquals("30", text(activity, R.id.minuteText));
        List<PointValue> points = ((LineChartView) activity.findViewById(R.id.line_chart)).getLineChartData().getLines().get(0).getValues();
        float[] minutes = new float[points.size()];
        // Each point's y value is copied into an array, so the whole series can be compared as one
        // string.
        for (int i = 0; i < minutes.length; i++) {
            minutes[i] = points.get(i).getY();
        }
        assertEquals("[0.0, 10.0, 0.0, 0.0, 60.0, 0.0, 30.0]", java.util.Arrays.toString(minutes));
    }

    @Test
    public void emptyMajorSchoolAndTeacherListsLeaveTheirLabelsEmpty() {
        signIn("zhangsan", null);
        // Emptying the school and major tables and the contact_teacher dict rows leaves those
        // requests with empty lists to answer.
        server.store.table("schools").clear();
        server.store.table("majors").clear();
        server.store.delete("dict", "dictType", "contact_teacher");
        MainActivity activity = meTab();
        // The class name showing means the user's details have arrived. The further second gives
        // the school and major requests time to answer before their labels are checked.
        waitUntil(() -> "4".equals(text(activity, R.id.dayText)) && !text(activity, R.id.className).isEmpty());
        long end = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertEquals("", text(activity, R.id.schoolName) + text(activity, R.id.majorName));
    }

    @Test
    public void signingOutClearsTheUsersDetailsAndChart() {
        signIn("zhangsan", null);
        MainActivity activity = meTab();
        waitUntil(() -> "4".equals(text(activity, R.id.dayText)) && !text(activity, R.id.className).isEmpty());
        click(activity.findViewById(R.id.signOutBtn));
        // The positive button confirms signing out. The labels and chart are cleared straight
        // after, with no wait.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        assertEquals("登录/注册", text(activity, R.id.name));
        // Concatenating the three labels checks that every one of them is empty.
        assertEquals("", text(activity, R.id.schoolName) + text(activity, R.id.majorName) + text(activity, R.id.className));
        assertTrue(((LineChartView) activity.findViewById(R.id.line_chart)).getLineChartData().getLines().get(0).getValues().isEmpty());
    }

    @Test
    public void theSchoolMajorAndClassListsOpenTheirPages() {
        signIn("zhangsan", null);
        openFirst(MySchoolActivity.class, R.id.recyclerSchool, "我的大学", "<p>华南理工大学位于广州。</p>");
        openFirst(MyMajorActivity.class, R.id.recyclerMajor, "我的专业", "<p>软件工程专业介绍</p>");
        openFirst(MyClassActivity.class, R.id.recyclerClass, "我的班级", "<p>软件工程1班介绍</p>");
    }

    /** Opens the list screen, taps its first row and checks the page that opens. */
    private void openFirst(Class<? extends Activity> screen, int listId, String title, String content) {
        Activity list = Robolectric.buildActivity(screen).setup().get();
        RecyclerView rows = list.findViewById(listId);
        // Exactly one child row must be on screen before the first row is tapped.
        waitUntil(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals(WebTextActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(title, page.getStringExtra("title"));
        assertEquals(content, page.getStringExtra("content"));
    }

    /** MainActivity showing its 我的 tab. */
    private MainActivity meTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        ((FragmentTabHost) activity.findViewById(R.id.tabhost)).getTabWidget().getChildAt(2).performClick();
        // Idling the main looper runs the work the tab switch queued, so the tab's views and
        // requests exist on return.
        shadowOf(Looper.getMainLooper()).idle();
        // Starts recorded while the activity came up are cleared, so getNextStartedActivity sees
        // only the test's own taps.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    /** The major picker, once the majors have arrived (else null, the empty picker closed). */
    private static NumberPicker majorPicker(BinDingClassActivity bind) {
        click(bind.findViewById(R.id.majorText));
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker wheel = dialog.getWindow().getDecorView().findViewWithTag("options1");
        // The wheel counts as ready only when it lists exactly two majors.
        if (wheel.getDisplayedValues() != null && wheel.getDisplayedValues().length == 2) {
            return wheel;
        }
        // Dismissing the empty picker makes the next call open a fresh one, filled from the majors
        // that have arrived by then.
        dialog.dismiss();
        return null;
    }

    /** The address the portrait's Glide request loads. */
    private static Object glideModel(View portrait) {
        Object request = portrait.getTag();
        // While the view has no tag, null keeps the caller's wait polling.
        if (request == null) {
            return null;
        }
        try {
            // getDeclaredField looks only at the tag's own class, not its superclasses. A missing
            // field becomes an AssertionError, so the test fails at once.
            Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return model.get(request);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
