/*
 * Wires DoctorIntroduceActivity's views to its fields and sends taps on the back view to
 * onViewClicked. bind finds each view by id in source and casts it into the matching target field.
 * It keeps the back view in an InnerUnbinder, whose unbind later nulls those fields and removes
 * the listener, and which can be used only once.
 */
package com.zalmevan.doctor.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

public class DoctorIntroduceActivity$$ViewBinder<T extends DoctorIntroduceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup passes a description that ButterKnife puts in its error if the id is missing or
    // the view has the wrong type, so a layout without rl_top fails at bind time rather than
    // later.
    target.rlTop = finder.castView(finder.<View>findRequiredView(source, R.id.rl_top, "field 'rlTop'"), R.id.rl_top, "field 'rlTop'");
    target.ivHospital = finder.castView(finder.<View>findRequiredView(source, R.id.iv_hospital, "field 'ivHospital'"), R.id.iv_hospital, "field 'ivHospital'");
    target.tvName = finder.castView(finder.<View>findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvIntroduce = finder.castView(finder.<View>findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'"), R.id.tv_introduce, "field 'tvIntroduce'");
    target.tvZhicheng = finder.castView(finder.<View>findRequiredView(source, R.id.tv_zhicheng, "field 'tvZhicheng'"), R.id.tv_zhicheng, "field 'tvZhicheng'");
    target.tvHospital = finder.castView(finder.<View>findRequiredView(source, R.id.tv_hospital, "field 'tvHospital'"), R.id.tv_hospital, "field 'tvHospital'");
    target.tvSkill = finder.castView(finder.<View>findRequiredView(source, R.id.tv_skill, "field 'tvSkill'"), R.id.tv_skill, "field 'tvSkill'");
    // The back view has no field on the target, so the unbinder holds it in order to remove the
    // listener later.
    unbinder.ivBackView = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.ivBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DoctorIntroduceActivity> implements Unbinder {
    private T target;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second call finds target already null and throws, so each unbinder may unbind only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.rlTop = null;
      target.ivHospital = null;
      target.tvName = null;
      target.tvIntroduce = null;
      target.tvZhicheng = null;
      target.tvHospital = null;
      target.tvSkill = null;

      ivBackView.setOnClickListener(null);
    }
  }
}
