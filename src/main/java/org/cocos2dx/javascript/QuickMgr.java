/*
 * Connects a Cocos2d-x game's JavaScript layer to the QuickSDK channel SDK for init, login,
 * logout, account switching, role reporting, payment and exit. The hosting activity must call init
 * first, because login, logout, pay, setUserInfo and exit use the static activity and context it
 * stores; the activity also forwards its lifecycle callbacks through the instance methods. Control
 * runs from login through initSDK, requestPermissions and sdkInit, which registers the notifiers
 * in initQkNotifiers and then starts SDK init. Results come back through those notifiers, which
 * report to JavaScript via BridgeTools.CallJS. Static flags are shared between the static calls
 * and the notifier callbacks to skip a login while one is pending and to decide whether a logout
 * is reported.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;
import com.quicksdk.utility.AppConfig;

import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.lib.Cocos2dxLocalStorage;

public class QuickMgr {
	
	/**
	 * Single shared instance, created on the first getInstance call and reused after that.
	 */
	private static QuickMgr mInstance = null;
    private static String TAG = "QuickMgr";
    /**
     * The instance pair is used by the lifecycle forwarding methods, and the static pair below is
     * used by the static entry points; init sets both pairs to the same objects.
     */
    private Context mainContext = null;
    private Activity mainActivity = null;
    private static Context mContext;
    private static Activity mActivity;
    
    private static Boolean changeAccount = false;
    /**
     * Set true only by InitNotifier.onSuccess; while it is false, login starts SDK init instead of
     * logging in.
     */
    private static boolean initOK = false;
    /**
     * Set by hotCheckEnd and read once by the timer that init success schedules, to decide whether
     * JS is told to start login.
     */
    private static boolean hotCheckOK = false;
    /**
     * True from a non-visitor login call until a login cancel or failure, a logout success, an
     * account switch success or changeOnLogin clears it; while true, further non-visitor login
     * calls return at once.
     */
    private static boolean onLogin = false;
    /**
     * Set by loginError so that the logout it triggers does not send sdk_loginOut to JS; the next
     * login that gets past its guards clears it.
     */
    private static boolean loginErrorState = false;
    /**
     * When true, login hands off to JS visitorLogin and does not touch the SDK or the onLogin
     * guard.
     */
    private static boolean visitorLogin = false;
    /**
     * Guard for sdkInit: true while init has started or succeeded, reset by InitNotifier.onFailed.
     */
    private static boolean sdkInitState = false;
    /**
     * Cached login payload; when non-empty, login replays it to JS instead of opening the SDK
     * login.
     */
    private static String loginInfoStr = "";

    private String productCode = "YOUR_PRODUCT_CODE"; //产品代码
    private String productKey = "YOUR_PRODUCT_KEY"; //产品密钥
    
    
    private static String channelName = "100";	//渠道名称

    public QuickMgr()
    {
    }
    
    /**
     * Lets JS clear the pending-login guard so the next login call can proceed.
     */
    public static void changeOnLogin()
    {
    	onLogin = false;
    }
    /**
     * If the SDK shows its own exit dialog, exit is handed to it directly; otherwise a confirm
     * dialog is shown and only the positive button calls Sdk exit, while the negative button just
     * closes the dialog. Either way, ExitNotifier.onSuccess then ends the process through finish.
     */
    public static void exit()
    {
        Log.d(TAG, "exit !!!!!!! ");
    	if (QuickSDK.getInstance().isShowExitDialog()) {
			Sdk.getInstance().exit(mActivity);
		} else {
			new AlertDialog.Builder(mContext)
			.setTitle("退出")
			.setMessage("是否退出游戏?")
			.setPositiveButton("确定",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int which) {
							Sdk.getInstance().exit(mActivity);
						}
					})
			.setNegativeButton("取消", null)
			.show();
		}
    }
    
    /**
     * Ends the JVM with status 0 at once, without going through the SDK exit flow.
     */
    public static void gameEnd()
    {
    	System.exit(0);
    }
    
    public static String getChannelName() {
		return channelName;
	}
    
    
    public static QuickMgr getInstance()
    {
        if (mInstance == null)
        {
        	mInstance = new QuickMgr();
        }
        return mInstance;
    }
    
    
    /**
     * Called once the game's hot-update check is done; the timer started on init success only asks
     * JS to log in if this has already run.
     */
    public static void hotCheckEnd()
    {
    	hotCheckOK = true;
    	Log.d(TAG, "hotCheckEnd ：" + hotCheckOK);
    }
    
    
    /**
     * Chooses one of three paths: start init if the SDK is not ready yet, hand off to JS for a
     * visitor login, or start or replay an SDK login.
     */
    public static void login()
    {
    	// Before init succeeds, this call only posts initSDK to the UI thread and returns, so it
    	// does not log in itself; a later login call is needed once initOK is true.
    	if (!initOK) {
    		Log.d(TAG, "login initSDK");
    		mActivity.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	            	QuickMgr.getInstance().initSDK();
	            }
	        });
	        return;
    	}
    	
    	
    	if (visitorLogin) {
    		Log.d(TAG, "login visitorLogin");
    		BridgeTools.CallJS("window.sdkTools.visitorLogin", "");
    	}else {
    		// A login already in flight makes a repeated call a no-op, so the SDK login UI is not
    		// opened twice.
    		if (onLogin)
    		{
    			return;
    		}
    		
	    	Log.d(TAG, "login start");
	    	// With no cached payload, the SDK login UI is opened on the UI thread and its result
	    	// arrives in LoginNotifier, which sends sdk_loginReturn or sdk_loginFailed.
	    	if (loginInfoStr == "") {
	    		Log.d(TAG, "login start 111111");
	            mActivity.runOnUiThread(new Runnable() {
		            @Override
		            public void run() {
		            	User.getInstance().login(mActivity);
		            }
		        });
			}else {
				Log.d(TAG, "login start 2222222");
				// The cached payload is sent through the same JS callback that a live SDK login
				// uses.
				BridgeTools.CallJS("window.sdkTools.sdk_loginReturn", loginInfoStr);
			}
	    	
	    	// Set after either branch is dispatched; clearing loginErrorState here lets the next
	    	// logout be reported to JS again.
	    	onLogin = true;
	    	loginErrorState = false;
    	}
    }
    
    
    /**
     * The flag must be set before the logout is posted so that LogoutNotifier.onSuccess sees it,
     * clears onLogin, and skips sdk_loginOut.
     */
    public static void loginError()
    {
    	loginErrorState = true;
    	mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	User.getInstance().logout(mActivity);
            }
        });
    }
    
    
    /**
     * The result arrives in LogoutNotifier; on success onLogin is cleared and JS gets sdk_loginOut
     * unless loginErrorState is set.
     */
    public static void logout()
    {
    	Log.d(TAG, "logout");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	User.getInstance().logout(mActivity);
            }
        });
    }
    

    /**
     * Builds the SDK role and order records from the JSON sent by JS and starts payment on the
     * calling thread, unlike login and logout, which post to the UI thread. The payment result is
     * only logged by PayNotifier; nothing is sent back to JS.
     */
    public static void pay(String payJson)
    {
        Log.d(TAG, "pay : "+ payJson);
        
        // fastjson's getString returns null for a missing key, so absent required fields reach the
        // SDK as null, while the optional ones below get defaults.
        JSONObject object = JSONObject.parseObject(payJson);
        String areaId = object.getString("areaId");
        
        final GameRoleInfo roleInfo = new GameRoleInfo();
        roleInfo.setServerID(areaId); //区服 ID，必传
        roleInfo.setGameRoleName(object.getString("name")); //游戏角色名称，必传
        roleInfo.setGameRoleID(object.getString("uid")); //游戏角色 ID，必传
        roleInfo.setGameUserLevel(object.getString("level")); //游戏角色等级，必传
        roleInfo.setVipLevel(object.getString("vip")); //游戏角色 VIP 等级，必传
        roleInfo.setGameBalance(object.getString("rmb"));	//此值为游戏内玩家的人民币数量，非充值金额，若渠道没有这个概念，则传 0
        roleInfo.setPartyName(object.getString("partyName")); //玩家所在公会的名字或ID ，必传
        roleInfo.setGameRolePower(object.getString("CE"));	//游戏角色成就评价，此值为玩家当前的游戏成就评价，如装备，等级等评分总和，必填项
        roleInfo.setRoleCreateTime(object.getString("roleCreateTime")); //角色创建时间,Unix时间戳,必填项 10 位整数时间戳
        roleInfo.setProfession(object.getString("rmb"));	//职业名称，必填项
        
        //#MARK# 非必填 字段
        
        String checkpoints = object.getString("checkpoints");
        
        // A missing checkpoints key becomes an empty string rather than null.
        if (checkpoints != null) {
        	roleInfo.setProfessionId(checkpoints);	//职业 ID 为了方便CP记录查错
		}else {
			roleInfo.setProfessionId("");
		}
        
        String areaName = object.getString("areaName");
        // Without areaName the server name is derived from the id, e.g. areaId "3" gives "3服".
        if (areaName != null)
        	roleInfo.setServerName(areaName);	//区服名称
        else
        	roleInfo.setServerName(areaId+"服");	//区服名称
        
        
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setCpOrderID(object.getString("orderID")); //CP 订单号，必传
        orderInfo.setGoodsName(object.getString("goodsName")); //游戏商品名称，非道具数量
        orderInfo.setCount(object.getInteger("count")); //购买游戏商品数量，默认传 1，非人民币购买数量
        orderInfo.setAmount(object.getDouble("amount")); //本次交易游戏币的总数量
        orderInfo.setPrice(object.getDouble("amount")); //本次交易总价格，单位: 元，必传
        orderInfo.setGoodsID(object.getString("goodsID")); //商品 ID
        orderInfo.setGoodsDesc(object.getString("goodsName")); //游戏商品介绍或和 goodName 一致
        
        //非必填字段
        String extrasParams = object.getString("extras_params"); //透传参数
        // Extras are attached only when the key is present; otherwise the order keeps whatever
        // default OrderInfo has.
        if (extrasParams != null) {
	        Log.d(TAG, "透传参数：" + extrasParams);
	        orderInfo.setExtrasParams(extrasParams);
		}
        Payment.getInstance().pay(mActivity, orderInfo, roleInfo);
        
    }
    
    
    
    /**
     * Reports the current role to the SDK, marking it as newly created when type is "create". The
     * payload must carry a type key, because its value is compared with equals directly.
     */
    public static void setUserInfo(String userJson)
    {
        Log.d(TAG, "setUserInfo : "+ userJson);
        
        JSONObject object = JSONObject.parseObject(userJson);
        
        final GameRoleInfo roleInfo = new GameRoleInfo();
        String areaId = object.getString("areaId");
        String name = object.getString("name");
        String uid = object.getString("uid");
        String level = object.getString("level");
        String vip = object.getString("vip");
        String rmb = object.getString("rmb");
        
        roleInfo.setServerID(areaId); //区服 ID，必传
        roleInfo.setGameRoleName(name); //游戏角色名称，必传
        roleInfo.setGameRoleID(uid); //游戏角色 ID，必传
        roleInfo.setGameUserLevel(level); //游戏角色等级，必传
        String ce = object.getString("CE");
        Log.d(TAG, "CE : "+ ce);
                
        roleInfo.setGameRolePower(ce);	//游戏角色成就评价，此值为玩家当前的游戏成就评价，如装备，等级等评分总和，必填项
        roleInfo.setVipLevel(vip); //游戏角色 VIP 等级，必传
        roleInfo.setGameBalance(rmb);	//此值为游戏内玩家的人民币数量，非充值金额，若渠道没有这个概念，则传 0
        roleInfo.setProfession(rmb);	//职业名称，必填项
        
        //#MARK# 非必填 字段
        
        String checkpoints = object.getString("checkpoints");
        
        if (checkpoints != null) {
        	// Same optional-field defaults as in pay: missing checkpoints become an empty string
        	// and a missing areaName becomes areaId followed by "服".
        	Log.d(TAG, "checkpoints : "+ checkpoints);
        	roleInfo.setProfessionId(checkpoints);	//职业 ID 为了方便CP记录查错
		}else {
			roleInfo.setProfessionId("");
		}
        
        String areaName = object.getString("areaName");
        if (areaName != null)
        	roleInfo.setServerName(areaName);	//区服名称
        else
        	roleInfo.setServerName(areaId+"服");	//区服名称
        
        roleInfo.setPartyName(object.getString("partyName")); //玩家所在公会的名字或ID ，必传
        roleInfo.setRoleCreateTime(object.getString("roleCreateTime")); //角色创建时间,Unix时间戳,必填项 10 位整数时间戳
        // The party, gender and friend-list fields are always sent as empty strings; the payload
        // is not read for them.
        roleInfo.setPartyId(""); //工会 ID
        roleInfo.setGameRoleGender(""); //角色性别
        roleInfo.setPartyRoleId(""); //工会角色ID
        roleInfo.setPartyRoleName(""); //工会角色名称
        roleInfo.setFriendlist("");
         
        //type 为 create 时按创建角色上报
        boolean createState = object.getString("type").equals("create");
        Log.d(TAG, "createState : "+ createState);
    	// roleInfo and createState are captured by the Runnable, so they must stay effectively final.
    	// The SDK call runs on the UI thread, after this method has returned.
    	mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	
            	User.getInstance().setGameRoleInfo(mActivity, roleInfo, createState);
            	Log.d(TAG, "主线程 run 完成 ");
            }
        });
	}

    
    /**
     * Called by ExitNotifier.onSuccess once the SDK exit flow completes.
     */
    public void finish()
    {
        System.exit(0);
    }
    
    
    /**
     * Returns null until init has been called.
     */
    public Context getContext() {
		return mainContext;
	}

	//传递当前activity及其context
    public void init(Context context, Activity activity)
    {
        // Must run before any static entry point that touches mActivity or mContext, or those
        // calls fail on a null activity.
        mainContext = context;
        mainActivity = activity;
        
        // The static copies let the static methods, which JS calls without an instance, reach the
        // activity.
        mContext = context;
        mActivity = activity;
		
    }
		
    //设置监听器
    public void initQkNotifiers()
    {
        // The channel id is only logged here; the login and switch notifiers read it again when
        // building their payloads.
        Integer channelID = AppConfig.getInstance().getChannelType();
        Log.d(TAG, "initQkNotifiers 11111111 channelID :"+ channelID );
        
        // Registers every notifier in one builder chain; sdkInit calls this before Sdk init so
        // that the init result and all later SDK events have a handler.
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
                    @Override
                    public void onFailed(String message, String trace) {
                        Log.d(TAG, "初始化失败:" + message);
                        // Lets the next login() start init again.
                        sdkInitState = false;
                    }

                    @Override
                    public void onSuccess() {
                        Log.d(TAG, "初始化成功");
                		// Unblocks login; from now on login goes to the SDK instead of starting
                		// init again.
                		initOK = true;
                		


                		//启动定时器，这里只执行一次
                		new Timer().schedule(new TimerTask(){
                			// Runs once on the Timer's background thread 500 ms after init
                			// success; if hotCheckEnd has not run by then, this timer never asks
                			// JS to start login.
                			public void run() {
                        		Log.d(TAG, "hotCheckOK ：" + hotCheckOK);
                				if (hotCheckOK) {
                					BridgeTools.CallJS("window.sdkTools.sdk_loginCall", "");
                				}
                			}
                		},500);	
                    }
                })
                .setLoginNotifier(new LoginNotifier() {

                    @Override
                    public void onCancel() {
                        Log.d(TAG, "取消登陆");
                        BridgeTools.CallJS("window.sdkTools.sdk_loginFailed", "");
                        // Clearing the guard lets JS retry login after a cancel or failure.
                        onLogin = false;
                    }

                    @Override
                    public void onFailed(String message, String trace) {
                        Log.d(TAG, "登陆失败:" + message);
                        BridgeTools.CallJS("window.sdkTools.sdk_loginFailed", "");
                        onLogin = false;
                    }

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // A null userInfo sends nothing to JS and leaves onLogin true, so later
                        // login calls return early until something clears it.
                        if (userInfo != null) {
                        	Integer channelID = AppConfig.getInstance().getChannelType();
                            String token = userInfo.getToken();
                            String UID = userInfo.getUID();
                            String userName = userInfo.getUserName();
                            Log.d(TAG, "登陆成功" +
                                    "\n\r" +
                                    "UserID:  " + UID +
                                    "\n\r" +
                                    "UserName:  " + userName +
                                    "\n\r" +
                                    "ChannelType :" + channelID);

                            // The JS payload carries token, uid, channel_code and device_id,
                            // serialized with fastjson into one JSON string.
                            JSONObject object = new JSONObject();
                            object.put("token", token);
                            object.put("uid", UID);
                            object.put("channel_code", channelID);
                            object.put("device_id", Extend.getInstance().getDeviceID(mActivity));
                            String infoStr = JSON.toJSONString(object);
                            
                            BridgeTools.CallJS("window.sdkTools.sdk_loginReturn", infoStr);
                        }
                    }
                })
        .setLogoutNotifier(new LogoutNotifier() {

                    @Override
                    public void onFailed(String message, String trace) {
                        Log.d(TAG, "注销失败:" + message);
                    } 
                    @Override
                    public void onSuccess() {
                        Log.d(TAG, "注销成功");
                        // The guard is cleared on every successful logout, but JS is told only
                        // when the logout was not triggered by loginError.
                        onLogin = false;
                        if (!loginErrorState) {
                            BridgeTools.CallJS("window.sdkTools.sdk_loginOut", "");
						}
                    }
                })
        .setSwitchAccountNotifier(new SwitchAccountNotifier () {
                    @Override
                    public void onFailed(String message, String trace) {
                        Log.d(TAG, "切换账号失败:" + message);
                    }
                    @Override
                    public void onCancel() {
                        Log.d(TAG, "取消切换账号");
                    }
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                    	// The guard is cleared before userInfo is checked, so even a null result
                    	// allows a new login; the payload below has no device_id, unlike the login
                    	// payload.
                    	onLogin = false;
                        if (userInfo != null) {
                        	Integer channelID = AppConfig.getInstance().getChannelType();
                            String token = userInfo.getToken();
                            String UID = userInfo.getUID();
                            String userName = userInfo.getUserName();
                            Log.d(TAG, "切换账号成功" +
                                    "\n\r" +
                                    "UserID:  " + UID +
                                    "\n\r" +
                                    "UserName:  " + userName +
                                    "\n\r" +
                                    "ChannelType :" + channelID);
                            
                            JSONObject object = new JSONObject();
                            object.put("token", token);
                            object.put("uid", UID);
                            object.put("channel_code", channelID);
                            
                            String infoStr = JSON.toJSONString(object);
                            
                            BridgeTools.CallJS("window.sdkTools.sdk_changeAccount", infoStr);
                        }
                    }
                })
        .setPayNotifier(new PayNotifier() {
            // Payment outcomes are only logged here; none of them reaches JS.
            @Override
            public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
            	Log.d(TAG, "支付成功，sdkOrderID:" + sdkOrderID + ",cpOrderID:" + cpOrderID);
            }

            @Override
            public void onFailed(String cpOrderID, String message, String extrasParams) {
                Log.d(TAG, "支付失败:pay failed,cpOrderID:" + cpOrderID + ",message:" + message);
            }

            @Override
            public void onCancel(String cpOrderID) {
            	Log.d(TAG, "支付取消，cpOrderID:" + cpOrderID);
            }
        })
        .setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
            	// A successful SDK exit ends the process through finish.
            	QuickMgr.this.finish();
            }

            @Override
            public void onFailed(String message, String trace) {
                Log.d(TAG, "退出失败：" + message);
            }
        });
    }
    
    /**
     * The orientation flag is set to portrait before any init work; requestPermissions then leads
     * to sdkInit on the UI thread.
     */
    public void initSDK() {
        Log.d(TAG, "初始化开始");
        
        QuickSDK.getInstance().setIsLandScape(false);
        
        requestPermissions();
    }

    //activity回调
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Lifecycle and result callbacks are passed to the SDK with the activity stored by init.
        Sdk.getInstance().onActivityResult(mainActivity, requestCode, resultCode, data);
    }

    //返回
    public void onBackPressed() {
    	
        Log.d(TAG, "onBackPressed : 11111");
        // The back button uses the same exit flow as a JS-initiated exit.
        exit();
    }
    
    public void onDestroy() {
        Sdk.getInstance().onDestroy(mainActivity);
        // The SDK gets its onDestroy call before the process is killed.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
    
    //activity回调
    public void onNewIntent(Intent intent) {
        Sdk.getInstance().onNewIntent(intent);
    }
    
    public void onPause() {
        Sdk.getInstance().onPause(mainActivity);
    }
    
    
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
    	Log.d(TAG, "申请权限的回调"+grantResults.length);
    	// The grant result is only logged; an empty result array, as Android reports for an
    	// interrupted request, also continues into the game.
    	if(grantResults.length > 0){
    		if(grantResults[0] == PackageManager.PERMISSION_GRANTED ){
    			Log.d(TAG, "申请权限成功");
    			
    		}else{
    			Log.d(TAG, "申请权限失败");
    		}
    	}else{
    		Log.d(TAG, "申请权限失败,依然进入游戏");
    	}
    	// Whatever the permission outcome, init proceeds; the sdkInitState guard keeps this from
    	// starting a second init.
    	sdkInit();
    }
    
    
    public void onRestart() {
    	Log.d(TAG, "生命周期接口调用 onRestart : 11111");
        Sdk.getInstance().onRestart(mainActivity);
    }
    
    public void onResume() {
        Sdk.getInstance().onResume(mainActivity);
    }
    
    public void onStart() {
        Sdk.getInstance().onStart(mainActivity);
    }
    
    
    public void onStop() {
    	Log.d(TAG, "生命周期接口调用 onStop : 11111");
        Sdk.getInstance().onStop(mainActivity);
    }
    
    
    //跳过权限申请，直接在主线程初始化SDK
    public void requestPermissions()
    {   
    	Cocos2dxLocalStorage.init("jsb.sqlite","data");
		Cocos2dxLocalStorage.getItem("javaCheck1");
		String checkStr = "12345";
		Log.d(TAG, "checkStr ："+checkStr);
		Log.d(TAG, "jump requestPermissions !");

		// No permission is requested here; sdkInit is posted to the UI thread.
		mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	QuickMgr.this.sdkInit();
            }
        });
	}
    
    //第三方SDK初始化，只执行一次
    public void sdkInit(){
    	// Init succeeds at most once per process because the flag is static. Both requestPermissions and
    	// onRequestPermissionsResult lead here. The flag is set before init starts and cleared
    	// if init fails, so a later login() retries a failed init.
    	if (sdkInitState) {
    		return;
		}else {
			sdkInitState = true;
		}
    	
        // Notifiers are registered before init starts so that the init result reaches
        // InitNotifier.
        initQkNotifiers();
        Sdk.getInstance().init(mActivity, productCode, productKey);
    }
    
    

}
