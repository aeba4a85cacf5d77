/*
 * Binds sign-in course records to RecyclerView rows. Each row shows the course cover, name and
 * begin and end times, a live or not-started badge, and sign-in, sign-out and leave buttons whose
 * visibility follows the record's flags. Taps on the row and on each button are forwarded, with
 * the row position, to the OnSelectListener given to setOnSelectListener. Row count follows the
 * size of the list passed to the constructor, which is kept by reference.
 */
package com.example.totomohiro.hnstudy.adapter.signin;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.SignInListBean;
import com.example.totomohiro.hnstudy.ui.my.signin.SignInActivity;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.ParseException;
import java.util.List;

/**
 * 签到列表的适配器
 */
public class SigninListAdapter extends RecyclerView.Adapter<SigninListAdapter.ViewHolder> {

    /**
     * The SignInActivity, used for inflating rows and loading cover images.
     */
    private Context context;
    private List<SignInListBean.DataBean.ContentBean> listData;
    /**
     * Receives all four tap callbacks; each click listener dereferences it, so it has to be set
     * before the first tap.
     */
    private OnSelectListener mOnSelectListener;

    public SigninListAdapter(SignInActivity signInActivity, List<SignInListBean.DataBean.ContentBean> listData) {
        this.context = signInActivity;
        this.listData = listData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView attaches the row itself while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_signin, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Each listener captures the position at bind time, so callbacks report the index the row had
     * when it was last bound.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        //条目的点击回调页面
        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnSelectListener.itemClickListener(view, position);
            }
        });
        //签到
        holder.signInBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnSelectListener.signInListener(view, position);
            }
        });
        //签退
        holder.signBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnSelectListener.signBackListener(view, position);
            }
        });
        //请假/补假
        holder.leaveBtnIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnSelectListener.leaveListener(view, position);
            }
        });

        final SignInListBean.DataBean.ContentBean contentBean = listData.get(position);
        //课程图片
        ShowImageUtils.showImageView(context, contentBean.getCourseCoverUrl(), holder.iconSignIn);
        //开始时间
        holder.startTime.setText("开始时间 " + DateUtils.getMillisecondDate(contentBean.getBeginTime()));
        //结束时间
        holder.endTime.setText("结束时间 " + DateUtils.getMillisecondDate(contentBean.getEndTime()));
        //课程名称
        holder.title.setText(contentBean.getCourseName());
        //计算时间
        String startDate = DateUtils.getMillisecondDate(contentBean.getBeginTime());
        String endDate = DateUtils.getMillisecondDate(contentBean.getEndTime());
        String nowDate = DateUtils.getThisDate();
        // Compared directly with the raw millisecond beginTime and endTime of the record.
        Long nowTime = System.currentTimeMillis();
        //在当前正在 直播中
        boolean isLiving = nowTime >= contentBean.getBeginTime() && nowTime < contentBean.getEndTime();
        boolean notBegin = nowTime < contentBean.getBeginTime();//未开始
        // If any of these parses throws ParseException, every badge and button update below is
        // skipped for this row.
        try {
            DateUtils.stringTransDate(startDate);
            DateUtils.stringTransDate(endDate);
            DateUtils.stringTransDate(nowDate);

            Log.e("startDate", "" + DateUtils.differentDays(startDate, nowDate));
            Log.e("startDates", "开始时间 " + DateUtils.getMillisecondDate(contentBean.getBeginTime()) + "结束时间 " + DateUtils.getMillisecondDate(contentBean.getEndTime()));
            if (isLiving) {
                holder.liveingTitle.setVisibility(View.VISIBLE);
                holder.liveingTitle.setText("直播中");
            } else {
                if (notBegin) {
                    holder.liveingTitle.setText("未开始");
                    holder.liveingTitle.setVisibility(View.VISIBLE);
                } else {
                    holder.liveingTitle.setVisibility(View.GONE);
                }
            }
            // The sign-in button is shown only while signState is 0; the leave checks below can
            // still hide it.
            int signState = contentBean.getIsFirstSign();//0 未签到  1 已经签到
            int backSignState = contentBean.getIsLastSign(); //0 未签退 1 已经签退
            int leaveState = contentBean.getIsLeave();//是否请假 0 未请假 1 请假完成了  2补假
            if (signState == 0) {
                holder.signInBtn.setVisibility(View.VISIBLE);
            } else {
                holder.signInBtn.setVisibility(View.GONE);
            }
            // backSignState 1 hides all three buttons, and any other non-zero value hides only the
            // sign-out button.
            if (backSignState == 0) {
                holder.signBackBtn.setVisibility(View.VISIBLE);
            } else {
                if (backSignState == 1) {
                    holder.leaveBtnIcon.setVisibility(View.GONE);
                    holder.signInBtn.setVisibility(View.GONE);
                    holder.signBackBtn.setVisibility(View.GONE);
                } else {
                    holder.signBackBtn.setVisibility(View.GONE);
                }
            }
            // The leave state is applied last, so it overrides the choices above. For example,
            // signState 1, backSignState 0 and leaveState 2 give: sign-in hidden, sign-out
            // visible, leave button visible with the text "补假". Any leaveState other than 0, 1 or
            // 2 leaves the leave button as the recycled row last had it.
            if (leaveState == 0) {//没请假
                if (backSignState != 1) { //未签退，显示请假按钮
                    holder.leaveBtnIcon.setVisibility(View.VISIBLE);
                    holder.leaveBtnIcon.setText("请假");
                } else {
                    holder.signInBtn.setVisibility(View.GONE);
                    holder.signBackBtn.setVisibility(View.GONE);
                    holder.leaveBtnIcon.setVisibility(View.GONE);
                }
            } else if (leaveState == 1) {//请假成功  不显示签到，签退，请假
                holder.signInBtn.setVisibility(View.GONE);
                holder.signBackBtn.setVisibility(View.GONE);
                holder.leaveBtnIcon.setVisibility(View.GONE);
            } else if (leaveState == 2) { //补假
                // A make-up leave keeps its button unless the record is both signed in and signed
                // out.
                if (backSignState == 1 && signState == 1) { //已签退 不显示请假补假
                    holder.signInBtn.setVisibility(View.GONE);
                    holder.signBackBtn.setVisibility(View.GONE);
                    holder.leaveBtnIcon.setVisibility(View.GONE);
                } else {
                    holder.leaveBtnIcon.setVisibility(View.VISIBLE);
                    holder.leaveBtnIcon.setText("补假");
                }
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public void setOnSelectListener(OnSelectListener mOnSelectListener) {
        this.mOnSelectListener = mOnSelectListener;
    }

    /**
     * Each callback receives the tapped view and the position captured when the row was bound.
     */
    public interface OnSelectListener {

        void itemClickListener(View v, int position);

        void signInListener(View v, int position);

        void signBackListener(View v, int position);

        void leaveListener(View v, int position);
    }

    /**
     * Fields are package-visible so that SigninListAdapter$ViewHolder_ViewBinding can assign them
     * during ButterKnife.bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.signBackBtn)
        Button signBackBtn;
        @BindView(R.id.signInBtn)
        Button signInBtn;
        @BindView(R.id.layoutItem)
        AutoLinearLayout layoutItem;
        @BindView(R.id.startTime)
        TextView startTime;
        @BindView(R.id.endTime)
        TextView endTime;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.liveingTitle)
        TextView liveingTitle;
        @BindView(R.id.iconSignIn)
        ImageView iconSignIn;
        @BindView(R.id.leaveBtnIcon)
        Button leaveBtnIcon;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
