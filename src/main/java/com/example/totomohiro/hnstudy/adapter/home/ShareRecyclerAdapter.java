/*
 * Shows share posts in a RecyclerView, one item_share_list row per ContentBean in the list given
 * to the constructor. onCreateViewHolder inflates a row, and MyHolder binds its views through
 * ButterKnife. onBindViewHolder then fills the row with the author's name and portrait, the title
 * and text, the comment and praise counts, and up to three pictures taken from a '|'-separated
 * string. A delete button is shown only when flag is 1. Tapping a picture opens ShowImageActivity
 * with that picture's address under the key "url". Tapping delete reports the row's position
 * through the OnSelectListener, which must be set with setOnSelectListener before any delete tap.
 */
package com.example.totomohiro.hnstudy.adapter.home;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.ShareListBean;
import com.example.totomohiro.hnstudy.ui.image.ShowImageActivity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.example.totomohiro.hnstudy.view.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class ShareRecyclerAdapter extends RecyclerView.Adapter<ShareRecyclerAdapter.MyHolder>{
    private Activity context;
    /**
     * Rows to show, one per element, kept by reference rather than copied. getItemCount reads its
     * size, so it must not be null.
     */
    private List<ShareListBean.DataBean.ContentBean> listShareData;
    /**
     * Display mode fixed for the adapter's life: 1 shows every row's delete button, and any other
     * value hides it.
     */
    private int flag;
    private OnSelectListener mOnSelectListener;

    /**
     * Row callback set by the owner. In this adapter only itemClickLongListener is invoked, and
     * only from the delete button.
     */
    public interface OnSelectListener {
        void itemClickListener(View view, int position);
        void itemClickLongListener(View view, int position);
    }

    public ShareRecyclerAdapter(Activity context, List<ShareListBean.DataBean.ContentBean> listShareData,int flag) {
        this.context = context;
        this.listShareData = listShareData;
        this.flag=flag;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_share_list, parent, false);
        MyHolder viewHolder = new MyHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        ShareListBean.DataBean.ContentBean bean = listShareData.get(position);
        holder.name.setText(bean.getStudentName());
        holder.title.setText(bean.getShareTitle());
        holder.content.setText(bean.getShareContent());
        // Appending "" turns each count into a String, so setText always receives text.
        holder.commentNum.setText(bean.getComments() + "");
        holder.likeNum.setText(bean.getPraises() + "");
        final String sharePic = bean.getSharePic();
        //图片显示
        ShowImageUtils.showImageView(context, bean.getStudentPic(), holder.portrait);

        // Both branches set the visibility, so the button state never depends on what a reused
        // holder showed for an earlier row.
        if (flag==1){
            holder.deleteBtn.setVisibility(View.VISIBLE);
        }else {
            holder.deleteBtn.setVisibility(View.GONE);
        }

        // A null or empty picture string hides the whole picture row. Otherwise it is split on
        // '|', which is escaped because split takes a regex; for example "a.jpg|b.jpg" gives two
        // parts.
        if (!TextUtils.isEmpty(sharePic)) {
            final String[] split = sharePic.split("\\|");
            // A string made only of separators, such as "|", splits to an empty array because
            // trailing empty parts are dropped, so this check skips the picture block.
            if (split.length > 0) {
                holder.iconLayout.setVisibility(View.VISIBLE);
                // The checks are cumulative, not exclusive: each later block re-sets all three
                // visibilities and reloads the earlier pictures, so the last matching block
                // decides. With two parts, icon1 and icon2 show and icon3 is hidden; with four or
                // more parts, only the first three are shown.
                if (split.length >= 1) {
                    holder.icon1.setVisibility(View.VISIBLE);
                    holder.icon2.setVisibility(View.GONE);
                    holder.icon3.setVisibility(View.GONE);
                    ShowImageUtils.showImageView(context, split[0],holder.icon1);//显示图片
                }
                if (split.length >= 2) {
                    holder.icon1.setVisibility(View.VISIBLE);
                    holder.icon2.setVisibility(View.VISIBLE);
                    holder.icon3.setVisibility(View.GONE);
                    ShowImageUtils.showImageView(context, split[0],holder.icon1);//显示图片
                    ShowImageUtils.showImageView(context, split[1],holder.icon2);//显示图片
                }
                if (split.length >= 3) {
                    holder.icon1.setVisibility(View.VISIBLE);
                    holder.icon2.setVisibility(View.VISIBLE);
                    holder.icon3.setVisibility(View.VISIBLE);
                    ShowImageUtils.showImageView(context, split[0],holder.icon1);//显示图片
                    ShowImageUtils.showImageView(context, split[1],holder.icon2);//显示图片
                    ShowImageUtils.showImageView(context, split[2],holder.icon3);//显示图片
                }
                // Each listener captures split and opens the picture at its own index, passed as
                // the single "url" extra to ShowImageActivity. Icons set to GONE receive no taps.
                holder.icon1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String[] key = new String[]{"url"};
                        String[] value = new String[]{split[0]};
                        IntentUtil.showIntent(context, ShowImageActivity.class, key, value);
                    }
                });
                holder.icon2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String[] key = new String[]{"url"};
                        String[] value = new String[]{split[1]};
                        IntentUtil.showIntent(context, ShowImageActivity.class, key, value);
                    }
                });
                holder.icon3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String[] key = new String[]{"url"};
                        String[] value = new String[]{split[2]};
                        IntentUtil.showIntent(context, ShowImageActivity.class, key, value);
                    }
                });
            }
        } else {
            holder.iconLayout.setVisibility(View.GONE);
        }

        // The position is captured at bind time and passed to itemClickLongListener;
        // mOnSelectListener must already be set when the tap happens.
        holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnSelectListener.itemClickLongListener(view, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return listShareData.size();
    }

    public void setOnSelectListener(ShareRecyclerAdapter.OnSelectListener mOnSelectListener) {
        this.mOnSelectListener = mOnSelectListener;
    }

    public class MyHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.deleteBtn)
        ImageView deleteBtn;
        @BindView(R.id.iconLayout)
        AutoLinearLayout iconLayout;
        @BindView(R.id.commentNum)
        TextView commentNum;
        @BindView(R.id.likeNum)
        TextView likeNum;
        @BindView(R.id.item)
        AutoLinearLayout item;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


}
