/*
 * Shows Kontribusi records in a RecyclerView as item_kontribusi cards. onCreateViewHolder inflates
 * a card, and the ViewHolder constructor has ButterKnife fill its fields. onBindViewHolder then
 * copies one record's text into those fields, loads its photo with Picasso and shows at most one
 * of three status labels. The list given to the constructor is kept by reference and drives both
 * binding and getItemCount.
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
import vay.enterwind.e_ikm_samarinda.models.Kontribusi;

public class KontribusiAdapter extends RecyclerView.Adapter<KontribusiAdapter.ViewHolder> {

    @Override
    public @NonNull ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                  int viewType) {
        // Passing the parent with attachToRoot false gives the card the RecyclerView's layout
        // params while leaving the attaching to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_kontribusi, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,
                                 int position) {
        Kontribusi kontribusi = list.get(position);
        holder.tvUuid.setText(kontribusi.getUuid());
        holder.tvNamaUsaha.setText(kontribusi.getNama());
        holder.tvTelepon.setText(kontribusi.getTelepon());
        // An address equal to the text "null" is shown as "-"; any other value is shown as is.
        if (kontribusi.getAlamat().equals("null")) {
            holder.tvAlamat.setText("-");
        } else {
            holder.tvAlamat.setText(kontribusi.getAlamat());
        }
        holder.tvPemilik.setText(kontribusi.getPemilik());
        holder.tvJumlahProduk.setText(kontribusi.getProduk());
        holder.tvLatitude.setText(kontribusi.getLatitude());
        holder.tvLongitude.setText(kontribusi.getLongitude());

        // Both branches call into() on the same ImageView, so a recycled card never keeps the
        // previous record's photo. For example, a foto of "" loads the logo drawable.
        if (!kontribusi.getFoto().equals("")){
            Picasso.get().load(kontribusi.getFoto()).placeholder(R.drawable.logo).fit().centerCrop().into(holder.ivFotoUsaha);
        }else {
            Picasso.get().load(R.drawable.logo).placeholder(R.drawable.logo).fit().centerCrop().into(holder.ivFotoUsaha);
        }

        // All three are hidden first because holders are recycled; without this, a label shown for
        // an earlier record would stay visible. A status outside 0–2, such as 3, leaves all three
        // hidden.
        holder.status0.setVisibility(View.GONE);
        holder.status1.setVisibility(View.GONE);
        holder.status2.setVisibility(View.GONE);
        switch (kontribusi.getStatus()) {
            case 0:
                holder.status0.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.status1.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.status2.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Read by onBindViewHolder and getItemCount.
     */
    private List<Kontribusi> list;

    public KontribusiAdapter(List<Kontribusi> list, Context context) {
        this.list = list;
    }

    /**
     * Its fields are filled when ButterKnife.bind runs in the constructor, before onBindViewHolder
     * uses them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvUuid) TextView tvUuid;
        @BindView(R.id.tvNamaUsaha) TextView tvNamaUsaha;
        @BindView(R.id.tvAlamat) TextView tvAlamat;
        @BindView(R.id.tvPemilik) TextView tvPemilik;
        @BindView(R.id.tvJumlahProduk) TextView tvJumlahProduk;
        @BindView(R.id.tvTelepon) TextView tvTelepon;
        @BindView(R.id.tvLongitude) TextView tvLongitude;
        @BindView(R.id.tvLatitude) TextView tvLatitude;
        @BindView(R.id.status0) TextView status0;
        @BindView(R.id.status1) TextView status1;
        @BindView(R.id.status2) TextView status2;
        @BindView(R.id.ivFotoUsaha) ImageView ivFotoUsaha;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
