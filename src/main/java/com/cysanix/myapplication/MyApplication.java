/*
 * On process start, builds a c2 builder for this application, passes an empty c2.j_2 to b, then
 * calls a.
 */
package com.cysanix.myapplication;

import androidx.multidex.MultiDexApplication;

import c.f.c2;

public class MyApplication extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        c2.f_2 builder = c2.D(this);
        builder.b(new c2.j_2() {

        });
        builder.a();
    }
}
