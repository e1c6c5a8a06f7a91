package vay.enterwind.e_ikm_samarinda.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vay.enterwind.e_ikm_samarinda.R;

public class DetailActivity_ViewBinding implements Unbinder {
  private DetailActivity target;

  private View view7f0a0034;

  private View view7f0a0090;

  private View view7f0a00b9;

  private View view7f0a00be;

  private View view7f0a00bc;

  private View view7f0a00bd;

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailActivity_ViewBinding(final DetailActivity target, View source) {
    this.target = target;

    View view;
    target.photoUsaha = Utils.findRequiredViewAsType(source, R.id.photoUsaha, "field 'photoUsaha'", ImageView.class);
    target.tvNamaUsaha = Utils.findRequiredViewAsType(source, R.id.tvNamaUsaha, "field 'tvNamaUsaha'", TextView.class);
    target.tvAlamat = Utils.findRequiredViewAsType(source, R.id.tvAlamat, "field 'tvAlamat'", TextView.class);
    target.tvAlamatLokasi = Utils.findRequiredViewAsType(source, R.id.tvAlamatLokasi, "field 'tvAlamatLokasi'", TextView.class);
    target.txtProduk = Utils.findRequiredViewAsType(source, R.id.txtProduk, "field 'txtProduk'", TextView.class);
    target.txtNamaPemilik = Utils.findRequiredViewAsType(source, R.id.txtNamaPemilik, "field 'txtNamaPemilik'", TextView.class);
    target.txtKlasifikasi = Utils.findRequiredViewAsType(source, R.id.txtKlasifikasi, "field 'txtKlasifikasi'", TextView.class);
    target.txtJenisUsaha = Utils.findRequiredViewAsType(source, R.id.txtJenisUsaha, "field 'txtJenisUsaha'", TextView.class);
    target.txtKBLI = Utils.findRequiredViewAsType(source, R.id.txtKBLI, "field 'txtKBLI'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnPetunjukArah, "method 'petunjukArah'");
    view7f0a0034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.petunjukArah();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'toBack'");
    view7f0a0090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.llMaps, "method 'tampilkanMaps'");
    view7f0a00b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tampilkanMaps();
      }
    });
    view = Utils.findRequiredView(source, R.id.llTelepon, "method 'telepon'");
    view7f0a00be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.telepon();
      }
    });
    view = Utils.findRequiredView(source, R.id.llProduk, "method 'lihatProduk'");
    view7f0a00bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lihatProduk();
      }
    });
    view = Utils.findRequiredView(source, R.id.llShare, "method 'bagikan'");
    view7f0a00bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bagikan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoUsaha = null;
    target.tvNamaUsaha = null;
    target.tvAlamat = null;
    target.tvAlamatLokasi = null;
    target.txtProduk = null;
    target.txtNamaPemilik = null;
    target.txtKlasifikasi = null;
    target.txtJenisUsaha = null;
    target.txtKBLI = null;

    view7f0a0034.setOnClickListener(null);
    view7f0a0034 = null;
    view7f0a0090.setOnClickListener(null);
    view7f0a0090 = null;
    view7f0a00b9.setOnClickListener(null);
    view7f0a00b9 = null;
    view7f0a00be.setOnClickListener(null);
    view7f0a00be = null;
    view7f0a00bc.setOnClickListener(null);
    view7f0a00bc = null;
    view7f0a00bd.setOnClickListener(null);
    view7f0a00bd = null;
  }
}
