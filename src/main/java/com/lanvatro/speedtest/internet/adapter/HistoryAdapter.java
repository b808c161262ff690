/*
 * Lists past speed test results with network name, date, download and upload rates, and a strong,
 * normal or weak label coloured by the download rate. The label's thresholds depend on the
 * result's unit. Taps and long taps go to HistoryOnClickItemListener with the holder's current
 * adapter position, and a long tap also passes the result's date and download rate. updateHistory
 * replaces the list by reference and redraws every row.
 */
package com.lanvatro.speedtest.internet.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvatro.speedtest.internet.R;
import com.lanvatro.speedtest.internet.databinding.ItemHistoryBinding;
import com.lanvatro.speedtest.internet.model.ResultModel;
import com.lanvatro.speedtest.internet.my_interface.HistoryOnClickItemListener;
import com.lanvatro.speedtest.internet.utils.Constant;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    private List<ResultModel> listHistory;
    private Context context;
    private HistoryOnClickItemListener onClickItemListener;

    public HistoryAdapter(Context context, List<ResultModel> listHistory, HistoryOnClickItemListener listener) {
        this.context = context;
        this.listHistory = listHistory;
        onClickItemListener = listener;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateHistory(List<ResultModel> listResult) {
        listHistory = listResult;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HistoryViewHolder(ItemHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {

        ResultModel resultModel = listHistory.get(position);

        if (resultModel == null) {
            return;
        }

        holder.binding.tvWifiName.setText(resultModel.getWifiName());
        holder.binding.tvDate.setText(resultModel.getDate());
        holder.binding.tvDownload.setText(resultModel.getDownloadRate());
        holder.binding.tvUpload.setText(resultModel.getUploadRate());

        // level starts at 0, which means weak, and is raised to 50 or 100 when a threshold is met.
        int level = 0;
        String unit = resultModel.getUnit();

        // Commas become dots, so a rate written "7,3" parses as 7.3. With the MBS unit the
        // cut-offs are 6.25 and 1.25, which are the other unit's 50 and 10 divided by 8. So "7,3"
        // in MBS is strong, while "30" in the other unit is normal: at least 10, below 50.
        try {
            if (unit.equals(Constant.MBS)) {
                if (Double.parseDouble(resultModel.getDownloadRate().replace(",", ".")) >= 6.25) {
                    level = 100;
                } else if (Double.parseDouble(resultModel.getDownloadRate().replace(",", ".")) >= 1.25) {
                    level = 50;
                }
            } else {
                if (Double.parseDouble(resultModel.getDownloadRate().replace(",", ".")) >= 50) {
                    level = 100;
                } else if (Double.parseDouble(resultModel.getDownloadRate().replace(",", ".")) >= 10) {
                    level = 50;
                }
            }

            if (level == 100) {
                holder.binding.tvStatus.setText(context.getString(R.string.text_strong));
                holder.binding.tvStatus.setTextColor(context.getResources().getColor(R.color.text_color_network_type));
            }

            if (level == 50) {
                holder.binding.tvStatus.setText(context.getString(R.string.text_normal));
                holder.binding.tvStatus.setTextColor(context.getResources().getColor(R.color.color_seekbar_normal));
            }

            if (level == 0) {
                holder.binding.tvStatus.setText(context.getString(R.string.text_weak));
                holder.binding.tvStatus.setTextColor(context.getResources().getColor(R.color.color_seekbar_weak));
            }

        } catch (Exception e) {
            // A rate that fails to parse, or a null unit or rate, ends up here before any label is
            // set, so tvStatus keeps whatever the recycled view last showed.
            e.printStackTrace();
        }

        holder.binding.ll.setOnClickListener(v -> {
            // getBindingAdapterPosition is read at click time, so it follows moves made after
            // binding. It is RecyclerView.NO_POSITION (-1) if the holder no longer has an adapter
            // position.
            onClickItemListener.onClickHistory(holder.getBindingAdapterPosition());
        });

        holder.binding.ll.setOnLongClickListener(v -> {
            onClickItemListener.onLongClickHistory(holder.getBindingAdapterPosition(), resultModel.getDate(), resultModel.getDownloadRate());
            // The long click is consumed, so the normal click does not follow it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return listHistory.size();
    }

    class HistoryViewHolder extends RecyclerView.ViewHolder {

        private ItemHistoryBinding binding;

        public HistoryViewHolder(ItemHistoryBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
