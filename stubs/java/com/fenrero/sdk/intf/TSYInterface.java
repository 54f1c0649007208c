// Stand-in for the channel's sign-in and billing SDK: only the listener types the adapter implements.
package com.fenrero.sdk.intf;

public interface TSYInterface {

    interface OnLoginListener {
        void onLoginSuccess(String data);

        void onloginFailed(int error);

        void onLoginCancel();
    }

    interface OnLogoutListener {
        void onLogoutSuccess(String data);
    }

    interface OnPayListener {
        void onPaySuccess(String data);

        void onPayFailed();

        void onPayCancel();
    }

    interface OnEnterGameListener {
        void onEnterGameSuccess(String data);

        void onEnterGameFailed(String data);
    }
}
