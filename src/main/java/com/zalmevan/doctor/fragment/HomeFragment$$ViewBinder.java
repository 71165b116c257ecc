/*
 * Connects a HomeFragment to the views of its inflated layout, and later undoes that connection.
 * bind looks up each required id in source and casts the view into the matching fragment field.
 * For clickable views it also installs a DebouncingOnClickListener that forwards to one of the
 * fragment's handler methods, most of them to the shared onClick. Every view given a listener is
 * also stored on the InnerUnbinder that bind returns. That unbinder's unbind detaches those
 * listeners and nulls the fragment fields. The order is bind once, then unbind once; a second
 * unbind throws.
 */
package com.zalmevan.doctor.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

/**
 * Typed on T so a subclass of HomeFragment can reuse this binding. The fields it fills are
 * assigned directly, which works because HomeFragment declares them package-private in this same
 * package.
 */
public class HomeFragment$$ViewBinder<T extends com.zalmevan.doctor.fragment.HomeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder exists before any lookup so each listener-bearing view can be recorded on it as
    // soon as it is found. Going through createUnbinder lets a subclass substitute its own
    // InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails at once when source has no view with this id, and the quoted
    // description names the field in that error. A layout missing any id below therefore breaks
    // binding here instead of leaving a null field for later.
    view = finder.findRequiredView(source, R.id.refreshView, "field 'refreshView'");
    // castView converts to the declared type of refreshView and reports the same id and
    // description if the view is of another class.
    target.refreshView = finder.castView(view, R.id.refreshView, "field 'refreshView'");
    view = finder.findRequiredView(source, R.id.rv_content, "field 'mContentView'");
    target.mContentView = finder.castView(view, R.id.rv_content, "field 'mContentView'");
    view = finder.findRequiredView(source, R.id.tv_step, "field 'tvStep'");
    target.tvStep = finder.castView(view, R.id.tv_step, "field 'tvStep'");
    view = finder.findRequiredView(source, R.id.tv_weight, "field 'tvWeight'");
    target.tvWeight = finder.castView(view, R.id.tv_weight, "field 'tvWeight'");
    view = finder.findRequiredView(source, R.id.tv_tzl, "field 'tvTzl'");
    target.tvTzl = finder.castView(view, R.id.tv_tzl, "field 'tvTzl'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.tv_blood_hpa, "field 'tvBloodHpa'");
    target.tvBloodHpa = finder.castView(view, R.id.tv_blood_hpa, "field 'tvBloodHpa'");
    view = finder.findRequiredView(source, R.id.tv_blood_lpa, "field 'tvBloodLpa'");
    target.tvBloodLpa = finder.castView(view, R.id.tv_blood_lpa, "field 'tvBloodLpa'");
    // For views that carry a handler, the description names both the field and the method. The
    // view is also kept on the unbinder because its listener must be removed during unbind.
    view = finder.findRequiredView(source, R.id.ll_flase, "field 'llFlase' and method 'onClick'");
    target.llFlase = finder.castView(view, R.id.ll_flase, "field 'llFlase'");
    unbinder.llFlaseView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it
    // after a dispatched click, so a quick double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Most clickable views here share the fragment's onClick, which tells them apart by
        // v.getId(), so passing the clicked view through is what routes the action.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_z_d, "field 'llZD' and method 'onClick'");
    target.llZD = finder.castView(view, R.id.ll_z_d, "field 'llZD'");
    unbinder.llZDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field keeps the name ll_g_r in the fragment while the unbinder stores the view as
    // llGRView; both refer to the same R.id.ll_g_r view.
    view = finder.findRequiredView(source, R.id.ll_g_r, "field 'll_g_r' and method 'onClick'");
    target.ll_g_r = finder.castView(view, R.id.ll_g_r, "field 'll_g_r'");
    unbinder.llGRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views such as homeBS and homeTW get no listener and are not stored on the
    // unbinder; unbind only nulls their fields.
    view = finder.findRequiredView(source, R.id.home_b_s, "field 'homeBS'");
    target.homeBS = finder.castView(view, R.id.home_b_s, "field 'homeBS'");
    view = finder.findRequiredView(source, R.id.home_t_w, "field 'homeTW'");
    target.homeTW = finder.castView(view, R.id.home_t_w, "field 'homeTW'");
    view = finder.findRequiredView(source, R.id.tv_home_j_l, "field 'tvHomeJL'");
    target.tvHomeJL = finder.castView(view, R.id.tv_home_j_l, "field 'tvHomeJL'");
    view = finder.findRequiredView(source, R.id.tv_home_k_l, "field 'tvHomeKL'");
    target.tvHomeKL = finder.castView(view, R.id.tv_home_k_l, "field 'tvHomeKL'");
    view = finder.findRequiredView(source, R.id.tv_home_x_l, "field 'tvHomeXL'");
    target.tvHomeXL = finder.castView(view, R.id.tv_home_x_l, "field 'tvHomeXL'");
    view = finder.findRequiredView(source, R.id.ll_ture, "field 'llTure'");
    target.llTure = finder.castView(view, R.id.ll_ture, "field 'llTure'");
    view = finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
    target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'");
    view = finder.findRequiredView(source, R.id.rl_m_r, "field 'rlMR' and method 'onClick'");
    target.rlMR = finder.castView(view, R.id.rl_m_r, "field 'rlMR'");
    unbinder.rlMRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv2, "field 'iv2'");
    target.iv2 = finder.castView(view, R.id.iv2, "field 'iv2'");
    view = finder.findRequiredView(source, R.id.rl_y_d, "field 'rlYD' and method 'onClick'");
    target.rlYD = finder.castView(view, R.id.rl_y_d, "field 'rlYD'");
    unbinder.rlYDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv3, "field 'iv3'");
    target.iv3 = finder.castView(view, R.id.iv3, "field 'iv3'");
    view = finder.findRequiredView(source, R.id.rl_j_k, "field 'rlJK' and method 'onClick'");
    target.rlJK = finder.castView(view, R.id.rl_j_k, "field 'rlJK'");
    unbinder.rlJKView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv4, "field 'iv4'");
    target.iv4 = finder.castView(view, R.id.iv4, "field 'iv4'");
    view = finder.findRequiredView(source, R.id.rl_j_s, "field 'rlJS' and method 'onClick'");
    target.rlJS = finder.castView(view, R.id.rl_j_s, "field 'rlJS'");
    unbinder.rlJSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_l_t, "field 'tvLT' and method 'onClick'");
    target.tvLT = finder.castView(view, R.id.tv_l_t, "field 'tvLT'");
    unbinder.tvLTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_y_z, "field 'tvYZ' and method 'onClick'");
    target.tvYZ = finder.castView(view, R.id.tv_y_z, "field 'tvYZ'");
    unbinder.tvYZView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_g_j, "field 'tvGJ' and method 'onClick'");
    target.tvGJ = finder.castView(view, R.id.tv_g_j, "field 'tvGJ'");
    unbinder.tvGJView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_h_w, "field 'tvHW' and method 'onClick'");
    target.tvHW = finder.castView(view, R.id.tv_h_w, "field 'tvHW'");
    unbinder.tvHWView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_j_d, "field 'tvJD' and method 'onClick'");
    target.tvJD = finder.castView(view, R.id.tv_j_d, "field 'tvJD'");
    unbinder.tvJDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_f_me, "field 'rvFMe'");
    target.rvFMe = finder.castView(view, R.id.rv_f_me, "field 'rvFMe'");
    // This view routes to addBLE rather than onClick, so adding an ll_add_ble case to the
    // fragment's onClick switch would have no effect.
    view = finder.findRequiredView(source, R.id.ll_add_ble, "field 'llAddBle' and method 'addBLE'");
    target.llAddBle = finder.castView(view, R.id.ll_add_ble, "field 'llAddBle'");
    unbinder.llAddBleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addBLE(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.iv_card_bg, "field 'ivCardBg'");
    target.ivCardBg = finder.castView(view, R.id.iv_card_bg, "field 'ivCardBg'");
    view = finder.findRequiredView(source, R.id.tv_health_status, "field 'tvHealthStatus'");
    target.tvHealthStatus = finder.castView(view, R.id.tv_health_status, "field 'tvHealthStatus'");
    view = finder.findRequiredView(source, R.id.circle_progress, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.circle_progress, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.circle_bottom, "field 'grayProgressBar'");
    target.grayProgressBar = finder.castView(view, R.id.circle_bottom, "field 'grayProgressBar'");
    // From here on, views are bound only to a method, not to a field. The fragment keeps no
    // reference to them, and the unbinder's copy is the only handle used to clear their listener.
    view = finder.findRequiredView(source, R.id.rl_info, "method 'toInfo'");
    unbinder.rlInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toInfo(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_select_hospital, "method 'selectHospital'");
    unbinder.llSelectHospitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectHospital(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_video, "method 'toVideo'");
    unbinder.llVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toVideo(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_srdz, "method 'toSrdz'");
    unbinder.ivSrdzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSrdz(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_toHealthy, "method 'toHealthy'");
    unbinder.rlToHealthyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toHealthy(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_search, "method 'toSearch'");
    unbinder.llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSearch(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_location, "method 'toLocation'");
    unbinder.llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLocation(v);
      }
    });
    // Returned so the caller can later detach the listeners and clear the fields through it.
    return unbinder;
  }

  /**
   * Overridable factory for the unbinder; the default simply wraps the target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Remembers the target and every view that received a click listener, which is exactly what
   * unbind needs to reverse bind.
   */
  protected static class InnerUnbinder<T extends com.zalmevan.doctor.fragment.HomeFragment> implements Unbinder {
    /**
     * Non-null while bound and set to null by unbind, so it doubles as the already-unbound marker.
     */
    private T target;

    /**
     * Each View field below is filled by bind before its listener is set, so all of them are
     * non-null by the time unbind runs after a successful bind.
     */
    View llFlaseView;

    View llZDView;

    View llGRView;

    View rlMRView;

    View rlYDView;

    View rlJKView;

    View rlJSView;

    View llAddBleView;

    View tvLTView;

    View tvYZView;

    View tvGJView;

    View tvHWView;

    View tvJDView;

    View rlInfoView;

    View llSelectHospitalView;

    View llVideoView;

    View ivSrdzView;

    View rlToHealthyView;

    View llSearchView;

    View llLocationView;

    /**
     * Holds the fragment strongly until unbind, so the fragment stays reachable from the unbinder
     * while bound.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws IllegalStateException instead of running the clearing steps twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Delegates to the overridable per-field step with the stored target.
      unbind(target);
      // Cleared only after the per-field work finishes, so if that work throws, the unbinder still
      // reports itself as bound.
      target = null;
    }

    /**
     * For each listener-bearing view, the listener is set to null before the matching field is
     * cleared, which removes the anonymous listener that captured the fragment. Plain fields are
     * just nulled, and the method-only views at the end have only their listener removed.
     */
    protected void unbind(T target) {
      target.refreshView = null;
      target.mContentView = null;
      target.tvStep = null;
      target.tvWeight = null;
      target.tvTzl = null;
      target.tvCity = null;
      target.tvBloodHpa = null;
      target.tvBloodLpa = null;
      // The unbinder holds its own reference to the same view, so the listener can be removed here
      // whether or not the fragment field is still set.
      llFlaseView.setOnClickListener(null);
      target.llFlase = null;
      llZDView.setOnClickListener(null);
      target.llZD = null;
      llGRView.setOnClickListener(null);
      target.ll_g_r = null;
      target.homeBS = null;
      target.homeTW = null;
      target.tvHomeJL = null;
      target.tvHomeKL = null;
      target.tvHomeXL = null;
      target.llTure = null;
      target.iv1 = null;
      rlMRView.setOnClickListener(null);
      target.rlMR = null;
      target.iv2 = null;
      rlYDView.setOnClickListener(null);
      target.rlYD = null;
      target.iv3 = null;
      rlJKView.setOnClickListener(null);
      target.rlJK = null;
      target.iv4 = null;
      rlJSView.setOnClickListener(null);
      target.rlJS = null;
      tvLTView.setOnClickListener(null);
      target.tvLT = null;
      tvYZView.setOnClickListener(null);
      target.tvYZ = null;
      tvGJView.setOnClickListener(null);
      target.tvGJ = null;
      tvHWView.setOnClickListener(null);
      target.tvHW = null;
      tvJDView.setOnClickListener(null);
      target.tvJD = null;
      target.rvFMe = null;
      llAddBleView.setOnClickListener(null);
      target.llAddBle = null;
      target.rlTop = null;
      target.ivCardBg = null;
      target.tvHealthStatus = null;
      target.progressBar = null;
      target.grayProgressBar = null;
      rlInfoView.setOnClickListener(null);
      llSelectHospitalView.setOnClickListener(null);
      llVideoView.setOnClickListener(null);
      ivSrdzView.setOnClickListener(null);
      rlToHealthyView.setOnClickListener(null);
      llSearchView.setOnClickListener(null);
      llLocationView.setOnClickListener(null);
    }
  }
}
