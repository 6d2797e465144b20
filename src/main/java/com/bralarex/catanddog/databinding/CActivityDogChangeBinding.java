/*
 * Gives typed access to the views of R.layout.c_activity_dog_change. inflate builds the tree
 * detached and sends its LinearLayout root to bind. bind resolves eleven views by id: three
 * ImageButtons, a Header, an ImageView, two RelativeLayouts, a RadarView, two TextViews and a
 * LinearLayout. It keeps them with the root in final fields. Binding is all or nothing. A single
 * missing child throws before any object is built, and it is reported by its resource name.
 */
package com.bralarex.catanddog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralarex.catanddog.R;
import com.ninexgen.activity.RadarView;
import com.yyes.Header;

public final class CActivityDogChangeBinding implements ViewBinding {
    /**
     * Private, and returned by getRoot typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnDelete;

    @NonNull
    public final ImageButton btnRecordOk;

    @NonNull
    public final ImageButton btnRecording;

    @NonNull
    public final Header header;

    @NonNull
    public final ImageView imgRecord;

    /**
     * Typed as RelativeLayout. The id in the layout is spelled parentRecoding, and that spelling
     * has to match for the lookup to find it.
     */
    @NonNull
    public final RelativeLayout parentRecoding;

    /**
     * Typed as com.ninexgen.activity.RadarView, so the view with this id has to be that class or a
     * subclass of it.
     */
    @NonNull
    public final RadarView radarView;

    @NonNull
    public final RelativeLayout rlRecord;

    @NonNull
    public final TextView tvRecord;

    /**
     * Its id, tvTimeRecoder, has to match this spelling exactly, or binding fails.
     */
    @NonNull
    public final TextView tvTimeRecoder;

    @NonNull
    public final LinearLayout viewAd;

    private CActivityDogChangeBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnDelete,
            @NonNull ImageButton btnRecordOk, @NonNull ImageButton btnRecording, @NonNull Header header,
            @NonNull ImageView imgRecord, @NonNull RelativeLayout parentRecoding, @NonNull RadarView radarView,
            @NonNull RelativeLayout rlRecord, @NonNull TextView tvRecord, @NonNull TextView tvTimeRecoder,
            @NonNull LinearLayout viewAd) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnRecordOk = btnRecordOk;
        this.btnRecording = btnRecording;
        this.header = header;
        this.imgRecord = imgRecord;
        this.parentRecoding = parentRecoding;
        this.radarView = radarView;
        this.rlRecord = rlRecord;
        this.tvRecord = tvRecord;
        this.tvTimeRecoder = tvTimeRecoder;
        this.viewAd = viewAd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CActivityDogChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the tree comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CActivityDogChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done separately so that bind receives the inflated root rather than the
        // parent. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.c_activity_dog_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CActivityDogChangeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Runs eleven lookups in order, from btnDelete to viewAd. The first null breaks out here,
        // so id names the earliest missing view and nothing after it is checked. A found view of
        // the wrong class throws ClassCastException when it is assigned.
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

            id = R.id.header;
            Header header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.imgRecord;
            ImageView imgRecord = rootView.findViewById(id);
            if (imgRecord == null) {
                break missingId;
            }

            id = R.id.parentRecoding;
            RelativeLayout parentRecoding = rootView.findViewById(id);
            if (parentRecoding == null) {
                break missingId;
            }

            id = R.id.radarView;
            RadarView radarView = rootView.findViewById(id);
            if (radarView == null) {
                break missingId;
            }

            id = R.id.rlRecord;
            RelativeLayout rlRecord = rootView.findViewById(id);
            if (rlRecord == null) {
                break missingId;
            }

            id = R.id.tvRecord;
            TextView tvRecord = rootView.findViewById(id);
            if (tvRecord == null) {
                break missingId;
            }

            id = R.id.tvTimeRecoder;
            TextView tvTimeRecoder = rootView.findViewById(id);
            if (tvTimeRecoder == null) {
                break missingId;
            }

            id = R.id.viewAd;
            LinearLayout viewAd = rootView.findViewById(id);
            if (viewAd == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed. The root cast still throws
            // ClassCastException if the root is not a LinearLayout.
            return new CActivityDogChangeBinding((LinearLayout) rootView, btnDelete, btnRecordOk, btnRecording,
                    header, imgRecord, parentRecoding, radarView, rlRecord, tvRecord, tvTimeRecoder, viewAd);
        }
        // The message uses the "package:id/name" form. For example, a missing radarView reports
        // "package:id/radarView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
