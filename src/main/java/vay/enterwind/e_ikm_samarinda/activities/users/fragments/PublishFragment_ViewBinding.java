/*
 * Assigns PublishFragment's bound fields from its inflated layout and sends clicks on btnCobaLagi
 * to onCobaLagiClick. unbind clears the fields and detaches the click listener, and allows only
 * one call.
 */
package vay.enterwind.e_ikm_samarinda.activities.users.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import vay.enterwind.e_ikm_samarinda.R;

public class PublishFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  private PublishFragment target;

  /**
   * Saved so unbind can detach the listener installed below.
   */
  private View btnCobaLagiView;

  @UiThread
  public PublishFragment_ViewBinding(final PublishFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the quoted field if the id is not in the layout or the
    // view has an unexpected type.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.shimmer = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer'", ShimmerFrameLayout.class);
    target.relNoConnection = Utils.findRequiredViewAsType(source, R.id.relNoConnection, "field 'relNoConnection'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnCobaLagi, "field 'btnCobaLagi' and method 'onCobaLagiClick'");
    target.btnCobaLagi = Utils.castView(view, R.id.btnCobaLagi, "field 'btnCobaLagi'", TextView.class);
    btnCobaLagiView = view;
    // DebouncingOnClickListener ignores further taps until its reset is posted, so a quick double
    // tap starts one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCobaLagiClick();
      }
    });
    target.relNoContribution = Utils.findRequiredViewAsType(source, R.id.relNoContribution, "field 'relNoContribution'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishFragment target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefresh = null;
    target.mRecyclerView = null;
    target.shimmer = null;
    target.relNoConnection = null;
    target.btnCobaLagi = null;
    target.relNoContribution = null;

    // Removing the listener releases the view's reference to the fragment held by the anonymous
    // class.
    btnCobaLagiView.setOnClickListener(null);
    btnCobaLagiView = null;
  }
}
