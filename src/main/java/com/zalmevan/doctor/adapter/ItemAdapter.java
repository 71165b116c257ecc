package com.zalmevan.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevan.doctor.R;

import java.util.List;

/**
 * A list of rows (list_item: picture, name, line of detail) or of pictures (image_item). A tap on
 * a row goes to the listener set with setOnItemClickLitener, unless the adapter handles it.
 */
public abstract class ItemAdapter<T> extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

    protected final Context mContext;
    protected final List<T> mList;
    private final LayoutInflater mInflater;
    private final int layout;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    ItemAdapter(Context context, List<T> list, int layout) {
        this.mContext = context;
        this.mList = list;
        this.layout = layout;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    abstract void bind(ViewHolder holder, T item);

    /**
     * A tap on a row: to the listener; false when there is none.
     */
    boolean onItemClick(ViewHolder holder, T item) {
        if (mOnItemClickLitener == null) return false;
        mOnItemClickLitener.onItemClick(holder.itemView, holder.getAdapterPosition());
        return true;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final T item = mList.get(position);
        bind(holder, item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(holder, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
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
