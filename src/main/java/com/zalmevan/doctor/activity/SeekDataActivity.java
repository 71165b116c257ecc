/*
 * Collects an illness description, a period of illness, a visit choice and up to nine pictures,
 * then submits them for an order whose id and kind come from the launching intent's "id" and
 * "from" extras. Tapping the commit view rebuilds the file list from the picked media's compressed
 * paths and sends the text fields through an rx call from ApiManager chosen by "from". Only when
 * the server answers code "200" does it post each file on its own OkHttp call. The screen finishes
 * with result 2000 once the text call succeeds with no files, or once the number of returned file
 * URLs equals the number of files. Pictures are picked through PictureSelector, whose result
 * replaces selectList and is handed back to the grid adapter.
 */
package com.zalmevan.doctor.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.adapter.FullyGridLayoutManager;
import com.zalmevan.doctor.adapter.GridImageAdapter;
import com.zalmevan.doctor.model.GuahaoCailiaoModel;
import com.zalmevan.doctor.model.UploadImgModel;
import com.zalmevan.doctor.presenter.PicShowPresenter;
import com.zalmevan.doctor.retrofitinterface.ApiManager;
import com.zalmevan.doctor.retrofitinterface.net.inet.CreditPictureView;
import com.zalmevan.doctor.utils.DeviceUtil;
import com.zalmevan.doctor.utils.ToastUtil;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SeekDataActivity extends ImageBaseActivity implements CreditPictureView {
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    /**
     * Created in onCreate and shown by onViewClicked. It is dismissed on a text-call error, on an
     * unreadable upload reply and on success.
     */
    ProgressDialog dialog;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.recycler2)
    RecyclerView recyclerView;
    /**
     * Opened in onCreate. Its token entry authorises the requests: it is sent bare in uploadFile
     * and prefixed with Bearer in the text calls.
     */
    SharedPreferences loginPreferences;
    @BindView(R.id.et_info)
    EditText etInfo;
    private PicShowPresenter picShowPresenter;
    /**
     * Holds the latest text-submission call so onDestroy can cancel it.
     */
    private Subscription subscription;
    /**
     * Index of the chosen period as set in selectSeekTime, from 0 for tv_inweek up to 3 for
     * tv_inyear.
     */
    private int selectSeekTime = 0;
    /**
     * Set in selectSeekVisit: 0 for tv_visited, 1 for tv_notvisited.
     */
    private int hasVisited = 0;

    /**
     * These CreditPictureView callbacks are left empty. This screen reports results from its own
     * calls.
     */
    @Override
    public void getPictureSuccess(String filePic) {
    }

    @Override
    public void getPictureFail(int code, String msg) {
    }

    @Override
    public void addSuccess() {
    }

    @Override
    public void addFail(int code, String msg) {
    }

    @BindView(R.id.tv_inweek)
    TextView tvInweek;
    @BindView(R.id.tv_inmonth)
    TextView tvInmonth;
    @BindView(R.id.tv_inhalfyear)
    TextView tvInhalfyear;
    @BindView(R.id.tv_inyear)
    TextView tvInyear;
    @BindView(R.id.tv_visited)
    TextView tvVisited;
    @BindView(R.id.tv_notvisited)
    TextView tvNotvisited;

    /**
     * Entry point of a submission. compressFile is rebuilt from the compressed path of every
     * picked item and uploadUrls is emptied, so a retry starts counting from zero, and the
     * completion check in uploadFile relies on both. An empty description stops here with a toast,
     * and nothing is sent.
     */
    public void onViewClicked() {
        compressFile.clear();
        if (selectList.size() != 0) {
            for (int i = 0; i < selectList.size(); i++) {
                File file = new File(selectList.get(i).getCompressPath());
                compressFile.add(file);
            }
        }
        uploadUrls.clear();
        if (etInfo.getText().toString().equals("")) {
            ToastUtil.show(SeekDataActivity.this, "请描述您的病情");
        } else {
            if (!dialog.isShowing()) {
                dialog.show();
            }

            // The from extra picks the text call. With any other value the dialog is shown but
            // neither call starts.
            if ("guahao".equals(getIntent().getStringExtra("from"))) {
                upGuahao();
            } else if ("video".equals(getIntent().getStringExtra("from"))) {
                upVideo();
            }
        }
    }

    /**
     * Greys all four period views, then highlights the tapped one, so at most one stays
     * highlighted. It records both the index and the view's displayed text, and the text is what
     * upGuahao and upVideo send. An unknown id still greys all four and takes that view's text.
     */
    public void selectSeekTime(TextView tv) {
        resetSeekTime();
        switch (tv.getId()) {
            case R.id.tv_inweek:
                tvInweek.setBackgroundResource(R.drawable.blue_round_corner_bg);
                tvInweek.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                selectSeekTime = 0;
                break;
            case R.id.tv_inmonth:
                tvInmonth.setBackgroundResource(R.drawable.blue_round_corner_bg);
                tvInmonth.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                selectSeekTime = 1;
                break;
            case R.id.tv_inhalfyear:
                tvInhalfyear.setBackgroundResource(R.drawable.blue_round_corner_bg);
                tvInhalfyear.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                selectSeekTime = 2;
                break;
            case R.id.tv_inyear:
                tvInyear.setBackgroundResource(R.drawable.blue_round_corner_bg);
                tvInyear.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                selectSeekTime = 3;
                break;
            default:
                break;
        }
        diseasetimelenth=tv.getText().toString();
    }

    /**
     * Same pattern for the two visit views: grey both, highlight the tapped one, store its index
     * in hasVisited and its text in diseasevisit for the request.
     */
    public void selectSeekVisit(TextView tv) {
        resetVisited();
        switch (tv.getId()) {
            case R.id.tv_visited:
                tvVisited.setBackgroundResource(R.drawable.blue_round_corner_bg);
                tvVisited.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                hasVisited = 0;
                break;
            case R.id.tv_notvisited:
                tvNotvisited.setBackgroundResource(R.drawable.blue_round_corner_bg);
                tvNotvisited.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                hasVisited = 1;
                break;
            default:
                break;
        }
        diseasevisit=tv.getText().toString();
    }

    /**
     * Puts all four period views back to the grey background and the default text colour before
     * one is highlighted.
     */
    private void resetSeekTime() {
        tvInweek.setBackgroundResource(R.drawable.gray_button_round_corner_bg);
        tvInmonth.setBackgroundResource(R.drawable.gray_button_round_corner_bg);
        tvInhalfyear.setBackgroundResource(R.drawable.gray_button_round_corner_bg);
        tvInyear.setBackgroundResource(R.drawable.gray_button_round_corner_bg);
        tvInweek.setTextColor(ContextCompat.getColor(this, R.color.c_333333));
        tvInmonth.setTextColor(ContextCompat.getColor(this, R.color.c_333333));
        tvInhalfyear.setTextColor(ContextCompat.getColor(this, R.color.c_333333));
        tvInyear.setTextColor(ContextCompat.getColor(this, R.color.c_333333));
    }

    private void resetVisited() {
        tvVisited.setBackgroundResource(R.drawable.gray_button_round_corner_bg);
        tvNotvisited.setBackgroundResource(R.drawable.gray_button_round_corner_bg);

        tvVisited.setTextColor(ContextCompat.getColor(this, R.color.c_333333));
        tvNotvisited.setTextColor(ContextCompat.getColor(this, R.color.c_333333));
    }

    public void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seek_data);
        // Views must be bound before init and initUI, which use rlTop and recyclerView.
        ButterKnife.bind(this);

        loginPreferences = getSharedPreferences("login_pref", Context.MODE_PRIVATE);
        init();
        initUI();

        picShowPresenter = new PicShowPresenter(this);

        // The stored period and visit texts default to the first view of each group, matching the
        // initial field values of 0.
        diseasetimelenth=tvInweek.getText().toString();
        diseasevisit=tvVisited.getText().toString();

        dialog = new ProgressDialog(this);
        dialog.setMessage("数据获取中...");
        // Tapping outside closes the dialog only; requests already sent carry on.
        dialog.setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onNext and onError of the text call from running against a finished
        // activity.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Content type given to each file part in uploadFile.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/*");
    private GridImageAdapter adapter;

    /**
     * Builds the order fields for the presenter from the from extra (phototype 1 for guahao, 3 for
     * video) and the file bodies keyed as uploadphoto. It then hands both to
     * PicShowPresenter.postImg with the stored token.
     */
    private void upload(List<File> files) {
        Log.e("PicShowActivity", "uploadImages: 开始上传...");
        Map<String, String> param = new HashMap<>();
        if ("guahao".equals(getIntent().getStringExtra("from"))) {
            param.put("orderregkeyid", getIntent().getStringExtra("id"));
            param.put("ordervideoKeyid", "");
            param.put("phototype", "1");
        } else if ("video".equals(getIntent().getStringExtra("from"))) {
            param.put("orderregkeyid", "");
            param.put("ordervideoKeyid", getIntent().getStringExtra("id"));
            param.put("phototype", "3");
        }
        Map<String, RequestBody> params = new HashMap<>();
        if (files != null && !files.isEmpty()) {
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                Log.e("PicShowActivity", "upload: path:  " + file.getAbsolutePath());
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                params.put("uploadphoto", requestBody);
            }
        }
        picShowPresenter.postImg(loginPreferences.getString("token", ""), params, param);
    }

    /**
     * One client is shared by all file uploads of this screen, so they share its connection pool
     * and dispatcher.
     */
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Posts one file as a multipart form, with the order id under the key that matches the from
     * extra and a phototype of 1 or 4. Several of these calls run at once when upGuahao or upVideo
     * loops over the files.
     */
    private void uploadFile(File file) {
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            multipartBodyBuilder.addFormDataPart("uploadphoto", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
            if ("guahao".equals(getIntent().getStringExtra("from"))) {
                multipartBodyBuilder.addFormDataPart("orderregkeyid", getIntent().getStringExtra("id"));
                multipartBodyBuilder.addFormDataPart("ordervideoKeyid", "");
                multipartBodyBuilder.addFormDataPart("phototype", "1");
            } else if ("video".equals(getIntent().getStringExtra("from"))) {
                multipartBodyBuilder.addFormDataPart("orderregkeyid", "");
                multipartBodyBuilder.addFormDataPart("ordervideoKeyid", getIntent().getStringExtra("id"));
                multipartBodyBuilder.addFormDataPart("phototype", "4");
            }
        }
        //构建请求体
        RequestBody requestBody = multipartBodyBuilder.build();
        //创建请求对象
        Request request = new Request.Builder().url(ApiManager.url("https://api.clinic-service.example:8080/api/order/register/uploaduserpic")).addHeader("Authorization", loginPreferences.getString("token", "")).post(requestBody).build();
        //创建一个call,并加入队列
        client.newCall(request).enqueue(new Callback() {
            // Runs on an OkHttp background thread and only logs the error message.
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("debug00", "上传失败:e.getLocalizedMessage() = " + e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                Log.e("debug00", "上传照片成功：response = " + res);
                Gson gson = new Gson();
                UploadImgModel uploadImgModel = gson.fromJson(res, UploadImgModel.class);
                if (uploadImgModel == null || uploadImgModel.getData() == null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            ToastUtil.show(SeekDataActivity.this, "上传失败，请重试");
                        }
                    });
                    return;
                }
                uploadUrls.add(uploadImgModel.getData().getFileurl());
                // uploadUrls is a synchronized list because replies to the parallel calls may add
                // to it at the same time.
                if (uploadUrls.size() == compressFile.size()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            ToastUtil.show(SeekDataActivity.this, "上传成功");
                            setResult(2000);
                            finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * Request code passed to the picker; onActivityResult matches it as the literal 200.
     */
    private int CAMERA_TWO_REQUEST = 200;
    /**
     * Current picked media. onActivityResult replaces this list rather than refilling it, so
     * anything holding the old list must be given the new one.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Limits the picker to images.
     */
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * 最大图片选择数量
     */
    private int maxSelectNum = 9;
    private int themeId = R.style.picture_default_style;
    /**
     * Files actually sent, rebuilt on every commit; its size is the target count for uploadUrls.
     */
    private List<File> compressFile = new ArrayList<>();
    private List<String> uploadUrls = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Texts of the chosen period and visit views, sent as diseasetimelenth and diseasevisit.
     */
    private String diseasetimelenth = "";
    private String diseasevisit = "";

    /**
     * Sets up a four-column grid showing selectList, with the add tile capped at maxSelectNum.
     * Nested scrolling is off, so the enclosing layout handles scrolling.
     */
    private void initUI() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setSelectMax(maxSelectNum);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Tapping an item previews it by the media type PictureMimeType derives from its
                // picture type. Type 1 opens an image preview over the whole list from that
                // position, 2 plays video and 3 plays audio.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(SeekDataActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(SeekDataActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(SeekDataActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        // Asks for storage write access. When it is granted the picker's cache folder is deleted;
        // otherwise a toast from picture_jurisdiction is shown.
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    PictureFileUtils.deleteCacheDirFile(SeekDataActivity.this);
                } else {
                    Toast.makeText(SeekDataActivity.this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Opens the picker for images with camera, compression and gif enabled, up to maxSelectNum
     * items. It preselects selectList so earlier picks stay chosen, and the result comes back to
     * onActivityResult under CAMERA_TWO_REQUEST.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(SeekDataActivity.this).openGallery(chooseMode).theme(themeId).maxSelectNum(maxSelectNum).minSelectNum(1).imageSpanCount(4).previewImage(true).previewVideo(false).enablePreviewAudio(false).isCamera(true).isZoomAnim(true).compress(true).glideOverride(160, 160).isGif(true).selectionMedia(selectList).forResult(CAMERA_TWO_REQUEST);
        }
    };

    /**
     * Sends the description, period and visit texts for a registration order, with an empty
     * ordervideoKeyid, on the io scheduler and handles the reply on the main thread. Code "200"
     * starts one uploadFile per file, or finishes at once when there are none. Any other code
     * shows the server message.
     */
    private void upGuahao() {
        SharedPreferences sharedPreferences = getSharedPreferences("login_pref", Context.MODE_PRIVATE);
        Map<String, String> map = new HashMap<>();
        map.put("ordernumber", getIntent().getStringExtra("id"));
        map.put("ordervideoKeyid", "");
        map.put("diseasedescribe", etInfo.getText().toString());
        map.put("diseasetimelenth", diseasetimelenth);
        map.put("diseasevisit", diseasevisit);
        subscription = ApiManager.getInstence().getDailyService(this, "https://api.clinic-service.example:8080/").uploadGuahaoCailiao("Bearer " + sharedPreferences.getString("token", ""), map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GuahaoCailiaoModel>() {
            @Override
            public void onCompleted() {

            }

            // A transport or parsing error only dismisses the dialog.
            @Override
            public void onError(Throwable e) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onNext(GuahaoCailiaoModel guahaoCailiaoModel) {
                if (guahaoCailiaoModel.getCode().equals("200")) {
                    if (compressFile.size() > 0) {
                        for (int i = 0; i < compressFile.size(); i++) {
                            uploadFile(compressFile.get(i));
                        }
                    } else {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        ToastUtil.show(SeekDataActivity.this, "上传成功");
                        setResult(2000);
                        finish();
                    }

                } else {
                    ToastUtil.show(SeekDataActivity.this, guahaoCailiaoModel.getMsg());
                }
            }
        });
    }

    /**
     * Same flow as upGuahao for a video order, without the ordervideoKeyid field and through
     * uploadVideoCailiao.
     */
    private void upVideo() {
        SharedPreferences sharedPreferences = getSharedPreferences("login_pref", Context.MODE_PRIVATE);
        Map<String, String> map = new HashMap<>();
        map.put("ordernumber", getIntent().getStringExtra("id"));
        map.put("diseasedescribe", etInfo.getText().toString());
        map.put("diseasetimelenth", diseasetimelenth);
        map.put("diseasevisit", diseasevisit);
        subscription = ApiManager.getInstence().getDailyService(this, "https://api.clinic-service.example:8080/").uploadVideoCailiao("Bearer " + sharedPreferences.getString("token", ""), map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GuahaoCailiaoModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onNext(GuahaoCailiaoModel guahaoCailiaoModel) {
                if (guahaoCailiaoModel.getCode().equals("200")) {
                    if (compressFile.size() > 0) {
                        for (int i = 0; i < compressFile.size(); i++) {
                            uploadFile(compressFile.get(i));
                        }
                    } else {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        ToastUtil.show(SeekDataActivity.this, "上传成功");
                        setResult(2000);
                        finish();
                    }
                } else {
                    ToastUtil.show(SeekDataActivity.this, guahaoCailiaoModel.getMsg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves selectList unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 200:
                    // obtainMultipleResult hands back a new list, so the adapter is given it again
                    // below and notifyDataSetChanged redraws the grid.
                    selectList.clear();
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                    }
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Pushes the top bar down by the status bar height so it is not drawn beneath it. The new
     * params also set both of its sizes to wrap content.
     */
    private void init() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, DeviceUtil.getStatusBarHeight(this), 0, 0);
        rlTop.setLayoutParams(params);
    }
}
