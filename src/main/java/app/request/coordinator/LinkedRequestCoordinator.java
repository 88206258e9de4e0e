/*
 * Runs a thumbnail request and a full request as one request, with every status change made under
 * a lock object supplied by the caller. Status codes are plain ints: 1 is set by begin, 2 by
 * pause, 3 at construction and by clear, 4 on failure and 5 on success. canNotifyCleared and
 * canSetImage accept only the full request, and once the full request has failed
 * canNotifyStatusChanged accepts only it too; each first asks the parent, if one exists. Success
 * and failure of the full request are forwarded to the parent, while thumbnail outcomes only
 * change thumbStatus.
 */
package app.request.coordinator;

import app.util.MigrationUtils;

public final class LinkedRequestCoordinator implements RequestCoordinator, Request {
    /**
     * Both request fields must be set before begin, pause, clear or isAnyResourceSet runs, since
     * those call them without a null check.
     */
    public volatile Request fullRequest;
    public volatile Request thumbRequest;
    public final RequestCoordinator parent;
    public final Object lock;
    /**
     * True only while begin runs; see begin for why it is read again there.
     */
    public boolean isDeferring;
    public int fullStatus = 3;
    public int thumbStatus = 3;

    public LinkedRequestCoordinator(Object obj, RequestCoordinator requestCoordinator) {
        this.lock = obj;
        this.parent = requestCoordinator;
    }

    /**
     * A missing parent means no outer veto, so each of these three helpers returns true when
     * parent is null.
     */
    private final boolean parentCanNotifyCleared() {
        RequestCoordinator requestCoordinator = this.parent;
        return requestCoordinator == null || requestCoordinator.canNotifyCleared(this);
    }

    private final boolean parentCanNotifyStatusChanged() {
        RequestCoordinator requestCoordinator = this.parent;
        return requestCoordinator == null || requestCoordinator.canNotifyStatusChanged(this);
    }

    private final boolean parentCanSetImage() {
        RequestCoordinator requestCoordinator = this.parent;
        return requestCoordinator == null || requestCoordinator.canSetImage(this);
    }

    @Override
    public final boolean isAnyResourceSet() {
        synchronized (this.lock) {
            // A resource on either request counts; canSetImage uses this check to stop a second
            // image being set.
            if (!this.thumbRequest.isAnyResourceSet() && !this.fullRequest.isAnyResourceSet()) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean canNotifyCleared(Request request) {
        boolean result;
        synchronized (this.lock) {
            result = false;
            // Only the full request may report being cleared, and not while fullStatus is 2 after
            // pause.
            if (parentCanNotifyCleared() && request.equals(this.fullRequest) && this.fullStatus != 2) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final boolean canNotifyStatusChanged(Request request) {
        boolean result;
        synchronized (this.lock) {
            result = false;
            // Any request may report a status change until the full request fails; after that,
            // only the full request itself may.
            if (parentCanNotifyStatusChanged() && (request.equals(this.fullRequest) || this.fullStatus != 4)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final boolean canSetImage(Request request) {
        boolean result;
        synchronized (this.lock) {
            result = false;
            // isAnyResourceSet takes the same lock again, which Java monitors allow on the same
            // thread.
            if (parentCanSetImage() && request.equals(this.fullRequest) && !isAnyResourceSet()) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            // Both statuses are reset to 3 before the requests are cleared, so isComplete reports
            // true after clear.
            this.isDeferring = false;
            this.fullStatus = 3;
            this.thumbStatus = 3;
            this.thumbRequest.clear();
            this.fullRequest.clear();
        }
    }

    @Override
    public final RequestCoordinator getRoot() {
        synchronized (this.lock) {
            RequestCoordinator requestCoordinator = this.parent;
            if (requestCoordinator != null) {
                // Follows parent links upward; the topmost coordinator, which has no parent, is
                // the root.
                return requestCoordinator.getRoot();
            }
            return this;
        }
    }

    @Override
    public final boolean isComplete() {
        boolean z;
        synchronized (this.lock) {
            z = this.fullStatus == 3;
        }
        return z;
    }

    @Override
    public final boolean isEquivalentTo(Request request) {
        // Equivalence needs the same class and pairwise equivalent requests, with two null fields
        // counting as a match. It reads the volatile fields without taking the lock.
        if (request instanceof LinkedRequestCoordinator) {
            LinkedRequestCoordinator linkedRequestCoordinator = (LinkedRequestCoordinator) request;
            Request full = this.fullRequest;
            if (full != null ? full.isEquivalentTo(linkedRequestCoordinator.fullRequest) : linkedRequestCoordinator.fullRequest == null) {
                Request thumb = this.thumbRequest;
                if (thumb != null) {
                    return thumb.isEquivalentTo(linkedRequestCoordinator.thumbRequest);
                }
                if (linkedRequestCoordinator.thumbRequest == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean isFailed() {
        boolean z;
        synchronized (this.lock) {
            z = this.fullStatus == 4;
        }
        return z;
    }

    @Override
    public final boolean isRunning() {
        boolean z;
        synchronized (this.lock) {
            z = this.fullStatus == 1;
        }
        return z;
    }

    @Override
    public final void onRequestFailed(Request request) {
        synchronized (this.lock) {
            // A thumbnail failure stays local: the parent is not told and the full request keeps
            // running.
            if (request.equals(this.thumbRequest)) {
                this.thumbStatus = 4;
                return;
            }
            this.fullStatus = 4;
            RequestCoordinator requestCoordinator = this.parent;
            if (requestCoordinator != null) {
                requestCoordinator.onRequestFailed(this);
            }
            // After the full request fails, an unfinished thumbnail is cleared, since begin will
            // not start it while fullStatus is 4.
            if (!MigrationUtils.isFinished(this.thumbStatus)) {
                this.thumbRequest.clear();
            }
        }
    }

    @Override
    public final void onRequestSucceeded(Request request) {
        synchronized (this.lock) {
            // Any request other than the full one is treated as the thumbnail, and its success is
            // not forwarded to the parent.
            if (!request.equals(this.fullRequest)) {
                this.thumbStatus = 5;
                return;
            }
            this.fullStatus = 5;
            RequestCoordinator requestCoordinator = this.parent;
            if (requestCoordinator != null) {
                requestCoordinator.onRequestSucceeded(this);
            }
        }
    }

    @Override
    public final void pause() {
        synchronized (this.lock) {
            // Only requests that MigrationUtils.isFinished reports as unfinished are paused and
            // marked 2.
            if (!MigrationUtils.isFinished(this.thumbStatus)) {
                this.thumbStatus = 2;
                this.thumbRequest.pause();
            }
            if (!MigrationUtils.isFinished(this.fullStatus)) {
                this.fullStatus = 2;
                this.fullRequest.pause();
            }
        }
    }

    @Override
    public final void begin() {
        synchronized (this.lock) {
            this.isDeferring = true;
            try {
                // The thumbnail starts first unless the full request has already failed or the
                // thumbnail is already marked running. While both are marked 1, calling begin
                // again starts neither.
                if (this.fullStatus != 4 && this.thumbStatus != 1) {
                    this.thumbStatus = 1;
                    this.thumbRequest.begin();
                }
                // isDeferring is read again because thumbRequest.begin() may call back into clear
                // on this thread, which holds the same lock and sets the flag to false. In that
                // case the full request is not started.
                if (this.isDeferring && this.fullStatus != 1) {
                    this.fullStatus = 1;
                    this.fullRequest.begin();
                }
            } finally {
                // Resetting in finally keeps the flag false even if a begin call throws.
                this.isDeferring = false;
            }
        }
    }
}
