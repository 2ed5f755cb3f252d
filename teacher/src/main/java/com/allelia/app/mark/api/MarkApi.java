/*
 * Declares the server endpoints as Retrofit calls. Every endpoint except getShouyeByUrl is a
 * form-encoded POST with a single jsonstr field that carries a JSON string the caller builds. The
 * reply is parsed into the named model by the converter the Retrofit instance was built with.
 * Paths are relative, so the base URL of the building instance decides the server and context.
 * getShouyeByUrl is a GET whose URL is passed at call time. initMarkInfo and initMarkXinePing post
 * to the same initMark path but parse the reply into different models.
 */
package com.allelia.app.mark.api;

import com.allelia.app.mark.model.AnswerBean;
import com.allelia.app.mark.model.BasePaperRoleModel;
import com.allelia.app.mark.model.BufferBean;
import com.allelia.app.mark.model.LoginBean;
import com.allelia.app.mark.model.LoginYwyBean;
import com.allelia.app.mark.model.MarkBean;
import com.allelia.app.mark.model.MarkXinePingBean;
import com.allelia.app.mark.model.InitMarkBean;
import com.allelia.app.mark.model.PaperBean;
import com.allelia.app.mark.model.QuanJuanBean;
import com.allelia.app.mark.model.QuitSystemBean;
import com.allelia.app.mark.model.ResetPswd1Bean;
import com.allelia.app.mark.model.ResetPswdBean;
import com.allelia.app.mark.model.SubmitBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Retrofit2 的所有接口函数
 */

public interface MarkApi {

    /**
     * 登录接口
     */
    @POST("login")
    @FormUrlEncoded
    Call<LoginBean> login(@Field("jsonstr") String jsonstr);


    /**
     * 缓存任务接口
     */
    @POST("getBufferTask")
    @FormUrlEncoded
    Call<BufferBean> getBufferTask(@Field("jsonstr") String jsonstr);


    /**
     * 取某个任务类型下所有缓存任务
     */
    @POST("getAllBufferTask")
    @FormUrlEncoded
    Call<BufferBean> getAllBufferTask(@Field("jsonstr") String jsonstr);


    /**
     * 退出系统（登出）
     */
    @POST("quitSystem")
    @FormUrlEncoded
    Call<QuitSystemBean> quitSystem(@Field("jsonstr") String jsonstr);


    /**
     * 修改密码
     */
    @POST("changepwd")
    @FormUrlEncoded
    Call<ResetPswdBean> changePwd(@Field("jsonstr") String jsonstr);


    /**
     * 初始化系统参数
     */
    @POST("roleList")
    @FormUrlEncoded
    Call<BasePaperRoleModel> getRoleList(@Field("jsonstr") String jsonstr);


    /**
     * 兼容多分卷，http://服务器:端品/上下文(MarkService)/initMark
     */
    @POST("initMark")
    @FormUrlEncoded
    Call<MarkBean> initMarkInfo(@Field("jsonstr") String jsonstr);


    /**
     * 乙方初始化方法
     */
    @POST("initMark")
    @FormUrlEncoded
    Call<MarkXinePingBean> initMarkXinePing(@Field("jsonstr") String jsonstr);


    /**
     * app角色列表
     */
    @POST("appRoleList")
    @FormUrlEncoded
    Call<BasePaperRoleModel> getAppRoleList(@Field("jsonstr") String jsonstr);


    /**
     * 获取到新的试题
     */
    @POST("getNewTask")
    @FormUrlEncoded
    Call<InitMarkBean> getNewTask(@Field("jsonstr") String jsonstr);

    /**
     * 根据URL获取首页数据
     */
    @GET
    Call<BasePaperRoleModel> getShouyeByUrl(@Url String url);


    /**
     * 获取到答案区域
     */
    @POST("getAnswer")
    @FormUrlEncoded
    Call<AnswerBean> getAnswer(@Field("jsonstr") String jsonstr);


    /**
     * 获取到全局试题(获取到试卷图片缩略图)
     */
    @POST("getFullimage")
    @FormUrlEncoded
    Call<QuanJuanBean> getFullImage(@Field("jsonstr") String jsonstr);


    /**
     * 获取到试卷列表
     */
    @POST("getExaminationPaper")
    @FormUrlEncoded
    Call<PaperBean> getExaminationPaper(@Field("jsonstr") String jsonstr);


    /**
     * Single submission. It shares the submitMark path and the SubmitBean result with
     * submitMarkBatch, so the two requests are identical form posts and differ only in the jsonstr
     * the caller builds.
     */
    @POST("submitMark")
    @FormUrlEncoded
    Call<SubmitBean> submitMark(@Field("jsonstr") String jsonstr);

    /**
     * 提交所有试题(复评)--批量接口
     */
    @POST("submitMark")
    @FormUrlEncoded
    Call<SubmitBean> submitMarkBatch(@Field("jsonstr") String jsonstr);


    /**
     * 修改密码
     */
    @POST("appChangepwd")
    @FormUrlEncoded
    Call<ResetPswd1Bean> appChangePwd(@Field("jsonstr") String jsonstr);

    //app登录
    @FormUrlEncoded
    @POST("markAppLogin")
    Call<LoginYwyBean> markAppLogin(@Field("jsonstr") String jsonstr);
}
