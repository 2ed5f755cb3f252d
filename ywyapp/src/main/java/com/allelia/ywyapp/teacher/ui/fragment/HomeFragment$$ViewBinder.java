/*
 * Binds HomeFragment's banner field and its four clickable home items from a root source. bind
 * finds each required view, assigns the banner, and attaches a listener object to each item that
 * receives both this binder and the target. The returned unbinder keeps the four item views, so
 * unbind can null the banner field and remove every click listener.
 */
package com.allelia.ywyapp.teacher.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.allelia.ywyapp.teacher.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        HomeFragmentUnbinder<T> unbinder = createUnbinder(target);
        target.banner = (ConvenientBanner) finder.castView((View) finder.findRequiredView(source, R.id.convenientBanner, "field 'banner'"), R.id.convenientBanner, "field 'banner'");
        // Item views are stored on the unbinder, not on the fragment, because only the unbinder
        // needs them later to detach listeners. The "method 'onClick'" label appears only in the
        // failure message.
        unbinder.homeItem1View = (View) finder.findRequiredView(source, R.id.home_item1, "method 'onClick'");
        unbinder.homeItem1View.setOnClickListener(new HomeItem1ClickListener(this, target));
        unbinder.homeItem2View = (View) finder.findRequiredView(source, R.id.home_item2, "method 'onClick'");
        unbinder.homeItem2View.setOnClickListener(new HomeItem2ClickListener(this, target));
        unbinder.homeItem3View = (View) finder.findRequiredView(source, R.id.home_item3, "method 'onClick'");
        unbinder.homeItem3View.setOnClickListener(new HomeItem3ClickListener(this, target));
        unbinder.homeItem4View = (View) finder.findRequiredView(source, R.id.home_item4, "method 'onClick'");
        unbinder.homeItem4View.setOnClickListener(new HomeItem4ClickListener(this, target));
        return unbinder;
    }

    protected HomeFragmentUnbinder<T> createUnbinder(T target) {
        return new HomeFragmentUnbinder<>(target);
    }

    /**
     * Keeps the target and the four item views from bind until unbind.
     */
    protected static class HomeFragmentUnbinder<T extends HomeFragment> implements Unbinder {
        View homeItem1View;
        View homeItem2View;
        View homeItem3View;
        View homeItem4View;
        private T target;

        protected HomeFragmentUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The target is nulled after the first unbind, so a second call lands here and throws.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            target = null;
        }

        /**
         * Listeners are removed so the item views stop calling into the fragment once it is
         * unbound. The banner field is the only fragment field cleared.
         */
        protected void unbind(T target) {
            target.banner = null;
            homeItem1View.setOnClickListener(null);
            homeItem2View.setOnClickListener(null);
            homeItem3View.setOnClickListener(null);
            homeItem4View.setOnClickListener(null);
        }
    }
}
