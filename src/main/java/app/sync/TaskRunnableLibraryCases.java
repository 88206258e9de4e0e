package app.sync;

// Left out of the build: the kinds of TaskRunnable that no project file constructs (StompClient
// internals, whose other halves exist under no name in the tree), moved verbatim.
            case 2:
                ua.naiksoftware.stomp.StompClient client = (ua.naiksoftware.stomp.StompClient) this.ref;
                yt.e_2 target = (yt.e_2) this.task;
                int i3 = ua.naiksoftware.stomp.StompClient.k;
                // Subscribes to the target with a fresh observer each time this runs.
                client.f(target).b(new sl.h_2());
                return;
            default:
                ua.naiksoftware.stomp.StompClient client2 = (ua.naiksoftware.stomp.StompClient) this.ref;
                ua.naiksoftware.stomp.dto.LifecycleEvent openEvent = (ua.naiksoftware.stomp.dto.LifecycleEvent) this.task;
                int i4 = ua.naiksoftware.stomp.StompClient.k;
                client2.getClass();
                Log.d("d", "Publish open");
                // Pushes the open event to subscribers of the client's stream.
                client2.i.onNext(openEvent);
                return;
