/*
 * Packs several unrelated helpers into one class whose two untyped slots, primary and secondary,
 * take their meaning from the constructor that filled them. Every method casts the slots to the
 * types it needs, so a method only works on an instance built for it. Media events pass through
 * resolvePair, which needs an AttachmentDatabase in primary and a PresenterHolder in secondary,
 * and are then posted as tasks to that holder's handler. Other instances act as a timestamp seeker
 * over a reusable byte buffer, an upload-response handler, a converter registry by bucket name, a
 * digest cache, a lock-guarded map of work tokens, or a key/value builder.
 */
package app.sync3;

import events.EventDetailsUiState;

import android.app.AlertDialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.util.Pair;

import androidx.lifecycle.t0_2;

import com.google.android.exoplayer2.upstream.AssetDataSource$AssetDataSourceException;
import com.google.android.exoplayer2.upstream.ContentDataSource$ContentDataSourceException;
import com.google.android.exoplayer2.upstream.FileDataSource$FileDataSourceException;
import com.google.android.exoplayer2.upstream.HttpDataSource$HttpDataSourceException;
import com.google.android.exoplayer2.upstream.RawResourceDataSource$RawResourceDataSourceException;
import com.google.android.exoplayer2.upstream.UdpDataSource$UdpDataSourceException;
import com.google.android.gms.internal.measurement.u_2;

import collections.CommentAdapterOwner;

import seeking.CommunityUpdateAdapter;

import playlist.PlaylistConstants;
import playlist.SendFailureAction;
import playlist.UploadDatabase;
import playlist.TermsOfUseBindingBase;
import playlist.AttachmentDatabase;
import playlist.PresenterHolder;

import mediaevents.ActionCallback;
import mediaevents.LoadInfo;
import mediaevents.MessageCallback;
import mediaevents.Message;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import callbacks.ResultCallback;

import app.flow.collect.FlowTransform;

import caching.MainHandler;
import caching.TimedCache;

import kotlin.jvm.internal.Intrinsics;

import tuples.Pair2;

import upload.TaskListener;
import upload.RequestHandle;
import upload.StatsCounter;
import upload.ClientUtils;
import upload.BundleStore;
import upload.ServiceContext;
import upload.QueueDatabase;

import media.CommentableRepository;
import media.MathUtil;
import media.ContactsSyncer;
import media.TimestampConverter;

import channels.ChannelScreen;

import extractor.InputReader;
import extractor.TimestampSeeker;

import builders.EntrySource;

import sources.Source;
import sources.SourceListener;

import references.ReferenceList;

import workstart.PooledObjectFactory;
import workstart.WorkToken;

import screens.InitialTask;

import app.core.DispatchTask;

import statedispatch.StateChangeTask;

import bytes.ByteReader;

import timestamps.TimestampParser;

import clocks.DefaultClock;

import preconditions.Preconditions;

import app.reflect.TypedConverter;

import workspec.WorkId;
import workspec.RowMapper;

import pools.ObjectPool;

import digests.DigestHolder;

import keys.DigestKey;

import values.ValueHolder;

import widgets.WidgetCallback;

/** @noinspection ALL*/
/**
 * The library-internal members of ServiceHub (ExoPlayer's media-source event forwarding and PS
 * seeker, Firebase Analytics' upload handling, Glide's registries and key digests, WorkManager's
 * start/stop tokens, Crashlytics' attribute builder), moved here verbatim; left out of the build
 * (see README).
 */
public class ServiceHubLibraryCases implements ActionCallback, ResultCallback, TimestampSeeker, u_2, TaskListener, EntrySource, SourceListener {
    /**
     * First slot; depending on the constructor or caller it holds a lock object, a cache, a
     * bucket-name list, a converter, an AttachmentDatabase, a RowMapper, a dialog or a key string,
     * and methods cast it without checking.
     */
    public Object primary;
    /**
     * Second slot, read by the same methods alongside primary: the map, pool, buffer, holder or
     * value that belongs with it; several constructors leave both slots null for callers to
     * assign.
     */
    public Object secondary;


    /**
     * Picks the slot contents by a type number: 7 sets up the work-token map with a separate lock
     * object, 8 the digest cache with its holder pool, 9 the converter registry, 10, 18 and 22
     * leave both slots null, and every other number gets a ReferenceList of 16 slots with a
     * ReferenceQueue.
     */
    public ServiceHubLibraryCases(int type) {
        switch (type) {
            case 7: {
                this.primary = new Object();
                this.secondary = new LinkedHashMap();
                break;
            }
            case 8: {
                this.primary = new TimedCache(1000L);
                // computeDigest acquires DigestHolder objects from this pool and releases them
                // after each hash.
                this.secondary = androidx.camera.extensions.internal.sessionprocessor.c_2.K(10, new PooledObjectFactory(this, 5));
                break;
            }
            case 9: {
                this.primary = new ArrayList();
                this.secondary = new HashMap<>();
                break;
            }
            case 22: {
                break;
            }
            case 18: {
                break;
            }
            case 10: {
                break;
            }
            default: {
                this.primary = new ReferenceList(new Reference[16]);
                this.secondary = new ReferenceQueue();
            }
        }
    }

    /**
     * Keeps the view model in primary and a new t0_2 in secondary, whose i method receives an
     * InitialTask before the constructor returns.
     */
    public ServiceHubLibraryCases(ChannelScreen viewModel) {
        this.primary = viewModel;
        this.secondary = new t0_2();
        ((t0_2)this.secondary).i(new InitialTask(5, null));
    }

    /**
     * The slots are filled crosswise: the owner goes in secondary and the dialog in primary, and
     * unsupported reads the owner back from secondary.
     */
    public ServiceHubLibraryCases(androidx.appcompat.widget.j_2 owner, AlertDialog dialog) {
        this.secondary = owner;
        this.primary = dialog;
    }

    /**
     * Only the value is checked for null; a null event repository is stored as is.
     */
    public ServiceHubLibraryCases(ServiceHub eventRepository, ValueHolder value) {
        Intrinsics.checkNotNullParameter((Object)value, "value");
        this.primary = eventRepository;
        this.secondary = value;
    }

    /**
     * The same source fills both slots, so code reading either one gets the same object.
     */
    public ServiceHubLibraryCases(Source source) {
        this.primary = source;
        this.secondary = source;
    }

    /**
     * Seeker setup: the converter maps raw stream timestamps for searchForTimestamp, and the new
     * ContactsSyncer is the buffer that every search on this instance reuses.
     */
    public ServiceHubLibraryCases(TimestampConverter exoPlayer) {

        this.primary = exoPlayer;
        this.secondary = new ContactsSyncer();
    }

    /**
     * Forwards a media-data change to the holder's handler with the index and message rewritten by
     * resolvePair; an event whose message the holder does not know is dropped.
     */
    @Override
    public final void onMediaDataChanged(final int n, final Message message, final MessageCallback messageCallback) {
        final Pair resolvePair;
        if ((resolvePair = this.resolvePair(n, message)) != null) {
            ((CommentableRepository)((PresenterHolder)this.secondary).handler).post(new DispatchTask(20, this, resolvePair, messageCallback));
        }
    }

    /**
     * Posts TermsOfUseBindingBase with 2; onSessionStarted, onSessionUpdated and onSessionRestored
     * post the same task with 0, 1 and 3, so that number alone tells the four events apart.
     */
    @Override
    public final void onSessionCleared(final int n, final Message message) {
        final Pair resolvePair;
        if ((resolvePair = this.resolvePair(n, message)) != null) {
            ((CommentableRepository)((PresenterHolder)this.secondary).handler).post(new TermsOfUseBindingBase(this, resolvePair, 2));
        }
    }

    /**
     * Same forwarding as onMediaDataChanged, but posts DispatchTask 21 carrying the exception
     * instead of 20 carrying the callback.
     */
    @Override
    public final void onSessionError(final int n, final Message message, final Exception ex) {
        final Pair resolvePair;
        if ((resolvePair = this.resolvePair(n, message)) != null) {
            ((CommentableRepository)((PresenterHolder)this.secondary).handler).post(new DispatchTask(21, this, resolvePair, ex));
        }
    }

    @Override
    public final void onSessionUpdated(final int n, final Message message) {
        final Pair resolvePair;
        if ((resolvePair = this.resolvePair(n, message)) != null) {
            ((CommentableRepository)((PresenterHolder)this.secondary).handler).post(new TermsOfUseBindingBase(this, resolvePair, 1));
        }
    }

    /**
     * onLoadStarted, onLoadCompleted and onLoadCanceled all post SendFailureAction, told apart by
     * 0, 1 and 2; onLoadError instead posts an UploadDatabase task that also carries the exception
     * and the flag.
     */
    @Override
    public final void onLoadStarted(final int n, final Message message, final LoadInfo loadInfo, final MessageCallback messageCallback) {
        final Pair resolvePair;
        if ((resolvePair = this.resolvePair(n, message)) != null) {
            ((CommentableRepository)((PresenterHolder)this.secondary).handler).post(new SendFailureAction(this, resolvePair, loadInfo, messageCallback, 0));
        }
    }

    /**
     * Finds the byte position to seek to for target time n by scanning the next bytes of the input
     * for blocks that start with the four-byte marker 442 and carry a timestamp. It returns as
     * soon as a converted timestamp passes the target or lands less than 100000 below it, and
     * otherwise falls back to the last timestamp seen when the window runs out.
     */
    @Override
    public final CommunityUpdateAdapter searchForTimestamp(final InputReader input, final long n) throws AssetDataSource$AssetDataSourceException,
            ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException,
            HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException,
            UdpDataSource$UdpDataSourceException, EOFException, InterruptedIOException {

        // Buffer positions are relative to q, hence the q + ... in every position the method
        // returns.
        final long q = input.getPosition();
        // The window is at most 20000 bytes and never runs past the input's end; with 5000 bytes
        // left, the window is 5000 bytes.
        final int n2 = (int)Math.min(20000L, input.getLength() - q);
        ((ContactsSyncer)this.secondary).resetTo(n2);
        input.peekFully(((ContactsSyncer)this.secondary).data, 0, n2);
        final ContactsSyncer buffer = (ContactsSyncer)this.secondary;
        int lastPackEnd = -1;
        int lastPackStart = -1;
        // This value marks "no timestamp yet", and a timestamp read equal to it is ignored below.
        long lastTimestamp = -9223372036854775807L;
        while (true) {
            // Out of data: with at least one timestamp read, return -2 with the last timestamp and
            // the end of the last block scanned; with none, return NO_TIMESTAMP.
            if (buffer.limit - buffer.position < 4) {
                return lastTimestamp != -9223372036854775807L ? new CommunityUpdateAdapter(-2, lastTimestamp, q + lastPackEnd) : CommunityUpdateAdapter.NO_TIMESTAMP;
            }
            // Not at a marker, so move on one byte at a time until one is found or the window
            // ends.
            if (ByteReader.peekInt(buffer.data, buffer.position) != 442) {
                buffer.skip(1);
                continue;
            }
            buffer.skip(4);
            final long c2 = TimestampParser.readTimestamp(buffer);
            if (c2 != -9223372036854775807L) {
                final long b3 = ((TimestampConverter)this.primary).convert(c2);
                // With n = 500000, if earlier blocks gave 100000 and 300000 and this one gives
                // 600000, the result is the position recorded after the 300000 timestamp; had this
                // been the first timestamp, the result would carry -1, this timestamp and q.
                if (b3 > n) {
                    return lastTimestamp == -9223372036854775807L ? new CommunityUpdateAdapter(-1, b3, q) : CommunityUpdateAdapter.atPosition(q + lastPackStart);
                }
                // Less than 100000 below the target counts as close enough: with n = 500000 a
                // timestamp of 450000 returns the current position at once, because 450000 +
                // 100000 exceeds 500000.
                if (100000L + b3 > n) {
                    return CommunityUpdateAdapter.atPosition(q + buffer.position);
                }
                // A timestamp still too far below the target is remembered so a later overshoot
                // can seek back to this point.
                lastPackStart = buffer.position;
                lastTimestamp = b3;
            }
            // Skips the rest of this block; whenever a length would reach past the window, the
            // position jumps to its end so the next loop pass returns.
            final int end = buffer.limit;
            skipPack: {
                if (end - buffer.position < 10) {
                    buffer.setPosition(end);
                }
                else {
                    buffer.skip(9);
                    // The low three bits of the byte after the nine skipped ones give how many
                    // more bytes to skip; a byte of 0xFA gives 2.
                    final int n3 = buffer.readUnsignedByte() & 0x7;
                    if (buffer.limit - buffer.position < n3) {
                        buffer.setPosition(end);
                    }
                    else {
                        buffer.skip(n3);
                        if (buffer.limit - buffer.position < 4) {
                            buffer.setPosition(end);
                        }
                        else {
                            // An optional block starting with 443 carries a two-byte length and is
                            // skipped whole.
                            if (ByteReader.peekInt(buffer.data, buffer.position) == 443) {
                                buffer.skip(4);
                                final int y = buffer.readUnsignedShort();
                                if (buffer.limit - buffer.position < y) {
                                    buffer.setPosition(end);
                                    break skipPack;
                                }
                                buffer.skip(y);
                            }
                            // Skips following length-prefixed blocks whose first three bytes are
                            // 0, 0, 1, stopping at the next 442, at 441 or at anything else, so
                            // the outer loop resumes scanning from there.
                            while (true) {
                                if (buffer.limit - buffer.position < 4) {
                                    break;
                                }
                                final int d = ByteReader.peekInt(buffer.data, buffer.position);
                                if (d == 442) {
                                    break;
                                }
                                if (d == 441) {
                                    break;
                                }
                                if ((d >>> 8) != 0x1) {
                                    break;
                                }
                                buffer.skip(4);
                                if (buffer.limit - buffer.position < 2) {
                                    buffer.setPosition(end);
                                    break;
                                }
                                final int length = buffer.readUnsignedShort();
                                // The jump is clamped to the limit, so a length running past the
                                // peeked bytes cannot move the position beyond the window.
                                buffer.setPosition(Math.min(buffer.limit, buffer.position + length));
                            }
                        }
                    }
                }
            }
            // Whatever path the skip took, the position here is the end of this block, the
            // fallback seek position when data runs out.
            lastPackEnd = buffer.position;
        }
    }

    /**
     * Drops the last search's data by pointing the shared buffer at MathUtil.resetBytes; getClass
     * throws a NullPointerException first if the slot is empty.
     */
    @Override
    public final void onSeekFinished() {
        final ContactsSyncer buffer = (ContactsSyncer)this.secondary;
        final byte[] f = MathUtil.resetBytes;
        buffer.getClass();
        buffer.wrap(f, f.length);
    }
    /**
     * Completes one upload attempt for an instance whose secondary is a ClientUtils: on a 200 or
     * 204 with no error it deletes the sent rows from the queue table and may start the next
     * upload, otherwise it records the failure for a later retry. The finally block clears the
     * uploading flag and calls onUploadFinished on every path, including the early returns and
     * thrown exceptions.
     */
    @Override
    public final void onUploadResponse(String s, int n, final Throwable t, byte[] body, Map headers) {
        final ClientUtils uploader = (ClientUtils)this.secondary;
        // Must run on the uploader's worker thread; both checks come before any state is touched.
        uploader.worker().checkOnWorkerThread();
        uploader.ensureInitialized();
        try {
            // A null body is treated as empty so body.length can be logged.
            if (body == null) {
                body = new byte[0];
            }
            final ArrayList arrayList = uploader.pendingRowIds;
            androidx.camera.extensions.internal.sessionprocessor.c_2.r(arrayList);
            // The batch is taken over here and cleared on the uploader at once, so a later attempt
            // never sees these ids as pending.
            uploader.pendingRowIds = null;
            if ((n == 200 || n == 204) && t == null) {
                try {
                    // The stored time comes from System.currentTimeMillis; the clock on the next
                    // line is only cast and null-checked.
                    final StatsCounter uploadTime = uploader.preferences.lastUploadTime;
                    ((DefaultClock)uploader.clock()).getClass();
                    uploadTime.set(System.currentTimeMillis());
                    // A success resets the failure time to 0.
                    uploader.preferences.lastFailureTime.set(0L);
                    uploader.reschedule();
                    uploader.logs().verbose.logValues(n, body.length, "Successful upload. Got network response. code, size");
                    final QueueDatabase database = uploader.database;
                    ClientUtils.checkRegistered(database);
                    // All deletions share one transaction, and setTransactionSuccessful is reached
                    // only when every row id was either deleted or excused.
                    database.beginTransaction();
                    try {
                        for (final Long value : (ArrayList<Long>)arrayList) {
                            try {
                                final QueueDatabase queue = uploader.database;
                                ClientUtils.checkRegistered(queue);
                                final long longValue = value;
                                queue.checkOnWorkerThread();
                                queue.ensureReady();
                                final SQLiteDatabase sqLiteDatabase = queue.getDatabase();
                                final String[] whereArgs = {String.valueOf(longValue)};
                                try {
                                    // Each row id must delete exactly one row; zero or several
                                    // count as a database error, which is logged and rethrown.
                                    if (sqLiteDatabase.delete("queue", "rowid=?", whereArgs) != 1) {
                                        throw new SQLiteException("Deleted fewer rows from queue than expected");
                                    }
                                }
                                catch (SQLiteException cause) {
                                    final ServiceContext logger = ((BundleStore)queue.owner).logger;
                                    BundleStore.checkInitialized(logger);
                                    logger.error.logValue(cause, "Failed to delete a bundle in a queue table");
                                    throw cause;
                                }
                            }
                            catch (SQLiteException cause) {
                                // A failed delete is tolerated only for ids listed in retryRowIds;
                                // any other failure leaves the loop and reaches the outer catch,
                                // which stops further deletions.
                                final ArrayList arrayList2 = uploader.retryRowIds;
                                if (arrayList2 == null || !arrayList2.contains(value)) {
                                    throw cause;
                                }
                            }
                        }
                        final QueueDatabase queue = uploader.database;
                        ClientUtils.checkRegistered(queue);
                        queue.setTransactionSuccessful();
                    }
                    finally {
                        final QueueDatabase queue = uploader.database;
                        ClientUtils.checkRegistered(queue);
                        queue.endTransaction();
                    }
                    // Once the batch is gone, the excused ids are cleared as well.
                    uploader.retryRowIds = null;
                    final RequestHandle network = uploader.network;
                    ClientUtils.checkRegistered(network);
                    // With a connection and more queued data the next upload starts right away;
                    // otherwise scheduledTime is reset to -1 before rescheduling.
                    if (network.isConnected() && uploader.hasQueuedData()) {
                        uploader.uploadData();
                    }
                    else {
                        uploader.scheduledTime = -1L;
                        uploader.reschedule();
                    }
                    uploader.uploadDisabledSince = 0L;
                    return;
                }
                catch (SQLiteException ex) {
                    // A database error disables uploading from this elapsed-realtime moment; on
                    // this path the batch's ids are not passed to recordFailedUpload.
                    uploader.logs().error.logValue(ex, "Database error while trying to delete uploaded bundles");
                    ((DefaultClock)uploader.clock()).getClass();
                    uploader.uploadDisabledSince = SystemClock.elapsedRealtime();
                    uploader.logs().verbose.logValue(uploader.uploadDisabledSince, "Disable upload, time");
                    return;
                }
            }
            // Failure path, reached for any other status code or whenever an error was passed,
            // including a 200 with an error.
            uploader.logs().verbose.logValues(n, t, "Network upload failed. Will retry later. code, error");
            final StatsCounter failureTime = uploader.preferences.lastFailureTime;
            ((DefaultClock)uploader.clock()).getClass();
            failureTime.set(System.currentTimeMillis());
            // Status 503 and 429 also set the backoff time, which other codes leave unchanged.
            if (n == 503 || n == 429) {
                final StatsCounter backoffTime = uploader.preferences.lastBackoffTime;
                ((DefaultClock)uploader.clock()).getClass();
                backoffTime.set(System.currentTimeMillis());
            }
            final QueueDatabase database = uploader.database;
            ClientUtils.checkRegistered(database);
            // The batch's row ids go to recordFailedUpload before rescheduling.
            database.recordFailedUpload(arrayList);
            uploader.reschedule();
        }
        finally {
            uploader.uploading = false;
            uploader.onUploadFinished();
        }
    }

    /**
     * Builds the state from primary as key and secondary as value, both cast to String, so they
     * must be assigned after a constructor that leaves them null. Each missing one is named in the
     * error: both null gives "Missing required properties: key value".
     */
    public final EventDetailsUiState build() {
        String s = "";

        if (this.primary == null) {
            s = s.concat(" key");
        }
        if (this.secondary == null) {
            s = s.concat(" value");
        }
        if (s.isEmpty()) {
            return new EventDetailsUiState((String)this.primary, (String)this.secondary);
        }
        throw new IllegalStateException("Missing required properties:".concat(s));
    }
    @Override
    public final void onLoadCanceled(final int n, final Message message, final LoadInfo loadInfo, final MessageCallback messageCallback) {
        final Pair resolvePair;
        if ((resolvePair = this.resolvePair(n, message)) != null) {
            ((CommentableRepository)((PresenterHolder)this.secondary).handler).post(new SendFailureAction(this, resolvePair, loadInfo, messageCallback, 2));
        }
    }
    @Override
    public final void onLoadError(final int n, final Message message, final LoadInfo loadInfo, final MessageCallback messageCallback, final IOException ex, final boolean b) {
        final Pair resolvePair;
        if ((resolvePair = this.resolvePair(n, message)) != null) {
            ((CommentableRepository)((PresenterHolder)this.secondary).handler).post(new UploadDatabase(this, resolvePair, loadInfo, messageCallback, ex, b, 0));
        }
    }

    /**
     * Posts a StateChangeTask carrying the new state n2.
     */
    @Override
    public final void onSessionStateChanged(final int n, final Message message, final int n2) {
        final Pair resolvePair;
        if ((resolvePair = this.resolvePair(n, message)) != null) {
            ((CommentableRepository)((PresenterHolder)this.secondary).handler).post(new StateChangeTask(this, resolvePair, n2, 4));
        }
    }
    /**
     * The work-token methods all lock on primary, the plain object from type 7, and keep tokens by
     * WorkId in the map in secondary.
     */
    public final boolean hasWork(final WorkId id) {
        Intrinsics.checkNotNullParameter((Object)id, "id");
        synchronized (this.primary) {
            return ((Map)this.secondary).containsKey(id);
        }
    }

    /**
     * The index becomes n plus indexOffset, and a message is kept only if the holder's ids list
     * has one with the same sequence, in which case it is rewritten with a key pairing the
     * holder's uid with the message's own key. Example: indexOffset 3 and n 2 give index 5. A null
     * message passes through as null with the shifted index, while an unmatched message makes the
     * whole result null, which every caller treats as "drop the event".
     */
    public final Pair resolvePair(int n, final Message message) {
        Message b = null;
        if (message != null) {
            final AttachmentDatabase holder = (AttachmentDatabase)this.primary;
            int n2 = 0;
            while (true) {
                if (n2 < holder.ids.size()) {
                    if (((Message)holder.ids.get(n2)).sequence != message.sequence) {
                        ++n2;
                        continue;
                    }
                    final Object uid = holder.uid;
                    final int marker = PlaylistConstants.defaultValue;
                    b = message.withKey(Pair.create(uid, message.key));
                }
                else {
                    b = null;
                }
                if (b == null) {
                    return null;
                }
                break;
            }
        }
        return Pair.create(n + ((AttachmentDatabase)this.primary).indexOffset, (Object)b);
    }

    @Override
    public final void onLoadCompleted(final int n, final Message message, final LoadInfo loadInfo, final MessageCallback messageCallback) {
        final Pair resolvePair;
        if ((resolvePair = this.resolvePair(n, message)) != null) {
            ((CommentableRepository)((PresenterHolder)this.secondary).handler).post(new SendFailureAction(this, resolvePair, loadInfo, messageCallback, 1));
        }
    }

    /**
     * Registers bucket s once in the order list and returns the live converter list for it,
     * created empty on first use; callers add converters to the returned list directly.
     * Synchronized on this instance, as is getRegisteredClasses.
     */
    public final synchronized List getOrCreateList(final String s) {
        if (!((List)this.primary).contains(s)) {
            ((List)this.primary).add(s);
        }
        List<TypedConverter> registeredClasses;
        if ((registeredClasses = (List<TypedConverter>)((Map)this.secondary).get(s)) == null) {
            registeredClasses = new ArrayList<TypedConverter>();
            ((Map)this.secondary).put(s, (Object)registeredClasses);
        }
        return registeredClasses;
    }


    /**
     * Returns a copy of the RowMapper in primary with the value put under the key string in
     * secondary; the put goes to the copy, not to primary itself.
     */
    @Override
    public final RowMapper l(final com.google.android.gms.internal.measurement.n_2 value) {
        final RowMapper mapper = ((RowMapper)this.primary).copy();
        mapper.put((String)this.secondary, value);
        return mapper;
    }

    @Override
    public final void onSessionRestored(final int n, final Message message) {
        final Pair resolvePair;
        if ((resolvePair = this.resolvePair(n, message)) != null) {
            ((CommentableRepository)((PresenterHolder)this.secondary).handler).post(new TermsOfUseBindingBase(this, resolvePair, 3));
        }
    }

    /**
     * Lists the distinct value types that converters can produce from clazz into clazz2, walking
     * buckets in registration order. A converter qualifies when its key type is clazz or a
     * supertype and its value type is clazz2 or a subtype: with key Object and value String, a
     * query for Integer into CharSequence includes String. Each type appears once, at its first
     * qualifying position.
     */
    public final synchronized ArrayList getRegisteredClasses(final Class clazz, final Class clazz2) {
        final ArrayList<Object> list = new ArrayList<Object>();
        for (final String s : (List<String>)this.primary) {
            final List list2;
            if ((list2 = (List)((Map)this.secondary).get(s)) == null) {
                continue;
            }
            final Iterator<TypedConverter> iterator2 = list2.iterator();
            while (iterator2.hasNext()) {
                final TypedConverter typedConverter = iterator2.next();
                if (!(typedConverter.keyType.isAssignableFrom(clazz) && clazz2.isAssignableFrom(typedConverter.valueType))) {
                    continue;
                }
                if (list.contains(typedConverter.valueType)) {
                    continue;
                }
                list.add(typedConverter.valueType);
            }
        }
        return list;
    }

    /**
     * Returns the hex digest string for the key, cached in the TimedCache in primary. The cache
     * lock is held only for the lookup and the store, so two threads missing on the same key may
     * both compute it and store the same string; a hit also stores the string again.
     */
    public final String computeDigest(final DigestKey digestKey) {
        String s;
        synchronized ((TimedCache)this.primary) {
            s = (String)((TimedCache)this.primary).get(digestKey);
        }
        if (s == null) {
            final Object b = ((ObjectPool)this.secondary).acquire();
            Preconditions.checkNotNull(b);
            final DigestHolder digestHolder = (DigestHolder)b;
            // The holder goes back to the pool in finally, so a failure while hashing does not
            // leave the pool short.
            try {
                digestKey.updateDigest(digestHolder.digest);
                final byte[] digest = digestHolder.digest.digest();
                final char[] hexBuffer = MainHandler.hexBuffer;
                synchronized (hexBuffer) {
                    // Each byte becomes two characters, high four bits first: byte -91 is read as
                    // 165 and becomes hexDigits[10] then hexDigits[5]. The shared hexBuffer stays
                    // locked for the fill and the copy into the string.
                    for (int i = 0; i < digest.length; ++i) {
                        final int n = digest[i] & 0xFF;
                        final char[] hexDigits = MainHandler.hexDigits;
                        hexBuffer[i * 2] = hexDigits[n >>> 4];
                        hexBuffer[i * 2 + 1] = hexDigits[n & 0xF];
                    }
                    s = new String(hexBuffer);
                }
            }
            finally {
                ((ObjectPool)this.secondary).release(digestHolder);
            }
        }
        synchronized ((TimedCache)this.primary) {
            ((TimedCache)this.primary).put(digestKey, s);
            return s;
        }
    }

    /**
     * Reads the callback of the owner held in secondary and then throws, so a call never returns
     * normally.
     */
    public final void unsupported() {
        ((WidgetCallback)((androidx.appcompat.widget.j_2)this.secondary).M).getClass();
        throw null;
    }

    /**
     * Removes and returns the token for the id, or null when none is tracked.
     */
    public final WorkToken removeTracker(final WorkId id) {
        Intrinsics.checkNotNullParameter((Object)id, "id");
        synchronized (this.primary) {
            return (WorkToken)((Map)this.secondary).remove(id);
        }
    }

    /**
     * Removes every tracked token whose WorkId has this workSpecId and returns them in the map's
     * iteration order, insertion order for the type-7 map. Matches are first copied to a separate
     * map, because removing from the tracker map while iterating its entry set would throw
     * ConcurrentModificationException.
     */
    public final List removeByWorkSpecId(final String s) {
        Intrinsics.checkNotNullParameter((Object)s, "workSpecId");
        synchronized (this.primary) {
            final Map map = (Map)this.secondary;
            final LinkedHashMap<Object, Object> linkedHashMap = new LinkedHashMap<Object, Object>();
            for (final Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
                if (!Intrinsics.areEqual((Object)((WorkId)entry.getKey()).workSpecId, (Object)s)) {
                    continue;
                }
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
            final Iterator<Object> iterator2 = linkedHashMap.keySet().iterator();
            while (iterator2.hasNext()) {
                ((Map)this.secondary).remove((WorkId)iterator2.next());
            }
            return CommentAdapterOwner.toList((Iterable)linkedHashMap.values());
        }
    }


    /**
     * Returns the one token for the id, creating and storing it on first request; later calls with
     * an equal id get the same token until removeTracker or removeByWorkSpecId takes it out.
     */
    public final WorkToken getOrCreateTracker(final WorkId id) {
        Intrinsics.checkNotNullParameter((Object)id, "id");
        synchronized (this.primary) {
            final Map map = (Map)this.secondary;
            Object o;
            if ((o = map.get(id)) == null) {
                o = new WorkToken(id);
                map.put(id, o);
            }
            return (WorkToken)o;
        }
    }

    /**
     * Posts TermsOfUseBindingBase with 0 for a session start, the number that sets it apart from
     * the other session events.
     */
    @Override
    public final void onSessionStarted(final int n, final Message message) {
        final Pair resolvePair;
        if ((resolvePair = this.resolvePair(n, message)) != null) {
            ((CommentableRepository)((PresenterHolder)this.secondary).handler).post(new TermsOfUseBindingBase(this, resolvePair, 0));
        }
    }
}
