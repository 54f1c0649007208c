/*
 * Logs the SDK's enter-game result to logcat, including the returned data only on failure; the
 * RoleDataTask passed to the constructor is not kept.
 */
package com.belsanex.cn.ganga.fenrero.stub;

import android.util.Log;

import com.fenrero.sdk.intf.TSYInterface;

final class EnterGameListener implements TSYInterface.OnEnterGameListener {
    EnterGameListener(RoleDataTask roleDataTask) {
    }

    @Override
    public final void onEnterGameSuccess(String data) {
        Log.e("fenrero", "进入游戏成功");
    }

    @Override
    public final void onEnterGameFailed(String data) {
        Log.e("fenrero", "进入游戏失败"+data);
    }
}
