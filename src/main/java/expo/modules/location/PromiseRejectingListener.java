/*
 * Settles a location Promise from task callbacks. Cancellation rejects it through rejectCanceled,
 * and failure rejects it with the exception through rejectFailed.
 */
package expo.modules.location;

import expo.modules.kotlin.Promise;

import tasks.CancelCallback;
import tasks.FailureCallback;

public final class PromiseRejectingListener implements CancelCallback, FailureCallback {
    public final Promise promise;

    public PromiseRejectingListener(Promise promise) {
        this.promise = promise;
    }

    @Override
    public void onCanceled() {
        LocationHelpers.Companion.rejectCanceled(this.promise);
    }

    @Override
    public void onFailure(Exception exc) {
        LocationHelpers.Companion.rejectFailed(this.promise, exc);
    }
}
