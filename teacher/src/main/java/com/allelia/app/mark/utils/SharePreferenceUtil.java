/*
 * Wraps one SharedPreferences file, "sp_file" by default or a given name, and stores the password,
 * teacher id, teacher name and user id as strings. Getters return "" for keys never saved.
 */
package com.allelia.app.mark.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferenceUtil {
    public static final String PREFERENCE_FILE_NAME = "sp_file";
    private SharedPreferences preferences;
    /**
     * One Editor is created per instance and reused by every setter.
     */
    private SharedPreferences.Editor editor;

    public SharePreferenceUtil(Context context) {
        preferences = context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }
    public SharePreferenceUtil(Context context, String name){
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public void setNewPassword(String str){
        editor.putString("newPassword",str);
        // commit writes synchronously before returning, so a getter called right after a setter
        // sees the new value.
        editor.commit();
    }
    public void setTeacherId(String str){
        editor.putString("teacherId",str);
        editor.commit();
    }
    public void setTeacherName(String str){
        editor.putString("teacherName",str);
        editor.commit();
    }
    public void setUserId(String str){
        editor.putString("userId",str);
        editor.commit();
    }
    public String getNewPassword(){
        return preferences.getString("newPassword","");
    }
    public String getTeacherId(){
        return preferences.getString("teacherId","");
    }
    public String getTeacherName(){
        return preferences.getString("teacherName","");
    }
    public String getUserId(){
        return preferences.getString("userId","");
    }
}
