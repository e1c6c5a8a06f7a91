/*
 * Feeds a list of Kelurahan records into a list-style widget, one row per record showing the
 * kelurahan, its kecamatan and a total. getCount, getItem and getView all read the list passed to
 * the constructor, and the adapter keeps a reference to that list rather than a copy. Recycled
 * rows keep their three TextViews in a ViewHolder stored in the view tag.
 */
package vay.enterwind.e_ikm_samarinda.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import vay.enterwind.e_ikm_samarinda.R;
import vay.enterwind.e_ikm_samarinda.models.Kelurahan;

public class KelurahanAdapter extends BaseAdapter {

    Activity mActivity;
    Context mContext;
    LayoutInflater inflater;

    private ArrayList<Kelurahan> kelurahanList;

    public KelurahanAdapter (Activity activity, Context context, ArrayList<Kelurahan> kelurahanList) {
        mActivity = activity;
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.kelurahanList = kelurahanList;
    }

    @Override
    public int getCount() {
        return kelurahanList.size();
    }

    @Override
    public Kelurahan getItem(int position) {
        return kelurahanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so it is tied to where an item sits, not to the item
        // itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        View myView = convertView;

        // The three views are looked up once per inflated row; later calls with a recycled row
        // take them from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            myView = inflater.inflate(R.layout.list_row_kelurahan, null);
            holder.kelurahan = myView.findViewById(R.id.kelurahan);
            holder.kecamatan = myView.findViewById(R.id.kecamatan);
            holder.total = myView.findViewById(R.id.total);
            myView.setTag(holder);
        } else {
            holder = (ViewHolder) myView.getTag();
        }

        // All three fields are rewritten on every call, so nothing from the record a recycled row
        // showed before remains.
        Kelurahan kelurahan = kelurahanList.get(position);
        holder.kelurahan.setText(kelurahan.getKelurahan());
        holder.kecamatan.setText(kelurahan.getKecamatan());
        holder.total.setText(kelurahan.getTotal());

        return myView;
    }

    public class ViewHolder {
        TextView kelurahan;
        TextView kecamatan;
        TextView total;
    }
}
