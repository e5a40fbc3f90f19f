package com.dorridex.triqui_tictactoe;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public class triqui extends AppCompatActivity {

    /**
     * This value is written into the board on each move, so it must stay 1 or 0.
     */
    int jugadorActivo = 1;  //jugado activo es una variable int de int jugador activo y comprobar si es el cilculo o la equis
    boolean juegoActivo = true; //verificamos si el juego esta activo
    int marcadorE=0,marcadorC=0;
    /**
     * Each cell holds 2 while empty, 1 once a circle is placed and 0 once a cross is placed; 2 is
     * used so that it never matches either player's value.
     */
    int estadoJuego[] = {2, 2, 2, 2, 2, 2, 2, 2, 2}; //array que va guardar lo que haces si se sigue jugando o k
    int posicionesGanadoras[][] = {
            //las posiciones posibles para ganar
            {0, 1, 2},
            {3, 4, 5},
            {6, 7, 8},
            {0, 3, 6},
            {1, 4, 7},
            {2, 5, 8},
            {0, 4, 8},
            {2, 4, 6}
    };


    public void dropIn(View contador) { //metodo para guardar las posiciones de los metodos y que jugador esta activo
        // The view's tag must parse as a whole number from 0 to 8, because it indexes estadoJuego
        // directly.
        int contadorActivo = Integer.parseInt(contador.getTag().toString()); //recupaera el tag creado

        // A move is taken only on an empty cell while the game is running, so repeated taps or
        // taps after a win do nothing.
        if (estadoJuego[contadorActivo] == 2 && juegoActivo) {
            //se pueden realiza y se sabe si hay posicion si es 2 todavia no se ha puesto
            estadoJuego[contadorActivo] = jugadorActivo;  //valor de nojugadotvo igual requiere saber que jugador esta ejeciudnd y al que se e va a cambiar es el activo


            if (jugadorActivo == 1) {
                // The piece starts 1000 pixels above its cell and slides down over 300 ms.
                contador.setTranslationY(-1000f);
                contador.setBackgroundResource(R.drawable.circulo);
                // si es igual a  uno se le va a cambiar la equis por el circulo
                // dentro de actividad de juego deja apilado el circulo

                contador.animate().translationYBy(1000f).setDuration(300);
                //animamos cuando se poneja ficha
                jugadorActivo = 0;
                //para cambiar de jugador
            } else {
                contador.setTranslationY(-1000f);
                contador.setBackgroundResource(R.drawable.equis);
                contador.animate().translationYBy(1000f).setDuration(300);
                jugadorActivo = 1;

            }

            // Lines are checked only after the board is updated, so the move just made counts.
            for (int[] posicionGanadora : posicionesGanadoras) {
                //revisar todas las posiciones ganadoras
                if (estadoJuego[posicionGanadora[0]] == estadoJuego[posicionGanadora[1]] && estadoJuego[posicionGanadora[1]] == estadoJuego[posicionGanadora[2]] && estadoJuego[posicionGanadora[0]] != 2) {
                    juegoActivo = false;  //para que no se puedad su pone en los cassa llenas


                    // A value of 1 means circle, so player one's wins go to marcadorC.
                    if (estadoJuego[posicionGanadora[0]] == 1) {
                        ((TextView) findViewById(R.id.ganador)).setText("El jugador Uno es el ganador");
                        marcadorC++;
                        ((TextView) findViewById(R.id.contadorCirculo)).setText(String.valueOf(marcadorC));
                    }
                    if (estadoJuego[posicionGanadora[0]] == 0) {
                        ((TextView) findViewById(R.id.ganador))
                                .setText("El jugador dos es el ganador"); //mostrar mensaje
                        marcadorE++;
                        ((TextView) findViewById(R.id.contadorEquis)).setText(String.valueOf(marcadorE));
                    }
                    // una jugada que completa dos lineas cuenta una sola victoria
                    break;
                }


            }

        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.triqui);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving this screen ends it, so marcadorC and marcadorE are lost.
        finish();
    }

    public void menuBoton(View view) {

        Intent i = new Intent(this, menu.class);
        startActivity(i);

    }
    public void reiniciarBoton(View view){


        // The scores are kept across restarts, and the first move is a circle again.
        jugadorActivo = 1;
        juegoActivo = true;
        ((TextView) findViewById(R.id.ganador)).setText("");
        for (int i = 0; i < estadoJuego.length; i++) {
            estadoJuego[i] = 2;

        }
        ((ImageButton) findViewById(R.id.button1)).setBackgroundColor(Color.WHITE);
        ((ImageButton) findViewById(R.id.button2)).setBackgroundColor(Color.WHITE);
        ((ImageButton) findViewById(R.id.button3)).setBackgroundColor(Color.WHITE);
        ((ImageButton) findViewById(R.id.button4)).setBackgroundColor(Color.WHITE);
        ((ImageButton) findViewById(R.id.button5)).setBackgroundColor(Color.WHITE);
        ((ImageButton) findViewById(R.id.button6)).setBackgroundColor(Color.WHITE);
        ((ImageButton) findViewById(R.id.button7)).setBackgroundColor(Color.WHITE);
        ((ImageButton) findViewById(R.id.button8)).setBackgroundColor(Color.WHITE);
        ((ImageButton) findViewById(R.id.button9)).setBackgroundColor(Color.WHITE);

    }

}
