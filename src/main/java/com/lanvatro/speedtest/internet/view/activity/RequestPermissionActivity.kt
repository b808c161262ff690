/*
 * An onboarding screen that asks for fine and coarse location before moving on to AreaActivity.
 * The enable button goes straight to AreaActivity if location is already granted; otherwise it
 * requests both permissions with request code 100. When both are granted, the button's label
 * changes to the "next" text and OneSignal's notification prompt is launched, so the next tap
 * proceeds. On denial, a Snackbar asks for the permission, and the skip link always opens
 * AreaActivity.
 */
package com.lanvatro.speedtest.internet.view.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.lanvatro.speedtest.internet.R
import com.lanvatro.speedtest.internet.databinding.ActivityRequestPermissionBinding
import com.lanvatro.speedtest.internet.utils.PermissionManagers
import com.google.android.material.snackbar.Snackbar
import com.onesignal.OneSignal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RequestPermissionActivity : AppCompatActivity() {
    private lateinit var binding : ActivityRequestPermissionBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRequestPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initMain()
    }
    /**
     * Only request code 100 is handled. The results follow the order used in
     * requestLocationPermission: index 0 is fine location and index 1 is coarse location.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == 100){
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED){
                binding.btEnable.text = getString(R.string.text_next)
                notifyOneSignal()
            }else{
                // The window's content view serves as the Snackbar's anchor.
                val coordinatorLayout = findViewById<View>(android.R.id.content)
                Snackbar.make(coordinatorLayout, R.string.text_need_permission, Snackbar.LENGTH_SHORT).show()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Each call creates a new main-dispatcher scope and launches the OneSignal permission request
     * inside it.
     */
    private fun notifyOneSignal() {
        val mainScope = CoroutineScope(Dispatchers.Main)
        with(mainScope) {
            launch {
                OneSignal.Notifications.requestPermission(true)
            }
        }
    }

    private fun initMain(){
        initView()
        initEvent()
    }
    private fun initEvent(){
        binding .btEnable.setOnClickListener {
            // Whether location counts as granted is decided by PermissionManagers, not checked
            // here.
            if (PermissionManagers.isLocationGranted(this)){
                startActivity(Intent(this, AreaActivity::class.java))
            }else{
                requestLocationPermission()
            }
        }
        binding.tvSkip .setOnClickListener {
            startActivity(Intent(this, AreaActivity::class.java))
        }
    }

    /**
     * Code 100 must match the value checked in onRequestPermissionsResult, or the result is
     * ignored.
     */
    private fun requestLocationPermission(){
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), 100
        )
    }
    private fun initView(){

    }
}
