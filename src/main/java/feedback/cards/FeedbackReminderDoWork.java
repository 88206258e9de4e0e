/*
 * Coroutine body of the feedback reminder worker, deciding the work result for one run. It retries
 * while the user is logged out or before a fixed point in time, and fails for any domain other
 * than one fixed domain. Otherwise it checks that every culture card image is in the worker's
 * cache directory and downloads the set if any is missing. It then delegates to
 * sendReminderOrRetry for the final result.
 */
package feedback.cards;

import androidx.work.ListenableWorker;

import com.quaranix.messenger.android.feature.feedbackreminder.FeedbackReminderWorker;
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import timber.log.Timber;

public final class FeedbackReminderDoWork extends SuspendLambda implements Function2<Object, Object, Object> {
	public final FeedbackReminderWorker worker;

	public FeedbackReminderDoWork(FeedbackReminderWorker worker, Continuation continuation) {
		super(2, continuation);
		this.worker = worker;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new FeedbackReminderDoWork(worker, completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((FeedbackReminderDoWork) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// Rethrows if the coroutine was resumed with a failure, before any check runs.
		ResultKt.throwOnFailure(result);
		Timber.Forest logger = Timber.Forest;
		logger.d("Starting...");
		FeedbackReminderWorker worker = this.worker;
		ListenableWorker.Result workResult;
		if (!worker.sharedPrefsStorage.isLoggedIn()) {
			logger.d("Not logged in, doing nothing");
			// Retry rather than failure keeps the work scheduled, so it runs again after the user
			// logs in.
			workResult = new ListenableWorker.Result.Retry();
		} else if (System.currentTimeMillis() < 1571928600000L) {
			logger.d("It's not time yet..");
			workResult = new ListenableWorker.Result.Retry();
		} else if (!Intrinsics.areEqual(worker.sharedPrefsStorage.getDomain(), "main.tenant.example")) {
			logger.d("Not on core, so let's fail...");
			// Failure ends this work request without further retries while on another domain.
			workResult = new ListenableWorker.Result.Failure();
		} else {
			Iterable cultureCardFiles = FeedbackReminderWorker.cultureCardFiles;
			ArrayList feedbackCardExistsAtCacheDir = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cultureCardFiles, 10));
			for (String file : (Iterable<String>) cultureCardFiles) {
				String separator = File.separator;
				String absoluteFilePath = worker.cacheDir + separator + file;
				feedbackCardExistsAtCacheDir.add(Boolean.valueOf(new File(absoluteFilePath).exists()));
			}
			// Cards are downloaded as soon as one of them is missing from the cache directory.
			boolean shouldDownloadCards = false;
			// An empty file list leaves shouldDownloadCards false, so the reminder is sent without
			// any download.
			if (!feedbackCardExistsAtCacheDir.isEmpty()) {
				Iterator iterator = feedbackCardExistsAtCacheDir.iterator();
				while (iterator.hasNext()) {
					boolean fileExists = (Boolean) iterator.next();
					if (!fileExists) {
						shouldDownloadCards = true;
						break;
					}
				}
			}
			if (shouldDownloadCards) {
				logger.d("Downloading culture cards...");
				try {
					// The reminder is sent only after the download returns. If the download throws
					// UnsuccessfulRequestException, the run retries instead and no reminder is
					// sent.
					FeedbackReminderWorker.downloadCultureCards(worker);
					return FeedbackReminderWorker.sendReminderOrRetry(worker);
				}
				catch (UnsuccessfulRequestException exception) {
					workResult = new ListenableWorker.Result.Retry();
					Intrinsics.checkNotNullExpressionValue(workResult, "{\n          Result.retry()\n        }");
				}
			} else {
				return FeedbackReminderWorker.sendReminderOrRetry(worker);
			}
		}
		return workResult;
	}
}
