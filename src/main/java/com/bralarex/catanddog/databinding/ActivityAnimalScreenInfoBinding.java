/*
 * Typed access to the sixteen named views of activity_animal_screen_info: buttons, a
 * DiscreteSeekBar, the Header, two images, four radio buttons, two LinearLayout groups, a tip
 * label, a Spinner and view1. The inflate overloads inflate the layout, attach it to the parent
 * only on request and hand the root to bind. bind checks every view in declaration order and
 * throws on the first id it cannot find, so a binding object exists only when all are present.
 */
package com.bralarex.catanddog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralarex.catanddog.R;
import com.yyes.Header;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class ActivityAnimalScreenInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btn1;

  /**
   * btnPlay and btnStop are plain Buttons, while btn1 is an ImageButton.
   */
  @NonNull
  public final Button btnPlay;

  @NonNull
  public final Button btnStop;

  /**
   * Seek bar from org.adw.library; seekBarTips is the separate label bound beside it.
   */
  @NonNull
  public final DiscreteSeekBar discreteSeekBar;

  @NonNull
  public final Header header;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  /**
   * rbDelay, rbImmediately, rbScreenDown and rbScreenUp are each held as a separate RadioButton.
   */
  @NonNull
  public final RadioButton rbDelay;

  @NonNull
  public final RadioButton rbImmediately;

  @NonNull
  public final RadioButton rbScreenDown;

  @NonNull
  public final RadioButton rbScreenUp;

  /**
   * Held as LinearLayout, not RadioGroup, so this binding gives no group selection API for the
   * radio buttons.
   */
  @NonNull
  public final LinearLayout rgScreen;

  @NonNull
  public final LinearLayout rgTimeCounter;

  @NonNull
  public final TextView seekBarTips;

  /**
   * Spinner for spinnerDelay; its items come from whatever adapter the caller sets.
   */
  @NonNull
  public final Spinner spinnerDelay;

  @NonNull
  public final LinearLayout view1;

  /**
   * Private; the only way to build one is bind, which guarantees every argument is non-null.
   */
  private ActivityAnimalScreenInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btn1, @NonNull Button btnPlay, @NonNull Button btnStop,
      @NonNull DiscreteSeekBar discreteSeekBar, @NonNull Header header, @NonNull ImageView img,
      @NonNull ImageView img1, @NonNull RadioButton rbDelay, @NonNull RadioButton rbImmediately,
      @NonNull RadioButton rbScreenDown, @NonNull RadioButton rbScreenUp,
      @NonNull LinearLayout rgScreen, @NonNull LinearLayout rgTimeCounter,
      @NonNull TextView seekBarTips, @NonNull Spinner spinnerDelay, @NonNull LinearLayout view1) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btnPlay = btnPlay;
    this.btnStop = btnStop;
    this.discreteSeekBar = discreteSeekBar;
    this.header = header;
    this.img = img;
    this.img1 = img1;
    this.rbDelay = rbDelay;
    this.rbImmediately = rbImmediately;
    this.rbScreenDown = rbScreenDown;
    this.rbScreenUp = rbScreenUp;
    this.rgScreen = rgScreen;
    this.rgTimeCounter = rgTimeCounter;
    this.seekBarTips = seekBarTips;
    this.spinnerDelay = spinnerDelay;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimalScreenInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimalScreenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added through addView when requested, so the root stays the layout
    // itself.
    View root = inflater.inflate(R.layout.activity_animal_screen_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id in turn and stops at the first null result.
   */
  @NonNull
  public static ActivityAnimalScreenInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of checks sets which id is reported: a layout missing both btnPlay and view1 reports
      // btnPlay, since it is checked earlier.
      id = R.id.btn1;
      ImageButton btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      Button btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnStop;
      Button btnStop = rootView.findViewById(id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.discreteSeekBar;
      DiscreteSeekBar discreteSeekBar = rootView.findViewById(id);
      if (discreteSeekBar == null) {
        break missingId;
      }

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

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.rbDelay;
      RadioButton rbDelay = rootView.findViewById(id);
      if (rbDelay == null) {
        break missingId;
      }

      id = R.id.rbImmediately;
      RadioButton rbImmediately = rootView.findViewById(id);
      if (rbImmediately == null) {
        break missingId;
      }

      id = R.id.rbScreenDown;
      RadioButton rbScreenDown = rootView.findViewById(id);
      if (rbScreenDown == null) {
        break missingId;
      }

      id = R.id.rbScreenUp;
      RadioButton rbScreenUp = rootView.findViewById(id);
      if (rbScreenUp == null) {
        break missingId;
      }

      id = R.id.rgScreen;
      LinearLayout rgScreen = rootView.findViewById(id);
      if (rgScreen == null) {
        break missingId;
      }

      id = R.id.rgTimeCounter;
      LinearLayout rgTimeCounter = rootView.findViewById(id);
      if (rgTimeCounter == null) {
        break missingId;
      }

      id = R.id.seekBarTips;
      TextView seekBarTips = rootView.findViewById(id);
      if (seekBarTips == null) {
        break missingId;
      }

      id = R.id.spinnerDelay;
      Spinner spinnerDelay = rootView.findViewById(id);
      if (spinnerDelay == null) {
        break missingId;
      }

      id = R.id.view1;
      LinearLayout view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root cast requires a LinearLayout
      // root.
      return new ActivityAnimalScreenInfoBinding((LinearLayout) rootView, btn1, btnPlay, btnStop,
          discreteSeekBar, header, img, img1, rbDelay, rbImmediately, rbScreenDown, rbScreenUp,
          rgScreen, rgTimeCounter, seekBarTips, spinnerDelay, view1);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
