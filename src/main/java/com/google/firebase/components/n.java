/*
 * Queues published events until a() is called, then delivers each event to every receiver
 * registered for the class returned by the event's a(), calling the receiver's a(event) on the
 * Executor it was registered with. Registration, the queue swap and the receiver lookup all lock
 * this instance, while the delivery loop runs outside the lock.
 */
package com.google.firebase.components;

import com.google.android.gms.common.internal.ac;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

class n implements com.google.firebase.a.c, com.google.firebase.a.d {
  /**
   * Keyed by event class. Registering the same receiver again for a class keeps one entry, and the
   * later executor replaces the earlier one.
   */
  private final Map<Class<?>, ConcurrentHashMap<com.google.firebase.a.b<Object>, Executor>>
      a = new HashMap<Class<?>, ConcurrentHashMap<com.google.firebase.a.b<Object>, Executor>>();
  // Events published before a() runs are held here; null once they have been delivered.
  private Queue<com.google.firebase.a.a<?>> b = new ArrayDeque<com.google.firebase.a.a<?>>();
  private final Executor c;

  n(Executor executor) {
    this.c = executor;
  }

  private synchronized Set<Map.Entry<com.google.firebase.a.b<Object>, Executor>> b(
      com.google.firebase.a.a<?> event) {
    ConcurrentHashMap<com.google.firebase.a.b<Object>, Executor> handlers =
        a.get(event.a());
    if (handlers == null) {
      // With no receivers for this class, the event is dropped.
      return Collections.emptySet();
    }
    return handlers.entrySet();
  }

  @Override
  @SuppressWarnings("unchecked")
  public synchronized <T> void a(
      Class<T> type, Executor executor, com.google.firebase.a.b<? super T> handler) {
    if (!a.containsKey(type)) {
      a.put(type, new ConcurrentHashMap<com.google.firebase.a.b<Object>, Executor>());
    }
    a.get(type).put((com.google.firebase.a.b<Object>) handler, executor);
  }

  /**
   * Releases the held events. The queue is set to null under the lock, so later publishes deliver
   * at once. The old events are then replayed in publish order outside the lock.
   */
  final void a() {
    Queue<com.google.firebase.a.a<?>> oldPendingEvents = null;
    synchronized (this) {
      if (b != null) {
        oldPendingEvents = b;
        b = null;
      }
    }
    if (oldPendingEvents != null) {
      for (com.google.firebase.a.a<?> event : oldPendingEvents) {
        a(event);
      }
    }
  }

  @Override
  public void a(final com.google.firebase.a.a<?> event) {
    ac.a(event);

    synchronized (this) {
      // Before a() has run, events are only queued. Receivers registered in the meantime still get
      // them when they are replayed.
      if (b != null) {
        b.add(event);
        return;
      }
    }

    for (final Map.Entry<com.google.firebase.a.b<Object>, Executor> entry : b(event)) {
      entry.getValue().execute(new Runnable() {
        @Override
        public void run() {
          entry.getKey().a(event);
        }
      });
    }
  }
}
