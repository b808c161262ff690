/*
 * Binds the activity_app_data_usage layout to typed fields. inflate turns the layout resource into
 * a view tree and passes its root to bind. bind looks up fifteen required child views by id and
 * hands them, with the root, to the private constructor. bind is the only caller of that
 * constructor, so every instance holds a non-null view in each field. The first id bind cannot
 * find stops it with a NullPointerException naming that id, so a layout change that drops or
 * renames a view fails at binding time rather than at a later field access.
 */
package com.lanvatro.speedtest.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvatro.speedtest.internet.R;

public final class ActivityAppDataUsageBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot. bind casts the incoming view to ConstraintLayout, so a
     * layout whose top view is another class fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field holds the view bind found under the matching R.id. Being final and set
     * once, it stays tied to that one tree even if the layout is inflated again.
     */
    @NonNull
    public final LinearLayout llContainType;

    @NonNull
    public final LinearLayout llDays;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final ProgressBar pb;

    @NonNull
    public final RadioButton rb1;

    @NonNull
    public final RadioButton rb30;

    @NonNull
    public final RadioButton rb7;

    @NonNull
    public final RadioGroup rg;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final Toolbar tb;

    @NonNull
    public final TextView tvDays;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvType;

    /**
     * Typed as plain View, so any widget class under R.id.v passes the assignment in bind; only
     * its presence is checked.
     */
    @NonNull
    public final View v;

    /**
     * Private, so bind is the only path to an instance. Arguments come in bind's lookup order and
     * are stored without further checks.
     */
    private ActivityAppDataUsageBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llContainType, @NonNull LinearLayout llDays,
            @NonNull LinearLayout llTitle, @NonNull LinearLayout llType, @NonNull ProgressBar pb,
            @NonNull RadioButton rb1, @NonNull RadioButton rb30, @NonNull RadioButton rb7,
            @NonNull RadioGroup rg, @NonNull RecyclerView rv, @NonNull Toolbar tb,
            @NonNull TextView tvDays, @NonNull TextView tvTotal, @NonNull TextView tvType,
            @NonNull View v) {
        this.rootView = rootView;
        this.llContainType = llContainType;
        this.llDays = llDays;
        this.llTitle = llTitle;
        this.llType = llType;
        this.pb = pb;
        this.rb1 = rb1;
        this.rb30 = rb30;
        this.rb7 = rb7;
        this.rg = rg;
        this.rv = rv;
        this.tb = tb;
        this.tvDays = tvDays;
        this.tvTotal = tvTotal;
        this.tvType = tvType;
        this.v = v;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppDataUsageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppDataUsageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent goes to the inflater only so it can build LayoutParams for the root. attachToRoot
        // stays false because with true the inflater returns parent rather than the inflated root,
        // and bind needs the root.
        View root = inflater.inflate(R.layout.activity_app_data_usage, parent, false);
        // A true flag with a null parent throws NullPointerException at addView, so attaching
        // requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppDataUsageBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // A failed lookup breaks out past the return with id left on the missing view, so only a
        // full run reaches the constructor. The order is fixed: with ll_days and tv_total both
        // absent, the exception names ll_days, the earlier lookup.
        missingId: {
            id = R.id.ll_contain_type;
            // findChildViewById searches the views below rootView, and its generic result is cast
            // to the declared type at assignment. A view of the wrong class under this id
            // therefore throws ClassCastException instead of taking the break.
            LinearLayout llContainType = ViewBindings.findChildViewById(rootView, id);
            if (llContainType == null) {
                break missingId;
            }

            id = R.id.ll_days;
            LinearLayout llDays = ViewBindings.findChildViewById(rootView, id);
            if (llDays == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.ll_type;
            LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
            if (llType == null) {
                break missingId;
            }

            id = R.id.pb;
            ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.rb_1;
            RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
            if (rb1 == null) {
                break missingId;
            }

            id = R.id.rb_30;
            RadioButton rb30 = ViewBindings.findChildViewById(rootView, id);
            if (rb30 == null) {
                break missingId;
            }

            id = R.id.rb_7;
            RadioButton rb7 = ViewBindings.findChildViewById(rootView, id);
            if (rb7 == null) {
                break missingId;
            }

            id = R.id.rg;
            RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
            if (rg == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tb;
            Toolbar tb = ViewBindings.findChildViewById(rootView, id);
            if (tb == null) {
                break missingId;
            }

            id = R.id.tv_days;
            TextView tvDays = ViewBindings.findChildViewById(rootView, id);
            if (tvDays == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.v;
            View v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            return new ActivityAppDataUsageBinding((ConstraintLayout) rootView, llContainType,
                    llDays, llTitle, llType, pb, rb1, rb30, rb7, rg, rv, tb, tvDays, tvTotal,
                    tvType, v);
        }
        // getResourceName returns the package:type/entry form, so a missing ll_days gives a
        // message ending in :id/ll_days.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
