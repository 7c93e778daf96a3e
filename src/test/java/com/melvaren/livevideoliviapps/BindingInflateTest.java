/*
 * Inflates one generated binding from each of the two packages through one themed inflater and
 * checks that a view bound by id is present in each.
 */
package com.melvaren.livevideoliviapps;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.melvaren.livevideoliviapps.databinding.LiviHomeFragBinding;
import com.mivavan.videocalling.databinding.FragmentCallBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resources and the pinned R ids of both packages: a binding of each inflates with the app's theme. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    @Test
    public void aBindingOfEachPackageInflatesWithTheAppTheme() {
        // The inflater gets the app theme through a ContextThemeWrapper, so attributes the layouts
        // read from the theme resolve against it.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_LiviDating));
        LiviHomeFragBinding home = LiviHomeFragBinding.inflate(inflater);
        // Each assertion checks that a view of that binding was bound from its inflated layout.
        assertNotNull(home.ivVideoCall);
        FragmentCallBinding call = FragmentCallBinding.inflate(inflater);
        assertNotNull(call.endCall);
    }
}
