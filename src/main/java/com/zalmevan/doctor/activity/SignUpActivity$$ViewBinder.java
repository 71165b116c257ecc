/*
 * Connects the sign-up screen's layout to its activity. bind finds each required view, casts the
 * ones the activity keeps into its fields, and attaches debouncing click listeners. Those
 * listeners forward taps to getCheckNum, onClick, back, sign or onViewClicked. Each listener view
 * is saved in an InnerUnbinder, whose unbind removes the listeners and nulls the fields, and it
 * may be called only once.
 */
package com.zalmevan.doctor.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

public class SignUpActivity$$ViewBinder<T extends SignUpActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so each listener view can be stored on it as soon
    // as it is wired.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // A missing id makes findRequiredView fail, and the description string names the field in that
    // failure message.
    target.etTelnum = finder.castView(finder.findRequiredView(source, R.id.et_telnum, "field 'etTelnum'"), R.id.et_telnum, "field 'etTelnum'");
    target.etCheckNum = finder.castView(finder.findRequiredView(source, R.id.et_checknum, "field 'etCheckNum'"), R.id.et_checknum, "field 'etCheckNum'");
    View view;
    // A single lookup fills the tvGetchecknum field and also receives the listener, so the
    // activity can disable this same view while a code request is running.
    view = finder.findRequiredView(source, R.id.tv_getchecknum, "field 'tvGetchecknum' and method 'getCheckNum'");
    target.tvGetchecknum = finder.castView(view, R.id.tv_getchecknum, "field 'tvGetchecknum'");
    unbinder.viewGetChecknum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCheckNum(p0);
      }
    });
    // Both agreement links call the same onClick, which picks the page to open by the tapped
    // view's id.
    view = finder.findRequiredView(source, R.id.tv_xie_yi, "field 'tvXieYi' and method 'onClick'");
    target.tvXieYi = finder.castView(view, R.id.tv_xie_yi, "field 'tvXieYi'");
    unbinder.viewXieYi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ys_xie_yi, "field 'tvYsXieYi' and method 'onClick'");
    target.tvYsXieYi = finder.castView(view, R.id.tv_ys_xie_yi, "field 'tvYsXieYi'");
    unbinder.viewYsXieYi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tick image is bound as a field only; taps go to the separate checkbox view below.
    target.ivCbRight = finder.castView(finder.findRequiredView(source, R.id.iv_cb_right, "field 'ivCbRight'"), R.id.iv_cb_right, "field 'ivCbRight'");
    target.rlTop = finder.castView(finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'"), R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    unbinder.viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_sign, "method 'sign'");
    unbinder.viewSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sign(p0);
      }
    });
    // The checkbox area calls onViewClicked with no argument, and that method flips the agreement
    // flag.
    view = finder.findRequiredView(source, R.id.view_checkbox, "method 'onViewClicked'");
    unbinder.viewCheckbox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the listener views apart from the activity's fields, so unbind can still reach them
   * after the fields are nulled.
   */
  protected static class InnerUnbinder<T extends SignUpActivity> implements Unbinder {
    View viewBack;

    View viewSign;

    View viewGetChecknum;

    View viewXieYi;

    View viewYsXieYi;

    View viewCheckbox;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Once target has been set to null, any further call throws, which makes unbinding a one-time
     * step.
     */
    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Removes each listener and nulls each field, so the views stop calling into the activity once
     * unbound.
     */
    protected void unbind(T target) {
      target.etTelnum = null;
      target.etCheckNum = null;
      viewGetChecknum.setOnClickListener(null);
      target.tvGetchecknum = null;
      viewXieYi.setOnClickListener(null);
      target.tvXieYi = null;
      viewYsXieYi.setOnClickListener(null);
      target.tvYsXieYi = null;
      target.ivCbRight = null;
      target.rlTop = null;
      viewBack.setOnClickListener(null);
      viewSign.setOnClickListener(null);
      viewCheckbox.setOnClickListener(null);
    }
  }
}
