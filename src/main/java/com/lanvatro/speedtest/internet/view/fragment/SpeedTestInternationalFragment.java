package com.lanvatro.speedtest.internet.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.lanvatro.speedtest.internet.R;
import com.lanvatro.speedtest.internet.ads.LoadInterstitialAds;
import com.lanvatro.speedtest.internet.databinding.FragmentSpeedTestInternationalBinding;
import com.lanvatro.speedtest.internet.model.AddressInfo;
import com.lanvatro.speedtest.internet.model.DBHelper;
import com.lanvatro.speedtest.internet.model.ResultModel;
import com.lanvatro.speedtest.internet.my_interface.ServerOnClickItemListener;
import com.lanvatro.speedtest.internet.my_interface.TransData;
import com.lanvatro.speedtest.internet.test.GetSpeedTestHostsHandler;
import com.lanvatro.speedtest.internet.test.HttpDownloadTest;
import com.lanvatro.speedtest.internet.test.HttpUploadTest;
import com.lanvatro.speedtest.internet.test.PingTest;
import com.lanvatro.speedtest.internet.utils.AppPreferences;
import com.lanvatro.speedtest.internet.utils.Constant;
import com.lanvatro.speedtest.internet.utils.Ip;
import com.lanvatro.speedtest.internet.utils.Utils;
import com.lanvatro.speedtest.internet.view.activity.ListServerInternationalActivity;
import com.lanvatro.speedtest.internet.view.activity.MainActivity;
import com.lanvatro.speedtest.internet.view.activity.ResultActivity;
import com.github.anastr.speedviewlib.components.indicators.ImageIndicator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that runs the international speed test: it fetches a host list in the background, pings
 * the chosen server, runs download and then upload, draws both on gauges and line charts, saves
 * the result and opens the result screen.
 */
public class SpeedTestInternationalFragment extends Fragment implements TransData, ServerOnClickItemListener {
    // Khai báo biến binding, handlerAnimation và yo
    private FragmentSpeedTestInternationalBinding binding;
    private Handler handlerAnimation = new Handler();
    private YoYo.YoYoString yo;
    // Khai báo biến bnv
    private BottomNavigationView bnv;
    // Khai báo biến lineDownloadDataSet, lineDownloadData, lineUploadDataSet, lineUploadData, downloadNumber và uploadNumber
    private LineDataSet lineDownloadDataSet, lineUploadDataSet;
    private LineData lineDownloadData, lineUploadData;
    private int downloadNumber, uploadNumber;
    // Khai báo biến threadMain, threadDownloadAndUpload và threadPing
    private Thread threadMain, threadDownloadAndUpload, threadPing;
    // Khai báo biến ping, jitter, loss, unit và internalIp
    private String ping, jitter, loss, unit, internalIp = "";
    // Khai báo biến listServer, infoServer, positionServerReady và getSpeedTestHostsHandler
    private List<AddressInfo> listServer;
    private AddressInfo infoServer;
    private int positionServerReady;
    private GetSpeedTestHostsHandler getSpeedTestHostsHandler = null;
    // Khai báo biến textAddress, isFirst, appPreferences và dec
    private String textAddress = "", ispNetwork;
    private boolean isFirst = true;
    private AppPreferences appPreferences;
    // dec là đối tượng DecimalFormat để định dạng số
    private final DecimalFormat dec = new DecimalFormat("#.##");
    // intentActivityResultLauncher và intentActivityResultLauncherRestart là hai đối tượng ActivityResultLauncher
    private final ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Nếu kết quả là RESULT_OK
            if (result.getResultCode() == Activity.RESULT_OK) {
                // Lấy vị trí của server sẵn sàng từ Intent
                positionServerReady = result.getData().getIntExtra(Constant.POSITION_SERVER_READY_BACK, Constant.NOT_DATA);
                // Lấy thông tin server từ Intent
                infoServer = result.getData().getParcelableExtra(Constant.EXTRA_SERVER_INFO_BACK);
                // Gán textAddress bằng URL của server
                textAddress = infoServer.getUrl();
                // Đặt tên và nhà tài trợ của server vào các view tương ứng
                binding.tvServerName.setText(infoServer.getName() + ", " + infoServer.getCountry());
                binding.tvServerSponsor.setText(infoServer.getSponsor());
            }
        }
    });

    /**
     * Result from the result screen. Whatever the result code, it clears the charts and values and
     * collapses the chart panel. A new test starts only on OK, using the server that was passed
     * back.
     */
    private final ActivityResultLauncher<Intent> intentActivityResultLauncherRestart = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            try {
                // Đặt giá trị mặc định cho các textView tải xuống và tải lên
                binding.tvDownloadValue.setText(getText(R.string.text_default_value));
                binding.tvUploadValue.setText(getText(R.string.text_default_value));
                // Xóa dữ liệu đã được ghi lên các biểu đồ tải xuống và tải lên
                binding.lcUpload.clear();
                binding.lcUpload.setNoDataText("");
                binding.lcDownload.clear();
                binding.lcDownload.setNoDataText("");
                // Thu hẹp lại giao diện biểu đồ đường
                YoYo.with(Techniques.SlideOutUp).duration(0).playOn(binding.clLineChart);
                // Kiểm tra kết quả trả về của intent
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // Lấy ra dữ liệu về server sẵn sàng
                    positionServerReady = result.getData().getIntExtra(Constant.POSITION_SERVER_READY_BACK, Constant.NOT_DATA);
                    infoServer = result.getData().getParcelableExtra(Constant.EXTRA_SERVER_INFO_BACK);
                    textAddress = infoServer.getUrl();
                    // Hiển thị dữ liệu về server sẵn sàng lên giao diện
                    binding.tvServerName.setText(infoServer.getName() + ", " + infoServer.getCountry());
                    binding.tvServerSponsor.setText(infoServer.getSponsor());
                    // Bắt đầu kiểm tra tốc độ mạng
                    startSpeedTest();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    });

    // Phương thức onCreate với tham số savedInstanceState là trạng thái lưu trữ trước đó của fragment.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Khởi tạo GetSpeedTestHostsHandler với đối tượng hiện tại của fragment
        getSpeedTestHostsHandler = new GetSpeedTestHostsHandler(this);
        // Bắt đầu chạy Thread của getSpeedTestHostsHandler
        getSpeedTestHostsHandler.start();
    }

    // Phương thức onCreateView với tham số inflater là đối tượng để tạo ra View từ layout resource,
    // container là ViewGroup cha của fragment và savedInstanceState là trạng thái lưu trữ trước đó của fragment.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Khởi tạo lớp binding đối tượng FragmentSpeedTestInternationalBinding sẽ được sử dụng để tham chiếu view của fragment.
        binding = FragmentSpeedTestInternationalBinding.inflate(getLayoutInflater(), container, false);
        // Khởi tạo giao diện của fragment
        initMain();
        // Lấy instance của AppPreferences
        appPreferences = AppPreferences.getInstance(requireContext());
        // Trả về view của fragment
        return binding.getRoot();

    }

    // Phương thức onResume được gọi khi fragment được tiếp tục
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // The pulse holds this view; the next view starts its own in initView.
        handlerAnimation.removeCallbacks(runnable);
        super.onDestroyView();
    }

    // Phương thức initMain khởi tạo giao diện của fragment và gọi hàm khởi tạo khác
    private void initMain() {
        // Khởi tạo view
        initView();
        // Thu hẹp lại giao diện biểu đồ đường
        YoYo.with(Techniques.SlideOutUp).duration(0).playOn(binding.clLineChart);
        // Thêm sự kiện click cho các phần tử
        addEvent();
    }


    // Phương thức addEvent dùng để thêm sự kiện click cho các button
    private void addEvent() {
        // Khi click vào llContainListServer thì mở ListServerInternationalActivity
        binding.llContainListServer.setOnClickListener((view) -> {
            // The server list opens only after the ad flow calls back. It receives the current
            // list and the ready position so it can mark the selected server.
            LoadInterstitialAds.getInstance().openAdsThenOpenActivity(getActivity(), () -> {
                // truyền dữ liệu về các server sang cho ListServerInternationalActivity
                Intent intent = new Intent(requireContext(), ListServerInternationalActivity.class);
                intent.putParcelableArrayListExtra(Constant.EXTRA_SERVER_LIST, (ArrayList<? extends Parcelable>) listServer);
                intent.putExtra(Constant.POSITION_SERVER_READY, positionServerReady);
                intentActivityResultLauncher.launch(intent);
                try {
                    ((MainActivity) getActivity()).mFirebaseAnalytics.logEvent("SpeedTest_LIST_SERVER", new Bundle());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        });
        //bắt đầu quét tốc độ khi click vào start
        binding.bt.setOnClickListener((view) -> {
            // A test starts only after the start ad flow calls back.
            LoadInterstitialAds.getInstance().openAdsForStartThenOpenActivity(getActivity(), this::startSpeedTest);
        });
    }

    /**
     * Starts one full test run. It resets the per-run state, hides the navigation and server
     * panel, then starts threadMain. threadMain waits for the hosts and then starts the ping and
     * transfer threads.
     */
    public void startSpeedTest() {
        // Đóng bnv và clContainServerList
        YoYo.with(Techniques.SlideOutDown).duration(1500).playOn(bnv);
        YoYo.with(Techniques.SlideOutDown).duration(1500).playOn(binding.clContainServerList);
        // Hiển thị biểu đồ đường
        YoYo.with(Techniques.ZoomIn).duration(1500).playOn(binding.clLineChart);
        // Khởi tạo giá trị ban đầu cho các biến
        isFirst = true;
        // Ẩn btnStart
        binding.clContainStart.setVisibility(View.GONE);
        // Hiển thị lavLoading để chỉ ra là đang chờ xử lý
        binding.lavLoading.setVisibility(View.VISIBLE);
        // Hiển thị clLineChart
        binding.clLineChart.setVisibility(View.VISIBLE);
        // Khởi tạo giá trị ping, jitter, loss, downloadNumber, uploadNumber
        ping = "0.0";
        jitter = "0.0";
        loss = "0.0";
        downloadNumber = 0;
        uploadNumber = 0;
        // Lấy unit type của speedometer hiện tại
        unit = appPreferences.getString(Constant.TYPE_UNIT, Constant.MBPS);
        // Gán unit cho speedometer
        binding.sp.setUnit(unit);
        // Gán unit cho 2 textview
        binding.tvDownloadUnit.setText(unit);
        binding.tvUploadUnit.setText(unit);
        // Tùy thuộc vào unit hiện tại, set min và max speed cho speedometer
        switch (unit) {
            case Constant.MBPS:
                binding.sp.setMinSpeed(0);
                binding.sp.setMaxSpeed(100);
                break;
            case Constant.MBS:
                binding.sp.setMinSpeed(0);
                binding.sp.setMaxSpeed(20);
                binding.sp.setTickNumber(5);
                break;
        }

        // The handler is null only after a timed-out run, so a retry begins a fresh host fetch
        // here. This no-argument handler is built without this fragment as its callback, so trans
        // is not called for it.
        if (getSpeedTestHostsHandler == null) {
            //Tạo một luồng riêng biệt để lấy danh sách máy chủ
            getSpeedTestHostsHandler = new GetSpeedTestHostsHandler();
            getSpeedTestHostsHandler.start();
        }

        // nếu fragment hiện tại đang gắn với activity
        if (getActivity() != null) {
            threadMain = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        //Khởi tạo một biến đếm để đếm số lần kiểm tra máy chủ
                        int i = 300;//thời gian đếm 30s
                        // Polls every 100 ms for the host list. The counter starts at 300, so this
                        // waits about 300 × 100 ms = 30 seconds before giving up.
                        while (!getSpeedTestHostsHandler.isFinished()) {
                            i--;
                            try {
                                Thread.sleep(100);
                            } catch (InterruptedException ignored) {
                            }
                            //Nếu biến đếm đạt tới giá trị 0, hiển thị thông báo "Không có kết nối mạng" trên giao diện người dùng và thoát khỏi vòng lặp.
                            if (i <= 0) {
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                Toast.makeText(requireContext(), getActivity().getString(R.string.text_no_connection), Toast.LENGTH_LONG).show();
                                                binding.tvStart.setText(R.string.text_restart);
                                                // The start panel, navigation and server panel
                                                // come back, so the user can start again.
                                                binding.lavLoading.setVisibility(View.GONE);
                                                binding.clContainStart.setVisibility(View.VISIBLE);
                                                YoYo.with(Techniques.SlideInUp).duration(500).playOn(bnv);
                                                YoYo.with(Techniques.SlideInUp).duration(500).playOn(binding.clContainServerList);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                }
                                // Gán giá trị null cho một biến getSpeedTestHostsHandler và thoát khỏi vòng lặp.
                                getSpeedTestHostsHandler = null;
                                return;
                            }
                        }

                        //nếu có kết nối mạng
                        if (getSpeedTestHostsHandler != null && infoServer == null) {
                            // Gán listServer với danh sách máy chủ đã lấy được
                            listServer = getSpeedTestHostsHandler.getListServer();
                            // Chọn máy chủ sẵn sàng và cập nhật biến infoServer với thông tin của máy chủ đó
                            infoServer = getSpeedTestHostsHandler.getReadyServer2(listServer);
                            positionServerReady = getSpeedTestHostsHandler.getPositionServerReady();
                            textAddress = infoServer.getUrl();
                            // Lấy thông tin về nhà cung cấp dịch vụ internet (ISP) của máy client thông qua GetSpeedTestHostsHandler
                            ispNetwork = getSpeedTestHostsHandler.getIspClient();
                        } else if (!getSpeedTestHostsHandler.isServerReady(infoServer)) {
                            infoServer = getSpeedTestHostsHandler.getReadyServer2(listServer);
                            positionServerReady = getSpeedTestHostsHandler.getPositionServerReady();
                            textAddress = infoServer.getUrl();
                            ispNetwork = getSpeedTestHostsHandler.getIspClient();
                        }
                        // Ẩn loading và hiển thị đồng hồ đo tốc độ
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.lavLoading.setVisibility(View.GONE);
                                    binding.sp.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                        // Tạo một luồng riêng biệt để kiểm tra tốc độ ping
                        threadPing = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Boolean pingStarted = false, pingFinished = false;
                                // The ping host is the server host without a ":8080" suffix, for
                                // example "host.example:8080" becomes "host.example". The second
                                // argument, 3, is passed to PingTest as shown.
                                PingTest pingTest = new PingTest(infoServer.getHost().replace(":8080", ""), 3);
                                while (true) {
                                    if (!pingStarted) {
                                        pingTest.start();
                                        pingStarted = true;
                                    }
                                    // The finished flag is read one pass before it is set, so the
                                    // result is handled one sleep after PingTest reports finished.
                                    // An average of 0 is taken as a failed ping and the stored
                                    // values stay at "0.0".
                                    if (pingFinished) {
                                        if (pingTest.getAvgRtt() == 0) {
                                            System.out.println("Ping error...");
                                            Log.d("duckaa", "Ping error...");
                                        } else {
                                            if (getActivity() != null) {
                                                getActivity().runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Log.d("duckaa", "Ping" + pingTest.getAvgRtt() + " - " + pingTest.getJitter());
                                                        binding.tvPingValue.setText(dec.format(pingTest.getAvgRtt()));
                                                        // ping, jitter and loss are written on the UI thread
                                                        // and later read into the saved result. If ping has
                                                        // not finished by then, the saved values are still
                                                        // "0.0".
                                                        ping = dec.format(pingTest.getAvgRtt()).toString();
                                                        jitter = dec.format(pingTest.getJitter()).toString();
                                                        loss = dec.format(pingTest.getLoss()).toString();
                                                    }
                                                });
                                            }

                                        }
                                        break;
                                    }
                                    if (pingTest.isFinished()) {
                                        pingFinished = true;
                                    }
                                    try {
                                        // Sleeps 300 ms while the ping is running and 100 ms
                                        // otherwise.
                                        if (pingStarted && !pingFinished) {
                                            Thread.sleep(300);
                                        } else {
                                            Thread.sleep(100);
                                        }
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        threadPing.start();
                        // Tạo một thread mới để thực hiện tải xuống và tải lên
                        threadDownloadAndUpload = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Nếu đang chạy trên Activity thì hiển thị hiệu ứng Shake cho view llContainTitleDownload
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(() -> {
                                        yo = YoYo.with(Techniques.Shake).duration(2500).repeat(YoYo.INFINITE).playOn(binding.llContainTitleDownload);
                                    });
                                }
                                // Khởi tạo các biến
                                Boolean downloadStarted = false, downloadFinished = false, uploadStarted = false, uploadFinished = false;
                                // Khởi tạo HttpDownloadTest để thực hiện tải xuống
                                HttpDownloadTest httpDownloadTest = new HttpDownloadTest(textAddress.replace(textAddress.split("/")[textAddress.split("/").length - 1], ""));
                                // Khởi tạo HttpUploadTest để thực hiện tải lên
                                HttpUploadTest httpUploadTest = new HttpUploadTest(textAddress);
                                // Xác định đơn vị đo lường của tốc độ tải xuống và tải lên
                                switch (unit) {
                                    case Constant.MBPS:
                                        httpDownloadTest.setUnitType(1);
                                        httpUploadTest.setUnitType(1);
                                        break;
                                    case Constant.MBS:
                                        httpDownloadTest.setUnitType(2);
                                        httpUploadTest.setUnitType(2);
                                        break;
                                }
                                // Lặp lại liên tục để kiểm tra tốc độ tải xuống và tải lên
                                while (true) {
                                    // Nếu chưa bắt đầu tải xuống thì bắt đầu
                                    if (!downloadStarted) {
                                        httpDownloadTest.start();
                                        downloadStarted = true;
                                    }
                                    // Nếu tải xuống đã hoàn tất và tải lên chưa bắt đầu thì bắt đầu tải lên
                                    if (downloadFinished && !uploadStarted) {
                                        try {
                                            if (getActivity() != null) {
                                                getActivity().runOnUiThread(() -> {
                                                    binding.sp.speedTo(0, 1000);
                                                });
                                            }
                                            // Chờ một khoảng thời gian trước khi bắt đầu tải lên
                                            Thread.sleep(1500);
                                        } catch (InterruptedException nn) {
                                        }
                                        httpUploadTest.start();
                                        uploadStarted = true;
                                    }
                                    // Nếu tải xuống đã hoàn tất thì hiển thị tốc độ tải xuống cuối cùng
                                    if (downloadFinished) {
                                        // A final rate of exactly 0 is treated as a failed
                                        // download. The download text then keeps its default
                                        // value, which is later saved as the download result.
                                        if (httpDownloadTest.getFinalDownloadRate() == 0) {
                                            System.out.println("Download error...");
                                        } else {
                                            if (getActivity() != null) {
                                                // Hiển thị tốc độ tải xuống
                                                getActivity().runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        try {
                                                            // The download-title shake is stopped only while the
                                                            // value still shows the default, which is the first
                                                            // time a final rate arrives. The upload-title shake
                                                            // starts only once, guarded by isFirst, so it is not
                                                            // restarted on every 70 ms pass.
                                                            if (binding.tvDownloadValue.getText().equals(getText(R.string.text_default_value))) {
                                                                yo.stop();
                                                            }
                                                            if (isFirst) {
                                                                yo = YoYo.with(Techniques.Shake).duration(2500).repeat(YoYo.INFINITE).playOn(binding.llContainTitleUpload);
                                                                isFirst = false;
                                                            }
                                                            binding.tvDownloadValue.setText(dec.format(httpDownloadTest.getFinalDownloadRate()));
                                                            // The gauge changes to the upload colours once the
                                                            // download is final, so the colour tells the user
                                                            // which phase is running.
                                                            binding.sp.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                                                            binding.sp.setSpeedometerColor(ContextCompat.getColor(requireContext(), R.color.color_text_upload_end));
                                                            binding.sp.setSpeedometerColorStart(ContextCompat.getColor(requireContext(), R.color.color_text_upload_start));
                                                            binding.sp.setSpeedometerColorCenter(ContextCompat.getColor(requireContext(), R.color.color_text_upload_center));
                                                            binding.sp.setSpeedometerColorDefault(ContextCompat.getColor(requireContext(), R.color.color_text_upload_default));
                                                            binding.sp.setSpeedTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_upload));
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });
                                            }

                                        }
                                    } else {
                                        // Nếu tải xuống chưa hoàn tất thì hiển thị tốc độ tải xuống hiện tại
                                        if (getActivity() != null) {
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        // Negative instant rates are skipped, so the needle
                                                        // never moves below zero.
                                                        if (httpDownloadTest.getInstantDownloadRate() >= 0) {
                                                            binding.sp.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                                                            binding.sp.setSpeedometerColor(ContextCompat.getColor(requireContext(), R.color.color_text_download_end));
                                                            binding.sp.setSpeedometerColorStart(ContextCompat.getColor(requireContext(), R.color.color_text_download_start));
                                                            binding.sp.setSpeedometerColorCenter(ContextCompat.getColor(requireContext(), R.color.color_text_download_center));
                                                            binding.sp.setSpeedometerColorDefault(ContextCompat.getColor(requireContext(), R.color.color_text_download_default));
                                                            binding.sp.setSpeedTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_download));
                                                            binding.sp.speedTo((float) httpDownloadTest.getInstantDownloadRate(), 100);
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                        }
                                        // Cập nhật biểu đồ tải xuống
                                        if (getActivity() != null) {
                                            getActivity().runOnUiThread(() -> {
                                                // Nếu tải xuống chưa có dữ liệu nào thì xóa dữ liệu trên biểu đồ tải xuống và thêm dòng đầu tiên vào biểu đồ
                                                if (downloadNumber == 0) {
                                                    binding.lcDownload.clear();
                                                    lineDownloadDataSet.clear();
                                                    lineDownloadDataSet.setColor(Color.rgb(24, 190, 124));
                                                    lineDownloadData = new LineData(lineDownloadDataSet);
                                                    binding.lcDownload.setData(lineDownloadData);
                                                    binding.lcDownload.invalidate();
                                                }
                                                // Nếu đã có hơn 100 dữ liệu tải xuống trên biểu đồ thì tăng phạm vi hiển thị của trục x lên một giá trị bằng số lượng dữ liệu hiện tại
                                                if (downloadNumber > 100) {
                                                    LineData data = binding.lcDownload.getData();
                                                    if (data != null) {
                                                        LineDataSet set = (LineDataSet) data.getDataSetByIndex(0);
                                                        if (set == null) {
                                                        } else {
                                                            // Chart values are the instant rate × 1000. For
                                                            // example, 12.5 becomes 12500. This only scales the
                                                            // curve, because the axes are hidden.
                                                            data.addEntry(new Entry(downloadNumber, (float) (httpDownloadTest.getInstantDownloadRate() * 1000)), 0);
                                                            binding.lcDownload.notifyDataSetChanged();
                                                            binding.lcDownload.setVisibleXRange(0, downloadNumber);
                                                            binding.lcDownload.invalidate();
                                                        }
                                                    }

                                                } else {
                                                    // Nếu có ít hơn hoặc bằng 100 dữ liệu tải xuống trên biểu đồ thì đặt phạm vi hiển thị của trục x là 100 và thêm dữ liệu tải xuống mới vào biểu đồ
                                                    binding.lcDownload.setVisibleXRange(0, 100);
                                                    LineData data = binding.lcDownload.getData();
                                                    if (data != null) {
                                                        LineDataSet set = (LineDataSet) data.getDataSetByIndex(0);
                                                        if (set == null) {
                                                        } else {
                                                            data.addEntry(new Entry(downloadNumber, (float) (httpDownloadTest.getInstantDownloadRate() * 1000)), 0);
                                                            binding.lcDownload.notifyDataSetChanged();
                                                            binding.lcDownload.invalidate();
                                                        }
                                                    }
                                                }
                                                // The counter is advanced on the UI thread inside
                                                // the posted task, so it counts the samples actually
                                                // plotted and gives each sample a distinct x.
                                                downloadNumber++;
                                            });
                                        }
                                    }
                                    // Nếu tải xuống đã hoàn tất thì hiển thị tốc độ tải lên
                                    if (downloadFinished) {
                                        if (uploadFinished) {
                                            // A final upload rate of 0 is treated as an error and
                                            // leaves the upload text unchanged here. The final
                                            // value is written again after the loop in any case.
                                            if (httpUploadTest.getFinalUploadRate() == 0) {
                                                System.out.println("Upload error...");
                                            } else {
                                                if (getActivity() != null) {
                                                    getActivity().runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            binding.tvUploadValue.setText(dec.format(httpUploadTest.getFinalUploadRate()));
                                                            Log.d("ducka1234", httpUploadTest.getFinalUploadRate() + "");
                                                        }
                                                    });
                                                }

                                            }
                                        } else {
                                            if (getActivity() != null) {
                                                getActivity().runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (httpUploadTest.getInstantUploadRate() >= 0) {
                                                            binding.sp.speedTo((float) httpUploadTest.getInstantUploadRate(), 100);
                                                        }
                                                    }
                                                });
                                            }
                                            // Cập nhật biểu đồ tải lên
                                            if (getActivity() != null) {
                                                getActivity().runOnUiThread(() -> {
                                                    // Nếu tải lên chưa có dữ liệu nào thì xóa dữ liệu trên biểu đồ tải lên và thêm dòng đầu tiên vào biểu đồ
                                                    if (uploadNumber == 0) {
                                                        binding.lcUpload.clear();
                                                        lineUploadDataSet.clear();
                                                        lineUploadDataSet.setColor(Color.rgb(193, 100, 196));
                                                        lineUploadData = new LineData(lineUploadDataSet);
                                                        binding.lcUpload.setData(lineUploadData);
                                                        binding.lcUpload.invalidate();
                                                    }
                                                    // Nếu đã có hơn 100 dữ liệu tải lên trên biểu đồ thì tăng phạm vi hiển thị của trục x lên một giá trị bằng số lượng dữ liệu hiện tại
                                                    if (uploadNumber > 100) {
                                                        LineData data = binding.lcUpload.getData();
                                                        if (data != null) {
                                                            LineDataSet set = (LineDataSet) data.getDataSetByIndex(0);
                                                            if (set == null) {
                                                            } else {
                                                                data.addEntry(new Entry(uploadNumber, (float) (httpUploadTest.getInstantUploadRate() * 1000)), 0);
                                                                binding.lcUpload.notifyDataSetChanged();
                                                                binding.lcUpload.setVisibleXRange(0, uploadNumber);
                                                                binding.lcUpload.invalidate();
                                                            }
                                                        }
                                                    } else {
                                                        // Nếu có ít hơn hoặc bằng 100 dữ liệu tải lên trên biểu đồ thì đặt phạm vi hiển thị của trục x là 100 và thêm dữ liệu tải lên mới vào biểu đồ
                                                        binding.lcUpload.setVisibleXRange(0, 100);
                                                        LineData data = binding.lcUpload.getData();
                                                        if (data != null) {
                                                            LineDataSet set = (LineDataSet) data.getDataSetByIndex(0);
                                                            if (set == null) {
                                                            } else {
                                                                data.addEntry(new Entry(uploadNumber, (float) (httpUploadTest.getInstantUploadRate() * 1000)), 0);
                                                                binding.lcUpload.notifyDataSetChanged();
                                                                binding.lcUpload.invalidate();
                                                            }
                                                        }
                                                    }
                                                    uploadNumber++;
                                                });
                                            }
                                        }
                                    }
                                    // Nếu cả tải xuống và tải lên đều hoàn tất thì dừng vòng lặp
                                    if (downloadFinished && httpUploadTest.isFinished()) {
                                        break;
                                    }
                                    // Đánh dấu tải xuống đã hoàn tất
                                    if (httpDownloadTest.isFinished()) {
                                        downloadFinished = true;
                                    }
                                    // Đánh dấu tải lên đã hoàn tất
                                    if (httpUploadTest.isFinished()) {
                                        uploadFinished = true;
                                    }
                                    try {
                                        // chờ một khoảng thời gian
                                        Thread.sleep( 70);
                                    } catch (InterruptedException nn) {
                                    }
                                }
                                // Cập nhật view với kết quả kiểm tra
                                internalIp = Ip.getInternalIp();
                                try {
                                    if (getActivity() != null) {
                                        // Stops the current shake, shows the final upload rate and
                                        // drops the needle to 0. The 1.5 s pause lets that 1 s
                                        // animation finish before the result screen opens.
                                        getActivity().runOnUiThread(() -> {
                                            yo.stop();
                                            binding.tvUploadValue.setText(dec.format(httpUploadTest.getFinalUploadRate()));
                                            binding.sp.speedTo(0, 1000);
                                        });
                                        Thread.sleep(1500);
                                    }
                                } catch (InterruptedException n) {
                                }
                                if (getActivity() != null) {
                                    // Lưu kết quả và mở ResultActivity với các thông tin kết quả trong intent
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                binding.tvUploadValue.setText(dec.format(httpUploadTest.getFinalUploadRate()));
                                                // Download and upload are taken from the text shown,
                                                // so a run whose final rate was 0 saves the default
                                                // text instead.
                                                String download = binding.tvDownloadValue.getText().toString().trim();
                                                String upload = binding.tvUploadValue.getText().toString().trim();
                                                // The result is built and stored in the database
                                                // before the ad is shown, so it is saved even if the
                                                // result screen never opens.
                                                ResultModel resultModel = getResultModel(download, upload, ping, jitter, loss, internalIp);

                                                LoadInterstitialAds.getInstance().openAdsThenOpenActivity(getActivity(), () -> {
                                                    Intent intent = new Intent(requireContext(), ResultActivity.class);
                                                    Bundle bundle = new Bundle();
                                                    bundle.putSerializable(Constant.BUNDLE_EXTRA_RESULT_TEST, resultModel);
                                                    bundle.putBoolean(Constant.BUNDLE_EXTRA_RESTART_BUTTON, true);
                                                    bundle.putParcelableArrayList(Constant.BUNDLE_EXTRA_LIST_SERVER, (ArrayList<? extends Parcelable>) listServer);
                                                    bundle.putInt(Constant.BUNDLE_EXTRA_POSITION_LIST_SERVER, positionServerReady);
                                                    intent.putExtras(bundle);
                                                    // The result screen is opened with the restart
                                                    // launcher, so returning with OK resets the screen
                                                    // and runs another test against the server it
                                                    // returns.
                                                    intentActivityResultLauncherRestart.launch(intent);
                                                    // The start controls and bottom navigation return
                                                    // only after the result screen is launched.
                                                    // startSpeedTest hid them.
                                                    binding.sp.setVisibility(View.GONE);
                                                    binding.clContainStart.setVisibility(View.VISIBLE);
                                                    YoYo.with(Techniques.SlideInUp).duration(500).playOn(bnv);
                                                    YoYo.with(Techniques.SlideInUp).duration(500).playOn(binding.clContainServerList);
                                                });
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                }
                            }
                        });
                        // Bắt đầu thread kiểm tra tốc độ tải xuống và tải lên
                        threadDownloadAndUpload.start();
                        // Chờ 1 giây
                        try {
                            // The 1 s sleep only delays the end of threadMain. The ping and
                            // transfer threads keep running on their own.
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Bắt đầu thực hiện thread
            threadMain.start();
        }

    }

    /**
     * Assembles the result from the current server, the client IP and the wifi name, and inserts
     * it into the database. Each call adds one row.
     */
    private ResultModel getResultModel(String download, String upload, String ping, String jitter, String loss, String internalIp) {
        String wifiName = Utils.getWifiName(requireContext());
        String currentDate = Utils.getCurrentDate();
        String ipClient = getSpeedTestHostsHandler.getIpClient();
        String sponsor = infoServer.getSponsor();
        String server = infoServer.getName() + ", " + infoServer.getCountry();
        // The link field holds the server country, the same value used in the server text.
        String link = infoServer.getCountry();
        String distance = String.valueOf(infoServer.getDistance());

        ResultModel resultModel = new ResultModel(wifiName, currentDate, download, upload, ping, jitter, loss, ispNetwork, internalIp, ipClient, unit, sponsor, server, link, distance);
        DBHelper.getInstance(requireContext()).insertResultModel(resultModel);
        return resultModel;
    }

    /**
     * Sets up the gauge and both charts once per view. Any failure is logged and the rest of the
     * setup is skipped.
     */
    private void initView() {
        try {
            bnv = (BottomNavigationView) getActivity().findViewById(R.id.bnv_menu_main);
            startPulse();
            ispNetwork = "";
            binding.sp.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            binding.sp.setSpeedometerColor(ContextCompat.getColor(requireContext(), R.color.color_text_download_end));
            binding.sp.setSpeedometerColorStart(ContextCompat.getColor(requireContext(), R.color.color_text_download_start));
            binding.sp.setSpeedometerColorCenter(ContextCompat.getColor(requireContext(), R.color.color_text_download_center));
            binding.sp.setSpeedometerColorDefault(ContextCompat.getColor(requireContext(), R.color.color_text_download_default));
            binding.sp.setSpeedTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_download));
            ImageIndicator indicator = new ImageIndicator(requireContext(), ContextCompat.getDrawable(requireContext(), R.drawable.ic_line));
            binding.sp.setIndicator(indicator);

            // Each series is seeded with a single point at (0, 0) so the chart has data before the
            // first run. The first sample of a run clears it.
            List<Entry> dataValues = new ArrayList<>();
            dataValues.add(new Entry(0, 0));
            lineDownloadDataSet = new LineDataSet(dataValues, "");
            lineDownloadDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            lineDownloadDataSet.setDrawValues(false);
            lineDownloadDataSet.setDrawCircleHole(false);
            // The colours passed here are resource ids, not colour values. At run time the series
            // colour is replaced by the rgb colour set on the first sample.
            lineDownloadDataSet.setColor(getResources().getColor(R.color.color_text_download));
            lineDownloadDataSet.setCircleColor(getResources().getColor(R.color.color_text_download));
            lineDownloadDataSet.setLineWidth(2f);
            lineDownloadDataSet.setDrawFilled(false);
            lineDownloadDataSet.setHighlightEnabled(false);
            lineDownloadDataSet.setDrawCircles(false);
            lineDownloadData = new LineData(lineDownloadDataSet);

            List<Entry> dataValues2 = new ArrayList<>();
            dataValues2.add(new Entry(0, 0));
            lineUploadDataSet = new LineDataSet(dataValues2, "");
            lineUploadDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            lineUploadDataSet.setDrawValues(false);
            lineUploadDataSet.setDrawCircleHole(false);
            lineUploadDataSet.setColor(getResources().getColor(R.color.color_text_upload));
            lineUploadDataSet.setCircleColor(getResources().getColor(R.color.color_text_upload));
            lineUploadDataSet.setLineWidth(2f);
            lineUploadDataSet.setDrawFilled(false);
            lineUploadDataSet.setHighlightEnabled(false);
            lineUploadDataSet.setDrawCircles(false);
            lineUploadData = new LineData(lineUploadDataSet);

            binding.lcDownload.setData(lineDownloadData);
            binding.lcDownload.getAxisRight().setDrawGridLines(false);
            binding.lcDownload.getAxisRight().setDrawLabels(false);
            binding.lcDownload.getAxisLeft().setDrawGridLines(false);
            binding.lcDownload.getAxisLeft().setDrawLabels(false);
            binding.lcDownload.fitScreen();
            // Starts with a 10-unit visible range. The first run then switches to 100.
            binding.lcDownload.setVisibleXRange(0, 10);
            binding.lcDownload.setNoDataTextColor(Color.rgb(0, 0, 0));
            binding.lcUpload.setNoDataText("");
            binding.lcDownload.getXAxis().setDrawGridLines(false);
            binding.lcDownload.getXAxis().setDrawLabels(false);
            binding.lcDownload.getLegend().setEnabled(false);
            binding.lcDownload.getDescription().setEnabled(false);
            binding.lcDownload.setScaleEnabled(true);
            binding.lcDownload.setDrawBorders(false);
            binding.lcDownload.getAxisLeft().setEnabled(false);
            binding.lcDownload.getAxisRight().setEnabled(false);
            binding.lcDownload.getXAxis().setEnabled(false);
            binding.lcDownload.setViewPortOffsets(10, 10, 10, 10);
            binding.lcDownload.animateX(1000);


            binding.lcUpload.setData(lineUploadData);
            binding.lcUpload.getAxisRight().setDrawGridLines(false);
            binding.lcUpload.getAxisRight().setDrawLabels(false);
            binding.lcUpload.getAxisLeft().setDrawGridLines(false);
            binding.lcUpload.getAxisLeft().setDrawLabels(false);
            binding.lcUpload.fitScreen();
            binding.lcUpload.setVisibleXRange(0, 10);
            binding.lcUpload.setNoDataTextColor(Color.rgb(0, 0, 0));
            binding.lcUpload.setNoDataText("");
            binding.lcUpload.getXAxis().setDrawGridLines(false);
            binding.lcUpload.getXAxis().setDrawLabels(false);
            binding.lcUpload.getLegend().setEnabled(false);
            binding.lcUpload.getDescription().setEnabled(false);
            binding.lcUpload.setScaleEnabled(true);
            binding.lcUpload.setDrawBorders(false);
            binding.lcUpload.getAxisLeft().setEnabled(false);
            binding.lcUpload.getAxisRight().setEnabled(false);
            binding.lcUpload.getXAxis().setEnabled(false);
            binding.lcUpload.setViewPortOffsets(10, 10, 10, 10);
            binding.lcUpload.animateX(1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the repeating pulse on the start button. The runnable posts itself again, so one call
     * keeps it going.
     */
    private void startPulse() {
        runnable.run();
    }

    /**
     * One pulse: the button shrinks for 100 ms and grows back over 350 ms, then bt1 expands to
     * 1.25× and fades out over 2 s. It repeats every 3 s, and bt1 is reset to full size and
     * opacity after each ripple.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            binding.bt.animate().scaleX(0.9f).scaleY(0.9f).alpha(1f).setDuration(100).withEndAction(new Runnable() {
                @Override
                public void run() {
                    binding.bt.animate().scaleX(1f).scaleY(1f).setDuration(350).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            binding.bt1.setVisibility(View.VISIBLE);
                            binding.bt1.animate().scaleX(1.25f).scaleY(1.25f).alpha(0f).setDuration(2000).withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    binding.bt1.setVisibility(View.GONE);
                                    binding.bt1.setScaleX(1f);
                                    binding.bt1.setScaleY(1f);
                                    binding.bt1.setAlpha(1f);
                                }
                            });
                        }
                    });
                }
            });
            // The next pulse is posted 3 s after this one starts, so the 2.45 s sequence finishes
            // before it.
            handlerAnimation.postDelayed(this, 3000);
        }
    };

    /**
     * Callback from the host handler with the list and a ready server. It can arrive off the main
     * thread, so the views are changed through runOnUiThread, and the server row is enabled only
     * then.
     */
    @Override
    public void trans(List<AddressInfo> listServer, AddressInfo infoServer) {
        this.listServer = listServer;
        this.infoServer = infoServer;
        textAddress = infoServer.getUrl();
        ispNetwork = getSpeedTestHostsHandler.getIspClient();
        // The position comes from the handler at the moment of the callback, so it matches the
        // server chosen there.
        positionServerReady = getSpeedTestHostsHandler.getPositionServerReady();
        // Tại đây cập nhật lại giao diện màn hình
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                binding.pbServerList.setVisibility(View.GONE);
                binding.llServerList.setVisibility(View.VISIBLE);
                binding.ivMore.setVisibility(View.VISIBLE);
                binding.tvServerName.setText(infoServer.getName() + ", " + infoServer.getCountry());
                binding.tvServerSponsor.setText(infoServer.getSponsor());
                binding.llContainListServer.setEnabled(true);
            });
        }

    }


    /**
     * Selecting a server by index only changes the URL and server for the next run.
     * positionServerReady is not updated here.
     */
    @Override
    public void serverClick(int pos) {
        textAddress = listServer.get(pos).getUrl();
        infoServer = listServer.get(pos);
    }

}
