/*
 * Shows a guide of four images and two captions whose content arrives as intent extras under the
 * key constants below. onCreate copies the extras into fields, then initViews loads each drawable
 * id into an image view with Glide and sets the captions. A banner ad is shown for the howto slot.
 * IronSource follows pause and resume, and onDestroy calls AdsUtils.destroyIron.
 */
package com.sytetor.allvideosdownloader.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.ironsource.mediationsdk.IronSource;
import com.sytetor.allvideosdownloader.R;
import com.sytetor.allvideosdownloader.databinding.ActivityHowToDownloadBinding;
import com.sytetor.allvideosdownloader.util.adscontrol.AdsEnums;
import com.sytetor.allvideosdownloader.util.adscontrol.AdsUtils;

public class HowToDownloadActivity extends AppCompatActivity {

    /**
     * Extra keys shared with senders such as HelpActivity; lookups match on these exact strings.
     */
    public static final String DRAWABLE_1 = "how_to_drawable_1";
    public static final String DRAWABLE_2 = "how_to_drawable_2";
    public static final String DRAWABLE_3 = "how_to_drawable_3";
    public static final String DRAWABLE_4 = "how_to_drawable_4";
    public static final String TEXT_1 = "how_to_text_1";
    public static final String TEXT_2 = "how_to_text_2";
    private ActivityHowToDownloadBinding binding;
    private int drawable_1;
    private int drawable_2;
    private int drawable_3;
    private int drawable_4;
    private String text_1;
    private String text_2;

    /**
     * Set to this in onCreate and used as the Glide context in initViews.
     */
    private HowToDownloadActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_how_to_download);
        AdsUtils.showBannerAd(this, binding.bannerContainer, AdsEnums.AdsActivity.howto);
        binding.imBack.setOnClickListener(v -> onBackPressed());

        activity = this;
        Intent intent = getIntent();
        // If there is no intent, the fields keep their defaults, 0 for the drawables and null for
        // the texts, and initViews still runs.
        if (intent != null) {
            // A missing image extra falls back to the matching insta drawable, so an intent with
            // no extras still shows a full guide. The text extras have no fallback and stay null.
            drawable_1 = intent.getIntExtra(DRAWABLE_1, R.drawable.insta1);
            drawable_2 = intent.getIntExtra(DRAWABLE_2, R.drawable.insta2);
            drawable_3 = intent.getIntExtra(DRAWABLE_3, R.drawable.insta3);
            drawable_4 = intent.getIntExtra(DRAWABLE_4, R.drawable.insta4);

            text_1 = intent.getStringExtra(TEXT_1);
            text_2 = intent.getStringExtra(TEXT_2);
        }

        initViews();
    }

    private void initViews() {
        Glide.with(activity).load(drawable_1).into(binding.imHowto1);
        Glide.with(activity).load(drawable_2).into(binding.imHowto2);
        Glide.with(activity).load(drawable_3).into(binding.imHowto3);
        Glide.with(activity).load(drawable_4).into(binding.imHowto4);
        binding.tvHowTo1.setText(text_1);
        // The second caption goes to tvHowTo3; tvHowTo2 is left as the layout defines it.
        binding.tvHowTo3.setText(text_2);
    }

    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown and releases IronSource state through AdsUtils.
        AdsUtils.destroyIron();
    }
}
