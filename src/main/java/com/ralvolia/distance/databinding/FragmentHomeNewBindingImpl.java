/*
 * Finds the ten id-tagged views of a LinearLayout-rooted layout and passes them to
 * FragmentHomeNewBinding. The public constructor has mapBindings return an eleven-slot array built
 * from sViewsWithIds; the private constructor casts slots 1 to 10 into the superclass's parameter
 * order, keeps slot 0 as rootLayout, drops the root's tag, registers itself on the root with
 * setRootTag and calls invalidateAll. dirtyFlags, guarded by the instance lock, is the only state
 * a binding pass touches.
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

public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ten ids fill slots 1 to 10; the count 11 passed to mapBindings adds the root's slot 0.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.layout_measure_distance, 2);
    sViewsWithIds.put(R.id.img_player_measure_distance, 3);
    sViewsWithIds.put(R.id.layout_measure_height, 4);
    sViewsWithIds.put(R.id.img_player_measure_area, 5);
    sViewsWithIds.put(R.id.layout_ruler, 6);
    sViewsWithIds.put(R.id.img_player_ruler, 7);
    sViewsWithIds.put(R.id.layout_horizontal, 8);
    sViewsWithIds.put(R.id.img_player_horizontal, 9);
    sViewsWithIds.put(R.id.ad_container, 10);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;
  public FragmentHomeNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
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

  private FragmentHomeNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: imgPlayerHorizontal, the second parameter, gets slot 9 because
    // R.id.img_player_horizontal maps to 9, and the titleBar View comes last from slot 1.
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[10]
      , (ImageView) bindings[9]
      , (ImageView) bindings[5]
      , (ImageView) bindings[3]
      , (ImageView) bindings[7]
      , (LinearLayout) bindings[8]
      , (LinearLayout) bindings[2]
      , (LinearLayout) bindings[4]
      , (LinearLayout) bindings[6]
      , (View) bindings[1]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
