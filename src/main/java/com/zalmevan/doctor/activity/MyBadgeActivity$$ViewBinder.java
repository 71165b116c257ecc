/*
 * Binds MyBadgeActivity's rlTop field to the rl_top view and puts one click listener on iv_back
 * that calls back() and then onViewClicked(), in that order. Because it is a
 * DebouncingOnClickListener, a click arriving before it re-enables itself is dropped. The unbinder
 * keeps the iv_back view so unbind can remove that listener, and throws if unbind runs twice.
 */
package com.zalmevan.doctor.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

public class MyBadgeActivity$$ViewBinder<T extends MyBadgeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    // Both @OnClick methods target this one view, so a single listener serves them and the
    // description names both.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'back' and method 'onViewClicked'");
    unbinder.ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyBadgeActivity> implements Unbinder {
    private T target;

    /**
     * Held only so unbind can clear the listener; the activity has no ivBack field.
     */
    View ivBack;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rlTop = null;
      ivBack.setOnClickListener(null);
    }
  }
}
