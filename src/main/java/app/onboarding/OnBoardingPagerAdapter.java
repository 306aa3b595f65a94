/*
 * Supplies ViewPager2 with exactly three onboarding pages, each a walkthrough fragment built for
 * its position.
 */
package app.onboarding;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.renrenex.layout.collagemaker.grid.ui.fragments.onBoarding.FragmentOnBoarding;
import com.renrenex.layout.collagemaker.grid.ui.fragments.onBoarding.FragmentWalkThrough;

public final class OnBoardingPagerAdapter extends FragmentStateAdapter {
    public OnBoardingPagerAdapter(FragmentOnBoarding fragmentOnBoarding) {
        // Passing the host fragment makes the page fragments follow its lifecycle and child
        // fragment manager.
        super(fragmentOnBoarding);
    }

    // Number of onboarding pages
    @Override
    public final int getItemCount() {
        return 3;
    }

    /**
     * The walkthrough page for the position.
     */
    @Override
    public final Fragment createFragment(int position) {
        // Positions run 0 to 2, matching getItemCount.
        return FragmentWalkThrough.Companion.newInstance(position);
    }
}
