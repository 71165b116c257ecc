/*
 * Connects SportRelatedActivity's annotated view fields to the views of its inflated layout and
 * later clears them, using ButterKnife's Finder and Unbinder contracts. bind looks up every
 * resource id in one fixed pass. For each id, findRequiredView fetches the view from the source
 * and castView converts it to the field's declared type, which is then stored straight into the
 * target's package-private field. The Unbinder returned by bind keeps the target until unbind is
 * called once, and that call nulls the same 75 fields. bind needs the layout to be in place first,
 * which is why the activity calls ButterKnife.bind only after setContentView.
 */
package com.zalmevan.doctor.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

/**
 * The bound T extends SportRelatedActivity lets bind and unbind write the activity's
 * package-private fields directly. That only works because this class sits in the same package as
 * the activity.
 */
public class SportRelatedActivity$$ViewBinder<T extends SportRelatedActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, through the overridable createUnbinder, so a
    // subclass can return an InnerUnbinder subclass that also clears its own extra fields. If a
    // lookup below throws, this instance is simply dropped.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup; it only carries each found view from findRequiredView
    // to castView and means nothing after the next assignment.
    View view;
    // The quoted description names the target field, so if iv_back is absent from the source, the
    // failure raised by the required lookup says which field could not be bound. bind stops at
    // that point, and every later field stays unset.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    // ivBack is declared as a RelativeLayout in the activity, so castView needs the view with id
    // iv_back to be a RelativeLayout in the layout. Any other view type makes the cast fail with
    // the same field description.
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // rl_top is cast to RelativeLayout as well; this view, iv_back and tv_title are the only
    // lookups outside the per-sport rows that follow.
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    // From here each two-letter prefix binds a row of three TextViews, calorie then date then
    // heart, 24 rows in all. The row order here does not follow the sport-mode numbers: the Dg row
    // bound first is filled by the activity from sport mode 18.
    view = finder.findRequiredView(source, R.id.tv_dg_calorie, "field 'tvDgCalorie'");
    // tvDgCalorie receives calories18 from the activity's handler as a plain integer string.
    target.tvDgCalorie = finder.castView(view, R.id.tv_dg_calorie, "field 'tvDgCalorie'");
    // Despite the name, the date view shows a total duration formatted by secToTime as HH:mm:ss.
    view = finder.findRequiredView(source, R.id.tv_dg_date, "field 'tvDgDate'");
    target.tvDgDate = finder.castView(view, R.id.tv_dg_date, "field 'tvDgDate'");
    // The heart view keeps its layout text unless the activity has a nonzero average to show for
    // this row's mode.
    view = finder.findRequiredView(source, R.id.tv_dg_heart, "field 'tvDgHeart'");
    target.tvDgHeart = finder.castView(view, R.id.tv_dg_heart, "field 'tvDgHeart'");
    // Qx row, filled from sport mode 2; the rows from Qx through Tw follow modes 2 to 17 in this
    // same order.
    view = finder.findRequiredView(source, R.id.tv_qx_calorie, "field 'tvQxCalorie'");
    target.tvQxCalorie = finder.castView(view, R.id.tv_qx_calorie, "field 'tvQxCalorie'");
    view = finder.findRequiredView(source, R.id.tv_qx_date, "field 'tvQxDate'");
    target.tvQxDate = finder.castView(view, R.id.tv_qx_date, "field 'tvQxDate'");
    view = finder.findRequiredView(source, R.id.tv_qx_heart, "field 'tvQxHeart'");
    target.tvQxHeart = finder.castView(view, R.id.tv_qx_heart, "field 'tvQxHeart'");
    view = finder.findRequiredView(source, R.id.tv_ts_calorie, "field 'tvTsCalorie'");
    target.tvTsCalorie = finder.castView(view, R.id.tv_ts_calorie, "field 'tvTsCalorie'");
    view = finder.findRequiredView(source, R.id.tv_ts_date, "field 'tvTsDate'");
    target.tvTsDate = finder.castView(view, R.id.tv_ts_date, "field 'tvTsDate'");
    view = finder.findRequiredView(source, R.id.tv_ts_heart, "field 'tvTsHeart'");
    target.tvTsHeart = finder.castView(view, R.id.tv_ts_heart, "field 'tvTsHeart'");
    view = finder.findRequiredView(source, R.id.tv_yy_calorie, "field 'tvYyCalorie'");
    target.tvYyCalorie = finder.castView(view, R.id.tv_yy_calorie, "field 'tvYyCalorie'");
    view = finder.findRequiredView(source, R.id.tv_yy_date, "field 'tvYyDate'");
    target.tvYyDate = finder.castView(view, R.id.tv_yy_date, "field 'tvYyDate'");
    view = finder.findRequiredView(source, R.id.tv_yy_heart, "field 'tvYyHeart'");
    target.tvYyHeart = finder.castView(view, R.id.tv_yy_heart, "field 'tvYyHeart'");
    view = finder.findRequiredView(source, R.id.tv_ym_calorie, "field 'tvYmCalorie'");
    target.tvYmCalorie = finder.castView(view, R.id.tv_ym_calorie, "field 'tvYmCalorie'");
    view = finder.findRequiredView(source, R.id.tv_ym_date, "field 'tvYmDate'");
    target.tvYmDate = finder.castView(view, R.id.tv_ym_date, "field 'tvYmDate'");
    view = finder.findRequiredView(source, R.id.tv_ym_heart, "field 'tvYmHeart'");
    target.tvYmHeart = finder.castView(view, R.id.tv_ym_heart, "field 'tvYmHeart'");
    view = finder.findRequiredView(source, R.id.tv_pp_calorie, "field 'tvPpCalorie'");
    target.tvPpCalorie = finder.castView(view, R.id.tv_pp_calorie, "field 'tvPpCalorie'");
    view = finder.findRequiredView(source, R.id.tv_pp_date, "field 'tvPpDate'");
    target.tvPpDate = finder.castView(view, R.id.tv_pp_date, "field 'tvPpDate'");
    view = finder.findRequiredView(source, R.id.tv_pp_heart, "field 'tvPpHeart'");
    target.tvPpHeart = finder.castView(view, R.id.tv_pp_heart, "field 'tvPpHeart'");
    view = finder.findRequiredView(source, R.id.tv_wq_calorie, "field 'tvWqCalorie'");
    target.tvWqCalorie = finder.castView(view, R.id.tv_wq_calorie, "field 'tvWqCalorie'");
    view = finder.findRequiredView(source, R.id.tv_wq_date, "field 'tvWqDate'");
    target.tvWqDate = finder.castView(view, R.id.tv_wq_date, "field 'tvWqDate'");
    view = finder.findRequiredView(source, R.id.tv_wq_heart, "field 'tvWqHeart'");
    target.tvWqHeart = finder.castView(view, R.id.tv_wq_heart, "field 'tvWqHeart'");
    view = finder.findRequiredView(source, R.id.tv_ds_calorie, "field 'tvDsCalorie'");
    target.tvDsCalorie = finder.castView(view, R.id.tv_ds_calorie, "field 'tvDsCalorie'");
    view = finder.findRequiredView(source, R.id.tv_ds_date, "field 'tvDsDate'");
    target.tvDsDate = finder.castView(view, R.id.tv_ds_date, "field 'tvDsDate'");
    view = finder.findRequiredView(source, R.id.tv_ds_heart, "field 'tvDsHeart'");
    target.tvDsHeart = finder.castView(view, R.id.tv_ds_heart, "field 'tvDsHeart'");
    view = finder.findRequiredView(source, R.id.tv_jz_calorie, "field 'tvJzCalorie'");
    target.tvJzCalorie = finder.castView(view, R.id.tv_jz_calorie, "field 'tvJzCalorie'");
    view = finder.findRequiredView(source, R.id.tv_jz_date, "field 'tvJzDate'");
    target.tvJzDate = finder.castView(view, R.id.tv_jz_date, "field 'tvJzDate'");
    view = finder.findRequiredView(source, R.id.tv_jz_heart, "field 'tvJzHeart'");
    target.tvJzHeart = finder.castView(view, R.id.tv_jz_heart, "field 'tvJzHeart'");
    view = finder.findRequiredView(source, R.id.tv_lq_calorie, "field 'tvLqCalorie'");
    target.tvLqCalorie = finder.castView(view, R.id.tv_lq_calorie, "field 'tvLqCalorie'");
    view = finder.findRequiredView(source, R.id.tv_lq_date, "field 'tvLqDate'");
    target.tvLqDate = finder.castView(view, R.id.tv_lq_date, "field 'tvLqDate'");
    view = finder.findRequiredView(source, R.id.tv_lq_heart, "field 'tvLqHeart'");
    target.tvLqHeart = finder.castView(view, R.id.tv_lq_heart, "field 'tvLqHeart'");
    view = finder.findRequiredView(source, R.id.tv_zq_calorie, "field 'tvZqCalorie'");
    target.tvZqCalorie = finder.castView(view, R.id.tv_zq_calorie, "field 'tvZqCalorie'");
    view = finder.findRequiredView(source, R.id.tv_zq_date, "field 'tvZqDate'");
    target.tvZqDate = finder.castView(view, R.id.tv_zq_date, "field 'tvZqDate'");
    view = finder.findRequiredView(source, R.id.tv_zq_heart, "field 'tvZqHeart'");
    target.tvZqHeart = finder.castView(view, R.id.tv_zq_heart, "field 'tvZqHeart'");
    view = finder.findRequiredView(source, R.id.tv_bq_calorie, "field 'tvBqCalorie'");
    target.tvBqCalorie = finder.castView(view, R.id.tv_bq_calorie, "field 'tvBqCalorie'");
    view = finder.findRequiredView(source, R.id.tv_bq_date, "field 'tvBqDate'");
    target.tvBqDate = finder.castView(view, R.id.tv_bq_date, "field 'tvBqDate'");
    view = finder.findRequiredView(source, R.id.tv_bq_heart, "field 'tvBqHeart'");
    target.tvBqHeart = finder.castView(view, R.id.tv_bq_heart, "field 'tvBqHeart'");
    view = finder.findRequiredView(source, R.id.tv_pq_calorie, "field 'tvPqCalorie'");
    target.tvPqCalorie = finder.castView(view, R.id.tv_pq_calorie, "field 'tvPqCalorie'");
    view = finder.findRequiredView(source, R.id.tv_pq_date, "field 'tvPqDate'");
    target.tvPqDate = finder.castView(view, R.id.tv_pq_date, "field 'tvPqDate'");
    view = finder.findRequiredView(source, R.id.tv_pq_heart, "field 'tvPqHeart'");
    target.tvPqHeart = finder.castView(view, R.id.tv_pq_heart, "field 'tvPqHeart'");
    view = finder.findRequiredView(source, R.id.tv_aq_calorie, "field 'tvAqCalorie'");
    target.tvAqCalorie = finder.castView(view, R.id.tv_aq_calorie, "field 'tvAqCalorie'");
    view = finder.findRequiredView(source, R.id.tv_aq_date, "field 'tvAqDate'");
    target.tvAqDate = finder.castView(view, R.id.tv_aq_date, "field 'tvAqDate'");
    view = finder.findRequiredView(source, R.id.tv_aq_heart, "field 'tvAqHeart'");
    target.tvAqHeart = finder.castView(view, R.id.tv_aq_heart, "field 'tvAqHeart'");
    view = finder.findRequiredView(source, R.id.tv_gl_calorie, "field 'tvGlCalorie'");
    target.tvGlCalorie = finder.castView(view, R.id.tv_gl_calorie, "field 'tvGlCalorie'");
    view = finder.findRequiredView(source, R.id.tv_gl_date, "field 'tvGlDate'");
    target.tvGlDate = finder.castView(view, R.id.tv_gl_date, "field 'tvGlDate'");
    view = finder.findRequiredView(source, R.id.tv_gl_heart, "field 'tvGlHeart'");
    target.tvGlHeart = finder.castView(view, R.id.tv_gl_heart, "field 'tvGlHeart'");
    view = finder.findRequiredView(source, R.id.tv_qg_calorie, "field 'tvQgCalorie'");
    target.tvQgCalorie = finder.castView(view, R.id.tv_qg_calorie, "field 'tvQgCalorie'");
    view = finder.findRequiredView(source, R.id.tv_qg_date, "field 'tvQgDate'");
    target.tvQgDate = finder.castView(view, R.id.tv_qg_date, "field 'tvQgDate'");
    view = finder.findRequiredView(source, R.id.tv_qg_heart, "field 'tvQgHeart'");
    target.tvQgHeart = finder.castView(view, R.id.tv_qg_heart, "field 'tvQgHeart'");
    // Tw row, filled from mode 17, which ends the run of rows that follow the mode numbers.
    view = finder.findRequiredView(source, R.id.tv_tw_calorie, "field 'tvTwCalorie'");
    target.tvTwCalorie = finder.castView(view, R.id.tv_tw_calorie, "field 'tvTwCalorie'");
    view = finder.findRequiredView(source, R.id.tv_tw_date, "field 'tvTwDate'");
    target.tvTwDate = finder.castView(view, R.id.tv_tw_date, "field 'tvTwDate'");
    view = finder.findRequiredView(source, R.id.tv_tw_heart, "field 'tvTwHeart'");
    target.tvTwHeart = finder.castView(view, R.id.tv_tw_heart, "field 'tvTwHeart'");
    // Yj row, filled from mode 19; mode 18 is not bound here because it went to the Dg row at the
    // top.
    view = finder.findRequiredView(source, R.id.tv_yj_calorie, "field 'tvYjCalorie'");
    target.tvYjCalorie = finder.castView(view, R.id.tv_yj_calorie, "field 'tvYjCalorie'");
    view = finder.findRequiredView(source, R.id.tv_yj_date, "field 'tvYjDate'");
    target.tvYjDate = finder.castView(view, R.id.tv_yj_date, "field 'tvYjDate'");
    view = finder.findRequiredView(source, R.id.tv_yj_heart, "field 'tvYjHeart'");
    target.tvYjHeart = finder.castView(view, R.id.tv_yj_heart, "field 'tvYjHeart'");
    view = finder.findRequiredView(source, R.id.tv_yw_calorie, "field 'tvYwCalorie'");
    target.tvYwCalorie = finder.castView(view, R.id.tv_yw_calorie, "field 'tvYwCalorie'");
    view = finder.findRequiredView(source, R.id.tv_yw_date, "field 'tvYwDate'");
    target.tvYwDate = finder.castView(view, R.id.tv_yw_date, "field 'tvYwDate'");
    view = finder.findRequiredView(source, R.id.tv_yw_heart, "field 'tvYwHeart'");
    target.tvYwHeart = finder.castView(view, R.id.tv_yw_heart, "field 'tvYwHeart'");
    view = finder.findRequiredView(source, R.id.tv_sn_calorie, "field 'tvSnCalorie'");
    target.tvSnCalorie = finder.castView(view, R.id.tv_sn_calorie, "field 'tvSnCalorie'");
    view = finder.findRequiredView(source, R.id.tv_sn_date, "field 'tvSnDate'");
    target.tvSnDate = finder.castView(view, R.id.tv_sn_date, "field 'tvSnDate'");
    view = finder.findRequiredView(source, R.id.tv_sn_heart, "field 'tvSnHeart'");
    target.tvSnHeart = finder.castView(view, R.id.tv_sn_heart, "field 'tvSnHeart'");
    view = finder.findRequiredView(source, R.id.tv_tc_calorie, "field 'tvTcCalorie'");
    target.tvTcCalorie = finder.castView(view, R.id.tv_tc_calorie, "field 'tvTcCalorie'");
    view = finder.findRequiredView(source, R.id.tv_tc_date, "field 'tvTcDate'");
    target.tvTcDate = finder.castView(view, R.id.tv_tc_date, "field 'tvTcDate'");
    view = finder.findRequiredView(source, R.id.tv_tc_heart, "field 'tvTcHeart'");
    target.tvTcHeart = finder.castView(view, R.id.tv_tc_heart, "field 'tvTcHeart'");
    view = finder.findRequiredView(source, R.id.tv_hc_calorie, "field 'tvHcCalorie'");
    target.tvHcCalorie = finder.castView(view, R.id.tv_hc_calorie, "field 'tvHcCalorie'");
    view = finder.findRequiredView(source, R.id.tv_hc_date, "field 'tvHcDate'");
    target.tvHcDate = finder.castView(view, R.id.tv_hc_date, "field 'tvHcDate'");
    view = finder.findRequiredView(source, R.id.tv_hc_heart, "field 'tvHcHeart'");
    target.tvHcHeart = finder.castView(view, R.id.tv_hc_heart, "field 'tvHcHeart'");
    // Kh row, filled from mode 24, the highest mode the activity handles.
    view = finder.findRequiredView(source, R.id.tv_kh_calorie, "field 'tvKhCalorie'");
    target.tvKhCalorie = finder.castView(view, R.id.tv_kh_calorie, "field 'tvKhCalorie'");
    view = finder.findRequiredView(source, R.id.tv_kh_date, "field 'tvKhDate'");
    target.tvKhDate = finder.castView(view, R.id.tv_kh_date, "field 'tvKhDate'");
    view = finder.findRequiredView(source, R.id.tv_kh_heart, "field 'tvKhHeart'");
    target.tvKhHeart = finder.castView(view, R.id.tv_kh_heart, "field 'tvKhHeart'");
    // Hw row, bound last but filled from mode 1, the first case in the activity's switch.
    view = finder.findRequiredView(source, R.id.tv_hw_calorie, "field 'tvHwCalorie'");
    target.tvHwCalorie = finder.castView(view, R.id.tv_hw_calorie, "field 'tvHwCalorie'");
    view = finder.findRequiredView(source, R.id.tv_hw_date, "field 'tvHwDate'");
    target.tvHwDate = finder.castView(view, R.id.tv_hw_date, "field 'tvHwDate'");
    view = finder.findRequiredView(source, R.id.tv_hw_heart, "field 'tvHwHeart'");
    target.tvHwHeart = finder.castView(view, R.id.tv_hw_heart, "field 'tvHwHeart'");
    // The caller receives the unbinder so it can clear these fields later. SportRelatedActivity
    // calls ButterKnife.bind without keeping the result.
    return unbinder;
  }

  /**
   * Factory hook called once per bind; overriding it attaches a different unbinder without
   * rewriting any of the lookups.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    // Each bind gets a fresh unbinder tied to that call's target.
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity between bind and unbind; a null target marks the bindings as already
   * cleared.
   */
  protected static class InnerUnbinder<T extends SportRelatedActivity> implements Unbinder {
    /**
     * Not final because unbind sets it to null once the fields are cleared.
     */
    private T target;

    /**
     * Reached only through createUnbinder, which passes the target that bind is about to fill.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Declared final so subclasses cannot skip the once-only check or the nulling of target; any
     * extra clearing belongs in unbind(T).
     */
    @Override
    public final void unbind() {
      // A second call finds target null and throws IllegalStateException instead of touching the
      // activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Delegates the clearing to the overridable unbind(T) while target is still set. An override
      // has to call super for these fields to be cleared too.
      unbind(target);
      // Dropping the reference after clearing releases this unbinder's hold on the activity and
      // arms the check above for any later call.
      target = null;
    }

    /**
     * Nulls every field that bind assigned, in the same order. A field added to bind needs a
     * matching line here, or it keeps its view after unbind.
     */
    protected void unbind(T target) {
      // Only the references are cleared; the views themselves are not detached or changed.
      target.ivBack = null;
      target.tvTitle = null;
      target.rlTop = null;
      // The sport rows are cleared in the same row order as bind, Dg first.
      target.tvDgCalorie = null;
      target.tvDgDate = null;
      target.tvDgHeart = null;
      target.tvQxCalorie = null;
      target.tvQxDate = null;
      target.tvQxHeart = null;
      target.tvTsCalorie = null;
      target.tvTsDate = null;
      target.tvTsHeart = null;
      target.tvYyCalorie = null;
      target.tvYyDate = null;
      target.tvYyHeart = null;
      target.tvYmCalorie = null;
      target.tvYmDate = null;
      target.tvYmHeart = null;
      target.tvPpCalorie = null;
      target.tvPpDate = null;
      target.tvPpHeart = null;
      target.tvWqCalorie = null;
      target.tvWqDate = null;
      target.tvWqHeart = null;
      target.tvDsCalorie = null;
      target.tvDsDate = null;
      target.tvDsHeart = null;
      target.tvJzCalorie = null;
      target.tvJzDate = null;
      target.tvJzHeart = null;
      target.tvLqCalorie = null;
      target.tvLqDate = null;
      target.tvLqHeart = null;
      target.tvZqCalorie = null;
      target.tvZqDate = null;
      target.tvZqHeart = null;
      target.tvBqCalorie = null;
      target.tvBqDate = null;
      target.tvBqHeart = null;
      target.tvPqCalorie = null;
      target.tvPqDate = null;
      target.tvPqHeart = null;
      target.tvAqCalorie = null;
      target.tvAqDate = null;
      target.tvAqHeart = null;
      target.tvGlCalorie = null;
      target.tvGlDate = null;
      target.tvGlHeart = null;
      target.tvQgCalorie = null;
      target.tvQgDate = null;
      target.tvQgHeart = null;
      target.tvTwCalorie = null;
      target.tvTwDate = null;
      target.tvTwHeart = null;
      target.tvYjCalorie = null;
      target.tvYjDate = null;
      target.tvYjHeart = null;
      target.tvYwCalorie = null;
      target.tvYwDate = null;
      target.tvYwHeart = null;
      target.tvSnCalorie = null;
      target.tvSnDate = null;
      target.tvSnHeart = null;
      target.tvTcCalorie = null;
      target.tvTcDate = null;
      target.tvTcHeart = null;
      target.tvHcCalorie = null;
      target.tvHcDate = null;
      target.tvHcHeart = null;
      target.tvKhCalorie = null;
      target.tvKhDate = null;
      target.tvKhHeart = null;
      // Hw is cleared last, matching its place as the final lookup in bind.
      target.tvHwCalorie = null;
      target.tvHwDate = null;
      target.tvHwHeart = null;
    }
  }
}
