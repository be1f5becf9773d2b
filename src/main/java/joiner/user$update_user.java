/*
 * Writes a user map back to the users database with a PUT to the path built from the map's own
 * _id. The map must therefore be a fetched document that still carries _id. The parsed server
 * reply is returned.
 */
package joiner;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class user$update_user extends AFunction {
static public final Var USERS_DB_VAR = (Var) RT.var("joiner.user", "*users-db*");
static public final Var COUCH_REQUEST_VAR = (Var) RT.var("joiner.user", "couch-request");
static public final Keyword _ID_KEY = (Keyword) Keyword.intern(Symbol.create(null, "_id"));

        public user$update_user(Object meta) {
        }

        public Object invoke(Object user) {
                return ((IFn) COUCH_REQUEST_VAR.get()).invoke("PUT", RT.vector(USERS_DB_VAR.get(), RT.get(user, _ID_KEY)), user);
        }
}
