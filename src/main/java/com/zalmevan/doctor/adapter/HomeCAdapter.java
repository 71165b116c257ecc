/*
 * Shows a fixed set of drawable resource ids as pictures, one image_item each. The int array is
 * boxed into a list because ItemAdapter holds a List of its item type.
 */
package com.zalmevan.doctor.adapter;

import android.content.Context;

import com.zalmevan.doctor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页横向图片: one picture a page.
 */
public class HomeCAdapter extends ItemAdapter<Integer> {

    public HomeCAdapter(Context context, int[] pictures) {
        super(context, list(pictures), R.layout.image_item);
    }

    @Override
    void bind(ViewHolder holder, Integer item) {
        // The item is a drawable resource id, so it is set directly with no image loading.
        holder.iv.setImageResource(item);
    }

    private static List<Integer> list(int[] pictures) {
        List<Integer> list = new ArrayList<>();
        for (int picture : pictures) {
            list.add(picture);
        }
        return list;
    }
}
