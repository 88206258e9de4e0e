/*
 * Builds the objects of the channel list's selection from a helper made of the recycler view, key
 * provider and lookup, and connects them in a fixed order. Three of them are added to helper.a.y0,
 * many are handed to comments.a, and helper.l, k and m are filled before the objects that read
 * them are built. Listeners are then bound once per entry of helper.p and helper.q, and one more
 * object exists only when helper.h.a is 0.
 */
package app.home.channellist

/**
 * HomeChannelListFragment.onViewCreated's selection set-up as recovered: recyclerview-selection's
 * SelectionTracker.Builder.build() inlined under machine names (its band helper, gesture and touch
 * routers, default predicates). The fragment builds the tracker and its touch handling through
 * SelectionTracker and ChannelSelectionTouchListener instead. Kept out of the build.
 */
internal fun HomeChannelListFragment.selectionTrackerBuilderInternals(
    adapter: com.quaranix.messenger.android.feature.home.channellist.ChannelsAdapter,
    recyclerView: androidx.recyclerview.widget.RecyclerView,
    keyProvider: ChannelItemKeyProvider,
    lookup: ChannelItemDetailsLookup,
) {
            val util = n5.k_2()
            // Most later steps read their inputs from this helper's fields, so it is built first,
            // right after util, which it takes.
            val helper = q5.d0_2(recyclerView, keyProvider, lookup, util)
            val manager = q5.g_2(
                helper.d,
                helper.h,
                helper.f,
                helper.e
            )
            val scroller =
                y.m_2(helper.a, 6)
            q5.l_2(scroller, manager, helper.h, helper.b)
            helper.b.u(manager.Y)
            val touchProxy = q5.n_2(helper.a, 1)
            val touchCallback =
                q5.g0_2(touchProxy)
            val gestureListener = q5.m_2()
            val gestureDetector =
                android.view.GestureDetector(helper.c, gestureListener)
            // This second q5.n_2 call, with 0, gives an object separate from touchProxy, which was
            // built on the same helper.a with 1.
            val recyclerListener = q5.o_2(
                manager,
                helper.f,
                q5.n_2(helper.a, 0),
                touchCallback,
                helper.g
            )
            val recyclerProxy = q5.h_2()
            val recyclerDispatcher =
                q5.h_2(gestureDetector)
            val nestedDispatcher = q5.h_2()
            val globalDispatcherListener = q5.j_2()
            val recyclerDispatcherListener =
                q5.h_2(globalDispatcherListener)
            nestedDispatcher.e(1, recyclerDispatcherListener)
            val itemTouchListeners = helper.a.y0
            // The three objects built above are added in this order; recyclerDispatcher is the one
            // that carries gestureDetector.
            itemTouchListeners.add(recyclerProxy)
            itemTouchListeners.add(recyclerDispatcher)
            itemTouchListeners.add(nestedDispatcher)
            val comments = q5.a0_2()
            val globalDispatcher = comments.c
            c0.f_2.f(globalDispatcher != null)
            val holders = manager.L
            holders.add(globalDispatcher)
            recyclerProxy.e(0, comments.b)
            comments.a(manager)
            comments.a(helper.g.S as q5.b0_2)
            comments.a(recyclerListener)
            comments.a(recyclerDispatcher)
            comments.a(recyclerProxy)
            comments.a(nestedDispatcher)
            comments.a(globalDispatcherListener)
            comments.a(recyclerDispatcherListener)
            // Each of helper.l, k and m gets its own new m6.j_2() only while it is null, so a
            // value already set on the helper is kept; typeListener, selectionListener and q5.x_2
            // below read them only after this.
            if (helper.l == null) {
                helper.l = m6.j_2()
            }
            if (helper.k == null) {
                helper.k = m6.j_2()
            }
            if (helper.m == null) {
                helper.m = m6.j_2()
            }
            val typeListener = q5.f0_2(
                manager,
                helper.h,
                helper.i,
                helper.f,
                androidx.lifecycle.w0_2(recyclerListener, 3),
                helper.l,
                helper.k,
                helper.j,
                androidx.activity.f_2(helper, 13),
                androidx.lifecycle.w0_2(globalDispatcherListener, 4)
            )
            val types = helper.p
            val holders2 = gestureListener.e
            // The same typeListener and recyclerListener instances are passed once for each entry
            // of helper.p; an empty helper.p binds neither.
            for (i2 in types) {
                holders2.H(i2, typeListener)
                recyclerProxy.e(i2, recyclerListener)
            }
            val selectionListener = q5.v_2(
                manager,
                helper.h,
                helper.i,
                helper.m,
                helper.k,
                helper.j
            )
            val ids = helper.q
            // Likewise the one selectionListener instance is passed for every entry of helper.q.
            for (i4 in ids) {
                holders2.H(i4, selectionListener)
            }
            // Built only when helper.h.a is 0, and then also handed to comments.a; with any other
            // value listener is null, and that null reaches q5.x_2 below.
            val listener = if (helper.h.a == 0) q5.c_2(
                q5.e_2(helper.a, helper.o, helper.h, helper.f),
                touchCallback,
                helper.h,
                manager,
                helper.n,
                helper.j,
                helper.g
            ).also { comments.a(it) } else null
            recyclerProxy.e(
                3,
                q5.x_2(
                    helper.i,
                    helper.l,
                    listener
                )
            )
            c0.f_2.f(selectionController != null)
}
