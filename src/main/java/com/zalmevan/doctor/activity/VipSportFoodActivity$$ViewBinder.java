/*
 * Binds the views of VipSportFoodActivity into its fields and sends clicks on the back icon and
 * the food and sport tabs to onViewClicked(View). It returns an unbinder that clears them again.
 * Six views are stored in fields. The three clickable views have no field and are kept only on the
 * unbinder, so their listeners can be removed later.
 */
package com.zalmevan.doctor.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

public class VipSportFoodActivity$$ViewBinder<T extends VipSportFoodActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.rlTop = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'"), R.id.rl_top, "field 'rlTop'");
    // viewFood and viewSport are stored as plain View, so no cast is needed.
    target.viewFood = finder.findRequiredView(source, R.id.view_food, "field 'viewFood'");
    target.viewSport = finder.findRequiredView(source, R.id.view_sport, "field 'viewSport'");
    target.recyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.tvFood = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_food, "field 'tvFood'"), R.id.tv_food, "field 'tvFood'");
    target.tvSport = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_sport, "field 'tvSport'"), R.id.tv_sport, "field 'tvSport'");
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.ivBackView = view;
    // All three clickable views share onViewClicked, which branches on the view id. The debouncing
    // listener keeps a rapid double tap from running it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_food, "method 'onViewClicked'");
    unbinder.llFoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sport, "method 'onViewClicked'");
    unbinder.llSportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the three clickable views because the activity holds no fields for them.
   */
  protected static class InnerUnbinder<T extends VipSportFoodActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View llFoodView;

    View llSportView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind a second time throws, since target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rlTop = null;
      target.viewFood = null;
      target.viewSport = null;
      target.recyclerView = null;
      target.tvFood = null;
      target.tvSport = null;
      // Removing the listeners drops the views' references to the activity.
      ivBackView.setOnClickListener(null);
      llFoodView.setOnClickListener(null);
      llSportView.setOnClickListener(null);
    }
  }
}
