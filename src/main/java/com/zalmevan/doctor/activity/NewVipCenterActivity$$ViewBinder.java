/*
 * Connects NewVipCenterActivity's fields and click handlers to its inflated layout through
 * ButterKnife's Finder, and later releases them. bind looks up each required view by resource id,
 * casts it to the field's type and stores it on the target. The three clickable views also get a
 * DebouncingOnClickListener that forwards to the activity's handler, and they are kept in the
 * returned InnerUnbinder. That unbinder holds the target until unbind sets every bound field to
 * null and detaches those listeners; after that, a second unbind throws.
 */
package com.zalmevan.doctor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

public class NewVipCenterActivity$$ViewBinder<T extends NewVipCenterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup so each clickable view can be recorded on it as soon
    // as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and castView fails when the view
    // is not of the cast type; the quoted description is what the error message names.
    target.rlTop = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'"), R.id.rl_top, "field 'rlTop'");
    target.viewPager = (ViewPager) finder.castView(finder.findRequiredView(source, R.id.viewpage, "field 'viewPager'"), R.id.viewpage, "field 'viewPager'");
    target.tvMoney = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'");
    // tv_pay is both a field and a click target, so one lookup serves the cast and the listener,
    // and the description names both uses.
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = (TextView) finder.castView(view, R.id.tv_pay, "field 'tvPay'");
    // Kept here because unbind must remove this listener even after target.tvPay has been set to
    // null.
    unbinder.tvPayView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one quick double tap opens the pay
    // screen once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlBottom = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'"), R.id.rl_bottom, "field 'rlBottom'");
    target.zjztsp = (ImageView) finder.castView(finder.findRequiredView(source, R.id.zjztsp, "field 'zjztsp'"), R.id.zjztsp, "field 'zjztsp'");
    target.tvZjztsp = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_zjztsp, "field 'tvZjztsp'"), R.id.tv_zjztsp, "field 'tvZjztsp'");
    target.dzbjsp = (ImageView) finder.castView(finder.findRequiredView(source, R.id.dzbjsp, "field 'dzbjsp'"), R.id.dzbjsp, "field 'dzbjsp'");
    target.tvDzbjsp = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_dzbjsp, "field 'tvDzbjsp'"), R.id.tv_dzbjsp, "field 'tvDzbjsp'");
    target.sjyyqcfw = (ImageView) finder.castView(finder.findRequiredView(source, R.id.sjyyqcfw, "field 'sjyyqcfw'"), R.id.sjyyqcfw, "field 'sjyyqcfw'");
    target.tvSjyyqcfw = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_sjyyqcfw, "field 'tvSjyyqcfw'"), R.id.tv_sjyyqcfw, "field 'tvSjyyqcfw'");
    target.zxyyszxzx = (ImageView) finder.castView(finder.findRequiredView(source, R.id.zxyyszxzx, "field 'zxyyszxzx'"), R.id.zxyyszxzx, "field 'zxyyszxzx'");
    target.tvZxyyszxzx = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_zxyyszxzx, "field 'tvZxyyszxzx'"), R.id.tv_zxyyszxzx, "field 'tvZxyyszxzx'");
    target.dttyfx = (ImageView) finder.castView(finder.findRequiredView(source, R.id.dttyfx, "field 'dttyfx'"), R.id.dttyfx, "field 'dttyfx'");
    target.tvDttyfx = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_dttyfx, "field 'tvDttyfx'"), R.id.tv_dttyfx, "field 'tvDttyfx'");
    target.jczbyj = (ImageView) finder.castView(finder.findRequiredView(source, R.id.jczbyj, "field 'jczbyj'"), R.id.jczbyj, "field 'jczbyj'");
    target.tvJczbyj = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_jczbyj, "field 'tvJczbyj'"), R.id.tv_jczbyj, "field 'tvJczbyj'");
    target.rcbjshp = (ImageView) finder.castView(finder.findRequiredView(source, R.id.rcbjshp, "field 'rcbjshp'"), R.id.rcbjshp, "field 'rcbjshp'");
    target.tvRcbjshp = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_rcbjshp, "field 'tvRcbjshp'"), R.id.tv_rcbjshp, "field 'tvRcbjshp'");
    target.jkzd = (ImageView) finder.castView(finder.findRequiredView(source, R.id.jkzd, "field 'jkzd'"), R.id.jkzd, "field 'jkzd'");
    target.tvJkzd = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_jkzd, "field 'tvJkzd'"), R.id.tv_jkzd, "field 'tvJkzd'");
    target.yscptj = (ImageView) finder.castView(finder.findRequiredView(source, R.id.yscptj, "field 'yscptj'"), R.id.yscptj, "field 'yscptj'");
    target.tvYscptj = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_yscptj, "field 'tvYscptj'"), R.id.tv_yscptj, "field 'tvYscptj'");
    target.tvUnit = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit'"), R.id.tv_unit, "field 'tvUnit'");
    // iv_back has no field on the activity; the unbinder's reference is the only one kept, and it
    // is what lets unbind clear the listener.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    // Same pattern as iv_back: no field on the activity, only the listener, with the view held by
    // the unbinder.
    view = finder.findRequiredView(source, R.id.tv_update_info, "method 'toUpdateInfo'");
    unbinder.updateInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUpdateInfo(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return its own InnerUnbinder subtype and add its
   * own clearing.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Owns the target reference and the three clickable views for the lifetime of one binding.
   */
  protected static class InnerUnbinder<T extends NewVipCenterActivity> implements Unbinder {
    private T target;

    View tvPayView;

    View backView;

    View updateInfoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails here instead of touching
      // views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the target after the work means the guard above catches every later call.
      target = null;
    }

    /**
     * Nulls each field bound in bind; the listeners go through the stored views, since backView
     * and updateInfoView have no field on the target.
     */
    protected void unbind(T target) {
      target.rlTop = null;
      target.viewPager = null;
      target.tvMoney = null;
      tvPayView.setOnClickListener(null);
      target.tvPay = null;
      target.rlBottom = null;
      target.zjztsp = null;
      target.tvZjztsp = null;
      target.dzbjsp = null;
      target.tvDzbjsp = null;
      target.sjyyqcfw = null;
      target.tvSjyyqcfw = null;
      target.zxyyszxzx = null;
      target.tvZxyyszxzx = null;
      target.dttyfx = null;
      target.tvDttyfx = null;
      target.jczbyj = null;
      target.tvJczbyj = null;
      target.rcbjshp = null;
      target.tvRcbjshp = null;
      target.jkzd = null;
      target.tvJkzd = null;
      target.yscptj = null;
      target.tvYscptj = null;
      target.tvUnit = null;
      backView.setOnClickListener(null);
      updateInfoView.setOnClickListener(null);
    }
  }
}
