/*
 * Reads the manifest meta-data on every call and builds the SFOnlineUser that is handed to the
 * game.
 */
package com.belsanex.cn.ganga.base;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.belsanex.cn.ganga.helper.SFOnlineUser;

/**
 * Makes the user that the game gets on login, from the app's settings: the manifest's
 * application meta-data sf.productCode and sf.channelId.
 */
public interface ISFOnlineUserHoloder {

    /**
     * id is the channel's own account id; the game is given channelUserId.
     */
    static SFOnlineUser createUser(Activity activity, String id, String channelUserId, String token) {
        Bundle settings;
        try {
            settings = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // Rethrown unchecked, so callers need not declare the checked exception.
            throw new IllegalStateException(e);
        }
        // A missing key leaves that field null; an app with no meta-data at all has a null
        // metaData, so this line throws.
        return new SFOnlineUser(settings.getString("sf.productCode"), settings.getString("sf.channelId"),
                channelUserId, token);
    }
}
