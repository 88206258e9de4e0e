/*
 * Manages the app lock password and its settings. The password is encrypted with AES-GCM under a
 * key derived from the password itself, using a salt and IV kept as strings in the session store,
 * and is stored in Base64 along with the chosen complexity and a key version. On creation the
 * class picks which complexity applies, and it creates the salt and IV when no password exists and
 * either one is missing. deriveKey first moves a password still at key version 0 to the current
 * derivation, then decrypts it with the current parameters. Biometric and lock checks read flags
 * from the session store and the app lock delegate.
 */
package com.quaranix.messenger.android.feature.settings.password

import android.util.Base64
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core2.FormViewModel
import app.core2.JsonMapParser
import app.di2.AppUtils
import io.reactivex.disposables.CompositeDisposable
import app.error.ErrorHandler
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import app.logout.FormattedText
import app.logout.LogoutManager
import app.security.password.PasswordComplexity
import app.session.SessionScope
import app.json.SessionStore
import app.sync2.TranslationsRepository

class SecurityViewModel(
    val sharedPrefsStorage: SessionStore,
    val encryption: AppUtils,
    val logoutUseCase: LogoutManager,
    private val appLockTimeOutDelegate: SessionScope,
    @JvmField val errorHandler: ErrorHandler,
    private val translationsRepository: TranslationsRepository,
) : BaseViewModel(translationsRepository) {

    override val disposables = CompositeDisposable()

    val lockState = MutableLiveData<Boolean>()
    val passwordComplexity = MutableLiveData<PasswordComplexity>()

    val hasDeviceLock = sharedPrefsStorage.isBiometricUnlockEnabled()
    val allowBiometrics = sharedPrefsStorage.prefsStore.getBoolean("key_restriction_allow_biometrics", false).get()

    init {
        // app lock enabled and not timed out
        val isLocked = (sharedPrefsStorage.isAppLockEnabled() && !isAppLockTimedOut())
        // While locked, the complexity comes from the restriction. Otherwise it is the user's
        // saved choice, or LOW if none is saved. valueOf throws if the stored text names no
        // PasswordComplexity constant.
        passwordComplexity.value = PasswordComplexity.valueOf(
            if (isLocked) sharedPrefsStorage.getRestrictionAppPasswordComplexity()
            else sharedPrefsStorage.prefsStore.getString("key_users_password_complexity", PasswordComplexity.LOW.name).get()
        )

        // generate salt and iv when no password is stored and one of them is missing
        if (sharedPrefsStorage.encryptedLockPassword.isEmpty()
            && (sharedPrefsStorage.encryptedSalt.isEmpty() || sharedPrefsStorage.encryptedIv.isEmpty())
        ) {
            // Both values are rewritten when either is missing, and only while no password is
            // stored, because an existing password decrypts only with the salt and IV it was saved
            // with.
            sharedPrefsStorage.sharedPreferences.edit {
                putString("key_encrypted_salt", JsonMapParser.randomString(20))
                putString("key_encrypted_iv", JsonMapParser.randomString(16))
            }
        }
    }

    override fun onCleared() {
        disposables.clear()
    }

    fun combineSources(
        title: Int, subtitle: Int, labelPassword: Int, labelRepeatPassword: Int
    ): FormViewModel {
        return JsonMapParser.combine(
            FormattedText(title),
            FormattedText(subtitle),
            FormattedText(labelPassword),
            FormattedText(labelRepeatPassword),
            translationsRepository
        )
    }

    fun deriveKey(password: String): String? {
        return try {
            // Passwords stored with an older key version are re-encrypted
            // with the current key derivation first
            if (sharedPrefsStorage.prefsStore.getInteger("encryption_key_version", 0).get() < 1) {
                val cipherPassword = sharedPrefsStorage.encryptedLockPassword
                val encryptionIv = sharedPrefsStorage.encryptedIv
                val encryptionSalt = sharedPrefsStorage.encryptedSalt

                val decryptedPassword = AppUtils.decryptAesGcm(
                    cipherPassword, password, encryptionIv, encryptionSalt,
                    "PBKDF2WithHmacSHA1", 128
                )

                saveEncryptedPassword(decryptedPassword)
            }

            // These are read again because saveEncryptedPassword may have just replaced the stored
            // cipher text.
            val cipherPassword = sharedPrefsStorage.encryptedLockPassword
            val encryptionIv = sharedPrefsStorage.encryptedIv
            val encryptionSalt = sharedPrefsStorage.encryptedSalt

            AppUtils.decryptAesGcm(
                cipherPassword, password, encryptionIv, encryptionSalt,
                "PBEWithHmacSHA256AndAES_128", 256
            )
        } catch (exception: Exception) {
            null
        }
    }

    fun isBiometricAllowed(): Boolean {
        return sharedPrefsStorage.prefsStore.getBoolean("key_restriction_allow_biometrics", false).get()
                || isBiometricAvailable()
    }

    fun isBiometricAvailable(): Boolean {
        return sharedPrefsStorage.isForcedBiometricUnlock()
    }

    /**
     * In init, a timed-out lock counts as not locked, so the user's own complexity applies.
     */
    fun isAppLockTimedOut() = appLockTimeOutDelegate.hasPersistedValue()

    /**
     * Derives a key from the password itself and the stored salt, encrypts the password with
     * AES/GCM using the UTF-8 bytes of the stored IV, and writes the Base64 result, the current
     * complexity name and key version 1. This requires passwordComplexity to hold a value, which
     * init sets. For example, after a first save, deriveKey finds version 1 and skips the
     * migration.
     */
    fun saveEncryptedPassword(data: String) = try {
        val encryptionIv: String = sharedPrefsStorage.encryptedIv
        val encryptionSalt: String = sharedPrefsStorage.encryptedSalt
        val secretKey: SecretKey = SecretKeySpec(
            AppUtils.deriveKey(
                256, data, encryptionSalt, "PBEWithHmacSHA256AndAES_128"
            ), "AES")
        val newCipher: Cipher = Cipher.getInstance("AES/GCM/NoPadding")
        newCipher.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(encryptionIv.toByteArray(Charsets.UTF_8)))
        val encryptedPassword = Base64.encodeToString(
            newCipher.doFinal(
                data.toByteArray(Charsets.UTF_8)
            ), Base64.DEFAULT
        )

        sharedPrefsStorage.prefsStore.apply {
            getString("key_encrypted_lock_password", "").set(encryptedPassword)
            getString("key_users_password_complexity", "").set(passwordComplexity.value!!.name)
            getInteger("encryption_key_version").set(1)
        }

        Unit
    } catch (cause: Throwable) {
        throw cause
    }

    /**
     * Unlocks the app through the app lock delegate.
     */
    fun unlock() {
        appLockTimeOutDelegate.unlock()
    }

    /** The screen's title, fed by the translated texts the screen adds as sources. */
    val title = MediatorLiveData<String?>()

    fun getStringLiveData(resId: Int): LiveData<String?> = getString(resId)

    /** A passcode is set, so the lock can be turned off or changed. */
    fun isAppLockEnabled(): Boolean = hasPassword()

    /**
     * Any stored cipher text counts as a password, and isAppLockEnabled gives the same answer.
     */
    fun hasPassword(): Boolean = sharedPrefsStorage.encryptedLockPassword.isNotEmpty()

    /** The company requires unlocking with biometrics. */
    fun isBiometricEnforced(): Boolean = sharedPrefsStorage.isForcedBiometricUnlock()

    fun isBiometricEnabled(): Boolean = sharedPrefsStorage.isBiometricUnlockEnabled()

    fun isBiometricUnlockAvailable(): Boolean = isBiometricAllowed()

    /** The biometric prompt opens by itself on the unlock screen while biometric unlock is on and allowed. */
    val shouldPromptBiometric: Boolean
        get() = isBiometricEnabled() && isBiometricAllowed()

    /** The screen guards a locked session, rather than being opened from the settings. */
    fun isLockScreen(): Boolean =
        sharedPrefsStorage.isAppLockEnabled() && appLockTimeOutDelegate.loggedInFlow.value != true

    val isOpenedFromSettings: Boolean
        get() = !isLockScreen()

    /** The stored password when [password] decrypts it, else null: the caller compares the two. */
    fun verifyPassword(password: String): String? = deriveKey(password)

    fun savePassword(password: String) = saveEncryptedPassword(password)

    fun onUnlocked() = unlock()

    /**
     * Both dialog helpers pass their four ids to combineSources in title, message, positive,
     * negative order.
     */
    fun showDialog(title: Int, message: Int, positive: Int, negative: Int): FormViewModel =
        combineSources(title, message, positive, negative)

    fun confirmationDialog(title: Int, message: Int, positive: Int, negative: Int): FormViewModel =
        combineSources(title, message, positive, negative)
}
