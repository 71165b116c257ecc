/*
 * Shows one hospital's details passed in the launching Intent under "list": a photo loaded with
 * Glide, its type, address and remarks, and its name followed by its level drawn as a badge.
 * StateSpan inflates layout_state with the level text, measures it once and reserves that width
 * plus a 5dp start margin, then draws the view as a bitmap through view2Bitmap on each draw. toMap
 * opens MapActivity with the hospital's coordinates when a latitude is present.
 */
package com.zalmevan.doctor.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.model.HospitalModel;
import com.zalmevan.doctor.utils.DeviceUtil;
import com.bumptech.glide.Glide;

public class HospitalIntroduceActivity extends BaseActivity {

    RelativeLayout rlTop;
    ImageView ivHospital;
    TextView tvName;
    TextView tvHospitalType;
    TextView tvAddress;
    TextView tvIntroduce;
    /**
     * Starts as an empty bean so the getters below can run when no extra is passed; onCreate
     * replaces it if the Intent carries one.
     */
    private HospitalModel.DataBean.HospitalListBean hospital = new HospitalModel.DataBean.HospitalListBean();

    public void toMap(View view) {
        // A null or empty latitude means no location, so the click is ignored.
        if (hospital.getLATITUDE() == null || "".equals(hospital.getLATITUDE())) {
            return;
        } else {
            Intent intent = new Intent(this, MapActivity.class);
            // Coordinates arrive as strings and are parsed to doubles for the "lat" and "lng"
            // extras.
            intent.putExtra("lat", Double.parseDouble(hospital.getLATITUDE()));
            intent.putExtra("lng", Double.parseDouble(hospital.getLONGITUDE()));
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_introduce);
        ButterKnife.bind(this);
        init();
        // The Intent is read after init, and all view setup below uses the hospital it supplies.
        if (getIntent().getSerializableExtra("list") != null) {
            hospital = (HospitalModel.DataBean.HospitalListBean) getIntent().getSerializableExtra("list");
        }

        Glide.with(this).load("https://media.doctor.example/" + hospital.getHOSPITALPHOTO()).into(ivHospital);
        tvHospitalType.setText(hospital.getHOSPITALNATURE());
        tvAddress.setText(hospital.getHOSPITALADDRESS());

        tvIntroduce.setText(hospital.getREMARKS());

        // The level is appended to the name and the span covers its first occurrence, e.g. "City
        // Hospital" + "3A" gives "City Hospital3A", spanning 13 to 15, where the badge replaces
        // "3A".
        String name = hospital.getHOSPITALNAME() + hospital.getHOSPITALLEVEL();
        String level = hospital.getHOSPITALLEVEL();

        SpannableString spannable = new SpannableString(name);
        spannable.setSpan(new StateSpan(level), name.indexOf(level), name.indexOf(level) + level.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvName.setText(spannable);
    }

    private void init() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, DeviceUtil.getStatusBarHeight(this), 0, 0);// 4个参数按顺序分别是左上右下
        rlTop.setLayoutParams(params);
    }

    public void onViewClicked() {
        finish();
    }

    /**
     * Replaces the spanned characters with a rendered view, so the level appears as a badge
     * instead of plain text.
     */
    public class StateSpan extends ReplacementSpan {

        private final TextView view;
        private final int mWidth;
        private final int marginStart;

        public StateSpan(String string) {
            marginStart = dp2px(5f);
            view = (TextView) LayoutInflater.from(HospitalIntroduceActivity.this).inflate(R.layout.layout_state, null);
            view.setText(string);
            // Measured with unspecified specs so the view takes its natural size; the width is
            // fixed at construction.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            mWidth = view.getMeasuredWidth();
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // Reserves the badge width plus margin; fm is left unchanged, so line height follows
            // the text's font.
            return mWidth + marginStart;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            paint.setAntiAlias(true);
            // Drawn at the span's x plus the margin, with its top at the baseline plus the
            // negative ascent, so it lines up with the top of the text.
            canvas.drawBitmap(view2Bitmap(view), x + marginStart, y + paint.ascent(), paint);
        }
    }

    public static int dp2px(float dpValue) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Uses the system display metrics and rounds to nearest, e.g. 5dp at density 2.75 gives
        // 13.75 + 0.5 = 14.25, truncated to 14.
        return (int) (dpValue * metrics.density + 0.5F);
    }

    /**
     * Returns a copy of the view's drawing cache, first rebuilding it after a measure and layout
     * if needed, and as a last resort draws the view into a new RGB_565 bitmap. The view's caching
     * flags are saved first and restored before returning.
     */
    public static Bitmap view2Bitmap(View view) {
        if (view == null) {
            return null;
        } else {
            boolean drawingCacheEnabled = view.isDrawingCacheEnabled();
            boolean willNotCacheDrawing = view.willNotCacheDrawing();
            view.setDrawingCacheEnabled(true);
            view.setWillNotCacheDrawing(false);
            Bitmap drawingCache = view.getDrawingCache();
            Bitmap bitmap;
            if (drawingCache != null && !drawingCache.isRecycled()) {
                // createBitmap makes a copy, so the result stays valid after the view's cache is
                // rebuilt or destroyed.
                bitmap = Bitmap.createBitmap(drawingCache);
            } else {
                view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                view.buildDrawingCache();
                Bitmap rebuiltCache = view.getDrawingCache();
                if (rebuiltCache != null && !rebuiltCache.isRecycled()) {
                    bitmap = Bitmap.createBitmap(rebuiltCache);
                } else {
                    // RGB_565 has no alpha channel, so transparent parts of the view come out
                    // opaque in this path.
                    bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.RGB_565);
                    Canvas canvas = new Canvas(bitmap);
                    view.draw(canvas);
                }
            }

            view.setWillNotCacheDrawing(willNotCacheDrawing);
            view.setDrawingCacheEnabled(drawingCacheEnabled);
            return bitmap;
        }
    }
}
