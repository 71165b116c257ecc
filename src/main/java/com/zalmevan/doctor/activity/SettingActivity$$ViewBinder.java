/*
 * Connects the settings screen's layout to its activity. bind looks up each required view in the
 * source and casts the ones the activity keeps into its fields. It also attaches debouncing click
 * listeners that forward to the activity's handler methods. Every view that gets a listener is
 * recorded in an InnerUnbinder, which later removes those listeners and nulls the activity's
 * fields. bind must run before the activity touches those fields, and each unbinder can be unbound
 * only once.
 */
package com.zalmevan.doctor.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each listener view can be recorded on it as soon as it
    // is wired.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails if the id is absent from the source, and the description string names
    // the field in that failure message.
    target.rlTop = finder.castView(finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'"), R.id.rl_top, "field 'rlTop'");
    target.tvNickname = finder.castView(finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'"), R.id.tv_nickname, "field 'tvNickname'");
    target.tvTel = finder.castView(finder.findRequiredView(source, R.id.tv_tel, "field 'tvTel'"), R.id.tv_tel, "field 'tvTel'");
    View view;
    // One lookup serves both the field and the click handler, so the same view is cast into
    // rlAboutUs and also kept for unbinding.
    view = finder.findRequiredView(source, R.id.rl_about_us, "field 'rlAboutUs' and method 'toAboutUs'");
    target.rlAboutUs = finder.castView(view, R.id.rl_about_us, "field 'rlAboutUs'");
    unbinder.viewAboutUs = view;
    // The debouncing listener ignores repeat taps that arrive before the main thread re-enables
    // it, so a fast double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAboutUs();
      }
    });
    // The back button and the logout row share onViewClicked, which switches on the id of the view
    // passed in as p0.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_logout, "method 'onViewClicked'");
    unbinder.viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_change_psw, "method 'changePassword'");
    unbinder.viewChangePsw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_nickname, "method 'changeNickName'");
    unbinder.viewNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeNickName(p0);
      }
    });
    // Only the listener view is kept here; no activity field is assigned for this row.
    view = finder.findRequiredView(source, R.id.rl_zhu_x, "method 'confirmCloseAccount'");
    unbinder.viewZhuX = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmCloseAccount();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the listener views apart from the activity's fields, so listeners can still be removed
   * after those fields are nulled.
   */
  protected static class InnerUnbinder<T extends SettingActivity> implements Unbinder {
    View viewAboutUs;

    View viewBack;

    View viewLogout;

    View viewChangePsw;

    View viewNickname;

    View viewZhuX;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws, because the first call sets target to null after clearing.
     */
    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Nulls the fields and removes every listener, so the views no longer call back into the
     * activity once unbound.
     */
    protected void unbind(T target) {
      target.rlTop = null;
      target.tvNickname = null;
      target.tvTel = null;
      viewAboutUs.setOnClickListener(null);
      target.rlAboutUs = null;
      viewBack.setOnClickListener(null);
      viewLogout.setOnClickListener(null);
      viewChangePsw.setOnClickListener(null);
      viewNickname.setOnClickListener(null);
      viewZhuX.setOnClickListener(null);
    }
  }
}
