/*
 * A static information screen, inflated through ActivityInfoInflater with a presenter from
 * ThemeFactory(0); its only behaviour is a home button that finishes it, returning to whichever
 * screen opened it.
 */
package com.ixratix.stormdefen.presentation.info;

import app.base.BaseActivity;
import app.base.BasePresenterFactory;
import app.base.BaseView;
import app.base.UiHelpers;
import app.databinding.ScrollBinding;

import android.os.Bundle;

import kotlin.Unit;

import support.ActivityCompanion;

import ui.info.ActivityInfoInflater;
import ui.info.ThemeFactory;

public final class InfoActivity extends BaseActivity implements BaseView {
    /**
     * Other screens build the intent that opens this one through COMPANION.createIntent.
     */
    public static final ActivityCompanion COMPANION = new ActivityCompanion(InfoActivity.class);

    public InfoActivity() {
        super(ActivityInfoInflater.INSTANCE);
    }

    @Override
    public BasePresenterFactory createPresenter() {
        return new ThemeFactory(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The home image closes the screen.
        UiHelpers.animatedOnClick(((ScrollBinding) binding).imageHomeButton, () -> {
            finish();
            return Unit.INSTANCE;
        });
    }
}
