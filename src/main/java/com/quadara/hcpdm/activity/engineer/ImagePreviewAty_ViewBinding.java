/*
 * Connects ImagePreviewAty's zoomable image view and close icon by id. A tap on the close icon
 * calls target.onClick, and unbind nulls both fields, detaches the listener and may run only once.
 */
package com.quadara.hcpdm.activity.engineer;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.github.chrisbanes.photoview.PhotoView;
import com.quadara.hcpdm.R;

public class ImagePreviewAty_ViewBinding implements Unbinder {
  private ImagePreviewAty target;

  private View view_iv_close;

  @UiThread
  public ImagePreviewAty_ViewBinding(ImagePreviewAty target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImagePreviewAty_ViewBinding(final ImagePreviewAty target, View source) {
    this.target = target;

    View view;
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", PhotoView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view_iv_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target.onClick takes no argument here, so the tapped view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ImagePreviewAty target = this.target;
    // target is nulled on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneView = null;
    target.ivClose = null;

    view_iv_close.setOnClickListener(null);
    view_iv_close = null;
  }
}
