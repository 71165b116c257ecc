/*
 * Binds HealthyActivity's top bar to its rlTop field and sends taps on the back view to
 * onViewClicked. The back view is found only for its listener, so the InnerUnbinder keeps it.
 * unbind nulls rlTop, removes that listener, and throws if it is called again.
 */
package com.zalmevan.doctor.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

public class HealthyActivity$$ViewBinder<T extends HealthyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // If rl_top is missing from source or cannot be cast to the field's type, ButterKnife throws
    // here with the given description.
    target.rlTop = finder.castView(finder.<View>findRequiredView(source, R.id.rl_top, "field 'rlTop'"), R.id.rl_top, "field 'rlTop'");
    unbinder.ivBackView = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.ivBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HealthyActivity> implements Unbinder {
    private T target;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.rlTop = null;

      ivBackView.setOnClickListener(null);
    }
  }
}
