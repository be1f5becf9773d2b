/*
 * Refers clojure.core into the current namespace, then loads joiner.resource and
 * clojure.data.json. These namespaces hold the load-properties, write-str and read-str vars that
 * couch-request looks up. It returns what require returns.
 */
package joiner;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class user$loading__4414__auto__ extends AFunction {
static public final Var REFER_VAR = (Var) RT.var("clojure.core", "refer");
static public final Var REQUIRE_VAR = (Var) RT.var("clojure.core", "require");

        public user$loading__4414__auto__(Object meta) {
        }

        public Object invoke() {
                ((IFn) REFER_VAR.get()).invoke(Symbol.create(null, "clojure.core"));
                return ((IFn) REQUIRE_VAR.get()).invoke(Symbol.create(null, "joiner.resource"), Symbol.create(null, "clojure.data.json"));
        }
}
