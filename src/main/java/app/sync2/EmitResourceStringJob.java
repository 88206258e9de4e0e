/*
 * Coroutine body that resolves one string resource and hands it to a callback instead of returning
 * it. A stored translation keyed by the resource entry name wins and is formatted with formatArgs.
 * Without one, or after any exception on that path, the Android string of resId formatted with the
 * same arguments is used.
 */
package app.sync2;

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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class EmitResourceStringJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslationRepository provider;
    public final int resId;
    public final Function1 callback;
    public final Object[] formatArgs;

    public EmitResourceStringJob(TranslationRepository provider, int resId, Function1 callback, Object[] formatArgs, Continuation completion) {
        super(2, completion);
        this.provider = provider;
        this.resId = resId;
        this.callback = callback;
        this.formatArgs = formatArgs;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EmitResourceStringJob(this.provider, this.resId, this.callback, this.formatArgs, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        EmitResourceStringJob job = (EmitResourceStringJob) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body runs at once on the caller's thread, and invoke returns Unit whatever the
        // callback does.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object[] args = this.formatArgs;
        int id = this.resId;
        Function1 onResult = this.callback;
        TranslationRepository provider = this.provider;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        try {
            TranslationStore translationsDao = provider.translationsDao;
            Resources resources = provider.context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "application.resources");
            // No suffix is added here, unlike the zero lookup in EmitPluralStringJob; an unknown
            // id makes getResourceEntryName throw, which leads to the catch.
            TranslationEntry entry = translationsDao.findByKey(resources.getResourceEntryName(id));
            if (entry != null) {
                String format = entry.value;
                Object[] argsCopy = Arrays.copyOf(args, args.length);
                // For example, a stored value Hello %s with formatArgs {world} gives Hello world;
                // a specifier that doesn't match its argument throws, and the Android string is
                // used instead.
                String s = String.format(format, Arrays.copyOf(argsCopy, argsCopy.length));
                Intrinsics.checkNotNullExpressionValue(s, "format(format, *args)");
                onResult.invoke(s);
            } else {
                String string = provider.context.getString(id, Arrays.copyOf(args, args.length));
                Intrinsics.checkNotNullExpressionValue(string, "application.getString(resId, *formatArgs)");
                onResult.invoke(string);
            }
        } catch (Exception exception) {
            // If this fallback throws as well, the exception leaves the body and the callback is
            // not called.
            String string = provider.context.getString(id, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(string, "application.getString(resId, *formatArgs)");
            onResult.invoke(string);
        }
        return Unit.INSTANCE;
    }
}
