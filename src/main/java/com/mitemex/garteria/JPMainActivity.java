/*
 * Activity that sets its layout and then calls finish in onCreate, so it closes at once.
 */
package com.mitemex.garteria;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class JPMainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jp_main);

        finish();

    }
}
