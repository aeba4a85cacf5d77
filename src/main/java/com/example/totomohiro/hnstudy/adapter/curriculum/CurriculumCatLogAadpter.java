/*
 * A read-only list that binds each catalogue entry's title and description into an
 * item_curriculum_catlog row and sets no click handlers. The list is kept by reference and its
 * size is read on each count, so the owner refills it and notifies the adapter to show new
 * chapters.
 */
package com.example.totomohiro.hnstudy.adapter.curriculum;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.CatlogBean;

import java.util.List;

/**
 * The catalogue of a course in the course details: chapter title and what it covers.
 */
public class CurriculumCatLogAadpter extends RecyclerView.Adapter<CurriculumCatLogAadpter.MyHolder> {
    private Context context;
    private List<CatlogBean.DataBean.ContentBean> listData;

    /**
     * Takes a FragmentActivity, but only stores it as the Context used to inflate rows.
     */
    public CurriculumCatLogAadpter(FragmentActivity activity, List<CatlogBean.DataBean.ContentBean> listData) {
        this.context = activity;
        this.listData = listData;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_curriculum_catlog, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        CatlogBean.DataBean.ContentBean bean = listData.get(position);
        holder.catalogTitle.setText(bean.getCatalogTitle());
        holder.catalogDesc.setText(bean.getCatalogDesc());
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * The holder looks up both text views once, so rebinding a recycled row only resets their
     * text.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        TextView catalogTitle;
        TextView catalogDesc;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            catalogTitle = itemView.findViewById(R.id.catalogTitle);
            catalogDesc = itemView.findViewById(R.id.catalogDesc);
        }
    }
}
