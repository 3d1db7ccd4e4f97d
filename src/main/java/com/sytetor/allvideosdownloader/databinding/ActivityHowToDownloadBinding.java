/*
 * Binds the how-to screen: a back control, a banner container, four images and two text views,
 * each resolved by id once in the constructor.
 */
package com.sytetor.allvideosdownloader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.sytetor.allvideosdownloader.R;

public class ActivityHowToDownloadBinding extends PlainBinding {
    public final TextView imBack;
    public final LinearLayout bannerContainer;
    /**
     * The image fields are typed ImageView, so each id must name an ImageView or subclass.
     * Otherwise the cast made on assignment fails with ClassCastException.
     */
    public final ImageView imHowto1;
    public final ImageView imHowto2;
    public final ImageView imHowto3;
    public final ImageView imHowto4;
    public final TextView tvHowTo1;
    public final TextView tvHowTo3;

    public ActivityHowToDownloadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imBack = root.findViewById(R.id.imBack);
        bannerContainer = root.findViewById(R.id.bannerContainer);
        imHowto1 = root.findViewById(R.id.imHowto1);
        imHowto2 = root.findViewById(R.id.imHowto2);
        imHowto3 = root.findViewById(R.id.imHowto3);
        imHowto4 = root.findViewById(R.id.imHowto4);
        tvHowTo1 = root.findViewById(R.id.tvHowTo1);
        tvHowTo3 = root.findViewById(R.id.tvHowTo3);
    }
}
