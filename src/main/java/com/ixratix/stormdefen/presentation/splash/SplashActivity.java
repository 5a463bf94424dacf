/*
 * Inflates activity_splash through DataBinding and, one second after onCreate, starts HomeActivity
 * and finishes itself.
 */
package com.ixratix.stormdefen.presentation.splash;

import app.base.BaseActivity;
import app.base.BasePresenterFactory;
import app.base.BaseView;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;


import com.ixratix.stormdefen.R;
import com.ixratix.stormdefen.presentation.home.HomeActivity;

import ui.info.ThemeFactory;

import androidx.databinding.DataBindingUtil;

/**
 * The launcher screen: shows the splash layout, then hands over to home.
 */
public final class SplashActivity extends BaseActivity implements BaseView {
    /**
     * Delay in milliseconds before leaving the splash.
     */
    public static final long SPLASH_MILLIS = 1000L;

    public SplashActivity() {
        super(inflater -> DataBindingUtil.inflate((LayoutInflater) inflater, R.layout.activity_splash));
    }

    @Override
    public BasePresenterFactory createPresenter() {
        return new ThemeFactory(1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() after startActivity drops the splash from the back stack, so Back from home
        // does not return to it.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }, SPLASH_MILLIS);
    }
}
