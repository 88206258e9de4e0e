/*
 * Keeps the state of ChannelRepository.sendMessage between suspensions: the owner, the resume
 * value, the suspend label, and a pending message with its uploads.
 */
package app.repository;

public final class SendMessageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public final ChannelRepository owner;
	public ChannelRepository source;
	public Object lastInput;
	public app.channel.ui.MessageWithUploads pendingChannels;
	public int suspendState;
	public SendMessageContinuation(ChannelRepository channelRepository, kotlin.coroutines.Continuation continuation) {
		super(continuation);
		owner = channelRepository;
	}
	@Override
	public final Object invokeSuspend(Object obj) {
		lastInput = obj;
		// The sign bit marks the re-entry into sendMessage as a resumption.
		suspendState = suspendState | Integer.MIN_VALUE;
		return owner.sendMessage(null, this);
	}
}
