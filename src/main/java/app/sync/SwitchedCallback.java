package app.sync;

import android.util.JsonReader;
import android.util.Log;

import androidx.appcompat.widget.d4_2;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves several callback interfaces; the constructor's kind value picks which branch
 * each method runs, so the same number means different behavior per method.
 */
public final class SwitchedCallback implements ol.b_2, bj.a_2, ud.d_2, bh.a_2, ol.e_2, ii.f_2, xf.j_2, si.e_2 {
    public final int kind;

    /**
     * The token argument and the middle int are ignored; only the last int sets the kind.
     */
    public SwitchedCallback(ie.b_2 requestToken, int i, int i2) {
        this.kind = i2;
    }

    public SwitchedCallback(int i) {
        this.kind = i;
    }

    @Override
    public void a(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable p0 = (Throwable) obj;
                timber.log.Timber.e(p0);
                return;
            case 1:
                Throwable it = (Throwable) obj;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Rethrows the error unchanged to the caller even when it is a checked exception,
                // instead of logging it.
                throw sneakyThrow(it);
            case 2:
                Throwable it2 = (Throwable) obj;
                // The read of ua.naiksoftware.stomp.StompClient.k has no effect on the result of this branch.
                int i = ua.naiksoftware.stomp.StompClient.k;
                Log.e("d", "Disconnect error", it2);
                return;
            default:
                Throwable it3 = (Throwable) obj;
                int i2 = ua.naiksoftware.stomp.StompClient.k;
                Log.e("d", "Error parsing message", it3);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return new ie.r_2((xf.a_2) obj);
            default:
                ue.q_2 p0 = (ue.q_2) obj;
                // The input passes through unchanged; the static read has no effect on it.
                int i = ue.n_2.w;
                return p0;
        }
    }

    @Override
    public Object d(JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            // Both kinds parse the JSON the same way.
            case 0:
                return bj.b_2.a(jsonReader);
            default:
                return bj.b_2.a(jsonReader);
        }
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((ie.c_2) obj).getClass();
                return;
            case 1:
                ((ie.c_2) obj).getClass();
                return;
            case 2:
                ((ie.c_2) obj).getClass();
                return;
            case 3:
                ((ie.c_2) obj).getClass();
                return;
            default:
                ((ie.c_2) obj).getClass();
                return;
        }
    }

    @Override
    public Object j(d4_2 container) {
        switch (this.kind) {
            // Kinds 0 to 2 each hand out a different shared executor; swapping kind numbers swaps
            // executors.
            case 0:
                ScheduledExecutorService p0 = (ScheduledExecutorService) ExecutorsRegistrar.a.get();
                return p0;
            case 1:
                ScheduledExecutorService p02 = (ScheduledExecutorService) ExecutorsRegistrar.c.get();
                return p02;
            case 2:
                ScheduledExecutorService p03 = (ScheduledExecutorService) ExecutorsRegistrar.b.get();
                return p03;
            case 3:
                si.m_2 p04 = ExecutorsRegistrar.a;
                return ti.j_2.INSTANCE;
            case 4:
                Object p05 = TransportRegistrar.a(container);
                return p05;
            case 5:
                Object p06 = FirebaseInstallationsRegistrar.a(container);
                return p06;
            case 6:
                Object p07 = FirebaseMessagingRegistrar.a(container);
                return p07;
            default:
                // Double-checked creation so concurrent callers share a single wj.c_2; the second
                // null check inside the lock stops two instances being built.
                Set set = container.f(si.q_2.a(wj.a_2.class));
                wj.c_2 instance = wj.c_2.b;
                if (instance == null) {
                    synchronized (wj.c_2.class) {
                        instance = wj.c_2.b;
                        if (instance == null) {
                            instance = new wj.c_2(0);
                            wj.c_2.b = instance;
                        }
                    }
                }
                return new wj.b_2(set, instance);
        }
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 6:
                ua.naiksoftware.stomp.dto.StompMessage stompFrame = (ua.naiksoftware.stomp.dto.StompMessage) obj;
                int i = ua.naiksoftware.stomp.StompClient.k;
                // Passes only frames whose first field is exactly "CONNECTED"; comparison is
                // case-sensitive.
                return stompFrame.a.equals("CONNECTED");
            case 7:
                Boolean it = (Boolean) obj;
                int i2 = ua.naiksoftware.stomp.StompClient.k;
                return it.booleanValue();
            default:
                Boolean it2 = (Boolean) obj;
                int i3 = ua.naiksoftware.stomp.StompClient.k;
                return it2.booleanValue();
        }
    }

    @Override
    public Object w(bh.g_2 taskResult) {
        Object c = uj.h_2.c;
        // Always returns 403 whatever the task result holds.
        return 403;
    }

    // Throws the given throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
