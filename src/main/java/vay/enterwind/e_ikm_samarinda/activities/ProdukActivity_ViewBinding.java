/*
 * Binds ProdukActivity's title and list fields to the layout and sends taps on imgBack to toBack.
 * unbind clears the fields, detaches that listener and may run only once.
 */
package vay.enterwind.e_ikm_samarinda.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vay.enterwind.e_ikm_samarinda.R;

public class ProdukActivity_ViewBinding implements Unbinder {
  private ProdukActivity target;

  private View imgBackView;

  @UiThread
  public ProdukActivity_ViewBinding(ProdukActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProdukActivity_ViewBinding(final ProdukActivity target, View source) {
    this.target = target;

    View view;
    // A layout without txtTitle or recyclerView, or with either of another view class, makes this
    // constructor throw with the field named in the message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'toBack'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProdukActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.mRecyclerView = null;

    // Detaching the listener keeps toBack from running through a binding that has already been
    // cleared.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
