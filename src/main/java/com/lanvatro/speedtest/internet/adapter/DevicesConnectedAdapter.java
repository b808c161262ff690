/*
 * Lists devices found on the network with their name, IP address and an icon. The device whose IP
 * equals the address given to setIpAddress gets the my-device suffix and a phone icon. Name
 * keywords then override the icon: desktop or laptop gives the desktop icon and gateway the router
 * icon. Gateway is checked last, so it wins when a name matches both. The constructor's list is
 * kept by reference.
 */
package com.lanvatro.speedtest.internet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvatro.speedtest.internet.R;
import com.lanvatro.speedtest.internet.databinding.ItemDevicesConnectedBinding;
import com.lanvatro.speedtest.internet.model.DevicesConnected;

import java.util.List;

public class DevicesConnectedAdapter extends RecyclerView.Adapter<DevicesConnectedAdapter.ItemDevicesViewHolder> {

    private Context context;
    private List<DevicesConnected> listDevices;
    /**
     * Compared with each device's IP; while it is null, equals is false and no row is marked as
     * this device.
     */
    private String ipAddress;

    public DevicesConnectedAdapter(Context context, List<DevicesConnected> listDevices) {
        this.context = context;
        this.listDevices = listDevices;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    @NonNull
    @Override
    public ItemDevicesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemDevicesViewHolder(ItemDevicesConnectedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemDevicesViewHolder holder, int position) {

        DevicesConnected devicesConnected = listDevices.get(position);

        if (devicesConnected == null) {
            return;
        }

        if (devicesConnected.getIpAddress().equals(ipAddress)) {
            holder.binding.tvWifiName.setText(devicesConnected.getDeviceName() +
                    context.getResources().getString(R.string.text_my_device));
            holder.binding.tvIp.setText(devicesConnected.getIpAddress());
            holder.binding.iv.setImageDrawable(context.getDrawable(R.drawable.ic_phone));
        } else {
            holder.binding.tvWifiName.setText(devicesConnected.getDeviceName());
            holder.binding.tvIp.setText(devicesConnected.getIpAddress());
            // A recycled row may still hold the phone icon of this device's row.
            holder.binding.iv.setImageDrawable(null);
        }

        // Matching is case-insensitive: "Office-LAPTOP" lowercases to contain "laptop" and gets
        // the desktop icon, replacing the phone icon even on this device's own row.
        if (devicesConnected.getDeviceName().toLowerCase().contains("desktop") ||
                devicesConnected.getDeviceName().toLowerCase().contains("laptop")) {
            holder.binding.iv.setImageDrawable(context.getDrawable(R.drawable.ic_desktop));
        }

        // A name containing both "laptop" and "gateway" ends with the router icon, because this
        // check runs last.
        if (devicesConnected.getDeviceName().toLowerCase().contains("gateway")) {
            holder.binding.iv.setImageDrawable(context.getDrawable(R.drawable.ic_router));
        }
    }

    @Override
    public int getItemCount() {
        return listDevices.size();
    }

    class ItemDevicesViewHolder extends RecyclerView.ViewHolder {

        private ItemDevicesConnectedBinding binding;

        public ItemDevicesViewHolder(ItemDevicesConnectedBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
