/*
 * Collects the app's small callback implementations in one class that implements many
 * single-purpose interfaces, and the companion object holds one separate instance per role plus a
 * lazily created shared one. Most overrides are fixed answers or no-ops, so each role instance
 * behaves the same as the others. The real logic is in key-to-command mapping, STOMP frame
 * filtering, composition setup, magnifier building and bundle parsing. The static helpers cover
 * password-based AES/GCM decryption, applying alpha to a fill brush, and mapping a packed text
 * selection through an offset lookup.
 */
package app.compose.support

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.x0_2
import androidx.compose.ui.platform.f2_2
import androidx.compose.ui.platform.g2_2
import androidx.compose.ui.platform.g3_2
import androidx.compose.ui.platform.h2_2
import androidx.compose.ui.platform.t_2
import app.base.Helpers
import app.report.compose.DefaultKeyCommands
import app.report.compose.EditCommand
import app.report.compose.EditingKeys
import app.report.compose.KeyCommandMapper
import async.TaskResults
import com.google.android.gms.internal.measurement.k3_2
import config.MatchConfig
import decoder.SampleBuffer
import drawing.ContentScope
import events.EventRepository
import execution.ExecutionRequest
import gate.FeatureGate
import geometry.SizeInfo
import indication.IndicationPainter
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import keys.KeyMatch
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import landing.LandingPageSource
import layout.LayoutDrawScope
import magnifier.ChannelMemberAvatarBinding
import magnifier.LensHandle
import magnifier.LensStyle
import magnifier.SendSuccessAction
import magnifier.ZoomSupport
import media.SampleSource
import messaging.MessageFilter
import offsets.RangeLookup
import paint.Color2
import paint.FillBrush
import paint.ShaderFill
import paint.SolidFill
import prefs.PreferenceCodec
import readiness.ReadyCheck
import seeking.SeekSupport
import service.Shutdownable
import state.ResettableState
import stomp.StompFrame
import subscription.SubscriptionTarget
import tasks.PendingTask
import tasks.SuccessStep
import text.TextSpan
import text.TextState
import textstyle.BrushForeground
import textstyle.ForegroundStyle
import textstyle.SolidForeground
import textstyle.UnspecifiedForeground
import ui.matcher.Matcher2
import ui.matcher.MatcherFactory
import ui.matcher.NeverMatcher
import units.ScreenDensity
import work.Cancellable

class AppUtils() : MessageFilter, Cancellable, g2_2, Shutdownable, PreferenceCodec, SendSuccessAction, ZoomSupport,
    ReadyCheck, SuccessStep, SeekSupport, IndicationPainter, SampleSource, ExecutionRequest, LandingPageSource,
    KeyCommandMapper, FeatureGate, ResettableState, MatcherFactory {

    /**
     * Accepts a Context only to match callers that construct with one; the context is neither
     * stored nor read.
     */
    constructor(context: Context) : this()

    override fun mapKeyToCommand(event: KeyEvent): EditCommand? {
        // Shift+Alt is tested before Alt alone because the Alt-only branch would otherwise also
        // catch Shift+Alt and lose the selecting variant. For example, Alt+Left gives LINE_LEFT,
        // Shift+Alt+Home gives SELECT_HOME, and Ctrl+Left falls through to the default mapper.
        val command = if (event.isShiftPressed && event.isAltPressed) {
            val key = androidx.compose.ui.input.key.a_2.b(event)
            when {
                KeyMatch.matches(key, EditingKeys.left) -> EditCommand.SELECT_LINE_LEFT
                KeyMatch.matches(key, EditingKeys.right) -> EditCommand.SELECT_LINE_RIGHT
                KeyMatch.matches(key, EditingKeys.home) -> EditCommand.SELECT_HOME
                KeyMatch.matches(key, EditingKeys.end) -> EditCommand.SELECT_END
                else -> null
            }
        } else if (event.isAltPressed) {
            val key = androidx.compose.ui.input.key.a_2.b(event)
            when {
                KeyMatch.matches(key, EditingKeys.left) -> EditCommand.LINE_LEFT
                KeyMatch.matches(key, EditingKeys.right) -> EditCommand.LINE_RIGHT
                KeyMatch.matches(key, EditingKeys.home) -> EditCommand.HOME
                KeyMatch.matches(key, EditingKeys.end) -> EditCommand.END
                else -> null
            }
        } else {
            null
        }
        // Any event that has no modifier match, or has a matching modifier but an unlisted key, is
        // handed to the standard mapper, so only these eight combinations are overridden.
        return command ?: DefaultKeyCommands.standard.mapKeyToCommand(event)
    }

    override fun putPreferenceBoolean(key: String, value: Any?, editor: SharedPreferences.Editor) {
        // The cast throws if value is null or not a Boolean, so callers must pass a real Boolean.
        editor.putBoolean(key, value as Boolean)
    }

    override fun create(config: MatchConfig): Matcher2 {
        // Ignores the config and always returns the same fixed matcher.
        return NeverMatcher.FALSE_FILTER
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun cancel() {}

    override fun shouldFilterMessage(target: SubscriptionTarget?, frame: StompFrame?): Boolean {
        // A missing frame or target never counts as a match.
        if (frame == null || target == null) return false

        val destination = target.destination
        val headers = target.headerList
        if (destination == "/user/topic/messaging" || destination == "/user/topic/notification" ||
            destination == "/user/topic/updated" ||
            destination == "/user/topic/timeline.item.created" ||
            destination == "/user/topic/timeline.item.shared" ||
            destination == "/topic/comment"
        )
            // For these fixed topics, a match requires only that the frame's destination header
            // equals the subscribed destination, and the payload is not inspected.
            return destination == frame.findHeader("destination")
        else {
            // For any other destination, the target must carry a "selector" header, or the step
            // below throws, even when the frame's destination would not match.
            val header = headers.firstOrNull { it.a == "selector" }
            // The selector header carries the id between single quotes
            val messageId = header?.b?.substringAfter('\'')
                ?.substringBefore('\'')
                ?: throw IllegalStateException("Required value was null.".toString())
            // These three JSON fragments are built from the extracted id, and the frame matches if
            // its payload contains any one of them, such as "content":{"id":"abc".
            val contentId = Helpers.concat3("\"content\":{\"id\":\"", messageId, "\"")
            val topicId = Helpers.concat3("\"target\":{\"id\":\"", messageId, "\"")
            val contentMsg = Helpers.concat3("\"content\":\"", messageId, "\"")

            return if (destination == frame.findHeader("destination")) {
                frame.payload.contains(contentId) ||
                        frame.payload.contains(topicId) ||
                        frame.payload.contains(contentMsg)
            } else false
        }
    }

    override fun readBufferFlag(input: k3_2, buffer: SampleBuffer, flags: Int): Int {
        // Ignores the input and flags argument, always sets the buffer's flags to 4 and returns
        // -4.
        buffer.flags = 4
        return -4
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun onReset() {}

    override fun isSeekable(): Boolean {
        return true
    }

    override fun seekToTime(position: Long): Int {
        // Ignores the requested position and always returns 0.
        return 0
    }

    override fun clearState(state: ContentScope) {
        (state as LayoutDrawScope).drawContent()
    }

    override fun createComposition(view: androidx.compose.ui.platform.a_2): () -> Unit {
        // An attached view can be bound at once to its lifecycle owner's lifecycle. A detached
        // view has to wait for attachment through a listener.
        return if (view.isAttachedToWindow) {
            val lifecycleOwner = b0.s_2.J(view) ?: error("View tree for $view has no ViewTreeLifecycleOwner")
            h2_2.n(view, lifecycleOwner.lifecycle)
        } else {
            // The returned lambda reads parent.element only when it is invoked, so it forwards to
            // the value that t_2 stores after the listener has been registered.
            val parent = Ref.ObjectRef<() -> Unit>()
            val listener = f2_2(0, view, parent)
            view.addOnAttachStateChangeListener(listener)
            parent.element = t_2(view, 2, listener)
            { parent.element() }
        }
    }

    override fun getPreferenceBoolean(key: String, preferences: SharedPreferences, defaultValue: Any?): Any? {
        // As with putPreferenceBoolean, defaultValue must be a non-null Boolean or the cast
        // throws.
        return preferences.getBoolean(key, defaultValue as Boolean)
    }

    fun currentTime(): Long {
        return System.currentTimeMillis()
    }

    override fun createMagnifier(
        style: LensStyle,
        view: View,
        density: ScreenDensity,
        zoom: Float
    ): LensHandle {
        // The DEFAULT style wraps what x0_2.k returns for the view. Every other style goes through
        // the g3_2 builder with optional settings.
        return if (style == LensStyle.DEFAULT) {
            x0_2.C()
            ChannelMemberAvatarBinding(
                x0_2.k(view)
            )
        } else {
            val size = density.toPixelSize(style.size)
            val cornerRadius = density.toPixels(Float.NaN)
            val elevation = density.toPixels(Float.NaN)
            g3_2.l()
            val builder = g3_2.h(view)
            // Each optional setting is applied only when it is specified: size must not be
            // UNSPECIFIED, and the radius, elevation and zoom must not be NaN. Otherwise the
            // builder keeps its own default.
            if (size != SizeInfo.UNSPECIFIED) {
                g3_2.y(
                    builder,
                    SizeInfo.width(size).roundToInt(),
                    SizeInfo.height(size).roundToInt()
                )
            }
            if (!java.lang.Float.isNaN(cornerRadius)) {
                g3_2.x(builder, cornerRadius)
            }
            if (!java.lang.Float.isNaN(elevation)) {
                g3_2.C(builder, elevation)
            }
            if (!java.lang.Float.isNaN(zoom)) {
                g3_2.D(builder, zoom)
            }
            g3_2.w(builder)
            ChannelMemberAvatarBinding(builder.build())
        }
    }

    override fun parseMessageBundle(value: Any?): PendingTask {
        val bundle = value as Bundle?
        return if (bundle != null && bundle.containsKey("google.messenger")) {
            TaskResults.completed(null)
        } else TaskResults.completed(bundle)
    }

    override fun shutdown() {}

    companion object {
        /**
         * Filled lazily by getInstance and separate from the role fields below, which are each
         * their own distinct object.
         */
        @JvmField
        var instance: AppUtils? = null

        @JvmField
        val keyHandler = AppUtils()

        @JvmField
        val preferenceWriter = AppUtils()

        @JvmField
        val cancelHandler = AppUtils()

        @JvmField
        val topicFilter = AppUtils()

        @JvmField
        val clockSource = AppUtils()

        @JvmField
        val magnifierFactory = AppUtils()

        @JvmField
        val bundleParser = AppUtils()

        @JvmField
        val connectionListener = AppUtils()

        @JvmField
        val settingsResolver = AppUtils()

        @JvmField
        val bufferReader = AppUtils()

        @JvmField
        val seekController = AppUtils()

        @JvmField
        val layerInvalidator = AppUtils()

        @JvmField
        val compositionCreator = AppUtils()

        @JvmField
        val zeroSpec: EventRepository

        @JvmField
        val fourSpec: EventRepository

        /**
         * The stored repositories get argument 0 and argument 4. The other constructions run in
         * the order shown when the companion initializes.
         */
        init {
            EventRepository(2)
            zeroSpec = EventRepository(0)
            fourSpec = EventRepository(4)
            EventRepository(3)
            EventRepository(1)
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): AppUtils {
            // Because the method is synchronized on the companion, concurrent first calls create
            // only one instance.
            if (instance == null) {
                instance = AppUtils()
            }
            return instance!!
        }

        @JvmStatic
        @Throws(
            InvalidAlgorithmParameterException::class,
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            InvalidKeySpecException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class
        )
        fun decryptAesGcm
                    (
            textToDecryptBase64: String,
            password: String,
            iv: String,
            salt: String,
            secretAlgKey: String,
            keyLength: Int
        ): String {
            // The key comes from deriveKey, so the same password, salt, algorithm and keyLength
            // must be used as when the text was encrypted.
            val keyBytes = deriveKey(keyLength, password, salt, secretAlgKey)
            val secretKey = SecretKeySpec(keyBytes, "AES")
            // Flag 0 is Base64.DEFAULT, which accepts standard Base64 with line breaks.
            val decode: ByteArray = Base64.decode(textToDecryptBase64, 0)

            val cipher: Cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // The IV is the UTF-8 bytes of the string itself, not a decoded value.
            val ivBytes: ByteArray = iv.toByteArray(Charsets.UTF_8)
            val parameterSpec = IvParameterSpec(ivBytes)
            // Mode 2 is Cipher.DECRYPT_MODE. doFinal checks the GCM tag, and a wrong key, IV or
            // altered ciphertext makes it throw a BadPaddingException subclass.
            cipher.init(2, secretKey, parameterSpec)

            // The plaintext bytes are decoded with the platform default charset.
            return String(cipher.doFinal(decode), Charset.defaultCharset())
        }

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
        fun deriveKey
                    (
            keyLength: Int,
            password: String,
            salt: String,
            algorithm: String
        ): ByteArray {
            // The iteration count is fixed. Changing it or the salt encoding yields a different
            // key, and earlier ciphertexts stop decrypting.
            val iterations = 2000
            val keyFactory = SecretKeyFactory.getInstance(algorithm)
            val saltBytes = salt.toByteArray(Charsets.UTF_8)
            val passwordChars = password.toCharArray()
            // PBEKeySpec takes the length in bits, so keyLength 256 yields a 32-byte key.
            val keySpec = PBEKeySpec(passwordChars, saltBytes, iterations, keyLength)
            return keyFactory.generateSecret(keySpec).encoded
        }

        @JvmStatic
        fun applyAlphaBrush
                    (
            alpha: Float,
            brush: FillBrush?
        ): ForegroundStyle {
            if (brush == null) return UnspecifiedForeground.INSTANCE
            if (brush is SolidFill) {
                val color = brush.color
                // A NaN or full alpha keeps the colour as is. Otherwise the colour's own alpha is
                // scaled, for example 0.8 times 0.5 gives 0.4.
                val multipliedColor =
                    if (alpha.isNaN() || alpha >= 1.0f) color
                    else Color2.withAlpha(color, Color2.alpha(color) * alpha)
                // A result equal to UNSET is treated like no brush and falls through to
                // UnspecifiedForeground.
                if (multipliedColor != Color2.UNSET) {
                    return SolidForeground(multipliedColor)
                }
            } else {
                // Only SolidFill and ShaderFill are supported, and any other FillBrush throws. A
                // shader keeps alpha as a separate value instead of folding it into a colour.
                if (brush !is ShaderFill) throw NoWhenBranchMatchedException()
                return BrushForeground(brush, alpha)
            }
            return UnspecifiedForeground.INSTANCE
        }

        @JvmStatic
        fun selectionToRange
                    (
            value: TextState,
            selectionWithoutOffsetMapping: Long,
            mapping: RangeLookup
        ): Long {
            val text = value.content.text
            // Empty text has no valid offset to clamp to, so an empty span is returned before
            // lastIndex is read.
            if (text.length == 0) {
                return TextSpan.EMPTY
            }
            val lastOffset = text.lastIndex

            // The packed value holds the start in its high 32 bits. Both ends are clamped to
            // 0..lastIndex before lookup, so in 10-character text an end of 12 becomes 9.
            val newSelectionStart =
                (mapping.invoke((selectionWithoutOffsetMapping shr 32).toInt().coerceIn(0, lastOffset)) as TextSpan).packedValue
            val newSelectionEnd =
                (mapping.invoke(TextSpan.end(selectionWithoutOffsetMapping).coerceIn(0, lastOffset)) as TextSpan).packedValue
            // A forward selection takes the start of the start offset's span and the end of the
            // end offset's span. A reversed selection takes the opposite edges, so the result
            // still covers both spans whole.
            return com.bumptech.glide.d_2.e(
                if (TextSpan.isReversed(selectionWithoutOffsetMapping)) TextSpan.end(newSelectionStart) else (newSelectionStart shr 32).toInt(),
                if (TextSpan.isReversed(selectionWithoutOffsetMapping)) (newSelectionEnd shr 32).toInt() else TextSpan.end(newSelectionEnd)
            )
        }
    }
}
