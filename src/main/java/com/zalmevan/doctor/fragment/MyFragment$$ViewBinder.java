/*
 * Binds MyFragment to its inflated layout with Butter Knife. bind stores three views straight into
 * the fragment's fields, then finds ten clickable views and gives each a debouncing listener that
 * forwards the click to the matching fragment method. The clickable views are kept on an
 * InnerUnbinder, which needs them later to detach the listeners. unbind reverses both steps once,
 * and a second call throws.
 */
package com.zalmevan.doctor.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

public class MyFragment$$ViewBinder<T extends MyFragment> implements ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout missing any of these ids makes bind throw, with
   * the quoted text naming the field or method in the message.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored on it as soon as it
    // is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.rlTop = finder.castView(finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'"), R.id.rl_top, "field 'rlTop'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvViplevel = finder.castView(finder.findRequiredView(source, R.id.tv_viplevel, "field 'tvViplevel'"), R.id.tv_viplevel, "field 'tvViplevel'");
    unbinder.rlMyWallet = finder.findRequiredView(source, R.id.rl_my_wallet, "method 'toMyWallet'");
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been passed on, so a double tap runs the handler once.
    unbinder.rlMyWallet.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toMyWallet(p0);
      }
    });
    unbinder.rlVideoDoctor = finder.findRequiredView(source, R.id.rl_video_doctor, "method 'toVideoDoctor'");
    unbinder.rlVideoDoctor.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toVideoDoctor(p0);
      }
    });
    unbinder.rlGuahao = finder.findRequiredView(source, R.id.rl_guahao, "method 'toGuahao'");
    unbinder.rlGuahao.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toGuahao(p0);
      }
    });
    unbinder.rlSrdz = finder.findRequiredView(source, R.id.rl_srdz, "method 'toSrdz'");
    unbinder.rlSrdz.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toSrdz(p0);
      }
    });
    unbinder.rlMyBadge = finder.findRequiredView(source, R.id.rl_my_badge, "method 'toMyBadge'");
    unbinder.rlMyBadge.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toMyBadge(p0);
      }
    });
    unbinder.rlSetting = finder.findRequiredView(source, R.id.rl_setting, "method 'toSetting'");
    unbinder.rlSetting.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toSetting(p0);
      }
    });
    // The account row forwards to toVip; handler names need not match view ids.
    unbinder.rlAccount = finder.findRequiredView(source, R.id.rl_account, "method 'toVip'");
    unbinder.rlAccount.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toVip(p0);
      }
    });
    unbinder.rlCs = finder.findRequiredView(source, R.id.rl_cs, "method 'toCs'");
    unbinder.rlCs.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toCs(p0);
      }
    });
    unbinder.rlMyFamily = finder.findRequiredView(source, R.id.rl_myfamily, "method 'toMyFamily'");
    unbinder.rlMyFamily.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toMyFamily(p0);
      }
    });
    unbinder.tvCall = finder.findRequiredView(source, R.id.tv_call, "method 'toCall'");
    unbinder.tvCall.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // toCall takes a TextView, so the clicked View is cast first; castParam fails with a
        // message naming doClick and toCall if the view is of another type.
        target.toCall(finder.<TextView>castParam(p0, "doClick", 0, "toCall", 0));
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the fragment until unbind and the ten views whose listeners it must remove; a null
   * target marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends MyFragment> implements Unbinder {
    private T target;

    View rlMyWallet;

    View rlVideoDoctor;

    View rlGuahao;

    View rlSrdz;

    View rlMyBadge;

    View rlSetting;

    View rlAccount;

    View rlCs;

    View rlMyFamily;

    View tvCall;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbinding, so a second unbind hits the null check and throws.
      this.target = null;
    }

    /**
     * Only the three fragment fields are nulled; the clickable views were never stored on the
     * fragment, so they only lose their listeners, which also drops the listeners' references to
     * the fragment.
     */
    protected void unbind(T target) {
      target.rlTop = null;
      target.tvName = null;
      target.tvViplevel = null;

      rlMyWallet.setOnClickListener(null);
      rlVideoDoctor.setOnClickListener(null);
      rlGuahao.setOnClickListener(null);
      rlSrdz.setOnClickListener(null);
      rlMyBadge.setOnClickListener(null);
      rlSetting.setOnClickListener(null);
      rlAccount.setOnClickListener(null);
      rlCs.setOnClickListener(null);
      rlMyFamily.setOnClickListener(null);
      tvCall.setOnClickListener(null);
    }
  }
}
