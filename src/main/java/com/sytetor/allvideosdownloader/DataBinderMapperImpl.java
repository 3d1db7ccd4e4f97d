/*
 * Maps layout ids and layout tags to the hand-written bindings for nine layouts. getDataBinder
 * picks the binding class by id. getLayoutId turns a tag back into an id through two parallel
 * arrays. Unknown ids and multi-root requests yield null, and an unknown tag yields 0.
 */
package com.sytetor.allvideosdownloader;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetor.allvideosdownloader.databinding.ActivityExitBinding;
import com.sytetor.allvideosdownloader.databinding.ActivityFacebookBinding;
import com.sytetor.allvideosdownloader.databinding.ActivityGalleryBinding;
import com.sytetor.allvideosdownloader.databinding.ActivityHelpBinding;
import com.sytetor.allvideosdownloader.databinding.ActivityHowToDownloadBinding;
import com.sytetor.allvideosdownloader.databinding.ActivityInstagramBinding;
import com.sytetor.allvideosdownloader.databinding.ActivityMainBinding;
import com.sytetor.allvideosdownloader.databinding.FragmentDownloadBinding;
import com.sytetor.allvideosdownloader.databinding.FragmentDownloadedBinding;

/** Layouts are plain XML here, so the binding is chosen by layout id alone. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * NAMES and LAYOUTS are parallel, so entry i of each must describe the same layout. A new
     * layout needs an entry in both arrays and a case in the switch below.
     */
    private static final String[] NAMES = {"activity_main", "activity_exit", "activity_how_to_download", "activity_help",
            "activity_instagram", "activity_facebook", "activity_gallery", "fragment_download", "fragment_downloaded"};
    private static final int[] LAYOUTS = {R.layout.activity_main, R.layout.activity_exit, R.layout.activity_how_to_download, R.layout.activity_help,
            R.layout.activity_instagram, R.layout.activity_facebook, R.layout.activity_gallery, R.layout.fragment_download, R.layout.fragment_downloaded};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_main: return new ActivityMainBinding(component, view);
            case R.layout.activity_exit: return new ActivityExitBinding(component, view);
            case R.layout.activity_how_to_download: return new ActivityHowToDownloadBinding(component, view);
            case R.layout.activity_help: return new ActivityHelpBinding(component, view);
            case R.layout.activity_instagram: return new ActivityInstagramBinding(component, view);
            case R.layout.activity_facebook: return new ActivityFacebookBinding(component, view);
            case R.layout.activity_gallery: return new ActivityGalleryBinding(component, view);
            case R.layout.fragment_download: return new FragmentDownloadBinding(component, view);
            case R.layout.fragment_downloaded: return new FragmentDownloadedBinding(component, view);
        }
        // Reached only for a layout id with no case above.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here is bound from several root views, so this always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < NAMES.length; i++) {
            // Example: the tag "layout/fragment_download_0" matches NAMES[7] and returns
            // LAYOUTS[7]. A null tag never matches, because equals is called on the built string.
            if (("layout/" + NAMES[i] + "_0").equals(tag)) return LAYOUTS[i];
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only the _all id has a name; every other id maps to null.
        return id == BR._all ? "_all" : null;
    }
}
