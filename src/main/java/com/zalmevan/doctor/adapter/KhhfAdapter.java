/*
 * Shows photos from a list of relative path strings, one image_item per string, loaded with Glide
 * after the image host prefix is put in front.
 */
package com.zalmevan.doctor.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.zalmevan.doctor.R;

import java.util.List;

/**
 * 客户回访确认: one image per photo path.
 */
public class KhhfAdapter extends ItemAdapter<String> {

    public KhhfAdapter(Context context, List<String> list) {
        super(context, list, R.layout.image_item);
    }

    @Override
    void bind(ViewHolder holder, String item) {
        Glide.with(mContext).load("https://images.example/" + item).into(holder.iv);
    }
}
