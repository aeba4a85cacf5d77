/*
 * Drives the student application screens end to end under Robolectric against the backend
 * inherited from BackendTest. Each test signs in, builds activities, taps views, fills pickers and
 * then checks the toasts shown and the rows the server's store ends up holding. Most tests follow
 * one path: build a screen, wait for its asynchronous loads, act through the private helpers at
 * the bottom, wait for the screen to finish, then read the store or reopen the screen to check
 * what was saved. The helpers share state only through Robolectric's shadows (the latest dialog,
 * popup, toast, started intent and ImageUrl log entries), so each helper reads what the previous
 * tap produced and they must be called in the order a user would act.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.BackendTest;
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.server.Store;
import com.example.totomohiro.hnstudy.ui.my.apply.autograph.AutographActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.honorInfoModel.AddHonorActivity;
import com.google.gson.JsonObject;
import com.yuyh.library.imgsel.ui.ISListActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The student application, driven as the seeded student zhangsan (student 1, bound, ID card on
 * file) would: personal info, the five list-and-edit steps, images and the signature.
 */
public class ApplyStudentTest extends BackendTest {

    /**
     * Runs before every test, so each test starts as zhangsan; tests that need lisi call signIn
     * again themselves.
     */
    @Before
    public void signInAsZhangsan() {
        signIn("zhangsan", null);
    }

    @Test
    public void personalInfoIsFilledWithPickersSavedAndShownAgain() {
        // Waiting for the student number shows the form has been filled from the server before any
        // picker changes it.
        InputPersonalInfoActivity form = Robolectric.buildActivity(InputPersonalInfoActivity.class).setup().get();
        waitUntil(() -> text(form, R.id.studentNoText).equals("20190001"));
        // The indexes pair with the texts asserted after reopening: country index 2 reads back as
        // 德国, education 2 as 本科 and sex 0 as 女.
        pickOption(form, R.id.spinnerCountry, 2);
        pickOption(form, R.id.spinnerEducation, 2);
        pickOption(form, R.id.channelCodeText, 1);
        pickOption(form, R.id.spinnerSex, 0);
        pickDate(form, R.id.highSchoolGraduationYearText);
        // Area picks go by list position: 0,0,0 reads back as 广东省广州市天河区 and 1,0,0 as 海南省海口市美兰区.
        pickArea(form, R.id.selectBornCity, 0, 0, 0);
        pickArea(form, R.id.selectLiveCity, 1, 0, 0);
        type(form, R.id.contactAddressText, "天河路1号");
        type(form, R.id.contactAddressEnText, "No.1 Tianhe Road");
        click(form, R.id.savePersonal1);
        // Saving is asynchronous and the form closes only on success, so the toast is checked only
        // after the activity is finishing.
        waitUntil(form::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // A freshly built activity loads again from the server, so these assertions prove the
        // values were stored and not just kept on the first screen.
        InputPersonalInfoActivity again = Robolectric.buildActivity(InputPersonalInfoActivity.class).setup().get();
        waitUntil(() -> text(again, R.id.studentNoText).equals("20190001"));
        assertEquals("德国", text(again, R.id.spinnerCountry));
        assertEquals("本科", text(again, R.id.spinnerEducation));
        assertEquals("女", text(again, R.id.spinnerSex));
        assertEquals("广东省广州市天河区", text(again, R.id.selectBornCity));
        assertEquals("海南省海口市美兰区", text(again, R.id.selectLiveCity));
        assertEquals("天河路1号", text(again, R.id.contactAddressText));
    }

    @Test
    public void aUserWithoutAStudentSavesANewOneAndLeavesTheOthersAlone() {
        // lisi has no student row yet, so this save creates one with student number 20197777.
        InputPersonalInfoActivity form = newStudentForm();
        click(form, R.id.savePersonal1);
        waitUntil(form::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // The new row must point at lisi's user id, and zhangsan's existing row 20190001 must
        // still carry its own name, so saving one user's student leaves the others untouched.
        String lisi = Store.text(server.store.find("users", "username", "lisi"), "id");
        waitUntil(() -> lisi.equals(Store.text(server.store.find("students", "studentNo", "20197777"), "userId")));
        assertEquals("张三", Store.text(server.store.find("students", "studentNo", "20190001"), "studentName"));
        // Reopening as lisi now loads the student just created instead of an empty form.
        InputPersonalInfoActivity again = Robolectric.buildActivity(InputPersonalInfoActivity.class).setup().get();
        waitUntil(() -> text(again, R.id.studentNoText).equals("20197777"));
        assertEquals("赵小鲸", text(again, R.id.studentName));
    }

    @Test
    public void theDeclarantAndStatementDateAreSaved() {
        InputPersonalInfoActivity form = newStudentForm();
        type(form, R.id.declarantText, "赵小鲸");
        type(form, R.id.declarantEnText, "Zhao Xiaojing");
        pickDate(form, R.id.statementDateText);
        click(form, R.id.savePersonal1);
        waitUntil(form::isFinishing);
        JsonObject student = server.store.find("students", "studentNo", "20197777");
        assertEquals("赵小鲸", Store.text(student, "declarant"));
        assertEquals("Zhao Xiaojing", Store.text(student, "declarantEn"));
        // pickDate takes the date the picker offers, so any positive epoch value in statementDate
        // shows the date was stored.
        assertTrue(student.get("statementDate").getAsLong() > 0);
    }

    @Test
    public void aLookupThatCannotReachTheServerIsShown() {
        InputPersonalInfoActivity form = newStudentForm();
        // The network goes down only after the form is filled, so the save request is the one that
        // fails and its error is what the toast shows.
        networkDown();
        click(form, R.id.savePersonal1);
        waitUntil(() -> "网络错误，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void otherPersonalInfoIsSavedAndShownAgain() {
        InputPersonalInfo2Activity form = Robolectric.buildActivity(InputPersonalInfo2Activity.class).setup().get();
        pickArea(form, R.id.selectBornCity, 0, 1, 0);
        // fields and typed are parallel arrays: the text at index i is typed into the view at
        // index i and read back from it at the same index below, so adding a field means adding to
        // both at the same position.
        int[] fields = {R.id.emailText, R.id.urgentContactName, R.id.urgentContactNameEn, R.id.urgentContactRelationship,
                R.id.urgentContactRelationshipEn, R.id.urgentContactMobile, R.id.urgentContactEmail, R.id.industryText,
                R.id.industryEnText, R.id.positionText, R.id.positionEnText};
        String[] typed = {"zhangsan@example.com", "张父", "Zhang Fu", "父子", "Father", "13900000000",
                "zhangfu@example.com", "信息技术", "IT", "工程师", "Engineer"};
        for (int i = 0; i < fields.length; i++) {
            type(form, fields[i], typed[i]);
        }
        // Working-life index 1 reads back as 5-10年 after reopening.
        pickOption(form, R.id.spinnerWorkingLife, 1);
        click(form, R.id.saveInfoBtn);
        waitUntil(form::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        InputPersonalInfo2Activity again = Robolectric.buildActivity(InputPersonalInfo2Activity.class).setup().get();
        // The reloaded area for picks 0,1,0 is 广东省深圳市南山区; the typed fields are compared only after
        // the reload has filled it.
        waitUntil(() -> text(again, R.id.selectBornCity).equals("广东省深圳市南山区"));
        for (int i = 0; i < fields.length; i++) {
            assertEquals(typed[i], text(again, fields[i]));
        }
        assertEquals("5-10年", text(again, R.id.spinnerWorkingLife));
    }

    @Test
    public void aNewProvinceDropsTheOldCityAndCounty() {
        InputPersonalInfo2Activity form = Robolectric.buildActivity(InputPersonalInfo2Activity.class).setup().get();
        pickArea(form, R.id.selectBornCity, 0, 1, 0);
        // Opening the area popup a second time and confirming after choosing only province 1 must
        // leave just 海南省, with no city or county left over from the first pick.
        click(form, R.id.selectBornCity);
        View popup = popup().getContentView();
        ListView provinces = popup.findViewById(R.id.listProvince);
        waitUntil(() -> provinces.getAdapter().getCount() > 0);
        provinces.performItemClick(null, 1, 1);
        popup.findViewById(R.id.determine).performClick();
        assertEquals("海南省", text(form, R.id.selectBornCity));
    }

    @Test
    public void theLettersCanBeTappedBeforeTheStudentArrives() {
        // With the network down before the screen is built, its load fails; the letter field must
        // still respond and the screen must stay open.
        networkDown();
        InputPersonalInfo2Activity form = Robolectric.buildActivity(InputPersonalInfo2Activity.class).setup().get();
        waitUntil(() -> "网络错误，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        click(form, R.id.motivationLetterText);
        assertFalse(form.isFinishing());
    }

    @Test
    public void emptyOrShortRequiredFieldsAreRefused() {
        InputPersonalInfoActivity form = Robolectric.buildActivity(InputPersonalInfoActivity.class).setup().get();
        waitUntil(() -> text(form, R.id.studentNoText).equals("20190001"));
        // This ID card has 17 digits, one fewer than the 18 typed in newStudentForm, so the
        // personal form refuses it with the fill-in-everything toast.
        type(form, R.id.studentIdCard, "44010119900101123");
        click(form, R.id.savePersonal1);
        assertEquals("请将信息填写完善", ShadowToast.getTextOfLatestToast());

        // studentId 1 is zhangsan's seeded student; the honour form is then saved with only its
        // name filled, which it must refuse.
        Intent intent = new Intent().putExtra("studentId", "1");
        Activity honour = Robolectric.buildActivity(AddHonorActivity.class, intent).setup().get();
        type(honour, R.id.honorName, "三好学生");
        click(honour, R.id.saveBtn);
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        // Neither refused form may close.
        assertTrue(!form.isFinishing() && !honour.isFinishing());
    }

    @Test
    public void theHubOpensTheStepsOnlyOnceBasicInfoIsSaved() {
        signIn("lisi", null);
        // lisi has no basic info, so tapping a step on the hub only shows a toast.
        ApplyStudentActivity hub = Robolectric.buildActivity(ApplyStudentActivity.class).setup().get();
        waitUntil(() -> true);
        click(hub, R.id.infoWork);
        assertEquals("请先填写基本信息", ShadowToast.getTextOfLatestToast());
        // No next started activity means the tap was refused without opening the work screen.
        assertNull(shadowOf(hub).getNextStartedActivity());

        signIn("zhangsan", null);
        ApplyStudentActivity mine = Robolectric.buildActivity(ApplyStudentActivity.class).setup().get();
        // The hub's ifEntry flag must be set before tapping, or the tap would be refused like
        // lisi's.
        waitUntil(() -> mine.ifEntry);
        click(mine, R.id.infoWork);
        Intent started = shadowOf(mine).getNextStartedActivity();
        assertEquals(InputWorkInfoActivity.class.getName(), started.getComponent().getClassName());
        // The step screen receives the student id as a string extra, which openList also passes.
        assertEquals("1", started.getStringExtra("studentId"));
    }

    @Test
    public void anEducationIsAddedEditedAndDeleted() throws IOException {
        // The image chooser needs at least one picture on storage; newEducation uploads it for
        // both certificates.
        picture("diploma.png");
        ActivityController<InputEducationInfoActivity> list = openList(InputEducationInfoActivity.class);
        // 广州市第一中学 is a seeded education row; it must still be listed once the added row is
        // deleted.
        waitUntil(() -> row(list.get(), "广州市第一中学") != null);
        Activity add = newEducation(list);
        saveAndBack(list, add, "海南大学");

        Activity edit = openRow(list, "海南大学");
        // The edit form loads the saved record; its education reads 本科, the option newEducation
        // picked at index 2.
        waitUntil(() -> text(edit, R.id.education).equals("本科"));
        type(edit, R.id.schoolName, "海南师范大学");
        saveAndBack(list, edit, "海南师范大学");
        deleteRow(list, "海南师范大学");
        assertNotNull(row(list.get(), "广州市第一中学"));
    }

    @Test
    public void aNewGraduationCertificateReplacesTheDiploma() throws IOException {
        picture("new.png");
        ActivityController<InputEducationInfoActivity> list = openList(InputEducationInfoActivity.class);
        waitUntil(() -> row(list.get(), "广州市第一中学") != null);
        Activity edit = openRow(list, "广州市第一中学");
        waitUntil(() -> text(edit, R.id.schoolName).equals("广州市第一中学"));
        // Only the graduation certificate is replaced: afterwards diploma ends with the new file
        // name while degree keeps its seeded path.
        chooseImage(edit, R.id.certificateImg1);
        // One ImageUrl log entry is written per finished upload; saving before it appears would
        // store the old diploma.
        waitUntil(() -> ShadowLog.getLogsForTag("ImageUrl").size() == 1);
        click(edit, R.id.saveBtn);
        waitUntil(edit::isFinishing);
        JsonObject education = server.store.find("student_educations", "studentEducationId", "1");
        assertTrue(Store.text(education, "diploma").endsWith("new.png"));
        assertEquals("upload/edu/degree.png", Store.text(education, "degree"));
    }

    @Test
    public void anEducationTheServerRefusesToAddIsNotShownAsSaved() throws IOException {
        picture("diploma.png");
        ActivityController<InputEducationInfoActivity> list = openList(InputEducationInfoActivity.class);
        Activity add = newEducation(list);
        // Removing student 1 after the form is filled makes the server refuse the add with
        // 未找到学员信息, and the form must stay open.
        server.store.delete("students", "studentId", "1");
        click(add, R.id.saveBtn);
        waitUntil(() -> "未找到学员信息".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
    }

    @Test
    public void anEducationTheServerRefusesToUpdateIsNotShownAsSaved() {
        ActivityController<InputEducationInfoActivity> list = openList(InputEducationInfoActivity.class);
        waitUntil(() -> row(list.get(), "广州市第一中学") != null);
        Activity edit = openRow(list, "广州市第一中学");
        waitUntil(() -> text(edit, R.id.schoolName).equals("广州市第一中学"));
        // Removing the education row after the edit form loaded it makes the update refer to a
        // missing record, refused with 记录不存在.
        server.store.delete("student_educations", "studentEducationId", "1");
        click(edit, R.id.saveBtn);
        waitUntil(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void anHonourIsAddedEditedAndDeleted() {
        ActivityController<InputHonorInfoActivity> list = openList(InputHonorInfoActivity.class);
        // The honour list's add button uses the id addNewEducation.
        Activity add = open(list.get(), R.id.addNewEducation);
        type(add, R.id.honorName, "三好学生");
        type(add, R.id.honorNameEn, "Merit Student");
        pickDate(add, R.id.time);
        type(add, R.id.authorityName, "海南大学");
        type(add, R.id.authorityNameEn, "Hainan University");
        type(add, R.id.HonorDescribe, "年度表彰");
        type(add, R.id.HonorDescribeEn, "Annual award");
        saveAndBack(list, add, "三好学生");

        Activity edit = openRow(list, "三好学生");
        type(edit, R.id.honorName, "优秀毕业生");
        saveAndBack(list, edit, "优秀毕业生");
        deleteRow(list, "优秀毕业生");
    }

    @Test
    public void aWorkRecordIsAddedEditedAndDeleted() {
        ActivityController<InputWorkInfoActivity> list = openList(InputWorkInfoActivity.class);
        Activity add = open(list.get(), R.id.addNewWork);
        type(add, R.id.companyName, "星火科技");
        type(add, R.id.companyNameEn, "Xinghuo Tech");
        // Industry option 0 reads back on the edit form as 信息技术.
        pickOption(add, R.id.industryType, 0);
        type(add, R.id.departmentName, "研发部");
        type(add, R.id.industryTypeEn, "R&D");
        type(add, R.id.positionName, "工程师");
        type(add, R.id.positionNameEn, "Engineer");
        pickDate(add, R.id.startTime);
        pickDate(add, R.id.endTime);
        type(add, R.id.workDescribe, "开发应用");
        type(add, R.id.workDescribeEn, "Builds apps");
        saveAndBack(list, add, "星火科技");

        Activity edit = openRow(list, "星火科技");
        waitUntil(() -> text(edit, R.id.industryType).equals("信息技术"));
        type(edit, R.id.companyName, "星火教育");
        saveAndBack(list, edit, "星火教育");
        deleteRow(list, "星火教育");
    }

    @Test
    public void aLanguageIsAddedEditedAndDeleted() {
        ActivityController<InputLanguageInfoActivity> list = openList(InputLanguageInfoActivity.class);
        Activity add = open(list.get(), R.id.addNewLanguage);
        // Language type 1 is 日语; the saved row shows both 日语 and the typed grade N2.
        pickOption(add, R.id.languageType, 1);
        pickOption(add, R.id.examinationSubjects, 1);
        type(add, R.id.schoolNameEn, "N2");
        pickOption(add, R.id.level, 1);
        pickDate(add, R.id.time);
        saveAndBack(list, add, "日语");
        assertNotNull(row(list.get(), "N2"));

        Activity edit = openRow(list, "日语");
        // the form is filled as each of its three dictionaries answers, in any order
        waitUntil(() -> text(edit, R.id.level).equals("熟练") && text(edit, R.id.languageType).equals("日语")
                && !text(edit, R.id.examinationSubjects).isEmpty());
        type(edit, R.id.schoolNameEn, "N1");
        saveAndBack(list, edit, "N1");
        deleteRow(list, "N1");
    }

    @Test
    public void aLanguageShowsTheDateItWasObtained() {
        // The inserted row gives getTime in epoch milliseconds; the edit form shows it as year and
        // month, in the form the assertion below expects.
        server.store.insert("student_lans", Store.row("studentLanId", 901, "studentId", 1, "lanGrade", "N3",
                "getTime", 1526342400000L, "createTime", 1568505600000L));
        ActivityController<InputLanguageInfoActivity> list = openList(InputLanguageInfoActivity.class);
        waitUntil(() -> row(list.get(), "N3") != null);
        Activity edit = openRow(list, "N3");
        waitUntil(() -> text(edit, R.id.time).equals("2018-05"));
    }

    @Test
    public void aCertificateIsAddedEditedAndDeleted() {
        ActivityController<InputTrainingCertInfoActivity> list = openList(InputTrainingCertInfoActivity.class);
        Activity add = open(list.get(), R.id.addNewCert);
        type(add, R.id.certificationNameText, "护理证书");
        type(add, R.id.certificationNameEnText, "Nursing Certificate");
        pickDate(add, R.id.getTimeText);
        type(add, R.id.issuingAgencyText, "卫生局");
        type(add, R.id.issuingAgencyEnText, "Health Bureau");
        type(add, R.id.introductionText, "基础护理");
        type(add, R.id.introductionEnText, "Basic nursing");
        saveAndBack(list, add, "护理证书");

        Activity edit = openRow(list, "护理证书");
        type(edit, R.id.certificationNameText, "高级护理证书");
        saveAndBack(list, edit, "高级护理证书");
        deleteRow(list, "高级护理证书");
    }

    @Test
    public void imagesAreUploadedAndStoredOnTheStudent() throws IOException {
        picture("card.png");
        InputImageInfoActivity images = Robolectric.buildActivity(InputImageInfoActivity.class).setup().get();
        // isUpdata must be set before images are chosen, so the screen's own load has finished
        // first.
        waitUntil(() -> images.isUpdata);
        chooseImage(images, R.id.imgIdCardFront);
        chooseImage(images, R.id.imgStudentImg);
        // Two ImageUrl log entries, one per upload; both fields then end with card.png because the
        // chooser picks the first picture.
        waitUntil(() -> ShadowLog.getLogsForTag("ImageUrl").size() == 2);
        click(images, R.id.nextBtn);
        waitUntil(images::isFinishing);
        JsonObject student = server.store.find("students", "studentId", "1");
        assertTrue(Store.text(student, "idCardFront").endsWith("card.png"));
        assertTrue(Store.text(student, "studentPic").endsWith("card.png"));
    }

    @Test
    public void theSaveButtonStoresTheImages() throws IOException {
        picture("card.png");
        InputImageInfoActivity images = Robolectric.buildActivity(InputImageInfoActivity.class).setup().get();
        waitUntil(() -> images.isUpdata);
        chooseImage(images, R.id.imgIdCardFront);
        waitUntil(() -> ShadowLog.getLogsForTag("ImageUrl").size() == 1);
        // The save button, not only the next button, writes the uploaded image to the student and
        // closes the screen.
        click(images, R.id.saveBtn);
        waitUntil(images::isFinishing);
        assertTrue(Store.text(server.store.find("students", "studentId", "1"), "idCardFront").endsWith("card.png"));
    }

    @Test
    public void aFailedImageUploadIsShown() throws IOException {
        picture("card.png");
        InputImageInfoActivity images = Robolectric.buildActivity(InputImageInfoActivity.class).setup().get();
        waitUntil(() -> images.isUpdata);
        // The network goes down after the screen has loaded, so only the upload fails and its
        // failure toast is shown.
        networkDown();
        chooseImage(images, R.id.imgIdCardFront);
        waitUntil(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aSignatureRefusedAsEmptyIsAskedForAgain() {
        AutographActivity pad = Robolectric.buildActivity(AutographActivity.class).setup().get();
        View iv = pad.findViewById(R.id.iv);
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point draw no stroke, so the pad refuses to save an empty
        // signature.
        iv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        iv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        click(pad, R.id.btn_save);
        waitUntil(() -> "不能提交空的签名".equals(ShadowToast.getTextOfLatestToast()));
        // After a real stroke the pad asks for the English signature next, so one signature alone
        // does not close it.
        sign(pad);
        click(pad, R.id.btn_save);
        waitUntil(() -> "请签写英文签名".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pad.isFinishing());
    }

    @Test
    public void theSignatureIsDrawnUploadedAndStoredOnTheStudent() {
        // The hub shows the agreement popup once it has loaded; tapping its name field starts the
        // signing pad.
        ActivityController<ApplyStudentActivity> hub = Robolectric.buildActivity(ApplyStudentActivity.class).setup();
        waitUntil(() -> popup() != null);
        View agreement = popup().getContentView();
        agreement.findViewById(R.id.nameEdit).performClick();
        Intent toPad = shadowOf(hub.get()).getNextStartedActivity();
        AutographActivity pad = Robolectric.buildActivity(AutographActivity.class, toPad).setup().get();
        // The pad takes two signatures in turn: after the first save it asks for the English one,
        // and only the second save closes it.
        sign(pad);
        click(pad, R.id.btn_save);
        waitUntil(() -> "请签写英文签名".equals(ShadowToast.getTextOfLatestToast()));
        sign(pad);
        click(pad, R.id.btn_save);
        waitUntil(pad::isFinishing);
        // Robolectric does not pass results between separately built activities, so the pad's
        // result is handed to the hub by hand.
        shadowOf(hub.get()).receiveResult(toPad, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        // Pausing and resuming the hub leads it to show a new popup, which the wait below tells
        // apart from the agreement popup by its content view.
        hub.pause().resume();

        waitUntil(() -> popup().getContentView() != agreement);
        PopupWindow signed = popup();
        assertEquals(View.VISIBLE, signed.getContentView().findViewById(R.id.nameEnImg).getVisibility());
        signed.getContentView().findViewById(R.id.dateEdit).performClick();
        // The date dialog's submit takes the date it offers.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit").performClick();
        signed.getContentView().findViewById(R.id.submitBtn).performClick();
        waitUntil(() -> !signed.isShowing());
        JsonObject student = server.store.find("students", "studentId", "1");
        // Both declarant fields hold upload paths of the signature images rather than typed names.
        assertTrue(Store.text(student, "declarant").startsWith("upload/"));
        assertTrue(Store.text(student, "declarantEn").startsWith("upload/"));
        assertTrue(student.get("statementDate").getAsLong() > 0);
    }

    // ---- helpers: what a user does on these screens

    /** From here on every request fails to connect, as with no network. */
    private static void networkDown() {
        // Every request goes to port 1 on the loopback address, where the connection is refused.
        System.setProperty("hnstudy.server", "http://127.0.0.1:1");
    }

    /** The personal form as lisi (no student yet) fills it, not yet saved. */
    private InputPersonalInfoActivity newStudentForm() {
        // Signs in as lisi so the form starts without a student.
        signIn("lisi", null);
        InputPersonalInfoActivity form = Robolectric.buildActivity(InputPersonalInfoActivity.class).setup().get();
        // Country index 0 here, unlike index 2 in the zhangsan test.
        pickOption(form, R.id.spinnerCountry, 0);
        pickOption(form, R.id.spinnerEducation, 2);
        pickOption(form, R.id.channelCodeText, 1);
        pickDate(form, R.id.birthText);
        pickDate(form, R.id.highSchoolGraduationYearText);
        pickArea(form, R.id.selectBornCity, 0, 0, 0);
        pickArea(form, R.id.selectLiveCity, 0, 0, 0);
        // Parallel arrays as in the other personal form test: text i goes into view i.
        int[] fields = {R.id.studentNoText, R.id.studentName, R.id.studentXin, R.id.studentMin, R.id.studentIdCard,
                R.id.mobileText, R.id.contactAddressText, R.id.contactAddressEnText};
        String[] typed = {"20197777", "赵小鲸", "赵", "小鲸", "440101199505056789", "13800000002", "天河路2号", "No.2 Tianhe Road"};
        for (int i = 0; i < fields.length; i++) {
            type(form, fields[i], typed[i]);
        }
        return form;
    }

    /** Opens the add form from the education list and fills it, both certificates uploaded. */
    private static Activity newEducation(ActivityController<InputEducationInfoActivity> list) {
        // Both certificate images are chosen before returning, and the wait for two ImageUrl log
        // entries ensures both uploads are done before a caller saves.
        Activity add = open(list.get(), R.id.addNewEducation);
        type(add, R.id.schoolName, "海南大学");
        type(add, R.id.schoolNameEn, "Hainan University");
        pickOption(add, R.id.spinnerRecruit, 0);
        pickOption(add, R.id.education, 2);
        type(add, R.id.major, "软件工程");
        type(add, R.id.majorEn, "Software Engineering");
        pickDate(add, R.id.startTime);
        pickDate(add, R.id.endTime);
        chooseImage(add, R.id.certificateImg1);
        chooseImage(add, R.id.certificateImg2);
        waitUntil(() -> ShadowLog.getLogsForTag("ImageUrl").size() == 2);
        return add;
    }

    /**
     * The latest popup shown anywhere in the app, or null before any was shown, which the
     * signature test's first wait relies on.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** A tap; the looper then runs so ButterKnife's debounce lets the next tap through. */
    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Opens the option picker behind id once its options have arrived, and picks index. */
    private static void pickOption(Activity activity, int id, int index) {
        // waitUntil repeats the whole attempt: each try opens the picker and, if its wheel has no
        // options yet, closes it with cancel and returns false to retry; once options exist it
        // sets the index and submits. For index 2 the wheel is set to 2 and submit confirms that
        // option.
        waitUntil(() -> {
            click(activity, id);
            // The picker's views are found by their tags options1, submit and cancel on the latest
            // dialog's window.
            View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            NumberPicker wheel = picker.findViewWithTag("options1");
            boolean loaded = wheel.getDisplayedValues() != null;
            if (loaded) {
                wheel.setValue(index);
            }
            picker.findViewWithTag(loaded ? "submit" : "cancel").performClick();
            return loaded;
        });
    }

    /** Opens the date picker behind id and takes the date it offers (today). */
    private static void pickDate(Activity activity, int id) {
        click(activity, id);
        // Submitting without turning the wheels keeps the date the picker opened on.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit").performClick();
    }

    /** In popup_selectcity: a province, then one of its cities, then one of its districts. */
    private static void pickArea(Activity activity, int id, int province, int city, int county) {
        // The popup holds three lists, filled in order province, city, county; each is waited on
        // until its adapter has items so a list still loading is not tapped.
        click(activity, id);
        View popup = popup().getContentView();
        int[] lists = {R.id.listProvince, R.id.listCity, R.id.listCounty};
        int[] picks = {province, city, county};
        for (int i = 0; i < 3; i++) {
            ListView list = popup.findViewById(lists[i]);
            waitUntil(() -> list.getAdapter().getCount() > 0);
            int at = picks[i];
            // Position and id are both the chosen index; the null view is accepted by
            // ListView.performItemClick.
            list.performItemClick(null, at, at);
        }
        // The determine button confirms the area into the field.
        popup.findViewById(R.id.determine).performClick();
    }

    /** Puts a picture where the image chooser looks. */
    private static void picture(String name) throws IOException {
        // The public pictures directory may not exist yet, so it is created before writing.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            // A 4x4 bitmap written as PNG; the quality of 100 has no effect for PNG, which is
            // lossless.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Taps id, picks the first picture in the chooser and hands it back. */
    private static void chooseImage(Activity activity, int id) {
        click(activity, id);
        // The tap started the chooser; its intent is used to build the chooser so it gets the same
        // extras.
        Intent toChooser = shadowOf(activity).getNextStartedActivity();
        ISListActivity chooser = Robolectric.buildActivity(ISListActivity.class, toChooser).setup().get();
        ListView images = chooser.getWindow().getDecorView().findViewWithTag("images");
        // The chooser's list carries the tag images; its first item is the picture chosen.
        shadowOf(images).performItemClick(0);
        // Robolectric does not deliver the chooser's result, so it is passed back with the
        // original intent as the request.
        shadowOf(activity).receiveResult(toChooser, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    /** A stroke across the signing pad. */
    private static void sign(AutographActivity pad) {
        View iv = pad.findViewById(R.id.iv);
        long now = SystemClock.uptimeMillis();
        // Down, move and up draw one stroke from (10,10) to (60,40), unlike the single point that
        // the pad refuses.
        iv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        iv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60, 40, 0));
        iv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 60, 40, 0));
    }

    private static <T extends Activity> ActivityController<T> openList(Class<T> screen) {
        // Every list screen is opened for student 1, zhangsan's seeded student.
        return Robolectric.buildActivity(screen, new Intent().putExtra("studentId", "1")).setup();
    }

    /** Taps id and builds the screen it starts. */
    private static Activity open(Activity from, int id) {
        click(from, id);
        return started(from);
    }

    private static Activity started(Activity from) {
        // The tap must have started an activity; its class is loaded from the intent's component
        // name and built with that intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A component class that cannot be loaded fails the test with the cause attached.
            throw new IllegalStateException(e);
        }
    }

    /** Saves the form, which closes on success; back on the list, the row shows. */
    private static void saveAndBack(ActivityController<? extends Activity> list, Activity form, String shown) {
        click(form, R.id.saveBtn);
        waitUntil(form::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming the list as returning to it would, then waiting until the saved
        // text appears in one of its rows.
        list.pause().resume();
        waitUntil(() -> row(list.get(), shown) != null);
    }

    private static Activity openRow(ActivityController<? extends Activity> list, String shown) {
        // Tapping the row starts the edit screen, built from the started intent.
        row(list.get(), shown).performClick();
        return started(list.get());
    }

    /** Long-presses the row, confirms, and waits until the list no longer shows it. */
    private static void deleteRow(ActivityController<? extends Activity> list, String shown) {
        row(list.get(), shown).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirmation may be either a support or a framework AlertDialog; both are confirmed
        // through their positive button.
        if (dialog instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // The wait needs both the success toast and the row gone, so the list has reloaded after
        // the delete.
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && row(list.get(), shown) == null);
    }

    /** The list row showing text, or null. */
    private static View row(Activity activity, String text) {
        // Measuring and laying out the window at 480 by 800 makes list views create their row
        // views; without a layout pass a ListView has no children to search.
        activity.getWindow().getDecorView().measure(
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        activity.getWindow().getDecorView().layout(0, 0, 480, 800);
        TextView shown = find(activity.getWindow().getDecorView(), text);
        // The row is the matching text view's parent, the view that takes the tap or long press.
        return shown == null ? null : (View) shown.getParent();
    }

    /**
     * Depth-first search in child order for a TextView whose text equals the given text exactly;
     * the first match wins, and null means none matched.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
