/*
 * Sends role data to the SDK on the UI thread through RoleDataTask, and keeps the last server id
 * and user name in static fields that the task fills and ChargerImpl reads.
 */
package com.belsanex.cn.ganga.fenrero.stub;

import android.app.Activity;
import android.content.Context;

import com.belsanex.cn.ganga.base.IExtend;

public final class ExtendImpl implements IExtend {
    public static String serverId;
    public static String userName;

    @Override
    public final void setRoleData(Context ctx, String roleId, String roleName,
            String roleGrade, String serverId, String serverName) {
        ((Activity) ctx).runOnUiThread(new RoleDataTask(this, roleId, roleName, roleGrade, serverId, serverName));
    }

    @Override
    public final void setData(Context ctx, String name, Object object) {}

}
