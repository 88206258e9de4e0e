/*
 * Turns app-level navigation requests into Intents and starts them from the one ComponentActivity
 * it holds. It also builds web links from the domain stored in the session, and gives out a few
 * intents without starting them. Some entry points check feature flags or global permissions first
 * and throw CantAccess exceptions, which callers must handle; openContactProfileSafely turns such
 * a failure into a toast. Opening a channel asks the ChatSyncCoordinator to sync its first page
 * before the screen starts, and opening by id reads the stored channel on the coordinator's
 * coroutine scope. Many public methods are one-line aliases of a core method. The companion lets
 * Java callers pick defaults with a bit mask and shows the likes list.
 */
package app.base

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.os.Environment
import android.view.View
import app.widget.holder.ContactInfo
import app.widgets2.SingleFileWidgetUiModel
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.apps.ui.AppKeyName
import app.chat.Channel2
import app.chat.NewsItem
import app.chat.Sender
import app.details.FileRecord
import app.json.SessionStore
import logging.Logger
import app.sync.ChatSyncCoordinator
import util.showToast
import app.util.kotlin.DocumentMoreOption
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.apps.OtherAppsActivity
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppActivity
import com.quaranix.messenger.android.feature.apps.wikis.WikiAppActivity
import com.quaranix.messenger.android.feature.channel.GroupChannelActivity
import com.quaranix.messenger.android.feature.channel.details.group.ChannelGroupDetailsActivity
import com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsActivity
import com.quaranix.messenger.android.feature.channel.SingleChannelActivity
import com.quaranix.messenger.android.feature.comments.SubCommentActivity
import com.quaranix.messenger.android.feature.common.EnforceAppUpdateActivity
import com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity
import com.quaranix.messenger.android.feature.events.EventDetailsActivity
import com.quaranix.messenger.android.feature.events.EventListActivity
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.news.BlogArticlesActivity
import com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemActivity
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity
import com.quaranix.messenger.android.feature.home.timeline.reportitem.ReportItemActivity
import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity
import com.quaranix.messenger.android.feature.onboard.weblogin.WebLoginActivity
import com.quaranix.messenger.android.feature.pagesubscriptiondetail.PageSubscriptionDetailActivity
import com.quaranix.messenger.android.feature.photo.PhotoDetailActivity
import com.quaranix.messenger.android.feature.settings.password.SecurityActivity
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.quaranix.messenger.android.io.model.receive.FirebasePayload
import com.quaranix.messenger.android.io.model.receive.NotificationTargetParamsResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.network.exceptions.CantAccessCommunitiesException
import com.quaranix.messenger.android.io.network.exceptions.CantAccessOtherUserProfile
import com.quaranix.messenger.android.io.network.exceptions.CantAccessOwnProfile
import com.quaranix.messenger.android.io.network.exceptions.CantAccessPagesException
import com.quaranix.messenger.android.io.persistence.data.ArticleParams
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import app.attachment.dao.getChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URLEncoder
import likes.LikesFragment

/**
 * Every screen is launched from the activity passed in, so each startActivityForResult result
 * below returns to that activity. The one exception is openCreateTimelineItem, which starts
 * through a fragment.
 */
class Navigator(
        @JvmField internal val activity: ComponentActivity,
        private val cacheDir: String,
        @JvmField internal val sharedPrefsStorage: SessionStore,
        private val modelSyncer: ChatSyncCoordinator,
        private val featureManager: FeatureManager
) {

    /** The directory of the app's cached files, under which the share actions address a file. */
    val storagePath: String get() = cacheDir

    /**
     * The item id goes under the same "timelineItemId" key that openTimelineDetails uses. Both
     * boolean flags are always put, so the screen gets an explicit false when a caller leaves them
     * out.
     */
    fun openReportItem(
            itemId: String,
            reportUserOrPost: Boolean = false,
            blockUserOrPost: Boolean = false
    ) {
        val intent = Intent(activity, ReportItemActivity::class.java)
        intent.putExtra("timelineItemId", itemId)
        intent.putExtra("blockUserOrPost", blockUserOrPost)
        intent.putExtra("reportUserOrPost", reportUserOrPost)
        startIntent(intent)
    }


    /**
     * openSubComment is a nullable Boolean, so Kotlin can only match the Serializable overload of
     * putExtra: it is stored boxed, and a null is stored as null. The null defaults of the String
     * parameters are also put as null extras rather than being left out.
     */
    fun openTimelineDetails(
            timelineItemId: String? = null,
            openSubComment: Boolean? = false,
            isStory: Boolean = false,
            mainCommentId: String? = null,
            commsPostId: String? = null
    ) {
        val intent = Intent(activity, TimelineDetailsActivity::class.java)
        intent.putExtra("timelineItemId", timelineItemId)
        intent.putExtra("openSubComment", openSubComment)
        intent.putExtra("isStory", isStory)
        intent.putExtra("comms_post_id", commsPostId)
        intent.putExtra("mainCommentId", mainCommentId)
        startIntent(intent)
    }


    /**
     * Picks the target screen from the sender's type name. A workspace opens by its slug, while
     * users, pages and events open by id. Any other type name, including null, does nothing. The
     * CantAccess exceptions thrown by openCommunity, openContactProfile and openPageSubscription
     * are not caught here and reach the caller. A user profile is always opened with
     * recreateHomeActivity set to true.
     */
    fun openSenderTarget(sender: Sender) {

        when (sender.typeName) {
            "workspace" -> {
                // navigate to workspace|group
                openCommunity(
                        sender.slug
                )
            }

            "user" -> {
                // navigate to user
                openContactProfile(
                        sender.id, true
                )
            }

            "page" -> {
                // open page subscription
                openPageSubscription(
                        sender.id
                )
            }

            "event" -> {
                // open events
                openEventDetails(
                        sender.id
                )
            }
        }
    }


    /**
     * The two nullable Boolean flags are stored through the Serializable overload, as in
     * openTimelineDetails. When no header comment is given, its slug and its user id are both put
     * as null.
     */
    fun openSubCommentActivity(
            parentComment: String?,
            showFreezeComments: Boolean?,
            allowWritingComments: Boolean?,
            headerCommentUserSlug: String? = null,
            headerCommentUserId: String? = null
    ) {
        val intent = Intent(activity, SubCommentActivity::class.java)
        intent.putExtra("parentComment", parentComment)
        intent.putExtra("showFreezeComments", showFreezeComments)
        intent.putExtra("allowWritingComments", allowWritingComments)
        intent.putExtra(
                "headerCommentUserSlug",
                headerCommentUserSlug
        )
        intent.putExtra(
                "headerCommentUserId",
                headerCommentUserId
        )
        startIntent(intent)
    }

    /**
     * The URL extra is only added for a non-blank value. Null, "" and whitespace all start the
     * login screen with no "extra_login_url" at all, rather than with an empty one.
     */
    fun openWebLogin(loginUrl: String?) {
        val intent = Intent(activity, WebLoginActivity::class.java)
        if (loginUrl != null && !loginUrl.isBlank()) {
            intent.putExtra("extra_login_url", loginUrl)
        }
        startIntent(intent)
    }

    /**
     * openSubComment comes first and has a default, so a Kotlin call that skips it must name the
     * later arguments. openWikiArticleDefaults in the companion does this. The article id travels
     * under "wikiAppClickedWikiId".
     */
    fun openWikiArticle(
            openSubComment: Boolean? = false,
            wikiArticleId: String,
            wikiAppId: String,
            senderId: String,
            mainCommentId: String? = null
    ) {
        val intent = Intent(activity, WikiAppActivity::class.java)
        intent.putExtra("wikiAppClickedWikiId", wikiArticleId)
        intent.putExtra("wikiAppId", wikiAppId)
        intent.putExtra("senderId", senderId)
        intent.putExtra("openSubComment", openSubComment)
        intent.putExtra("mainCommentId", mainCommentId)
        startIntent(intent)
    }

    /**
     * The same string may be an event id or a slug; it is passed on as is.
     */
    fun openEventDetails(idOrSlug: String) {
        val intent = Intent(activity, EventDetailsActivity::class.java)
        intent.putExtra("eventIdOrSlug", idOrSlug)
        startIntent(intent)
    }

    /**
     * A plain ACTION_VIEW for whatever app handles the URL, started in a new task. Any failure,
     * including ActivityNotFoundException when no app can open the link, is caught and only
     * logged, so the caller gets no signal that nothing opened.
     */
    fun openInBrowser(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        } catch (exception: Exception) {
            Logger.error("Could not be opened in browser")
        }
    }

    /**
     * The tab takes its toolbar colour from the app's dark primary colour. The intent is pinned to
     * a single browser package, so if that package is missing the start throws. The catch then
     * only logs; it does not fall back to openInBrowser.
     */
    fun openInChromeTab(url: String) {
        try {
            val builder = CustomTabsIntent.Builder()
            builder.setToolbarColor(
                    ContextCompat.getColor(
                            activity,
                            R.color.colorPrimaryDark
                    )
            )
            val customTabIntent = builder.build()
            customTabIntent.intent.setPackage("com.android.chrome")
            customTabIntent.intent.data = Uri.parse(url)
            ContextCompat.startActivity(
                    activity, customTabIntent.intent, customTabIntent.startAnimationBundle
            )
        } catch (exception: Exception) {
            Logger.error("Could not be opened in browser")
        }
    }

    /**
     * The address goes in EXTRA_EMAIL as a one-element array, because that extra takes an array of
     * recipients. The mailto: data limits the handlers to mail apps, and the chooser asks the user
     * to pick one each time. No exception is caught here.
     */
    fun sendEmail(email: String) {

        val sendIntent = Intent(Intent.ACTION_SENDTO)
        sendIntent.type = "text/plain"
        sendIntent.data = Uri.parse("mailto:")
        sendIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        activity.startActivity(
                Intent.createChooser(
                        sendIntent,
                        this.activity.getString(R.string.shared_choose_app)
                )
        )
    }

    /**
     * This is the shared launch point for most methods below. It adds no flags and no error
     * handling, so an ActivityNotFoundException reaches the caller.
     */
    fun startIntent(intent: Intent) {
        activity.startActivity(intent)
    }

    /**
     * Returns the intent without starting it. With clearTask, the flags are assigned rather than
     * added, so the onboarding screen starts in a fresh task and every activity already in the
     * task is removed.
     */
    fun createOnBoardingIntent(clearTask: Boolean): Intent {
        val intent = Intent(activity, OnBoardingActivity::class.java)
        if (clearTask) intent.flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
        return intent
    }

    fun blogArticleUrl(response: NotificationTargetParamsResponse?): String {
        val domain = sharedPrefsStorage.getDomain()
        val senderType = response?.senderType
        val senderId = response?.senderId
        val appId = response?.appId
        val wikiArticleId = response?.id
        return "https://" + domain + '/' + senderType + "s/" + senderId + "/apps/blog/" + appId + '/'.toString() + "view/" + wikiArticleId
    }

    fun documentUrl(documentMoreOption: DocumentMoreOption): String {
        val domain = sharedPrefsStorage.getDomain()
        val senderId = documentMoreOption.senderId
        val filename = documentMoreOption.fileName
        val documentFileName = if (filename != null) URLEncoder.encode(filename, "UTF-8") else null
        return "https://" + domain + "/files/" + senderId + '/' + documentMoreOption.fileId + '/'.toString() + documentFileName
    }

    /**
     * Only the domain and the id are joined. The id is not encoded, so any slash in it adds a path
     * segment.
     */
    fun eventUrl(eventId: String): String {
        val domain = sharedPrefsStorage.getDomain()
        return "https://" + domain + "/events/" + eventId
    }

    fun fileUrl(data: NotificationTargetParamsResponse): String {
        val domain = sharedPrefsStorage.getDomain()
        val senderId = data.senderId
        val id = data.id
        return "https://" + domain + "/files/" + senderId + '/' + id
    }

    /**
     * Only the target id from the notification parameters is used; its sender and app fields are
     * ignored.
     */
    fun timelineItemUrl(data: NotificationTargetParamsResponse): String {
        val domain = sharedPrefsStorage.getDomain()
        val id = data.id
        return "https://" + domain + "/timeline/item/" + id
    }

    /** The web link of a user's profile, which the link router opens as that contact. */
    fun contactUrl(data: NotificationTargetParamsResponse): String {
        val domain = sharedPrefsStorage.getDomain()
        return "https://" + domain + "/profile/" + data.id
    }

    fun wikiArticleUrl(response: NotificationTargetParamsResponse?): String {
        val domain = sharedPrefsStorage.getDomain()
        val senderType = response?.senderType
        val senderId = response?.senderId
        val appId = response?.appId
        val wikiArticleId = response?.id
        return "https://$domain/${senderType}s/$senderId/apps/wiki/$appId/list/view/$wikiArticleId"
    }

    /**
     * Builds the same wiki path as wikiArticleUrl, but fills the sender and app segments from the
     * slugs of ArticleParams rather than from ids. A null params object gives "null" segments.
     */
    fun articleUrl(params: ArticleParams?): String {
        val domain = sharedPrefsStorage.getDomain()
        val senderType = params?.senderType
        val senderId = params?.senderSlug
        val appId = params?.appSlug
        val wikiArticleId = params?.id
        return "https://$domain/${senderType}s/$senderId/apps/wiki/$appId/list/view/$wikiArticleId"
    }

    /**
     * "fromExternal" is always true, whatever the caller. The nullable openSubComment flag is
     * stored as in openTimelineDetails. loadPerApp defaults to false; openNews and openArticle
     * rely on that default.
     */
    fun openBlogActivity(
            news: NewsItem,
            openSubComment: Boolean? = false,
            mainCommentId: String? = null,
            loadPerApp: Boolean = false
    ) {
        val intent = Intent(activity, BlogArticlesActivity::class.java).apply {
            putExtra("newsItem", news)
            putExtra("loadPerApp", loadPerApp)
            putExtra("openSubComment", openSubComment)
            putExtra("mainCommentId", mainCommentId)
            putExtra("fromExternal", true)
        }
        startIntent(intent)
    }

    /**
     * "hideDownloadButton" is always false, so every caller gets the download button.
     * openSubComment and mainCommentId default to false and null.
     */
    fun openFileDetails(
            file: FileRecord,
            openSubComment: Boolean? = false,
            mainCommentId: String? = null
    ) {
        val intent = Intent(activity, FileDetailsActivity::class.java)
        intent.putExtra("file", file)
        intent.putExtra("hideDownloadButton", false)
        intent.putExtra("openSubComment", openSubComment)
        intent.putExtra("mainCommentId", mainCommentId)
        startIntent(intent)
    }

    /**
     * syncFirstPage is called before any intent is built, so the fetch of the first page starts
     * while the screen is still opening. Only ChannelType.SINGLE maps to the one-to-one screen;
     * every other type opens the group screen.
     */
    fun openChannel(channel: Channel2, recreateHomeActivity: Boolean) {

        // Start syncing channel before actually opening it
        modelSyncer.syncFirstPage(channel.id)
        val activityClass = when (channel.type) {
            ChannelType.SINGLE -> SingleChannelActivity::class.java
            else -> GroupChannelActivity::class.java
        }
        val channelDetailActivityIntent =
                Intent(activity, activityClass)
        channelDetailActivityIntent.putExtra(
                "channelId",
                channel.id
        )
        channelDetailActivityIntent.putExtra(
                "recreateHomeActivity",
                recreateHomeActivity
        )
        // With recreateHomeActivity, startActivities pushes home and then the channel in one call,
        // so back from the channel lands on home. Otherwise only the channel starts, on top of
        // whatever is already there.
        if (recreateHomeActivity) {
            // Home screen goes below the channel so that back leads to it
            val homeIntent = Intent(activity, HomeActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses a home instance already in the task: the activities
            // above it are removed and it receives the intent as a new intent instead of being
            // recreated.
            homeIntent.flags = FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP
            homeIntent.putExtra("key_tab_to_select", 1)
            activity.startActivities(
                    arrayOf(
                            homeIntent,
                            channelDetailActivityIntent
                    )
            )
        } else {
            startIntent(channelDetailActivityIntent)
        }
    }

    /**
     * When communities are disabled this throws before any intent is built. No catching variant
     * exists, so callers such as openSenderTarget and openWorkspace pass the exception up.
     */
    fun openCommunity(communityIdOrSlug: String) {
        if (!featureManager.isCommunitiesEnabled) {
            throw CantAccessCommunitiesException()
        }
        val intent = Intent(activity, CommunityDetailsActivity::class.java)
        intent.putExtra(
                "communityIdOrSlug",
                communityIdOrSlug
        )
        startIntent(intent)
    }

    /**
     * The target counts as the signed-in user's own profile if it equals either the stored user id
     * or the stored slug. For example, a stored id "u1" and slug "me" both need
     * ACCESS_OWN_USER_PROFILE, and any other value needs ACCESS_OTHER_USER_PROFILE. The
     * permissions come from featureManager's session store, while the id and slug come from
     * sharedPrefsStorage.
     */
    fun openContactProfile(
            slugOrUserId: String,
            recreateHomeActivity: Boolean
    ) {
        if (slugOrUserId == sharedPrefsStorage.getUserId() || slugOrUserId == sharedPrefsStorage.getSlug()) {
            if (!featureManager.sessionStore.globalPermissions.contains("ACCESS_OWN_USER_PROFILE")) {
                throw CantAccessOwnProfile()
            }
        } else {
            if (!featureManager.sessionStore.globalPermissions.contains("ACCESS_OTHER_USER_PROFILE")) {
                throw CantAccessOtherUserProfile()
            }
        }
        val intent = Intent(activity, ContactDetailsActivity::class.java)
        intent.putExtra("contactId", slugOrUserId)
        intent.putExtra("recreateHomeActivity", recreateHomeActivity)
        startIntent(intent)
    }

    /**
     * Every Exception is caught, not only the two permission exceptions. A failed startActivity
     * therefore also shows the no-permission toast. recreateHomeActivity is always true here.
     */
    fun openContactProfileSafely(slugOrUserId: String) {
        try {
            openContactProfile(slugOrUserId,true)
        } catch (e: Exception) {
            activity.showToast(R.string.shared_no_permission_subtitle)
        }
    }

    /**
     * Starting through the fragment sends the result with request code 3 to that fragment's
     * onActivityResult, not to the activity. The recipient travels under the "senderId" key.
     */
    fun openCreateTimelineItem(
            fragment: BaseScreenFragment,
            recipientIdOrSlug: String,
            senderName: String?,
            initialAction: String?,
            timelineType: String?
    ) {
        val intent =
                Intent(activity, CreateTimelineItemActivity::class.java)
        intent.putExtra("senderId", recipientIdOrSlug)
        intent.putExtra("senderName", senderName)
        intent.putExtra("key_initial_action", initialAction)
        intent.putExtra("timelineType", timelineType)
        fragment.startActivityForResult(intent, 3)
    }

    /**
     * rootFolderId may be null and is put as null. The folder name and the main comment default to
     * null, and openSubComment is stored boxed as in openTimelineDetails.
     */
    fun openDocumentsApp(
            openSubComment: Boolean?,
            rootFolderId: String?,
            senderId: String,
            documentAppFolderName: String? = null,
            mainCommentId: String? = null
    ) {
        val intent = Intent(activity, DocumentsAppActivity::class.java)
        intent.putExtra("rootFolderId", rootFolderId)
        intent.putExtra("senderId", senderId)
        intent.putExtra(
                "documentAppFolderName",
                documentAppFolderName
        )
        intent.putExtra("openSubComment", openSubComment)
        intent.putExtra("mainCommentId", mainCommentId)
        startIntent(intent)
    }

    fun openEnforceAppUpdate() {
        // The sync coordinator is reset before the update screen starts, so the cleared task does
        // not leave it holding the old state.
        modelSyncer.reset()
        val intent = Intent(
                activity, EnforceAppUpdateActivity::class.java
        )
        // NEW_TASK with CLEAR_TASK, overwriting any flags, so the existing task is cleared and
        // back cannot return to the app.
        intent.flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
    }

    /**
     * The same security screen as openUnlockScreen, told by "key_set_initial_password" to set a
     * password. With clearTask, the flags are assigned, replacing any others. The request code is
     * answered to the activity.
     */
    fun openSecuritySetup(clearTask: Boolean) {
        val intent = Intent(activity, SecurityActivity::class.java)
        intent.putExtra("key_set_initial_password", true)
        if (clearTask) {
            intent.flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
        }
        activity.startActivityForResult(intent, 1704)
    }

    /**
     * Opens the list with no extras.
     */
    fun openEventList() {
        val intent = Intent(activity, EventListActivity::class.java)
        startIntent(intent)
    }

    /**
     * The app's key is converted with AppKeyName.getEnum and stored under "selectedFeedTab". Its
     * display name travels as "senderName", beside its id and root folder.
     */
    fun openOtherApp(appResponse: AppResponse) {
        val senderId = appResponse.senderId
        val senderName = appResponse.displayName
        val appId = appResponse.id

        val intent = Intent(activity, OtherAppsActivity::class.java)
        intent.putExtra("senderId", senderId)
        intent.putExtra("senderName", senderName)
        intent.putExtra(
                "selectedFeedTab",
                AppKeyName.getEnum(appResponse.key)
        )
        intent.putExtra("appId", appId)
        intent.putExtra(
                "rootFolderId",
                appResponse.rootFolderId
        )
        startIntent(intent)
    }

    /**
     * When pages are disabled this throws before the intent exists. Otherwise the result comes
     * back to the activity with request code 2.
     */
    fun openPageSubscription(pageItemId: String) {
        if (!featureManager.isPagesEnabled) {
            throw CantAccessPagesException()
        }
        val intent = Intent(activity, PageSubscriptionDetailActivity::class.java)
        intent.putExtra("pageItemId", pageItemId)
        activity.startActivityForResult(intent, 2)
    }

    /**
     * Opens the security screen in unlock mode. A notification payload is forwarded only when one
     * is given; without one, the intent has no "key_notification_payload" extra.
     */
    fun openUnlockScreen(initialUnlock: Boolean, payload: FirebasePayload?) {
        val intent = Intent(activity, SecurityActivity::class.java)
        intent.putExtra("key_go_to_unlock", true)
        intent.putExtra("key_initial_unlock", initialUnlock)
        if (payload != null) {
            intent.putExtra(
                    "key_notification_payload",
                    payload
            )
        }
        startIntent(intent)
    }

    /**
     * Wraps a local file as a one-element attachment list. The file path goes in the same
     * constructor slot where showPhotoFromUrl puts the URL, the mime type is fixed to "image/jpg",
     * and the attachment is marked pending before the viewer opens.
     */
    fun sharePhotoFile(image: File) {
        val images = ArrayList<Attachment>()
        val attachment = Attachment(
                "", null, "",
                null, "image/jpg",
                null, null, null, null,
                null, image.getPath(),
                null, null, null, null, null, null,
                null, null
        )
        attachment.pending = true
        images.add(attachment)

        openPhotoDetail(images)
    }

    /**
     * The URL fills the same constructor slot that sharePhotoFile fills with a file path. A null
     * mimeType is passed through as null.
     */
    fun showPhotoFromUrl(downloadUrl: String, mimeType: String?) {
        val attachments = listOf(
                Attachment(
                        "", null, "", null,
                        mimeType, null, null, null,
                        null, downloadUrl, null,
                        null, null, null, null, null,
                        null, null, null
                )
        )
        openPhotoDetail(attachments)
    }

    /** Opens the tapped images of a gallery in the photo pager; entries that are no attachment are left out. */
    fun openPhotoGallery(images: List<*>) = openPhotoDetail(images.filterIsInstance<Attachment>())

    /**
     * The list is copied into an ArrayList because putSerializable takes a Serializable and List
     * does not declare it. An empty list still starts the viewer.
     */
    fun openPhotoDetail(attachments: List<Attachment>) {
        val intent = Intent(activity, PhotoDetailActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("imageList", ArrayList(attachments))
        intent.putExtras(bundle)
        startIntent(intent)
    }

    /**
     * Tries the market URL first. Only ActivityNotFoundException triggers the fallback to the Play
     * Store web URL, and that second start is not guarded.
     */
    fun openStore() {
        val appPackageName = activity.packageName
        try {
            activity.startActivity(
                    Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                    activity.getString(R.string.market_url, appPackageName)
                            )
                    )
            )
        } catch (anfe: ActivityNotFoundException) {
            activity.startActivity(
                    Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                    activity.getString(
                                            R.string.playstore_url,
                                            appPackageName
                                    )
                            )
                    )
            )
        }
    }

    /**
     * Goes through openInBrowser, so a failure to open the policy is only logged.
     */
    fun openPrivacyPolicy() {
        val url = activity.getString(R.string.privacy_policy_url)
        openInBrowser(url)
    }

    /** Opens a single image, given by URL, in the photo viewer. */
    fun openImage(imageUrl: String) = showPhotoFromUrl(imageUrl, null)

    /** Opens the photo viewer on the given image URLs, in order. */
    fun openImageViewer(imageUrls: List<String>) {
        // Each URL becomes its own attachment with a null mime type, in the list's order. An empty
        // list still starts the viewer.
        openPhotoDetail(imageUrls.map { url ->
            Attachment(
                    "", null, "", null,
                    null, null, null, null,
                    null, url, null,
                    null, null, null, null, null,
                    null, null, null
            )
        })
    }

    /** A file chosen in a single-file widget opens its details screen. */
    fun onSelected(file: SingleFileWidgetUiModel) {
        // The file record is built from the widget's id, parent id, sender id (null when there is
        // no sender) and display name. Comments stay closed and there is no main comment.
        openFileDetails(FileRecord(file.id, file.parentId, file.sender?.id, file.displayName))
    }

    /**
     * Opens the profile of the contact; a missing id does nothing, a missing permission shows a
     * toast (see openContactProfileSafely).
     */
    fun openContacts(contact: ContactInfo) {
        val id = contact.id ?: return
        openContactProfileSafely(id)
    }

    /**
     * Opens the chat with the given id on the one-to-one channel screen; without a chat id nothing
     * opens. The view is the tapped one and is only used to ignore taps while it is disabled.
     */
    fun openMessage(chatId: String?, name: String?, recreateHomeActivity: Boolean, view: View?) {
        // Null or blank chat ids return early, and so does a tap on a disabled view. A null view
        // never blocks. The name is not used.
        if (chatId == null || chatId.isBlank()) return
        if (view != null && !view.isEnabled) return
        openChannel(chatId, recreateHomeActivity)
    }

    /**
     * Opens a channel by id on the screen of its stored type (read off the main thread). A channel
     * not stored yet opens on the one-to-one screen; it reads "channelId" like the group screen.
     */
    fun openChannel(channelId: String, recreateHomeActivity: Boolean = false) {
        // Runs on the coordinator's coroutine scope, so this returns at once and the screen starts
        // later. An exception thrown inside goes to that scope, not to the caller. The channel is
        // read from the DAO on that scope, and the intents are started only after switching to the
        // main dispatcher.
        modelSyncer.launch {
            val channel = modelSyncer.messageDaoWrapper.channelDao.getChannel(channelId)
            withContext(Dispatchers.Main) {
                // A stored channel goes to the Channel2 overload, which chooses the screen by type
                // and makes its own syncFirstPage call.
                if (channel != null) return@withContext openChannel(channel, recreateHomeActivity)
                modelSyncer.syncFirstPage(channelId)
                val intent = Intent(activity, SingleChannelActivity::class.java)
                intent.putExtra("channelId", channelId)
                intent.putExtra("recreateHomeActivity", recreateHomeActivity)
                startIntent(intent)
            }
        }
    }

    /** Opens the details of a group channel: its name and its members. */
    /**
     * Opens the group-name screen for the picked members; it answers [requestCode] with the name
     * typed so far when the user goes back.
     */
    fun openGroupNameActivityForResult(contacts: List<app.chat.Contact>, groupName: String, requestCode: Int) {
        // The picked contacts are copied into an ArrayList so the Serializable overload of
        // putExtra can carry them. The result goes to the activity under the caller's request
        // code.
        val intent = Intent(activity, com.quaranix.messenger.android.feature.createchannel.groupname.GroupNameActivity::class.java)
            .putExtra("contacts", ArrayList(contacts))
            .putExtra("groupName", groupName)
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Passes only the channel id under "channelId", the same key the channel screens use.
     */
    fun navigateToGroupDetailsActivity(channelId: String) {
        startIntent(Intent(activity, ChannelGroupDetailsActivity::class.java).putExtra("channelId", channelId))
    }

    /** Opens the files that were shared in a channel. */
    fun navigateToChannelAttachmentsActivity(channelId: String) {
        startIntent(Intent(activity, ChannelAttachmentsActivity::class.java).putExtra("channelId", channelId))
    }

    /** Opens the dialer with the number filled in; the user still has to place the call. */
    fun dialNumber(phoneNumber: String) {
        // Uri.encode escapes characters that would break the tel: URI, so "+1 555" becomes
        // "%2B1%20555". ACTION_DIAL only fills in the dialer. If no app handles it, the
        // no-permission toast is reused.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(phoneNumber)))
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            activity.showToast(R.string.shared_no_permission_subtitle)
        }
    }

    /** Opens a blog article on the blog screen. */
    fun openArticle(news: NewsItem) = openBlogActivity(news)

    /**
     * Opens the create-post screen with the picker given as its initial action (for example
     * "key_open_image_picker"); the result comes back to the fragment.
     */
    fun openFilePicker(
            fragment: BaseScreenFragment,
            recipientIdOrSlug: String,
            senderName: String?,
            initialAction: String?,
            timelineType: String?
    ) = openCreateTimelineItem(fragment, recipientIdOrSlug, senderName, initialAction, timelineType)

    /**
     * Hands the file to the system download manager, which shows its progress and a notification
     * when it is done. The file name is the last segment of the URL path.
     */
    fun sendDownload(downloadUrl: String, mimeType: String?) {
        val uri = Uri.parse(downloadUrl)
        val request = DownloadManager.Request(uri)
        if (mimeType != null) {
            request.setMimeType(mimeType)
        }
        val fileName = uri.lastPathSegment
        if (fileName != null && fileName.isNotBlank()) {
            request.setTitle(fileName)
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        }
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)
    }

    // The names its callers use.

    fun openUrl(url: String) = openInBrowser(url)

    /**
     * Same as startIntent: no flags are added and no exception is caught.
     */
    fun startScreen(intent: Intent) = startIntent(intent)

    /**
     * Same as createOnBoardingIntent; it returns the intent and does not start it.
     */
    fun loginIntent(clearTask: Boolean) = createOnBoardingIntent(clearTask)

    /**
     * Starts home with no flags and no tab extra, unlike the home intent built in openChannel.
     */
    fun goToHome() = startIntent(Intent(activity, HomeActivity::class.java))

    fun openEvent(idOrSlug: String) = openEventDetails(idOrSlug)

    /**
     * Throws CantAccessPagesException when pages are disabled, like openPageSubscription.
     */
    fun openPage(pageItemId: String) = openPageSubscription(pageItemId)

    /**
     * Throws CantAccessCommunitiesException when communities are disabled, like openCommunity.
     */
    fun openWorkspace(communityIdOrSlug: String) = openCommunity(communityIdOrSlug)

    /**
     * Throws when the matching profile permission is missing; use openContactProfileSafely for the
     * toast instead.
     */
    fun openContact(slugOrUserId: String, recreateHomeActivity: Boolean) =
            openContactProfile(slugOrUserId, recreateHomeActivity)

    fun openAppStore() = openStore()

    fun fileDownload(downloadUrl: String, mimeType: String?) = sendDownload(downloadUrl, mimeType)

    fun openSender(sender: Sender) = openSenderTarget(sender)

    /** The session of the signed-in user, for callers that build links to its host. */
    val session: SessionStore get() = sharedPrefsStorage

    /**
     * Opens the app screen through openOtherApp with the same extras.
     */
    fun openApp(appResponse: AppResponse) = openOtherApp(appResponse)

    /** An image opens in the photo viewer; any other file goes to the download manager. */
    fun openFile(downloadUrl: String, mimeType: String?) =
            if (mimeType?.startsWith("image/") == true) showPhotoFromUrl(downloadUrl, mimeType)
            else sendDownload(downloadUrl, mimeType)

    /**
     * loadPerApp keeps its default of false.
     */
    fun openNews(news: NewsItem, openSubComment: Boolean?, mainCommentId: String?) =
            openBlogActivity(news, openSubComment, mainCommentId)

    /** A user id or slug from an article link opens that profile; a missing permission throws. */
    fun openByIdOrSlug(slugOrUserId: String) = openContactProfile(slugOrUserId, false)

    /**
     * The mask helpers mimic Kotlin default arguments for Java. Each set bit replaces its argument
     * with the default. For example, mask 9 (1 + 8) in openTimelineDetails passes a null item id
     * and a null main comment id, and passes the other arguments as given. openFileDetailsDefault
     * and openBlogArticleDefaults never read bit 1, so the file or news item is always passed.
     */
    companion object {
        /** Java callers: the arguments whose bit is set in [mask] (1 for the first) keep their defaults. */
        @JvmStatic
        fun openTimelineDetails(
                navigator: Navigator,
                timelineItemId: String?,
                openSubComment: Boolean?,
                isStory: Boolean,
                mainCommentId: String?,
                commsPostId: String?,
                mask: Int
        ) = navigator.openTimelineDetails(
                if (mask and 1 != 0) null else timelineItemId,
                if (mask and 2 != 0) false else openSubComment,
                if (mask and 4 != 0) false else isStory,
                if (mask and 8 != 0) null else mainCommentId,
                if (mask and 16 != 0) null else commsPostId
        )

        /** Java callers: the arguments whose bit is set in [mask] (1 for the file) keep their defaults. */
        @JvmStatic
        fun openFileDetailsDefault(
                navigator: Navigator,
                file: FileRecord,
                openSubComment: Boolean?,
                mainCommentId: String?,
                mask: Int
        ) = navigator.openFileDetails(
                file,
                if (mask and 2 != 0) false else openSubComment,
                if (mask and 4 != 0) null else mainCommentId
        )

        /** Java callers: the arguments whose bit is set in [mask] (2 for openSubComment) keep their defaults. */
        @JvmStatic
        fun openBlogArticleDefaults(
                navigator: Navigator,
                news: NewsItem,
                openSubComment: Boolean?,
                mainCommentId: String?,
                loadPerApp: Boolean,
                mask: Int
        ) = navigator.openBlogActivity(
                news,
                if (mask and 2 != 0) false else openSubComment,
                if (mask and 4 != 0) null else mainCommentId,
                if (mask and 8 != 0) false else loadPerApp
        )

        /** Java callers: opens the wiki article with no sub-comment and no main comment. */
        @JvmStatic
        fun openWikiArticleDefaults(navigator: Navigator, wikiArticleId: String, wikiAppId: String, senderId: String) =
                navigator.openWikiArticle(wikiArticleId = wikiArticleId, wikiAppId = wikiAppId, senderId = senderId)

        // Forwards to the fragment overload, which adds the list to the fragment's child fragment
        // manager.
        @JvmStatic
        fun showLikes(fragment: Fragment, targetType: TargetTypeEnum, id: String) =
                showLikesDialog(fragment, targetType, id)

        // The FragmentManager overload: the caller picks the manager that hosts the list.
        @JvmStatic
        fun showLikesDialog(manager: FragmentManager, targetType: TargetTypeEnum, targetId: String) =
                showLikesDialogInManager(manager, targetType, targetId)

        // Uses the fragment's child fragment manager, so the list belongs to that fragment rather
        // than to its activity.
        @JvmStatic
        fun showLikesDialog(fragment: Fragment, targetType: TargetTypeEnum, id: String) {
            showLikesDialogInManager(fragment.childFragmentManager, targetType, id)
        }

        // Each call adds a new LikesFragment with no container view, found only by the
        // "LikesDialogFragment" tag. Repeated calls add more instances under the same tag.
        // commit() throws if the manager's state is already saved, so this must be called before
        // that happens.
        @JvmStatic
        fun showLikesDialogInManager(manager: FragmentManager, targetType: TargetTypeEnum, targetId: String) {
            val likesDialog = LikesFragment()
            val arguments = Bundle()
            // The target type is sent as its value string under "key_type", and the id under
            // "key_id".
            arguments.putString("key_type", targetType.value)
            arguments.putString("key_id", targetId)
            likesDialog.arguments = arguments
            val ft = manager.beginTransaction()
            ft.add(likesDialog, "LikesDialogFragment")
            ft.commit()
        }
    }

}
