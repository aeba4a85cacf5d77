/*
 * Shows activity entries as rows with a title, a description, an icon, a participant count and up
 * to three preview pictures. Tapping a row opens WebTextActivity with the entry's title and
 * content. onBindViewHolder reads the entry at the position from the caller's list, fills the row
 * and replaces the click listener. The picture strip is hidden when the entry has no pictures.
 * Holders are recycled, so every bind sets the strip's visibility and, when the strip is shown,
 * the visibility of all three icons; no picture from an earlier entry stays on screen.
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
import com.example.totomohiro.hnstudy.view.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class ActivityRecyclerAdapter extends RecyclerView.Adapter<ActivityRecyclerAdapter.MyHolder> {
    /**
     * The caller's list, held by reference. Its size is the item count.
     */
    private List<CmsListBean.DataBean.ContentBean> listActivityData;
    /**
     * Set from the Activity constructor argument, which the click handler relies on when it casts
     * this back to Activity.
     */
    private Context context;

    public ActivityRecyclerAdapter(Activity context, List<CmsListBean.DataBean.ContentBean> listActivityData) {
        this.listActivityData = listActivityData;
        this.context = context;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, because RecyclerView attaches rows
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_activity_list,parent,false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        final CmsListBean.DataBean.ContentBean contentBean = listActivityData.get(position);
        holder.title.setText(contentBean.getCmsTitle());
        holder.address.setText(contentBean.getCmsDesc());
        ShowImageUtils.showImageView(context,contentBean.getCmsIco(),holder.activityIcon);
        // The click count is shown as the number of participants. A count of 12 renders as 12
        // followed by a fixed Chinese suffix.
        holder.activityNum.setText(contentBean.getClicks()+"人已参与");
        List<String> cmsPics = contentBean.getCmsPics();
        // An empty picture list hides the whole strip in the else branch. Otherwise the checks
        // below run in order.
        if (cmsPics.size()>0){
            holder.iconLayout.setVisibility(View.VISIBLE);
            // These checks are not exclusive: each later one that matches sets all three icons
            // again, so the last match decides. For 2 pictures, this branch shows icon1 and hides
            // the other two. The next shows icon1 and icon2 and loads pictures 0 and 1. The third
            // is skipped, so icon3 stays hidden. Pictures after the third are never shown.
            if (cmsPics.size()>=1){
                holder.icon1.setVisibility(View.VISIBLE);
                holder.icon2.setVisibility(View.GONE);
                holder.icon3.setVisibility(View.GONE);
                ShowImageUtils.showImageView2(context,cmsPics.get(0),holder.icon1);
            }
            if (cmsPics.size()>=2){
                holder.icon1.setVisibility(View.VISIBLE);
                holder.icon2.setVisibility(View.VISIBLE);
                holder.icon3.setVisibility(View.GONE);
                ShowImageUtils.showImageView2(context,cmsPics.get(0),holder.icon1);
                ShowImageUtils.showImageView2(context,cmsPics.get(1),holder.icon2);
            }
            if (cmsPics.size()>=3){
                holder.icon1.setVisibility(View.VISIBLE);
                holder.icon2.setVisibility(View.VISIBLE);
                holder.icon3.setVisibility(View.VISIBLE);
                ShowImageUtils.showImageView2(context,cmsPics.get(0),holder.icon1);
                ShowImageUtils.showImageView2(context,cmsPics.get(1),holder.icon2);
                ShowImageUtils.showImageView2(context,cmsPics.get(2),holder.icon3);
            }
        }else
        {
            // Hiding the container is enough. The icon visibilities left from the previous entry
            // stay as they were but cannot be seen.
            holder.iconLayout.setVisibility(View.GONE);
        }
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title and the full content, not the short description, are what
                // WebTextActivity receives.
                String keys[] = {"title","content"};
                String values[] = {contentBean.getCmsTitle(),contentBean.getCmsContent()};
                IntentUtil.showIntent((Activity) context,WebTextActivity.class,keys,values);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listActivityData.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.portrait)
        AutoLinearLayout portrait;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.activityNum)
        TextView activityNum;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.icon1)
        ImageView icon1;
        @BindView(R.id.activityIcon)
        RoundImageView activityIcon;
        @BindView(R.id.icon2)
        ImageView icon2;
        @BindView(R.id.icon3)
        ImageView icon3;
        @BindView(R.id.item)
        AutoLinearLayout item;
        @BindView(R.id.iconLayout)
        AutoLinearLayout iconLayout;
        public MyHolder(View itemView) {
            super(itemView);
            // Binds the @BindView fields at construction, before any bind call reads them.
            ButterKnife.bind(this,itemView);
        }
    }

}
