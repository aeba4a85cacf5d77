/*
 * Lists majors in a RecyclerView using the item_my_course layout. Each bind writes the major
 * number into the title view and the major name into the content view, loads the cover through
 * ShowImageUtils and sets a click handler on the item layout. Clicks reach the listener registered
 * through setOnSelectListener, together with the row position.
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
import com.example.totomohiro.hnstudy.entity.MyMajorBean;
import com.example.totomohiro.hnstudy.ui.my.major.MyMajorActivity;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class MyMajorAdapter extends RecyclerView.Adapter<MyMajorAdapter.Myholder> {
    private List<MyMajorBean.DataBean.ContentBean> listData;
    private Context context;
    private OnSelectListener mOnSelectListener;

    public MyMajorAdapter(MyMajorActivity context, List<MyMajorBean.DataBean.ContentBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView itself adds the view to parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_course, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, final int position) {

        // position runs from 0 to listData.size() - 1, the range getItemCount reports.
        MyMajorBean.DataBean.ContentBean dataBean = listData.get(position);

        String majorName = dataBean.getMajorName();//专业名
        String majorNo = dataBean.getMajorNo();//专业号

        // The title view shows the major number, and the content view below it shows the name.
        holder.couresTitle.setText(majorNo);
        holder.couresCotent.setText(majorName);
        ShowImageUtils.showImageView(context, dataBean.getMajorCoverUrl(), holder.couresImage);

        //item点击事件
        holder.layoutCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs setOnSelectListener to have been called first, or this throws
                // NullPointerException. position is the value captured at bind time.
                mOnSelectListener.itemClickListener(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class Myholder extends RecyclerView.ViewHolder {
        @BindView(R.id.couresTitle)
        TextView couresTitle;
        @BindView(R.id.couresCotent)
        TextView couresCotent;
        @BindView(R.id.couresImage)
        ImageView couresImage;
        @BindView(R.id.layoutCourse)
        AutoLinearLayout layoutCourse;

        public Myholder(View itemView) {
            super(itemView);
            // Looks up the four @BindView ids in itemView, so item_my_course must contain all of
            // them.
            ButterKnife.bind(this, itemView);
        }

    }

    // 创建ViewHolder的监听器回调接口
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        // Read at click time, so setting it after items are bound still takes effect.
        mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void itemClickListener(View v, int position);
    }
}
