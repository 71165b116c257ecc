/*
 * Lists hospitals as rows of photo, name, level and address. Its detail opens
 * HospitalIntroduceActivity with the hospital bean under list: from the photo always, and from the
 * row only while no listener is set.
 */
package com.zalmevan.doctor.adapter;

import android.content.Context;
import android.content.Intent;

import com.bumptech.glide.Glide;
import com.zalmevan.doctor.R;
import com.zalmevan.doctor.activity.HospitalIntroduceActivity;
import com.zalmevan.doctor.model.HospitalModel;

import java.util.List;

/**
 * 医院列表: a row goes to the listener (the departments); the photo, or a row with no listener,
 * opens the hospital's introduction.
 */
public class SelectHospitalAdapter extends ItemAdapter<HospitalModel.DataBean.HospitalListBean> {

    public SelectHospitalAdapter(Context context, List<HospitalModel.DataBean.HospitalListBean> list) {
        super(context, list, R.layout.list_item);
    }

    @Override
    void bind(ViewHolder holder, HospitalModel.DataBean.HospitalListBean item) {
        holder.tvName.setText(item.getHOSPITALNAME());
        holder.tvInfo.setText(item.getHOSPITALLEVEL() + " " + item.getHOSPITALADDRESS());
        // Unlike the other adapters here, hospital photos are joined to a separate media host
        // prefix.
        Glide.with(mContext).load("https://media.doctor.example/" + item.getHOSPITALPHOTO()).into(holder.iv);
    }

    @Override
    Intent detail(HospitalModel.DataBean.HospitalListBean item) {
        // Built anew on each bind, so each row's click holds the hospital it was bound to.
        Intent intent = new Intent(mContext, HospitalIntroduceActivity.class);
        intent.putExtra("list", item);
        return intent;
    }
}
