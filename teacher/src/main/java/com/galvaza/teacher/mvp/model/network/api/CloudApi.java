/*
 * Retrofit interface whose methods each return an RxJava Observable of a BaseEntity-wrapped reply;
 * each path is resolved against the configured base URL. Nothing is sent until the returned
 * Observable is subscribed to, and each subscription sends a new request.
 */
package com.galvaza.teacher.mvp.model.network.api;

import com.galvaza.teacher.mvp.model.entity.BaseEntity;
import com.galvaza.teacher.mvp.model.entity.CheckVersionEntity;
import com.galvaza.teacher.mvp.model.entity.HomePageEntity;
import com.galvaza.teacher.mvp.model.entity.MarkEntity;
import com.galvaza.teacher.mvp.model.entity.ProjectDataEntity;
import com.galvaza.teacher.mvp.model.entity.UserEntity;
import com.galvaza.teacher.mvp.model.entity.UserInfoEntity;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The teacher program's server API: each call posts its parameters as form fields.
 */
public interface CloudApi {

    /**
     * FieldMap needs FormUrlEncoded; each map entry becomes one form field sent as its string
     * form, and Retrofit throws if the map holds a null key or value.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<BaseEntity<UserEntity>> login(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("checkNewVersion")
    Observable<BaseEntity<CheckVersionEntity>> checkNewVersion(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getProjectList")
    Observable<BaseEntity<ProjectDataEntity>> getProjectList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getProjectById")
    Observable<BaseEntity<HomePageEntity>> getProjectById(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("startMark")
    Observable<BaseEntity<MarkEntity>> startMark(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getUserInfo")
    Observable<BaseEntity<UserInfoEntity>> getUserInfo(@FieldMap Map<String, Object> params);

    /**
     * These three calls type their payload as Object, so the reply's data has no declared shape.
     */
    @FormUrlEncoded
    @POST("updatePassword")
    Observable<BaseEntity<Object>> updatePassword(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("sendPhoneCode")
    Observable<BaseEntity<Object>> sendPhoneCode(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("changePassword")
    Observable<BaseEntity<Object>> changePassword(@FieldMap Map<String, Object> params);
}
