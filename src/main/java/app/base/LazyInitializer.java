/*
 * Supplies values on first use for a Kotlin lazy delegate: invoke switches on kind, where 3 asks
 * the owning BaseActivity for its presenter factory and builds the presenter.
 */
package app.base;

import app.flighttime.FlightTimeDisplay;
import app.flighttime.FlightTimePresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializers. Kind 3 builds the activity's presenter through its factory; kind 4 builds the
 * timed round's display for its presenter.
 */
public final class LazyInitializer extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    public LazyInitializer(int kind, Object owner) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 3:
                return ((BaseActivity) owner).createPresenter().create();
            default:
                // Every kind except 3 lands here, so the owner must then be a FlightTimePresenter
                // or the cast throws.
                return new FlightTimeDisplay((FlightTimePresenter) owner);
        }
    }
}
