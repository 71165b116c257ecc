/*
 * Shows a booked video consultation to the patient and joins its video meeting. onCreate binds the
 * views, sets up the report grid and starts two requests at once under one progress dialog: one
 * fills in the doctor and case details, and the other fetches meeting parameters and logs into
 * TRTCMeeting, setting isLogin on success. Tapping tvReady asks for four permissions and then
 * requests the room id. Only if login has already succeeded does it enter the meeting, show the
 * local camera in rlVideoMine and register a delegate that puts remote video into rlVideo. The
 * intent's "id" extra keys all three requests.
 */
package com.zalmevan.doctor.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.adapter.JzclAdapter;
import com.zalmevan.doctor.meeting.GenerateTestUserSig;
import com.zalmevan.doctor.meeting.model.TRTCMeeting;
import com.zalmevan.doctor.meeting.model.TRTCMeetingCallback;
import com.zalmevan.doctor.meeting.model.TRTCMeetingDef;
import com.zalmevan.doctor.meeting.model.TRTCMeetingDelegate;
import com.zalmevan.doctor.model.GetRoomNumberModel;
import com.zalmevan.doctor.model.GetVideoParamModel;
import com.zalmevan.doctor.model.GuahaoDetailModel;
import com.zalmevan.doctor.retrofitinterface.ApiManager;
import com.zalmevan.doctor.utils.DeviceUtil;
import com.zalmevan.doctor.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class VideoDoctorActivity extends BaseActivity {


    RelativeLayout rlTop;
    RecyclerView recyclerview;
    RelativeLayout rlVideo;
    RelativeLayout rlVideoMine;
    Button btnExit;
    ImageView ivVideoBg;
    /**
     * Shared meeting instance; onCreate, the request callbacks and the click handlers use it, and
     * onDestroy logs it out.
     */
    TRTCMeeting trtcMeeting;
    ImageView ivDoctor;
    TextView tvName;
    TextView tvZhicheng;
    TextView tvHospitalName;
    TextView tvDepartment;
    TextView tvJishi;
    TextView tvTime;
    TextView tvReady;
    TextView tvMiaoshubingqing;
    TextView tvHuanbingduojiu;
    TextView tvShifouquguoyiyuanjiuzen;
    TextView tvVideoAllTime;
    /**
     * Holds the most recently started request; each of the three request methods overwrites it,
     * and onDestroy cancels whichever one it holds.
     */
    private Subscription subscription;
    /**
     * Shared by all three requests, and each response or error dismisses it if it is showing, so
     * with the two requests from onCreate the first to finish hides it.
     */
    ProgressDialog dialog;
/**
 * Built over mLists itself, so appending to mLists and calling notifyDataSetChanged updates the
 * grid.
 */
private JzclAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_doctor);
        // Has to come after setContentView so the ids resolve, and before init, which uses rlTop
        // and recyclerview.
        ButterKnife.bind(this);
        init();
        // No delegate is set here; one is set only in getRoomNumber, after a room id arrives.
        trtcMeeting = TRTCMeeting.sharedInstance(this);
        trtcMeeting.setSelfProfile("患者", "", null);
        // The doctor image is loaded into the background placeholder, which the remote-view
        // callback hides once the doctor's video starts.
        Glide.with(this).load("https://images.clinic.example/" + getIntent().getStringExtra("doctor_img")).into(ivVideoBg);
        dialog = new ProgressDialog(this);
        dialog.setMessage("数据获取中...");
        // Touching outside cancels the dialog but leaves the requests running.
        dialog.setCanceledOnTouchOutside(true);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // The two requests run concurrently and can finish in either order; the details request
        // fills the views and the other one performs the login.
        getGuahaoList();
        getVideoParameter();

    }

    /**
     * Leaves the meeting without a callback and keeps the activity open; closing and logout happen
     * through onViewClicked and onDestroy.
     */
    public void exitVideo(View view) {
        btnExit.setVisibility(View.GONE);
        trtcMeeting.leaveMeeting(null);
    }

    /**
     * Of these callbacks, only onUserVideoAvailable does anything; the others are empty.
     */
    private void setTrtcMeetingDelegate() {
        trtcMeeting.setDelegate(new TRTCMeetingDelegate() {
            @Override
            public void onError(int errorCode, String errorMsg) {

            }

            @Override
            public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, List<TRTCCloudDef.TRTCQuality> arrayList) {

            }

            @Override
            public void onRoomDestroy(String roomId) {

            }

            @Override
            public void onRecvRoomTextMsg(String message, TRTCMeetingDef.UserInfo userInfo) {

            }

            @Override
            public void onRecvRoomCustomMsg(String roomId, String userId, TRTCMeetingDef.UserInfo userInfo) {

            }

            @Override
            public void onUserVolumeUpdate(String userId, int volume) {

            }

            @Override
            public void onUserEnterRoom(String userId) {

            }

            @Override
            public void onUserLeaveRoom(String userId) {

            }

            @Override
            public void onUserVideoAvailable(String userId, boolean isAvailable) {
                // Each availability event creates a new view and adds it to rlVideo before
                // startRemoteView renders into it.
                if (isAvailable) {
                    TXCloudVideoView view = new TXCloudVideoView(VideoDoctorActivity.this);
                    rlVideo.addView(view);
                    trtcMeeting.startRemoteView(userId, view, new TRTCMeetingCallback.ActionCallback() {
                        @Override
                        public void onCallback(int code, String msg) {
                            // Runs for any result code: it shows the exit button and hides the
                            // doctor image placeholder.
                            btnExit.setVisibility(View.VISIBLE);
                            ivVideoBg.setVisibility(View.GONE);
                        }
                    });
                } else {
                    // This stops rendering only; the view added earlier stays in rlVideo.
                    trtcMeeting.stopRemoteView(userId, null);
                }
            }

            @Override
            public void onUserAudioAvailable(String userId, boolean available) {

            }

            @Override
            public void onScreenCaptureStarted() {

            }

            @Override
            public void onScreenCapturePaused() {

            }

            @Override
            public void onScreenCaptureResumed() {

            }

            @Override
            public void onScreenCaptureStopped(int reason) {

            }
        });

    }

    /**
     * Click handler for iv_back; finishing leads to onDestroy, which logs out of the meeting.
     */
    public void onViewClicked() {
        finish();
    }

    /**
     * Set only by the login callback in getVideoParameter. getRoomNumber enters the meeting only
     * while it is true, so a tap on tvReady before login completes fetches the room id and then
     * does nothing with it.
     */
    private boolean isLogin = false;

    public void readyToSee(View view) {
        RxPermissions rxPermissions = RxPermissions.getInstance(this);
        // RxPermissions emits one Boolean for the whole request, which is true only if all four
        // permissions are granted.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Action1<Boolean>() {

                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            // 已经获取权限
                            Log.i("permissions", "获取成功");
                            // Reuses the shared dialog; getRoomNumber dismisses it on its response
                            // or error.
                            if (!dialog.isShowing()) {
                                dialog.show();
                            }
                            getRoomNumber();
                        } else {
                            // 未获取权限
                            Log.i("permissions", "获取失败");
                            ToastUtil.show(VideoDoctorActivity.this, "请允许获取摄像头权限");
                        }
                    }
                });
    }

    private void init() {
        // The top margin equals the status bar height, which pushes rlTop below it; the new params
        // replace any set in the layout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, DeviceUtil.getStatusBarHeight(this), 0, 0);
        rlTop.setLayoutParams(layoutParams);
        // Four report items per row.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyclerview.setLayoutManager(manager);
        // With no item animator, notifyDataSetChanged redraws without change animations.
        recyclerview.setItemAnimator(null);
        adapter = new JzclAdapter(this,mLists);
        recyclerview.setAdapter(adapter);
    }

    private void getVideoParameter() {
        // login_pref supplies the bearer token and the TEL value, which serves as the meeting user
        // id and as the input for the signature.
        SharedPreferences sharedPreferences = getSharedPreferences("login_pref", MODE_PRIVATE);
        Map<String, String> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("id"));
        subscription = ApiManager.getInstence().getDailyService(this,
                "https://api.clinic.example:8080/").getVideoParam
                ("Bearer " + sharedPreferences.getString("token", ""), map)
                .subscribeOn(Schedulers.io()) //  请求访问
                .observeOn(AndroidSchedulers.mainThread()) // 响应返回
                .subscribe(new Subscriber<GetVideoParamModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("debug00", e.getMessage());

                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(GetVideoParamModel model) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // Here the code is a String compared with "200", whereas getRoomNumber
                        // compares an int.
                        if (model.getCode().equals("200")) {
                            // APPID is parsed once for the login and once for the signature, which
                            // is generated from APPID, SECRETKEY and TEL; a non-numeric APPID
                            // throws NumberFormatException.
                            trtcMeeting.login(Integer.parseInt(model.getData().getAPPID()), sharedPreferences.getString("TEL", ""),
                                    GenerateTestUserSig.genTestUserSig(Integer.parseInt(model.getData().getAPPID()),                                            model.getData().getSECRETKEY(),
                                            sharedPreferences.getString("TEL", "")), new TRTCMeetingCallback.ActionCallback() {
                                        @Override
                                        public void onCallback(int code, String msg) {
                                            // Only code 0 sets isLogin; any other code leaves it
                                            // false and shows no message.
                                            if (code==0){
                                                Log.e("debug00","登录成功");
                                                isLogin=true;
                                            };
                                        }
                                    });
                        } else {
                            ToastUtil.show(VideoDoctorActivity.this, model.getMsg());
                        }
                    }
                });
    }


    /**
     * Shared with the adapter; getGuahaoList only appends to it and nothing clears it.
     */
    private List<GuahaoDetailModel.DataBean.InspectionReportListBean> mLists = new ArrayList<>();

    private void getGuahaoList() {
        SharedPreferences sharedPreferences = getSharedPreferences("login_pref", MODE_PRIVATE);
        Map<String, String> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("id"));
        subscription = ApiManager.getInstence().getDailyService(this,
                "https://api.clinic.example:8080/").getVideoDetail
                ("Bearer " + sharedPreferences.getString("token", ""), map)
                .subscribeOn(Schedulers.io()) //  请求访问
                .observeOn(AndroidSchedulers.mainThread()) // 响应返回
                .subscribe(new Subscriber<GuahaoDetailModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("debug00", e.getMessage());

                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(GuahaoDetailModel model) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (model.getCode().equals("200")) {
                            tvName.setText(model.getData().getDOCTORNAME());
                            tvZhicheng.setText(model.getData().getPOSITION());
                            tvHospitalName.setText(model.getData().getHOSPITALNAME());
                            tvDepartment.setText(model.getData().getDEPARTNAME());
                            // The date and the time scope are joined with one space and shown on a
                            // single line.
                            tvTime.setText(model.getData().getACTUALDATE() + " " + model.getData().getACTUALSCOPE());
                            Glide.with(VideoDoctorActivity.this).load("https://images.clinic.example/" + getIntent().getStringExtra("doctor_img")).into(ivDoctor);
                            // Minutes are shown with a fixed suffix, for example 30 becomes
                            // "30分钟".
                            tvVideoAllTime.setText(model.getData().getVIDEOTIME() + "分钟");
                            tvMiaoshubingqing.setText(model.getData().getDISEASEDESCRIBE());
                            tvHuanbingduojiu.setText(model.getData().getDISEASETIMELENTH());
                            tvShifouquguoyiyuanjiuzen.setText(model.getData().getDISEASEVISIT());
                            // The reports are appended rather than replacing the list, so they
                            // follow any items already present.
                            mLists.addAll(model.getData().getInspectionReportList());
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.show(VideoDoctorActivity.this, model.getMsg());
                        }
                    }
                });
    }

    private void getRoomNumber() {
        SharedPreferences sharedPreferences = getSharedPreferences("login_pref", MODE_PRIVATE);
        Map<String, String> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("id"));
        subscription = ApiManager.getInstence().getDailyService(this, "https://api.clinic.example:8080/")
                .getRoomNumber
                        ("Bearer " + sharedPreferences.getString("token", ""), map)
                .subscribeOn(Schedulers.io()) //  请求访问
                .observeOn(AndroidSchedulers.mainThread()) // 响应返回
                .subscribe(new Subscriber<GetRoomNumberModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("debug00", e.getMessage());

                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(GetRoomNumberModel model) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // A non-200 code shows the server message. A 200 while isLogin is false
                        // ends here with no feedback.
                        if (model.getCode() == 200) {
                            if (isLogin) {
                                // A null ROOMID produces a toast instead of an entry attempt; a
                                // non-null one must parse as an int.
                                if (model.getData().getROOMID()!=null){
                                    trtcMeeting.enterMeeting(Integer.parseInt(model.getData().getROOMID()), new TRTCMeetingCallback.ActionCallback() {
                                        @Override
                                        public void onCallback(int code, String msg) {
                                            if (code == 0) {
                                                // The local preview and microphone start only after
                                                // entering succeeds with code 0.
                                                TXCloudVideoView view = new TXCloudVideoView(VideoDoctorActivity.this);
                                                rlVideoMine.addView(view);
                                                trtcMeeting.startCameraPreview(true, view);
                                                trtcMeeting.startMicrophone();
                                                // Beauty style 1 and level 6.0 are applied on each
                                                // successful entry.
                                                trtcMeeting.getBeautyManager().setBeautyStyle(1);
                                                trtcMeeting.getBeautyManager().setBeautyLevel(6.0F);
                                            }
                                        }
                                    });
                                    // The delegate is registered only on this path, so rlVideo
                                    // receives remote video only after a logged-in patient gets a
                                    // non-null room id.
                                    setTrtcMeetingDelegate();
                                }else {
                                    ToastUtil.show(VideoDoctorActivity.this,"医生尚未准备好");
                                }
                            }
                        } else {
                            ToastUtil.show(VideoDoctorActivity.this, model.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the subscription held last can be cancelled here.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // Logout runs whether or not login or entry succeeded, and its result is ignored.
        trtcMeeting.logout(new TRTCMeetingCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {

            }
        });
    }
}
