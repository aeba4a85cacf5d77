/*
 * Shows a list of video entries as rows of cover thumbnail, title and description, and opens
 * VideoActivity with the entry's online URL when a row is tapped. The adapter keeps the caller's
 * list by reference and reads it on every bind and count, so the row count always follows that
 * list. onCreateViewHolder inflates a row and binds its views. onBindViewHolder then fills the row
 * from the entry at that position and replaces its click listener.
 */
package com.example.totomohiro.hnstudy.adapter.home;

import android.app.Activity;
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
import com.example.totomohiro.hnstudy.entity.live.LiveDataBean;
import com.example.totomohiro.hnstudy.ui.video.VideoActivity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class ActiveVideoAdapter extends RecyclerView.Adapter<ActiveVideoAdapter.MyHolder> {
    private List<LiveDataBean.DataBean.ContentBean> listDate;
    /**
     * Always the Activity given to the constructor, which is why the click handler can cast it
     * back to Activity to start a screen.
     */
    private Context context;

    public ActiveVideoAdapter(Activity activity, List<LiveDataBean.DataBean.ContentBean> listDate) {
        this.context = activity;
        this.listDate = listDate;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row takes the parent's layout params but is not attached here, since RecyclerView
        // adds rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_news_list,parent,false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        LiveDataBean.DataBean.ContentBean contentBean = listDate.get(position);
        // The thumb parameter is appended to the cover URL as is, so a cover of x.jpg?id=7 is
        // requested as x.jpg?id=7&type=thumb. This relies on the URL already having a query part.
        ShowImageUtils.showImageView(context,contentBean.getOnlineCoverUrl()+"&type=thumb",holder.newsImage);
        holder.newsTitle.setText(contentBean.getOnlineTitle());
        holder.newsContent.setText(contentBean.getOnlineDesc());
        // A new listener is set on every bind, so a recycled row opens the entry it now shows, not
        // the one it held before.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keys[] = {"url"};
                String values[] = {contentBean.getOnlineUrl()};
                IntentUtil.showIntent((Activity) context,VideoActivity.class,keys,values);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listDate.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.newsImage)
        ImageView newsImage;
        @BindView(R.id.newsTitle)
        TextView newsTitle;
        @BindView(R.id.newsContent)
        TextView newsContent;
        @BindView(R.id.item)
        AutoLinearLayout item;
        public MyHolder(View itemView) {
            super(itemView);
            // Runs in the constructor so the @BindView fields are set before onBindViewHolder
            // reads them.
            ButterKnife.bind(this,itemView);
        }
    }
}
