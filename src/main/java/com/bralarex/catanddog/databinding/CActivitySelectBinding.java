/*
 * Gives typed access to the views of R.layout.c_activity_select. inflate builds the tree detached
 * and hands its LinearLayout root to bind. bind resolves fifteen views by id: two ad containers,
 * six Buttons, four ImageButtons, two more LinearLayouts and one view typed only as View. It
 * exposes the root a second time as vSelectBg. All sixteen public fields are final and set once in
 * the private constructor. A missing child fails the whole bind with its resource name.
 */
package com.bralarex.catanddog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralarex.catanddog.R;

public final class CActivitySelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout here, whereas the splash bindings use TextView for a field of a similar name.
     * The type has to match this layout's own view.
     */
    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final LinearLayout adView2;

    @NonNull
    public final Button btn1;

    @NonNull
    public final Button btn2;

    @NonNull
    public final Button btn3;

    @NonNull
    public final Button btn4;

    @NonNull
    public final Button btn5;

    @NonNull
    public final ImageButton btnDogSort;

    @NonNull
    public final ImageButton btnFun;

    @NonNull
    public final Button btnKnowledge;

    @NonNull
    public final ImageButton btnRe;

    @NonNull
    public final ImageButton btnSetting;

    @NonNull
    public final LinearLayout more;

    @NonNull
    public final LinearLayout parentBtn;

    /**
     * Holds the same object as the private root, so vSelectBg and getRoot() can be used
     * interchangeably.
     */
    @NonNull
    public final LinearLayout vSelectBg;

    /**
     * Typed only as View, so a view with this id of any widget type binds without a cast failure.
     */
    @NonNull
    public final View view5;

    private CActivitySelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adView,
            @NonNull LinearLayout adView2, @NonNull Button btn1, @NonNull Button btn2, @NonNull Button btn3,
            @NonNull Button btn4, @NonNull Button btn5, @NonNull ImageButton btnDogSort,
            @NonNull ImageButton btnFun, @NonNull Button btnKnowledge, @NonNull ImageButton btnRe,
            @NonNull ImageButton btnSetting, @NonNull LinearLayout more, @NonNull LinearLayout parentBtn,
            @NonNull LinearLayout vSelectBg, @NonNull View view5) {
        this.rootView = rootView;
        this.adView = adView;
        this.adView2 = adView2;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btnDogSort = btnDogSort;
        this.btnFun = btnFun;
        this.btnKnowledge = btnKnowledge;
        this.btnRe = btnRe;
        this.btnSetting = btnSetting;
        this.more = more;
        this.parentBtn = parentBtn;
        this.vSelectBg = vSelectBg;
        this.view5 = view5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CActivitySelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the caller must attach the returned tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CActivitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done after inflation so that bind sees the layout root rather than the
        // parent. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.c_activity_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CActivitySelectBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Fifteen lookups run in the order written. The first null breaks out, so id names the
        // earliest missing view, and views after it, including view5, are never checked.
        missingId: {
            id = R.id.adView;
            LinearLayout adView = rootView.findViewById(id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.adView2;
            LinearLayout adView2 = rootView.findViewById(id);
            if (adView2 == null) {
                break missingId;
            }

            // The five numbered buttons are looked up btn1 through btn5. If any one is absent,
            // binding fails before btnDogSort is looked up.
            id = R.id.btn1;
            Button btn1 = rootView.findViewById(id);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.btn2;
            Button btn2 = rootView.findViewById(id);
            if (btn2 == null) {
                break missingId;
            }

            id = R.id.btn3;
            Button btn3 = rootView.findViewById(id);
            if (btn3 == null) {
                break missingId;
            }

            id = R.id.btn4;
            Button btn4 = rootView.findViewById(id);
            if (btn4 == null) {
                break missingId;
            }

            id = R.id.btn5;
            Button btn5 = rootView.findViewById(id);
            if (btn5 == null) {
                break missingId;
            }

            id = R.id.btnDogSort;
            ImageButton btnDogSort = rootView.findViewById(id);
            if (btnDogSort == null) {
                break missingId;
            }

            id = R.id.btnFun;
            ImageButton btnFun = rootView.findViewById(id);
            if (btnFun == null) {
                break missingId;
            }

            id = R.id.btnKnowledge;
            Button btnKnowledge = rootView.findViewById(id);
            if (btnKnowledge == null) {
                break missingId;
            }

            id = R.id.btnRe;
            ImageButton btnRe = rootView.findViewById(id);
            if (btnRe == null) {
                break missingId;
            }

            id = R.id.btnSetting;
            ImageButton btnSetting = rootView.findViewById(id);
            if (btnSetting == null) {
                break missingId;
            }

            id = R.id.more;
            LinearLayout more = rootView.findViewById(id);
            if (more == null) {
                break missingId;
            }

            id = R.id.parentBtn;
            LinearLayout parentBtn = rootView.findViewById(id);
            if (parentBtn == null) {
                break missingId;
            }

            // The root itself, taken by a cast rather than a lookup, so it cannot break out. id
            // still holds the parentBtn id here, but it is reassigned before the next break can
            // happen.
            LinearLayout vSelectBg = (LinearLayout) rootView;

            id = R.id.view5;
            // Declared as a plain View, so the only check made here is that the id is present.
            View view5 = rootView.findViewById(id);
            if (view5 == null) {
                break missingId;
            }

            // All fifteen lookups have succeeded at this point. The root cast still throws
            // ClassCastException if the root is not a LinearLayout.
            return new CActivitySelectBinding((LinearLayout) rootView, adView, adView2, btn1, btn2, btn3, btn4,
                    btn5, btnDogSort, btnFun, btnKnowledge, btnRe, btnSetting, more, parentBtn, vSelectBg,
                    view5);
        }
        // Reached only by a break. A missing settings button, for example, reports
        // "package:id/btnSetting".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
