/*
 * Shows a list of diagnosis-proof photos in a RecyclerView, one image per row. Rows are inflated
 * from image_item, and Glide fetches each photo from a fixed host plus the item's upload path. An
 * optional click listener, set through setOnItemClickLitener, receives the row view and its
 * current adapter position. The constructor's list is kept by reference, so changes made to it
 * show only after the caller notifies the adapter.
 */
package com.zalmevan.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.model.GuahaoDetailModel;
import com.bumptech.glide.Glide;

import java.util.List;

public class LccsAdapter extends RecyclerView.Adapter<LccsAdapter.ViewHolder> {

    private final LayoutInflater mInflater;
    private List<GuahaoDetailModel.DataBean.DiagnosisProveListBean> mList;
    private Context mContext;
    private int status;

    public LccsAdapter(Context context, List<GuahaoDetailModel.DataBean.DiagnosisProveListBean> list) {
        this.mList = list;
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private LccsAdapter.OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(LccsAdapter.OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public LccsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LccsAdapter.ViewHolder(
                mInflater.inflate(R.layout.image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LccsAdapter.ViewHolder holder, int position) {
        // The URL is the fixed prefix concatenated with the item's upload path; string
        // concatenation turns a null path into the text null inside the URL.
        Glide.with(mContext).load("https://images.example/" + mList.get(position).getUPLOADPHOTO()).into(holder.iv);

        // The listener is read at bind time, so rows bound before setOnItemClickLitener is called
        // get no click handler until they are bound again.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens rather than captured from
                    // position, so it stays correct after moves; it can be
                    // RecyclerView.NO_POSITION while the row is being removed.
                    int pos = holder.getAdapterPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv)
        ImageView iv;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
