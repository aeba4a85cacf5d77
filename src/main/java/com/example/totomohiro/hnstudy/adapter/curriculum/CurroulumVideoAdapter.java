/*
 * Binds each video entry into an item_curriculum_video row: the title, the total time through
 * DateUtils.stringForTime, and the watched share as a percentage. The title colour is chosen from
 * the entry's playing flag on every bind, so to move the highlight the owner flips the flags and
 * notifies the adapter. Taps on the row's videoLayout go to the OnSelectListener, which must be
 * set before any tap.
 */
package com.example.totomohiro.hnstudy.adapter.curriculum;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.VideoBean;
import com.example.totomohiro.hnstudy.utils.DateUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * The videos (or audios) of a course in the course details tabs: title, length and how much of it
 * was watched; the one playing is highlighted. A tap goes to the listener with the position.
 */
public class CurroulumVideoAdapter extends RecyclerView.Adapter<CurroulumVideoAdapter.MyHolder> {
    private Context context;
    private List<VideoBean.DataBean.ContentBean> listData;
    private OnSelectListener mOnSelectListener;

    public CurroulumVideoAdapter(FragmentActivity activity, List<VideoBean.DataBean.ContentBean> listData) {
        this.context = activity;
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_curriculum_video, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        VideoBean.DataBean.ContentBean bean = listData.get(position);
        holder.videoTitle.setText(bean.getVideoTitle());
        holder.videoTime.setText(DateUtils.stringForTime(bean.getTotalTime()));
        // DecimalFormat("0%") multiplies by 100 and rounds to a whole number, so a ratio of 0.456
        // shows as 46% and 1.0 shows as 100%. The ratio must therefore be a fraction, not a
        // percentage. A new format object is built on each bind.
        holder.videoRatio.setText("已学" + new DecimalFormat("0%").format(bean.getViewRatio()));
        // Both branches set a colour, so a recycled row that was highlighted is reset when it
        // binds an entry that is not playing.
        holder.videoTitle.setTextColor(bean.isPlaying() ? Color.parseColor("#1E88E5") : Color.parseColor("#333333"));
        // The click handler is set on videoLayout, not on itemView. The position it reports is the
        // one captured at this bind.
        holder.videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnSelectListener.itemClickListener(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout videoLayout;
        TextView videoTitle;
        TextView videoTime;
        TextView videoRatio;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            videoLayout = itemView.findViewById(R.id.videoLayout);
            videoTitle = itemView.findViewById(R.id.videoTitle);
            videoTime = itemView.findViewById(R.id.videoTime);
            videoRatio = itemView.findViewById(R.id.videoRatio);
        }
    }
}
