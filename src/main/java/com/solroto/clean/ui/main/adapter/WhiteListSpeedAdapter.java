/*
 * Shows the speed whitelist, with each row holding an icon, name, package and a coloured remove
 * word in place of the size. Tapping the word goes through a ClickListener built from this adapter
 * and the app, and onItemClick asks the activity to take the app off the whitelist. The adapter's
 * list only changes through setList. It also defines the item_file_manage view holder that the
 * other whitelist adapters use.
 */
package com.solroto.clean.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.ui.main.activity.WhiteListSpeedManageActivity;
import com.solroto.clean.ui.main.bean.AppInfoBean;

import java.util.ArrayList;
import java.util.List;

import app.clean.dispatch.ClickListener;
import cn.ixrevex.wealth8.R;

/**
 * The whitelisted apps: icon, name and a remove word that takes the app off the list.
 */
public class WhiteListSpeedAdapter extends RecyclerView.Adapter<WhiteListSpeedAdapter.ViewHolder> {
    public final WhiteListSpeedManageActivity activity;
    /**
     * The adapter's own copy; setList replaces its contents, and removals only show after the
     * activity calls setList again.
     */
    public final List<AppInfoBean> lists = new ArrayList<>();

    public WhiteListSpeedAdapter(WhiteListSpeedManageActivity activity) {
        this.activity = activity;
    }

    public void setList(List<AppInfoBean> list) {
        lists.clear();
        lists.addAll(list);
        notifyDataSetChanged();
    }

    public static void onItemClick(WhiteListSpeedAdapter adapter, AppInfoBean bean, View view) {
        // Removal is left to the activity; nothing in this adapter changes here.
        adapter.activity.removeFromWhiteList(bean);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_manage, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AppInfoBean bean = lists.get(position);
        holder.bind(bean);
        // The check mark is hidden because whitelist rows offer removal only.
        holder.tv_check.setVisibility(View.GONE);
        holder.tv_size.setText(R.string.white_list_remove);
        holder.tv_size.setTextColor(0xFFFD6F46);
        // The listener goes on the remove word alone, so tapping elsewhere on the row does
        // nothing.
        holder.tv_size.setOnClickListener(new ClickListener(this, bean));
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * One app row of item_file_manage; the whitelist adapters share it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iv_icon;
        public final TextView tv_name;
        public final TextView tv_desc;
        public final TextView tv_size;
        public final TextView tv_check;

        /**
         * Views are looked up once here so that binding does not search the layout again.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_size = itemView.findViewById(R.id.tv_size);
            tv_check = itemView.findViewById(R.id.tv_check);
        }

        /**
         * Sets only the name, package and icon; each adapter sets the size field and check mark
         * itself after calling this.
         */
        public void bind(AppInfoBean bean) {
            tv_name.setText(bean.name);
            tv_desc.setText(bean.packageName);
            // With a null icon, the image view keeps whatever drawable it had before, such as one
            // from a recycled row.
            if (bean.icon != null) {
                iv_icon.setImageDrawable(bean.icon);
            }
        }
    }
}
