/*
 * A Runnable that reports role data to the SDK's enter-game call. run first copies the server id
 * and the logged-in user id into ExtendImpl's static fields, which ChargerImpl later reads for
 * payments. It then builds a JSON object of user and role fields and hands its text to the SDK
 * together with an EnterGameListener.
 */
package com.belsanex.cn.ganga.fenrero.stub;

import com.fenrero.sdk.util.TSYSDK;

import org.json.JSONException;
import org.json.JSONObject;

final class RoleDataTask implements Runnable {
    private final String roleId;
    private final String roleName;
    private final String roleLevel;
    private final String serverId;
    private final String serverName;

    RoleDataTask(ExtendImpl extendImpl, String roleId, String roleName,
            String roleGrade, String serverId, String serverName) {
        this.roleId = roleId;
        this.roleName = roleName;
        // The caller's roleGrade is stored here and sent under the key roleLevel.
        this.roleLevel = roleGrade;
        this.serverId = serverId;
        this.serverName = serverName;
    }

    @Override
    public final void run() {
        JSONObject obj = new JSONObject();
        ExtendImpl.serverId = this.serverId;
        // userId is null until a login succeeds, and JSONObject.put with a null value leaves the
        // userName key out.
        ExtendImpl.userName = UserManagerImpl.userId;
        try {
            obj.put("userName", ExtendImpl.userName);
            obj.put("roleId", this.roleId);
            obj.put("roleName", this.roleName);
            obj.put("roleLevel", this.roleLevel);
            obj.put("serverId", this.serverId);
            obj.put("serverName", this.serverName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TSYSDK.getInstance().onEnterGame(obj.toString(),
                new EnterGameListener(this));
    }
}
