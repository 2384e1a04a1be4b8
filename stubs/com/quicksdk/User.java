// Stand-in for the channel SDK (QuickSDK): login signs in the stand-in's own guest account with a
// new random token each time; logout always succeeds; role reports are only logged.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import java.util.UUID;

public class User {
    private static final User instance = new User();

    public static User getInstance() {
        return instance;
    }

    public void login(Activity activity) {
        Log.d(QuickSDK.TAG, "login");
        UserInfo guest = new UserInfo("guest-1", "guest", UUID.randomUUID().toString());
        QuickSDK.getInstance().getLoginNotifier().onSuccess(guest);
    }

    public void logout(Activity activity) {
        Log.d(QuickSDK.TAG, "logout");
        QuickSDK.getInstance().getLogoutNotifier().onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreateRole) {
        Log.d(QuickSDK.TAG, "setGameRoleInfo " + roleInfo + " create=" + isCreateRole);
    }
}
