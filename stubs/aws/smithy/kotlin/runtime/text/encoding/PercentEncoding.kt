// Stands in for the runtime that the client imports: percent-encoding of URL path parts.
package aws.smithy.kotlin.runtime.text.encoding

public class PercentEncoding private constructor(private val kept: String) {
    /**
     * Keeps ASCII letters, digits and the kept characters; every other UTF-8 byte becomes %XX.
     */
    public fun encode(decoded: String): String = buildString {
        for (byte in decoded.encodeToByteArray()) {
            val c = (byte.toInt() and 0xff).toChar()
            if (c < '\u0080' && (c.isLetterOrDigit() || c in kept)) append(c) else append("%%%02X".format(c.code))
        }
    }

    public companion object {
        public val Path: PercentEncoding = PercentEncoding("-._~!$&'()*+,;=:@")

        /**
         * Leaves only unreserved characters, so "/" inside a label stays in its segment.
         */
        public val SmithyLabel: PercentEncoding = PercentEncoding("-._~")
    }
}
