/*
 * Refers every public var of clojure.core into the current namespace when invoked; it takes no
 * arguments and returns what refer returns.
 */
package joiner;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class resource$loading__4414__auto__ extends AFunction {
static public final Var REFER_VAR = (Var) RT.var("clojure.core", "refer");

        public resource$loading__4414__auto__(Object meta) {
        }

        public Object invoke() {
                return ((IFn) REFER_VAR.get()).invoke(Symbol.create(null, "clojure.core"));
        }
}
