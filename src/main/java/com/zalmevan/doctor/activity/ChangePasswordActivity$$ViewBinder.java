/*
 * Finds the save view, the title bar and the old, new and confirmation password inputs by ID and
 * stores them on the activity. It wires the save and back views to save and onViewClicked through
 * debouncing click listeners. The save view is both a field and a click target, so it is kept on
 * the activity and on the InnerUnbinder. unbind clears every stored field and both listeners, and
 * may run only once.
 */
package com.zalmevan.doctor.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

public class ChangePasswordActivity$$ViewBinder<T extends ChangePasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both uses so a missing ID reports the field and the method together.
    view = finder.findRequiredView(source, R.id.rl_save, "field 'rlSave' and method 'save'");
    target.rlSave = finder.castView(view, R.id.rl_save, "field 'rlSave'");
    // Kept here as well so unbind can remove its listener even after the activity field is nulled.
    unbinder.rlSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.et_old_psw, "field 'etOldPsw'");
    target.etOldPsw = finder.castView(view, R.id.et_old_psw, "field 'etOldPsw'");
    view = finder.findRequiredView(source, R.id.et_new_psw, "field 'etNewPsw'");
    target.etNewPsw = finder.castView(view, R.id.et_new_psw, "field 'etNewPsw'");
    view = finder.findRequiredView(source, R.id.et_check_psw, "field 'etCheckPsw'");
    target.etCheckPsw = finder.castView(view, R.id.et_check_psw, "field 'etCheckPsw'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.ivBack = view;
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

  protected static class InnerUnbinder<T extends ChangePasswordActivity> implements Unbinder {
    private T target;

    View rlSave;

    View ivBack;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is nulled after the first call, so a second unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      // The listener is removed through the unbinder's reference, so the order against nulling
      // target.rlSave does not matter.
      rlSave.setOnClickListener(null);
      target.rlSave = null;
      target.rlTop = null;
      target.etOldPsw = null;
      target.etNewPsw = null;
      target.etCheckPsw = null;

      ivBack.setOnClickListener(null);
    }
  }
}
