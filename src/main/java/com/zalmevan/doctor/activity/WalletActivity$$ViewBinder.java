/*
 * Connects WalletActivity to its inflated layout. bind looks up each required view by id, casts it
 * into the matching activity field, and attaches debounced click listeners that forward taps to
 * changeIndicator or to one of the two onViewClicked overloads. Each view that gets a listener is
 * also stored on an InnerUnbinder, which bind returns. Calling unbind on that object later nulls
 * the activity's view fields and detaches those listeners. bind must run before the activity
 * touches any of these fields, and the returned unbinder can be used only once.
 */
package com.zalmevan.doctor.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

public class WalletActivity$$ViewBinder<T extends WalletActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found, ready for listener removal in unbind.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;

    // findRequiredView fails if the id is absent from source, and the quoted text names the field
    // so the failure message points at it. castView then converts the view to the field's declared
    // type.
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_cancash, "field 'tvCancash'");
    target.tvCancash = finder.castView(view, R.id.tv_cancash, "field 'tvCancash'");
    view = finder.findRequiredView(source, R.id.tv_indicator_all, "field 'tvIndicatorAll' and method 'changeIndicator'");
    target.tvIndicatorAll = finder.castView(view, R.id.tv_indicator_all, "field 'tvIndicatorAll'");
    // Kept only so unbind can clear this view's listener; the same pattern repeats for every
    // clickable view below.
    unbinder.tvIndicatorAllView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap starts one tab
    // switch and one request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeIndicator(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_indicator_recharge, "field 'tvIndicatorRecharge' and method 'changeIndicator'");
    target.tvIndicatorRecharge = finder.castView(view, R.id.tv_indicator_recharge, "field 'tvIndicatorRecharge'");
    unbinder.tvIndicatorRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeIndicator(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_indicator_cash, "field 'tvIndicatorCash' and method 'changeIndicator'");
    target.tvIndicatorCash = finder.castView(view, R.id.tv_indicator_cash, "field 'tvIndicatorCash'");
    unbinder.tvIndicatorCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeIndicator(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_indicator_pay, "field 'tvIndicatorPay' and method 'changeIndicator'");
    target.tvIndicatorPay = finder.castView(view, R.id.tv_indicator_pay, "field 'tvIndicatorPay'");
    unbinder.tvIndicatorPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeIndicator(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_indicator_return, "field 'tvIndicatorReturn' and method 'changeIndicator'");
    target.tvIndicatorReturn = finder.castView(view, R.id.tv_indicator_return, "field 'tvIndicatorReturn'");
    unbinder.tvIndicatorReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeIndicator(p0);
      }
    });
    // The back button has no field on the activity. Only its listener is bound, and it calls the
    // no-argument onViewClicked.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Recharge and cash share the one-argument onViewClicked, which tells them apart by the
    // clicked view's id.
    view = finder.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
    unbinder.tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cash, "method 'onViewClicked'");
    unbinder.tvCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * A protected hook, so a subclass binder could supply its own unbinder; here it just wraps
   * target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends WalletActivity> implements Unbinder {
    private T target;

    View tvIndicatorAllView;

    View tvIndicatorRechargeView;

    View tvIndicatorCashView;

    View tvIndicatorPayView;

    View tvIndicatorReturnView;

    View ivBackView;

    View tvRechargeView;

    View tvCashView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Works only once: target is nulled after the first call, so a second call hits the null check
     * and throws instead of unbinding twice.
     */
    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Nulls every view field that bind set and removes all eight listeners. Each listener captures
     * the target, so removing them also drops those references to the activity.
     */
    protected void unbind(T target) {
      target.rlTop = null;
      target.recyclerView = null;
      target.tvMoney = null;
      target.tvCancash = null;
      tvIndicatorAllView.setOnClickListener(null);
      target.tvIndicatorAll = null;
      tvIndicatorRechargeView.setOnClickListener(null);
      target.tvIndicatorRecharge = null;
      tvIndicatorCashView.setOnClickListener(null);
      target.tvIndicatorCash = null;
      tvIndicatorPayView.setOnClickListener(null);
      target.tvIndicatorPay = null;
      tvIndicatorReturnView.setOnClickListener(null);
      target.tvIndicatorReturn = null;
      ivBackView.setOnClickListener(null);
      tvRechargeView.setOnClickListener(null);
      tvCashView.setOnClickListener(null);

    }
  }
}
