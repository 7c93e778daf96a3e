package com.melvaren.livevideoliviapps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command of the README (not part of the test run: its name matches no test pattern).
 * Robolectric creates the manifest's Application and launcher activity; the app runs its own flow
 * against the stand-in servers until it leaves the splash (closing its own full-screen ads as a user
 * would); the screen it reaches is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        AppHost.awaitServers();
        AppHost host = new AppHost();
        host.launch();
        System.out.println("started: " + host.screen());
        host.runUntil(60_000, () -> {
            if (host.closeAd()) {
                System.out.println("closed the app's own full-screen ad, as a user would");
            }
            return !host.current.getClass().getSimpleName().equals("LiviSplashActivity");
        });
        host.runUntil(2_000, () -> false);
        System.out.println("reached: " + host.screen());
    }
}
