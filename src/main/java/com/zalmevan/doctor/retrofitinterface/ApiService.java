/*
 * Declares for Retrofit every backend call as a form-encoded POST. Each path is resolved against
 * the base url that ApiManager builds, and each map entry is sent as one form field. ApiManager
 * creates the service with the Gson converter and the RxJava 1 call adapter, so each method
 * returns an rx.Observable that sends its request when subscribed and parses the JSON body into
 * the named model. The interface is package-private: screens call DailyService, whose proxy looks
 * up the method here by the same name and parameter types. The two interfaces must therefore
 * change together.
 */
package com.zalmevan.doctor.retrofitinterface;

import com.zalmevan.doctor.model.AddFamilyPerson;
import com.zalmevan.doctor.model.AddGuahaoModel;
import com.zalmevan.doctor.model.AlipayModel;
import com.zalmevan.doctor.model.BannerModel;
import com.zalmevan.doctor.model.ChangeNickName;
import com.zalmevan.doctor.model.ChangePassWord;
import com.zalmevan.doctor.model.CheckNum;
import com.zalmevan.doctor.model.CityModel;
import com.zalmevan.doctor.model.CompleteMemberModel;
import com.zalmevan.doctor.model.DepartMentModel;
import com.zalmevan.doctor.model.EditFlowModel;
import com.zalmevan.doctor.model.EditGuahaoModel;
import com.zalmevan.doctor.model.FamilyPerson;
import com.zalmevan.doctor.model.FamilyPersonEdit;
import com.zalmevan.doctor.model.GetRoomNumberModel;
import com.zalmevan.doctor.model.GetSysOrderNum;
import com.zalmevan.doctor.model.GetTrainingModel;
import com.zalmevan.doctor.model.GetVideoParamModel;
import com.zalmevan.doctor.model.GuahaoCailiaoModel;
import com.zalmevan.doctor.model.GuahaoDetailModel;
import com.zalmevan.doctor.model.GuahaoDoctorModel;
import com.zalmevan.doctor.model.GuahaoListModel;
import com.zalmevan.doctor.model.HospitalModel;
import com.zalmevan.doctor.model.InfoDetailModel;
import com.zalmevan.doctor.model.Login;
import com.zalmevan.doctor.model.MemberPanListModel;
import com.zalmevan.doctor.model.MoneyListModel;
import com.zalmevan.doctor.model.RecommandDetail;
import com.zalmevan.doctor.model.RecommandNewsListModel;
import com.zalmevan.doctor.model.RecommandTypeListModel;
import com.zalmevan.doctor.model.Register;
import com.zalmevan.doctor.model.SaveFlowModel;
import com.zalmevan.doctor.model.SportHistory;
import com.zalmevan.doctor.model.VipLevelList;
import com.zalmevan.doctor.model.WechatModel;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The backend's paths as Retrofit declares them; DailyService is what the screens call.
 */
interface ApiService {

    /**
     * This call has no Authorization parameter, so the request carries only its form fields; the
     * login and register calls below work the same way.
     */
    @FormUrlEncoded
    @POST("api/user/sendchecknum")
    Observable<CheckNum> sendCheckNum(@FieldMap Map<String, Object> params);

    /**
     * tLogin and pLogin post to different paths, but both answers parse into Login, the type that
     * getUserInfo also uses.
     */
    @FormUrlEncoded
    @POST("api/user/tlogin")
    Observable<Login> tLogin(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/user/plogin")
    Observable<Login> pLogin(@FieldMap Map<String, Object> params);

    /**
     * Paths have no leading slash, so Retrofit appends them to the base url's path. A base ending
     * in /v1/ would post here to .../v1/api/user/register, while a leading slash would drop /v1/.
     */
    @FormUrlEncoded
    @POST("api/user/register")
    Observable<Register> register(@FieldMap Map<String, Object> params);

    /**
     * The Authorization header value goes out exactly as the caller passes it; Retrofit adds
     * nothing, such as a Bearer prefix.
     */
    @FormUrlEncoded
    @POST("api/user/info")
    Observable<Login> getUserInfo(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/user/nickname")
    Observable<ChangeNickName> changeNickName(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/user/password")
    Observable<ChangePassWord> changePassword(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    /**
     * The close answer is parsed into SportHistory, the model of getSportHistory. Gson skips JSON
     * keys that have no matching field and leaves fields without a key null.
     */
    @FormUrlEncoded
    @POST("api/user/close")
    Observable<SportHistory> close(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/city/list")
    Observable<CityModel> getCityList(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/news/typelist")
    Observable<RecommandTypeListModel> getRecommandTypeList(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    /**
     * Each Observable is cold: nothing is sent until it is subscribed, and each further
     * subscription sends the POST again.
     */
    @FormUrlEncoded
    @POST("api/news/list")
    Observable<RecommandNewsListModel> getNewsList(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/news/detail")
    Observable<RecommandDetail> getNewsDetail(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/news/banner")
    Observable<BannerModel> getBanner(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/message/detail")
    Observable<InfoDetailModel> getInfoDetail(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/patient/list")
    Observable<FamilyPerson> getFamilyPerson(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/patient/add")
    Observable<AddFamilyPerson> addFamilyPerson(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/patient/edit")
    Observable<FamilyPersonEdit> getPersonEdit(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/hospital/list")
    Observable<HospitalModel> getHospital(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/hospital/departments")
    Observable<DepartMentModel> getDepartments(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    /**
     * getGuahaoDoctor and getVideoDoctor parse into the same GuahaoDoctorModel, so a change to
     * that model affects both lists.
     */
    @FormUrlEncoded
    @POST("api/doctor/list")
    Observable<GuahaoDoctorModel> getGuahaoDoctor(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/doctor/videolist")
    Observable<GuahaoDoctorModel> getVideoDoctor(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    /**
     * addGuahao and addShipin share AddGuahaoModel. The register and video pairs below likewise
     * share their list, detail and material models.
     */
    @FormUrlEncoded
    @POST("api/order/register/add")
    Observable<AddGuahaoModel> addGuahao(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/order/video/add")
    Observable<AddGuahaoModel> addShipin(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    /**
     * editGuahao has a single path, api/order/edit, with no register or video segment.
     */
    @FormUrlEncoded
    @POST("api/order/edit")
    Observable<EditGuahaoModel> editGuahao(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/order/register/list")
    Observable<GuahaoListModel> getGuahaoList(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/order/video/list")
    Observable<GuahaoListModel> getVideoList(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/order/register/detail")
    Observable<GuahaoDetailModel> getGuahaoDetail(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/order/video/detail")
    Observable<GuahaoDetailModel> getVideoDetail(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/order/register/material")
    Observable<GuahaoCailiaoModel> uploadGuahaoCailiao(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/order/video/material")
    Observable<GuahaoCailiaoModel> uploadVideoCailiao(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    /**
     * getVideoParam and getRoomNumber post under api/order/video/ like the other video calls, but
     * each has its own model.
     */
    @FormUrlEncoded
    @POST("api/order/video/param")
    Observable<GetVideoParamModel> getVideoParam(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/order/video/room")
    Observable<GetRoomNumberModel> getRoomNumber(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    /**
     * A non-2xx HTTP status reaches the subscriber as an error, not as a model carrying a code.
     */
    @FormUrlEncoded
    @POST("api/wallet/flowlist")
    Observable<MoneyListModel> getMoneyList(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    /**
     * cash answers with a SaveFlowModel, and its FLOWID, SYSORDERNUM and KEY strings come from
     * this call.
     */
    @FormUrlEncoded
    @POST("api/wallet/cash")
    Observable<SaveFlowModel> cash(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/wallet/editflow")
    Observable<EditFlowModel> editFlow(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/pay/wxorder")
    Observable<WechatModel> getWxOrder(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/pay/alipay")
    Observable<AlipayModel> getAlipay(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    /**
     * getSysOrderNum posts to api/pay/sysorder. Its GetSysOrderNum answer is separate from the
     * sysordernum inside WechatModel.
     */
    @FormUrlEncoded
    @POST("api/pay/sysorder")
    Observable<GetSysOrderNum> getSysOrderNum(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    /**
     * vipLevelList parses into VipLevelList, whose entries give each level's price and duration as
     * strings.
     */
    @FormUrlEncoded
    @POST("api/member/levels")
    Observable<VipLevelList> vipLevelList(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/member/complete")
    Observable<CompleteMemberModel> completeMember(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/member/plan")
    Observable<MemberPanListModel> getMemberPlan(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    /**
     * getTraining and getSportHistory both post under api/sport/ but parse into different models.
     */
    @FormUrlEncoded
    @POST("api/sport/training")
    Observable<GetTrainingModel> getTraining(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/sport/history")
    Observable<SportHistory> getSportHistory(@Header("Authorization") String authorization, @FieldMap Map<String, Object> params);
}
