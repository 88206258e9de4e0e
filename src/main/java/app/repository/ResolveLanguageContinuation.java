/*
 * Keeps the locals of resolveLanguage across suspensions: a pending item list, title, key, result,
 * flag and source object, alongside the resume value and the suspend label.
 */
package app.repository;

import java.util.List;

// Continuation state for AppRepository.resolveLanguage().
public final class ResolveLanguageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final AppRepository owner;

    public Object lastInput;

    public List pendingItems;

    public String pendingTitle;

    public String pendingKey;

    public Object pendingResult;

    public boolean pendingFlag;

    public Object pendingSource;

    public int suspendState;

    public ResolveLanguageContinuation(AppRepository appRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lastInput = obj;
        // The sign bit set here marks the re-entry into resolveLanguage as a resumption of the
        // saved state.
        suspendState = suspendState | Integer.MIN_VALUE;
        return owner.resolveLanguage(null, null, null, null, false, this);
    }
}
