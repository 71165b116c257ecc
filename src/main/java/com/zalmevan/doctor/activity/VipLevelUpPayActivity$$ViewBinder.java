/*
 * Connects VipLevelUpPayActivity to its layout. bind looks up six required views by resource id
 * and assigns them to the activity's fields. It then finds five clickable views and wraps each
 * click in a debouncing listener that forwards to an activity method. Those five views are kept in
 * the returned InnerUnbinder, not on the activity, so that unbind can later clear the six fields
 * and detach the listeners. bind must run after the layout is set, because every lookup is
 * required.
 */
package com.zalmevan.doctor.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

public class VipLevelUpPayActivity$$ViewBinder<T extends VipLevelUpPayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first through an overridable hook, so a subclass binder can supply its own unbinder;
    // the clickable views found below are stored on it.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.rlTop = finder.castView(finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'"), R.id.rl_top, "field 'rlTop'");
    target.ivCbRight = finder.castView(finder.findRequiredView(source, R.id.iv_cb_right, "field 'ivCbRight'"), R.id.iv_cb_right, "field 'ivCbRight'");
    target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.ivCbWechat = finder.castView(finder.findRequiredView(source, R.id.iv_cb_wechat, "field 'ivCbWechat'"), R.id.iv_cb_wechat, "field 'ivCbWechat'");
    target.ivCbAlipay = finder.castView(finder.findRequiredView(source, R.id.iv_cb_alipay, "field 'ivCbAlipay'"), R.id.iv_cb_alipay, "field 'ivCbAlipay'");
    unbinder.ivBack = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    unbinder.ivBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.back();
      }
    });
    // The agreement checkbox goes to the no-argument overload, which toggles acceptance, while the
    // two payment rows below use the View overload so it can tell them apart by id.
    unbinder.viewCheckbox = finder.findRequiredView(source, R.id.view_checkbox, "method 'onViewClicked'");
    unbinder.viewCheckbox.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    unbinder.rlWx = finder.findRequiredView(source, R.id.rl_wx, "method 'onViewClicked'");
    unbinder.rlWx.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    unbinder.rlAli = finder.findRequiredView(source, R.id.rl_ali, "method 'onViewClicked'");
    unbinder.rlAli.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    unbinder.rlCommit = finder.findRequiredView(source, R.id.rl_commit, "method 'commit'");
    unbinder.rlCommit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.commit(view);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends VipLevelUpPayActivity> implements Unbinder {
    private T target;

    View ivBack;

    View viewCheckbox;

    View rlWx;

    View rlAli;

    View rlCommit;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails fast instead of touching fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rlTop = null;
      target.ivCbRight = null;
      target.tvPrice = null;
      target.tvName = null;
      target.ivCbWechat = null;
      target.ivCbAlipay = null;

      // Detaching the listeners drops the anonymous handlers, each of which holds the activity
      // through the captured target.
      ivBack.setOnClickListener(null);
      viewCheckbox.setOnClickListener(null);
      rlWx.setOnClickListener(null);
      rlAli.setOnClickListener(null);
      rlCommit.setOnClickListener(null);
    }
  }
}
