package com.lanvatro.speedtest.internet.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.lanvatro.speedtest.internet.R;
import com.lanvatro.speedtest.internet.adapter.HistoryAdapter;
import com.lanvatro.speedtest.internet.ads.LoadInterstitialAds;
import com.lanvatro.speedtest.internet.databinding.DialogDeleteBinding;
import com.lanvatro.speedtest.internet.databinding.FragmentHistoryBinding;
import com.lanvatro.speedtest.internet.model.DBHelper;
import com.lanvatro.speedtest.internet.model.ResultModel;
import com.lanvatro.speedtest.internet.my_interface.HistoryOnClickItemListener;
import com.lanvatro.speedtest.internet.my_interface.OnFragmentChangeListener;
import com.lanvatro.speedtest.internet.utils.Constant;
import com.lanvatro.speedtest.internet.view.activity.ResultActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Lists saved test results from DBHelper, newest first, and lets the user open one, delete one
 * with a long press, or clear all.
 */
public class HistoryFragment extends Fragment implements HistoryOnClickItemListener {
    private FragmentHistoryBinding binding;
    private ArrayList<ResultModel> listHistory;
    private HistoryAdapter adapter;
    private  OnFragmentChangeListener onFragmentChangeListener;

    /**
     * The listener is kept only in this instance. A fragment recreated by the system uses the
     * no-argument constructor and takes its host activity as the listener in onAttach.
     */
    public HistoryFragment(OnFragmentChangeListener onFragmentChangeListener) {
        this.onFragmentChangeListener = onFragmentChangeListener;
    }

    public HistoryFragment() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (onFragmentChangeListener == null && context instanceof OnFragmentChangeListener) {
            onFragmentChangeListener = (OnFragmentChangeListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHistoryBinding.inflate(getLayoutInflater(), container, false);
        initMain();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            //load danh sách lịch sử
            listHistory = DBHelper.getInstance(requireContext()).getListHistory();

            //Nếu danh sách lịch sử không có giá trị nào thì sẽ ẩn các view đi
            if (listHistory.size() == 0) {
                // Both views are set in each branch, because a repeated resume may have to switch
                // from one state to the other.
                binding.cl.setVisibility(View.GONE);
                binding.llContainFirst.setVisibility(View.VISIBLE);
            } else {
                binding.cl.setVisibility(View.VISIBLE);
                binding.llContainFirst.setVisibility(View.GONE);
            }

            //show các kết quả lịch sử theo thời gian gần nhất
            Collections.reverse(listHistory);

            //hiển thị danh sách lịch sử
            adapter = new HistoryAdapter(requireContext(), listHistory, this);
            // the divider is added only once, onResume runs on every return to this screen
            if (binding.rv.getItemDecorationCount() == 0) {
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.rv.getContext(), DividerItemDecoration.VERTICAL);
                dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.my_custom_divider));
                binding.rv.addItemDecoration(dividerItemDecoration);
            }
            binding.rv.setAdapter(adapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The delete menu is enabled only after the first resume, not in onCreate.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_delete_history, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.mn_delete) {
            // Any negative position means delete all. -100 is used here with no date and
            // rate.
            showDialogDelete(-100, null, null);
        }
        return super.onOptionsItemSelected(item);
    }

    private void initMain() {
        initView();
        addEvent();
    }

    private void addEvent() {
        binding.btStartTest.setOnClickListener((v) -> onFragmentChangeListener.onClick(1));
    }

    private void initView() {

    }

    //showDialog xác nhận xóa từng hoặc tất cả lịch sử (tùy thuộc vào giá trị của position)
    private void showDialogDelete(int position, String date, String downloadRate) {
        Dialog dialog = new Dialog(requireContext(), R.style.WideDialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DialogDeleteBinding dialogDeleteBinding = DialogDeleteBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogDeleteBinding.getRoot());
        dialog.setCancelable(true);

        dialogDeleteBinding.btCancel.setOnClickListener((v) -> dialog.dismiss());
        dialogDeleteBinding.btOk.setOnClickListener((v) -> {
            if (position >= 0) {
                //xóa từng lịch sử cụ thể (theo vị trí của lịch sử đó)
                DBHelper.getInstance(requireContext()).deleteHistory(date, downloadRate);
                // The item is removed from the list before the adapter is notified, so the adapter
                // sees a matching size.
                listHistory.remove(position);
                adapter.notifyItemRemoved(position);
            } else {
                //xóa tất cả lich sử
                DBHelper.getInstance(requireContext()).deleteAll();
                // A new empty list replaces the old one, and the adapter is handed the new
                // reference so later position-based removals stay consistent.
                listHistory = new ArrayList<>();
                adapter.updateHistory(listHistory);
            }
            // Only the empty view is shown here. binding.cl is not hidden until the next onResume.
            if (listHistory.size() == 0) {
                //Nếu listHistory == 0 thì khi đã xóa lịch sử thì view rỗng sẽ được hiển thị
                binding.llContainFirst.setVisibility(View.VISIBLE);
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void onClickHistory(int position) {
        LoadInterstitialAds.getInstance().openAdsThenOpenActivity(getActivity(), ()-> {
            Intent intent = new Intent(requireContext(), ResultActivity.class);
            Bundle bundle = new Bundle();
            // Looks up the item when the ad callback runs, not at click time, using the list
            // position from the adapter.
            bundle.putSerializable(Constant.BUNDLE_EXTRA_RESULT_TEST, listHistory.get(position));
            bundle.putBoolean(Constant.BUNDLE_EXTRA_RESTART_BUTTON, false);
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    @Override
    public void onLongClickHistory(int position, String date, String downloadRate) {
        showDialogDelete(position, date, downloadRate);
    }
}
