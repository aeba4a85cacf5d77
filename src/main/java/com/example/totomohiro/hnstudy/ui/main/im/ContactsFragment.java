/*
 * Shows a fixed contacts layout and nothing else. The false flag returns the inflated view
 * unattached, leaving attaching to the fragment system.
 */
package com.example.totomohiro.hnstudy.ui.main.im;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.totomohiro.hnstudy.R;

public class ContactsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contacts, container, false);
    }

}
