/*
 * Wires LoginActivity's view fields and click handlers to the inflated layout, and undoes that
 * wiring later. bind() looks up each required view by id, casts it into the matching field on the
 * activity, and attaches a DebouncingOnClickListener to each clickable view. Each of those
 * listeners forwards to the activity's onViewClicked, getCheckNum, login or toSignUp. Every view
 * that got a listener is also stored on an InnerUnbinder, which bind() returns. A later unbind()
 * nulls the activity's fields and detaches those listeners, and it can run only once.
 */
package com.zalmevan.doctor.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the layout has no view with this id. The quoted description names
    // the missing field in that error.
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.tv_checknum_login, "field 'tvChecknumLogin'");
    target.tvChecknumLogin = finder.castView(view, R.id.tv_checknum_login, "field 'tvChecknumLogin'");
    // This view is both a field and a click source, so the description names both. The same View
    // is stored on the field and on the unbinder.
    view = finder.findRequiredView(source, R.id.tv_ys_xie_yi, "field 'tv_ys_xie_yi' and method 'onViewClicked'");
    target.tv_ys_xie_yi = finder.castView(view, R.id.tv_ys_xie_yi, "field 'tv_ys_xie_yi'");
    // The unbinder keeps its own reference because unbind() nulls the activity field before it
    // clears the listeners.
    unbinder.viewTvYsXieYi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The target field is declared as a plain View, so the view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.view_checknum_login, "field 'viewChecknumLogin'");
    target.viewChecknumLogin = view;
    view = finder.findRequiredView(source, R.id.tv_password_login, "field 'tvPasswordLogin'");
    target.tvPasswordLogin = finder.castView(view, R.id.tv_password_login, "field 'tvPasswordLogin'");
    view = finder.findRequiredView(source, R.id.view_password_login, "field 'viewPasswordLogin'");
    target.viewPasswordLogin = view;
    view = finder.findRequiredView(source, R.id.tv_getchecknum, "field 'tvGetchecknum' and method 'getCheckNum'");
    target.tvGetchecknum = finder.castView(view, R.id.tv_getchecknum, "field 'tvGetchecknum'");
    unbinder.viewTvGetchecknum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCheckNum();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_edit_checknum, "field 'llEditChecknum'");
    target.llEditChecknum = finder.castView(view, R.id.ll_edit_checknum, "field 'llEditChecknum'");
    view = finder.findRequiredView(source, R.id.ll_edit_password, "field 'llEditPassword'");
    target.llEditPassword = finder.castView(view, R.id.ll_edit_password, "field 'llEditPassword'");
    view = finder.findRequiredView(source, R.id.iv_cb_right, "field 'ivCbRight'");
    target.ivCbRight = finder.castView(view, R.id.iv_cb_right, "field 'ivCbRight'");
    view = finder.findRequiredView(source, R.id.et_telnum, "field 'etTelnum'");
    target.etTelnum = finder.castView(view, R.id.et_telnum, "field 'etTelnum'");
    view = finder.findRequiredView(source, R.id.et_checknum, "field 'etChecknum'");
    target.etChecknum = finder.castView(view, R.id.et_checknum, "field 'etChecknum'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.tv_xie_yi, "field 'tv_xie_yi' and method 'onViewClicked'");
    target.tv_xie_yi = finder.castView(view, R.id.tv_xie_yi, "field 'tv_xie_yi'");
    unbinder.viewTvXieYi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have a click method but no field. The unbinder's reference is the only one kept,
    // and it is needed to remove the listener.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_checknum_login, "method 'onViewClicked'");
    unbinder.viewLlChecknumLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_password_login, "method 'onViewClicked'");
    unbinder.viewLlPasswordLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox calls the no-argument onViewClicked overload. The other onViewClicked bindings
    // pass the clicked view so that the activity can switch on its id.
    view = finder.findRequiredView(source, R.id.view_checkbox, "method 'onViewClicked'");
    unbinder.viewViewCheckbox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_login, "method 'login'");
    unbinder.viewRlLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_signup, "method 'toSignUp'");
    unbinder.viewTvSignup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSignUp(p0);
      }
    });
    // The returned unbinder must be kept by the caller if the bindings are ever to be cleared.
    return unbinder;
  }

  /**
   * Overridable hook so that a subclass binder can supply its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Simple unbinder that holds a reference to the view and does some clean up only.
   *
   * @param <T> Activity/View subtype to clean up
   */
  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    /**
     * Set to null once unbinding has finished. A null value is how a repeated unbind() is
     * detected.
     */
    private T target;

    View viewTvYsXieYi;

    View viewTvGetchecknum;

    View viewTvXieYi;

    View viewIvBack;

    View viewLlChecknumLogin;

    View viewLlPasswordLogin;

    View viewViewCheckbox;

    View viewRlLogin;

    View viewTvSignup;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind() throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is cleared only after unbind(target) returns. If that call throws, the bindings
      // still count as live.
      this.target = null;
    }

    /**
     * Nulls every field that bind() set and removes the listeners from the nine recorded views. It
     * assumes bind() ran to completion, so that every recorded view is non-null.
     */
    protected void unbind(T target) {
      target.rlTop = null;
      target.tvChecknumLogin = null;
      viewTvYsXieYi.setOnClickListener(null);
      target.tv_ys_xie_yi = null;
      target.viewChecknumLogin = null;
      target.tvPasswordLogin = null;
      target.viewPasswordLogin = null;
      viewTvGetchecknum.setOnClickListener(null);
      target.tvGetchecknum = null;
      target.llEditChecknum = null;
      target.llEditPassword = null;
      target.ivCbRight = null;
      target.etTelnum = null;
      target.etChecknum = null;
      target.etPassword = null;
      viewTvXieYi.setOnClickListener(null);
      target.tv_xie_yi = null;
      viewIvBack.setOnClickListener(null);
      viewLlChecknumLogin.setOnClickListener(null);
      viewLlPasswordLogin.setOnClickListener(null);
      viewViewCheckbox.setOnClickListener(null);
      viewRlLogin.setOnClickListener(null);
      viewTvSignup.setOnClickListener(null);
    }
  }
}
