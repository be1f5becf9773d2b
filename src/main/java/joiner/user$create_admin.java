/*
 * Makes a server admin by PUTting the password, written as a JSON string, to
 * _config/admins/<username>. It returns the reply as couch-request parses it.
 */
package joiner;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class user$create_admin extends AFunction {
static public final Var COUCH_REQUEST_VAR = (Var) RT.var("joiner.user", "couch-request");

        public user$create_admin(Object meta) {
        }

        public Object invoke(Object username, Object password) {
                return ((IFn) COUCH_REQUEST_VAR.get()).invoke("PUT", RT.vector("_config", "admins", username), password);
        }
}
