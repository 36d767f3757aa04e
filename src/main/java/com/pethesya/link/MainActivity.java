package com.pethesya.link;

import android.app.Activity;
import android.os.Bundle;

/**
 * The app's start.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
