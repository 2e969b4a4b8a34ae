/*
 * Builds the profile menu as a RecyclerView of item_profile_list rows, each filled from a
 * HomeCategoryModelClass with a Glide-loaded icon and a title. Taps on a row's ll_bg background go
 * to the CommonListener given at construction. The adapter keeps the list and the listener for its
 * whole life and adds no state of its own.
 */
package com.brivevio.lemendbusiness.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivevio.lemendbusiness.R;
import com.brivevio.lemendbusiness.model.HomeCategoryModelClass;
import com.brivevio.lemendbusiness.view.listener.CommonListener;

import java.util.List;

/**
 * Profile menu list. Each row shows an icon and a title and reports taps through CommonListener
 * with code CLICKED.
 */
public class ProfileRecycleAdapter extends RecyclerView.Adapter<ProfileRecycleAdapter.MyViewHolder> {
    private final CommonListener listener;
    Context context;
    private List<HomeCategoryModelClass> menuList;

    public ProfileRecycleAdapter(Context context, List<HomeCategoryModelClass> menuList, CommonListener listener) {
        this.menuList = menuList;

        this.context = context;
        this.listener = listener;
    }

    /**
     * Looks up the four row views once per inflated row, so binding only sets values on them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        LinearLayout linear, ll_bg;

        public MyViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            title = view.findViewById(R.id.title);
            linear = view.findViewById(R.id.linear);
            ll_bg = view.findViewById(R.id.ll_bg);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        HomeCategoryModelClass menuItem = menuList.get(position);
        // Glide.with(context) scopes the load to the context passed to the constructor, not to the
        // row view.
        Glide.with(context).load(menuItem.getImage()).into(holder.image);
        holder.title.setText(menuItem.getTitle());
        // Only the row at position 7 hides the linear view, and every other row sets it visible
        // again. This matters because a recycled holder keeps whatever visibility its previous
        // binding left.
        if (position == 7) {
            holder.linear.setVisibility(View.GONE);
        } else {
            holder.linear.setVisibility(View.VISIBLE);
        }
        holder.ll_bg.setOnClickListener(v -> {
            // Reports the position captured at bind time, together with action code CLICKED.
            listener.onClicked(position, CommonListener.CLICKED);
        });

    }

    @Override
    public int getItemCount() {
        // menuList must not be null, because size() is called on it directly.
        return menuList.size();
    }
}
