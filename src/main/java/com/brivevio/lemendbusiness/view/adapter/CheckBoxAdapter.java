/*
 * Shows each CheckBoxModel as a labelled checkbox and writes every tick or untick back into its
 * model before reporting it, so the model list stays the record of what is checked. updateList
 * swaps in a new list, and onBindViewHolder sets a recycled box's label and state before it
 * attaches a listener for the new row.
 */
package com.brivevio.lemendbusiness.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevio.lemendbusiness.R;
import com.brivevio.lemendbusiness.model.CheckBoxModel;
import com.brivevio.lemendbusiness.view.listener.CommonListener;

import java.util.List;

/**
 * A checkbox per model, showing its checked state. A tick reports CHECKED (101) and an untick
 * UNCHECKED (102), with the row position.
 */
public class CheckBoxAdapter extends RecyclerView.Adapter<CheckBoxAdapter.ViewHolder> {

    private final Context context;
    /**
     * Not final, because updateList replaces it.
     */
    private List<CheckBoxModel> list;
    private final CommonListener listener;

    public CheckBoxAdapter(Context context, List<CheckBoxModel> list, CommonListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    public void updateList(List<CheckBoxModel> list) {
        this.list = list;
        // Rebinds every row, since nothing says which rows differ.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the constructor's context rather than the parent's.
        View itemView = LayoutInflater.from(context).inflate(R.layout.attribute_selection_checbox_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CheckBoxModel model = list.get(position);
        // The old listener is dropped first, so showing the state reports nothing.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setText(model.getName());
        holder.checkBox.setChecked(model.isChecked());
        // Saving the state into the model lets a recycled row show it again; ticking row 2 sets
        // its model to checked and reports (2, CHECKED).
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            model.setChecked(isChecked);
            listener.onClicked(position, isChecked ? CommonListener.CHECKED : CommonListener.UNCHECKED);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;

        public ViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.cb_attrinute);
        }
    }
}
