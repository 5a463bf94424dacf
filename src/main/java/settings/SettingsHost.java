/*
 * Adds nothing to BaseView; implementing it only tags a type.
 */
package settings;

import app.base.BaseView;

public interface SettingsHost extends BaseView {}
