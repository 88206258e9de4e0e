package app.sync;

import com.squareup.moshi.JsonAdapter;

import java.io.Closeable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.channels.Channel;

/**
 * Holds parseUsersZip state across suspensions, including open streams and the reader.
 */
public final class ParseUsersZipContinuation extends ContinuationImpl {
    public Channel channel;
    public Closeable input;
    public JsonAdapter adapter;
    public final ZippedContactSync outer;
    public com.squareup.moshi.JsonReader jsonReader;
    public ZippedContactSync owner;
    public kotlin.jvm.internal.Ref.ObjectRef ref;
    public Object result;
    public Closeable output;
    public String topic;
    public int label;

    public ParseUsersZipContinuation(ZippedContactSync zippedContactSync, Continuation continuation) {
        super(continuation);
        this.outer = zippedContactSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks a resume so parseUsersZip takes its state from this object rather than
        // the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.outer.parseUsersZip(null, null, this);
    }
}
