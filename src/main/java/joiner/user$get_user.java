/*
 * Fetches a user's document from the users database by its "org.couchdb.user:"-prefixed id. It
 * returns the parsed map, or nil when the request gets a 404.
 */
package joiner;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class user$get_user extends AFunction {
static public final Var USERS_DB_VAR = (Var) RT.var("joiner.user", "*users-db*");
static public final Var COUCH_REQUEST_VAR = (Var) RT.var("joiner.user", "couch-request");

        public user$get_user(Object meta) {
        }

        public Object invoke(Object username) {
                return ((IFn) COUCH_REQUEST_VAR.get()).invoke("GET", RT.vector(USERS_DB_VAR.get(), "org.couchdb.user:" + username), null);
        }
}
