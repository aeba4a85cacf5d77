/*
 * Shows shared project entries as rows with a fixed poster name, a title, a description, comment
 * and like counts and up to three preview pictures. Tapping a row opens WebTextActivity with the
 * project's title and content. Each bind reads the entry at the position from the caller's list,
 * fills the row, sets the picture strip and replaces the click listener. The strip's visibility
 * and, when it is shown, all three icon visibilities are set on every bind, so a recycled holder
 * shows no picture from its previous entry.
 */
package com.example.totomohiro.hnstudy.adapter.home;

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
import com.example.totomohiro.hnstudy.entity.ProjectListBean;
import com.example.totomohiro.hnstudy.ui.h5.WebTextActivity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.example.totomohiro.hnstudy.view.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class ProjectRecyclerAdapter extends RecyclerView.Adapter<ProjectRecyclerAdapter.MyHolder> {
    /**
     * Holds the FragmentActivity from the constructor. That is a subclass of Activity, so the cast
     * in the click handler holds.
     */
    private Context context;
    /**
     * The caller's list by reference, read for both the count and each bound row.
     */
    private List<ProjectListBean.DataBean.ContentBean> listShareData;
    public ProjectRecyclerAdapter(FragmentActivity activity, List<ProjectListBean.DataBean.ContentBean> listData) {
        this.context = activity;
        this.listShareData = listData;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached to the parent here, because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_share_list,parent,false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        final ProjectListBean.DataBean.ContentBean contentBean = listShareData.get(position);
        // Every row shows the same fixed poster name, whatever the entry holds.
        holder.name.setText("海纳易学小助手");
        holder.title.setText(contentBean.getProjectTitle());
        holder.content.setText(contentBean.getProjectDesc());
        // Concatenation turns the count into text, so 5 becomes "5" before it reaches setText.
        holder.commentNum.setText(contentBean.getComments()+"");
        holder.likeNum.setText(contentBean.getPraises()+"");
        List<String> listPics = contentBean.getProjectPics();
        int cmsPicSize = listPics.size();
        // With no pictures the else branch hides the strip. With one or more, the checks below run
        // one after another.
        if (cmsPicSize>0){
            if (cmsPicSize > 0 ) {
                holder.iconLayout.setVisibility(View.VISIBLE);
                // The three checks overlap, and each matching one sets all three icons again, so
                // the highest match decides. For 3 pictures, all three branches run and the last
                // shows icon1 to icon3 with pictures 0 to 2. For 1 picture, only the first runs,
                // showing icon1 and hiding the others. Pictures after the third are ignored.
                if (cmsPicSize >=1) {
                    holder.icon1.setVisibility(View.VISIBLE);
                    holder.icon2.setVisibility(View.GONE);
                    holder.icon3.setVisibility(View.GONE);
                    ShowImageUtils.showImageView2(context,listPics.get(0),holder.icon1);
                }
                if (cmsPicSize >=2){
                    holder.icon1.setVisibility(View.VISIBLE);
                    holder.icon2.setVisibility(View.VISIBLE);
                    holder.icon3.setVisibility(View.GONE);
                    ShowImageUtils.showImageView2(context,listPics.get(0),holder.icon1);
                    ShowImageUtils.showImageView2(context,listPics.get(1),holder.icon2);
                }
                if (cmsPicSize >=3){
                    holder.icon1.setVisibility(View.VISIBLE);
                    holder.icon2.setVisibility(View.VISIBLE);
                    holder.icon3.setVisibility(View.VISIBLE);
                    ShowImageUtils.showImageView2(context,listPics.get(0),holder.icon1);
                    ShowImageUtils.showImageView2(context,listPics.get(1),holder.icon2);
                    ShowImageUtils.showImageView2(context,listPics.get(2),holder.icon3);
                }
            }
        }else{
            // Only the container is hidden. Icon visibilities from the previous entry are left as
            // they were but are not visible.
            holder.iconLayout.setVisibility(View.GONE);
        }
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The project's title and full content, not its description, are what
                // WebTextActivity receives.
                String keys[] = {"title","content"};
                String values[] = {contentBean.getProjectTitle(),contentBean.getProjectContent()};
                IntentUtil.showIntent((Activity) context,WebTextActivity.class,keys,values);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listShareData.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.portrait)
        RoundImageView portrait;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.introduce)
        TextView introduce;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.icon1)
        ImageView icon1;
        @BindView(R.id.icon2)
        ImageView icon2;
        @BindView(R.id.icon3)
        ImageView icon3;
        @BindView(R.id.commentNum)
        TextView commentNum;
        @BindView(R.id.likeNum)
        TextView likeNum;
        @BindView(R.id.item)
        AutoLinearLayout item;
        @BindView(R.id.iconLayout)
        AutoLinearLayout iconLayout;
        public MyHolder(View itemView) {
            super(itemView);
            // Binds the @BindView fields in the constructor, before onBindViewHolder reads them.
            ButterKnife.bind(this,itemView);
        }
    }
}
