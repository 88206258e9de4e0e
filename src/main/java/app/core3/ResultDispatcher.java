/*
 * Delivers a result according to kind, fixed at construction: kind 0 forwards it to the Listener
 * in target, kind 1 posts it to an ObserverHolder in target, and any other kind hands it to every
 * listener cached under the string key in target. The no-argument constructor leaves kind 0 with
 * no target, so onResult fails its null check until target is set.
 */
package app.core3;

import java.util.ArrayList;

import app.util.ObserverHolder;

import request.Result;
import request.ResultCache;

import callback.Listener;

import runtime.NullChecks;

import collection.CallbackMap;

public final class ResultDispatcher implements Listener {

    /** Selects how incoming results are delivered. */
    public final int kind;
    public Object target;

    public ResultDispatcher() {
        this.kind = 0;
    }

    public ResultDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(Object result) {
        switch (kind) {
            case 0:
                NullChecks.checkNotNull((Listener) target, "Listener is not set.");
                ((Listener) target).onResult(result);
                return;
            case 1:
                deliver((Result) result);
                return;
            default:
                deliver((Result) result);
                return;
        }
    }

    public final void deliver(Result result) {
        switch (kind) {
            case 1: {
                if (result == null) {
                    // A null result becomes a Result built from -3, so postResult is not handed
                    // null.
                    result = new Result(-3);
                }
                ((ObserverHolder) target).postResult(result);
                return;
            }
            default: {
                int i;
                final ArrayList<Listener> results;
                // Lookup and removal share the lock so a cached list is taken by one delivery
                // only; its listeners run after the lock is released.
                synchronized (ResultCache.lock) {
                    CallbackMap cache = ResultCache.cache;
                    results = (ArrayList<Listener>) cache.getOrDefault((String) target, null);
                    if (results == null) return;
                    cache.remove((String) target);
                    i = 0;
                }
                while (i < results.size()) results.get(i++).onResult(result);
                return;
            }
        }
    }
}
