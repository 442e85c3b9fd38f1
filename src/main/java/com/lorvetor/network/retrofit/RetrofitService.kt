/*
 * Declares the app's HTTP API as a Retrofit interface, with one method per server endpoint
 * covering accounts, pet profiles, posts, chat, schedules and notifications. Retrofit generates
 * the implementation at runtime from the annotations. Each method maps its arguments to form
 * fields, a JSON body, multipart parts or a full URL. Almost every method is a suspend function
 * that returns Response<T>, so callers read the status code and the parsed body themselves. The
 * interface holds no state, and its calls do not depend on each other's order.
 */
package com.lorvetor.network.retrofit

import com.lorvetor.models.appsetting.AppSettingResponse
import com.lorvetor.models.chat.ChatMessagesResponses
import com.lorvetor.models.chat.attachments.ChatAttachmentResponse
import com.lorvetor.models.chat.chatnotification.ChatNotificationStatusResponse
import com.lorvetor.models.chat.petschatlist.ChatResponse
import com.lorvetor.models.completeprofile.pojo.PetInfoPojo
import com.lorvetor.models.completeprofile.pojo.PetPicPojo
import com.lorvetor.models.createrpost.response.CreatePostResponse
import com.lorvetor.models.createrpost.response.UserSuggestionResponse
import com.lorvetor.models.explore.ExploreResponse
import com.lorvetor.models.feeddetails.CommentsResponse
import com.lorvetor.models.feeddetails.FeedDetailsResponse
import com.lorvetor.models.feeddetails.ReplyResponse
import com.lorvetor.models.feeds.FeedResponse
import com.lorvetor.models.feeds.PostLikeResponse
import com.lorvetor.models.mychedule.ScheduleListResponse
import com.lorvetor.models.mychedule.ScheduleRequestBody
import com.lorvetor.models.mychedule.ScheduleResponse
import com.lorvetor.models.neabyresults.PetVetNearbyResponse
import com.lorvetor.models.neabyresults.nearbyPlaceDetails.NearbyPlaceDetailsResponse
import com.lorvetor.models.notification.NotificationListResponse
import com.lorvetor.models.notification.UnReadNotificationResponse
import com.lorvetor.models.otp.OtpResponse
import com.lorvetor.models.owner.OwnerProfileRequest
import com.lorvetor.models.owner.profile.OwnerProfileResponse
import com.lorvetor.models.profiles.createprofile.CreateProfileRequest
import com.lorvetor.models.profiles.createprofile.CreateProfileResponse
import com.lorvetor.models.profiles.createprofile.usernameexistance.PetUserNameExistenceResponse
import com.lorvetor.models.profiles.followersandfollowing.FollowersFollowingResponse
import com.lorvetor.models.profiles.followrequest.BlockedProfilesResponse
import com.lorvetor.models.profiles.followrequest.GetFollowRequestsResponse
import com.lorvetor.models.profiles.location.UserLocationReponse
import com.lorvetor.models.profiles.multipleprofiles.MultiPleProfilesResponse
import com.lorvetor.models.profiles.profile.ProfileResponse
import com.lorvetor.models.profiles.profile.SendFollowRequestResponse
import com.lorvetor.models.profiles.settings.SettingsBody
import com.lorvetor.models.profiles.settings.SettingsResponse
import com.lorvetor.models.profiles.settings.SignOutApiResponse
import com.lorvetor.models.signin.SignIn
import com.lorvetor.models.signup.SignUp
import com.lorvetor.utilities.common.pojo.ApiResponse
import com.lorvetor.utilities.common.pojo.RefreshTokenPojo
import com.lorvetor.utilities.upload_files.UploadCompletePojo

import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * Relative paths resolve against the base URL configured on the Retrofit instance that creates
 * this interface. Because results are wrapped in Response, an HTTP error status does not throw;
 * only transport or parsing failures raise exceptions to the coroutine.
 */
interface RetrofitService {

    /*Signup user*/
    @FormUrlEncoded
    @POST("account/signup/")
    suspend fun signUp(
        @Field("username") username: String?,
        @Field("email") email: String?,
        @Field("password") password: String?
    ): Response<SignUp>

    /*Login user*/
    @FormUrlEncoded
    @POST("account/signin/")
    suspend fun signIn(
        @Field("email") email: String?,
        @Field("password") password: String?,
        @Field("notification_token") notification_token: String,
        @Field("device_type") device_type: String
    ): Response<SignIn>

    /*Refresh notification token*/
    @FormUrlEncoded
    @POST("account/notification_token/refresh/")
    suspend fun refreshNotificationToken(
        @Field("old_notification_token") old_notification_token: String,
        @Field("new_notification_token") new_notification_token: String,
        @Field("device_type") device_type: String,
        @Field("pet_profile_id") profileId: String): Response<ApiResponse>

    /*Refresh access token*/
    @FormUrlEncoded
    @POST("account/token/refresh/")
    suspend fun refreshAccessToken(@Field("refresh") refresh: String): Response<RefreshTokenPojo>


    /*AppSettings*/
    @FormUrlEncoded
    @POST("/api/account/app_settings/")
    suspend fun appSettings( @Field("app_type") app_type: String = "2"): Response<AppSettingResponse>

    /*fetch pet breeds and colors*/
    @FormUrlEncoded
    @POST("account/profile/default-data/")
    suspend fun getPetBreedOrColor(
        @Field("pet_type") pet_type: String
    ): Response<PetInfoPojo>

    @POST("account/owner_profile/")
     suspend fun updateOwnerProfile(@Body ownerProfileRequest:OwnerProfileRequest?):Response<OwnerProfileResponse>

    @FormUrlEncoded
    @POST("account/owner_profile_detail/")
     suspend fun fetchHumanProfile(@Field("requested_pet_profile_id")profileId:String?):Response<OwnerProfileResponse>


    /**
     * All three fields are non-null, so each is always present in the form body, even when one of
     * them is an empty string.
     */
    @FormUrlEncoded
    @POST("account/profile/detail/")
    suspend fun fetchProfile(
        @Field("requested_pet_profile_id") requestedProfileId: String,
        @Field("pet_username") username: String,
        @Field("pet_profile_id") profileId: String):Response<ProfileResponse>

    /*Get nearby places from a full request url*/
    @GET
    suspend fun getNearbyVetPetOrFood(
        @Url urlWithParams:String
    ):Response<PetVetNearbyResponse>

    /*Get nearby place details from a full request url*/
    @GET
    suspend fun getNearbyVetPetOrStoreDetails(
        @Url urlWithParams:String
    ):Response<NearbyPlaceDetailsResponse>


    /*Create post*/
    @FormUrlEncoded
    @POST("post/")
    suspend fun createPost(
        @FieldMap map:HashMap<String,String>,
        @Field("deleting_media")deleteMedia:String
    ):Response<CreatePostResponse>

    /*Sending media files to aws*/
    @PUT
    suspend fun sendMediaAws(
        @Header("Content-Type")mediaType:String,
        @Url type:String,
        @Body body: RequestBody
    ):Response<Void>

    /*Upload media files complete status*/
    @FormUrlEncoded
    @POST("post/media/add/")
    suspend fun uploadComplete(
        @Field("token") token: String,
        @Field("files") files: String,
        @Field("gif_files") gifFiles: String
    ): Response<UploadCompletePojo>


    /*Fetch feed details*/
    @FormUrlEncoded
    @POST("post/detail/")
    suspend fun getFeedDetails(
        @Field("post_id") post_id: String,
        @Field("pet_profile_id") petProfileId: String
    ): Response<FeedDetailsResponse>

    /*Add comment to post*/
    @FormUrlEncoded
    @POST("post/comment/")
    suspend fun addComment(
        @Field("post_id") post_id: String,
        @Field("comment") comment: String,
        @Field("pet_profile_id") petProfileId: String
    ): Response<CommentsResponse>

    /**
     * Posts to the same path as signUpGoogle; the two methods differ only in which model the
     * server reply is parsed into, SignIn here. The token comes from the Google sign-in client,
     * and a null token drops the google_token field.
     */
    @FormUrlEncoded
    @POST("account/signin/google/")
    suspend fun signInGoogle(
        @Field("notification_token") notification_token: String,
        @Field("device_type") device_type: String,
        @Field("google_token") google_token: String?
    ): Response<SignIn>

    /**
     * Same request as signInGoogle, but the reply is parsed as SignUp, so the caller picks the
     * method by which response shape it wants to read.
     */
    @FormUrlEncoded
    @POST("account/signin/google/")
    suspend fun signUpGoogle(
        @Field("notification_token") notification_token: String,
        @Field("device_type") device_type: String,
        @Field("google_token") google_token: String?
    ): Response<SignUp>

    /**
     * Shares its path with signUpFacebook and returns the reply parsed as SignIn; a null
     * fb_access_token is omitted from the form.
     */
    @FormUrlEncoded
    @POST("account/signin/facebook/")
    suspend fun signInFacebook(
        @Field("notification_token") notification_token: String,
        @Field("device_type") device_type: String,
        @Field("fb_access_token") fb_access_token: String?
    ): Response<SignIn>

    /**
     * Identical request to signInFacebook, with the reply read as SignUp instead of SignIn.
     */
    @FormUrlEncoded
    @POST("account/signin/facebook/")
    suspend fun signUpFacebook(
        @Field("notification_token") notification_token: String,
        @Field("device_type") device_type: String,
        @Field("fb_access_token") fb_access_token: String?
    ): Response<SignUp>

    /**
     * Shares its path with signUpApple and parses the reply as SignIn; a null apple_access_token
     * is left out of the form.
     */
    @FormUrlEncoded
    @POST("account/signin/apple/")
    suspend fun signInApple(
        @Field("notification_token") notification_token: String,
        @Field("device_type") device_type: String,
        @Field("apple_access_token") apple_access_token: String?
    ): Response<SignIn>

    /**
     * Identical request to signInApple, with the reply parsed as SignUp.
     */
    @FormUrlEncoded
    @POST("account/signin/apple/")
    suspend fun signUpApple(
        @Field("notification_token") notification_token: String,
        @Field("device_type") device_type: String,
        @Field("apple_access_token") apple_access_token: String?
    ): Response<SignUp>


    /**
     * Every map entry becomes one form field. Retrofit throws at call time if the map itself or
     * any of its keys or values is null, so the nullable type does not allow a null argument.
     */
    @FormUrlEncoded
    @POST("account/generate_phone_otp/")
    suspend fun generateOpt(
        @FieldMap map: HashMap<String, String>?
    ): Response<OtpResponse>

    /**
     * Same map-to-form contract as generateOpt: each entry is sent as a field, and null maps or
     * entries are rejected before the request is made.
     */
    @FormUrlEncoded
    @POST("account/validate_otp/")
    suspend fun validateOtp(
        @FieldMap map: HashMap<String, String>?
    ): Response<OtpResponse>


    /**
     * The phone sign-up reply is parsed into the same OtpResponse model used by both OTP calls,
     * with fields supplied entirely by the caller's map.
     */
    @FormUrlEncoded
    @POST("account/phone_signup/")
    suspend fun signUpPhone(
        @FieldMap map: HashMap<String, String>?
    ): Response<OtpResponse>

    /**
     * Sends the whole CreateProfileRequest as the body; a null request is rejected by Retrofit
     * instead of being sent empty.
     */
    @POST("account/profile/")
    suspend fun createPetProfile(@Body request: CreateProfileRequest?): Response<CreateProfileResponse>

    /**
     * The parameter names do not match what is sent: the first argument goes out as pet_name and
     * the second as pet_username. Either one is dropped from the form when null.
     */
    @FormUrlEncoded
    @POST("account/validate/user_pet/")
    suspend fun userNameAndNAmeExistence(
        @Field("pet_name") feedId: String?,
        @Field("pet_username") profileId: String?
    ): Response<PetUserNameExistenceResponse>

    /**
     * The only parameterless lookup; the request carries no pet_profile_id, so the server must
     * identify the account another way, such as through headers added elsewhere.
     */
    @GET("account/profile/list/")
    suspend fun getPetProfiles(): Response<MultiPleProfilesResponse>

    /**
     * Reads the settings with a form POST; updateProfileSettings writes them back with a PATCH to
     * the same path.
     */
    @FormUrlEncoded
    @POST("account/profile/setting/")
    suspend fun fetchSettings(@Field("pet_profile_id")myProfileId: String): Response<SettingsResponse>


    /**
     * Same path as fetchSettings, but it sends the SettingsBody as a serialized body through
     * PATCH, and both calls parse into SettingsResponse.
     */
    @PATCH("account/profile/setting/")
    suspend fun updateProfileSettings(@Body settingsBody: SettingsBody?): Response<SettingsResponse>

    /**
     * A form-encoded PATCH: each map entry is one profile field, so the caller sends only the
     * fields it changes. An empty map produces an empty form body.
     */
    @FormUrlEncoded
    @PATCH("account/profile/")
    suspend fun updateProfile(@FieldMap params:Map<String,String>): Response<ProfileResponse>

    /*Send follow request*/
    @FormUrlEncoded
    @POST("account/follow/")
    suspend fun sendFollowRequest(@Field("follow_pet_profile_id")follow_id: String?,@Field("current_pet_profile_id")petProfileId:String): Response<SendFollowRequestResponse>


    /*Get follow requests*/
    @FormUrlEncoded
    @POST("account/follow_list/")
    suspend fun getFollowRequests(@Field("pet_profile_id")follow_id: String): Response<GetFollowRequestsResponse>

    /*respond follow request*/
    @FormUrlEncoded
    @POST("account/action_on_request/")
    suspend fun respondFollowRequest(@Field("requested_pet_profile_id")followBackId: String?,
                             @Field("status")followBackStatus:String?,
                             @Field("current_pet_profile_id")follow_id:String): Response<ApiResponse>

    /*Upload pet profile picture*/
    @Multipart
    @POST("account/profile/pic_upload/")
    suspend fun uploadPetProfilePic(@Header("Authorization") access_token: String?,
                            @Part file: MultipartBody.Part,
                            @Part("pet_profile_id")profileId:RequestBody
    ): Response<PetPicPojo>

    /*Unfollow profile*/
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "account/follow/", hasBody = true)
    suspend fun unfollowRequest(@Field("unfollow_pet_profile_id") unfollowId: String?,
                        @Field("current_pet_profile_id") profileId:String): Response<ApiResponse>

    /*Get blocked profiles*/
    @FormUrlEncoded
    @POST("account/profile/blocked-profile/")
    suspend fun getBlockedUsersList(@Field("pet_profile_id")petProfileId: String): Response<BlockedProfilesResponse>

    /*Unblock profile*/
    @FormUrlEncoded
    @POST("account/profile/unblock-profile/")
    suspend fun unBlockUser(@Field("unblock_profile_id")unblockUserId: String?,
                    @Field("pet_profile_id")petProfileId:String): Response<ApiResponse>

    /*Get feeds using retrofit*/

    @FormUrlEncoded
    @POST("post/list/")
    suspend fun getFeeds(
        @Field("page_number") pageNumber: Int,
        @Field("page_limit") pageLimit: Int,
        @Field("filter_type") filterType: String,
        @Field("pet_profile_id")petProfileId:String
    ): Response<FeedResponse>

    /*Get feeds of a profile*/

    @FormUrlEncoded
    @POST("post/list/tagged/")
    suspend fun userFeeds(
        @Field("requested_pet_profile_id") userId: String?,
        @Field("requested_pet_username")user_name: String?,
        @Field("page_number") pageNumber: Int,
        @Field("page_limit") pageLimit: Int,
        @Field("pet_profile_id")myProfileId:String,
        @Field("post_type")postType:String?
    ):Response<FeedResponse>

    /*Signout user*/
    @FormUrlEncoded
    @POST("account/signout/")
    suspend fun signOut(@Field("notification_token")notification_token: String?): Response<SignOutApiResponse>

    /*Forgot password*/
    @FormUrlEncoded
    @POST("account/forgot-password/")
    suspend fun forgotPassword(@Field("email")email: String?): Response<ApiResponse>


    /*like unlike post*/
    @FormUrlEncoded
    @POST("post/like/")
    suspend fun likeUnlikeFeed(@Field("post_id") postId: String,
                       @Field("like_status") likeStatus: String,
                       @Field("pet_profile_id") petProfileId: String
    ): Response<ApiResponse>


    /**
     * DELETE normally carries no body, so hasBody = true is what lets the map be serialized as the
     * request body; the map holds the post identifier under whatever key the caller sets.
     */
    @HTTP(method = "DELETE", path = "post/", hasBody = true)
    suspend fun deleteFeed(@Body post_id:Map<String, String>):Response<ApiResponse>

    @HTTP(method = "PATCH", path = "post/comment/", hasBody = true)
    suspend fun editComment(@Body comment_id: Map<String, String>):Response<CommentsResponse>

    /**
     * A DELETE that carries a serialized map body, made possible by hasBody = true, mirroring
     * deleteFeed for comments.
     */
    @HTTP(method = "DELETE", path = "post/comment/", hasBody = true)
    suspend fun deleteComment(@Body comment_id: Map<String, String>):Response<ApiResponse>

    /**
     * The like_status string is passed through unchanged, so the caller's value decides whether
     * this is a like or an unlike, in the same way as likeUnlikeFeed.
     */
    @FormUrlEncoded
    @POST("post/comment/like/")
    suspend fun likeUnlikeComment(
        @Field("comment_id") comment_id: String,
        @Field("like_status") like_status: String,
        @Field("pet_profile_id") petProfileId: String
    ): Response<ApiResponse>

    /**
     * The parent is sent under reply_id, and the reply text goes in the same comment field that
     * addComment uses.
     */
    @FormUrlEncoded
    @POST("post/comment/reply/")
    suspend fun addReply(
        @Field("reply_id") reply_id: String,
        @Field("comment") comment: String,
        @Field("pet_profile_id") profileId: String
    ): Response<ReplyResponse>

    /**
     * The type string selects which list is requested. A null userId or type drops that field, and
     * pet_profile_id is always sent.
     */
    @FormUrlEncoded
    @POST("account/followers_following/")
    suspend fun getFollowerFollowingList(
        @Field("requested_pet_profile_id") userId: String?,
        @Field("type" ) type: String?,
        @Field("pet_profile_id") petProfileId:String
    ):Response<FollowersFollowingResponse>

    /**
     * The map decides every explore filter; Retrofit URL-encodes each entry as a form field and
     * throws on null keys or values.
     */
    @FormUrlEncoded
    @POST("account/explore_listing/")
    suspend fun getExploreList(
        @FieldMap map:HashMap<String,String>
    ):Response<ExploreResponse>

    /**
     * The argument named feedId is sent as post_id, and the caller's profile goes in
     * pet_profile_id.
     */
    @FormUrlEncoded
    @POST("post/like/list/")
    suspend fun getPostLikes(@Field("post_id")feedId: String,
                     @Field("pet_profile_id") profileId: String): Response<PostLikeResponse>

    /**
     * Despite its name, the schedule_id argument is sent as the pet_profile_id field, so the chat
     * list is fetched for that profile.
     */
    @FormUrlEncoded
    @POST("chat/")
    suspend fun getChatList(@Field("pet_profile_id") schedule_id: String):Response<ChatResponse>

    /**
     * The argument named status is sent under the chat_room key, together with the caller's
     * profile id.
     */
    @FormUrlEncoded
    @POST("chat/chat_notification_status_update/")
    suspend fun sendChatNotificationStatus(
        @Field("chat_room") status:String,
        @Field("pet_profile_id") profileId:String): Response<ChatNotificationStatusResponse>

    /*Delete chat*/
    @FormUrlEncoded
    @POST("chat/chat_delete/")
    suspend fun deleteChat(
        @Field("chat_room") chatRoom: String,
        @Field("pet_profile_id") profileId: String): Response<ApiResponse>

    /*Change password*/
    @FormUrlEncoded
    @POST("account/change-password/")
    suspend fun changePassword(
        @FieldMap map:HashMap<String,String>): Response<ApiResponse>

    /**
     * Paging and room selection are passed entirely through the map, so the request carries
     * whatever entries the caller puts in it.
     */
    @FormUrlEncoded
    @POST("chat/room_detail/")
    suspend fun getChatMessages(
        @FieldMap map:HashMap<String,String>):Response<ChatMessagesResponses>

    /*Send chat attachment using retrofit*/
    @FormUrlEncoded
    @POST("chat/chat_media_add/")
    suspend fun sendChatAttachment(
        @FieldMap map:HashMap<String,String>): Response<ChatAttachmentResponse>

    /**
     * Unlike the other map endpoints, this one accepts a nullable map, but Retrofit still throws
     * at call time if it is null, so callers must pass a map.
     */
    @FormUrlEncoded
    @POST("account/current-location/")
    suspend fun updateUserLocation(@FieldMap map:HashMap<String,String>?): Response<UserLocationReponse>

    /*get suggested user for tag users*/
    @FormUrlEncoded
    @POST("post/user/suggestions/")
    fun getSuggestedUser(@Field("pet_username") user_name: String,
                         @Field("pet_profile_id") profileId: String): Single<UserSuggestionResponse>
    /*Create schedule*/
    @FormUrlEncoded
    @POST("account/schedule/")
    suspend fun addNewSchedule(@FieldMap map:HashMap<String,String>): Response<ScheduleResponse>

    /*Get Schedule List*/
    @FormUrlEncoded
    @POST("account/schedule/search/")
    suspend fun getScheduleList(
        @Field("start_date") start_date: String?,
        @Field("end_date") end_date: String?,
        @Field("search_text") searchText: String?,
        @Field("pet_profile_id") myProfileId: String?,
        @Field("timezone") timezone: String
    ):Response<ScheduleListResponse>

    /**
     * Sends the ScheduleRequestBody as a serialized body, while addNewSchedule creates schedules
     * from form fields on the same path.
     */
    @PATCH("account/schedule/")
    suspend fun updateSchedule(@Body map: ScheduleRequestBody):Response<ScheduleResponse>

    /**
     * Int fields are form-encoded through their string form; for example, pageNumber 3 with
     * pageLimit 20 sends page_number=3&page_limit=20 along with the profile id and timezone.
     */
    @FormUrlEncoded
    @POST("account/notification/")
    suspend fun getNotificationList(@Field("page_number") pageNumber: Int,
                            @Field("page_limit") pageLimit: Int,
                            @Field("pet_profile_id") petProfileId:String,
                            @Field("timezone") timezone: String):Response<NotificationListResponse>


    /**
     * Takes only the profile id, and the count comes back parsed into UnReadNotificationResponse.
     */
    @FormUrlEncoded
    @POST("account/unread_notification_count/")
    suspend fun unReadNotificationCount(@Field("pet_profile_id")petProfileId:String): Response<UnReadNotificationResponse>

    /**
     * A form-encoded DELETE, which only works because hasBody = true allows a body. Each null
     * argument is omitted, so a one-time schedule can leave out the recurring fields. The argument
     * named unblockUserId is sent as pet_profile_id.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "account/schedule/", hasBody = true)
    suspend fun cancelOrDeleteSchedule(@Field("schedule_id") schedule_id: String?,
                               @Field("reason") reason: String?,
                               @Field("pet_profile_id") unblockUserId: String?,
                               @Field("schedule_recurring_id") scheduleRecurringId: String?,
                               @Field("cancel_type") cancelType: String?,
                               @Field("recurring_parent_type") recurringParentType: String?
    ):Response<ApiResponse>

    /*Respond to dog sitting or walk request*/
    @FormUrlEncoded
    @POST("account/schedule/request-action/")
    suspend fun respondDogSittingOrWalkRequest(@Field("schedule_id") schedule_id: String?,
                                   @Field("notification_id") notification_id: String?,
                                   @Field("request_action") request_action: String?,
                                   @Field("reason") reason: String?,
                                   @Field("pet_profile_id") unblockUserId: String): Response<ApiResponse>

    /**
     * Report and block share a single endpoint, and the map's entries decide which action the
     * server applies and to which target.
     */
    @FormUrlEncoded
    @POST("post/report_block/")
    suspend fun reportBlock(@FieldMap map:HashMap<String,String>): Response<ApiResponse>
}
