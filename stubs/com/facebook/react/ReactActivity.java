// Stand-in for React Native's ReactActivity (com.facebook.react): a plain Activity that runs a ReactActivityDelegate.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

public class ReactActivity extends Activity implements DefaultHardwareBackBtnHandler {
    private ReactActivityDelegate delegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delegate is made here, so getReactActivityDelegate gives null before onCreate,
        // unlike React Native's ReactActivity, which makes it in its constructor.
        delegate = createReactActivityDelegate();
        delegate.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        if (delegate == null || !delegate.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }

    protected String getMainComponentName() {
        return null;
    }

    protected ReactActivityDelegate createReactActivityDelegate() {
        return new ReactActivityDelegate(this, getMainComponentName());
    }

    public ReactActivityDelegate getReactActivityDelegate() {
        return delegate;
    }
}
