/*
 * Shows a swipeable gallery of picture URLs passed in the intent, with the title bar showing the
 * current position over the total. initData reads the "data" and "position" extras, then calls
 * loadPictures. loadPictures builds one ImageView per URL, loads each through Glide as a bitmap,
 * gives the views to a PictureAdapter on the ViewPager and opens at the requested page. A
 * page-change listener keeps the title counter in step with swiping.
 */
package com.allelia.ywyapp.teacher.ui.activity.interaction;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.ui.activity.BaseActivity;
import com.allelia.ywyapp.teacher.ui.adapter.PictureAdapter;
import com.allelia.ywyapp.teacher.widget.TitleBar;

import java.util.ArrayList;

public class ShowPictureActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Picture URLs from the "data" extra; loadPictures skips its loop when this is null and builds
     * an empty pager.
     */
    ArrayList<String> pictures;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_show_picture);
    }

    @Override
    public void initData() {
        titleBar.setLeftBtnIcon(R.mipmap.back);
        titleBar.setTitleTextColor(getResources().getColor(R.color.white));
        titleBar.setLeftOnClickListener(new PictureBackListener(this));
        pictures = (ArrayList<String>) getIntent().getSerializableExtra("data");
        loadPictures();
        // The extra is zero-based, so adding 1 gives a one-based counter: position 2 with 5
        // pictures shows "3/5".
        titleBar.setTitleText(String.format("%s%s%s", getIntent().getIntExtra("position", 0) + 1 + "", "/", pictures.size()));

    }

    private void loadPictures() {
        ArrayList<ImageView> imgs = new ArrayList<>();
        if (pictures != null) {
            for (String pic : pictures) {
                final ImageView download = new ImageView(this);
                download.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                download.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Loading into a SimpleTarget and setting the bitmap by hand lets the view go into
                // the pager before the image arrives; the placeholder covers both the wait and a
                // failed load.
                Glide.with(this).load(pic)
                        .asBitmap().placeholder(R.mipmap.place).error(R.mipmap.place).dontAnimate()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                                download.setImageBitmap(resource);
                            }
                        });
                imgs.add(download);
            }
        }
        PictureAdapter adapter = new PictureAdapter(imgs);
        viewpager.setAdapter(adapter);
        // Applied after setAdapter so the requested index refers to the pages just built.
        viewpager.setCurrentItem(getIntent().getIntExtra("position", 0));
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // Same one-based counter as initData, recomputed from the newly selected page.
                titleBar.setTitleText(String.format("%s%s%s", position + 1 + "", "/", pictures.size()));
            }
        });
    }
}
