/*
 * Lowercases a string and replaces each character outside a-z and 0-9 with an underscore, so "Ann
 * Lee-Notes" becomes "ann_lee_notes".
 */
package joiner;

import clojure.lang.AFunction;

public final class user$clean_name extends AFunction {

        public user$clean_name(Object meta) {
        }

        public Object invoke(Object name) {
                return ((String) name).toLowerCase().replaceAll("[^a-z0-9]", "_");
        }
}
