/*
 * Binds the volume activity's two image buttons: inject looks up each required view by id in the
 * source and casts it onto the target's field, and reset sets both fields back to null.
 */
package com.jalvoria.wearvolume;

import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;

public class VolumeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final VolumeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageButtonPlus, "field 'mImageButtonPlus'");
    target.mImageButtonPlus = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.imageButtonMinus, "field 'mImageButtonMinus'");
    target.mImageButtonMinus = (ImageButton) view;
  }

  public static void reset(VolumeActivity target) {
    target.mImageButtonPlus = null;
    target.mImageButtonMinus = null;
  }
}
