package app.di2;

/**
 * The container's schedulers are RxJava 2 ones; the classes built on RxJava 3 (UploadRepository,
 * ChannelViewModel, SessionStatusHandler, ...) get the same scheduler in RxJava 3 form. The
 * returned scheduler hands its work to the given one, so both run on the same threads.
 */
public final class Rx3Schedulers {
    private Rx3Schedulers() {
    }

    public static io.reactivex.rxjava3.core.Scheduler of(Object scheduler) {
        io.reactivex.Scheduler rx2 = (io.reactivex.Scheduler) scheduler;
        return io.reactivex.rxjava3.schedulers.Schedulers.from(rx2::scheduleDirect);
    }
}
