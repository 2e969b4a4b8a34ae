/*
 * Shows a static slide: each call to onCreateView inflates the slide_two layout into a fresh view,
 * stores it in the view field and returns it unattached, leaving the container to the fragment
 * manager.
 */
package com.brivevio.lemendbusiness.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brivevio.lemendbusiness.R;

public class SlideTwoFragment extends Fragment {
   private View view;


    public SlideTwoFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
       view =   inflater.inflate(R.layout.slide_two, container, false);
        return view;
    }


}
