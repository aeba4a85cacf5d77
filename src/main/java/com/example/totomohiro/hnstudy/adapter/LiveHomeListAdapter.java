/*
 * Shows live sessions as rows with a cover image, title and a start-to-end time range. Whether a
 * tap opens a session depends on the "isBind" value in the "user" store, which is read each time a
 * row is bound. With "1", a tap starts WebLiveActivity and passes the session's URL under the key
 * "url". Unlike the other adapters it takes no listener, so the adapter itself decides what a tap
 * does.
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
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class LiveHomeListAdapter extends RecyclerView.Adapter<LiveHomeListAdapter.MyHolder> {
    private Context context;
    private  List<LiveDataBean.DataBean.ContentBean>listData;
    /**
     * The context is later cast to Activity to start the page, and a FragmentActivity always
     * passes that cast.
     */
    public LiveHomeListAdapter(FragmentActivity context, List<LiveDataBean.DataBean.ContentBean>listData){
        this.context=context;
        this.listData=listData;
    }

    @NonNull
    @Override
    public LiveHomeListAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_live_home,parent,false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LiveHomeListAdapter.MyHolder holder, int position) {
        // Final so the click handler can read this row's own bean when the row is tapped.
        final LiveDataBean.DataBean.ContentBean contentBean=listData.get(position);
        ShowImageUtils.showImageView(context,contentBean.getOnlineCoverUrl(),holder.liveItemImage);
        holder.liveTitle.setText(contentBean.getOnlineTitle());
        // Start and end are each formatted by DateUtils and then joined with a hyphen, so the row
        // reads as start-end.
        String startTime= DateUtils.getMillisecondDate(contentBean.getBeginTime());
        String endTime=DateUtils.getMillisecondDate(contentBean.getEndTime());
        holder.liveTime.setText(startTime+"-"+endTime);
        // Read on every bind rather than once, so a change to the stored value shows as soon as a
        // row is bound again; a missing value falls back to the default and takes the unbound
        // branch.
        String isBind=SP_Utils.getSp(context,"user").getString("isBind","");
        if (isBind.equals("1")){
            holder.liveLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Keys and values are paired by index, so "url" maps to this row's session
                    // URL.
                    String[] keys={"url"};
                    String[] value={contentBean.getOnlineUrl()};
                    IntentUtil.showIntent((Activity) context, WebLiveActivity.class,keys,value);
                }
            });
        }else {
            // For an unbound user, a tap on the row shows the toast instead.
            holder.liveLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.showMessage(context,context.getString(R.string.noBind));
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // One row per list entry; an empty list shows no rows.
        return listData.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.liveItemImage)
        ImageView liveItemImage;
        @BindView(R.id.liveTitle)
        TextView liveTitle;
        @BindView(R.id.liveTime)
        TextView liveTime;
        @BindView(R.id.liveLayout)
        AutoLinearLayout liveLayout;

        public MyHolder(View itemView) {
            super(itemView);
            // Binding once per holder lets onBindViewHolder reuse the same view references for
            // every recycled row.
            ButterKnife.bind(this, itemView);
        }
    }

}
