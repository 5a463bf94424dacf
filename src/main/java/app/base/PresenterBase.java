package app.base;

import coroutine.ExecutionContext;

import jobs.DispatcherHolder;
import jobs.JobKeys;
import jobs.MainDispatcher;
import jobs.ParentJob;
import jobs.SupervisedJob;

import kotlinx.coroutines.internal.j_2;

/**
 * BaseActivity.onDestroy cancels scope. view is attached in BaseActivity.onCreate and set back to
 * null in onDestroy, so it is null outside that span.
 */
public abstract class PresenterBase implements Presenter {
    public final SupervisedJob scope = new SupervisedJob(null);
    public BaseView view;

    public PresenterBase() {
        kotlinx.coroutines.scheduling.c_2 defaultDispatcher = DispatcherHolder.defaultDispatcher;
        MainDispatcher mainDispatcher = j_2.a;
        mainDispatcher.getClass();
        ExecutionContext context = com.google.android.material.timepicker.a_2.K0(mainDispatcher, this.scope);
        if (context.get(JobKeys.KEY) == null) {
            context.plus(new ParentJob(null));
        }
    }
}
