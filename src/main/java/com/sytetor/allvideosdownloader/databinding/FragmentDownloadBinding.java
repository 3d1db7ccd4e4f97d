/*
 * Binds the download page that both download fragments share: a link field and the paste, download
 * and login buttons.
 */
package com.sytetor.allvideosdownloader.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.sytetor.allvideosdownloader.R;

public class FragmentDownloadBinding extends PlainBinding {
    public final EditText etLink;
    public final Button paste;
    public final Button download;
    public final Button login;

    public FragmentDownloadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        etLink = root.findViewById(R.id.etLink);
        paste = root.findViewById(R.id.paste);
        download = root.findViewById(R.id.download);
        // login is bound for every platform, but only InstaMainFragment makes it visible and gives
        // it a listener.
        login = root.findViewById(R.id.login);
    }
}
