package melvaren;

import androidx.activity.result.ActivityResultCallback;

import com.melvaren.livevideoliviapps.fragments.LiviHomeFragment;

import java.util.Map;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final int type;
    public final LiviHomeFragment fragment;

    public PermissionResultCallback(LiviHomeFragment liviHomeFragment, int i) {
        this.type = i;
        this.fragment = liviHomeFragment;
    }

    /**
     * result is cast to Map, so only a contract with Map output fits. Type 0 goes to the first
     * handler and any other value to the second.
     */
    @Override
    public final void onActivityResult(Object result) {
        int i = this.type;
        if (i != 0) {
            LiviHomeFragment.onSecondPermissionsResult(this.fragment, (Map) result);
        } else {
            LiviHomeFragment.onFirstPermissionsResult(this.fragment, (Map) result);
        }
    }
}
