/*
 * Butter Knife binding for TypeFragment: the constructor finds each of the five annotated views in
 * the inflated source by id, casts it to the field's type, and fails with the quoted field name if
 * a view is absent. unbind nulls those fields and drops the target reference.
 */
package com.draletro.mulu.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draletro.mulu.R;

public class TypeFragment_ViewBinding implements Unbinder {
  private TypeFragment target;

  @UiThread
  public TypeFragment_ViewBinding(TypeFragment target, View source) {
    this.target = target;

    target.homeSearch = Utils.findRequiredViewAsType(source, R.id.home_search, "field 'homeSearch'", LinearLayout.class);
    target.typeRecy = Utils.findRequiredViewAsType(source, R.id.type_recy, "field 'typeRecy'", RecyclerView.class);
    target.typeBrand = Utils.findRequiredViewAsType(source, R.id.type_brand, "field 'typeBrand'", LinearLayout.class);
    target.typeChildRecy = Utils.findRequiredViewAsType(source, R.id.type_child_recy, "field 'typeChildRecy'", RecyclerView.class);
    target.typeChildExtraRecy = Utils.findRequiredViewAsType(source, R.id.type_child_extra_recy, "field 'typeChildExtraRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeSearch = null;
    target.typeRecy = null;
    target.typeBrand = null;
    target.typeChildRecy = null;
    target.typeChildExtraRecy = null;
  }
}
