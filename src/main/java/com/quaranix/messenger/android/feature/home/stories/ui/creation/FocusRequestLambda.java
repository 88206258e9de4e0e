package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import kotlinx.coroutines.CoroutineScope;

import collection.MutableVector;
import coroutineintrinsics.CoroutineIntrinsics;
import coroutines.Continuation;
import coroutinesjvm.SuspendLambda;
import focus.FocusRequester;
import focus.FocusRequesterNode;
import focus.FocusTargetNode;
import functions.Function2;
import kotlincore.ResultKt;
import kotlin.Unit;
import kotlinjvm.Intrinsics;
import runtime.StateHolder;
import ui.ModifierNode;
import uinode.DelegatingNode;

/**
 * Coroutine that either requests focus for the headline or, when setHeadlineFocus is false,
 * searches the requester's attached nodes for a focus target to act on.
 */
public final class FocusRequestLambda extends SuspendLambda implements Function2 {
    public final FocusRequester $focusRequester;
    public final StateHolder $uiState;

    public FocusRequestLambda(FocusRequester focusRequester, StateHolder stateHolder, Continuation continuation) {
        super(2, continuation);
        this.$focusRequester = focusRequester;
        this.$uiState = stateHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FocusRequestLambda(this.$focusRequester, this.$uiState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FocusRequestLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This call's result is unused because the body never suspends.
        CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        if (((CreateStoryState) this.$uiState.getValue()).setHeadlineFocus) {
            this.$focusRequester.requestFocus();
        } else {
            FocusRequester focusRequester = this.$focusRequester;
            MutableVector requesterNodes = focusRequester.focusRequesterNodes;
            // A requester that was never attached to a modifier has no nodes, so the search throws
            // instead of silently doing nothing.
            if (!requesterNodes.isNotEmpty()) {
                throw new IllegalStateException("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n".toString());
            }
            int size = requesterNodes.size;
            if (size > 0) {
                Object[] content = requesterNodes.content;
                int index = 0;
                boolean found;
                // Visit the focus target nodes of each requester until one of them handles the request.
                do {
                    FocusRequesterNode requesterNode = (FocusRequesterNode) content[index];
                    Intrinsics.checkNotNullParameter(requesterNode, "<this>");
                    ModifierNode rootNode = (ModifierNode) requesterNode;
                    // The first phase walks the requester node itself and its delegates; nodes
                    // with kind bit 0x400 are the ones that can hold focus targets.
                    ModifierNode current = rootNode.node;
                    MutableVector pending = null;
                    search:
                    while (true) {
                        found = true;
                        if (current != null) {
                            if (current instanceof FocusTargetNode) {
                                if (androidx.compose.ui.focus.a_2.m((FocusTargetNode) current)) {
                                    break;
                                }
                            } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) current).delegate;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        // A delegating node with a single matching delegate is
                                        // followed in place, and a node with several matches
                                        // pushes them all onto pending so none is missed.
                                        if (++matches == 1) {
                                            current = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new MutableVector(new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                pending.add(current);
                                                current = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            // When the current chain is exhausted, the next pending node is
                            // popped; a null result ends this phase.
                            current = com.bumptech.glide.d_2.l(pending);
                            continue;
                        }
                        // The child walk below is only valid on an attached node, so a detached
                        // requester fails loudly here.
                        if (!rootNode.node.isAttached) {
                            throw new IllegalStateException("visitChildren called on an unattached node".toString());
                        }
                        // The second phase is a depth-first walk over child nodes, using branches
                        // as an explicit stack, so deep trees cannot overflow the call stack.
                        MutableVector branches = new MutableVector(new ModifierNode[16]);
                        ModifierNode self = rootNode.node;
                        ModifierNode firstChild = self.child;
                        if (firstChild == null) {
                            com.bumptech.glide.d_2.g(branches, self);
                        } else {
                            branches.add(firstChild);
                        }
                        while (branches.isNotEmpty()) {
                            ModifierNode branch = (ModifierNode) branches.removeAt(branches.size - 1);
                            // Subtrees whose aggregate kind set lacks 0x400 hold no focus target,
                            // so only their children get pushed and the subtree itself is not
                            // scanned.
                            if ((branch.aggregateChildKindSet & 0x400) == 0) {
                                com.bumptech.glide.d_2.g(branches, branch);
                                continue;
                            }
                            for (; branch != null; branch = branch.child) {
                                if ((branch.kindSet & 0x400) != 0) {
                                    MutableVector nestedPending = null;
                                    while (branch != null) {
                                        if (branch instanceof FocusTargetNode) {
                                            if (androidx.compose.ui.focus.a_2.m((FocusTargetNode) branch)) {
                                                // The first target that reports success stops the
                                                // whole search and leaves found set to true, which
                                                // also ends the loop over requesters.
                                                break search;
                                            }
                                        } else if ((branch.kindSet & 0x400) != 0 && branch instanceof DelegatingNode) {
                                            ModifierNode delegate = ((DelegatingNode) branch).delegate;
                                            int matches = 0;
                                            for (; delegate != null; delegate = delegate.child) {
                                                if ((delegate.kindSet & 0x400) != 0) {
                                                    if (++matches == 1) {
                                                        branch = delegate;
                                                    } else {
                                                        if (nestedPending == null) {
                                                            nestedPending = new MutableVector(new ModifierNode[16]);
                                                        }
                                                        if (branch != null) {
                                                            nestedPending.add(branch);
                                                            branch = null;
                                                        }
                                                        nestedPending.add(delegate);
                                                    }
                                                }
                                            }
                                            if (matches == 1) {
                                                continue;
                                            }
                                        }
                                        branch = com.bumptech.glide.d_2.l(nestedPending);
                                    }
                                    break;
                                }
                            }
                        }
                        // Neither phase found a handling target for this requester, so the loop
                        // moves on to the next one.
                        found = false;
                        break;
                    }
                } while (!found && ++index < size);
            }
        }
        return Unit.INSTANCE;
    }
}
