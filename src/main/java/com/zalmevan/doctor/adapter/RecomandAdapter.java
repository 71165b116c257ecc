/*
 * Lists recommended news items in a RecyclerView, inflating recomand_item rows. Each row gets the
 * item's title, remarks and creation time, plus a cover image that Glide loads from a fixed host
 * plus the item's image path. A click listener, if set before rows are bound, receives the row
 * view and its position at click time. The data list is kept by reference, so callers change it
 * and then notify the adapter.
 */
package com.zalmevan.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.model.RecommandNewsListModel;
import com.bumptech.glide.Glide;

import java.util.List;

public class RecomandAdapter extends RecyclerView.Adapter<RecomandAdapter.ViewHolder> {

    private final LayoutInflater mInflater;
    private List<RecommandNewsListModel.DataBean.VarListBean> mList;
    private Context mContext;

    /**
     * The list may be null. getItemCount then reports no rows, so onBindViewHolder is never
     * reached with it.
     */
    public RecomandAdapter(Context mContext, List<RecommandNewsListModel.DataBean.VarListBean> mList) {
        this.mList = mList;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public RecomandAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecomandAdapter.ViewHolder(
                mInflater.inflate(R.layout.recomand_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecomandAdapter.ViewHolder holder, int position) {
        holder.tvTitle.setText(mList.get(position).getCONTENTTITLE());
        holder.tvContent.setText(mList.get(position).getREMARKS());
        // The image URL is the fixed prefix plus the CONTENTIMAGE value, appended as stored and
        // without encoding.
        Glide.with(mContext).load("https://images.example/" + mList.get(position).getCONTENTIMAGE()).into(holder.ivOneImgImg);
        // CREATETIME is shown exactly as the model holds it; no date formatting happens here.
        holder.tvDate.setText(mList.get(position).getCREATETIME());

        // The listener is captured at bind time, so setting it after rows are bound takes effect
        // only once those rows are rebound.
        if (mOnItemClickLitener != null) {

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter position is read when the click happens, so it stays correct
                    // after list changes; it can be RecyclerView.NO_POSITION while the row is
                    // being removed.
                    int pos = holder.getAdapterPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_status_name)
        TextView tvStatusName;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_one_img_img)
        ImageView ivOneImgImg;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ll_video)
        LinearLayout llVideo;
        @BindView(R.id.ll_one_img)
        LinearLayout llOneImg;
        @BindView(R.id.tv_date)
        TextView tvDate;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
