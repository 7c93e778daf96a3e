package com.melvaren.livevideoliviapps;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.melvaren.livevideoliviapps.activity.LiviSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's Application and launcher activity start, with the splash layout on screen. */
@RunWith(RobolectricTestRunner.class)
public class StartFromManifestTest {
    @Test
    public void applicationAndLauncherStart() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof LiviFireDatingApplication);
        AppHost host = new AppHost();
        // launch runs setup, so the splash's layout is already set when findViewById is called.
        assertTrue(host.launch() instanceof LiviSplashActivity);
        assertNotNull(host.current.findViewById(R.id.progressBar));
    }
}
