/*
 * Plain JUnit checks, without Robolectric, on the constraint-layout Barrier, on ll and on the
 * app.reflect classes. The Barrier tests fill its widget array and count by hand and use widgets
 * whose e() and m() answers are fixed. They then check resolved positions, direction, toString and
 * the rows added to a LinearSystem. The remaining tests cover iterator bounds, the equality and
 * hash rules of references, and how a Lambda prints.
 */
package com.melrorio.enjoy.jalvomex;

import static org.junit.Assert.*;

import app.reflect.*;
import com.google.android.gms.internal.ads.ll;
import constraintlayout.core.widgets.Barrier;
import constraintlayout.core.widgets.ConstraintWidget;
import java.util.*;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import app.reflect.ArrayIterator;
import app.reflect.ClassReference;
import app.reflect.FunctionReferenceImpl;
import app.reflect.Lambda;
import app.reflect.PropertyReference;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import kotlin.jvm.KotlinReflectionNotSupportedError;
import constraintlayout.core.ArrayRow;
import constraintlayout.core.LinearSystem;
import constraintlayout.core.SolverVariable;

/** Barrier, the failed future ll and the app.reflect pieces. */
public class LibraryPiecesTest {
    private static ConstraintWidget widget(boolean gone, boolean matchConstraint) {
        return new ConstraintWidget() {
            // e() answers false for a gone widget; m() answers 3 for a match-constraint widget and
            // 0 otherwise.
            @Override public boolean e() { return !gone; }
            @Override public int m() { return matchConstraint ? 3 : 0; }
        };
    }

    private static Barrier barrier(int type, int margin, boolean allowsGone, ConstraintWidget... widgets) {
        Barrier barrier = new Barrier();
        barrier.barrierType = type;
        barrier.margin = margin;
        barrier.allowsGoneWidgets = allowsGone;
        barrier.q0 = widgets;
        // r0 is set together with q0; constraints() below passes a four-slot array with a null
        // last slot and a count of 3, so that slot is never read.
        barrier.r0 = widgets.length;
        barrier.U = new ConstraintWidget();
        return barrier;
    }

    @Test
    public void barrierResolvesFromCountedWidgetEdges() {
        ConstraintWidget first = widget(false, false), second = widget(false, false), gone = widget(true, false);
        first.G(10, 50);
        first.H(20, 60);
        second.G(4, 30);
        second.H(5, 90);
        gone.G(1, 100);
        gone.H(0, 200);
        // With margin 3, type 0 expects the smaller first G argument, min(10, 4) + 3 = 7, and type
        // 1 the larger second one, max(50, 30) + 3 = 53; types 2 and 3 do the same with H, giving
        // 5 + 3 = 8 and 90 + 3 = 93.
        int[] expected = {4 + 3, 50 + 3, 5 + 3, 90 + 3};
        for (int type = 0; type < 4; type++) {
            // Both gone widgets, one of them with no edges set, must be skipped because gone
            // widgets are not allowed here.
            Barrier barrier = barrier(type, 3, false, first, second, gone, widget(true, false));
            assertTrue(barrier.resolveBarrier());
            assertEquals(expected[type], type < 2 ? barrier.Z : barrier.a0);
            assertEquals(expected[type], (type < 2 ? barrier.K : barrier.L).getFinalValue());
            assertTrue(type < 2 ? barrier.A() : barrier.B());
            // Types 0 and 1 report direction 0 and are read through Z and K; types 2 and 3 report
            // 1 and are read through a0 and L.
            assertEquals(type < 2 ? 0 : 1, barrier.getBarrierDirection());
        }
        Barrier withGone = barrier(0, 3, true, first, second, gone);
        assertTrue(withGone.resolveBarrier());
        // Once gone widgets are allowed, the gone widget's 1 becomes the minimum: 1 + 3 = 4.
        assertEquals(1 + 3, withGone.Z);
        // A visible widget whose edges were never set leaves the barrier unresolved, and so does
        // an empty list.
        assertFalse(barrier(0, 3, false, first, widget(false, false)).resolveBarrier());
        assertFalse(barrier(0, 3, false).resolveBarrier());
        assertEquals(-1, barrier(4, 0, true).getBarrierDirection());
        Barrier named = barrier(0, 0, true, first, second);
        named.i0 = "b";
        first.i0 = "x";
        second.i0 = "y";
        assertEquals("[Barrier] b {x, y}", named.toString());
    }

    private static String constraints(Barrier barrier, int type, boolean chained, ConstraintWidget matchWidget) {
        ConstraintWidget pointing = widget(false, false), plain = widget(false, false), gone = widget(true, false);
        pointing.Q[type].f = barrier.J;
        pointing.Q[type].g = 5;
        barrier.barrierType = type;
        barrier.margin = 2;
        barrier.allowsGoneWidgets = false;
        barrier.q0 = new ConstraintWidget[] {pointing, plain, gone, matchWidget};
        barrier.r0 = matchWidget == null ? 3 : 4;
        barrier.U = new ConstraintWidget();
        barrier.I.f = chained ? barrier.U.I : null;
        LinearSystem system = new LinearSystem();
        barrier.U.d(system, false);
        barrier.d(system, false);
        // Variables are renamed so that rows print readably: BL and BR for the barrier, PL and PR
        // for its parent, and W1 and W2 for the two widgets' anchors of this type; any other
        // variable prints as null.
        Map<SolverVariable, String> names = new HashMap<>(Map.of(barrier.I.i, "BL", barrier.K.i, "BR",
                barrier.U.I.i, "PL", barrier.U.K.i, "PR", pointing.Q[type].i, "W1", plain.Q[type].i, "W2"));
        StringBuilder text = new StringBuilder();
        for (ArrayRow row : system.rows) {
            text.append(names.get(row.variable)).append(row.relation).append(names.get(row.target))
                    .append(',').append(row.constant).append('@').append(row.strength).append(' ');
        }
        return text.toString().trim();
    }

    @Test
    public void barrierAddsConstraintsAtTheirStrengths() {
        ConstraintWidget unresolved = widget(false, false);
        // Type 0, chained: the pointing widget's 5 against margin 2 gives 2 - 5 = -3 and 2 + 5 =
        // 7, while the plain widget uses 2 for both; the equality rows are at strength 5.
        assertEquals("BL<=W1,-3@8 BL=W1,7@5 BL<=W2,2@8 BL=W2,2@5 BR=BL,0@8 BL=PR,0@4 BL=PL,0@0",
                constraints(new Barrier(), 0, true, null));
        ConstraintWidget matching = widget(false, true);
        matching.I.f = matching.K.f = unresolved.I;
        assertTrue(constraints(new Barrier(), 0, true, matching).startsWith("BL<=W1,-3@8 BL=W1,7@4 BL<=W2,2@8 BL=W2,2@4"));
        assertEquals("BR>=W1,7@8 BR=W1,7@4 BR>=W2,2@8 BR=W2,2@4 BL=BR,0@8 BL=PL,0@4 BL=PR,0@0",
                constraints(new Barrier(), 1, false, null));
        Barrier resolved = barrier(0, 3, true, widget(false, false));
        resolved.q0[0].G(10, 20);
        LinearSystem system = new LinearSystem();
        resolved.d(system, false);
        assertEquals(2, system.rows.size());
        assertSame(resolved.I.i, system.rows.get(0).variable);
        assertSame(resolved.K.i, system.rows.get(1).variable);
        // An already resolvable barrier adds only two rows, the second fixed at 10 + 3 = 13, and
        // resolved is still false afterwards.
        assertEquals(13, system.rows.get(1).constant);
        assertFalse(resolved.resolved);
    }

    @Test
    public void failedFutureThrowsItsCause() throws Exception {
        IllegalStateException cause = new IllegalStateException("no fill");
        try {
            // get with a timeout must throw ExecutionException wrapping the exact cause object
            // given to the constructor.
            new ll<String>(cause).get(1, TimeUnit.SECONDS);
            fail();
        } catch (ExecutionException exception) {
            assertSame(cause, exception.getCause());
        }
    }

    @Test
    public void arrayIteratorStopsAtTheEndAndRefusesRemove() {
        ArrayIterator<String> iterator = new ArrayIterator<>(new String[] {"a", "b"});
        assertEquals("a", iterator.next());
        assertEquals("b", iterator.next());
        assertThrows(NoSuchElementException.class, iterator::next);
        // A failed next leaves hasNext false and index at 2, the array length.
        assertFalse(iterator.hasNext());
        assertEquals(2, iterator.index);
        assertThrows(UnsupportedOperationException.class, iterator::remove);
    }

    static class Property extends PropertyReference {
        Property(Object receiver, String name) { super(receiver, String.class, name, "get()I", 1); }
        @Override public w8.a_2 computeReflected() { return this; }
    }

    @Test
    public void referencesCompareHashAndPrint() {
        // Equality ignores the second constructor string but not the class.
        assertEquals(new ClassReference(String.class, "a"), new ClassReference(String.class, "b"));
        assertNotEquals(new ClassReference(String.class, ""), new ClassReference(Integer.class, ""));
        assertEquals("class java.lang.String (Kotlin reflection is not available)", new ClassReference(String.class, "").toString());
        assertThrows(NullPointerException.class, () -> new ClassReference(null, ""));
        Property property = new Property("r", "size");
        assertEquals(property, new Property("r", "size"));
        assertNotEquals(property, new Property("other", "size"));
        assertNotEquals(property, new Property("r", "length"));
        // The hash folds owner class, name and signature by 31 but leaves out the receiver, so
        // receiver "other" hashes the same while equality still tells the two apart.
        assertEquals((String.class.hashCode() * 31 + "size".hashCode()) * 31 + "get()I".hashCode(), property.hashCode());
        assertEquals(property.hashCode(), new Property("other", "size").hashCode());
        assertEquals("property size (Kotlin reflection is not available)", property.toString());
        FunctionReferenceImpl function = new FunctionReferenceImpl(new ClassReference(String.class, ""), "length", "length()I");
        assertEquals(function, new FunctionReferenceImpl(new ClassReference(String.class, ""), "length", "length()I"));
        assertEquals(function.hashCode(), new FunctionReferenceImpl(new ClassReference(String.class, ""), "length", "length()I").hashCode());
        // Invoking a function reference without full reflection throws
        // KotlinReflectionNotSupportedError.
        assertThrows(KotlinReflectionNotSupportedError.class, () -> function.invoke("text"));
    }

    static class Length extends Lambda<Integer> implements kotlin.jvm.functions.Function1<String, Integer> {
        Length() { super(1); }
        @Override public Integer invoke(String text) { return text.length(); }
    }

    @Test
    public void lambdaPrintsItsFunctionType() {
        // toString names the implemented Function1 with its type arguments, String and Integer.
        assertEquals("Function1<java.lang.String, java.lang.Integer>", new Length().toString());
    }
}
