/*
 * Lists territory names as single-select rows, with the first row selected at the start. Tapping a
 * row moves the selection background to it and then reports the tapped position to the listener.
 * setOnClickItemListener needs to be called before any tap.
 */
package com.lanvatro.speedtest.internet.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvatro.speedtest.internet.R;
import com.lanvatro.speedtest.internet.databinding.ItemTerritoriesBinding;
import com.lanvatro.speedtest.internet.my_interface.TerritoriesOnClickItemListener;

import java.util.List;

public class TerritoriesListAdapter extends RecyclerView.Adapter<TerritoriesListAdapter.TerritoriesViewHolder> {

    private List<String> listTerritories;
    private Context context;
    private boolean isFirst = true;
    /**
     * Starting at 0 means the first territory is shown as selected before any tap.
     */
    private int positionSelect = 0;
    private TerritoriesOnClickItemListener onClickItemListener;

    public TerritoriesListAdapter(Context context, List<String> list) {
        this.context = context;
        this.listTerritories = list;
    }

    public void setOnClickItemListener(TerritoriesOnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    @NonNull
    @Override
    public TerritoriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TerritoriesViewHolder(ItemTerritoriesBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull TerritoriesViewHolder holder, int position) {
        String name = listTerritories.get(position);
        // A null name returns before any view is touched, so a reused holder keeps whatever it
        // last showed.
        if (name == null) return;
        // Both branches set a background because holders are recycled between positions.
        if (position == positionSelect) {
            holder.binding.ll.setBackground(context.getResources().getDrawable(R.drawable.selector_item_history_select));
        } else {
            holder.binding.ll.setBackground(context.getResources().getDrawable(R.drawable.selector_item_history));
        }
        holder.binding.tvTerritories.setText(name);
        holder.binding.ll.setOnClickListener(v -> {
            if(positionSelect != position){
                // The previously selected row is rebound so it returns to the normal background.
                // The tapped row is updated in place.
                notifyItemChanged(positionSelect);
                positionSelect = holder.getAdapterPosition();
                holder.binding.ll.setBackground(context.getResources().getDrawable(R.drawable.selector_item_history_select));
            }
            // The listener is called on every tap, including a tap on the row that is already
            // selected. It receives the position captured when the row was bound.
            onClickItemListener.onClick(position);
        });


    }

    @Override
    public int getItemCount() {
        // Returns the list size, or 0 if reading the list throws.
        try {
            if (listTerritories.size() == 0) {
                return 0;
            } else {
                return listTerritories.size();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    class TerritoriesViewHolder extends RecyclerView.ViewHolder{
        private ItemTerritoriesBinding binding;
        public TerritoriesViewHolder(ItemTerritoriesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
