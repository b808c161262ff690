/*
 * Runs the app's main screen: a four-page ViewPager2 whose pages change only through the bottom
 * navigation bar, a navigation drawer, and a toolbar toggle for that drawer. The drawer header
 * lets the user pick the speed unit, rate the app, send feedback, share the app or open the
 * privacy page. onCreate prepares the view binding, preferences and analytics, then initMain
 * builds the drawer and toolbar before attaching the pager. Both the rating dialog and the
 * feedback dialog end in sendFeedback, which opens an email app. onClick, the
 * OnFragmentChangeListener callback, moves the pager back to page 0 and starts a test there.
 */
package com.lanvatro.speedtest.internet.view.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvatro.speedtest.internet.R;
import com.lanvatro.speedtest.internet.adapter.ViewPager2Adapter;
import com.lanvatro.speedtest.internet.ads.NativeAds;
import com.lanvatro.speedtest.internet.databinding.ActivityMainBinding;
import com.lanvatro.speedtest.internet.databinding.DialogFeedbackBinding;
import com.lanvatro.speedtest.internet.databinding.DialogRateUsBinding;
import com.lanvatro.speedtest.internet.databinding.LayoutNavigationHeaderBinding;
import com.lanvatro.speedtest.internet.my_interface.OnFragmentChangeListener;
import com.lanvatro.speedtest.internet.rating.BaseRatingBar;
import com.lanvatro.speedtest.internet.utils.AppPreferences;
import com.lanvatro.speedtest.internet.utils.Constant;
import com.lanvatro.speedtest.internet.view.fragment.SpeedTestInternationalFragment;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MainActivity extends AppCompatActivity implements OnFragmentChangeListener {

    private ActivityMainBinding binding;
    private ViewPager2Adapter adapter;
    /**
     * Last rating picked in the rate dialog; 0 means no star has been chosen, and
     * showDialogRateApp resets it every time the dialog opens.
     */
    private float rateCount = 0f;
    private AppPreferences appPreferences;
    /**
     * Speed unit read from preferences once in initView; tapping a unit label in the drawer saves
     * a new value but does not update this field.
     */
    private String unit;
    /**
     * Binding of the drawer header, null until setNavigationView runs; setBackgroundUnit and
     * setSpeedView both dereference it.
     */
    private LayoutNavigationHeaderBinding bindingNav;
    public FirebaseAnalytics mFirebaseAnalytics;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        appPreferences = AppPreferences.getInstance(MainActivity.this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        initMain();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, and finishAffinity then also finishes the
        // activities below it in the task that share its affinity, so back leaves the app instead
        // of returning to an earlier screen.
        super.onBackPressed();
        finishAffinity();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu resource is inflated, so the toolbar gets no option items even though the menu
        // is allowed to show.
        return true;
    }

    private void initMain() {
        // initView sets up the drawer header and toolbar; setViewPager then attaches the pages and
        // links them to the bottom bar.
        initView();
        setViewPager();
        addEvent();
    }

    private void loadAds() {
        NativeAds.getInstance().navigateAds(MainActivity.this, R.id.fl_ad_placeholder_main, R.layout.layout_ads_native_custom_1, () -> {
        });
    }

    private void setViewPager() {
        adapter = new ViewPager2Adapter(this);
        adapter.setContext(MainActivity.this);
        binding.vp2.setAdapter(adapter);
        // Keeps one page on each side of the current one alive, so moving to a neighbouring page
        // does not recreate its fragment.
        binding.vp2.setOffscreenPageLimit(1);
        // Swiping is disabled, so the page changes only through setCurrentItem, which is called by
        // the bottom bar listener and by onClick.
        binding.vp2.setUserInputEnabled(false);
        // Keeps the bottom bar in step with the pager: each page index from 0 to 3 checks its
        // matching menu item, and any other index leaves the bar unchanged.
        binding.vp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                switch (position) {
                    case 0:
                        binding.bnvMenuMain.getMenu().findItem(R.id.mn_test).setChecked(true);
                        break;
                    case 1:
                        binding.bnvMenuMain.getMenu().findItem(R.id.mn_test_international).setChecked(true);
                        break;
                    case 2:
                        binding.bnvMenuMain.getMenu().findItem(R.id.mn_tools).setChecked(true);
                        break;
                    case 3:
                        binding.bnvMenuMain.getMenu().findItem(R.id.mn_history).setChecked(true);
                        break;
                    default:
                }
            }
        });
        // Maps each bottom bar item to its page without the scroll animation; returning true marks
        // the tapped item as selected.
        binding.bnvMenuMain.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                if (item.getItemId() == R.id.mn_test) {
                    binding.vp2.setCurrentItem(0, false);
                } else if (item.getItemId() == R.id.mn_test_international) {
                    binding.vp2.setCurrentItem(1, false);
                    // The page has already been switched at this point, so a failure while logging
                    // the analytics event is only printed and does not affect navigation.
                    try {
                        mFirebaseAnalytics.logEvent("SpeedTest_OPEN_WIFI", new Bundle());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (item.getItemId() == R.id.mn_tools) {
                    binding.vp2.setCurrentItem(2, false);
                } else if (item.getItemId() == R.id.mn_history) {
                    binding.vp2.setCurrentItem(3, false);
                }
                return true;
            }
        });
    }

    private void addEvent() {
    }

    /**
     * Resets both unit labels to the unselected background and dimmed text, then highlights v; v
     * must be a TextView, because it is cast and restyled directly.
     */
    private void setBackgroundUnit(View v) {
        bindingNav.tvMbps.setBackground(getResources().getDrawable(R.drawable.shape_bg_unit_null));
        bindingNav.tvMbs.setBackground(getResources().getDrawable(R.drawable.shape_bg_unit_null));
        bindingNav.tvMbps.setTextColor(getResources().getColor(R.color.color_text_default_60));
        bindingNav.tvMbs.setTextColor(getResources().getColor(R.color.color_text_default_60));
        TextView textView = (TextView) v;
        textView.setBackground(getResources().getDrawable(R.drawable.shape_bg_unit));
        textView.setTextColor(getResources().getColor(R.color.color_text_default));
    }

    private void setNavigationView() {
        // Header view 0 is the drawer header layout; binding it gives typed access to the unit
        // labels and the menu rows.
        bindingNav = LayoutNavigationHeaderBinding.bind(binding.navView.getHeaderView(0));
        bindingNav.tvMbps.setOnClickListener(v -> {
            setBackgroundUnit(bindingNav.tvMbps);
            // Saves the chosen unit under Constant.TYPE_UNIT, the same key that initView reads
            // when the activity is created.
            appPreferences.saveData(Constant.TYPE_UNIT, Constant.MBPS);
        });
        bindingNav.tvMbs.setOnClickListener(v -> {
            setBackgroundUnit(bindingNav.tvMbs);
            appPreferences.saveData(Constant.TYPE_UNIT, Constant.MBS);
        });
        bindingNav.clContainMnReviews.setOnClickListener(v -> {
            showDialogRateApp();
        });
        bindingNav.clContainMnAddApp.setOnClickListener(v -> {
            openListAppGooglePlay();
        });
        bindingNav.clContainMnFeedback.setOnClickListener(v -> {
            showDialogFeedback();
        });

        bindingNav.clContainMnPrivacy.setOnClickListener(v -> {
            // Opens the privacy policy page in whichever app handles ACTION_VIEW for that address.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-policy.example/speedtest/privacy/")));
        });

        bindingNav.clContainMnShare.setOnClickListener(v -> {
            shareApp();
        });
    }

    private void showDialogRateApp() {
        // Cleared on every open so that a rating from an earlier dialog cannot drive the Rate
        // button.
        rateCount = 0f;
        Dialog dialog = new Dialog(MainActivity.this, R.style.WideDialog);
        // A transparent window background lets the layout's own shape show in place of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final DialogRateUsBinding bindingRateUs = DialogRateUsBinding.inflate(getLayoutInflater());
        dialog.setContentView(bindingRateUs.getRoot());
        // Not cancelable, so back and outside taps do not close the dialog; only the close icon,
        // Not now, or a completed Rate action dismiss it.
        dialog.setCancelable(false);
        bindingRateUs.rbRate.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                rateCount = rating;
                // A full five stars hides the comment box; any lower rating shows it so the user
                // can write feedback.
                if (rateCount >= 5) {
                    bindingRateUs.et.setVisibility(View.GONE);
                } else {
                    bindingRateUs.et.setVisibility(View.VISIBLE);
                }
                // The rating is truncated to an int, so 3.5 shows the 3-star layout. Anything
                // below 1, including 0, falls to default, which restores the starting texts and
                // hides the comment box again, overriding the visibility set just above.
                switch ((int) rating) {
                    default:
                        bindingRateUs.lav.setVisibility(View.VISIBLE);
                        bindingRateUs.iv.setVisibility(View.GONE);
                        bindingRateUs.tv1.setText(R.string.rate_us_description_1);
                        bindingRateUs.tv2.setText(R.string.rate_us_description_2);
                        bindingRateUs.tvRate.setText(R.string.text_rate);
                        bindingRateUs.et.setVisibility(View.GONE);
                        break;
                    // Ratings 1 to 3 replace the animation with a star image and show the
                    // low-rating title and text. Ratings 4 and 5 use the high-rating texts, and
                    // only 5 labels the button as continue.
                    case 1:
                        bindingRateUs.lav.setVisibility(View.INVISIBLE);
                        bindingRateUs.iv.setVisibility(View.VISIBLE);
                        bindingRateUs.iv.setImageResource(R.drawable.ic_1star);
                        bindingRateUs.tv1.setText(R.string.text_title_low_rate);
                        bindingRateUs.tv2.setText(R.string.text_content_low_rate);
                        bindingRateUs.tvRate.setText(R.string.text_rate_now);
                        break;
                    case 2:
                        bindingRateUs.lav.setVisibility(View.INVISIBLE);
                        bindingRateUs.iv.setVisibility(View.VISIBLE);
                        bindingRateUs.iv.setImageResource(R.drawable.ic_2star);
                        bindingRateUs.tv1.setText(R.string.text_title_low_rate);
                        bindingRateUs.tv2.setText(R.string.text_content_low_rate);
                        bindingRateUs.tvRate.setText(R.string.text_rate_now);
                        break;
                    case 3:
                        bindingRateUs.lav.setVisibility(View.INVISIBLE);
                        bindingRateUs.iv.setVisibility(View.VISIBLE);
                        bindingRateUs.iv.setImageResource(R.drawable.ic_3star);
                        bindingRateUs.tv1.setText(R.string.text_title_low_rate);
                        bindingRateUs.tv2.setText(R.string.text_content_low_rate);
                        bindingRateUs.tvRate.setText(R.string.text_rate_now);
                        break;
                    case 4:
                        bindingRateUs.lav.setVisibility(View.INVISIBLE);
                        bindingRateUs.iv.setVisibility(View.VISIBLE);
                        bindingRateUs.iv.setImageResource(R.drawable.ic_4star);
                        bindingRateUs.tv1.setText(R.string.text_title_high_rate);
                        bindingRateUs.tv2.setText(R.string.text_content_high_rate);
                        bindingRateUs.tvRate.setText(R.string.text_rate_now);
                        break;
                    case 5:
                        bindingRateUs.lav.setVisibility(View.INVISIBLE);
                        bindingRateUs.iv.setVisibility(View.VISIBLE);
                        bindingRateUs.iv.setImageResource(R.drawable.ic_5star);
                        bindingRateUs.tv1.setText(R.string.text_title_high_rate);
                        bindingRateUs.tv2.setText(R.string.text_content_high_rate);
                        bindingRateUs.tvRate.setText(R.string.text_continue);
                        break;
                }
            }
        });
        bindingRateUs.ivCloseRate.setOnClickListener(v -> dialog.dismiss());
        bindingRateUs.tvNotNow.setOnClickListener(v -> {
            dialog.dismiss();
        });
        bindingRateUs.tvRate.setOnClickListener(v -> {
            // The action depends on the stored float. A rating of 5 opens the store page. A rating
            // of 0 keeps the dialog open and shows a prompt. Anything in between, such as 4.5,
            // emails the trimmed comment, even though the layout shows the 4-star view.
            if (rateCount >= 5) {
                openAppInGooglePlay();
                Toast.makeText(MainActivity.this, R.string.text_rate_google_play, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            } else if (rateCount == 0) {
                Toast.makeText(MainActivity.this, R.string.text_need_feedback, Toast.LENGTH_SHORT).show();
            } else {
                sendFeedback(bindingRateUs.et.getText().toString().trim());
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showDialogFeedback() {
        Dialog dialog = new Dialog(MainActivity.this, R.style.WideDialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // This local binding shadows the activity's binding field, so inside this method binding
        // refers to the feedback dialog.
        final DialogFeedbackBinding binding = DialogFeedbackBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        binding.ivCloseRate.setOnClickListener(v -> {
            dialog.dismiss();
        });
        binding.tvNotNow.setOnClickListener(v -> {
            dialog.dismiss();
        });
        binding.tvRate.setOnClickListener(v -> {
            // Sends whatever was typed, trimmed and possibly empty, then closes the dialog.
            sendFeedback(binding.et.getText().toString().trim());
            dialog.dismiss();
        });
        dialog.show();
    }

    private void openAppInGooglePlay() {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            // The link is Constant.LINK_GOOGLE_PLAY followed by this app's package name.
            // setPackage limits the intent to the app named by Constant.SET_PACKAGE, and if no
            // such app can handle it, the exception from startActivity is only logged.
            i.setData(Uri.parse(Constant.LINK_GOOGLE_PLAY + getPackageName()));
            i.setPackage(Constant.SET_PACKAGE);
            startActivity(i);
        } catch (Exception e) {
            Log.d("Error Open App", e.toString());
        }
    }

    private void openListAppGooglePlay() {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            // Same pattern as openAppInGooglePlay, but with a publisher search query appended to
            // Constant.LINK_SEARCH_GOOGLE_PLAY.
            i.setData(Uri.parse(Constant.LINK_SEARCH_GOOGLE_PLAY + "pub:ExampleStudio"));
            i.setPackage(Constant.SET_PACKAGE);
            startActivity(i);
        } catch (Exception e) {
            Log.d("Error Open List", e.toString());
        }
    }


    private void sendFeedback(String content) {
        try {
            String model = Build.MODEL;
            String brand = Build.MANUFACTURER;
            int sdk = Build.VERSION.SDK_INT;
            // ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps; the
            // recipient is supplied through EXTRA_EMAIL.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{Constant.EMAIL});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.text_add_tv));
            // The body has the device label, then manufacturer and model joined by a dash, then a
            // line with the SDK level, a blank line, and finally the user's text.
            emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.text_email_device) + brand + " - " + model + "\n" + getString(R.string.text_email_sdk) + sdk + "\n\n" + content);
            startActivity(Intent.createChooser(emailIntent, getString(R.string.text_choose_tools)));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    private void shareApp() {
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareSub = getString(R.string.text_share_app_title);
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            // The body is the recommendation text, followed by the store link built from this
            // package name, and two newlines.
            String shareBody = getString(R.string.text_recommend1) +
                    Constant.LINK_GOOGLE_PLAY +
                    getPackageName() +
                    "\n\n";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.text_choose_tools_share_app)));
        } catch (Exception e) {
            Log.d("Error Share App", e.toString());
        }
    }

    private void setSpeedView() {
        // Highlights the label that matches the stored unit; any other value leaves both labels in
        // their layout styling.
        switch (unit) {
            case Constant.MBPS:
                setBackgroundUnit(bindingNav.tvMbps);
                break;
            case Constant.MBS:
                setBackgroundUnit(bindingNav.tvMbs);
                break;
            default:
        }
    }


    private void initView() {
        setNavigationView();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) binding.navView.getLayoutParams();
        // The drawer takes 80% of the screen width, truncated to whole pixels; for example, a
        // screen 1080 px wide gives a drawer 864 px wide.
        params.width = (int) (widthPixels * 0.8);
        binding.navView.setLayoutParams(params);

        // Reads the unit saved by the drawer labels, with Constant.MBPS as the second argument;
        // setSpeedView then relies on bindingNav, which setNavigationView assigned at the top of
        // this method.
        unit = appPreferences.getString(Constant.TYPE_UNIT,Constant.MBPS);
        setSpeedView();

        binding.tb.setTitle(R.string.text_home);
        binding.tb.setTitleTextColor(getResources().getColor(R.color.color_text_default));
        setSupportActionBar(binding.tb);
        // The up arrow is disabled because the drawer toggle below supplies the toolbar's
        // navigation icon.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // The two 0 arguments are the open and close accessibility description resources; both
        // overrides only call super.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, binding.dlMain, binding.tb, 0, 0) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }
        };
        binding.dlMain.addDrawerListener(toggle);
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.white));
        // syncState makes the toggle icon match the drawer's current open or closed state; it runs
        // after the listener is added and the colour is set.
        toggle.syncState();
    }

    @Override
    public void onClick(int position) {
        // Switches to page 0 with animation before looking up that page's fragment; if the
        // fragment has not been created yet, no test starts.
        binding.vp2.setCurrentItem(0, true);
        // The pager tags page 0's fragment "f0", also when the system has recreated it; the cast
        // requires that page to be a SpeedTestInternationalFragment.
        SpeedTestInternationalFragment fragment = ((SpeedTestInternationalFragment) getSupportFragmentManager().findFragmentByTag("f0"));
        if (fragment != null) {
            fragment.startSpeedTest();
        }
    }
}
