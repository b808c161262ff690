/*
 * Builds a fixed row of star ImageViews from XML attributes and keeps a float rating in sync with
 * them. onTouchEvent maps the touch x to a rating through ratingAt. That value goes to setRating,
 * which stores it, redraws through showStars and notifies the listener. The rating, the star views
 * and the listener are shared by these methods on the UI thread. Changes happen only through
 * touch, since setRating is private.
 */
package com.lanvatro.speedtest.internet.rating;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanvatro.speedtest.internet.R;

/**
 * A row of stars drawn from the filled and empty drawables. A touch sets the rating from where it
 * lands, in steps of stepSize, and every change is reported to the listener.
 */
public class BaseRatingBar extends LinearLayout {
    /**
     * Fixed at construction; the constructor creates exactly this many child star views, and the
     * other methods index children 0 to numStars - 1.
     */
    private final int numStars;
    private final float minimumStars;
    private final float stepSize;
    private final boolean isIndicator;
    private final boolean clickable;
    private final boolean scrollable;
    private final boolean clearRatingEnabled;
    private final Drawable drawableEmpty;
    private final Drawable drawableFilled;
    /**
     * Rating held as a float between minimumStars and numStars for touch input; the XML default is
     * not clamped.
     */
    private float rating;
    private OnRatingChangeListener onRatingChangeListener;

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults when an attribute is absent: 5 stars, minimum 0, step 1, interactive,
        // clickable, scrollable, clearing enabled, rating 0, no padding, and stars sized to their
        // content.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseRatingBar);
        numStars = a.getInt(R.styleable.BaseRatingBar_srb_numStars, 5);
        minimumStars = a.getFloat(R.styleable.BaseRatingBar_srb_minimumStars, 0);
        stepSize = a.getFloat(R.styleable.BaseRatingBar_srb_stepSize, 1);
        isIndicator = a.getBoolean(R.styleable.BaseRatingBar_srb_isIndicator, false);
        clickable = a.getBoolean(R.styleable.BaseRatingBar_srb_clickable, true);
        scrollable = a.getBoolean(R.styleable.BaseRatingBar_srb_scrollable, true);
        clearRatingEnabled = a.getBoolean(R.styleable.BaseRatingBar_srb_clearRatingEnabled, true);
        drawableEmpty = a.getDrawable(R.styleable.BaseRatingBar_srb_drawableEmpty);
        drawableFilled = a.getDrawable(R.styleable.BaseRatingBar_srb_drawableFilled);
        int starWidth = a.getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starWidth, LayoutParams.WRAP_CONTENT);
        int starHeight = a.getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starHeight, LayoutParams.WRAP_CONTENT);
        int starPadding = a.getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starPadding, 0);
        rating = a.getFloat(R.styleable.BaseRatingBar_srb_rating, 0);
        // Releases the TypedArray after every attribute has been read, as the styled attributes
        // API requires.
        a.recycle();
        setOrientation(HORIZONTAL);
        // The stars are added in order, so child i is star i; ratingAt and showStars depend on
        // that order.
        for (int i = 0; i < numStars; i++) {
            ImageView star = new ImageView(context);
            star.setPadding(starPadding, starPadding, starPadding, starPadding);
            addView(star, new LayoutParams(starWidth, starHeight));
        }
        // Draws the rating read from XML; this does not call the listener.
        showStars();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An indicator bar consumes no touches, so they pass on to views behind it.
        if (isIndicator) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming ACTION_DOWN is what makes the MOVE and UP events of the same gesture
                // arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging updates the rating continuously; the listener fires only when the
                // stepped value actually changes.
                if (scrollable) {
                    setRating(ratingAt(event.getX()));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (clickable) {
                    float touched = ratingAt(event.getX());
                    // A tap on the rating already shown clears it when that is enabled.
                    setRating(clearRatingEnabled && touched == rating ? minimumStars : touched);
                    // Reports the tap as a click so click listeners and accessibility services see
                    // it.
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * The rating for a touch at x: the stars before the touched one, plus the touched part of it
     * rounded up to a step, kept between minimumStars and numStars.
     */
    private float ratingAt(float x) {
        // Starts at numStars, so a touch to the right of the last star gives the full rating.
        float value = numStars;
        for (int i = 0; i < numStars; i++) {
            View star = getChildAt(i);
            if (x < star.getRight()) {
                // part is the fraction of the touched star to the left of x. Negative offsets
                // clamp to 0, and a width of 0 before layout is treated as 1 to avoid dividing by
                // zero.
                float part = Math.max(0, x - star.getLeft()) / Math.max(1, star.getWidth());
                // Example: 5 stars 100 px wide placed end to end, step 0.5, x = 230: the third
                // star (i = 2) is hit, part = 0.3, ceil(0.6) = 1 step, so value = 2.5.
                value = i + (float) Math.ceil(part / stepSize) * stepSize;
                break;
            }
        }
        // Clamps the result; a touch left of the first star gives 0, which becomes minimumStars.
        return Math.max(minimumStars, Math.min(numStars, value));
    }

    private void setRating(float newRating) {
        // An unchanged value neither redraws nor notifies, so repeated MOVE events with the same
        // rating stay silent.
        if (newRating == rating) {
            return;
        }
        rating = newRating;
        showStars();
        if (onRatingChangeListener != null) {
            // Every change reaching here came from a touch, so fromUser is always true.
            onRatingChangeListener.onRatingChange(this, rating, true);
        }
    }

    /**
     * Star i is filled when i < rating, so a partial step fills the whole star: rating 2.5 fills
     * stars 0, 1 and 2. A missing drawable attribute leaves those stars blank.
     */
    private void showStars() {
        for (int i = 0; i < numStars; i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(i < rating ? drawableFilled : drawableEmpty);
        }
    }
}
