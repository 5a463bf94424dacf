// Stand-in for the time picker's layout-update runnable of its radial group: it runs the group's
// layout update m().
package com.google.android.material.timepicker;

public final class f_2 implements Runnable {
  public final g_2 a;

  public f_2(g_2 group) {
    this.a = group;
  }

  @Override
  public final void run() {
    a.m();
  }
}
