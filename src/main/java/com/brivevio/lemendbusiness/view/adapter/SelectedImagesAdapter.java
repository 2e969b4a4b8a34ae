/*
 * Displays picked images as a RecyclerView of thumbnails, each loaded by Glide from an
 * ImageModel's path. The list arrives through setData rather than the constructor, so the adapter
 * shows nothing until that call. A tap on a row's delete icon is reported to the ItemClickListener
 * as the row position together with DELETE_IMAGE, and what follows is up to the listener.
 */
package com.brivevio.lemendbusiness.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brivevio.lemendbusiness.R;
import com.brivevio.lemendbusiness.model.ImageModel;

import java.util.List;

public class SelectedImagesAdapter extends RecyclerView.Adapter<SelectedImagesAdapter.ViewHolder> {
    public static final int DELETE_IMAGE = 100;
    public static final int LIST_EMPTY = 102;
    ItemClickListener listener;
    List<ImageModel> bitmapList;
    private Context context;

    public SelectedImagesAdapter(Context context, ItemClickListener listener) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * Keeps the caller's list reference and redraws every row, so later changes to that list show
     * only after another setData or notify call.
     */
    public void setData(List<ImageModel> datalist) {
        this.bitmapList = datalist;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_selected_layout, parent, false);

        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImageModel imageModel = bitmapList.get(position);
        Glide.with(context).load(imageModel.getImagePath()).into(holder.iv_selected_image);

        // The reported position is the one captured when this row was bound.
        holder.iv_delet_item.setOnClickListener(view -> listener.onItemClick(position, DELETE_IMAGE));

    }

    @Override
    public int getItemCount() {
        // There are zero rows before setData, because the list is still null.
        return bitmapList != null ? bitmapList.size() : 0;
    }


    /**
     * action is a code such as DELETE_IMAGE.
     */
    public interface ItemClickListener {
        void onItemClick(int pos, int action);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_selected_image)
        ImageView iv_selected_image;
        @BindView(R.id.iv_delet_item)
        ImageView iv_delet_item;
        @BindView(R.id.tv_warning)
        TextView tv_warning;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
