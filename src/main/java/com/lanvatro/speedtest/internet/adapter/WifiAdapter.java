/*
 * Shows scanned Wi-Fi networks, each row styled by signal strength band, with at most one row
 * highlighted. updateList has to be called before the list is displayed, since binding and
 * getItemCount read the stored list directly. setOnClickWifi toggles which row is highlighted.
 * updateColorBackground removes the highlight but keeps the remembered position. Tapping a row
 * opens an expanded bottom sheet with the network's details, its strength rating and a button that
 * opens the system Wi-Fi settings.
 */
package com.lanvatro.speedtest.internet.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvatro.speedtest.internet.R;
import com.lanvatro.speedtest.internet.databinding.ItemDetailWifiBinding;
import com.lanvatro.speedtest.internet.databinding.ItemWifiListBinding;
import com.lanvatro.speedtest.internet.model.WifiData;
import com.lanvatro.speedtest.internet.my_interface.DataUsageOnClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class WifiAdapter extends RecyclerView.Adapter<WifiAdapter.ItemWifiListViewHolder> {

    private List<WifiData> listWifi;
    private DataUsageOnClickListener onClickListener;
    /**
     * -10 means no row is highlighted; no adapter position is negative, so no row can match it.
     */
    private int positionWifi = -10;
    /**
     * When true, the highlighted position is still remembered but drawn with the normal
     * background.
     */
    private boolean isBackgroundOrigin = false;
    private Context context;

    public WifiAdapter(Context context) {
        this.context = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateList(List<WifiData> list){
        this.listWifi = list;
        notifyDataSetChanged();
    }

    public void setOnClickListener(DataUsageOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    @SuppressLint("NotifyDataSetChanged")
    public void setOnClickWifi(int positionWifi) {
        this.isBackgroundOrigin = false;
        if (this.positionWifi != positionWifi) this.positionWifi = positionWifi;
        else this.positionWifi = -10;
        notifyDataSetChanged();
    }

    public void updateColorBackground(){
        this.isBackgroundOrigin = true;
        // Only the remembered row is rebound, and it now gets the normal background.
        notifyItemChanged(positionWifi);
    }

    @NonNull
    @Override
    public ItemWifiListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemWifiListViewHolder(ItemWifiListBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull ItemWifiListViewHolder holder, int position) {
        WifiData wifi = listWifi.get(position);
        if (wifi == null) return;

        holder.binding.tvWifiName.setText(wifi.getWifiName());
        holder.binding.tvMac.setText(wifi.getMacAddress());
        holder.binding.tvDbmValue.setText(wifi.getDBM() + "dBm");
        // Bands use strict comparisons: above -55 is green, above -65 blue, above -75 yellow,
        // otherwise red. Example: -60 dBm is blue, and exactly -55 is also blue.
        if (wifi.getDBM() > -55) {
            // holder.iv is the same view as binding.iv, assigned in the holder's constructor.
            holder.iv.setImageDrawable(context.getDrawable(R.drawable.ic_wifi_4));
            holder.iv.setBackground(context.getDrawable(R.drawable.shape_oval_green));
            holder.binding.pv.getHighlightView().setColorGradientStart(context.getResources().getColor(R.color.color_gradient_start_green));
            holder.binding.pv.getHighlightView().setColorGradientEnd(context.getResources().getColor(R.color.color_gradient_end_green));
        } else if (wifi.getDBM() > -65) {
            holder.iv.setImageDrawable(context.getDrawable(R.drawable.ic_wifi_3));
            holder.iv.setBackground(context.getDrawable(R.drawable.shape_oval_blue));
            holder.binding.pv.getHighlightView().setColorGradientStart(context.getResources().getColor(R.color.color_gradient_start_blue));
            holder.binding.pv.getHighlightView().setColorGradientEnd(context.getResources().getColor(R.color.color_gradient_end_blue));
        } else if (wifi.getDBM() > -75) {
            holder.binding.iv.setImageDrawable(context.getDrawable(R.drawable.ic_wifi_2));
            holder.binding.iv.setBackground(context.getDrawable(R.drawable.shape_oval_yellow));
            holder.binding.pv.getHighlightView().setColorGradientStart(context.getResources().getColor(R.color.color_gradient_start_yellow));
            holder.binding.pv.getHighlightView().setColorGradientEnd(context.getResources().getColor(R.color.color_gradient_end_yellow));
        } else {
            holder.binding.iv.setImageDrawable(context.getDrawable(R.drawable.ic_wifi_0));
            holder.binding.iv.setBackground(context.getDrawable(R.drawable.shape_oval_red));
            holder.binding.pv.getHighlightView().setColorGradientStart(context.getResources().getColor(R.color.color_gradient_start_red));
            holder.binding.pv.getHighlightView().setColorGradientEnd(context.getResources().getColor(R.color.color_gradient_end_red));
        }
        holder.binding.pv.setProgress(wifi.getProgress());


        // The normal background is set first because holders can be reused. The highlight is
        // applied only to the matching row and only while not suppressed.
        holder.binding.ll.setBackground(context.getResources().getDrawable(R.drawable.selector_item_history));
        if (position == positionWifi) {
            if (!isBackgroundOrigin) {
                holder.binding.ll.setBackground(context.getResources().getDrawable(R.drawable.selector_item_wifi_select));
            }
        }

        holder.binding.ll.setOnClickListener(v -> {
            // A new dialog and layout are built on every tap, using the data captured at bind
            // time.
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context,R.style.BottomSheet);
            ItemDetailWifiBinding bindingDetail = ItemDetailWifiBinding.inflate(LayoutInflater.from(context));
            bottomSheetDialog.setContentView(bindingDetail.getRoot());
            bindingDetail.tvName.setText(wifi.getWifiName());
            bindingDetail.tvAppUid.setText(context.getString(R.string.text_frequency) + " " +wifi.getMHZ() + " MHz");
            bindingDetail.tvAppPackage.setText(context.getString(R.string.text_mac_address) + " " +wifi.getMacAddress());
            bindingDetail.tvWifiStrength.setText(context.getString(R.string.text_signal_strength) + " " +wifi.getDBM() +  " dBm");
            // The dialog copies the row's icon and oval background, so it shows the same strength
            // color.
            bindingDetail.ivIcon.setImageDrawable(holder.binding.iv.getDrawable());
            bindingDetail.ivIcon.setBackground(holder.binding.iv.getBackground());

            // The rating text uses the same three dBm thresholds as the row colors above.
            if (wifi.getDBM() > -55) {
                bindingDetail.btAppOpenSettings.setText(context.getString(R.string.text_classification) + " " +context.getString(R.string.text_excellent));
            } else if (wifi.getDBM() > -65) {
                bindingDetail.btAppOpenSettings.setText(context.getString(R.string.text_classification) + " " +context.getString(R.string.text_good));
            } else if (wifi.getDBM() > -75) {
                bindingDetail.btAppOpenSettings.setText(context.getString(R.string.text_classification) + " " +context.getString(R.string.text_fair));
            } else bindingDetail.btAppOpenSettings.setText(context.getString(R.string.text_classification) + " " +context.getString(R.string.text_weak));

            bindingDetail.btAppOpenSettings.setOnClickListener(v1 -> {
                // Opens the system Wi-Fi settings screen, passing the network name under the
                // "wifi_network" extra.
                Intent panelIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                panelIntent.putExtra("wifi_network",wifi.getWifiName());
                context.startActivity(panelIntent);
            });

            // Once the dialog is showing, its Material bottom sheet container is forced to the
            // expanded state, so all details are visible without dragging.
            bottomSheetDialog.setOnShowListener(dialog -> {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            });
            bottomSheetDialog.show();
        });
    }

    @Override
    public int getItemCount() {
        if (listWifi.size() != 0) return listWifi.size();
        else return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class ItemWifiListViewHolder extends RecyclerView.ViewHolder{

        private ItemWifiListBinding binding;
        private AppCompatImageView iv;

        public ItemWifiListViewHolder(ItemWifiListBinding binding) {
            super(binding.getRoot());
            this.iv = binding.iv;
            this.binding = binding;
        }
    }
}
