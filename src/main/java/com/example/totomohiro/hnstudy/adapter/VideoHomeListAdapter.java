/*
 * Fills a RecyclerView with video rows, inflating item_video_home for each entry. Each row shows a
 * cover thumbnail, title, publisher and creation time. Tapping a row opens one of two screens
 * depending on the entry's line type, passing data as parallel key and value arrays. The context
 * given to the constructor is cast back to Activity when a screen is started.
 */
package com.example.totomohiro.hnstudy.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.live.LiveDataBean;
import com.example.totomohiro.hnstudy.ui.h5.WebLiveActivity;
import com.example.totomohiro.hnstudy.ui.video.VideoActivity;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class VideoHomeListAdapter extends RecyclerView.Adapter<VideoHomeListAdapter.MyHolder> {
    private List<LiveDataBean.DataBean.ContentBean> listData;
    /**
     * It has to be an Activity, because the click handler casts it to Activity to start the next
     * screen.
     */
    private Context context;


    public VideoHomeListAdapter(FragmentActivity activity, List<LiveDataBean.DataBean.ContentBean> contents) {

        this.context = activity;
        this.listData = contents;

    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_home, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
        // Final so the click listener captures this row's entry rather than reading the list again
        // on tap.
        final LiveDataBean.DataBean.ContentBean contentBean = listData.get(i);
        ShowImageUtils.showImageView(context, contentBean.getOnlineCoverUrl() + "&type=thumb", myHolder.videoImage);
        //标题
        myHolder.videoTitle.setText(contentBean.getOnlineTitle());
        //发布方
        myHolder.videoAddress.setText(contentBean.getOnlineName());
        //发布时间
        myHolder.videoTime.setText(DateUtils.getMillisecondDate2(contentBean.getCreateTime()));
        //点击事件
        myHolder.videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A line type of 1 opens the web live page with only the URL. Every other value
                // opens VideoActivity.
                if (contentBean.getLineType() == 1) {
                    String[] key = {"url"};
                    String[] value = {contentBean.getOnlineUrl()};
                    IntentUtil.showIntent((Activity) context, WebLiveActivity.class, key, value);
                } else {
                    // The keys and values pair up by index. For example, an id of 42 sends url,
                    // courseVideoId "42" and currentTime "0".
                    String[] key = {"url", "courseVideoId", "currentTime"};
                    // The id is concatenated with "" to turn it into a string, since every value
                    // passed is a string.
                    String[] value = {contentBean.getOnlineUrl(), contentBean.getOnlineId() + "", "0"};
                    IntentUtil.showIntent((Activity) context, VideoActivity.class, key, value);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is read from the caller's list each time, never from a copy.
        return listData.size();
    }

    /**
     * The field names must match those the generated binding class assigns, since ButterKnife.bind
     * fills them through it.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.videoImage)
        ImageView videoImage;
        @BindView(R.id.videoTitle)
        TextView videoTitle;
        @BindView(R.id.videoAddress)
        TextView videoAddress;
        @BindView(R.id.videoTime)
        TextView videoTime;
        @BindView(R.id.videoLayout)
        AutoRelativeLayout videoLayout;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
