/*
 * Typed access to the header, image, text and ad container of activity_cat_info. inflate inflates
 * the layout, attaches it to the parent only on request and returns bind's result. bind resolves
 * the four child views in order and throws NullPointerException naming the first missing id, so a
 * returned binding always holds every view.
 */
package com.bralarex.catanddog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralarex.catanddog.R;
import com.yyes.Header;

public final class ActivityCatInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Custom Header view from com.yyes.
   */
  @NonNull
  public final Header header;

  @NonNull
  public final ImageView img;

  /**
   * Text view for the page content, matched by R.id.tvContent.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * Ad container, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout viewAd;

  private ActivityCatInfoBinding(@NonNull LinearLayout rootView, @NonNull Header header,
      @NonNull ImageView img, @NonNull TextView tvContent, @NonNull LinearLayout viewAd) {
    this.rootView = rootView;
    this.header = header;
    this.img = img;
    this.tvContent = tvContent;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation; addView below attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cat_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCatInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so the break leaves the id of the first missing view:
    // header, then img, then tvContent, then viewAd.
    missingId: {
      id = R.id.header;
      Header header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.viewAd;
      LinearLayout viewAd = rootView.findViewById(id);
      if (viewAd == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root cast assumes a LinearLayout root.
      return new ActivityCatInfoBinding((LinearLayout) rootView, header, img, tvContent, viewAd);
    }
    // getResourceName turns the failing numeric id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
