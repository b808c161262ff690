/*
 * Binds the activity_data_usage layout to sixteen typed view fields plus its ConstraintLayout
 * root. inflate creates the tree from the layout resource and passes it to bind. bind resolves
 * each required id in a fixed order and calls the private constructor only when all are found, so
 * instances never hold a null field. A missing id ends bind with a NullPointerException whose
 * message carries that id's resource name.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvatro.speedtest.internet.R;

public final class ActivityDataUsageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as AppCompatButton, so the view under R.id.bt_allow must be an instance of that
     * class or a subclass; otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatButton btAllow;

    @NonNull
    public final LinearLayout llDays;

    @NonNull
    public final LinearLayout llResult;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final ProgressBar pb;

    /**
     * rb1, rb30 and rb7 each need their own id in the layout. bind finds them separately from rg
     * and does not check where they sit.
     */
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
    public final TextView tvMobileTotal;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvWifiTotal;

    @NonNull
    public final View v;

    private ActivityDataUsageBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btAllow, @NonNull LinearLayout llDays,
            @NonNull LinearLayout llResult, @NonNull LinearLayout llTitle, @NonNull ProgressBar pb,
            @NonNull RadioButton rb1, @NonNull RadioButton rb30, @NonNull RadioButton rb7,
            @NonNull RadioGroup rg, @NonNull RecyclerView rv, @NonNull Toolbar tb,
            @NonNull TextView tvDays, @NonNull TextView tvMobileTotal, @NonNull TextView tvTotal,
            @NonNull TextView tvWifiTotal, @NonNull View v) {
        this.rootView = rootView;
        this.btAllow = btAllow;
        this.llDays = llDays;
        this.llResult = llResult;
        this.llTitle = llTitle;
        this.pb = pb;
        this.rb1 = rb1;
        this.rb30 = rb30;
        this.rb7 = rb7;
        this.rg = rg;
        this.rv = rv;
        this.tb = tb;
        this.tvDays = tvDays;
        this.tvMobileTotal = tvMobileTotal;
        this.tvTotal = tvTotal;
        this.tvWifiTotal = tvWifiTotal;
        this.v = v;
    }

    /**
     * Gives back the view bind received. After inflate, that is the inflated root, which is in a
     * parent only when attachToParent was true.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container and stays
     * detached until the caller places getRoot() somewhere.
     */
    @NonNull
    public static ActivityDataUsageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDataUsageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while leaving attachToRoot false lets the inflater size the root's
        // LayoutParams for parent yet still return the root itself, not parent, as bind requires.
        View root = inflater.inflate(R.layout.activity_data_usage, parent, false);
        // parent must be non-null when this is true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDataUsageBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Every lookup that comes back null jumps to the throw below with id still set, skipping
        // the constructor. Because the order is fixed, a layout missing both tv_mobile_total and
        // tv_wifi_total reports tv_mobile_total.
        missingId: {
            id = R.id.bt_allow;
            AppCompatButton btAllow = ViewBindings.findChildViewById(rootView, id);
            if (btAllow == null) {
                break missingId;
            }

            id = R.id.ll_days;
            LinearLayout llDays = ViewBindings.findChildViewById(rootView, id);
            if (llDays == null) {
                break missingId;
            }

            id = R.id.ll_result;
            LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
            if (llResult == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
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

            id = R.id.tv_mobile_total;
            TextView tvMobileTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvMobileTotal == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tv_wifi_total;
            TextView tvWifiTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvWifiTotal == null) {
                break missingId;
            }

            id = R.id.v;
            // Only presence is checked here, since v is typed as plain View and accepts any widget
            // class.
            View v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups. The cast requires the layout's top view to
            // be a ConstraintLayout and throws ClassCastException otherwise.
            return new ActivityDataUsageBinding((ConstraintLayout) rootView, btAllow, llDays,
                    llResult, llTitle, pb, rb1, rb30, rb7, rg, rv, tb, tvDays, tvMobileTotal,
                    tvTotal, tvWifiTotal, v);
        }
        // With bt_allow absent, the first lookup fails, id is R.id.bt_allow, and the message ends
        // in :id/bt_allow from the package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
