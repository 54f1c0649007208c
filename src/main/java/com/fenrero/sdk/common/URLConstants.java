/*
 * Holds the web addresses the SDK calls, as static strings built by joining a path onto one of
 * three hosts: the main API host, the login host and the H5 center host. Static initializers run
 * in textual order, so each host is declared above the fields that use it; otherwise those fields
 * would capture null. The joining happens once, at class load, so assigning a new host later
 * changes none of the derived URLs.
 */
package com.fenrero.sdk.common;

/**
 * The fields are public and not final, so any code can reassign them. Entries that end in a
 * question mark or an equals sign, such as the three pay callbacks, feedback and the ad dialog,
 * expect the caller to append the query text.
 */
public class URLConstants {

    /**
     * Ends with a slash, and every path joined to it starts without one, so each URL gets exactly
     * one separator. Profile, trade, recharge, payment, game-info and coupon endpoints are built
     * on it.
     */
    public static String URL_HOST = "https://sdk.fenrero.com/";
    /**
     * Login, captcha, registration, quick registration, password reset, nickname change and most
     * verification-code endpoints join onto this host. The SMS-code URLs are split: one uses this
     * host and another uses URL_HOST.
     */
    public static String LOGIN_URL_HOST = "https://passport.fenrero.com/api/";

    // H5中心
    public static String URL_H5_GAME_CENTER_HOST = "https://9.fenrero.com/";

    /**
     * Unlike the other hosts it has no trailing slash, and no field here joins a path to it, so
     * code that builds on it must add its own leading slash.
     */
    public static String URL_IMG_HOST = "http://img.fenrero.com";

    public static String URL_H5_EXTRACTION_LIST = URL_H5_GAME_CENTER_HOST + "usercenter/extraction/list";
    /**
     * Shares its prefix with URL_H5_EXTRACTION_LIST, which only adds the list suffix; both are
     * built on the H5 center host, as are the bank, gift and game pages below.
     */
    public static String URL_H5_EXTRACTION = URL_H5_GAME_CENTER_HOST + "usercenter/extraction";
    //银行列表
    public static String URL_H5_BANK = URL_H5_GAME_CENTER_HOST + "usercenter/bank";
    //我的礼包
    public static String URL_H5_MY_GIFT = URL_H5_GAME_CENTER_HOST + "user/my-gift";
    // 我的游戏
    public static String URL_H5_MY_GAME = URL_H5_GAME_CENTER_HOST + "usercenter/mygame";

    // 登录
    public static String URL_LOGIN = LOGIN_URL_HOST + "sdkuser/login";
    // 图形验证码
    public static String URL_LOGIN_PIC_CODE = LOGIN_URL_HOST + "sdkuser/captcha";
    // 短信验证码
    public static String URL_LOGIN_SMS_CODE = LOGIN_URL_HOST + "sdkuser/user-send-code";
    // 获取用户信息
    public static String URL_PROFILE = URL_HOST + "user/profile/get";

    // 注册
    public static String URL_REGIEST = LOGIN_URL_HOST + "sdkuser/register";
    // 获取短信注册验证码
    public static String URL_REGIEST_VERIFY_CODE = LOGIN_URL_HOST + "sms/reg-code";
    //获取短信验证码
    public static String URL_GET_SMS_CODE = URL_HOST + "siteauth/verifycode/sms";
    //获取短信验证码
    public static String URL_SEND_VERIFY_CODE_NEW = LOGIN_URL_HOST + "sms/send-code";
    //获取语音验证码
    public static String URL_GET_VOICE_CODE = URL_HOST + "siteauth/verifycode/voice";

    // 重置密码
    public static String URL_RETAKE_PASSWORD = LOGIN_URL_HOST + "sdkuser/updatepwd";
    // 重置密码验证码
    public static String URL_RETAKE_PASSWORD_VERIFY_CODE = LOGIN_URL_HOST + "sms/pwd-code";

    // 修改用户信息
    public static String URL_PROFILE_EDIT = URL_HOST + "user/profile/edit";
    // 修改密码
    public static String URL_CHANGE_PWD = URL_HOST + "siteauth/change-password";
    // 验证旧手机号
    public static String URL_VERIFY_OLD_PHONE = URL_HOST + "siteauth/old-verify-mobile";
    // 修改绑定手机号
    public static String URL_CHANGE_MOBILE = URL_HOST + "siteauth/change-mobile";
    // 反馈中心
    public static String URL_FEEDBACK = URL_HOST + "help/default?appid=";

    // 获取交易订单号
    public static String URL_TRADE_CREATE = URL_HOST + "tradelogs/create";
    // 充值交易接口
    public static String URL_TRADE_PAY = URL_HOST + "tradelogs/paying";
    // 取消支付
    public static String URL_TRADE_CANCEL = URL_HOST + "tradelogs/cancel";
    // 获取充值订单号
    public static String URL_RECHARGE = URL_HOST + "recharge/create";
    // 财付通支付
    public static String URL_TENCENT_PAY = URL_HOST + "pay/tenpaycall?";
    // 微信支付
    public static String URL_WECHAT_PAY = URL_HOST + "pay/wftpaycall?";
    // 银行卡支付
    public static String URL_UNION_PAY = URL_HOST + "pay/unionpaycall?";
    // 充值列表
    public static String URL_RECHARGE_LIST = URL_HOST + "recharge/list";
    // 交易列表
    public static String URL_TRADE_LIST = URL_HOST + "tradelogs/list";

    // 更多页面
    public static String URL_MORE = URL_HOST + "user/columns";
    // 更多页面检查更新
    public static String URL_MORE_CHECK = URL_HOST + "user/columns/check-update";
    // 提交进入游戏
    public static String URL_ENTER_GAME = URL_HOST + "user/gameinfo/edit";
    // 启动游戏调用
    public static String URL_LAUNCH_COUNT = URL_HOST + "counter/launch";
    // 启动页
    public static String URL_LAUNCH_ANIM = URL_HOST + "siteauth/startpage";
    // 快速注册
    public static String URL_QUICK_REGIEST = LOGIN_URL_HOST + "sdkuser/fast";
    // 绑定手机号
    public static String URL_BIND_MOBILE = URL_HOST + "siteauth/change-mobile/bindmobile";
    // 我的游戏
    public static String URL_MY_GAME = URL_HOST + "user/mygames/index";
    // 玩家离开游戏通知
    public static String URL_QUIT_GAME = URL_HOST + "user/mygames/quit";
    // 是否提示离开游戏
    public static String URL_IS_QUIT_GAME = URL_HOST + "siteauth/pollexit/is-quit-game";
    // 用户修改昵称
    public static String URL_MODIFY_USER_NAME = LOGIN_URL_HOST + "sdkuser/updateusername-sdk";
    // 优惠券列表
    public static String URL_COUPON_LIST = URL_HOST + "user/profile/get-coupon-list";
    // 检查优惠券
    public static String URL_COUPON_PRICE_INDEX = URL_HOST + "tradelogs/create/check-coupon";
    // 弹出广告的URL
    public static String URL_AD_DIALOG = URL_HOST + "pagead/index/index?position=";
    // 获取游戏信息
    public static String USER_PROFILE_GET_GAME_INFO = URL_HOST + "user/profile/get-game-info";
}
