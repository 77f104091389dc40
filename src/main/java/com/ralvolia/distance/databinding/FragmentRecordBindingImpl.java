/*
 * Finds the nine id-tagged views of a LinearLayout-rooted layout and passes them to
 * FragmentRecordBinding. The public constructor asks mapBindings for a ten-slot array built from
 * sViewsWithIds; the private constructor casts slots 1 to 9 into the superclass's alphabetical
 * parameter order, keeps slot 0 as rootLayout, clears its tag, registers the binding on the root
 * and calls invalidateAll. dirtyFlags is the only state, read and written under the instance lock.
 */
package com.ralvolia.distance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.counterhkfy.almighty.R;

public class FragmentRecordBindingImpl extends FragmentRecordBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The slots group each set of views: 2 to 5 for the distance ids and 6 to 9 for the height
    // ids, with the status bar at 1.
    sViewsWithIds.put(R.id.status_bar, 1);
    sViewsWithIds.put(R.id.distance_tab, 2);
    sViewsWithIds.put(R.id.img_tab_distance, 3);
    sViewsWithIds.put(R.id.distance_tab_text, 4);
    sViewsWithIds.put(R.id.line_tab_distance, 5);
    sViewsWithIds.put(R.id.height_tab, 6);
    sViewsWithIds.put(R.id.img_tab_height, 7);
    sViewsWithIds.put(R.id.height_tab_text, 8);
    sViewsWithIds.put(R.id.line_tab_height, 9);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;
  public FragmentRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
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

  private FragmentRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: distanceTabText, the second parameter, takes slot 4 from R.id.distance_tab_text,
    // and statusBar, the last, takes slot 1.
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[2]
      , (TextView) bindings[4]
      , (LinearLayout) bindings[6]
      , (TextView) bindings[8]
      , (ImageView) bindings[3]
      , (ImageView) bindings[7]
      , (View) bindings[5]
      , (View) bindings[9]
      , (View) bindings[1]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
