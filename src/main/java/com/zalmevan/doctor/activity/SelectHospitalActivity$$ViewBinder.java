/*
 * Binds SelectHospitalActivity's views and its back-click handler. bind looks up the top bar, the
 * list and the search field by id and stores them in the activity's fields. It then routes clicks
 * on the back icon to back(view) through a debouncing listener. The returned InnerUnbinder keeps
 * the back view, so that unbind can null all three fields and detach the listener.
 */
package com.zalmevan.doctor.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

public class SelectHospitalActivity$$ViewBinder<T extends SelectHospitalActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each of these three lookups is required: a missing id fails at bind time with the field's
    // description, and castView converts the view to the field's type.
    target.rlTop = finder.castView(finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'"), R.id.rl_top, "field 'rlTop'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.etSearch = finder.castView(finder.findRequiredView(source, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'");
    // Held on the unbinder, not the activity, because unbind must clear its click listener.
    unbinder.ivBack = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    unbinder.ivBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The clicked view is passed through as back's parameter.
        target.back(view
        );
      }
    });
    return unbinder;
  }

  /**
   * Overriding this lets a subclass return an unbinder that clears more bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SelectHospitalActivity> implements Unbinder {
    View ivBack;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first call nulls target, so any second call throws here instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rlTop = null;
      target.recyclerView = null;
      // Each of the three fields assigned in bind is reset here.
      target.etSearch = null;

      ivBack.setOnClickListener(null);
    }
  }
}
