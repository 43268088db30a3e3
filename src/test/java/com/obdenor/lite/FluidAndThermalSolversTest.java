/*
 * Tests the fluid and thermal solver screens with the same ScreenTest helpers. Each test solves
 * forward, switches the radio button to another unknown, and checks that a blank or partial needed
 * field gives no dialog. It then fills that field and solves backward.
 */
package com.obdenor.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import org.junit.Test;

public class FluidAndThermalSolversTest extends ScreenTest {

    @Test
    public void densitySolvesForDensityAndForMass() {
        Activity screen = open(F1Activity.class);
        type(screen, R.id.med1, "10", R.id.ved1, "4");
        // 10 and 4 are expected to give 2.5. That value stays in its field and is reused when the
        // mass is solved back as 10.0 from 4.
        assertEquals("2.5", click(screen, R.id.sb1));
        assertEquals("2.5", text(screen, R.id.ped1));

        click(screen, R.id.mra1);
        type(screen, R.id.med1, "", R.id.ved1, "");
        assertNull(click(screen, R.id.sb1));
        type(screen, R.id.ved1, "4");
        assertEquals("10.0", click(screen, R.id.sb1));
    }

    @Test
    public void pressureSolvesForPressureAndBackForDepth() {
        Activity screen = open(F2Activity.class);
        type(screen, R.id.p0ed2, "100", R.id.roed2, "1000", R.id.ged2, "9.8", R.id.hed2, "2");
        // 19700.0 matches 100 + 1000 * 9.8 * 2. The depth solve then reads that pressure back from
        // its field and returns 2.0.
        assertEquals("19700.0", click(screen, R.id.sb2));
        assertEquals("19700.0", text(screen, R.id.ped2));

        click(screen, R.id.hra2);
        type(screen, R.id.hed2, "");
        assertEquals("2.0", click(screen, R.id.sb2));
        assertEquals("2.0", text(screen, R.id.hed2));
        type(screen, R.id.ged2, "-");
        assertNull(click(screen, R.id.sb2));
    }

    @Test
    public void linearExpansionSolvesForLengthChangeAndForCoefficient() {
        Activity screen = open(Thermal1Activiy.class);
        type(screen, R.id.aedi1, "2", R.id.l0edi1, "3", R.id.tedi1, "4");
        // 2 * 3 * 4 = 24.0. With ledi1 holding 24.0, the coefficient comes back as 24 / (3 * 4) =
        // 2.0.
        assertEquals("24.0", click(screen, R.id.solveb1));
        assertEquals("24.0", text(screen, R.id.ledi1));

        click(screen, R.id.arad1);
        type(screen, R.id.aedi1, "", R.id.tedi1, ".");
        assertNull(click(screen, R.id.solveb1));
        type(screen, R.id.tedi1, "4");
        assertEquals("2.0", click(screen, R.id.solveb1));
    }

    @Test
    public void heatConductionSolvesForHeatFlowAndForLength() {
        Activity screen = open(Thermal2Activity.class);
        type(screen, R.id.kedi2, "2", R.id.aedi2, "3", R.id.tedi2, "4", R.id.ledi2, "6");
        // 2 * 3 * 4 / 6 = 4.0. Solving for length reverses it: 2 * 3 * 4 / 4 = 6.0.
        assertEquals("4.0", click(screen, R.id.solveb2));
        assertEquals("4.0", text(screen, R.id.hedi2));

        click(screen, R.id.lrad2);
        type(screen, R.id.ledi2, "", R.id.kedi2, "-.");
        assertNull(click(screen, R.id.solveb2));
        type(screen, R.id.kedi2, "2");
        assertEquals("6.0", click(screen, R.id.solveb2));
    }

    @Test
    public void workSolvesForWorkAndForPressure() {
        Activity screen = open(Thermal3Activity.class);
        type(screen, R.id.pedi3, "2", R.id.vedi3, "3");
        // The expected sign is negative: 2 and 3 give -6.0. Pressure is then recovered as 2.0 from
        // that work and volume 3.
        assertEquals("-6.0", click(screen, R.id.solveb3));
        assertEquals("-6.0", text(screen, R.id.wedi3));

        click(screen, R.id.prad3);
        type(screen, R.id.pedi3, "", R.id.vedi3, "");
        assertNull(click(screen, R.id.solveb3));
        type(screen, R.id.vedi3, "3");
        assertEquals("2.0", click(screen, R.id.solveb3));
    }
}
