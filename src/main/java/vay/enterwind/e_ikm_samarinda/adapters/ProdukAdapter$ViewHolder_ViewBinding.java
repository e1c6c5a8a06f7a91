/*
 * Sets ProdukAdapter.ViewHolder's uuid, nama, harga and foto fields from an item view and nulls
 * them in unbind(). The holder runs it through ButterKnife.bind in its constructor. A missing id,
 * or a view of the wrong class, makes the lookup throw, so list_row_produk must hold all four
 * views.
 */
package vay.enterwind.e_ikm_samarinda.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vay.enterwind.e_ikm_samarinda.R;

public class ProdukAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProdukAdapter.ViewHolder target;

  @UiThread
  public ProdukAdapter$ViewHolder_ViewBinding(ProdukAdapter.ViewHolder target, View source) {
    this.target = target;

    target.uuid = Utils.findRequiredViewAsType(source, R.id.uuid, "field 'uuid'", TextView.class);
    target.nama = Utils.findRequiredViewAsType(source, R.id.nama, "field 'nama'", TextView.class);
    target.harga = Utils.findRequiredViewAsType(source, R.id.harga, "field 'harga'", TextView.class);
    target.foto = Utils.findRequiredViewAsType(source, R.id.foto, "field 'foto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProdukAdapter.ViewHolder target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.uuid = null;
    target.nama = null;
    target.harga = null;
    target.foto = null;
  }
}
