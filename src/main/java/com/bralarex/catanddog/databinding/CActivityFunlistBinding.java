/*
 * Gives typed access to the views of R.layout.c_activity_funlist. inflate creates the tree
 * detached and passes the LinearLayout root to bind. bind looks up a Header, a ListView and a
 * LinearLayout called viewAd by id and stores them with the root. If a child is absent, bind
 * throws a NullPointerException naming it instead of returning a partly filled binding.
 */
package com.bralarex.catanddog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralarex.catanddog.R;
import com.yyes.Header;

public final class CActivityFunlistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Header header;

    /**
     * Held as ListView. If the layout gives this id to a view of another type, the lookup throws
     * ClassCastException.
     */
    @NonNull
    public final ListView listView;

    @NonNull
    public final LinearLayout viewAd;

    private CActivityFunlistBinding(@NonNull LinearLayout rootView, @NonNull Header header,
            @NonNull ListView listView, @NonNull LinearLayout viewAd) {
        this.rootView = rootView;
        this.header = header;
        this.listView = listView;
        this.viewAd = viewAd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CActivityFunlistBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attaching give a detached tree. The caller attaches getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CActivityFunlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root for bind. A
        // true attachToParent then needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.c_activity_funlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CActivityFunlistBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The order is header, listView, then viewAd. The first null breaks out, and id still
        // holds that view's id.
        missingId: {
            id = R.id.header;
            Header header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.listView;
            ListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.viewAd;
            LinearLayout viewAd = rootView.findViewById(id);
            if (viewAd == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new CActivityFunlistBinding((LinearLayout) rootView, header, listView, viewAd);
        }
        // For example, a layout without listView yields "Missing required view with ID:
        // package:id/listView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
