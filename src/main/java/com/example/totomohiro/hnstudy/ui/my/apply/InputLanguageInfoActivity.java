/*
 * Shows a student's language results in the shared apply list, each row titled by its language
 * type and detailed by its grade. Two requests feed it: initData fetches the language-type
 * dictionary, and loadList, which the base class runs on every resume, fetches the entries. The
 * two answers can arrive in either order. For that reason the title lookup falls back to the raw
 * lanCategory key, and onLanTypeSuccess redraws the rows once the names are known. delete sends
 * the entry's studentLanId to the presenter.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.apply.ApplyInfoListAdapter;
import com.example.totomohiro.hnstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.hnstudy.entity.apply.LanguageInfoListBean;
import com.example.totomohiro.hnstudy.ui.my.apply.lanInfoModel.AddLanguageActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.lanInfoModel.InputLanguageInfoInteractor;
import com.example.totomohiro.hnstudy.ui.my.apply.lanInfoModel.InputLanguageInfoPersenter;
import com.example.totomohiro.hnstudy.ui.my.apply.lanInfoModel.InputLanguageInfoView;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Lists a student's language results (language type, then grade) to add, open or delete.
 */
public class InputLanguageInfoActivity extends ApplyInfoListActivity<LanguageInfoListBean.DataBean.ContentBean> implements InputLanguageInfoView {

    /**
     * Handles the list, dictionary and delete requests; it is created in initView before the base
     * set-up runs.
     */
    private InputLanguageInfoPersenter inputLanguageInfoPersenter;
    /**
     * Language-type dictionary, used to show a row's lanCategory key by its name.
     */
    private List<IndustryListBean.DataBean.ContentBean> listLanType = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_language_info;
    }

    @Override
    protected int getListId() {
        return R.id.recyclerLanguage;
    }

    @Override
    protected int getAddId() {
        return R.id.addNewLanguage;
    }

    @Override
    protected Class<?> getAddScreen() {
        return AddLanguageActivity.class;
    }

    @Override
    protected ApplyInfoListAdapter.TextOf<LanguageInfoListBean.DataBean.ContentBean> getTextOf() {
        return new ApplyInfoListAdapter.TextOf<LanguageInfoListBean.DataBean.ContentBean>() {
            @Override
            public String title(LanguageInfoListBean.DataBean.ContentBean bean) {
                // Linear search where the first match wins. A row whose lanCategory is K shows the
                // value of the first dictionary entry whose key equals K. It shows K itself while
                // the dictionary is empty or has no such key.
                for (IndustryListBean.DataBean.ContentBean type : listLanType) {
                    if (type.getKey().equals(bean.getLanCategory())) {
                        return type.getValue();
                    }
                }
                return bean.getLanCategory();
            }

            @Override
            public String detail(LanguageInfoListBean.DataBean.ContentBean bean) {
                return bean.getLanGrade();
            }
        };
    }

    @Override
    protected void initView() {
        // Built before super.initView, so the presenter exists before any of this screen's
        // requests can run.
        inputLanguageInfoPersenter = new InputLanguageInfoPersenter(new InputLanguageInfoInteractor(), this);
        super.initView();
    }

    @Override
    protected void initData() {
        inputLanguageInfoPersenter.getLanSelectList(this);
    }

    @Override
    protected void loadList() {
        try {
            // getLanguageInfo declares JSONException; it is only printed, and the list keeps its
            // previous rows.
            inputLanguageInfoPersenter.getLanguageInfo(this, studentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void delete(LanguageInfoListBean.DataBean.ContentBean entry) {
        Map<String, String> map = new HashMap<>();
        // The map holds only strings, so the id is converted with + "".
        map.put("studentLanId", entry.getStudentLanId() + "");
        inputLanguageInfoPersenter.delLanguageInfo(this, map);
    }

    @Override
    public void getLanguageInfoSuccess(LanguageInfoListBean languageInfoListBean) {
        // An answer without data leaves the shown rows as they were.
        if (languageInfoListBean.getData() != null) {
            showList(languageInfoListBean.getData().getContent());
        }
    }

    @Override
    public void getLanguageInfoError(String msg) {
        ToastUtil.showMessage(this, msg);
    }

    @Override
    public void onLanTypeSuccess(IndustryListBean industryListBean) {
        // Clearing first makes a repeated dictionary answer replace the entries instead of adding
        // duplicates.
        listLanType.clear();
        listLanType.addAll(industryListBean.getData().getContent());
        // If the list arrived first, its rows were titled with raw keys; redrawing replaces those
        // keys with the names.
        refreshRows();
    }

    @Override
    public void onForeignTestTypSuccess(IndustryListBean industryListBean) {
    }

    @Override
    public void onLevelSuccess(IndustryListBean industryListBean) {
    }

    @Override
    public void onSaveSuccess(String msg) {
    }

    @Override
    public void onSaveError(String msg) {
    }

    @Override
    public void onUpdataSuccess(String msg) {
    }

    @Override
    public void onUpdataError(String msg) {
    }
}
