/*
 * Shows a blood pressure screen with day, week and month tabs. Each tab fills the reading card
 * with fixed high and low values, a colour, a verdict, an explanation, advice, a trend image and a
 * date label for its period. onCreate binds the views, moves the top bar below the status bar and
 * labels the card with the current time. After that the binder routes tab taps to
 * onViewClicked(View) and the back tap to onViewClicked(). The calendar and time fields are shared
 * scratch state that each path refills from the clock before formatting.
 */
package com.zalmevan.doctor.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.utils.DeviceUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 血压界面
 */

public class BloodActivity extends BaseActivity {

    /**
     * The binder fills these views, so they are null until ButterKnife.bind runs and again after
     * unbind.
     */
    RelativeLayout rlTop;
    TextView tvDay;
    TextView tvWeek;
    TextView tvMonth;
    LinearLayout llDataBg;
    TextView tvHblood;
    TextView tvLblood;
    TextView tvDataText;
    TextView tvDate;
    ImageView ivFakeLine;
    TextView tvZdjy;
    TextView tvBgjd;
    /**
     * Overwritten in onCreate and on every tab tap; each use reads the clock afresh instead of
     * relying on earlier values.
     */
    Calendar calendar;
    private int yearOrder;
    private int monthOrder;
    private int dayOrder;
    private int hour;
    private int minite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood);
        // Binding must come before init, which sets layout params on rlTop.
        ButterKnife.bind(this);
        init();
        calendar = Calendar.getInstance(Locale.CHINA);
        yearOrder = calendar.get(Calendar.YEAR);
        /**月(月份分号，这里注意从0开始的，所以得到的值需要加1)*/
        monthOrder = calendar.get(Calendar.MONTH);
        /**日*/
        dayOrder = calendar.get(Calendar.DAY_OF_MONTH);
        /**时*/
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        /**分*/
        minite = calendar.get(Calendar.MINUTE);
        // The numbers are joined without padding, so month index 2, day 7 at 9:05 reads as
        // year/3/7 9:5.
        tvDate.setText(yearOrder + "/" + (monthOrder + 1) + "/" + dayOrder + " " + hour + ":" + minite);
    }

    /**
     * 初始化，顶部栏留出状态栏高度
     */
    private void init() {
        // New params replace rlTop's existing ones, with wrap-content size and a top margin equal
        // to the status bar height, so the bar sits just below the status bar.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, DeviceUtil.getStatusBarHeight(this), 0, 0);
        rlTop.setLayoutParams(params);
    }

    /**
     * Bound only to the back view; the overload that takes a View serves the three tabs.
     */
    public void onViewClicked() {
        finish();
    }

    public void onViewClicked(View view) {
        // Resetting all three tabs first leaves only the tapped one marked as selected. An id not
        // listed below leaves all three unselected and the card unchanged.
        resetIcon();
        switch (view.getId()) {
            case R.id.tv_day://天
                // The day tab shows 113 over 75 on a green card, under the same date-and-time
                // label that onCreate writes.
                tvDay.setBackgroundResource(R.drawable.personal_data_date_round_bg);
                llDataBg.setBackgroundResource(R.drawable.data_bg_green);
                tvHblood.setText("113");
                tvLblood.setText("75");
                tvDataText.setText("正常\n血压");
                tvBgjd.setText("恭喜，此次检测结果为“正常血压”，请继续保持！");
                tvZdjy.setText("你的安康，就是我们的平安。真心真意的祝福，不是需要千言万语。一首心曲，愿你岁岁平安，早日康复，开心无限！");
                calendar = Calendar.getInstance(Locale.CHINA);
                yearOrder = calendar.get(Calendar.YEAR);
                /**月(月份分号，这里注意从0开始的，所以得到的值需要加1)*/
                monthOrder = calendar.get(Calendar.MONTH);
                /**日*/
                dayOrder = calendar.get(Calendar.DAY_OF_MONTH);
                /**时*/
                hour = calendar.get(Calendar.HOUR_OF_DAY);
                /**分*/
                minite = calendar.get(Calendar.MINUTE);
                tvDate.setText(yearOrder + "/" + (monthOrder + 1) + "/" + dayOrder + " " + hour + ":" + minite);
                ivFakeLine.setImageResource(R.drawable.line1);
                break;
            case R.id.tv_week://周
                // The week tab shows 130 over 87 on a yellow card.
                tvWeek.setBackgroundResource(R.drawable.personal_data_date_round_bg);
                llDataBg.setBackgroundResource(R.drawable.data_bg_yellow);
                tvHblood.setText("130");
                tvLblood.setText("87");
                tvDataText.setText("血压正常\n高值");
                tvBgjd.setText("正常成人收缩压应小于或等于140mmHg,舒张压小于或等于90mmHg，血压值达到或接近在上述两者且未超过,为临界高血压。");
                tvZdjy.setText("1.如病因清楚请针对病因治疗，如病因不清的请查清病因治疗。\n2.请在医生指导下继续坚持按时服药，监测血压，使血压值达标。\n3.低盐、低脂饮食。\n4.平衡心态，戒烟限酒。\n5.适量运动，肥胖者控制体重。\n6.定期到医院检查，预防心脑肾等脏器并发症的发生。");
                calendar = Calendar.getInstance(Locale.CHINA);
                yearOrder = calendar.get(Calendar.YEAR);
                /**月(月份分号，这里注意从0开始的，所以得到的值需要加1)*/
                monthOrder = calendar.get(Calendar.MONTH);
                /**日*/
                dayOrder = calendar.get(Calendar.DAY_OF_MONTH);
                /**时*/
                hour = calendar.get(Calendar.HOUR_OF_DAY);
                /**分*/
                minite = calendar.get(Calendar.MINUTE);
                // The week tab refreshes the time fields but shows only the Monday-to-Sunday range
                // from getWeekRange().
                tvDate.setText(getWeekRange());
                ivFakeLine.setImageResource(R.drawable.line2);
                break;
            case R.id.tv_month://月
                // The month tab shows 145 over 95 on an orange card.
                tvMonth.setBackgroundResource(R.drawable.personal_data_date_round_bg);
                llDataBg.setBackgroundResource(R.drawable.data_bg_orange);
                tvHblood.setText("145");
                tvLblood.setText("95");
                tvDataText.setText("轻度\n高血压\n水平");
                tvBgjd.setText("临界性高血压指血压的升高已接近一个分界点，跨前一步则确诊为高血压，退一步则可能回复正常血压。");
                tvZdjy.setText("1.经常监测血压，若血压持续增高，及时到医院就诊查清病因，对症治疗。\n2.合理膳食，低盐、低脂饮食。\n3.平衡心态，戒烟限酒。\n4.适当运动。\n5.要经常监测心电图，检查眼底，肾功能，预防心脑肾等脏器并发症的发生。");
                calendar = Calendar.getInstance(Locale.CHINA);
                yearOrder = calendar.get(Calendar.YEAR);
                /**月(月份分号，这里注意从0开始的，所以得到的值需要加1)*/
                monthOrder = calendar.get(Calendar.MONTH);
                /**日*/
                dayOrder = calendar.get(Calendar.DAY_OF_MONTH);
                /**时*/
                hour = calendar.get(Calendar.HOUR_OF_DAY);
                /**分*/
                minite = calendar.get(Calendar.MINUTE);
                // This shows the first to the last day of the current month.
                // getDaysInMonth expects a 1-based month, hence monthOrder + 1; index 1
                // gives 28 or 29.
                tvDate.setText(yearOrder + "/" + (monthOrder + 1) + "/01~" + yearOrder + "/" + (monthOrder + 1) + "/" + getDaysInMonth(yearOrder, monthOrder + 1));
                ivFakeLine.setImageResource(R.drawable.line3);
                break;
        }
    }

    /**
     * 重置日、周、月按钮的背景为未选中状态
     */
    private void resetIcon() {
        tvDay.setBackgroundResource(R.drawable.personal_data_normal_date_round_bg);
        tvWeek.setBackgroundResource(R.drawable.personal_data_normal_date_round_bg);
        tvMonth.setBackgroundResource(R.drawable.personal_data_normal_date_round_bg);
    }

    /**
     * 得到本周（周一到周日）的日期范围
     */
    private static String getWeekRange() {
        // The loop steps DAY_OF_WEEK from the default locale's first weekday through the next six
        // days and records each day's short English name and yyyy/MM/dd date in the list.
        Calendar c = Calendar.getInstance();
        List list = new ArrayList();
        int i = c.getFirstDayOfWeek();
        for (int j = 0; j < 7; j++) {
            c.set(Calendar.DAY_OF_WEEK, i + j);
            WeekDay weekDay = new WeekDay();
            weekDay.week = c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.ENGLISH);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
            weekDay.day = sdf.format(c.getTime());
            list.add(weekDay);
        }
        Calendar cl = Calendar.getInstance(Locale.CHINA);
        SimpleDateFormat ft = new SimpleDateFormat("yyyy/M/d", Locale.CHINA);
        // With Monday as the first weekday, each later DAY_OF_WEEK set resolves inside a
        // Monday-to-Sunday week. On a Sunday, Monday falls six days earlier and Sunday stays
        // today.
        cl.setFirstDayOfWeek(Calendar.MONDAY);
        cl.setTimeInMillis(System.currentTimeMillis());
        System.out.println("当前时间:" + ft.format(cl.getTime()));
        cl.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        System.out.println("周一时间:" + ft.format(cl.getTime()));
        // The Monday date becomes the start of the range. The calendar then walks from Tuesday to
        // Sunday, logging each day, and the Sunday it ends on gives the end.
        String starttime = ft.format(cl.getTime());
        cl.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY);
        System.out.println("周二时间:" + ft.format(cl.getTime()));
        cl.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY);
        System.out.println("周三时间:" + ft.format(cl.getTime()));
        cl.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
        System.out.println("周四时间:" + ft.format(cl.getTime()));
        cl.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
        System.out.println("周五时间:" + ft.format(cl.getTime()));
        cl.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        System.out.println("周六时间:" + ft.format(cl.getTime()));
        cl.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        System.out.println("周日时间:" + ft.format(cl.getTime()));
        // Uses the unpadded yyyy/M/d form joined by a tilde, the same start~end shape as the month
        // label.
        return starttime + "~" + ft.format(cl.getTime());
    }

    /**
     * 根据年 月 获取对应的月份 天数
     */
    public static int getDaysInMonth(int year, int month) {
        // clear() resets every field, so the day defaults to 1 and today's day cannot roll the
        // month over. On the 31st, setting February without clearing would move the date into
        // March.
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Calendar.YEAR, year);
        // Calendar months count from 0, so month 4 becomes index 3 and getActualMaximum returns
        // 30.
        c.set(Calendar.MONTH, month - 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Pairs one weekday's short English name with its yyyy/MM/dd date for the list built in
     * getWeekRange.
     */
    private static class WeekDay {
        public String week;
        public String day;

        @Override
        public String toString() {
            return "WeekDay{" +
                    "week='" + week + '\'' +
                    ", day='" + day + '\'' +
                    '}';
        }
    }

}
