package app.base;

/**
 * What BaseActivity.getPresenter returns; every presenter is a PresenterBase.
 */
public interface Presenter {
}
