/*
 * Binds the activity's views and back-button click through ButterKnife. bind looks up the top bar
 * and the list by id and stores them in the activity's fields, then wires the back icon to the
 * activity's onViewClicked. The InnerUnbinder it returns keeps the back view so that unbind can
 * remove its listener, and it can be used only once.
 */
package com.zalmevan.doctor.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

public class VideoSelectDoctorActivity$$ViewBinder<T extends VideoSelectDoctorActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is not in the layout, so
    // every id here must exist in the inflated view.
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.ivBack = view;
    // The debouncing listener ignores rapid repeat taps, so a single gesture does not call finish
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends VideoSelectDoctorActivity> implements Unbinder {
    private T target;

    View ivBack;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rlTop = null;
      target.recyclerView = null;

      ivBack.setOnClickListener(null);

    }
  }
}
