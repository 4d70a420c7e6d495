/*
 * Declares the backend's HTTP endpoints as Retrofit methods; a Retrofit instance turns this
 * interface into a client and resolves each relative path against its base URL. Requests take one
 * of three shapes. The first is a JSON body passed as a Gson JsonObject. The second is form fields
 * taken from a string map. The third is a multipart body that joins a map of named RequestBody
 * text parts with file parts. Methods that return Observable send their request when subscribed,
 * while methods that return Call send nothing until execute or enqueue is called. Replies come
 * back either as model classes or as a raw JsonObject that the caller reads itself.
 */
package com.teldevio.jewelezon.apis;

import com.google.gson.JsonObject;
import com.teldevio.jewelezon.model.BannerResponse;
import com.teldevio.jewelezon.model.Onboarding2Response;
import com.teldevio.jewelezon.model.catList.CategoryList;
import com.teldevio.jewelezon.model.country.CountryList;
import com.teldevio.jewelezon.model.discover.CommentResponse;
import com.teldevio.jewelezon.model.discover.DiscoverPostList;
import com.teldevio.jewelezon.model.loginotp.OtpRes;
import com.teldevio.jewelezon.model.message.CompanyList;
import com.teldevio.jewelezon.model.message.MessageList;
import com.teldevio.jewelezon.model.message.MessageUserList;
import com.teldevio.jewelezon.model.notification.NotificationItemList;
import com.teldevio.jewelezon.model.planlist.PlanList;
import com.teldevio.jewelezon.model.profile.ProfileViewData;
import com.teldevio.jewelezon.model.reviews.ReviewsList;
import com.teldevio.jewelezon.model.verifyotpres.LoginResponse;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

/**
 * Each subscription to a returned Observable sends a fresh request, so subscribing twice calls the
 * server twice. A Call runs only once, so a retry needs clone(). The Observable methods need an
 * RxJava call adapter on the Retrofit builder that creates this interface.
 */
public interface ApiInterface {


    /* Get Category*/

    @GET("category/getCategoryList")
    Observable<CountryList> getjeweloryCategoryList();

    /*Get Category Apis*/
    @GET("category/getCategoryList")
    Observable<CategoryList> getCategoryApis();

    /*GET DROPDOWN LIST APIS*/
    @GET("category/getDropdown/{id}")
    Observable<JsonObject> getDropdownListApi(@Path("id") String id);

    /**
     * Sends the whole search filter as one JSON body and returns the reply untyped, so the caller
     * picks fields out of the JsonObject itself.
     */
    @POST("productsearch/listing")
    Observable<JsonObject> getSearchListApi(@Body JsonObject jsonObject);

    /*OTP Api*/
    @POST("login/send_otp")
    Observable<OtpRes> sendOtpApis(@Body JsonObject jsonObject);

    /*GET Onboard Apis*/

    @GET("plan/getList")
    Observable<PlanList> getPlanList();

    /* On onboard 1*/
    @FormUrlEncoded
    @POST("user/onboarding")
    Observable<JsonObject> nationalOnBoard(@FieldMap HashMap<String, String> map);

    /**
     * Each map entry becomes a part named by its key. The annotation gives the image part no name,
     * so the MultipartBody.Part must carry its own form name and filename. A null image part is
     * left out of the request rather than sent empty.
     */
    @Multipart
    @POST("user/onboardinglevel2")
    Observable<JsonObject> nationalOnBoard2(@PartMap HashMap<String, RequestBody> map, @Part MultipartBody.Part gstPartImage);

    /*Get Plans List*/
    @GET("plan/getList")
    Observable<PlanList> getPlanListApis();


    /* Banner Apis*/
    @GET("banner/getlist")
    Observable<BannerResponse> getBannerList();

    @GET("location/getCountryList")
    Observable<CountryList> getCountryListApis();


    /* International Onboard apis post*/
    @Multipart
    @POST("user/onboardinginternational1")
    Observable<Onboarding2Response> onboarding1Submit(@PartMap HashMap<String, RequestBody> map);

    /**
     * Same shape as nationalOnBoard2, but the reply is parsed into Onboarding2Response instead of
     * a raw JsonObject.
     */
    @Multipart
    @POST("user/onboardinginternational2")
    Observable<Onboarding2Response> onboarding2Submit(@PartMap HashMap<String, RequestBody> map, @Part MultipartBody.Part gstPartImage);

    /**
     * The id is URL-encoded into the path, and a null id makes Retrofit throw before any request
     * is sent.
     */
    @GET("location/getStateList/{id}")
    Observable<JsonObject> getStateList(@Path("id") String id);

    @POST("user/user_trial")
    Observable<JsonObject> getSubscriptionData(@Body JsonObject jsonObject);

    /**
     * Uploads a single file part alongside the text fields in the map.
     */
    @Multipart
    @POST("fileuploads/nationalform")
    Observable<JsonObject> uploadDocument(@PartMap HashMap<String, RequestBody> map, @Part MultipartBody.Part part);

    /**
     * Sends up to seven document images in one request, each as its own part after the text
     * fields. Passing null for a document leaves that part out, so only the supplied documents are
     * sent.
     */
    @Multipart
    @POST("register/registration")
    Observable<LoginResponse> registerUser(@PartMap HashMap<String, RequestBody> map,
                                           @Part MultipartBody.Part kycPartImage,
                                           @Part MultipartBody.Part panPartImage,
                                           @Part MultipartBody.Part passportPartImage,
                                           @Part MultipartBody.Part drivingPartImage,
                                           @Part MultipartBody.Part tradePartImage,
                                           @Part MultipartBody.Part gstPartImage,
                                           @Part MultipartBody.Part aadhaarPartImage
                                           );

    /**
     * Parsed into the same LoginResponse type that registerUser returns, so OTP login and
     * registration give callers one response shape.
     */
    @POST("login/verify_otp")
    Observable<LoginResponse> otpVerify(@Body JsonObject jsonObject);

    @POST("profile/view")
    Observable<ProfileViewData> profileInfo(@Body JsonObject id);
    /**
     * This annotation still applies to profileUpdate despite the blank line after it, because Java
     * attaches annotations to the next declaration. The profile and cover image parts are dropped
     * when null.
     */
    @Multipart

    @POST("profile//update_user")
    Observable<ProfileViewData> profileUpdate(@PartMap HashMap<String, RequestBody> map,
                                              @Part MultipartBody.Part profilePartImage,
                                                @Part MultipartBody.Part coverPartImage

    );

    @POST("user/logout")
    Observable<JsonObject> logout(@Body JsonObject jsonObject);

    @POST("payment/savepaymentinfo")
    Observable<JsonObject> sendPaymentInfo(@Body JsonObject jsonObject);

    /**
     * Both values become path segments, and the Integer page is written with toString. For
     * example, an id of abc with page 2 requests discover/getpostList/abc/2, and a null page
     * throws before sending.
     */
    @GET("discover/getpostList/{id}/{page}")
    Observable<DiscoverPostList> getDiscoverList(@Path("id") String id, @Path("page") Integer page);

    @Multipart
    @POST("Discover/post_discover")
    Observable<JsonObject> post_discover(@PartMap HashMap<String, RequestBody> map,
                                         @Part MultipartBody.Part part
    );

    /**
     * This method and the five stock uploads after it share one shape: text fields in the map plus
     * three file parts. Any file part may be null and is then omitted.
     */
    @Multipart
    @POST("stock/upload_diamond_stock")
    Observable<JsonObject> uploadDiamondStock(@PartMap HashMap<String, RequestBody> map,
                                              @Part MultipartBody.Part part,
                                              @Part MultipartBody.Part part2,
                                              @Part MultipartBody.Part part3
    );

    @Multipart
    @POST("stock/upload_loosediamond_stock")
    Observable<JsonObject> uploadLooseStock(@PartMap HashMap<String, RequestBody> map,
                                            @Part MultipartBody.Part part,
                                            @Part MultipartBody.Part part2,
                                            @Part MultipartBody.Part part3
    );

    @Multipart
    @POST("stock/upload_gemstone_stock")
    Observable<JsonObject> uploadGemstoneStock(@PartMap HashMap<String, RequestBody> map,
                                               @Part MultipartBody.Part part,
                                               @Part MultipartBody.Part part2,
                                               @Part MultipartBody.Part part3
    );

    @Multipart
    @POST("stock/upload_gold_stock")
    Observable<JsonObject> uploadGoldStock(@PartMap HashMap<String, RequestBody> map,
                                           @Part MultipartBody.Part part,
                                           @Part MultipartBody.Part part2,
                                           @Part MultipartBody.Part part3
    );

    @Multipart
    @POST("stock/upload_silver_stock")
    Observable<JsonObject> uploadSilverStock(@PartMap HashMap<String, RequestBody> map,
                                             @Part MultipartBody.Part part,
                                             @Part MultipartBody.Part part2,
                                             @Part MultipartBody.Part part3
    );

    @Multipart
    @POST("stock/upload_polki_stock")
    Observable<JsonObject> uploadPolkiStock(@PartMap HashMap<String, RequestBody> map,
                                            @Part MultipartBody.Part part,
                                            @Part MultipartBody.Part part2,
                                            @Part MultipartBody.Part part3
    );

    /**
     * The six product searches return a Call rather than an Observable, so the caller drives each
     * one with enqueue or execute and can cancel it while it is in flight.
     */
    @POST("search/diamond_product_search")
    Call<JsonObject> diamondProductSearch(@Body JsonObject jsonObject);

    @POST("search/loose_diamond_product_search")
    Call<JsonObject> looseProductSearch(@Body JsonObject jsonObject);

    @POST("search/gemstones_product_search")
    Call<JsonObject> gemstonesProductSearch(@Body JsonObject jsonObject);

    @POST("search/gold_product_search")
    Call<JsonObject> goldProductSearch(@Body JsonObject jsonObject);

    @POST("search/silver_product_search")
    Call<JsonObject> silverProductSearch(@Body JsonObject jsonObject);

    @POST("search/polki_product_search")
    Call<JsonObject> polkidProductSearch(@Body JsonObject jsonObject);

    /**
     * A Call as well, but typed as NotificationItemList, unlike the raw JsonObject searches above
     * it.
     */
    @POST("notification/all_list")
    Call<NotificationItemList> getNotification(@Body JsonObject jsonObject);

    @POST("comment/add_like_unlike")
    Observable<JsonObject> addLikeOnPost(@Body JsonObject jsonObject);

    @POST("comment/add_comment")
    Observable<CommentResponse> addPostComment(@Body JsonObject jsonObject);

    @POST("comment/delete_comment")
    Observable<JsonObject> deleteComment(@Body JsonObject jsonObject);

    @POST("discover/delete_post")
    Observable<JsonObject> deletePost(@Body JsonObject jsonObject);

    @POST("company/view_list")
    Observable<CompanyList> getCompanyList(@Body JsonObject jsonObject);

    @POST("chat/send_message")
    Observable<JsonObject> sendMessage(@Body JsonObject jsonObject);

    @POST("chat/chat_history")
    Observable<MessageList> getMessageList(@Body JsonObject jsonObject);

    @POST("chat/chat_history_all")
    Observable<MessageUserList> getChatUserList(@Body JsonObject jsonObject);

    @POST("favorite/add_favorite_unfavorite")
    Observable<JsonObject> addFavoritePost(@Body JsonObject jsonObject);

    /**
     * Product detail comes back as a Call holding a raw JsonObject, whereas profileInfo returns a
     * typed model.
     */
    @POST("productdetail/view")
    Call<JsonObject> getPostDetails(@Body JsonObject jsonObject);

    @POST("review/add_review")
    Observable<JsonObject> sendReview(@Body JsonObject jsonObject);

    @POST("review/review_list")
    Observable<ReviewsList> getReviews(@Body JsonObject jsonObject);

}
