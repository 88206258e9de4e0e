/*
 * Receives a community for each membership action: join, request to join, cancel a request,
 * accept, reject or leave.
 */
package communities;

import com.quaranix.messenger.android.io.persistence.data.Community;

public interface CommunityActionListener {
	void onJoin(Community community);
	void onRequestJoin(Community community);
	void onCancelRequest(Community community);
	void onAccept(Community community);
	void onReject(Community community);
	void onLeave(Community community);
}
