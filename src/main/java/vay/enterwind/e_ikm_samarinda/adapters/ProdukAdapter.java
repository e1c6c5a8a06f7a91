/*
 * Shows Produk records in a RecyclerView, one list_row_produk row per record with its uuid, name,
 * price and photo. Each holder gets its views from ButterKnife when it is created.
 * onBindViewHolder then fills them from the list passed to the constructor, and that list's size
 * is the item count.
 */
package vay.enterwind.e_ikm_samarinda.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.List;

import vay.enterwind.e_ikm_samarinda.R;
import vay.enterwind.e_ikm_samarinda.models.Produk;

public class ProdukAdapter extends RecyclerView.Adapter<ProdukAdapter.ViewHolder> {

    @Override
    public @NonNull ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                  int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_produk, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,
                                 int position) {
        Produk produk = list.get(position);
        holder.uuid.setText(produk.getUuid());
        holder.nama.setText(produk.getNama());
        holder.harga.setText(produk.getHarga());
        // An empty foto loads the logo drawable instead. Both branches go through into(), so a
        // recycled row's image is always replaced.
        if (!produk.getFoto().equals("")) {
            Picasso.get().load(produk.getFoto()).placeholder(R.drawable.logo).fit().centerCrop().into(holder.foto);
        } else {
            Picasso.get().load(R.drawable.logo).placeholder(R.drawable.logo).fit().centerCrop().into(holder.foto);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private List<Produk> list;

    public ProdukAdapter(List<Produk> list, Context context) {
        this.list = list;
    }

    /**
     * Its four fields are set by ButterKnife.bind in the constructor, before onBindViewHolder
     * reads them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.uuid) TextView uuid;
        @BindView(R.id.nama) TextView nama;
        @BindView(R.id.harga) TextView harga;
        @BindView(R.id.foto) ImageView foto;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
