/*
 * Lists exercise history one day per row, with no picture. The name line holds the day and its
 * session count, and the detail line holds one session per line as name and seconds.
 */
package com.zalmevan.doctor.adapter;

import android.content.Context;
import android.view.View;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.model.SportHistory;

import java.util.List;

/**
 * 运动历史: a day, its number of sessions and each session.
 */
public class SportHistoryAdapter extends ItemAdapter<SportHistory.DataBean.DayListBean> {

    public SportHistoryAdapter(Context context, List<SportHistory.DataBean.DayListBean> list) {
        super(context, list, R.layout.list_item);
    }

    @Override
    void bind(ViewHolder holder, SportHistory.DataBean.DayListBean item) {
        // The row layout is shared with picture rows, so the image view is hidden. Every item here
        // hides it, so recycled rows stay hidden.
        holder.iv.setVisibility(View.GONE);
        // A null sport list counts as 0 sessions; a day with 3 sessions reads "<day>  3次".
        holder.tvName.setText(item.getDAY() + "  " + (item.getSportList() == null ? 0 : item.getSportList().size()) + "次");
        StringBuilder sports = new StringBuilder();
        if (item.getSportList() != null) {
            for (SportHistory.DataBean.DayListBean.SportListBean sport : item.getSportList()) {
                sports.append(sport.getSPORTNAME()).append(" ").append(sport.getTRAININGSECOND()).append("秒\n");
            }
        }
        // trim drops the final newline; with no sessions the detail line is empty.
        holder.tvInfo.setText(sports.toString().trim());
    }
}
