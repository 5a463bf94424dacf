/*
 * Abstract activity base that draws edge to edge, inflates its content through the function passed
 * to the constructor, and links a lazily built presenter to itself. onCreate sets up the system
 * bars, stores the binding, sets its root as content, hands this activity to the presenter as its
 * view and attaches an insets listener to the root. onDestroy cancels the presenter's job and
 * clears the view link and the binding, so the binding is non-null only between those two calls.
 * Subclasses must implement BaseView, since onCreate casts this to it.
 */
package app.base;

import androidx.core.view.ViewCompat;

import kotlin.jvm.functions.Function1;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.activity.DarkModeDetector;
import androidx.activity.EdgeToEdge;
import androidx.activity.EdgeToEdgeSetUp;
import androidx.activity.EdgeToEdgeSetUpApi23;
import androidx.activity.EdgeToEdgeSetUpApi29;
import androidx.activity.SystemBarStyle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobCancellationException;

import widgets.WindowInsetsListener;

public abstract class BaseActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAGS = 0;

    public final Lazy presenterHolder;

    public final Function1 inflater;

    /**
     * Set in onCreate and cleared in onDestroy; applyBinding fails while it is null.
     */
    public ViewDataBinding binding;
    public BaseActivity(Function1 inflater) {
        super();
        this.inflater = inflater;

        // The presenter is built on the first getPresenter call, which onCreate makes, not here in
        // the constructor.
        LazyInitializer presenterInitializer = new LazyInitializer(3, this);
        this.presenterHolder = LazyKt.lazy(presenterInitializer);
    }

    /**
     * Subclasses return a screen orientation to force; null leaves the requested orientation
     * untouched.
     */
    public Integer getOrientationOverride() {
        return null;
    }

    public final Presenter getPresenter() {
        return (Presenter) presenterHolder.getValue();
    }

    public abstract BasePresenterFactory createPresenter();

    public final void applyBinding(Function1 block) {
        ViewDataBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        block.invoke(binding);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Integer orientation = getOrientationOverride();
        if (orientation != null) {
            int value = orientation.intValue();
            // Skips the call when the requested orientation already matches.
            if (getRequestedOrientation() != value) {
                setRequestedOrientation(value);
            }
        }

        Function1 detectDarkMode = DarkModeDetector.INSTANCE;
        // The status bar gets a transparent scrim in both modes, and the navigation bar gets the
        // library's default light and dark scrims.
        SystemBarStyle statusBarStyle = SystemBarStyle.auto(0, 0, detectDarkMode);
        SystemBarStyle navigationBarStyle = SystemBarStyle.auto(EdgeToEdge.getDefaultLightScrim(),
                EdgeToEdge.getDefaultDarkScrim(), detectDarkMode);

        View view = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(view, "window.decorView");

        Resources res1 = view.getResources();
        Intrinsics.checkNotNullExpressionValue(res1, "view.resources");
        // Both flags come from the same decor view resources, so they always match.
        boolean statusBarIsDark = (Boolean) detectDarkMode.invoke(res1);

        Resources res2 = view.getResources();
        Intrinsics.checkNotNullExpressionValue(res2, "view.resources");
        boolean navigationBarIsDark = (Boolean) detectDarkMode.invoke(res2);

        // Devices below API 29, including those below 23, take the API 23 setup.
        EdgeToEdgeSetUp edgeToEdge = Build.VERSION.SDK_INT >= 29
                ? new EdgeToEdgeSetUpApi29()
                : new EdgeToEdgeSetUpApi23();
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark,
                navigationBarIsDark);

        final LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");

        ViewDataBinding inflated = (ViewDataBinding) inflater.invoke(layoutInflater);
        this.binding = inflated;
        Intrinsics.checkNotNull(inflated);

        setContentView(inflated.getRoot());

        Presenter presenter = getPresenter();
        BaseView baseView = (BaseView) this;
        PresenterBase presenterBase = (PresenterBase) presenter;
        presenterBase.getClass();

        // The view is set only after the content exists, so presenter callbacks can reach the
        // binding.
        presenterBase.view = baseView;

        ViewDataBinding current = this.binding;
        Intrinsics.checkNotNull(current);
        WindowInsetsListener insetsListener = new WindowInsetsListener();
        ViewCompat.setOnApplyWindowInsetsListener(current.getRoot(), insetsListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        PresenterBase presenter = (PresenterBase) getPresenter();
        Job job = presenter.scope;
        job.getClass();
        // Cancelling the supervisor job stops every coroutine started under it before the view
        // link is dropped.
        job.cancel(new JobCancellationException("Job was cancelled", null, job));

        presenter.view = null;
        binding = null;
    }
}
