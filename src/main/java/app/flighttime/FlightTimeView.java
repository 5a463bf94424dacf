/*
 * Flight-time presenters and timers cast their BaseView to this type, then to FlightTimeActivity.
 */
package app.flighttime;

import app.base.BaseView;

public interface FlightTimeView extends BaseView {

}
