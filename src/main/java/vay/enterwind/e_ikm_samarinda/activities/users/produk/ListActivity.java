package vay.enterwind.e_ikm_samarinda.activities.users.produk;

import vay.enterwind.e_ikm_samarinda.activities.ProdukActivity;

/**
 * The products of the operator's contribution in extra UUID: the same screen as the public one.
 */
public class ListActivity extends ProdukActivity {
}
