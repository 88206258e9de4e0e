/*
 * Coroutine body that wipes the attachment and upload folders in the app's private files
 * directory. It takes the files path from the repository's context, joins each folder name to that
 * path, and deletes both trees recursively. It finishes without suspending.
 */
package app.sharereceiver.cleanup;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.io.FilesKt;

import java.io.File;

import app.io.archive.FileUtils;

import unnamed.FragmentUtils;

public final class DeleteStagedFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Supplies the context and the file helper; it is never reassigned after construction.
     */
    public final AttachmentRepository cleaner;

    public DeleteStagedFilesCoroutine(AttachmentRepository cleaner, Continuation continuation) {
        super(2, continuation);
        this.cleaner = cleaner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteStagedFilesCoroutine(this.cleaner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteStagedFilesCoroutine coroutine = (DeleteStagedFilesCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A resume that carries a failure is rethrown here, before any file is deleted.
        ResultKt.throwOnFailure(obj);
        FileUtils fileUtils = this.cleaner.ioUtils;
        String path = this.cleaner.context.getFilesDir().getPath();
        // The path is checked for null, so a missing path fails here instead of producing a folder
        // path that starts with null.
        Intrinsics.checkNotNullExpressionValue(path, "context.filesDir.path");
        fileUtils.getClass();
        Intrinsics.checkNotNullParameter(path, "appFilesPath");
        // Remove the "attachments" and "uploads" folders below the app's files directory.
        String separator = File.separator;
        // Example: with a files path of /x/files the targets are /x/files/attachments and
        // /x/files/uploads. deleteRecursively returns false rather than throwing when something
        // cannot be removed. That result is ignored, so the deletion is best effort, and a folder
        // that does not exist counts as removed.
        FilesKt.deleteRecursively(new File(FragmentUtils.concatThree(path, separator, "attachments")));
        // This call runs even if the first delete left files behind, because the first result is
        // never checked.
        FilesKt.deleteRecursively(new File(FragmentUtils.concatThree(path, separator, "uploads")));
        return Unit.INSTANCE;
    }
}
