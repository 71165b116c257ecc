/*
 * Binds each view field of RegisterDepartmentActivity to its layout view by id, attaches click
 * handlers, and returns an unbinder that undoes this. bind looks up each id with
 * Finder.findRequiredView and casts it with castView, then assigns the result to the activity's
 * package-private field. For every clickable view it also records the view in the InnerUnbinder,
 * so that unbind can later remove the listener. An unbinder may be used once: a second unbind call
 * throws IllegalStateException. createUnbinder is the hook a subclass can override to supply its
 * own InnerUnbinder subtype.
 */
package com.zalmevan.doctor.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

/**
 * The bound on T lets a subclass of the activity reuse this binder, because every field it touches
 * is declared on RegisterDepartmentActivity.
 */
public class RegisterDepartmentActivity$$ViewBinder<T extends com.zalmevan.doctor.activity.RegisterDepartmentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so each clickable view can be stored in it as
    // soon as its listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup, and each lookup overwrites the previous view.
    View view;
    // findRequiredView fails with the given description when the id is absent from the source, so
    // a missing layout view stops binding at that field.
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.iv_doctor, "field 'ivDoctor'");
    target.ivDoctor = finder.castView(view, R.id.iv_doctor, "field 'ivDoctor'");
    view = finder.findRequiredView(source, R.id.tv_doctor_name, "field 'tvDoctorName'");
    target.tvDoctorName = finder.castView(view, R.id.tv_doctor_name, "field 'tvDoctorName'");
    view = finder.findRequiredView(source, R.id.tv_zhicheng, "field 'tvZhicheng'");
    target.tvZhicheng = finder.castView(view, R.id.tv_zhicheng, "field 'tvZhicheng'");
    view = finder.findRequiredView(source, R.id.tv_hospital, "field 'tvHospital'");
    target.tvHospital = finder.castView(view, R.id.tv_hospital, "field 'tvHospital'");
    view = finder.findRequiredView(source, R.id.tv_skill, "field 'tvSkill'");
    target.tvSkill = finder.castView(view, R.id.tv_skill, "field 'tvSkill'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    // The description names both the field and the handler, so a failure message points to
    // everything that depends on this view.
    view = finder.findRequiredView(source, R.id.tv_add_person, "field 'tvAddPerson' and method 'toAddPerson'");
    target.tvAddPerson = finder.castView(view, R.id.tv_add_person, "field 'tvAddPerson'");
    // The view is kept here, not read back from the activity field, so the listener can still be
    // cleared after the field has been nulled.
    unbinder.tvAddPersonView = view;
    // DebouncingOnClickListener drops clicks that follow too closely, so a quick double tap starts
    // the child screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAddPerson(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_keshi, "field 'tvKeshi'");
    target.tvKeshi = finder.castView(view, R.id.tv_keshi, "field 'tvKeshi'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // cb and cb_pay both forward to selectPayWay, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.cb, "field 'cb' and method 'selectPayWay'");
    target.cb = finder.castView(view, R.id.cb, "field 'cb'");
    unbinder.cbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPayWay(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_pay, "field 'cbPay' and method 'selectPayWay'");
    target.cbPay = finder.castView(view, R.id.cb_pay, "field 'cbPay'");
    unbinder.cbPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPayWay(p0);
      }
    });
    // tv_upload_data goes to the one-argument onViewClicked, and iv_back below goes to the
    // no-argument overload.
    view = finder.findRequiredView(source, R.id.tv_upload_data, "field 'tvUploadData' and method 'onViewClicked'");
    target.tvUploadData = finder.castView(view, R.id.tv_upload_data, "field 'tvUploadData'");
    unbinder.tvUploadDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_yuyue_success, "field 'llYuyueSuccess'");
    target.llYuyueSuccess = finder.castView(view, R.id.ll_yuyue_success, "field 'llYuyueSuccess'");
    view = finder.findRequiredView(source, R.id.ll_yuyue, "field 'llYuyue'");
    target.llYuyue = finder.castView(view, R.id.ll_yuyue, "field 'llYuyue'");
    view = finder.findRequiredView(source, R.id.tv_upload_warning, "field 'tvUpLoadWarning'");
    target.tvUpLoadWarning = finder.castView(view, R.id.tv_upload_warning, "field 'tvUpLoadWarning'");
    view = finder.findRequiredView(source, R.id.cb_label, "field 'cbLabel'");
    target.cbLabel = finder.castView(view, R.id.cb_label, "field 'cbLabel'");
    view = finder.findRequiredView(source, R.id.tv_paycb_label, "field 'tvPaycbLabel'");
    target.tvPaycbLabel = finder.castView(view, R.id.tv_paycb_label, "field 'tvPaycbLabel'");
    view = finder.findRequiredView(source, R.id.ll_price, "field 'llPrice'");
    target.llPrice = finder.castView(view, R.id.ll_price, "field 'llPrice'");
    view = finder.findRequiredView(source, R.id.ll_person, "field 'llPerson'");
    target.llPerson = finder.castView(view, R.id.ll_person, "field 'llPerson'");
    view = finder.findRequiredView(source, R.id.ll_order_num, "field 'llOrderNum'");
    target.llOrderNum = finder.castView(view, R.id.ll_order_num, "field 'llOrderNum'");
    view = finder.findRequiredView(source, R.id.rl_recharge, "field 'rlRecharge'");
    target.rlRecharge = finder.castView(view, R.id.rl_recharge, "field 'rlRecharge'");
    view = finder.findRequiredView(source, R.id.tv_change_time, "field 'tvChangeTime' and method 'changeTime'");
    target.tvChangeTime = finder.castView(view, R.id.tv_change_time, "field 'tvChangeTime'");
    unbinder.tvChangeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTime(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'commit'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    unbinder.tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_vip_layout, "field 'llVipLayout'");
    target.llVipLayout = finder.castView(view, R.id.ll_vip_layout, "field 'llVipLayout'");
    view = finder.findRequiredView(source, R.id.ll_money_pay, "field 'llMoneyPay'");
    target.llMoneyPay = finder.castView(view, R.id.ll_money_pay, "field 'llMoneyPay'");
    view = finder.findRequiredView(source, R.id.iv_overpay, "field 'ivOverPay'");
    target.ivOverPay = finder.castView(view, R.id.iv_overpay, "field 'ivOverPay'");
    // iv_back is bound only for its click and sets no field on the activity, so its view exists
    // only in the unbinder.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The returned Unbinder is the only handle that can clear these bindings.
    return unbinder;
  }

  /**
   * The hook returns a fresh InnerUnbinder tied to this target, and bind fills in its view fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the seven clickable views, which are needed to strip listeners when
   * unbinding.
   */
  protected static class InnerUnbinder<T extends com.zalmevan.doctor.activity.RegisterDepartmentActivity> implements Unbinder {
    /**
     * target is set to null after the first unbind, which marks this unbinder as used.
     */
    private T target;

    /**
     * The seven view fields below are package-private so that bind in the outer class can assign
     * them directly.
     */
    View tvAddPersonView;

    View cbView;

    View cbPayView;

    View tvUploadDataView;

    View tvChangeTimeView;

    View tvCommitView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeat unbind is rejected here, before any field is touched.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared before target is nulled, because unbind(T) writes through target.
      unbind(target);
      target = null;
    }

    /**
     * Clears the fields in the order bind set them, and removes each click listener just before
     * its field is nulled, so no handler can call into an activity whose fields are already gone.
     */
    protected void unbind(T target) {
      target.rlTop = null;
      target.ivDoctor = null;
      target.tvDoctorName = null;
      target.tvZhicheng = null;
      target.tvHospital = null;
      target.tvSkill = null;
      target.tvStatus = null;
      tvAddPersonView.setOnClickListener(null);
      target.tvAddPerson = null;
      target.tvMoney = null;
      target.tvName = null;
      target.tvOrderNum = null;
      target.tvKeshi = null;
      target.tvDate = null;
      target.tvTime = null;
      cbView.setOnClickListener(null);
      target.cb = null;
      cbPayView.setOnClickListener(null);
      target.cbPay = null;
      tvUploadDataView.setOnClickListener(null);
      target.tvUploadData = null;
      target.llYuyueSuccess = null;
      target.llYuyue = null;
      target.tvUpLoadWarning = null;
      target.cbLabel = null;
      target.tvPaycbLabel = null;
      target.llPrice = null;
      target.llPerson = null;
      target.llOrderNum = null;
      target.rlRecharge = null;
      tvChangeTimeView.setOnClickListener(null);
      target.tvChangeTime = null;
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;
      target.llVipLayout = null;
      target.llMoneyPay = null;
      target.ivOverPay = null;
      // iv_back has no activity field, so only its listener is cleared.
      ivBackView.setOnClickListener(null);
    }
  }
}
