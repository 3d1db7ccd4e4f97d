/*
 * Binds the single list view in which BaseDownloadedFragment shows one folder's file names, newest
 * first.
 */
package com.sytetor.allvideosdownloader.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;

import com.sytetor.allvideosdownloader.R;

public class FragmentDownloadedBinding extends PlainBinding {
    public final ListView list;

    public FragmentDownloadedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        list = root.findViewById(R.id.list);
    }
}
