package com.lanvatro.speedtest.internet.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvatro.speedtest.internet.R;
import com.lanvatro.speedtest.internet.databinding.ItemServerBinding;
import com.lanvatro.speedtest.internet.model.AddressInfo;
import com.lanvatro.speedtest.internet.my_interface.ServerListOnClickItemListener;
import com.lanvatro.speedtest.internet.utils.Constant;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Server list with a name/country text filter. listServerOld holds the unfiltered list, and the
 * row whose server stands at positionServerReady in it is highlighted.
 */
public class ServerListAdapter extends RecyclerView.Adapter<ServerListAdapter.ServerListViewHolder> implements Filterable {

    private List<AddressInfo> listServer;
    private Activity activity;
    private ServerListOnClickItemListener onClickItemListener;
    private int positionServerReady;
    private List<AddressInfo> listServerOld;
    private List<AddressInfo> listServerNew;
    private final DecimalFormat dec = new DecimalFormat("#");

    public ServerListAdapter(Activity activity, List<AddressInfo> listServer,
                             int positionServer, ServerListOnClickItemListener listener) {
        this.activity = activity;
        this.listServer = listServer;
        this.listServerOld = this.listServer;
        this.positionServerReady = positionServer;
        this.onClickItemListener = listener;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ServerListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ServerListViewHolder(ItemServerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ServerListViewHolder holder, int position) {

        AddressInfo addressInfo = listServer.get(position);

        if (addressInfo == null) {
            return;
        }

        holder.binding.tvSponsor.setText(addressInfo.getSponsor());
        holder.binding.tvServerLocation.setText(addressInfo.getName() + ", " + addressInfo.getCountry());
        holder.binding.tvDistance.setText(addressInfo.getDistance() + "Km");

        // positionServerReady and the reported position count in the unfiltered list.
        int positionInList = listServerOld.indexOf(addressInfo);
        if (positionInList == positionServerReady) {
            holder.binding.ll.setBackgroundColor(activity.getResources()
                    .getColor(R.color.color_bg_display_info_test));
        } else {
            holder.binding.ll.setBackgroundColor(activity.getResources().getColor(R.color.color_bg));
        }

        // A single entry named "address null" is the filter's no-result marker; it shows tvNull
        // and clears the click listener a recycled view may hold from an earlier bind.
        if ((listServer.size() == 1) && (addressInfo.getName().equals(Constant.ADDRESS_NULL))) {
            holder.binding.llDisplayItem.setVisibility(View.GONE);
            holder.binding.tvNull.setVisibility(View.VISIBLE);
            holder.binding.ll.setOnClickListener(null);
        } else {
            holder.binding.llDisplayItem.setVisibility(View.VISIBLE);
            holder.binding.tvNull.setVisibility(View.GONE);

            holder.binding.ll.setOnClickListener(v -> {
                onClickItemListener.serverClick(positionInList, addressInfo);
            });
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // The try logs an exception and leaves the count at 0.
        try {
            if (listServer.size() != 0) {
                count = listServer.size();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Runs on the filter's worker thread; listServer, which binding reads on the main
                // thread, keeps the shown list until publishResults replaces it.
                String stringSearch = constraint.toString();
                listServerNew = new ArrayList<>();
                if (stringSearch.isEmpty()) {
                    // An empty query shows a copy of listServerOld, so the marker added below
                    // never goes into the original list.
                    listServerNew = new ArrayList<>(listServerOld);
                } else {
                    List<AddressInfo> list = new ArrayList<>();
                    for (AddressInfo addressInfo : listServerOld) {
                        // Matching is a case-insensitive substring test on the same "name,
                        // country" text shown in each row.
                        String lowerCase = stringSearch.toLowerCase();
                        String textSearch = addressInfo.getName() + ", " + addressInfo.getCountry();
                        if (textSearch.toLowerCase().contains(lowerCase)) {
                            list.add(addressInfo);
                        }
                    }
                    listServerNew = list;
                }
                // Placeholder entry that makes the list show the "no result" view
                if (listServerNew.size() == 0) {
                    listServerNew.add(new AddressInfo(null,
                            null,
                            null,
                            0,Constant.ADDRESS_NULL,
                            null,
                            null,
                            null,
                            0,
                            0,
                            0,
                            null,
                            0));
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = listServerNew;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                listServer = (List<AddressInfo>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    class ServerListViewHolder extends RecyclerView.ViewHolder {
        private ItemServerBinding binding;
        public ServerListViewHolder(ItemServerBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
