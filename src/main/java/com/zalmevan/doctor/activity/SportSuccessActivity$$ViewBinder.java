/*
 * Wires SportSuccessActivity's title, header, sport and time views into its fields and sends
 * clicks on the back button to back(). It returns an unbinder that clears those fields and
 * detaches the click listener. Each lookup is required, so activity_sport_success must contain
 * every id used here. The unbinder holds target only until its first unbind(), and a second call
 * throws.
 */
package com.zalmevan.doctor.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

public class SportSuccessActivity$$ViewBinder<T extends com.zalmevan.doctor.activity.SportSuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.tv_sport, "field 'tvSport'");
    target.tvSport = finder.castView(view, R.id.tv_sport, "field 'tvSport'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    // The back button is stored on the unbinder because it is the only view whose listener has to
    // be removed later.
    unbinder.ivBack = view;
    // The debouncing listener ignores a second click that comes too soon, so a double tap calls
    // back() once.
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

  protected static class InnerUnbinder<T extends com.zalmevan.doctor.activity.SportSuccessActivity> implements Unbinder {
    private T target;

    View ivBack;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling target is what makes a second unbind() throw.
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.rlTop = null;
      target.tvSport = null;
      target.tvTime = null;

      ivBack.setOnClickListener(null);
    }
  }
}
