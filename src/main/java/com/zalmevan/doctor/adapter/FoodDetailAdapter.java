/*
 * Binds each food of a meal plan into the shared list_item layout: name, quantity in grams with
 * calories, and an image loaded with Glide.
 */
package com.zalmevan.doctor.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.zalmevan.doctor.R;
import com.zalmevan.doctor.model.MemberPanListModel;

import java.util.List;

/**
 * 一餐的食物: name, quantity and calories.
 */
public class FoodDetailAdapter extends ItemAdapter<MemberPanListModel.DataBean.PlanListBean> {

    public FoodDetailAdapter(Context context, List<MemberPanListModel.DataBean.PlanListBean> list) {
        super(context, list, R.layout.list_item);
    }

    @Override
    void bind(ViewHolder holder, MemberPanListModel.DataBean.PlanListBean item) {
        holder.tvName.setText(item.getDIETNAME());
        // A quantity of 150 and heat of 200 show as "150克  200千卡".
        holder.tvInfo.setText(item.getQUANTITY() + "克  " + item.getHEAT() + "千卡");
        // DIETIMAGE is a path joined to a fixed image host.
        Glide.with(mContext).load("https://images.example/" + item.getDIETIMAGE()).into(holder.iv);
    }
}
