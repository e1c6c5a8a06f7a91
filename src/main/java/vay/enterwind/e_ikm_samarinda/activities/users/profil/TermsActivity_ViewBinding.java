/*
 * Wires TermsActivity's back image to onBackClick through a debouncing click listener and removes
 * that wiring in unbind(). The one-argument constructor searches the activity's decor view, so the
 * layout must already be set, as TermsActivity does by calling ButterKnife.bind after
 * setContentView.
 */
package vay.enterwind.e_ikm_samarinda.activities.users.profil;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vay.enterwind.e_ikm_samarinda.R;

public class TermsActivity_ViewBinding implements Unbinder {
  private TermsActivity target;

  private View ivBackView;

  @UiThread
  public TermsActivity_ViewBinding(TermsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermsActivity_ViewBinding(final TermsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when R.id.ivBack is not in the layout; the description string names
    // the method in that error.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener drops the anonymous listener's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
