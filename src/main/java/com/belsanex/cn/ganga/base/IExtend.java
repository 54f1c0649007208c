/*
 * Receives role reports and keyed data; SFOnlineHelper logs each setData pair before forwarding
 * it.
 */
package com.belsanex.cn.ganga.base;

import android.content.Context;

public interface IExtend {
    void setRoleData(Context ctx, String roleId, String roleName, String roleGrade, String serverId,
            String serverName);

    void setData(Context ctx, String name, Object object);
}
