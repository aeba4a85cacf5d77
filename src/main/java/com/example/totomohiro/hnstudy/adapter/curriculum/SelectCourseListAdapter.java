/*
 * Uses the same video entries as CurroulumVideoAdapter, but in item_select_course rows that show
 * only the title and total time, with no watched ratio. The playing entry's title takes the
 * highlight colour and every other title takes the plain colour. Both colours are reset on each
 * bind, so recycled rows never keep a stale highlight. A tap anywhere on the row reports its
 * position to the OnSelectListener, which must first be set through setOnSelectListener.
 */
package com.example.totomohiro.hnstudy.adapter.curriculum;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.VideoBean;
import com.example.totomohiro.hnstudy.utils.DateUtils;

import java.util.List;

/**
 * The lessons offered in SelectCourseActivity; the one playing is highlighted. A tap goes to the
 * listener with the position.
 */
public class SelectCourseListAdapter extends RecyclerView.Adapter<SelectCourseListAdapter.MyHolder> {
    private Context context;
    private List<VideoBean.DataBean.ContentBean> listData;
    private OnSelectListener mOnSelectListener;

    public SelectCourseListAdapter(Context context, List<VideoBean.DataBean.ContentBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    public interface OnSelectListener {
        void itemClickListener(View view, int position);
    }

    public void setOnSelectListener(OnSelectListener mOnSelectListener) {
        this.mOnSelectListener = mOnSelectListener;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_course, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        VideoBean.DataBean.ContentBean bean = listData.get(position);
        holder.courseTitle.setText(bean.getVideoTitle());
        holder.courseTime.setText(DateUtils.stringForTime(bean.getTotalTime()));
        holder.courseTitle.setTextColor(bean.isPlaying() ? Color.parseColor("#1E88E5") : Color.parseColor("#FFFFFF"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here, so setOnSelectListener has to run before rows can
                // be tapped. The position is fixed at bind time.
                mOnSelectListener.itemClickListener(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * An inner holder that caches the two text views found in each inflated row.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        TextView courseTitle;
        TextView courseTime;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            courseTitle = itemView.findViewById(R.id.courseTitle);
            courseTime = itemView.findViewById(R.id.courseTime);
        }
    }
}
