package com.sytaza.askme.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytaza.askme.R;
import com.sytaza.askme.adapters.ContactAdapter;
import com.sytaza.askme.data.LocalData;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists contact entries from LocalData in a vertical list.
 */
public class ContactFragment extends Fragment {

    private RecyclerView mRecycler;
    private ContactAdapter mAdapter;
    private ArrayList<HashMap<String, String>> mArrayData;

    public static ContactFragment newInstance() {
        return new ContactFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_contact, container, false);

        mRecycler = rootView.findViewById(R.id.recycler_contact);

        // The data is fetched again each time the view is created, so a rebuilt view gets a fresh
        // list.
        mArrayData = LocalData.getContactData(rootView.getContext());
        mAdapter = new ContactAdapter(rootView.getContext(), mArrayData);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.VERTICAL, false);
        mRecycler.setLayoutManager(layoutManager);
        // Declares that the list's own size does not depend on its content, so content changes
        // skip re-measuring the RecyclerView itself.
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(mAdapter);

        return rootView;
    }
}
