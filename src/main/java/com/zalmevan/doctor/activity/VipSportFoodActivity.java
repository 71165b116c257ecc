/*
 * Shows a screen with a food tab and a sport tab. Clicking a tab first resets both tabs to their
 * unselected look, then shows that tab's indicator view, highlight text colour and selected icon.
 * The back icon finishes the activity. init loads and sizes the four tab icons once and moves the
 * top bar down by the status bar height.
 */
package com.zalmevan.doctor.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.utils.DeviceUtil;

public class VipSportFoodActivity extends BaseActivity {

    RelativeLayout rlTop;
    View viewFood;
    View viewSport;
    RecyclerView recyclerView;
    TextView tvFood;
    TextView tvSport;
    /**
     * Four icons are built once in init and swapped in and out of the tab labels on each click.
     */
    Drawable drawableFood;
    Drawable drawableFoodUnselect;
    Drawable drawableSport;
    Drawable drawableSportUnselect;

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_food:
                // Resetting first leaves exactly one tab highlighted after each click.
                resetIndicator();
                viewFood.setVisibility(View.VISIBLE);
                tvFood.setTextColor(ContextCompat.getColor(this,R.color.c_ECC591));
                tvFood.setCompoundDrawables(drawableFood,null,null,null);
                break;
            case R.id.ll_sport:
                resetIndicator();
                viewSport.setVisibility(View.VISIBLE);
                tvSport.setTextColor(ContextCompat.getColor(this,R.color.c_ECC591));
                tvSport.setCompoundDrawables(drawableSport,null,null,null);
                break;
        }
    }

    private void resetIndicator() {
        // INVISIBLE keeps the indicator's space in the layout, unlike GONE.
        viewFood.setVisibility(View.INVISIBLE);
        viewSport.setVisibility(View.INVISIBLE);
        tvFood.setTextColor(ContextCompat.getColor(this,R.color.c_51535C));
        tvSport.setTextColor(ContextCompat.getColor(this,R.color.c_51535C));
        tvFood.setCompoundDrawables(drawableFoodUnselect,null,null,null);
        tvSport.setCompoundDrawables(drawableSportUnselect,null,null,null);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_sport_food);
        ButterKnife.bind(this);
        // init must come after ButterKnife.bind because it sets rlTop's layout params.
        init();
    }

    private void init() {
        drawableFoodUnselect = getResources().getDrawable(R.drawable.vip_food_unselect);
        drawableSportUnselect = getResources().getDrawable(R.drawable.vip_sport_unselect);
        // setCompoundDrawables draws a drawable only within its bounds. Each icon therefore gets
        // bounds of its minimum width and height before use.
        drawableFoodUnselect.setBounds(0,0,drawableFoodUnselect.getMinimumWidth(),drawableFoodUnselect.getMinimumHeight());
        drawableSportUnselect.setBounds(0,0,drawableSportUnselect.getMinimumWidth(),drawableSportUnselect.getMinimumHeight());
        drawableFood = getResources().getDrawable(R.drawable.vip_food);
        drawableSport = getResources().getDrawable(R.drawable.vip_sport);
        drawableFood.setBounds(0,0,drawableFood.getMinimumWidth(),drawableFood.getMinimumHeight());
        drawableSport.setBounds(0,0,drawableSport.getMinimumWidth(),drawableSport.getMinimumHeight());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The top margin equals the status bar height, so the top bar sits below the status bar.
        params.setMargins(0, DeviceUtil.getStatusBarHeight(this),
                0, 0);
        rlTop.setLayoutParams(params);
    }
}
