package com.example.totomohiro.hnstudy.ui.my.apply;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.apply.ApplyInfoListAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the work, language and training-certificate steps: lists a student's entries and lets
 * the user add, open or long-press delete them; the list is reloaded from the server whenever the
 * screen resumes. Opened by ApplyStudentActivity with "studentId".
 */
public abstract class ApplyInfoListActivity<T extends Serializable> extends BaseActivity implements View.OnClickListener {

    /**
     * Read from the "studentId" extra in initView; passed unchanged to loadList and to the add
     * screen.
     */
    protected String studentId;
    /**
     * The adapter holds this same list object, so it is only ever changed in place and never
     * reassigned.
     */
    private final List<T> listData = new ArrayList<>();
    private ApplyInfoListAdapter<T> listAdapter;

    /** The id of the list in the layout. */
    protected abstract int getListId();

    /** The id of the add button in the layout. */
    protected abstract int getAddId();

    /** The screen that adds an entry (with "studentId") or edits one (with the entry under "data"). */
    protected abstract Class<?> getAddScreen();

    /**
     * Gives a row's title and detail text. It is called once in initView, and the adapter keeps
     * the result for its whole life.
     */
    protected abstract ApplyInfoListAdapter.TextOf<T> getTextOf();

    /** Asks the presenter for the list. */
    protected abstract void loadList();

    /** Asks the presenter to delete the entry. */
    protected abstract void delete(T entry);

    @Override
    protected void initView() {
        studentId = getIntent().getStringExtra("studentId");
        ((TextView) findViewById(R.id.titlePublic)).setText("学员申请");
        findViewById(R.id.returnPublic).setOnClickListener(this);
        findViewById(getAddId()).setOnClickListener(this);
        // The adapter is built on listData itself, so showList's in-place changes reach it after a
        // notify.
        listAdapter = new ApplyInfoListAdapter<>(this, listData, getTextOf());
        RecyclerView recycler = findViewById(getListId());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(listAdapter);
        listAdapter.setOnSelectListener(new ApplyInfoListAdapter.OnSelectListener() {
            @Override
            public void onItemListener(View view, int position) {
                Bundle bundle = new Bundle();
                // The position comes from the adapter, which shows listData row for row, so the
                // same entry is opened for editing.
                bundle.putSerializable("data", listData.get(position));
                IntentUtil.setBundle(ApplyInfoListActivity.this, getAddScreen(), bundle, "data");
            }

            @Override
            public void onItemLongListener(View view, int position) {
                // The entry is captured at long-press time. Confirming still deletes that entry
                // even if onResume has reloaded the list while the dialog was open.
                final T entry = listData.get(position);
                new AlertDialog.Builder(ApplyInfoListActivity.this).setTitle("提示")
                        .setMessage("确定删除此条经历?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The list is not touched here. It reloads from the server in
                                // onDeleteSuccess, so a failed delete leaves the rows as they
                                // were.
                                delete(entry);
                                dialog.dismiss();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the back and add buttons are registered with this listener, so anything else is the
        // add button.
        if (view.getId() == R.id.returnPublic) {
            finish();
        } else {
            IntentUtil.showIntent(this, getAddScreen(), new String[]{"studentId"}, new String[]{studentId});
        }
    }

    /**
     * Runs on first start too, and picks up entries added or edited in the add screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadList();
    }

    /** Shows the entries of a list answer. */
    protected void showList(List<T> content) {
        // Clearing and refilling the same list keeps the adapter's reference valid. An empty
        // answer empties the screen.
        listData.clear();
        listData.addAll(content);
        listAdapter.notifyDataSetChanged();
    }

    /** Redraws the rows (their text may depend on data loaded later). */
    protected void refreshRows() {
        listAdapter.notifyDataSetChanged();
    }

    public void onDeleteSuccess(String message) {
        ToastUtil.showMessage(this, message);
        // Reloading, rather than removing the row locally, keeps the rows as the server holds
        // them.
        loadList();
    }

    public void onDeleteError(String message) {
        ToastUtil.showMessage(this, message);
    }
}
