/*
 * Coroutine body that resolves one plural text and sends it on a ProducerScope's channel with
 * trySendBlocking, which blocks the calling thread until the channel takes it. The case is chosen
 * by quantity: 0 with a zeroResId uses the zero text; 1 uses the _one form; everything else,
 * including 0 without a zeroResId, uses the _other form. The _one and _other forms go through
 * TranslationRepository.getQuantityText. Any exception on these paths is answered with
 * JsonMapParser.getPluralString from the Android resources.
 */
package app.sync2;

import android.content.Context;
import android.content.res.Resources;
import app.chat.TranslationEntry;
import app.core2.JsonMapParser;
import app.persistence.cursor.TranslationStore;
import java.util.Arrays;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

public final class EmitPluralStringJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Integer zeroResId;
    public final int quantity;
    public final ProducerScope channel;
    public final TranslationRepository provider;
    public final Object[] formatArgs;
    public final int resId;

    public EmitPluralStringJob(Integer zeroResId, int quantity, ProducerScope channel, TranslationRepository provider, Object[] formatArgs, int resId, Continuation completion) {
        super(2, completion);
        this.zeroResId = zeroResId;
        this.quantity = quantity;
        this.channel = channel;
        this.provider = provider;
        this.formatArgs = formatArgs;
        this.resId = resId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EmitPluralStringJob(this.zeroResId, this.quantity, this.channel, this.provider, this.formatArgs, this.resId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        EmitPluralStringJob job = (EmitPluralStringJob) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body's outcome is dropped, and invoke always returns Unit.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        Integer zeroResId = this.zeroResId;
        int quantity = this.quantity;
        int id = this.resId;
        Object[] args = this.formatArgs;
        TranslationRepository provider = this.provider;
        SendChannel channel = this.channel;
        try {
            if (zeroResId != null && quantity == 0) {
                int intValue = zeroResId.intValue();
                Object[] argsCopy = Arrays.copyOf(args, args.length);
                Context context = provider.context;
                String text;
                // A zeroResId of 0 gives an empty string without any lookup.
                if (intValue == 0) {
                    text = "";
                } else {
                    try {
                        TranslationStore translationsDao = provider.translationsDao;
                        Resources resources = context.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources, "application.resources");
                        // Stored translations are keyed by the resource entry name plus _zero; for
                        // an entry named items the key is items_zero.
                        TranslationEntry entry = translationsDao.findByKey(resources.getResourceEntryName(intValue) + "_zero");
                        if (entry != null) {
                            // Formatted with no arguments, so formatArgs never reach a stored zero
                            // text: a value without specifiers comes back unchanged except that %%
                            // becomes %, while one containing %s throws
                            // MissingFormatArgumentException and falls to the catch below.
                            text = String.format(entry.value, Arrays.copyOf(new Object[0], 0));
                            Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
                        } else {
                            // With no stored entry, the Android string of zeroResId is formatted
                            // with formatArgs.
                            text = context.getString(intValue, Arrays.copyOf(argsCopy, argsCopy.length));
                            Intrinsics.checkNotNullExpressionValue(text, "application.getString(resId, *formatArgs)");
                        }
                    } catch (Exception exception) {
                        // Any failure in the lookup, such as an unknown resource id or a bad
                        // stored format, falls back to the Android string; if that also throws,
                        // the outer catch handles it.
                        text = context.getString(intValue, Arrays.copyOf(argsCopy, argsCopy.length));
                        Intrinsics.checkNotNullExpressionValue(text, "{\n        //At any case \u2026sId, *formatArgs)\n      }");
                    }
                }
                kotlinx.coroutines.channels.ChannelsKt.trySendBlocking(channel, text);
            } else if (quantity == 1) {
                kotlinx.coroutines.channels.ChannelsKt.trySendBlocking(channel, provider.getQuantityText(id, quantity, "_one", Arrays.copyOf(args, args.length)));
            } else {
                kotlinx.coroutines.channels.ChannelsKt.trySendBlocking(channel, provider.getQuantityText(id, quantity, "_other", Arrays.copyOf(args, args.length)));
            }
        } catch (Exception exception) {
            // Covers any exception from the paths above, including a failing getQuantityText, so a
            // text is still sent unless this call throws too.
            Resources resources = provider.context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "application.resources");
            kotlinx.coroutines.channels.ChannelsKt.trySendBlocking(channel, JsonMapParser.getPluralString(resources, id, zeroResId, quantity, Arrays.copyOf(args, args.length)));
        }
        return Unit.INSTANCE;
    }
}
