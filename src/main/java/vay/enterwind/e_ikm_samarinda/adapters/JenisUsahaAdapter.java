/*
 * Feeds a list of JenisUsaha into a list-style widget, one row per item showing its label.
 * getCount, getItem and getView all read the list passed to the constructor, and the adapter keeps
 * a reference to that list rather than a copy. getView reuses recycled rows through a ViewHolder
 * kept in each row's tag.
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
import vay.enterwind.e_ikm_samarinda.models.JenisUsaha;

public class JenisUsahaAdapter extends BaseAdapter {

    Activity mActivity;
    Context mContext;
    LayoutInflater inflater;

    private ArrayList<JenisUsaha> jenisUsahaList;

    public JenisUsahaAdapter (Activity activity, Context context, ArrayList<JenisUsaha> jenisUsahaList) {
        mActivity = activity;
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.jenisUsahaList = jenisUsahaList;
    }

    @Override
    public int getCount() {
        return jenisUsahaList.size();
    }

    @Override
    public JenisUsaha getItem(int position) {
        return jenisUsahaList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so an item's ID changes whenever items before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        View myView = convertView;

        // Only a fresh row is inflated and searched for its label; the holder is stored in the tag
        // so later reuse skips findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            myView = inflater.inflate(R.layout.list_row_jenis_usaha, null);
            holder.label = myView.findViewById(R.id.label);
            myView.setTag(holder);
        } else {
            // Every row inflated above gets a ViewHolder tag, so this cast holds for rows this
            // adapter created.
            holder = (ViewHolder) myView.getTag();
        }

        JenisUsaha jenisUsaha = jenisUsahaList.get(position);
        holder.label.setText(jenisUsaha.getLabel());

        return myView;
    }

    public class ViewHolder {
        TextView label;
    }
}
