/*
 * Shows the signed-in teacher's profile and lets them change name, phone and avatar. initData
 * fills the title bar, copies stored account values into the views and builds the picker options;
 * clicks open the name or phone screens or a photo dialog whose camera and album callbacks start
 * the picker. A picked image comes back to onActivityResult, goes to cropping, then is saved,
 * Base64-encoded and uploaded. Server replies reach onActivityReciveEvent by tag: a good upload
 * triggers a profile refetch, and a good refetch rewrites the stored user, rebuilds the cache and
 * redraws the views.
 */
package com.allelia.ywyapp.teacher.ui.activity.usercenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.FileUtils;
import com.blankj.utilcode.utils.StringUtils;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.UserBean;
import com.allelia.ywyapp.teacher.model.eventbus.CommonEvent;
import com.allelia.ywyapp.teacher.net.UserInfoRequest;
import com.allelia.ywyapp.teacher.tools.AccountUtils;
import com.allelia.ywyapp.teacher.tools.AppCacheUtils;
import com.allelia.ywyapp.teacher.tools.ImageFileUtils;
import com.allelia.ywyapp.teacher.tools.ImageLoader;
import com.allelia.ywyapp.teacher.tools.PreferenceUtils;
import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.ui.activity.login.RegisterNextActivity;
import com.allelia.ywyapp.teacher.widget.PhotoPickDialog;
import com.allelia.ywyapp.teacher.widget.TitleBar;
import com.yalantis.ucrop.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * 个人信息页面
 */
public class UserMsgActivity extends BaseActivity implements PhotoPickDialog.PhotoPickListener {
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.user_photo)
    ImageView photo;
    @BindView(R.id.user_name)
    TextView name;
    @BindView(R.id.user_school)
    TextView school;
    @BindView(R.id.user_grade)
    TextView grade;
    @BindView(R.id.user_phone)
    TextView phone;
    @BindView(R.id.user_phone_view)
    View phoneView;
    /**
     * Assigned only when the photo button is clicked, so openCamera and openAlbum can dismiss it
     * only after that click has happened.
     */
    private PhotoPickDialog photoDialog;
    /**
     * Set only by initPictureOptions and passed to the picker by both the camera and album
     * callbacks.
     */
    private FunctionOptions functionOptions;
    private PictureConfig.OnSelectResultCallback selectResultCallback = new PictureResultListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_msg);
    }

    @Override
    public void initData() {
        titleBar.setLeftBtnIcon(R.mipmap.back);
        titleBar.setTitleText(getString(R.string.user_center));
        titleBar.setTitleTextColor(getResources().getColor(R.color.white));
        titleBar.setLeftOnClickListener(new BackClickListener(this));

        showUserInfo();

        // The options allow one image with cropping and compression turned off in the picker, so
        // cropping happens afterwards through startCrop in onActivityResult.
        initPictureOptions();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 是否更改绑定手机
        boolean isChange = PreferenceUtils.getBoolean(this, "update_phone");
        if (isChange){
            // 重新更新用户信息
            showLoadingDialog();
            // The tag GET_USER_INFO2 sends the reply to the refetch branch of
            // onActivityReciveEvent, which also closes the loading dialog.
            UserInfoRequest.getUserInfo(this, UserUtils.getUserId(this), "GET_USER_INFO2");
            // Removing the flag right after the request means later resumes do not refetch until
            // the flag is set again.
            PreferenceUtils.remove(this,"update_phone");
        }
    }

    /**
     * 展示用户信息
     */
    private void showUserInfo(){
        name.setText(AccountUtils.getUserName(this));
        school.setText(AccountUtils.getSchoolName(this));
        // A null or empty grade is shown as an empty string instead of the text null; the %s
        // format adds nothing else.
        grade.setText(String.format("%s", TextUtils.isEmpty(
                AccountUtils.getGrade(this)) ? "" : AccountUtils.getGrade(this)));
        phone.setText(AccountUtils.getPhone(this));

        // The avatar is loaded only when a URL is stored; otherwise the photo view keeps what it
        // already shows.
        if (AccountUtils.getPhotoUrl(this) != null) {
            ImageLoader.getInstance().load(this, AccountUtils.getPhotoUrl(this))
                    .into(new PhotoLoadTarget(this));
        }
    }

    @OnClick({
            R.id.update_name,
            R.id.update_photo,
            R.id.user_phone_view
    })
    public void onClick(View view){
        Intent intent;
        switch (view.getId()) {
            case R.id.update_name:
                intent = new Intent(this, UpdateNameActivity.class);
                startActivity(intent);
                break;
            case R.id.update_photo:
                photoDialog = new PhotoPickDialog(this, this);
                photoDialog.show();
                break;
            // With no stored phone the user goes to RegisterNextActivity with bind_type binds to
            // bind one; with a phone, to UpdatePhoneActivity to change it.
            case R.id.user_phone_view:
                // 绑定手机
                if (StringUtils.isEmpty(AccountUtils.getPhone(this))){
                    intent = new Intent();
                    intent.setClass(this, RegisterNextActivity.class);
                    intent.putExtra("bind_type", "binds");
                    startActivity(intent);
                } else {
                    intent = new Intent(this, UpdatePhoneActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request code 6 carries the picker's selection under select_result, and only its
            // first item is used.
            if (requestCode == 6) {
                if (data != null) {
                    List<LocalMedia> selectList = (List<LocalMedia>) data.getSerializableExtra("select_result");
                    if (!selectList.isEmpty()) {
                        String path;
                        // Path choice, for example: cut but not compressed takes the cut path; any
                        // compressed item takes the compressed path, with or without cutting; an
                        // untouched item takes its original path.
                        if (selectList.get(0).isCut() && !selectList.get(0).isCompressed()) {
                            // 裁剪过
                            path = selectList.get(0).getCutPath();
                        } else if (selectList.get(0).isCompressed() || (selectList.get(0).isCut() && selectList.get(0).isCompressed())) {
                            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                            path = selectList.get(0).getCompressPath();
                        } else {
                            // 原图
                            path = selectList.get(0).getPath();
                        }
                        com.orhanobut.logger.Logger.d(path, new Object[0]);
                        // The chosen file goes to cropping under request code 123, whose result is
                        // handled in the branch below.
                        ImageFileUtils.startCrop(this, 123, Uri.fromFile(new File(path)));
                    }
                }
            } else if (requestCode == 123) {
                // The cropped image comes back as a Bitmap extra named data; the current
                // milliseconds prefix the file name, so a clock value of 42 gives 42user_photo.jpg
                // and each save gets a new name.
                Bitmap bitmap = data.getParcelableExtra("data");
                String fileName = System.currentTimeMillis() + "user_photo.jpg";
                String filePath = ImageFileUtils.saveBitmap(UserMsgActivity.this, fileName, bitmap);
                showLoadingDialog();
                String encode;
                encode = encodeFileToBase64(filePath);
                // A null encoding means the saved file could not be decoded or compressed, so the
                // dialog opened just above is closed before returning.
                if (encode == null) {
                    dismissLoadingDialog();
                    showToast("头像更改失败");
                    return;
                }

                // The upload reply comes back tagged UPDATE_USER_PHOTO in onActivityReciveEvent.
                UserInfoRequest.updateUserPhoto(this, UserUtils.getUserId(this), encode,
                        "UPDATE_USER_PHOTO");
            }
        }
    }

    @Override
    public void onActivityReciveEvent(CommonEvent commonEvent) {
        super.onActivityReciveEvent(commonEvent);
        // The loading dialog is closed for every event, including ones with other tags.
        dismissLoadingDialog();
        if (commonEvent.getEventType().equals("UPDATE_USER_PHOTO")){
            if (commonEvent.getCode() == 1) {
                showToast("头像更改成功");
                    // On success the profile is fetched again so the new avatar URL gets stored;
                    // that reply is handled by the GET_USER_INFO2 branch below.
                    UserInfoRequest.getUserInfo(this, UserUtils.getUserId(this),
                            "GET_USER_INFO2");
            } else {
                showToast(commonEvent.getMessage());
            }
        } else if (commonEvent.getEventType().equals("GET_USER_INFO2")){
            if (commonEvent.getCode() == 1) {
                UserBean userBean = (UserBean) commonEvent.getData();
                if (userBean != null) {
                    // The whole stored user record under user_keys is replaced before the views
                    // are redrawn, so showUserInfo reads the fresh values.
                    PreferenceUtils.remove(this, "user_keys");
                    PreferenceUtils.put(this, "user_keys", userBean);

                    // 清除原有的文件缓存
                    FileUtils.deleteDir(AppCacheUtils.getCacheDirPath(this));
                    // 创建新的缓存文件
                    AppCacheUtils.createCacheDir(this);
                    // Runs after the old cache directory was deleted and createCacheDir was
                    // called, so initialisation starts from an empty cache.
                    AppCacheUtils.initCache(this);

                    // 显示新的用户信息
                    showUserInfo();

                    // The avatar string is also kept separately under photos.
                    PreferenceUtils.put(this, "photos", userBean.getAvatar());
                }
            } else {
                showToast(commonEvent.getMessage());
            }
        }
    }

    /**
     * 图片转换为base64字符串
     */
    public static String encodeFileToBase64(String filePath) {
        // Stays null when the path is null or empty or the file cannot be decoded: bitmap is then
        // null, compress throws, and the catch leaves base64 unset.
        String base64 = null;

        // 读取图片
        Bitmap bitmap = null;
        if (filePath != null && filePath.length() > 0) {
            bitmap = decodeBitmap(filePath);
        }
        // 把图片转换成base64字符串
        ByteArrayOutputStream bStream = null;
        try {
            bStream = new ByteArrayOutputStream();
            // JPEG at quality 100, then Base64.DEFAULT, which wraps the encoded output with line
            // breaks.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bStream);
            bStream.flush();
            bStream.close();
            byte[] bytes = bStream.toByteArray();
            base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (Exception e) {
            if (bStream != null) {
                try {
                    bStream.flush();
                    bStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        } finally {
            if (bStream != null) {
                try {
                    bStream.flush();
                    bStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }

    /**
     * 把文件转换加载到内存中
     */
    private static Bitmap decodeBitmap(String pathName) {
        Bitmap bm = null;
        try {
            // decodeFile returns null for a file it cannot read, and any exception is swallowed,
            // so callers get either a Bitmap or null.
            bm = BitmapFactory.decodeFile(pathName);
        } catch (Exception e) {
        }
        return bm;
    }

    /* 相机 */
    @Override
    public void openCamera() {
        // Closes the dialog first, then starts the camera with the shared options.
        photoDialog.dismiss();
        PictureConfig.getInstance().init(functionOptions).startOpenCamera(this);
    }

    /* 选择相册 */
    @Override
    public void openAlbum() {
        // Album results are delivered to selectResultCallback, created with this activity.
        photoDialog.dismiss();
        PictureConfig.getInstance().init(functionOptions).openPhoto(this, selectResultCallback);
    }

    /**
     * 选择相册,图片预览配置
     */
    private void initPictureOptions() {
        //功能选项
        functionOptions = new FunctionOptions.Builder()
                .setType(1)//图片或视频
                .setMaxSelectNum(1) // 可选择图片的数量
                .setCompress(false)// 是否压缩
                .setMaxB(2097151)// 压缩最大值
                .setGrade(3)// 压缩档次
                .setEnablePixelCompress(false)
                .setEnableQualityCompress(false)
                .setMinSelectNum(0)
                .setSelectMode(2)//单选或多选
                .setShowCamera(false)//是否显示拍照按钮
                .setEnablePreview(false)
                .setEnableCrop(false)//是否裁剪
                .setCircularCut(false)
                .setImageSpanCount(3)
                .setNumComplete(true)
                .setThemeStyle(Color.parseColor("#3DACE2"))//主题色
                .setFreeStyleCrop(true)//设置是否可以任意裁剪
                .create();
    }
}
