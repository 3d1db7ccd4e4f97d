/*
 * Binds the Instagram screen: a back control, a row layout, two text views and a view pager, found
 * by id when the binding is created.
 */
package com.sytetor.allvideosdownloader.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.sytetor.allvideosdownloader.R;

public class ActivityInstagramBinding extends PlainBinding {
    public final TextView imBack;
    public final LinearLayout LLOpenInstagram;
    public final TextView insta;
    public final TextView download;
    public final ViewPager instavp;

    public ActivityInstagramBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imBack = root.findViewById(R.id.imBack);
        LLOpenInstagram = root.findViewById(R.id.LLOpenInstagram);
        insta = root.findViewById(R.id.insta);
        download = root.findViewById(R.id.download);
        // A missing id leaves instavp null, and code that later sets its adapter would then fail.
        instavp = root.findViewById(R.id.instavp);
    }
}
