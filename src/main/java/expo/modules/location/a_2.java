package expo.modules.location;

import expo.modules.kotlin.Promise;

import tasks.CancelCallback;
import tasks.FailureCallback;

/**
 * One instance serves as both the cancel and the failure listener, so either outcome passes on the
 * same promise.
 */
public final class a_2 implements CancelCallback, FailureCallback {
    public final Promise o;

    public a_2(Promise promise) {
        this.o = promise;
    }

    @Override
    public void onCanceled() {
        LocationHelpers.Companion.a(this.o);
    }

    @Override
    public void onFailure(Exception exc) {
        LocationHelpers.Companion.b(this.o, exc);
    }
}
