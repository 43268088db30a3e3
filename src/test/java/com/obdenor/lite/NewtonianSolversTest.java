/*
 * Checks the four Newtonian mechanics solver screens by typing values, clicking solve, and
 * comparing the Answer dialog's message with the field that receives the result. A radio button
 * picks the unknown, and an answer left in its field feeds the next solve in the same test. An
 * input that is empty or not a number, such as "-", "-." or ".", must show no dialog.
 */
package com.obdenor.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import org.junit.Test;

public class NewtonianSolversTest extends ScreenTest {

    @Test
    public void velocitySolvesForVelocityAndForAcceleration() {
        Activity screen = open(VelocityActivity.class);
        type(screen, R.id.v0edit, "2", R.id.aedit, "3", R.id.tedit, "4");
        // No radio is clicked, so velocity is solved: 2 + 3 × 4 = 14, which fits v = v0 + a·t.
        assertEquals("14.0", click(screen, R.id.solve));
        assertEquals("14.0", text(screen, R.id.vedit));

        click(screen, R.id.aradio);
        // With the acceleration radio checked and a cleared, (14 − 2) / 4 = 3.
        type(screen, R.id.vedit, "14", R.id.aedit, "");
        assertEquals("3.0", click(screen, R.id.solve));
        assertEquals("3.0", text(screen, R.id.aedit));
    }

    @Test
    public void velocityDialogKeepsAnswersAboveTheIntRange() {
        Activity screen = open(VelocityActivity.class);
        type(screen, R.id.v0edit, "3000000", R.id.aedit, "0", R.id.tedit, "1");
        // With a = 0 and t = 1, the answer equals v0, so both the dialog and the field show v0.
        assertEquals("3000000.0", click(screen, R.id.solve));
        assertEquals("3000000.0", text(screen, R.id.vedit));
        type(screen, R.id.v0edit, "-2.71828");
        // -2.71828 shows as -2.718 because the dialog keeps three decimals.
        assertEquals("-2.718", click(screen, R.id.solve));
    }

    @Test
    public void velocityNeedsEachInputOfTheCheckedQuantity() {
        Activity screen = open(VelocityActivity.class);
        // Each check leaves one input of the checked quantity unparsable or empty, and each must
        // show no dialog.
        type(screen, R.id.v0edit, "2", R.id.aedit, "3", R.id.tedit, "-");
        assertNull(click(screen, R.id.solve));
        click(screen, R.id.v0radio);
        type(screen, R.id.vedit, "", R.id.tedit, "4");
        assertNull(click(screen, R.id.solve));
        click(screen, R.id.aradio);
        type(screen, R.id.vedit, "14", R.id.v0edit, "-.");
        assertNull(click(screen, R.id.solve));
        click(screen, R.id.tradio);
        type(screen, R.id.v0edit, "2", R.id.aedit, ".");
        assertNull(click(screen, R.id.solve));
        type(screen, R.id.aedit, "3");
        // Once a is 3, t = (14 − 2) / 3 = 4.
        assertEquals("4.0", click(screen, R.id.solve));
    }

    @Test
    public void displacementSolvesForDisplacementAndGivesBothRootsOfTime() {
        Activity screen = open(Formula2Activity.class);
        type(screen, R.id.v0edit2, "3", R.id.aedit2, "2", R.id.tedit2, "2");
        // 3·2 + ½·2·2² = 10, which fits Δx = v0·t + ½·a·t².
        assertEquals("10.0", click(screen, R.id.solve2));
        assertEquals("10.0", text(screen, R.id.deltaxedit2));

        click(screen, R.id.tradio2);
        // a keeps 2 from the earlier solve, so with v0 = 0, t² = 4; the dialog lists both roots
        // and the field keeps -2.0.
        type(screen, R.id.v0edit2, "0", R.id.deltaxedit2, "4", R.id.tedit2, "");
        assertEquals("2.0 or -2.0", click(screen, R.id.solve2));
        assertEquals("-2.0", text(screen, R.id.tedit2));
    }

    @Test
    public void displacementWithoutAccelerationGivesOneTime() {
        Activity screen = open(Formula2Activity.class);
        click(screen, R.id.tradio2);
        type(screen, R.id.v0edit2, "2", R.id.aedit2, "0", R.id.deltaxedit2, "5");
        // With a = 0 only one time is given: Δx / v0 = 5 / 2 = 2.5.
        assertEquals("2.5", click(screen, R.id.solve2));
        type(screen, R.id.v0edit2, "-");
        assertNull(click(screen, R.id.solve2));
    }

    @Test
    public void velocitySquaredSolvesForVelocityAndForAcceleration() {
        Activity screen = open(Formula3Activity.class);
        type(screen, R.id.v0edit3, "3", R.id.aedit3, "2", R.id.deltaxedit3, "4");
        // √(3² + 2·2·4) = √25 = 5, which fits v² = v0² + 2·a·Δx.
        assertEquals("5.0", click(screen, R.id.solve3));
        assertEquals("5.0", text(screen, R.id.vedit3));

        click(screen, R.id.aradio3);
        type(screen, R.id.aedit3, "");
        // v keeps 5.0 from the last solve, so a = (25 − 9) / (2·4) = 2.
        assertEquals("2.0", click(screen, R.id.solve3));
        type(screen, R.id.deltaxedit3, "");
        assertNull(click(screen, R.id.solve3));
    }

    @Test
    public void forceSolvesForForceAndForMass() {
        Activity screen = open(Formula4Activity.class);
        type(screen, R.id.medit4, "2", R.id.aedit4, "3");
        assertEquals("6.0", click(screen, R.id.solve4));
        assertEquals("6.0", text(screen, R.id.fedit4));

        click(screen, R.id.mradio4);
        type(screen, R.id.medit4, "", R.id.aedit4, "-.");
        assertNull(click(screen, R.id.solve4));
        type(screen, R.id.aedit4, "3");
        // Mass is F / a, using the 6.0 left in the force field: 6 / 3 = 2.
        assertEquals("2.0", click(screen, R.id.solve4));
    }

    @Test
    public void largeAnswersAreCutInTheDialogOnly() {
        Activity screen = open(Formula4Activity.class);
        type(screen, R.id.medit4, "12345678", R.id.aedit4, "1");
        // The dialog cuts the mantissa to three decimals without rounding (1.2345678 becomes
        // 1.234), while the field keeps the full value.
        assertEquals("1.234E7", click(screen, R.id.solve4));
        assertEquals("1.2345678E7", text(screen, R.id.fedit4));
    }
}
