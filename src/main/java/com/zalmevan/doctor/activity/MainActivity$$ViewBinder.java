/*
 * Wires MainActivity's three view fields to the views with ids vp, tabbar and rl_top in a given
 * source, and returns an unbinder that clears them again. bind looks up each view as required,
 * casts it to the field's type and assigns it. The unbinder holds the activity only until its
 * first unbind, so a second call throws.
 */
package com.zalmevan.doctor.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // createUnbinder is protected so a subclass can supply its own InnerUnbinder before any view
    // is looked up.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description names the field in the error ButterKnife raises when the view is
    // missing or of the wrong type.
    view = finder.findRequiredView(source, R.id.vp, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.vp, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tabbar, "field 'mTabBar'");
    target.mTabBar = finder.castView(view, R.id.tabbar, "field 'mTabBar'");
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the activity be collected and makes the null check above catch
      // a repeated unbind.
      target = null;
    }

    protected void unbind(T target) {
      target.mViewPager = null;
      target.mTabBar = null;
      target.rlTop = null;
    }
  }
}
