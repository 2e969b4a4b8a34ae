/*
 * Declares the seller app's HTTP endpoints as a Retrofit service interface. Each method maps to a
 * server script path, resolved against the base URL of the Retrofit instance, and returns a Call
 * that is sent only when it is enqueued or executed. Form-encoded methods send their String
 * arguments as named fields, and Retrofit drops any field whose value is null. Multipart methods
 * send RequestBody text parts plus file parts. Many calls identify the seller only by a sellerid
 * value, and the cart and ordering calls share a cartid field.
 */
package com.brivevio.lemendbusiness.controller.network;

import com.brivevio.lemendbusiness.model.CommonResponse;
import com.brivevio.lemendbusiness.model.address.AddressResp;
import com.brivevio.lemendbusiness.model.all_oreder_resp.AllOredrResponse;
import com.brivevio.lemendbusiness.model.attribute_response.AttrubuteResponse;
import com.brivevio.lemendbusiness.model.booking_detail.BookingDetailResponse;
import com.brivevio.lemendbusiness.model.booking_list.BookingsResponse;
import com.brivevio.lemendbusiness.model.cart.AddToCartResponse;
import com.brivevio.lemendbusiness.model.cart.CartDetailResp;
import com.brivevio.lemendbusiness.model.cart.CartQuantityResponse;
import com.brivevio.lemendbusiness.model.cart.UpdateCartResp;
import com.brivevio.lemendbusiness.model.category_resp.CategoryResponse;
import com.brivevio.lemendbusiness.model.category_resp.SubCategoryResponse;
import com.brivevio.lemendbusiness.model.city_list_rsp.CityListResponse;
import com.brivevio.lemendbusiness.model.e_order.EOrderDetailResponse;
import com.brivevio.lemendbusiness.model.e_order.OrdersResp;
import com.brivevio.lemendbusiness.model.home_resp.HomeResponse;
import com.brivevio.lemendbusiness.model.notseenBookingResp.NoOfBookingResponse;
import com.brivevio.lemendbusiness.model.order_detail_response.OrderDetailResponse;
import com.brivevio.lemendbusiness.model.productlist_resp.ProductResp;
import com.brivevio.lemendbusiness.model.seller_detail.SellerDetailResponse;
import com.brivevio.lemendbusiness.model.seller_login.SellerLoginResponse;
import com.brivevio.lemendbusiness.model.service_det_resp.ServiceDetailResponse;
import com.brivevio.lemendbusiness.model.service_detail_for_edit.ServiceDetailForEditResponse;
import com.brivevio.lemendbusiness.model.service_list.ServiceResponse;
import com.brivevio.lemendbusiness.model.state_list_rsp.StateListResponse;
import com.brivevio.lemendbusiness.model.wallet_resp.WalletResp;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface Api {
    /**
     * Posts only the booking id. This path has no trailing slash while many below end in one; each
     * path is resolved exactly as written, so the two forms reach different URLs.
     */
    @FormUrlEncoded
    @POST("seller_cancel_booking.php")
    Call<CommonResponse> cancelOrder(@Field("bookingid")String bookingId);

    /**
     * Fetches the top-level service categories by GET. getSubCategory below posts a parent
     * category id and gets its subcategories.
     */
    @GET("getServiceCategory.php/")
    Call<CategoryResponse> getServiceCategory();

    @FormUrlEncoded
    @POST("subcategory-list.php/")
    Call<SubCategoryResponse> getSubCategory(@Field("parentcatid") String catid);

    /**
     * Posts a category id under cat_id, the same name selleraddservice uses for a service's
     * category part.
     */
    @FormUrlEncoded
    @POST("getServiceCategoryAttribute.php/")
    Call<AttrubuteResponse> getServiceCategoryAttribute(@Field("cat_id") String catid);


    /**
     * Adding and updating an address share this one path; only the values of option and addressid
     * tell the requests apart. The eleven fields are written to the body in declaration order.
     */
    @FormUrlEncoded
    @POST("seller-address-add-update.php")
    Call<CommonResponse> addUpdateAddress(@Field("sellerid") String sellerId,
                                          @Field("addressid") String addressid,
                                          @Field("option") String option,
                                          @Field("fullname") String fullname,
                                          @Field("mobileno") String mobileno,
                                          @Field("country") String country,
                                          @Field("state") String state,
                                          @Field("city") String city,
                                          @Field("address") String address,
                                          @Field("location") String location,
                                          @Field("locationtype") String locationtype);


    @Multipart
    @POST("selleraddservice.php/")
    Call<CommonResponse> selleraddservice(@Part("sellerid") RequestBody sellerid,
                                          @Part("id") RequestBody id,
                                          @Part("cat_id") RequestBody cat_id,
                                          @Part("attr_ids") RequestBody attr_ids,
                                          @Part("attr_val_ids") RequestBody attr_val_ids,
                                          @Part("servicename") RequestBody servicename,
                                          @Part("totalcost") RequestBody totalcost,
                                          @Part("dis_per") RequestBody dis_per,
                                          @Part("discountvalue") RequestBody discountvalue,
                                          @Part("offeredcost") RequestBody offeredcost,
                                          @Part("booking_amount") RequestBody booking_amount,
                                          @Part("payment_term") RequestBody payment_term,
                                          @Part("shortdesc") RequestBody shortdesc,
                                          @Part("servicedesc") RequestBody servicedesc,
                                          @Part("inclusion") RequestBody inclusion,
                                          @Part("exclusion") RequestBody exclusion,
                                          @Part("term_conditions") RequestBody term_conditions,
                                          @Part("price_info") RequestBody price_info,
                                          @Part("open_days") RequestBody open_days,
                                          @Part("time_slot") RequestBody time_slot,
                                          @Part MultipartBody.Part service_image,
                                          @Part MultipartBody.Part[] service_images
    );

    /**
     * The script seller_booking_list.php, used by getAllOrders below, has a nearly identical name
     * but is a distinct endpoint with a different response type.
     */
    @FormUrlEncoded
    @POST("sellerbookinglist.php/")
    Call<BookingsResponse> sellerbookinglist(@Field("sellerid")String sellerid);

    /**
     * Registration posts eight form fields and no seller id, unlike most other seller calls here.
     */
    @FormUrlEncoded
    @POST("sellerregistration.php/")
    Call<CommonResponse> sellerregistration(@Field("name") String name,
                                            @Field("email") String email,
                                            @Field("mobile_no") String mobile_no,
                                            @Field("companyname") String companyname,
                                            @Field("address") String address,
                                            @Field("city") String city,
                                            @Field("state") String state,
                                            @Field("password") String password);


    /**
     * Takes a state id under stateid. The stateList call below needs no input and is a plain GET.
     */
    @FormUrlEncoded
    @POST("cityList.php/")
    Call<CityListResponse> cityList(@Field("stateid") String stateid);

    @GET("stateList.php/")
    Call<StateListResponse> stateList();

    /**
     * Returns home data for the seller named by the sellerid field; no other credential appears
     * among the declared parameters.
     */
    @FormUrlEncoded
    @POST("sellerhome.php/")
    Call<HomeResponse> sellerhome(@Field("sellerid") String sellerid);

    @FormUrlEncoded
    @POST("sellerservicelist.php/")
    Call<ServiceResponse> sellerservicelist(@Field("sellerid")String sellerid);

    /**
     * The booking id travels as bookingid here. The accept/reject, in-process, seen and status
     * calls use the same field name.
     */
    @FormUrlEncoded
    @POST("bookingDetail.php/")
    Call<BookingDetailResponse>bookingDetail(@Field("bookingid") String bookingid);

    /**
     * serviceDetail and serviceDetailForEdit both post the service id as sid, but they call
     * different scripts and parse different response types.
     */
    @FormUrlEncoded
    @POST("serviceDetail.php/")
    Call<ServiceDetailResponse> serviceDetail(@Field("sid") String sid);

    /**
     * status is a free String; nothing in this interface limits the values a caller can send.
     */
    @FormUrlEncoded
    @POST("selleracceptrejectbooking.php/")
    Call<CommonResponse> selleracceptrejectbooking(@Field("sellerid") String sellerid,
                                                   @Field("bookingid") String bookingid,
                                                   @Field("status") String status);

    /**
     * Login posts email and password as form fields. sellerregistration is the only other call
     * here that sends a password.
     */
    @FormUrlEncoded
    @POST("sellerlogin.php/")
    Call<SellerLoginResponse> sellerlogin(@Field("email") String email, @Field("password") String password);

    @FormUrlEncoded
    @POST("sellerdetailsapp.php/")
    Call<SellerDetailResponse> sellerdetailsapp(@Field("sellerid") String sellerid);

    /**
     * Edits the profile in one multipart request. It sends twenty-two text parts, including a
     * second address group whose names start with b and the bank fields, plus the two file parts
     * profile_photo and profile_banner, which are named by their MultipartBody.Part objects.
     */
    @Multipart
    @POST("selleredit.php/")
    Call<CommonResponse> selleredit(
            @Part("sellerid") RequestBody sellerid,
            @Part("showroomname") RequestBody showroomname,
            @Part("name") RequestBody name,
            @Part("email") RequestBody email,
            @Part("deals_in_cat") RequestBody deals_in_cat,
            @Part("deals_in_sub_cat") RequestBody deals_in_sub_cat,
            @Part("address") RequestBody address,
            @Part("address1") RequestBody address1,
            @Part("city") RequestBody city,
            @Part("state") RequestBody state,
            @Part("pincode") RequestBody pincode,
            @Part("baddress") RequestBody baddress,
            @Part("baddress1") RequestBody baddress1,
            @Part("bcity") RequestBody bcity,
            @Part("bstate") RequestBody bstate,
            @Part("bpincode") RequestBody bpincode,
            @Part("bank_acc_no") RequestBody bank_acc_no,
            @Part("acc_name") RequestBody acc_name,
            @Part("bank_name") RequestBody bank_name,
            @Part("acc_type") RequestBody acc_type,
            @Part("ifsc_code") RequestBody ifsc_code,
            @Part("aboutus") RequestBody aboutus,
            @Part MultipartBody.Part profile_photo,
            @Part MultipartBody.Part profile_banner
            );


    /**
     * Moving a booking into process also sends an otp field. The Java parameter userid is sent
     * under the field name sellerid.
     */
    @FormUrlEncoded
    @POST("sellermakeinprocessbooking.php/")
    Call<CommonResponse> sellermakeinprocessbooking(@Field("sellerid") String userid,
                                                    @Field("bookingid") String bookingid,
                                                    @Field("status") String status,
                                                    @Field("otp") String otp);


    /**
     * isseen is sent as a String. The count of seen bookings comes from the separate
     * getCountSeenBooking call just below, as a NoOfBookingResponse.
     */
    @FormUrlEncoded
    @POST("sellermark-isseen.php/")
    Call<CommonResponse> setBookingSeen(@Field("sellerid") String userid,
                                        @Field("bookingid") String bookingid,
                                        @Field("isseen") String isSeen);

    @FormUrlEncoded
    @POST("seller-count-seen-booking.php/")
    Call<NoOfBookingResponse> getCountSeenBooking(@Field("sellerid") String userid);

    /**
     * searchbox carries the query text, and cartid is posted with every product search.
     */
    @FormUrlEncoded
    @POST("product.php/")
    Call<ProductResp> getProducts(@Field("sellerid") String sellerid,
                                  @Field("searchbox") String searchbox,
                                  @Field("cartid") String cartid);

    /**
     * The seller id travels under user_id rather than sellerid. qty is a String, so callers format
     * the number themselves.
     */
    @FormUrlEncoded
    @POST("add_to_seller_cart.php")
    Call<AddToCartResponse> addToCart(@Field("productid") String id,
                                      @Field("cartid") String cartid,
                                      @Field("qty") String qty,
                                      @Field("user_id") String sellerid
    );

    @FormUrlEncoded
    @POST("delete_seller_cart_product.php")
    Call<CommonResponse> deleteProduct(@Field("pid") String id, @Field("cartid") String cartid);


    /**
     * getCartProducts and getCartDetail post to the same script, sellet_cart_product.php, and both
     * parse a CartDetailResp. This one also sends sellerid and iswalletused; the other sends only
     * cartid.
     */
    @FormUrlEncoded
    @POST("sellet_cart_product.php")
    Call<CartDetailResp> getCartProducts(@Field("sellerid")String sellerid, @Field("cartid")String cartid, @Field("iswalletused")String iswalletused);

    @FormUrlEncoded
    @POST("sellet_cart_product_count.php")
    Call<CartQuantityResponse> getCartQuantity(@Field("cartid") String cartid);

    @FormUrlEncoded
    @POST("sellet_cart_product.php")
    Call<CartDetailResp> getCartDetail(@Field("cartid")String cartid);

    /**
     * option selects the kind of update applied to the cart product; its values are not
     * constrained here.
     */
    @FormUrlEncoded
    @POST("update_seller_cart_product.php")
    Call<UpdateCartResp> updateCartProduct(@Field("pid")String pid, @Field("cartid")String cartid, @Field("option")String option);

    @FormUrlEncoded
    @POST("seller-address-list.php")
    Call<AddressResp> getAllAddress(@Field("sellerid") String sellerid);

    /**
     * Places the order for a cart. It sends payment_mode, an addressid (the same field name
     * addUpdateAddress uses) and the same iswalletused flag that getCartProducts sends.
     */
    @FormUrlEncoded
    @POST("book_seller_product.php")
    Call<CommonResponse> orderNow(@Field("sellerid")String sellerid, @Field("cartid")String cartid, @Field("payment_mode")String payment_mode,
                                  @Field("addressid")String addressid, @Field("iswalletused")String iswalletused);

    @FormUrlEncoded
    @POST("seller_booking_list.php")
    Call<OrdersResp> getAllOrders(@Field("sellerid")String sellerid);

    /**
     * Order details are keyed by bookingid here. sellerorderdetails below instead posts order_id
     * together with sellerid.
     */
    @FormUrlEncoded
    @POST("seller-booking-details.php")
    Call<EOrderDetailResponse> getOrderDetail(@Field("bookingid")String bookingid);

    @FormUrlEncoded
    @POST("seller-wallet.php")
    Call<WalletResp> getWallet(@Field("sellerid") String sellerid);


    /**
     * sellerorder and sellerorderdetails form a second pair of order calls, with their own scripts
     * and response types, separate from getAllOrders and getOrderDetail.
     */
    @FormUrlEncoded
    @POST("sellerorder.php/")
    Call<AllOredrResponse> sellerorder(@Field("sellerid") String sellerid);

    @FormUrlEncoded
    @POST("sellerorderdetails.php/")
    Call<OrderDetailResponse> sellerorderdetails(@Field("sellerid") String sellerid, @Field("order_id") String order_id);

    @FormUrlEncoded
    @POST("sellerservicedetail.php/")
    Call<ServiceDetailForEditResponse> serviceDetailForEdit(@Field("sid") String sid);

    /**
     * Deletes one stored service image by its imageid, in a request separate from the multipart
     * service upload.
     */
    @FormUrlEncoded
    @POST("sellerdeleteserviceimage.php/")
    Call<CommonResponse> sellerdeleteserviceimage(@Field("imageid") String imageId);

    /**
     * Posts the same three field names as selleracceptrejectbooking but to a different script;
     * here too status is an unconstrained String.
     */
    @FormUrlEncoded
    @POST("sellerbookingstatus.php/")
    Call<CommonResponse> sellerbookingstatus(
            @Field("sellerid") String sellerid,
            @Field("status") String status,
            @Field("bookingid") String bookingid);

}
