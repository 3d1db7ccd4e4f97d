/*
 * Holds the gallery screen's views, each looked up by id once from the inflated root. They are a
 * back control, a banner container, six text views and a view pager.
 */
package com.sytetor.allvideosdownloader.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.sytetor.allvideosdownloader.R;

public class ActivityGalleryBinding extends PlainBinding {
    public final TextView imBack;
    public final LinearLayout bannerContainer;
    public final TextView facebGal;
    public final TextView whatsGal;
    public final TextView instaGal;
    public final TextView twitGal;
    public final TextView tikGal;
    public final TextView likeeGal;
    public final ViewPager viewpager;

    public ActivityGalleryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imBack = root.findViewById(R.id.imBack);
        // bannerContainer is typed LinearLayout, so the view with this id must be a LinearLayout
        // or the assignment's cast throws ClassCastException.
        bannerContainer = root.findViewById(R.id.bannerContainer);
        facebGal = root.findViewById(R.id.facebGal);
        whatsGal = root.findViewById(R.id.whatsGal);
        instaGal = root.findViewById(R.id.instaGal);
        twitGal = root.findViewById(R.id.twitGal);
        tikGal = root.findViewById(R.id.tikGal);
        likeeGal = root.findViewById(R.id.likeeGal);
        // A missing id leaves the final field null rather than failing here.
        viewpager = root.findViewById(R.id.viewpager);
    }
}
