/*
 * Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), which no registry serves: only the
 * members ywyapp calls, written from its calls. A pager of pages made by the holders, with a row
 * of dots under it, that turns to the next page at a fixed period.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends FrameLayout {

    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    private final ViewPager pager;
    private final LinearLayout dots;
    private List<T> data = new ArrayList<>();
    private int[] indicator;
    private OnItemClickListener clickListener;
    private long period;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (data.size() > 1) {
                // From the last page this goes back to page 0, where ConvenientBanner by default
                // keeps looping forward past the last page.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % data.size());
            }
            postDelayed(this, period);
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markDot(position);
            }
        });
    }

    public ConvenientBanner setPages(final CBViewHolderCreator creator, List<T> pages) {
        data = pages;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @SuppressWarnings("unchecked")
            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                Holder<T> holder = (Holder<T>) creator.createHolder();
                View view = holder.createView(getContext());
                holder.UpdateUI(getContext(), position, data.get(position));
                view.setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.onItemClick(position);
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (indicator != null) {
            setPageIndicator(indicator);
        }
        return this;
    }

    public ConvenientBanner setPageIndicator(int[] drawables) {
        indicator = drawables;
        dots.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(5, 5, 5, 5);
            dots.addView(dot);
        }
        markDot(pager.getCurrentItem());
        return this;
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams params = (LayoutParams) dots.getLayoutParams();
        params.gravity = Gravity.BOTTOM | (align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? Gravity.LEFT
                : align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
        dots.setLayoutParams(params);
        return this;
    }

    /**
     * Turning goes on while the banner is touched, where ConvenientBanner stops turning on a touch
     * down and starts again when the touch ends.
     */
    public ConvenientBanner startTurning(long period) {
        this.period = period;
        removeCallbacks(turn);
        postDelayed(turn, period);
        return this;
    }

    public void stopTurning() {
        removeCallbacks(turn);
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
        return this;
    }

    private void markDot(int position) {
        for (int i = 0; indicator != null && i < dots.getChildCount(); i++) {
            ((ImageView) dots.getChildAt(i)).setImageResource(indicator[i == position ? 1 : 0]);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTurning();
        super.onDetachedFromWindow();
    }
}
