/*
 * The screen prefills the account with the teacher id saved by the last good login, and the button
 * sends both fields as one JSON string through the marking API. The reply's flag decides the
 * outcome: "1" stores the server's teacher id and opens the project list, while anything else,
 * null included, shows the server's message. This screen stays on the back stack after a login.
 */
package com.allelia.app.mark;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.allelia.app.mark.api.JsonCallback;
import com.allelia.app.mark.api.RetrofitClient;
import com.allelia.app.mark.model.LoginYwyBean;
import com.allelia.app.mark.utils.ExceptionHandle;
import com.allelia.app.mark.utils.SharedPrefsUtils;
import com.allelia.app.mark.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * The marking system's login: the teacher's id and password go to markAppLogin on the marking
 * server; on success the teacher id is kept and the teacher's projects are listed.
 */
public class LoginYWYActivity extends BaseActivity {

    private EditText accountEdit;
    private EditText passwordEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_ywy);
        accountEdit = (EditText) findViewById(R.id.et_account);
        passwordEdit = (EditText) findViewById(R.id.et_password);
        accountEdit.setText((String) SharedPrefsUtils.getSharedPreference(this, "usermark", "teacherid", ""));
        findViewById(R.id.bt_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The id is trimmed so stray spaces typed around it do not fail the login, and the
            // password is sent as typed. put throws only for a null key or a non-finite number, so
            // these string values never reach the catch.
            jsonObject.put("teacherid", accountEdit.getText().toString().trim());
            jsonObject.put("password", passwordEdit.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RetrofitClient.getInstance().getMarkApi().markAppLogin(jsonObject.toString()).enqueue(new JsonCallback<LoginYwyBean>() {
            @Override
            public void onSuccess(Call<LoginYwyBean> call, LoginYwyBean bean) {
                if (!"1".equals(bean.getFlag())) {
                    ToastUtils.show(LoginYWYActivity.this, bean.getMsg());
                    return;
                }
                // The id saved and passed on is the one the server returned, so the next launch
                // prefills that id rather than the raw typed text.
                SharedPrefsUtils.putSharedPreference(LoginYWYActivity.this, "usermark", "teacherid", bean.getTeacherid());
                Intent intent = new Intent(LoginYWYActivity.this, YSelectProjectActivity.class);
                intent.putExtra("teacherid", bean.getTeacherid());
                // The list is copied into an ArrayList so it can travel as a Serializable extra;
                // the copy needs a non-null project list.
                intent.putExtra("list", new ArrayList<>(bean.getProjectList()));
                startActivity(intent);
            }

            @Override
            public void onError(Call<LoginYwyBean> call, Throwable t) {
                ToastUtils.show(LoginYWYActivity.this, ExceptionHandle.toResponeThrowable(t).message);
            }
        });
    }
}
