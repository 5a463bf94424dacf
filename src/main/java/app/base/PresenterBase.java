/*
 * Base for presenters, holding a supervisor job that BaseActivity cancels in onDestroy and the
 * view that BaseActivity sets in onCreate and clears in onDestroy.
 */
package app.base;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;

public abstract class PresenterBase implements Presenter {
    /**
     * A supervisor job lets one child fail without cancelling its siblings.
     */
    public final CompletableJob scope = SupervisorKt.SupervisorJob(null);
    public BaseView view;

    public PresenterBase() {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        mainDispatcher.getClass();
        CoroutineContext context = mainDispatcher.plus(this.scope);
        if (context.get(Job.Key) == null) {
            context.plus(JobKt.Job(null));
        }
    }
}
