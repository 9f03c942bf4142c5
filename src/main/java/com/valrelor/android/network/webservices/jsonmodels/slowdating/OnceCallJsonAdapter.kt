/*
 * Converts OnceCall to and from a JSON object with seven snake_case keys, using one shared String
 * adapter for the six text fields and a list adapter for questions. Reading clears a bit in mask0
 * for each key it sees. If all seven keys arrived, it calls the plain constructor; otherwise it
 * calls Kotlin's defaults constructor so that missing keys take their declared defaults. Writing
 * always emits all seven keys in the same order.
 */
package com.valrelor.android.network.webservices.jsonmodels.slowdating

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnceCallJsonAdapter(moshi: Moshi) : JsonAdapter<OnceCall>() {
  /**
   * The key order here fixes the index that selectName returns, and both the when branches 0–6 and
   * the mask bits 0x01–0x40 depend on it, so reordering means changing all of them together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("call_id", "caller_id", "callee_id", "session_id", "caller_token", "callee_token", "questions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "callId")

  /**
   * Built from List<String> so that Moshi resolves an adapter for the element type rather than for
   * a raw List.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "questions")

  @Volatile
  private var constructorRef: Constructor<OnceCall>? = null

  /**
   * Capacity 30 matches the length of "GeneratedJsonAdapter(OnceCall)": 21 + 8 + 1.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("OnceCall").append(')') }

  override fun fromJson(reader: JsonReader): OnceCall {
    var callId: String? = null
    var callerId: String? = null
    var calleeId: String? = null
    var sessionId: String? = null
    var callerToken: String? = null
    var calleeToken: String? = null
    var questions: List<String>? = null
    // Starts with all 32 bits set; bit n is cleared once the key at options index n has been read,
    // so a bit that is still set means that field is missing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          callId = stringAdapter.fromJson(reader)
          // A JSON null fails here instead of falling back to the default, because the default
          // only applies when the key is absent.
          if (callId == null) {
            throw Util.unexpectedNull("callId", "call_id", reader)
          }
          // Clears bit 0 to record that call_id was read; a repeated key clears it again and
          // overwrites the value.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          callerId = stringAdapter.fromJson(reader)
          if (callerId == null) {
            throw Util.unexpectedNull("callerId", "caller_id", reader)
          }
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          calleeId = stringAdapter.fromJson(reader)
          if (calleeId == null) {
            throw Util.unexpectedNull("calleeId", "callee_id", reader)
          }
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          sessionId = stringAdapter.fromJson(reader)
          if (sessionId == null) {
            throw Util.unexpectedNull("sessionId", "session_id", reader)
          }
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          callerToken = stringAdapter.fromJson(reader)
          if (callerToken == null) {
            throw Util.unexpectedNull("callerToken", "caller_token", reader)
          }
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          calleeToken = stringAdapter.fromJson(reader)
          if (calleeToken == null) {
            throw Util.unexpectedNull("calleeToken", "callee_token", reader)
          }
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          questions = listOfStringAdapter.fromJson(reader)
          if (questions == null) {
            throw Util.unexpectedNull("questions", "questions", reader)
          }
          mask0 = mask0 and 0x00000040.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the key and skipValue drops its whole value, including any nested
          // object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is -1 with the low seven bits cleared, meaning every key was present, so the
    // casts below never meet a null.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set
      return OnceCall(
          callId = callId as String,
          callerId = callerId as String,
          calleeId = calleeId as String,
          sessionId = sessionId as String,
          callerToken = callerToken as String,
          calleeToken = calleeToken as String,
          questions = questions as List<String>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<OnceCall> = this.constructorRef ?: OnceCall::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: with only call_id and questions present, mask0 is 0xffffffbe. Bits 0x02–0x20 are
      // still set, which tells the constructor to use defaults for the other five fields and
      // ignore the nulls passed for them. The final null fills the marker parameter.
      return localConstructor.newInstance(
          callId,
          callerId,
          calleeId,
          sessionId,
          callerToken,
          calleeToken,
          questions,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OnceCall?) {
    // A null value throws; wrap the adapter with nullSafe() to write JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, even those still holding defaults, so reading this output back
    // reaches the plain-constructor branch.
    writer.beginObject()
    writer.name("call_id")
    stringAdapter.toJson(writer, value_.callId)
    writer.name("caller_id")
    stringAdapter.toJson(writer, value_.callerId)
    writer.name("callee_id")
    stringAdapter.toJson(writer, value_.calleeId)
    writer.name("session_id")
    stringAdapter.toJson(writer, value_.sessionId)
    writer.name("caller_token")
    stringAdapter.toJson(writer, value_.callerToken)
    writer.name("callee_token")
    stringAdapter.toJson(writer, value_.calleeToken)
    writer.name("questions")
    listOfStringAdapter.toJson(writer, value_.questions)
    writer.endObject()
  }
}
