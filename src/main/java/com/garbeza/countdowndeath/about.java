/*
 * Shows the about screen, an activity on h whose onCreate only sets the activity_about layout.
 */
package com.garbeza.countdowndeath;

import a.a.k.h;

import android.os.Bundle;

public class about extends h {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
