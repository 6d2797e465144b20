/*
 * Gives typed access to the guide screen's views. The one-argument inflate delegates to the
 * three-argument one, which loads R.layout.activity_guide and passes the new root to bind. bind
 * finds two BGABanner views, an enter Button and a skip TextView by id, and stores them with the
 * RelativeLayout root in one immutable object. Callers use the public final fields for the widgets
 * and getRoot to place the tree on screen.
 */
package com.bralarex.catanddog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bralarex.catanddog.R;

public final class ActivityGuideBinding implements ViewBinding {
    /**
     * Private, and exposed only through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BGABanner bannerGuideBackground;

    @NonNull
    public final BGABanner bannerGuideForeground;

    @NonNull
    public final Button btnGuideEnter;

    @NonNull
    public final TextView tvGuideSkip;

    private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull BGABanner bannerGuideBackground,
            @NonNull BGABanner bannerGuideForeground, @NonNull Button btnGuideEnter,
            @NonNull TextView tvGuideSkip) {
        this.rootView = rootView;
        this.bannerGuideBackground = bannerGuideBackground;
        this.bannerGuideForeground = bannerGuideForeground;
        this.btnGuideEnter = btnGuideEnter;
        this.tvGuideSkip = tvGuideSkip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the tree is built detached, and its root gets no
        // layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never told to attach, because then it would return the parent rather
        // than the layout's own root, and bind needs that root. When attachToParent is true,
        // parent must be non-null, since addView is then called on it.
        View root = inflater.inflate(R.layout.activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A null lookup breaks out of this labeled block and skips the lookups after it, so id
        // holds the first missing id in the order written. findViewById searches rootView and its
        // descendants.
        missingId: {
            id = R.id.banner_guide_background;
            BGABanner bannerGuideBackground = rootView.findViewById(id);
            if (bannerGuideBackground == null) {
                break missingId;
            }

            id = R.id.banner_guide_foreground;
            BGABanner bannerGuideForeground = rootView.findViewById(id);
            if (bannerGuideForeground == null) {
                break missingId;
            }

            id = R.id.btn_guide_enter;
            Button btnGuideEnter = rootView.findViewById(id);
            if (btnGuideEnter == null) {
                break missingId;
            }

            id = R.id.tv_guide_skip;
            TextView tvGuideSkip = rootView.findViewById(id);
            if (tvGuideSkip == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout, for example when bind
            // is handed the tree of another layout.
            return new ActivityGuideBinding((RelativeLayout) rootView, bannerGuideBackground,
                    bannerGuideForeground, btnGuideEnter, tvGuideSkip);
        }
        // getResourceName gives the "package:type/entry" form of the id, so a missing skip label
        // is reported as "Missing required view with ID: package:id/tv_guide_skip".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
