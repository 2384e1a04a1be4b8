// Stand-in for the channel SDK's billing (QuickSDK): it takes no payment, so every order comes
// back unpaid through the registered PayNotifier.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public class Payment {
    private static final Payment instance = new Payment();

    public static Payment getInstance() {
        return instance;
    }

    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
        Log.d(QuickSDK.TAG, "pay " + orderInfo + " role " + roleInfo);
        QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(),
                "unpaid: the stand-in channel takes no payment", orderInfo.getExtrasParams());
    }
}
