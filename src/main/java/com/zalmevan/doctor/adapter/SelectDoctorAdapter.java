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
import com.zalmevan.doctor.activity.DoctorIntroduceActivity;
import com.zalmevan.doctor.model.GuahaoDoctorModel;

import java.util.List;

/**
 * 挂号医生列表: a row goes to the listener (the calendar); the photo, or a row with no listener, opens the doctor's introduction.
 */
public class SelectDoctorAdapter extends RecyclerView.Adapter<SelectDoctorAdapter.ViewHolder> {

    private final LayoutInflater mInflater;
    private final Context mContext;
    private final List<GuahaoDoctorModel.DataBean.DoctorListBean> mList;
    private final String hospitalName;

    public SelectDoctorAdapter(Context context, List<GuahaoDoctorModel.DataBean.DoctorListBean> list, String hospitalName) {
        this.mContext = context;
        this.mList = list;
        this.hospitalName = hospitalName;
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
        final GuahaoDoctorModel.DataBean.DoctorListBean item = mList.get(position);
        holder.tvName.setText(item.getDOCTORNAME() + " " + item.getPOSITION());
        holder.tvInfo.setText("擅长：" + item.getSKILL() + "  ¥" + item.getREGISTERPRICE());
        Glide.with(mContext).load("https://images.example/" + item.getDOCTORPHOTO()).into(holder.iv);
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

    private void introduce(GuahaoDoctorModel.DataBean.DoctorListBean item) {
        Intent intent = new Intent(mContext, DoctorIntroduceActivity.class);
        intent.putExtra("list", item);
        intent.putExtra("hospital_name", hospitalName);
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
