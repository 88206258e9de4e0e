package com.quaranix.messenger.android.feature.settings.password

import java.security.Provider
import java.security.spec.KeySpec
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.SecretKeyFactorySpi
import javax.crypto.spec.SecretKeySpec

/**
 * Stand-in for the part of Android's crypto providers that the app lock uses and the JVM does
 * otherwise: Android's PBEWithHmacSHA256AndAES_128 key factory hands out the key it derives
 * (PBKDF2 with HMAC-SHA256, of the requested length), where the JVM's hands back the password's
 * bytes. Installed first while a test runs.
 */
class AndroidPbeProvider : Provider("AndroidPbeStandIn", "1.0", "Android's PBEWithHmacSHA256AndAES_128 key factory") {
    init {
        put("SecretKeyFactory.PBEWithHmacSHA256AndAES_128", Factory::class.java.name)
    }

    class Factory : SecretKeyFactorySpi() {
        override fun engineGenerateSecret(spec: KeySpec): SecretKey =
            SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded, "AES")

        override fun engineGetKeySpec(key: SecretKey, type: Class<*>): KeySpec = throw UnsupportedOperationException()

        override fun engineTranslateKey(key: SecretKey): SecretKey = key
    }
}
