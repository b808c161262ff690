/*
 * Taps a laid-out BaseRatingBar of five 20 px stars and checks the ratings its listener reports,
 * in order.
 */
package com.lanvatro.speedtest.internet.rating;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.lanvatro.speedtest.internet.AppTest;
import com.lanvatro.speedtest.internet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseRatingBarTest {
    private final List<Float> reported = new ArrayList<>();

    private BaseRatingBar bar() {
        BaseRatingBar bar = new BaseRatingBar(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.srb_numStars, "5").addAttribute(R.attr.srb_starWidth, "20px")
                .addAttribute(R.attr.srb_starHeight, "20px").build());
        // The bar is measured and laid out at exactly 100 × 20 px, so a tap's x falls on the stars
        // as drawn.
        bar.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 100, 20);
        bar.setOnRatingChangeListener((ratingBar, rating, fromUser) -> reported.add(rating));
        return bar;
    }

    @Test
    public void aTapReportsTheRatingOfTheStarTouched() {
        BaseRatingBar bar = bar();
        // Five 20 px stars fill the 100 px, so x = 65 lies in 60–80, the fourth star.
        AppTest.tap(bar, 65);
        assertEquals(List.of(4f), reported);
    }

    @Test
    public void aSecondTapOnTheSameStarClearsTheRating() {
        BaseRatingBar bar = bar();
        AppTest.tap(bar, 15);
        // Both taps land in the first star (0–20 px). The first reports 1, and the second clears
        // it to 0.
        AppTest.tap(bar, 15);
        assertEquals(List.of(1f, 0f), reported);
    }
}
