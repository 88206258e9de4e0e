/*
 * Packs several unrelated data holders into one class. Each constructor sets a kind tag and fills
 * the untyped slots primary, secondary and intValue with the layout that role needs, and the
 * methods read those slots through unchecked casts, so a method called on an instance built for
 * another layout fails at a cast. Kind 1 is a map sorted by identity hash, with keys in primary,
 * values in secondary and the entry count in intValue, served by indexOf, findInCollisions, get,
 * set and clear. Kind 11 keeps values in a SparseArray with a moving cursor; kind 9 scans a stream
 * for a two-byte sync code; kind 13 shortens stack traces; kind 3 holds a gradient shader or a
 * color list built by createFromXml and tracks the current color.
 */
package app.core

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.SparseArray
import android.util.Xml

import java.io.IOException
import java.io.Serializable
import java.lang.ref.Reference
import java.util.BitSet

import org.xmlpull.v1.XmlPullParserException

import q1.n3_2

@Suppress("UNCHECKED_CAST")
class ResourceStore : me.d_2, gj.a_2 {

    /**
     * clear and findInCollisions branch on this tag, but every other method assumes the right
     * layout without checking it.
     */
    var kind: Int = 0
    var primary: Any? = null
    var secondary: Any? = null
    /**
     * Entry count for kind 1, cursor into the SparseArray for kind 11 (-1 until first use),
     * current color for kind 3, the sync code for kind 9 and the frame limit for kind 13.
     */
    var intValue: Int = 0

    /**
     * Stores the same four slots as the next constructor, in a different parameter order; the
     * constructor taking vf.z_2 builds kind 12 through this one.
     */
    constructor(primary: Any?, intValue: Int, secondary: Serializable?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.intValue = intValue
        this.secondary = secondary
    }

    constructor(primary: Any?, secondary: Any?, intValue: Int, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.intValue = intValue
    }

    /**
     * A kind 1 map with room for 16 entries before set has to grow the arrays.
     */
    constructor() : this(16)

    /**
     * Kind 1 layout: keys and values are parallel arrays of equal length, and intValue keeps its
     * default of 0, so the map starts empty.
     */
    constructor(capacity: Int) {
        kind = 1
        primary = arrayOfNulls<Any>(capacity)
        secondary = arrayOfNulls<Any>(capacity)
    }

    /**
     * Kind 13 layout used by c: traces longer than 1024 frames are passed to the trimmers in
     * order, and secondary handles whatever still exceeds the limit.
     */
    constructor(trimmers: Array<gj.a_2>) {
        kind = 13
        intValue = 1024
        primary = trimmers
        secondary = d8.y_2(1024, 2, 0)
    }

    /**
     * Kind 20 leaves every slot null or zero; kinds not listed get the parallel hash array and
     * n3_2 array that the else branch of findInCollisions reads.
     */
    constructor(kind: Int, flags: Int) {
        this.kind = kind
        when (kind) {
            4 -> {
                primary = ArrayList<Any?>()
                secondary = q5.w_2(this)
                intValue = 0
            }
            15 -> {
                intValue = 0
                primary = arrayOfNulls<ps.b_2>(2)
                secondary = IntArray(2)
            }
            17 -> {
                primary = arrayOfNulls<z.l1_2>(4)
                secondary = q1.v0_2(0)
            }
            18 -> {
                primary = arrayOfNulls<ds.f_2>(10)
                secondary = IntArray(5)
                intValue = 0
            }
            19 -> {
                secondary = BitSet()
                primary = null
                intValue = -1
            }
            20 -> {
            }
            else -> {
                primary = IntArray(16)
                secondary = arrayOfNulls<n3_2>(16)
            }
        }
    }

    constructor(lockOwner: s.q_2) {
        kind = 0
        primary = Any()
        secondary = lockOwner
        intValue = 0
    }

    /**
     * Kind 11 layout: the cursor starts at -1, which append and spanAt turn into 0 on first use.
     */
    constructor(releaser: ie.d_2) {
        kind = 11
        primary = SparseArray<Any?>()
        secondary = releaser
        intValue = -1
    }

    /**
     * Delegates to the next constructor with the two arguments swapped, giving the same kind 9
     * layout.
     */
    constructor(metadata: me.q_2, syncCode: Int) : this(syncCode, metadata)

    constructor(syncCode: Int, metadata: me.q_2) {
        kind = 9
        primary = metadata
        intValue = syncCode
        secondary = r5.y1_2(0)
    }

    constructor(source: vf.z_2) : this(source, 1, null, 12)

    constructor(source: eg.i_2) {
        kind = 5
        secondary = androidx.camera.extensions.internal.sessionprocessor.c_2.K(150, o6.c_2(this, 2))
        primary = source
    }

    /**
     * Finds the sync points around pos by calling seekToSync twice, skipping at least 6 units via
     * o in between. With leading sync 1000 and next sync 2000, pos 1500 returns the b result for
     * the position after the first sync, pos 2500 returns code -2 with the next sync and its
     * position, and pos 500 returns code -1 with the leading sync and the starting position.
     */
    override fun a(data: me.m_2, pos: Long): g.q0_2 {

        // Captured before scanning, so the -1 result can point back to where the search began.
        val position = data.q()
        val leadingKeuf = seekToSync(data)
        val tailKeuf = data.m()
        data.o(maxOf(6, (primary as me.q_2).c))
        val nextKeuf = seekToSync(data)
        val nextPosition = data.m()
        return when {
            leadingKeuf <= pos && nextKeuf > pos -> g.q0_2.b(tailKeuf)
            nextKeuf <= pos -> g.q0_2(-2, nextKeuf, nextPosition)
            else -> g.q0_2(-1, leadingKeuf, position)
        }
    }

    /**
     * A trace within the limit is returned as is. Otherwise trimmers run in order until one
     * returns a result within the limit; every trimmer is handed the original array, and only the
     * latest result is checked. For example, with a 1024 limit and 3000 frames, a first trimmer
     * returning 800 frames ends the loop and those 800 are returned.
     */
    override fun c(throwable: Array<StackTraceElement>): Array<StackTraceElement> {
        if (throwable.size <= intValue) {
            return throwable
        }

        val visitor = primary as Array<gj.a_2>

        var previousSharded = throwable
        for (instance in visitor) {
            if (previousSharded.size <= intValue) {
                break
            }

            previousSharded = instance.c(throwable)

        }
        // If no trimmer got under the limit, the last trimmer's result goes through secondary as a
        // final step.
        return if (previousSharded.size > intValue) (secondary as d8.y_2).c(previousSharded) else previousSharded

    }

    /**
     * Appending at the end keeps the SparseArray ordered only while key is not below the last key,
     * which is the comparison passed to aj.c1_2.v.
     */
    fun append(key: Int, value: if_.s0_2) {
        // First append after construction or clear: the cursor leaves its -1 state, and the
        // condition passed along is that no spans are stored yet.
        if (intValue == -1) {
            aj.c1_2.x((primary as SparseArray<Any?>).size() == 0)
            intValue = 0
        }
        if ((primary as SparseArray<Any?>).size() > 0) {
            val spans = primary as SparseArray<Any?>
            val lastKey = spans.keyAt(spans.size() - 1)
            aj.c1_2.v(key >= lastKey)
            // SparseArray.append with an existing key replaces the value, so without this hand-off
            // the old value would be dropped without reaching the releaser.
            if (lastKey == key) {
                // The previous value for the same key is replaced, so hand it back first.
                val releaser = secondary as xf.c_2
                val current = primary as SparseArray<Any?>
                releaser.a(current.valueAt(current.size() - 1))
            }
        }
        (primary as SparseArray<Any?>).append(key, value)
    }

    /**
     * Empties the structure and keeps its capacity; the arrays are nulled rather than reallocated,
     * so stale references are not retained.
     */
    fun clear() {
        when (kind) {
            1 -> {
                intValue = 0
                (primary as Array<Any?>).fill(null)
                (secondary as Array<Any?>).fill(null)
            }
            // Each stored value goes to the releaser before removal, and the cursor returns to -1
            // so the next append or spanAt restarts it at 0.
            11 -> {
                var i = 0
                while (i < (primary as SparseArray<Any?>).size()) {
                    (secondary as xf.c_2).a((primary as SparseArray<Any?>).valueAt(i))
                    i++
                }
                intValue = -1
                (primary as SparseArray<Any?>).clear()
            }
            else -> {
                // This branch assumes the kind 17 layout; only the first intValue slots can be
                // occupied, so only those are cleared.
                for (i in 0 until intValue) {
                    (primary as Array<z.l1_2?>)[i] = null
                }
                intValue = 0
                (secondary as q1.v0_2).a()
            }
        }
    }

    // Binary search by identity hash; returns -(insertion point + 1) when the key is absent.
    fun indexOf(key: Any?): Int {
        val hash = System.identityHashCode(key)
        // Only the first intValue slots hold entries; the rest of the array is spare capacity.
        var high = intValue - 1
        val keys = primary as Array<Any?>
        var low = 0
        while (low <= high) {
            val mid = (low + high) ushr 1
            val candidate = keys[mid]
            val candidateHash = System.identityHashCode(candidate)
            if (candidateHash < hash) {
                low = mid + 1
                continue
            }
            if (candidateHash > hash) {
                high = mid - 1
                continue
            }
            // Equal identity hashes do not mean the same object, so a match on hash alone falls
            // through to the neighbour scan.
            if (key === candidate) {
                return mid
            }
            return findInCollisions(mid, hash, key)
        }
        // No hash matched: low is the insertion point. For stored hashes 10, 20, 30 and key hash
        // 25, low ends at 2 and -3 is returned, which set turns back into insert position 2.
        low++
        return -low
    }

    // Scans the neighbours that share the same identity hash.
    fun findInCollisions(index: Int, hash: Int, key: Any?): Int {
        when (kind) {
            1 -> {
                val keys = primary as Array<Any?>
                var size = intValue
                // Scans left first while neighbours still share the hash, stopping at index 0 or
                // at the first different hash.
                var result = index - 1
                while (-1 < result) {
                    val candidate = keys[result]
                    if (candidate === key) {
                        return result
                    }
                    if (System.identityHashCode(candidate) != hash) {
                        break
                    }
                    result--
                }
                var i = index
                while (true) {
                    // Running off the end means the key belongs after every entry. With 3 entries
                    // this returns -4, which set reads as insert position 3.
                    if (++i >= size) {
                        size++
                        result = -size
                        break
                    }
                    val candidate = keys[i]
                    if (candidate === key) {
                        result = i
                        break
                    }
                    // The run of equal hashes ends here, so the key would be inserted at this
                    // index i, encoded as -(i + 1).
                    if (System.identityHashCode(candidate) != hash) {
                        i++
                        result = -i
                        break
                    }
                }
                return result
            }
            else -> {
                var i = index
                var before = index - 1
                while (true) {
                    var candidate: Any? = null
                    // Hash layout for the other kinds: primary holds identity hashes and secondary
                    // holds references. Once the leftward run ends, the scan turns right from the
                    // original index.
                    if (-1 >= before || (primary as IntArray)[before] != hash) {
                        i++
                        val size = intValue
                        while (true) {
                            if (i >= size) {
                                // Past the last entry, the result becomes -(intValue + 1), which
                                // means insert at the end.
                                i = intValue
                                break
                            }
                            if ((primary as IntArray)[i] != hash) {
                                break
                            }
                            val reference: Reference<*>? = (secondary as Array<n3_2?>)[i]
                            // The stored referent is compared, not the reference itself; a cleared
                            // reference yields null and matches only a null key.
                            if (reference?.get() === key) {
                                return i
                            }
                            i++
                        }
                        i++
                        return -i
                    }
                    val reference: Reference<*>? = (secondary as Array<n3_2?>)[before]
                    if (reference != null) {
                        candidate = reference.get()
                    }
                    if (candidate === key) {
                        return before
                    }
                    before--
                }
            }
        }
    }

    fun seekToSync(tk: me.m_2): Long {
        // Steps one unit at a time until within 6 units of d(), so the 16-byte read that follows a
        // possible match has data to draw on.
        while (tk.m() < tk.d() - 6) {
            val info = primary as me.q_2
            val indicatorDrawable = intValue
            val deepClone = secondary as r5.y1_2
            val ic = tk.m()
            val sort = ByteArray(2)
            tk.n(sort, 0, sort.size)
            val index =
                ((sort[0].toInt() and 255 shl 8) or (sort[1].toInt() and 255))
            // On a mismatch g is called, o is given ic minus q(), and the scan goes on after o(1).
            val subtaskWeight: Boolean = if (index != indicatorDrawable) {
                tk.g()
                tk.o((ic - tk.q()).toInt())
                false
            } else {
                val bufferPacket = xf.v_2(16)

                System.arraycopy(sort, 0, bufferPacket.a, 0, 2)

                var sortedArray = 0

                val getArgs = bufferPacket.a
                // Fills the remaining 14 bytes of the 16-byte buffer, stopping early when e
                // returns -1; the count given to D excludes the two bytes already copied.
                while (sortedArray < 14) {
                    val pc = tk.e(getArgs, 2 + sortedArray, 14 - sortedArray)
                    if (pc == -1) {
                        break
                    } else {
                        sortedArray += pc
                    }
                }

                bufferPacket.D(sortedArray)
                tk.g()
                tk.o((ic - tk.q()).toInt())
                // Whether the scan stops here depends on the result of aj.c1_2.t, which receives
                // the buffer, the metadata, the sync code and the holder in secondary.
                aj.c1_2.t(bufferPacket, info, indicatorDrawable, deepClone)
            }
            if (subtaskWeight) {
                break
            }
            tk.o(1)
        }

        // No match before the end: the remaining units are skipped through o, and the metadata's j
        // value is returned instead of a found position.
        if (tk.m() >= tk.d() - 6) {
            tk.o((tk.d() - tk.m()).toInt())
            return (primary as me.q_2).j
        } else {
            // After a match, the value comes from the a field of the holder passed to aj.c1_2.t.
            return (secondary as r5.y1_2).a
        }
    }

    /**
     * Returns the span whose start key is the greatest key not above key, or the first span when
     * key is below every start key. The cursor stays where it stopped, so a run of nearby lookups
     * takes few steps. For example, with keys 0, 10 and 20 and the cursor at 0, key 15 moves the
     * cursor to 1 and returns the value stored at 10. At least one span must be stored.
     */
    fun spanAt(key: Int): Any? {
        if (intValue == -1) {
            intValue = 0
        }
        while (true) {
            val current = intValue
            // Walks backward while the current start key is above the requested key.
            if (current <= 0 || key >= (primary as SparseArray<Any?>).keyAt(current)) {
                break
            }
            intValue--
        }
        while (intValue < (primary as SparseArray<Any?>).size() - 1 && key >= (primary as SparseArray<Any?>).keyAt(intValue + 1)) {
            intValue++
        }
        return (primary as SparseArray<Any?>).valueAt(intValue)
    }

    fun get(key: Any): Any? {
        val index = indexOf(key)
        // Returns null both for an absent key and for a key stored with a null value.
        return if (index >= 0) (secondary as Array<Any?>)[index] else null
    }

    /**
     * Requires at least one stored span.
     */
    fun lastValue(): Any? {
        val spans = primary as SparseArray<Any?>
        return spans.valueAt(spans.size() - 1)
    }

    fun isStateful(): Boolean {
        // Only a selector color, which has no shader, can change with state; a gradient always
        // reports false.
        if ((primary as Shader?) == null) {
            val colors = secondary as ColorStateList?
            if (colors != null && colors.isStateful) {
                return true
            }
        }
        return false
    }

    fun drain() {
        val iterator = (primary as List<*>).iterator()
        if (iterator.hasNext()) {
            unnamed.c_2.x(iterator.next())
            throw NullPointerException()
        }
    }

    /**
     * Resolves the color for the given states, using the list's default when no state matches, and
     * reports true only when that differs from the cached color in intValue, which it then
     * replaces.
     */
    fun onStateChanged(states: IntArray): Boolean {
        if (isStateful()) {
            val list = secondary as ColorStateList
            val colorForState = list.getColorForState(states, list.defaultColor)
            if (colorForState != intValue) {
                intValue = colorForState
                return true
            }
        }
        return false
    }

    fun set(key: Any, value: Any?) {
        val keys = primary as Array<Any?>
        val values = secondary as Array<Any?>
        val size = intValue
        val index = indexOf(key)
        if (index >= 0) {
            values[index] = value
        } else {
            // Turns the encoded miss back into the insert position, so the keys stay sorted by
            // identity hash.
            val insertAt = -(index + 1)
            // A full array doubles. For 4 entries in capacity 4 with insertAt 1, slots 1 to 3 move
            // to 2 to 4 of an 8-slot array, slot 0 is copied as is, the key goes into slot 1 and
            // the count becomes 5.
            val grow = size == keys.size
            val newKeys = if (grow) arrayOfNulls<Any>(size * 2) else keys
            keys.copyInto(newKeys, insertAt + 1, insertAt, size)
            if (grow) {
                keys.copyInto(newKeys, 0, 0, insertAt)
            }
            newKeys[insertAt] = key
            primary = newKeys
            // Values are moved with exactly the same shifts as the keys, so each index still pairs
            // a key with its value.
            val newValues = if (grow) arrayOfNulls<Any>(size * 2) else values
            values.copyInto(newValues, insertAt + 1, insertAt, size)
            if (grow) {
                values.copyInto(newValues, 0, 0, insertAt)
            }
            newValues[insertAt] = value
            secondary = newValues
            intValue++
        }
    }

    companion object {

        // Parses a <gradient> or <selector> color resource.
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun createFromXml(resources: Resources, id: Int, theme: Resources.Theme?): ResourceStore {
            val xml = resources.getXml(id)
            val set = Xml.asAttributeSet(xml)
            var next: Int
            // Skips events until the first start tag (2) or end of document (1).
            do {
                next = xml.next()
            } while (next != 2 && next != 1)
            if (next != 2) {
                throw XmlPullParserException("No start tag found")
            }
            val name = xml.name
            if (name != "gradient") {
                if (name != "selector") {
                    throw XmlPullParserException(xml.positionDescription + ": unsupported complex color tag " + name)
                }
                // A selector becomes a kind 3 holder with no shader, the color list in secondary
                // and its default color cached in intValue.
                val list = d4.b_2.b(resources, xml, set, theme)
                return ResourceStore(null, list, list.defaultColor, 3)
            }
            val tagName = xml.name
            if (tagName != "gradient") {
                throw XmlPullParserException(xml.positionDescription + ": invalid gradient color tag " + tagName)
            }
            val array = l1.a1_2.t(resources, theme, set, a4.a_2.d)
            val startX = l1.a1_2.o(array, xml, "startX", 8, 0.0f)
            val startY = l1.a1_2.o(array, xml, "startY", 9, 0.0f)
            val endX = l1.a1_2.o(array, xml, "endX", 10, 0.0f)
            val endY = l1.a1_2.o(array, xml, "endY", 11, 0.0f)
            val centerX = l1.a1_2.o(array, xml, "centerX", 3, 0.0f)
            val centerY = l1.a1_2.o(array, xml, "centerY", 4, 0.0f)
            val type = l1.a1_2.p(array, xml, "type", 2, 0)
            // The start, center and end colors fall back to 0 unless l1.a1_2.s returns true for
            // their attribute names.
            val startColor = if (!l1.a1_2.s(xml, "startColor")) 0 else array.getColor(0, 0)
            val hasCenterColor = l1.a1_2.s(xml, "centerColor")
            val centerColor = if (!l1.a1_2.s(xml, "centerColor")) 0 else array.getColor(7, 0)
            val endColor = if (!l1.a1_2.s(xml, "endColor")) 0 else array.getColor(1, 0)
            val tileMode = l1.a1_2.p(array, xml, "tileMode", 6, 0)
            val gradientRadius = l1.a1_2.o(array, xml, "gradientRadius", 5, 0.0f)
            array.recycle()
            val innerDepth = xml.depth + 1
            val offsets = ArrayList<Float>(20)
            val colors = ArrayList<Int>(20)
            while (true) {
                val event = xml.next()
                if (event == 1) {
                    break
                }
                val depth = xml.depth
                // Stops at the end tag that closes the gradient; the depth check keeps end tags of
                // nested children from ending the loop.
                if (depth < innerDepth && event == 3) {
                    break
                }
                // Only direct children named item add stops, and each one needs both a color and
                // an offset.
                if (event == 2 && depth <= innerDepth && xml.name == "item") {
                    val itemArray = l1.a1_2.t(resources, theme, set, a4.a_2.e)
                    val hasColor = itemArray.hasValue(0)
                    val hasOffset = itemArray.hasValue(1)
                    if (!hasColor || !hasOffset) {
                        throw XmlPullParserException(xml.positionDescription
                                + ": <item> tag requires a 'color' attribute and a 'offset' attribute!")
                    }
                    val color = itemArray.getColor(0, 0)
                    val offset = itemArray.getFloat(1, 0.0f)
                    itemArray.recycle()
                    colors.add(color)
                    offsets.add(offset)
                }
            }
            // Item stops take precedence; otherwise two or three colors are used, with the center
            // color included only when its attribute is present.
            var stops: w6.c_2? = if (colors.size > 0) w6.c_2(colors, offsets) else null
            if (stops == null) {
                stops = if (hasCenterColor) {
                    w6.c_2(startColor, centerColor, endColor)
                } else {
                    w6.c_2(startColor, endColor)
                }
            }
            val shader: Shader
            // Type 1 is radial, type 2 is sweep and any other value is linear. Tile mode 1 is
            // REPEAT, 2 is MIRROR and anything else is CLAMP; the sweep gradient takes no tile
            // mode.
            if (type != 1) {
                if (type != 2) {
                    shader = LinearGradient(startX, startY, endX, endY, stops.L as IntArray, stops.M as FloatArray?,
                            if (tileMode != 1) (if (tileMode != 2) Shader.TileMode.CLAMP else Shader.TileMode.MIRROR) else Shader.TileMode.REPEAT)
                } else {
                    shader = SweepGradient(centerX, centerY, stops.L as IntArray, stops.M as FloatArray?)
                }
            } else {
                // A radial gradient with no radius or a radius of zero or less is rejected rather
                // than built.
                if (gradientRadius <= 0.0f) {
                    throw XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type")
                }
                shader = RadialGradient(centerX, centerY, gradientRadius, stops.L as IntArray, stops.M as FloatArray?,
                        if (tileMode != 1) (if (tileMode != 2) Shader.TileMode.CLAMP else Shader.TileMode.MIRROR) else Shader.TileMode.REPEAT)
            }
            // Without a color list, isStateful is always false for this holder, so onStateChanged
            // never reports a change for it.
            return ResourceStore(shader, null, 0, 3)
        }
    }
}
