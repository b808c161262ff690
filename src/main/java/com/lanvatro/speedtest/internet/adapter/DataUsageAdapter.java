/*
 * Shows one row per day with its date and its mobile, Wi-Fi and total usage, each turned into text
 * by NetworkStatsHelper.formatData. updateList swaps in a new list and redraws all rows. A tap on
 * a row reports that row's position to the listener set with setListener. getItemCount reads the
 * list's size directly, so updateList must run before the RecyclerView asks for rows.
 */
package com.lanvatro.speedtest.internet.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvatro.speedtest.internet.databinding.ItemDataUsageDayBinding;
import com.lanvatro.speedtest.internet.model.OverviewModel;
import com.lanvatro.speedtest.internet.my_interface.DataUsageOnClickListener;
import com.lanvatro.speedtest.internet.utils.NetworkStatsHelper;

import java.util.List;

public class DataUsageAdapter extends RecyclerView.Adapter<DataUsageAdapter.DataUsageViewHolder> {

    private List<OverviewModel> listOverViewModel;
    private Context context;
    /**
     * Must be set before any row is tapped, because the click handler calls it directly.
     */
    private DataUsageOnClickListener onClickListener;

    public DataUsageAdapter(Context context) {
        this.context = context;
    }

    public void setListener(DataUsageOnClickListener listener) {
        onClickListener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateList(List<OverviewModel> listOverViewModel) {
        this.listOverViewModel = listOverViewModel;
        this.notifyDataSetChanged();
    }

    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    @NonNull
    @Override
    public DataUsageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataUsageViewHolder(ItemDataUsageDayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull DataUsageViewHolder holder, int position) {

        // The list is read by reference, so it must not change between updateList and binding
        // without another notify.
        OverviewModel model = listOverViewModel.get(position);

        if (model == null) {
            return;
        }

        // Each total is scaled by 1024 * 1024 and halved, then passed as both sent and received,
        // so formatData's total shows the scaled value back. Example: 11 becomes 11 * 1048576 / 2
        // = 5767168 per side, 11534336 in total; scaling first keeps an odd unit's half.
        long mobileUsage = model.getTotalMobile() * 1024 * 1024 / 2L;
        long wifiUsage = model.getTotalWifi() * 1024 * 1024 / 2L;
        long totalUsage = model.getTotalDataUsage() * 1024 * 1024 / 2L;

        // Only element 2, the total, is used here, and the sent and received halves are equal by
        // construction.
        String mobileData = NetworkStatsHelper
                .formatData(mobileUsage, mobileUsage)[2];

        String wifiData = NetworkStatsHelper
                .formatData(wifiUsage, wifiUsage)[2];

        String totalData = NetworkStatsHelper
                .formatData(totalUsage, totalUsage)[2];

        holder.binding.tvDay.setText(model.getDate());
        holder.binding.tvMobile.setText(mobileData);
        holder.binding.tvWifi.setText(wifiData);
        holder.binding.tvTotal.setText(totalData);

        holder.binding.ll.setOnClickListener(v -> {
            // The position passed is the one captured when this row was bound, not one looked up
            // at click time.
            onClickListener.onClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return listOverViewModel.size();
    }

    class DataUsageViewHolder extends RecyclerView.ViewHolder {
        private ItemDataUsageDayBinding binding;

        public DataUsageViewHolder(ItemDataUsageDayBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
