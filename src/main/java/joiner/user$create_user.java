/*
 * Creates a user document in the users database with a fresh random salt and a PBKDF2 derived key
 * computed from the password; the password itself is not put in the document. The id is
 * "org.couchdb.user:" followed by the username. The PUT carries no revision, so creating a user
 * whose document already exists throws through couch-request with a conflict error.
 */
package joiner;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class user$create_user extends AFunction {
/**
 * The users database name is read from this var on each call, not fixed when the function is
 * loaded.
 */
static public final Var USERS_DB_VAR = (Var) RT.var("joiner.user", "*users-db*");
static public final Var GET_UUID_VAR = (Var) RT.var("joiner.user", "get-uuid");
static public final Var SHA1_VAR = (Var) RT.var("joiner.user", "sha1");
static public final Var COUCH_REQUEST_VAR = (Var) RT.var("joiner.user", "couch-request");
static public final Keyword _ID_KEY = (Keyword) Keyword.intern(Symbol.create(null, "_id"));
static public final Keyword TYPE_KEY = (Keyword) Keyword.intern(Symbol.create(null, "type"));
static public final Keyword NAME_KEY = (Keyword) Keyword.intern(Symbol.create(null, "name"));
static public final Keyword ROLES_KEY = (Keyword) Keyword.intern(Symbol.create(null, "roles"));
static public final Keyword SALT_KEY = (Keyword) Keyword.intern(Symbol.create(null, "salt"));
static public final Keyword PASSWORD_SCHEME_KEY = (Keyword) Keyword.intern(Symbol.create(null, "password_scheme"));
static public final Keyword ITERATIONS_KEY = (Keyword) Keyword.intern(Symbol.create(null, "iterations"));
static public final Keyword DERIVED_KEY_KEY = (Keyword) Keyword.intern(Symbol.create(null, "derived_key"));

        public user$create_user(Object meta) {
        }

        public Object invoke(Object username, Object password, Object roles) {
                String id = "org.couchdb.user:" + username;
                Object salt = ((IFn) GET_UUID_VAR.get()).invoke();
                // The stored iteration count is the same constant that sha1 uses, and the salt
                // passed to sha1 is the same value stored under :salt. Together these let the
                // server repeat the derivation when the user logs in.
                return ((IFn) COUCH_REQUEST_VAR.get()).invoke("PUT", RT.vector(USERS_DB_VAR.get(), id), RT.map(
                        _ID_KEY, id, TYPE_KEY, "user", NAME_KEY, username, ROLES_KEY, roles,
                        PASSWORD_SCHEME_KEY, "pbkdf2", ITERATIONS_KEY, user$sha1.ITERATIONS,
                        SALT_KEY, salt, DERIVED_KEY_KEY, ((IFn) SHA1_VAR.get()).invoke(password, salt)));
        }
}
