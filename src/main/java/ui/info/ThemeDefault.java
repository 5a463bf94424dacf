/*
 * Presenter with no members of its own; it uses PresenterBase unchanged.
 */
package ui.info;

import app.base.PresenterBase;

public final class ThemeDefault extends PresenterBase {
}
