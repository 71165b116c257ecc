/*
 * Connects the views of a RecomandFragment layout to the fragment's fields and sends their clicks
 * to its handler methods, then undoes both. bind finds each view by resource id with
 * findRequiredView and casts it to the field's type with castView. Twelve of the views also get a
 * DebouncingOnClickListener that calls onViewClicked, indicator3 or indicator4 on the fragment.
 * Those twelve views are recorded in the InnerUnbinder that bind returns, so its unbind can detach
 * their listeners and null every field on the fragment. bind must run on each inflated view before
 * the fragment reads these fields, and the unbinder works only once.
 */
package com.zalmevan.doctor.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;
import com.youth.banner.Banner;

/**
 * Generic over T so that a subclass of RecomandFragment can be bound by the same code. The fields
 * it assigns have no access modifier on the fragment, so this class has to sit in the same package
 * to write them.
 */
public class RecomandFragment$$ViewBinder<T extends RecomandFragment> implements ViewBinder<T> {
  /**
   * source is the root that finder searches. Each lookup passes a description that ButterKnife
   * puts into the exception it throws when an id is absent or has the wrong type. A missing or
   * mistyped view therefore fails the whole bind here instead of showing up later as a null field.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so that each view given a listener can be recorded on it as soon as it is
    // bound. createUnbinder is the hook a subclass binder can override.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.rlTop = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'"), R.id.rl_top, "field 'rlTop'");
    target.llIndicator = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_indicator, "field 'llIndicator'"), R.id.ll_indicator, "field 'llIndicator'");
    target.scIndicator1 = (NestedScrollView) finder.castView(finder.findRequiredView(source, R.id.sc_indicator1, "field 'scIndicator1'"), R.id.sc_indicator1, "field 'scIndicator1'");
    target.recyclerViewIndicator1 = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recyclerView_indicator1, "field 'recyclerViewIndicator1'"), R.id.recyclerView_indicator1, "field 'recyclerViewIndicator1'");
    target.recyclerViewIndicator2 = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recyclerView_indicator2, "field 'recyclerViewIndicator2'"), R.id.recyclerView_indicator2, "field 'recyclerViewIndicator2'");
    target.recyclerViewIndicator3 = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recyclerView_indicator3, "field 'recyclerViewIndicator3'"), R.id.recyclerView_indicator3, "field 'recyclerViewIndicator3'");
    target.llIndicator3 = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_indicator3, "field 'llIndicator3'"), R.id.ll_indicator3, "field 'llIndicator3'");
    target.recyclerViewIndicator4 = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recyclerView_indicator4, "field 'recyclerViewIndicator4'"), R.id.recyclerView_indicator4, "field 'recyclerViewIndicator4'");
    target.llIndicator4 = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_indicator4, "field 'llIndicator4'"), R.id.ll_indicator4, "field 'llIndicator4'");
    target.tvLevel11 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_level1_1, "field 'tvLevel11'"), R.id.tv_level1_1, "field 'tvLevel11'");
    // The viewLevel fields are typed as plain View, so these lookups need no castView.
    target.viewLevel11 = finder.findRequiredView(source, R.id.view_level1_1, "field 'viewLevel11'");
    // Reused for each id that carries both a field and a click handler. The same instance has to
    // be cast into the field, stored on the unbinder and given the listener.
    View view;
    view = finder.findRequiredView(source, R.id.ll_level1_1, "field 'llLevel11' and method 'onViewClicked'");
    target.llLevel11 = (LinearLayout) finder.castView(view, R.id.ll_level1_1, "field 'llLevel11'");
    // Kept on the unbinder so unbind can remove the listener through this reference, whatever the
    // fragment's field holds by then.
    unbinder.llLevel11View = view;
    // ButterKnife's debouncing listener ignores a second click that lands before the first has
    // been dispatched, so a double tap reaches onViewClicked once. p0 is the clicked view, which
    // onViewClicked tells apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLevel12 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_level1_2, "field 'tvLevel12'"), R.id.tv_level1_2, "field 'tvLevel12'");
    target.viewLevel12 = finder.findRequiredView(source, R.id.view_level1_2, "field 'viewLevel12'");
    view = finder.findRequiredView(source, R.id.ll_level1_2, "field 'llLevel12' and method 'onViewClicked'");
    target.llLevel12 = (LinearLayout) finder.castView(view, R.id.ll_level1_2, "field 'llLevel12'");
    unbinder.llLevel12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLevel13 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_level1_3, "field 'tvLevel13'"), R.id.tv_level1_3, "field 'tvLevel13'");
    target.viewLevel13 = finder.findRequiredView(source, R.id.view_level1_3, "field 'viewLevel13'");
    view = finder.findRequiredView(source, R.id.ll_level1_3, "field 'llLevel13' and method 'onViewClicked'");
    target.llLevel13 = (LinearLayout) finder.castView(view, R.id.ll_level1_3, "field 'llLevel13'");
    unbinder.llLevel13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLevel14 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_level1_4, "field 'tvLevel14'"), R.id.tv_level1_4, "field 'tvLevel14'");
    target.viewLevel14 = finder.findRequiredView(source, R.id.view_level1_4, "field 'viewLevel14'");
    view = finder.findRequiredView(source, R.id.ll_level1_4, "field 'llLevel14' and method 'onViewClicked'");
    target.llLevel14 = (LinearLayout) finder.castView(view, R.id.ll_level1_4, "field 'llLevel14'");
    unbinder.llLevel14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Banner is a view from the carousel library. The fragment configures and starts it only after
    // a banner response arrives.
    target.banner = (Banner) finder.castView(finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'");
    target.llIndicator4Level2Label1 = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_indicator4_level2_label1, "field 'llIndicator4Level2Label1'"), R.id.ll_indicator4_level2_label1, "field 'llIndicator4Level2Label1'");
    target.llIndicator4Level2Label2 = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_indicator4_level2_label2, "field 'llIndicator4Level2Label2'"), R.id.ll_indicator4_level2_label2, "field 'llIndicator4Level2Label2'");
    target.llIndicator4Level2Label3 = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_indicator4_level2_label3, "field 'llIndicator4Level2Label3'"), R.id.ll_indicator4_level2_label3, "field 'llIndicator4Level2Label3'");
    target.llIndicator4Level2Label4 = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_indicator4_level2_label4, "field 'llIndicator4Level2Label4'"), R.id.ll_indicator4_level2_label4, "field 'llIndicator4Level2Label4'");
    target.llIndicator3Level2Label1 = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_indicator3_level2_label1, "field 'llIndicator3Level2Label1'"), R.id.ll_indicator3_level2_label1, "field 'llIndicator3Level2Label1'");
    target.llIndicator3Level2Label2 = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_indicator3_level2_label2, "field 'llIndicator3Level2Label2'"), R.id.ll_indicator3_level2_label2, "field 'llIndicator3Level2Label2'");
    target.llIndicator3Level2Label3 = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_indicator3_level2_label3, "field 'llIndicator3Level2Label3'"), R.id.ll_indicator3_level2_label3, "field 'llIndicator3Level2Label3'");
    target.llIndicator3Level2Label4 = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_indicator3_level2_label4, "field 'llIndicator3Level2Label4'"), R.id.ll_indicator3_level2_label4, "field 'llIndicator3Level2Label4'");
    // The eight label listeners set from here on are set again by RecomandFragment.init, which
    // runs after bind. init replaces them with plain View.OnClickListener instances that call the
    // same indicator3 and indicator4 methods.
    view = finder.findRequiredView(source, R.id.tv_indicator3_level2_label1, "field 'tvIndicator3Level2Label1' and method 'indicator3'");
    target.tvIndicator3Level2Label1 = (TextView) finder.castView(view, R.id.tv_indicator3_level2_label1, "field 'tvIndicator3Level2Label1'");
    unbinder.tvIndicator3Level2Label1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.indicator3(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_indicator3_level2_label2, "field 'tvIndicator3Level2Label2' and method 'indicator3'");
    target.tvIndicator3Level2Label2 = (TextView) finder.castView(view, R.id.tv_indicator3_level2_label2, "field 'tvIndicator3Level2Label2'");
    unbinder.tvIndicator3Level2Label2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.indicator3(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_indicator3_level2_label3, "field 'tvIndicator3Level2Label3' and method 'indicator3'");
    target.tvIndicator3Level2Label3 = (TextView) finder.castView(view, R.id.tv_indicator3_level2_label3, "field 'tvIndicator3Level2Label3'");
    unbinder.tvIndicator3Level2Label3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.indicator3(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_indicator3_level2_label4, "field 'tvIndicator3Level2Label4' and method 'indicator3'");
    target.tvIndicator3Level2Label4 = (TextView) finder.castView(view, R.id.tv_indicator3_level2_label4, "field 'tvIndicator3Level2Label4'");
    unbinder.tvIndicator3Level2Label4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.indicator3(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_indicator4_level2_label1, "field 'tvIndicator4Level2Label1' and method 'indicator4'");
    target.tvIndicator4Level2Label1 = (TextView) finder.castView(view, R.id.tv_indicator4_level2_label1, "field 'tvIndicator4Level2Label1'");
    unbinder.tvIndicator4Level2Label1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.indicator4(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_indicator4_level2_label2, "field 'tvIndicator4Level2Label2' and method 'indicator4'");
    target.tvIndicator4Level2Label2 = (TextView) finder.castView(view, R.id.tv_indicator4_level2_label2, "field 'tvIndicator4Level2Label2'");
    unbinder.tvIndicator4Level2Label2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.indicator4(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_indicator4_level2_label3, "field 'tvIndicator4Level2Label3' and method 'indicator4'");
    target.tvIndicator4Level2Label3 = (TextView) finder.castView(view, R.id.tv_indicator4_level2_label3, "field 'tvIndicator4Level2Label3'");
    unbinder.tvIndicator4Level2Label3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.indicator4(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_indicator4_level2_label4, "field 'tvIndicator4Level2Label4' and method 'indicator4'");
    target.tvIndicator4Level2Label4 = (TextView) finder.castView(view, R.id.tv_indicator4_level2_label4, "field 'tvIndicator4Level2Label4'");
    unbinder.tvIndicator4Level2Label4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.indicator4(p0);
      }
    });
    // Returned so the caller can undo the bindings later. It holds the target and the twelve views
    // that were given listeners.
    return unbinder;
  }

  /**
   * Factory that a subclass binder can override to return its own InnerUnbinder with extra fields
   * to clear.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound fragment and the twelve views that got click listeners in bind. It is a static
   * nested class, so it keeps no reference to the ViewBinder instance.
   */
  protected static class InnerUnbinder<T extends RecomandFragment> implements Unbinder {
    /**
     * Set to null by unbind(); a later call sees null and throws.
     */
    private T target;

    /**
     * Has no access modifier so that bind can assign it directly; the same holds for each view
     * field below.
     */
    View llLevel11View;

    View llLevel12View;

    View llLevel13View;

    View llLevel14View;

    View tvIndicator3Level2Label1View;

    View tvIndicator3Level2Label2View;

    View tvIndicator3Level2Label3View;

    View tvIndicator3Level2Label4View;

    View tvIndicator4Level2Label1View;

    View tvIndicator4Level2Label2View;

    View tvIndicator4Level2Label3View;

    View tvIndicator4Level2Label4View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so that the single-use check and the clearing of target always wrap the overridable
     * unbind(T). A second call throws IllegalStateException instead of unbinding again.
     */
    @Override
    public final void unbind() {
      // Copied to a local so that the same instance is passed to unbind(T) before the field is
      // cleared.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Nulls every field that bind set on the fragment and removes each click listener bind
     * installed. Afterwards the fragment no longer points into the old view tree, and those views
     * no longer call back into it. It is reached only through unbind(), after the null check on
     * target.
     */
    protected void unbind(T target) {
      target.rlTop = null;
      target.llIndicator = null;
      target.scIndicator1 = null;
      target.recyclerViewIndicator1 = null;
      target.recyclerViewIndicator2 = null;
      target.recyclerViewIndicator3 = null;
      target.llIndicator3 = null;
      target.recyclerViewIndicator4 = null;
      target.llIndicator4 = null;
      target.tvLevel11 = null;
      target.viewLevel11 = null;
      // Goes through the view stored on the unbinder, which stays valid whatever the fragment's
      // field holds.
      llLevel11View.setOnClickListener(null);
      target.llLevel11 = null;
      target.tvLevel12 = null;
      target.viewLevel12 = null;
      llLevel12View.setOnClickListener(null);
      target.llLevel12 = null;
      target.tvLevel13 = null;
      target.viewLevel13 = null;
      llLevel13View.setOnClickListener(null);
      target.llLevel13 = null;
      target.tvLevel14 = null;
      target.viewLevel14 = null;
      llLevel14View.setOnClickListener(null);
      target.llLevel14 = null;
      target.banner = null;
      target.llIndicator4Level2Label1 = null;
      target.llIndicator4Level2Label2 = null;
      target.llIndicator4Level2Label3 = null;
      target.llIndicator4Level2Label4 = null;
      target.llIndicator3Level2Label1 = null;
      target.llIndicator3Level2Label2 = null;
      target.llIndicator3Level2Label3 = null;
      target.llIndicator3Level2Label4 = null;
      // The label views are cleared the same way. Their current listener is the one init
      // installed, and setting null removes it as well.
      tvIndicator3Level2Label1View.setOnClickListener(null);
      target.tvIndicator3Level2Label1 = null;
      tvIndicator3Level2Label2View.setOnClickListener(null);
      target.tvIndicator3Level2Label2 = null;
      tvIndicator3Level2Label3View.setOnClickListener(null);
      target.tvIndicator3Level2Label3 = null;
      tvIndicator3Level2Label4View.setOnClickListener(null);
      target.tvIndicator3Level2Label4 = null;
      tvIndicator4Level2Label1View.setOnClickListener(null);
      target.tvIndicator4Level2Label1 = null;
      tvIndicator4Level2Label2View.setOnClickListener(null);
      target.tvIndicator4Level2Label2 = null;
      tvIndicator4Level2Label3View.setOnClickListener(null);
      target.tvIndicator4Level2Label3 = null;
      tvIndicator4Level2Label4View.setOnClickListener(null);
      target.tvIndicator4Level2Label4 = null;
    }
  }
}
