/*
 * Checks that g, built around a local Binder, sends a Message in one transaction. The Binder side
 * verifies the interface token, records the transaction code and unpacks the Message from the
 * parcel so its what value can be compared.
 */
package com.google.android.gms.c.a;

import android.os.Binder;
import android.os.Message;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MessengerProxyTest {
    @Test
    public void sendsTheMessageAsCode1AfterItsToken() throws Exception {
        final int[] seen = new int[2];
        new g(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.iid.IMessengerCompat");
                seen[0] = code;
                // A leading int of 1 marks a parcelled Message that follows; any other value
                // stores -1, so the what assertion fails.
                seen[1] = data.readInt() == 1 ? Message.CREATOR.createFromParcel(data).what : -1;
                return true;
            }
        }).a(Message.obtain(null, 7));
        assertEquals(1, seen[0]);
        assertEquals(7, seen[1]);
    }
}
