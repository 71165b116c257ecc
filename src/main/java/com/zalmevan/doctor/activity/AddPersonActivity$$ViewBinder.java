/*
 * Binds the AddPersonActivity view fields and click handlers to views looked up in a source, and
 * returns an Unbinder that undoes both. bind finds each required view by id, casts it into the
 * matching field on the target, and gives the four clickable views a DebouncingOnClickListener
 * that forwards to the activity. Those four views are also stored on the InnerUnbinder, so unbind
 * can later detach their listeners. unbind is meant to run once after bind, because a second call
 * throws.
 */
package com.zalmevan.doctor.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

public class AddPersonActivity$$ViewBinder<T extends AddPersonActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from the source, and the quoted description
    // names the member in that error, so a layout missing any of these ids fails here rather than
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.tv_label1, "field 'tvLabel1'");
    target.tvLabel1 = finder.castView(view, R.id.tv_label1, "field 'tvLabel1'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.tv_label2, "field 'tvLabel2'");
    target.tvLabel2 = finder.castView(view, R.id.tv_label2, "field 'tvLabel2'");
    view = finder.findRequiredView(source, R.id.et_yearsold, "field 'etYearsold'");
    target.etYearsold = finder.castView(view, R.id.et_yearsold, "field 'etYearsold'");
    view = finder.findRequiredView(source, R.id.tv_label3, "field 'tvLabel3'");
    target.tvLabel3 = finder.castView(view, R.id.tv_label3, "field 'tvLabel3'");
    view = finder.findRequiredView(source, R.id.et_cardNum, "field 'etCardNum'");
    target.etCardNum = finder.castView(view, R.id.et_cardNum, "field 'etCardNum'");
    view = finder.findRequiredView(source, R.id.tv_label4, "field 'tvLabel4'");
    target.tvLabel4 = finder.castView(view, R.id.tv_label4, "field 'tvLabel4'");
    view = finder.findRequiredView(source, R.id.et_tel, "field 'etTel'");
    target.etTel = finder.castView(view, R.id.et_tel, "field 'etTel'");
    view = finder.findRequiredView(source, R.id.tv_label5, "field 'tvLabel5'");
    target.tvLabel5 = finder.castView(view, R.id.tv_label5, "field 'tvLabel5'");
    view = finder.findRequiredView(source, R.id.iv_cb_man, "field 'ivCbMan'");
    target.ivCbMan = finder.castView(view, R.id.iv_cb_man, "field 'ivCbMan'");
    // The man and woman rows are both a field and a click target, so the description names both,
    // and the view is stored on the unbinder for listener removal.
    view = finder.findRequiredView(source, R.id.ll_man, "field 'llMan' and method 'onViewClicked'");
    target.llMan = finder.castView(view, R.id.ll_man, "field 'llMan'");
    unbinder.manView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so a quick double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked(View) can tell the two rows apart by id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_cb_woman, "field 'ivCbWoman'");
    target.ivCbWoman = finder.castView(view, R.id.iv_cb_woman, "field 'ivCbWoman'");
    view = finder.findRequiredView(source, R.id.ll_woman, "field 'llWoman' and method 'onViewClicked'");
    target.llWoman = finder.castView(view, R.id.ll_woman, "field 'llWoman'");
    unbinder.womanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_label6, "field 'tvLabel6'");
    target.tvLabel6 = finder.castView(view, R.id.tv_label6, "field 'tvLabel6'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    // The back arrow has no field, only a listener, and it calls the no-argument onViewClicked()
    // overload rather than the View one.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The submit row is likewise only a click target, forwarding to commit.
    view = finder.findRequiredView(source, R.id.rl_commit, "method 'commit'");
    unbinder.commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit(p0);
      }
    });
    return unbinder;
  }

  /**
   * A protected hook, so a subclass of this binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AddPersonActivity> implements Unbinder {
    private T target;

    View manView;

    View womanView;

    View backView;

    View commitView;

    /**
     * Holding the target is what lets unbind() detect a second call.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so any later call fails here instead of touching
      // cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Clears every field that bind set and removes the four listeners, in the same order as bind.
     * The listeners are removed through the views stored on this unbinder, because the back and
     * commit views have no field on the target.
     */
    protected void unbind(T target) {
      target.rlTop = null;
      target.tvLabel1 = null;
      target.etName = null;
      target.tvLabel2 = null;
      target.etYearsold = null;
      target.tvLabel3 = null;
      target.etCardNum = null;
      target.tvLabel4 = null;
      target.etTel = null;
      target.tvLabel5 = null;
      target.ivCbMan = null;
      manView.setOnClickListener(null);
      target.llMan = null;
      target.ivCbWoman = null;
      womanView.setOnClickListener(null);
      target.llWoman = null;
      target.tvLabel6 = null;
      target.etAddress = null;
      backView.setOnClickListener(null);
      commitView.setOnClickListener(null);
    }
  }
}
