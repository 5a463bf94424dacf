/*
 * Creates presenters on request; kind is stored, yet every kind, including 0, yields a fresh
 * ThemeDefault.
 */
package ui.info;

import app.base.BasePresenterFactory;
import app.base.PresenterBase;

public final class ThemeFactory extends BasePresenterFactory {
    public final int kind;

    public ThemeFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final PresenterBase create() {
        switch (kind) {
            case 0:
                return new ThemeDefault();
            default:
                return new ThemeDefault();
        }
    }
}
