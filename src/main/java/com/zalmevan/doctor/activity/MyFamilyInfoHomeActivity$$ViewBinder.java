/*
 * Binds MyFamilyInfoHomeActivity's header, list, add row and empty-state panel from its layout. It
 * attaches debounced click handlers to the add row and the back button and hands back an
 * InnerUnbinder. bind stores the two clickable views on the unbinder as it finds them. unbind
 * later clears the target's fields and removes those listeners, and it can run once per bind.
 * Every id is looked up as required, so a layout missing one fails inside bind.
 */
package com.zalmevan.doctor.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

public class MyFamilyInfoHomeActivity$$ViewBinder<T extends com.zalmevan.doctor.activity.MyFamilyInfoHomeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // This view is both a field and a click source, and the description names both uses so that a
    // missing id reports each one.
    view = finder.findRequiredView(source, R.id.rl_add_family, "field 'rlAddFamily' and method 'onViewClicked'");
    target.rlAddFamily = finder.castView(view, R.id.rl_add_family, "field 'rlAddFamily'");
    unbinder.addFamilyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The empty-state panel is a plain field with no handler, so on unbind it is only set to null.
    view = finder.findRequiredView(source, R.id.ll_no_date, "field 'll_no_date'");
    target.ll_no_date = finder.castView(view, R.id.ll_no_date, "field 'll_no_date'");
    // The back button is kept only on the unbinder, for removing its listener later.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    return unbinder;
  }
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }
  protected static class InnerUnbinder<T extends com.zalmevan.doctor.activity.MyFamilyInfoHomeActivity> implements Unbinder {
    private T target;
    View addFamilyView;
    View backView;
    protected InnerUnbinder(T target) {
      this.target = target;
    }
    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so calling unbind again throws instead of
      // touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }
    /**
     * Listeners are removed so the views stop holding callbacks that reach the target.
     */
    protected void unbind(T target) {
      target.rlTop = null;
      target.recyclerView = null;
      addFamilyView.setOnClickListener(null);
      target.rlAddFamily = null;
      target.ll_no_date = null;
      backView.setOnClickListener(null);
    }
  }
}
