/*
 * Robolectric tests that drive QuickMgr through a real AppActivity and check what it did mostly
 * through Android's log. The classes under stubs log every SDK call under the QuickSDK tag and
 * every script meant for JavaScript under the bridge tag, and the helpers read those messages back
 * in order. Each test resets QuickMgr's static flags by reflection and then starts a fresh
 * Activity, whose onCreate gives QuickMgr its context. Most tests call login() once first, because
 * a login before init only initialises the SDK; pending main-looper tasks are then run with idle()
 * before the test goes on.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.entity.UserInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuickMgrTest {

    /**
     * Kept so that a test can drive further life-cycle steps of the same Activity.
     */
    private ActivityController<AppActivity> controller;
    private AppActivity activity;

    @Before
    public void startApp() throws Exception {
        // Each test starts as a new process would: QuickMgr's flags are static.
        for (String flag : new String[] {"initOK", "hotCheckOK", "onLogin", "loginErrorState", "sdkInitState"}) {
            // getDeclaredField throws NoSuchFieldException if QuickMgr drops or renames any of
            // these flags, so every test then fails in setup.
            Field field = QuickMgr.class.getDeclaredField(flag);
            field.setAccessible(true);
            // A null target works only because the fields are static.
            field.set(null, false);
        }
        // setup() runs create, start, postCreate, resume and visible in turn, so onCreate hands
        // the Activity to QuickMgr. The flags must therefore be reset before this line.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
    }

    /**
     * ShadowLog records every android.util.Log call and is reset between tests by Robolectric;
     * this keeps only the message texts of one tag, in the order they were logged.
     */
    private static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static List<String> sdk() {
        return log("QuickSDK");
    }

    private static List<String> js() {
        return log("Cocos2dxJavascriptJavaBridge");
    }

    /** The JSON argument of the last script, which must call function. */
    private static JSONObject lastSent(String function) {
        String script = js().get(js().size() - 1);
        // The assertion message is the script itself, so a failure shows what was actually sent.
        assertTrue(script, script.startsWith(function + "('"));
        // For f('{"uid":"guest-1"}') this cuts off the function name plus "('" at the front
        // (length + 2) and "')" at the end, which leaves the JSON text.
        return JSON.parseObject(script.substring(function.length() + 2, script.length() - 2));
    }

    /** JS login() before init: inits the SDK; the next login() signs in. */
    private static void initSdk() {
        QuickMgr.login();
        // Runs every task queued on the main looper so far, so anything that login() posted there
        // has finished before the test continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startHandsTheActivityToQuickMgr() {
        assertSame(activity, QuickMgr.getInstance().getContext());
        // Sdk logs these two lines from its onStart and onResume, so the start and resume steps of
        // setup reached the SDK through QuickMgr.
        assertTrue(sdk().containsAll(List.of("onStart", "onResume")));
    }

    @Test
    public void lifeCycleReachesTheSdkAndPermissionsResultInitsOnce() {
        ShadowLog.clear();
        // restart() is followed by start in Robolectric, which is why onStart is looked for again
        // after the log was cleared.
        controller.pause().stop().restart().resume().newIntent(new Intent("again"));
        activity.onActivityResult(7, 1, null);
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        // The same permission result a second time: the count below allows only one SDK init from
        // the two calls.
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        List<String> sdk = sdk();
        for (String call : new String[] {"onPause", "onStop", "onRestart", "onStart", "onResume", "onActivityResult 7 1"}) {
            assertTrue(call, sdk.contains(call));
        }
        assertTrue(sdk.stream().anyMatch(line -> line.startsWith("onNewIntent")));
        // The trailing space matches only the lines Sdk.init logs. A count of 2 would mean the
        // repeated permission result initialised the SDK again.
        assertEquals(1, sdk.stream().filter(line -> line.startsWith("init ")).count());
    }

    @Test
    public void loginBeforeInitOpensStorageAndInitsTheSdkOnly() {
        initSdk();
        // The first login also opens the engine's local storage, which logs the database and table
        // names it was given.
        assertTrue(log("Cocos2dxLocalStorage").contains("init jsb.sqlite data"));
        assertTrue(sdk().contains("init YOUR_PRODUCT_CODE YOUR_PRODUCT_KEY"));
        assertFalse(sdk().contains("login"));
        // Only this second login() reaches User.login.
        QuickMgr.login();
        assertTrue(sdk().contains("login"));
    }

    @Test
    public void failedInitIsRetriedByTheNextLogin() {
        // Sdk.init clears this as it reads it, so only the first init fails.
        Sdk.nextInitError = "network";
        initSdk();
        // The test expects this login after a failed init to sign no one in. The next initSdk()
        // has to init again before a login gets through.
        QuickMgr.login();
        assertFalse(sdk().contains("login"));
        initSdk();
        QuickMgr.login();
        assertTrue(sdk().contains("login"));
    }

    @Test
    public void hotCheckEndLetsTheTimerAskJsToLogIn() throws InterruptedException {
        QuickMgr.hotCheckEnd();
        initSdk();
        // Polls the bridge log every 50 ms, for at most 40 × 50 ms = 2 s, until the timer sends
        // something.
        for (int i = 0; i < 40 && js().isEmpty(); i++) {
            Thread.sleep(50);
        }
        // With hot check ended and the SDK initialised, the one script expected is the login
        // request, sent with an empty argument.
        assertEquals(List.of("window.sdkTools.sdk_loginCall('')"), js());
    }

    @Test
    public void timerAsksNothingBeforeHotCheckEnd() throws InterruptedException {
        initSdk();
        // Gives the timer 700 ms. Without hotCheckEnd() it must send no script in that time.
        Thread.sleep(700);
        assertTrue(js().isEmpty());
    }

    @Test
    public void loginReturnsTheAccountToJs() {
        // Robolectric's Settings.Secure store lets the test fix ANDROID_ID, which Extend returns
        // as the device ID.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "device-9");
        initSdk();
        QuickMgr.login();
        assertEquals(1, js().size());
        JSONObject sent = lastSent("window.sdkTools.sdk_loginReturn");
        assertEquals("guest-1", sent.getString("uid"));
        // The token User.login makes is a random UUID string: 32 hex digits and 4 hyphens, 36
        // characters, so only its length can be checked.
        assertEquals(36, sent.getString("token").length());
        // 1 is the channel type that AppConfig returns.
        assertEquals(1, (int) sent.getInteger("channel_code"));
        assertEquals("device-9", sent.getString("device_id"));
    }

    @Test
    public void pendingLoginGuardCancelFailureAndChangeOnLogin() {
        initSdk();
        QuickMgr.login();
        QuickMgr.login();
        // User.login signs in at once, yet the test expects the second login() to stop in
        // QuickMgr, so only one "login" line reaches the SDK.
        assertEquals(1, sdk().stream().filter("login"::equals).count());
        QuickSDK.getInstance().getLoginNotifier().onCancel();
        QuickMgr.login();
        QuickSDK.getInstance().getLoginNotifier().onFailed("no network", "");
        QuickMgr.login();
        QuickMgr.changeOnLogin();
        QuickMgr.login();
        // Worked count: the first login gives 1, after onCancel 2, after onFailed 3, after
        // changeOnLogin 4. Each of those three calls lets the next login() through again.
        assertEquals(4, sdk().stream().filter("login"::equals).count());
        // The cancel and the failure each send sdk_loginFailed with an empty argument, 2 in all.
        assertEquals(2, js().stream().filter("window.sdkTools.sdk_loginFailed('')"::equals).count());
    }

    @Test
    public void logoutIsReportedToJsUnlessItFollowsLoginError() {
        initSdk();
        QuickMgr.logout();
        assertEquals(List.of("window.sdkTools.sdk_loginOut('')"), js());
        QuickMgr.loginError();
        // loginError() logs out through the SDK again, the second logout in all, but the test
        // expects no new script from it.
        assertEquals(2, sdk().stream().filter("logout"::equals).count());
        assertEquals(1, js().size());
        QuickMgr.login();
        QuickMgr.logout();
        // After a new login, a logout is reported to JavaScript again as the newest script.
        assertEquals("window.sdkTools.sdk_loginOut('')", js().get(js().size() - 1));
    }

    @Test
    public void switchAccountSendsTheNewAccountToJs() {
        initSdk();
        QuickMgr.login();
        // Calls the switch-account notifier that QuickMgr registered, just as the channel would.
        QuickSDK.getInstance().getSwitchAccountNotifier().onSuccess(new UserInfo("u2", "second", "t2"));
        // JSONObject equality compares every key, so the answer must carry exactly uid, token and
        // channel_code, with no device_id, unlike the login answer.
        assertEquals(JSON.parseObject("{'channel_code':1,'token':'t2','uid':'u2'}"),
                lastSent("window.sdkTools.sdk_changeAccount"));
        QuickMgr.login();
        // A login after the switch is still passed on, so there are 2 logins in all.
        assertEquals(2, sdk().stream().filter("login"::equals).count());
    }

    @Test
    public void payHandsOrderAndRoleToBillingWhichAnswersUnpaid() {
        initSdk();
        QuickMgr.pay("{\"areaId\":\"12\",\"name\":\"hero\",\"uid\":\"r1\",\"level\":\"3\",\"vip\":\"1\",\"rmb\":\"5\","
                + "\"orderID\":\"o1\",\"goodsName\":\"gems\",\"count\":2,\"amount\":6.5,\"goodsID\":\"g1\"}");
        // Payment.pay logs the order and role before it fails the order, so the newest SDK line is
        // that pay call.
        String pay = sdk().get(sdk().size() - 1);
        // Worked mapping: orderID becomes cpOrderID, goodsName also fills goodsDesc, and amount
        // 6.5 is sent as price too, not divided by count 2. With no extras_params key, no
        // extrasParams is set at all.
        assertTrue(pay, pay.startsWith("pay {cpOrderID=o1, goodsName=gems, count=2, amount=6.5, price=6.5, goodsID=g1, goodsDesc=gems} role "));
        // With neither areaName nor checkpoints, professionId is empty and the server name is the
        // areaId followed by 服.
        assertTrue(pay, pay.contains("professionId=, serverName=12服}"));
        // The failure comes back through QuickMgr's PayNotifier, which logs it under its own tag
        // with the order ID and the message.
        assertTrue(log("QuickMgr").contains("支付失败:pay failed,cpOrderID:o1,message:unpaid: the stand-in channel takes no payment"));

        QuickMgr.pay("{\"areaId\":\"12\",\"orderID\":\"o2\",\"count\":1,\"amount\":1,\"checkpoints\":\"c7\","
                + "\"areaName\":\"East\",\"extras_params\":\"x\"}");
        pay = sdk().get(sdk().size() - 1);
        // When checkpoints, areaName and extras_params are given, they fill professionId,
        // serverName and extrasParams instead.
        assertTrue(pay, pay.contains("extrasParams=x}"));
        assertTrue(pay, pay.contains("professionId=c7, serverName=East}"));
    }

    @Test
    public void setUserInfoReportsTheRoleWithTheCreateFlag() {
        initSdk();
        QuickMgr.setUserInfo("{\"areaId\":\"3\",\"name\":\"hero\",\"uid\":\"r1\",\"level\":\"9\",\"CE\":\"800\",\"type\":\"create\"}");
        QuickMgr.setUserInfo("{\"areaId\":\"3\",\"areaName\":\"North\",\"checkpoints\":\"c1\",\"type\":\"levelUp\"}");
        List<String> reports = new ArrayList<>();
        for (String line : sdk()) {
            if (line.startsWith("setGameRoleInfo ")) {
                reports.add(line);
            }
        }
        assertEquals(2, reports.size());
        assertTrue(reports.get(0), reports.get(0).contains("gameRoleName=hero"));
        // The role's CE value is reported as gameRolePower.
        assertTrue(reports.get(0), reports.get(0).contains("gameRolePower=800"));
        assertTrue(reports.get(0), reports.get(0).contains("professionId=, serverName=3服"));
        // type "create" gives create=true, while "levelUp" below gives false.
        assertTrue(reports.get(0), reports.get(0).endsWith("create=true"));
        // The same areaName and checkpoints rule as in pay applies to role reports.
        assertTrue(reports.get(1), reports.get(1).contains("professionId=c1, serverName=North"));
        assertTrue(reports.get(1), reports.get(1).endsWith("create=false"));
    }

    @Test
    public void exitAndBackKeyAskFirstAndCancelKeepsTheGame() {
        QuickMgr.exit();
        // The Back key goes the same way as exit(), because AppActivity passes it to QuickMgr.
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("退出", shadowOf(dialog).getTitle().toString());
        assertEquals("是否退出游戏?", shadowOf(dialog).getMessage().toString());
        assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The negative button only closes the dialog, and Sdk.exit is never called.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(sdk().contains("exit"));
        // One dialog from exit() and one from the Back key: each asks first instead of exiting at
        // once.
        assertEquals(2, ShadowAlertDialog.getShownDialogs().size());
    }

    @Test
    public void channelNameIs100() {
        assertEquals("100", QuickMgr.getChannelName());
    }
}
