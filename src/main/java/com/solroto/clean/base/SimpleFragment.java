/*
 * A fragment without a presenter: it caches its activity on attach, inflates getLayoutId without
 * attaching, and calls initView once the view exists. startActivity(Class) builds an explicit
 * intent from the cached activity.
 */
package com.solroto.clean.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A fragment without a presenter: inflates getLayoutId, then runs initView.
 */
public abstract class SimpleFragment extends Fragment {
    public Activity mActivity;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mActivity is null until the fragment is first attached.
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view is created, so initView can look views up in it.
        initView();
    }

    public void startActivity(Class<?> cls) {
        // Uses the cached activity as the context, so the call needs the fragment to have been
        // attached.
        startActivity(new Intent(mActivity, cls));
    }
}
