/*
 * Replaces a user's password by fetching the current document and giving it a new salt, scheme,
 * iteration count and derived key. The result is written back with update-user. Every other field
 * of the fetched document is kept, including _id, so the write targets the same document.
 */
package joiner;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class user$set_password extends AFunction {
static public final Var GET_USER_VAR = (Var) RT.var("joiner.user", "get-user");
static public final Var UPDATE_USER_VAR = (Var) RT.var("joiner.user", "update-user");
static public final Var GET_UUID_VAR = (Var) RT.var("joiner.user", "get-uuid");
static public final Var SHA1_VAR = (Var) RT.var("joiner.user", "sha1");
static public final Keyword SALT_KEY = (Keyword) Keyword.intern(Symbol.create(null, "salt"));
static public final Keyword PASSWORD_SHA_KEY = (Keyword) Keyword.intern(Symbol.create(null, "password_sha"));
static public final Keyword PASSWORD_SCHEME_KEY = (Keyword) Keyword.intern(Symbol.create(null, "password_scheme"));
static public final Keyword ITERATIONS_KEY = (Keyword) Keyword.intern(Symbol.create(null, "iterations"));
static public final Keyword DERIVED_KEY_KEY = (Keyword) Keyword.intern(Symbol.create(null, "derived_key"));

        public user$set_password(Object meta) {
        }

        public Object invoke(Object username, Object password) {
                Object salt = ((IFn) GET_UUID_VAR.get()).invoke();
                // Any old password_sha field is dropped, so only the new derived key describes the
                // password.
                Object user = RT.assoc(RT.dissoc(((IFn) GET_USER_VAR.get()).invoke(username), PASSWORD_SHA_KEY), SALT_KEY, salt);
                user = RT.assoc(RT.assoc(user, PASSWORD_SCHEME_KEY, "pbkdf2"), ITERATIONS_KEY, user$sha1.ITERATIONS);
                // The salt passed to sha1 is the same one stored under :salt, which is what lets
                // the derived key be checked later.
                return ((IFn) UPDATE_USER_VAR.get()).invoke(RT.assoc(user, DERIVED_KEY_KEY, ((IFn) SHA1_VAR.get()).invoke(password, salt)));
        }
}
