/*
 * Shows the menu layout, and when jugarBoton is called it starts the triqui board activity with an
 * explicit intent; the class keeps no state.
 */
package com.dorridex.triqui_tictactoe;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class menu extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu);
    }

    public void jugarBoton(View view) {

        Intent i = new Intent(this, triqui.class);
        startActivity(i);

    }
}
