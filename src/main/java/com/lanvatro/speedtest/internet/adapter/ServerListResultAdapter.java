/*
 * Shows a window of up to five servers taken from a larger list, starting at an index passed in,
 * with one row highlighted as the chosen server. The constructor builds the window once. Each
 * row's position is mapped back to a full-list index by adding the window's start offset before it
 * reaches either listener. Tapping a row reports the server through the item listener and moves
 * the highlight. The test button reports through the second listener, so setInterface needs to be
 * called before that button is tapped.
 */
package com.lanvatro.speedtest.internet.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvatro.speedtest.internet.R;
import com.lanvatro.speedtest.internet.databinding.ItemServerResultBinding;
import com.lanvatro.speedtest.internet.model.AddressInfo;
import com.lanvatro.speedtest.internet.my_interface.ServerListOnClickItemListener;
import com.lanvatro.speedtest.internet.my_interface.ServerListResultOnClickItemListener;
import com.lanvatro.speedtest.internet.utils.Constant;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ServerListResultAdapter extends RecyclerView.Adapter<ServerListResultAdapter.ServerListViewHolder> {

    private final DecimalFormat dec = new DecimalFormat("#");
    private Activity activity;
    /**
     * listServer is the full list and listServer5 is the window of at most five entries that the
     * rows actually display.
     */
    private List<AddressInfo> listServer;
    private List<AddressInfo> listServer5;
    /**
     * positionServerReady is the highlighted row inside the window; positionServerReadyOrigin is
     * the full-list index of the window's first row.
     */
    private int positionServerReady,positionServerReadyOrigin;
    private ServerListOnClickItemListener onClickItemListener;
    private ServerListResultOnClickItemListener resultOnClickItemListener;

    public ServerListResultAdapter(Activity activity,List<AddressInfo> listServer,int positionServer,ServerListOnClickItemListener itemListener) {
        this.activity = activity;
        this.listServer = listServer;
        // The window starts at the chosen server, so its first row is highlighted unless
        // setListServer5 moves the window back.
        this.positionServerReady = 0;
        this.positionServerReadyOrigin = positionServer;
        this.onClickItemListener = itemListener;
        // This must run after positionServerReadyOrigin is assigned, because setListServer5 reads
        // it as its start index.
        setListServer5(listServer);
        notifyDataSetChanged();
    }

    public void setInterface(ServerListResultOnClickItemListener listResult) {
        this.resultOnClickItemListener = listResult;
    }

    private void setListServer5(List<AddressInfo> listServer) {
        try {
            listServer5  = new ArrayList<>();
            // Takes five consecutive servers from the start index; if fewer than five remain, get
            // throws and the window is rebuilt from the end of the list.
            for (int i = positionServerReadyOrigin; i < positionServerReadyOrigin + 5; i++) {
                listServer5.add(listServer.get(i));
            }
        } catch (Exception e) {
            try {
                listServer5  = new ArrayList<>();
                // The window is rebuilt to end at the last server, so it still holds the chosen
                // one, whose row is highlighted. The offset is reset here so click callbacks,
                // which add it to the row position, report indexes into the full list that match
                // this rebuilt window.
                int start = Math.max(0, listServer.size() - 5);
                // Example: with 8 servers and start 6, the first pass adds 6 and 7, then get(8)
                // throws. Here start becomes 3, the highlight becomes row 3 and the window is
                // servers 3 to 7, so row 3 is still server 6.
                positionServerReady = positionServerReadyOrigin - start;
                positionServerReadyOrigin = start;
                // With fewer than five servers this loop also runs past the end and throws, but
                // the rows added so far are kept. Example: 3 servers with start 1 give a window of
                // all three servers with row 1 highlighted.
                for (int i = positionServerReadyOrigin; i < positionServerReadyOrigin + 5; i++) {
                    listServer5.add(listServer.get(i));
                }
            }catch (Exception ex){
                e.printStackTrace();
            }
        }
    }


    @NonNull
    @Override
    public ServerListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ServerListViewHolder(ItemServerResultBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull ServerListViewHolder holder, int position) {
        // position is an index into the window, not into the full list.
        AddressInfo addrInfo = listServer5.get(position);
        if (addrInfo == null) return;
        holder.binding.tvSponsor.setText(addrInfo.getSponsor() + " (" + addrInfo.getDistance() + " Km)");
        holder.binding.tvServerName.setText(addrInfo.getName()+ ", " + addrInfo.getCountry());

        // Both branches set a color because holders are reused, and a recycled row could otherwise
        // keep an old highlight.
        if (position == positionServerReady) {
            holder.binding.ll.setBackgroundColor(activity.getResources().getColor(R.color.color_bg_display_result));
        } else {
            holder.binding.ll.setBackgroundColor(activity.getResources().getColor(R.color.color_bg_display_info_test));
        }

        // A list whose only entry is named Constant.ADDRESS_NULL is shown as an empty message.
        // That row gets no click listener, but the test button listener below is still set.
        if (listServer.size() == 1 && addrInfo.getName().equals(Constant.ADDRESS_NULL)){
            holder.binding.llDisplayItem.setVisibility(View.GONE);
            holder.binding.tvNull.setVisibility(View.VISIBLE);
        }else {
            holder.binding.llDisplayItem.setVisibility(View.VISIBLE);
            holder.binding.tvNull.setVisibility(View.GONE);
            holder.binding.ll.setOnClickListener(v -> {
                // The reported index is row position plus window offset. Example: row 2 of a
                // window starting at 3 reports server 5.
                onClickItemListener.serverClick(position + positionServerReadyOrigin,addrInfo);
                if(positionServerReady != position){
                    // The previously highlighted row is rebound so it picks up the plain color.
                    // The tapped row is colored directly and not rebound.
                    notifyItemChanged(positionServerReady);
                    positionServerReady = holder.getAdapterPosition();
                    holder.binding.ll.setBackgroundColor(activity.getResources().getColor(R.color.color_bg_display_result));
                }
            });

        }
        // The test button uses the same offset mapping, but it does not move the highlight.
        holder.binding.btTest.setOnClickListener(v -> resultOnClickItemListener.serverClickRestart(position + positionServerReadyOrigin,addrInfo));

    }

    @Override
    public int getItemCount() {
        // Returns 0 for an empty full list, otherwise the window size. Any exception, such as from
        // a missing list, also gives 0.
        try{
            if (listServer.size() == 0) {
                return 0;
            }else {
                return listServer5.size();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    class ServerListViewHolder extends RecyclerView.ViewHolder{
        private ItemServerResultBinding binding;
        public ServerListViewHolder(ItemServerResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
