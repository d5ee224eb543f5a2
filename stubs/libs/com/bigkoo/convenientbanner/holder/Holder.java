// Stand-in for the ConvenientBanner library (com.bigkoo.convenientbanner), which no registry here serves: the page holder its pages are built with.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
