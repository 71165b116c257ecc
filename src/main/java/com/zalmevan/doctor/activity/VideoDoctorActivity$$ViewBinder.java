/*
 * Binds the views of VideoDoctorActivity's layout onto the activity's fields and wires three click
 * handlers, using ButterKnife's Finder to look up each id in the source and cast it to the field's
 * type. bind fills the fields in layout order and records each clickable view on an InnerUnbinder,
 * which it returns. Calling unbind on that object nulls the fields and detaches the listeners. It
 * can be called only once, because the target is cleared afterward.
 */
package com.zalmevan.doctor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

/**
 * Generic over the activity type, so a subclass of VideoDoctorActivity can be bound by the same
 * code.
 */
public class VideoDoctorActivity$$ViewBinder<T extends com.zalmevan.doctor.activity.VideoDoctorActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so that each clickable view can be stored on it as soon as it is found; unbind
    // needs those references to remove the listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the source, so a layout missing any of
    // these ids fails at bind time instead of leaving a null field. The quoted text only appears
    // in that error message.
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    // castView checks the found view against the field's declared type before the assignment.
    target.rlTop = (RelativeLayout) finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.rl_video, "field 'rlVideo'");
    target.rlVideo = (RelativeLayout) finder.castView(view, R.id.rl_video, "field 'rlVideo'");
    view = finder.findRequiredView(source, R.id.rl_video_mine, "field 'rlVideoMine'");
    target.rlVideoMine = (RelativeLayout) finder.castView(view, R.id.rl_video_mine, "field 'rlVideoMine'");
    // A single lookup serves both the btnExit field and the exitVideo click handler, so the
    // description names both.
    view = finder.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'exitVideo'");
    target.btnExit = (Button) finder.castView(view, R.id.btn_exit, "field 'btnExit'");
    // Stored so that unbind can clear this listener after target.btnExit has already been nulled.
    unbinder.exitView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // exitVideo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exitVideo(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_video_bg, "field 'ivVideoBg'");
    target.ivVideoBg = (ImageView) finder.castView(view, R.id.iv_video_bg, "field 'ivVideoBg'");
    view = finder.findRequiredView(source, R.id.iv_doctor, "field 'ivDoctor'");
    target.ivDoctor = (ImageView) finder.castView(view, R.id.iv_doctor, "field 'ivDoctor'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_zhicheng, "field 'tvZhicheng'");
    target.tvZhicheng = (TextView) finder.castView(view, R.id.tv_zhicheng, "field 'tvZhicheng'");
    view = finder.findRequiredView(source, R.id.tv_hospital_name, "field 'tvHospitalName'");
    target.tvHospitalName = (TextView) finder.castView(view, R.id.tv_hospital_name, "field 'tvHospitalName'");
    view = finder.findRequiredView(source, R.id.tv_department, "field 'tvDepartment'");
    target.tvDepartment = (TextView) finder.castView(view, R.id.tv_department, "field 'tvDepartment'");
    view = finder.findRequiredView(source, R.id.tv_jishi, "field 'tvJishi'");
    target.tvJishi = (TextView) finder.castView(view, R.id.tv_jishi, "field 'tvJishi'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // tv_ready is both a field and the trigger for readyToSee, the path that asks for permissions
    // and then joins the meeting.
    view = finder.findRequiredView(source, R.id.tv_ready, "field 'tvReady' and method 'readyToSee'");
    target.tvReady = (TextView) finder.castView(view, R.id.tv_ready, "field 'tvReady'");
    unbinder.readyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.readyToSee(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_miaoshubingqing, "field 'tvMiaoshubingqing'");
    target.tvMiaoshubingqing = (TextView) finder.castView(view, R.id.tv_miaoshubingqing, "field 'tvMiaoshubingqing'");
    view = finder.findRequiredView(source, R.id.tv_huanbingduojiu, "field 'tvHuanbingduojiu'");
    target.tvHuanbingduojiu = (TextView) finder.castView(view, R.id.tv_huanbingduojiu, "field 'tvHuanbingduojiu'");
    view = finder.findRequiredView(source, R.id.tv_shifouquguoyiyuanjiuzen, "field 'tvShifouquguoyiyuanjiuzen'");
    target.tvShifouquguoyiyuanjiuzen = (TextView) finder.castView(view, R.id.tv_shifouquguoyiyuanjiuzen, "field 'tvShifouquguoyiyuanjiuzen'");
    view = finder.findRequiredView(source, R.id.tv_video_all_time, "field 'tvVideoAllTime'");
    target.tvVideoAllTime = (TextView) finder.castView(view, R.id.tv_video_all_time, "field 'tvVideoAllTime'");
    // iv_back is bound only for its click and fills no field, so backView is the only reference
    // kept to it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own InnerUnbinder that overrides
   * unbind(T) to clear extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target and the three views that carry listeners, so teardown can reach views
   * that no longer have a field.
   */
  protected static class InnerUnbinder<T extends com.zalmevan.doctor.activity.VideoDoctorActivity> implements Unbinder {
    private T target;

    View exitView;

    View readyView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws, which makes unbinding one-shot.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(target) returns, so if that call throws, target stays set.
      this.target = null;
    }

    /**
     * Nulls every bound field and removes the listeners from the three stored views; iv_back has
     * no field, so only its listener is removed.
     */
    protected void unbind(T target) {
      target.rlTop = null;
      target.recyclerview = null;
      target.rlVideo = null;
      target.rlVideoMine = null;
      exitView.setOnClickListener(null);
      target.btnExit = null;
      target.ivVideoBg = null;
      target.ivDoctor = null;
      target.tvName = null;
      target.tvZhicheng = null;
      target.tvHospitalName = null;
      target.tvDepartment = null;
      target.tvJishi = null;
      target.tvTime = null;
      readyView.setOnClickListener(null);
      target.tvReady = null;
      target.tvMiaoshubingqing = null;
      target.tvHuanbingduojiu = null;
      target.tvShifouquguoyiyuanjiuzen = null;
      target.tvVideoAllTime = null;
      backView.setOnClickListener(null);
    }
  }
}
