/*
 * Lists attributes, each with a nested list of its values as checkboxes. Ticks live in the static
 * map AddServiceUtil.selectedAttributes, which maps an attribute id to a set of value ids. Each
 * bind rebuilds the value models from the map, so ticks survive scrolling and rebinding. Each tick
 * or untick updates the map first and then tells the outer listener the attribute's row position.
 * Unticking an attribute's last value removes its key.
 */
package com.brivevio.lemendbusiness.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevio.lemendbusiness.R;
import com.brivevio.lemendbusiness.controller.utils.AddServiceUtil;
import com.brivevio.lemendbusiness.model.AttributeChekBoxModel;
import com.brivevio.lemendbusiness.model.attribute_response.Attribute;
import com.brivevio.lemendbusiness.model.booking_detail.Attrvalue;
import com.brivevio.lemendbusiness.view.listener.CommonListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * An attribute a row, with its values as checkboxes. A ticked value id is kept in
 * AddServiceUtil.selectedAttributes under the attribute id, which the upload reads; values already
 * there start ticked.
 */
public class AttrubuteSelectAdapter extends RecyclerView.Adapter<AttrubuteSelectAdapter.ViewHolder> {

    private final Context context;
    private final List<Attribute> attributeList;
    private final CommonListener listener;

    public AttrubuteSelectAdapter(Context context, List<Attribute> attributeList, CommonListener listener) {
        this.context = context;
        this.attributeList = attributeList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_attribute, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Attribute attribute = attributeList.get(position);
        String attrId = attribute.getAtrId();
        holder.tv_attr_name.setText(attribute.getAttrname());
        // Null when this attribute has no set in the map; the check below treats that as nothing
        // ticked.
        HashSet<String> selected = AddServiceUtil.selectedAttributes.get(attrId);
        List<AttributeChekBoxModel> values = new ArrayList<>();
        if (attribute.getAttrvalues() != null) {
            for (Attrvalue value : attribute.getAttrvalues()) {
                // The ticked state comes from the shared map: a set {"5"} ticks only the value
                // whose id is "5".
                values.add(new AttributeChekBoxModel(value.getAtrValId(), value.getAttrvalname(),
                        selected != null && selected.contains(value.getAtrValId())));
            }
        }
        // A new layout manager and inner adapter are set on every bind, because a recycled holder
        // still carries the previous attribute's values.
        holder.rv_attr_values.setLayoutManager(new LinearLayoutManager(context));
        holder.rv_attr_values.setAdapter(new SelectAttributeAdapter(context, false, values, (pos, type) -> {
            // Looked up again at click time instead of reusing selected, since the set may have
            // been created or removed after this bind.
            HashSet<String> ids = AddServiceUtil.selectedAttributes.get(attrId);
            if (type == CommonListener.CHECKED) {
                // The set is created on the first tick for this attribute.
                if (ids == null) {
                    ids = new HashSet<>();
                    AddServiceUtil.selectedAttributes.put(attrId, ids);
                }
                ids.add(values.get(pos).getId());
            } else if (ids != null) {
                ids.remove(values.get(pos).getId());
                // Removing the empty set keeps an attribute with no ticked values out of the map.
                if (ids.isEmpty()) {
                    AddServiceUtil.selectedAttributes.remove(attrId);
                }
            }
            // position is the attribute row captured at bind time, not the inner value index pos.
            listener.onClicked(position, type);
        }));
    }

    @Override
    public int getItemCount() {
        return attributeList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_attr_name;
        RecyclerView rv_attr_values;

        public ViewHolder(View view) {
            super(view);
            tv_attr_name = view.findViewById(R.id.tv_attr_name);
            rv_attr_values = view.findViewById(R.id.rv_attr_values);
        }
    }
}
