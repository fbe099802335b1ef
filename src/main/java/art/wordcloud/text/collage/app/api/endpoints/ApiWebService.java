/*
 * Declares the web API as Retrofit request methods, each pairing an HTTP verb and a path relative
 * to the base address with a typed response body. Calling a method only builds a Call, and nothing
 * goes over the network until the caller executes or enqueues it. Form methods send their @Field
 * values as a URL-encoded body, and multipart methods send their @Part values as separate parts.
 * Most user-specific calls take the Authorization header value as their first argument, and list
 * calls share the page and per_page query pair.
 */
package art.wordcloud.text.collage.app.api.endpoints;

import art.wordcloud.text.collage.app.database.entity.CategoryResponse;
import art.wordcloud.text.collage.app.database.entity.ContentResponse;
import art.wordcloud.text.collage.app.database.entity.FilterResponse;
import art.wordcloud.text.collage.app.database.entity.SingleCategory;
import art.wordcloud.text.collage.app.database.entity.SingleUser;
import art.wordcloud.text.collage.app.database.entity.Status;
import art.wordcloud.text.collage.app.database.entity.Token;
import art.wordcloud.text.collage.app.database.entity.TopData;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Define end-points
 */
public interface ApiWebService {
    /**
     * Exchanges a Google sign-in token, posted as the google_token form field, for a Token;
     * loginWithFacebook does the same with fb_token.
     */
    @POST("gtoken")
    @FormUrlEncoded
    Call<Token> loginWithGoogle(@Field("google_token") String token);


    /**
     * Posts the push token and install details as one form body, and a null argument leaves its
     * field out. install_date is marked encoded, so Retrofit does not escape it and the caller
     * must pass it already URL-encoded.
     */
    @POST("installation")
    @FormUrlEncoded
    Call<Status> sendPushToken(@Field("token") String pushToken,
                               @Field("device_id") String deviceId,
                               @Field("version_code") String versionCode,
                               @Field("version_no") Integer versionNumber,
                               @Field("package_name") String packageName,
                               @Field(encoded = true, value = "install_date") String installDate,
                               @Field("country_code") String countryCode,
                               @Field("lang_code") String languageCode,
                               @Field("timezone_offset") String timezoneOffset
    );

    @POST("fbtoken")
    @FormUrlEncoded
    Call<Token> loginWithFacebook(@Field("fb_token") String token);

    // filters
    @GET("post/filter/all")
    Call<FilterResponse> getFilters();

    /**
     * Takes the request address from the caller instead of a fixed path; a relative value is
     * resolved against the base address, while an absolute one replaces it.
     */
    @GET()
    Call<CategoryResponse> getPostsForFilter(@Url String url);

    //
    // public users data
    //

    @GET("post/top")
    Call<TopData> getTopData(@Header("Authorization") String token);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null page or per_page is
     * simply not sent.
     */
    @GET("categories")
    Call<CategoryResponse> getCategories(@Query("page") Integer page,
                                         @Query("per_page") Integer perPage
    );

    /**
     * Same request plus an after_date query taken from the caller's last sync time; a null date
     * sends exactly what the two-argument overload sends.
     */
    @GET("categories")
    Call<CategoryResponse> getCategories(@Query("page") Integer page,
                                         @Query("per_page") Integer perPage,
                                         @Query("after_date") String lastApiSyncDateTime
    );

    /**
     * The pack id fills {id} in the path; unlike query values, a null path value makes Retrofit
     * throw instead of omitting it.
     */
    @GET("pack/{id}/words")
    Call<ContentResponse> getPackContents(@Path("id") String packId,
                                          @Query("page") Integer page,
                                          @Query("per_page") Integer perPage);

    /**
     * Answers with a SingleCategory, the same type that getPost, favPost and likePost return.
     */
    @GET("pack/{id}/detail")
    Call<SingleCategory> getPackDetail(@Path("id") String packId);

    @GET("set/{id}/packs")
    Call<CategoryResponse> getCategoryPacks(@Path("id") String categoryId,
                                            @Query("page") Integer page,
                                            @Query("per_page") Integer perPage
    );

    /**
     * The feed calls from here to getTopTrendingTodayCategory share one shape. The Authorization
     * value is sent exactly as given, so any scheme prefix must already be in the string, and a
     * null token omits the header.
     */
    @GET("post/popular/week")
    Call<CategoryResponse> getPopularWeekCategory(
            @Header("Authorization") String token,
            @Query("page") Integer page,
            @Query("per_page") Integer perPage);

    @GET("post/following")
    Call<CategoryResponse> getCategoryFromFollowing(
            @Header("Authorization") String token,
            @Query("page") Integer page,
            @Query("per_page") Integer perPage);

    @GET("post/{id}")
    Call<SingleCategory> getPost(@Header("Authorization") String token,
                                 @Path("id") String categoryId);

    @GET("post/trending/week")
    Call<CategoryResponse> getTopTrendingWeekCategory(
            @Header("Authorization") String token,
            @Query("page") Integer page,
            @Query("per_page") Integer perPage);

    @GET("post/most/popular")
    Call<CategoryResponse> getAllTimePopularCategory(
            @Header("Authorization") String token,
            @Query("page") Integer page,
            @Query("per_page") Integer perPage);

    @GET("post/popular/today")
    Call<CategoryResponse> getPopularTodayCategory(
            @Header("Authorization") String token,
            @Query("page") Integer page,
            @Query("per_page") Integer perPage);

    @GET("post/trending/today")
    Call<CategoryResponse> getTopTrendingTodayCategory(
            @Header("Authorization") String token,
            @Query("page") Integer page,
            @Query("per_page") Integer perPage);

    //
    // user functions
    //
    @GET("user/me")
    Call<Token> getCurrentUser(@Header("Authorization") String bearerToken);

    /**
     * Sends the profile edit as a multipart POST. _method is an ordinary text part whose value the
     * caller chooses, and the image part carries its own name and file name, so its annotation
     * gives none. Null parts are left out.
     */
    @POST("user/{id}")
    @Multipart
    Call<Token> updateCurrentUser(@Header("Authorization") String bearerToken,
                                  @Path("id") String userId,
                                  @Part("_method") RequestBody methodForUpdate,
                                  @Part("name") RequestBody name,
                                  @Part("username") RequestBody username,
                                  @Part("bio") RequestBody bio,
                                  @Part("location") RequestBody location,
                                  @Part("link") RequestBody link,
                                  @Part MultipartBody.Part imageFile);

    /**
     * The user id fills {user} in the path, so it cannot be null.
     */
    @GET("user/{user}")
    Call<SingleUser> getUser(@Header("Authorization") String bearerToken,
                             @Path("user") String userId);


    //
    // user functions
    //
    @POST("relation/follow")
    @FormUrlEncoded
    Call<SingleUser> doFollow(
            @Header("Authorization") String token,
            @Field("user_id") String userId);

    @POST("relation/unfollow")
    @FormUrlEncoded
    Call<SingleUser> doUnFollow(
            @Header("Authorization") String token,
            @Field("user_id") String userId);

    /**
     * The object type goes into the path and the rest into the form body; reportType is a
     * primitive int, so it is always sent.
     */
    @FormUrlEncoded
    @POST("action/report/{type}")
    Call<Status> report(@Path("type") String objectType,
                        @Field("entity_id") String entityId,
                        @Field("content") String comments,
                        @Field("report_type") int reportType,
                        @Field("user_id") String userId
    );

    // mark download
    @POST("action/download")
    @FormUrlEncoded
    Call<Status> markDownload(@Field("category_id") String categoryId);


    // mark download with user id
    @POST("action/download")
    @FormUrlEncoded
    Call<Status> markDownload(@Field("user_id") String user, @Field("category_id") String categoryId);

    /**
     * favPost and likePost both post the id as post_id and answer with a SingleCategory.
     */
    @POST("action/favorite/post")
    @FormUrlEncoded
    Call<SingleCategory> favPost(
            @Header("Authorization") String token,
            @Field("post_id") String categoryId);

    @FormUrlEncoded
    @POST("action/like/post")
    Call<SingleCategory> likePost(
            @Header("Authorization") String token,
            @Field("post_id") String categoryId);

    //
    // User packs
    //

    @POST("users/pack")
    @Multipart
    Call<SingleCategory> addUserPack(
            @Header("Authorization") String bearerToken,
            @Part("title") RequestBody title,
            @Part("set") RequestBody categorySet,
            @Part MultipartBody.Part icon,
            @Part MultipartBody.Part[] files);

    /**
     * Uploads one image for a user pack, with category_id and local_content_id sent as text parts
     * beside it.
     */
    @POST("users/pack/content")
    @Multipart
    Call<SingleCategory> addPackContent(@Header("Authorization") String bearerToken,
                                        @Part("category_id") RequestBody category,
                                        @Part("local_content_id") RequestBody postId,
                                        @Part MultipartBody.Part image
    );

    /**
     * Reads pages from the same users/pack path that addUserPack posts to, with the caller's
     * Authorization value.
     */
    @GET("users/pack")
    Call<CategoryResponse> getUserCategories(
            @Header("Authorization") String token,
            @Query("page") Integer page,
            @Query("per_page") Integer perPage);

}
