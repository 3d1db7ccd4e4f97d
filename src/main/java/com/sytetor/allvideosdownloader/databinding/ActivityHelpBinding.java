/*
 * Binds the help screen: a back control, a frame for a native ad and five row layouts, all
 * resolved by id when the binding is constructed.
 */
package com.sytetor.allvideosdownloader.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.sytetor.allvideosdownloader.R;

public class ActivityHelpBinding extends PlainBinding {
    public final TextView imBack;
    /**
     * The field is declared FrameLayout, so the view with this id must be a FrameLayout or
     * subclass. Otherwise the implicit cast on assignment throws ClassCastException.
     */
    public final FrameLayout NativeAdContainer;
    public final LinearLayout LLHowIntsa;
    public final LinearLayout LLHowFace;
    public final LinearLayout LLHowTikt;
    public final LinearLayout LLHowTwit;
    public final LinearLayout LLHowlik;

    public ActivityHelpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imBack = root.findViewById(R.id.imBack);
        NativeAdContainer = root.findViewById(R.id.NativeAdContainer);
        LLHowIntsa = root.findViewById(R.id.LLHowIntsa);
        LLHowFace = root.findViewById(R.id.LLHowFace);
        LLHowTikt = root.findViewById(R.id.LLHowTikt);
        LLHowTwit = root.findViewById(R.id.LLHowTwit);
        LLHowlik = root.findViewById(R.id.LLHowlik);
    }
}
