/*
 * Shows an exit screen with three actions. A "no" button reopens MainActivity and closes this
 * screen, an exit button behaves like back, and a rating bar opens the rating flow through
 * Utils.RateApp.
 */
package com.sytetor.allvideosdownloader.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.safedk.android.utils.Logger;
import com.sytetor.allvideosdownloader.R;
import com.sytetor.allvideosdownloader.databinding.ActivityExitBinding;
import com.sytetor.allvideosdownloader.util.Utils;

public class ExitActivity extends AppCompatActivity {
    private ActivityExitBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_exit);
        this.binding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ExitActivity.this.no();
            }
        });
        this.binding.exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ExitActivity.this.exit();
            }
        });
        // The listener ignores fromUser and the rating value, so any rating change, even to zero
        // stars, calls Utils.RateApp.
        this.binding.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                Utils.RateApp(ExitActivity.this);
            }
        });
    }

    private void exit() {
        onBackPressed();
    }

    private void no() {
        // Starting MainActivity and then finishing drops this screen from the back stack, so back
        // from MainActivity does not return here.
        safedk_ExitActivity_startActivity_436a4dd70a51bc0548ff81ea676cf9a5(this, new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Logs the call, then starts the activity only for a non-null intent; a null intent is dropped
     * silently.
     */
    public static void safedk_ExitActivity_startActivity_436a4dd70a51bc0548ff81ea676cf9a5(ExitActivity exitActivity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/sytetor/allvideosdownloader/activity/ExitActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        exitActivity.startActivity(intent);
    }
}
