package com.cysanix.myapplication;

import b.t.f_2;

import c.f.c2;

public class MyApplication extends f_2 {
    @Override
    public void onCreate() {
        super.onCreate();
        c2.f_2 builder = c2.D(this);
        builder.b(new c2.j_2() {

        });
        builder.a();
    }
}
