package ui.info;

import app.base.PresenterBase;

import com.google.android.material.timepicker.a_2;

public final class ThemeFactory extends a_2 {
    public final int kind;

    public ThemeFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final PresenterBase F() {
        // Both branches build ThemeDefault, so every kind value yields the same presenter.
        switch (kind) {
            case 0:
                return new ThemeDefault();
            default:
                return new ThemeDefault();
        }
    }
}
