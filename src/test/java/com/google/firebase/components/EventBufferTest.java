package com.google.firebase.components;

import com.google.firebase.a.a;
import com.google.firebase.a.b;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import static org.junit.Assert.assertEquals;

public class EventBufferTest {
    @Test
    @SuppressWarnings("unchecked")
    public void holdsEventsPublishedBeforeAAndDeliversThemAfter() throws Exception {
        Executor direct = new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        };
        final List<a<?>> got = new ArrayList<a<?>>();
        ConcurrentHashMap<b<Object>, Executor> handlers = new ConcurrentHashMap<b<Object>, Executor>();
        handlers.put(new b<Object>() {
            @Override
            public void a(a<?> event) {
                got.add(event);
            }
        }, direct);
        n bus = new n(direct);
        // n has no subscribe method, so the handler goes straight into its map
        Field map = n.class.getDeclaredField("a");
        map.setAccessible(true);
        ((Map<Class<?>, ConcurrentHashMap<b<Object>, Executor>>) map.get(bus)).put(String.class, handlers);

        a<String> early = new a<String>(String.class);
        bus.a(early);
        assertEquals(0, got.size());
        bus.a();
        assertEquals(Arrays.<a<?>>asList(early), got);
        a<String> late = new a<String>(String.class);
        bus.a(late);
        assertEquals(Arrays.<a<?>>asList(early, late), got);
    }
}
