package com.example.totomohiro.hnstudy.adapter.apply;

import android.content.Context;

import com.example.totomohiro.hnstudy.entity.apply.HonorInfoListBean;
import com.example.totomohiro.hnstudy.utils.DateUtils;

import java.util.List;

/**
 * Lists a student's honours (name, authority, date); a tap opens the entry, a long press
 * asks to delete it. The list is kept by reference, not copied.
 */
public class HonorListAdapter extends ApplyInfoListAdapter<HonorInfoListBean.DataBean.ContentBean> {

    public HonorListAdapter(Context context, List<HonorInfoListBean.DataBean.ContentBean> listData) {
        // Only the row text is defined here; taps and long presses are handled by
        // ApplyInfoListAdapter.
        super(context, listData, new TextOf<HonorInfoListBean.DataBean.ContentBean>() {
            @Override
            public String title(HonorInfoListBean.DataBean.ContentBean bean) {
                return bean.getHonorName();
            }

            @Override
            public String detail(HonorInfoListBean.DataBean.ContentBean bean) {
                // Authority, two spaces, then the getTime date. A null authority shows as "null".
                return bean.getAuthority() + "  " + DateUtils.getMillisecondDate4(bean.getGetTime());
            }
        });
    }
}
