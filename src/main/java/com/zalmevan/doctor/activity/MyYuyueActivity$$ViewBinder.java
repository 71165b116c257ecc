/*
 * Wires the list screen's views and click handlers into a MyYuyueActivity, and later takes them
 * apart again. bind finds each required view in source and casts it into the matching field of
 * target. It gives the four tab containers and the back button click listeners that call back into
 * the activity. Those five clicked views are also kept in the InnerUnbinder that bind returns, so
 * one unbind call can clear the fields and detach the listeners.
 */
package com.zalmevan.doctor.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

public class MyYuyueActivity$$ViewBinder<T extends MyYuyueActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as it is
    // found.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView raises an error naming the quoted field when the id is missing from the
    // layout, and castView converts the view to the type of the field it is assigned to.
    target.rlTop = finder.castView(finder.<View>findRequiredView(source, R.id.rl_top, "field 'rlTop'"), R.id.rl_top, "field 'rlTop'");
    target.recyclerView = finder.castView(finder.<View>findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.tvIndicator1 = finder.castView(finder.<View>findRequiredView(source, R.id.tv_indicator1, "field 'tvIndicator1'"), R.id.tv_indicator1, "field 'tvIndicator1'");
    target.viewIndicator1 = finder.findRequiredView(source, R.id.view_indicator1, "field 'viewIndicator1'");
    // One local view variable is reused, so each view must be stored in the unbinder and given its
    // listener before the next lookup overwrites it.
    view = finder.findRequiredView(source, R.id.ll_indicator1, "field 'llIndicator1' and method 'onViewClicked'");
    target.llIndicator1 = finder.castView(view, R.id.ll_indicator1, "field 'llIndicator1'");
    unbinder.llIndicator1View = view;
    // The debouncing listener drops rapid repeat clicks, and passing p0 lets onViewClicked pick
    // the tab by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIndicator2 = finder.castView(finder.<View>findRequiredView(source, R.id.tv_indicator2, "field 'tvIndicator2'"), R.id.tv_indicator2, "field 'tvIndicator2'");
    target.viewIndicator2 = finder.findRequiredView(source, R.id.view_indicator2, "field 'viewIndicator2'");
    view = finder.findRequiredView(source, R.id.ll_indicator2, "field 'llIndicator2' and method 'onViewClicked'");
    target.llIndicator2 = finder.castView(view, R.id.ll_indicator2, "field 'llIndicator2'");
    unbinder.llIndicator2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIndicator3 = finder.castView(finder.<View>findRequiredView(source, R.id.tv_indicator3, "field 'tvIndicator3'"), R.id.tv_indicator3, "field 'tvIndicator3'");
    target.viewIndicator3 = finder.findRequiredView(source, R.id.view_indicator3, "field 'viewIndicator3'");
    view = finder.findRequiredView(source, R.id.ll_indicator3, "field 'llIndicator3' and method 'onViewClicked'");
    target.llIndicator3 = finder.castView(view, R.id.ll_indicator3, "field 'llIndicator3'");
    unbinder.llIndicator3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIndicator4 = finder.castView(finder.<View>findRequiredView(source, R.id.tv_indicator4, "field 'tvIndicator4'"), R.id.tv_indicator4, "field 'tvIndicator4'");
    target.viewIndicator4 = finder.findRequiredView(source, R.id.view_indicator4, "field 'viewIndicator4'");
    view = finder.findRequiredView(source, R.id.ll_indicator4, "field 'llIndicator4' and method 'onViewClicked'");
    target.llIndicator4 = finder.castView(view, R.id.ll_indicator4, "field 'llIndicator4'");
    unbinder.llIndicator4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button has no field on the target, so the unbinder's copy is the only reference
    // used to remove its listener later.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload, which only closes the screen.
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass of this binder can return its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends MyYuyueActivity> implements Unbinder {
    private T target;

    View llIndicator1View;

    View llIndicator2View;

    View llIndicator3View;

    View llIndicator4View;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the views saved during bind, because the matching target
     * fields are set to null alongside them.
     */
    protected void unbind(T target) {
      target.rlTop = null;
      target.recyclerView = null;
      target.tvIndicator1 = null;
      target.viewIndicator1 = null;
      llIndicator1View.setOnClickListener(null);
      target.llIndicator1 = null;
      target.tvIndicator2 = null;
      target.viewIndicator2 = null;
      llIndicator2View.setOnClickListener(null);
      target.llIndicator2 = null;
      target.tvIndicator3 = null;
      target.viewIndicator3 = null;
      llIndicator3View.setOnClickListener(null);
      target.llIndicator3 = null;
      target.tvIndicator4 = null;
      target.viewIndicator4 = null;
      llIndicator4View.setOnClickListener(null);
      target.llIndicator4 = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
