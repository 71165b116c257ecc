/*
 * Connects PersonalDataActivity's header layout and eight text views to views found in the given
 * source, and sends clicks from six views (the back icon and five rows) to its onViewClicked. The
 * activity has no fields for the clickable views, so bind keeps them in the InnerUnbinder. The
 * unbinder later clears their listeners and nulls the activity's view fields. bind must run first,
 * and unbind can run only once.
 */
package com.zalmevan.doctor.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

public class PersonalDataActivity$$ViewBinder<T extends PersonalDataActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each required lookup fails during bind if the layout lacks that id, and the error message
    // names the field.
    target.rlTop = finder.castView(finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'"), R.id.rl_top, "field 'rlTop'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvBs = finder.castView(finder.findRequiredView(source, R.id.tv_bs, "field 'tvBs'"), R.id.tv_bs, "field 'tvBs'");
    target.tvJl = finder.castView(finder.findRequiredView(source, R.id.tv_jl, "field 'tvJl'"), R.id.tv_jl, "field 'tvJl'");
    target.tvKl = finder.castView(finder.findRequiredView(source, R.id.tv_kl, "field 'tvKl'"), R.id.tv_kl, "field 'tvKl'");
    target.tvTw = finder.castView(finder.findRequiredView(source, R.id.tv_tw, "field 'tvTw'"), R.id.tv_tw, "field 'tvTw'");
    target.tvXl = finder.castView(finder.findRequiredView(source, R.id.tv_xl, "field 'tvXl'"), R.id.tv_xl, "field 'tvXl'");
    target.tvXy = finder.castView(finder.findRequiredView(source, R.id.tv_xy, "field 'tvXy'"), R.id.tv_xy, "field 'tvXy'");
    target.tvSm = finder.castView(finder.findRequiredView(source, R.id.tv_sm, "field 'tvSm'"), R.id.tv_sm, "field 'tvSm'");
    // The description names only the method because no activity field holds this view. The
    // unbinder field is the only reference kept for clearing its listener later.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.ivBackView = view;
    // The debounced listener collapses rapid repeat taps before passing on the view. All six
    // listeners call the same method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_blood, "method 'onViewClicked'");
    unbinder.rlBloodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_heart, "method 'onViewClicked'");
    unbinder.rlHeartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_bloodoxy, "method 'onViewClicked'");
    unbinder.rlBloodoxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_sleep, "method 'onViewClicked'");
    unbinder.rlSleepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_tired, "method 'onViewClicked'");
    unbinder.rlTiredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus the six clickable views. unbind needs these views because
   * the activity keeps no reference to them.
   */
  protected static class InnerUnbinder<T extends PersonalDataActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View rlBloodView;

    View rlHeartView;

    View rlBloodoxyView;

    View rlSleepView;

    View rlTiredView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind. The target is cleared only after the view cleanup has
      // finished.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * First nulls the nine view fields, then removes each click listener so the views stop calling
     * into the activity.
     */
    protected void unbind(T target) {
      target.rlTop = null;
      target.tvTitle = null;
      target.tvBs = null;
      target.tvJl = null;
      target.tvKl = null;
      target.tvTw = null;
      target.tvXl = null;
      target.tvXy = null;
      target.tvSm = null;
      ivBackView.setOnClickListener(null);
      rlBloodView.setOnClickListener(null);
      rlHeartView.setOnClickListener(null);
      rlBloodoxyView.setOnClickListener(null);
      rlSleepView.setOnClickListener(null);
      rlTiredView.setOnClickListener(null);
    }
  }
}
