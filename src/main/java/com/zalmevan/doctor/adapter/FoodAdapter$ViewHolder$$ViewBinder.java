/*
 * Ties the three view fields of a FoodAdapter row holder to children of the row layout by id: the
 * heat text, the nested RecyclerView and the name text. bind finds each required view, casts it to
 * its field's type and assigns it, then returns an InnerUnbinder that holds the holder. That
 * unbinder's unbind nulls the same three fields and works only once.
 */
package com.zalmevan.doctor.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

public class FoodAdapter$ViewHolder$$ViewBinder<T extends FoodAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_breakfirst_heat, "field 'tvBreakfirstHeat'");
    target.tvBreakfirstHeat = finder.castView(view, R.id.tv_breakfirst_heat, "field 'tvBreakfirstHeat'");
    // The nested list is found the same way and cast to RecyclerView, so the layout must hold a
    // RecyclerView under this id.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FoodAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvBreakfirstHeat = null;
      target.recyclerView = null;
      target.tvName = null;
    }
  }
}
