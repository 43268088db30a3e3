/*
 * Opens each E and M solver screen through the ScreenTest helpers, types into its fields, taps
 * radio and solve buttons, and compares results. The assertions expect click on a solve button to
 * return the dialog message, or null when no dialog appears. Each test reuses one screen, so a
 * value solved earlier stays in its field for the next solve.
 */
package com.obdenor.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import org.junit.Test;

public class EAndMSolversTest extends ScreenTest {

    @Test
    public void coulombsLawSolvesForForceAndForDistance() {
        Activity screen = open(EandM1Activity.class);
        type(screen, R.id.q1e1, "1E-6", R.id.q2e1, "2E-6", R.id.re1, "0.3");
        // 8.99E9 * 1E-6 * 2E-6 / 0.09 = 0.19978. The dialog shows it cut, not rounded, to three
        // decimals, while the field keeps the full value.
        assertEquals("0.199", click(screen, R.id.s1));
        assertEquals(0.19978, Double.parseDouble(text(screen, R.id.fe1)), 1E-5);

        click(screen, R.id.rr1);
        type(screen, R.id.fe1, "0.2");
        // sqrt(8.99E9 * 2E-12 / 0.2) = sqrt(0.0899) = 0.29983, which is cut to 0.299.
        assertEquals("0.299", click(screen, R.id.s1));
        assertEquals(0.29983, Double.parseDouble(text(screen, R.id.re1)), 1E-5);
    }

    @Test
    public void coulombsLawWithPermittivitySolvesForForceAndForCharge() {
        Activity screen = open(EandM2Activity.class);
        type(screen, R.id.q1e2, "1E-6", R.id.q2e2, "2E-6", R.id.re2, "0.3");
        assertEquals("0.199", click(screen, R.id.s2));
        assertEquals(0.19982, Double.parseDouble(text(screen, R.id.fe2)), 1E-5);

        click(screen, R.id.q1r2);
        type(screen, R.id.fe2, "0.2");
        // 4 * pi * 8.85E-12 * 0.09 * 0.2 / 2E-6 = 1.0009E-6. shortenAnswer keeps the five
        // characters before E, 1.000, which parses back as 1.0E-6.
        assertEquals("1.0E-6", click(screen, R.id.s2));
        assertEquals(1.0009E-6, Double.parseDouble(text(screen, R.id.q1e2)), 1E-10);
    }

    @Test
    public void potentialEnergySolvesForEnergyAndForPotential() {
        Activity screen = open(EandM3Activity.class);
        type(screen, R.id.qe3, "2E-6", R.id.ve3, "12");
        assertEquals("2.4E-5", click(screen, R.id.s3));
        assertEquals("2.4E-5", text(screen, R.id.ue3));

        click(screen, R.id.vr3);
        type(screen, R.id.ve3, "");
        // The potential field is cleared, but it is the unknown, so only u and q are checked. u
        // still holds 2.4E-5 from the first solve, and 2.4E-5 / 2E-6 = 12.0.
        assertEquals("12.0", click(screen, R.id.s3));
        assertEquals("12.0", text(screen, R.id.ve3));
    }

    @Test
    public void electricFieldSolvesForFieldAndForForce() {
        Activity screen = open(EandM4Activity.class);
        type(screen, R.id.fe4, "10", R.id.qe4, "2");
        assertEquals("5.0", click(screen, R.id.s4));
        assertEquals("5.0", text(screen, R.id.ee4));

        click(screen, R.id.fr4);
        type(screen, R.id.ee4, "7.5", R.id.fe4, "");
        assertEquals("15.0", click(screen, R.id.s4));
    }

    @Test
    public void anEmptyOrPartialNeededFieldGivesNoAnswer() {
        Activity one = open(EandM1Activity.class);
        type(one, R.id.q1e1, "1E-6", R.id.q2e1, "2E-6");
        assertNull(click(one, R.id.s1));
        click(one, R.id.rr1);
        type(one, R.id.fe1, "-.");
        assertNull(click(one, R.id.s1));

        Activity two = open(EandM2Activity.class);
        type(two, R.id.q1e2, "1E-6", R.id.re2, "0.3", R.id.q2e2, "-");
        assertNull(click(two, R.id.s2));

        Activity three = open(EandM3Activity.class);
        type(three, R.id.qe3, ".", R.id.ve3, "12");
        assertNull(click(three, R.id.s3));
        assertEquals("", text(three, R.id.ue3));

        Activity four = open(EandM4Activity.class);
        type(four, R.id.fe4, "10");
        assertNull(click(four, R.id.s4));
    }

    @Test
    public void aZeroDivisorShowsInfinityUnshortened() {
        Activity screen = open(EandM4Activity.class);
        type(screen, R.id.fe4, "-10", R.id.qe4, "0");
        // A division by zero is expected to reach the dialog as -Infinity, unshortened.
        assertEquals("-Infinity", click(screen, R.id.s4));
    }
}
