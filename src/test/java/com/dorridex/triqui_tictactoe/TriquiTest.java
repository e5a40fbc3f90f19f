/*
 * Drives the game through Robolectric the way a user would: each test starts at the launcher
 * activity, presses its Jugar button and builds triqui from the intent that press produced. Moves
 * are clicks on cells, and results are read from estadoJuego, jugadorActivo and the TextViews. The
 * tests expect 2 for an empty cell, 1 for the first mover and 0 for the second.
 */
package com.dorridex.triqui_tictactoe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TriquiTest {

    /**
     * Nine cells, all 2, which the tests read as an empty board.
     */
    static final int[] VACIO = {2, 2, 2, 2, 2, 2, 2, 2, 2};
    ActivityController<triqui> controlador;
    triqui juego;

    // Como lo abre Android: la actividad del lanzador, y su boton Jugar abre el tablero.
    @Before
    public void abrirJuego() throws Exception {
        Context contexto = RuntimeEnvironment.getApplication();
        Intent lanzador = contexto.getPackageManager().getLaunchIntentForPackage(contexto.getPackageName());
        // asSubclass below throws ClassCastException unless the launcher activity is menu or a
        // subclass, so the setup also checks the launcher entry.
        Class<?> clase = Class.forName(lanzador.getComponent().getClassName());
        Activity inicio = Robolectric.buildActivity(clase.asSubclass(menu.class), lanzador).setup().get();
        Intent siguiente = pulsar(inicio, "Jugar");
        assertEquals(triqui.class.getName(), siguiente.getComponent().getClassName());
        controlador = Robolectric.buildActivity(triqui.class, siguiente).setup();
        juego = controlador.get();
    }

    static Intent pulsar(Activity actividad, String palabra) {
        ArrayList<View> botones = new ArrayList<>();
        // This flag matches views whose text contains the word, ignoring case; the first match is
        // clicked, and no match throws.
        actividad.getWindow().getDecorView().findViewsWithText(botones, palabra, View.FIND_VIEWS_WITH_TEXT);
        botones.get(0).performClick();
        // Returns the next intent Robolectric recorded as started, or null when the click started
        // none.
        return shadowOf(actividad).getNextStartedActivity();
    }

    void jugar(int... casillas) {
        for (int casilla : casillas) {
            // Cells are looked up by the tags "0" to "8", so each board view must carry its index
            // as its tag.
            juego.getWindow().getDecorView().findViewWithTag(String.valueOf(casilla)).performClick();
        }
    }

    String texto(int id) {
        return ((TextView) juego.findViewById(id)).getText().toString();
    }

    @Test
    public void inicio() {
        assertArrayEquals(VACIO, juego.estadoJuego);
        assertEquals("0", texto(R.id.contadorCirculo));
    }

    @Test
    public void turnosAlternanYCasillaOcupadaNoCambia() {
        // The first click puts 1 in cell 4, the repeated click on 4 is ignored, and cell 0 gets 0,
        // leaving player 1 to move.
        jugar(4, 4, 0);
        assertArrayEquals(new int[] {0, 2, 2, 2, 1, 2, 2, 2, 2}, juego.estadoJuego);
        assertEquals(1, juego.jugadorActivo);
    }

    @Test
    public void circuloQueCierraDosLineasGanaUnaVez() {
        // Circle's last move, 0, closes row 0-1-2 and column 0-3-6 together, yet the counter must
        // rise only once.
        jugar(1, 4, 2, 5, 3, 7, 6, 8, 0);
        assertEquals("El jugador Uno es el ganador", texto(R.id.ganador));
        assertEquals("1", texto(R.id.contadorCirculo));
        assertEquals("0", texto(R.id.contadorEquis));
    }

    @Test
    public void equisGanaYLuegoNoSeJuega() {
        // Equis completes 3-4-5 on the sixth move, and the later click on 2 must leave that cell
        // empty.
        jugar(0, 3, 1, 4, 8, 5, 2);
        assertEquals("El jugador dos es el ganador", texto(R.id.ganador));
        assertEquals("1", texto(R.id.contadorEquis));
        assertEquals(2, juego.estadoJuego[2]);
    }

    @Test
    public void reiniciarLimpiaElTableroYGuardaElMarcador() {
        jugar(0, 3, 1, 4, 2);
        pulsar(juego, "Reiniciar");
        assertEquals("", texto(R.id.ganador));
        assertArrayEquals(VACIO, juego.estadoJuego);
        jugar(4);
        assertEquals(1, juego.estadoJuego[4]);
        assertEquals("1", texto(R.id.contadorCirculo));
    }

    @Test
    public void menuAbreElMenuYElTableroSeCierra() {
        assertEquals(menu.class.getName(), pulsar(juego, "Menu").getComponent().getClassName());
        controlador.pause();
        assertTrue(juego.isFinishing());
    }
}
