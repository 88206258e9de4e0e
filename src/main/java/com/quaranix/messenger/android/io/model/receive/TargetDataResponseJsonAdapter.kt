/*
 * Converts between JSON objects and TargetDataResponse values with Moshi. Each property's field
 * adapter is resolved from the Moshi instance when the adapter is built. fromJson reads keys in
 * any order into local variables, and toJson writes every property back in a fixed order. Reading
 * requires id, created, author, data and itemType to be present and non-null, while the four lists
 * and remoteReference may be null or absent. A bitmask tracks only remoteReference and decides
 * whether the plain constructor or a defaults constructor builds the result; the defaults
 * constructor is found by reflection and cached after its first lookup.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.io.persistence.data.TimelineData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

class TargetDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TargetDataResponse>() {
  
  /**
   * Positions in this list are the indices selectName returns in fromJson, so reordering these
   * names means renumbering every branch of the when there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "created", "author", "data", "recipients", "itemType", "attachments",
      "linkPreviews", "videoPreviews", "remoteReference"
  )
  
  /**
   * Both String adapters come from the same lookup and differ only in declared nullability, so
   * fromJson checks id for null itself; the third argument only labels the field in lookup error
   * messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(),
      "id"
  )
  
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
      Long::class.javaPrimitiveType!!, emptySet(),
      "created"
  )
  
  private val senderItemResponseAdapter: JsonAdapter<SenderItemResponse> =
      moshi.adapter<SenderItemResponse>(SenderItemResponse::class.java, emptySet(), "author")
  
  private val timelineDataAdapter: JsonAdapter<TimelineData> = moshi.adapter<TimelineData>(
      TimelineData::class.java, emptySet(),
      "data"
  )
  
  private val nullableListOfSenderItemResponseAdapter: JsonAdapter<List<SenderItemResponse>?> =
      moshi.adapter(
	      Types.newParameterizedType(
          List::class.java,
          SenderItemResponse::class.java
      ), emptySet(),
	      "recipients"
      )
  
  private val timelineItemTypeAdapter: JsonAdapter<TimelineItemType> = moshi.adapter<TimelineItemType>(
      TimelineItemType::class.java, emptySet(),
      "itemType"
  )
  
  private val nullableListOfAttachmentResponseAdapter: JsonAdapter<List<AttachmentResponse>?> =
      moshi.adapter(
	      Types.newParameterizedType(
          List::class.java,
          AttachmentResponse::class.java
      ), emptySet(),
	      "attachments"
      )
  
  private val nullableListOfLinkPreviewResponseAdapter: JsonAdapter<List<LinkPreviewResponse>?> =
      moshi.adapter(
	      Types.newParameterizedType(
          List::class.java,
          LinkPreviewResponse::class.java
      ), emptySet(),
	      "linkPreviews"
      )
  
  private val nullableListOfVideoPreviewResponseAdapter: JsonAdapter<List<VideoPreviewResponse>?> =
      moshi.adapter(
	      Types.newParameterizedType(
          List::class.java,
          VideoPreviewResponse::class.java
      ), emptySet(),
	      "videoPreviews"
      )
  
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(),
      "remoteReference"
  )
  
  /**
   * Filled by fromJson the first time remoteReference is missing and reused after that; volatile
   * so other threads see the cached value, and two threads racing on the first lookup each store
   * an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<TargetDataResponse>? = null
  
  /**
   * Capacity 40 matches the built text exactly: 21 characters of prefix, 18 of the type name and
   * one closing parenthesis.
   */
  override fun toString(): String =
      buildString(40) {
        append("GeneratedJsonAdapter(").append("TargetDataResponse").append(')')
      }
  
  /**
   * Each known key is decoded into a nullable local, a repeated key overwrites the earlier value,
   * and unknown keys are skipped together with their values. A required field throws as soon as
   * its JSON value is null, and throws again after the object ends if it never appeared.
   */
  override fun fromJson(reader: JsonReader): TargetDataResponse {
    var id: String? = null
    var created: Long? = null
    var author: SenderItemResponse? = null
    var data_: TimelineData? = null
    var recipients: List<SenderItemResponse>? = null
    var itemType: TimelineItemType? = null
    var attachments: List<AttachmentResponse>? = null
    var linkPreviews: List<LinkPreviewResponse>? = null
    var videoPreviews: List<VideoPreviewResponse>? = null
    var remoteReference: String? = null
    // Starts with all 32 bits set; only bit 9 (value 0x200, i.e. 512) is ever cleared, marking
    // that remoteReference appeared in the input.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull(
		            "id", "id",
		            reader
		        )
          }
        }
        1 -> {
          created = longAdapter.fromJson(reader)
          if (created == null) {
            throw Util.unexpectedNull("created", "created", reader)
          }
        }
        2 -> {
          author = senderItemResponseAdapter.fromJson(reader)
          if (author == null) {
            throw Util.unexpectedNull(
		            "author", "author",
		            reader
		        )
          }
        }
        3 -> {
          data_ = timelineDataAdapter.fromJson(reader)
          if (data_ == null) {
            throw Util.unexpectedNull(
		            "data_", "data",
		            reader
		        )
          }
        }
        // An absent or null recipients list stays null; the same holds for attachments,
        // linkPreviews and videoPreviews below.
        4 -> recipients = nullableListOfSenderItemResponseAdapter.fromJson(reader)
        5 -> {
          itemType = timelineItemTypeAdapter.fromJson(reader)
          if (itemType == null) {
            throw Util.unexpectedNull(
		            "itemType", "itemType",
		            reader
		        )
          }
        }
        6 -> attachments = nullableListOfAttachmentResponseAdapter.fromJson(reader)
        7 -> linkPreviews = nullableListOfLinkPreviewResponseAdapter.fromJson(reader)
        8 -> videoPreviews = nullableListOfVideoPreviewResponseAdapter.fromJson(reader)
        9 -> {
          // The bit is cleared even when the JSON value is null, so an explicit null reaches the
          // object as null instead of the default.
          remoteReference = nullableStringAdapter.fromJson(reader)
          // Clear bit 9: remoteReference was present
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with remoteReference present, the mask is -1 with 512 removed, i.e. 0xfffffdff, and
    // the normal constructor runs; without it the mask stays -1 and the else branch lets the
    // defaults constructor supply that parameter.
    if (mask0 == 0xfffffdff.toInt()) {
      // Every parameter with a default value was read, so call the constructor directly
      return TargetDataResponse(
	        id ?: throw Util.missingProperty(
		          "id", "id",
		          reader
		      ),
	        created ?: throw Util.missingProperty("created", "created", reader),
	        author ?: throw Util.missingProperty(
		          "author", "author",
		          reader
		      ),
	        data_ ?: throw Util.missingProperty(
		          "data_", "data",
		          reader
		      ),
          recipients,
	        itemType ?: throw Util.missingProperty(
		          "itemType", "itemType",
		          reader
		      ),
          attachments, linkPreviews, videoPreviews, remoteReference
      )
    } else {
      // Use the synthetic defaults constructor so that missing values take their defaults
      val localConstructor: Constructor<TargetDataResponse> = this.constructorRef
          ?: TargetDataResponse::class.java.getDeclaredConstructor(
              String::class.java, Long::class.javaPrimitiveType, SenderItemResponse::class.java,
              TimelineData::class.java, List::class.java, TimelineItemType::class.java,
              List::class.java, List::class.java, List::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Arguments follow the declared constructor order, then the mask tells the defaults
      // constructor which defaulted parameters to fill, and the trailing null fills the marker
      // parameter that only distinguishes this signature.
      return localConstructor.newInstance(
	        id ?: throw Util.missingProperty(
		          "id", "id",
		          reader
		      ),
	        created ?: throw Util.missingProperty("created", "created", reader),
	        author ?: throw Util.missingProperty(
		          "author", "author",
		          reader
		      ),
	        data_ ?: throw Util.missingProperty(
		          "data_", "data",
		          reader
		      ),
          recipients,
	        itemType ?: throw Util.missingProperty(
		          "itemType", "itemType",
		          reader
		      ),
          attachments, linkPreviews, videoPreviews, remoteReference,
          mask0,
          null
      )
    }
  }
  
  /**
   * A null value throws instead of being written; wrapping the adapter with nullSafe() handles
   * null before this method runs. Nullable properties are still named here, and the writer emits
   * or drops their null values according to its serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: TargetDataResponse?) {
    if (value_ == null) {
      throw NullPointerException(
		      "value_ was null! Wrap in .nullSafe() to write nullable values."
		  )
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("created")
    longAdapter.toJson(writer, value_.created)
    writer.name("author")
    senderItemResponseAdapter.toJson(writer, value_.author)
    writer.name("data")
    timelineDataAdapter.toJson(writer, value_.data)
    writer.name("recipients")
    nullableListOfSenderItemResponseAdapter.toJson(writer, value_.recipients)
    writer.name("itemType")
    timelineItemTypeAdapter.toJson(writer, value_.itemType)
    writer.name("attachments")
    nullableListOfAttachmentResponseAdapter.toJson(writer, value_.attachments)
    writer.name("linkPreviews")
    nullableListOfLinkPreviewResponseAdapter.toJson(writer, value_.linkPreviews)
    writer.name("videoPreviews")
    nullableListOfVideoPreviewResponseAdapter.toJson(writer, value_.videoPreviews)
    writer.name("remoteReference")
    nullableStringAdapter.toJson(writer, value_.remoteReference)
    writer.endObject()
  }
  
}
