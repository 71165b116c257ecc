/*
 * Binds HospitalIntroduceActivity's views to its fields, sends map-icon clicks to toMap and
 * back-button clicks to onViewClicked, and returns an unbinder that nulls the fields and removes
 * both listeners. Every lookup is required, so bind only works after the layout is set.
 */
package com.zalmevan.doctor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

public class HospitalIntroduceActivity$$ViewBinder<T extends HospitalIntroduceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be stored on it right after its listener is
    // attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.rlTop = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'"), R.id.rl_top, "field 'rlTop'");
    target.ivHospital = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_hospital, "field 'ivHospital'"), R.id.iv_hospital, "field 'ivHospital'");
    target.tvName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvHospitalType = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_hospital_type, "field 'tvHospitalType'"), R.id.tv_hospital_type, "field 'tvHospitalType'");
    target.tvAddress = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
    target.tvIntroduce = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'"), R.id.tv_introduce, "field 'tvIntroduce'");
    // The map icon has no field; its view is kept on the unbinder so its listener can be removed
    // later.
    view = finder.findRequiredView(source, R.id.iv_map, "method 'toMap'");
    unbinder.ivMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMap(p0);
      }
    });
    // The back button calls the no-argument overload, which finishes the activity.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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

  /**
   * Holds the target until unbind, plus the two clickable views whose listeners it must detach.
   */
  protected static class InnerUnbinder<T extends HospitalIntroduceActivity> implements Unbinder {
    private T target;

    View ivMapView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of repeating the clearing; target is nulled only after the
      // protected unbind has run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rlTop = null;
      target.ivHospital = null;
      target.tvName = null;
      target.tvHospitalType = null;
      target.tvAddress = null;
      target.tvIntroduce = null;
      // Listeners are removed through the stored views because the target has no fields for these
      // two views.
      ivMapView.setOnClickListener(null);
      ivBackView.setOnClickListener(null);
    }
  }
}
