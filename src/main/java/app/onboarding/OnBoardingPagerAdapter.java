package app.onboarding;

import androidx.viewpager2.adapter.e_2;

import com.renrenex.layout.collagemaker.grid.ui.fragments.onBoarding.FragmentOnBoarding;

/**
 * Always reports three pages, so the adapter only serves positions 0, 1 and 2.
 */
public final class OnBoardingPagerAdapter extends e_2 {
    public OnBoardingPagerAdapter(FragmentOnBoarding fragmentOnBoarding) {
        super(fragmentOnBoarding);
    }

    // Number of onboarding pages
    @Override
    public final int a() {
        return 3;
    }
}
