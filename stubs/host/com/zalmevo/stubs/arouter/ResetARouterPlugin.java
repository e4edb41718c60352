package com.zalmevo.stubs.arouter;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * Robolectric reuses one sandbox (one copy of every static) for the tests that share a
 * configuration, but creates a new Application for each test. ARouter initialises once per
 * process (static flags), so from the second test on ARouter.init is skipped and ARouter keeps
 * the first test's Application: the screens it starts go to that dead Application. On a device
 * each process starts with no ARouter state; this clears it (init flags, route tables) before
 * each test's Application is created. Found by Robolectric through
 * META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin.
 */
public final class ResetARouterPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            setFalse(ARouter.class, "hasInit");
            setFalse(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit");
            setFalse(Class.forName("com.alibaba.android.arouter.core.InterceptorServiceImpl"), "interceptorHasInit");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        LogisticsCenter.suspend();
    }

    private static void setFalse(Class<?> type, String name) throws ReflectiveOperationException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.setBoolean(null, false);
    }
}
