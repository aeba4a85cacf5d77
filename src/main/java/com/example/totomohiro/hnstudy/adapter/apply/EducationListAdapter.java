/*
 * Shows education entries in the same item_apply_info row layout that ApplyInfoListAdapter uses,
 * but with its own listener interface, whose methods are named itemListener and itemLongListener.
 * Each bind builds the detail line from the major name and the begin and end times, each passed
 * through DateUtils.getMillisecondDate4. Taps are forwarded by position to the listener given to
 * setOnSelectListener, which must be in place before any tap.
 */
package com.example.totomohiro.hnstudy.adapter.apply;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.apply.EducationInfoBean;
import com.example.totomohiro.hnstudy.utils.DateUtils;

import java.util.List;

/**
 * Lists a student's education entries (school, major, years); a tap opens the entry, a long press
 * asks to delete it. The list is kept by reference, not copied.
 */
public class EducationListAdapter extends RecyclerView.Adapter<EducationListAdapter.MyHolder> {
    private List<EducationInfoBean.DataBean.ContentBean> listData;
    private Context context;
    private OnSelectListener mOnSelectListener;

    public EducationListAdapter(Context context, List<EducationInfoBean.DataBean.ContentBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_apply_info, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        EducationInfoBean.DataBean.ContentBean bean = listData.get(position);
        holder.itemTitle.setText(bean.getSchoolName());
        // The detail is the major, two spaces, the begin date, " - ", then the end date. A major
        // of Java with dates formatted as A and B gives "Java  A - B". Through string
        // concatenation, a null major name prints as "null".
        holder.itemDetail.setText(bean.getMajorName() + "  " + DateUtils.getMillisecondDate4(bean.getBeginTime())
                + " - " + DateUtils.getMillisecondDate4(bean.getEndTime()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time, so the adapter must be notified of list
                // changes for a tap to match the right entry.
                mOnSelectListener.itemListener(v, position);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mOnSelectListener.itemLongListener(v, position);
                // true consumes the long press, so no click follows it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * An inner holder, not a static one, so each holder keeps a reference to its adapter. It finds
     * the title and detail views once per inflated row.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        TextView itemTitle;
        TextView itemDetail;

        public MyHolder(View itemView) {
            super(itemView);
            itemTitle = itemView.findViewById(R.id.itemTitle);
            itemDetail = itemView.findViewById(R.id.itemDetail);
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void itemListener(View view, int position);

        void itemLongListener(View view, int position);
    }
}
