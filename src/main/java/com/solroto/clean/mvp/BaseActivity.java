package com.solroto.clean.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * An activity built in three steps: initLayout sets the content, initViews fills it, initData loads.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract void initLayout(Bundle savedInstanceState);

    public abstract void initData();

    public abstract void initViews();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout(savedInstanceState);
        initViews();
        initData();
    }
}
