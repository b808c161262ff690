/*
 * Shows one row per app with its icon, name, mobile-data total and a usage bar. Tapping a row
 * opens a bottom sheet with that app's package, uid, sent and received figures. updateList hands
 * in the list and redraws every row; until then getItemCount reports zero. Icons come from fixed
 * drawables for tethering and removed entries, and otherwise from the package manager. All data
 * labels come from NetworkStatsHelper.formatData applied to the model's mobile sent and received
 * counts, and the sheet's button opens the system app details screen for the package.
 */
package com.lanvatro.speedtest.internet.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvatro.speedtest.internet.R;
import com.lanvatro.speedtest.internet.databinding.ItemAppListBinding;
import com.lanvatro.speedtest.internet.databinding.ItemDetailAppBinding;
import com.lanvatro.speedtest.internet.model.AppDataUsageModel;
import com.lanvatro.speedtest.internet.utils.NetworkStatsHelper;
import com.lanvatro.speedtest.internet.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class AppListDataUsageAdapter extends RecyclerView.Adapter<AppListDataUsageAdapter.DataUsageViewHolder> {
    /**
     * Used for the package manager, resources, inflating the detail sheet and starting the
     * settings screen.
     */
    private Context mContext;
    private List<AppDataUsageModel> listApp;
    private Activity mActivity;

    public AppListDataUsageAdapter(Context context) {
        mContext = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateList(List<AppDataUsageModel> listAppModel) {
        // The list is kept by reference, not copied, so clearRecycleView empties the same list
        // object the caller passed in.
        this.listApp = listAppModel;
        notifyDataSetChanged();
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public Activity getActivity() {
        return mActivity;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearRecycleView() {
        listApp.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DataUsageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataUsageViewHolder(ItemAppListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull DataUsageViewHolder holder, int position) {
        AppDataUsageModel model = listApp.get(position);

        if (model == null) {
            return;
        }
        // Tethering and removed entries get fixed drawables, an installed app shows its own icon,
        // and any other package falls back to the removed-app drawable. getApplicationIcon throws
        // NameNotFoundException if the package cannot be found; the catch only logs it, and the
        // icon view is left as it was.
        try {
            if (model.getPackageName().equals("com.android.tethering")) {
                holder.binding.ivAppIcon.setImageResource(R.drawable.hotspot);
            } else if (model.getPackageName().equals("com.android.deleted")) {
                holder.binding.ivAppIcon.setImageResource(R.drawable.deleted_apps);
            } else if (Utils.isAppInstalled(mContext, model.getPackageName())) {
                Drawable icon = mContext.getPackageManager().getApplicationIcon(model.getPackageName());
                holder.binding.ivAppIcon.setImageDrawable(icon);
            } else {
                holder.binding.ivAppIcon.setImageResource(R.drawable.deleted_apps);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // formatData returns an array: element 2 is shown here as the row total, and elements 0
        // and 1 are shown as sent and received in the detail sheet.
        @SuppressLint("DefaultLocale") String mDataTotal =
                NetworkStatsHelper.formatData(model.getSentMobile(),
                        model.getReceivedMobile())[2];

        int mProgress = model.getProgress();
        // A progress of 0 or less is replaced by 1, so an app with no share still gets a nonzero
        // bar value.
        if (mProgress > 0) {
            holder.binding.pv.setProgress(mProgress);
        } else {
            holder.binding.pv.setProgress(1.0F);
        }

        holder.binding.tvAppName.setText(model.getAppName());
        holder.binding.tvDataUsage.setText(mDataTotal);
        // Each tap builds a fresh dialog and binding for the model captured when this row was
        // bound.
        holder.binding.ll.setOnClickListener(v -> {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext, R.style.BottomSheet);
            ItemDetailAppBinding binding = ItemDetailAppBinding.inflate(LayoutInflater.from(mContext));

            bottomSheetDialog.setContentView(binding.getRoot());

            binding.tvName.setText(model.getAppName());

            @SuppressLint("DefaultLocale") String appPackageName = mContext.getResources()
                    .getString(R.string.app_label_package_name, model.getPackageName());

            @SuppressLint({"StringFormatInvalid", "LocalSuppress"}) String appUid = mContext.getResources()
                    .getString(R.string.app_label_uid, model.getUid());

            // setBoldSpan needs the raw value to appear inside the formatted label, so both label
            // resources must print their argument unchanged.
            binding.tvAppPackage.setText(setBoldSpan(appPackageName, model.getPackageName()));
            binding.tvAppUid.setText(setBoldSpan(appUid, String.valueOf(model.getUid())));

            binding.tvDataSent.setText(NetworkStatsHelper
                    .formatData(model.getSentMobile(), model.getReceivedMobile())[0]);
            binding.tvDataReceived.setText(NetworkStatsHelper
                    .formatData(model.getSentMobile(), model.getReceivedMobile())[1]);

            binding.btAppOpenSettings.setOnClickListener(new View.OnClickListener() {
                @SuppressLint({"IntentReset", "SdCardPath"})
                @Override
                public void onClick(View v) {
                    final Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    i.setData(Uri.fromParts("package", model.getPackageName(), null));
                    // NEW_TASK is needed because mContext need not be an Activity, and starting an
                    // activity from a non-Activity context without it throws.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(i);
                }
            });

            try {
                // Tethering and removed entries have no real package to show or open, so the
                // package, uid and settings button are hidden. These checks compare against string
                // resources rather than the literals used for the row icon.
                if (model.getPackageName().equals(mContext.getString(R.string.package_tethering))) {
                    binding.ivIcon.setImageResource(R.drawable.hotspot);
                    binding.tvAppPackage.setVisibility(View.GONE);
                    binding.tvAppUid.setVisibility(View.GONE);
                    binding.btAppOpenSettings.setVisibility(View.GONE);
                } else if (model.getPackageName().equals(mContext.getString(R.string.package_removed))) {
                    binding.ivIcon.setImageResource(R.drawable.deleted_apps);
                    binding.tvAppPackage.setVisibility(View.GONE);
                    binding.tvAppUid.setVisibility(View.GONE);
                    binding.btAppOpenSettings.setVisibility(View.GONE);
                } else if (Utils.isAppInstalled(mContext, model.getPackageName())) {
                    Drawable icon = mContext.getPackageManager().getApplicationIcon(model.getPackageName());
                    binding.ivIcon.setImageDrawable(icon);
                } else {
                    binding.ivIcon.setImageResource(R.drawable.deleted_apps);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // Forcing STATE_EXPANDED once the dialog is shown makes the sheet open at full height
            // instead of its peek height; design_bottom_sheet is the Material frame that holds the
            // content.
            bottomSheetDialog.setOnShowListener(dialogInterface -> {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
                FrameLayout bottomSheet = d
                        .findViewById(com.google.android.material.R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            });
            bottomSheetDialog.show();
        });
    }

    @Override
    public int getItemCount() {
        // Before updateList is called there is no list yet, so the adapter counts no rows.
        return listApp == null ? 0 : listApp.size();
    }

    /**
     * Bolds the first occurrence of subString within textInfo. For example, textInfo "Uid: 10123"
     * with subString "10123" gives start 5 and end 10. If subString is absent, indexOf gives -1
     * and setSpan rejects the range with an exception, so callers must pass a substring of
     * textInfo.
     */
    private SpannableString setBoldSpan(String textInfo, String subString) {
        SpannableString boldSpan = new SpannableString(textInfo);
        int startIndex = textInfo.indexOf(subString);
        int endIndex = startIndex + subString.length();
        boldSpan.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return boldSpan;
    }

    /**
     * Keeps the row binding so a recycled holder reuses its already inflated views.
     */
    class DataUsageViewHolder extends RecyclerView.ViewHolder {
        private ItemAppListBinding binding;

        public DataUsageViewHolder(ItemAppListBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
