/*
 * Shows the Payments tab as a vertical list of the seller's transactions, the layout's root view
 * being the list itself.
 */
package com.brivevio.lemendbusiness.view.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevio.lemendbusiness.R;
import com.brivevio.lemendbusiness.view.adapter.TransectionListAdapter;

/**
 * The Payments tab: the seller's transactions.
 */
public class PaymentsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root of fragment_payments must be a RecyclerView, or this cast throws.
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_payments, container, false);
        // Without a layout manager a RecyclerView lays out no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new TransectionListAdapter(getActivity(), (position, type) -> {
        }));
        return recyclerView;
    }
}
