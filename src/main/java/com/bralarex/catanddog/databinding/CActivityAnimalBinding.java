/*
 * Gives typed access to the views of the layout R.layout.c_activity_animal. inflate builds the
 * tree detached and hands the LinearLayout root to bind. bind finds a GridView, a Header and a
 * LinearLayout called viewAd, then stores them with the root in a binding of final fields. A
 * missing child stops binding with a NullPointerException that names its id.
 */
package com.bralarex.catanddog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralarex.catanddog.R;
import com.yyes.Header;

public final class CActivityAnimalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GridView gridView;

    /**
     * Typed as com.yyes.Header. The lookup assigns to this type, so a view with this id of any
     * other type throws ClassCastException.
     */
    @NonNull
    public final Header header;

    @NonNull
    public final LinearLayout viewAd;

    private CActivityAnimalBinding(@NonNull LinearLayout rootView, @NonNull GridView gridView,
            @NonNull Header header, @NonNull LinearLayout viewAd) {
        this.rootView = rootView;
        this.gridView = gridView;
        this.header = header;
        this.viewAd = viewAd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CActivityAnimalBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the tree is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CActivityAnimalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attached by hand after inflation, so bind always receives the layout root. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.c_activity_animal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CActivityAnimalBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The lookups go gridView, then header, then viewAd. The first one that returns null
        // breaks out, and id keeps its value.
        missingId: {
            id = R.id.gridView;
            GridView gridView = rootView.findViewById(id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.header;
            Header header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.viewAd;
            LinearLayout viewAd = rootView.findViewById(id);
            if (viewAd == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new CActivityAnimalBinding((LinearLayout) rootView, gridView, header, viewAd);
        }
        // For example, a layout without viewAd produces "Missing required view with ID:
        // package:id/viewAd".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
