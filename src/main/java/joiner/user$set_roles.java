/*
 * Overwrites a user's roles by fetching the document, replacing its :roles value and writing the
 * whole document back through update-user. All other fields, including the password data, stay as
 * they were fetched.
 */
package joiner;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class user$set_roles extends AFunction {
static public final Var GET_USER_VAR = (Var) RT.var("joiner.user", "get-user");
static public final Var UPDATE_USER_VAR = (Var) RT.var("joiner.user", "update-user");
static public final Keyword ROLES_KEY = (Keyword) Keyword.intern(Symbol.create(null, "roles"));

        public user$set_roles(Object meta) {
        }

        public Object invoke(Object username, Object roles) {
                return ((IFn) UPDATE_USER_VAR.get()).invoke(RT.assoc(((IFn) GET_USER_VAR.get()).invoke(username), ROLES_KEY, roles));
        }
}
