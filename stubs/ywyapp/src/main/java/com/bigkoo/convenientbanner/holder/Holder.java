/*
 * Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), which no registry serves: only the
 * members ywyapp calls, written from its calls. Makes one page's view and fills it.
 */
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
