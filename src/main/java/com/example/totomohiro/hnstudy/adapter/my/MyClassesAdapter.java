/*
 * Shows a list of class records in a RecyclerView, one item per entry of the list passed to the
 * constructor. onCreateViewHolder inflates item_my_school, and MyHolder fills its view fields
 * through ButterKnife. onBindViewHolder then writes the record's class number, class name, area,
 * and formatted create and end times into the holder, loads the cover image and sets a click
 * handler on the whole item. Clicks are passed, with the bound position, to the listener given to
 * setOnSelectListener, so that listener must be set before the user can tap an item.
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
import com.example.totomohiro.hnstudy.entity.MyClassBean;
import com.example.totomohiro.hnstudy.ui.my.myclass.MyClassActivity;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class MyClassesAdapter extends RecyclerView.Adapter<MyClassesAdapter.MyHolder> {
    /**
     * Held by reference and read directly by getItemCount and onBindViewHolder, so changes the
     * caller makes to this list show up once the adapter is notified.
     */
    private List<MyClassBean.DataBean.ContentBean> listData;
    private Context context;
    /**
     * Set only through setOnSelectListener and read in each item's click handler.
     */
    private OnSelectListener mOnSelectListener;

    public MyClassesAdapter(MyClassActivity context, List<MyClassBean.DataBean.ContentBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_school, parent, false);

        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        // position runs from 0 to listData.size() - 1, which holds while getItemCount reports the
        // size of this same list.
        MyClassBean.DataBean.ContentBean dataBean = listData.get(position);

        String classesName = dataBean.getClassNo();//班号
        String classesMajorr = dataBean.getClassName();//班级
        String classesAddress = dataBean.getAreaText();//地区
        // Create and end times are formatted by two different DateUtils methods,
        // getMillisecondDate2 and getMillisecondDate.
        String classesCreate = DateUtils.getMillisecondDate2(dataBean.getCreateTime());//创建时间
        String classesEnd = DateUtils.getMillisecondDate(dataBean.getEndTime());//结束时间

        holder.classesName.setText(classesName);
        // The labels are added here in code, while the class number in classesName is shown
        // without a label.
        holder.classesMajor.setText("班级: " + classesMajorr);
        holder.classesAddress.setText("地区: " + classesAddress);
        holder.classesCreate.setText("创建时间: " + classesCreate);
        holder.classesEnd.setText("结束时间: " + classesEnd);

        ///**********班级封面************///
        ShowImageUtils.showImageView(context, dataBean.getClassCoverUrl(), holder.classesImg);

        //item点击事件
        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires a listener from setOnSelectListener: with none set, this call throws
                // NullPointerException. position is the value captured when this row was bound.
                mOnSelectListener.itemClickListener(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // This count bounds the positions that onBindViewHolder is asked for.
        return listData.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classesName)
        TextView classesName;
        @BindView(R.id.classesImg)
        ImageView classesImg;
        @BindView(R.id.classesMajor)
        TextView classesMajor;
        @BindView(R.id.classesAddress)
        TextView classesAddress;
        @BindView(R.id.classesCreate)
        TextView classesCreate;
        @BindView(R.id.classesEnd)
        TextView classesEnd;
        @BindView(R.id.layoutItem)
        AutoLinearLayout layoutItem;

        public MyHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, so a layout missing any of those ids fails
            // here, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

    // 创建ViewHolder的监听器回调接口
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        // Replaces any earlier listener. Rows bound before this call still use the new one,
        // because their handlers read the field only at click time.
        mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void itemClickListener(View v, int position);
    }
}
