/*
 * Shows recommended courses in a RecyclerView, one row per entry of the list passed to the
 * constructor. Rows are inflated from item_course_recommend_list and bound through Myholder.
 * onBindViewHolder writes the title, description, formatted creation time and cover image into
 * each row. A tap on a row is reported, with its position, to the listener registered through
 * setOnSelectListener.
 */
package com.example.totomohiro.hnstudy.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.HomeListBean;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class FindRecyclerAdapter extends RecyclerView.Adapter<FindRecyclerAdapter.Myholder> {
    private OnSelectListener mOnSelectListener;
    private  Context context;
    private List<HomeListBean.DataBean.ContentBean>listData;
    /**
     * The list is stored by reference, so edits to it appear only once the caller notifies the
     * adapter.
     */
    public FindRecyclerAdapter(Activity context, List<HomeListBean.DataBean.ContentBean>listData){
        this.context=context;
        this.listData=listData;
    }
    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_course_recommend_list,parent,false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(Myholder myholder, final int position) {
        HomeListBean.DataBean.ContentBean bean=listData.get(position);
        myholder.courseTitle.setText(bean.getCourseTitle());
        myholder.describe.setText(bean.getCourseDesc());
        // The creation timestamp goes through DateUtils before it is shown in the courseTime view.
        myholder.courseTime.setText(DateUtils.getMillisecondDate2(bean.getCreateTime()));
        ShowImageUtils.showImageView(context,bean.getCourseCoverUrl(),myholder.imageCurriculum);
        myholder.findLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No null check guards the listener, so setOnSelectListener must be called before
                // any row is tapped; position is the value this row had when it was bound.
                mOnSelectListener.itemClickListener(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The size of the list is the number of rows, and an empty list shows none.
        return listData.size();
    }

    public class Myholder extends RecyclerView.ViewHolder {
        @BindView(R.id.findLayout)
        AutoLinearLayout findLayout;
        @BindView(R.id.imageCurriculum)
        ImageView imageCurriculum;
        @BindView(R.id.courseTitle)
        TextView courseTitle;
        @BindView(R.id.describe)
        TextView describe;
        @BindView(R.id.courseTime)
        TextView courseTime;

        public Myholder(View itemView) {
            super(itemView);
            // Fields are bound once per holder, so recycled rows only need their contents
            // rewritten in onBindViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }
    public interface OnSelectListener {
        void itemClickListener(View view, int position);
    }
    public void setOnSelectListener(OnSelectListener mOnSelectListener) {
        this.mOnSelectListener = mOnSelectListener;
    }
}
