/*
 * Wires the views of SeekDataActivity's layout into its fields and click handlers, and returns an
 * object that later undoes that wiring. bind looks up each id in the source, assigns the cast view
 * to the target field, and for clickable views installs a debounced listener that forwards to a
 * target method. It also records each clickable view on the InnerUnbinder it returns. Calling
 * unbind on that object removes those listeners and clears the fields, so bind must run first and
 * unbind may run only once.
 */
package com.zalmevan.doctor.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

public class SeekDataActivity$$ViewBinder<T extends com.zalmevan.doctor.activity.SeekDataActivity> implements ViewBinder<T> {
  /**
   * Looks up every view by id in source through finder, and a missing required view fails here.
   * The quoted text names the field or method in that error, and lookups stop at the first
   * failure.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.recycler2, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler2, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    // Kept on the unbinder so unbind can detach the listener without looking the view up again.
    unbinder.tvCommitView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the main thread has run
    // again, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.rlBottom = finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
    view = finder.findRequiredView(source, R.id.et_info, "field 'etInfo'");
    target.etInfo = finder.castView(view, R.id.et_info, "field 'etInfo'");
    view = finder.findRequiredView(source, R.id.tv_inweek, "field 'tvInweek' and method 'selectSeekTime'");
    target.tvInweek = finder.castView(view, R.id.tv_inweek, "field 'tvInweek'");
    unbinder.tvInweekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // castParam casts the clicked view to TextView for selectSeekTime. The four period views
        // share this handler, which tells them apart by id.
        target.selectSeekTime(finder.<TextView>castParam(p0, "doClick", 0, "selectSeekTime", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.tv_inmonth, "field 'tvInmonth' and method 'selectSeekTime'");
    target.tvInmonth = finder.castView(view, R.id.tv_inmonth, "field 'tvInmonth'");
    unbinder.tvInmonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectSeekTime(finder.<TextView>castParam(p0, "doClick", 0, "selectSeekTime", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.tv_inhalfyear, "field 'tvInhalfyear' and method 'selectSeekTime'");
    target.tvInhalfyear = finder.castView(view, R.id.tv_inhalfyear, "field 'tvInhalfyear'");
    unbinder.tvInhalfyearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectSeekTime(finder.<TextView>castParam(p0, "doClick", 0, "selectSeekTime", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.tv_inyear, "field 'tvInyear' and method 'selectSeekTime'");
    target.tvInyear = finder.castView(view, R.id.tv_inyear, "field 'tvInyear'");
    unbinder.tvInyearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectSeekTime(finder.<TextView>castParam(p0, "doClick", 0, "selectSeekTime", 0));
      }
    });
    // The two visit views share selectSeekVisit in the same way, each passing itself as the
    // TextView argument.
    view = finder.findRequiredView(source, R.id.tv_visited, "field 'tvVisited' and method 'selectSeekVisit'");
    target.tvVisited = finder.castView(view, R.id.tv_visited, "field 'tvVisited'");
    unbinder.tvVisitedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectSeekVisit(finder.<TextView>castParam(p0, "doClick", 0, "selectSeekVisit", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.tv_notvisited, "field 'tvNotvisited' and method 'selectSeekVisit'");
    target.tvNotvisited = finder.castView(view, R.id.tv_notvisited, "field 'tvNotvisited'");
    unbinder.tvNotvisitedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectSeekVisit(finder.<TextView>castParam(p0, "doClick", 0, "selectSeekVisit", 0));
      }
    });
    // The back icon is bound only to a method, so it gets no field and unbind only removes its
    // listener.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    return unbinder;
  }

  /**
   * Lets a subclass supply its own InnerUnbinder. bind calls it before any lookup so each
   * clickable view found can be recorded on it.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the clickable views found by bind. The target reference also serves as
   * the flag that the bindings are still in place.
   */
  protected static class InnerUnbinder<T extends com.zalmevan.doctor.activity.SeekDataActivity> implements Unbinder {
    private T target;

    View tvCommitView;

    View tvInweekView;

    View tvInmonthView;

    View tvInhalfyearView;

    View tvInyearView;

    View tvVisitedView;

    View tvNotvisitedView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the fields are reset, so the check above catches repeats and the
      // unbinder no longer references the activity.
      target = null;
    }

    /**
     * Clears each bound field and detaches each listener set in bind, in bind's order. The view
     * references kept on this object are left as they are.
     */
    protected void unbind(T target) {
      target.rlTop = null;
      target.recyclerView = null;
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;
      target.rlBottom = null;
      target.etInfo = null;
      tvInweekView.setOnClickListener(null);
      target.tvInweek = null;
      tvInmonthView.setOnClickListener(null);
      target.tvInmonth = null;
      tvInhalfyearView.setOnClickListener(null);
      target.tvInhalfyear = null;
      tvInyearView.setOnClickListener(null);
      target.tvInyear = null;
      tvVisitedView.setOnClickListener(null);
      target.tvVisited = null;
      tvNotvisitedView.setOnClickListener(null);
      target.tvNotvisited = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
