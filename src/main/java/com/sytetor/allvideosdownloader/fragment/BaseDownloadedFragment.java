/*
 * Lists one platform folder's files and opens a tapped file in another app. The listing is rebuilt
 * on every resume, so files saved while the page was away appear on return. The tapped row's
 * position indexes the same sorted array whose names fill the adapter. Subclasses only choose the
 * folder name passed to Utils.getFolder.
 */
package com.sytetor.allvideosdownloader.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.sytetor.allvideosdownloader.R;
import com.sytetor.allvideosdownloader.databinding.FragmentDownloadedBinding;
import com.sytetor.allvideosdownloader.interfaces.FileListClickInterface;
import com.sytetor.allvideosdownloader.util.Utils;

import java.io.File;
import java.net.URLConnection;
import java.util.Arrays;

/**
 * Lists the files of one platform folder, newest first; shared by the six downloaded pages.
 */
public abstract class BaseDownloadedFragment extends Fragment implements FileListClickInterface {
    private final String platform;
    private FragmentDownloadedBinding binding;

    BaseDownloadedFragment(String platform) {
        this.platform = platform;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_downloaded, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        File[] files = Utils.getFolder(platform).listFiles();
        // Sorts descending by lastModified: files stamped 200 and 100 come out 200 first. The
        // object sort is stable, so equal times keep listFiles order.
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        String[] names = new String[files.length];
        for (int i = 0; i < files.length; i++) names[i] = files[i].getName();
        binding.list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        // The listener captures this call's sorted array, so row i and files[i] always refer to
        // the same file.
        binding.list.setOnItemClickListener((parent, view, i, id) -> getPosition(i, files[i]));
    }

    @Override
    public void getPosition(int i, File file) {
        // The authority must match a FileProvider declared for the app. The read-grant flag lets
        // the receiving app open the content URI.
        Uri uri = FileProvider.getUriForFile(requireContext(), "com.sytetor.allvideosdownloader.provider", file);
        // The MIME type is guessed from the file name. A name it does not recognise yields null,
        // leaving the intent without a type.
        startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, URLConnection.guessContentTypeFromName(file.getName())).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }
}
