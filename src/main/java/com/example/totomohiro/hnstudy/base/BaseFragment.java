/*
 * Base for fragments that keep one inflated view for their whole lifetime. The first onCreateView
 * inflates getLayoutRes(); later calls detach that same view from its old parent and reuse it.
 * Each call then runs initView and the ButterKnife binding, and initData runs once the view is
 * created.
 */
package com.example.totomohiro.hnstudy.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.totomohiro.hnstudy.app.App;

public abstract class BaseFragment extends Fragment {
    private View view;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            // Inflated with App.mBaseActivity as context and no parent, so that static field must
            // already be set.
            view = View.inflate(App.mBaseActivity, getLayoutRes(), null);
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        // A view cannot have two parents, so the reused view leaves its previous container first.
        if (parent != null) {
            parent.removeView(view);
        }
        // initView runs before ButterKnife.bind, so @BindView fields are not yet assigned inside
        // initView.
        initView(view);
        unbinder = ButterKnife.bind(this, view);
        return this.view;
    }

    private View getCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    protected abstract int getLayoutRes();

    protected abstract void initView(View view);

    protected abstract void initData();

    public abstract void setBundle(Bundle bundle);
}
