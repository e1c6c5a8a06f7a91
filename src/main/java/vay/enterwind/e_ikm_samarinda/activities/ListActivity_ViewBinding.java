/*
 * Connects ListActivity's seven view fields to the views of its layout and later clears them. The
 * one-argument constructor searches the activity's window decor view, so it must run after
 * setContentView. The two-argument constructor searches any given root view. unbind may be called
 * only once, after the screen no longer needs its views.
 */
package vay.enterwind.e_ikm_samarinda.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import vay.enterwind.e_ikm_samarinda.R;

public class ListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind. Null afterwards marks the binding as cleared, which is
   * what makes a repeated unbind throw.
   */
  private ListActivity target;

  @UiThread
  public ListActivity_ViewBinding(ListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListActivity_ViewBinding(ListActivity target, View source) {
    this.target = target;

    // Each lookup throws at once, naming the field, if the id is missing from the layout or the
    // view is not of the given class. A mismatched layout therefore fails when the screen opens
    // rather than at first use.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.shimmer = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer'", ShimmerFrameLayout.class);
    target.relNoConnection = Utils.findRequiredViewAsType(source, R.id.relNoConnection, "field 'relNoConnection'", LinearLayout.class);
    target.relNoContribution = Utils.findRequiredViewAsType(source, R.id.relNoContribution, "field 'relNoContribution'", LinearLayout.class);
    target.btnCobaLagi = Utils.findRequiredViewAsType(source, R.id.btnCobaLagi, "field 'btnCobaLagi'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second call stops at the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.swipeRefresh = null;
    target.shimmer = null;
    target.relNoConnection = null;
    target.relNoContribution = null;
    target.btnCobaLagi = null;
    target.txtTotal = null;
  }
}
