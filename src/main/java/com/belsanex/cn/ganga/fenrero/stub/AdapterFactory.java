/*
 * Hands out the five adapters the framework asks for. Each one is created on its first request and
 * that same instance is returned afterwards. Each adapter has its own field, so a factory owns at
 * most one of each, while shared data such as the user id and server id lives in static fields of
 * the adapters themselves.
 */
package com.belsanex.cn.ganga.fenrero.stub;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IAdapterFactory;
import com.belsanex.cn.ganga.base.ICharger;
import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.base.IExtend;
import com.belsanex.cn.ganga.base.IUserManager;

public class AdapterFactory implements IAdapterFactory {

	private ActivityStubImpl activityStubImpl;
	private UserManagerImpl userManagerImpl;
	private ChargerImpl chargerImpl;
	private ExiterImpl exiterImpl;
	private ExtendImpl extend;

	@Override
	public ICharger charger() {
        // The null check makes the charger a per-factory singleton, so repeat calls return the
        // object that holds the most recent payInfo.
        if (chargerImpl == null){
            chargerImpl = new ChargerImpl();
        }
		return chargerImpl;
	}

	@Override
	public IActivityStub activityStub() {
		if (activityStubImpl == null){
            activityStubImpl = new ActivityStubImpl();
        }
		return activityStubImpl;
	}

	@Override
	public IExiter exiter() {
        if (exiterImpl == null){
        	exiterImpl = new ExiterImpl();
        }
		return exiterImpl;
	}

	@Override
	public IUserManager userManager() {
        if (userManagerImpl == null){
        	userManagerImpl = new UserManagerImpl();
        }
		return userManagerImpl;
    }

    @Override
    public IExtend extend() {
        if (extend == null){
            extend = new ExtendImpl();
        }
        return extend;
    }

}
