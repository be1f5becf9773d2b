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

        public user$set_password(Object meta) {
        }

        public Object invoke(Object username, Object password) {
                Object salt = ((IFn) GET_UUID_VAR.get()).invoke();
                Object user = RT.assoc(((IFn) GET_USER_VAR.get()).invoke(username), SALT_KEY, salt);
                return ((IFn) UPDATE_USER_VAR.get()).invoke(RT.assoc(user, PASSWORD_SHA_KEY, ((IFn) SHA1_VAR.get()).invoke(password, salt)));
        }
}
