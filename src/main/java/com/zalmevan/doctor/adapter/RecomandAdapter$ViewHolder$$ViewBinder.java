/*
 * Wires the seven views of a RecomandAdapter row holder: the status-name, title, content and date
 * text views, the image view, and the video and single-image layouts. bind looks each one up by id
 * in the source, casts it to the type of the holder field and assigns it. It then returns an
 * unbinder that keeps the holder and nulls the same seven fields when unbind is called.
 */
package com.zalmevan.doctor.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalmevan.doctor.R;

public class RecomandAdapter$ViewHolder$$ViewBinder<T extends RecomandAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView rejects a missing id and uses the quoted field name in its error message. A
    // layout that lacks any of these ids therefore fails at bind time rather than later with a
    // null field.
    view = finder.findRequiredView(source, R.id.tv_status_name, "field 'tvStatusName'");
    target.tvStatusName = finder.castView(view, R.id.tv_status_name, "field 'tvStatusName'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_one_img_img, "field 'ivOneImgImg'");
    target.ivOneImgImg = finder.castView(view, R.id.iv_one_img_img, "field 'ivOneImgImg'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.ll_video, "field 'llVideo'");
    target.llVideo = finder.castView(view, R.id.ll_video, "field 'llVideo'");
    view = finder.findRequiredView(source, R.id.ll_one_img, "field 'llOneImg'");
    target.llOneImg = finder.castView(view, R.id.ll_one_img, "field 'llOneImg'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RecomandAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Nulling target after unbind makes a repeat call throw rather than pass silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * This method is overridable, so a subclass unbinder can clear extra fields. The final
     * unbind() still performs the null check and the reset around it.
     */
    protected void unbind(T target) {
      target.tvStatusName = null;
      target.tvTitle = null;
      target.ivOneImgImg = null;
      target.tvContent = null;
      target.llVideo = null;
      target.llOneImg = null;
      target.tvDate = null;
    }
  }
}
