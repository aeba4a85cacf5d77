/*
 * Shows a homework's questions in a RecyclerView with an answer box under each, and writes typed
 * answers straight back into the AnswerBean list. onBindViewHolder numbers each row from 1 and
 * shows the problem text. When insertType is not 0, it also shows the answer box and the creation
 * time. Each holder keeps the single TextWatcher it installed. On rebinding, the old watcher is
 * removed before the box is loaded with the new item's answer, and a watcher tied to the current
 * bean is added after. Without that order, loading text or later typing would overwrite the answer
 * of whichever item the holder showed before.
 */
package com.example.totomohiro.hnstudy.adapter.homework;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.homework.AnswerBean;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.view.EditTextWithScrollView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class TopicListAdapter extends RecyclerView.Adapter<TopicListAdapter.MyHolder> {
    private Context context;
    private List<AnswerBean> listData;
    private TopicListAdapter.OnSelectListener mOnSelectListener;

    public interface OnSelectListener {
        void onItemListener(View view, int position);
    }

    public TopicListAdapter(Context context, List<AnswerBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @NonNull
    @Override
    public TopicListAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_homework, parent, false);
        TopicListAdapter.MyHolder viewHolder = new TopicListAdapter.MyHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final TopicListAdapter.MyHolder holder, final int position) {
       // Final so the watcher created below writes to this item's bean, not to whichever bean the
       // holder shows later.
       final AnswerBean answerBean = listData.get(position);
        int insertType = answerBean.getInsertType();
        // insertType 0 hides both the answer box and the time; any other value shows them.
        if (insertType==0){
            holder.edit.setVisibility(View.GONE);
            holder.homeworkTime.setVisibility(View.GONE);
        }else {
            holder.edit.setVisibility(View.VISIBLE);
            holder.homeworkTime.setVisibility(View.VISIBLE);
            holder.homeworkTime.setText(DateUtils.getMillisecondDate2(answerBean.getCreateTime()));
        }
        // Numbering comes from the adapter position, not the bean; position 0 gives "问题1".
        holder.title.setText("问题"+(position+1));
        holder.name.setText(answerBean.getProblem());
        // a recycled holder still carries the watcher of its previous item
        if (holder.answerWatcher != null) {
            holder.edit.removeTextChangedListener(holder.answerWatcher);
        }
        // No watcher is attached at this point, so loading the saved answer does not trigger a
        // write-back.
        holder.edit.setText(answerBean.getAnswer());

        // Each edit stores the trimmed text, e.g. "  abc " is saved as "abc" while the box keeps
        // the spaces. A null answer loaded above is replaced by "" after the first edit.
        holder.answerWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                answerBean.setAnswer(holder.edit.getText().toString().trim());
            }
        };
        // Added only after setText, and remembered on the holder so the next bind can remove it.
        holder.edit.addTextChangedListener(holder.answerWatcher);

    }


    @Override
    public int getItemCount() {
        return listData.size();
    }

    public void setOnSelectListener(TopicListAdapter.OnSelectListener mOnSelectListener) {
        this.mOnSelectListener = mOnSelectListener;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item)
        AutoLinearLayout item;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.homeworkTime)
        TextView homeworkTime;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.edit)
        EditTextWithScrollView edit;
        /**
         * The watcher currently attached to edit; it is null until the holder's first bind.
         */
        TextWatcher answerWatcher;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
