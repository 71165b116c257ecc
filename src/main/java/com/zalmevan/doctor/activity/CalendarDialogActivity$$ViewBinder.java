/*
 * Binds the calendar dialog's views into the target activity's fields and sends their clicks to
 * its handlers, looking each view up by id through Butter Knife's Finder. bind looks up each view,
 * stores it on the target, records the clickable ones in an InnerUnbinder and attaches a
 * debouncing click listener to each. The returned unbinder later clears those listeners and
 * fields. It may be unbound only once, since a second call throws.
 */
package com.zalmevan.doctor.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

public class CalendarDialogActivity$$ViewBinder<T extends CalendarDialogActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as it is
    // bound, ready for listener removal later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from source, so the layout must contain every
    // id bound here.
    view = finder.findRequiredView(source, R.id.daypickerview, "field 'daypickerview'");
    target.daypickerview = finder.castView(view, R.id.daypickerview, "field 'daypickerview'");
    view = finder.findRequiredView(source, R.id.tv_morning, "field 'tvMorning' and method 'onViewClicked'");
    target.tvMorning = finder.castView(view, R.id.tv_morning, "field 'tvMorning'");
    unbinder.morningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_afternoon, "field 'tvAfternoon' and method 'onViewClicked'");
    target.tvAfternoon = finder.castView(view, R.id.tv_afternoon, "field 'tvAfternoon'");
    unbinder.afternoonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    unbinder.okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close icon is only a click target; no field on the target holds it, so unbinding only
    // removes its listener.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'back'");
    unbinder.closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    return unbinder;
  }

  /**
   * A subclass can override this factory to return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CalendarDialogActivity> implements Unbinder {
    private T target;

    View morningView;
    View afternoonView;
    View okView;
    View closeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the first unbind makes a repeated call fail instead of touching views
      // that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.daypickerview = null;

      // Listeners are removed through the views stored on the unbinder, because the matching
      // target fields are nulled alongside them.
      morningView.setOnClickListener(null);
      target.tvMorning = null;
      afternoonView.setOnClickListener(null);
      target.tvAfternoon = null;
      okView.setOnClickListener(null);
      target.tvOk = null;

      closeView.setOnClickListener(null);
    }
  }
}
