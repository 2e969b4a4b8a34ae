/*
 * Presents attribute choices as a RecyclerView of check boxes, each row bound to an
 * AttributeChekBoxModel. A check change writes the new state into that model and then notifies the
 * CommonListener, so the list itself records what is selected. When the adapter is built with
 * inReviewPage true, every box is shown checked and cannot be clicked.
 */
package com.brivevio.lemendbusiness.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevio.lemendbusiness.R;
import com.brivevio.lemendbusiness.model.AttributeChekBoxModel;
import com.brivevio.lemendbusiness.view.listener.CommonListener;

import java.util.List;

/**
 * Checkbox list of attributes. Checking a box sends CHECKED and unchecking sends UNCHECKED, each
 * with the row position, to CommonListener.
 */
public class SelectAttributeAdapter extends RecyclerView.Adapter<SelectAttributeAdapter.ViewHolder> {
    boolean usingInReviewPage = false;
    private List<AttributeChekBoxModel> attributeList;
    private Context context;
    private CommonListener listener;

    public SelectAttributeAdapter(Context context, boolean inReviewPage, List<AttributeChekBoxModel> attributeList, CommonListener listener) {
        this.context = context;
        this.listener = listener;
        this.attributeList = attributeList;
        this.usingInReviewPage = inReviewPage;
    }

    @Override
    public SelectAttributeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.attribute_selection_checbox_item, parent, false);
        return new SelectAttributeAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SelectAttributeAdapter.ViewHolder holder, final int position) {

        final AttributeChekBoxModel attributeChekBoxModel = attributeList.get(position);
        holder.cb_attrinute.setText("" + attributeChekBoxModel.getTitile());
        // The listener is removed before setChecked because a recycled holder still carries the
        // listener of the row it showed last. Without this, restoring the state would write into
        // the old row's model and send a stale CHECKED or UNCHECKED.
        holder.cb_attrinute.setOnCheckedChangeListener(null);
        holder.cb_attrinute.setChecked(attributeChekBoxModel.isChecked());
        // In review mode the box is forced checked while no listener is attached, so a model
        // holding false still reads false and no event is sent.
        if (usingInReviewPage) {
            holder.cb_attrinute.setChecked(true);
            holder.cb_attrinute.setClickable(false);
        }

        holder.cb_attrinute.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The model is updated before the callback, so a listener reading the list already
                // sees the new state.
                attributeChekBoxModel.setChecked(isChecked);
                if (isChecked) {
                    listener.onClicked(position, CommonListener.CHECKED);
                } else {
                    listener.onClicked(position, CommonListener.UNCHECKED);

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return attributeList != null ? attributeList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_attrinute)
        CheckBox cb_attrinute;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
