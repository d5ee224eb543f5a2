/*
 * Connects ConstructionActivity's fields to its views and routes taps on the four cards to the
 * activity's onClick, then undoes both on unbind. The constructor looks up the back button and
 * title by ID and type. For each card it then finds the view, casts it to CardView, keeps a
 * reference and installs a listener. unbind nulls the activity's fields and removes those
 * listeners, and it may run only once, after the constructor.
 */
package com.quadara.hcpdm.activity.home.construction;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class ConstructionActivity_ViewBinding implements Unbinder {
  private ConstructionActivity target;

  /**
   * Kept apart from the activity's fields so that unbind can still remove the listeners after
   * those fields are nulled.
   */
  private View cardview1View;
  private View cardview2View;
  private View cardview3View;
  private View cardview4View;

  public ConstructionActivity_ViewBinding(ConstructionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConstructionActivity_ViewBinding(final ConstructionActivity target, View source) {
    this.target = target;

    target.mCommonBtnBack = Utils.findRequiredViewAsType(source, R.id.common_btn_back, "field 'mCommonBtnBack'", ImageButton.class);
    target.mCommonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mCommonTxtTitle'", TextView.class);
    View view;
    // Found as a plain View first, with a message naming both the field and the method, because
    // the same view also carries the click binding.
    view = Utils.findRequiredView(source, R.id.construction_cardview_1, "field 'mConstructionCardview1' and method 'onClick'");
    target.mConstructionCardview1 = Utils.castView(view, R.id.construction_cardview_1, "field 'mConstructionCardview1'", CardView.class);
    cardview1View = view;
    // ButterKnife's debouncing listener receives the raw click and forwards it through doClick, so
    // the activity gets the tapped card as its argument and can switch on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.construction_cardview_2, "field 'mConstructionCardview2' and method 'onClick'");
    target.mConstructionCardview2 = Utils.castView(view, R.id.construction_cardview_2, "field 'mConstructionCardview2'", CardView.class);
    cardview2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.construction_cardview_3, "field 'mConstructionCardview3' and method 'onClick'");
    target.mConstructionCardview3 = Utils.castView(view, R.id.construction_cardview_3, "field 'mConstructionCardview3'", CardView.class);
    cardview3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.construction_cardview_4, "field 'mConstructionCardview4' and method 'onClick'");
    target.mConstructionCardview4 = Utils.castView(view, R.id.construction_cardview_4, "field 'mConstructionCardview4'", CardView.class);
    cardview4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConstructionActivity target = this.target;
    // Guards against a repeat call; without it the card references below would already be null and
    // setOnClickListener would throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonBtnBack = null;
    target.mCommonTxtTitle = null;
    target.mConstructionCardview1 = null;
    target.mConstructionCardview2 = null;
    target.mConstructionCardview3 = null;
    target.mConstructionCardview4 = null;

    // Removing each listener releases its hold on the activity, since each listener captured the
    // activity to call onClick.
    cardview1View.setOnClickListener(null);
    cardview1View = null;
    cardview2View.setOnClickListener(null);
    cardview2View = null;
    cardview3View.setOnClickListener(null);
    cardview3View = null;
    cardview4View.setOnClickListener(null);
    cardview4View = null;
  }
}
