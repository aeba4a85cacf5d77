/*
 * Backs a grid of homework attachments, one cell per address string in the given list. getView
 * inflates item_image for each cell and decides what to show by file extension. Addresses ending
 * in jpg, png or jpeg are loaded into the cell and open ShowImageActivity with that address under
 * "url" when tapped. Any other address shows a file icon, centred and unscaled. A null list gives
 * an empty grid.
 */
package com.example.totomohiro.hnstudy.adapter.homework;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.ui.image.ShowImageActivity;
import com.example.totomohiro.hnstudy.ui.main.homework.detail.HomeworkDetailActivity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {
    private Activity context;
    private List<String> listData;

    /**
     * The parameter type allows only a HomeworkDetailActivity, although it is stored as a plain
     * Activity for inflating and image loading.
     */
    public GridViewAdapter(HomeworkDetailActivity context, List<String> listData) {
        this.context = context;
        this.listData = listData;
    }

    @Override
    public int getCount() {
        return listData == null ? 0 : listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData == null ? null : listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        view = LayoutInflater.from(context).inflate(R.layout.item_image, null);
        ImageView imageView=view.findViewById(R.id.img);
        final String url = listData.get(position);
        // The split is on a literal dot and the last part is kept; for example "dir/a.b.png" gives
        // "png". An address with no dot yields itself, and so falls to the file icon.
        String[] split = url.split("\\.");
        // the part after the last dot is the file extension
        String extension = split[split.length - 1];
        // The comparison is case-sensitive, so an address ending in "PNG" or "JPG" also gets the
        // file icon.
        if(extension.equals("jpg") || extension.equals("png") || extension.equals("jpeg")){
            ShowImageUtils.showImageView(context, url, imageView);//显示图片
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String[] key = new String[]{"url"};
                    String[] value = new String[]{url};
                    IntentUtil.showIntent(context, ShowImageActivity.class, key, value);
                }
            });
        }else {
            // Non-image cells have no click listener and cannot be opened from the grid.
            imageView.setImageResource(R.mipmap.file_icon);
            imageView.setScaleType(ImageView.ScaleType.CENTER);//不拉伸 显示资源中心
        }
        return view;
    }
}
