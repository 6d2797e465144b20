/*
 * Gives typed access to the views of R.layout.c_activity_dog. inflate creates the tree detached
 * and passes its LinearLayout root to bind. bind resolves seven views by id: three ImageButtons, a
 * GridView, a Header, a tip TextView and a LinearLayout. It stores them with the root in one
 * binding whose fields never change. The binding has no state of its own beyond these references
 * and adds no listeners. Anything a button does is set up by the caller through the public fields.
 */
package com.bralarex.catanddog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralarex.catanddog.R;
import com.yyes.Header;

public final class CActivityDogBinding implements ViewBinding {
    /**
     * Private, and returned by getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as ImageButton. The lookup's assignment throws ClassCastException if the layout uses
     * another widget type for this id.
     */
    @NonNull
    public final ImageButton btnDelete;

    @NonNull
    public final ImageButton btnRecordOk;

    @NonNull
    public final ImageButton btnRecording;

    @NonNull
    public final GridView gridView;

    @NonNull
    public final Header header;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final LinearLayout viewAd;

    private CActivityDogBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnDelete,
            @NonNull ImageButton btnRecordOk, @NonNull ImageButton btnRecording, @NonNull GridView gridView,
            @NonNull Header header, @NonNull TextView tvTip, @NonNull LinearLayout viewAd) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnRecordOk = btnRecordOk;
        this.btnRecording = btnRecording;
        this.gridView = gridView;
        this.header = header;
        this.tvTip = tvTip;
        this.viewAd = viewAd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CActivityDogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attaching give a detached tree that the caller attaches.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CActivityDogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout root instead of the
        // parent. That root is what bind expects. A true attachToParent with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.c_activity_dog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CActivityDogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Seven lookups run in the order written, from btnDelete to viewAd. The first null breaks
        // out of the block, so later views are left unchecked and id names only that first missing
        // view.
        missingId: {
            id = R.id.btnDelete;
            ImageButton btnDelete = rootView.findViewById(id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btnRecordOk;
            ImageButton btnRecordOk = rootView.findViewById(id);
            if (btnRecordOk == null) {
                break missingId;
            }

            id = R.id.btnRecording;
            ImageButton btnRecording = rootView.findViewById(id);
            if (btnRecording == null) {
                break missingId;
            }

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

            id = R.id.tvTip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.viewAd;
            LinearLayout viewAd = rootView.findViewById(id);
            if (viewAd == null) {
                break missingId;
            }

            // Succeeds only when all seven children exist and the root is a LinearLayout. A root
            // of another type throws ClassCastException.
            return new CActivityDogBinding((LinearLayout) rootView, btnDelete, btnRecordOk, btnRecording,
                    gridView, header, tvTip, viewAd);
        }
        // Reached only by a break. With tvTip absent, for example, the message ends in
        // "package:id/tvTip".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
