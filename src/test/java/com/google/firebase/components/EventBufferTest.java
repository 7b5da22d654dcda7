/*
 * Checks that n holds events published before its no-argument a() is called and delivers them
 * afterwards, then delivers later events at once. A direct executor runs every handoff on the
 * calling thread, so the received list can be asserted right after each call without waiting.
 */
package com.google.firebase.components;

import com.google.firebase.a.a;
import com.google.firebase.a.b;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import static org.junit.Assert.assertEquals;

public class EventBufferTest {
    @Test
    public void holdsEventsPublishedBeforeAAndDeliversThemAfter() throws Exception {
        // Runs each command immediately on the caller's thread, so the bus delivers synchronously.
        Executor direct = new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        };
        final List<a<?>> got = new ArrayList<a<?>>();
        n bus = new n(direct);
        bus.a(String.class, direct, new b<Object>() {
            @Override
            public void a(a<?> event) {
                got.add(event);
            }
        });

        a<String> early = new a<String>(String.class);
        bus.a(early);
        assertEquals(0, got.size());
        bus.a();
        assertEquals(Arrays.<a<?>>asList(early), got);
        a<String> late = new a<String>(String.class);
        bus.a(late);
        // The order must be kept: the held event comes before the one published after release.
        assertEquals(Arrays.<a<?>>asList(early, late), got);
    }
}
