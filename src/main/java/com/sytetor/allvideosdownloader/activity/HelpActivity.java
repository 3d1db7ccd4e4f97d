/*
 * Shows a help menu with five tappable rows. A tap picks four drawable ids and two strings for
 * that row and passes them as intent extras to HowToDownloadActivity, which displays them.
 * onCreate requests a native ad for the help slot. IronSource is told about pause and resume so
 * its ads follow the activity lifecycle. Navigation goes through the static helper at the end
 * instead of a direct startActivity call.
 */
package com.sytetor.allvideosdownloader.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ironsource.mediationsdk.IronSource;
import com.safedk.android.utils.Logger;
import com.sytetor.allvideosdownloader.R;
import com.sytetor.allvideosdownloader.databinding.ActivityHelpBinding;
import com.sytetor.allvideosdownloader.util.adscontrol.AdsEnums;
import com.sytetor.allvideosdownloader.util.adscontrol.AdsUtils;

public class HelpActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate before initViews runs, and initViews reads every row view from it.
     */
    private ActivityHelpBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates and attaches the layout. This must come before showNativeAd and initViews,
        // because both read views from binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help);
        AdsUtils.showNativeAd(this, binding.NativeAdContainer, false, AdsEnums.AdsActivity.help);
        initViews();
    }

    private void initViews() {
        // The back icon reuses onBackPressed, so it behaves the same as the system back key.
        binding.imBack.setOnClickListener(v -> onBackPressed());
        // All five rows share this activity as their listener, and onClick tells them apart by
        // view id.
        binding.LLHowIntsa.setOnClickListener(this);
        binding.LLHowFace.setOnClickListener(this);
        binding.LLHowTikt.setOnClickListener(this);
        binding.LLHowTwit.setOnClickListener(this);
        binding.LLHowlik.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int drawable_1;
        int drawable_2;
        int drawable_3;
        int drawable_4;
        String tvHowTo_1;
        String tvHowTo_2;

        // One intent is built per tap; the switch below only decides which extras it carries.
        Intent intent = new Intent(this, HowToDownloadActivity.class);

        // LLHowIntsa has no case and falls to default, as would any other view wired to this
        // listener, so it gets the insta1 to insta4 set and the opn_insta text.
        switch (v.getId()) {
            case R.id.LLHowFace:
                drawable_1 = R.drawable.fb1;
                drawable_2 = R.drawable.fb2;
                drawable_3 = R.drawable.fb3;
                drawable_4 = R.drawable.fb4;

                // Each row gives both text extras the same string resource.
                tvHowTo_1 = getString(R.string.opn_fb);
                tvHowTo_2 = getString(R.string.opn_fb);
                break;
            case R.id.LLHowTikt:
                drawable_1 = R.drawable.tt1;
                drawable_2 = R.drawable.tt2;
                drawable_3 = R.drawable.tt3;
                drawable_4 = R.drawable.tt4;

                tvHowTo_1 = getString(R.string.open_tiktok);
                tvHowTo_2 = getString(R.string.open_tiktok);
                break;
            case R.id.LLHowTwit:
                drawable_1 = R.drawable.tw1;
                drawable_2 = R.drawable.tw2;
                drawable_3 = R.drawable.tw3;
                drawable_4 = R.drawable.tw4;

                tvHowTo_1 = getString(R.string.open_twitter);
                tvHowTo_2 = getString(R.string.open_twitter);
                break;
            case R.id.LLHowlik:
                drawable_1 = R.drawable.likee1;
                drawable_2 = R.drawable.likee2;
                drawable_3 = R.drawable.likee3;
                drawable_4 = R.drawable.likee4;

                tvHowTo_1 = getString(R.string.open_likee);
                tvHowTo_2 = getString(R.string.open_likee);
                break;
            default:
                drawable_1 = R.drawable.insta1;
                drawable_2 = R.drawable.insta2;
                drawable_3 = R.drawable.insta3;
                drawable_4 = R.drawable.insta4;

                tvHowTo_1 = getString(R.string.opn_insta);
                tvHowTo_2 = getString(R.string.opn_insta);
                break;
        }
        // The keys are HowToDownloadActivity's own constants, so sender and receiver match
        // exactly. The receiver reads the four images with getIntExtra and the two texts with
        // getStringExtra.
        intent.putExtra(HowToDownloadActivity.DRAWABLE_1, drawable_1);
        intent.putExtra(HowToDownloadActivity.DRAWABLE_2, drawable_2);
        intent.putExtra(HowToDownloadActivity.DRAWABLE_3, drawable_3);
        intent.putExtra(HowToDownloadActivity.DRAWABLE_4, drawable_4);

        intent.putExtra(HowToDownloadActivity.TEXT_1, tvHowTo_1);
        intent.putExtra(HowToDownloadActivity.TEXT_2, tvHowTo_2);


        // Starts the screen through the helper, which logs the call and returns early on a null
        // intent; the intent built above is never null.
        safedk_HelpActivity_startActivity_11973b82cf4254ee6de0727d6d8b3ebc(this, intent);
    }

    /**
     * Forwards the pause to IronSource, paired with the resume call below.
     */
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    protected void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }

    // Logs the call, then starts the activity unless the intent is null
    public static void safedk_HelpActivity_startActivity_11973b82cf4254ee6de0727d6d8b3ebc(HelpActivity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/sytetor/allvideosdownloader/activity/HelpActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

}
