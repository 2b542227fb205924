/*
 * Declares the HTTP calls Retrofit turns into requests: one GET that fetches the ad template JSON
 * and several form-encoded POSTs that page through templates, list them by category, or search.
 * Paths are relative, so each resolves against the base URL of whichever Retrofit instance builds
 * the proxy, such as the one from APIClientAd.getClient() or APIClientNew.getClient(). Each method
 * returns an unstarted Call that the caller runs with execute or enqueue.
 */
package com.melrorio.enjoy.jalvomex.web_sevice;

import com.melrorio.enjoy.jalvomex.model.AdsData;
import com.melrorio.enjoy.jalvomex.model.Model_Home_List;
import com.melrorio.enjoy.jalvomex.model.Model_Search_Video_List;
import com.melrorio.enjoy.jalvomex.model.Model_Video_List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface APIInterfaceNew {
    @GET("slideshow.json")
    Call<AdsData> getAdTemplates();

    @FormUrlEncoded
    @POST("get-all-templates-by-cat")
    Call<Model_Home_List> getHomeTemplates(
            @Field("app_name") String app_name
    );

    @FormUrlEncoded
    @POST("get-cat-templates-pagination")
    Call<Model_Video_List> getTemplates(
            @Field("app_name") String app_name,
            @Field("video_loaded_ids") String video_loaded_ids,
            @Field("sort_by") String sort_by,
            @Field("cat_id") String cat_id
    );
    @FormUrlEncoded
    @POST("get-videos-pagination")
    Call<Model_Video_List> getTemplatesBuzoHome(
            @Field("app_name") String app_name,
            @Field("sort_by") String sort_by,
            @Field("video_loaded_ids") String video_loaded_ids
    );

    /**
     * Same path as getTemplatesBuzoHome; the two differ only in whether app_name is sent.
     */
    @FormUrlEncoded
    @POST("get-videos-pagination")
    Call<Model_Video_List> getTemplatesBooHome(
            @Field("sort_by") String sort_by,
            @Field("video_loaded_ids") String video_loaded_ids
    );

    /**
     * cat_id is an int here and goes out as decimal text, e.g. 7 becomes cat_id=7, while
     * getTemplates passes it as a String.
     */
    @FormUrlEncoded
    @POST("get-cat-templates-pagination")
    Call<Model_Video_List> getTemplatesBuzoMain(
            @Field("app_name") String app_name,
            @Field("sort_by") String sort_by,
            @Field("cat_id") int cat_id,
            @Field("video_loaded_ids") String video_loaded_ids
    );
    @FormUrlEncoded
    @POST("get-cat-templates-pagination")
    Call<Model_Video_List> getTemplatesBooMain(
            @Field("sort_by") String sort_by,
            @Field("cat_id") int cat_id,
            @Field("video_loaded_ids") String video_loaded_ids
    );

    /**
     * The search text is sent under the field name string, with page sent as decimal text.
     */
    @FormUrlEncoded
    @POST("search")
    Call<Model_Search_Video_List> getSearchVideo(
            @Field("app_name") String app_name,
            @Field("string") String string,
            @Field("page") int page
    );
}
