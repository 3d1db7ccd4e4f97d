/*
 * Instagram download page. It shows a login button that opens the login screen and keeps the
 * returned cookie for later page and video requests.
 */
package com.sytetor.allvideosdownloader.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytetor.allvideosdownloader.activity.InstagramLoginActivity;

public class InstaMainFragment extends BaseMainFragment {
    public InstaMainFragment() {
        super("Instagram");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // binding is assigned by the super call above, so these lines must come after it.
        binding.login.setVisibility(View.VISIBLE);
        // Request 100 goes through the activity so InstagramActivity.onActivityResult forwards it.
        binding.login.setOnClickListener(v -> requireActivity().startActivityForResult(new Intent(requireActivity(), InstagramLoginActivity.class), 100));
        return view;
    }

    /** Keeps the login cookie from InstagramLoginActivity's result. */
    public void activityResult(Intent data) {
        // A result without the extra stores null, so later requests go without a cookie. A null
        // intent keeps the current cookie.
        if (data != null) cookie = data.getStringExtra(InstagramLoginActivity.COOKIE);
    }
}
