/*
 * Exercises parcelable values and Binder proxies of the location package in three ways. Values are
 * written to a Parcel, read back through CREATOR and compared byte for byte. Hand-built parcels
 * holding a field no reader knows are read to see which defaults survive. Local Binders record the
 * transaction codes that service calls send, and which codes a callback stub accepts.
 */
package com.google.android.gms.c.b;

import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.a.c;
import com.google.android.gms.location.m;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class LocationInternalsTest {
    static Parcel written(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinds to the start so CREATOR reads from the first byte written rather than from the
        // end.
        parcel.setDataPosition(0);
        return parcel;
    }

    static byte[] bytes(Parcelable value) {
        // Comparing raw marshalled bytes checks a round trip without relying on any equals method.
        return written(value).marshall();
    }

    /** An object holding an int field 9 that no reader knows, then String field 3 unless tag is null. */
    static Parcel unknown9And3(String tag) {
        Parcel parcel = Parcel.obtain();
        int start = c.a(parcel);
        c.a(parcel, 9, 42);
        c.a(parcel, 3, tag, false);
        c.a(parcel, start);
        // Rewound so the reader starts at the beginning of the built object.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void safeParcelsReadBackSkipUnknownFieldsAndKeepDefaults() {
        d failed = new d(new Status(13, "no fix"));
        // Equal bytes after writing, reading and writing again show every field written is read
        // back.
        assertArrayEquals(bytes(failed), bytes(d.CREATOR.createFromParcel(written(failed))));
        assertNull(d.CREATOR.createFromParcel(unknown9And3(null)).a());

        af request = new af(new m(), Arrays.asList(new com.google.android.gms.common.internal.f()), "tag");
        assertArrayEquals(bytes(request), bytes(af.CREATOR.createFromParcel(written(request))));
        // The expected value is built from af's static b and a, so a parcel carrying only the tag
        // is expected to read back with those two as defaults.
        assertEquals(new af(af.b, af.a, "tag"), af.CREATOR.createFromParcel(unknown9And3("tag")));

        ah update = new ah(5, request, null, null);
        assertArrayEquals(bytes(update), bytes(ah.CREATOR.createFromParcel(written(update))));
        // A parcel with no known ah field is expected to match ah(1, null, null, null), so 1 is
        // the value kept for the first argument.
        assertArrayEquals(bytes(new ah(1, null, null, null)), bytes(ah.CREATOR.createFromParcel(unknown9And3(null))));
    }

    @Test
    public void serviceProxySendsCodes75_59_12WithItsToken() {
        final List<Integer> codes = new ArrayList<Integer>();
        k service = new k(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
                codes.add(code);
                return true;
            }
        });
        service.a(new ah(1, null, null, null));
        service.a(new w());
        service.a(true);
        // Order matters: each of the three calls must produce one transaction, in call order, each
        // carrying the service token.
        assertEquals(Arrays.asList(75, 59, 12), codes);
    }

    @Test
    public void callbackStubDispatchesCode1Only() throws Exception {
        final List<d> got = new ArrayList<d>();
        h callback = new h() {
            @Override
            public void a(d status) {
                got.add(status);
            }
        };
        new i(callback).a(new d(new Status(13, "no fix")));
        // The status is compared through toString, so the check does not depend on Status
        // equality.
        assertEquals(new Status(13, "no fix").toString(), got.get(0).a().toString());
        Parcel other = Parcel.obtain();
        other.writeInterfaceToken("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
        // A correct token with code 2 is expected to be refused: transact returns false and the
        // callback still holds one entry.
        assertFalse(callback.transact(2, other, null, 0));
        assertEquals(1, got.size());
    }
}
