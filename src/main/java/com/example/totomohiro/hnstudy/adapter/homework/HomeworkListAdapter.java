/*
 * Lists homework assignments in a RecyclerView, one homeworklist_item row per ContentBean.
 * onBindViewHolder fills in the name and description, plus the creation time formatted by
 * DateUtils.getMillisecondDate2. It then turns the answer state and score into labelled texts.
 * Tapping the row forwards the view and its position to the OnSelectListener given to
 * setOnSelectListener, which must be set before any tap. The list is kept by reference, so the
 * adapter shows later changes to it once notified.
 */
package com.example.totomohiro.hnstudy.adapter.homework;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.homework.HomeWorkListBean;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class HomeworkListAdapter extends RecyclerView.Adapter<HomeworkListAdapter.MyHolder> {
    private Context context;
    private List<HomeWorkListBean.DataBean.ContentBean> listData;
    private OnSelectListener mOnSelectListener;

    public interface OnSelectListener {
        void itemClickListener(View view, int position);
    }

    /**
     * A FragmentActivity is required here but stored as a plain Context, which is all the inflater
     * needs.
     */
    public HomeworkListAdapter(FragmentActivity context, List<HomeWorkListBean.DataBean.ContentBean> listData) {
        this.listData = listData;
        this.context = context;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.homeworklist_item, parent, false);
        MyHolder viewHolder = new MyHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        HomeWorkListBean.DataBean.ContentBean bean = listData.get(position);
        holder.homeworkName.setText(bean.getHomeworkName());
        holder.homeworkDesc.setText(bean.getHomeworkDesc());
        holder.homeworkTime.setText(DateUtils.getMillisecondDate2(bean.getCreateTime()));
        // Only state 1 counts as submitted; 0 or any other value shows the not-submitted label.
        if (bean.getAnswerState() == 1){
            holder.stateText.setText("作业状态:已提交");
        }else {
            holder.stateText.setText("作业状态:未提交");
        }
        String score = bean.getScore();
        // A null or empty score shows the not-yet-graded label. Otherwise the raw score is
        // appended, e.g. "85" gives "教师评分:85".
        if (TextUtils.isEmpty(score)){
            holder.scoreText.setText("教师评分:暂未评分");
        }else {
            holder.scoreText.setText("教师评分:"+score);
        }


        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is fixed at bind time, and the listener must be set before the
                // first tap.
                mOnSelectListener.itemClickListener(view, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public void setOnSelectListener(OnSelectListener mOnSelectListener) {
        this.mOnSelectListener = mOnSelectListener;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.homeworkName)
        TextView homeworkName;
        @BindView(R.id.homeworkDesc)
        TextView homeworkDesc;
        @BindView(R.id.homeworkTime)
        TextView homeworkTime;
        @BindView(R.id.stateText)
        TextView stateText;
        @BindView(R.id.scoreText)
        TextView scoreText;
        @BindView(R.id.item)
        AutoLinearLayout item;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }
}
