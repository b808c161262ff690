/*
 * Binds the activity_list_server layout to eight typed view fields and its ConstraintLayout root.
 * inflate creates the tree and calls bind, which resolves each id in turn. bind constructs the
 * binding only when all eight are present; otherwise it throws a NullPointerException naming the
 * first id it missed.
 */
package com.lanvatro.speedtest.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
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

public final class ActivityListServerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btAccept;

    @NonNull
    public final ConstraintLayout clContainPermissionCountry;

    @NonNull
    public final ConstraintLayout clSearch;

    /**
     * Typed as EditText, so the view under R.id.et_search must be an EditText or subclass for the
     * assignment in bind to succeed.
     */
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ProgressBar pb;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final Toolbar tb;

    @NonNull
    public final TextView tv;

    /**
     * Private, reached only from bind once every view is known to be non-null.
     */
    private ActivityListServerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btAccept,
            @NonNull ConstraintLayout clContainPermissionCountry,
            @NonNull ConstraintLayout clSearch, @NonNull EditText etSearch,
            @NonNull ProgressBar pb, @NonNull RecyclerView rv, @NonNull Toolbar tb,
            @NonNull TextView tv) {
        this.rootView = rootView;
        this.btAccept = btAccept;
        this.clContainPermissionCountry = clContainPermissionCountry;
        this.clSearch = clSearch;
        this.etSearch = etSearch;
        this.pb = pb;
        this.rv = rv;
        this.tb = tb;
        this.tv = tv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityListServerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListServerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind needs; parent
        // still shapes its LayoutParams.
        View root = inflater.inflate(R.layout.activity_list_server, parent, false);
        // Attaching goes through addView here and needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityListServerBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // The first null lookup breaks out with id naming that view. The order is fixed, so a
        // layout missing both cl_search and et_search reports cl_search.
        missingId: {
            id = R.id.bt_accept;
            AppCompatButton btAccept = ViewBindings.findChildViewById(rootView, id);
            if (btAccept == null) {
                break missingId;
            }

            id = R.id.cl_contain_permission_country;
            ConstraintLayout clContainPermissionCountry = ViewBindings.findChildViewById(rootView, id);
            if (clContainPermissionCountry == null) {
                break missingId;
            }

            id = R.id.cl_search;
            ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
            if (clSearch == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.pb;
            ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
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

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a ConstraintLayout, otherwise it
            // throws ClassCastException.
            return new ActivityListServerBinding((ConstraintLayout) rootView, btAccept,
                    clContainPermissionCountry, clSearch, etSearch, pb, rv, tb, tv);
        }
        // A missing bt_accept gives a message ending in :id/bt_accept, from getResourceName's
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
