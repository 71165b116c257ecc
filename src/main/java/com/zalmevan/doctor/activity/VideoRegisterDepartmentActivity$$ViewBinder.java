/*
 * Connects the views and click handlers of VideoRegisterDepartmentActivity to its layout, and
 * later detaches them. bind looks up every listed view id in source with required lookups and
 * casts each result into the matching activity field. For each clickable view it also keeps the
 * View on the InnerUnbinder it returns. That InnerUnbinder owns this state: calling its unbind
 * once nulls every field and removes every listener, and a second call throws.
 */
package com.zalmevan.doctor.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

public class VideoRegisterDepartmentActivity$$ViewBinder<T extends VideoRegisterDepartmentActivity> implements ViewBinder<T> {
  /**
   * Each clickable view is stored on the unbinder before its listener is set, because unbind later
   * reads those same stored references. If the layout lacks any listed id, the required lookup
   * fails and no field after it is assigned.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.rlTop = finder.castView(finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'"), R.id.rl_top, "field 'rlTop'");
    target.ivDoctor = finder.castView(finder.findRequiredView(source, R.id.iv_doctor, "field 'ivDoctor'"), R.id.iv_doctor, "field 'ivDoctor'");
    target.tvDoctorName = finder.castView(finder.findRequiredView(source, R.id.tv_doctor_name, "field 'tvDoctorName'"), R.id.tv_doctor_name, "field 'tvDoctorName'");
    target.tvZhicheng = finder.castView(finder.findRequiredView(source, R.id.tv_zhicheng, "field 'tvZhicheng'"), R.id.tv_zhicheng, "field 'tvZhicheng'");
    target.tvHospital = finder.castView(finder.findRequiredView(source, R.id.tv_hospital, "field 'tvHospital'"), R.id.tv_hospital, "field 'tvHospital'");
    target.tvSkill = finder.castView(finder.findRequiredView(source, R.id.tv_skill, "field 'tvSkill'"), R.id.tv_skill, "field 'tvSkill'");
    target.tvStatus = finder.castView(finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
    // The description string names both the field and the method, so a failure message for this id
    // points at both bindings. The single View found here is reused for the cast and the listener
    // instead of being looked up twice.
    unbinder.tvAddPersonClickView = finder.findRequiredView(source, R.id.tv_add_person, "field 'tvAddPerson' and method 'toAddPerson'");
    target.tvAddPerson = finder.castView(unbinder.tvAddPersonClickView, R.id.tv_add_person, "field 'tvAddPerson'");
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a double tap on
    // this view calls toAddPerson only once.
    unbinder.tvAddPersonClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toAddPerson(p0);
      }
    });
    target.tvMoney = finder.castView(finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvOrderNum = finder.castView(finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'"), R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvKeshi = finder.castView(finder.findRequiredView(source, R.id.tv_keshi, "field 'tvKeshi'"), R.id.tv_keshi, "field 'tvKeshi'");
    target.tvDate = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
    target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    // cb and cb_pay both route to selectPayWay with the clicked view, and selectPayWay tells them
    // apart by view.getId(). Each view still gets its own stored View and its own listener, so
    // both can be cleared separately.
    unbinder.cbClickView = finder.findRequiredView(source, R.id.cb, "field 'cb' and method 'selectPayWay'");
    target.cb = finder.castView(unbinder.cbClickView, R.id.cb, "field 'cb'");
    unbinder.cbClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectPayWay(p0);
      }
    });
    unbinder.cbPayClickView = finder.findRequiredView(source, R.id.cb_pay, "field 'cbPay' and method 'selectPayWay'");
    target.cbPay = finder.castView(unbinder.cbPayClickView, R.id.cb_pay, "field 'cbPay'");
    unbinder.cbPayClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectPayWay(p0);
      }
    });
    // tv_upload_data calls the onViewClicked(View) overload, while iv_back below calls the
    // no-argument onViewClicked(). They are distinct methods despite the shared name, so changing
    // one does not affect the other.
    unbinder.tvUploadDataClickView = finder.findRequiredView(source, R.id.tv_upload_data, "field 'tvUploadData' and method 'onViewClicked'");
    target.tvUploadData = finder.castView(unbinder.tvUploadDataClickView, R.id.tv_upload_data, "field 'tvUploadData'");
    unbinder.tvUploadDataClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llYuyueSuccess = finder.castView(finder.findRequiredView(source, R.id.ll_yuyue_success, "field 'llYuyueSuccess'"), R.id.ll_yuyue_success, "field 'llYuyueSuccess'");
    target.llYuyue = finder.castView(finder.findRequiredView(source, R.id.ll_yuyue, "field 'llYuyue'"), R.id.ll_yuyue, "field 'llYuyue'");
    target.tvUpLoadWarning = finder.castView(finder.findRequiredView(source, R.id.tv_upload_warning, "field 'tvUpLoadWarning'"), R.id.tv_upload_warning, "field 'tvUpLoadWarning'");
    target.cbLabel = finder.castView(finder.findRequiredView(source, R.id.cb_label, "field 'cbLabel'"), R.id.cb_label, "field 'cbLabel'");
    target.tvPaycbLabel = finder.castView(finder.findRequiredView(source, R.id.tv_paycb_label, "field 'tvPaycbLabel'"), R.id.tv_paycb_label, "field 'tvPaycbLabel'");
    target.llPrice = finder.castView(finder.findRequiredView(source, R.id.ll_price, "field 'llPrice'"), R.id.ll_price, "field 'llPrice'");
    target.llPerson = finder.castView(finder.findRequiredView(source, R.id.ll_person, "field 'llPerson'"), R.id.ll_person, "field 'llPerson'");
    target.llOrderNum = finder.castView(finder.findRequiredView(source, R.id.ll_order_num, "field 'llOrderNum'"), R.id.ll_order_num, "field 'llOrderNum'");
    target.rlRecharge = finder.castView(finder.findRequiredView(source, R.id.rl_recharge, "field 'rlRecharge'"), R.id.rl_recharge, "field 'rlRecharge'");
    unbinder.tvChangeTimeClickView = finder.findRequiredView(source, R.id.tv_change_time, "field 'tvChangeTime' and method 'changeTime'");
    target.tvChangeTime = finder.castView(unbinder.tvChangeTimeClickView, R.id.tv_change_time, "field 'tvChangeTime'");
    unbinder.tvChangeTimeClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changeTime(p0);
      }
    });
    unbinder.tvCommitClickView = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'commit'");
    target.tvCommit = finder.castView(unbinder.tvCommitClickView, R.id.tv_commit, "field 'tvCommit'");
    unbinder.tvCommitClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.commit(p0);
      }
    });
    target.llVipLayout = finder.castView(finder.findRequiredView(source, R.id.ll_vip_layout, "field 'llVipLayout'"), R.id.ll_vip_layout, "field 'llVipLayout'");
    target.llMoneyPay = finder.castView(finder.findRequiredView(source, R.id.ll_money_pay, "field 'llMoneyPay'"), R.id.ll_money_pay, "field 'llMoneyPay'");
    target.ivOverPay = finder.castView(finder.findRequiredView(source, R.id.iv_overpay, "field 'ivOverPay'"), R.id.iv_overpay, "field 'ivOverPay'");
    // iv_back has no field in the activity, so only the View is kept, for unbinding, and nothing
    // is cast.
    unbinder.ivBackClickView = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.ivBackClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  /**
   * Factory for the unbinder. Because it is protected, a subclass binder can return a subclass of
   * InnerUnbinder that clears extra bindings through the overridable unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus every view that received a listener in bind. The View fields are
   * package-private so that bind can fill them directly.
   */
  protected static class InnerUnbinder<T extends VideoRegisterDepartmentActivity> implements Unbinder {
    private T target;

    View tvAddPersonClickView;

    View cbClickView;

    View cbPayClickView;

    View tvUploadDataClickView;

    View tvChangeTimeClickView;

    View tvCommitClickView;

    View ivBackClickView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the "still bound" flag. It is nulled after the first unbind, so a second
      // call throws instead of touching fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the Views stored in bind rather than through the activity
     * fields. iv_back has no field, and each field is nulled here anyway. Each listener is cleared
     * just before its paired field is nulled.
     */
    protected void unbind(T target) {
      target.rlTop = null;
      target.ivDoctor = null;
      target.tvDoctorName = null;
      target.tvZhicheng = null;
      target.tvHospital = null;
      target.tvSkill = null;
      target.tvStatus = null;
      tvAddPersonClickView.setOnClickListener(null);
      target.tvAddPerson = null;
      target.tvMoney = null;
      target.tvName = null;
      target.tvOrderNum = null;
      target.tvKeshi = null;
      target.tvDate = null;
      target.tvTime = null;
      cbClickView.setOnClickListener(null);
      target.cb = null;
      cbPayClickView.setOnClickListener(null);
      target.cbPay = null;
      tvUploadDataClickView.setOnClickListener(null);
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
      tvChangeTimeClickView.setOnClickListener(null);
      target.tvChangeTime = null;
      tvCommitClickView.setOnClickListener(null);
      target.tvCommit = null;
      target.llVipLayout = null;
      target.llMoneyPay = null;
      target.ivOverPay = null;
      // iv_back is cleared last and has no activity field to null.
      ivBackClickView.setOnClickListener(null);
    }
  }
}
