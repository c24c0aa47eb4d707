/*
 * Checks that HelpActivity's tabs and ViewPager2 follow each other both ways, and that each page
 * shows its own help_texts entry.
 */
package com.dev.screenmirooring.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.continuum.casttotv.chromecast.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    @Test
    public void tabsAndPagesFollowEachOther() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class);
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
        String[] texts = help.getResources().getStringArray(R.array.help_texts);
        assertEquals(texts.length, help.tabLayout.getTabCount());

        help.tabLayout.getTabAt(2).select();
        // Tab selection and page creation go through posted work, so the looper is drained before
        // checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, help.viewPager.getCurrentItem());
        // FragmentStateAdapter tags each page fragment "f" plus its item id, which is the position
        // here, so "f2" is the third page.
        TextView page = help.getSupportFragmentManager().findFragmentByTag("f2").requireView().findViewById(R.id.txtHelp);
        assertEquals(texts[2], page.getText().toString());

        // Without smooth scrolling the page changes at once, and the tab must follow.
        help.viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, help.tabLayout.getSelectedTabPosition());
    }
}
