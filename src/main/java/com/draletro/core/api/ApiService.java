/*
 * Declares the backend's HTTP endpoints as a Retrofit service: each method pairs a path constant
 * with annotations that choose GET, form-encoded POST, query-string POST or multipart POST, and
 * Retrofit generates the implementation. Every call returns an RxJava 1 Observable of
 * ResultResponse, whose data slot Gson parses into the type named in the type argument, and the
 * request is made when the Observable is subscribed. SubscriberCallBack is written for these
 * Observables: it treats response code 100 as success and sends every other outcome, transport
 * errors included, to onFailure. Parameters arrive as plain maps, so this interface fixes no
 * parameter names.
 */
package com.draletro.core.api;

import com.draletro.mulu.bean.AreaListBean;
import com.draletro.mulu.bean.BlackListBean;
import com.draletro.mulu.bean.BrandListBean;
import com.draletro.mulu.bean.CodeBean;
import com.draletro.mulu.bean.CollectListBean;
import com.draletro.mulu.bean.CompanyDetailBean;
import com.draletro.mulu.bean.CompanyListBean;
import com.draletro.mulu.bean.DemandDetailBean;
import com.draletro.mulu.bean.DemandListBean;
import com.draletro.mulu.bean.DictListBean;
import com.draletro.mulu.bean.FaPiaoListBean;
import com.draletro.mulu.bean.FileLoadBean;
import com.draletro.mulu.bean.IndexBean;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.LoginInitBean;
import com.draletro.mulu.bean.LoginTokenBean;
import com.draletro.mulu.bean.MienQuotationListBean;
import com.draletro.mulu.bean.MineDemandBean;
import com.draletro.mulu.bean.MineProductListBean;
import com.draletro.mulu.bean.MinePurchaseListBean;
import com.draletro.mulu.bean.MsgListBean;
import com.draletro.mulu.bean.OrderListBean;
import com.draletro.mulu.bean.PersonInfoBean;
import com.draletro.mulu.bean.ProductDetailBean;
import com.draletro.mulu.bean.ProductListBean;
import com.draletro.mulu.bean.ProductTypeBean;
import com.draletro.mulu.bean.PurchaseDetailBean;
import com.draletro.mulu.bean.PurchaseListBean;
import com.draletro.mulu.bean.QiyeRenZhengInfoBean;
import com.draletro.mulu.bean.QuotationCompanyBean;
import com.draletro.mulu.bean.QuotationDetailBean;
import com.draletro.mulu.bean.SpecsCategoryBean;
import com.draletro.mulu.bean.StoreInfoBean;
import com.draletro.mulu.bean.StoreLabelListBean;
import com.draletro.mulu.bean.StoreProTypeListBean;
import com.draletro.mulu.bean.UserInfoListBean;
import com.draletro.mulu.bean.UserTypeBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit builds the implementation of this interface at run time; every path starts with '/', so
 * Retrofit resolves it against the host of the base URL and drops any path the base URL carries.
 * The String fields are implicitly public static final, which lets them serve as annotation
 * values.
 */
public interface ApiService {

    /**
     * 登录 注册
     */
    String LOGIN_INIT = "/app/user/userInit";
    @GET(LOGIN_INIT)
    Observable<ResultResponse<LoginInitBean>> getLoginInit();

    /**
     * 获取全部地区
     */
    String ALL_AREA_LIST = "/app/area/all";
    /**
     * The data slot must be a JSON array here, because Gson parses it into a List; every other
     * List-typed method below depends on the same shape.
     */
    @GET(ALL_AREA_LIST)
    Observable<ResultResponse<List<AreaListBean>>> getAllAreaList();

    /**
     * 获取验证码
     */
    String GET_SMSCODE = "/app/common/getSmsCode";
    @POST(GET_SMSCODE)
    Observable<ResultResponse<CodeBean>> getSmsCode(@QueryMap Map<String, String> paramsPublic);

    /**
     * 注册
     */
    String REGIST = "/app/login/registerAccount";
    @FormUrlEncoded
    @POST(REGIST)
    Observable<ResultResponse<Object>> getRegist(@FieldMap Map<String, String> paramsPublic);

    /**
     * 登录
     */
    String LOGIN_TOKEN = "/app/login/token";
    /**
     * Unlike the SMS code call, the login parameters travel in the form body of the POST, so the
     * password stays out of the URL.
     */
    @FormUrlEncoded
    @POST(LOGIN_TOKEN)
    Observable<ResultResponse<LoginTokenBean>> getLogin(@FieldMap Map<String, String> paramsPublic);

    /**
     * 找回密码
     */
    String FIND_PWD = "/app/common/resetPwdBySmsCode";
    /**
     * ResultResponse<Object> leaves the data untyped, so Gson hands back maps, lists, strings or
     * doubles depending on what the JSON holds.
     */
    @FormUrlEncoded
    @POST(FIND_PWD)
    Observable<ResultResponse<Object>> getFindPwd(@FieldMap Map<String, String> paramsPublic);

    /**
     * 获取首页数据
     */
    String GET_INDEX_DATA = "/app/index";
    /**
     * encoded = true tells Retrofit the keys and values are already URL-encoded, so each value's
     * toString() goes into the query unchanged: a key k with Integer 2 becomes k=2, but a value
     * containing '&' or a space must be escaped by the caller or it changes the shape of the
     * query.
     */
    @GET(GET_INDEX_DATA)
    Observable<ResultResponse<IndexBean>> getIndexData(@QueryMap(encoded = true) Map<String, Object> map);


    /**
     * 获取企业认证信息
     */
    String QIYERENZHENG_INFO = "/app/company/get";
    /**
     * Shares its path with getCompanyDetail; the two methods differ only in which bean Gson fills
     * from the response.
     */
    @GET(QIYERENZHENG_INFO)
    Observable<ResultResponse<QiyeRenZhengInfoBean>> getQiyeRenZhengInfo(@QueryMap(encoded = true) Map<String, Object> map);

    /**
     * 获取字典
     */
    String GET_DICT_DATA = "/app/dictdata/getByTypes";
    @GET(GET_DICT_DATA)
    Observable<ResultResponse<DictListBean>> getDicData(@QueryMap(encoded = true) Map<String, Object> map);

    /**
     * 获取品牌数据
     */
    String GET_BRAND_DATA = "/app/brand/list";
    @GET(GET_BRAND_DATA)
    Observable<ResultResponse<List<BrandListBean>>> getBrandData();

    /**
     * 获取商品分类（一级）
     */
    String GET_PRODUCT_TYPE_FIRST = "/app/product/category/first";
    @GET(GET_PRODUCT_TYPE_FIRST)
    Observable<ResultResponse<List<ProductTypeBean>>> getProductTypeData();

    /**
     * 获取商品分类（二级）
     */
    String GET_PRODUCT_TYPE_SECOND = "/app/product/category/second";
    /**
     * Returns the same element type as the first-level call, so one bean serves both category
     * levels; the query map is the only input that can change which entries come back.
     */
    @GET(GET_PRODUCT_TYPE_SECOND)
    Observable<ResultResponse<List<ProductTypeBean>>> getProductTypeSecondData(@QueryMap(encoded = true) Map<String, Object> map);

    /**
     * 获取分类规格
     */
    String GET_PRODUCT_TYPE_SECOND_SPECS = "/app/specscategory/getSpecsCategory";
    @GET(GET_PRODUCT_TYPE_SECOND_SPECS)
    Observable<ResultResponse<SpecsCategoryBean>> getSpecsCategory(@QueryMap(encoded = true) Map<String, Object> map);

    /**
     * 获取用户类型
     */
    String GET_USER_TYPE_LSIT = "/app/role/list";
    @GET(GET_USER_TYPE_LSIT)
    Observable<ResultResponse<List<UserTypeBean>>> getUserTypeData();

    /**
     * 企业认证
     */
    String POST_QIYERENZHENG = "/app/company/authentication";
    /**
     * With Map<String, Object> Retrofit turns each value into text with toString() before
     * form-encoding, so Boolean true is sent as "true" and Long 5 as "5"; a null value throws
     * IllegalArgumentException instead of being skipped.
     */
    @FormUrlEncoded
    @POST(POST_QIYERENZHENG)
    Observable<ResultResponse<Object>> updataQiyeRenZheng(@FieldMap Map<String, Object> map);

    /**
     * 个人信息
     */
    String MINEINFO = "/app/user/mineInfo";
    @GET(MINEINFO)
    Observable<ResultResponse<PersonInfoBean>> getPersonInfo(@QueryMap(encoded = true) Map<String, Object> map);

    /**
     * 修改个人信息
     */
    String UPDATEMINE = "/app/user/updateMine";
    @FormUrlEncoded
    @POST(UPDATEMINE)
    Observable<ResultResponse<Object>> updataPersonInfo(@FieldMap Map<String, Object> map);

    /**
     * 修改密码
     */
    String UPDATA_PWD = "/app/user/resetPwdByOldPwd";
    /**
     * Takes Map<String, String>, unlike the profile update above, so callers must turn numbers
     * into strings themselves before the call.
     */
    @FormUrlEncoded
    @POST(UPDATA_PWD)
    Observable<ResultResponse<Object>> getUpDataPwd(@FieldMap Map<String, String> paramsPublic);

    /**
     * 获取商品列表
     */
    String GET_PRODUCT_LIST_DATA = "/app/product/page";
    /**
     * Uses the same path as getMineProductListData; which bean is produced depends only on which
     * method is called, and Gson fills whichever fields of that bean appear in the JSON and leaves
     * the rest at their defaults.
     */
    @GET(GET_PRODUCT_LIST_DATA)
    Observable<ResultResponse<ProductListBean>> getProductListData(@QueryMap(encoded = true) Map<String, Object> map);


    /**
     * 获取所有店内分类
     */
    String GET_STORE_PRODUCT_TYPE = "/app/product/group/pageList";
    /**
     * Paged listing of in-store categories; the add, update, remove and setState calls below all
     * post form bodies to sibling paths under /app/product/group.
     */
    @GET(GET_STORE_PRODUCT_TYPE)
    Observable<ResultResponse<StoreProTypeListBean>> getProductTypeFirstList(@QueryMap(encoded = true) Map<String, Object> map);

    /**
     * 保存店内分类
     */
    String GET_PRODUCT_TYPE_ADD = "/app/product/group/add";
    @FormUrlEncoded
    @POST(GET_PRODUCT_TYPE_ADD)
    Observable<ResultResponse<Object>> getProductTypeAdd(@FieldMap Map<String, Object> map);

    /**
     * 修改店内分类
     */
    String GET_PRODUCT_TYPE_UPDATA = "/app/product/group/update";
    @FormUrlEncoded
    @POST(GET_PRODUCT_TYPE_UPDATA)
    Observable<ResultResponse<Object>> getProductTypeUpdata(@FieldMap Map<String, Object> map);

    /**
     * 删除店内分类
     */
    String GET_PRODUCT_TYPE_DELETE = "/app/product/group/remove";
    @FormUrlEncoded
    @POST(GET_PRODUCT_TYPE_DELETE)
    Observable<ResultResponse<Object>> getProductTypeDelete(@FieldMap Map<String, Object> map);

    /**
     * 设置店内分类状态
     */
    String GET_PRODUCT_TYPE_SET = "/app/product/group/setState";
    @FormUrlEncoded
    @POST(GET_PRODUCT_TYPE_SET)
    Observable<ResultResponse<Object>> getProductTypeSet(@FieldMap Map<String, Object> map);

    /**
     * 获取标签组列表
     */
    String GET_LABEL_GROUP_LIST = "/app/group/listByComapny";
    /**
     * Returns a plain list, unlike getStoreLabelList below, whose path is a pageList endpoint and
     * whose result is a single bean.
     */
    @GET(GET_LABEL_GROUP_LIST)
    Observable<ResultResponse<List<LabelGroupListBean>>> getLabelGroupList(@QueryMap(encoded = true) Map<String, Object> map);

    /**
     * 标签组添加
     */
    String POST_LABEL_GROUP_ADD = "/app/group/add";
    @FormUrlEncoded
    @POST(POST_LABEL_GROUP_ADD)
    Observable<ResultResponse<Object>> getLabelGroupAdd(@FieldMap Map<String, Object> map);

    /**
     * 标签组删除
     */
    String POST_LABEL_GROUP_DELETE = "/app/group/remove";
    @FormUrlEncoded
    @POST(POST_LABEL_GROUP_DELETE)
    Observable<ResultResponse<Object>> getLabelGroupDelete(@FieldMap Map<String, Object> map);

    /**
     * 获取标签列表
     */
    String GET_STORE_LABEL_LIST = "/app/company/sgc/pageList";
    @GET(GET_STORE_LABEL_LIST)
    Observable<ResultResponse<StoreLabelListBean>> getStoreLabelList(@QueryMap(encoded = true) Map<String, Object> map);

    /**
     * 保存标签
     */
    String POST_STORE_LABEL_ADD = "/app/company/sgc/save";
    @FormUrlEncoded
    @POST(POST_STORE_LABEL_ADD)
    Observable<ResultResponse<Object>> getStoreLabelAdd(@FieldMap Map<String, Object> map);

    /**
     * 标签修改
     */
    String POST_STORE_LABEL_UPDATA = "/app/company/sgc/update";
    @FormUrlEncoded
    @POST(POST_STORE_LABEL_UPDATA)
    Observable<ResultResponse<Object>> getStoreLabelUpdata(@FieldMap Map<String, Object> map);

    /**
     * 标签删除
     */
    String POST_STORE_LABEL_DELETE = "/app/company/sgc/remove";
    @FormUrlEncoded
    @POST(POST_STORE_LABEL_DELETE)
    Observable<ResultResponse<Object>> getStoreLabelDelete(@FieldMap Map<String, Object> map);

    /**
     * 店铺信息
     */
    String GET_STOREINFO = "/app/shop/company/detail";
    /**
     * Read side of the store profile; updataStoreInfo below writes it back through a form POST.
     */
    @GET(GET_STOREINFO)
    Observable<ResultResponse<StoreInfoBean>> getStoreInfo(@QueryMap(encoded = true) Map<String, Object> map);

    /**
     * 店铺信息修改
     */
    String POST_STOREINFO = "/app/shop/company/update";
    @FormUrlEncoded
    @POST(POST_STOREINFO)
    Observable<ResultResponse<Object>> updataStoreInfo(@FieldMap Map<String, Object> map);

    /**
     * 上传多个图片
     */
    String POST_UPLOAD_FILE = "/app/file/batch/upload";
    @Multipart
    @POST(POST_UPLOAD_FILE)
    Observable<ResultResponse<FileLoadBean>> getUploadFile(@Part MultipartBody.Part[] file);

    /**
     * 获取单个图片上传
     */
    @Multipart
    @POST(POST_UPLOAD_FILE)
    Observable<ResultResponse<FileLoadBean>> getUpdatePic(@Part MultipartBody.Part file);


    /**
     * 获取商品列表数据
     */
    String GET_MINE_PRODUCT_LIST = "/app/product/page";
    @GET(GET_MINE_PRODUCT_LIST)
    Observable<ResultResponse<MineProductListBean>> getMineProductListData(@QueryMap(encoded = true) Map<String, Object> map);

    /**
     * 获取商品详情
     */
    String GET_PRODUCT_DETAIL = "/app/product/get";
    @GET(GET_PRODUCT_DETAIL)
    Observable<ResultResponse<ProductDetailBean>> getProductDetail(@QueryMap(encoded = true) Map<String, Object> map);

    /**
     * 商品删除
     */
    String GET_MINE_PRODUCT_DELETE = "/app/product/remove";
    @FormUrlEncoded
    @POST(GET_MINE_PRODUCT_DELETE)
    Observable<ResultResponse<Object>> getProductDelete(@FieldMap Map<String, Object> map);

    /**
     * 商品上下架
     */
    String GET_MINE_PRODUCT_ONLINE = "/app/product/setOnLineState";
    /**
     * Online state and visibility are separate form POSTs, so changing both takes two calls whose
     * results arrive independently.
     */
    @FormUrlEncoded
    @POST(GET_MINE_PRODUCT_ONLINE)
    Observable<ResultResponse<Object>> getProductOnLine(@FieldMap Map<String, Object> map);

    /**
     * 商品可见设置
     */
    String GET_MINE_PRODUCT_VISIBLE_SET = "/app/product/setVisibleConfig";
    @FormUrlEncoded
    @POST(GET_MINE_PRODUCT_VISIBLE_SET)
    Observable<ResultResponse<Object>> getProductVisibleSet(@FieldMap Map<String, Object> map);

    /**
     * 查看发票
     */
    String GET_FAPIAO_LIST = "/app/invoice/receiver/list";
    @GET(GET_FAPIAO_LIST)
    Observable<ResultResponse<List<FaPiaoListBean>>> getFapiaoListData(@QueryMap(encoded = true) Map<String, Object> map);

    /**
     * 添加发票
     */
    String POST_ADD_FAPIAO = "/app/invoice/receiver/save";
    @FormUrlEncoded
    @POST(POST_ADD_FAPIAO)
    Observable<ResultResponse<Object>> getAddFapiao(@FieldMap Map<String, Object> map);

    /**
     * 修改发票
     */
    String POST_FAPIAO_EDIT = "/app/invoice/receiver/update";
    @FormUrlEncoded
    @POST(POST_FAPIAO_EDIT)
    Observable<ResultResponse<Object>> getEditFapiao(@FieldMap Map<String, Object> map);

    /**
     * 删除发票
     */
    String POST_FAPIAO_DELETE = "/app/invoice/receiver/delete";
    @FormUrlEncoded
    @POST(POST_FAPIAO_DELETE)
    Observable<ResultResponse<Object>> getDeleteFapiao(@FieldMap Map<String, Object> map);

    /**
     * 获取企业列表
     */
    String GET_COMPANY_LIST_DATA = "/app/company/pageList";
    @GET(GET_COMPANY_LIST_DATA)
    Observable<ResultResponse<CompanyListBean>> getCompanyListData(@QueryMap(encoded = true) Map<String, Object> map);

    /**
     * 获取企业详情
     */
    String GET_COMPANY_DETAIL = "/app/company/get";
    @GET(GET_COMPANY_DETAIL)
    Observable<ResultResponse<CompanyDetailBean>> getCompanyDetail(@QueryMap(encoded = true) Map<String, Object> map);

    /**
     * 发布需求
     */
    String POST_PUB_DEMAND = "/app/demand/add";
    @FormUrlEncoded
    @POST(POST_PUB_DEMAND)
    Observable<ResultResponse<Object>> getPubDemand(@FieldMap Map<String, Object> map);

    /**
     * 添加材料
     */
    String POST_ADD_MATERIAL = "/app/material/addMaterial";
    @FormUrlEncoded
    @POST(POST_ADD_MATERIAL)
    Observable<ResultResponse<Object>> getAddMaterial(@FieldMap Map<String, Object> map);

    /**
     * 需求单列表列表数据
     */
    String GET_DEMAND_LIST_DATA = "/app/demand/pageList";
    @GET(GET_DEMAND_LIST_DATA)
    Observable<ResultResponse<DemandListBean>> getDemandData(@QueryMap(encoded = true) Map<String, Object> map);

    /**
     * 需求单详情
     */
    String GET_DEMAND_DETAIL = "/app/demand/get";
    @GET(GET_DEMAND_DETAIL)
    Observable<ResultResponse<DemandDetailBean>> getDemandDetail(@QueryMap(encoded = true) Map<String, Object> map);

    /**
     * 获取采购单列表
     */
    String GET_PURCHASE_LIST_DATA = "/app/purchase/pageList";
    @GET(GET_PURCHASE_LIST_DATA)
    Observable<ResultResponse<PurchaseListBean>> getPurchaseListData(@QueryMap(encoded = true) Map<String, Object> map);

    /**
     * 采购单报价
     */
    String POST_PURCHASE_OFFER = "/app/quotation/add";
    /**
     * Unlike the other write calls, the quotation travels in the URL query of a POST with an empty
     * body, so Retrofit percent-encodes its values and URL length limits apply rather than form
     * body size.
     */
    @POST(POST_PURCHASE_OFFER)
    Observable<ResultResponse<Object>> getPurchaseOffer(@QueryMap Map<String, Object> map);

    /**
     * 采购单详情
     */
    String GET_PURCHASE_DETAIL = "/app/purchase/get";
    @GET(GET_PURCHASE_DETAIL)
    Observable<ResultResponse<PurchaseDetailBean>> getPurchaseDetail(@QueryMap(encoded = true) Map<String, Object> map);

    /**
     * 获取我的报价列表
     */
    String GET_MINE_QUOTATION = "/app/quotation/mineList";
    @GET(GET_MINE_QUOTATION)
    Observable<ResultResponse<MienQuotationListBean>> getMienQuotationList(@QueryMap(encoded = true) Map<String, Object> map);

    /**
     * 我的采购
     */
    String GET_MINE_PURCHASE = "/app/purchase/mineList";
    @GET(GET_MINE_PURCHASE)
    Observable<ResultResponse<MinePurchaseListBean>> getMinePurchaseListData(@QueryMap(encoded = true) Map<String, Object> map);


    /**
     * 我的采购删除
     */
    String GET_MINE_PURCHASE_DELETE = "/app/purchase/remove";
    @FormUrlEncoded
    @POST(GET_MINE_PURCHASE_DELETE)
    Observable<ResultResponse<Object>> getPurchaseDelete(@FieldMap Map<String, Object> map);


    /**
     * 我的采购上下架
     */
    String GET_MINE_PURCHASE_ONLINE = "/app/purchase/setOnLineState";
    @FormUrlEncoded
    @POST(GET_MINE_PURCHASE_ONLINE)
    Observable<ResultResponse<Object>> getPurchaseOnLine(@FieldMap Map<String, Object> map);

    /**
     * 我的采购可见设置
     */
    String GET_MINE_PURCHASE_VISIBLE_SET = "/app/purchase/setVisibleConfig";
    @FormUrlEncoded
    @POST(GET_MINE_PURCHASE_VISIBLE_SET)
    Observable<ResultResponse<Object>> getPurchaseVisibleSet(@FieldMap Map<String, Object> map);


    /**
     * 我的需求单
     */
    String GET_MINE_DEMAND = "/app/demand/mineList";
    @GET(GET_MINE_DEMAND)
    Observable<ResultResponse<MineDemandBean>> getMineDemanList(@QueryMap(encoded = true) Map<String, Object> map);


    /**
     * 我的需求单删除
     */
    String POST_MINE_DEMAND_DELETE = "/app/demand/remove";
    /**
     * Demand listings have delete and online-state calls but, unlike products and purchases, no
     * visibility call in this interface.
     */
    @FormUrlEncoded
    @POST(POST_MINE_DEMAND_DELETE)
    Observable<ResultResponse<Object>> getMineDemanDelete(@FieldMap Map<String, Object> map);

    /**
     * 我的需求单上下架
     */
    String POST_MINE_DEMAND_UPDATE = "/app/demand/setOnLineState";
    @FormUrlEncoded
    @POST(POST_MINE_DEMAND_UPDATE)
    Observable<ResultResponse<Object>> getMineDemanUpdate(@FieldMap Map<String, Object> map);

    /**
     * 反馈
     */
    String POST_FACE_BACK = "/app/bus/feedback/save";
    /**
     * Sent the same way as the quotation offer: entries in the query string, empty POST body.
     */
    @POST(POST_FACE_BACK)
    Observable<ResultResponse<Object>> getFaceBack(@QueryMap Map<String, Object> map);

    /**
     * 获取报价公司列表
     */
    String GET_QUOTATION_COMPANY = "/app/quotation/pageList";
    @GET(GET_QUOTATION_COMPANY)
    Observable<ResultResponse<QuotationCompanyBean>> getQuotationCompanyList(@QueryMap(encoded = true) Map<String, Object> map);

    /**
     * 获取报价详情
     */
    String GET_QUOTATION_DETAIL = "/app/quotation/get";
    @GET(GET_QUOTATION_DETAIL)
    Observable<ResultResponse<QuotationDetailBean>> getQuotationDetail(@QueryMap(encoded = true) Map<String, Object> map);

    /**
     * 获取询价单的收货信息
     */
    String GET_QUOTATION_RECIVER = "/app/purchase/details/pageList";
    /**
     * Parses into MinePurchaseListBean, the same bean as getMinePurchaseListData, although the
     * path lists purchase details.
     */
    @GET(GET_QUOTATION_RECIVER)
    Observable<ResultResponse<MinePurchaseListBean>> getQuotationReciverList(@QueryMap(encoded = true) Map<String, Object> map);

    /**
     * 获取黑名单列表数据
     */
    String GET_BLACK_LIST = "/app/system/blacklist/pageList";
    @GET(GET_BLACK_LIST)
    Observable<ResultResponse<BlackListBean>> getBlackList(@QueryMap(encoded = true) Map<String, Object> map);

    /**
     * 黑名单添加
     */
    String POST_BLACK_ADD = "/app/system/blacklist/add";
    @FormUrlEncoded
    @POST(POST_BLACK_ADD)
    Observable<ResultResponse<Object>> getBlackAdd(@FieldMap Map<String, Object> map);

    /**
     * 黑名单删除
     */
    String POST_BLACK_DELETE = "/app/system/blacklist/remove";
    @FormUrlEncoded
    @POST(POST_BLACK_DELETE)
    Observable<ResultResponse<Object>> getBlackDelete(@FieldMap Map<String, Object> map);

    /**
     * 黑名单修改
     */
    String POST_BLACK_UPDATA = "/app/system/blacklist/update";
    @FormUrlEncoded
    @POST(POST_BLACK_UPDATA)
    Observable<ResultResponse<Object>> getBlackUpdata(@FieldMap Map<String, Object> map);

    /**
     * 获取消息列表
     */
    String POST_MESSAGE_LIST = "/app/msg/receive/page";
    /**
     * Despite the POST_ prefix on its constant, this request is a GET with a pre-encoded query
     * map; getUserInfoById below follows the same pattern.
     */
    @GET(POST_MESSAGE_LIST)
    Observable<ResultResponse<MsgListBean>> getMessageList(@QueryMap(encoded = true) Map<String, Object> map);

    /**
     * 收藏列表
     */
    String GET_COLLECT_LIST = "/app/collecon/page";
    @GET(GET_COLLECT_LIST)
    Observable<ResultResponse<CollectListBean>> getCollectList(@QueryMap(encoded = true) Map<String, Object> map);

    /**
     * 收藏
     */
    String POST_COLLECT = "/app/collecon/add";
    /**
     * Collecting and uncollecting go to separate add and remove paths; this interface keeps no
     * state, so sending add twice for one item reaches the server twice.
     */
    @FormUrlEncoded
    @POST(POST_COLLECT)
    Observable<ResultResponse<Object>> getCollect(@FieldMap Map<String, Object> map);

    /**
     * 取消收藏
     */
    String POST_COLLECT_DELETE = "/app/collecon/remove";
    @FormUrlEncoded
    @POST(POST_COLLECT_DELETE)
    Observable<ResultResponse<Object>> getCollectDelete(@FieldMap Map<String, Object> map);

    /**
     * 获取联系人信息
     */
    String POST_USER_INFO = "/app/user/selectUsers";
    @GET(POST_USER_INFO)
    Observable<ResultResponse<List<UserInfoListBean>>> getUserInfoById(@QueryMap(encoded = true) Map<String, Object> map);

    /**
     * 获取版本号
     */
    String VERSION_GET = "/app/version/getByCode";
    /**
     * The data is parsed into a generic map, so Gson yields LinkedTreeMap values: a JSON number
     * such as 12 comes back as the Double 12.0 and must be narrowed before comparing with an int.
     * The query map here is not pre-encoded, so Retrofit escapes it.
     */
    @GET(VERSION_GET)
    Observable<ResultResponse<Map<String, Object>>> getVersion(@QueryMap Map<String, Object> map);

    /**
     * 更换手机号
     */
    String POST_CHANGE_MOBILE = "/app/user/changeMobile";
    @FormUrlEncoded
    @POST(POST_CHANGE_MOBILE)
    Observable<ResultResponse<Object>> getChangeMobile(@FieldMap Map<String, Object> map);

    /**
     * 订单列表
     */
    String GET_ORDER_LIST = "/app/order/page";
    /**
     * Like the other encoded GET listings, its map values go through toString(), so a paging
     * number can be passed as an Integer without converting it first.
     */
    @GET(GET_ORDER_LIST)
    Observable<ResultResponse<OrderListBean>> getOrderList(@QueryMap(encoded = true) Map<String, Object> map);

}
