package com.galvaza.teacher.mvp.model.network.api;

import com.galvaza.teacher.mvp.model.entity.BaseEntity;
import com.galvaza.teacher.mvp.model.entity.RoleEntity;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The marking server's role list, on the "mark" domain that CheckActivity registers.
 */
public interface RoleApi {

    @FormUrlEncoded
    @Headers("Domain-Name: mark")
    @POST("MarkService/appRoleList")
    Observable<BaseEntity<List<RoleEntity>>> getRoleList(@Field("jsonstr") String jsonstr);
}
