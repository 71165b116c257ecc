/*
 * Looks up each view of the blood pressure screen in the given source by resource id, casts it
 * into the matching BloodActivity field, and wires the day, week, month and back views to the
 * activity's click handlers. bind returns an InnerUnbinder that keeps the clickable views, so
 * unbind can later remove their listeners and null every field bind set. bind has to run before
 * the activity touches any of these fields.
 */
package com.zalmevan.doctor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

public class BloodActivity$$ViewBinder<T extends BloodActivity> implements ViewBinder<T> {
  /**
   * Each lookup is required: a missing id or a view of the wrong class fails here, and the quoted
   * field or method text names which binding failed, instead of a null field being left behind.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;

    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = (RelativeLayout) finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = (TextView) finder.castView(view, R.id.tv_day, "field 'tvDay'");
    // The clickable view is kept in the unbinder because unbind nulls the field, which could then
    // no longer be used to remove the listener.
    unbinder.view2131296966 = view;
    // The debouncing listener drops a click that comes before the main thread re-enables clicks
    // after an earlier one. It passes the tapped view so the activity can tell day, week and month
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
    target.tvWeek = (TextView) finder.castView(view, R.id.tv_week, "field 'tvWeek'");
    unbinder.view2131297172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = (TextView) finder.castView(view, R.id.tv_month, "field 'tvMonth'");
    unbinder.view2131297078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_data_bg, "field 'llDataBg'");
    target.llDataBg = (LinearLayout) finder.castView(view, R.id.ll_data_bg, "field 'llDataBg'");
    view = finder.findRequiredView(source, R.id.tv_hblood, "field 'tvHblood'");
    target.tvHblood = (TextView) finder.castView(view, R.id.tv_hblood, "field 'tvHblood'");
    view = finder.findRequiredView(source, R.id.tv_lblood, "field 'tvLblood'");
    target.tvLblood = (TextView) finder.castView(view, R.id.tv_lblood, "field 'tvLblood'");
    view = finder.findRequiredView(source, R.id.tv_data_text, "field 'tvDataText'");
    target.tvDataText = (TextView) finder.castView(view, R.id.tv_data_text, "field 'tvDataText'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.iv_fake_line, "field 'ivFakeLine'");
    target.ivFakeLine = (ImageView) finder.castView(view, R.id.iv_fake_line, "field 'ivFakeLine'");
    view = finder.findRequiredView(source, R.id.tv_zdjy, "field 'tvZdjy'");
    target.tvZdjy = (TextView) finder.castView(view, R.id.tv_zdjy, "field 'tvZdjy'");
    view = finder.findRequiredView(source, R.id.tv_bgjd, "field 'tvBgjd'");
    target.tvBgjd = (TextView) finder.castView(view, R.id.tv_bgjd, "field 'tvBgjd'");
    // The back view gets no field and is kept only for its listener, which calls the no-argument
    // handler so the activity finishes.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.view2131296515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until the first unbind; the four view fields match the four listeners set in
   * bind.
   */
  protected static class InnerUnbinder<T extends BloodActivity> implements Unbinder {
    private T target;

    View view2131296966;

    View view2131297172;

    View view2131297078;

    View view2131296515;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second call throws instead of clearing the bindings again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Nulls every field set in bind and removes every stored listener, following the order bind
     * used; the stored views themselves are not nulled.
     */
    protected void unbind(T target) {
      target.rlTop = null;
      view2131296966.setOnClickListener(null);
      target.tvDay = null;
      view2131297172.setOnClickListener(null);
      target.tvWeek = null;
      view2131297078.setOnClickListener(null);
      target.tvMonth = null;
      target.llDataBg = null;
      target.tvHblood = null;
      target.tvLblood = null;
      target.tvDataText = null;
      target.tvDate = null;
      target.ivFakeLine = null;
      target.tvZdjy = null;
      target.tvBgjd = null;
      view2131296515.setOnClickListener(null);
    }
  }
}
