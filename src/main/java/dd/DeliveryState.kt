package dd

/** The delivery line under the last bubble of a run. */
sealed class DeliveryState

/** The message is still being sent. */
object DeliverySending : DeliveryState()

/** The message could not be delivered yet. */
object DeliveryNotDelivered : DeliveryState()

/** Sending failed; [message] is the text shown in its place (the message's creation time). */
class DeliveryFailed(@JvmField val message: String) : DeliveryState()
