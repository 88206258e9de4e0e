/*
 * Coroutine body that resolves one string resource and returns it: a stored translation keyed by
 * the resource entry name and formatted with formatArgs, or else the Android string of resId.
 * Unlike EmitResourceStringJob, invoke returns the resolved string rather than Unit.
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
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ResolveStringJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslationRepository provider;
    public final int resId;
    public final Object[] formatArgs;

    public ResolveStringJob(TranslationRepository provider, int resId, Object[] formatArgs, Continuation completion) {
        super(2, completion);
        this.provider = provider;
        this.resId = resId;
        this.formatArgs = formatArgs;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int id = this.resId;
        Object[] args = this.formatArgs;
        return new ResolveStringJob(this.provider, id, args, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body at once on a fresh copy, so the String is the result of invoke.
        return ((ResolveStringJob) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object[] args = this.formatArgs;
        int id = this.resId;
        TranslationRepository provider = this.provider;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        String s;
        try {
            TranslationStore translationsDao = provider.translationsDao;
            Resources resources = provider.context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "application.resources");
            // An unknown id makes getResourceEntryName throw, which leads to the Android fallback
            // below.
            TranslationEntry entry = translationsDao.findByKey(resources.getResourceEntryName(id));
            if (entry != null) {
                String format = entry.value;
                Object[] argsCopy = Arrays.copyOf(args, args.length);
                // For example, a stored value %d files with formatArgs {2} gives 2 files; a
                // specifier that doesn't match its argument throws and is caught.
                s = String.format(format, Arrays.copyOf(argsCopy, argsCopy.length));
                Intrinsics.checkNotNullExpressionValue(s, "format(format, *args)");
            } else {
                s = provider.context.getString(id, Arrays.copyOf(args, args.length));
                Intrinsics.checkNotNullExpressionValue(s, "application.getString(resId, *formatArgs)");
            }
        } catch (Exception exception) {
            // Used for any failure above; an exception from this call is not caught and leaves the
            // body.
            s = provider.context.getString(id, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(s, "{\n        //At any case \u2026sId, *formatArgs)\n      }");
        }
        // Never null, because each branch checks its value before reaching here.
        return s;
    }
}
