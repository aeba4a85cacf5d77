/*
 * Lets the user enter a title and body, pick up to three images into a grid, and post them as a
 * share tied to the videoId from the launching intent. listImg holds picked file paths followed by
 * an empty string that marks the add tile, and both the adapter and the click handler depend on
 * that layout. When images are attached, submit uploads all paths in one batch through
 * SharePresenter, joins the returned URLs into sb, and then posts the share. Without images it
 * posts at once with an empty picture string.
 */
package com.example.totomohiro.hnstudy.ui.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.UpImageBean;
import com.example.totomohiro.hnstudy.utils.BarUtils;
import com.example.totomohiro.hnstudy.utils.Select_ImageUtils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ShareActivity extends BaseActivity implements ShareView {
    @BindView(R.id.imgGrid)
    GridView imgGrid;
    @BindView(R.id.returnBtn)
    TextView returnBtn;
    @BindView(R.id.submitBtn)
    Button submitBtn;
    @BindView(R.id.title)
    EditText title;
    @BindView(R.id.content)
    EditText content;
    /**
     * Picked paths come first, followed by at most one trailing "" add slot, and the list never
     * holds more than three images.
     */
    private List<String> listImg = new ArrayList<>();
    private GridBase gridBase;
    public static final int SELECT_IMAGE_ONE = 100;
    private SharePresenter sharePresenter;
    private String videoId;

    @Override
    protected void initData() {
        // The list starts as just the add slot, so the grid first shows a single add tile.
        listImg.add("");
        videoId = getIntent().getStringExtra("videoId");
        setAdapter();
        setListener();
    }

    private void setListener() {
        imgGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the last tile opens the picker, and only while an add slot remains. The
                // pick limit is 4 minus the list size, so [a, ""] allows 2 more.
                if (listImg.get(listImg.size() - 1).equals("")) {
                    if (listImg.size() < 4)
                        if (position == listImg.size() - 1) {
                            Select_ImageUtils.showSelectPopup(ShareActivity.this, ((4 - listImg.size())), SELECT_IMAGE_ONE);
                        }
                } else {
                    if (listImg.size() < 3) {
                        if (position == listImg.size() - 1) {
                            Select_ImageUtils.showSelectPopup(ShareActivity.this, ((4 - listImg.size())), SELECT_IMAGE_ONE);
                        }
                    }

                }
            }
        });
    }

    private void setAdapter() {
        gridBase = new GridBase();
        imgGrid.setAdapter(gridBase);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarFullTransparent(this);
        // Registers a Glide-backed loader with ISNav so the image picker can show thumbnails.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
        sharePresenter = new SharePresenter(new ShareInteractor(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_IMAGE_ONE && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<String> result = data.getStringArrayListExtra("result");
                // Picked paths go in front of the existing entries. For example, [a, ""] plus b
                // and c gives [b, c, a, ""], and removing index 3 drops the add slot, leaving
                // three images.
                listImg.addAll(0, result);
                if (listImg.size() > 3) {
                    listImg.remove(3);
                }
                gridBase.notifyDataSetChanged();
            }
        }
    }


    @OnClick({R.id.returnBtn, R.id.submitBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnBtn:
                finish();
                break;
            case R.id.submitBtn:
                // sb is emptied first so that URLs from an earlier attempt are not sent again.
                sb.delete(0, sb.length());
                String titleStr = title.getText().toString();
                String contentStr = content.getText().toString();

                if (TextUtils.isEmpty(titleStr) || TextUtils.isEmpty(contentStr)) {
                    ToastUtil.showMessage(ShareActivity.this, "请输入要分享的内容");
                } else {
                    // A size of 1 is just the add slot, so the share is sent with no pictures.
                    if (listImg.size() <= 1) {
                        submit(titleStr, contentStr);
                    } else {
                        // The add slot is left out of a copy so it is not uploaded as a file; the
                        // grid keeps it for another try.
                        List<String> listUp = new ArrayList<>(listImg);
                        if (listUp.get(listUp.size() - 1).equals("")) {
                            listUp.remove(listUp.size() - 1);
                        }

                        try {
                            // The share itself is posted later, from upImageManySuccess, once the
                            // URLs come back.
                            sharePresenter.upImageMany(listUp);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Sends whatever sb holds as the picture string: empty when there are no images, or the joined
     * upload URLs.
     */
    private void submit(String titleStr, String contentStr) {
        try {
            sharePresenter.submitShare(titleStr, contentStr, sb.toString(), videoId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tiles are driven by position alone, so getItem and getItemId return null and 0.
     */
    class GridBase extends BaseAdapter {

        @Override
        public int getCount() {
            return listImg.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            View inflate = LayoutInflater.from(ShareActivity.this).inflate(R.layout.item_image, null);
            ImageView img = inflate.findViewById(R.id.img);

            // Decides each tile by list size: paths are shown with setImageURI and the trailing
            // add slot shows the add icon. For example, [a, b, ""] shows a, b and then the icon.
            if (listImg.size() == 1) {
                img.setImageResource(R.mipmap.add_img_icon);
            } else if (listImg.size() == 2) {

                if (position == 0) {
                    img.setImageURI(Uri.parse(listImg.get(position)));
                } else {
                    img.setImageResource(R.mipmap.add_img_icon);
                }
            } else if (listImg.size() == 3) {
                String s = listImg.get(2);
                if (s.equals("")) {
                    if (position == 0 || position == 1) {
                        img.setImageURI(Uri.parse(listImg.get(position)));
                    } else {
                        img.setImageResource(R.mipmap.add_img_icon);
                    }
                } else {
                    if (position == 0 || position == 1 || position == 2) {
                        img.setImageURI(Uri.parse(listImg.get(position)));
                    }
                }
            } else if (listImg.size() == 4) {
                if (position == 0 || position == 1 || position == 2) {
                    img.setImageURI(Uri.parse(listImg.get(position)));
                }

            }
            return inflate;
        }
    }

    @Override
    public void shareSuccess(PublicBean bean) {
        finish();
        ToastUtil.showMessage(this, bean.getMessage());
    }

    @Override
    public void shareError(String message) {
        ToastUtil.showMessage(this, message);
    }

    @Override
    public void upImageSuccess(PublicBean bean) {

    }

    @Override
    public void upImageError(String message) {
        // An upload failure is only logged, so no share is sent and no message is shown.
        Log.e("image.....", "失败" + message);

    }

    /**
     * Holds the uploaded image URLs for the current submit. onClick clears it, upImageManySuccess
     * fills it and submit reads it.
     */
    StringBuffer sb = new StringBuffer();

    @Override
    public void upImageManySuccess(UpImageBean picStr) {
        List<String> data = picStr.getData();
        // Each URL is followed by "|", so u1 and u2 give "u1|u2|", with a trailing separator.
        for (int i = 0; i < data.size(); i++) {
            sb.append(data.get(i) + "|");
        }
        // Title and body are read again after the upload, so edits made while it ran are what gets
        // posted.
        String titleStr = title.getText().toString();
        String contentStr = content.getText().toString();
        submit(titleStr, contentStr);
    }
}
