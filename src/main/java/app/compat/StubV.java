/*
 * Abstract BasePresenterFactory subclass with an empty body and no members.
 */
package app.compat;

import app.base.BasePresenterFactory;

public abstract class StubV extends BasePresenterFactory {
}
