/*
 * Gives typed access to the second splash screen's views. inflate loads R.layout.activity_splash2
 * without attaching it and passes the root to bind. bind looks up eight child views by id: text
 * views, image views, a FrameLayout container and a RelativeLayout. It wraps them with the
 * FrameLayout root in one object whose fields never change. A caller can also pass an existing
 * tree straight to bind. Either way, the result fails fast with an exception instead of holding a
 * null field.
 */
package com.bralarex.catanddog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralarex.catanddog.R;

public final class ActivitySplash2Binding implements ViewBinding {
    /**
     * Private, and returned as a FrameLayout by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The name suggests an ad, but the layout supplies it as a TextView.
     */
    @NonNull
    public final TextView adView;

    @NonNull
    public final ImageView appLogo;

    @NonNull
    public final ImageView oneshotImage;

    @NonNull
    public final TextView preloadView;

    @NonNull
    public final TextView skipView;

    @NonNull
    public final FrameLayout splashContainer;

    @NonNull
    public final ImageView splashHolder;

    @NonNull
    public final RelativeLayout splashMain;

    private ActivitySplash2Binding(@NonNull FrameLayout rootView, @NonNull TextView adView,
            @NonNull ImageView appLogo, @NonNull ImageView oneshotImage, @NonNull TextView preloadView,
            @NonNull TextView skipView, @NonNull FrameLayout splashContainer, @NonNull ImageView splashHolder,
            @NonNull RelativeLayout splashMain) {
        this.rootView = rootView;
        this.adView = adView;
        this.appLogo = appLogo;
        this.oneshotImage = oneshotImage;
        this.preloadView = preloadView;
        this.skipView = skipView;
        this.splashContainer = splashContainer;
        this.splashHolder = splashHolder;
        this.splashMain = splashMain;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplash2Binding inflate(@NonNull LayoutInflater inflater) {
        // Passing null and false builds a detached tree. The caller must attach getRoot() itself,
        // for example with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplash2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done by hand after inflation so that the layout's own root, not the
        // parent, reaches bind. A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_splash2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplash2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The views are checked in a fixed order, ad_view first and splash_main last. The first
        // null breaks here, and id keeps that view's id for the error message. A view with the
        // right id but another widget type throws ClassCastException when it is assigned instead.
        missingId: {
            id = R.id.ad_view;
            TextView adView = rootView.findViewById(id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.app_logo;
            ImageView appLogo = rootView.findViewById(id);
            if (appLogo == null) {
                break missingId;
            }

            id = R.id.oneshot_image;
            ImageView oneshotImage = rootView.findViewById(id);
            if (oneshotImage == null) {
                break missingId;
            }

            id = R.id.preload_view;
            TextView preloadView = rootView.findViewById(id);
            if (preloadView == null) {
                break missingId;
            }

            id = R.id.skip_view;
            TextView skipView = rootView.findViewById(id);
            if (skipView == null) {
                break missingId;
            }

            id = R.id.splash_container;
            FrameLayout splashContainer = rootView.findViewById(id);
            if (splashContainer == null) {
                break missingId;
            }

            id = R.id.splash_holder;
            ImageView splashHolder = rootView.findViewById(id);
            if (splashHolder == null) {
                break missingId;
            }

            id = R.id.splash_main;
            RelativeLayout splashMain = rootView.findViewById(id);
            if (splashMain == null) {
                break missingId;
            }

            // The root cast requires a FrameLayout. Any other root type throws ClassCastException
            // even when all eight children are found.
            return new ActivitySplash2Binding((FrameLayout) rootView, adView, appLogo, oneshotImage,
                    preloadView, skipView, splashContainer, splashHolder, splashMain);
        }
        // Only reached through a break. The numeric id becomes its "package:id/name" resource
        // name, for example "package:id/skip_view" when the skip label is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
