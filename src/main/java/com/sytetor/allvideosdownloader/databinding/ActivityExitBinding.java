/*
 * Holds the exit screen's two buttons and rating bar, each looked up once by id from the inflated
 * root.
 */
package com.sytetor.allvideosdownloader.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.databinding.DataBindingComponent;

import com.sytetor.allvideosdownloader.R;

public class ActivityExitBinding extends PlainBinding {
    public final Button no;
    public final Button exit;
    public final RatingBar ratingBar;

    public ActivityExitBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById returns null when the layout lacks the id, and the final field then stays
        // null.
        no = root.findViewById(R.id.no);
        exit = root.findViewById(R.id.exit);
        ratingBar = root.findViewById(R.id.ratingBar);
    }
}
