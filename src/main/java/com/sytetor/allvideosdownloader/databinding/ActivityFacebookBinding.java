/*
 * Holds the Facebook screen's views, each found by id once when the binding is built: a back
 * control, a row layout, two text views and a view pager.
 */
package com.sytetor.allvideosdownloader.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.sytetor.allvideosdownloader.R;

public class ActivityFacebookBinding extends PlainBinding {
    public final TextView imBack;
    public final LinearLayout LLOpenFacebbook;
    public final TextView faceb;
    public final TextView download;
    public final ViewPager facevp;

    public ActivityFacebookBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imBack = root.findViewById(R.id.imBack);
        LLOpenFacebbook = root.findViewById(R.id.LLOpenFacebbook);
        faceb = root.findViewById(R.id.faceb);
        download = root.findViewById(R.id.download);
        // Every lookup happens only here, so root must already contain the inflated layout when
        // the constructor runs.
        facevp = root.findViewById(R.id.facevp);
    }
}
