/*
 * Feeds a ViewPager2 one HelpPageFragment per help text, building each page from its position, so
 * page i shows entry i of help_texts.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.continuum.casttotv.chromecast.R;

/**
 * One HelpPageFragment per entry of the help_texts array, in the order of the help tabs.
 */
public class HelpPagerAdapter extends FragmentStateAdapter {

    public final int pageCount;

    public HelpPagerAdapter(FragmentActivity activity) {
        super(activity);
        // Counted once here, so the page count follows the array as it was when the adapter was
        // built.
        pageCount = activity.getResources().getStringArray(R.array.help_texts).length;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return HelpPageFragment.newInstance(position);
    }

    @Override
    public int getItemCount() {
        return pageCount;
    }
}
