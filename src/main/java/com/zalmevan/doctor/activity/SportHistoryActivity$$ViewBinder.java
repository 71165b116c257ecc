/*
 * Wires SportHistoryActivity's views into its fields and sends clicks on the back button to
 * back(). It returns an unbinder that undoes those links. bind looks up each required view by id
 * in source and casts it into the matching field on target. It keeps the back button in the
 * unbinder so that button's listener can be removed later. unbind may run only once per bind.
 */
package com.zalmevan.doctor.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

public class SportHistoryActivity$$ViewBinder<T extends com.zalmevan.doctor.activity.SportHistoryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted description
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.tv_overcount, "field 'tvOvercount'");
    target.tvOvercount = finder.castView(view, R.id.tv_overcount, "field 'tvOvercount'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    // The back button is the one view whose listener must be detached later, so the unbinder keeps
    // it; the other fields are cleared straight on target.
    unbinder.ivBack = view;
    // DebouncingOnClickListener ignores a click that follows too quickly after another, so a fast
    // double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.zalmevan.doctor.activity.SportHistoryActivity> implements Unbinder {
    private T target;

    View ivBack;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling target is what makes a second unbind() hit the exception above.
      target = null;
    }

    protected void unbind(T target) {
      target.rlTop = null;
      target.tvOvercount = null;
      target.recyclerview = null;

      ivBack.setOnClickListener(null);
    }
  }
}
