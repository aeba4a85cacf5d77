/*
 * Shows courses in a RecyclerView, one row per entry of the list given to the constructor. Each
 * row is inflated from item_hot_course and its views are bound through Myholder. onBindViewHolder
 * then fills in the title, description, formatted creation time and cover image. A tap on a row
 * goes to the listener set through setOnSelectListener, together with the row's position.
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

public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.Myholder> {
    private Context context;
    private OnSelectListener mOnSelectListener;
    private List<HomeListBean.DataBean.ContentBean> listData;
    /**
     * The list is kept by reference, so later changes to it show only after the caller notifies
     * the adapter.
     */
    public CourseListAdapter(Activity context, List<HomeListBean.DataBean.ContentBean>listData){
        this.context=context;
        this.listData=listData;
    }
    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_hot_course,parent,false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(Myholder myholder, final int position) {
        HomeListBean.DataBean.ContentBean bean=listData.get(position);
        myholder.courseTitle.setText(bean.getCourseTitle());
        myholder.describe.setText(bean.getCourseDesc());
        // DateUtils turns the creation timestamp into the text shown as the row's time.
        myholder.videoTime.setText(DateUtils.getMillisecondDate2(bean.getCreateTime()));
        ShowImageUtils.showImageView(context,bean.getCourseCoverUrl(),myholder.imageCurriculum);
        myholder.findLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called with no null check, so setOnSelectListener has to run
                // before rows can be tapped; position is the index captured when this row was
                // bound.
                mOnSelectListener.itemClickListener(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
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
        @BindView(R.id.videoTime)
        TextView videoTime;

        public Myholder(View itemView) {
            super(itemView);
            // Binding here fills the annotated fields once per holder, and onBindViewHolder reuses
            // them for every item recycled into this holder.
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
