/*
 * Lists courses with learning progress in a RecyclerView, each row inflated from item_home_list
 * and bound through MyHolder. onBindViewHolder fills in the title, teacher, course name, last
 * finish time, total study time, a finished/total count with a matching progress bar, a thumbnail
 * and a rounded percentage. The courseSource string given at construction decides, in the same way
 * for every row, whether the percentage area is hidden. Taps go to the listener set through
 * setOnSelectListener, together with the row's position.
 */
package com.example.totomohiro.hnstudy.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.HomeListBean;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.DecimalFormat;
import java.util.List;

public class MyCurriculumAdapter extends RecyclerView.Adapter<MyCurriculumAdapter.MyHolder> {
    Context context;
    private List<HomeListBean.DataBean.ContentBean> listData;
    private OnSelectListener mOnSelectListener;
    private String courseSource;
    /**
     * courseSource may be null; only the exact value "1" changes how rows look.
     */
    public MyCurriculumAdapter(Activity context, List<HomeListBean.DataBean.ContentBean> listData, String  courseSource) {
        this.context=context;
        this.listData=listData;
        this.courseSource=courseSource;
    }

    public interface OnSelectListener {
        void itemClickListener(View view, int position);
    }
    public void setOnSelectListener(OnSelectListener mOnSelectListener) {
        this.mOnSelectListener = mOnSelectListener;
    }
    @NonNull
    @Override
    public MyCurriculumAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_home_list,parent,false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyCurriculumAdapter.MyHolder holder, final int position) {
        HomeListBean.DataBean.ContentBean bean=listData.get(position);
        holder.courseTitle.setText(bean.getCourseTitle());
        holder.teacherName.setText(bean.getProfessor());
        holder.describe.setText(bean.getCourseName());
        holder.lastTimeText.setText(DateUtils.getMillisecondDate2(bean.getFinish_time()));
        holder.sumTimeText.setText(DateUtils.stringForTime(bean.getSum_time()));
        // With 3 of 8 lessons finished the text reads 3/8, and the bar gets max 8 and progress 3,
        // so both show the same ratio.
        holder.totalCountText.setText(bean.getFinish_count()+"/"+bean.getTotal_count());
        holder.progress.setMax(bean.getTotal_count());
        holder.progress.setProgress(bean.getFinish_count());
        ShowImageUtils.showImageView(context,bean.getCourseCoverUrl()+"&type=thumb",holder.imageCurriculum);
        holder.findLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so setOnSelectListener has to run before rows are
                // tapped; position is the index captured at bind time.
                mOnSelectListener.itemClickListener(v,position);
            }
        });
        int countNumber = bean.getTotal_count();
        // The lesson total is shown as a number followed by a fixed label.
        holder.totalCount.setText(countNumber + "课时");
        // Both counts are widened to double so the division below is not integer division, which
        // would give 0 for any partial progress.
        double allLearning = bean.getTotal_count();
        double yetLearning =  bean.getFinish_count();
        // The "0%" pattern multiplies by 100 and rounds to a whole percent: 1 finished of 3 gives
        // 0.333, shown as 33%.
        DecimalFormat decimalFormat = new DecimalFormat("0%");
        // With nothing finished the division is skipped, so a course whose total is also 0 shows
        // 0% rather than the result of dividing zero by zero.
        if (yetLearning != 0) {
            holder.percentage.setText("已学"+decimalFormat.format(yetLearning /allLearning));
        } else {
            holder.percentage.setText("");
            holder.percentage.setText("已学"+"0%");
        }
        // The null check comes first, so a missing courseSource leaves the percentage area as the
        // layout defines it.
        if (courseSource!=null&&courseSource.equals("1")){
            holder.percentageLayout.setVisibility(View.GONE);
        }
        // The log area is hidden on every row, whatever the data.
        holder.logLayout.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // One row per list entry; an empty list shows nothing.
        return listData.size();
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.findLayout)
        AutoLinearLayout findLayout;
        @BindView(R.id.logLayout)
        AutoLinearLayout logLayout;
        @BindView(R.id.percentageLayout)
        AutoLinearLayout percentageLayout;
        @BindView(R.id.courseTitle)
        TextView courseTitle;
        @BindView(R.id.describe)
        TextView describe;
        @BindView(R.id.totalCount)
        TextView totalCount;
        @BindView(R.id.imageCurriculum)
        ImageView imageCurriculum;
        @BindView(R.id.sumTimeText)
        TextView sumTimeText;
        @BindView(R.id.lastTimeText)
        TextView lastTimeText;
        @BindView(R.id.totalCountText)
        TextView totalCountText;
        @BindView(R.id.percentage)
        TextView percentage;
        @BindView(R.id.progress)
        ProgressBar progress;
        @BindView(R.id.teacherName)
        TextView teacherName;

        public MyHolder(View itemView) {
            super(itemView);
            // The annotated fields are bound once per holder, so recycled rows only have their
            // contents rewritten.
            ButterKnife.bind(this, itemView);
        }
    }
}
