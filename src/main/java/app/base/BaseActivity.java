package app.base;

import androidx.core.view.ViewCompat;

import kotlin.jvm.functions.Function1;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.activity.D_2;
import androidx.activity.E_2;
import androidx.activity.o_2;
import androidx.activity.p_2;
import androidx.activity.q_2;
import androidx.activity.r_2;
import androidx.lifecycle.J_2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobCancellationException;

import java.util.WeakHashMap;

import widgets.WindowInsetsListener;

/**
 * Subclasses must also implement BaseView, and their presenter must be a PresenterBase, because
 * onCreate and onDestroy cast to both.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAGS = 0;

    public final Lazy presenterHolder;

    public final Function1 inflater;

    public ViewDataBinding binding;
    public BaseActivity(Function1 inflater) {
        super();
        this.inflater = inflater;

        J_2 presenterInitializer = new J_2(3, this);
        // The presenter is built on the first getPresenter call, not here.
        this.presenterHolder = LazyKt.lazy(presenterInitializer);
    }

    public Integer getOrientationOverride() {
        return null;
    }

    public final Presenter getPresenter() {
        return (Presenter) presenterHolder.getValue();
    }

    public abstract BasePresenterFactory createPresenter();

    /**
     * Valid only between onCreate and onDestroy, because binding is null before inflation and
     * after destruction.
     */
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
            // The orientation is set only when it differs, since a new request can recreate the
            // activity.
            if (getRequestedOrientation() != value) {
                setRequestedOrientation(value);
            }
        }

        int lightScrimColor = o_2.a;
        Function1 detectDarkMode = D_2.a;
        E_2 lightScrim = new E_2(0, 0, detectDarkMode);
        E_2 darkScrim = new E_2(o_2.a, o_2.b, detectDarkMode);

        View view = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(view, "window.decorView");

        Resources res1 = view.getResources();
        Intrinsics.checkNotNullExpressionValue(res1, "view.resources");
        // Both dark-mode reads use the same decor view resources, so they give the same answer
        // here.
        boolean wasDarkBefore = (Boolean) detectDarkMode.invoke(res1);

        Resources res2 = view.getResources();
        Intrinsics.checkNotNullExpressionValue(res2, "view.resources");
        boolean isDarkNow = (Boolean) detectDarkMode.invoke(res2);

        r_2 edgeToEdge = Build.VERSION.SDK_INT >= 29
                ? new q_2()
                : new p_2();
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        edgeToEdge.a(lightScrim, darkScrim, window, view, wasDarkBefore, isDarkNow);

        final LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");

        ViewDataBinding inflated = (ViewDataBinding) inflater.invoke(layoutInflater);
        // The binding is stored before the content is set, so applyBinding works from here on.
        this.binding = inflated;
        Intrinsics.checkNotNull(inflated);

        setContentView(inflated.getRoot());

        Presenter presenter = getPresenter();
        BaseView baseView = (BaseView) this;
        PresenterBase presenterBase = (PresenterBase) presenter;
        presenterBase.getClass();

        // Attaching the view lets presenter callbacks reach the activity. They require the view to
        // be non-null.
        presenterBase.view = baseView;

        ViewDataBinding current = this.binding;
        Intrinsics.checkNotNull(current);
        WindowInsetsListener insetsListener = new WindowInsetsListener();
        ViewCompat.setOnApplyWindowInsetsListener(current.getRoot(), insetsListener);
    }

    @Override
    public void onDestroy() {
        // Cancels the presenter's jobs, then detaches the view and drops the binding. Calling
        // getPresenter here creates the presenter if it was never requested.
        super.onDestroy();

        PresenterBase presenter = (PresenterBase) getPresenter();
        Job job = presenter.scope;
        job.getClass();
        job.cancel(new JobCancellationException("Job was cancelled", null, job));

        presenter.view = null;
        binding = null;
    }
}
