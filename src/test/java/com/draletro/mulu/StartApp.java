package com.draletro.mulu;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The README's start: `mvn -q test-compile exec:java` runs AppLauncher under Robolectric. */
public final class StartApp {
    public static void main(String[] args) {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result result = new JUnitCore().run(AppLauncher.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.out.println(result.wasSuccessful() ? "App started OK" : "App failed to start");
        // Robolectric leaves non-daemon threads behind: exit explicitly or the JVM never ends
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
