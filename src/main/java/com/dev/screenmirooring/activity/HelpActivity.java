/*
 * Shows help pages in a ViewPager2 under a TabLayout, with a 60 dp native ad for the mirroring
 * help screen. Tab and page are kept in step both ways: picking a tab moves the pager, and swiping
 * selects the matching tab.
 */
package com.dev.screenmirooring.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.continuum.casttotv.chromecast.R;
import com.mivevo.googlead.GoogleNativeAdView;
import com.google.android.material.tabs.TabLayout;

import unnamed.AdManager;
import unnamed.AppUtils;
import unnamed.HelpPagerAdapter;

public class HelpActivity extends AppCompatActivity {

    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public HelpPagerAdapter pagerAdapter;

    public GoogleNativeAdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        adView = findViewById(R.id.adView);
        // The height is converted from dp to pixels and set before the ad is attached and loaded.
        adView.setHeight(AppUtils.dpToPx(60));
        adView.attachAd(this, AdManager.getInstance().getMirroringHelpAd(),true);
        adView.refreshAd();

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.frameLayout);
        pagerAdapter = new HelpPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // After a swipe, selecting the tab fires onTabSelected, which asks for the page
                // already shown; that raises no new page event, so the two listeners do not loop.
                tabLayout.getTabAt(position).select();
            }
        });

    }
}
