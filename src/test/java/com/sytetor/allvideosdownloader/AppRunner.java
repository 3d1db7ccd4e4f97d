/*
 * Gives every test class that runs with it two per-test sandbox settings on top of Robolectric's
 * normal setup. Because the public directory root becomes the external storage directory, paths
 * from Utils.getFolder land under external/Download in the tests.
 */
package com.sytetor.allvideosdownloader;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Path;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric runner that installs the manifest's content providers before the app starts and puts
 * the public directories (Download, ...) under external storage, as Android does.
 */
public class AppRunner extends RobolectricTestRunner {
    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object env = ((AndroidSandbox) sandbox).getTestEnvironment();
        // This is set before super.beforeTest, which sets up the application, so the flag is
        // already on when the app starts.
        env.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(env, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        // Environment and ShadowEnvironment are reached through the sandbox class loader because
        // app code runs against those copies. The runner's own copies of the classes would hold
        // separate static state.
        ClassLoader app = sandbox.getRobolectricClassLoader();
        // Read after super.beforeTest, once the sandbox's Environment is ready.
        File external = (File) app.loadClass("android.os.Environment").getMethod("getExternalStorageDirectory").invoke(null);
        app.loadClass("org.robolectric.shadows.ShadowEnvironment")
                .getMethod("setExternalStoragePublicDirectory", Path.class).invoke(null, external.toPath());
    }
}
