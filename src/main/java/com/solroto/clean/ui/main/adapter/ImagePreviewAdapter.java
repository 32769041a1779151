/*
 * Pages through image files in a ViewPager. instantiateItem builds a fresh ImageView for each
 * page, which Glide loads from the entity's path. destroyItem removes the page again, and the view
 * itself serves as the page key.
 */
package com.solroto.clean.ui.main.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.solroto.clean.ui.main.bean.FileEntity;

import java.io.File;
import java.util.List;

/**
 * One full-screen page per image; a tap on the page goes to the click listener given.
 */
public class ImagePreviewAdapter extends PagerAdapter {
    /**
     * Used as given, so changes the owner makes show up after notifyDataSetChanged.
     */
    public final List<FileEntity> entities;
    public final PreviewListener listener;
    public final View.OnClickListener clickListener;

    /**
     * The preview screen's listener.
     */
    public interface PreviewListener {
    }

    public ImagePreviewAdapter(List<FileEntity> entities, PreviewListener listener, View.OnClickListener clickListener) {
        this.entities = entities;
        this.listener = listener;
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the ImageView itself as the key, so an identity check is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(imageView).load(new File(entities.get(position).path)).into(imageView);
        // All pages share the one click listener; the listener field is stored but not called
        // here.
        imageView.setOnClickListener(clickListener);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so a removed
        // or moved image leaves no stale page behind.
        return POSITION_NONE;
    }
}
