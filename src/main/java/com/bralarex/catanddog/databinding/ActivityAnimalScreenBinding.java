/*
 * Typed access to the grid, header and ad container of activity_animal_screen. inflate inflates
 * the layout, attaches it to the parent only on request and passes the root to bind. bind resolves
 * gridView, header and viewAd in that order and throws NullPointerException naming the first id it
 * cannot find.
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

public final class ActivityAnimalScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridView;

  /**
   * Custom Header view from com.yyes, matched by R.id.header.
   */
  @NonNull
  public final Header header;

  /**
   * Ad container, held as a plain LinearLayout.
   */
  @NonNull
  public final LinearLayout viewAd;

  private ActivityAnimalScreenBinding(@NonNull LinearLayout rootView, @NonNull GridView gridView,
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
  public static ActivityAnimalScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimalScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; attachment happens through addView below, so the root
    // returned is still the inflated layout.
    View root = inflater.inflate(R.layout.activity_animal_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimalScreenBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id holding the first missing view, so the exception names exactly that one.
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

      // Reached only when all three views exist; the root must be a LinearLayout for the cast.
      return new ActivityAnimalScreenBinding((LinearLayout) rootView, gridView, header, viewAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
