/*
 * Runs one of two deferred tasks chosen by taskType and returns the task's result to whoever calls
 * the Callable. Kind 5 puts an intent on the queue held by the object u_2.c() returns. It then
 * builds a MESSAGING_EVENT service intent for this app's package, pins it to a service class name
 * cached on that same object, starts the service and maps the outcome to an int code. Every other
 * kind records a STOMP subscription in the client's map under a random id. It returns either a
 * fixed result for a repeated subscription or the client's send of a SUBSCRIBE frame joined with a
 * callback.
 */
package app.contacts;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.Log;

import app.common.MultiTaskCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import uj.d0_2;
import uj.u_2;

/**
 * The library-internal cases of MultiTaskCallable, kept out of the build: Firebase Messaging's
 * service start (kind 5) and the STOMP client's subscribe (the default kind).
 */
public final class MultiTaskCallableLibraryCases implements Callable {
    /**
     * Picks the branch of call(). 5 is the service start; any other value, including 0 or a
     * negative one, takes the subscribe branch.
     */
    public final int taskType;
    /**
     * A Context for kind 5 and the client for every other kind; call() casts it unchecked, so a
     * wrong type fails there with ClassCastException.
     */
    public final Object target;
    public final Object payload;

    /**
     * The parameter order (target, taskType, payload) differs from the field order, so positional
     * callers must follow this signature.
     */
    public MultiTaskCallableLibraryCases(Object target, int taskType, Object payload) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        switch (taskType) {
            case 5:
                {
                    Context context = (Context) target;
                    Intent intent = (Intent) payload;
                    // The same object is read on every call, and its e field keeps the resolved
                    // class name between calls; that is why e is read and written only inside its
                    // lock below.
                    u_2 serviceStarter = u_2.c();
                    // 3 is Log.DEBUG, so this line is printed only when debug logging is enabled
                    // for the tag.
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Starting service");
                    }
                    ((Queue) serviceStarter.S).offer(intent);
                    // The action together with setPackage limits resolution to services declared
                    // by this app.
                    Intent serviceIntent = new Intent("com.google.firebase.MESSAGING_EVENT");
                    serviceIntent.setPackage(context.getPackageName());
                    // Stays null when nothing can be resolved, and the intent is then started
                    // restricted by package only.
                    String serviceClassName = null;
                    synchronized (serviceStarter) {
                        // Once a name is cached, later calls skip the PackageManager lookup
                        // entirely.
                        if ((String) serviceStarter.e != null) {
                            serviceClassName = (String) serviceStarter.e;
                        } else {
                            ResolveInfo info = context.getPackageManager().resolveService(serviceIntent, 0);
                            if (info == null || info.serviceInfo == null) {
                                Log.e("FirebaseMessaging",
                                        "Failed to resolve target intent service, skipping classname enforcement");
                            } else {
                                ServiceInfo serviceInfo = info.serviceInfo;
                                String name = serviceInfo.name;
                                // Only a named service in this app's own package is cached. A
                                // match in another package is logged and left unpinned, so the
                                // next call resolves again.
                                if (context.getPackageName().equals(serviceInfo.packageName) && name != null) {
                                    // A manifest-relative name is prefixed with the package:
                                    // ".Svc" in package app.pkg becomes "app.pkg.Svc"; a full name
                                    // is stored as it is.
                                    if (name.startsWith(".")) {
                                        serviceStarter.e = context.getPackageName() + serviceInfo.name;
                                    } else {
                                        serviceStarter.e = serviceInfo.name;
                                    }
                                    serviceClassName = (String) serviceStarter.e;
                                } else {
                                    Log.e("FirebaseMessaging",
                                            "Error resolving target intent service, skipping classname enforcement. Resolved service was: "
                                            + serviceInfo.packageName + "/" + serviceInfo.name);
                                }
                            }
                        }
                    }
                    if (serviceClassName != null) {
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            Log.d("FirebaseMessaging", "Restricting intent to a specific service: ".concat(serviceClassName));
                        }
                        serviceIntent.setClassName(context.getPackageName(), serviceClassName);
                    }
                    // The codes are -1 when a component was started, 404 when the start returned
                    // null, 401 on SecurityException and 402 on IllegalStateException.
                    int result;
                    try {
                        ComponentName componentName;
                        // When h(context) is false, the plain startService route is taken, and the
                        // log below says the start may be delayed.
                        if (serviceStarter.h(context)) {
                            componentName = d0_2.b(context, serviceIntent);
                        } else {
                            componentName = context.startService(serviceIntent);
                            Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
                        }
                        // A null ComponentName means no matching service was started; the call
                        // still returns normally, with 404.
                        if (componentName == null) {
                            Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                            result = 404;
                        } else {
                            result = -1;
                        }
                    } catch (SecurityException e) {
                        // Both exception kinds are turned into codes here, so call() itself does
                        // not throw for a refused start.
                        Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e);
                        result = 401;
                    } catch (IllegalStateException e) {
                        Log.e("FirebaseMessaging", "Failed to start service while in background: " + e);
                        result = 402;
                    }
                    return result;
                }
            default:
                {
                    yt.d_2 client = (yt.d_2) target;
                    yt.e_2 subscription = (yt.e_2) payload;
                    // A new random id is made on every call, even for a repeated path that ends up
                    // not using it.
                    String topicId = UUID.randomUUID().toString();
                    // The map is created on first use. As a ConcurrentHashMap it rejects null
                    // keys, so a null subscription throws NullPointerException at containsKey.
                    if (client.b == null) {
                        client.b = new ConcurrentHashMap<>();
                    }
                    il.a_2 result;
                    // Repeats are detected by the subscription object's equals, so an equal
                    // subscription gets the fixed tl.f_2.e result instead of a second frame.
                    if (client.b.containsKey(subscription)) {
                        Log.d("d", "Attempted to subscribe to already-subscribed path!");
                        result = tl.f_2.e;
                    } else {
                        // The id is recorded before the frame is built, so a repeat call made in
                        // the meantime is already refused.
                        client.b.put(subscription, topicId);
                        // The header order is id, destination, ack=auto, then any extra headers
                        // the subscription carries, appended after them.
                        ArrayList list = new ArrayList<>();
                        list.add(new zt.c_2("id", topicId));
                        list.add(new zt.c_2("destination", subscription.a));
                        list.add(new zt.c_2("ack", "auto"));
                        List headers = subscription.b;
                        if (headers != null) {
                            list.addAll(headers);
                        }
                        // The SUBSCRIBE command, the header list and a null third argument go to
                        // the client's d.
                        tl.b_2 send = client.d(new zt.d_2("SUBSCRIBE", list, null));
                        // Kind 2 of MultiTaskCallback gets the client and this subscription, so it
                        // acts on the same map key that was added above.
                        MultiTaskCallback callback = new MultiTaskCallback(client, 2, subscription);
                        ql.a_2 action = l.e_2.i;
                        result = new tl.j_2(send, callback, action);
                    }
                    return result;
                }
        }
    }
}
