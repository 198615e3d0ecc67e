/*
 * Dispatches lifecycle events from an owner to one BaseLifecycleAwareObserver: ON_CREATE runs
 * listeningToCreate, ON_DESTROY runs listeningToDestroy, and every other event falls through
 * without a call.
 */
package in.fenbelor.Base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BaseLifecycleAwareObserver_LifecycleAdapter implements GeneratedAdapter {

    final BaseLifecycleAwareObserver mReceiver;

    BaseLifecycleAwareObserver_LifecycleAdapter(BaseLifecycleAwareObserver receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Neither handler is declared for any-event dispatch, so the any-event pass returns at
        // once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // A logger, when given, must approve the call, which stops a handler already invoked
            // from running again; with no logger the handler always runs.
            if (!hasLogger || logger.approveCall("listeningToCreate", 1)) {
               mReceiver.listeningToCreate();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("listeningToDestroy", 1)) {
               mReceiver.listeningToDestroy();
            }
            return;
        }
    }
}
