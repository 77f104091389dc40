/*
 * Finds the sixteen id-tagged views of a layout rooted in a LinearLayout and passes them to
 * FragmentHomeBinding. mapBindings walks the view tree with sViewsWithIds and returns a
 * seventeen-slot array, slot 0 being the root; the private constructor reorders those slots into
 * the superclass's alphabetical parameter list, clears the root's tag, registers the binding on
 * the root and calls invalidateAll. The binding holds no variables, so executeBindings only resets
 * dirtyFlags, which hasPendingBindings and invalidateAll read and write under the instance lock.
 */
package com.ralvolia.distance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.counterhkfy.almighty.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 16 come from this map; changing a slot number here requires the matching cast
    // index in the private constructor to change too.
    sViewsWithIds.put(R.id.status_bar_view, 1);
    sViewsWithIds.put(R.id.layout_measure_distance, 2);
    sViewsWithIds.put(R.id.img_player_measure_distance, 3);
    sViewsWithIds.put(R.id.layout_measure_height, 4);
    sViewsWithIds.put(R.id.img_player_measure_area, 5);
    sViewsWithIds.put(R.id.layout_ruler, 6);
    sViewsWithIds.put(R.id.img_player_ruler, 7);
    sViewsWithIds.put(R.id.layout_protractor, 8);
    sViewsWithIds.put(R.id.img_player_protractor, 9);
    sViewsWithIds.put(R.id.layout_horizontal_measure, 10);
    sViewsWithIds.put(R.id.img_player_horizontal_measure, 11);
    sViewsWithIds.put(R.id.layout_magnifier, 12);
    sViewsWithIds.put(R.id.img_player_magnifier, 13);
    sViewsWithIds.put(R.id.layout_compass, 14);
    sViewsWithIds.put(R.id.img_player_compass, 15);
    sViewsWithIds.put(R.id.ad_container, 16);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;
  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example of the reordering: the third parameter, imgPlayerHorizontalMeasure, takes slot 11
    // because R.id.img_player_horizontal_measure maps to 11, while the fourth, imgPlayerMagnifier,
    // takes slot 13.
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[16]
      , (ImageView) bindings[15]
      , (ImageView) bindings[11]
      , (ImageView) bindings[13]
      , (ImageView) bindings[5]
      , (ImageView) bindings[3]
      , (ImageView) bindings[9]
      , (ImageView) bindings[7]
      , (LinearLayout) bindings[14]
      , (LinearLayout) bindings[10]
      , (LinearLayout) bindings[12]
      , (LinearLayout) bindings[2]
      , (LinearLayout) bindings[4]
      , (LinearLayout) bindings[8]
      , (LinearLayout) bindings[6]
      , (View) bindings[1]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
