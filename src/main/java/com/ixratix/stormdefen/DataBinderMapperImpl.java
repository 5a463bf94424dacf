/*
 * Builds the data-binding object for an inflated root view, chosen by layout resource id.
 * getDataBinder turns the id into a case number through INTERNAL_LAYOUT_ID_LOOKUP and checks that
 * the view's tag matches the expected "layout/<name>_0" string. For most layouts it then collects
 * child views with mapBindings, constructs the binding, clears the mapped views' tags, stores the
 * binding on the root and sets its starting dirty flags before requesting a rebind. An unlisted id
 * yields null; a listed id with a null tag or an unexpected tag throws. collectDependencies
 * returns the library's base-adapters mapper as its one dependency.
 */
package com.ixratix.stormdefen;

import app.databinding.ResultRowBindingImpl;
import app.databinding.ItemRowBindingImpl;
import app.databinding.CardBindingImpl;
import app.databinding.ScrollBindingImpl;
import app.databinding.StatusBindingImpl;
import app.databinding.FrameBindingImpl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.ixratix.stormdefen.internal.JetView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each layout resource id to a case number 1–6 in getDataBinder(); SparseIntArray.get gives
   * 0 for unlisted ids.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    // The numbers 1–6 must match the case labels in getDataBinder; changing one side alone sends a
    // layout to the wrong builder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flight, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flight_time, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 6);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(View view, int layoutId) {
    // Example: an id not put in the static block gives 0, the check below fails and the method
    // returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so every listed layout needs a tag; a null one fails
      // here with a RuntimeException, not with the per-layout IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_flight_0".equals(tag)) {
            // The count 10 sets the array size, so every index read in the constructor call (0 to
            // 9) must stay below it; slot 0 is the JetView root.
            Object[] bindings = ViewDataBinding.mapBindings(view, 10, ResultRowBindingImpl.viewIdMap);
            ResultRowBindingImpl binding = new ResultRowBindingImpl(view,
                (JetView) bindings[0],
                (ImageView) bindings[6],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (LinearLayout) bindings[7],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[1],
                (TextView) bindings[2]);
            // -1L has every bit set; it holds only while the tags are cleared and is replaced
            // inside the synchronized block below.
            binding.dirtyFlags = -1L;
            // Only these three mapped views have their tags cleared; the other mapped children
            // keep theirs.
            binding.jetView.setTag(null);
            binding.starsText.setTag(null);
            binding.starsTotalText.setTag(null);
            // The root keeps the binding under R.id.data_binding_tag, so it can be fetched from
            // the view later.
            view.setTag(R.id.data_binding_tag, binding);
            // The lock is the binding itself, the same monitor FlightActivity holds when it ORs
            // bits into dirtyFlags, so these writes don't interleave.
            synchronized (binding) {
              binding.dirtyFlags = 4L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_flight is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_flight_time_0".equals(tag)) {
            return new ItemRowBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_flight_time is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_home_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(view, 6, CardBindingImpl.viewIdMap);
            // Slot 0 is the ConstraintLayout root; slots 1–3 are the images and 4–5 the texts, in
            // the order the constructor expects.
            ImageView imageButtonInfo = (ImageView) bindings[2];
            ImageView imageButtonSettings = (ImageView) bindings[3];
            ImageView imageLogo = (ImageView) bindings[1];
            CardBindingImpl binding = new CardBindingImpl(view,
                imageButtonInfo,
                imageButtonSettings,
                (ConstraintLayout) bindings[0],
                (TextView) bindings[5],
                (TextView) bindings[4]);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.data_binding_tag, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_info_0".equals(tag)) {
            // Slot 0 is the NestedScrollView root and slot 1 the image passed to the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, ScrollBindingImpl.viewIdMap);
            ImageView imageHomeButton = (ImageView) bindings[1];
            NestedScrollView scrollView = (NestedScrollView) bindings[0];
            TextView textInfo = (TextView) bindings[2];
            ScrollBindingImpl binding = new ScrollBindingImpl(view, imageHomeButton, scrollView);
            binding.dirtyFlags = -1L;
            binding.scrollView.setTag(null);
            view.setTag(R.id.data_binding_tag, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new StatusBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_splash_0".equals(tag)) {
            // With a null id map and a count of 1, only the root slot is filled, cast here to
            // FrameLayout.
            FrameLayout container = (FrameLayout) ViewDataBinding.mapBindings(view, 1, null)[0];
            FrameBindingImpl binding = new FrameBindingImpl(view, container);
            binding.dirtyFlags = -1L;
            binding.frameLayout.setTag(null);
            view.setTag(R.id.data_binding_tag, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup, since every listed case either returns
    // or throws.
    return null;
  }
}
