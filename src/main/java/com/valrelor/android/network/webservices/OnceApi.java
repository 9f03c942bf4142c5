package com.valrelor.android.network.webservices;

import com.valrelor.android.models.Empty;
import com.valrelor.android.models.chat.Message;
import com.valrelor.android.models.chat.MessagesList;
import com.valrelor.android.models.chat.StartVideoCall;
import com.valrelor.android.models.match.ConnectionResult;
import com.valrelor.android.models.match.ConnectionsResult;
import com.valrelor.android.models.match.LikeMatch;
import com.valrelor.android.models.match.MatchDetails;
import com.valrelor.android.models.match.MatchHistory;
import com.valrelor.android.models.match.MatchesList;
import com.valrelor.android.models.match.SingleChatRequestResult;
import com.valrelor.android.models.premium.PickListResult;
import com.valrelor.android.models.user.FacebookAlbumPicturesResult;
import com.valrelor.android.models.user.FacebookAlbumsResult;
import com.valrelor.android.models.user.UserDetails;
import com.valrelor.android.network.webservices.jsonmodels.OnceResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The OnceApi interface, with defined endpoints and expected models for the API
 */
public interface OnceApi {
    /**
     * Header name shared by every authenticated endpoint; the value passed is the full header
     * content, such as the bearer token.
     */
    String AUTHORIZATION = "Authorization";

    /**
     * Fetches one user's details by id, which fills the path segment.
     */
    @GET("v1/user/{id}")
    Call<OnceResponse<UserDetails>> user(
            @Header(AUTHORIZATION) String token,
            @Path("id") String id);

    /**
     * Returns the current connections.
     * @param token Bearer token.
     * @param size The number of connections to fetch.
     * @return A list of connections.
     */
    @GET("v1/connections")
    Call<OnceResponse<ConnectionsResult>> connections(
            @Header(AUTHORIZATION) String token,
            @Query("size") long size);

    /**
     * Returns the connections.
     * @param token Bearer token.
     * @param queryIndex The query id.
     * @return A list of connections.
     */
    @GET("v1/connections")
    Call<OnceResponse<ConnectionsResult>> connections(
            @Header(AUTHORIZATION) String token,
            @Query("query_id") String queryIndex);

    /**
     * Returns the connections from the given timestamp.
     * @param token Bearer token.
     * @param timestamp The timestamp of connection.
     * @return A list of connections.
     */
    @GET("v1/connections")
    Call<OnceResponse<ConnectionsResult>> connectionsTimestamp(
            @Header(AUTHORIZATION) String token,
            @Query("timestamp") long timestamp);

    /**
     * The form-encoded and multipart overloads post to the same path; this one sends text, the
     * multipart one sends a file part instead of a message field.
     */
    @FormUrlEncoded
    @POST("v1/message")
    Call<OnceResponse<Message>> sendMessage(@Header(AUTHORIZATION) String token,
                                            @Field("client_id") String clientId,
                                            @Field("match_id") String matchId,
                                            @Field("from") String from,
                                            @Field("message") String message);

    @Multipart
    @POST("v1/message")
    Call<OnceResponse<Message>> sendMessage(@Header(AUTHORIZATION) String token,
                                            @Part("client_id") RequestBody clientId,
                                            @Part("match_id") RequestBody matchId,
                                            @Part("from") RequestBody from,
                                            @Part MultipartBody.Part file);


    /**
     * Same field layout as sendMessage, posted to the moderated path instead.
     */
    @FormUrlEncoded
    @POST("v1/messagemoderated")
    Call<OnceResponse<Message>> sendMessageModerated(@Header(AUTHORIZATION) String token,
                                                     @Field("client_id") String clientId,
                                                     @Field("match_id") String matchId,
                                                     @Field("from") String from,
                                                     @Field("message") String message);

    /**
     * File variant of the moderated send, with the same part names as the plain multipart send.
     */
    @Multipart
    @POST("v1/messagemoderated")
    Call<OnceResponse<Message>> sendMessageModerated(@Header(AUTHORIZATION) String token,
                                                     @Part("client_id") RequestBody clientId,
                                                     @Part("match_id") RequestBody matchId,
                                                     @Part("from") RequestBody from,
                                                     @Part MultipartBody.Part file);

    /**
     * Returns an abridged respresentation of the current matches
     *
     * @param token Bearer token.
     * @return A list of matches.
     */
    @GET("v1/match")
    Call<OnceResponse<MatchesList>> match(@Header(AUTHORIZATION) String token);

    /**
     * Returns the messages of a match.
     *
     * @param token Bearer token.
     * @return A list of messages.
     */
    @GET("v1/messages")
    Call<OnceResponse<MessagesList>> messages(@Header(AUTHORIZATION) String token,
                                              @Query("size") long size,
                                              @Query("offset") long offset,
                                              @Query("match_id") String matchId);

    /**
     * Returns the messages of a match.
     *
     * @param token Bearer token.
     * @param matchId String matchId.
     * @param size    Long size.
     * @return A list of messages.
     */
    @GET("v1/messages")
    Call<OnceResponse<MessagesList>> messages(@Header(AUTHORIZATION) String token,
                                              @Query("match_id") String matchId,
                                              @Query("size") long size);

    /**
     * Marks a message as read.
     *
     * @param token Bearer token.
     * @param messageId String messageId.
     * @return An empty response
     */
    @PUT("v1/message/{id}/read")
    Call<OnceResponse<Empty>> readMessage(@Header(AUTHORIZATION) String token,
                                          @Path("id") String messageId);

    /**
     * Returns the details of a match.
     *
     * @param token Bearer token.
     * @param id    The match id.
     * @return The match details.
     */
    @GET("v1/match/{id}")
    Call<OnceResponse<MatchDetails>> match(@Header(AUTHORIZATION) String token,
                                           @Path("id") String id);

    /**
     * Returns the previous match interactions.
     *
     * @param token Bearer token.
     * @param size  The cap for the matches.
     * @return A list of matches.
     */
    @GET("v1/match/history/filtered")
    Call<OnceResponse<MatchHistory>> matchHistory(@Header(AUTHORIZATION) String token,
                                                  @Query("size") long size);

    /**
     * Returns the paged match interactions
     *
     * @param token             Bearer token.
     * @param from_match_index  Index of the querry
     * @param from_match_id     Id of the last match interaction
     * @param size              The cap for the matches.
     * @return A list paged of matches.
     */
    @GET("v1/match/history/filtered")
    Call<OnceResponse<MatchHistory>> matchHistory(@Header(AUTHORIZATION) String token,
                                                  @Query("size") long size,
                                                  @Query("from_match_index") long from_match_index,
                                                  @Query("from_match_id") String from_match_id);

    /**
     * Flag a match as read
     *
     * @param token Bearer token.
     * @param id    The match id.
     * @return An empty response.
     */
    @POST("v1/match/{id}/read/simple")
    Call<OnceResponse<Empty>> readLikeMessageSimple(@Header(AUTHORIZATION) String token,
                                                    @Path("id") String id);

    /**
     * Reply to a match
     *
     * @param token Bearer token.
     * @param id    The match id.
     * @return An empty response.
     */
    @POST("v1/match/{id}/reply")
    Call<OnceResponse<Empty>> reply(@Header(AUTHORIZATION) String token,
                                    @Path("id") String id);

    /**
     * Dismiss a Match
     *
     * @param token Bearer token.
     * @param id    The match id.
     * @return An empty response.
     */
    @POST("v1/match/{id}/dismiss")
    Call<OnceResponse<Empty>> dismissMatch(@Header(AUTHORIZATION) String token,
                                           @Path("id") String id);

    /**
     * Pass a Match
     *
     * @param token Bearer token.
     * @param id    The match id.
     * @return An empty response.
     */
    @POST("v1/match/{id}/pass")
    Call<OnceResponse<Empty>> passMatch(@Header(AUTHORIZATION) String token,
                                        @Path("id") String id);

    /**
     * Like a Match
     *
     * @param token Bearer token.
     * @param id    The match id.
     * @return The like result.
     */
    @POST("v1/match/{id}/like")
    Call<OnceResponse<LikeMatch>> likeMatch(@Header(AUTHORIZATION) String token,
                                            @Path("id") String id);

    /**
     * Block a Match
     *
     * @param token Bearer token.
     * @param id    The match id.
     * @return An empty response.
     */
    @POST("v1/match/{id}/block")
    Call<OnceResponse<Empty>> blockMatch(@Header(AUTHORIZATION) String token,
                                         @Path("id") String id);

    /**
     * Report a Match
     *
     * @param token Bearer token.
     * @param id    The match id.
     * @return An empty response.
     */
    @FormUrlEncoded
    @POST("v1/match/{id}/report")
    Call<OnceResponse<Empty>> reportMatch(@Header(AUTHORIZATION) String token,
                                          @Path("id") String id,
                                          @Field("reason_code") String reason_code);


    /**
     * Authenticated by a query parameter rather than the Authorization header, so the token ends
     * up in the request URL.
     */
    @GET("v1/user/facebook/albums")
    Call<OnceResponse<FacebookAlbumsResult>> userFacebookAlbums(@Query("access_token") String
                                                                        token);

    /**
     * Paged form of the album list: query_id continues an earlier query for the given facebook_id.
     */
    @GET("v1/user/facebook/albums")
    Call<OnceResponse<FacebookAlbumsResult>> userFacebookAlbums(@Query("access_token") String
                                                                        token,
                                                                @Query("query_id") String queryId,
                                                                @Query("facebook_id") String
                                                                        facebookId);

    /**
     * The path id names the album whose pictures are listed; the token again travels as a query
     * parameter.
     */
    @GET("v1/user/facebook/{id}/pictures")
    Call<OnceResponse<FacebookAlbumPicturesResult>> userFacebookAlbumPictures(@Path("id") String
                                                                                      id, @Query
            ("access_token") String token);

    /**
     * Paged form of the album pictures call, continuing from query_id.
     */
    @GET("v1/user/facebook/{id}/pictures")
    Call<OnceResponse<FacebookAlbumPicturesResult>> userFacebookAlbumPictures(@Path("id") String
                                                                                      id, @Query
            ("access_token") String token, @Query("query_id") String queryId);

    /**
     * Tracking call for a delivered notification, tied to the device that got it.
     */
    @FormUrlEncoded
    @POST("v1/tracking/notification/received")
    Call<OnceResponse<Empty>> notificationReceived(@Header(AUTHORIZATION) String token,
                                                   @Field("notification_id") String
                                                           notificationId, @Field("device_id")
                                                   String device_id);

    /**
     * Tracking call for a notification the user opened, with the same fields as the received call.
     */
    @FormUrlEncoded
    @POST("v1/tracking/notification/viewed")
    Call<OnceResponse<Empty>> notificationViewed(@Header(AUTHORIZATION) String token,
                                                 @Field("notification_id") String notificationId,
                                                 @Field("device_id") String device_id);

    /**
     * Returns the given premium pick list.
     *
     * @param token  Bearer token.
     * @param offset Offset by the result.
     * @return A list of pick users.
     */
    @GET("v1/premium/pick/list")
    Call<OnceResponse<PickListResult>> getPremiumPickList(@Header(AUTHORIZATION) String token,
                                                          @Query("offset") long offset);

    /**
     * Remove a user from discover.
     *
     * @param token    Bearer token
     * @param userId   The userId to be removed.
     * @return An empty response.
     */
    @DELETE("v1/premium/{id}/discover")
    Call<OnceResponse<Empty>> deleteDiscover(@Header(AUTHORIZATION) String token,
                                             @Path("id") String userId);

    /**
     * Returns the chat request of the given user.
     *
     * @param token Bearer token.
     * @param userId The matched userId.
     * @return The chat request.
     */
    @GET("v1/premium/{user_id}/chat_request")
    Call<OnceResponse<SingleChatRequestResult>> getChatRequest(
            @Header(AUTHORIZATION) String token,
            @Path("user_id") String userId);

    /**
     * Starts a video call.
     *
     * @param token Bearer token.
     * @param matchId The matched matchId.
     * @return The video call start result.
     */
    @POST("v1/connection/{matchId}/video/start")
    Call<OnceResponse<StartVideoCall>> startVideoCall(
            @Header(AUTHORIZATION) String token,
            @Path("matchId") String matchId);

    /**
     * Starts a video call.
     *
     * @param token Bearer token.
     * @param matchId The matched matchId.
     * @param start Boolean: {@literal true} | {@literal false}
     * @return The video call start result.
     */
    @FormUrlEncoded
    @POST("v1/connection/{matchId}/video/start")
    Call<OnceResponse<StartVideoCall>> startVideoCall(
            @Header(AUTHORIZATION) String token,
            @Path("matchId") String matchId,
            @Field("start") boolean start);

    /**
     * Deactivate video calls.
     *
     * @param token Bearer token.
     * @param matchId The matched matchId.
     * @return The updated connection.
     */
    @POST("v1/connection/{matchId}/video/deactivate")
    Call<OnceResponse<ConnectionResult>> deactivateVideoCalls(
            @Header(AUTHORIZATION) String token,
            @Path("matchId") String matchId);

    /**
     * Activate video calls.
     *
     * @param token Bearer token.
     * @param matchId The matched matchId.
     * @return The updated connection.
     */
    @POST("v1/connection/{matchId}/video/activate")
    Call<OnceResponse<ConnectionResult>> activateVideoCalls(
            @Header(AUTHORIZATION) String token,
            @Path("matchId") String matchId);

    /**
     * Deactivate the chat protection.
     *
     * @param token Bearer token.
     * @param matchId The matched matchId.
     * @return The updated connection.
     */
    @POST("v1/connection/{matchId}/moderation/deactivate")
    Call<OnceResponse<ConnectionResult>> deactivateChatProtection(
            @Header(AUTHORIZATION) String token,
            @Path("matchId") String matchId);



}
