/*
 * Feeds a list of KBLI entries into a list-style widget, one row per entry showing its code and
 * label. Count, item lookup and row binding all read the list passed to the constructor, and the
 * adapter keeps a reference to that list rather than a copy. Rows are recycled, with their two
 * TextViews cached in a ViewHolder kept in the view tag.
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
import vay.enterwind.e_ikm_samarinda.models.KBLI;

public class KBLIAdapter extends BaseAdapter {

    Activity mActivity;
    Context mContext;
    LayoutInflater inflater;

    private ArrayList<KBLI> kbliList;

    public KBLIAdapter (Activity activity, Context context, ArrayList<KBLI> kbliList) {
        mActivity = activity;
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.kbliList = kbliList;
    }

    @Override
    public int getCount() {
        return kbliList.size();
    }

    @Override
    public KBLI getItem(int position) {
        return kbliList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so IDs shift when the list changes before that position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        View myView = convertView;

        // Only a new row is inflated and searched for its kode and label views; a recycled row
        // reuses the holder from its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            myView = inflater.inflate(R.layout.list_row_kbli, null);
            holder.kode = myView.findViewById(R.id.kode);
            holder.label = myView.findViewById(R.id.label);
            myView.setTag(holder);
        } else {
            holder = (ViewHolder) myView.getTag();
        }

        // Both texts are set on every call, so a recycled row never shows the previous entry's
        // code or label.
        KBLI kbli = kbliList.get(position);
        holder.kode.setText(kbli.getKode());
        holder.label.setText(kbli.getLabel());

        return myView;
    }

    public class ViewHolder {
        TextView kode;
        TextView label;
    }
}
