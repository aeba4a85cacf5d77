/*
 * Lists schools in a RecyclerView, reusing the item_my_course layout and the same view ids as
 * MyMajorAdapter. Each bind puts the school number in the title view and the school name in the
 * content view, loads the cover image, and sets a click handler on the item layout. The handler
 * passes the view and the bound position to the listener registered through setOnSelectListener.
 */
package com.example.totomohiro.hnstudy.adapter.my;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.MySchoolBean;
import com.example.totomohiro.hnstudy.ui.my.school.MySchoolActivity;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class MySchoolAdapter extends RecyclerView.Adapter<MySchoolAdapter.MyHolder> {
    private List<MySchoolBean.DataBean.ContentBean> listData;
    private Context context;
    private OnSelectListener mOnSelectListener;

    public MySchoolAdapter(MySchoolActivity context, List<MySchoolBean.DataBean.ContentBean> listData) {
        this.listData = listData;
        this.context = context;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Shares its layout with MyMajorAdapter, so changing item_my_course changes both lists.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_course, parent, false);

        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {

        // position runs from 0 to listData.size() - 1, as getItemCount reports.
        MySchoolBean.DataBean.ContentBean dataBean = listData.get(position);

        String schoolName = dataBean.getSchoolName();//学校名字
        String schoolNo = dataBean.getSchoolNo();//学校号

        // The title view shows the school number, and the content view shows the school name.
        holder.couresTitle.setText(schoolNo);
        holder.couresCotent.setText(schoolName);

        ShowImageUtils.showImageView(context, dataBean.getSchoolCoverUrl(), holder.couresImage);
        //item点击事件
        holder.layoutCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires a listener from setOnSelectListener, or this throws
                // NullPointerException. position is the value captured when the row was bound.
                mOnSelectListener.itemClickListener(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the list passed in, read directly, so the caller's later changes are included
        // once the adapter is notified.
        return listData.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.couresTitle)
        TextView couresTitle;
        @BindView(R.id.couresCotent)
        TextView couresCotent;
        @BindView(R.id.couresImage)
        ImageView couresImage;
        @BindView(R.id.layoutCourse)
        AutoLinearLayout layoutCourse;

        public MyHolder(View itemView) {
            super(itemView);
            // Binds the four @BindView fields from itemView, and fails here if item_my_course
            // lacks any of their ids.
            ButterKnife.bind(this, itemView);
        }
    }

    // 创建ViewHolder的监听器回调接口
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void itemClickListener(View v, int position);
    }
}
