/*
 * Base class for ViewPager adapters that build each page from one layout resource and one item in
 * a data list. instantiateItem inflates the page through getView, adds it to the container, and
 * then hands it to the subclass's bindView together with the matching item. The page view itself
 * is returned as the key object. That is why isViewFromObject compares by identity and why
 * destroyItem can cast the object back to a View to remove it.
 */
package com.zalmevan.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public abstract class NewVipAdapter<T> extends PagerAdapter {
    private List<T> dataList;
    private int layoutId;
    private LayoutInflater layoutInflater;

    public NewVipAdapter(Context context, int layoutId, List<T> dataList) {
        super();
        this.dataList = dataList;
        this.layoutId = layoutId;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Unlike the list adapters in this package, this class does not treat a null dataList as
        // empty; a null list throws here.
        return dataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = getView(container, position);
        // The view is attached before bindView runs, so subclasses receive a page that is already
        // inside the container.
        container.addView(view);
        // 绑定数据
        bindView(view, dataList.get(position), position);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);//删除页卡
    }

    /**
     * 得到每个页卡
     *
     * @param position  位置
     */
    public View getView(ViewGroup container, int position) {
        // attachToRoot is false so that instantiateItem can add the view itself. Passing true
        // would return the container rather than the page.
        View view = layoutInflater.inflate(layoutId, container, false);
        // 位置就是绑定的tag
        view.setTag(position);
        return view;
    }

    /**
     * 这里抽象出方法，用于将数据绑定到视图上
     */
    public abstract void bindView(View convertView, T bean, int position);
}
