/*
 * Gives typed access to the splash screen's views. inflate loads R.layout.activity_splash detached
 * and hands its LinearLayout root to bind. bind looks up a FrameLayout and a logo ImageView by id,
 * and it exposes the root itself a second time as parentSplash. A missing child ends in a
 * NullPointerException that names the id.
 */
package com.bralarex.catanddog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralarex.catanddog.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView logo;

    /**
     * Refers to the same object as the private root, so getRoot() and parentSplash can be used
     * interchangeably.
     */
    @NonNull
    public final LinearLayout parentSplash;

    private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
            @NonNull ImageView logo, @NonNull LinearLayout parentSplash) {
        this.rootView = rootView;
        this.frame = frame;
        this.logo = logo;
        this.parentSplash = parentSplash;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the returned tree is detached and must be attached by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // after inflation.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Only two lookups can fail here, frame and then logo. id names whichever one was missing.
        missingId: {
            id = R.id.frame;
            FrameLayout frame = rootView.findViewById(id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = rootView.findViewById(id);
            if (logo == null) {
                break missingId;
            }

            // Taken from the root by a cast rather than a lookup, so this step cannot reach the
            // error path and leaves id unchanged.
            LinearLayout parentSplash = (LinearLayout) rootView;

            return new ActivitySplashBinding((LinearLayout) rootView, frame, logo, parentSplash);
        }
        // Reached only after a break. The name takes the "package:id/frame" or "package:id/logo"
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
