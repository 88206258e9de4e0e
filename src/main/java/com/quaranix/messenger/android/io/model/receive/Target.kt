package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * @property name _String_ target name
 * @property params _HashMap<String, String>_ target parameters
 */
@Keep
@JsonClass(generateAdapter = true)
public data class Target(
  public val name: String,
  public val params: HashMap<String, String>,
) : Serializable
