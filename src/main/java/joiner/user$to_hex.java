/*
 * Formats one byte as two lowercase hex digits. Masking with 0xff makes the byte -1 give "ff"
 * instead of a negative number.
 */
package joiner;

import clojure.lang.AFunction;

public final class user$to_hex extends AFunction {

        public user$to_hex(Object meta) {
        }

        public Object invoke(Object b) {
                return String.format("%02x", ((Number) b).intValue() & 0xff);
        }
}
