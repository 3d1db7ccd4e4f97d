/*
 * Binds the launcher's four buttons, which MainActivity wires to the Facebook, Instagram, gallery
 * and help screens.
 */
package com.sytetor.allvideosdownloader.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.sytetor.allvideosdownloader.R;

public class ActivityMainBinding extends PlainBinding {
    public final Button facebook;
    public final Button instagram;
    public final Button gallery;
    public final Button help;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Each lookup is cast to Button, so these ids must name Button views in activity_main.
        facebook = root.findViewById(R.id.facebook);
        instagram = root.findViewById(R.id.instagram);
        gallery = root.findViewById(R.id.gallery);
        help = root.findViewById(R.id.help);
    }
}
