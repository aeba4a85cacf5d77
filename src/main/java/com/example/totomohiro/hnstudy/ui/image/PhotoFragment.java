/*
 * Shows one picture inside the viewer's pager. The path is stored in the fragment's arguments, and
 * initData reads it back. Tapping the picture finishes the whole hosting activity, not only this
 * page.
 */
package com.example.totomohiro.hnstudy.ui.image;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseFragment;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;

/**
 * One page of the picture viewer: the stored picture given to newInstance; a tap closes the viewer.
 */
public class PhotoFragment extends BaseFragment {

    private ImageView photoImage;

    /**
     * Arguments are kept by the framework, so a page rebuilt by the system still finds its "url".
     */
    public static PhotoFragment newInstance(String url) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_photo;
    }

    @Override
    protected void initView(View view) {
        photoImage = view.findViewById(R.id.photoImage);
        photoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    @Override
    protected void initData() {
        // getActivity serves as the context for loading the picture.
        ShowImageUtils.showImageView(getActivity(), getArguments().getString("url"), photoImage);
    }

    @Override
    public void setBundle(Bundle bundle) {

    }
}
