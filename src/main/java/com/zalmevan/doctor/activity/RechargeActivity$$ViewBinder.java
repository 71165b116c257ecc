/*
 * Connects RechargeActivity to its inflated layout. bind looks up each required view by resource
 * id, stores it in the activity's field, and gives each clickable view a listener that forwards to
 * the activity's handler. Every clickable view is also recorded in the InnerUnbinder that bind
 * returns, so a later unbind() can detach those listeners and clear the activity's fields. bind
 * runs once, after the layout is set, and unbind may run at most once.
 */
package com.zalmevan.doctor.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the layout has no view with this id, so every id used here must
    // exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    // The view with id tv_90 is stored in the field tv50. Like the other amount buttons, it sends
    // its clicks to onViewClicked(TextView).
    view = finder.findRequiredView(source, R.id.tv_90, "field 'tv50' and method 'onViewClicked'");
    target.tv50 = finder.castView(view, R.id.tv_90, "field 'tv50'");
    unbinder.view2131296930 = view;
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been let through, so one tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked View to the TextView parameter of onViewClicked. If the cast
        // fails, its error message names the method and the argument.
        target.onViewClicked(finder.castParam(p0, "doClick", 0, "onViewClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.tv_100, "field 'tv100' and method 'onViewClicked'");
    target.tv100 = finder.castView(view, R.id.tv_100, "field 'tv100'");
    unbinder.view2131296925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(finder.castParam(p0, "doClick", 0, "onViewClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.tv_200, "field 'tv200' and method 'onViewClicked'");
    target.tv200 = finder.castView(view, R.id.tv_200, "field 'tv200'");
    unbinder.view2131296927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(finder.castParam(p0, "doClick", 0, "onViewClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.tv_300, "field 'tv300' and method 'onViewClicked'");
    target.tv300 = finder.castView(view, R.id.tv_300, "field 'tv300'");
    unbinder.view2131296928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(finder.castParam(p0, "doClick", 0, "onViewClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.tv_500, "field 'tv500' and method 'onViewClicked'");
    target.tv500 = finder.castView(view, R.id.tv_500, "field 'tv500'");
    unbinder.view2131296929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(finder.castParam(p0, "doClick", 0, "onViewClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.tv_1000, "field 'tv1000' and method 'onViewClicked'");
    target.tv1000 = finder.castView(view, R.id.tv_1000, "field 'tv1000'");
    unbinder.view2131296926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(finder.castParam(p0, "doClick", 0, "onViewClicked", 0));
      }
    });
    // The back arrow has no field. Its clicks go to the no-argument onViewClicked overload, which
    // closes the activity.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.view2131296515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The row is passed to toRecharge unchanged, because that handler takes a plain View.
    view = finder.findRequiredView(source, R.id.rl_to_recharge, "method 'toRecharge'");
    unbinder.view2131296797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRecharge(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and every view that got a listener, so that unbind can reverse what bind did.
   */
  protected static class InnerUnbinder<T extends RechargeActivity> implements Unbinder {
    private T target;

    View view2131296930;

    View view2131296925;

    View view2131296927;

    View view2131296928;

    View view2131296929;

    View view2131296926;

    View view2131296515;

    View view2131296797;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run, so a second call fails here instead of working
      // on cleared state.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference frees the activity for collection and marks the bindings as cleared
      // for the check above.
      target = null;
    }

    /**
     * Listeners are removed and fields nulled in the same order bind set them. A subclass
     * overrides this method to clear any extra bindings it adds.
     */
    protected void unbind(T target) {
      target.rlTop = null;
      view2131296930.setOnClickListener(null);
      target.tv50 = null;
      view2131296925.setOnClickListener(null);
      target.tv100 = null;
      view2131296927.setOnClickListener(null);
      target.tv200 = null;
      view2131296928.setOnClickListener(null);
      target.tv300 = null;
      view2131296929.setOnClickListener(null);
      target.tv500 = null;
      view2131296926.setOnClickListener(null);
      target.tv1000 = null;
      view2131296515.setOnClickListener(null);
      view2131296797.setOnClickListener(null);
    }
  }
}
