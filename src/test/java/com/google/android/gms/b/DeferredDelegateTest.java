/*
 * Drives a lifecycle host through create, start, resume, pause and save before it has a delegate,
 * then supplies one and checks which calls are replayed. A reflective proxy records each call it
 * receives as the method name plus argument count. The host's protected hook hands out callbacks,
 * which the test stores and completes later. After the delegate arrives, a further resume is
 * expected to reach it directly.
 */
package com.google.android.gms.b;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DeferredDelegateTest {
    final List<String> calls = new ArrayList<String>();
    /**
     * Every callback the host passes to its hook, in arrival order; only the first is completed
     * later.
     */
    final List<e<c>> asked = new ArrayList<e<c>>();
    final a<c> host = new a<c>() {
        @Override
        protected void a(e<c> callback) {
            asked.add(callback);
        }
    };
    /** Records each call as its name and argument count. */
    final c delegate = (c) Proxy.newProxyInstance(c.class.getClassLoader(), new Class<?>[]{c.class}, new InvocationHandler() {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            // Entries look like "a1" for a one-argument call; a null args array counts as zero.
            calls.add(method.getName() + (args == null ? 0 : args.length));
            return null;
        }
    });

    @Test
    public void queuesUntilTheDelegateThenReplaysWhatOutlivedTheDrops() {
        Bundle state = new Bundle();
        state.putString("k", "v");
        host.a(state);  // onCreate, level 1
        host.b();       // onStart, level 4
        host.c();       // onResume, level 5
        host.d();       // onPause drops level 5 and up
        Bundle out = new Bundle();
        // Saving state before any delegate exists is expected to hand back the bundle given at
        // creation, checked through its "k" entry.
        host.b(out);
        assertEquals("v", out.getString("k"));
        assertEquals(3, asked.size());

        // Completing the first stored callback is expected to replay only "a1" and then "a0"; the
        // resume dropped by the pause produces no "b0" here.
        asked.get(0).a(delegate);
        assertEquals(Arrays.asList("a1", "a0"), calls);
        host.c();       // with the delegate, onResume goes straight to it
        assertEquals(Arrays.asList("a1", "a0", "b0"), calls);
    }
}
