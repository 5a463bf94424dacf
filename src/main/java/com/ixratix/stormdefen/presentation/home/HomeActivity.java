/*
 * The home screen: the base activity inflates via HomeBindingFactory and builds its presenter from
 * a PresenterFactory given the lazily made PlayerPrefs and kind 2, and onCreate hands the bound
 * views to HomeButtonBinder.
 */
package com.ixratix.stormdefen.presentation.home;

import app.base.BaseActivity;
import app.base.BasePresenterFactory;
import app.base.BaseView;
import app.flight.PresenterFactory;
import app.home.HomeBindingFactory;
import app.home.HomeButtonBinder;
import app.home.HomeNavigationAction;

import android.os.Bundle;

import kotlin.Lazy;
import kotlin.LazyKt;

import prefs.PlayerPrefs;

public final class HomeActivity extends BaseActivity implements BaseView {
    public final Lazy presenterLazy = LazyKt.lazy(new HomeNavigationAction(HomeActivity.this, 4));

    public HomeActivity() {
        super(HomeBindingFactory.factory);
    }

    @Override
    public BasePresenterFactory createPresenter() {
        // presenterLazy is first read here, so the prefs object is made when the presenter is.
        return new PresenterFactory((PlayerPrefs) presenterLazy.getValue(), 2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyBinding(new HomeButtonBinder(this));
    }
}
