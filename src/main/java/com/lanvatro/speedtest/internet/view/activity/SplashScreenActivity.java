package com.lanvatro.speedtest.internet.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.lanvatro.speedtest.internet.R;
import com.lanvatro.speedtest.internet.ads.AppOpenManager;
import com.lanvatro.speedtest.internet.ads.GoogleMobileAdsConsentManager;
import com.lanvatro.speedtest.internet.ads.MyApplication;
import com.lanvatro.speedtest.internet.databinding.ActivitySplashScreenBinding;
import com.lanvatro.speedtest.internet.model.DBHelper;
import com.lanvatro.speedtest.internet.utils.AppPreferences;
import com.lanvatro.speedtest.internet.utils.Constant;
import com.lanvatro.speedtest.internet.utils.Utils;
import com.google.android.ump.FormError;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Splash screen that copies the bundled database, sets up data usage tracking, gathers ad consent
 * and then routes to RequestPermissionActivity on first launch or MainActivity otherwise.
 */
public class SplashScreenActivity extends AppCompatActivity {
    private ActivitySplashScreenBinding binding;
    private boolean isFirst;
    private AppPreferences appPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Glide.with(this).load(R.drawable.bg_splash_3).into(binding.ivBg);
        appPreferences = AppPreferences.getInstance(this);
        // Defaults to true, so a missing preference is treated as a first launch.
        isFirst = appPreferences.getBoolean(Constant.FIRST_OPEN_APP, true);
        // Must run after appPreferences and isFirst are set, because openActivity reads isFirst
        // once the ad flow finishes.
        loadDataAndAds();
    }

    private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    /**
     * Guards initializeMobileAdsSdk, which can be reached from three call sites in loadAds; only
     * the first call does any work.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    /**
     * Starts consent gathering and also tries to initialize ads right away with consent from an
     * earlier session; the AtomicBoolean keeps the SDK from starting twice.
     */
    private void loadAds() {
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        googleMobileAdsConsentManager.gatherConsent(this, new GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener() {
            @Override
            public void consentGatheringComplete(FormError error) {
                // A consent form error still leads to ad initialization, so the splash flow
                // continues even when consent cannot be gathered.
                if (error != null) {
                    initializeMobileAdsSdk();
                }

                if (googleMobileAdsConsentManager.canRequestAds()) {
                    initializeMobileAdsSdk();
                }
            }
        });

        // This sample attempts to load ads using consent obtained in the previous session.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            initializeMobileAdsSdk();
        }
    }

    private void initializeMobileAdsSdk() {
        // getAndSet makes the check and the flag update one atomic step, so a second caller
        // returns immediately.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        //Sử dụng try...catch... để xử lý lỗi khi khởi tạo ads
        try {
            ((MyApplication) getApplication()).initializeMobileAdsSdk();
            final AppOpenManager appOpenAdManager = new AppOpenManager();
            appOpenAdManager.loadAd(this);
            Handler handler = new Handler();
            // The app open ad is shown 4000 ms after loading starts, giving the load time to
            // finish. openActivity is only reached through the show-complete callback.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    appOpenAdManager.showAdIfAvailable(SplashScreenActivity.this, new MyApplication.OnShowAdCompleteListener() {
                        @Override
                        public void onShowAdComplete() {
                            //sau khi xem quảng cáo xong, mở activity chính
                            openActivity();
                        }
                    });

                }
            }, 4000);
        } catch (Exception e) {
            // If initialization throws, no ad is shown and the app opens at once; this method
            // cannot run again because the flag is already set.
            e.printStackTrace();
            openActivity();
        }
    }

    /**
     * The splash activity is not finished here, so it stays on the back stack beneath the next
     * screen.
     */
    private void openActivity() {
        if (isFirst) {
            //nếu là lần đầu tiên mở app thì chuyển sang màn RequestPermissionActivity
            startActivity(new Intent(SplashScreenActivity.this, RequestPermissionActivity.class));
        } else {
            //nếu không phải là lần đầu tiên mở app thì chuyển sang màn MainActivity
            startActivity(new Intent(SplashScreenActivity.this, MainActivity.class));
        }
    }

    /**
     * Database copying and data usage setup run off the main thread. Ad loading is posted back to
     * the main looper because it needs the activity UI.
     */
    private void loadDataAndAds() {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executorService.execute(() -> {
            //copy database
            copyDatabase();
            //tạo các biến lưu lượng mạng
            Utils.createDataUsage(this);
            handler.post(()->{
                //load quảng cáo
                loadAds();
            });
        });
        // The worker ends once this one task is done.
        executorService.shutdown();
    }
    private void copyDatabase() {
        // Copies only when history.db is absent, so later launches keep the stored history. The
        // readable-database call runs before the copy.
        if (!getApplicationContext().getDatabasePath(DBHelper.DB_NAME).exists()) {
            DBHelper.getInstance(this).getReadableDatabase();
            DBHelper.getInstance(this).copyDataBase(this);
        }
    }


}
