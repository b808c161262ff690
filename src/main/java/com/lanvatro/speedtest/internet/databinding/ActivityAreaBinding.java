/*
 * Gives typed access to the activity_area layout. inflate builds the view tree, bind finds four
 * required children by id, and the private constructor stores them in public final fields beside
 * the ConstraintLayout root. Only bind calls the constructor, so every instance holds non-null
 * views. The first id bind cannot find ends it with a NullPointerException naming that id.
 */
package com.lanvatro.speedtest.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvatro.speedtest.internet.R;

public final class ActivityAreaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout like the root but a separate view found under R.id.cl_tb; getRoot, not
     * this field, returns the top of the tree.
     */
    @NonNull
    public final ConstraintLayout clTb;

    @NonNull
    public final FrameLayout flAdPlaceholderArea;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final RecyclerView rv;

    private ActivityAreaBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTb, @NonNull FrameLayout flAdPlaceholderArea,
            @NonNull ImageView ivCheck, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.clTb = clTb;
        this.flAdPlaceholderArea = flAdPlaceholderArea;
        this.ivCheck = ivCheck;
        this.rv = rv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only for LayoutParams, and attachToRoot stays false so the inflater
        // returns the layout root that bind expects. addView below does any attaching, which fails
        // with NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.activity_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAreaBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Lookups run cl_tb, fl_ad_placeholder_area, iv_check, rv. The first null breaks out with
        // id still naming it, so with iv_check and rv both missing the exception reports iv_check.
        missingId: {
            id = R.id.cl_tb;
            ConstraintLayout clTb = ViewBindings.findChildViewById(rootView, id);
            if (clTb == null) {
                break missingId;
            }

            id = R.id.fl_ad_placeholder_area;
            FrameLayout flAdPlaceholderArea = ViewBindings.findChildViewById(rootView, id);
            if (flAdPlaceholderArea == null) {
                break missingId;
            }

            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // The cast demands a ConstraintLayout at the top of the layout. Any other class throws
            // ClassCastException here, after all four lookups have succeeded.
            return new ActivityAreaBinding((ConstraintLayout) rootView, clTb, flAdPlaceholderArea,
                    ivCheck, rv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
