/*
 * Lists a member's exercise plan as rows of image, sport name, duration and its gist. It has no
 * detail screen, so a row tap does nothing unless a listener was set.
 */
package com.zalmevan.doctor.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.zalmevan.doctor.R;
import com.zalmevan.doctor.model.MemberPanListModel;

import java.util.List;

/**
 * 运动计划: a row goes to the listener (the training).
 */
public class SportAdapter extends ItemAdapter<MemberPanListModel.DataBean.PlanListBean> {

    public SportAdapter(Context context, List<MemberPanListModel.DataBean.PlanListBean> list) {
        super(context, list, R.layout.list_item);
    }

    @Override
    void bind(ViewHolder holder, MemberPanListModel.DataBean.PlanListBean item) {
        holder.tvName.setText(item.getSPORTNAME());
        // SPORTTIME is shown as minutes, with 分钟 appended; a value of 30 reads "30分钟" before the
        // gist.
        holder.tvInfo.setText(item.getSPORTTIME() + "分钟  " + item.getSPORTGIST());
        Glide.with(mContext).load("https://images.example/" + item.getSPORTIMAGE()).into(holder.iv);
    }
}
