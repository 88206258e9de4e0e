/*
 * Shows a bottom sheet listing reply choices for one event and reports the pick to a listener. The
 * event arrives serialized in the fragment arguments, while the listener is a plain field that the
 * host sets on the instance. The listener supplies the options, receives the chosen status and
 * hears of every dismissal. A click reports the status first and then dismisses, so the listener
 * gets onEventStatusSelected before onJoinDialogDismissed.
 */
package app.event.detail

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.chat.EventDetailResponse
import app.chat.EventListItem
import app.ui.binding.BottomSheetEventReplyBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.model.EventStatus

/**
 * Bottom sheet offering the reply choices for the event handed in as "event_data"; the chosen one
 * goes to [listener].
 */
class EventJoinDialog : BottomSheetDialogFragment() {

    /** The screen that offers the choices and sends the reply. */
    interface Listener {
        fun getStatusOptions(event: EventDetailResponse): List<EventListItem>

        fun onEventStatusSelected(event: EventDetailResponse, status: EventStatus)

        fun onJoinDialogDismissed()
    }

    /**
     * Held per instance, not as a constant; JvmField exposes it to Java as a plain field.
     */
    @JvmField
    val TAG: String = "EventJoinDialog"

    /**
     * Not saved with the fragment, so it must be set before the view is created; when the system
     * recreates the sheet it is null and onViewCreated closes it.
     */
    @JvmField
    var listener: Listener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_event_reply, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        @Suppress("DEPRECATION")
        val event = args.getSerializable("event_data") as EventDetailResponse?
        val owner = listener
        // Recreated without its screen (after a process restart) or without an event there is
        // nothing to offer.
        if (event == null || owner == null) {
            dismissAllowingStateLoss()
            return
        }
        // Options are fetched once per view; recomposition reuses this list.
        val options = owner.getStatusOptions(event)
        BottomSheetEventReplyBinding.bind(view).composeView.setContent {
            Column(Modifier.padding(vertical = 8.dp)) {
                options.forEach { option ->
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Reporting before dismiss() keeps the order fixed: dismiss()
                                // leads to onDismiss, which then calls onJoinDialogDismissed.
                                owner.onEventStatusSelected(event, option.status)
                                dismiss()
                            }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(painterResource(option.icon), contentDescription = null)
                        Spacer(Modifier.width(16.dp))
                        Text(option.title)
                    }
                }
            }
        }
    }

    /**
     * Runs for each way the sheet closes: a chosen row, back or swipe, and the early close when
     * the event is missing but a listener is set.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onJoinDialogDismissed()
    }
}
