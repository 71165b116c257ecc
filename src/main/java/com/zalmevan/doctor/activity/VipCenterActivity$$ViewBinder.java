/*
 * Binds VipCenterActivity's view fields to views looked up by resource id, attaches click
 * handlers, and returns an Unbinder that undoes both. bind finds each required view in the source
 * through the Finder, casts it to the field's type and stores it on the target. Two views also get
 * debounced listeners that call the target's open(View) and onViewClicked(). The InnerUnbinder
 * made by createUnbinder keeps those two views so unbind can detach their listeners, and it clears
 * every field bind set. bind must run before the target reads these fields, and unbind may run
 * only once after it.
 */
package com.zalmevan.doctor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

/**
 * T lets a subclass of VipCenterActivity be bound with this same binder.
 */
public class VipCenterActivity$$ViewBinder<T extends com.zalmevan.doctor.activity.VipCenterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the clickable views can be stored on it as bind finds them.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If an id is absent from the source, the lookup fails with an error that quotes the
    // description string, so a layout lacking any of these ids stops binding at that line;
    // castView checks the found view against the field's type.
    target.rlTop = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'"), R.id.rl_top, "field 'rlTop'");
    target.ivCard = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_card, "field 'ivCard'"), R.id.iv_card, "field 'ivCard'");
    target.ivVipHeader = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_vip_header, "field 'ivVipHeader'"), R.id.iv_vip_header, "field 'ivVipHeader'");
    target.tvVipName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_vip_name, "field 'tvVipName'"), R.id.tv_vip_name, "field 'tvVipName'");
    target.llLevelstar = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_levelstar, "field 'llLevelstar'"), R.id.ll_levelstar, "field 'llLevelstar'");
    target.tvLevelName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_level_name, "field 'tvLevelName'"), R.id.tv_level_name, "field 'tvLevelName'");
    target.tvYouxiaoqi = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_youxiaoqi, "field 'tvYouxiaoqi'"), R.id.tv_youxiaoqi, "field 'tvYouxiaoqi'");
    target.llYouxiaoqi = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_youxiaoqi, "field 'llYouxiaoqi'"), R.id.ll_youxiaoqi, "field 'llYouxiaoqi'");
    target.tvVipWarning = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_vip_warning, "field 'tvVipWarning'"), R.id.tv_vip_warning, "field 'tvVipWarning'");
    target.tvOpen = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_open, "field 'tvOpen'"), R.id.tv_open, "field 'tvOpen'");
    // rl_open backs both a field and a click method, so the raw view is kept in view to be cast,
    // saved on the unbinder and given a listener.
    view = finder.findRequiredView(source, R.id.rl_open, "field 'rlOpen' and method 'open'");
    target.rlOpen = (RelativeLayout) finder.castView(view, R.id.rl_open, "field 'rlOpen'");
    // Saved so unbind can clear this listener; the field alone would be nulled without detaching
    // it.
    unbinder.rlOpenView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a double tap starts open only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.open(view);
      }
    });
    target.rlCard = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_card, "field 'rlCard'"), R.id.rl_card, "field 'rlCard'");
    target.llQuanyi1 = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_quanyi1, "field 'llQuanyi1'"), R.id.ll_quanyi1, "field 'llQuanyi1'");
    target.llQuanyi2 = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_quanyi2, "field 'llQuanyi2'"), R.id.ll_quanyi2, "field 'llQuanyi2'");
    target.llQuanyi3 = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_quanyi3, "field 'llQuanyi3'"), R.id.ll_quanyi3, "field 'llQuanyi3'");
    target.llQuanyi4 = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_quanyi4, "field 'llQuanyi4'"), R.id.ll_quanyi4, "field 'llQuanyi4'");
    target.llQuanyi5 = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_quanyi5, "field 'llQuanyi5'"), R.id.ll_quanyi5, "field 'llQuanyi5'");
    target.llQuanyi6 = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_quanyi6, "field 'llQuanyi6'"), R.id.ll_quanyi6, "field 'llQuanyi6'");
    target.llQuanyi7 = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_quanyi7, "field 'llQuanyi7'"), R.id.ll_quanyi7, "field 'llQuanyi7'");
    target.llQuanyi8 = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_quanyi8, "field 'llQuanyi8'"), R.id.ll_quanyi8, "field 'llQuanyi8'");
    target.llQuanyi9 = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_quanyi9, "field 'llQuanyi9'"), R.id.ll_quanyi9, "field 'llQuanyi9'");
    target.llQuanyi10 = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_quanyi10, "field 'llQuanyi10'"), R.id.ll_quanyi10, "field 'llQuanyi10'");
    target.llQuanyi11 = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_quanyi11, "field 'llQuanyi11'"), R.id.ll_quanyi11, "field 'llQuanyi11'");
    target.llQuanyi12 = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_quanyi12, "field 'llQuanyi12'"), R.id.ll_quanyi12, "field 'llQuanyi12'");
    target.ivStar1 = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_star1, "field 'ivStar1'"), R.id.iv_star1, "field 'ivStar1'");
    target.ivStar2 = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_star2, "field 'ivStar2'"), R.id.iv_star2, "field 'ivStar2'");
    target.ivStar3 = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_star3, "field 'ivStar3'"), R.id.iv_star3, "field 'ivStar3'");
    // iv_back is bound only for its click, so no field is set; the view is kept solely so its
    // listener can be removed later.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory so a subclass binder can supply an InnerUnbinder with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus the two views whose click listeners it must clear.
   */
  protected static class InnerUnbinder<T extends com.zalmevan.doctor.activity.VipCenterActivity> implements Unbinder {
    private T target;

    View rlOpenView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a second unbind throws IllegalStateException
      // instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the fields in the order bind set them and detaches both click listeners, so the views
     * no longer hold callbacks into the activity.
     */
    protected void unbind(T target) {
      target.rlTop = null;
      target.ivCard = null;
      target.ivVipHeader = null;
      target.tvVipName = null;
      target.llLevelstar = null;
      target.tvLevelName = null;
      target.tvYouxiaoqi = null;
      target.llYouxiaoqi = null;
      target.tvVipWarning = null;
      target.tvOpen = null;
      rlOpenView.setOnClickListener(null);
      target.rlOpen = null;
      target.rlCard = null;
      target.llQuanyi1 = null;
      target.llQuanyi2 = null;
      target.llQuanyi3 = null;
      target.llQuanyi4 = null;
      target.llQuanyi5 = null;
      target.llQuanyi6 = null;
      target.llQuanyi7 = null;
      target.llQuanyi8 = null;
      target.llQuanyi9 = null;
      target.llQuanyi10 = null;
      target.llQuanyi11 = null;
      target.llQuanyi12 = null;
      target.ivStar1 = null;
      target.ivStar2 = null;
      target.ivStar3 = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
