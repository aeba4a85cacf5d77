/*
 * Shows news entries as rows of thumbnail, title and description, and opens WebTextActivity with
 * the entry's title and full content on tap. It uses the same row layout as ActiveVideoAdapter but
 * is fed CMS entries instead of video entries. The list and the Activity come from the
 * constructor. Each bind reads the list at the position, fills the row and swaps in a listener
 * that captures that entry.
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
import com.example.totomohiro.hnstudy.entity.news.CmsListBean;
import com.example.totomohiro.hnstudy.ui.h5.WebTextActivity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class NewsRecyclerAdapter extends RecyclerView.Adapter<NewsRecyclerAdapter.MyHolder> {
    /**
     * Always the Activity passed in, so the cast in the click handler holds.
     */
    private Context context;
    /**
     * The caller's list by reference. Its size is the row count, and each position indexes
     * straight into it.
     */
    private List<CmsListBean.DataBean.ContentBean> listCmsData;

    public NewsRecyclerAdapter(Activity context, List<CmsListBean.DataBean.ContentBean> listData) {
        this.context = context;
        this.listCmsData = listData;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false; RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_news_list,parent,false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        final CmsListBean.DataBean.ContentBean contentBean = listCmsData.get(position);
        holder.newsTitle.setText(contentBean.getCmsTitle());
        holder.newsContent.setText(contentBean.getCmsDesc());
        // The icon URL gets &type=thumb appended verbatim. For example, a.png?id=3 becomes
        // a.png?id=3&type=thumb, which assumes the URL already has a query string.
        ShowImageUtils.showImageView(context,contentBean.getCmsIco()+"&type=thumb",holder.newsImage);
        // Replaced on every bind, so a recycled row always opens the entry now at its position.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two keys carry the title and the full content, the same pair the other CMS
                // adapter sends.
                String keys[] = {"title","content"};
                String values[] = {contentBean.getCmsTitle(),contentBean.getCmsContent()};
                IntentUtil.showIntent((Activity) context,WebTextActivity.class,keys,values);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listCmsData.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder{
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
            // Fills the @BindView fields before any bind call uses them.
            ButterKnife.bind(this,itemView);
        }
    }
}
