package com.zalmevan.doctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevan.doctor.R;
import com.bumptech.glide.Glide;
import com.zalmevan.doctor.activity.HospitalIntroduceActivity;
import com.zalmevan.doctor.model.HospitalModel;

import java.util.List;

/**
 * 医院列表: a row goes to the listener (the departments); the photo, or a row with no listener, opens the hospital's introduction.
 */
public class SelectHospitalAdapter extends RecyclerView.Adapter<SelectHospitalAdapter.ViewHolder> {

    private final LayoutInflater mInflater;
    private final Context mContext;
    private final List<HospitalModel.DataBean.HospitalListBean> mList;

    public SelectHospitalAdapter(Context context, List<HospitalModel.DataBean.HospitalListBean> list) {
        this.mContext = context;
        this.mList = list;
        mInflater = LayoutInflater.from(context);
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final HospitalModel.DataBean.HospitalListBean item = mList.get(position);
        holder.tvName.setText(item.getHOSPITALNAME());
        holder.tvInfo.setText(item.getHOSPITALLEVEL() + " " + item.getHOSPITALADDRESS());
        Glide.with(mContext).load("https://media.doctor.example/" + item.getHOSPITALPHOTO()).into(holder.iv);
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                introduce(item);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
                else introduce(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    private void introduce(HospitalModel.DataBean.HospitalListBean item) {
        Intent intent = new Intent(mContext, HospitalIntroduceActivity.class);
        intent.putExtra("list", item);
        mContext.startActivity(intent);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView tvName;
        TextView tvInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            tvName = itemView.findViewById(R.id.tv_name);
            tvInfo = itemView.findViewById(R.id.tv_info);
        }
    }
}
