/*
 * Connects RechargeDetailActivity to its layout. bind finds each required view by id, stores it in
 * the activity's fields, and attaches listeners that forward clicks to the activity's handlers.
 * The views that received listeners are kept in the returned InnerUnbinder. Its unbind() removes
 * those listeners and clears the fields, and may be called only once.
 */
package com.zalmevan.doctor.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

public class RechargeDetailActivity$$ViewBinder<T extends RechargeDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each findRequiredView call throws if the layout lacks that id, so binding stops at the first
    // missing view.
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.iv_wechat_cb, "field 'ivWechatCb'");
    target.ivWechatCb = finder.castView(view, R.id.iv_wechat_cb, "field 'ivWechatCb'");
    // Both payment rows share onViewClicked(View), which tells them apart by id. The view is
    // passed without a cast.
    view = finder.findRequiredView(source, R.id.rl_select_wechat, "field 'rlSelectWechat' and method 'onViewClicked'");
    target.rlSelectWechat = finder.castView(view, R.id.rl_select_wechat, "field 'rlSelectWechat'");
    unbinder.view2131296786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_alipay_cb, "field 'ivAlipayCb'");
    target.ivAlipayCb = finder.castView(view, R.id.iv_alipay_cb, "field 'ivAlipayCb'");
    view = finder.findRequiredView(source, R.id.rl_select_alipay, "field 'rlSelectAlipay' and method 'onViewClicked'");
    target.rlSelectAlipay = finder.castView(view, R.id.rl_select_alipay, "field 'rlSelectAlipay'");
    unbinder.view2131296785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back arrow has no field and calls back(), which finishes the activity.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    unbinder.view2131296515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The pay row calls toPay, which starts the order request for the payment method currently
    // selected.
    view = finder.findRequiredView(source, R.id.rl_pay, "method 'toPay'");
    unbinder.view2131296780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPay(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RechargeDetailActivity> implements Unbinder {
    private T target;

    View view2131296786;

    View view2131296785;

    View view2131296515;

    View view2131296780;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared, so a second unbind fails here
      // instead of touching nulled state.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Undoes bind in the same order: listeners are removed from the recorded views and the
     * activity's fields are set to null.
     */
    protected void unbind(T target) {
      target.rlTop = null;
      target.tvMoney = null;
      target.ivWechatCb = null;
      view2131296786.setOnClickListener(null);
      target.rlSelectWechat = null;
      target.ivAlipayCb = null;
      view2131296785.setOnClickListener(null);
      target.rlSelectAlipay = null;
      view2131296515.setOnClickListener(null);
      view2131296780.setOnClickListener(null);
    }
  }
}
