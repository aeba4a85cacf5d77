package com.example.totomohiro.hnstudy.ui.main.im;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.totomohiro.hnstudy.R;

/**
 * Second page of the IM pager: the recent chats; like ContactsFragment it only inflates its
 * layout, whose list view comes from the IM UI kit.
 */
public class ChatListFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_chat_list, container, false);
    }

}
