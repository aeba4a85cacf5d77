/*
 * Binds any entry type to the shared item_apply_info row by asking a TextOf for the row's two
 * strings, so a subclass such as HonorListAdapter only has to supply the TextOf. Rows are inflated
 * in onCreateViewHolder and filled in onBindViewHolder. Taps and long presses are passed by
 * position to the one OnSelectListener, which the screen sets with setOnSelectListener before rows
 * can be tapped. The list is read live on every bind and count, so the owner edits it and then
 * notifies the adapter.
 */
package com.example.totomohiro.hnstudy.adapter.apply;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;

import java.util.List;

/**
 * Row list of the honour, work, language and training-certificate steps: each row shows the
 * title and detail its screen's TextOf gives; a tap opens the entry, a long press asks to delete
 * it. The list is kept by reference, not copied.
 */
public class ApplyInfoListAdapter<T> extends RecyclerView.Adapter<ApplyInfoListAdapter.MyHolder> {
    private List<T> listData;
    private Context context;
    private TextOf<T> textOf;
    /**
     * Null until setOnSelectListener is called. The row handlers call it without a check, so it
     * has to be set before the first tap.
     */
    private OnSelectListener mOnSelectListener;

    public ApplyInfoListAdapter(Context context, List<T> listData, TextOf<T> textOf) {
        this.context = context;
        this.listData = listData;
        this.textOf = textOf;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_apply_info, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        // position is captured as final at bind time. After entries are inserted or removed, the
        // adapter must be notified so that rows rebind and report the right index.
        T bean = listData.get(position);
        holder.itemTitle.setText(textOf.title(bean));
        holder.itemDetail.setText(textOf.detail(bean));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnSelectListener.onItemListener(v, position);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mOnSelectListener.onItemLongListener(v, position);
                // Returning true consumes the long press, so the ordinary click does not also fire
                // after it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Static, so a holder keeps no reference to its adapter. Both views are found once per
     * inflated row and reused when the row is recycled.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {
        TextView itemTitle;
        TextView itemDetail;

        public MyHolder(View itemView) {
            super(itemView);
            itemTitle = itemView.findViewById(R.id.itemTitle);
            itemDetail = itemView.findViewById(R.id.itemDetail);
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    /**
     * What a row shows of an entry.
     */
    public interface TextOf<T> {
        String title(T bean);

        String detail(T bean);
    }

    public interface OnSelectListener {
        void onItemListener(View view, int position);

        void onItemLongListener(View view, int position);
    }
}
