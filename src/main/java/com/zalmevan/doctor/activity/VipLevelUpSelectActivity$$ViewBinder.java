/*
 * Wires the views of VipLevelUpSelectActivity to its fields and click handlers, then returns an
 * unbinder that undoes the wiring. bind looks up each required view in source and casts it into
 * the matching field of target. For the seven clickable views it also keeps the view on the
 * unbinder so the listener can be removed later. Clicks on the four plan rows, the commit bar, the
 * back icon and the info text are forwarded to the activity through debouncing listeners. bind
 * must run before unbind, because unbind reads the views that bind stored.
 */
package com.zalmevan.doctor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

public class VipLevelUpSelectActivity$$ViewBinder<T extends VipLevelUpSelectActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found. createUnbinder is the hook a subclass can override to supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is missing from source, and castView fails when the view
    // is not the field's type. The quoted text names the field in that failure message.
    target.rlTop = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'"), R.id.rl_top, "field 'rlTop'");
    target.tvPlus1Try = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_plus1_try, "field 'tvPlus1Try'"), R.id.tv_plus1_try, "field 'tvPlus1Try'");
    target.tvPlus1 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_plus1, "field 'tvPlus1'"), R.id.tv_plus1, "field 'tvPlus1'");
    target.tvPlus2 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_plus2, "field 'tvPlus2'"), R.id.tv_plus2, "field 'tvPlus2'");
    target.tvPlus3 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_plus3, "field 'tvPlus3'"), R.id.tv_plus3, "field 'tvPlus3'");
    target.tvPlus1TryMoney = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_plus1_try_money, "field 'tvPlus1TryMoney'"), R.id.tv_plus1_try_money, "field 'tvPlus1TryMoney'");
    View view;
    // One lookup serves both the llPlus1Try field and its click handler, so the same view is cast
    // into the field and stored on the unbinder.
    view = finder.findRequiredView(source, R.id.ll_plus1_try, "field 'llPlus1Try' and method 'onViewClicked'");
    target.llPlus1Try = (LinearLayout) finder.castView(view, R.id.ll_plus1_try, "field 'llPlus1Try'");
    unbinder.llPlus1TryView = view;
    // The debouncing listener ignores a repeated click that arrives before the pending one is
    // released, so a rapid double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked(View) can tell the four plan rows apart
        // by id.
        target.onViewClicked(p0);
      }
    });
    target.tvPlus1Money = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_plus1_money, "field 'tvPlus1Money'"), R.id.tv_plus1_money, "field 'tvPlus1Money'");
    view = finder.findRequiredView(source, R.id.ll_plus1, "field 'llPlus1' and method 'onViewClicked'");
    target.llPlus1 = (LinearLayout) finder.castView(view, R.id.ll_plus1, "field 'llPlus1'");
    unbinder.llPlus1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPlus2Money = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_plus2_money, "field 'tvPlus2Money'"), R.id.tv_plus2_money, "field 'tvPlus2Money'");
    view = finder.findRequiredView(source, R.id.ll_plus2, "field 'llPlus2' and method 'onViewClicked'");
    target.llPlus2 = (LinearLayout) finder.castView(view, R.id.ll_plus2, "field 'llPlus2'");
    unbinder.llPlus2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPlus3Money = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_plus3_money, "field 'tvPlus3Money'"), R.id.tv_plus3_money, "field 'tvPlus3Money'");
    view = finder.findRequiredView(source, R.id.ll_plus3, "field 'llPlus3' and method 'onViewClicked'");
    target.llPlus3 = (LinearLayout) finder.castView(view, R.id.ll_plus3, "field 'llPlus3'");
    unbinder.llPlus3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_commit, "field 'rlCommit' and method 'commit'");
    target.rlCommit = (RelativeLayout) finder.castView(view, R.id.rl_commit, "field 'rlCommit'");
    unbinder.rlCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The commit bar calls commit, which opens the payment screen with the current selection.
        target.commit(p0);
      }
    });
    target.tvLevelName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_level_name, "field 'tvLevelName'"), R.id.tv_level_name, "field 'tvLevelName'");
    // The back icon has no field, so only its listener is bound. It calls the no-argument
    // onViewClicked overload, which finishes the activity instead of changing the selection.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_info, "method 'toIntro'");
    unbinder.tvInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toIntro(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds target plus every view that got a listener, so unbind can clear both the fields and the
   * listeners.
   */
  protected static class InnerUnbinder<T extends VipLevelUpSelectActivity> implements Unbinder {
    private T target;

    View llPlus1TryView;

    View llPlus1View;

    View llPlus2View;

    View llPlus3View;

    View rlCommitView;

    View ivBackView;

    View tvInfoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping target after clearing releases the activity and marks this unbinder as used.
      target = null;
    }

    protected void unbind(T target) {
      target.rlTop = null;
      target.tvPlus1Try = null;
      target.tvPlus1 = null;
      target.tvPlus2 = null;
      target.tvPlus3 = null;
      target.tvPlus1TryMoney = null;
      // Removing the listener breaks the link from the view back to the activity before the field
      // is set to null.
      llPlus1TryView.setOnClickListener(null);
      target.llPlus1Try = null;
      target.tvPlus1Money = null;
      llPlus1View.setOnClickListener(null);
      target.llPlus1 = null;
      target.tvPlus2Money = null;
      llPlus2View.setOnClickListener(null);
      target.llPlus2 = null;
      target.tvPlus3Money = null;
      llPlus3View.setOnClickListener(null);
      target.llPlus3 = null;
      rlCommitView.setOnClickListener(null);
      target.rlCommit = null;
      target.tvLevelName = null;
      // ivBack and tvInfo have no field on the activity, so the views stored here are the only way
      // to reach their listeners.
      ivBackView.setOnClickListener(null);
      tvInfoView.setOnClickListener(null);
    }
  }
}
