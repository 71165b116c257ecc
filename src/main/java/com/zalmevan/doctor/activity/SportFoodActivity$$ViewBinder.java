/*
 * Wires a SportFoodActivity to its layout. bind looks up each required view in the source and
 * assigns seven of them to the activity's fields. It also attaches click listeners that forward to
 * the activity's toHistory, back, onViewClicked and toVip methods. The returned InnerUnbinder
 * keeps the five clickable views, so a single unbind call can null the fields and detach those
 * listeners.
 */
package com.zalmevan.doctor.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

public class SportFoodActivity$$ViewBinder<T extends SportFoodActivity> implements ViewBinder<T> {
    /**
     * Every lookup goes through findRequiredView, so a layout that lacks one of these ids makes
     * binding fail with the quoted description instead of leaving a null field.
     */
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
        target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
        view = finder.findRequiredView(source, R.id.view_food, "field 'viewFood'");
        // viewFood and viewSport are plain View fields, so they are assigned without a cast.
        target.viewFood = view;
        view = finder.findRequiredView(source, R.id.view_sport, "field 'viewSport'");
        target.viewSport = view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.tv_food, "field 'tvFood'");
        target.tvFood = finder.castView(view, R.id.tv_food, "field 'tvFood'");
        view = finder.findRequiredView(source, R.id.tv_sport, "field 'tvSport'");
        target.tvSport = finder.castView(view, R.id.tv_sport, "field 'tvSport'");
        view = finder.findRequiredView(source, R.id.rl_sport_history, "field 'rlSportHisory'");
        target.rlSportHisory = finder.castView(view, R.id.rl_sport_history, "field 'rlSportHisory'");
        // Views that only carry a click handler are not stored on the activity. They are kept on
        // the unbinder instead, which is how unbind can later reach them to clear their listeners.
        view = finder.findRequiredView(source, R.id.tv_tohistory, "method 'toHistory'");
        unbinder.tvToHistory = view;
        // DebouncingOnClickListener filters rapid repeat clicks, so a double tap does not open the
        // history screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toHistory(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
        unbinder.ivBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back(p0);
            }
        });
        // ll_food and ll_sport both route to onViewClicked, which tells them apart by view id.
        view = finder.findRequiredView(source, R.id.ll_food, "method 'onViewClicked'");
        unbinder.llFood = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_sport, "method 'onViewClicked'");
        unbinder.llSport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_toVip, "method 'toVip'");
        unbinder.ivToVip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toVip(p0);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the target until unbind runs, plus the click-only views whose listeners it must
     * remove.
     */
    protected static class InnerUnbinder<T extends SportFoodActivity> implements Unbinder {
        private T target;

        View tvToHistory;

        View ivBack;

        View llFood;

        View llSport;

        View ivToVip;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Unbinding works once only: target is nulled afterwards, so a second call reaches the
         * guard and throws IllegalStateException.
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears the seven field bindings and then the five click listeners, so the views no
         * longer call back into the activity.
         */
        protected void unbind(T target) {
            target.rlTop = null;
            target.viewFood = null;
            target.viewSport = null;
            target.recyclerView = null;
            target.tvFood = null;
            target.tvSport = null;
            target.rlSportHisory = null;

            tvToHistory.setOnClickListener(null);
            ivBack.setOnClickListener(null);
            llFood.setOnClickListener(null);
            llSport.setOnClickListener(null);
            ivToVip.setOnClickListener(null);
        }
    }
}
