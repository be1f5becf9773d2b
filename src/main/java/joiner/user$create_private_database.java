/*
 * Creates a database named after the user's name plus an optional suffix, then restricts it so
 * that the user is its only member name and it has no admin names or roles. The database is
 * created before its _security document is written, because the second PUT targets a path inside
 * the new database. The cleaned database name is returned.
 */
package joiner;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class user$create_private_database extends RestFn {
static public final Var STR_VAR = (Var) RT.var("clojure.core", "str");
static public final Var CLEAN_NAME_VAR = (Var) RT.var("joiner.user", "clean-name");
static public final Var COUCH_REQUEST_VAR = (Var) RT.var("joiner.user", "couch-request");
static public final Keyword NAME_KEY = (Keyword) Keyword.intern(Symbol.create(null, "name"));
static public final Keyword ADMINS_KEY = (Keyword) Keyword.intern(Symbol.create(null, "admins"));
static public final Keyword MEMBERS_KEY = (Keyword) Keyword.intern(Symbol.create(null, "members"));
static public final Keyword NAMES_KEY = (Keyword) Keyword.intern(Symbol.create(null, "names"));
static public final Keyword ROLES_KEY = (Keyword) Keyword.intern(Symbol.create(null, "roles"));

        public user$create_private_database(Object meta) {
        }

        /**
         * The user map is required. Any further arguments arrive in rest, and only the first of
         * them is used, as the suffix.
         */
        public int getRequiredArity() {
                return 1;
        }

        protected Object doInvoke(Object user, Object rest) {
                Object name = RT.get(user, NAME_KEY);
                // str adds nothing for a missing suffix. Name "Ann Lee" with suffix "-Notes" gives
                // "ann_lee_notes".
                Object db = ((IFn) CLEAN_NAME_VAR.get()).invoke(((IFn) STR_VAR.get()).invoke(name, RT.first(rest)));
                ((IFn) COUCH_REQUEST_VAR.get()).invoke("PUT", RT.vector(db), null);
                ((IFn) COUCH_REQUEST_VAR.get()).invoke("PUT", RT.vector(db, "_security"), RT.map(
                        ADMINS_KEY, RT.map(NAMES_KEY, RT.vector(), ROLES_KEY, RT.vector()),
                        MEMBERS_KEY, RT.map(NAMES_KEY, RT.vector(name), ROLES_KEY, RT.vector())));
                return db;
        }
}
