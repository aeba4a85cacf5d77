/*
 * Fills a RecyclerView with course rows, one inflated item_home_list row per entry of the supplied
 * list. onCreateViewHolder inflates a row and the holder binds its views through ButterKnife.
 * onBindViewHolder then sets title, teacher, description, last and total study time, lesson
 * counts, progress bar and cover for the entry at that position, and hides the percentage and log
 * sections. Taps on the find layout go to the listener given to setOnSelectListener, which has to
 * be set before any row is tapped.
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

import java.util.List;

public class OnlineCourseListAdapter extends RecyclerView.Adapter<OnlineCourseListAdapter.MyHolder> {

    Context context;
    /**
     * Read by reference, not copied, so the row count and contents follow whatever the caller's
     * list holds at bind time.
     */
    private List<HomeListBean.DataBean.ContentBean> listData;
    /**
     * Null until setOnSelectListener is called. The click handler below calls it without a check.
     */
    private OnSelectListener mOnSelectListener;

    public OnlineCourseListAdapter(Activity activity, List<HomeListBean.DataBean.ContentBean> listData) {
        this.context = activity;
        this.listData = listData;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed so its layout params apply, but attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_list, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, final int i) {

        // The position is final so the anonymous click listener below can capture it.
        final HomeListBean.DataBean.ContentBean bean = listData.get(i);
        //标题
        myHolder.courseTitle.setText(bean.getCourseTitle());
        //老师姓名
        myHolder.teacherName.setText(bean.getProfessor());
        //描述
        myHolder.describe.setText(bean.getCourseName());
        //最近学习时间
        myHolder.lastTimeText.setText(DateUtils.getMillisecondDate2(bean.getFinish_time()));
        //累计学习时间
        myHolder.sumTimeText.setText(DateUtils.stringForTime(bean.getSum_time()));
        //已学课时/总课时
        myHolder.totalCountText.setText(bean.getFinish_count() + "/" + bean.getTotal_count());
        //课程学习进度
        myHolder.progress.setMax(bean.getTotal_count());
        // The max was set just above, so this value is not clamped to a max left over from a
        // recycled row. For example, 15 finished of 20 total shows "15/20" and a bar three
        // quarters full.
        myHolder.progress.setProgress(bean.getFinish_count());
        // The cover URL gets "&type=thumb" appended before the image is loaded into the row.
        ShowImageUtils.showImageView(context, bean.getCourseCoverUrl() + "&type=thumb", myHolder.imageCurriculum);
        int total_count = bean.getTotal_count();
        // For example, a total of 20 lessons shows "20课时".
        myHolder.totalCount.setText(total_count + "课时");
        myHolder.findLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was last bound, together with the
                // tapped view.
                mOnSelectListener.itemClickListener(v, i);
            }
        });
        // These three views are hidden on every bind, so recycled rows never show them either.
        myHolder.percentage.setVisibility(View.GONE);
        myHolder.percentageLayout.setVisibility(View.GONE);
        myHolder.logLayout.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Each annotated field is filled by the generated binding class, which assigns them by these
     * exact names.
     */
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
        @BindView(R.id.numImg)
        ImageView numImg;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for row taps, receiving the tapped view and the row's bound position.
     */
    public interface OnSelectListener {
        void itemClickListener(View view, int position);
    }

    public void setOnSelectListener(OnSelectListener mOnSelectListener) {
        this.mOnSelectListener = mOnSelectListener;
    }
}
