/*
 * Lists appointment records in a RecyclerView. Each row shows the doctor's photo, name, title,
 * hospital, the appointment date and time slot, and a status badge. The badge style comes from the
 * first element of the shared selectStatus list rather than from each record; the record's
 * ORDERSTATUS only splits the mode-1 case. The caller keeps references to both lists, so changing
 * either one and notifying the adapter restyles every row. Clicks go to an optional listener along
 * with the row view and its live adapter position.
 */
package com.zalmevan.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.model.GuahaoListModel;
import com.bumptech.glide.Glide;

import java.util.List;

public class MyYuyueAdapter extends RecyclerView.Adapter<MyYuyueAdapter.ViewHolder> {

    private final LayoutInflater mInflater;
    private List<GuahaoListModel.DataBean.VarListBean> mList;
    private Context mContext;
    /**
     * Holds one mode code in element 0. The list object is shared with the caller, so an update
     * made there is seen on the next bind. An empty list makes get(0) throw during binding.
     */
    private List<Integer> selectStatus;


    public MyYuyueAdapter(Context context, List<GuahaoListModel.DataBean.VarListBean> list, List<Integer> selectStatus) {
        this.mList = list;
        this.mContext = context;
        this.selectStatus = selectStatus;
        mInflater = LayoutInflater.from(mContext);
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private MyYuyueAdapter.OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(MyYuyueAdapter.OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public MyYuyueAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyYuyueAdapter.ViewHolder(
                mInflater.inflate(R.layout.my_yuyue_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyYuyueAdapter.ViewHolder holder, int position) {
        holder.tvName.setText(mList.get(position).getDOCTORNAME());
        holder.tvZhicheng.setText(mList.get(position).getPOSITION());
        holder.tvHospital.setText(mList.get(position).getHOSPITALNAME());
        // The date and the slot are joined with one space, so a date D and a slot S show as "D S".
        holder.tvDateTime.setText(mList.get(position).getAPPOINTMENTDATE() + " " + mList.get(position).getAPPOINTMENTSCOPE());
        // The photo URL is the fixed host prefix plus the raw DOCTORPHOTO value, appended without
        // encoding.
        Glide.with(mContext).load("https://images.example/" + mList.get(position).getDOCTORPHOTO()).into(holder.ivDoctor);
        // get(0) returns an Integer, which is unboxed for the comparison with an int, so it
        // compares by value. Codes 0, 1, 99 and 100 each pick a frame, a label and a text colour.
        // Any other code leaves tvStatus as the recycled holder last set it.
        if (selectStatus.get(0) == 0) {
            holder.tvStatus.setBackgroundResource(R.drawable.status_red_frame);
            holder.tvStatus.setText("待确认");
            holder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else if (selectStatus.get(0) == 1) {
            // In mode 1 both branches use the green frame and white text. Only the label differs:
            // ORDERSTATUS 2 gets its own label and every other value gets the default one.
            if (mList.get(position).getORDERSTATUS() == 2) {
                holder.tvStatus.setBackgroundResource(R.drawable.status_green_frame);
                holder.tvStatus.setText("接诊中");
                holder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                holder.tvStatus.setBackgroundResource(R.drawable.status_green_frame);
                holder.tvStatus.setText("待服务");
                holder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }
        } else if (selectStatus.get(0) == 99) {//已完成
            // Modes 99 and 100 both use the white frame. They differ by label and by text colour,
            // theme_color versus c_CCCCCC.
            holder.tvStatus.setBackgroundResource(R.drawable.status_white_frame);
            holder.tvStatus.setText("已完成");
            holder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
        } else if (selectStatus.get(0) == 100) {
            holder.tvStatus.setBackgroundResource(R.drawable.status_white_frame);
            holder.tvStatus.setText("已取消");
            holder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.c_CCCCCC));
        }
        // The listener is read at bind time; rows bound while it is null stay unclickable until
        // they are rebound.
        if (mOnItemClickLitener != null) {

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is taken when the click happens, so it follows later inserts
                    // and removals instead of the stale bind-time position.
                    int pos = holder.getAdapterPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // A null list reports zero rows, so binding never indexes into it.
        return mList == null ? 0 : mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_doctor)
        ImageView ivDoctor;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_zhicheng)
        TextView tvZhicheng;
        @BindView(R.id.tv_hospital)
        TextView tvHospital;
        @BindView(R.id.tv_date_time)
        TextView tvDateTime;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
