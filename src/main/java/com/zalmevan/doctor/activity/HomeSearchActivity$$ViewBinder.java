/*
 * Binds HomeSearchActivity's layout views to its fields, routes clicks on the hospital tab, the
 * doctor tab and the back button to its two onViewClicked overloads, and returns an unbinder that
 * later clears them. Every lookup is required, so bind only works after the activity's content
 * view is set. The unbinder keeps the three clicked views so it can remove their listeners
 * independently of the target's fields.
 */
package com.zalmevan.doctor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

public class HomeSearchActivity$$ViewBinder<T extends HomeSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as its
    // listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.rlTop = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'"), R.id.rl_top, "field 'rlTop'");
    target.etSearch = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'");
    target.tvSelectHospital = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_select_hospital, "field 'tvSelectHospital'"), R.id.tv_select_hospital, "field 'tvSelectHospital'");
    target.viewSelectHospital = finder.findRequiredView(source, R.id.view_select_hospital, "field 'viewSelectHospital'");
    // This view is both a field and a click source, so it is looked up once and reused for the
    // cast, the unbinder record and the listener.
    view = finder.findRequiredView(source, R.id.ll_select_hospital, "field 'llSelectHospital' and method 'onViewClicked'");
    target.llSelectHospital = (LinearLayout) finder.castView(view, R.id.ll_select_hospital, "field 'llSelectHospital'");
    unbinder.llSelectHospitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both tabs pass the clicked view so the single onViewClicked(View) can tell them apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    target.tvSelectDoctor = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_select_doctor, "field 'tvSelectDoctor'"), R.id.tv_select_doctor, "field 'tvSelectDoctor'");
    target.viewSelectDoctor = finder.findRequiredView(source, R.id.view_select_doctor, "field 'viewSelectDoctor'");
    view = finder.findRequiredView(source, R.id.ll_select_doctor, "field 'llSelectDoctor' and method 'onViewClicked'");
    target.llSelectDoctor = (LinearLayout) finder.castView(view, R.id.ll_select_doctor, "field 'llSelectDoctor'");
    unbinder.llSelectDoctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    // The back button has no field; only its listener is bound, and it calls the no-argument
    // overload, which finishes the activity.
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

  /**
   * Subclasses can override this to supply an unbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus the clickable views, so listeners can be removed through
   * these references rather than the target's fields.
   */
  protected static class InnerUnbinder<T extends HomeSearchActivity> implements Unbinder {
    private T target;

    View llSelectHospitalView;

    View llSelectDoctorView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of touching cleared views; target is nulled only after the
      // protected unbind has run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rlTop = null;
      target.etSearch = null;
      target.tvSelectHospital = null;
      target.viewSelectHospital = null;
      // The hospital tab's listener is removed through the stored view before its field is nulled.
      llSelectHospitalView.setOnClickListener(null);
      target.llSelectHospital = null;
      target.tvSelectDoctor = null;
      target.viewSelectDoctor = null;
      llSelectDoctorView.setOnClickListener(null);
      target.llSelectDoctor = null;
      target.recyclerView = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
