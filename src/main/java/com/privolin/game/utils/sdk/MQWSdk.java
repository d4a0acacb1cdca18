/*
 * Connects the game's SDK interface to the SdkManager SDK for startup, login, real-name lookup,
 * logout, payment and role reporting. confirmProtocol starts SDK initialization on the UI thread,
 * and login() records that the game wants to log in. The SDK login screen opens only once both
 * have happened, in either order. Login and logout results go back to QSDKObserver on the GL
 * thread. Role details saved by createRole are reused later by pay.
 */
package com.privolin.game.utils.sdk;

import android.util.Log;
import android.widget.Toast;

import com.mqaw.sdk.SdkManager;
import com.mqaw.sdk.entity.OrderInfo;
import com.mqaw.sdk.entity.RealNameInfo;
import com.mqaw.sdk.entity.RoleInfo;
import com.mqaw.sdk.entity.UserInfo;
import com.mqaw.sdk.listener.InitSdkListener;
import com.mqaw.sdk.listener.LoginListener;
import com.mqaw.sdk.listener.LogoutListener;
import com.mqaw.sdk.listener.PayResultListener;
import com.mqaw.sdk.listener.RealNameInfoListener;
import com.privolin.game.main.Q2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One shared instance; all of the state below lives only in memory for that instance.
 */
public class MQWSdk implements QJavaSDK.JavaSDKInterface {

    private static final String TAG = "MQWSdk";

    //逻辑相关
    private static MQWSdk instance = null;
    /**
     * isInit is set by a successful SDK init, and isGLogin by the game's login request; mqwLogin
     * needs both before it opens the SDK login.
     */
    private boolean isInit;
    private boolean isGLogin;

    //接口相关
    private String openId;
    /**
     * openId and token stay null until an SDK login succeeds, and the role fields stay null until
     * createRole parses valid data.
     */
    private String token;
    private String roleId;
    private String roleName;
    private String roleLevel;

    //单例
    public static MQWSdk getInstance() {
        // The instance is built on the first call; every later call returns that same object.
        if (instance == null) {
            instance = new MQWSdk();
        }
        return instance;
    }

    public void initMqwSdk() {
        // If the game has already asked for login, a successful init opens the login screen at
        // once through mqwLogin.
        SdkManager.getInstance().init(Q2.instance, new InitSdkListener() {
            @Override
            public void onSuccess() {
                //SDK初始化成功
                isInit = true;
                mqwLogin();
            }

            @Override
            public void onFailed(String msg) {
                //SDK初始化失败
                Toast.makeText(Q2.instance, "初始化失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void confirmProtocol() {
        // Within this class, this is the only path that runs initMqwSdk, so login waits until it
        // has been called.
        Q2.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initMqwSdk();
            }
        });
    }

    @Override
    public void login() {
        Log.i(TAG, "Call login");
        // The flag is never cleared, so an init that finishes later still starts the login.
        isGLogin = true;
        mqwLogin();
    }

    private void mqwLogin() {
        // Example: if login() comes first, this call does nothing; when init succeeds later, both
        // flags are true and sdkLogin runs.
        if (isInit && isGLogin) {
            Q2.instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sdkLogin();
                }
            });
        }
    }

    private void sdkLogin() {
        // Both listeners are registered before SdkManager.login is called, so they are in place
        // when its result arrives; each call to sdkLogin registers fresh ones.
        SdkManager.getInstance().setLoginListener(new LoginListener() {
            @Override
            public void onSuccess(UserInfo info) {
                // The ids are stored before the real-name query, so getOpenId and getAccessToken
                // already return them when the login notice reaches the game.
                openId = info.userId;
                token = info.token;

                SdkManager.getInstance().realNameInfo(Q2.instance, new RealNameInfoListener() {
                    @Override
                    public void onSuccess(RealNameInfo info) {
                        // The game receives a JSON object holding only the age, for example
                        // {"age":18}, before it is told that login succeeded.
                        JSONObject json = new JSONObject();
                        try {
                            json.put("age", info.age);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        QSDKObserver.sharedQSDKObserver().onNameVerified(json.toString());
                        loginSuccess();
                    }

                    @Override
                    public void onFailed(String msg) {
                        // If the real-name query fails, the login is still reported, but without
                        // an onNameVerified call.
                        loginSuccess();
                    }
                });
            }

            @Override
            public void onFailed(String msg) {
                // A failed login calls login() again, which reopens the SDK login screen right
                // away.
                login();
            }
        });

        SdkManager.getInstance().setLogoutListener(new LogoutListener() {
            @Override
            public void onSuccess() {
                //退出登录成功
                Q2.instance.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        // The observer always gets code 1 on the GL thread; a failed logout sends
                        // nothing.
                        QSDKObserver.sharedQSDKObserver().onLogoutNotify(1);
                    }
                });
            }

            @Override
            public void onFailed(String msg) {
                //退出登录失败
            }
        });
        SdkManager.getInstance().login(Q2.instance);
    }

    private void loginSuccess() {
        Log.i(TAG, "loginSuccess");

        Q2.instance.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // Code 1 and "loginSuccess" reach the observer on the GL thread, not on the SDK's
                // callback thread.
                QSDKObserver.sharedQSDKObserver().onLoginNotify(1, "loginSuccess");
            }
        });

    }

    @Override
    public void logout() {
        Q2.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The result comes through the logout listener set in sdkLogin, so the game only
                // hears of it if sdkLogin has run.
                SdkManager.getInstance().logout(Q2.instance);
            }
        });
    }

    @Override
    public void binduser() {
    }

    @Override
    public void usercenter() {
        Q2.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SdkManager.getInstance().openUserManagementCenter(Q2.instance);
            }
        });
    }

    @Override
    public void exitGameInSdk() {
        Log.i(TAG, "Call exitGame");

        Q2.instance.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "Call onExitGame notify");
                QSDKObserver.sharedQSDKObserver().onExitGame(0);
            }
        });
    }

    @Override
    public String getOpenId() {
        return openId;
    }

    @Override
    public String getAccessToken() {
        return token;
    }

    @Override
    public long getUid() {
        // There is no numeric user id here; this always returns 0.
        return 0;
    }

    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }

    @Override
    public String getUdid() {
        // Always null.
        return null;
    }

    @Override
    public void pay(int playerId, String orderId, String productId, String productName, float price, String extData) {
        // The order is for one unit at the given price. The role fields come from the last
        // createRole call and are null if it never ran. The server id "1" and name "JLTX" are
        // fixed and match those that createRole reports.
        final OrderInfo orderInfo = new OrderInfo();
        //商品ID
        orderInfo.setGoodsID(productId);
        //商品名称
        orderInfo.setGoodsName(productName);
        //商品价格
        orderInfo.setAmount(price);
        //设置商品数量
        orderInfo.setCount(1);
        //cp订单号
        orderInfo.setCpOrderID(orderId);
        //游戏透传参数
        orderInfo.setCallBackInfo(extData);
        //设置角色信息
        final RoleInfo roleInfo = new RoleInfo();
        //游戏角色ID号
        roleInfo.setGameRoleID(roleId);
        //游戏角色昵称
        roleInfo.setGameRoleName(roleName);
        //游戏角色等级
        roleInfo.setGameRoleLevel(roleLevel);
        //游戏区服 ，此处填写游戏的区服
        roleInfo.setServerID("1");
        //游戏区服名称
        roleInfo.setServerName("JLTX");
        //游戏VIP号
        roleInfo.setVipLevel("0");

        Q2.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The SDK pay screen is opened on the UI thread.
                SdkManager.getInstance().pay(Q2.instance, orderInfo, roleInfo, new PayResultListener() {

                    @Override
                    public void onSuccess(String cpOrderID) {
                    }

                    @Override
                    public void onFailed(String err) {
                    }
                });
            }
        });
    }

    @Override
    public void createRole(String serverID, String roleID, String extData) {
        final RoleInfo roleInfo = new RoleInfo();
        try {
            // extData must be a JSON object with an int "type", a string "roleName" and an int
            // "roleLevel".
            JSONObject json = new JSONObject(extData);
            final int type = json.getInt("type");
            // The fields are set in this order, so a missing roleName leaves roleId updated while
            // roleName and roleLevel keep their earlier values.
            roleId = roleID;
            roleName = json.getString("roleName");
            roleLevel = String.valueOf(json.getInt("roleLevel"));
            //游戏角色ID号
            roleInfo.setGameRoleID(roleId);
            //游戏角色昵称
            roleInfo.setGameRoleName(roleName);
            //游戏角色等级
            roleInfo.setGameRoleLevel(roleLevel);
            //游戏VIP号
            roleInfo.setVipLevel("0");
            //游戏区服 ，此处填写游戏的区服
            roleInfo.setServerID("1");
            //游戏区服名称
            roleInfo.setServerName("JLTX");

            // A type above 3 still saves the role fields for pay but reports nothing to the SDK;
            // for example, type 5 is stored only.
            if (type > 3) {
                return;
            }

            Q2.instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //角色数据
                    //上传角色信息 (事件类型 进入服务器ENTER_SERVER，创建角色 CREATE_ROLE，角色升级 LEVEL_UP)
                    String event = RoleInfo.ENTER_SERVER;
                    // 1 maps to ENTER_SERVER, 2 to CREATE_ROLE and 3 to LEVEL_UP; 0 or a negative
                    // type falls back to ENTER_SERVER.
                    if (type == 1) {
                        event = RoleInfo.ENTER_SERVER;
                    } else if (type == 2) {
                        event = RoleInfo.CREATE_ROLE;
                    } else if (type == 3) {
                        event = RoleInfo.LEVEL_UP;
                    }

                    SdkManager.getInstance().setGameRoleInfo(Q2.instance, roleInfo, event);
                }
            });
        } catch (JSONException e) {
            // Bad or incomplete JSON is only logged, and no event is sent.
            e.printStackTrace();
        }
    }

    @Override
    public String getCurrency() {
        // The currency is always CNY.
        return QJavaSDK.CNY;
    }

    @Override
    public void showInvitation() {

    }
}
