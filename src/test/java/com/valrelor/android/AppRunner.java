/*
 * Runs each test in Robolectric's sandbox with three adjustments made before the standard setup.
 * Content-provider installation is switched on through a reflective call, the sandbox's copy of
 * the test class is statically initialised, and Fresco's initialised flag is reset. Only then does
 * the super class create the application.
 */
package com.valrelor.android;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric, with the manifest's content providers created before the application's onCreate, as the
 * platform does: the Facebook and Firebase SDKs set themselves up from their providers. The test class is
 * initialised first, so that the server it starts is the one the application is pointed at.
 */
public class AppRunner extends RobolectricTestRunner {

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        // The setter is looked up by name on the environment's runtime class, so if it is missing,
        // NoSuchMethodException fails the test before anything runs.
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        // The test class's statics (its stand-in server, which the app's setting names) come before the application.
        Class<?> test = sandbox.bootstrappedClass(getTestClass().getJavaClass());
        // Initialising the sandbox's copy, not the class the runner holds, runs the statics that
        // the test's own code will see.
        Class.forName(test.getName(), true, test.getClassLoader());
        // Statics outlive each test's application, and the last one's onTerminate shut Fresco down without
        // clearing its flag: let this application set it up again, as a new process would.
        Field fresco = sandbox.bootstrappedClass(Fresco.class).getDeclaredField("sIsInitialized");
        fresco.setAccessible(true);
        fresco.setBoolean(null, false);
        // Called last, so all three settings are in place when the application is created.
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
