/*
 * Lists the backend calls in the form the screens use, with maps of any value type. ApiManager
 * returns a proxy of this interface that forwards each call by reflection to the ApiService method
 * of the same name. Map<String, ?> erases to Map, so at run time each method here has the same
 * parameter types as its counterpart; that is what lets the lookup by name and parameter types
 * succeed. Every method returns an RxJava 1 Observable, not the RxJava 2 type that
 * RetrofitUtil.composeToSubscribe takes.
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

import rx.Observable;

/**
 * The backend's calls. Each answers {"code","msg","data"}; all but the four account calls
 * carry "Bearer " + token.
 * The maps are of any value type (String, Object or raw); ApiManager hands each call to
 * ApiService, the Retrofit declaration of the same method.
 */
public interface DailyService {

    /**
     * Accepts a HashMap<String, String> as well as a Map<String, Object> without a cast; either
     * way the values are sent as form fields.
     */
    Observable<CheckNum> sendCheckNum(Map<String, ?> params);
    Observable<Login> tLogin(Map<String, ?> params);
    Observable<Login> pLogin(Map<String, ?> params);
    Observable<Register> register(Map<String, ?> params);
    /**
     * Parameter order must match ApiService, with the header string first and then the map;
     * swapping them changes the parameter types and the lookup fails.
     */
    Observable<Login> getUserInfo(String authorization, Map<String, ?> params);
    Observable<ChangeNickName> changeNickName(String authorization, Map<String, ?> params);
    Observable<ChangePassWord> changePassword(String authorization, Map<String, ?> params);
    /**
     * A method added here without an ApiService method of the same name and parameters makes
     * getMethod throw NoSuchMethodException inside the proxy. Because it is checked and
     * undeclared, it reaches the caller wrapped in UndeclaredThrowableException.
     */
    Observable<SportHistory> close(String authorization, Map<String, ?> params);
    Observable<CityModel> getCityList(String authorization, Map<String, ?> params);
    Observable<RecommandTypeListModel> getRecommandTypeList(String authorization, Map<String, ?> params);
    Observable<RecommandNewsListModel> getNewsList(String authorization, Map<String, ?> params);
    Observable<RecommandDetail> getNewsDetail(String authorization, Map<String, ?> params);
    Observable<BannerModel> getBanner(String authorization, Map<String, ?> params);
    Observable<InfoDetailModel> getInfoDetail(String authorization, Map<String, ?> params);
    Observable<FamilyPerson> getFamilyPerson(String authorization, Map<String, ?> params);
    Observable<AddFamilyPerson> addFamilyPerson(String authorization, Map<String, ?> params);
    Observable<FamilyPersonEdit> getPersonEdit(String authorization, Map<String, ?> params);
    Observable<HospitalModel> getHospital(String authorization, Map<String, ?> params);
    Observable<DepartMentModel> getDepartments(String authorization, Map<String, ?> params);
    Observable<GuahaoDoctorModel> getGuahaoDoctor(String authorization, Map<String, ?> params);
    Observable<GuahaoDoctorModel> getVideoDoctor(String authorization, Map<String, ?> params);
    /**
     * Exceptions that Retrofit throws while invoking a method are unwrapped from
     * InvocationTargetException, so the caller sees them as if this method threw them.
     */
    Observable<AddGuahaoModel> addGuahao(String authorization, Map<String, ?> params);
    Observable<AddGuahaoModel> addShipin(String authorization, Map<String, ?> params);
    Observable<EditGuahaoModel> editGuahao(String authorization, Map<String, ?> params);
    Observable<GuahaoListModel> getGuahaoList(String authorization, Map<String, ?> params);
    Observable<GuahaoListModel> getVideoList(String authorization, Map<String, ?> params);
    Observable<GuahaoDetailModel> getGuahaoDetail(String authorization, Map<String, ?> params);
    Observable<GuahaoDetailModel> getVideoDetail(String authorization, Map<String, ?> params);
    Observable<GuahaoCailiaoModel> uploadGuahaoCailiao(String authorization, Map<String, ?> params);
    Observable<GuahaoCailiaoModel> uploadVideoCailiao(String authorization, Map<String, ?> params);
    Observable<GetVideoParamModel> getVideoParam(String authorization, Map<String, ?> params);
    Observable<GetRoomNumberModel> getRoomNumber(String authorization, Map<String, ?> params);
    Observable<MoneyListModel> getMoneyList(String authorization, Map<String, ?> params);
    /**
     * Subscribing twice to the returned Observable posts the cash request twice, since each
     * subscription sends its own request.
     */
    Observable<SaveFlowModel> cash(String authorization, Map<String, ?> params);
    Observable<EditFlowModel> editFlow(String authorization, Map<String, ?> params);
    Observable<WechatModel> getWxOrder(String authorization, Map<String, ?> params);
    Observable<AlipayModel> getAlipay(String authorization, Map<String, ?> params);
    Observable<GetSysOrderNum> getSysOrderNum(String authorization, Map<String, ?> params);
    /**
     * ApiManager caches the proxy for each base url, so these calls reuse one Retrofit service per
     * url.
     */
    Observable<VipLevelList> vipLevelList(String authorization, Map<String, ?> params);
    Observable<CompleteMemberModel> completeMember(String authorization, Map<String, ?> params);
    Observable<MemberPanListModel> getMemberPlan(String authorization, Map<String, ?> params);
    Observable<GetTrainingModel> getTraining(String authorization, Map<String, ?> params);
    Observable<SportHistory> getSportHistory(String authorization, Map<String, ?> params);
}
