/*
 * View interface extending BaseView, to which FlightPresenter casts its attached view.
 */
package app.flight;

import app.base.BaseView;

public interface FlightPresenterContract extends BaseView {
}
