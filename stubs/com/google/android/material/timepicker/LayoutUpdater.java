// Stand-in for the time picker's layout-update runnable of its radial group: it runs the group's
// updateLayoutParams().
package com.google.android.material.timepicker;

public final class LayoutUpdater implements Runnable {
  public final RadialViewGroup group;

  public LayoutUpdater(RadialViewGroup group) {
    this.group = group;
  }

  @Override
  public final void run() {
    group.updateLayoutParams();
  }
}
