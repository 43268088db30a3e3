/*
 * Checks the photon, wave and trigonometry solver screens the same way: it types inputs, clicks
 * solve, and compares the Answer dialog, which is cut to three decimals, with the full value left
 * in the result field. Each test solves once, then switches the radio to another unknown and
 * reuses that result. An empty or "." input must show no dialog.
 */
package com.obdenor.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import org.junit.Test;

public class OtherSolversTest extends ScreenTest {

    @Test
    public void photonEnergySolvesWithEitherPlanckConstant() {
        Activity screen = open(AandN1Activity.class);
        type(screen, R.id.fedt1, "1E15");
        // 1E15 × 6.63E-34 gives this energy; the field shows the floating-point error that the
        // dialog hides.
        assertEquals("6.629E-19", click(screen, R.id.solveb1));
        assertEquals("6.629999999999999E-19", text(screen, R.id.eedt1));

        click(screen, R.id.h2);
        assertTrue(((CheckBox) screen.findViewById(R.id.h2)).isChecked());
        assertFalse(((CheckBox) screen.findViewById(R.id.h1)).isChecked());
        // With h2 checked in place of h1, the product is 1E15 × 4.14E-15.
        assertEquals("4.14", click(screen, R.id.solveb1));
        assertEquals("4.140000000000001", text(screen, R.id.eedt1));

        click(screen, R.id.fro1);
        type(screen, R.id.fedt1, "");
        // Solving for frequency divides the 4.14 left in the energy field by the checked constant.
        assertEquals("1.0E15", click(screen, R.id.solveb1));
        type(screen, R.id.eedt1, ".");
        assertNull(click(screen, R.id.solveb1));
    }

    @Test
    public void photonEnergySolvesForEnergyAndForMomentum() {
        Activity screen = open(AandN2Activity.class);
        type(screen, R.id.pedt2, "2");
        // 2 × 3E8 = 6.0E8, so energy is momentum times 3E8.
        assertEquals("6.0E8", click(screen, R.id.solveb2));
        assertEquals("6.0E8", text(screen, R.id.eedt2));

        click(screen, R.id.pro2);
        type(screen, R.id.eedt2, "");
        assertNull(click(screen, R.id.solveb2));
        type(screen, R.id.eedt2, "1E9");
        // 1E9 / 3E8 is cut to 3.333 in the dialog.
        assertEquals("3.333", click(screen, R.id.solveb2));
        assertEquals("3.3333333333333335", text(screen, R.id.pedt2));
    }

    @Test
    public void waveSpeedSolvesForSpeedAndForFrequency() {
        Activity screen = open(WandO1Activity.class);
        type(screen, R.id.fet1, "2", R.id.let1, "0.5");
        // 2 × 0.5 = 1; the frequency solve then gives 1.0 / 0.25 = 4.
        assertEquals("1.0", click(screen, R.id.b1));
        assertEquals("1.0", text(screen, R.id.vet1));

        click(screen, R.id.frd1);
        type(screen, R.id.fet1, "", R.id.let1, ".");
        assertNull(click(screen, R.id.b1));
        type(screen, R.id.let1, "0.25");
        assertEquals("4.0", click(screen, R.id.b1));
    }

    @Test
    public void sineSolvesForAngleAndForOpposite() {
        Activity screen = open(SinActivity.class);
        type(screen, R.id.osine, "1", R.id.hsine, "2");
        // The angle is in degrees: asin(1/2) = 30.
        assertEquals("30.0", click(screen, R.id.bone));
        assertEquals("30.000000000000004", text(screen, R.id.tsine));

        click(screen, R.id.osinr);
        type(screen, R.id.tsine, "30", R.id.hsine, "");
        assertNull(click(screen, R.id.bone));
        type(screen, R.id.hsine, "10");
        // 10 × sin 30° lands just under 5, and cutting shows it as 4.999, not 5.0.
        assertEquals("4.999", click(screen, R.id.bone));
    }

    @Test
    public void cosineSolvesForAngleAndForAdjacent() {
        Activity screen = open(CosActivity.class);
        type(screen, R.id.acose, "1", R.id.hcose, "2");
        // acos(1/2) = 60 degrees; the adjacent solve later gives 2 × cos 60° = 1.0.
        assertEquals("60.0", click(screen, R.id.btwo));
        assertEquals("60.00000000000001", text(screen, R.id.tcose));

        click(screen, R.id.acosr);
        type(screen, R.id.tcose, "60", R.id.hcose, ".");
        assertNull(click(screen, R.id.btwo));
        type(screen, R.id.hcose, "2");
        assertEquals("1.0", click(screen, R.id.btwo));
    }
}
