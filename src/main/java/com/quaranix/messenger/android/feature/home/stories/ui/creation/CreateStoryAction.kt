/*
 * Runs one of the story creation screen's actions on its view model, picked by an index. Indexes 0
 * to 3 reset the audience to everyone, restart the draft or upload the selected media. Any other
 * index builds the story as HTML on the IO dispatcher and publishes it. Publishing uses a snapshot
 * of the draft, either the checked recipients or one tenant-wide recipient, and the signed-in
 * contact. It then hands each publish result to a collector built with the view model.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation

import androidx.lifecycle.viewModelScope
import app.attachments.ViewUtils
import collectors.PublishResultCollector
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import app.repository.storyPublishFlow as StoryPublishFlow
import android.text.TextUtils
import com.quaranix.messenger.android.io.model.send.StoryChannel
import com.quaranix.messenger.android.io.model.send.StoryChannelConfig
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import app.json.SessionStore

/**
 * A plain function object, so callers can pass it wherever a () -> Unit is expected; the index is
 * fixed when it is created.
 */
internal class CreateStoryAction(private val model: CreateStoryViewModel, private val index: Int) :
    () -> Unit {
    override fun invoke() {
        perform()
    }

    private fun perform() {
        when (index) {
            0 -> model.updateTargetAudienceOption(TargetAudienceOption.EVERYONE)
            1 -> {
                // Launches the reset job, then cancels the job held in the view model's
                // currentJob, if there is one.
                model.viewModelScope.launch(block = ResetCreationStateJob(model, null) as suspend CoroutineScope.() -> Unit)
                model.currentJob?.cancel()
            }
            // Indexes 2 and 3 both call the same upload, which returns at once when no media has
            // been selected.
            2 -> model.uploadStory()
            3 -> model.uploadStory()
            else -> {
                // Off the main thread: the author is read from the store, the labels block.
                model.viewModelScope.launch(Dispatchers.IO) {
                    // Reading currentContact here, off the main thread, runs its lazy store read
                    // the first time; a missing contact later becomes an empty author id.
                    val authorId = model.currentContact?.id
                    // The draft is read once as a snapshot, so edits made while this coroutine
                    // runs do not reach this story.
                    val state = model.createState.value
                    val title = state.title
                    val content = state.content
                    val mimeType = state.mediaMimeType
                    val mediaUrl = state.mediaStorageUrl

                        // Without a restricted audience the story goes to the whole tenant
                        val recipients = if (state.targetAudienceOption != TargetAudienceOption.EVERYONE) {
                            // When the audience is restricted, the ids of the recipients
                            // in the list that are still checked are sent.
                            model.selectedRecipients.filter { it.checked }.map { it.recipient.id }
                        } else {
                            // For a stored tenant "t1", the single recipient is "ALL:t1".
                            listOf("ALL:${model.sharedPrefsStorage.prefs.getString("key_tenant", "").get()}")
                        }
                        // There is one channel, "timeline", with the "likeable" and "commentable"
                        // settings both passed as true.
                        val channels = listOf(
                            StoryChannel(
                                "timeline",
                                true,
                                listOf(
                                    StoryChannelConfig("likeable", true),
                                    StoryChannelConfig("commentable", true)
                                )
                            )
                        )

                        // The story body is a jsoup document: a heading that holds the title, then
                        // a paragraph that holds the text and any media.
                        val storyDocument = Document("")

                    val headingTag = Element("h1")
                    headingTag.setText(title)

                    val paragraph = Element("p")
                    paragraph.setText(content)

                    // An image tag is added when a MIME type is present and the media is not a
                    // video; a video gets only a video element.
                    val hasMedia = ViewUtils.hasText(mimeType)
                        if (hasMedia && mimeType?.startsWith("video/") != true) {
                            val imgTag = Element("img")
                            imgTag.setAttribute("src", mediaUrl.toString())

                            paragraph.appendChild(imgTag)
                        }

                        // A null MIME type counts as not a video. Together with the check above,
                        // the media gets either an img tag or a video figure, never both.
                        val isVideo = mimeType?.startsWith("video/") ?: false
                        if (isVideo) {
                            val figureTag = Element("figure")
                            // Add "video" to the figure's existing class names
                            val existingClass = figureTag.getAttribute("class").trim()
                            val classList = existingClass.split(Regex("\\s+")).toMutableSet()
                            classList.remove("")
                            classList.add("video")
                            if (classList.isEmpty()) {
                                val attrs = figureTag.attributes()
                                attrs.remove("class")
                            } else {
                                val classString =
                                    TextUtils.join(" ", classList)
                                figureTag.attributes().put("class", classString)
                            }


                        // The video element holds one source that carries the media URL and MIME
                        // type. It sits inside the figure, which is appended to the paragraph
                        // after its text.
                        val videoTag = Element("video")
                        val sourceTag = Element("source")
                        sourceTag.setAttribute("src", mediaUrl)
                        sourceTag.setAttribute("type", mimeType)
                        videoTag.appendChild(sourceTag)
                        figureTag.appendChild(videoTag)
                        paragraph.appendChild(figureTag)
                    }

                    // The heading is appended before the paragraph, so the published HTML has them
                    // in that order.
                    storyDocument.appendChild(headingTag)
                    storyDocument.appendChild(paragraph)

                            // The author id, HTML, channels and recipients go to the publish flow.
                            // collect suspends this IO coroutine until the flow completes, passing
                            // each emitted result to the collector.
                            StoryPublishFlow(
                                GalsaLiaData(
                                    authorId ?: "",
                                    storyDocument.toHtml(),
                                    channels,
                                    recipients
                                ),
                                model.storyRepository
                        ).collect(
                            PublishResultCollector(model, 11)
                        )
                }
            }
        }
    }
}

/** The preferences the session is stored in. */
private val SessionStore.prefs get() = prefsStore

/** Whether a text is there: neither null nor empty. */
private fun ViewUtils.hasText(text: String?): Boolean = !TextUtils.isEmpty(text)

/**
 * A null text becomes empty, so the element is left with no text content instead of failing.
 */
private fun Element.setText(text: String?): Element = text(text ?: "")

/** A null value gives the attribute without a value. */
private fun Element.setAttribute(key: String, value: String?): Element = apply { attributes().put(key, value) }

/**
 * jsoup's attr returns an empty string for a missing attribute, never null.
 */
private fun Element.getAttribute(key: String): String = attr(key)

/** The document's HTML: its elements, one after the other. */
private fun Document.toHtml(): String = outerHtml()
