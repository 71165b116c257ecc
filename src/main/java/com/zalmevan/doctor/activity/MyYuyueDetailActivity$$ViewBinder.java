/*
 * Binds each annotated view field of MyYuyueDetailActivity to its view in the layout, attaches the
 * three click handlers, and returns an unbinder that undoes all of it. bind looks up each view by
 * its resource id, casts it to the field's type and stores it on the target. For the three
 * clickable views it also keeps the raw view in the unbinder, so their listeners can be removed
 * later. unbind may run once per bind: it nulls the fields and listeners, then forgets the target,
 * so a second call throws.
 */
package com.zalmevan.doctor.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

/**
 * T is bounded by MyYuyueDetailActivity, so the same assignments serve any subclass that keeps
 * these field names and handler methods.
 */
public class MyYuyueDetailActivity$$ViewBinder<T extends com.zalmevan.doctor.activity.MyYuyueDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the click views can be recorded on it as they
    // are found; createUnbinder is the hook a subclass can override to supply its own
    // InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Reused for each view that needs both a field and a listener, because that raw view must be
    // stored on the unbinder as well as cast into the field.
    View view;
    // findRequiredView throws, naming the field given as the last argument, when the layout has no
    // view with this id, so each of these ids must exist in the inflated layout; castView then
    // casts to the field's declared type and reports the same description if the types do not
    // match.
    target.rlTop = finder.castView(finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'"), R.id.rl_top, "field 'rlTop'");
    target.tvCancelTop = finder.castView(finder.findRequiredView(source, R.id.tv_cancel_top, "field 'tvCancelTop'"), R.id.tv_cancel_top, "field 'tvCancelTop'");
    target.tvOrderType = finder.castView(finder.findRequiredView(source, R.id.tv_order_type, "field 'tvOrderType'"), R.id.tv_order_type, "field 'tvOrderType'");
    target.tvStatus = finder.castView(finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
    target.ivDoctor = finder.castView(finder.findRequiredView(source, R.id.iv_doctor, "field 'ivDoctor'"), R.id.iv_doctor, "field 'ivDoctor'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvZhicheng = finder.castView(finder.findRequiredView(source, R.id.tv_zhicheng, "field 'tvZhicheng'"), R.id.tv_zhicheng, "field 'tvZhicheng'");
    target.tvHospital = finder.castView(finder.findRequiredView(source, R.id.tv_hospital, "field 'tvHospital'"), R.id.tv_hospital, "field 'tvHospital'");
    target.tvDepartMent = finder.castView(finder.findRequiredView(source, R.id.tv_department, "field 'tvDepartMent'"), R.id.tv_department, "field 'tvDepartMent'");
    target.tvZhenduan = finder.castView(finder.findRequiredView(source, R.id.tv_zhenduan, "field 'tvZhenduan'"), R.id.tv_zhenduan, "field 'tvZhenduan'");
    target.recyclerViewZdbg = finder.castView(finder.findRequiredView(source, R.id.recyclerView_zdbg, "field 'recyclerViewZdbg'"), R.id.recyclerView_zdbg, "field 'recyclerViewZdbg'");
    target.llZhenduanbaogao = finder.castView(finder.findRequiredView(source, R.id.ll_zhenduanbaogao, "field 'llZhenduanbaogao'"), R.id.ll_zhenduanbaogao, "field 'llZhenduanbaogao'");
    target.tvDingdanbianhao = finder.castView(finder.findRequiredView(source, R.id.tv_dingdanbianhao, "field 'tvDingdanbianhao'"), R.id.tv_dingdanbianhao, "field 'tvDingdanbianhao'");
    target.tvYuyuekeshi = finder.castView(finder.findRequiredView(source, R.id.tv_yuyuekeshi, "field 'tvYuyuekeshi'"), R.id.tv_yuyuekeshi, "field 'tvYuyuekeshi'");
    target.tvYuyueriqi = finder.castView(finder.findRequiredView(source, R.id.tv_yuyueriqi, "field 'tvYuyueriqi'"), R.id.tv_yuyueriqi, "field 'tvYuyueriqi'");
    target.tvYuyueshijian = finder.castView(finder.findRequiredView(source, R.id.tv_yuyueshijian, "field 'tvYuyueshijian'"), R.id.tv_yuyueshijian, "field 'tvYuyueshijian'");
    target.llDingdanxiangqing = finder.castView(finder.findRequiredView(source, R.id.ll_dingdanxiangqing, "field 'llDingdanxiangqing'"), R.id.ll_dingdanxiangqing, "field 'llDingdanxiangqing'");
    target.tvHuifangyuyueriqi = finder.castView(finder.findRequiredView(source, R.id.tv_huifangyueyueriqi, "field 'tvHuifangyuyueriqi'"), R.id.tv_huifangyueyueriqi, "field 'tvHuifangyuyueriqi'");
    target.tvHuifangyuyueshijian = finder.castView(finder.findRequiredView(source, R.id.tv_huifangyuyueshijian, "field 'tvHuifangyuyueshijian'"), R.id.tv_huifangyuyueshijian, "field 'tvHuifangyuyueshijian'");
    target.recyclerViewKhhfqr = finder.castView(finder.findRequiredView(source, R.id.recyclerView_khhfqr, "field 'recyclerViewKhhfqr'"), R.id.recyclerView_khhfqr, "field 'recyclerViewKhhfqr'");
    target.llKehuhuifangqueren = finder.castView(finder.findRequiredView(source, R.id.ll_kehuhuifangqueren, "field 'llKehuhuifangqueren'"), R.id.ll_kehuhuifangqueren, "field 'llKehuhuifangqueren'");
    target.tvJiuzhenrenxingming = finder.castView(finder.findRequiredView(source, R.id.tv_jiuzhenrenxingming, "field 'tvJiuzhenrenxingming'"), R.id.tv_jiuzhenrenxingming, "field 'tvJiuzhenrenxingming'");
    target.tvJiuzhenrenshenfenzheng = finder.castView(finder.findRequiredView(source, R.id.tv_jiuzhenrenshenfenzheng, "field 'tvJiuzhenrenshenfenzheng'"), R.id.tv_jiuzhenrenshenfenzheng, "field 'tvJiuzhenrenshenfenzheng'");
    target.tvJiuzhenrenshoujihao = finder.castView(finder.findRequiredView(source, R.id.tv_jiuzhenrenshoujihao, "field 'tvJiuzhenrenshoujihao'"), R.id.tv_jiuzhenrenshoujihao, "field 'tvJiuzhenrenshoujihao'");
    target.llJiuzhenrenxinxi = finder.castView(finder.findRequiredView(source, R.id.ll_jiuzhenrenxinxi, "field 'llJiuzhenrenxinxi'"), R.id.ll_jiuzhenrenxinxi, "field 'llJiuzhenrenxinxi'");
    target.tvMiaoshubingqing = finder.castView(finder.findRequiredView(source, R.id.tv_miaoshubingqing, "field 'tvMiaoshubingqing'"), R.id.tv_miaoshubingqing, "field 'tvMiaoshubingqing'");
    target.tvHuanbingduojiu = finder.castView(finder.findRequiredView(source, R.id.tv_huanbingduojiu, "field 'tvHuanbingduojiu'"), R.id.tv_huanbingduojiu, "field 'tvHuanbingduojiu'");
    target.tvShifouquguoyiyuanjiuzen = finder.castView(finder.findRequiredView(source, R.id.tv_shifouquguoyiyuanjiuzen, "field 'tvShifouquguoyiyuanjiuzen'"), R.id.tv_shifouquguoyiyuanjiuzen, "field 'tvShifouquguoyiyuanjiuzen'");
    target.recyclerViewJzcl = finder.castView(finder.findRequiredView(source, R.id.recyclerView_jzcl, "field 'recyclerViewJzcl'"), R.id.recyclerView_jzcl, "field 'recyclerViewJzcl'");
    target.llJiuzhencailiao = finder.castView(finder.findRequiredView(source, R.id.ll_jiuzhencailiao, "field 'llJiuzhencailiao'"), R.id.ll_jiuzhencailiao, "field 'llJiuzhencailiao'");
    target.tvUploadData = finder.castView(finder.findRequiredView(source, R.id.tv_upload_data, "field 'tvUploadData'"), R.id.tv_upload_data, "field 'tvUploadData'");
    // The description names both the field and the method, so an error for a missing view points
    // at both places that depend on it.
    view = finder.findRequiredView(source, R.id.rl_upload, "field 'rlUpload' and method 'toUpload'");
    target.rlUpload = finder.castView(view, R.id.rl_upload, "field 'rlUpload'");
    // Kept on the unbinder so unbind can detach this listener from the view itself, independent of
    // the activity field.
    unbinder.view2131296799 = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive in quick succession;
    // doClick forwards the clicked view to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toUpload(clicked);
      }
    });
    target.tvXiugaiyuyueriqi = finder.castView(finder.findRequiredView(source, R.id.tv_xiugaiyuyueriqi, "field 'tvXiugaiyuyueriqi'"), R.id.tv_xiugaiyuyueriqi, "field 'tvXiugaiyuyueriqi'");
    target.tvXiugaiyuyueshijian = finder.castView(finder.findRequiredView(source, R.id.tv_xiugaiyuyueshijian, "field 'tvXiugaiyuyueshijian'"), R.id.tv_xiugaiyuyueshijian, "field 'tvXiugaiyuyueshijian'");
    target.llXiugaiyuyue = finder.castView(finder.findRequiredView(source, R.id.ll_xiugaiyuyue, "field 'llXiugaiyuyue'"), R.id.ll_xiugaiyuyue, "field 'llXiugaiyuyue'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_change_time, "field 'tvChangeTime' and method 'changeTime'");
    target.tvChangeTime = finder.castView(view, R.id.tv_change_time, "field 'tvChangeTime'");
    unbinder.view2131296957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.changeTime(clicked);
      }
    });
    // The back button has no field, only a listener, and its handler takes no arguments, so the
    // clicked view is not passed on.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.view2131296515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // The activity's fields stay populated until this unbinder's unbind is called.
    return unbinder;
  }

  /**
   * Protected and overridable so a subclass binder can return an InnerUnbinder subclass that
   * clears further bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target plus the three views given click listeners in bind, which is what lets unbind
   * reach those listeners.
   */
  protected static class InnerUnbinder<T extends com.zalmevan.doctor.activity.MyYuyueDetailActivity> implements Unbinder {
    /**
     * Set by the constructor and cleared after the first unbind; null means the bindings are
     * already cleared.
     */
    private T target;

    /**
     * The upload row, whose listener calls toUpload.
     */
    View view2131296799;

    /**
     * The change-time text, whose listener calls changeTime.
     */
    View view2131296957;

    /**
     * The back button, whose listener calls onViewClicked.
     */
    View view2131296515;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so subclasses extend the clearing in unbind(T) instead; it reads the target once,
     * fails on a repeated call, clears the bindings, then drops the reference.
     */
    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(T) returns, so if that step throws, the target is still held.
      this.target = null;
    }

    /**
     * Sets every bound field to null and detaches the three listeners, so the activity stops
     * referencing its views and the views stop calling back into it.
     */
    protected void unbind(T target) {
      target.rlTop = null;
      target.tvCancelTop = null;
      target.tvOrderType = null;
      target.tvStatus = null;
      target.ivDoctor = null;
      target.tvName = null;
      target.tvZhicheng = null;
      target.tvHospital = null;
      target.tvDepartMent = null;
      target.tvZhenduan = null;
      target.recyclerViewZdbg = null;
      target.llZhenduanbaogao = null;
      target.tvDingdanbianhao = null;
      target.tvYuyuekeshi = null;
      target.tvYuyueriqi = null;
      target.tvYuyueshijian = null;
      target.llDingdanxiangqing = null;
      target.tvHuifangyuyueriqi = null;
      target.tvHuifangyuyueshijian = null;
      target.recyclerViewKhhfqr = null;
      target.llKehuhuifangqueren = null;
      target.tvJiuzhenrenxingming = null;
      target.tvJiuzhenrenshenfenzheng = null;
      target.tvJiuzhenrenshoujihao = null;
      target.llJiuzhenrenxinxi = null;
      target.tvMiaoshubingqing = null;
      target.tvHuanbingduojiu = null;
      target.tvShifouquguoyiyuanjiuzen = null;
      target.recyclerViewJzcl = null;
      target.llJiuzhencailiao = null;
      target.tvUploadData = null;
      // Each listener is removed through the view kept on the unbinder, just before the matching
      // field is nulled; the back button has no field, so only its listener is removed.
      view2131296799.setOnClickListener(null);
      target.rlUpload = null;
      target.tvXiugaiyuyueriqi = null;
      target.tvXiugaiyuyueshijian = null;
      target.llXiugaiyuyue = null;
      target.tvTitle = null;
      view2131296957.setOnClickListener(null);
      target.tvChangeTime = null;
      view2131296515.setOnClickListener(null);
    }
  }
}
