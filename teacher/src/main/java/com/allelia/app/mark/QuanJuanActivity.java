/*
 * Callers build the intent with newIntent. onCreate turns its extras into one JSON request, picks
 * the endpoint by type and sends it through the marking API. A reply with flag "1" and a URL list
 * starts a background download of every page, and all decoded pages reach the zoomable view
 * together once fetched. Any other reply shows the server's message as a toast.
 */
package com.allelia.app.mark;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.allelia.app.mark.api.JsonCallback;
import com.allelia.app.mark.api.MarkApi;
import com.allelia.app.mark.api.RetrofitClient;
import com.allelia.app.mark.model.QuanJuanBean;
import com.allelia.app.mark.utils.ExceptionHandle;
import com.allelia.app.mark.utils.ToastUtils;
import com.allelia.app.mark.view.QuanpingView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Shows whole pages, zoomable: the current task's whole paper (type 0), the blank exam paper
 * (type 1) or the answer sheet (type 2).
 */
public class QuanJuanActivity extends BaseActivity {

    private QuanpingView quanpingView;

    public static Intent newIntent(Context context, String projectId, String paperId, String teacherId, int type) {
        Intent intent = new Intent(context, QuanJuanActivity.class);
        intent.putExtra("projectid", projectId);
        intent.putExtra("paperid", paperId);
        intent.putExtra("teacherid", teacherId);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quan_juan);
        quanpingView = (QuanpingView) findViewById(R.id.quanping_view);
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // JSONObject.put with a null value drops the key, so any extra the intent lacks is left
        // out of the request rather than sent as null. This includes "imagepath" whenever only
        // newIntent set the extras.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("projectid", getIntent().getStringExtra("projectid"));
            jsonObject.put("paperid", getIntent().getStringExtra("paperid"));
            jsonObject.put("teacherid", getIntent().getStringExtra("teacherid"));
            jsonObject.put("imagepath", getIntent().getStringExtra("imagepath"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MarkApi api = RetrofitClient.getInstance().getMarkApi();
        // A missing type reads as 0, and every value other than 1 or 2 falls to the whole-paper
        // request; for example, type 2 gives getAnswer and type 5 gives getFullImage.
        int type = getIntent().getIntExtra("type", 0);
        load(type == 1 ? api.getExaminationPaper(jsonObject.toString())
                : type == 2 ? api.getAnswer(jsonObject.toString()) : api.getFullImage(jsonObject.toString()));
    }

    /**
     * The three API calls may return different QuanJuanBean subtypes. Casting to
     * Call<QuanJuanBean> lets one callback serve them all, and it uses only the base type's flag,
     * message and data getters.
     */
    private void load(Call<? extends QuanJuanBean> call) {
        ((Call<QuanJuanBean>) call).enqueue(new JsonCallback<QuanJuanBean>() {
            @Override
            public void onSuccess(Call<QuanJuanBean> call, QuanJuanBean bean) {
                if ("1".equals(bean.getFlag()) && bean.getData() != null) {
                    download(bean.getData());
                } else {
                    ToastUtils.show(QuanJuanActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onError(Call<QuanJuanBean> call, Throwable t) {
                ToastUtils.show(QuanJuanActivity.this, ExceptionHandle.toResponeThrowable(t).message);
            }
        });
    }

    private void download(final List<String> urls) {
        // Pages are fetched on a plain thread because Android forbids network access on the main
        // thread, one after another in list order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Bitmap> bitmaps = new ArrayList<>();
                for (String url : urls) {
                    try (InputStream in = new URL(url).openStream()) {
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        // A URL whose download throws or whose bytes do not decode is skipped. The
                        // view may therefore get fewer pages than URLs, still in order, and an
                        // empty list still reaches it.
                        if (bitmap != null) {
                            bitmaps.add(bitmap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Views may only be touched on the main thread, so the finished list is handed
                // back there in one call.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        quanpingView.setBitmaps(bitmaps);
                    }
                });
            }
        }).start();
    }
}
