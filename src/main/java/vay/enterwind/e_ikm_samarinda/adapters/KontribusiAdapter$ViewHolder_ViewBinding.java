/*
 * Fills every view field of KontribusiAdapter.ViewHolder from an item view and clears them all in
 * unbind(). The holder triggers it with ButterKnife.bind(this, itemView) in its constructor, so
 * the fields are set before onBindViewHolder reads them. findRequiredViewAsType throws if an id is
 * missing or its view is not of the given class, so item_kontribusi must contain all twelve ids
 * with matching types.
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

public class KontribusiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KontribusiAdapter.ViewHolder target;

  @UiThread
  public KontribusiAdapter$ViewHolder_ViewBinding(KontribusiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The string argument only names the field in the error thrown when the lookup fails.
    target.tvUuid = Utils.findRequiredViewAsType(source, R.id.tvUuid, "field 'tvUuid'", TextView.class);
    target.tvNamaUsaha = Utils.findRequiredViewAsType(source, R.id.tvNamaUsaha, "field 'tvNamaUsaha'", TextView.class);
    target.tvAlamat = Utils.findRequiredViewAsType(source, R.id.tvAlamat, "field 'tvAlamat'", TextView.class);
    target.tvPemilik = Utils.findRequiredViewAsType(source, R.id.tvPemilik, "field 'tvPemilik'", TextView.class);
    target.tvJumlahProduk = Utils.findRequiredViewAsType(source, R.id.tvJumlahProduk, "field 'tvJumlahProduk'", TextView.class);
    target.tvTelepon = Utils.findRequiredViewAsType(source, R.id.tvTelepon, "field 'tvTelepon'", TextView.class);
    target.tvLongitude = Utils.findRequiredViewAsType(source, R.id.tvLongitude, "field 'tvLongitude'", TextView.class);
    target.tvLatitude = Utils.findRequiredViewAsType(source, R.id.tvLatitude, "field 'tvLatitude'", TextView.class);
    target.status0 = Utils.findRequiredViewAsType(source, R.id.status0, "field 'status0'", TextView.class);
    target.status1 = Utils.findRequiredViewAsType(source, R.id.status1, "field 'status1'", TextView.class);
    target.status2 = Utils.findRequiredViewAsType(source, R.id.status2, "field 'status2'", TextView.class);
    target.ivFotoUsaha = Utils.findRequiredViewAsType(source, R.id.ivFotoUsaha, "field 'ivFotoUsaha'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KontribusiAdapter.ViewHolder target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the views.
    target.tvUuid = null;
    target.tvNamaUsaha = null;
    target.tvAlamat = null;
    target.tvPemilik = null;
    target.tvJumlahProduk = null;
    target.tvTelepon = null;
    target.tvLongitude = null;
    target.tvLatitude = null;
    target.status0 = null;
    target.status1 = null;
    target.status2 = null;
    target.ivFotoUsaha = null;
  }
}
