package com.renlero.Design;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.renlero.R;

/**
 * The screens' common base. A screen that calls loadAdView must hold an adView_container.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Puts a banner of the given ad unit into the screen's adView_container and requests its ad.
     */
    public void loadAdView(String adUnitId) {
        ViewGroup container = findViewById(R.id.adView_container);
        AdView adView = new AdView(this);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.BANNER);
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
