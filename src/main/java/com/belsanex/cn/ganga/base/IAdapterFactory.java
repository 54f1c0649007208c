/*
 * SFOnlineHelper keeps one instance and fetches the matching part anew on every forwarded call.
 */
package com.belsanex.cn.ganga.base;

/**
 * The channel adapter's entry point: the framework asks it for each part it hands calls on to.
 */
public interface IAdapterFactory {
    ICharger charger();

    IActivityStub activityStub();

    IExiter exiter();

    IUserManager userManager();

    IExtend extend();
}
