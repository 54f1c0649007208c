/*
 * Shows the SDK splash on a black background and opens the game once it ends.
 */
package com.zenvovia.zzzg.mv;

import android.content.Intent;
import android.graphics.Color;

import com.belsanex.cn.ganga.helper.SFOnlineSplashActivity;

public class MySplashActivity extends SFOnlineSplashActivity {


    @Override
    public int getBackgroundColor() {
        return Color.BLACK;
    }

    @Override
    public void onSplashStop() {
        Intent i = new Intent(MySplashActivity.this,
                MainActivity.class);
        startActivity(i);
        // Finishing removes the splash from the back stack, so Back in MainActivity does not
        // return to it.
        finish();
    }
}
