/*
 * Loads the joiner.user namespace into the Clojure runtime when the class is initialized. The
 * static fields intern one var per definition and prebuild its :line and :arglists metadata
 * values. The static block then binds *ns* for the thread, switches into joiner.user, runs the
 * namespace setup function and defines the vars in order. Each var gets a fresh metadata map and
 * then its root value: the string "_users" for *users-db*, and for the other twelve a new function
 * object carrying that same metadata.
 */
package joiner;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

public class user__init {
static public final Var NS_VAR = (Var) RT.var("clojure.core", "ns");
static public final Var IN_NS_VAR = (Var) RT.var("clojure.core", "in-ns");
static public final AFn NS_NAME = (AFn) Symbol.create(null, "joiner.user");
static public final Var WITH_LOADING_CONTEXT_VAR = (Var) RT.var("clojure.core", "with-loading-context");
static public final Var FN_VAR = (Var) RT.var("clojure.core", "fn");
/**
 * Static field initializers run in textual order before the static block, so this var is interned
 * but stays unbound until load gives it a root.
 */
static public final Var USERS_DB_VAR = (Var) RT.var("joiner.user", "*users-db*");
static public final Keyword FILE_KEY = (Keyword) Keyword.intern(Symbol.create(null, "file"));
static public final Keyword LINE_KEY = (Keyword) Keyword.intern(Symbol.create(null, "line"));
static public final Object USERS_DB_LINE = 7;
static public final Var DEFN_PRIVATE_VAR = (Var) RT.var("clojure.core", "defn-");
static public final Var DEFN_VAR = (Var) RT.var("clojure.core", "defn");
static public final Var GET_UUID_VAR = (Var) RT.var("joiner.user", "get-uuid");
static public final Object GET_UUID_LINE = 9;
static public final Keyword ARGLISTS_KEY = (Keyword) Keyword.intern(Symbol.create(null, "arglists"));
/**
 * Arglist ([]) records that get-uuid takes no parameters.
 */
static public final Object GET_UUID_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{})}));
/**
 * :private true goes into the metadata of get-uuid, to-hex, sha1, clean-name and couch-request
 * only; the other eight vars are left public.
 */
static public final Keyword PRIVATE_KEY = (Keyword) Keyword.intern(Symbol.create(null, "private"));
static public final Var TO_HEX_VAR = (Var) RT.var("joiner.user", "to-hex");
static public final Object TO_HEX_LINE = 14;
static public final Object TO_HEX_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "byte")})}));
static public final Var SHA1_VAR = (Var) RT.var("joiner.user", "sha1");
static public final Object SHA1_LINE = 22;
static public final Object SHA1_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "string"), Symbol.create(null, "salt")})}));
static public final Var CREATE_USER_VAR = (Var) RT.var("joiner.user", "create-user");
static public final Object CREATE_USER_LINE = 28;
static public final Object CREATE_USER_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "username"), Symbol.create(null, "password"), Symbol.create(null, "roles")})}));
static public final Var GET_USER_VAR = (Var) RT.var("joiner.user", "get-user");
static public final Object GET_USER_LINE = 42;
static public final Object GET_USER_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "username")})}));
static public final Var SET_PASSWORD_VAR = (Var) RT.var("joiner.user", "set-password");
static public final Object SET_PASSWORD_LINE = 48;
static public final Object SET_PASSWORD_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "username"), Symbol.create(null, "password")})}));
static public final Var UPDATE_USER_VAR = (Var) RT.var("joiner.user", "update-user");
static public final Object UPDATE_USER_LINE = 57;
static public final Object UPDATE_USER_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "user")})}));
static public final Var SET_ROLES_VAR = (Var) RT.var("joiner.user", "set-roles");
static public final Object SET_ROLES_LINE = 64;
static public final Object SET_ROLES_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "username"), Symbol.create(null, "roles")})}));
static public final Var CLEAN_NAME_VAR = (Var) RT.var("joiner.user", "clean-name");
static public final Object CLEAN_NAME_LINE = 69;
static public final Object CLEAN_NAME_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "name")})}));
static public final Var CREATE_PRIVATE_DATABASE_VAR = (Var) RT.var("joiner.user", "create-private-database");
static public final Object CREATE_PRIVATE_DATABASE_LINE = 72;
/**
 * Arglist ([user & [postfix]]) records one required user, with the rest arguments destructured so
 * that only the first extra one is named postfix.
 */
static public final Object CREATE_PRIVATE_DATABASE_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "user"), Symbol.create(null, "&"), RT.vector(new Object[]{Symbol.create(null, "postfix")})})}));
static public final Var CREATE_ADMIN_VAR = (Var) RT.var("joiner.user", "create-admin");
static public final Object CREATE_ADMIN_LINE = 97;
static public final Object CREATE_ADMIN_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "username"), Symbol.create(null, "password")})}));
static public final Var COUCH_REQUEST_VAR = (Var) RT.var("joiner.user", "couch-request");
static public final Object COUCH_REQUEST_LINE = 105;
/**
 * Arglist ([method path body]) for couch-request, which is one of the five vars marked private.
 */
static public final Object COUCH_REQUEST_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "method"), Symbol.create(null, "path"), Symbol.create(null, "body")})}));

        static {
                // The pushed *ns* binding is what lets in-ns change the current namespace; the
                // finally pops it whether or not load succeeds, leaving the caller's namespace
                // unchanged.
                clojure.lang.Compiler.pushNS();
                try {
                    load();
                } finally {
                        Var.popThreadBindings();
                }
        }

        /**
         * Expects *ns* to be thread-bound, as the static block arranges; called without such a
         * binding, in-ns cannot set! *ns* and fails.
         */
        public static void load() {

                ((IFn) IN_NS_VAR.get()).invoke(NS_NAME);

                // runs the namespace's ns form body (requires and imports)
                ((IFn) new user$loading__4414__auto__(null)).invoke();

                // *users-db* carries only file and line metadata because its root is a plain
                // string, so there is no arglist to record.
                USERS_DB_VAR.setMeta((IPersistentMap) RT.map(new Object[]{FILE_KEY, "joiner/user.clj", LINE_KEY, USERS_DB_LINE}));
        USERS_DB_VAR.bindRoot("_users");
                // setMeta replaces the whole metadata map, so each call lists every key the var
                // should carry; here that is :private true alongside file, line and arglists.
                GET_UUID_VAR.setMeta((IPersistentMap) RT.map(new Object[]{FILE_KEY, "joiner/user.clj", LINE_KEY, GET_UUID_LINE, ARGLISTS_KEY, GET_UUID_ARGLISTS, PRIVATE_KEY, Boolean.TRUE}));
        // withMeta reads the meta set on the line above, so the var and its function carry the
        // same map; swapping these two lines would give the function the var's earlier metadata.
        GET_UUID_VAR.bindRoot(((IObj) new user$get_uuid(null)).withMeta((IPersistentMap) ((AReference) GET_UUID_VAR).meta()));
                TO_HEX_VAR.setMeta((IPersistentMap) RT.map(new Object[]{FILE_KEY, "joiner/user.clj", LINE_KEY, TO_HEX_LINE, ARGLISTS_KEY, TO_HEX_ARGLISTS, PRIVATE_KEY, Boolean.TRUE}));
        TO_HEX_VAR.bindRoot(((IObj) new user$to_hex(null)).withMeta((IPersistentMap) ((AReference) TO_HEX_VAR).meta()));
                SHA1_VAR.setMeta((IPersistentMap) RT.map(new Object[]{FILE_KEY, "joiner/user.clj", LINE_KEY, SHA1_LINE, ARGLISTS_KEY, SHA1_ARGLISTS, PRIVATE_KEY, Boolean.TRUE}));
        SHA1_VAR.bindRoot(((IObj) new user$sha1(null)).withMeta((IPersistentMap) ((AReference) SHA1_VAR).meta()));
                // create-user is public because its map has no :private key, unlike the three
                // definitions before it.
                CREATE_USER_VAR.setMeta((IPersistentMap) RT.map(new Object[]{FILE_KEY, "joiner/user.clj", LINE_KEY, CREATE_USER_LINE, ARGLISTS_KEY, CREATE_USER_ARGLISTS}));
        CREATE_USER_VAR.bindRoot(((IObj) new user$create_user(null)).withMeta((IPersistentMap) ((AReference) CREATE_USER_VAR).meta()));
                GET_USER_VAR.setMeta((IPersistentMap) RT.map(new Object[]{FILE_KEY, "joiner/user.clj", LINE_KEY, GET_USER_LINE, ARGLISTS_KEY, GET_USER_ARGLISTS}));
        GET_USER_VAR.bindRoot(((IObj) new user$get_user(null)).withMeta((IPersistentMap) ((AReference) GET_USER_VAR).meta()));
                SET_PASSWORD_VAR.setMeta((IPersistentMap) RT.map(new Object[]{FILE_KEY, "joiner/user.clj", LINE_KEY, SET_PASSWORD_LINE, ARGLISTS_KEY, SET_PASSWORD_ARGLISTS}));
        SET_PASSWORD_VAR.bindRoot(((IObj) new user$set_password(null)).withMeta((IPersistentMap) ((AReference) SET_PASSWORD_VAR).meta()));
                UPDATE_USER_VAR.setMeta((IPersistentMap) RT.map(new Object[]{FILE_KEY, "joiner/user.clj", LINE_KEY, UPDATE_USER_LINE, ARGLISTS_KEY, UPDATE_USER_ARGLISTS}));
        UPDATE_USER_VAR.bindRoot(((IObj) new user$update_user(null)).withMeta((IPersistentMap) ((AReference) UPDATE_USER_VAR).meta()));
                SET_ROLES_VAR.setMeta((IPersistentMap) RT.map(new Object[]{FILE_KEY, "joiner/user.clj", LINE_KEY, SET_ROLES_LINE, ARGLISTS_KEY, SET_ROLES_ARGLISTS}));
        SET_ROLES_VAR.bindRoot(((IObj) new user$set_roles(null)).withMeta((IPersistentMap) ((AReference) SET_ROLES_VAR).meta()));
                // clean-name is private again after the five public definitions above it.
                CLEAN_NAME_VAR.setMeta((IPersistentMap) RT.map(new Object[]{FILE_KEY, "joiner/user.clj", LINE_KEY, CLEAN_NAME_LINE, ARGLISTS_KEY, CLEAN_NAME_ARGLISTS, PRIVATE_KEY, Boolean.TRUE}));
        CLEAN_NAME_VAR.bindRoot(((IObj) new user$clean_name(null)).withMeta((IPersistentMap) ((AReference) CLEAN_NAME_VAR).meta()));
                // The metadata keeps the destructured arglist from
                // CREATE_PRIVATE_DATABASE_ARGLISTS, so tools that read :arglists show the optional
                // postfix.
                CREATE_PRIVATE_DATABASE_VAR.setMeta((IPersistentMap) RT.map(new Object[]{FILE_KEY, "joiner/user.clj", LINE_KEY, CREATE_PRIVATE_DATABASE_LINE, ARGLISTS_KEY, CREATE_PRIVATE_DATABASE_ARGLISTS}));
        CREATE_PRIVATE_DATABASE_VAR.bindRoot(((IObj) new user$create_private_database(null)).withMeta((IPersistentMap) ((AReference) CREATE_PRIVATE_DATABASE_VAR).meta()));
                CREATE_ADMIN_VAR.setMeta((IPersistentMap) RT.map(new Object[]{FILE_KEY, "joiner/user.clj", LINE_KEY, CREATE_ADMIN_LINE, ARGLISTS_KEY, CREATE_ADMIN_ARGLISTS}));
        CREATE_ADMIN_VAR.bindRoot(((IObj) new user$create_admin(null)).withMeta((IPersistentMap) ((AReference) CREATE_ADMIN_VAR).meta()));
                COUCH_REQUEST_VAR.setMeta((IPersistentMap) RT.map(new Object[]{FILE_KEY, "joiner/user.clj", LINE_KEY, COUCH_REQUEST_LINE, ARGLISTS_KEY, COUCH_REQUEST_ARGLISTS, PRIVATE_KEY, Boolean.TRUE}));
        // couch-request is the last var bound; once this line completes, load returns and the
        // static block pops the *ns* binding.
        COUCH_REQUEST_VAR.bindRoot(((IObj) new user$couch_request(null)).withMeta((IPersistentMap) ((AReference) COUCH_REQUEST_VAR).meta()));
            }
}
