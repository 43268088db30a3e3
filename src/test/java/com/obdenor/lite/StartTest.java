/*
 * Checks the app's navigation from its launcher entry. The package's launch intent is started the
 * same way as a screen opened by a click, and each test walks from that categories screen into one
 * category menu, then into each solver the menu lists. The same menu instance is reused for every
 * solver, because following a button only reads the next activity that the menu started.
 */
package com.obdenor.lite;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a phone's launcher does, then reaches every menu and every solver by clicks.
 */
public class StartTest extends ScreenTest {

    /**
     * Resolves the launch intent that the package manager holds for this package and starts its
     * target. If no launcher activity were declared, the intent would be null and start would
     * fail.
     */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return start(context.getPackageManager().getLaunchIntentForPackage("com.obdenor.lite"));
    }

    /**
     * Clicks the button on the menu and checks only the class of the screen that opens, not its
     * contents.
     */
    static void assertOpens(Activity menu, int button, Class<?> screen) throws Exception {
        assertEquals(screen, follow(menu, button).getClass());
    }

    @Test
    public void launchIntentShowsTheSevenCategories() throws Exception {
        // Each test launches afresh, so it does not depend on screens that another test left open.
        Activity categories = launch();
        assertEquals(CategoriesActivity.class, categories.getClass());
        // The labels are compared as text, so changing one of these strings breaks this test.
        assertEquals("Newtonian Mechanics", text(categories, R.id.newtonianmechanics));
        assertEquals("Electricity and Magnetism", text(categories, R.id.eandm));
        assertEquals("Fluid Mechanics", text(categories, R.id.fluidmechanics));
        assertEquals("Thermal Physics", text(categories, R.id.thermalphysics));
        assertEquals("Atomic and Nuclear Physics", text(categories, R.id.atomicandnuclearphysics));
        assertEquals("Waves and Optics", text(categories, R.id.wavesandoptics));
        assertEquals("Geometry and Trigonometry", text(categories, R.id.geometryandtrigonometry));
    }

    @Test
    public void newtonianMechanicsOpensItsFourSolvers() throws Exception {
        Activity menu = follow(launch(), R.id.newtonianmechanics);
        // The category button must open this menu screen before its solver buttons are tried.
        assertEquals(TestActivity.class, menu.getClass());
        assertOpens(menu, R.id.f1button, VelocityActivity.class);
        assertOpens(menu, R.id.f2button, Formula2Activity.class);
        assertOpens(menu, R.id.f3button, Formula3Activity.class);
        assertOpens(menu, R.id.f4button, Formula4Activity.class);
    }

    @Test
    public void electricityAndMagnetismOpensItsFourSolvers() throws Exception {
        Activity menu = follow(launch(), R.id.eandm);
        assertEquals(EAndMFormulasActivity.class, menu.getClass());
        assertOpens(menu, R.id.f1button2, EandM1Activity.class);
        assertOpens(menu, R.id.f2button2, EandM2Activity.class);
        assertOpens(menu, R.id.f3button2, EandM3Activity.class);
        assertOpens(menu, R.id.f4button2, EandM4Activity.class);
    }

    @Test
    public void fluidMechanicsOpensItsTwoSolvers() throws Exception {
        Activity menu = follow(launch(), R.id.fluidmechanics);
        assertEquals(FluidMechanicsActivity.class, menu.getClass());
        assertOpens(menu, R.id.f1button3, F1Activity.class);
        assertOpens(menu, R.id.f2button3, F2Activity.class);
    }

    @Test
    public void thermalPhysicsOpensItsThreeSolvers() throws Exception {
        Activity menu = follow(launch(), R.id.thermalphysics);
        assertEquals(ThermalPhysicsActivity.class, menu.getClass());
        assertOpens(menu, R.id.f1button4, Thermal1Activiy.class);
        assertOpens(menu, R.id.f2button4, Thermal2Activity.class);
        assertOpens(menu, R.id.f3button4, Thermal3Activity.class);
    }

    @Test
    public void atomicAndNuclearPhysicsOpensItsTwoSolvers() throws Exception {
        Activity menu = follow(launch(), R.id.atomicandnuclearphysics);
        assertEquals(AtomicAndNuclearPhysicsActivity.class, menu.getClass());
        assertOpens(menu, R.id.f1button5, AandN1Activity.class);
        assertOpens(menu, R.id.f2button5, AandN2Activity.class);
    }

    @Test
    public void wavesAndOpticsOpensItsSolver() throws Exception {
        Activity menu = follow(launch(), R.id.wavesandoptics);
        assertEquals(WavesAndOpticsActivity.class, menu.getClass());
        // This menu leads to a single solver, so only one button is followed.
        assertOpens(menu, R.id.f1button6, WandO1Activity.class);
    }

    @Test
    public void geometryAndTrigonometryOpensSinAndCos() throws Exception {
        Activity menu = follow(launch(), R.id.geometryandtrigonometry);
        assertEquals(GandTFormulasActivity.class, menu.getClass());
        // These solver buttons use the ids sin and cos instead of numbered buttons.
        assertOpens(menu, R.id.sin, SinActivity.class);
        assertOpens(menu, R.id.cos, CosActivity.class);
    }
}
